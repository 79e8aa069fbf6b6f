/*
 * Maps GoodsDetailBean objects to rows of the GOODS_DETAIL_BEAN SQLite table through the greenDAO
 * AbstractDao base class, using the nullable Long goods_id as the primary key in the _id column.
 * The Properties table, the CREATE TABLE statement, both bindValues overloads and both readEntity
 * methods share one order of 40 fields. That order is indexed 0 to 39 for properties and cursor
 * offsets and 1 to 40 for statement bindings. Writes go through bindValues, reads go through
 * readKey and readEntity, and after an insert the base class passes the new row id to
 * updateKeyAfterInsert. Changing a field means editing all of these places in step.
 */
package com.renbelix.qmtk.geendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renbelix.qmtk.Bean.GoodsDetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GOODS_DETAIL_BEAN".
*/
public class GoodsDetailBeanDao extends AbstractDao<GoodsDetailBean, Long> {

    /**
     * The same table name is also written out literally inside createTable and dropTable, so all
     * three must stay equal.
     */
    public static final String TABLENAME = "GOODS_DETAIL_BEAN";

    /**
     * Properties of entity GoodsDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, the Java type, the entity field name, the primary-key
         * flag and the column name. The ordinal equals the field's cursor offset in readEntity and
         * is one less than its bind index, so Goods_id at 0 is read from offset+0 and bound at
         * index 1.
         */
        public final static Property Goods_id = new Property(0, Long.class, "goods_id", true, "_id");
        /**
         * Properties with primitive types map to NOT NULL columns in createTable, while the String
         * and Long ones map to nullable columns. tk_good_id is an int, widened to long for binding
         * and read back with getInt.
         */
        public final static Property Tk_good_id = new Property(1, int.class, "tk_good_id", false, "TK_GOOD_ID");
        /**
         * Taobao_good_id and Seller_id are long, so they are read back with getLong rather than
         * with getInt like the int columns.
         */
        public final static Property Taobao_good_id = new Property(2, long.class, "taobao_good_id", false, "TAOBAO_GOOD_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Pict_url = new Property(4, String.class, "pict_url", false, "PICT_URL");
        /**
         * The price and rate fields are double, stored in REAL columns and read back with
         * getDouble.
         */
        public final static Property Reserve_price = new Property(5, double.class, "reserve_price", false, "RESERVE_PRICE");
        public final static Property Zk_final_price = new Property(6, double.class, "zk_final_price", false, "ZK_FINAL_PRICE");
        public final static Property User_type = new Property(7, int.class, "user_type", false, "USER_TYPE");
        public final static Property Item_url = new Property(8, String.class, "item_url", false, "ITEM_URL");
        public final static Property Seller_id = new Property(9, long.class, "seller_id", false, "SELLER_ID");
        public final static Property Volume = new Property(10, int.class, "volume", false, "VOLUME");
        public final static Property Tk_rate = new Property(11, double.class, "tk_rate", false, "TK_RATE");
        public final static Property Taokoulin = new Property(12, String.class, "taokoulin", false, "TAOKOULIN");
        public final static Property Click_url = new Property(13, String.class, "click_url", false, "CLICK_URL");
        public final static Property Good_short_click_url = new Property(14, String.class, "good_short_click_url", false, "GOOD_SHORT_CLICK_URL");
        /**
         * Create_time, Update_time and Coupon_end_time are kept as TEXT, so any ordering or
         * comparison on them in SQL compares strings, not numeric times.
         */
        public final static Property Create_time = new Property(15, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(16, String.class, "update_time", false, "UPDATE_TIME");
        public final static Property Coupon_total_count = new Property(17, int.class, "coupon_total_count", false, "COUPON_TOTAL_COUNT");
        public final static Property Coupon_remain_count = new Property(18, int.class, "coupon_remain_count", false, "COUPON_REMAIN_COUNT");
        public final static Property Coupon_end_time = new Property(19, String.class, "coupon_end_time", false, "COUPON_END_TIME");
        public final static Property Coupon_taokoulin = new Property(20, String.class, "coupon_taokoulin", false, "COUPON_TAOKOULIN");
        public final static Property Coupon_click_url = new Property(21, String.class, "coupon_click_url", false, "COUPON_CLICK_URL");
        public final static Property Coupon_short_click_url = new Property(22, String.class, "coupon_short_click_url", false, "COUPON_SHORT_CLICK_URL");
        public final static Property Marketing_word = new Property(23, String.class, "marketing_word", false, "MARKETING_WORD");
        public final static Property Category = new Property(24, int.class, "category", false, "CATEGORY");
        public final static Property Publish_flag = new Property(25, int.class, "publish_flag", false, "PUBLISH_FLAG");
        public final static Property Coupon_price = new Property(26, double.class, "coupon_price", false, "COUPON_PRICE");
        public final static Property User_id = new Property(27, int.class, "user_id", false, "USER_ID");
        public final static Property Qr_code_url = new Property(28, String.class, "qr_code_url", false, "QR_CODE_URL");
        public final static Property Plan_change_status = new Property(29, int.class, "plan_change_status", false, "PLAN_CHANGE_STATUS");
        public final static Property Good_plan_url = new Property(30, String.class, "good_plan_url", false, "GOOD_PLAN_URL");
        public final static Property Qmtk_good_id = new Property(31, int.class, "qmtk_good_id", false, "QMTK_GOOD_ID");
        public final static Property Recommend = new Property(32, int.class, "recommend", false, "RECOMMEND");
        /**
         * StartRow, PageSize, Page and Sorting are stored as ordinary NOT NULL integer columns,
         * just like the other entity fields.
         */
        public final static Property StartRow = new Property(33, int.class, "startRow", false, "START_ROW");
        public final static Property PageSize = new Property(34, int.class, "pageSize", false, "PAGE_SIZE");
        public final static Property Page = new Property(35, int.class, "page", false, "PAGE");
        public final static Property Sorting = new Property(36, int.class, "sorting", false, "SORTING");
        public final static Property Domain_short_url = new Property(37, String.class, "domain_short_url", false, "DOMAIN_SHORT_URL");
        public final static Property Domain_click_url = new Property(38, String.class, "domain_click_url", false, "DOMAIN_CLICK_URL");
        /**
         * Rebate_price has the last ordinal, 39. A property added after it takes ordinal 40, a
         * column at the end of createTable, bind index 41 and cursor offset offset+40.
         */
        public final static Property Rebate_price = new Property(39, double.class, "rebate_price", false, "REBATE_PRICE");
    }


    /**
     * Builds the DAO from a config alone, passing no session to the base class.
     */
    public GoodsDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor, passing its cloned config, whose identity scope is already
     * initialised, and itself.
     */
    public GoodsDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement gains IF NOT EXISTS, so running it against an
        // existing table does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid. Inserting with a
        // null goods_id therefore lets SQLite assign the id that updateKeyAfterInsert writes back.
        // Primitive fields get NOT NULL columns and String fields get nullable TEXT columns.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_DETAIL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: goods_id
                "\"TK_GOOD_ID\" INTEGER NOT NULL ," + // 1: tk_good_id
                "\"TAOBAO_GOOD_ID\" INTEGER NOT NULL ," + // 2: taobao_good_id
                "\"TITLE\" TEXT," + // 3: title
                "\"PICT_URL\" TEXT," + // 4: pict_url
                "\"RESERVE_PRICE\" REAL NOT NULL ," + // 5: reserve_price
                "\"ZK_FINAL_PRICE\" REAL NOT NULL ," + // 6: zk_final_price
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 7: user_type
                "\"ITEM_URL\" TEXT," + // 8: item_url
                "\"SELLER_ID\" INTEGER NOT NULL ," + // 9: seller_id
                "\"VOLUME\" INTEGER NOT NULL ," + // 10: volume
                "\"TK_RATE\" REAL NOT NULL ," + // 11: tk_rate
                "\"TAOKOULIN\" TEXT," + // 12: taokoulin
                "\"CLICK_URL\" TEXT," + // 13: click_url
                "\"GOOD_SHORT_CLICK_URL\" TEXT," + // 14: good_short_click_url
                "\"CREATE_TIME\" TEXT," + // 15: create_time
                "\"UPDATE_TIME\" TEXT," + // 16: update_time
                "\"COUPON_TOTAL_COUNT\" INTEGER NOT NULL ," + // 17: coupon_total_count
                "\"COUPON_REMAIN_COUNT\" INTEGER NOT NULL ," + // 18: coupon_remain_count
                "\"COUPON_END_TIME\" TEXT," + // 19: coupon_end_time
                "\"COUPON_TAOKOULIN\" TEXT," + // 20: coupon_taokoulin
                "\"COUPON_CLICK_URL\" TEXT," + // 21: coupon_click_url
                "\"COUPON_SHORT_CLICK_URL\" TEXT," + // 22: coupon_short_click_url
                "\"MARKETING_WORD\" TEXT," + // 23: marketing_word
                "\"CATEGORY\" INTEGER NOT NULL ," + // 24: category
                "\"PUBLISH_FLAG\" INTEGER NOT NULL ," + // 25: publish_flag
                "\"COUPON_PRICE\" REAL NOT NULL ," + // 26: coupon_price
                "\"USER_ID\" INTEGER NOT NULL ," + // 27: user_id
                "\"QR_CODE_URL\" TEXT," + // 28: qr_code_url
                "\"PLAN_CHANGE_STATUS\" INTEGER NOT NULL ," + // 29: plan_change_status
                "\"GOOD_PLAN_URL\" TEXT," + // 30: good_plan_url
                "\"QMTK_GOOD_ID\" INTEGER NOT NULL ," + // 31: qmtk_good_id
                "\"RECOMMEND\" INTEGER NOT NULL ," + // 32: recommend
                "\"START_ROW\" INTEGER NOT NULL ," + // 33: startRow
                "\"PAGE_SIZE\" INTEGER NOT NULL ," + // 34: pageSize
                "\"PAGE\" INTEGER NOT NULL ," + // 35: page
                "\"SORTING\" INTEGER NOT NULL ," + // 36: sorting
                "\"DOMAIN_SHORT_URL\" TEXT," + // 37: domain_short_url
                "\"DOMAIN_CLICK_URL\" TEXT," + // 38: domain_click_url
                "\"REBATE_PRICE\" REAL NOT NULL );"); // 39: rebate_price
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "GOODS_DETAIL_BEAN", which does
        // not fail when the table is absent. With false, SQLite reports an error if there is no
        // such table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity, binding each field at its
     * property ordinal plus one because statement parameter indexes start at 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsDetailBean entity) {
        // Clearing first matters because a statement may be reused. A null field is skipped rather
        // than bound, so without clearing, the previous entity's value would stay in that slot.
        // After clearing, every skipped slot is SQL NULL.
        stmt.clearBindings();

        // A null goods_id leaves index 1 as NULL, so an insert lets SQLite pick the key.
        Long goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindLong(1, goods_id);
        }
        // Primitive fields are always bound, so an int or double that was never set is stored as 0
        // rather than NULL.
        stmt.bindLong(2, entity.getTk_good_id());
        stmt.bindLong(3, entity.getTaobao_good_id());
 
        // String fields are bound only when they are non-null, which matches the nullable TEXT
        // columns.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String pict_url = entity.getPict_url();
        if (pict_url != null) {
            stmt.bindString(5, pict_url);
        }
        // Doubles go through bindDouble into REAL columns, and int getters widen to long for
        // bindLong.
        stmt.bindDouble(6, entity.getReserve_price());
        stmt.bindDouble(7, entity.getZk_final_price());
        stmt.bindLong(8, entity.getUser_type());
 
        String item_url = entity.getItem_url();
        if (item_url != null) {
            stmt.bindString(9, item_url);
        }
        // seller_id is already a long, so it is bound with no widening.
        stmt.bindLong(10, entity.getSeller_id());
        stmt.bindLong(11, entity.getVolume());
        stmt.bindDouble(12, entity.getTk_rate());
 
        String taokoulin = entity.getTaokoulin();
        if (taokoulin != null) {
            stmt.bindString(13, taokoulin);
        }
 
        String click_url = entity.getClick_url();
        if (click_url != null) {
            stmt.bindString(14, click_url);
        }
 
        String good_short_click_url = entity.getGood_short_click_url();
        if (good_short_click_url != null) {
            stmt.bindString(15, good_short_click_url);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(16, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(17, update_time);
        }
        // The two coupon counts are ints, bound as longs, and fit the NOT NULL INTEGER columns.
        stmt.bindLong(18, entity.getCoupon_total_count());
        stmt.bindLong(19, entity.getCoupon_remain_count());
 
        String coupon_end_time = entity.getCoupon_end_time();
        if (coupon_end_time != null) {
            stmt.bindString(20, coupon_end_time);
        }
 
        String coupon_taokoulin = entity.getCoupon_taokoulin();
        if (coupon_taokoulin != null) {
            stmt.bindString(21, coupon_taokoulin);
        }
 
        String coupon_click_url = entity.getCoupon_click_url();
        if (coupon_click_url != null) {
            stmt.bindString(22, coupon_click_url);
        }
 
        String coupon_short_click_url = entity.getCoupon_short_click_url();
        if (coupon_short_click_url != null) {
            stmt.bindString(23, coupon_short_click_url);
        }
 
        String marketing_word = entity.getMarketing_word();
        if (marketing_word != null) {
            stmt.bindString(24, marketing_word);
        }
        stmt.bindLong(25, entity.getCategory());
        stmt.bindLong(26, entity.getPublish_flag());
        stmt.bindDouble(27, entity.getCoupon_price());
        stmt.bindLong(28, entity.getUser_id());
 
        String qr_code_url = entity.getQr_code_url();
        if (qr_code_url != null) {
            stmt.bindString(29, qr_code_url);
        }
        stmt.bindLong(30, entity.getPlan_change_status());
 
        String good_plan_url = entity.getGood_plan_url();
        if (good_plan_url != null) {
            stmt.bindString(31, good_plan_url);
        }
        stmt.bindLong(32, entity.getQmtk_good_id());
        stmt.bindLong(33, entity.getRecommend());
        stmt.bindLong(34, entity.getStartRow());
        stmt.bindLong(35, entity.getPageSize());
        stmt.bindLong(36, entity.getPage());
        stmt.bindLong(37, entity.getSorting());
 
        String domain_short_url = entity.getDomain_short_url();
        if (domain_short_url != null) {
            stmt.bindString(38, domain_short_url);
        }
 
        String domain_click_url = entity.getDomain_click_url();
        if (domain_click_url != null) {
            stmt.bindString(39, domain_click_url);
        }
        // Index 40 is the last placeholder and belongs to Rebate_price, ordinal 39.
        stmt.bindDouble(40, entity.getRebate_price());
    }

    /**
     * Makes the same bindings as the overload above, but on Android's SQLiteStatement type. A
     * change to one overload has to be made to the other at the same indexes, or the two write
     * paths store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsDetailBean entity) {
        // Clearing is needed here for the same reason as above: skipped null fields must not keep
        // an earlier entity's values.
        stmt.clearBindings();

        // A null goods_id again leaves index 1 as NULL, so SQLite assigns the key on insert.
        Long goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindLong(1, goods_id);
        }
        stmt.bindLong(2, entity.getTk_good_id());
        stmt.bindLong(3, entity.getTaobao_good_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String pict_url = entity.getPict_url();
        if (pict_url != null) {
            stmt.bindString(5, pict_url);
        }
        stmt.bindDouble(6, entity.getReserve_price());
        stmt.bindDouble(7, entity.getZk_final_price());
        stmt.bindLong(8, entity.getUser_type());
 
        String item_url = entity.getItem_url();
        if (item_url != null) {
            stmt.bindString(9, item_url);
        }
        stmt.bindLong(10, entity.getSeller_id());
        stmt.bindLong(11, entity.getVolume());
        stmt.bindDouble(12, entity.getTk_rate());
 
        String taokoulin = entity.getTaokoulin();
        if (taokoulin != null) {
            stmt.bindString(13, taokoulin);
        }
 
        String click_url = entity.getClick_url();
        if (click_url != null) {
            stmt.bindString(14, click_url);
        }
 
        String good_short_click_url = entity.getGood_short_click_url();
        if (good_short_click_url != null) {
            stmt.bindString(15, good_short_click_url);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(16, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(17, update_time);
        }
        stmt.bindLong(18, entity.getCoupon_total_count());
        stmt.bindLong(19, entity.getCoupon_remain_count());
 
        String coupon_end_time = entity.getCoupon_end_time();
        if (coupon_end_time != null) {
            stmt.bindString(20, coupon_end_time);
        }
 
        String coupon_taokoulin = entity.getCoupon_taokoulin();
        if (coupon_taokoulin != null) {
            stmt.bindString(21, coupon_taokoulin);
        }
 
        String coupon_click_url = entity.getCoupon_click_url();
        if (coupon_click_url != null) {
            stmt.bindString(22, coupon_click_url);
        }
 
        String coupon_short_click_url = entity.getCoupon_short_click_url();
        if (coupon_short_click_url != null) {
            stmt.bindString(23, coupon_short_click_url);
        }
 
        String marketing_word = entity.getMarketing_word();
        if (marketing_word != null) {
            stmt.bindString(24, marketing_word);
        }
        stmt.bindLong(25, entity.getCategory());
        stmt.bindLong(26, entity.getPublish_flag());
        stmt.bindDouble(27, entity.getCoupon_price());
        stmt.bindLong(28, entity.getUser_id());
 
        String qr_code_url = entity.getQr_code_url();
        if (qr_code_url != null) {
            stmt.bindString(29, qr_code_url);
        }
        stmt.bindLong(30, entity.getPlan_change_status());
 
        String good_plan_url = entity.getGood_plan_url();
        if (good_plan_url != null) {
            stmt.bindString(31, good_plan_url);
        }
        stmt.bindLong(32, entity.getQmtk_good_id());
        stmt.bindLong(33, entity.getRecommend());
        stmt.bindLong(34, entity.getStartRow());
        stmt.bindLong(35, entity.getPageSize());
        stmt.bindLong(36, entity.getPage());
        stmt.bindLong(37, entity.getSorting());
 
        String domain_short_url = entity.getDomain_short_url();
        if (domain_short_url != null) {
            stmt.bindString(38, domain_short_url);
        }
 
        String domain_click_url = entity.getDomain_click_url();
        if (domain_click_url != null) {
            stmt.bindString(39, domain_click_url);
        }
        // This is the final binding; all 40 placeholders are now either bound or left NULL.
        stmt.bindDouble(40, entity.getRebate_price());
    }

    /**
     * Reads only the primary key from the row starting at offset, without building an entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // When the _id column is NULL this returns null rather than calling getLong, so a row with
        // no key never yields a numeric key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the cursor columns starting at offset, so an entity's columns can
     * sit after other columns in the same row. The arguments are passed in ordinal order 0 to 39,
     * so the GoodsDetailBean constructor must take its parameters in that order.
     */
    @Override
    public GoodsDetailBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull and become Java null, while primitive columns
        // are read directly. For example, with offset 0 the title comes from column 3 and
        // rebate_price from column 39. With offset 5 they come from columns 8 and 44.
        GoodsDetailBean entity = new GoodsDetailBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // goods_id
            cursor.getInt(offset + 1), // tk_good_id
            cursor.getLong(offset + 2), // taobao_good_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pict_url
            cursor.getDouble(offset + 5), // reserve_price
            cursor.getDouble(offset + 6), // zk_final_price
            cursor.getInt(offset + 7), // user_type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // item_url
            cursor.getLong(offset + 9), // seller_id
            cursor.getInt(offset + 10), // volume
            cursor.getDouble(offset + 11), // tk_rate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // taokoulin
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // click_url
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // good_short_click_url
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // create_time
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // update_time
            cursor.getInt(offset + 17), // coupon_total_count
            cursor.getInt(offset + 18), // coupon_remain_count
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // coupon_end_time
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // coupon_taokoulin
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // coupon_click_url
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // coupon_short_click_url
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // marketing_word
            cursor.getInt(offset + 24), // category
            cursor.getInt(offset + 25), // publish_flag
            cursor.getDouble(offset + 26), // coupon_price
            cursor.getInt(offset + 27), // user_id
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // qr_code_url
            cursor.getInt(offset + 29), // plan_change_status
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // good_plan_url
            cursor.getInt(offset + 31), // qmtk_good_id
            cursor.getInt(offset + 32), // recommend
            cursor.getInt(offset + 33), // startRow
            cursor.getInt(offset + 34), // pageSize
            cursor.getInt(offset + 35), // page
            cursor.getInt(offset + 36), // sorting
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // domain_short_url
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // domain_click_url
            cursor.getDouble(offset + 39) // rebate_price
        );
        // The returned entity is not tied to the session's identity scope here; that happens in
        // the base class.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in place from the same columns, reusing the
     * object instead of allocating a new one. Each setter reads its own fixed offset, so the order
     * of the setter calls has no effect on the result.
     */
    @Override
    public void readEntity(Cursor cursor, GoodsDetailBean entity, int offset) {
        // A NULL _id sets goods_id to null, after which hasKey returns false for this entity.
        entity.setGoods_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTk_good_id(cursor.getInt(offset + 1));
        entity.setTaobao_good_id(cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPict_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReserve_price(cursor.getDouble(offset + 5));
        entity.setZk_final_price(cursor.getDouble(offset + 6));
        entity.setUser_type(cursor.getInt(offset + 7));
        entity.setItem_url(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSeller_id(cursor.getLong(offset + 9));
        entity.setVolume(cursor.getInt(offset + 10));
        entity.setTk_rate(cursor.getDouble(offset + 11));
        entity.setTaokoulin(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setClick_url(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGood_short_click_url(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCreate_time(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUpdate_time(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCoupon_total_count(cursor.getInt(offset + 17));
        entity.setCoupon_remain_count(cursor.getInt(offset + 18));
        entity.setCoupon_end_time(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCoupon_taokoulin(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCoupon_click_url(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCoupon_short_click_url(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMarketing_word(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCategory(cursor.getInt(offset + 24));
        entity.setPublish_flag(cursor.getInt(offset + 25));
        entity.setCoupon_price(cursor.getDouble(offset + 26));
        entity.setUser_id(cursor.getInt(offset + 27));
        entity.setQr_code_url(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPlan_change_status(cursor.getInt(offset + 29));
        entity.setGood_plan_url(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setQmtk_good_id(cursor.getInt(offset + 31));
        entity.setRecommend(cursor.getInt(offset + 32));
        entity.setStartRow(cursor.getInt(offset + 33));
        entity.setPageSize(cursor.getInt(offset + 34));
        entity.setPage(cursor.getInt(offset + 35));
        entity.setSorting(cursor.getInt(offset + 36));
        entity.setDomain_short_url(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setDomain_click_url(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // Every column from offset through offset+39 is read, so the cursor row must hold all 40
        // columns starting at offset.
        entity.setRebate_price(cursor.getDouble(offset + 39));
     }
    
    /**
     * Called with the rowid SQLite assigned on insert. Storing it in goods_id means the caller's
     * object now carries its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(GoodsDetailBean entity, long rowId) {
        entity.setGoods_id(rowId);
        // Returning the same value hands the base class the new key as a Long, for example rowId 7
        // gives goods_id 7 and the key 7.
        return rowId;
    }
    
    /**
     * Key lookup that accepts null: a null entity yields null instead of throwing.
     */
    @Override
    public Long getKey(GoodsDetailBean entity) {
        if(entity != null) {
            return entity.getGoods_id();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(GoodsDetailBean entity) {
        // Unlike getKey, this calls the getter with no null check, so it needs a non-null entity.
        // It is true once goods_id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getGoods_id() != null;
    }

    /**
     * Always returns true, telling the base class that entities of this type can be updated in
     * place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
