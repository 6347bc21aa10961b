/*
 * Holds the state of one migration run as a greenDAO row. AlbumCollectionWithThreadPool.fetch
 * inserts it with zero counts. collect then rewrites the success, repeat and error counts after
 * every item, and sets is_finish only when its loop ends without a stop. Because the counts are
 * stored after each item, a later run started with this row's id carries on from the saved numbers
 * instead of starting again.
 */
package com.elriren.buyernote.mvvm.model.greendao;

import com.elriren.buyernote.mvvm.model.entity.DaoSession;

/**
 * 一次微商相册搬家的记录；搬来的 MicroAlbumBean 以 logid 指向它
 */
public class MicroAlbumCollectionLog {
    /**
     * Null until the row is inserted. fetch reads it right after insert to set each
     * MicroAlbumBean's logid, so the insert must come first.
     */
    private Long id;
    /**
     * Written in fetch in the form yyyy-MM-dd HH:mm:ss.
     */
    private String begin_time;
    /**
     * The address the items were fetched from. A run resumed by id loads this row and does not
     * fetch from the address again.
     */
    private String url;
    /**
     * Set true only when collect's loop reaches the end without a stop request; a stopped run
     * leaves it false.
     */
    private boolean is_finish;
    private String finish_time;
    /**
     * Size of the fetched list, fixed when the row is created. It stays the denominator of every
     * progress broadcast, so with 10 fetched and 4 handled before a stop, the resumed run still
     * reports against 10.
     */
    private int total_count;
    /**
     * collect copies success_count, repeat_count and error_count into the service's running
     * counters when it starts, so a resumed run adds to them instead of starting from zero.
     */
    private int success_count;
    private int error_count;
    private int repeat_count;
    private int finish_type;
    private boolean hasShow;// 结果是否已提示过

    /**
     * transient keeps the session out of Java serialization; the session is set only through
     * __setDaoSession.
     */
    private transient DaoSession daoSession;

    public MicroAlbumCollectionLog() {
    }

    public MicroAlbumCollectionLog(Long id, String begin_time, String url, boolean is_finish, String finish_time,
                                   int total_count, int success_count, int error_count, int repeat_count,
                                   int finish_type, boolean hasShow) {
        this.id = id;
        this.begin_time = begin_time;
        this.url = url;
        this.is_finish = is_finish;
        this.finish_time = finish_time;
        this.total_count = total_count;
        this.success_count = success_count;
        this.error_count = error_count;
        this.repeat_count = repeat_count;
        this.finish_type = finish_type;
        this.hasShow = hasShow;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getSuccess_count() {
        return success_count;
    }

    public void setSuccess_count(int success_count) {
        this.success_count = success_count;
    }

    public int getError_count() {
        return error_count;
    }

    public void setError_count(int error_count) {
        this.error_count = error_count;
    }

    public int getRepeat_count() {
        return repeat_count;
    }

    public void setRepeat_count(int repeat_count) {
        this.repeat_count = repeat_count;
    }

    public int getFinish_type() {
        return finish_type;
    }

    public void setFinish_type(int finish_type) {
        this.finish_type = finish_type;
    }

    public boolean getHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
