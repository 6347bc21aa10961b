/*
 * For each name, the binding class is found as "Activity" plus the camel-cased name plus
 * "Binding", so "add_bank" becomes ActivityAddBankBinding. The layout is inflated with a set-up
 * FragmentActivity's inflater, and every public View field must then be non-null. Each setBean
 * method is called with a new instance of its parameter type, and the pending bindings are run.
 * Problems are collected rather than thrown, so a single run reports every failing layout in the
 * final assertion message.
 */
package com.elriren.buyernote.databinding;

import static org.junit.Assert.assertEquals;

import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every activity_* layout through its binding class: each public view field
 * must be found in the layout, and a binding with a bean must bind a fresh one. Classes not in the
 * build yet (excluded in pom) are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingActivityLayoutsTest {

    /**
     * Each entry is the layout name without its "activity_" prefix.
     */
    private static final String[] NAMES = {
            "add_bank", "add_bank_info", "add_fans_list", "address_list", "bank", "base", "bind_phone",
            "blacklist", "bulk_send", "bulk_send_details", "bulk_send_record", "business_deliver_goods",
            "business_goods_manager", "business_modify_price", "business_return_policy",
            "business_shipping_details", "business_today_interview", "buy_vip", "chose_bank_card",
            "comment_list", "community", "community_agent_circle", "community_comment", "company_name",
            "complain_details", "complain_reason", "coupon", "coupon_manag",
            "expenditure_commission_child_details_activity", "expenditure_commission_details",
            "expenditure_commission_details_new", "feed_back", "first", "first_search",
            "first_search_result", "friends_notice", "goods_refund", "guide", "input_invitation_code",
            "launch", "logistics_information", "member_grade", "off_line", "personal_drawing",
            "personal_drawing_details", "personal_forget_pass", "personal_function",
            "personal_goods_evaluate", "personal_move_album", "personal_my_collect",
            "personal_my_fans_activity", "personal_my_follow", "personal_my_order", "personal_replacement",
            "personal_return_refund", "personal_setting", "user_details", "user_info_details", "user_login",
            "user_login_next"
    };

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // setup() drives the activity through its lifecycle, so the inflater comes from a running
        // activity context.
        LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();
        List<String> failed = new ArrayList<>();
        for (String name : NAMES) {
            StringBuilder cls = new StringBuilder("Activity");
            // Every underscore-separated word must be non-empty, or charAt(0) throws.
            for (String word : name.split("_")) {
                cls.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            Class<?> c;
            try {
                c = Class.forName("com.elriren.buyernote.databinding." + cls + "Binding");
            } catch (ClassNotFoundException e) {
                // A missing class counts as a failure, and the loop moves on to the next name.
                failed.add(name + ": no binding class");
                continue;
            }
            try {
                // inflate is static, so the receiver is null.
                ViewDataBinding binding = (ViewDataBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                // getFields also includes public fields inherited from superclasses.
                for (Field f : c.getFields()) {
                    if (View.class.isAssignableFrom(f.getType()) && f.get(binding) == null) {
                        failed.add(name + ": no view for " + f.getName());
                    }
                }
                for (Method m : c.getMethods()) {
                    if (m.getName().equals("setBean")) {
                        // The bean type needs a public no-argument constructor. If it has none,
                        // getConstructor throws an exception that is not caught here, and the
                        // whole test aborts.
                        m.invoke(binding, m.getParameterTypes()[0].getConstructor().newInstance());
                        binding.executePendingBindings();
                    }
                }
            } catch (InvocationTargetException e) {
                // Only errors thrown inside inflate, setBean or the bean constructor arrive here,
                // wrapped, and their cause is recorded.
                failed.add(name + ": " + e.getCause());
            }
        }
        // Passes only with an empty list. On failure, the message lists one problem per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
