/*
 * Carries a drawable resource id, a title and a content, with no setters, and flattens them into a
 * Parcel so the object can pass between screens. The Parcel constructor must read the fields in
 * the order writeToParcel writes them: icon, title, content.
 */
package com.control.remote.controlbeans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One article of the info tab: a drawable resource as its icon, a title and a content. It travels to
 * InfoDetailsActivity as a Parcelable extra.
 */
public class InfoBean implements Parcelable {
    private int icon;
    private String title;
    private String content;

    public InfoBean(int icon, String title, String content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    protected InfoBean(Parcel in) {
        // Must match the order in writeToParcel: swapping title and content here would swap them
        // on the receiving side with no error.
        icon = in.readInt();
        title = in.readString();
        content = in.readString();
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(icon);
        dest.writeString(title);
        dest.writeString(content);
    }

    public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
        @Override
        public InfoBean createFromParcel(Parcel in) {
            return new InfoBean(in);
        }

        @Override
        public InfoBean[] newArray(int size) {
            return new InfoBean[size];
        }
    };
}
