/*
 * Each layout name is camel-cased and suffixed with "Binding" to find its class, which is then
 * inflated with a plain Activity's inflater. The test requires the root view's tag to be null and
 * every public view field declared on the class to be set. It stops at the first problem: a
 * missing class throws out of the test, and a failed check ends it with the layout name, or the
 * layout and field, as the message.
 */
package com.elriren.buyernote.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Inflates each layout of the fragments, dialogs, pop-ups and views through its binding class and
 * checks that every view field was found. The classes are loaded by name, so this compiles while
 * the databinding folder is still left out of the build.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingFragmentLayoutsTest {
    /**
     * One space-separated string, split into names. For example, "dialog_buy_size" maps to
     * DialogBuySizeBinding.
     */
    private static final String[] LAYOUTS = ("brush_view buy_number_edittext_view buy_number_text_view"
            + " buy_price_edit_view commission_edit_text dialog_buy_size dialog_pay_view dialog_pick_up_buy_size"
            + " dialog_shop_car_buy_number dialog_version_progress fragment_community fragment_community_agent_circle"
            + " fragment_community_attract fragment_community_find fragment_community_marketing fragment_coppon_manag"
            + " fragment_estimate_in_come fragment_first fragment_first_home_follow fragment_guide fragment_home"
            + " fragment_home_album_new_view fragment_home_album_view fragment_home_follow_view fragment_home_page_new"
            + " fragment_home_search_all fragment_home_search_community fragment_home_search_contacts"
            + " fragment_home_search_goods fragment_in_come fragment_login fragment_lower_shelf meel_edit_text"
            + " package_detaill_item_view photo pop_modify_buyer_id_hint pop_move_album_after_view"
            + " pop_move_album_before_view pop_move_album_cancel_warning_view pop_move_contiue_view pop_no_goods_hint"
            + " pop_open_vip_view pop_open_wx pop_patch_common_view pop_refund_reason pop_release_limit_hint"
            + " pop_remove_album_before_view pop_save_to_album_hint pop_user_action popup_window_price share_view"
            + " toast_hint").split(" ");

    @Test
    public void eachLayoutInflatesThroughItsBinding() throws Exception {
        // BrushView and UserPushView cast their context to an Activity.
        LayoutInflater inflater = Robolectric.buildActivity(Activity.class).setup().get().getLayoutInflater();
        for (String name : LAYOUTS) {
            StringBuilder cls = new StringBuilder("com.elriren.buyernote.databinding.");
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // Throws ClassNotFoundException if the name maps to no class, which ends the test.
            Class<?> c = Class.forName(cls.append("Binding").toString());
            ViewDataBinding binding = (ViewDataBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The root view must carry no tag once inflated.
            assertNull(name, binding.getRoot().getTag());
            // getDeclaredFields covers only fields declared on this class, including private ones,
            // hence the public filter below.
            for (Field f : c.getDeclaredFields()) {
                if (View.class.isAssignableFrom(f.getType()) && Modifier.isPublic(f.getModifiers())) {
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
        }
    }
}
