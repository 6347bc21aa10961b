/*
 * MutableLiveData whose setData works from any thread by picking setValue or postValue.
 */
package com.elriren.tool.base;

import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;

/**
 * ViewModel 向界面发送数据用的 LiveData
 */
public class LD<T> extends MutableLiveData<T> {

    /**
     * 发送数据：在主线程直接分发，在其他线程转到主线程分发
     */
    public void setData(T data) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(data);
        } else {
            // If several posts come before the main thread runs, only the last value is delivered.
            postValue(data);
        }
    }
}
