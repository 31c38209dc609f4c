/*
 * Holds one stored infrared code row: a local remote control id, a code type and the code text,
 * each declared a non-null TEXT column. cursorToBean fills the fields from the cursor's current
 * row by column name and returns the same instance. beanToValues writes the same three names back,
 * so a renamed field must be renamed in both methods.
 */
package com.control.remote.controlbeans.db.remoteControl;

import android.content.ContentValues;
import android.database.Cursor;

import com.control.remote.utils.db.TableColumn;

import org.json.JSONObject;

public class LocalInfraredCodeBean extends BaseBean<LocalInfraredCodeBean> {

    @TableColumn(type = TableColumn.Types.TEXT, isNotNull = true)
    public String localRemoteControlId;

    @TableColumn(type = TableColumn.Types.TEXT, isNotNull = true)
    public String infraredCodeType;

    @TableColumn(type = TableColumn.Types.TEXT, isNotNull = true)
    public String infraredCode;

    public LocalInfraredCodeBean() {
    }

    /**
     * Reads the cursor's current row, so the cursor must already be positioned and the query must
     * select all three columns. It mutates and returns this rather than building a new object.
     */
    @Override
    public LocalInfraredCodeBean cursorToBean(Cursor cursor) {
        localRemoteControlId = cursor.getString(cursor.getColumnIndex("localRemoteControlId"));
        infraredCodeType = cursor.getString(cursor.getColumnIndex("infraredCodeType"));
        infraredCode = cursor.getString(cursor.getColumnIndex("infraredCode"));
        return this;
    }

    @Override
    public LocalInfraredCodeBean parseJSON(JSONObject object) {
        return null;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }

    public String getInfraredCode() {
        return infraredCode;
    }

    public String getInfraredCodeType() {
        return infraredCodeType;
    }

    public String getLocalRemoteControlId() {
        return localRemoteControlId;
    }

    public void setInfraredCode(String infraredCode) {
        this.infraredCode = infraredCode;
    }

    public void setInfraredCodeType(String infraredCodeType) {
        this.infraredCodeType = infraredCodeType;
    }

    public void setLocalRemoteControlId(String localRemoteControlId) {
        this.localRemoteControlId = localRemoteControlId;
    }

    /**
     * Fills all three columns at once; the no-argument constructor leaves every field null until
     * cursorToBean or the setters run.
     */
    public LocalInfraredCodeBean(String localRemoteControlId, String infraredCodeType, String infraredCode) {
        this.localRemoteControlId = localRemoteControlId;
        this.infraredCodeType = infraredCodeType;
        this.infraredCode = infraredCode;
    }

    /**
     * Puts all three fields even when null, under the names cursorToBean reads back; unlike
     * LocalRemoteControlBean it does not skip empty values.
     */
    @Override
    public ContentValues beanToValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("localRemoteControlId", localRemoteControlId);
        contentValues.put("infraredCodeType", infraredCodeType);
        contentValues.put("infraredCode", infraredCode);
        return contentValues;
    }
}
