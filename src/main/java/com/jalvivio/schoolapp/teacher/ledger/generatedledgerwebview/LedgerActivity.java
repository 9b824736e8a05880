/*
 * Shows the HTML ledger passed in the launching Intent under the key "ledger" in a zoomable web
 * view titled "Ledger".
 */
package com.jalvivio.schoolapp.teacher.ledger.generatedledgerwebview;

import android.app.Activity;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

import im.delight.android.webview.AdvancedWebView;

public class LedgerActivity extends BaseActivity {
    @BindView(R.id.ledgerWebview)
    AdvancedWebView ledgerwebview;

    @Override
    public int myLayout() {
        return R.layout.activity_ledger;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Ledger", true);
        // The extras must hold a "ledger" string; that HTML is loaded directly with a null base
        // URL rather than fetched from the network.
        String ledger = (String) getIntent().getExtras().get("ledger");
        ledgerwebview.loadDataWithBaseURL(null, ledger, "text/html", "UTF-8", null);
        ledgerwebview.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public Activity getActivityContext() {
        return LedgerActivity.this;
    }
}
