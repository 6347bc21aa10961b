/*
 * Stores one saved StateBean per price mode, keyed by whether the mode is fixed; archiving again
 * replaces the earlier entry, and a mode never archived reads as null.
 */
package com.elriren.buyernote.mvvm.ui.widget.edittext.price;

import java.util.HashMap;
import java.util.Map;

public class Caretaker {
    private Map<Boolean,StateBean> map=new HashMap<>();

    public StateBean getStete(boolean fixed){
        return map.get(fixed);
    }
    public void archive(StateBean stete,boolean fixed){
        map.put(fixed,stete);
    }
}
