/*
 * Maps MicroAlbumBean objects to rows of the MICRO_ALBUM_BEAN SQLite table and back for greenDAO's
 * AbstractDao, which calls the bind, read and key methods here during inserts, updates and loads.
 * Each of the 38 properties has a fixed ordinal n that ties everything together: it is the
 * column's position in createTable, the statement binding index n+1 and the cursor column
 * offset+n. The Properties list, createTable, both bindValues overloads and both readEntity
 * overloads must therefore change in step. Four List<String> properties pass through their own
 * StringConvert to fit one TEXT column, and a cached per-thread query lists the rows whose LOGID
 * matches a given log id.
 */
package com.elriren.buyernote.mvvm.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elriren.buyernote.mvvm.model.greendao.StringConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "MICRO_ALBUM_BEAN".
*/
public class MicroAlbumBeanDao extends AbstractDao<MicroAlbumBean, Long> {

    /**
     * Table name used by the DDL in createTable and dropTable, which spell it out again in quotes,
     * so a rename has to touch all three places.
     */
    public static final String TABLENAME = "MICRO_ALBUM_BEAN";

    /**
     * Properties of entity MicroAlbumBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to the "_id" column; the true flag marks it as the
         * key property, matching readKey, getKey and updateKeyAfterInsert, which all work on id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Logid = new Property(1, Long.class, "logid", false, "LOGID");
        public final static Property Share_time = new Property(2, String.class, "share_time", false, "SHARE_TIME");
        public final static Property Is_added = new Property(3, boolean.class, "is_added", false, "IS_ADDED");
        public final static Property Link = new Property(4, String.class, "link", false, "LINK");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        /**
         * The videoURL property is stored in "video_url1" while videoUrl (ordinal 7) is stored in
         * VIDEO_URL; SQLite column names are case-insensitive, so giving both the name VIDEO_URL
         * would make createTable fail with a duplicate column.
         */
        public final static Property VideoURL = new Property(6, String.class, "videoURL", false, "video_url1");
        public final static Property VideoUrl = new Property(7, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property Is_my_album = new Property(8, boolean.class, "is_my_album", false, "IS_MY_ALBUM");
        public final static Property User_icon = new Property(9, String.class, "user_icon", false, "USER_ICON");
        public final static Property Md5 = new Property(10, String.class, "md5", false, "MD5");
        public final static Property BuyerNoteMD5 = new Property(11, String.class, "buyerNoteMD5", false, "BUYER_NOTE_MD5");
        public final static Property GoodsNum = new Property(12, String.class, "goodsNum", false, "GOODS_NUM");
        public final static Property Normal = new Property(13, boolean.class, "normal", false, "NORMAL");
        public final static Property Watermark = new Property(14, String.class, "watermark", false, "WATERMARK");
        public final static Property Old_share_time = new Property(15, String.class, "old_share_time", false, "OLD_SHARE_TIME");
        /**
         * Declared as primitive long, unlike Id and Logid, so this column is NOT NULL in the DDL
         * and is always bound, never skipped.
         */
        public final static Property Time_stamp = new Property(16, long.class, "time_stamp", false, "TIME_STAMP");
        public final static Property Is_vip = new Property(17, boolean.class, "is_vip", false, "IS_VIP");
        public final static Property Goods_id = new Property(18, String.class, "goods_id", false, "GOODS_ID");
        public final static Property Miniapp_name = new Property(19, String.class, "miniapp_name", false, "MINIAPP_NAME");
        public final static Property ThemeType = new Property(20, int.class, "themeType", false, "THEME_TYPE");
        public final static Property Shop_name = new Property(21, String.class, "shop_name", false, "SHOP_NAME");
        public final static Property IsShowStock = new Property(22, boolean.class, "isShowStock", false, "IS_SHOW_STOCK");
        public final static Property Miniapp_path = new Property(23, String.class, "miniapp_path", false, "MINIAPP_PATH");
        public final static Property Shop_id = new Property(24, String.class, "shop_id", false, "SHOP_ID");
        public final static Property IsTop = new Property(25, int.class, "isTop", false, "IS_TOP");
        public final static Property Time = new Property(26, String.class, "time", false, "TIME");
        public final static Property Old_time = new Property(27, String.class, "old_time", false, "OLD_TIME");
        public final static Property ShowGoodsProps = new Property(28, boolean.class, "showGoodsProps", false, "SHOW_GOODS_PROPS");
        public final static Property Is_collect = new Property(29, boolean.class, "is_collect", false, "IS_COLLECT");
        /**
         * Ordinals 30 to 33 are declared as String because the column holds the converter's text
         * form; the entity itself holds List<String>, so queries on these properties compare
         * against that text, not against list elements.
         */
        public final static Property Imgs = new Property(30, String.class, "imgs", false, "IMGS");
        public final static Property SubimgsSrc = new Property(31, String.class, "subimgsSrc", false, "SUBIMGS_SRC");
        public final static Property Subimgs = new Property(32, String.class, "subimgs", false, "SUBIMGS");
        public final static Property ImgsSrc = new Property(33, String.class, "imgsSrc", false, "IMGS_SRC");
        /**
         * Ordinals 34 to 36 are primitive ints, always bound and read without a null check.
         */
        public final static Property HeadIndex = new Property(34, int.class, "headIndex", false, "HEAD_INDEX");
        public final static Property GroupId = new Property(35, int.class, "groupId", false, "GROUP_ID");
        public final static Property GroupLength = new Property(36, int.class, "groupLength", false, "GROUP_LENGTH");
        public final static Property ComposeBitmap = new Property(37, String.class, "composeBitmap", false, "COMPOSE_BITMAP");
    }

    /**
     * One converter instance per list property; each is used in both bindValues overloads (list to
     * text) and both readEntity overloads (text to list) for its own column only.
     */
    private final StringConvert imgsConverter = new StringConvert();
    private final StringConvert subimgsSrcConverter = new StringConvert();
    private final StringConvert subimgsConverter = new StringConvert();
    private final StringConvert imgsSrcConverter = new StringConvert();
    /**
     * Built lazily on the first call of _queryMicroAlbumCollectionLog_MicroAlbumBeans and then
     * reused; guarded by synchronizing on this DAO.
     */
    private Query<MicroAlbumBean> microAlbumCollectionLog_MicroAlbumBeansQuery;

    /**
     * Config-only constructor; the second form also hands the DaoSession to AbstractDao.
     */
    public MicroAlbumBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MicroAlbumBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the ordinals in Properties, because reads address columns
        // by position (offset+n), not by name. Primitive fields get NOT NULL; object and list
        // fields stay nullable. "_id" is INTEGER PRIMARY KEY, which in SQLite makes it the rowid,
        // so the row id returned by an insert is the key.
        db.execSQL("CREATE TABLE " + constraint + "\"MICRO_ALBUM_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOGID\" INTEGER," + // 1: logid
                "\"SHARE_TIME\" TEXT," + // 2: share_time
                "\"IS_ADDED\" INTEGER NOT NULL ," + // 3: is_added
                "\"LINK\" TEXT," + // 4: link
                "\"TITLE\" TEXT," + // 5: title
                "\"video_url1\" TEXT," + // 6: videoURL
                "\"VIDEO_URL\" TEXT," + // 7: videoUrl
                "\"IS_MY_ALBUM\" INTEGER NOT NULL ," + // 8: is_my_album
                "\"USER_ICON\" TEXT," + // 9: user_icon
                "\"MD5\" TEXT," + // 10: md5
                "\"BUYER_NOTE_MD5\" TEXT," + // 11: buyerNoteMD5
                "\"GOODS_NUM\" TEXT," + // 12: goodsNum
                "\"NORMAL\" INTEGER NOT NULL ," + // 13: normal
                "\"WATERMARK\" TEXT," + // 14: watermark
                "\"OLD_SHARE_TIME\" TEXT," + // 15: old_share_time
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 16: time_stamp
                "\"IS_VIP\" INTEGER NOT NULL ," + // 17: is_vip
                "\"GOODS_ID\" TEXT," + // 18: goods_id
                "\"MINIAPP_NAME\" TEXT," + // 19: miniapp_name
                "\"THEME_TYPE\" INTEGER NOT NULL ," + // 20: themeType
                "\"SHOP_NAME\" TEXT," + // 21: shop_name
                "\"IS_SHOW_STOCK\" INTEGER NOT NULL ," + // 22: isShowStock
                "\"MINIAPP_PATH\" TEXT," + // 23: miniapp_path
                "\"SHOP_ID\" TEXT," + // 24: shop_id
                "\"IS_TOP\" INTEGER NOT NULL ," + // 25: isTop
                "\"TIME\" TEXT," + // 26: time
                "\"OLD_TIME\" TEXT," + // 27: old_time
                "\"SHOW_GOODS_PROPS\" INTEGER NOT NULL ," + // 28: showGoodsProps
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 29: is_collect
                "\"IMGS\" TEXT," + // 30: imgs
                "\"SUBIMGS_SRC\" TEXT," + // 31: subimgsSrc
                "\"SUBIMGS\" TEXT," + // 32: subimgs
                "\"IMGS_SRC\" TEXT," + // 33: imgsSrc
                "\"HEAD_INDEX\" INTEGER NOT NULL ," + // 34: headIndex
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 35: groupId
                "\"GROUP_LENGTH\" INTEGER NOT NULL ," + // 36: groupLength
                "\"COMPOSE_BITMAP\" TEXT);"); // 37: composeBitmap
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MICRO_ALBUM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MicroAlbumBean entity) {
        // The statement is reused across entities, and nullable fields below are only bound when
        // non-null; clearing first makes every skipped parameter NULL instead of leaving the
        // previous entity's value in place.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT value on
        // insert; updateKeyAfterInsert then copies it back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Binding index is ordinal plus one because SQLite parameters are 1-based: Logid has
        // ordinal 1 and binds at 2.
        Long logid = entity.getLogid();
        if (logid != null) {
            stmt.bindLong(2, logid);
        }
 
        String share_time = entity.getShare_time();
        if (share_time != null) {
            stmt.bindString(3, share_time);
        }
        // Booleans are stored as 1 or 0 in an INTEGER NOT NULL column and are always bound, so
        // is_added is never NULL in a written row.
        stmt.bindLong(4, entity.getIs_added() ? 1L: 0L);
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(5, link);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String videoURL = entity.getVideoURL();
        if (videoURL != null) {
            stmt.bindString(7, videoURL);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(8, videoUrl);
        }
        stmt.bindLong(9, entity.getIs_my_album() ? 1L: 0L);
 
        String user_icon = entity.getUser_icon();
        if (user_icon != null) {
            stmt.bindString(10, user_icon);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(11, md5);
        }
 
        String buyerNoteMD5 = entity.getBuyerNoteMD5();
        if (buyerNoteMD5 != null) {
            stmt.bindString(12, buyerNoteMD5);
        }
 
        String goodsNum = entity.getGoodsNum();
        if (goodsNum != null) {
            stmt.bindString(13, goodsNum);
        }
        stmt.bindLong(14, entity.getNormal() ? 1L: 0L);
 
        String watermark = entity.getWatermark();
        if (watermark != null) {
            stmt.bindString(15, watermark);
        }
 
        String old_share_time = entity.getOld_share_time();
        if (old_share_time != null) {
            stmt.bindString(16, old_share_time);
        }
        // time_stamp is a primitive long and is always bound, so 0 is written when the entity
        // holds 0; there is no way to store NULL here.
        stmt.bindLong(17, entity.getTime_stamp());
        stmt.bindLong(18, entity.getIs_vip() ? 1L: 0L);
 
        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(19, goods_id);
        }
 
        String miniapp_name = entity.getMiniapp_name();
        if (miniapp_name != null) {
            stmt.bindString(20, miniapp_name);
        }
        // int fields such as themeType widen to long for bindLong; readEntity narrows them back
        // with getInt.
        stmt.bindLong(21, entity.getThemeType());
 
        String shop_name = entity.getShop_name();
        if (shop_name != null) {
            stmt.bindString(22, shop_name);
        }
        stmt.bindLong(23, entity.getIsShowStock() ? 1L: 0L);
 
        String miniapp_path = entity.getMiniapp_path();
        if (miniapp_path != null) {
            stmt.bindString(24, miniapp_path);
        }
 
        String shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindString(25, shop_id);
        }
        stmt.bindLong(26, entity.getIsTop());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(27, time);
        }
 
        String old_time = entity.getOld_time();
        if (old_time != null) {
            stmt.bindString(28, old_time);
        }
        stmt.bindLong(29, entity.getShowGoodsProps() ? 1L: 0L);
        stmt.bindLong(30, entity.getIs_collect() ? 1L: 0L);
 
        // A null list leaves IMGS NULL, while a non-null list, including an empty one, is turned
        // into text by the converter and bound, so readEntity can tell the two apart through
        // isNull. Example: Imgs has ordinal 30, binds at 31 and is read from offset+30.
        List<String> imgs = entity.getImgs();
        if (imgs != null) {
            stmt.bindString(31, imgsConverter.convertToDatabaseValue(imgs));
        }
 
        List<String> subimgsSrc = entity.getSubimgsSrc();
        if (subimgsSrc != null) {
            stmt.bindString(32, subimgsSrcConverter.convertToDatabaseValue(subimgsSrc));
        }
 
        List<String> subimgs = entity.getSubimgs();
        if (subimgs != null) {
            stmt.bindString(33, subimgsConverter.convertToDatabaseValue(subimgs));
        }
 
        List<String> imgsSrc = entity.getImgsSrc();
        if (imgsSrc != null) {
            stmt.bindString(34, imgsSrcConverter.convertToDatabaseValue(imgsSrc));
        }
        // Primitive ints bound unconditionally at 35 to 37, matching the NOT NULL columns
        // HEAD_INDEX, GROUP_ID and GROUP_LENGTH.
        stmt.bindLong(35, entity.getHeadIndex());
        stmt.bindLong(36, entity.getGroupId());
        stmt.bindLong(37, entity.getGroupLength());
 
        // Last column, ordinal 37, binding index 38; a new property added after it would take
        // ordinal 38 and index 39.
        String composeBitmap = entity.getComposeBitmap();
        if (composeBitmap != null) {
            stmt.bindString(38, composeBitmap);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MicroAlbumBean entity) {
        // Same column mapping as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement; both overloads must bind identical indexes, or rows written through one
        // path would read back shifted.
        stmt.clearBindings();
 
        // Null id leaves the parameter unbound after clearBindings, letting the table assign the
        // key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long logid = entity.getLogid();
        if (logid != null) {
            stmt.bindLong(2, logid);
        }
 
        String share_time = entity.getShare_time();
        if (share_time != null) {
            stmt.bindString(3, share_time);
        }
        // Boolean written as 1L or 0L, as in the other overload.
        stmt.bindLong(4, entity.getIs_added() ? 1L: 0L);
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(5, link);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String videoURL = entity.getVideoURL();
        if (videoURL != null) {
            stmt.bindString(7, videoURL);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(8, videoUrl);
        }
        stmt.bindLong(9, entity.getIs_my_album() ? 1L: 0L);
 
        String user_icon = entity.getUser_icon();
        if (user_icon != null) {
            stmt.bindString(10, user_icon);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(11, md5);
        }
 
        String buyerNoteMD5 = entity.getBuyerNoteMD5();
        if (buyerNoteMD5 != null) {
            stmt.bindString(12, buyerNoteMD5);
        }
 
        String goodsNum = entity.getGoodsNum();
        if (goodsNum != null) {
            stmt.bindString(13, goodsNum);
        }
        stmt.bindLong(14, entity.getNormal() ? 1L: 0L);
 
        String watermark = entity.getWatermark();
        if (watermark != null) {
            stmt.bindString(15, watermark);
        }
 
        String old_share_time = entity.getOld_share_time();
        if (old_share_time != null) {
            stmt.bindString(16, old_share_time);
        }
        // Always bound; primitive long, NOT NULL column.
        stmt.bindLong(17, entity.getTime_stamp());
        stmt.bindLong(18, entity.getIs_vip() ? 1L: 0L);
 
        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(19, goods_id);
        }
 
        String miniapp_name = entity.getMiniapp_name();
        if (miniapp_name != null) {
            stmt.bindString(20, miniapp_name);
        }
        stmt.bindLong(21, entity.getThemeType());
 
        String shop_name = entity.getShop_name();
        if (shop_name != null) {
            stmt.bindString(22, shop_name);
        }
        stmt.bindLong(23, entity.getIsShowStock() ? 1L: 0L);
 
        String miniapp_path = entity.getMiniapp_path();
        if (miniapp_path != null) {
            stmt.bindString(24, miniapp_path);
        }
 
        String shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindString(25, shop_id);
        }
        stmt.bindLong(26, entity.getIsTop());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(27, time);
        }
 
        String old_time = entity.getOld_time();
        if (old_time != null) {
            stmt.bindString(28, old_time);
        }
        stmt.bindLong(29, entity.getShowGoodsProps() ? 1L: 0L);
        stmt.bindLong(30, entity.getIs_collect() ? 1L: 0L);
 
        // List columns go through the same converter instances as the other overload, so both
        // paths produce the same stored text.
        List<String> imgs = entity.getImgs();
        if (imgs != null) {
            stmt.bindString(31, imgsConverter.convertToDatabaseValue(imgs));
        }
 
        List<String> subimgsSrc = entity.getSubimgsSrc();
        if (subimgsSrc != null) {
            stmt.bindString(32, subimgsSrcConverter.convertToDatabaseValue(subimgsSrc));
        }
 
        List<String> subimgs = entity.getSubimgs();
        if (subimgs != null) {
            stmt.bindString(33, subimgsConverter.convertToDatabaseValue(subimgs));
        }
 
        List<String> imgsSrc = entity.getImgsSrc();
        if (imgsSrc != null) {
            stmt.bindString(34, imgsSrcConverter.convertToDatabaseValue(imgsSrc));
        }
        // Unconditional int bindings for ordinals 34 to 36.
        stmt.bindLong(35, entity.getHeadIndex());
        stmt.bindLong(36, entity.getGroupId());
        stmt.bindLong(37, entity.getGroupLength());
 
        String composeBitmap = entity.getComposeBitmap();
        if (composeBitmap != null) {
            stmt.bindString(38, composeBitmap);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so it sits at offset+0; a NULL _id
        // reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MicroAlbumBean readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order 0 to 37, each read from offset+n. Nullable columns are
        // checked with isNull first so a NULL becomes null instead of a default. Booleans use
        // getShort != 0, so any non-zero stored value reads as true, and list columns go back
        // through their converter only when not NULL.
        MicroAlbumBean entity = new MicroAlbumBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // logid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // share_time
            cursor.getShort(offset + 3) != 0, // is_added
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // link
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // videoURL
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // videoUrl
            cursor.getShort(offset + 8) != 0, // is_my_album
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // user_icon
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // md5
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // buyerNoteMD5
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // goodsNum
            cursor.getShort(offset + 13) != 0, // normal
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // watermark
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // old_share_time
            cursor.getLong(offset + 16), // time_stamp
            cursor.getShort(offset + 17) != 0, // is_vip
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // goods_id
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // miniapp_name
            cursor.getInt(offset + 20), // themeType
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // shop_name
            cursor.getShort(offset + 22) != 0, // isShowStock
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // miniapp_path
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // shop_id
            cursor.getInt(offset + 25), // isTop
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // time
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // old_time
            cursor.getShort(offset + 28) != 0, // showGoodsProps
            cursor.getShort(offset + 29) != 0, // is_collect
            cursor.isNull(offset + 30) ? null : imgsConverter.convertToEntityProperty(cursor.getString(offset + 30)), // imgs
            cursor.isNull(offset + 31) ? null : subimgsSrcConverter.convertToEntityProperty(cursor.getString(offset + 31)), // subimgsSrc
            cursor.isNull(offset + 32) ? null : subimgsConverter.convertToEntityProperty(cursor.getString(offset + 32)), // subimgs
            cursor.isNull(offset + 33) ? null : imgsSrcConverter.convertToEntityProperty(cursor.getString(offset + 33)), // imgsSrc
            cursor.getInt(offset + 34), // headIndex
            cursor.getInt(offset + 35), // groupId
            cursor.getInt(offset + 36), // groupLength
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37) // composeBitmap
        );
        // A new entity is returned on every call; the overload below fills an existing one
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MicroAlbumBean entity, int offset) {
        // Overwrites every field of the given entity from the same columns, in the same order, as
        // the constructor form above, so no field keeps a stale value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLogid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setShare_time(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Stored 1 reads as true, 0 as false; a value such as 2 would also read as true.
        entity.setIs_added(cursor.getShort(offset + 3) != 0);
        entity.setLink(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVideoURL(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVideoUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIs_my_album(cursor.getShort(offset + 8) != 0);
        entity.setUser_icon(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMd5(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBuyerNoteMD5(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGoodsNum(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNormal(cursor.getShort(offset + 13) != 0);
        entity.setWatermark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOld_share_time(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Read without an isNull check, matching the NOT NULL column and primitive field.
        entity.setTime_stamp(cursor.getLong(offset + 16));
        entity.setIs_vip(cursor.getShort(offset + 17) != 0);
        entity.setGoods_id(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMiniapp_name(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setThemeType(cursor.getInt(offset + 20));
        entity.setShop_name(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsShowStock(cursor.getShort(offset + 22) != 0);
        entity.setMiniapp_path(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setShop_id(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsTop(cursor.getInt(offset + 25));
        entity.setTime(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOld_time(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setShowGoodsProps(cursor.getShort(offset + 28) != 0);
        entity.setIs_collect(cursor.getShort(offset + 29) != 0);
        // A NULL column sets the list to null; otherwise the converter rebuilds the list from the
        // stored text, mirroring bindValues.
        entity.setImgs(cursor.isNull(offset + 30) ? null : imgsConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setSubimgsSrc(cursor.isNull(offset + 31) ? null : subimgsSrcConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setSubimgs(cursor.isNull(offset + 32) ? null : subimgsConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setImgsSrc(cursor.isNull(offset + 33) ? null : imgsSrcConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setHeadIndex(cursor.getInt(offset + 34));
        entity.setGroupId(cursor.getInt(offset + 35));
        entity.setGroupLength(cursor.getInt(offset + 36));
        // composeBitmap is kept as plain text, with no converter.
        entity.setComposeBitmap(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MicroAlbumBean entity, long rowId) {
        // Called after an insert with the new row id; since "_id" is the rowid, this id is exactly
        // the primary key, and writing it back lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MicroAlbumBean entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MicroAlbumBean entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert; unlike getKey
        // it reads the id without first checking entity for null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports that rows of this table may be changed through this DAO's update operations.
        return true;
    }
    
    /** Internal query to resolve the "microAlbumBeans" to-many relationship of MicroAlbumCollectionLog. */
    public List<MicroAlbumBean> _queryMicroAlbumCollectionLog_MicroAlbumBeans(Long logid) {
        // The query is built once under this DAO's monitor so concurrent first calls do not build
        // it twice; later calls only read the field.
        synchronized (this) {
            if (microAlbumCollectionLog_MicroAlbumBeansQuery == null) {
                QueryBuilder<MicroAlbumBean> queryBuilder = queryBuilder();
                // The LOGID condition is built without a value here; every call supplies it
                // through setParameter before the query runs.
                queryBuilder.where(Properties.Logid.eq(null));
                microAlbumCollectionLog_MicroAlbumBeansQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance for the calling thread, so setting the
        // parameter here cannot change a query another thread is running at the same time.
        Query<MicroAlbumBean> query = microAlbumCollectionLog_MicroAlbumBeansQuery.forCurrentThread();
        // Parameter 0 is the LOGID condition added above. Example: logid 5 lists every row whose
        // LOGID is 5; an empty list means no row matches.
        query.setParameter(0, logid);
        // Runs the query and reads each row into a new entity through readEntity.
        return query.list();
    }

}
