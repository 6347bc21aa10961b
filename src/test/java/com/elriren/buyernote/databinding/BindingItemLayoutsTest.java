/*
 * Two tests cover the item layouts. The first maps each item layout name to its binding class,
 * inflates it with an application-context inflater, runs its pending bindings with no bean set,
 * and requires none to remain pending. The second sets beans on two concrete bindings and reads
 * the shown text from child TextViews by position.
 */
package com.elriren.buyernote.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elriren.buyernote.mvvm.model.entity.CommissionChildDetailBean;
import com.elriren.buyernote.mvvm.model.entity.ShareBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Inflates each list-item layout through its binding class, and checks that the two bean rows show
 * their bean.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingItemLayoutsTest {
    /**
     * Full layout names. Camel-casing them gives the binding class, so "item_share" becomes
     * ItemShareBinding.
     */
    private static final String[] NAMES = {
            "item_brush_classify", "item_bulk_send_picture", "item_bulk_send_record_view",
            "item_business_goods_big_pic", "item_business_goods_manager", "item_business_goods_manager_child_view",
            "item_business_modify_price_view", "item_business_order_goods_view", "item_business_order_view",
            "item_chat_friend_view", "item_chat_recommend", "item_chat_search_friend",
            "item_choice_goods_type", "item_comment_list_view", "item_commission_child_detail_view",
            "item_community", "item_community_agent_circle", "item_community_agent_circle_content",
            "item_community_agent_circle_title", "item_community_attract", "item_community_details_comment",
            "item_community_details_comment_picture", "item_community_details_comment_reply_view", "item_community_details_content",
            "item_community_find", "item_community_find_comment_view", "item_community_find_details_comment",
            "item_community_find_picture", "item_community_marketing", "item_community_reply_content_view",
            "item_community_reply_title", "item_community_user_find_view", "item_company_name",
            "item_contacts", "item_expenditure_commission", "item_expenditure_commission_new_view",
            "item_firm_order_child_view", "item_firm_order_view", "item_first_home_follow",
            "item_first_home_search", "item_first_home_search_result", "item_first_picture",
            "item_follow_goods", "item_main_evaluate_reply", "item_main_evaluate_reply_child",
            "item_main_evaluate_view", "item_my_collect_view", "item_open_album",
            "item_other_user_dynamic_view", "item_pay_dialog_view", "item_personal_amount_income",
            "item_personal_commission_details", "item_personal_micro_album_list_view", "item_personal_my_fans",
            "item_personal_my_follow", "item_personal_order", "item_personal_order_children_view",
            "item_personal_order_details_view", "item_personal_release_picture", "item_personal_setting_bing_view",
            "item_personal_shop_cart", "item_price_ladder", "item_qr_good_list_view",
            "item_qr_good_view", "item_send_record_picture_view", "item_share",
            "item_shop_cart_child_view", "item_show_picture", "item_today_consult",
            "item_today_deal", "item_turnover_amount_details", "item_upgrade_vip_view",
            "item_upload_photo", "item_user_comment_picture", "item_user_dynamic_picture",
            "item_user_push_view"
    };

    /**
     * Inflates with the application context rather than an activity. A new inflater is made for
     * each test instance.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyItemLayoutInflatesThroughItsBinding() throws Exception {
        for (String name : NAMES) {
            StringBuilder cls = new StringBuilder();
            for (String part : name.split("_")) {
                // Each part must be non-empty, or charAt(0) throws.
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // Throws ClassNotFoundException out of the test if a name maps to no class.
            Class<?> c = Class.forName("com.elriren.buyernote.databinding." + cls + "Binding");
            ViewDataBinding binding = (ViewDataBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // Runs the binding expressions with every variable still unset. Any exception thrown
            // here fails the test.
            binding.executePendingBindings();
            // The layout name is the failure message.
            assertFalse(name, binding.hasPendingBindings());
        }
    }

    @Test
    public void beanRowsShowTheirBean() {
        CommissionChildDetailBean detail = new CommissionChildDetailBean();
        detail.setGoodsName("连衣裙");
        // Only the goods name and team commission are set; all other fields keep their defaults.
        detail.setTeamCommission("3.50");
        ItemCommissionChildDetailViewBinding detailBinding = ItemCommissionChildDetailViewBinding.inflate(inflater);
        detailBinding.setBean(detail);
        detailBinding.executePendingBindings();
        // The checks below read children by position, so the first three children of the root must
        // be these TextViews in this order.
        ViewGroup row = (ViewGroup) detailBinding.getRoot();
        assertEquals("连衣裙", ((TextView) row.getChildAt(0)).getText().toString());
        // The second child must read "无", even though the test sets only the name and the
        // commission.
        assertEquals("无", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals("3.50", ((TextView) row.getChildAt(2)).getText().toString());

        ItemShareBinding shareBinding = ItemShareBinding.inflate(inflater);
        // The bean takes a drawable resource id and a label.
        shareBinding.setBean(new ShareBean(android.R.drawable.ic_menu_share, "微信好友"));
        shareBinding.executePendingBindings();
        // The label is read from the second child of the binding's itemView.
        assertEquals("微信好友", ((TextView) shareBinding.itemView.getChildAt(1)).getText().toString());
    }
}
