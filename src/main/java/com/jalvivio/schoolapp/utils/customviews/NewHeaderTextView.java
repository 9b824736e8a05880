/*
 * Header view from new_header_text_view whose text view uses a font loaded from the app's assets.
 */
package com.jalvivio.schoolapp.utils.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

public class NewHeaderTextView extends RelativeLayout {

    View rootView;
    public TextView textView;

    public NewHeaderTextView(Context context) {
        super(context);
        init(context);
    }

    public NewHeaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        rootView = inflate(context, R.layout.new_header_text_view,this);
        textView = rootView.findViewById(R.id.tv_textview);
        // The font file is read from assets every time the view is built; if it is missing,
        // Typeface.createFromAsset throws and the view cannot be created.
        Typeface typeface = Typeface.createFromAsset(rootView.getContext().getAssets(), "fonts/bebasneue.otf");
        textView.setTypeface(typeface);
    }
}
