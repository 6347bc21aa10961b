/*
 * Calls AlbumCollectionWithThreadPool.upload for each item on a new thread. Results are reported
 * through the abstract callbacks, posted to a handler on the main looper. startMove runs first,
 * progressMove runs before each upload, and then exactly one of error or endMove is posted.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.os.Handler;
import android.os.Looper;

import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;

import java.util.List;

/**
 * 在子线程逐条搬家(同 AlbumCollectionWithThreadPool 的做法)，各回调在主线程
 */
public abstract class Mover {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void startMove();

    /**
     * @param index 正在搬的条目，从 0 起
     */
    public abstract void progressMove(int index);

    public abstract void endMove();

    public abstract void error(String msg);

    /**
     * startMove runs directly on the calling thread before the worker starts.
     */
    public void move(final List<MicroAlbumBean> list) {
        startMove();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int success = 0;
                for (int i = 0; i < list.size(); i++) {
                    final int index = i;
                    // Posted before the upload, so index i means item i has started, not finished.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressMove(index);
                        }
                    });
                    // upload marks the bean collected in memory only; nothing here writes it to
                    // the database.
                    if (AlbumCollectionWithThreadPool.upload(list.get(i))) success++;
                }
                // error is sent only when every item failed. A single success, or an empty list,
                // gives endMove; for example, 3 items with 0 successes give error.
                final boolean none = success == 0 && !list.isEmpty();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (none) error("搬家失败,请稍后再试");
                        else endMove();
                    }
                });
            }
        }).start();
    }
}
