// Plain stand-in for lib_zxing's CaptureFragment: the camera is a device this host lacks, so it
// shows the layout it was given and never scans.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID);
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
    }
}
