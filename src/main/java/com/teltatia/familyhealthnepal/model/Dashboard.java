/*
 * Immutable menu tile data: a drawable resource id for the icon, an int background value and a
 * title string, read through getters only.
 */
package com.teltatia.familyhealthnepal.model;

import android.support.annotation.DrawableRes;

public class Dashboard {
    private @DrawableRes int icon;
    private int bg;
    private String menuTitle;

    public Dashboard(@DrawableRes int icon, int bg, String menuTitle) {
        this.icon = icon;
        this.bg = bg;
        this.menuTitle = menuTitle;
    }

    public int getBg() {
        return bg;
    }

    public int getIcon() {
        return icon;
    }

    public String getMenuTitle() {
        return menuTitle;
    }
}
