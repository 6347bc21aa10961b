/*
 * Stores user and app state in private SharedPreferences files and mirrors login data into the
 * static UserConstant fields. Every read and write goes through get and put, which open the named
 * file from the application context. The typed getters fall back to the empty string, 0 or false
 * when a key is absent, and the savers write synchronously with commit. Four file names separate
 * basic user data, config, login record dates and per-user unread-message state. The class also
 * measures and deletes the app's internal and external cache directories and formats the byte
 * total as a short size string.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.model.entity.UserBean;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 缓存工具类
 */

public class LocalCache {

    /**
     * 缓存
     */
    public static final String USER_CACHE_DB="BuyerNoteUserCache";//用户基本信息
    public static final String USER_CONFIG_DB="BuyerNoteUserConfigCache";//用户配置信息
    public static final String USER_RECORD_DB="BuyerNoteUserRecordCache";//用户记录信息
    public static final String UNREAD_CACHE_DB="BuyerNoteUnReadMsgCache";//用户未读消息信息

    /**
     * Keys under USER_CACHE_DB hold the phone, the password passed through Base64.encodeHasKey,
     * the WeChat refresh token, login time, invitation code and first-time flags. The read-time
     * keys live in UNREAD_CACHE_DB, prefixed per user.
     */
    public static final String PHONE_KEY="user_phone";
    public static final String PASSWORD_KEY="user_password";
    public static final String ISGUIDE_KEY="user_isguide";
    public static final String IS_FIRST_READ_KEY="is_first_read_msg";
    public static final String READ_TIME_KEY="read_time";//用户阅读消息时间
    public static final String ISFIRSTGOBUSINESS_KEY="is_first_go_business_goods_manger";
    public static final String ISFIRSTGOODSRELEASE_KEY="is_first_goods_release";
    public static final String ISFIRSTCOMMUNITYRELEASE_KEY="is_first_community_release";

    public static final String WXREFRESHTOKEN_KEY="wx_refreshToken";
    public static final String LOGINTIME_KEY="user_logintime";
    public static final String INVITATIONCODEKEY="invitationCode";
    public static final String ISOPENMSGKEY="is_open_msg";
    public static final String ISOPENWATERKEY="is_open_water";
    public static final String NEEDTOVERIFYKEY="need_to_verify";
    public static final String USER_LOGIN_RECORD_TIME_KEY="user_login_record_time";


    /**
     * Returns a fresh editor on each call, so each save commits only its own single change.
     */
    private static SharedPreferences.Editor put(String fileName){
        return get(fileName).edit();
    }
    private static SharedPreferences get(String fileName){
        return BaseAppliction.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Missing keys read as the empty string here, 0 for longs and ints, and false for booleans. A
     * never-set flag therefore looks the same as one saved as false.
     */
    private static String getCacheStr(String fileName, String key){
        return get(fileName).getString(key, "");
    }
    private static Long getCacheLong(String fileName, String key){
        return get(fileName).getLong(key, 0l);
    }
    private static int getCacheInt(String fileName, String key){
        return get(fileName).getInt(key, 0);
    }
    private static Boolean getCacheBoolean(String fileName, String key){
        return get(fileName).getBoolean(key, false);
    }

    /**
     * commit writes to disk on the calling thread and blocks until it is done, so a main-thread
     * caller pays that cost on every save.
     */
    private static void saveCacheStr(String fileName, String key, String value){
        put(fileName).putString(key, value).commit();
    }
    private static void saveCacheLong(String fileName, String key, Long value){
        put(fileName).putLong(key, value).commit();
    }
    private static void saveCacheInt(String fileName, String key, int value){
        put(fileName).putInt(key, value).commit();
    }
    private static void saveCacheBoolean(String fileName, String key, boolean value){
        put(fileName).putBoolean(key, value).commit();
    }



    /**
     * 记录用户登录信息
     */
    public static void saveLoginMemory(UserBean userBean){
        // Fills the in-memory login state first. saveDefReadTime below reads UserConstant.userId,
        // so it must run after this assignment.
        UserConstant.userId=userBean.getId();
        UserConstant.user_token=userBean.getToken();
        UserConstant.inviteId=userBean.getInviteId();
        UserConstant.nickName=userBean.getNickName();
        UserConstant.remark=userBean.getRemark();
        UserConstant.phone=userBean.getMobile();

        UserConstant.icon=userBean.getPhoto();
        UserConstant.cover=userBean.getCover();
        UserConstant.grade=userBean.getGrade();
        UserConstant.sign=userBean.getUserSign();
        // isVip is true only when the returned string is exactly "1".
        UserConstant.isVip=userBean.getIsVip().equals("1");
        UserConstant.isLogin=true;

        // Seeds a default read time for this user only the first time they log in on this device.
        // The token is then handed to Statistics.uploadUserLogin.
        saveDefReadTime(UserConstant.userId);

        //上传登录用户信息
        Statistics.uploadUserLogin(UserConstant.user_token);
    }

    /**
     * 保存每天第一次登录信息
     */
    public static void saveLoginRecordTime(){
        // The stored value is a plain yyyy-MM-dd date string with no time part.
        LocalCache.saveCacheStr(LocalCache.USER_RECORD_DB,LocalCache.USER_LOGIN_RECORD_TIME_KEY, TimeUtil.getCurrentDate("yyyy-MM-dd"));
    }

    public static String getLoginRecordTime(){
      // Returns the empty string until saveLoginRecordTime has run once.
      return  LocalCache.getCacheStr(LocalCache.USER_RECORD_DB,LocalCache.USER_LOGIN_RECORD_TIME_KEY);
    }

    /**
     * 退出登录，清空登录信息
     */
    public static void outSignClean(){
        // Resets the in-memory login state and empties the friend, nickname and avatar
        // collections. It then overwrites the stored phone, password and WeChat refresh token.
        UserConstant.userId="";
        UserConstant.user_token="";
        UserConstant.nickName="";
        UserConstant.remark="";

        UserConstant.icon="";
        UserConstant.cover="";
        UserConstant.grade="";
        UserConstant.sign="";
        UserConstant.isLogin=false;
        UserConstant.friends.clear();
        UserConstant.nickMap.clear();
        UserConstant.avatarMap.clear();

        LocalCache.saveCacheStr(LocalCache.USER_CACHE_DB,LocalCache.PHONE_KEY,"");
        // The password and refresh token are overwritten with Base64.encodeHasKey of the empty
        // string. Their getters pass any stored value through Base64.decodeHasKey.
        LocalCache.saveCacheStr(LocalCache.USER_CACHE_DB,LocalCache.PASSWORD_KEY,Base64.encodeHasKey(""));

        LocalCache.saveCacheStr(LocalCache.USER_CACHE_DB,LocalCache.WXREFRESHTOKEN_KEY,Base64.encodeHasKey(""));


    }



    /**
     * 记录登录的用户信息
     */
    public static void saveAccount(String phone,String pwd){
        // Nothing is saved unless both phone and password are non-empty, so a partial pair leaves
        // the previous account untouched.
        if (TextUtils.isEmpty(phone))return;
        if (TextUtils.isEmpty(pwd))return;

        saveCacheStr(USER_CACHE_DB,PHONE_KEY,phone);
        saveCacheStr(USER_CACHE_DB,PASSWORD_KEY,Base64.encodeHasKey(pwd));//编码后保存
        // Login time is stored as epoch milliseconds. getLoginTime returns 0 if this never ran.
        saveCacheLong(USER_CACHE_DB,LOGINTIME_KEY,new Date().getTime());

    }

    /**
     * 清除登录的用户信息
     */
    public static void cleanAccount(){
        // Writes raw empty strings and, unlike outSignClean, leaves UserConstant unchanged.
        saveCacheStr(USER_CACHE_DB,PHONE_KEY,"");
        saveCacheStr(USER_CACHE_DB,PASSWORD_KEY,"");

        saveCacheStr(USER_CACHE_DB,WXREFRESHTOKEN_KEY,"");

    }

    /**
     * 获取登录的用户信息
     */
    public static String getPhone(){
        return getCacheStr(USER_CACHE_DB,PHONE_KEY);
    }
    public static String getPassWord(){
        // The value was passed through Base64.encodeHasKey on save, so it is decoded here before
        // returning.
        return Base64.decodeHasKey(getCacheStr(USER_CACHE_DB,PASSWORD_KEY));
    }

    /**
     * 记录微信刷新的token
     */
    public static void saveWXRefreshToken(String refreshToken){
        // An empty token is ignored, keeping any previously saved one.
        if (TextUtils.isEmpty(refreshToken))return;
        saveCacheStr(USER_CACHE_DB,WXREFRESHTOKEN_KEY,Base64.encodeHasKey(refreshToken));

    }

    public static String getWXRefreshToken(){
       return Base64.decodeHasKey(getCacheStr(USER_CACHE_DB,WXREFRESHTOKEN_KEY));
    }

    public static Long getLoginTime(){
        return getCacheLong(USER_CACHE_DB,LOGINTIME_KEY);
    }

    /**
     * 是否已显示引导
     */
    public static void saveGuide(boolean isFirst){
        saveCacheBoolean(USER_CACHE_DB,ISGUIDE_KEY,isFirst);
    }

    /**
     * Reads false until saveFristGoToBusiness stores a value.
     */
    public static Boolean isFristGoToBusiness(){
        return getCacheBoolean(USER_CACHE_DB,ISFIRSTGOBUSINESS_KEY);
    }
    public static void saveFristGoToBusiness(boolean frist){
        saveCacheBoolean(USER_CACHE_DB,ISFIRSTGOBUSINESS_KEY,frist);
    }


    /**
     * 是否第一次上架商品
     */
    public static Boolean isFristGoodsRelease(){
        return getCacheBoolean(USER_CACHE_DB,ISFIRSTGOODSRELEASE_KEY);
    }
    public static void saveFristGoodsRelease(boolean frist){
        saveCacheBoolean(USER_CACHE_DB,ISFIRSTGOODSRELEASE_KEY,frist);
    }

    /**
     * 是否第一次发布社区内容
     */
    public static Boolean isFristCommunityRelease(){
        return getCacheBoolean(USER_CACHE_DB,ISFIRSTCOMMUNITYRELEASE_KEY);
    }
    public static void saveFristCommunityRelease(boolean frist){
        saveCacheBoolean(USER_CACHE_DB,ISFIRSTCOMMUNITYRELEASE_KEY,frist);
    }


    public static Boolean isGuide(){
        return getCacheBoolean(USER_CACHE_DB,ISGUIDE_KEY);
    }

    /**
     * 记录和获取邀请码
     * @param invitationCode
     */
    public static void saveInvitationCode(String invitationCode){
        saveCacheStr(USER_CACHE_DB,INVITATIONCODEKEY,invitationCode);
    }

    public static String getInvitationCode(){
       return getCacheStr(USER_CACHE_DB,INVITATIONCODEKEY);
    }


    /**
     * Builds a per-user prefix for UNREAD_CACHE_DB keys from Base64.encode of the id, with every
     * "=" and space removed. Appending READ_TIME_KEY or IS_FIRST_READ_KEY gives that user's two
     * entries.
     */
    private static String getUserIdKey(String userId){
       return Base64.encode(userId).replace("=","").replace(" ","");
    }

    /**
     * 记录用户阅读时间
     */
    public static void saveReadTime(String userId,String date){
        // If either value is empty, nothing is stored.
        if (TextUtils.isEmpty(userId))return;
        if (TextUtils.isEmpty(date))return;

        saveCacheStr(UNREAD_CACHE_DB,getUserIdKey(userId)+READ_TIME_KEY,date);
    }

    /**
     * 获取用户阅读时间
     */
    public static String getReadTime(String userId){
        // An empty id returns null, while a known id with no saved time returns the empty string,
        // so callers see two different "absent" results.
        if (TextUtils.isEmpty(userId))return null;
      return getCacheStr(UNREAD_CACHE_DB,getUserIdKey(userId)+READ_TIME_KEY);
    }

    public static void saveDefReadTime(String userId){
        if (TextUtils.isEmpty(userId))return;


        // The flag reads false until set, so only the first call per user stores the current time
        // as their read time. Later logins keep the saved time.
        boolean isFirstReadMsg=getCacheBoolean(UNREAD_CACHE_DB,getUserIdKey(userId)+IS_FIRST_READ_KEY);
        if (!isFirstReadMsg){
            // The flag is committed before the time, and each write is synchronous.
            LocalCache.saveCacheBoolean(LocalCache.UNREAD_CACHE_DB,LocalCache.getUserIdKey(userId)+LocalCache.IS_FIRST_READ_KEY,true);
            saveReadTime(userId, TimeUtil.getCurrentDate());
        }
    }
    /**
     * 是否需要会员认证
     */
    public static  String isNeedVerify(){
        // Kept as a string; the empty string means it was never saved.
        return getCacheStr(LocalCache.USER_CONFIG_DB,LocalCache.NEEDTOVERIFYKEY);
    }
    public static void saveIsNeedVerify(String flag){
         saveCacheStr(LocalCache.USER_CONFIG_DB,LocalCache.NEEDTOVERIFYKEY,flag);
    }

    /**
     * 是否开启商品水印
     */
    public static boolean isOpenWater(){
        return getCacheBoolean(LocalCache.USER_CONFIG_DB,LocalCache.ISOPENWATERKEY);
    }
    public static void saveIsOpenWater(boolean value){
        saveCacheBoolean(LocalCache.USER_CONFIG_DB,LocalCache.ISOPENWATERKEY,value);
    }

    /**
     * 是否开启消息通知
     */
    public static boolean isOpenMsg(){
        return getCacheBoolean(LocalCache.USER_CONFIG_DB,LocalCache.ISOPENMSGKEY);
    }
    public static void saveIsOpenMsg(boolean value){
        saveCacheBoolean(LocalCache.USER_CONFIG_DB,LocalCache.ISOPENMSGKEY,value);
    }


    /**
     * 获取缓存
     * @return
     */
    public static String getCacheSize() {
        // Sums the internal cache directory and, only when the external storage state is
        // MEDIA_MOUNTED, the external cache directory, then formats the byte total.
        File cacheDir = BaseAppliction.getContext().getCacheDir();
        long cache = getFolderSize(cacheDir);

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = BaseAppliction.getContext().getExternalCacheDir();
            cache += getFolderSize(externalCacheDir);
        }
        return getFormatSize(cache);
    }

    /**
     * 格式化
     * @param size
     * @return
     */
    private static String getFormatSize(double size) {
        // Divides by 1024 per unit and stops at the first unit below 1. Example: 1536 bytes gives
        // KB 1.5 with MB under 1, so "1.50K". 3145728 bytes gives MB 3.0, so "3.00M". Anything
        // under 1024 bytes returns "0K".
        double KB = size/1024;
        if (KB < 1) {
            return "0K";
        }

        double MB = KB/1024;
        if (MB < 1) {
            // Building from Double.toString makes the half-up rounding to two places act on the
            // double's printed decimal digits.
            BigDecimal decimal = new BigDecimal(Double.toString(KB));
            String result = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return result+"K";
        }

        double GB = MB/1024;
        if (GB < 1) {
            BigDecimal decimal = new BigDecimal(Double.toString(MB));
            String result = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return result+"M";
        }

        double TB = GB/1024;
        if (TB<1) {
            BigDecimal decimal = new BigDecimal(Double.toString(GB));
            String result = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return result+"GB";
        }

        BigDecimal decimal = new BigDecimal(TB);
        String result = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        return result+"TB";
    }


    /**
     * 取得文件大小
     * @param dir
     * @return
     */
    private static long getFolderSize(File dir) {
        // Walks directories recursively, adding file lengths. An exception, such as iterating when
        // listFiles returns null for a missing or unreadable directory, is caught, and the sum
        // gathered so far in this call is returned.
        long size = 0;
        try {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    size += getFolderSize(files[i]);
                } else {
                    size += files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 清除缓存
     */
    public static void clearAllCache(){
        // Deletes the cache directory itself along with its contents. The external one is only
        // touched when storage is mounted.
        deleteDir(BaseAppliction.getContext().getCacheDir());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = BaseAppliction.getContext().getExternalCacheDir();
            deleteDir(file);
        }
    }

    private static boolean deleteDir(File dir) {
        // Works depth-first, removing children before their parent. The first failed deletion
        // stops the walk and returns false, leaving the rest in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i=0;i<children.length;i++){
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success){
                    return false;
                }
            }
        }
        // Reached for a plain file, or for a directory once all its children are gone.
        return dir.delete();
    }

}
