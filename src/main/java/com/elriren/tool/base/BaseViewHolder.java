/*
 * ViewHolder that also stores an int item type set by the caller and looks up child views by id.
 */
package com.elriren.tool.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表通用的ViewHolder，item的内容由DataBinding持有；也记下创建时的item类型
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private int itemType;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Searches itemView on every call, with no caching.
     */
    public View getView(int id) {
        return itemView.findViewById(id);
    }
}
