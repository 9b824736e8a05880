/*
 * Holds the views of one student row in a bottom RecyclerView list and fills them: the roll text,
 * a two-line name, a photo loaded through Glide with a student icon as placeholder, and the
 * attendance and seen markers. Selection is shown by active(), which reveals the selected card and
 * fades the image background from dark gray to white, and by inactive(), which hides that card,
 * drops any pending or running fade and sets the background back to dark gray. The Handler and the
 * current animator are per-holder state that both methods share, so when a holder is reused,
 * inactive() can stop a fade started for its previous row.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign.bottomrecyclerview;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarksAssignViewBelow extends RecyclerView.ViewHolder {

    @BindView(R.id.img_student_below) CircleImageView img_stu_below;
    @BindView(R.id.stu_roll_below) TextView stu_roll_below;
    @BindView(R.id.tv_studentname) TextView tv_studentname;
    @BindView(R.id.img_seen) ImageView img_seen;
    @BindView(R.id.img_attendance_status) ImageView img_attendance_status;
    @BindView(R.id.card_selected) CardView card_selected;
    @BindView(R.id.card_image_bg) CardView card_image_bg;
    /**
     * Keeps the item view so the other methods can reach its Context for Glide and color lookups.
     */
    View rv;
    /**
     * Queues the delayed start of each fade; inactive() empties this queue, so a fade that is
     * still in its delay when the row is deselected never begins.
     */
    private final Handler fadeHandler = new Handler();
    /**
     * The fade that started most recently, or null before the first one runs; it is cancelled
     * whenever a newer fade starts or inactive() is called.
     */
    private ValueAnimator fadeAnimator;

    public MarksAssignViewBelow(@NonNull View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; every other method reads those fields, so this
        // must run first.
        ButterKnife.bind(this, itemView);
        this.rv=itemView;
    }

    public void setUpViews(String path,String id,String fname,String lname){
        Log.d("batman", "setUpViews: "+id );
        stu_roll_below.setText(id);
        // First and last name go on separate lines, joined by "\n".
        tv_studentname.setText(fname+"\n"+lname);
        // Loads the photo from path into the circular image, bound to the item view's context, and
        // shows ic_student until the load completes.
        Glide
                .with(rv.getContext())
                .load(path)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_stu_below);
    }

    public void active(){
        card_selected.setVisibility(View.VISIBLE);
        // Colors are passed as resource ids and only resolved inside the delayed runnable.
        animateCardBackground(card_image_bg,android.R.color.darker_gray,R.color.white_color);
    }

    public void inactive(){
        card_selected.setVisibility(View.GONE);
        // Passing null removes every runnable posted to this handler, including a fade from
        // active() that has not passed its 100 ms delay yet.
        fadeHandler.removeCallbacksAndMessages(null);
        if (fadeAnimator != null) fadeAnimator.cancel();
        // Sets dark gray directly, so the row ends in its unselected color even if a fade was
        // halfway through.
        card_image_bg.setCardBackgroundColor(ContextCompat.getColor(rv.getContext(), android.R.color.darker_gray));
    }

    /**
     * Shows the attendance icon as a cross tinted with red_color.
     */
    public void setAbsent(){
        img_attendance_status.setVisibility(View.VISIBLE);
        img_attendance_status.setImageResource(R.drawable.ic_cross);
        img_attendance_status.setColorFilter(ContextCompat.getColor(rv.getContext(),R.color.red_color));
    }

    /**
     * Shows the attendance icon as a tick tinted with active_color.
     */
    public void setPresent(){
        img_attendance_status.setVisibility(View.VISIBLE);
        img_attendance_status.setImageResource(R.drawable.ic_tick);
        img_attendance_status.setColorFilter(ContextCompat.getColor(rv.getContext(),R.color.active_color));
    }

    /**
     * Only shows the seen marker; no method in this class hides it again.
     */
    public void setSeen(){
        img_seen.setVisibility(View.VISIBLE);
    }

    /**
     * With show true, "Y" marks the student present and any other value marks them absent; with
     * show false the icon is left unchanged. A null status with show true throws
     * NullPointerException at equals.
     */
    public void checkAttendanceStatus(String status, boolean show){
        if(show){
            if(status.equals("Y")){
                setPresent();
            }else{
                setAbsent();
            }
        }

    }

    // Fades the card background from startColor to endColor after a short delay
    public void animateCardBackground(final CardView view, final int startColor, final int endColor){
        // The holder's Handler binds to the Looper of the thread that built it, the UI thread. The
        // fade starts 100 ms after the call and lasts 300 ms.
        fadeHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Turns the resource ids into ARGB ints at run time, using the card's own context.
                final int startcolor = ContextCompat.getColor(view.getContext(), startColor);
                final int endcolor = ContextCompat.getColor(view.getContext(), endColor);
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startcolor, endcolor);
                colorAnimation.setDuration(300);
                // The previous animator is cancelled before it is replaced, so two quick active()
                // calls never leave two animators writing to the same card.
                if (fadeAnimator != null) fadeAnimator.cancel();
                fadeAnimator = colorAnimation;
                colorAnimation.addUpdateListener(
                        new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                // ArgbEvaluator blends each color channel separately, and the
                                // animated value is an Integer color.
                                view.setCardBackgroundColor((int) animator.getAnimatedValue());
                            }

                        });
                colorAnimation.start();
            }
        }, 100);
    }


}
