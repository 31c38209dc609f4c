package com.bytedance.msdk.api;

/**
 * Stand-in for an error of the mediation (csjm) SDK: its code and message.
 */
public class AdError {
    /** The mediation SDK's code for "no ad filled". */
    public static final int ERROR_CODE_NO_AD = 20005;

    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
