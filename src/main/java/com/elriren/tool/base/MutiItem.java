/*
 * Contract for one row kind in MutiItemRecyclerAdapter: the row reports its view type, creates its
 * own holder and binds it.
 */
package com.elriren.tool.base;

import android.content.Context;
import android.view.ViewGroup;

public interface MutiItem<T extends BaseViewHolder> {
    int getItemType();
    T onCreateViewHolder(ViewGroup parent, Context context);
    void onBindViewHolder(T genericHolder, int position);

}
