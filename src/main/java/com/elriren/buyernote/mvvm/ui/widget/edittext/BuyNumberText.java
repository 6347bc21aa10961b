/*
 * Implements a read-only quantity picker: minus and plus buttons around a text view that shows
 * buyNumber. Button taps change the number, update the text and call ChangeNumber. A tap on the
 * number itself only calls OnClickBuyNumber, so the listener can offer its own way of entering a
 * value. The minus button's text colour signals whether the quantity is already at 1.
 */
package com.elriren.buyernote.mvvm.ui.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.BuyNumberTextViewBinding;

/**
 * 类说明：  购买件数 控件
 **/
public class BuyNumberText extends LinearLayout
	    implements View.OnClickListener {

    /**
     * Current quantity. The buttons keep it between 1 and 999; setBuyNumber can set any value.
     */
    private int buyNumber = 1;
    private BuyNumberTextViewBinding Binding;

    public BuyNumberText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);
	init(context, attrs);
    }

    public BuyNumberText(Context context) {
	this(context, null);
    }

    public BuyNumberText(Context context, @Nullable AttributeSet attrs) {
	this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
	Binding = DataBindingUtil.inflate(LayoutInflater.from(context),
		R.layout.buy_number_text_view, this, true);
	TypedArray obtainStyledAttributes =
		context.obtainStyledAttributes(attrs, R.styleable.BuyText);

	// Same rule as the editable variant: attribute 0 styles plus, 1 minus and 2 the number view. A
	// resource id beats a colour, and the round_* drawables are the defaults.
	int buyMinusDrawable = obtainStyledAttributes.getResourceId(1, 0);
	int buyMinusColor = buyMinusDrawable == 0 ? obtainStyledAttributes.getColor(1, 0) : 0;
	if (buyMinusColor == 0 && buyMinusDrawable == 0) {
	    Binding.btBuyMinus.setBackgroundResource(R.drawable.round_cut_6);
	} else {
	    if (buyMinusColor != 0) {
		Binding.btBuyMinus.setBackgroundColor(buyMinusColor);
	    }
	    if (buyMinusDrawable != 0) {
		Binding.btBuyMinus.setBackgroundResource(buyMinusDrawable);
	    }
	}

	int buyAddDrawable = obtainStyledAttributes.getResourceId(0, 0);
	int buyAddColor = buyAddDrawable == 0 ? obtainStyledAttributes.getColor(0, 0) : 0;
	if (buyAddColor == 0 && buyAddDrawable == 0) {
	    Binding.btBuyAdd.setBackgroundResource(R.drawable.round_plus_6);
	} else {
	    if (buyAddColor != 0) {
		Binding.btBuyAdd.setBackgroundColor(buyAddColor);
	    }
	    if (buyAddDrawable != 0) {
		Binding.btBuyAdd.setBackgroundResource(buyAddDrawable);
	    }
	}

	int buyNumberDrawable = obtainStyledAttributes.getResourceId(2, 0);
	int buyNumberColor = buyNumberDrawable == 0 ? obtainStyledAttributes.getColor(2, 0) : 0;
	if (buyNumberColor == 0 && buyNumberDrawable == 0) {
	    Binding.tvBuyNumber.setBackgroundResource(R.drawable.round_stroke_6);
	} else {
	    if (buyNumberColor != 0) {
		Binding.tvBuyNumber.setBackgroundColor(buyNumberColor);
	    }
	    if (buyNumberDrawable != 0) {
		Binding.tvBuyNumber.setBackgroundResource(buyNumberDrawable);
	    }
	}

	if (obtainStyledAttributes != null) {
	    obtainStyledAttributes.recycle();
	}

	setListeners();
    }

    private void setListeners() {
	Binding.btBuyAdd.setOnClickListener(this);
	Binding.btBuyMinus.setOnClickListener(this);
	Binding.tvBuyNumber.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	    case R.id.bt_buy_add:
		// The upper bound is 999. Any increment leaves the quantity at 2 or more, so the minus
		// text is switched to #666666.
		if (buyNumber > 998){
		    return;
		}
		Binding.btBuyMinus.setTextColor(Color.parseColor("#666666"));
		buyNumber++;
		Binding.tvBuyNumber.setText(buyNumber+"");
		if (listener==null){
		    return;
		}
		listener.ChangeNumber(buyNumber);
		break;
	    case R.id.bt_buy_minus:
		// The quantity stops at 1. When a decrement reaches 1, the minus text switches to #a7a7a7.
		if (buyNumber < 2){
		    return;
		}
		buyNumber--;
		if (buyNumber == 1){
		    Binding.btBuyMinus.setTextColor(Color.parseColor("#a7a7a7"));
		}
		Binding.tvBuyNumber.setText(buyNumber+"");
		if (listener==null){
		    return;
		}
		listener.ChangeNumber(buyNumber);
		break;
	    // Tapping the number passes the current quantity to the listener and leaves it unchanged.
	    case R.id.tv_buy_number:
		if (listener==null){
		    return;
		}
		listener.OnClickBuyNumber(buyNumber);
		break;
	}
    }

    /**
     * Shows the value without calling the listener, and picks the minus colour from it: below 2
     * gives #a7a7a7, otherwise #666666.
     */
    public void setBuyNumber(int buyNumber){
	this.buyNumber = buyNumber;
	Binding.tvBuyNumber.setText(this.buyNumber+"");
	Binding.btBuyMinus.setTextColor(Color.parseColor(this.buyNumber < 2 ? "#a7a7a7" : "#666666"));
    }

    private OnChangeNumberTextListener listener;

    public void setOnChangeNumberTextListener(OnChangeNumberTextListener listener) {
	this.listener = listener;
    }

    public interface OnChangeNumberTextListener {
	/**
	 * 购买件数变化监听器
	 *
	 * @param number
	 */
	void ChangeNumber(int number);

	/**
	 * 点击购买件数监听器
	 *
	 * @param number
	 */
	void OnClickBuyNumber(int number);
    }

    /**
     * Returns the shown text, or "-1" when it is empty.
     */
    public String inputNumber() {
	if (Binding.tvBuyNumber.getText().toString().isEmpty()){
	    return "-1";
	}else {
	    return Binding.tvBuyNumber.getText().toString();
	}
    }
}
