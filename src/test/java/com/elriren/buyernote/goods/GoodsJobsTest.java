/*
 * Drives the goods features through the app's real screens under Robolectric, then checks both
 * what the screens show and the rows the backend keeps in its named tables. Most tests sign in
 * through AppHost, start or follow activities, type into their views and click, waiting on
 * conditions rather than fixed delays. The static helpers are shared with other test classes:
 * publish goes through the publishing screen, release goes straight through PersonalModel,
 * clickText and find walk a view tree by shown text, and table reads the backend store. The
 * backend is started once per class, so every test sees the rows earlier tests left behind.
 */
package com.elriren.buyernote.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.ui.activity.ChoiceGoodsTypeActivity;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.activity.FirstSearchActivity;
import com.elriren.buyernote.mvvm.ui.activity.FirstSearchResultActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReleaseActivityNew;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The goods jobs through the app's screens, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    /**
     * Runs once before any test, so all tests share one backend and its accumulated rows; that is
     * why counts are compared against a value taken before acting, as publish does.
     */
    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    /** Opens the publishing screen's category picker, goes down 女装, 上衣, 衬衫 and hands the choice back. */
    static void pickShirtCategory(Activity release) {
        // The click starts the picker as a new activity; AppHost.follow returns that started
        // activity, waiting up to 3000 ms for it.
        release.findViewById(R.id.classify).performClick();
        Activity choice = AppHost.follow(3000);
        assertTrue(choice instanceof ChoiceGoodsTypeActivity);
        // The three levels reuse the same RecyclerView id, so the list is looked up again and the
        // next name is waited for before it is clicked; the name only appears once the level above
        // has been chosen.
        for (String name : new String[]{"女装", "上衣", "衬衫"}) {
            RecyclerView types = choice.findViewById(R.id.rv);
            assertTrue(AppHost.idleUntil(() -> AppHost.texts(types).contains(name), 3000));
            clickText(types, name);
        }
        // Robolectric does not pass a finished activity's result back to its caller, so the
        // picker's result code and intent are handed to the publishing screen here, as if it had
        // started the picker for a result.
        shadowOf(release).receiveResult(new Intent(release, ChoiceGoodsTypeActivity.class),
                shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
    }

    /**
     * Gives the backend's table of that name as a map keyed by row id; one test edits a returned
     * JsonObject in place and the app then reads the change, so these are the stored rows
     * themselves.
     */
    static Map<String, JsonObject> table(String name) {
        return AppHost.backend.store().table(name);
    }

    /** Publishes goods from a photo picked in the album, as a signed-in seller does. */
    static JsonObject publish(String phone, String title, String price) throws Exception {
        AppHost.announceNetwork();
        AppHost.signIn(phone, "secret1");
        // The count is taken before publishing because the shared backend may already hold goods
        // from other tests; the new row is detected as growth from this number.
        int before = table("goods").size();
        AppHost.start(FirstActivity.class, new Intent());
        // The album path is entered while FirstActivity is showing, with one freshly written PNG;
        // the next started activity is the publishing screen, which must list that picture before
        // the form is filled.
        PersonalReleaseActivityNew.skipFromAlbum(new ArrayList<>(java.util.Collections.singletonList(photo())));
        Activity release = AppHost.follow(3000);
        RecyclerView pictures = release.findViewById(R.id.rv);
        assertTrue(AppHost.idleUntil(() -> pictures.getAdapter().getItemCount() >= 1, 5000));

        ((EditText) release.findViewById(R.id.et_title)).setText(title);
        ((EditText) release.findViewById(R.id.et_content)).setText("纯棉 舒适");
        // Both the price field and the commission field use the et_buy_number id, so each is
        // reached through its own parent (bpe_price inside aav, and commission) instead of from
        // the activity root.
        View aav = release.findViewById(R.id.aav);
        ((EditText) aav.findViewById(R.id.et_att)).setText("M码");
        ((EditText) aav.findViewById(R.id.bpe_price).findViewById(R.id.et_buy_number)).setText(price);
        ((EditText) release.findViewById(R.id.commission).findViewById(R.id.et_buy_number)).setText("10");

        // The category is picked through the real picker; the label check then proves the
        // handed-back result reached the form.
        pickShirtCategory(release);
        assertEquals("衬衫", ((TextView) release.findViewById(R.id.tv_classify_name)).getText().toString());

        // 发表 is clicked by its text; the goods table growing past before is the sign the backend
        // kept the row.
        clickText(release.getWindow().getDecorView(), "发表");
        assertTrue(AppHost.idleUntil(() -> table("goods").size() > before, 5000));
        // The result of this wait is not asserted; it only gives the screen up to 2000 ms to
        // finish before the latest toast is read.
        AppHost.idleUntil(release::isFinishing, 2000);
        assertEquals("商品发布成功", ShadowToast.getTextOfLatestToast());
        // The last value met while iterating is returned, which is the newly published row only if
        // the table's map iterates in insertion order.
        JsonObject goods = null;
        for (JsonObject g : table("goods").values()) goods = g;
        return goods;
    }

    /**
     * Writes a real 40 by 30 PNG into the app's cache directory so the code under test can open
     * and upload it; System.nanoTime keeps each call's file name apart.
     */
    static String photo() throws Exception {
        // Files are written under the app's own cache directory, so no storage permission is
        // needed to create them.
        File file = new File(AppHost.app().getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Clicks the first shown view with this text, or its nearest clickable parent. */
    static void clickText(View root, String text) {
        // The assert message names the missing text, so a failed search shows which label was not
        // found.
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // The condition never holds, so this call just spends its 200 ms budget, letting work
        // posted by the click run before the caller looks at the screen.
        AppHost.idleUntil(() -> false, 200);
    }

    /** The search result screen for the query, and the view of its tab shown by that fragment class. */
    static View searchTab(String query, Class<?> fragment) {
        // The query goes in the content extra, and the fragments are searched right after start;
        // the view of the first fragment of the given class is returned, or null if none is
        // attached yet.
        Activity result = AppHost.start(FirstSearchResultActivity.class, new Intent().putExtra("content", query));
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) result).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.getView();
        }
        return null;
    }

    /**
     * Depth-first search in child index order for a visible TextView whose whole text equals text;
     * a view that is not VISIBLE hides its whole subtree, so text inside a gone or invisible
     * container is never matched.
     */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theCategoryPickersBackArrowClimbsALevelThenCloses() {
        AppHost.announceNetwork();
        AppHost.signIn("13911110017", "secret1");
        AppHost.start(FirstActivity.class, new Intent());
        // The existing call reaches the publishing screen from FirstActivity; the next started
        // activity is that screen, whose category row is clicked at once.
        PersonalReleaseActivityNew.skip(false, true, null);   // as the Me tab's publishing entry opens it
        AppHost.follow(3000).findViewById(R.id.classify).performClick();
        Activity choice = AppHost.follow(3000);
        RecyclerView types = choice.findViewById(R.id.rv);
        // The picker's first level loads asynchronously, so 女装 is waited for before the tap that
        // opens its children.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(types).contains("女装"), 3000));
        clickText(types, "女装");
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(types).contains("上衣"), 3000));
        View arrow = (View) choice.findViewById(R.id.iv_back).getParent();   // a tap on the arrow lands on the title bar's back view
        // The first press goes up one level: the list shows 女装 again and the title reads 一级分类.
        arrow.performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(types).contains("女装"), 3000));
        assertTrue(AppHost.shows(choice, "一级分类"));
        // At the top level the same press closes the picker, checked at once with no wait.
        arrow.performClick();
        assertTrue(choice.isFinishing());
    }

    @Test
    public void publishedGoodsAreKeptAndShowInTheHomeGoodsStream() throws Exception {
        // publish returns the stored row, so these asserts check what the backend kept: a price
        // typed as 99 is kept as 99.0, and a commission typed as 10 is kept as 9.90, which equals
        // 10 percent of 99.
        JsonObject goods = publish("13911110001", "白衬衫", "99");
        assertEquals("白衬衫", goods.get("goodsName").getAsString());
        assertEquals("99.0", goods.get("price").getAsString());
        assertEquals("纯棉 舒适", goods.get("details").getAsString());
        assertEquals("9.90", goods.get("commission").getAsString());
        assertEquals(1, goods.getAsJsonArray("photos").size());
        // The stored photo path starts with goods/, not the local cache path the album handed
        // over, so the picture was uploaded before the goods were kept.
        assertTrue(goods.getAsJsonArray("photos").get(0).getAsJsonObject().get("path").getAsString().startsWith("goods/"));

        // The home stream is opened fresh; passing the texts as the message prints everything
        // shown if the 10000 ms wait runs out.
        Activity first = AppHost.start(FirstActivity.class, new Intent());
        View home = first.getWindow().getDecorView();
        assertTrue(AppHost.texts(home).toString(), AppHost.idleUntil(() -> AppHost.texts(home).contains("白衬衫"), 10000));
    }

    /** Goods published through the app's own model (the publishing screen is tested above). */
    public static String release(String phone, String title, String price) {
        // Passes a null category id, leaving the goods without a category.
        return release(phone, title, price, null);
    }

    /**
     * Skips the screens: signs in, then calls releasegoods with the token signIn leaves in
     * UserConstant.user_token and one package named 均码 priced at price; blockingFirst waits for
     * the response and its object is the new goods id, which other tests use as a key into the
     * goods table.
     */
    static String release(String phone, String title, String price, String typeId) {
        AppHost.signIn(phone, "secret1");
        String packages = "[{\"name\":\"均码\",\"price\":\"" + price + "\"}]";
        return new PersonalModel().releasegoods(UserConstant.user_token, title, price, typeId, "[]", packages,
                "好看", null, "1", "5", "2").blockingFirst().getObject();
    }

    @Test
    public void searchSuggestsGoodsNamesAndShowsTheResultsInTabs() {
        // The goods belong to one seller, and a different user signs in to search for them.
        release("13911110002", "红色连衣裙", "120");
        AppHost.announceNetwork();
        AppHost.signIn("13911110003", "secret1");
        Activity search = AppHost.start(FirstSearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.et_search)).setText("连衣");
        RecyclerView suggestions = search.findViewById(R.id.rv);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(suggestions).contains("红色连衣裙"), 5000));
        clickText(suggestions, "红色连衣裙");
        Activity result = AppHost.follow(3000);
        assertTrue(result instanceof FirstSearchResultActivity);
        // The texts are read from the whole ViewPager, so the name showing in any of its tabs
        // passes.
        View pages = result.findViewById(R.id.vp);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(pages).contains("红色连衣裙"), 5000));
    }

    @Test
    public void aNewSearchAfterLoadingMoreShowsItsOwnFirstPage() {
        // Eleven goods match 条纹 and one does not; a first page holds 10 rows, so a load-more
        // fetches the eleventh.
        for (int i = 0; i < 11; i++) release("13911110020", "条纹衫" + i, "50");
        release("13911110020", "格纹裙", "60");
        AppHost.announceNetwork();
        AppHost.signIn("13911110021", "secret1");
        Activity result = AppHost.start(FirstSearchResultActivity.class, new Intent().putExtra("content", "条纹"));
        View tab = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) result).getSupportFragmentManager().getFragments()) {
            // The loop keeps the last HomeSearchGoodsFragment found, whose view holds the goods
            // list and its refresh layout.
            if (f instanceof com.elriren.buyernote.mvvm.ui.fragment.HomeSearchGoodsFragment) tab = f.getView();
        }
        RecyclerView rv = tab.findViewById(R.id.rv);
        View layout = tab.findViewById(R.id.smart_refresh_layout);
        assertTrue(AppHost.idleUntil(() -> rv.getAdapter().getItemCount() == 10, 5000));
        // The list is scrolled to its last row and then an upward drag from y 300 to y 100 is fed
        // to the refresh layout, which pulls up the footer and asks for the next page.
        rv.scrollToPosition(9);
        AppHost.idleUntil(() -> false, 100);
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 300, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 100, 0));
        // 10 rows from the first page plus 1 from the second make 11.
        assertTrue(AppHost.idleUntil(() -> rv.getAdapter().getItemCount() == 11, 5000));

        EditText box = result.findViewById(R.id.et_search);
        box.setText("格纹");
        // Releasing Enter in the search box starts a new search in the same screen, so the same
        // tab view is checked again.
        box.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        View shown = tab;
        // Passing needs exactly one row showing 格纹裙: the new query's first page must replace the
        // 11 rows loaded before, not be added to them.
        assertTrue(AppHost.texts(shown).toString(), AppHost.idleUntil(() -> AppHost.texts(shown).contains("格纹裙") && rv.getAdapter().getItemCount() == 1, 5000));
    }

    @Test
    public void aPostFoundBySearchCarriesItsPicture() throws Exception {
        AppHost.announceNetwork();
        AppHost.signIn("13911110012", "secret1");
        // The post's picture list is a JSON array of objects with a path field, built from the
        // path ShareJobsTest.picture returns for outfit.png.
        String picture = "[{\"path\":\"" + ShareJobsTest.picture("outfit.png") + "\"}]";
        new PersonalModel().releaseCommunity(UserConstant.user_token, "周末逛街穿搭", "2", picture).blockingFirst();
        View tab = searchTab("穿搭", com.elriren.buyernote.mvvm.ui.fragment.HomeSearchCommunityFragment.class);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(tab).contains("周末逛街穿搭"), 5000));
        // One picture in the post must give exactly one item in that row's picture list.
        assertEquals(1, ((RecyclerView) tab.findViewById(R.id.rv_picture)).getAdapter().getItemCount());
    }

    @Test
    public void goodsDetailShowsTheGoodsAndItsReviews() {
        String id = release("13911110004", "牛仔夹克", "200");
        AppHost.announceNetwork();
        AppHost.signIn("13911110005", "secret1");
        // A second user reviews the goods through the model; status 200 confirms the review was
        // accepted before the detail screen opens.
        assertEquals(200, new PersonalModel().goodsEvaluate(UserConstant.user_token, "很合身", id, null, "1")
                .blockingFirst().getStatusCode());
        Activity detail = AppHost.start(HomeShopDetailsActivity.class, new Intent().putExtra("id", id).putExtra("grade", "V0"));
        View root = detail.getWindow().getDecorView();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(root).contains("牛仔夹克"), 5000));
        RecyclerView reviews = detail.findViewById(R.id.rv_comment);
        // Exactly one review, since these goods are new and only the review above was written for
        // them.
        assertTrue(AppHost.idleUntil(() -> reviews.getAdapter().getItemCount() == 1, 5000));
    }

    @Test
    public void backClosesTheGoodsDetailOnceItHasLoaded() {
        String id = release("13911110018", "亚麻长裤", "120");
        AppHost.announceNetwork();
        AppHost.signIn("13911110019", "secret1");
        Activity detail = AppHost.start(HomeShopDetailsActivity.class, new Intent().putExtra("id", id).putExtra("grade", "V0"));
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(detail.getWindow().getDecorView()).contains("亚麻长裤"), 5000));
        // A full down and up pair of back key events is sent only after the goods name shows; the
        // screen must then be finishing at once, with no wait.
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void goodsDetailLikesCollectsAddsToCartFollowsContactsAndShowsPhotos() throws Exception {
        String id = release("13911110006", "格子衬衫", "80");
        // The seller id is read from the stored row, then a photo pointing at a real local file is
        // written into that row in place before any screen reads it.
        String seller = table("goods").get(id).get("userId").getAsString();
        table("goods").get(id).add("photos", com.google.gson.JsonParser.parseString("[{\"path\":\"" + photo() + "\"}]"));
        AppHost.announceNetwork();
        AppHost.signIn("13911110007", "secret1");
        Activity detail = AppHost.start(HomeShopDetailsActivity.class, new Intent().putExtra("id", id).putExtra("grade", "V0"));
        TextView likes = detail.findViewById(R.id.tv_give_num), collects = detail.findViewById(R.id.tv_collect_num);
        // The wait for a like count of 0 also proves the detail has finished loading.
        assertTrue(AppHost.idleUntil(() -> "0".equals(likes.getText().toString()), 5000));

        // A like adds one row to zans and shows 1.
        detail.findViewById(R.id.iv_give).performClick();
        assertTrue(AppHost.idleUntil(() -> "1".equals(likes.getText().toString()), 3000));
        assertEquals(1, table("zans").size());
        // Collecting through iv_collect adds a collects row whose refId is the goods id; clicking
        // the collect view afterwards removes it again, bringing both the counter and the table
        // back to 0.
        detail.findViewById(R.id.iv_collect).performClick();
        assertTrue(AppHost.idleUntil(() -> "1".equals(collects.getText().toString()), 3000));
        assertEquals(id, table("collects").values().iterator().next().get("refId").getAsString());
        detail.findViewById(R.id.collect).performClick();
        assertTrue(AppHost.idleUntil(() -> "0".equals(collects.getText().toString()), 3000));
        assertEquals(0, table("collects").size());

        detail.findViewById(R.id.cart).performClick();
        // The cart click opens a dialog; ShadowDialog gives the latest one shown, whose decor view
        // holds the quantity and package fields.
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.buynumber).findViewById(R.id.et_buy_number)).setText("3");
        // 均码 is the single package release created, so it is the only label to pick.
        clickText(dialog.findViewById(R.id.label), "均码");
        ViewGroup pictures = detail.findViewById(R.id.goods_pic_list_content);
        com.elriren.buyernote.databinding.ActivityHomeShopDetailsBinding shown = android.databinding.DataBindingUtil.findBinding(pictures);
        // The binding's bean is captured before confirming, so a different bean object afterwards
        // shows the details were loaded again.
        Object before = shown.getBean();
        dialog.findViewById(R.id.confirm).performClick();
        assertTrue(AppHost.idleUntil(() -> "已添加到购物车".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(AppHost.idleUntil(() -> shown.getBean() != before, 5000));   // the details reloaded
        // After the reload there is one picture view, for the one photo written into the row
        // above.
        assertEquals(1, pictures.getChildCount());
        // The cart row for these goods keeps the typed count of 3, and its packageId equals the id
        // of the goods' first package, which is the 均码 package.
        JsonObject cart = table("cart").values().stream().filter(r -> r.get("goodsId").getAsString().equals(id)).findFirst().get();
        assertEquals(3, cart.get("count").getAsInt());
        assertEquals("均码", table("goods").get(id).getAsJsonArray("packageDetail").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(table("goods").get(id).getAsJsonArray("packageDetail").get(0).getAsJsonObject().get("id"), cart.get("packageId"));

        detail.findViewById(R.id.bt_follow).performClick();
        // Following the seller from the detail leaves a follows row naming the seller.
        assertTrue(AppHost.idleUntil(() -> followed(seller), 3000));

        // Contact opens a chat screen whose userId extra is the seller's id.
        detail.findViewById(R.id.contact).performClick();
        Activity chat = AppHost.follow(3000);
        assertEquals(seller, chat.getIntent().getExtras().getString("userId"));
        // Tapping the first picture opens PhotoActivity.
        pictures.getChildAt(0).performClick();
        Activity photo = AppHost.follow(3000);
        assertTrue(photo instanceof com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's screen: the reply list shows both its rows
    public void aReviewWithAPhotoIsListedRepliedToAndCommentedOn() throws Exception {
        String id = release("13911110008", "针织开衫", "150");
        AppHost.announceNetwork();
        AppHost.signIn("13911110009", "secret1");
        // Camera and storage permissions are granted before any screen starts, so the review
        // screen can open its picker without a permission request in between.
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity detail = AppHost.start(HomeShopDetailsActivity.class, new Intent().putExtra("id", id).putExtra("grade", "V0"));
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(detail.getWindow().getDecorView()).contains("针织开衫"), 5000));
        detail.findViewById(R.id.iv_comment).performClick();
        Activity write = AppHost.follow(3000);
        RecyclerView pictures = write.findViewById(R.id.rv);
        for (int picked = 0; picked < 2; picked++) {   // one photo, then another in the add cell after it
            // The PhotoListBean singleton's list is captured by reference; a different list object
            // afterwards is the sign the picked photo went through.
            Object uploaded = com.elriren.buyernote.mvvm.model.entity.PhotoListBean.getInstance().getPhotos();
            pictures.findViewHolderForAdapterPosition(picked).itemView.findViewById(R.id.iv_pic).performClick();
            // The picker was started for a result; it is answered with RESULT_OK and a
            // select_result list holding one freshly written PNG path.
            Intent picker = shadowOf(write).getNextStartedActivityForResult().intent;
            shadowOf(write).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                    new ArrayList<>(java.util.Collections.singletonList(photo()))));
            assertTrue(AppHost.idleUntil(() -> com.elriren.buyernote.mvvm.model.entity.PhotoListBean.getInstance().getPhotos() != uploaded, 5000));
        }
        ((EditText) write.findViewById(R.id.et_evaluate)).setText("质量很好");
        clickText(write.getWindow().getDecorView(), "发表");
        assertTrue(AppHost.idleUntil(write::isFinishing, 5000));
        // The review is found by its text among all evaluates rows; it keeps both picked photos,
        // the first stored under goodReturn/.
        JsonObject review = table("evaluates").values().stream().filter(e -> e.get("content").getAsString().equals("质量很好")).findFirst().get();
        assertEquals(2, review.getAsJsonArray("imgs").size());
        assertTrue(review.getAsJsonArray("imgs").get(0).getAsString().startsWith("goodReturn/"));

        // The full comment list is opened directly with the goods id; text typed in et_input and
        // sent with complete must then show in the same list.
        Activity all = AppHost.start(com.elriren.buyernote.mvvm.ui.activity.CommentListActivity.class, new Intent().putExtra("goodsId", id));
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(all.findViewById(R.id.rv)).contains("质量很好"), 5000));
        ((EditText) all.findViewById(R.id.et_input)).setText("再来一件");
        all.findViewById(R.id.complete).performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(all.findViewById(R.id.rv)).contains("再来一件"), 5000));

        Activity again = AppHost.start(HomeShopDetailsActivity.class, new Intent().putExtra("id", id).putExtra("grade", "V0"));
        RecyclerView reviews = again.findViewById(R.id.rv_comment);
        assertTrue(AppHost.idleUntil(() -> reviews.getAdapter().getItemCount() == 2, 5000));
        // The list is measured and laid out at 720 px by hand, which is 360 dp at xhdpi's 2x
        // density, so its first row has a laid-out view holder to tap.
        reviews.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        reviews.layout(0, 0, 720, reviews.getMeasuredHeight());
        reviews.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_comment).performClick();
        Activity replies = AppHost.follow(3000);

        // The hint is tapped first, then the reply is typed into et_reply and sent with
        // bt_confirm.
        replies.findViewById(R.id.reply_hint).performClick();
        ((EditText) replies.findViewById(R.id.et_reply)).setText("谢谢支持");
        replies.findViewById(R.id.bt_confirm).performClick();
        // The reply row is matched by how its text ends, so any text shown before the reply still
        // passes; the backend must also hold it in the review's reply array.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(replies.findViewById(R.id.rv)).stream().anyMatch(t -> t.endsWith("谢谢支持")), 5000));
        assertTrue(table("evaluates").values().stream().anyMatch(e -> e.getAsJsonArray("reply").toString().contains("谢谢支持")));
    }

    /**
     * True if any follows row has follow_user equal to user, whoever the follower is.
     */
    static boolean followed(String user) {
        return table("follows").values().stream().anyMatch(f -> f.get("follow_user").getAsString().equals(user));
    }

    @Test
    public void followingAUserFromTheSearchContactsTabIsKeptAndShown() {
        // signIn returns the signed-in user, whose id is kept before a second user signs in to do
        // the following.
        String other = AppHost.signIn("13911110010", "secret1").getId();
        AppHost.announceNetwork();
        AppHost.signIn("13911110011", "secret1");
        // The first pass follows from the contacts tab; the second opens a fresh search for the
        // same number and checks the row's state.
        for (int pass = 0; pass < 2; pass++) {
            View tab = searchTab("13911110010", com.elriren.buyernote.mvvm.ui.fragment.HomeSearchContactsFragment.class);
            assertTrue(AppHost.idleUntil(() -> AppHost.texts(tab).contains("13911110010"), 5000));
            if (pass == 1) {   // searched again, the row shows the user followed
                assertTrue(find(tab, "关注") == null);
                break;
            }
            clickText(tab, "关注");
            // The 关注 text disappearing is the sign the follow took effect; the backend row is then
            // checked.
            assertTrue(AppHost.idleUntil(() -> find(tab, "关注") == null, 3000));
            assertTrue(followed(other));
        }
    }

    @Test
    public void followingFromASearchedGoodsOrPostRowFollowsItsUser() {
        // The seller id comes from the stored goods row; a second user then posts a community
        // entry whose text contains the goods name, so one search for 羊毛大衣 finds both.
        String seller = table("goods").get(release("13911110014", "羊毛大衣", "300")).get("userId").getAsString();
        String writer = AppHost.signIn("13911110015", "secret1").getId();
        new PersonalModel().releaseCommunity(UserConstant.user_token, "羊毛大衣怎么搭", "2", "[]").blockingFirst();
        AppHost.announceNetwork();
        AppHost.signIn("13911110016", "secret1");
        View tab = searchTab("羊毛大衣", com.elriren.buyernote.mvvm.ui.fragment.HomeSearchAllFragment.class);
        assertTrue(AppHost.texts(tab).toString(), AppHost.idleUntil(() -> AppHost.texts(tab).containsAll(java.util.Arrays.asList("羊毛大衣", "羊毛大衣怎么搭")), 5000));
        // Each pair is a row's text and the user that row's follow button must follow.
        String[][] rows = {{"羊毛大衣", seller}, {"羊毛大衣怎么搭", writer}};
        for (String[] row : rows) {
            View item = find(tab, row[0]);
            while (item.findViewById(R.id.follow) == null) item = (View) item.getParent();
            clickText(item.findViewById(R.id.follow), "关注");
            assertTrue(row[0], AppHost.idleUntil(() -> followed(row[1]), 3000));
        }
    }

    @Test
    public void goodsEditedFromTheGoodsManagerAreKeptAndListed() {
        String id = release("13911110012", "旧款T恤", "60");
        AppHost.announceNetwork();
        // No new sign-in: the manager opens as the seller release signed in.
        Activity manager = AppHost.start(com.elriren.buyernote.mvvm.ui.activity.BusinessGoodsManagerActivity.class, new Intent());
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(manager.getWindow().getDecorView()).contains("旧款T恤"), 5000));
        manager.findViewById(R.id.bt_edit).performClick();
        Activity edit = AppHost.follow(3000);
        EditText title = edit.findViewById(R.id.et_title);
        // The edit screen fills in the current title asynchronously, so the wait ends once it
        // shows 旧款T恤 before the title is replaced.
        assertTrue(AppHost.idleUntil(() -> "旧款T恤".equals(title.getText().toString()), 5000));
        title.setText("新款T恤");
        ((EditText) edit.findViewById(R.id.aav).findViewById(R.id.bpe_price).findViewById(R.id.et_buy_number)).setText("55");
        clickText(edit.getWindow().getDecorView(), "发表");
        assertTrue(AppHost.idleUntil(edit::isFinishing, 5000));
        JsonObject goods = table("goods").get(id);
        assertEquals("新款T恤", goods.get("goodsName").getAsString());
        // A price typed as 55 is kept as 55.0.
        assertEquals("55.0", goods.get("price").getAsString());
        // Exactly one goods row for this seller, so the edit updated the existing row instead of
        // adding a second.
        assertEquals(1, table("goods").values().stream().filter(g -> g.get("userId").equals(goods.get("userId"))).count());

        Activity again = AppHost.start(com.elriren.buyernote.mvvm.ui.activity.BusinessGoodsManagerActivity.class, new Intent());
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(again.getWindow().getDecorView()).contains("新款T恤"), 5000));
    }

    @Test
    public void aPhotoTakenWithTheCameraLeadsToThePublishingScreen() throws Exception {
        AppHost.announceNetwork();
        AppHost.signIn("13911110013", "secret1");
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers the Media provider below under the media authority, so the app's calls to the
        // media store reach it and the test can read the paths it recorded.
        Media media = org.robolectric.Robolectric.setupContentProvider(Media.class, "media");
        Activity first = AppHost.start(FirstActivity.class, new Intent());
        ((ViewGroup) first.findViewById(R.id.ati)).getChildAt(2).performClick();   // the camera button between the tabs
        // 拍照 in the dialog opened by the camera button asks for a camera capture.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        Intent camera = shadowOf(first).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output Uri ends in 1 because it came from the first path Media.call recorded, when
        // scanned.size() was 1.
        assertEquals("content://media/external/images/media/1", camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT).toString());
        java.nio.file.Files.copy(new File(photo()).toPath(), new File(media.scanned.get(0)).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);   // the camera writes its photo to that media entry
        // The result intent is null: the app must find the photo through the output Uri it asked
        // for.
        shadowOf(first).receiveResult(camera, Activity.RESULT_OK, null);

        Activity release = AppHost.follow(3000);
        assertTrue(release instanceof PersonalReleaseActivityNew);
        com.elriren.buyernote.mvvm.ui.adapter.PersonalReleasePictureAdapter pictures =
                (com.elriren.buyernote.mvvm.ui.adapter.PersonalReleasePictureAdapter) ((RecyclerView) release.findViewById(R.id.rv)).getAdapter();
        // The one captured picture is listed with a path under goods/, so it was uploaded before
        // it was shown.
        assertTrue(AppHost.idleUntil(() -> pictures.getData().size() == 1, 5000));
        assertTrue(pictures.getData().get(0).getPath().startsWith("goods/"));
    }

    /**
     * The phone's media store, as far as the camera intent uses it: for an app targeting Android
     * below 11, Android hands the camera the media store's Uri of the file: output the app asked for.
     */
    public static class Media extends android.content.ContentProvider {
        /**
         * The paths passed to call, in arrival order; the path at index n - 1 received the Uri
         * ending in n.
         */
        final List<String> scanned = new ArrayList<>();

        @Override
        public android.os.Bundle call(String method, String path, android.os.Bundle extras) {
            // Records the path and returns a Bundle whose EXTRA_STREAM is a content Uri numbered
            // by how many paths have been seen, so the first call gives media/1 and the second
            // media/2.
            scanned.add(path);
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.parse("content://media/external/images/media/" + scanned.size()));
            return out;
        }

        /**
         * The remaining provider methods do no work and return true, null or 0; only call records
         * anything.
         */
        public boolean onCreate() { return true; }
        public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(android.net.Uri u) { return null; }
        public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }
}
