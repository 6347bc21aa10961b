/*
 * Implements a six-box code entry in which only one EditText, the one at index, is enabled,
 * focusable and watched at a time. Typing into the active box moves index forward, and the watcher
 * and focus move with it. Delete moves index back and clears that box. Once the sixth box gets
 * text, the OnInputListener receives the six boxes' text joined in order.
 */
package com.elriren.buyernote.mvvm.ui.widget.edittext;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.EditPassBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明： 密码的输入框
 **/
public class PassEditText extends RelativeLayout implements View.OnKeyListener, TextWatcher {

    /**
     * Filled once by findViews in the order et1 to et6; index refers to positions in this list.
     */
    private List<EditText> editTextList = new ArrayList<>();


    /**
     * Position of the active box, from 0 to 6. A value of 6 means every box has been filled.
     */
    private int index = 0;

    private EditPassBinding Binding;

    public interface OnInputListener {
        /**
         * 输入完成监听器
         *
         * @param inputcode
         */
        void input(String inputcode);
    }

    private OnInputListener listener;

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    public PassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PassEditText(Context context) {
        this(context, null);
    }

    public PassEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        Binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_pass, this, true);
        findViews();
        setListeners();
    }

    /**
     * Each box gets the key listener so delete works in whichever box is active. Only box 0 starts
     * out watched and focused.
     */
    private void setListeners() {
        for (EditText item : editTextList) {
            item.setOnKeyListener(this);
        }
        selectTextChangedListener(index);
        selectEdittext(index);
    }

    private void findViews() {
        editTextList.add(Binding.et1);
        editTextList.add(Binding.et2);
        editTextList.add(Binding.et3);
        editTextList.add(Binding.et4);
        editTextList.add(Binding.et5);
        editTextList.add(Binding.et6);
    }

    /**
     * 设置对当前EditText的TextChangedListener监听
     *
     * @param i
     */
    private void selectTextChangedListener(int i) {
        // Adds this watcher to box i and removes it from every other box, so text changes are seen
        // only in the active box.
        editTextList.get(i).addTextChangedListener(this);
        for (int k = 0; k < editTextList.size(); k++) {
            if (k != i) {
                editTextList.get(k).removeTextChangedListener(this);
            }
        }
    }

    private void removeAllTextChangedListener() {
        for (EditText item : editTextList) {
            item.removeTextChangedListener(this);
        }
    }

    /**
     * 设置当前获得焦点的EditText
     *
     * @param i
     */
    private void selectEdittext(int i) {
        // Enables and focuses box i and disables the other five, so only one box can be typed
        // into.
        GetFocus(editTextList.get(i));
        for (int k = 0; k < editTextList.size(); k++) {
            if (k != i) {
                LoseFocus(editTextList.get(k));
            }
        }
    }

    private void LoseFocus(EditText edbaseInfo) {
        edbaseInfo.setEnabled(false);
        edbaseInfo.setFocusable(false);
        edbaseInfo.setFocusableInTouchMode(false);
        edbaseInfo.clearFocus();
    }

    private void GetFocus(EditText edbaseInfo) {
        edbaseInfo.setEnabled(true);
        edbaseInfo.setFocusable(true);
        edbaseInfo.setFocusableInTouchMode(true);
        edbaseInfo.requestFocus();

    }

    /**
     * 获取输入的密码
     */
    public String getinputCode() {
        // Joins every box's text in list order; empty boxes add nothing.
        StringBuffer stringBuffer = new StringBuffer();
        for (EditText edRegisterVcode : editTextList) {
            stringBuffer.append(edRegisterVcode.getText().toString());
        }
        return stringBuffer.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Ignores empty text, which also covers the box cleared by onKey.
        if (text == null || text.equals("")) {
            return;
        }

        // Reached only by re-entry. When the sixth box is typed into, the else branch raises index
        // to 6 but leaves the watcher on box 5. Its setText then calls back here, and this branch
        // removes all watchers, rewrites the text and delivers the code.
        if (index == editTextList.size()) {
            //当输入验证码的时候超过6位,分解验证码
            removeAllTextChangedListener();
            editTextList.get(index - 1).setText(text);
            editTextList.get(index - 1).setSelection(text.length());
            String code = getinputCode();
            if (listener == null) {
                return;
            }
            listener.input(code);
        } else {
            // Example: typing into box 1 with index 1 raises index to 2. The watcher moves to box
            // 2 before box 1 is rewritten, so that write does not call back here.
            if (index < editTextList.size()) {
                index++;
            }

            if (index < editTextList.size()) {
                selectTextChangedListener(index);
            }

            if (index - 1 >= 0 && index - 1 < editTextList.size()) {
                editTextList.get(index - 1).setText(text);
            }

            // After the sixth box index is 6, so focus stays on the last box.
            if (index < editTextList.size()) {
                selectEdittext(index);
            }
        }

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // On delete, index steps back one and that box is focused, cleared and watched. When box 1
        // was active, box 0 is cleared. Clearing happens before the watcher moves, and empty text
        // is ignored anyway.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (index > 0) {
                    index--;
                    if (index < editTextList.size()) {
                        selectEdittext(index);
                        editTextList.get(index).setText("");
                        selectTextChangedListener(index);
                    }
                }
            }
        }
        // Returning false lets the EditText handle the key as well.
        return false;
    }
}
