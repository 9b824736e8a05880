package com.jalvivio.schoolapp.parent.landing.newmenu;

/**
 * One row of the parent menu sheet: icon, title and type (1 = the red logout row, 0 = plain).
 */
public class NewMenuObject {
    private int image;
    private String title;
    private int type;

    public NewMenuObject(int image, String title) {
        this(image, title, 0);
    }

    public NewMenuObject(int image, String title, int type) {
        this.image = image;
        this.title = title;
        this.type = type;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
