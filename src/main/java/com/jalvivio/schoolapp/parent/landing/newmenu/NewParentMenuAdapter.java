/*
 * Shows the parent landing menu as a RecyclerView list of NewMenuObject rows, each drawn by
 * NewParentMenuView. The list given to the constructor is kept by reference, so the fragment that
 * owns it can fill it afterwards and call notifyDataSetChanged. A tap on a row sends its title to
 * openItem. openItem maps the title to a navigation id and runs that id through a new
 * ParentLandingPresenter, whose callbacks can finish the hosting Activity or show an error dialog
 * in it.
 */
package com.jalvivio.schoolapp.parent.landing.newmenu;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.landing.ParentLandingContractor;
import com.jalvivio.schoolapp.parent.landing.ParentLandingPresenter;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;

import java.util.List;

public class NewParentMenuAdapter extends BaseAdapter<NewMenuObject> {

    /**
     * Creates the adapter over the given menu items
     */
    public NewParentMenuAdapter(Activity activity, List<NewMenuObject> mItemList) {
        this.mItemList = mItemList;
        this.a = activity;
    }

    /**
     * inflates a new menu row
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_menu_view, parent, false);
        return new NewParentMenuView(itemView);

    }

    /**
     * binds the menu item at the given position; the last row hides its bottom margin
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder builds a NewParentMenuView for every view
        // type.
        NewParentMenuView newParentMenuView = (NewParentMenuView) holder;
        newParentMenuView.setupViews(mItemList.get(position));
        // A row does what the drawer item of the same name does on the parent landing.
        newParentMenuView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so the
                // title comes from the row's current place in the list.
                openItem(mItemList.get(newParentMenuView.getAdapterPosition()).getTitle());
            }
        });

        // Only the final row hides its bottom margin; with eight items, position 7 gets INVISIBLE
        // and positions 0 to 6 get VISIBLE. Holders are recycled, so VISIBLE has to be set back on
        // the other rows. INVISIBLE still keeps the margin's space.
        newParentMenuView.bottom_margin.setVisibility(position == mItemList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * titles and ids are parallel arrays, so titles[i] selects ids[i] and both must keep the same
     * order. Their strings must also equal the titles the fragment builds. For example, "Billing"
     * is index 5 and selects R.id.nav_account. A title that matches nothing does nothing. The
     * titles are distinct, so a tap creates at most one presenter.
     */
    private void openItem(String title) {
        int[] ids = {R.id.nav_notice, R.id.nav_events, R.id.nav_school_profile, R.id.nav_staff,
                R.id.nav_school_bus, R.id.nav_account, R.id.nav_feedback, R.id.nav_logout};
        String[] titles = {"Notice", "School Events", "School Profile", "Staff", "School Bus", "Billing", "Feedback", "Logout"};
        for (int i = 0; i < titles.length; i++) {
            if (titles[i].equals(title)) {
                // Only two callbacks act here. onLogoutError dismisses the progress dialog and
                // shows the message in an OkDialog. closeActivity finishes the Activity handed to
                // the adapter.
                new ParentLandingPresenter(new ParentLandingContractor.View() {
                    @Override
                    public void tabMenuResponse(List<TablandingObject> tabMenuResponse) {
                    }

                    @Override
                    public void onLogoutError(String message) {
                        CustomProgressDialog.dismissDialog();
                        new OkDialog(message, a);
                    }

                    @Override
                    public void isTodayBirthday(int stringResource) {
                    }

                    @Override
                    public void closeActivity() {
                        a.finish();
                    }

                    @Override
                    public void showChangePasswordView() {
                    }
                }, a).onNavigationItemSelected(ids[i]);
            }
        }
    }

    /**
     * return the size of list
     */
    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
