/*
 * Checks two binding adapters by inflating real binding classes, setting a bean parsed from JSON
 * with the app's gson, and reading the views after executePendingBindings forces the bindings to
 * run. One covers the order count badges and the other covers the sex label.
 */
package com.elriren.buyernote.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.elriren.buyernote.databinding.ActivityPersonalModifyBinding;
import com.elriren.buyernote.databinding.FragmentMeBinding;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.entity.MeBean;
import com.elriren.buyernote.mvvm.model.entity.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The binding adapters of APPDataBinding, as the bindings call them on a bean from the backend. */
@RunWith(RobolectricTestRunner.class)
public class AppDataBindingTest {
    /**
     * A Robolectric activity that has been set up gives an inflater with the app's theme; JUnit
     * builds a new instance, and so a new activity, for each test.
     */
    private final LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();

    @Test
    public void orderCountsAreCappedAt99AndHiddenAtZero() {
        FragmentMeBinding binding = FragmentMeBinding.inflate(inflater);
        // For example, 150 shows as 99, 7 shows as itself and is visible, and 0 hides the evaluate
        // badge.
        binding.setBean(BaseAppliction.gson.fromJson("{\"waitForPayNum\":150,\"waitForShipNum\":7,\"waitForComNum\":0}", MeBean.class));
        binding.executePendingBindings();
        assertEquals("99", binding.tvPaymentNum.getText().toString());
        assertEquals("7", binding.tvShippedNum.getText().toString());
        assertEquals(View.VISIBLE, binding.tvShippedNum.getVisibility());
        assertEquals(View.GONE, binding.tvEvaluateNum.getVisibility());
    }

    @Test
    public void sexShowsMaleForMissingOrZeroAndFemaleOtherwise() {
        ActivityPersonalModifyBinding binding = ActivityPersonalModifyBinding.inflate(inflater);
        // A bean with sex unset shows 男.
        binding.setBean(new UserInfoBean());
        binding.executePendingBindings();
        assertTrue(AppHost.texts(binding.getRoot()).contains("男"));
        // Setting sex to "1" on the same binding switches the label to 女, and 男 is gone.
        binding.setBean(BaseAppliction.gson.fromJson("{\"sex\":\"1\"}", UserInfoBean.class));
        binding.executePendingBindings();
        assertTrue(AppHost.texts(binding.getRoot()).contains("女"));
        assertFalse(AppHost.texts(binding.getRoot()).contains("男"));
    }
}
