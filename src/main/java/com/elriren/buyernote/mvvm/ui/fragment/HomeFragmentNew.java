/*
 * Hosts the home screen: a two-page pager with styled tab titles, a search bar, a cart entry and a
 * price-range filter that opens in a popup below the title. init builds the pager, styles the
 * tabs, draws the price tab closed, then creates the popup and the custom toast; setListeners
 * relies on init having created the popup, since it attaches a dismiss listener to it. The isOpen
 * flag flips on each price-tab click and again on each popup dismissal, and priceTab redraws the
 * tab from it. A valid price range, or an emptied one, is posted as a SearchFocusBus event for
 * other screens to filter by.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.SearchFocusBus;
import com.elriren.buyernote.databinding.FragmentHomePageNewBinding;
import com.elriren.buyernote.databinding.PopupWindowPriceBinding;
import com.elriren.buyernote.databinding.ToastHintBinding;
import com.elriren.buyernote.mvvm.ui.activity.FirstSearchActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalShopCartActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.activity.WebViewActivity;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.BaseFragmentPagerAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.SizeUtil;
import com.elriren.tool.util.ViewUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class HomeFragmentNew extends BaseFragment<FragmentHomePageNewBinding> {

    /**
     * One title per pager page, in the same order as fragmentList; the adapter pairs them by
     * index.
     */
    private String[] mTitles = {"一键发圈", "商品动态"};

    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_home_page_new;
    }

    @Override
    protected void init() {
        // Page 0 and page 1; this order must match mTitles and the position checks in
        // onPageSelected.
        fragmentList.add(new HomeAlbumFragment());
        fragmentList.add(new HomeFollowFragment());
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(),
                mTitles,
                fragmentList);
        Binding.vp.setAdapter(adapter);
        Binding.tab.setViewPager(Binding.vp);
        // The pager starts at position 0, so the first tab is styled as selected, and the price
        // tab is drawn closed because isOpen starts false.
        upTab(0);
        priceTab(isOpen);
        initPopupWindow();
        initToast();
    }

    /**
     * 初始化吐司框
     */
    private void initToast() {
        // Inflated once and reused; show only swaps the text, so it needs initToast to have run
        // first.
        hintBinding = ToastHintBinding.inflate(getActivity().getLayoutInflater());
        toast = new Toast(getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(hintBinding.getRoot());
    }

    private Toast toast;
    private ToastHintBinding hintBinding;

    private void show(String content) {
        hintBinding.tvContent.setText(content);
        toast.show();
    }

    /**
     * 初始化popupWindow
     */
    private void initPopupWindow() {
        // The popup's buttons report to this fragment's onClick, which handles them by their reset
        // and sure ids.
        binding = PopupWindowPriceBinding.inflate(getActivity().getLayoutInflater());
        binding.reset.setOnClickListener(this);
        binding.sure.setOnClickListener(this);

        popupWindow = new PopupWindow(getContext());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        // Restores the activity window to full opacity.
        ViewUtil.backgroundAlpha(getActivity(), 1.0f);
    }

    /**
     * 监听
     */
    @Override
    protected void setListeners() {
        Binding.layout.setOnClickListener(this);
        Binding.cart.setOnClickListener(this);
        Binding.ivClassify.setOnClickListener(this);

        Binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                upTab(position);
                // The price and category filters are shown only on the second page and the
                // tutorial entry only on the first.
                Binding.tabPrice.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                // The category icon copies the price tab's visibility, so the two appear and hide
                // together.
                Binding.ivClassify.setVisibility(Binding.tabPrice.getVisibility());
                Binding.noviceCourse.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });

        Binding.tabPrice.setOnClickListener(this);
        // Pairs with the toggle in the tab_price click: opening sets isOpen true, and any
        // dismissal, including one from the sure or reset button, flips it back and redraws the
        // closed tab.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                isOpen = !isOpen;
                priceTab(isOpen);
            }
        });

        Binding.noviceCourse.setOnClickListener(this);

    }

    /**
     * Example with two tabs and position 1: tab 1 gets 17sp bold, tab 0 gets 15sp normal.
     */
    private void upTab(int position) {
        int tabCount = Binding.tab.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView tabTitleView = Binding.tab.getTitleView(i);
            if (i == position) {
                tabTitleView.setTextSize(17);
                tabTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            } else {
                tabTitleView.setTextSize(15);
                tabTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * True while the price popup is meant to be showing; drives the look of the price tab.
     */
    private boolean isOpen = false;

    /**
     * 设置tab背景
     */
    private void priceTab(boolean open) {
        // The existing params are edited in place, and addRule accumulates, so the closed branch
        // removes the ALIGN_PARENT_BOTTOM rule the open branch added; removeRule only exists from
        // API 17, so below that the rule stays.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Binding.tabPrice.getLayoutParams();
        if (open) {
            Binding.tvPrice.setTextColor(this.getResources().getColor(R.color.text_6));
            Binding.ivArrow.setBackgroundResource(R.mipmap.arrow_up);
            Binding.tabPrice.setBackgroundResource(R.drawable.round_price_style);

            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // 35dp converted to pixels for the open tab's height.
            layoutParams.height = SizeUtil.dip2px(getContext(), 35f);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            Binding.tvPrice.setTextColor(this.getResources().getColor(R.color.white));
            Binding.ivArrow.setBackgroundResource(R.mipmap.arrow_down);
            Binding.tabPrice.setBackgroundResource(R.drawable.round_23);

            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        Binding.tabPrice.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        Class cl = null;
        switch (v.getId()) {
            case R.id.layout:
                cl = FirstSearchActivity.class;
                ActivityUtil.skipActivity(cl, null);
                break;
            case R.id.cart:
                // Without a login, the cart entry opens the login screen instead.
                cl = UserConstant.isLogin ? PersonalShopCartActivity.class : UserLoginActivity.class;
                ActivityUtil.skipActivity(cl, null);
                break;
            case R.id.reset:
                // Removes spaces only; the trim on the empty literal leaves it empty.
                String minReset = binding.etMin.getText().toString().replace(" ", "".trim());
                String maxReset = binding.etMax.getText().toString().replace(" ", "".trim());
                // With both fields empty, reset closes the popup; otherwise it clears them and
                // leaves the popup open. Either way an empty range is posted.
                if (minReset.length() == 0 && maxReset.length() == 0) {
                    popupWindow.dismiss();
                }
                binding.etMin.setText("");
                binding.etMax.setText("");
                EventUtil.post(new SearchFocusBus("", ""));
                break;
            case R.id.sure:
                String minSure = binding.etMin.getText().toString().replace(" ", "".trim());
                String maxSure = binding.etMax.getText().toString().replace(" ", "".trim());
                // Example: min "50", max "20" makes compareTo true and shows the hint; min empty,
                // max "20" makes it false, so the popup closes and ("", "20") is posted.
                if (minSure.length() == 0 && maxSure.length() == 0) {
                    show("请输入查询价格");
                } else if (compareTo(minSure, maxSure)) {
                    show("最高价不能低于或者等于最低价");
                } else {
                    popupWindow.dismiss();
                    ViewUtil.turnOffKeyboard(getActivity());
                    EventUtil.post(new SearchFocusBus(minSure.length() == 0 ? "" : minSure, maxSure.length() == 0 ? "" : maxSure));
                }
                break;
            case R.id.iv_classify:
                EventUtil.post("触发筛选");
                break;
            case R.id.tab_price:
                isOpen = !isOpen;
                priceTab(isOpen);
                // isOpen is set before the popup shows, and its dismiss listener sets it back.
                popupWindow.showAsDropDown(Binding.title, 0, 0);
                break;
            case R.id.novice_course:
                WebViewActivity.skip("新手教程", "http://tutorial.example/novice-course");
                break;
            default:
                break;
        }
    }

    /**
     * True only when both are non-empty and either min >= max or one of them is not a decimal
     * number. BigDecimal compares by value, so "100" vs "100.0" counts as equal and is rejected.
     */
    private boolean compareTo(String minSure, String maxSure) {
        try {
            return TextUtils.isEmpty(minSure) ? false : TextUtils.isEmpty(maxSure) ? false : (new BigDecimal(minSure)).compareTo(new BigDecimal(maxSure)) >= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Created in initPopupWindow; binding is the popup's layout, separate from the inherited
     * Binding of the fragment's own layout.
     */
    private PopupWindow popupWindow;
    private PopupWindowPriceBinding binding;

    @Override
    public void onEvent(String message) {
        super.onEvent(message);
        // On this broadcast action, jump to the first page without animation.
        if (message.equals("com.elriren.buyernote.action.one.click.finish")) {
            Binding.vp.setCurrentItem(0, false);
        }
    }
}
