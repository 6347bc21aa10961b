/*
 * Animates a RelativeLayout in and out of view by translation, scale, rotation or alpha, chosen by
 * XML attributes. The constructors read the attributes, then post a runnable so that init runs
 * after layout and can use the view's width and height. init builds a matching pair of enter and
 * exit animators, and listener classes attach to them. When an animation ends, those listeners
 * update isStartIn and visibility and notify an optional AnimatorStatusManagerListener. start()
 * reads that shared state to choose whether to play the enter or the exit animation.
 */
package com.elriren.tool.widget.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.elriren.tool.R;

public class AnimationLayout extends RelativeLayout {

    /*int变量*/
    private int duration;
    /**
     * Direction code from anim:gravity. Translation reads all five codes, rotation reads only left
     * and right, and zoom and alpha ignore it.
     */
    private int gravity;
    /**
     * Animation kind from anim:type. An unknown value builds no animators, so start() then does
     * nothing.
     */
    private int type;
    private final int translation = 1; //平移
    private final int zoom = 2;        //缩放
    private final int rotation = 3;    //旋转
    private final int alpha = 4;       //透明
    private final int top = 1;         //上
    private final int bottom = 2;      //下
    private final int left = 3;        //左
    private final int right = 4;       //右
    private final int half_right = 5;  //半边右

    /*float变量*/
    private float offset;
    /**
     * Keeps the raw attribute so each init starts from it. For translation, init overwrites offset
     * with pixels; without this copy a second init would multiply again, for example 1.0 × 600 =
     * 600 and then 600 × 600.
     */
    private float offsetAttr;

    /*boolean变量*/
    private boolean visibility;
    /**
     * Set to true when an enter animation finishes and to false when an exit finishes. start()
     * reads it with visibility to pick the direction.
     */
    private boolean isStartIn = false;

    /*属性动画*/
    private ObjectAnimator animatorIn, animatorOut;
    /**
     * Used only for type zoom, because scaling needs scaleX and scaleY animators played together.
     */
    private AnimatorSet animatorZoomIn, animatorZoomOut;

    /**
     * May be null; every callback checks it first.
     */
    private AnimatorStatusManagerListener listener;

    /**
     * 接口回调
     */
    public interface AnimatorStatusManagerListener {
        /**
         * 动画进入开始时
         */
        public void inStart();

        /**
         * 动画进入结束时
         */
        public void inEnd();

        /**
         * 动画退出开始时
         */
        public void outStart();

        /**
         * 动画退出结束时
         */
        public void outEnd();
    }

    /**
     * 动画进入监听类
     */
    private class AnimatorInListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
            if (null != listener)
                listener.inStart();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Marks the view as shown, so that the next start() plays the exit animation.
            isStartIn = true;
            visibility = true;
            if (null != listener)
                listener.inEnd();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /**
     * 动画退出监听类
     */
    private class AnimatorOutListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
            if (null != listener)
                listener.outStart();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Marks the view as hidden, so that the next start() plays the enter animation again.
            isStartIn = false;
            visibility = false;
            if (null != listener)
                listener.outEnd();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /**
     * 布局完成后根据 anim:type、anim:gravity、anim:visibility 创建动画
     * visibility 为 true 时视图从正常位置开始,
     * 为 false 时视图先处于按 gravity 偏移后的位置
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            init();
        }
    };

    public AnimationLayout(Context context) {
        this(context, null);
    }

    public AnimationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        // At construction the width and height are still 0. Posting defers init to a later turn of
        // the UI thread's queue, when layout normally has sized the view, so that translation
        // offsets get real pixel values.
        post(runnable);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.AnimationView);
        // Defaults are offset 1.0, 3000 ms, gravity bottom, visible, and translation.
        offset = typedArray.getFloat(R.styleable.AnimationView_offset, 1.0f);
        offsetAttr = offset;
        duration = typedArray.getInteger(R.styleable.AnimationView_run_duration,
                3000);
        gravity = typedArray.getInt(R.styleable.AnimationView_gravity,
                bottom);
        visibility = typedArray.getBoolean(R.styleable.AnimationView_visibility,
                true);
        type = typedArray.getInt(R.styleable.AnimationView_anim_type, translation);

        if (typedArray != null) {
            typedArray.recycle();
        }
    }

    private void init() {
        int wight = this.getWidth();
        int height = this.getHeight();
        // Restores the attribute value before it is scaled, so repeated calls from setVisibility
        // give the same result.
        offset = offsetAttr;
        if (type == translation) {
            if (gravity == bottom) {
                // For translation, offset is a fraction of the size. With height 600 and offset
                // 1.0, the view enters from 600 px below to 0 and exits back to 600. When it
                // starts hidden, it is first placed at 600.
                offset = height * offset;
                if (!visibility)
                    this.setTranslationY(offset);
                animatorIn = ObjectAnimator.ofFloat(this, "translationY",
                        new float[]{offset, 0.0f});
                animatorOut = ObjectAnimator.ofFloat(this, "translationY",
                        new float[]{0.0f, offset});
            } else if (gravity == top) {
                offset = height * offset;
                if (!visibility)
                    this.setTranslationY(-offset);
                animatorIn = ObjectAnimator.ofFloat(this, "translationY",
                        new float[]{-offset, 0.0f});
                animatorOut = ObjectAnimator.ofFloat(this, "translationY",
                        new float[]{0.0f, -offset});
            } else if (gravity == left) {
                offset = wight * offset;
                if (!visibility)
                    this.setTranslationX(-offset);
                animatorIn = ObjectAnimator.ofFloat(this, "translationX",
                        new float[]{-offset, 0.0f});
                animatorOut = ObjectAnimator.ofFloat(this, "translationX",
                        new float[]{0.0f, -offset});
            } else if (gravity == right) {
                offset = wight * offset;
                if (!visibility)
                    this.setTranslationX(offset);
                animatorIn = ObjectAnimator.ofFloat(this, "translationX",
                        new float[]{offset, 0.0f});
                animatorOut = ObjectAnimator.ofFloat(this, "translationX",
                        new float[]{0.0f, offset});
            } else if (gravity == half_right) {
                // Here the view slides between fully off the right edge (x = width) and a partial
                // position. With width 400 and offset 0.5, it enters from 400 to 200.
                offset = wight * offset;
                if (!visibility)
                    this.setTranslationX(wight);
                animatorIn = ObjectAnimator.ofFloat(this, "translationX",
                        new float[]{wight, offset});
                animatorOut = ObjectAnimator.ofFloat(this, "translationX",
                        new float[]{offset, wight});
            }
        } else if (type == zoom) {
            // For zoom, offset is a scale factor. With 0.5, the enter animation grows the view
            // from half size to full.
            if (!visibility) {
                this.setScaleX(offset);
                this.setScaleY(offset);
            }
            animatorZoomIn = new AnimatorSet();
            animatorZoomOut = new AnimatorSet();
            animatorZoomIn.playTogether(ObjectAnimator.ofFloat(this, "scaleX",
                            new float[]{offset, 1.0f}),
                    ObjectAnimator.ofFloat(this, "scaleY", new float[]{
                            offset, 1.0f}));
            animatorZoomOut.playTogether(ObjectAnimator.ofFloat(this, "scaleX",
                            new float[]{1.0f, offset}),
                    ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0f,
                            offset}));
        } else if (type == rotation) {
            // For rotation, offset is used directly as degrees. The left code rotates to negative
            // angles and the right code to positive ones. Top and bottom build nothing.
            if (gravity == left) {
                if (!visibility)
                    this.setRotation(-offset);
                animatorIn = ObjectAnimator.ofFloat(this, "rotation",
                        new float[]{-offset, 0.0f});
                animatorOut = ObjectAnimator.ofFloat(this, "rotation",
                        new float[]{0.0f, -offset});
            } else if (gravity == right) {
                if (!visibility)
                    this.setRotation(offset);
                animatorIn = ObjectAnimator.ofFloat(this, "rotation",
                        new float[]{offset, 0.0f});
                animatorOut = ObjectAnimator.ofFloat(this, "rotation",
                        new float[]{0.0f, offset});
            }

        } else if (type == alpha) {
            // For alpha, offset is the hidden opacity. With 0.0, the view fades from invisible to
            // opaque.
            if (!visibility)
                this.setAlpha(offset);
            animatorIn = ObjectAnimator.ofFloat(this, "alpha", new float[]{
                    offset, 1.0f});
            animatorOut = ObjectAnimator.ofFloat(this, "alpha", new float[]{
                    1.0f, offset});
        }

        // Duration and listeners are attached only when both animators of a pair exist, so a type
        // and gravity pair that is not handled leaves everything unstarted.
        if (animatorIn != null && animatorOut != null) {
            animatorIn.setDuration(duration);
            animatorOut.setDuration(duration);
            animatorIn.addListener(new AnimatorInListener());
            animatorOut.addListener(new AnimatorOutListener());
        }

        if (animatorZoomIn != null && animatorZoomOut != null) {
            animatorZoomIn.setDuration(duration);
            animatorZoomOut.setDuration(duration);
            animatorZoomIn.addListener(new AnimatorInListener());
            animatorZoomOut.addListener(new AnimatorOutListener());
        }
    }

    public void setVisibility(boolean visibility) {
        // Drops any init still pending before posting a new one, so only one rebuild runs with the
        // new starting state.
        this.removeCallbacks(runnable);
        this.visibility = visibility;
        this.post(runnable);
    }

    public void start() {
        // Plays the enter animation only while the view is neither entered nor visible. In every
        // other case it plays the exit. A layout that starts visible therefore exits on its first
        // start().
        if (!isStartIn && !visibility) {
            startIn();
        } else {
            startOut();
        }
    }

    private void startIn() {
        // The isStarted check makes a start() during a running animation of the same direction do
        // nothing.
        if ((type == translation || type == rotation || type == alpha)
                && animatorIn != null && !animatorIn.isStarted()) {
            animatorIn.start();
        }
        if (type == zoom && animatorZoomIn != null && !animatorZoomIn.isStarted()) {
            animatorZoomIn.start();
        }
    }

    private void startOut() {
        if ((type == translation || type == rotation || type == alpha)
                && animatorOut != null && !animatorOut.isStarted()) {
            animatorOut.start();
        }
        if (type == zoom && animatorZoomOut != null && !animatorZoomOut.isStarted()) {
            animatorZoomOut.start();
        }
    }

    /**
     * 监听回调
     */
    public void setOnAnimatorStatusManagerListener(
            AnimatorStatusManagerListener listener) {
        this.listener = listener;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Before init runs, this is the raw attribute value. Afterwards it is the computed value,
     * which for translation is in pixels.
     */
    public float getOffset() {
        return offset;
    }
}
