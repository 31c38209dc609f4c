/*
 * Holds the three values that one Home grid cell shows and acts on; the fields are public and also
 * exposed by getters, with no setters and no checks.
 */
package com.control.remote.controlbeans.remoteControl;

/**
 * One device of the Home grid: its icon (a mipmap id), its title and its device code
 * (d_HTV, d_HFS or d_HKT).
 */
public class HomeBean {
    public int icon;
    public String title;
    public String code;

    public HomeBean(int icon, String title, String code) {
        this.icon = icon;
        this.title = title;
        this.code = code;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }
}
