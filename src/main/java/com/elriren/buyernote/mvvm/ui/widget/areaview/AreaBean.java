/*
 * An area entry whose areaname doubles as the sorting name for the letter grouping inherited from
 * Contant.
 */
package com.elriren.buyernote.mvvm.ui.widget.areaview;

import com.elriren.buyernote.mvvm.ui.widget.stickyheader.Contant;

/**
 * 省("2")、市("3")、县("4")的一项；首字母与分组信息由 AreaInfoManager 填写
 */
public class AreaBean extends Contant {
    private String id;
    private String areaname;
    private String level;

    public String getId() {
        return id;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Returning areaname makes grouping follow the area name; a null name ends up in the # group.
     */
    @Override
    protected String getName() {
        return areaname;
    }
}
