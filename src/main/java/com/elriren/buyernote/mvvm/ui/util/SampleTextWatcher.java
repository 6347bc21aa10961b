/*
 * Gives beforeTextChanged and onTextChanged empty bodies, so afterTextChanged is the one abstract
 * method a subclass must supply.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.text.TextWatcher;

/**
 * 只需实现 afterTextChanged 的 TextWatcher
 */
public abstract class SampleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
