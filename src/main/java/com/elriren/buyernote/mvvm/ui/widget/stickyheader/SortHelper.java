/*
 * Meant to run as a Runnable on whichever thread calls run. It assigns each item a first letter,
 * sorts the caller's list in place by that letter, fills in the group fields, and then passes the
 * letter order and group start indexes to onSortChanged.
 */
package com.elriren.buyernote.mvvm.ui.widget.stickyheader;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.elriren.buyernote.mvvm.ui.util.HanziToPinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 在所在线程里按名字拼音首字母给列表原地排序分组(同 AreaInfoManager 的分组)：
 * 非字母开头的归入 "#"，各条目填上首字母、组号、组长与组内位置，然后回调 onSortChanged。
 */
public abstract class SortHelper<T extends Contant> implements Runnable {
    private final List<T> list;

    public SortHelper(List<T> list) {
        this.list = list;
    }

    /**
     * @param barLetter 各组字母，按顺序
     * @param lettes    字母 -> 该组第一条的位置
     */
    public abstract void onSortChanged(List<T> list, String[] barLetter, ArrayMap<String, Integer> lettes);

    @Override
    public void run() {
        for (T t : list) {
            String name = t.getName() == null ? "" : t.getName().trim();
            String f = "#";
            if (!TextUtils.isEmpty(name)) {
                // Only the name's first character is converted; the upper-cased first letter of
                // the first HanziToPinyin result's target is kept only if it is A to Z.
                String first = HanziToPinyin.getInstance().get(name.substring(0, 1)).get(0).target.substring(0, 1).toUpperCase();
                if (first.matches("[A-Z]")) f = first;
            }
            t.setFirstChar(f);
        }
        // Collections.sort is stable, so items keep their original order within a letter; # sorts
        // before A because its character code is lower.
        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return o1.getFirstChar().compareTo(o2.getFirstChar());
            }
        });
        ArrayMap<String, Integer> lettes = new ArrayMap<>();
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            T t = list.get(i);
            if (!lettes.containsKey(t.getFirstChar())) {
                lettes.put(t.getFirstChar(), i);
                letters.add(t.getFirstChar());
            }
            t.setGroupId(letters.size() - 1);
            // Example: sorted letters #, A, A, B give starts {#:0, A:1, B:3}, group ids 0, 1, 1, 2
            // and head indexes 0, 0, 1, 0.
            t.setHeadIndex(i - lettes.get(t.getFirstChar()));
        }
        for (T t : list) {
            int start = lettes.get(t.getFirstChar());
            // A group ends where the next letter's group starts, and the last group ends at the
            // list end; the example above gives lengths 1, 2, 2, 1.
            int next = t.getGroupId() + 1 < letters.size() ? lettes.get(letters.get(t.getGroupId() + 1)) : list.size();
            t.setGroupLength(next - start);
        }
        onSortChanged(list, letters.toArray(new String[0]), lettes);
    }
}
