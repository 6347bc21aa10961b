/*
 * Builds one white 100×100 dp JPEG collage from an album's first four image URLs on a background
 * thread, then hands the bean back through outData. The constructor reads a path stored in
 * SharedPreferences under the MD5 of the joined URLs; when one is found, run sets it on the bean
 * without downloading anything. Otherwise run downloads each URL, scales it to cover its tile,
 * crops the centre, draws it, writes the collage to disk and sets that file path on the bean. The
 * path is stored for reuse only when every tile was downloaded. Each of the three branches of run
 * ends by calling outData on the worker thread.
 */
package com.elriren.buyernote.mvvm.ui.widget.micro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.text.TextUtils;

import com.umeng.socialize.sina.helper.MD5;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.PathConstant;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;
import com.elriren.buyernote.mvvm.ui.util.FileManager;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.SizeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 单张合成器
 * 合成相册多张图片的类
 */

public abstract class SingleRefre implements Runnable {
    private final Bitmap mergeBitmap;
    private final Canvas canvas;
    private MicroAlbumBean data;
    private List<String> imgs;
    private String mMicroBitmapId, bitmapPath;
    private int mGap;
    private int maxWidth;
    private int maxHeight;
    private int halfWidth;
    private int halfHeight;
    private final String MICRODB = "MicroBitmapDB";
    private boolean mTileFailed;

    public SingleRefre(MicroAlbumBean data) {
        this.data = data;
        // Same sizes and rounding as RefresherImageView, so the drawn tiles line up with its tap
        // regions.
        mGap = SizeUtil.dip2px(BaseAppliction.getContext(), 3);
        maxWidth = SizeUtil.dip2px(BaseAppliction.getContext(), 100);
        maxHeight = SizeUtil.dip2px(BaseAppliction.getContext(), 100);
        halfWidth = (int) ((maxWidth - mGap) / 2f);
        halfHeight = (int) ((maxHeight - mGap) / 2f);

        // The canvas draws straight into mergeBitmap, which is filled with white so empty or
        // failed tiles and the gaps show white.
        mergeBitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(mergeBitmap);
        canvas.drawColor(BaseAppliction.getContext().getResources().getColor(R.color.white));
        imgs = data.getImgs();
        // Trimming happens before the id is made, so the id covers only the first four URLs. Two
        // albums that differ only from the fifth image on share one cached collage.
        imgs = overrun(imgs);
        mMicroBitmapId = createMicroBitmapId(imgs);
        // The cache is read once here, so run uses the path found at construction time.
        bitmapPath = getMergeBitmapPath();
    }

    private String getMergeBitmapPath() {
        // Returns an empty string when no collage has been stored for this id.
        return BaseAppliction.getContext().getSharedPreferences(MICRODB, Context.MODE_PRIVATE).getString(mMicroBitmapId, "");
    }

    private void saveMergeBitmapPath(String bitmapPath) {
        // Empty paths, such as the one down returns on failure, are not stored.
        if (TextUtils.isEmpty(bitmapPath)) return;
        BaseAppliction.getContext().getSharedPreferences(MICRODB, Context.MODE_PRIVATE)
                .edit().putString(mMicroBitmapId, bitmapPath).apply();
    }

    abstract void outData(MicroAlbumBean data);

    public void start() {
        new Thread(this).start();
    }

    @Override
    public void run() {
        MicroAlbumBean data;
        // An album with no images is passed on unchanged.
        if (DataCheckUtil.isNullListBean(imgs)) {
            data = this.data;
        } else if (!TextUtils.isEmpty(bitmapPath)) {
            this.data.setComposeBitmap(bitmapPath);
            data = this.data;
        } else {
            List<BitmapInfo> bitmapInfos = getInfos(imgs);
            for (BitmapInfo bitmapInfo : bitmapInfos) {
                drawBitmap(bitmapInfo);
            }
            /**
             * 保存所有的Layer
             */
            canvas.save(Canvas.ALL_SAVE_FLAG);
            //存储新合成的图片
            canvas.restore();
            String str = down(mergeBitmap);
            if (!TextUtils.isEmpty(str)) {
                this.data.setComposeBitmap(str);
                // A collage with a missing tile is still set on the bean but not stored, so a
                // later SingleRefre for the same URLs builds it again.
                if (!mTileFailed) saveMergeBitmapPath(str);
            }
            data = this.data;
        }
        outData(data);
    }

    /**
     * 获取坐标和宽高
     */
    private List<BitmapInfo> getInfos(List<String> urls) {
        List<BitmapInfo> infos = new ArrayList<>();
        int size = urls.size();
        for (int i = 0; i < size; i++) {
            String str = urls.get(i);
            Rect rect = getBitmapRect(i, size);
            BitmapInfo bitmapInfo = new BitmapInfo(rect, str, i);
            infos.add(bitmapInfo);
        }
        return infos;
    }

    /**
     * 相册id
     */
    public String createMicroBitmapId(List<String> urls) {
        StringBuilder builder = new StringBuilder();
        for (String url : urls) {
            builder.append(url);
        }
        return MD5.hexdigest(builder.toString());
    }

    private void drawBitmap(BitmapInfo bitmapInfo) {
        // A null bitmap, from a network error or undecodable data, marks the whole collage as
        // incomplete and leaves its tile white.
        Bitmap bitmap = getBitmapFromURL(bitmapInfo.getIcon());
        if (bitmap == null) {
            mTileFailed = true;
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int px = Math.round(w / 2f);
        int py = Math.round(h / 2f);
        Rect rect = bitmapInfo.getRect();
        float dw = rect.right - rect.left;
        float dh = rect.bottom - rect.top;
        Matrix matrix = new Matrix();
        float sx = dw / (w * 1f);
        float sy = dh / (h * 1f);
        // Takes the larger ratio, so the image covers the tile and the extra is cropped. For
        // example, a 400×200 image on a 145×300 tile gives sx = 0.3625 and sy = 1.5, so s = 1.5
        // and the image becomes 600×300.
        float s = pickScale(sx, sy, true);
        matrix.postScale(s, s, px, py);
        float scaledWidth = w * s;
        float scaledHeight = h * s;

        // 缩放后超出目标区域的部分,居中裁剪
        int extraWidth = Math.round(scaledWidth - dw);
        int extraHeight = Math.round(scaledHeight - dh);

        // Continuing that example, extraWidth = 455 and extraHeight = 0, so cropX = 227, cropY = 0
        // and the crop is 145×300, the centre strip at tile size.
        int cropX = extraWidth / 2;
        int cropY = extraHeight / 2;
        int cropWidth = Math.round(scaledWidth - extraWidth);
        int cropHeight = Math.round(scaledHeight - extraHeight);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, cropX, cropY, cropWidth, cropHeight);

        // A null source rect draws the whole cropped bitmap, scaled into the tile to make up for
        // rounding.
        canvas.drawBitmap(croppedBitmap, null, rect, null);
        // Each tile's three bitmaps are recycled right after drawing, since one worker may decode
        // up to four images.
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        if (scaledBitmap != null && !scaledBitmap.isRecycled()) scaledBitmap.recycle();
        if (croppedBitmap != null && !croppedBitmap.isRecycled()) croppedBitmap.recycle();
        System.gc();
    }

    /**
     * With b true it returns the larger of the two values and with b false the smaller; the only
     * caller passes true.
     */
    private float pickScale(float x, float y, boolean b) {
        if (x > y) {
            return b ? x : y;
        } else {
            return b ? y : x;
        }
    }


    private String down(Bitmap mergeBitmap) {
        // The timestamp in the name makes each build a new file, so a rebuilt collage does not
        // overwrite an earlier one.
        String str = mMicroBitmapId + "_" + System.currentTimeMillis() + ".jpg";
        File file = new File(FileManager.LongAppChche() + File.separator + PathConstant.micro_album_path, str);
        FileOutputStream fos = null;
        try {
            // Any failure from here on, including an unopenable file, is caught and gives an empty
            // string.
            file.getParentFile().mkdirs();
            fos = new FileOutputStream(file);
            // Written as JPEG at quality 80; the absolute path is returned only once the write has
            // finished.
            mergeBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return "";
    }

    private Bitmap getBitmapFromURL(String url) {
        Bitmap bitmap = null;
        HttpURLConnection urlConnection = null;
        InputStream input = null;
        try {
            // An empty or malformed URL throws MalformedURLException, an IOException, so the
            // method returns null.
            URL u = new URL(url);
            urlConnection = (HttpURLConnection) u.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            input = urlConnection.getInputStream();
            // decodeStream gives null for data it cannot decode, and the caller treats that the
            // same as a network failure.
            bitmap = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            // The stream and connection are closed on every path, including after an exception.
            if (urlConnection != null) urlConnection.disconnect();
        }
        return bitmap;
    }

    /**
     * 根据position和图片的数量,返回图片的绘制区域
     *
     * @param position 位置
     * @param size     图片的数量
     * @return 图片的绘制区域
     */
    private Rect getBitmapRect(int position, int size) {
        int left = 0, top = 0, right = 0, bottom = 0;
        switch (size) {
            case 1:
                left = 0;
                top = 0;
                right = maxWidth;
                bottom = maxHeight;
                break;
            case 2:
                if (position == 0) {
                    left = 0;
                    top = 0;
                    right = halfWidth;
                    bottom = maxHeight;
                } else if (position == 1) {
                    left = halfWidth + mGap;
                    top = 0;
                    right = maxWidth;
                    bottom = maxHeight;
                }
                break;
            case 3:
                if (position == 0) {
                    left = 0;
                    top = 0;
                    right = halfWidth;
                    bottom = maxHeight;
                } else if (position == 1) {
                    left = halfWidth + mGap;
                    top = 0;
                    right = maxWidth;
                    bottom = halfHeight;
                } else if (position == 2) {
                    left = halfWidth + mGap;
                    top = halfHeight + mGap;
                    right = maxWidth;
                    bottom = maxHeight;
                }
                break;
            case 4:
                if (position == 0) {
                    left = 0;
                    top = 0;
                    right = halfWidth;
                    bottom = halfHeight;
                } else if (position == 1) {
                    left = halfWidth + mGap;
                    top = 0;
                    right = maxWidth;
                    bottom = halfHeight;
                } else if (position == 2) {
                    left = 0;
                    top = halfHeight + mGap;
                    right = halfWidth;
                    bottom = maxHeight;
                } else if (position == 3) {
                    left = halfWidth + mGap;
                    top = halfHeight + mGap;
                    right = maxWidth;
                    bottom = maxHeight;
                }
                break;
        }
        return new Rect(left, top, right, bottom);
    }

    /**
     * 超过四个的取前四个,多余的舍弃掉
     */
    private List<String> overrun(List<String> urls) {
        // For example, six URLs give a new list of the first four. Lists of four or fewer are
        // returned as the same instance.
        int size = urls.size();
        if (size > 4) {
            List<String> imgs = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                if (i < 4) {
                    imgs.add(urls.get(i));
                }
            }
            return imgs;
        } else {
            return urls;
        }
    }

    /**
     * One tile: its rectangle in the collage, its image URL and its index in the URL list.
     */
    public static class BitmapInfo {
        private Rect rect;
        private String icon;
        private int position;

        public BitmapInfo(Rect rect, String icon, int position) {
            this.rect = rect;
            this.icon = icon;
            this.position = position;
        }

        public Rect getRect() {
            return rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }

        public String getIcon() {
            // Returns an empty string instead of null, so a missing URL fails to download and the
            // tile is marked as failed rather than throwing.
            if (icon == null) {
                return "";
            }
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
