/*
 * Exercises the home tab: the goods stream on the second page of its ViewPager, filtered through a
 * side drawer by a category label, by a deeper category from a list and by a price range, plus the
 * recommended-users strip in the album fragment. Goods are created with GoodsJobsTest.release,
 * using category ids looked up by name in the backend's goodsTypes table. Fragments are reached by
 * class through their managers with child, and shows polls the adapter's data until it holds
 * exactly the wanted names, so each filter is judged by the loaded data and not by scrolling the
 * screen.
 */
package com.elriren.buyernote.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.adapter.FirstAdapter;
import com.elriren.buyernote.mvvm.ui.fragment.HomeAlbumFragment;
import com.elriren.buyernote.mvvm.ui.fragment.HomeFollowFragment;
import com.elriren.buyernote.mvvm.ui.fragment.HomeFragmentNew;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The category filter drawer on the home tab's goods stream; the recommended-users strip. */
@RunWith(RobolectricTestRunner.class)
public class HomeFilterJobsTest {

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    /**
     * Returns the id of the first goodsTypes row with this name; a missing name fails the test
     * with that name as its message.
     */
    static String type(String name) {
        for (JsonObject t : GoodsJobsTest.table("goodsTypes").values()) {
            if (t.get("name").getAsString().equals(name)) return t.get("id").getAsString();
        }
        throw new AssertionError(name);
    }

    /**
     * Returns the first added fragment of the class; none fails the test.
     */
    public static Fragment child(android.support.v4.app.FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) if (cls.isInstance(f)) return f;
        throw new AssertionError(cls);
    }

    /** Waits until the goods stream lists exactly these goods. */
    static void shows(RecyclerView stream, String... names) {
        // Equal sizes plus containsAll make this an order-free match: an extra or missing name
        // keeps it waiting. shown keeps the last poll's names, so a failure prints what was
        // listed.
        List<String> want = Arrays.asList(names), shown = new ArrayList<>();
        boolean ok = AppHost.idleUntil(() -> {
            shown.clear();
            for (GoodsBean g : ((FirstAdapter) stream.getAdapter()).getData()) shown.add(g.getGoodsName());
            return shown.size() == want.size() && shown.containsAll(want);
        }, 5000);
        assertTrue(shown.toString(), ok);
    }

    @Test
    public void theDrawerFiltersTheHomeGoodsStreamByCategoryAndPrice() {
        // Three goods in three categories from three sellers: 衬衫 sits under 女装, 运动鞋 is reached
        // through the more list, and 卫衣 is left for the price filter.
        GoodsJobsTest.release("13922220001", "白衬衫", "99", type("衬衫"));
        GoodsJobsTest.release("13922220002", "跑鞋", "300", type("运动鞋"));
        GoodsJobsTest.release("13922220003", "连帽卫衣", "150", type("卫衣"));
        AppHost.announceNetwork();
        AppHost.signIn("13922220004", "secret1");
        FirstActivity first = AppHost.start(FirstActivity.class, new Intent());
        HomeFragmentNew home = (HomeFragmentNew) child(first.getSupportFragmentManager(), HomeFragmentNew.class);
        // The filter icon is invisible on the first page and becomes visible once the ViewPager
        // shows page 1, the stream.
        assertEquals(View.INVISIBLE, home.getView().findViewById(R.id.iv_classify).getVisibility());
        ((ViewPager) home.getView().findViewById(R.id.vp)).setCurrentItem(1, false);
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.iv_classify).getVisibility());
        // The stream list belongs to HomeFollowFragment inside the home fragment's child manager.
        RecyclerView stream = child(home.getChildFragmentManager(), HomeFollowFragment.class).getView().findViewById(R.id.rv);
        shows(stream, "白衬衫", "跑鞋", "连帽卫衣");
        View drawer = first.findViewById(R.id.bv);

        View panel = drawer.findViewById(R.id.anim_bhv);
        home.getView().findViewById(R.id.iv_classify).performClick();
        // The panel counts as open when its translation is back to 0; after confirming, a
        // translation above 0 means it slid out again.
        assertTrue(AppHost.idleUntil(() -> panel.getTranslationX() == 0, 2000));   // slid in
        View labels = drawer.findViewById(R.id.label);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(labels).containsAll(Arrays.asList("不限", "女装", "鞋包", "更多分类")), 3000));
        // Choosing 女装 and confirming leaves only 白衬衫, whose category 衬衫 sits under 女装.
        GoodsJobsTest.clickText(labels, "女装");
        GoodsJobsTest.clickText(drawer, "确定");
        shows(stream, "白衬衫");
        assertTrue(panel.getTranslationX() > 0);

        home.getView().findViewById(R.id.iv_classify).performClick();
        // 更多分类 opens a second list in the drawer; tapping 运动鞋 there filters at once, with no 确定.
        GoodsJobsTest.clickText(labels, "更多分类");
        View more = drawer.findViewById(R.id.bcv).findViewById(R.id.rv);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(more).contains("运动鞋"), 3000));
        GoodsJobsTest.clickText(more, "运动鞋");
        shows(stream, "跑鞋");

        home.getView().findViewById(R.id.iv_classify).performClick();
        // 不限 clears the category, so only the range 100 to 200 filters: 99 is below it, 300 above
        // it, 150 inside.
        GoodsJobsTest.clickText(labels, "不限");
        ((EditText) drawer.findViewById(R.id.et_min_price)).setText("100");
        ((EditText) drawer.findViewById(R.id.et_max_price)).setText("200");
        GoodsJobsTest.clickText(drawer, "确定");
        shows(stream, "连帽卫衣");

        home.getView().findViewById(R.id.iv_classify).performClick();
        ((EditText) drawer.findViewById(R.id.et_min_price)).setText("1000");
        ((EditText) drawer.findViewById(R.id.et_max_price)).setText("2000");
        GoodsJobsTest.clickText(drawer, "确定");   // matches nothing
        assertTrue(AppHost.idleUntil(() -> !stream.isShown(), 5000));   // the empty state's picture shows instead
    }

    @Test
    public void theHomeAlbumRecommendsUsersAndFollowingOneIsKept() {
        // The seller signs in first so that the account exists to be recommended to the second
        // user.
        String seller = AppHost.signIn("13922220011", "secret1").getId();
        AppHost.announceNetwork();
        AppHost.signIn("13922220012", "secret1");
        FirstActivity first = AppHost.start(FirstActivity.class, new Intent());
        HomeFragmentNew home = (HomeFragmentNew) child(first.getSupportFragmentManager(), HomeFragmentNew.class);
        RecyclerView users = child(home.getChildFragmentManager(), HomeAlbumFragment.class).getView()
                .findViewById(R.id.upv).findViewById(R.id.rv);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(users).contains("13922220011"), 5000));
        // The loop climbs to the row that is a direct child of the list; its tv_follow shows the
        // follow state while the follow view takes the click.
        View row = GoodsJobsTest.find(users, "13922220011");
        while (row.getParent() != users) row = (View) row.getParent();
        TextView follow = row.findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        row.findViewById(R.id.follow).performClick();
        assertTrue(AppHost.idleUntil(() -> "已关注".equals(follow.getText().toString()), 3000));
        // The follows list is read through the model with the second user's token, page 1 with 10
        // per page.
        List<FansBean> follows = new PersonalModel().personalfans(UserConstant.user_token, 1, 10).blockingFirst().getObject();
        assertEquals(1, follows.size());   // the follows list (personalfans asks for it, as the Me tab's follows figure does) shows the seller
        assertEquals(seller, follows.get(0).getId());
    }

    @Test
    public void aRefreshOfTheRecommendedUsersWithoutNetworkStopsItsSpinner() {
        AppHost.signIn("13922220021", "secret1");
        AppHost.announceNetwork();
        FirstActivity first = AppHost.start(FirstActivity.class, new Intent());
        HomeFragmentNew home = (HomeFragmentNew) child(first.getSupportFragmentManager(), HomeFragmentNew.class);
        View strip = child(home.getChildFragmentManager(), HomeAlbumFragment.class).getView().findViewById(R.id.upv);
        // The strip must be visible before the refresh layout inside it is driven.
        assertTrue(AppHost.idleUntil(() -> strip.getVisibility() == View.VISIBLE, 5000));
        SmartRefreshLayout pull = strip.findViewById(R.id.smartRefreshLayout);
        ConnectivityManager manager = AppHost.app().getSystemService(ConnectivityManager.class);
        NetworkInfo active = manager.getActiveNetworkInfo();
        // The active network is saved and then set to null so the app sees no connection; the
        // finally block puts it back whether or not the asserts pass.
        shadowOf(manager).setActiveNetworkInfo(null);
        try {
            // autoRefresh returns true when it starts a refresh; the spinner must then stop within
            // 3000 ms even though no request can go out.
            assertTrue(pull.autoRefresh());
            assertTrue(AppHost.idleUntil(() -> !pull.isRefreshing(), 3000));
        } finally {
            shadowOf(manager).setActiveNetworkInfo(active);
        }
    }
}
