/*
 * Holds one entry as a Serializable record: titles, share and post times, links, two video fields,
 * four image lists, shop and mini-program fields, grouping indexes and an optional SkuBean. It is
 * either built empty and filled by setters, or built in one call by the full constructor, which
 * takes every field except sku. Most String getters map null to empty, with fixed fallbacks for
 * time and composeBitmap, while the list, md5, sku and Long getters return the stored value
 * unchanged. Several booleans have two getters, and isShowStock also has two setters, all reaching
 * the same field, so either naming convention reads and writes the same state.
 */
package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

public class MicroAlbumBean implements Serializable {
    /**
     * Java serialization compares this value when it reads back a stored instance, so changing it
     * makes older serialized instances fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 7526472295622776147L;
    /**
     * id and logid are boxed and can be null, and their getters hand them on as they are.
     */
    private Long id;
    private Long logid;
    private String share_time;
    private boolean is_added;
    private String link;
    private String title;
    /**
     * videoURL and videoUrl are separate fields that differ only in case; each has its own getter
     * and setter, and neither one falls back to the other.
     */
    private String videoURL;
    private String videoUrl;
    private boolean is_my_album;
    private String user_icon;
    private String md5;
    private String buyerNoteMD5;
    private String goodsNum;//图文数量
    private boolean normal;// 是否是正常状态 "normal":true/false
    private String watermark;//是否去水印
    private String old_share_time;
    /**
     * A primitive long, so it reads as 0 until it is set, with no null state.
     */
    private long time_stamp;
    private boolean is_vip;// 是否是VIP
    private String goods_id;//微信商品id
    private String miniapp_name;
    private int themeType;
    private String shop_name;
    private boolean isShowStock;
    private String miniapp_path;
    private String shop_id;
    private int isTop;
    private String time;
    private String old_time;
    private boolean showGoodsProps;//显示商品图片添加商品属性  默认false
    private boolean is_collect;
    /**
     * All four image lists are stored and returned by reference with no null replacement, so
     * callers must handle null, and a change made through a returned list changes this object.
     */
    private List<String> imgs;
    private List<String> subimgsSrc;
    private List<String> subimgs;
    private List<String> imgsSrc;
    private int headIndex;//头索引
    private int groupId;//头分组id
    private int groupLength;//头分组长度
    /**
     * The only field the full constructor leaves out, so it stays null unless setSku is called.
     */
    private SkuBean sku;
    private String composeBitmap;


    /**
     * Leaves every field at its Java default of null, false or 0, so the getters return their
     * fallbacks until setters run.
     */
    public MicroAlbumBean() {

    }

    /**
     * Assigns each parameter straight to its field in declaration order, leaving out sku, with no
     * null checks and no copying; the lists are kept by reference.
     */
    public MicroAlbumBean(Long id, Long logid, String share_time, boolean is_added, String link, String title, String videoURL, String videoUrl, boolean is_my_album, String user_icon, String md5, String buyerNoteMD5, String goodsNum, boolean normal, String watermark, String old_share_time, long time_stamp, boolean is_vip, String goods_id, String miniapp_name, int themeType, String shop_name, boolean isShowStock, String miniapp_path, String shop_id, int isTop, String time, String old_time, boolean showGoodsProps, boolean is_collect, List<String> imgs, List<String> subimgsSrc, List<String> subimgs, List<String> imgsSrc, int headIndex, int groupId, int groupLength, String composeBitmap) {
        this.id = id;
        this.logid = logid;
        this.share_time = share_time;
        this.is_added = is_added;
        this.link = link;
        this.title = title;
        this.videoURL = videoURL;
        this.videoUrl = videoUrl;
        this.is_my_album = is_my_album;
        this.user_icon = user_icon;
        this.md5 = md5;
        this.buyerNoteMD5 = buyerNoteMD5;
        this.goodsNum = goodsNum;
        this.normal = normal;
        this.watermark = watermark;
        this.old_share_time = old_share_time;
        this.time_stamp = time_stamp;
        this.is_vip = is_vip;
        this.goods_id = goods_id;
        this.miniapp_name = miniapp_name;
        this.themeType = themeType;
        this.shop_name = shop_name;
        this.isShowStock = isShowStock;
        this.miniapp_path = miniapp_path;
        this.shop_id = shop_id;
        this.isTop = isTop;
        this.time = time;
        this.old_time = old_time;
        this.showGoodsProps = showGoodsProps;
        this.is_collect = is_collect;
        this.imgs = imgs;
        this.subimgsSrc = subimgsSrc;
        this.subimgs = subimgs;
        this.imgsSrc = imgsSrc;
        this.headIndex = headIndex;
        this.groupId = groupId;
        this.groupLength = groupLength;
        this.composeBitmap = composeBitmap;
    }

    public String getComposeBitmap() {
        // Only null falls back to the fixed default logo image; an empty string is returned as it
        // is.
        return composeBitmap == null ? "https://media.example/userPhoto/logo_round_new.png?x-oss-process=image/resize,m_fixed,w_480,h_480" : composeBitmap;
    }

    public void setComposeBitmap(String composeBitmap) {
        this.composeBitmap = composeBitmap;
    }

    public Long getId() {
        return id;
    }

    /**
     * Takes a primitive and autoboxes it, so it can never clear id. A null argument resolves to
     * the setId(Long) overload further down, because a long parameter cannot take null.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getBuyerNoteMD5() {
        // Unlike most String getters here, this getter and getMd5 return null as it is.
        return buyerNoteMD5;
    }

    public void setBuyerNoteMD5(String buyerNoteMD5) {
        this.buyerNoteMD5 = buyerNoteMD5;
    }

    public String getShare_time() {
        return share_time == null ? "" : share_time;
    }

    public void setShare_time(String share_time) {
        this.share_time = share_time;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * isIs_added and getIs_added further down read the same field.
     */
    public boolean isIs_added() {
        return is_added;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public boolean getIs_collect() {
        return is_collect;
    }

    public void setIs_added(boolean is_added) {
        this.is_added = is_added;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoURL() {
        return videoURL == null ? "" : videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isIs_my_album() {
        return is_my_album;
    }

    public void setIs_my_album(boolean is_my_album) {
        this.is_my_album = is_my_album;
    }

    public Long getLogid() {
        return logid;
    }

    /**
     * Like setId(long), it cannot store null; setLogid(Long) below is the only setter that can
     * clear logid.
     */
    public void setLogid(long logid) {
        this.logid = logid;
    }

    public String getUser_icon() {
        return user_icon == null ? "" : user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public SkuBean getSku() {
        // Returns null until setSku is called, because no constructor sets this field.
        return sku;
    }

    public void setSku(SkuBean sku) {
        this.sku = sku;
    }

    public String getGoodsNum() {
        return goodsNum == null ? "" : goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public String getWatermark() {
        return watermark == null ? "" : watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public String getOld_share_time() {
        return old_share_time == null ? "" : old_share_time;
    }

    public void setOld_share_time(String old_share_time) {
        this.old_share_time = old_share_time;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getGoods_id() {
        return goods_id == null ? "" : goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getMiniapp_name() {
        return miniapp_name == null ? "" : miniapp_name;
    }

    public void setMiniapp_name(String miniapp_name) {
        this.miniapp_name = miniapp_name;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public String getShop_name() {
        return shop_name == null ? "" : shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public boolean isShowStock() {
        return isShowStock;
    }

    /**
     * setShowStock and setIsShowStock both write isShowStock, and isShowStock() and
     * getIsShowStock() both read it.
     */
    public void setShowStock(boolean showStock) {
        isShowStock = showStock;
    }

    public String getMiniapp_path() {
        return miniapp_path == null ? "" : miniapp_path;
    }

    public void setMiniapp_path(String miniapp_path) {
        this.miniapp_path = miniapp_path;
    }

    public String getShop_id() {
        return shop_id == null ? "" : shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getTime() {
        // A null time reads as a fixed placeholder text instead of empty, and getFirstTitle
        // returns the same placeholder because it delegates here.
        return time == null ? "未知时间" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOld_time() {
        return old_time == null ? "" : old_time;
    }

    public void setOld_time(String old_time) {
        this.old_time = old_time;
    }

    public boolean isShowGoodsProps() {
        return showGoodsProps;
    }

    public void setShowGoodsProps(boolean showGoodsProps) {
        this.showGoodsProps = showGoodsProps;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<String> getSubimgsSrc() {
        return subimgsSrc;
    }

    public void setSubimgsSrc(List<String> subimgsSrc) {
        this.subimgsSrc = subimgsSrc;
    }

    public List<String> getSubimgs() {
        return subimgs;
    }

    public void setSubimgs(List<String> subimgs) {
        this.subimgs = subimgs;
    }

    public List<String> getImgsSrc() {
        return imgsSrc;
    }

    public void setImgsSrc(List<String> imgsSrc) {
        this.imgsSrc = imgsSrc;
    }

    public String getFirstTitle() {
        return getTime();
    }

    public int getHeadIndex() {
        return headIndex;
    }

    public void setHeadIndex(int headIndex) {
        this.headIndex = headIndex;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupLength() {
        return groupLength;
    }

    public void setGroupLength(int groupLength) {
        this.groupLength = groupLength;
    }

    /**
     * These get-prefixed boolean readers each return the same field as an is-prefixed reader
     * above, so a change to one field's accessors affects both names.
     */
    public boolean getIs_added() {
        return this.is_added;
    }

    public boolean getIs_my_album() {
        return this.is_my_album;
    }

    public boolean getNormal() {
        return this.normal;
    }

    public boolean getIs_vip() {
        return this.is_vip;
    }

    public boolean getIsShowStock() {
        return this.isShowStock;
    }

    public void setIsShowStock(boolean isShowStock) {
        this.isShowStock = isShowStock;
    }

    public boolean getShowGoodsProps() {
        return this.showGoodsProps;
    }

    /**
     * Accepts null, which setId(long) cannot, so this is the only way to clear id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setLogid(Long logid) {
        this.logid = logid;
    }
}
