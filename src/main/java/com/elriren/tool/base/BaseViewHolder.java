package com.elriren.tool.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表通用的ViewHolder，item的内容由DataBinding持有
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
