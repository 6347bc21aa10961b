/*
 * Runs an RxJava Observable only when the network check passes, subscribing on the io scheduler
 * and delivering results on the Android main thread to a Receiver. Each emitted item reaches
 * onSuccess. An error shows a toast, logs the throwable and then calls onFail; with no connection,
 * a toast is shown and onFail is called without subscribing at all.
 */
package com.elriren.tool.base;

import android.util.Log;

import com.elriren.tool.ToolAppliction;
import com.elriren.tool.util.NetworkUtil;
import com.elriren.tool.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求执行器
 *
 * @param <T>
 */
public class Launcher<T> {

    public <R> void start(Observable<R> observable, Receiver<R> receiver) {
        if (NetworkUtil.isNetworkConnected(ToolAppliction.getContext())) {
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<R>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }
                        @Override
                        public void onNext(@NonNull R t) {
                            // onSuccess runs once for each emitted item, so a multi-item
                            // Observable calls it several times; onComplete does nothing, so the
                            // receiver gets no end signal.
                            receiver.onSuccess(t);
                        }
                        @Override
                        public void onError(@NonNull Throwable e) {
                            ToastUtil.ToastShow_Short("错误:" + e);
                            Log.e("Test","错误:" + e);
                            receiver.onFail();
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            ToastUtil.ToastShow_Short("当前无网络连接");
            // In this branch onFail runs synchronously on the calling thread, while in the error
            // branch it runs on the main thread.
            receiver.onFail();
        }
    }


    public interface Receiver<T> {
        void onSuccess(T data);

        void onFail();
    }

}
