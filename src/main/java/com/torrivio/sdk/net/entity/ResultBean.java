/*
 * Holds only the code and the data, with no message field, so a failure carries only its code.
 */
package com.torrivio.sdk.net.entity;

/**
 * The envelope of the ad server's answers: code 0 means success, and data holds the answer.
 */
public class ResultBean<T> {
    public int code;
    public T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
