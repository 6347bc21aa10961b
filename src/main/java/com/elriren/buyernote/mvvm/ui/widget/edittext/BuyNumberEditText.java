/*
 * Implements a quantity picker with minus and plus buttons around an editable number field, and
 * keeps the int in buyNumber in step with the field's text. Button taps change buyNumber, write it
 * into the field and notify the OnChangeNumberListener. Typed text goes through afterTextChanged,
 * which parses it and also notifies the listener. Every time the code itself writes the field, it
 * first detaches this TextWatcher and reattaches it afterwards, so its own writes are not parsed
 * again as user input.
 */
package com.elriren.buyernote.mvvm.ui.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.BuyNumberEdittextViewBinding;

/**
 * 类说明：可编辑 购买件数 控件
 **/
public class BuyNumberEditText extends LinearLayout
	    implements View.OnClickListener, TextWatcher {

    /**
     * Current quantity; starts at 1. The buttons keep it between 1 and 999.
     */
    private int buyNumber = 1;
    private BuyNumberEdittextViewBinding Binding;

    public BuyNumberEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);
	init(context, attrs);
    }

    public BuyNumberEditText(Context context) {
	this(context, null);
    }

    public BuyNumberEditText(Context context, @Nullable AttributeSet attrs) {
	this(context, attrs, 0);
    }

    /**
     * Styled attribute 0 styles the plus button, 1 the minus button and 2 the number field. For
     * each view a resource id wins over a colour. If neither is set, or the colour is 0, the
     * matching round_* drawable is used.
     */
    private void init(Context context, AttributeSet attrs) {
	Binding = DataBindingUtil.inflate(LayoutInflater.from(context),
		R.layout.buy_number_edittext_view, this, true);
	TypedArray obtainStyledAttributes =
		context.obtainStyledAttributes(attrs, R.styleable.BuyEdit);

	int buyMinusDrawable = obtainStyledAttributes.getResourceId(1, 0);
	// The colour is read only when no resource id is given, so at most one of the two branches
	// below applies.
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
	    Binding.etBuyNumber.setBackgroundResource(R.drawable.round_stroke_6);
	} else {
	    if (buyNumberColor != 0) {
		Binding.etBuyNumber.setBackgroundColor(buyNumberColor);
	    }
	    if (buyNumberDrawable != 0) {
		Binding.etBuyNumber.setBackgroundResource(buyNumberDrawable);
	    }
	}

	if (obtainStyledAttributes != null) {
	    obtainStyledAttributes.recycle();
	}

	setListeners();
	// Puts the cursor after the layout's initial text so that typing appends to it.
	selectionEnd();
    }

    private void setListeners() {
	Binding.btBuyAdd.setOnClickListener(this);
	Binding.btBuyMinus.setOnClickListener(this);
	Binding.etBuyNumber.addTextChangedListener(this);
	Binding.etBuyNumber.setOnKeyListener((v, keyCode, event) -> {
	    String toString = Binding.etBuyNumber.getText().toString();
	    toString = toString.replace(" ", "");
	    toString = toString.trim();
	    // Returning false leaves key handling to the EditText itself. The trimmed string is not
	    // used.
	    return false;
	});
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Spaces are stripped before the checks below, but parsing uses the raw editable text.
     */
    @Override public void afterTextChanged(Editable s) {
	String toString = s.toString();
	toString = toString.replace(" ", "");
	toString = toString.trim();
	int length = toString.length();
	// A cleared field reports 1 to the listener but leaves the field empty, so inputNumber then
	// returns "-1".
	if (length == 0){
	    buyNumber = 1;
	    if (listener==null){
		return;
	    }
	    listener.ChangeNumber(buyNumber);
	    return;
	}
	// A lone "0" is rewritten to "1" through initialization, which also notifies the listener.
	if ("0".equals(s.toString())) {
	    selectionEnd();
	    initialization();
	    return;
	}
	// Drops one leading zero with the watcher detached, so "05" becomes "5". Parsing below then
	// still yields 5.
	if (length > 1 && (toString.substring(0,1)).equals("0")){
	    Binding.etBuyNumber.removeTextChangedListener(this);
	    Binding.etBuyNumber.setText(toString.substring(1,length));
	    Binding.etBuyNumber.addTextChangedListener(this);
	    selectionEnd();
	}
	buyNumber = Integer.valueOf(s.toString());
	// Any text that parses to zero falls back to 1, just like a lone "0".
	if (buyNumber == 0) {
	    initialization();
	    selectionEnd();
	    return;
	}
	if (listener==null){
	    return;
	}
	listener.ChangeNumber(buyNumber);
    }

    private void minusNums() {
	// The quantity never goes below 1: at 1 the minus tap is ignored.
	if (buyNumber < 2){
	    return;
	}
	buyNumber--;
	Binding.etBuyNumber.removeTextChangedListener(this);
	Binding.etBuyNumber.setText(buyNumber + "");
	Binding.etBuyNumber.addTextChangedListener(this);
	selectionEnd();
	if (listener==null){
	    return;
	}
	listener.ChangeNumber(buyNumber);
    }

    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	    case R.id.bt_buy_add:
		// The upper bound is 999: from 998 a tap gives 999, and from 999 on taps are ignored.
		if (buyNumber > 998){
		    return;
		}
		buyNumber++;
		// Detaching the watcher keeps afterTextChanged from parsing this write and notifying the
		// listener a second time.
		Binding.etBuyNumber.removeTextChangedListener(this);
		Binding.etBuyNumber.setText(buyNumber + "");
		Binding.etBuyNumber.addTextChangedListener(this);
		selectionEnd();
		if (listener==null){
		    return;
		}
		listener.ChangeNumber(buyNumber);
		break;
	    case R.id.bt_buy_minus:
		minusNums();

		break;
	}
    }

    /**
     * Sets the shown quantity without notifying the listener. Each call installs a fresh focus
     * listener that moves the cursor to the end whenever the field gains focus.
     */
    public void setBuyNumber(int buyNumber) {
	this.buyNumber = buyNumber;
	Binding.etBuyNumber.removeTextChangedListener(this);
	Binding.etBuyNumber.setText(this.buyNumber+"");
	selectionEnd();
	Binding.etBuyNumber.addTextChangedListener(this);
	Binding.etBuyNumber.setOnFocusChangeListener(new OnFocusChangeListener() {
	    @Override
	    public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus){
		    selectionEnd();
		}
	    }
	});
    }

    private OnChangeNumberListener listener;

    public void setOnChangeNumberListener(OnChangeNumberListener listener) {
	this.listener = listener;
    }

    public interface OnChangeNumberListener {
	/**
	 * 购买件数变化监听器
	 *
	 * @param number
	 */
	void ChangeNumber(int number);
    }

    public void selectionEnd() {
	Binding.etBuyNumber.setSelection(Binding.etBuyNumber.getText().length());
    }

    /**
     * Returns the field's raw text, or "-1" when it is empty.
     */
    public String inputNumber() {
	if (Binding.etBuyNumber.getText().toString().isEmpty()){
	    return "-1";
	}else {
	    return Binding.etBuyNumber.getText().toString();
	}
    }

    /**
     * Resets to 1 with the watcher detached, then reports 1 to the listener if one is set.
     */
    public void initialization() {
	buyNumber = 1;
	Binding.etBuyNumber.removeTextChangedListener(this);
	Binding.etBuyNumber.setText(buyNumber+"");
	Binding.etBuyNumber.addTextChangedListener(this);
	if (listener==null){
	    return;
	}
	listener.ChangeNumber(buyNumber);
    }

    /**
     * Disables the number field and removes its focus. The buttons keep working because they write
     * through setText.
     */
    public void prohibitCanEnter() {
	LoseFocus(Binding.etBuyNumber);
    }

    private void LoseFocus(EditText edbaseInfo) {
	edbaseInfo.setEnabled(false);
	edbaseInfo.setFocusable(false);
	edbaseInfo.setFocusableInTouchMode(false);
	edbaseInfo.clearFocus();
    }
}
