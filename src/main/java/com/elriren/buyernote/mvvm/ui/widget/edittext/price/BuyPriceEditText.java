/*
 * Price input with plus and minus buttons whose behavior is delegated to a swappable PriceMode,
 * either fixed or unfixed. Text edits and button clicks are forwarded to the current mode, which
 * is built from the inflated field and the limit and commission flags. Switching modes archives
 * the old mode's state in a Caretaker keyed by mode and restores the target mode's saved state
 * into a fresh instance. Each attached instance registers in BuyPriceManager's shared list, and
 * attaching or detaching recomputes the commission floor across every registered field.
 */
package com.elriren.buyernote.mvvm.ui.widget.edittext.price;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.BuyPriceEditViewBinding;

public class BuyPriceEditText extends LinearLayout implements View.OnClickListener, TextWatcher {

    private BuyPriceEditViewBinding binding;

    private PriceMode priceMode; //当前状态模式
    private OnPriceInputListener listener; //价格修改监听

    private final int FIXED = 0x01;//固定价格
    private final int UNFIXED = 0x02;//非固定价格
    private boolean isLimit; //是否需要限定价格
    private boolean isCommission;//是否是佣金
    /**
     * Holds FIXED or UNFIXED and decides which Caretaker slot the current state is archived under
     * when switching.
     */
    private int currentMode;//标识当前模式

    private Caretaker caretaker;

    public BuyPriceEditText(Context context) {
        this(context, null);
    }

    public BuyPriceEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuyPriceEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.buy_price_edit_view, this, true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BuyPriceEdit);
        int minusResource = ta.getResourceId(1, 0);
        // The color is read only when no resource reference was found at the same index.
        int minusColor = minusResource == 0 ? ta.getColor(1, 0) : 0;

        // A default drawable is used only when neither is set. The color is read only when no
        // resource is set.
        if (minusColor == 0 && minusResource == 0) {
            binding.btBuyMinus.setBackgroundResource(R.drawable.round_cut_6);
        } else {
            if (minusColor != 0) binding.btBuyMinus.setBackgroundColor(minusColor);
            if (minusResource != 0) binding.btBuyMinus.setBackgroundResource(minusResource);
        }

        int addResource = ta.getResourceId(0, 0);
        int addColor = addResource == 0 ? ta.getColor(0, 0) : 0;

        if (addColor == 0 && addResource == 0) {
            binding.btBuyAdd.setBackgroundResource(R.drawable.round_plus_6);
        } else {
            if (addColor != 0) binding.btBuyAdd.setBackgroundColor(addColor);
            if (addResource != 0) binding.btBuyAdd.setBackgroundResource(addResource);
        }

        int editResource = ta.getResourceId(2, 0);
        int editColor = editResource == 0 ? ta.getColor(2, 0) : 0;

        if (editColor == 0 && editResource == 0) {
            binding.etBuyNumber.setBackgroundResource(R.drawable.round_stroke_6);
        } else {
            if (editColor != 0) binding.etBuyNumber.setBackgroundColor(editColor);
            if (editResource != 0) binding.etBuyNumber.setBackgroundResource(editResource);
        }

        // Defaults to FIXED when the attribute is absent.
        currentMode = ta.getInt(5, FIXED);
        isLimit = ta.getBoolean(4, false);
        isCommission = ta.getBoolean(3, false);

        if (ta != null) ta.recycle();

        if (currentMode == FIXED) priceMode = new FixedPriceMode(binding.etBuyNumber, isLimit, isCommission, this);
        else if (currentMode == UNFIXED) priceMode = new UnFixedPriceMode(binding.etBuyNumber, isLimit, isCommission, this);

        setListeners();
        // The initial setup is queued on the view's message queue rather than run now, so it runs
        // after the constructor has returned.
        post(new Runnable() {//初始化状态
            @Override
            public void run() {
                priceMode.InitSetting();
            }
        });
        // Created after the post call; the posted setup runs later, and in this class only swiMode
        // uses the caretaker.
        caretaker=new Caretaker();//初始化备忘录
    }

    /**
     * 交换模式
     *
     * @param fixed 是否切换为固定金额模式
     */
    public void swiMode(boolean fixed) {
        //存档
        caretaker.archive(priceMode.createState(), currentMode == FIXED);
        // Each switch builds a new mode object even when the mode stays the same, which is why the
        // listener is attached again below.
        if (fixed) {//切换为固定金额模式
            this.currentMode = FIXED;
            priceMode = new FixedPriceMode(binding.etBuyNumber, isLimit, isCommission, this);
        } else {//切换为非固定金额模式
            this.currentMode = UNFIXED;
            priceMode = new UnFixedPriceMode(binding.etBuyNumber, isLimit, isCommission, this);
        }
        // Restores the state last archived for the target mode; the first switch into a mode finds
        // no entry and passes null.
        priceMode.restore(caretaker.getStete(currentMode == FIXED));//载入状态
        priceMode.setOnPriceInputListener(listener);
        priceMode.swiMode();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The manager's list is static, so every attached instance shares it and each attach
        // recomputes the floor for all of them.
        BuyPriceManager.add(this);
        BuyPriceManager.changeCommission();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BuyPriceManager.destroy(this);
        BuyPriceManager.changeCommission();
    }

    public void setBuyNumber(String price) {
        priceMode.setBuyPrice(price);
    }

    private void setListeners() {
        binding.btBuyAdd.setOnClickListener(this);
        binding.btBuyMinus.setOnClickListener(this);
        binding.etBuyNumber.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String newChar = s.toString().replace(" ", "").trim();
        // Hands the text from before the edit, with every space removed, to the mode.
        priceMode.inputOldPrice(newChar);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String newChar = s.toString().replace(" ", "").trim();
        // The edited text, with every space removed, goes to the mode after each change.
        priceMode.inputPrice(newChar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_buy_add:
                priceMode.add();
                break;
            case R.id.bt_buy_minus:
                priceMode.minus();
                break;
        }
    }

    public void setOnPriceInputListener(OnPriceInputListener listener) {
        this.listener = listener;
        // Stored as well as forwarded so swiMode can hand it to each newly built mode.
        priceMode.setOnPriceInputListener(listener);
    }

    public PriceMode getPriceMode() {
        return priceMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public interface OnPriceInputListener {
        /**
         * Receives the resulting price string and whether the field is in fixed mode.
         */
        void ChangePrice(String resultPrice, boolean isFixed);
    }
}
