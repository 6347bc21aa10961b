/*
 * Runs one SingleRefre per album bean, each on its own thread, and collects the finished beans.
 * startup() is called first, then progress(count, size) after each result, and out(list) once
 * every bean has reported back. All callbacks after startup run on worker threads. The output list
 * follows completion order, not input order.
 */
package com.elriren.buyernote.mvvm.ui.widget.micro;

import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 合成器的控制器,负责启动,计数,通知
 * 合成相册多张图片的类
 */

public abstract class Refresher {
    private int index;
    private final int size;
    private List<MicroAlbumBean> intData, outData;
    /**
     * Private lock that keeps each worker's add-and-count step whole, so index and outData never
     * disagree.
     */
    private Object object = new Object();

    public Refresher(List<MicroAlbumBean> data) {
        this.intData = data;
        outData = new ArrayList<>();
        // The total is fixed here. For an empty list no worker starts, so progress and out are
        // never called.
        size = intData.size();
    }

    public void start() {
        startup();
        for (int i = 0; i < size; i++) {
            MicroAlbumBean bean = intData.get(i);
            new SingleRefre(bean) {
                @Override
                void outData(MicroAlbumBean data) {
                    census(data);
                }
            }.start();
        }

    }

    private void census(MicroAlbumBean data) {
        synchronized (object) {
            outData.add(data);
            index++;
            progress(index, size);
            // For example, with size 3 the third census call reports progress(3, 3) and then hands
            // over the full list.
            if (index == size) {
                out(outData);
            }
        }
    }

    public abstract void startup();

    public abstract void progress(int progress, int max);

    public abstract void out(List<MicroAlbumBean> data);
}
