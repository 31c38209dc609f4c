/*
 * Declares the conversions that each table bean supplies, typed by T so a subclass returns its own
 * type: in from a cursor row or a JSON object, out as JSON or as content values.
 */
package com.control.remote.controlbeans.db.remoteControl;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONObject;

/**
 * A bean stored as one row of its own table: the fields marked with TableColumn are the columns,
 * and the bean reads itself from a cursor and writes itself as content values.
 */
public abstract class BaseBean<T> {

    public abstract T cursorToBean(Cursor cursor);

    public abstract T parseJSON(JSONObject object);

    public abstract JSONObject toJSON();

    public abstract ContentValues beanToValues();
}
