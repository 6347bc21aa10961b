/*
 * Works out, for a list of image URLs, the rectangle each URL covers in a 100×100 dp collage with
 * a 3 dp gap, and sends taps inside a rectangle to a listener. It does not load or draw the image;
 * its rectangles are the same ones SingleRefre uses to draw the composed tiles, so a tap region
 * matches a drawn tile. Layouts are cached per view in a map keyed by the MD5 of the joined URLs.
 * setData must run before touches are matched; until then the touch handling falls back to
 * ImageView.
 */
package com.elriren.buyernote.mvvm.ui.widget.micro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.umeng.socialize.sina.helper.MD5;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.SizeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合成相册 只是负责显示
 */
@SuppressLint("AppCompatCustomView")
public class RefresherImageView extends ImageView {
    private List<String> imgs;
    private int mGap;
    private int maxWidth;
    private int maxHeight;
    private int halfWidth;
    private int halfHeight;
    private String mMicroBitmapId;
    /**
     * Per-instance cache from album id to its tile list, so a recycled view given the same URLs
     * again skips the layout work.
     */
    private Map<String, List<SingleRefre.BitmapInfo>> map = new HashMap<>();
    private List<SingleRefre.BitmapInfo> bitmapInfos;
    private OnImageClickListener listener;

    public RefresherImageView(Context context) {
        this(context, null);
    }

    public RefresherImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefresherImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGap = SizeUtil.dip2px(context, 3);
        maxWidth = SizeUtil.dip2px(context, 100);
        maxHeight = SizeUtil.dip2px(context, 100);
        // Each half is what is left after the gap, divided by two and truncated. For example, at a
        // density where the sizes are 300 px and 9 px, halfWidth = (300 - 9) / 2 = 145, so the
        // second column starts at 154.
        halfWidth = (int) ((maxWidth - mGap) / 2f);
        halfHeight = (int) ((maxHeight - mGap) / 2f);
    }

    /**
     * @param urls 图片的合成逻辑,只是算出了这个url属于哪个区域....
     */
    public void setData(List<String> urls) {
        this.imgs = urls;
        // The id is the MD5 of the URLs joined with no separator, so ["ab","c"] and ["a","bc"]
        // give the same id and share one cached layout.
        mMicroBitmapId = createMicroBitmapId(imgs);
        bitmapInfos = map.get(mMicroBitmapId);
        // Layouts are computed only when the cache has no non-empty entry for this id.
        if (DataCheckUtil.isNullListBean(bitmapInfos)) {
            bitmapInfos = getInfos(imgs);
            map.put(mMicroBitmapId, bitmapInfos);
        }
    }

    /**
     * 获取坐标和宽高
     */
    private List<SingleRefre.BitmapInfo> getInfos(List<String> urls) {
        List<SingleRefre.BitmapInfo> infos = new ArrayList<>();
        int size = urls.size();
        for (int i = 0; i < size; i++) {
            String str = urls.get(i);
            // Each rectangle depends only on the index and the list size, so the same list always
            // yields the same layout.
            Rect rect = getBitmapRect(i, size);
            SingleRefre.BitmapInfo bitmapInfo = new SingleRefre.BitmapInfo(rect, str, i);
            infos.add(bitmapInfo);
        }
        return infos;
    }

    /**
     * 根据position和图片的数量,返回图片的点击范围
     *
     * @param position 位置
     * @param size     图片的数量
     * @return 图片的点击范围
     */
    private Rect getBitmapRect(int position, int size) {
        int left = 0, top = 0, right = 0, bottom = 0;
        // One image fills the square; two images form left and right columns; three use a
        // full-height left column and a split right column; four form a 2×2 grid. For five or more
        // URLs no case matches and every rectangle is empty, so no tap ever hits.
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
        // Any unmatched size or position leaves all four values at 0, giving an empty Rect.
        return new Rect(left, top, right, bottom);
    }

    /**
     * 相册id
     */
    private String createMicroBitmapId(List<String> urls) {
        StringBuilder builder = new StringBuilder();
        for (String url : urls) {
            builder.append(url);
        }
        return MD5.hexdigest(builder.toString());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no layout, touches are handled by ImageView as usual.
        if (DataCheckUtil.isNullListBean(bitmapInfos)) {
            return super.onTouchEvent(event);
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Returning true on DOWN and MOVE keeps this view as the target, so the UP that follows is
        // delivered here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    int size = bitmapInfos.size();
                    for (int i = 0; i < size; i++) {
                        SingleRefre.BitmapInfo bitmapInfo = bitmapInfos.get(i);
                        Rect rect = bitmapInfo.getRect();
                        // Rect.contains counts left and top but not right and bottom, so a tap in
                        // the gap matches no tile. With the numbers above, x = 150 falls between
                        // 145 and 154 and is ignored.
                        if (rect.contains(x, y)) {
                            listener.click(bitmapInfo.getPosition(), bitmapInfo.getIcon(), imgs);
                            return true;
                        }
                    }
                }
                break;

            default:
        }
        // The event is consumed whether or not a tile was hit.
        return true;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageClickListener {
        /**
         * Gets the tapped tile's index, its URL and the full URL list given to setData.
         */
        void click(int position, String img, List<String> imgs);
    }
}
