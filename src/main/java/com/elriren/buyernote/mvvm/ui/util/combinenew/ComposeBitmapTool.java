/*
 * Builds one composite image from up to nine downloaded photos plus a supplied QR bitmap, and
 * hands it to a callback. Constructing the object starts a worker thread. That thread downloads
 * the photos, scales and crops each one to a fixed tile, picks the canvas size and tile positions
 * for the tile count, and draws them. The finished bitmap goes back through a Handler bound to the
 * constructing thread's Looper, so the callback runs on that thread, and the constructor must be
 * called on a thread that has a Looper. The layout step writes combineWidth and combineHeight,
 * which draw then reads, so layout has to run before drawing.
 */
package com.elriren.buyernote.mvvm.ui.util.combinenew;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.ui.util.MyLog;
import com.elriren.tool.util.SizeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 头像合成工具类
 */
public class ComposeBitmapTool implements Runnable{

    /**
     * Message code that the handler accepts as a finished composite; any other code is ignored.
     */
    private final int success=1;
    private int singleWidth;
    private int singleHeight;
    private int pading;
    private int combineWidth;
    private int combineHeight;
    private ComposeBitmapCallBack callBack;
    private List<PhotosBean> paths;
    /**
     * Always appended after the downloaded photos, so it takes the last tile; zoomBitmap may
     * recycle it once it has been scaled.
     */
    private Bitmap QRBitmap;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, which
     * moves the result from the worker thread back to that thread.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what==success){
                if(callBack!=null){
                    callBack.result((Bitmap) msg.obj);
                }
            }
            return true;
        }
    });
    public ComposeBitmapTool(List<PhotosBean> paths, Bitmap QRBitmap, ComposeBitmapCallBack callBack){
        // Each tile is a 50dp square, and tiles are separated by a 3dp gap, all converted to
        // pixels.
        singleWidth = SizeUtil.dip2px(BaseAppliction.getContext(), 50);
        singleHeight= SizeUtil.dip2px(BaseAppliction.getContext(), 50);
        pading= SizeUtil.dip2px(BaseAppliction.getContext(), 3);
        this.paths=paths;
        this.QRBitmap=QRBitmap;
        this.callBack=callBack;
        // The fields are assigned before start, so the worker thread sees them; Thread.start
        // guarantees that visibility.
        Thread thread=new Thread(this);
        thread.start();
    }

    @Override
    public void run() {
        // Layout must come before draw, because getSingleBitmapInfo is what sets the canvas
        // dimensions.
        List<Bitmap>bitmaps=getBitmapList();
        List<SingleBitmapInfo> infos=getSingleBitmapInfo(bitmaps);
        draw(infos);
    }

    private void draw(List<SingleBitmapInfo>infos){
        // Uses the size chosen by getSingleBitmapInfo, for example 3 tiles of 150px with a 9px gap
        // give a width of 468.
        Bitmap bitmap = Bitmap.createBitmap(combineWidth, combineHeight, Bitmap.Config.ARGB_8888);
        MyLog.e("Test996","combineWidth="+combineWidth+"-combineHeight="+combineHeight);
        Canvas canvas = new Canvas(bitmap);
        for (SingleBitmapInfo info:infos){
            canvas.drawBitmap(info.bitmap, info.x, info.y, null);
            MyLog.e("Test996","info.x="+info.x+"-info.y="+info.y);
        }
        Message message=new Message();
        message.what=success;
        message.obj=bitmap;
        handler.sendMessage(message);
    }

    private List<SingleBitmapInfo> getSingleBitmapInfo(List<Bitmap>bitmaps){
        List<SingleBitmapInfo>infos=new ArrayList<>();
        // Never zero, because the QR bitmap is always added; at most ten, meaning nine photos plus
        // the QR bitmap.
        int count=bitmaps.size();
        switch (count){
            case 1:
                combineWidth=singleWidth;
                combineHeight=singleHeight;
                infos.add(new SingleBitmapInfo(zoomBitmap(singleWidth,singleHeight,bitmaps.get(0)),0,0));
                break;
            case 2:
                combineWidth=singleWidth*2+pading;
                combineHeight=singleHeight;
                // Only this case uses ThumbnailUtils center-cropping instead of zoomBitmap, so the
                // two source bitmaps are not recycled here.
                infos.add(new SingleBitmapInfo(ThumbnailUtils.extractThumbnail(bitmaps.get(0),singleWidth,singleHeight),0,0));
                infos.add(new SingleBitmapInfo(ThumbnailUtils.extractThumbnail(bitmaps.get(1),singleWidth,singleHeight),singleWidth+pading,0));
                break;
            case 3:
                combineWidth=singleWidth*3+2*pading;
                combineHeight=singleHeight;
                infos.add(new SingleBitmapInfo(zoomBitmap(singleWidth,singleHeight,bitmaps.get(0)),0,0));
                infos.add(new SingleBitmapInfo(zoomBitmap(singleWidth,singleHeight,bitmaps.get(1)),singleWidth +pading,0));
                infos.add(new SingleBitmapInfo(zoomBitmap(singleWidth,singleHeight,bitmaps.get(2)),singleWidth*2+2*pading,0));
                break;
            case 4:
                combineWidth=singleWidth*2+pading;
                combineHeight=singleHeight*2+pading;
                infos.add(new SingleBitmapInfo(zoomBitmap(singleWidth,singleHeight,bitmaps.get(0)),0,0));
                infos.add(new SingleBitmapInfo(zoomBitmap(singleWidth,singleHeight,bitmaps.get(1)),singleWidth+pading,0));
                infos.add(new SingleBitmapInfo(zoomBitmap(singleWidth,singleHeight,bitmaps.get(2)),0,singleHeight+pading));
                infos.add(new SingleBitmapInfo(zoomBitmap(singleWidth,singleHeight,bitmaps.get(3)),singleWidth+pading,singleHeight+pading));
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                // Five or more: three to a row, as many rows as they need.
                combineWidth=singleWidth*3+2*pading;
                // Rows are count divided by three rounded up, and gaps are one fewer than rows.
                // For count 5 that gives 2 rows and 1 gap; for count 7, 3 rows and 2 gaps.
                combineHeight=singleHeight*((count+2)/3)+pading*((count-1)/3);
                for (int i=0;i<count;i++){
                    // Index i goes to column i%3 and row i/3, so for i=4 the tile sits at
                    // (singleWidth+pading, singleHeight+pading).
                    infos.add(new SingleBitmapInfo(zoomBitmap(singleWidth,singleHeight,bitmaps.get(i)),(singleWidth+pading)*(i%3),(singleHeight+pading)*(i/3)));
                }
        }
        return infos;
    }

    private List<Bitmap> getBitmapList(){
        List<Bitmap>bitmaps=new ArrayList<>();
        for (int i=0;i<paths.size();i++){
            // Only the first nine paths are fetched, and failed downloads are dropped, so the tile
            // count can be lower than the path count.
            if(i<9) {
                Bitmap b = getBitmapFromURL(paths.get(i).getPath());
                if (b != null)
                    bitmaps.add(b);
            } else{
                break;
            }
        }
        bitmaps.add(QRBitmap);
        return bitmaps;
    }

    /**
     * @param path String ,网络图片的路径
     * @return Bitmap ,获取的网络图片
    */
    private  Bitmap getBitmapFromURL(String path) {
        // Returns null when the URL is malformed, the request fails with an IOException, or the
        // stream cannot be decoded. The connection is disconnected in every case.
        Bitmap bitmap = null;
        HttpURLConnection con = null;
        try {
            URL url = new URL(path);
            con = (HttpURLConnection) url.openConnection();
            con.setDoInput(true);
            con.connect();
            InputStream is = con.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
        } finally {
            if (con != null)
                con.disconnect();
        }
        return bitmap;
    }

    /**
     * 按比例缩放图片
     *
     * @param newWidth
     *            新的宽度
     * @param newHeight
     *            新的高度
     * @return new Bitmap
     */
    private Bitmap zoomBitmap(int newWidth, int newHeight,Bitmap src) {
        Bitmap bitmap=src;
        // 获得图片的宽高
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Example: a 200x100 source for a 50x50 tile scales to 100x50. The crop then starts at
        // x=25, y=0 and keeps the central 50x50.
        int[] wh = getScaleSize(w, h, newWidth, newHeight);
        Bitmap newbmp = Bitmap.createScaledBitmap(bitmap, wh[0], wh[1], true);
        // The source is recycled only when scaling produced a different bitmap, so the caller's
        // bitmap must not be used afterward.
        if (newbmp != bitmap) {
            bitmap.recycle();
            bitmap = newbmp;
            System.gc();
        }

        // 居中裁剪到目标尺寸
        int dx = wh[0] - newWidth;
        int dy = wh[1] - newHeight;
        int x = dx / 2;
        int y = dy / 2;
        // Equals newWidth, just as h1 equals newHeight, so the crop is always exactly the tile
        // size.
        int w1 = wh[0] - dx;
        int h1 = wh[1] - dy;
        Bitmap resizeBitmap1 = Bitmap.createBitmap(bitmap, x, y, w1, h1);
        if (resizeBitmap1 != bitmap) {
            bitmap.recycle();
            return resizeBitmap1;
        }
        return bitmap;
    }
    /**
     * Finds the aspect-preserving size that covers the target. The axis with the smaller
     * old-to-target ratio is set to the target exactly, and the other axis overflows. Example:
     * 100x300 into 50x50 gives ratios 2 and 6, so the width becomes 50 and the height becomes 150.
     */
    private static int[] getScaleSize(int oldw, int oldh, int w1, int h1) {
        float bitW = (float) oldw / (float) w1;
        float bitH = (float) oldh / (float) h1;
        float newW = w1;
        float newH = h1;
        boolean b = bitW > bitH;
        if (b) {
            newW = newH / (float) oldh * (float) oldw;
        } else {
            newH = newW / (float) oldw * (float) oldh;
        }
        int[] wh = new int[2];
        wh[0] = Math.round(newW);
        wh[1] = Math.round(newH);
        return wh;
    }
    // 记录单个图片的信息
    public class SingleBitmapInfo{
        private Bitmap bitmap;
        private int x;
        private int y;
        public SingleBitmapInfo(Bitmap bitmap,int x,int y){
            this.bitmap=bitmap;
            this.x=x;
            this.y=y;
        }
    }

    public interface ComposeBitmapCallBack{
        void result(Bitmap bitmap);
    }
}
