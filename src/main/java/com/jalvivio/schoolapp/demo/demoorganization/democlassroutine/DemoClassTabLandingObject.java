/*
 * Holds a tab title together with the fragment shown for it, with plain getters and setters; the
 * no-argument constructor leaves both fields null until they are set.
 */
package com.jalvivio.schoolapp.demo.demoorganization.democlassroutine;

import android.support.v4.app.Fragment;

public class DemoClassTabLandingObject {

    String tabtitle;
    Fragment fragment;

    public DemoClassTabLandingObject() {
    }

    public DemoClassTabLandingObject(String tabtitle, Fragment fragment) {
        this.tabtitle = tabtitle;
        this.fragment = fragment;
    }

    public String getTabtitle() {
        return tabtitle;
    }

    public void setTabtitle(String tabtitle) {
        this.tabtitle = tabtitle;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
