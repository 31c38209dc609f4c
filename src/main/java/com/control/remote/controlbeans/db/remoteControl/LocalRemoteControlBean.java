/*
 * Describes one saved remote control as a database row: a unique id, a name, a composite
 * equipmentId and three more text columns, plus an in-memory isPowerOpen flag that no column
 * holds. equipmentId packs up to three ids joined by "&". The static getters split it back by
 * position, and createEquipmentId builds it, so replaceInfraredTypeListBeanId can swap the third
 * part and keep the first two. cursorToBean and beanToValues map the six columns by name in both
 * directions, with beanToValues leaving out empty values.
 */
package com.control.remote.controlbeans.db.remoteControl;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.control.remote.utils.db.TableColumn;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

public class LocalRemoteControlBean extends BaseBean<LocalRemoteControlBean> implements Serializable {

    /**
     * Only a key string; nothing in this class reads it.
     */
    public static final String LOCAL_REMOTE_CONTROL_BEAN_ID = "LocalRemoteControlBeanID";

    @TableColumn(type = TableColumn.Types.TEXT, isNotNull = true, isUnique = true)
    public String id;
    @TableColumn(type = TableColumn.Types.TEXT, isNotNull = true)
    public String name;
    @TableColumn(type = TableColumn.Types.TEXT, isNotNull = true)
    public String equipmentId;
    @TableColumn(type = TableColumn.Types.TEXT, isNotNull = true)
    public String controlDataBeanCode;
    @TableColumn(type = TableColumn.Types.TEXT, isNotNull = true)
    public String brandListBeanName;
    @TableColumn(type = TableColumn.Types.TEXT, isNotNull = true)
    public String infraredTypeListBeanCode;


    /**
     * Not annotated with TableColumn and absent from both cursorToBean and beanToValues, so it is
     * never stored in the table. Java serialization still includes it, since the class is
     * Serializable.
     */
    public boolean isPowerOpen;


    /**
     * Uses the current time in milliseconds as a decimal string, so a time of 1234 ms gives the id
     * "1234".
     */
    public LocalRemoteControlBean() {
        id = String.valueOf(new Date().getTime());
    }

    /**
     * Position 0 of the "&"-split equipmentId, so "a&b&c" gives "a". split drops trailing empty
     * strings, so "&" yields a zero-length array and the method returns "". A null argument throws
     * from split.
     */
    public static String getControlDataBeanId(String equipmentIdString) {
        String[] array = equipmentIdString.split("&");
        if (array.length > 0) {
            return array[0];
        } else {
            return "";
        }
    }

    /**
     * Position 1, so "a&b&c" gives "b", while "a" has one part and gives "".
     */
    public static String getBrandListBeanId(String equipmentIdString) {
        String[] array = equipmentIdString.split("&");
        if (array.length > 1) {
            return array[1];
        } else {
            return "";
        }
    }

    /**
     * Position 2, so "a&b&c" gives "c" and "a&b" gives "". Any parts after the third are ignored.
     */
    public static String getInfraredTypeListBeanId(String equipmentIdString) {
        String[] array = equipmentIdString.split("&");
        if (array.length > 2) {
            return array[2];
        } else {
            return "";
        }
    }

    /**
     * Reads the six annotated columns, but isPowerOpen keeps whatever value the instance already
     * had.
     */
    @Override
    public LocalRemoteControlBean cursorToBean(Cursor cursor) {
        id = cursor.getString(cursor.getColumnIndex("id"));
        name = cursor.getString(cursor.getColumnIndex("name"));
        equipmentId = cursor.getString(cursor.getColumnIndex("equipmentId"));
        controlDataBeanCode = cursor.getString(cursor.getColumnIndex("controlDataBeanCode"));
        brandListBeanName = cursor.getString(cursor.getColumnIndex("brandListBeanName"));
        infraredTypeListBeanCode = cursor.getString(cursor.getColumnIndex("infraredTypeListBeanCode"));
        return this;
    }

    @Override
    public LocalRemoteControlBean parseJSON(JSONObject object) {
        return null;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }

    /**
     * Sets infraredTypeListBeanCode to "-1" so that the non-null column still gets a value, and
     * beanToValues writes it, because "-1" is not empty.
     */
    public LocalRemoteControlBean(String controlDataBeanCode, String brandListBeanName, String name, String equipmentId) {
        id = String.valueOf(new Date().getTime());
        this.controlDataBeanCode = controlDataBeanCode;
        this.brandListBeanName = brandListBeanName;
        this.name = name;
        this.equipmentId = equipmentId;
        this.infraredTypeListBeanCode = "-1";

    }

    public LocalRemoteControlBean(String controlDataBeanCode, String brandListBeanName, String name, String equipmentId, String infraredTypeListBeanCode) {
        id = String.valueOf(new Date().getTime());
        this.controlDataBeanCode = controlDataBeanCode;
        this.brandListBeanName = brandListBeanName;
        this.name = name;
        this.equipmentId = equipmentId;
        this.infraredTypeListBeanCode = infraredTypeListBeanCode;
    }

    public String getBrandListBeanName() {
        return brandListBeanName;
    }

    public String getControlDataBeanCode() {
        return controlDataBeanCode;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public String getId() {
        return id;
    }

    public String getInfraredTypeListBeanCode() {
        return infraredTypeListBeanCode;
    }

    public String getName() {
        return name;
    }

    public void setBrandListBeanName(String brandListBeanName) {
        this.brandListBeanName = brandListBeanName;
    }

    public void setControlDataBeanCode(String controlDataBeanCode) {
        this.controlDataBeanCode = controlDataBeanCode;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setInfraredTypeListBeanCode(String infraredTypeListBeanCode) {
        this.infraredTypeListBeanCode = infraredTypeListBeanCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPowerOpen() {
        return isPowerOpen;
    }

    public void setPowerOpen(boolean powerOpen) {
        isPowerOpen = powerOpen;
    }

    /**
     * TextUtils.isEmpty skips both null and "" fields. An empty field is therefore left out of the
     * values instead of being written as null, and isPowerOpen is never included.
     */
    @Override
    public ContentValues beanToValues() {
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(id)) {
            contentValues.put("id", id);
        }
        if (!TextUtils.isEmpty(name)) {
            contentValues.put("name", name);
        }
        if (!TextUtils.isEmpty(equipmentId)) {
            contentValues.put("equipmentId", equipmentId);
        }
        if (!TextUtils.isEmpty(controlDataBeanCode)) {
            contentValues.put("controlDataBeanCode", controlDataBeanCode);
        }
        if (!TextUtils.isEmpty(brandListBeanName)) {
            contentValues.put("brandListBeanName", brandListBeanName);
        }
        if (!TextUtils.isEmpty(infraredTypeListBeanCode)) {
            contentValues.put("infraredTypeListBeanCode", infraredTypeListBeanCode);
        }
        return contentValues;
    }

    /**
     * Rebuilds equipmentId with the new third part, so "a&b&c" with "d" becomes "a&b&d". If
     * equipmentId has no second part, as with "a", the result stays "a" because createEquipmentId
     * stops at the empty brand id. infraredTypeListBeanCode is not changed.
     */
    public void replaceInfraredTypeListBeanId(String infraredTypeListBeanId) {
        equipmentId = createEquipmentId(getControlDataBeanId(equipmentId), getBrandListBeanId(equipmentId), infraredTypeListBeanId);

    }

    /**
     * Joins the ids with "&", stopping at the first empty one.
     */
    public static String createEquipmentId(String controlDataBeanId, String brandListBeanId, String infraredTypeListBeanId) {
        StringBuilder stringBuffer = new StringBuilder();
        // An empty first id returns "" at once, so ("", "b", "c") gives "". No part is escaped, so
        // an id containing "&" would shift the positions that the static getters read back.
        if (TextUtils.isEmpty(controlDataBeanId)) {
            return stringBuffer.toString();
        }
        stringBuffer.append(controlDataBeanId);
        if (TextUtils.isEmpty(brandListBeanId)) {
            return stringBuffer.toString();
        }
        stringBuffer.append("&").append(brandListBeanId);
        // ("a", "b", "") gives "a&b", which the getters split back to "a", "b" and "".
        if (TextUtils.isEmpty(infraredTypeListBeanId)) {
            return stringBuffer.toString();
        }
        stringBuffer.append("&").append(infraredTypeListBeanId);
        return stringBuffer.toString();
    }
}
