/*
 * Fills one pending-fee row. The amount is formatted as currency for the English/Nepal locale and
 * shown behind an "Rs " prefix. The row background cycles through three colours by position, and
 * the serial number is the position counted from one.
 */
package com.jalvivio.schoolapp.parent.home.pendingfees;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.billing.BillingIndividualItemObject;

import java.text.NumberFormat;
import java.util.Locale;

public class PendingFeesViewItems extends RecyclerView.ViewHolder {
    @BindView(R.id.itemserialnumber)
    TextView itemserialnum;
    @BindView(R.id.itemheading)
    TextView itemheading;
    @BindView(R.id.itemamount)
    TextView itemamount;
    @BindView(R.id.pendingfeeslinearlayout)
    LinearLayout pendingfeeslinearlayout;

    public PendingFeesViewItems(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    public void initViews(Activity activity, BillingIndividualItemObject bill, int position) {
        int amount = bill.getAmount();
        Locale locale = new Locale("en", "np");
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        // The int amount is widened to float only so it can go through the currency formatter.
        String money = format.format((float) amount);

        // Three-colour cycle by row index: positions 0, 3, 6 get ecacolor1, positions 1, 4, 7 get
        // ecacolor3, and positions 2, 5, 8 get ecacolor2; for example position 4 gives 4 % 3 = 1,
        // so ecacolor3.
        if (position % 3 == 0) {
            pendingfeeslinearlayout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.ecacolor1));
        } else if (position % 3 == 1) {
            pendingfeeslinearlayout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.ecacolor3));
        } else if (position % 3 == 2) {
            pendingfeeslinearlayout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.ecacolor2));
        }

        itemheading.setText(bill.getHeading());
        // Keeps the text after the first "R" of the formatted amount, up to any second "R", and
        // puts "Rs " in front of it.
        String[] moneys = money.split("R");
        itemamount.setText("Rs " + moneys[1]);
        // The addition happens before the string join, so position 4 shows "5" and position 0
        // shows "1".
        itemserialnum.setText(position + 1 + "");
    }
}
