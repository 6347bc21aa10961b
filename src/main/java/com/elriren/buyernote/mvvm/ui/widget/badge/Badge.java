package com.elriren.buyernote.mvvm.ui.widget.badge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.tool.util.SizeUtil;

/**
 * 类说明：  显示未读消息个数的红色气泡控件
 **/
public class Badge extends View {

	private int mBadgeNumber;
	private int mBadgeBackgroundColor = 0xffFF0000;//气泡背景颜色
	private int mNumberPaintColor = 0xffffffff;//气泡内数字颜色

	private Context mContext;

	public Badge(Context context) {
		this(context, null);
	}

	private boolean isShowPoint;
	private boolean isShowRemove;

	public Badge(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Badge(Context mContext, AttributeSet attrs, int defStyleAttr) {
		super(mContext, attrs, defStyleAttr);
		this.mContext = mContext;

		init(attrs);

		isInEditMode();
	}

	public void setmBadgeBackgroundColor(int mBadgeBackgroundColor) {
		this.mBadgeBackgroundColor = mBadgeBackgroundColor;
	}

	public void setmNumberPaintColor(int mNumberPaintColor) {
		this.mNumberPaintColor = mNumberPaintColor;
	}

	private void init(AttributeSet attrs) {
		TypedArray obtainStyledAttributes =
				mContext.obtainStyledAttributes(attrs, R.styleable.BadgeView);
		mBadgeBackgroundColor =
				obtainStyledAttributes.getColor(0, mBadgeBackgroundColor);
		if (obtainStyledAttributes != null) {
			obtainStyledAttributes.recycle();
		}
	}

	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!isShowRemove) {
			drawBadge(canvas);
		}
	}

	private void drawBadge(Canvas canvas) {
		int width = getMeasuredWidth() / 14;
		int height = getMeasuredHeight() / 9;
		int padding = 0;

		if (width >= height) {
			padding = height;
		} else {
			padding = width;
		}

		if (mBadgeNumber > 0) {
			//draw badge
			//创建画笔
			Paint mPaint = new Paint();
			mPaint.setColor(mBadgeBackgroundColor);//画笔颜色
			mPaint.setAntiAlias(true);// 去锯齿

			String digit = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);

			float TextSize = padding / (float) 1.5;
			if (TextSize == 0) {
				TextSize = 5;
			}
			int withOrHeight = SizeUtil.dip2px(mContext, padding);
			//动态生成气泡带数字的Bitmap
			Bitmap mBadgeBitmap = null;
			if (digit.length() == 1) {
				mBadgeBitmap = Bitmap.createBitmap(SizeUtil.dip2px(mContext, padding), withOrHeight,
						Bitmap.Config.ARGB_8888);
			} else if (digit.length() == 2) {
				mBadgeBitmap = Bitmap.createBitmap(SizeUtil.dip2px(mContext, padding + 5), withOrHeight,
						Bitmap.Config.ARGB_8888);
			} else {
				mBadgeBitmap = Bitmap.createBitmap(SizeUtil.dip2px(mContext, padding + 8), SizeUtil
						.dip2px(mContext, padding + 8), Bitmap.Config.ARGB_8888);
			}

			int widthOrHeight = mBadgeBitmap.getWidth();
			Canvas bitmapCanvas = new Canvas(mBadgeBitmap);

			//画气泡背景
			RectF rect = new RectF(0, 0, widthOrHeight, withOrHeight);
			bitmapCanvas.drawRoundRect(rect, 50, 50, mPaint);

			//创建数字画笔
			Paint mNumberPaint = new Paint();
			mNumberPaint.setColor(mNumberPaintColor);
			mNumberPaint.setTextSize(SizeUtil.dip2px(mContext, TextSize));
			mNumberPaint.setAntiAlias(true);
			mNumberPaint.setTextAlign(Paint.Align.CENTER);
			mNumberPaint.setTypeface(Typeface.DEFAULT_BOLD);
			//绘制气泡化简未读消息数字
			Paint.FontMetrics fontMetrics = mNumberPaint.getFontMetrics();
			float y = withOrHeight / 2f - fontMetrics.descent;
			y += (fontMetrics.descent - fontMetrics.ascent) / 2;
			bitmapCanvas.drawText(digit, widthOrHeight / 2f, y, mNumberPaint);
			//贴图
			canvas.drawBitmap(mBadgeBitmap, getMeasuredWidth() / 10 * 6.0F,
					SizeUtil.dip2px(mContext, 5), null);

			mBadgeBitmap.recycle();

		} else if (mBadgeNumber == 0) {
			return;
		} else if (isShowPoint) {
			//创建画笔
			Paint mPaint = new Paint();
			mPaint.setColor(mBadgeBackgroundColor);//画笔颜色
			mPaint.setAntiAlias(true);// 去锯齿

			float a = getMeasuredWidth() / 10;
			float b = a * 6;

			float x = b;
			float y = SizeUtil.dip2px(getContext(), 5);
			RectF ovalRect = null;
			if (padding > 10) {
				padding = 10;
			}
			float size = SizeUtil.dip2px(getContext(), padding);
			ovalRect = new RectF(x, y, x + size, y + size);

			canvas.drawOval(ovalRect, mPaint);

		}
	}

	public void showPoint() {
		isShowRemove = false;
		mBadgeNumber = -1;
		isShowPoint = true;
		invalidate();
	}

	/**
	 * 显示数字，数字不大于0时隐藏气泡
	 */
	public void showNumber(int number) {
		isShowRemove = false;
		isShowPoint = false;
		mBadgeNumber = number;
		if (number > 0) {
			invalidate();
		} else {
			isShowRemove = true;
			invalidate();
		}
	}

	public void removeShow() {
		mBadgeNumber = 0;
		isShowPoint = false;
		isShowRemove = true;
		invalidate();
	}

}
