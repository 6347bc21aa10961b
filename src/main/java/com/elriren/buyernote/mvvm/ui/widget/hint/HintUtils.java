/*
 * Static version of the prompt dialog. One dialog and one binding are shared through static
 * fields, and each initHintDialog call replaces them with new ones built for the given activity.
 * showHint, dismiss and the setters act on whatever was built last and do nothing while the fields
 * are null, so initHintDialog has to run first. releaseOnDestroy clears the fields when the
 * creating activity is destroyed, so later calls become no-ops instead of reaching that activity's
 * views.
 */
package com.elriren.buyernote.mvvm.ui.widget.hint;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.databinding.PopHintBinding;
import com.elriren.tool.util.CustomDialog;

public class HintUtils {

    private static CustomDialog dialog;
    private static PopHintBinding binding;

    //提示弹窗
    private static Toast toast;

    /**
     * The shared Toast is created once, and each call inflates a fresh view for it.
     */
    public static void HintCollectShow_Short() {
        if (toast == null) {
            toast = new Toast(BaseAppliction.getContext());
        }
        View view = LayoutInflater.from(BaseAppliction.getContext()).inflate(R.layout.toast_collect_hint,null);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setView(view);
        toast.show();
    }


    public static void initHintDialog(Activity context, String content){
        initHintDialog(context,content,null);
    }

    /**
     * Each call overwrites the shared binding and dialog, so a second init before showing discards
     * the first. The cancel handler calls the static dismiss, which acts on whichever dialog is
     * current at click time.
     */
    public static void initHintDialog(Activity context, String content, View.OnClickListener listener) {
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
        releaseOnDestroy(context, binding);
    }

    /**
     * Registers an application-level callback tied to one activity and one binding. When that
     * activity is destroyed, the callback unregisters itself and clears the static fields only if
     * they still hold that binding. If activity A inits and then activity B inits, A's destruction
     * leaves B's dialog intact.
     */
    private static void releaseOnDestroy(final Activity context, final PopHintBinding owned) {
        context.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            // Destruction of any other activity is ignored, and the callback stays registered
            // until the creating activity goes.
            @Override public void onActivityDestroyed(Activity a) {
                if (a != context) return;
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                if (binding == owned) {
                    dialog = null;
                    binding = null;
                }
            }
        });
    }

    public static void initHintDialog(Activity context){
        initHintDialog(context,"");
    }

    public static void setHintText(String content){
        if (binding != null) {
            binding.hint.setText(content);
        }
    }

    public static void setButtonClickListener(View.OnClickListener listener){
        if(binding != null){
            binding.button.setOnClickListener(listener);
        }
    }

    public static void setCancelClickListener(View.OnClickListener listener){
        if(binding != null){
            binding.buttonCancel.setOnClickListener(listener);
        }
    }

    public static void showHint(){
        if(dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    public static void dismiss(){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
