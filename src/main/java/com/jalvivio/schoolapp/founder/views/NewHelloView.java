/*
 * Greeting row holder that sets the Bebas Neue font from assets on the hello and username labels;
 * the quote label is bound but keeps its default font.
 */
package com.jalvivio.schoolapp.founder.views;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class NewHelloView extends BaseRecyclerView {
    @BindView(R.id.tv_hello) TextView tv_hello;
    @BindView(R.id.tv_username) TextView tv_username;
    @BindView(R.id.tv_today_quote) TextView tv_today_quote;
    public NewHelloView(@NonNull View itemView) {
        super(itemView);
        // The bound fields are used right after super, so they must already be set when the base
        // constructor returns.
        Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/bebasneue.otf");
        tv_hello.setTypeface(typeface);
        tv_username.setTypeface(typeface);
    }
}
