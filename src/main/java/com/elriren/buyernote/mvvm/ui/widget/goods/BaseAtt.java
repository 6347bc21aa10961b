/*
 * Lets AttManager's callers read each registered view's PackageDetailBean through getData.
 */
package com.elriren.buyernote.mvvm.ui.widget.goods;

import com.elriren.buyernote.mvvm.model.entity.PackageDetailBean;

public interface BaseAtt {
    PackageDetailBean getData();
}
