/*
 * Adapter in which each element is a MutiItem that supplies its own view type, holder creation and
 * binding. mItemTypes is kept parallel to mItems, one type per item in the same order, so that
 * onCreateViewHolder can find an item of the requested type and let it build the holder. addItems,
 * setItems and insertItems each update both lists together before notifying.
 */
package com.elriren.tool.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MutiItemRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context                      mContext;
    protected List<MutiItem>             mItems;
    private   List<Integer>              mItemTypes;

    public MutiItemRecyclerAdapter(Context context) {
        mContext = context;
        mItems = new ArrayList<>();
        mItemTypes = new ArrayList<>();

    }

    public void addItems(List<MutiItem> items) {
        mItems.addAll(items);
        for (MutiItem item : items) {
            mItemTypes.add(item.getItemType());
        }
        notifyDataSetChanged();
    }

    public void setItems(List<MutiItem> items) {
        mItems = items;
        // The caller's list is kept by reference, but the type list is rebuilt from it.
        mItemTypes = new ArrayList<>();
        for (MutiItem item : mItems) {
            mItemTypes.add(item.getItemType());
        }
        notifyDataSetChanged();
    }

    public void insertItems(int index,MutiItem item){
        mItems.add(index,item);
        mItemTypes.add(index,item.getItemType());
        notifyItemInserted(index);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder retVal = null;
        if (mItemTypes.contains(viewType)) {
            // indexOf picks the first item with that type: for types [1, 2, 1] and viewType 1 the
            // index is 0, and that item creates the holders for every row of type 1. An unknown
            // type returns null.
            int index = mItemTypes.indexOf(viewType);
            MutiItem item = mItems.get(index);
            retVal = item.onCreateViewHolder(parent, mContext);
        }
        return retVal;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MutiItem item = mItems.get(position);
        item.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getItemType();
    }
}
