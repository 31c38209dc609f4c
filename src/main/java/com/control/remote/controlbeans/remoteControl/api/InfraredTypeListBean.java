/*
 * A Parcelable holder, so one code set can be written into a Parcel and rebuilt from it.
 * writeToParcel and the Parcel constructor handle the three strings in the same order, id, code,
 * name, because a parcel is read back by position and not by name.
 */
package com.control.remote.controlbeans.remoteControl.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One infrared code set of a brand: its id, its code and its name.
 */
public class InfraredTypeListBean implements Parcelable {
    public String id;
    public String code;
    public String name;

    public InfraredTypeListBean(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeString(this.name);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; reordering either side
     * alone would swap the values between fields.
     */
    public InfraredTypeListBean(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.name = in.readString();
    }

    /**
     * Required by Parcelable; the framework uses it to rebuild single beans and to size arrays of
     * them.
     */
    public static final Creator<InfraredTypeListBean> CREATOR = new Creator<InfraredTypeListBean>() {
        @Override
        public InfraredTypeListBean createFromParcel(Parcel source) {
            return new InfraredTypeListBean(source);
        }

        @Override
        public InfraredTypeListBean[] newArray(int size) {
            return new InfraredTypeListBean[size];
        }
    };
}
