package com.jalvivio.schoolapp.parent.landing;

import android.support.v4.app.Fragment;

/**
 * One tab of a landing screen: its title, its icon (and the icon shown while selected) and the
 * fragment of its page.
 */
public class TablandingObject {
    private String title;
    private int image;
    private int image1;
    private Fragment fragment;

    public TablandingObject(String title, int image, Fragment fragment) {
        this(title, image, image, fragment);
    }

    public TablandingObject(String title, int image, int image1, Fragment fragment) {
        this.title = title;
        this.image = image;
        this.image1 = image1;
        this.fragment = fragment;
    }

    public TablandingObject(String title, Fragment fragment) {
        this(title, 0, 0, fragment);
    }

    public String getTitle() {
        return title;
    }

    /** The icon of the tab. */
    public int getImage() {
        return image;
    }

    /** The icon of the tab while it is selected. */
    public int getImage1() {
        return image1;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
