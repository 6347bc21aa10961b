/*
 * Writes an album-collection log and one album bean into SQLite through a greenDAO session, clears
 * the session cache, and reads both back, the bean by its log's id and the log by a flag query. It
 * checks that list fields, numbers and booleans survive the round trip. The plain Application in
 * the config keeps the app's own startup out of this test.
 */
package com.elriren.buyernote.mvvm.model;

import android.app.Application;

import com.elriren.buyernote.mvvm.model.entity.DaoMaster;
import com.elriren.buyernote.mvvm.model.entity.DaoSession;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;
import com.elriren.buyernote.mvvm.model.greendao.MicroAlbumCollectionLog;
import com.elriren.buyernote.mvvm.model.greendao.MicroAlbumCollectionLogDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The album-moving log and its album beans, written to SQLite and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GreenDaoTest {

    @Test
    public void logAndAlbumBeansRoundTrip() {
        // DevOpenHelper creates the tables in test.db inside Robolectric's app before the session
        // is opened.
        DaoSession session = new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(),
                "test.db").getWritableDatabase()).newSession();

        MicroAlbumCollectionLog log = new MicroAlbumCollectionLog();
        log.setUrl("https://album.example/shop");
        log.setTotal_count(2);
        log.setIs_finish(true);
        session.getMicroAlbumCollectionLogDao().insert(log);
        // Insert writes the generated key back into the entity, which the bean needs next.
        assertNotNull(log.getId());

        MicroAlbumBean bean = new MicroAlbumBean();
        // logid ties the bean to the log; the to-many query below finds beans by this value.
        bean.setLogid(log.getId());
        bean.setTitle("t");
        // The first string carries commas, slashes and a query, so the stored form of the list
        // must keep such characters intact.
        List<String> imgs = Arrays.asList("https://media.example/a.png?x-oss-process=image/resize,m_fixed,w_480", "b");
        bean.setImgs(imgs);
        session.getMicroAlbumBeanDao().insert(bean);
        // Clearing the identity scope makes the reads below come from the database, not from the
        // objects just inserted.
        session.clear();

        List<MicroAlbumBean> read = session.getMicroAlbumBeanDao()._queryMicroAlbumCollectionLog_MicroAlbumBeans(log.getId());
        assertEquals(1, read.size());
        assertEquals(imgs, read.get(0).getImgs());
        // A list never set reads back as null, not as an empty list.
        assertNull(read.get(0).getSubimgs());

        MicroAlbumCollectionLog back = session.getMicroAlbumCollectionLogDao().queryBuilder()
                .where(MicroAlbumCollectionLogDao.Properties.Is_finish.eq(true)).unique();
        assertEquals("https://album.example/shop", back.getUrl());
        assertEquals(2, back.getTotal_count());
        assertTrue(back.getIs_finish());
    }
}
