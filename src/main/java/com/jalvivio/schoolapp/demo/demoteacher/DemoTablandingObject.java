package com.jalvivio.schoolapp.demo.demoteacher;

import android.support.v4.app.Fragment;

/**
 * One tab of a demo landing screen: its title, its icon and the page it shows.
 */
public class DemoTablandingObject {

    String title;
    int image;
    Fragment fragment;

    public DemoTablandingObject(String title, int image, Fragment fragment) {
        this.title = title;
        this.image = image;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
