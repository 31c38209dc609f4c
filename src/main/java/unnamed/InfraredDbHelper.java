package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.control.remote.controlbeans.db.remoteControl.BaseBean;
import com.control.remote.controlbeans.db.remoteControl.LocalInfraredCodeBean;
import com.control.remote.controlbeans.db.remoteControl.LocalRemoteControlBean;
import com.control.remote.utils.db.TableColumn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The local database of saved remotes and of the infrared codes fetched for them. Each bean class
 * has a table of its own name, with the columns its TableColumn fields declare.
 */
public class InfraredDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "remote_control.db";
    private static final int DB_VERSION = 1;

    private InfraredDbHelper(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTable(LocalRemoteControlBean.class));
        db.execSQL(createTable(LocalInfraredCodeBean.class));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static String createTable(Class<?> beanClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(beanClass.getSimpleName()).append(" (");
        String separator = "";
        for (Field field : beanClass.getFields()) {
            TableColumn column = field.getAnnotation(TableColumn.class);
            if (column == null) {
                continue;
            }
            sql.append(separator).append(field.getName()).append(' ').append(column.type().name());
            if (column.isNotNull()) {
                sql.append(" NOT NULL");
            }
            if (column.isUnique()) {
                sql.append(" UNIQUE");
            }
            separator = ", ";
        }
        return sql.append(')').toString();
    }

    private static boolean insert(Context context, BaseBean<?> bean) {
        try (InfraredDbHelper helper = new InfraredDbHelper(context)) {
            return helper.getWritableDatabase().insert(bean.getClass().getSimpleName(), null, bean.beanToValues()) != -1;
        }
    }

    public static boolean saveRemoteControl(Context context, LocalRemoteControlBean bean) {
        return insert(context, bean);
    }

    public static boolean saveInfraredCode(Context context, LocalInfraredCodeBean bean) {
        return insert(context, bean);
    }

    /** The codes stored for one remote under one key (or air conditioner state code). */
    public static List<LocalInfraredCodeBean> queryInfraredCodes(Context context, String remoteId, String key) {
        List<LocalInfraredCodeBean> codes = new ArrayList<>();
        try (InfraredDbHelper helper = new InfraredDbHelper(context);
             Cursor cursor = helper.getReadableDatabase().query(LocalInfraredCodeBean.class.getSimpleName(), null,
                "localRemoteControlId = ? AND infraredCodeType = ?", new String[]{remoteId, key}, null, null, null)) {
            while (cursor.moveToNext()) {
                codes.add(new LocalInfraredCodeBean().cursorToBean(cursor));
            }
        }
        return codes;
    }

    /** Every saved remote, in the order they were saved. */
    public static List<LocalRemoteControlBean> getLocalRemoteControls(Context context) {
        List<LocalRemoteControlBean> remotes = new ArrayList<>();
        try (InfraredDbHelper helper = new InfraredDbHelper(context);
             Cursor cursor = helper.getReadableDatabase().query(LocalRemoteControlBean.class.getSimpleName(), null,
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                remotes.add(new LocalRemoteControlBean().cursorToBean(cursor));
            }
        }
        return remotes;
    }
}
