/*
 * Maps TKHelperDataBean to the SQLite table TKHELPER_DATA_BEAN for greenDAO: a Long key in column
 * "_id" plus seven TEXT columns. The column order is fixed in four places that must stay in step:
 * the Properties ordinals 0–7, the CREATE TABLE text, the 1-based parameters 1–8 in both
 * bindValues methods, and the cursor positions offset+0 to offset+7 in readKey and readEntity. The
 * key is taken from the SQLite row id after an insert, and getKey/hasKey tell greenDAO whether an
 * entity already has one. Adding or moving a column means changing all of these together.
 */
package com.renbelix.qmtk.geendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renbelix.qmtk.Bean.TKHelperDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 图文转发的数据缓存
 * DAO for table "TKHELPER_DATA_BEAN".
 */
public class TKHelperDataBeanDao extends AbstractDao<TKHelperDataBean, Long> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "TKHELPER_DATA_BEAN";

    /**
     * Properties of entity TKHelperDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag true: this is the key property, stored in the column
         * "_id".
         */
        public final static Property HelperDataBean_Id = new Property(0, Long.class, "helperDataBean_Id", true, "_id");
        public final static Property SendDataList = new Property(1, String.class, "sendDataList", false, "SEND_DATA_LIST");
        public final static Property SendTextTemp = new Property(2, String.class, "sendTextTemp", false, "SEND_TEXT_TEMP");
        public final static Property SendGroupId = new Property(3, String.class, "sendGroupId", false, "SEND_GROUP_ID");
        public final static Property TextImg_time = new Property(4, String.class, "textImg_time", false, "TEXT_IMG_TIME");
        public final static Property TwoWx_interval = new Property(5, String.class, "twoWx_interval", false, "TWO_WX_INTERVAL");
        public final static Property Img_listData = new Property(6, String.class, "img_listData", false, "IMG_LIST_DATA");
        public final static Property TwoGoods_time = new Property(7, String.class, "twoGoods_time", false, "TWO_GOODS_TIME");
    }


    public TKHelperDataBeanDao(DaoConfig config) {
        super(config);
    }

    public TKHelperDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS ..., so calling
        // it when the table already exists does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite an INTEGER PRIMARY KEY column is an alias for the row id, so inserting with a
        // null id gets a new id assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"TKHELPER_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: helperDataBean_Id
                "\"SEND_DATA_LIST\" TEXT," + // 1: sendDataList
                "\"SEND_TEXT_TEMP\" TEXT," + // 2: sendTextTemp
                "\"SEND_GROUP_ID\" TEXT," + // 3: sendGroupId
                "\"TEXT_IMG_TIME\" TEXT," + // 4: textImg_time
                "\"TWO_WX_INTERVAL\" TEXT," + // 5: twoWx_interval
                "\"IMG_LIST_DATA\" TEXT," + // 6: img_listData
                "\"TWO_GOODS_TIME\" TEXT);"); // 7: twoGoods_time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this is DROP TABLE "TKHELPER_DATA_BEAN", which fails if the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TKHELPER_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TKHelperDataBean entity) {
        // The statement may be reused between entities; clearing first means a null field leaves
        // its parameter NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long helperDataBean_Id = entity.getHelperDataBean_Id();
        if (helperDataBean_Id != null) {
            // Each parameter index is the property ordinal plus one, e.g. sendDataList has ordinal
            // 1 and binds to parameter 2.
            stmt.bindLong(1, helperDataBean_Id);
        }

        String sendDataList = entity.getSendDataList();
        if (sendDataList != null) {
            stmt.bindString(2, sendDataList);
        }

        String sendTextTemp = entity.getSendTextTemp();
        if (sendTextTemp != null) {
            stmt.bindString(3, sendTextTemp);
        }

        String sendGroupId = entity.getSendGroupId();
        if (sendGroupId != null) {
            stmt.bindString(4, sendGroupId);
        }

        String textImg_time = entity.getTextImg_time();
        if (textImg_time != null) {
            stmt.bindString(5, textImg_time);
        }

        String twoWx_interval = entity.getTwoWx_interval();
        if (twoWx_interval != null) {
            stmt.bindString(6, twoWx_interval);
        }

        String img_listData = entity.getImg_listData();
        if (img_listData != null) {
            stmt.bindString(7, img_listData);
        }

        String twoGoods_time = entity.getTwoGoods_time();
        if (twoGoods_time != null) {
            stmt.bindString(8, twoGoods_time);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for a plain SQLiteStatement; both must list
     * the fields in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TKHelperDataBean entity) {
        stmt.clearBindings();

        Long helperDataBean_Id = entity.getHelperDataBean_Id();
        if (helperDataBean_Id != null) {
            stmt.bindLong(1, helperDataBean_Id);
        }

        String sendDataList = entity.getSendDataList();
        if (sendDataList != null) {
            stmt.bindString(2, sendDataList);
        }

        String sendTextTemp = entity.getSendTextTemp();
        if (sendTextTemp != null) {
            stmt.bindString(3, sendTextTemp);
        }

        String sendGroupId = entity.getSendGroupId();
        if (sendGroupId != null) {
            stmt.bindString(4, sendGroupId);
        }

        String textImg_time = entity.getTextImg_time();
        if (textImg_time != null) {
            stmt.bindString(5, textImg_time);
        }

        String twoWx_interval = entity.getTwoWx_interval();
        if (twoWx_interval != null) {
            stmt.bindString(6, twoWx_interval);
        }

        String img_listData = entity.getImg_listData();
        if (img_listData != null) {
            stmt.bindString(7, img_listData);
        }

        String twoGoods_time = entity.getTwoGoods_time();
        if (twoGoods_time != null) {
            stmt.bindString(8, twoGoods_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is read at
        // offset+0 and a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TKHelperDataBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the column order 0–7; each NULL column becomes null
        // rather than 0 or an empty string.
        TKHelperDataBean entity = new TKHelperDataBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // helperDataBean_Id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sendDataList
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sendTextTemp
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sendGroupId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // textImg_time
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // twoWx_interval
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // img_listData
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // twoGoods_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TKHelperDataBean entity, int offset) {
        // Refills an existing instance in place, using the same column positions as the
        // constructor-based readEntity.
        entity.setHelperDataBean_Id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSendDataList(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSendTextTemp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendGroupId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTextImg_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTwoWx_interval(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImg_listData(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTwoGoods_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(TKHelperDataBean entity, long rowId) {
        // The row id returned by the insert becomes the entity's id; because "_id" aliases the row
        // id, the two are the same value.
        entity.setHelperDataBean_Id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TKHelperDataBean entity) {
        // Returns null both for a null entity and for an entity not yet inserted.
        if(entity != null) {
            return entity.getHelperDataBean_Id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TKHelperDataBean entity) {
        // False for an entity whose id is still null, e.g. one created in memory and not yet
        // inserted.
        return entity.getHelperDataBean_Id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations on this entity.
        return true;
    }

}
