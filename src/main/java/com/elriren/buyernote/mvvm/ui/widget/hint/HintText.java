/*
 * Instance-based text prompt dialog. Every constructor funnels into the three-argument
 * initHintDialog, which inflates the layout, sets the message, makes cancel dismiss this dialog,
 * optionally sets the confirm listener and builds a centred CustomDialog. The setters then change
 * the text or the listeners on those views. showHint and dismiss act only when the showing state
 * needs it. Separately, HintCollectShow_Short shows a centred toast with a custom layout through
 * the application context.
 */
package com.elriren.buyernote.mvvm.ui.widget.hint;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.databinding.PopHintBinding;
import com.elriren.tool.util.CustomDialog;

public class HintText {

    private CustomDialog dialog;
    private PopHintBinding binding;

    //提示弹窗
    private Toast toast;

    /**
     * The Toast is created once and reused, but a new view is inflated on each call and replaces
     * the previous one.
     */
    public void HintCollectShow_Short() {
        if (toast == null) {
            toast = new Toast(BaseAppliction.getContext());
        }
        View view = LayoutInflater.from(BaseAppliction.getContext()).inflate(R.layout.toast_collect_hint,null);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setView(view);
        toast.show();
    }

    /**
     * 居中显示的弹窗提示
     */
    public HintText(Activity context,String content,View.OnClickListener listener){
        initHintDialog(context,content,listener);
    }
    public HintText(Activity context,String content){
        initHintDialog(context,content);
    }

    public HintText(Activity context){
        initHintDialog(context);
    }

    private void initHintDialog(Activity context,String content){
        initHintDialog(context,content,null);
    }

    /**
     * Cancel only dismisses this dialog unless setCancelClickListener replaces it. A null listener
     * leaves the confirm button without a handler.
     */
    private void initHintDialog(Activity context,String content,View.OnClickListener listener) {
        binding = PopHintBinding.inflate(context.getLayoutInflater());
        binding.hint.setText(content);
        binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (listener != null)
            setButtonClickListener(listener);
        dialog = new CustomDialog(context,binding.getRoot(),Gravity.CENTER).setMax(false,false).build();

    }

    /**
     * With no content given, the hint text is the empty string.
     */
    private void initHintDialog(Activity context){
        initHintDialog(context,"");
    }

    public void setHintText(String content){
        if (binding != null) {
            binding.hint.setText(content);
        }
    }

    public void setButtonClickListener(View.OnClickListener listener){
        if(binding != null){
            binding.button.setOnClickListener(listener);
        }
    }

    public void setCancelClickListener(View.OnClickListener listener){
        if(binding != null){
            binding.buttonCancel.setOnClickListener(listener);
        }
    }

    /**
     * A second call while the dialog is showing does nothing.
     */
    public void showHint(){
        if(dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
