/*
 * Runs onDoInBackground on a new thread for each execute call and posts its return value to the
 * main looper for onResult.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.os.Handler;
import android.os.Looper;

/**
 * onDoInBackground 在子线程执行，结果交给主线程的 onResult
 */
public abstract class ThreadTask<T> {

    public abstract T onDoInBackground();

    public abstract void onResult(T t);

    public void execute() {
        // Bound to the main looper rather than the caller's, so execute works from any thread; if
        // onDoInBackground throws, nothing is posted and onResult never runs.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final T t = onDoInBackground();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(t);
                    }
                });
            }
        }).start();
    }
}
