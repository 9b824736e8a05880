package com.jalvivio.schoolapp.management.landing;

/**
 * One entry of a landing drawer grid: a header (view type 1, title only) or a tappable item
 * (view type 0, title and icon).
 */
public class NavigationObject {
    private int VIEW_TYPE;
    private String title;
    private int image;

    public NavigationObject(int viewType, String title) {
        this.VIEW_TYPE = viewType;
        this.title = title;
    }

    public NavigationObject(int viewType, String title, int image) {
        this.VIEW_TYPE = viewType;
        this.title = title;
        this.image = image;
    }

    public int getVIEW_TYPE() {
        return VIEW_TYPE;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
