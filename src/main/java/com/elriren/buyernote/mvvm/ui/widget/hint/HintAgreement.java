/*
 * Shows a centred dialog whose WebView loads the given string as a URL. By default the cancel
 * button finishes the host activity, and the optional listener goes to the confirm button. Touches
 * outside the dialog do not close it. The setters can rebind either button later, and showHint and
 * dismiss act only when the dialog's showing state calls for it.
 */
package com.elriren.buyernote.mvvm.ui.widget.hint;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;

import com.elriren.buyernote.databinding.AgreementHintBinding;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.WebViewInitUtil;

public class HintAgreement {
    private final CustomDialog dialog;
    private final AgreementHintBinding binding;

    /**
     * 居中显示的协议网页弹窗
     */
    public HintAgreement(Activity context, String content, View.OnClickListener listener) {
        binding = AgreementHintBinding.inflate(context.getLayoutInflater());
        WebSettings settings = binding.wv.getSettings();
        WebViewInitUtil.webSettingsInit(settings);
        binding.wv.loadUrl(content);
        binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the whole activity, not only the dialog; setCancelClickListener
                // replaces this behaviour.
                context.finish();
            }
        });
        // A null listener leaves the confirm button with no handler until setButtonClickListener
        // is called.
        if (listener != null)
            setButtonClickListener(listener);
        dialog = new CustomDialog(context,binding.getRoot(),Gravity.CENTER).setMax(false,false).setCanceledOnTouchOutside(false).build();

    }

    public void showHint() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        if (binding != null) {
            binding.buttonCancel.setOnClickListener(listener);
        }
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        if (binding != null) {
            binding.button.setOnClickListener(listener);
        }
    }
}
