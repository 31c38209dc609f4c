/*
 * Gson fills code, msg and data. BaseFactory.requestConfig also treats an answer whose data is
 * null as a failure, even when code is 0.
 */
package com.common.theone.https.entity;

/**
 * The backend's answer: code 0 is success, msg tells why not, data holds the payload.
 */
public class ResultBean<T> {
    private int code;
    private String msg;
    private T data;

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
