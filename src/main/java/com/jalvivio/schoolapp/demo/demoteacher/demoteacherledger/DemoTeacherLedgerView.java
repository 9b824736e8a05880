/*
 * Row holder for the ledger list, whose menu icon opens a popup of ledger actions. Choosing an
 * action only shows its title in a long toast. The icon responds only after setupViews has been
 * called with an activity, which the adapter does on every bind.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherledger;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class DemoTeacherLedgerView extends BaseRecyclerView {
    @BindView(R.id.iv_pop_up_menu)ImageView pop_up_menu;
    PopupMenu popupMenu;

    View view;

    public DemoTeacherLedgerView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.view = itemView;
    }

    public void setupViews(final Activity activity){
        // Setting the listener replaces any earlier one, so rebinding a recycled row does not
        // stack listeners.
        pop_up_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each click, anchored to the icon, and stored in
                // popupMenu in place of the previous one.
                popupMenu = new PopupMenu(activity,pop_up_menu);
                popupMenu.getMenuInflater().inflate(R.menu.landing_menu_teacher_ledger,popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Toast.makeText(activity.getApplicationContext(),item.getTitle(),Toast.LENGTH_LONG).show();
                        // Returning true marks the menu click as handled.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });

    }
}
