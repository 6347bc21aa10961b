/*
 * Gives static access to the storage directories the app writes to, from the public DCIM folder
 * and the external root to the app's own cache and files folders, using the application context
 * from BaseAppliction. The two SD methods pick an external directory when storage counts as usable
 * and fall back otherwise.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.os.Environment;

import com.elriren.buyernote.app.BaseAppliction;

import java.io.File;

public class FileManager {
    /**
     *  路径为：外部存储的公共 DCIM 目录
     */
    public static File parentBitmapPath(){
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    /**
     *  路径为：外部存储根目录
     */
    public static File parentSDPath(){
        return Environment.getExternalStorageDirectory();
    }

    /**
     *  路径为：应用的外部缓存目录
     */
    public static File LongAppChche(){
        return BaseAppliction.getContext().getExternalCacheDir();
    }

    /**
     *  路径为：应用的内部缓存目录
     */
    public static File ShortAppChche(){
        return  BaseAppliction.getContext().getCacheDir();
    }

    /**
     *  外部存储可用时为应用的外部文件目录，否则为 LongAppChche()
     */
    public static File LongSDChche(){
        // Storage counts as usable when it is mounted or when it is not removable, so built-in
        // storage takes the external branch even when its state is not mounted.
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()){
            return BaseAppliction.getContext().getExternalFilesDir(null);
        }else{
            return LongAppChche();
        }
    }


    /**
     *  外部存储可用时为应用的外部缓存目录，否则为 ShortAppChche()
     */
    public static File ShortSDChche(){
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()){
            // Unlike LongSDChche, this method falls back to the internal cache.
            return BaseAppliction.getContext().getExternalCacheDir();
        }else{
            return ShortAppChche();
        }
    }

}
