/*
 * Builds one grid image from up to nine pictures. combimePath loads at most the first nine paths
 * through Glide without caching and counts loads and failures. Once every attempt has finished, it
 * adds QRBitmap as the final tile and hands the result of combimeBitmap to the listener.
 * combimeBitmap asks CombineNineRect for one rectangle per bitmap and crops each bitmap to its
 * rectangle. getCombineBitmaps then draws the crops one at a time onto a white canvas of the
 * requested size.
 */
package com.elriren.buyernote.mvvm.ui.util.combine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.tool.util.DataCheckUtil;

import java.util.ArrayList;
import java.util.List;

public class CombineBitmapTools {

    /**
     * When DataCheckUtil.isNullListBean accepts paths, loading is skipped and the listener gets
     * QRBitmap as it is, not a grid.
     */
    public static void combimePath(final Context context, final int combineWidth, final int combineHeight, ArrayList<PhotosBean> paths, final Bitmap QRBitmap, final loadBimapListener listener) {

        if (DataCheckUtil.isNullListBean(paths)) {
            if (listener != null)
                listener.result(QRBitmap);
        }else {
            final List<Bitmap> mList =new ArrayList<> ();
            // 最多加载9张图片
            final int loadCount = Math.min(paths.size(), 9);
            // A one-element array, so the anonymous callbacks can increment the count; together
            // with mList it decides when the last of loadCount attempts has settled.
            final int[] failed = {0};
            for (int i = 0; i < paths.size(); i++) {
                if (i < 9) {
                    Glide.with(context)
                            .load(paths.get(i).getPath())
                            .asBitmap()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // mList fills in the order loads complete, so the tiles are
                                    // not guaranteed to follow path order.
                                    mList.add(resource);
                                    if (mList.size() + failed[0] == loadCount) {
                                        if (listener != null) {
                                            // Nine successful loads plus QRBitmap would make ten
                                            // bitmaps, which combimeBitmap rejects, so QRBitmap
                                            // replaces the ninth picture instead. For example,
                                            // with 12 paths all loaded, 9 are loaded, slot 8
                                            // becomes QRBitmap, and there are 9 tiles.
                                            if (mList.size() >= 9){
                                                mList.set(8,QRBitmap);
                                            }else
                                                mList.add(QRBitmap);
                                            listener.result(combimeBitmap(context, combineWidth, combineHeight, mList));
                                        }
                                    }
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    failed[0]++;
                                    // A failure means at most eight pictures loaded, so appending
                                    // QRBitmap keeps the count within nine. For example, 5 paths
                                    // with 1 failure give 4 + 1 = 5 tiles.
                                    if (mList.size() + failed[0] == loadCount && listener != null) {
                                        mList.add(QRBitmap);
                                        listener.result(combimeBitmap(context, combineWidth, combineHeight, mList));
                                    }
                                }
                            });
                }
            }
        }
    }


    /**
     * 根据传入的图片组装显示
     */
    public static Bitmap combimeBitmap(Context c, int combineImgWidth, int combineImgHeight, Bitmap... bitmaps) {
        // Null input, an empty array or more than nine bitmaps return null before any drawing.
        if (bitmaps == null || bitmaps.length == 0)
            return null;

        if (bitmaps.length > 9)
            return null;

        final int bitmapPathNum = bitmaps.length;
        final List<CombineBitmapEntity> combineBitmapEntities
                = CombineNineRect.generateCombineBitmapEntity(combineImgWidth, combineImgHeight, bitmapPathNum);
        final List<Bitmap> bitmapList = new ArrayList<>();
        for (int i = 0; i < bitmapPathNum; i++) {
            // extractThumbnail scales and centre-crops each picture to its rectangle, with the
            // size truncated to whole pixels.
            bitmapList.add(ThumbnailUtils.extractThumbnail(bitmaps[i], (int) combineBitmapEntities.get(i).width, (int) combineBitmapEntities.get(i).height));
        }

        return getCombineBitmaps(c, combineBitmapEntities, bitmapList, combineImgWidth, combineImgHeight);
    }

    /**
     * Returns the pixel size of a grid with up to three columns. For example, 5 pictures at width
     * 100 give {300, 200}; a count over nine leaves {0, 0}.
     */
    public static int[] getBitmapWidthHeight(int bitmapPathNum,int thumbWidth){
        int[] widthHeight = new int[2];
        if (bitmapPathNum <= 3) {
            widthHeight[0] = bitmapPathNum * thumbWidth;
            widthHeight[1] = thumbWidth;
        } else if (bitmapPathNum <= 6) {
            widthHeight[0] = thumbWidth * 3;
            widthHeight[1] = thumbWidth * 2;
        } else if (bitmapPathNum <= 9) {
            widthHeight[0] = thumbWidth * 3;
            widthHeight[1] = thumbWidth * 3;
        }
        return widthHeight;
    }
    public static Bitmap combimeBitmap(Context c, int combineImgWidth, int combineImgHeight, List<Bitmap> bitmapList) {
        if (bitmapList == null || bitmapList.size() == 0)
            return null;

        if (bitmapList.size() > 9)
            return null;

        final int bitmapPathNum = bitmapList.size();
        final List<CombineBitmapEntity> combineBitmapEntities
                = CombineNineRect.generateCombineBitmapEntity(combineImgWidth, combineImgHeight, bitmapPathNum);
        final List<Bitmap> bitmapList_thum = new ArrayList<>();
        for (int i = 0; i < bitmapPathNum; i++) {
            bitmapList_thum.add(ThumbnailUtils.extractThumbnail(bitmapList.get(i), (int) combineBitmapEntities.get(i).width, (int) combineBitmapEntities.get(i).height));
        }

        getBitmapWidthHeight(bitmapPathNum,(int)combineBitmapEntities.get(0).width);
        return getCombineBitmaps(c, combineBitmapEntities, bitmapList_thum, combineImgWidth, combineImgHeight);
    }

    /**
     * 处理图片
     */
    private static Bitmap getCombineBitmaps(Context c, List<CombineBitmapEntity> combineBitmapEntities, List<Bitmap> bitmapList_thum, int combineImgWidth, int combineImgHeight) {
        // Starting canvas; mixtureBitmap recycles it on the first draw and returns a fresh copy
        // each time.
        Bitmap bitmap = Bitmap.createBitmap(combineImgWidth, combineImgHeight,
                Bitmap.Config.ARGB_8888);
        int i = 0, j = 0;
        boolean flag = false;

        // j walks the thumbnails and wraps to 0 when there are more rectangles than thumbnails.
        // For example, 3 thumbnails and 5 rectangles draw 0, 1, 2, 0, 1.
        for (i = 0; i < combineBitmapEntities.size(); i++) {
            if (j >= bitmapList_thum.size() && !flag) {
                j = 0;
                flag = true;
            }
            if (j >= bitmapList_thum.size() - 1 && flag) {
                j = 0;
            }

            // Each pass returns a new bitmap with one more tile, so the final value holds every
            // tile. If mixtureBitmap returns null, every later pass returns null too.
            bitmap = mixtureBitmap(bitmap,
                    bitmapList_thum.get(j),
                    new PointF(combineBitmapEntities.get(i).x, combineBitmapEntities.get(i).y));
            j++;
        }
        return bitmap;
    }

    /**
     * 将bitmap画到一块bitmap上
     *
     * @param first   背景bitmap
     * @param second  要添加的bitmap
     * @param fromPoint 要添加的bitmap在背景Bitmap的位置
     */
    private static Bitmap mixtureBitmap(Bitmap first, Bitmap second,
                                        PointF fromPoint) {
        // Any null argument yields null, and first is left unrecycled.
        if (first == null || second == null || fromPoint == null) {
            return null;
        }

        Bitmap newBitmap = null;
        //创建的bitmap与first尺寸相同
        newBitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        newBitmap.setHasAlpha(true);

        Canvas cv = new Canvas(newBitmap);
        // The new bitmap is cleared and then filled white, so transparent areas of first and
        // second show white.
        cv.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        cv.drawColor(Color.parseColor("#ffffffff"));
        cv.drawBitmap(first, 0, 0, null);
        cv.drawBitmap(second, fromPoint.x, fromPoint.y, null);
        cv.save(Canvas.ALL_SAVE_FLAG);
        cv.restore();

        if (first != null) {
            // first is recycled here, so callers must not reuse the bitmap they passed in;
            // getCombineBitmaps relies on this to free each intermediate canvas.
            first.recycle();
        }

        return newBitmap;
    }

    /**
     * Receives the finished grid, or QRBitmap alone, from combimePath.
     */
    public interface loadBimapListener {
        public void result(Bitmap bitmap);
    }

}
