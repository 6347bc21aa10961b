/*
 * Writes bitmaps to files through one private save method. save creates missing parent folders and
 * picks PNG at quality 100 for .png names, JPEG at 90 otherwise. It returns the absolute path, or
 * null on failure. The QR and screenshot helpers choose a fixed or timestamped name in
 * FileManager's cache folders. saveAlbum and downAlbum write to the album folder and then notify
 * the media scanner.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.PathConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片的截取与保存：二维码存在应用缓存目录(自己的添加好友码在 PathConstant.add_friend_qr_code_path)，
 * 相册图片存在 DCIM 并通知媒体库
 */
public class BitmapManager {

    public interface OnBitmapListener {
        void BitmapPath(String bitmapPath);
    }

    public static String saveAddFriendRQCode(Bitmap bitmap) {
        return save(bitmap, new File(FileManager.LongAppChche(), PathConstant.add_friend_qr_code_path));
    }

    public static void saveAddOtherFriendRQCode(Bitmap bitmap, OnBitmapListener listener) {
        // The name is fixed, so each call overwrites the previous file.
        String path = save(bitmap, new File(FileManager.ShortSDChche(), "add_other_friend_qr.png"));
        if (listener != null) listener.BitmapPath(path);
    }

    public static String saveFollowFriendRQCode(Bitmap bitmap) {
        return save(bitmap, new File(FileManager.LongAppChche(), "follow_friend_qr.png"));
    }

    public static String saveGoodsRQCode(Bitmap bitmap) {
        return save(bitmap, new File(FileManager.ShortSDChche(), "goods_qr.png"));
    }

    public static String saveCommunityRQCode(Bitmap bitmap) {
        return save(bitmap, new File(FileManager.ShortSDChche(), "community_qr.png"));
    }

    /**
     * 截取 view 存成图片，把路径交给 listener
     */
    public static void viewShot(View view, OnBitmapListener listener) {
        // path can be null if the write failed, and the listener is still called with it.
        String path = save(getViewBitmap(view), new File(FileManager.ShortSDChche(), "shot_" + System.currentTimeMillis() + ".png"));
        if (listener != null) listener.BitmapPath(path);
    }

    /**
     * view 当前大小的截图
     */
    public static Bitmap getViewBitmap(View view) {
        // Width and height are raised to at least 1 because createBitmap rejects 0, so a view not
        // yet laid out yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** 已存的张数：同一毫秒存的几张图各有各的文件名 */
    private static int saved;

    /**
     * 存到相册，成功返回 true
     */
    public static boolean saveAlbum(Bitmap bitmap) {
        // Two saves in the same millisecond T become buyernote_T_0.jpg and buyernote_T_1.jpg.
        File file = new File(FileManager.parentBitmapPath(), "buyernote_" + System.currentTimeMillis() + "_" + saved++ + ".jpg");
        if (save(bitmap, file) == null) return false;
        // The scan broadcast is sent only after a successful write.
        BaseAppliction.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    /**
     * 下载的图片存到相册
     */
    public static void downAlbum(Bitmap bitmap) {
        saveAlbum(bitmap);
    }

    /**
     * 写成文件，返回绝对路径；失败返回 null
     */
    private static String save(Bitmap bitmap, File file) {
        // A null bitmap returns null without creating a file or any folders.
        if (bitmap == null) return null;
        File parent = file.getParentFile();
        // If the folder cannot be created, opening the FileOutputStream below throws and the
        // method returns null.
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            boolean png = file.getName().endsWith(".png");
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, png ? 100 : 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
