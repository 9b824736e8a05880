/*
 * A recycler item holder that shows one teacher's photo, name and selected state. setupView loads
 * the photo with Glide, sets the name and applies either the active or the inactive style. Both
 * styles animate the card background, the name color and the status icon tint over 300 ms between
 * two fixed color resources, swap the tick or cross icon, and show or hide the blur overlay. Each
 * animation helper first resolves its two color resource ids to ARGB values through the context of
 * the inherited rv view.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TSPForNoticeView extends BaseRecyclerView {
    @BindView(R.id.img_status)
    ImageView img_status;

    @BindView(R.id.img_student)
    CircleImageView image;

    @BindView(R.id.tv_student)
    TextView name;

    @BindView(R.id.card_bg)
    CardView card_bg;

    @BindView(R.id.img_blur)
    CardView img_blur;

    public TSPForNoticeView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupView(String imageUrl, String name, boolean status) {
        // The student placeholder drawable shows while the photo is loading.
        Glide.with(rv.getContext()).load(imageUrl).apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(image);
        this.name.setText(name);
        // The selected flag alone decides which style is applied each time the holder is bound.
        if (status == true) {
            setActive();
        } else setInActive();


    }

    /**
     * The animations always start from the inactive colors, whatever the card looks like now.
     * Every bind of a selected item therefore replays the transition from gray to white.
     */
    public void setActive() {
        animateCardBackground(card_bg, R.color.bg_color, R.color.white_color);
        animateTextColor(name, android.R.color.darker_gray, android.R.color.black);
        img_status.setImageResource(R.drawable.ic_tick);
        img_blur.setVisibility(View.GONE);
        animateImageTint(img_status, R.color.black, R.color.active_color);
    }

    /**
     * This mirrors setActive: the animations start from the active colors, the icon becomes a
     * cross and the blur overlay is shown.
     */
    public void setInActive() {
        animateCardBackground(card_bg, R.color.white_color, R.color.bg_color);
        animateTextColor(name, android.R.color.black, android.R.color.darker_gray);
        img_status.setImageResource(R.drawable.ic_cross);
        img_blur.setVisibility(View.VISIBLE);
        animateImageTint(img_status, R.color.active_color, R.color.black);
    }

    /**
     * Fades the image view out, swaps in the new drawable when the fade-out ends, then fades it
     * back in. The image change is therefore never visible mid-frame.
     */
    public static void ImageViewAnimatedChange(Context c, final ImageView v, final int new_image) {
        final Animation anim_out = AnimationUtils.loadAnimation(c, android.R.anim.fade_out);
        final Animation anim_in = AnimationUtils.loadAnimation(c, android.R.anim.fade_in);
        anim_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The drawable is replaced only after the fade-out has finished, so the old image
                // is never seen switching abruptly.
                v.setImageDrawable(ContextCompat.getDrawable(c, new_image));
                anim_in.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }
                });
                v.startAnimation(anim_in);
            }
        });
        v.startAnimation(anim_out);
    }

    public void animateCardBackground(CardView cardView, int colorFrom, int colorTo) {
        int c1 = ContextCompat.getColor(rv.getContext(), colorFrom);
        int c2 = ContextCompat.getColor(rv.getContext(), colorTo);
        // The resolved ARGB ints are interpolated, not the resource ids. ArgbEvaluator blends each
        // channel separately, so the in-between frames are real mixed colors.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), c1, c2);
        colorAnimation.setDuration(300); // milliseconds
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                cardView.setCardBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();
    }

    public void animateImageTint(ImageView imageView, int colorFrom, int colorTo) {
        int c1 = ContextCompat.getColor(rv.getContext(), colorFrom);
        int c2 = ContextCompat.getColor(rv.getContext(), colorTo);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), c1, c2);
        colorAnimation.setDuration(300); // milliseconds
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The icon's color filter is reapplied on every frame with the interpolated color,
                // which tints the drawable.
                imageView.setColorFilter((int) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();
    }

    public void animateTextColor(TextView textView, int colorFrom, int colorTo) {
        int c3 = ContextCompat.getColor(rv.getContext(), colorFrom);
        int c4 = ContextCompat.getColor(rv.getContext(), colorTo);
        ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), c3, c4);
        colorAnimation1.setDuration(300); // milliseconds
        colorAnimation1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The text color is set on each animation frame. The last frame leaves the name in
                // the target color.
                textView.setTextColor((int) animator.getAnimatedValue());
            }
        });
        colorAnimation1.start();
    }

}
