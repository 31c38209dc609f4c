/*
 * A plain holder with public fields and matching getters; nothing checks or converts the values,
 * so callers must test the code themselves before using data.
 */
package com.control.remote.controlbeans;

/**
 * The backend's answer: code 0 means success and data holds the result; any other code is a
 * failure told by msg.
 */
public class ResultBean<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
