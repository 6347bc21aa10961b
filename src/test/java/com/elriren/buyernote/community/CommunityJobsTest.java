/*
 * Runs the community features end to end under Robolectric against the backend that AppHost
 * starts, driving the app's real screens and models. Before each test, two users are registered
 * with distinct numbers from the shared phones counter, and the second one made is left signed in.
 * Each test then publishes or seeds posts, opens the community screen from the home screen, and
 * checks both what the feed shows and what the backend store holds. The view helpers find a
 * visible TextView by its exact text, then climb its parents to reach the enclosing row or a
 * clickable ancestor.
 */
package com.elriren.buyernote.community;

import static com.elriren.buyernote.host.AppHost.shows;
import static com.elriren.buyernote.host.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityActivity;
import com.elriren.buyernote.mvvm.ui.activity.CommunityCommentActivity;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReleaseActivityNew;
import com.suke.widget.SwitchButton;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;


/** The community jobs, each through the screens a user takes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CommunityJobsTest {
    /**
     * Static, so it keeps counting across tests in this class. user increments it before use, so
     * the first user gets mobile "1390000" + "0001" and a name such as "作者1".
     */
    private static int phones;
    /**
     * Both are made fresh before each test. Because user signs each one in, me (made second) is
     * the signed-in user when a test body starts.
     */
    private UserBean author, me;

    @BeforeClass
    public static void backend() {
        // Runs once, before any per-test setup in this class.
        AppHost.startBackend();
    }

    @Before
    public void users() {
        // Runs before each test, ahead of the sign-ins that follow.
        AppHost.announceNetwork();
        author = user("作者");
        me = user("读者");
    }

    /** Registers a user named through the app's profile model; the last one made is signed in. */
    static UserBean user(String name) {
        // The returned bean carries the token that modifyInfo needs next.
        UserBean u = AppHost.signIn("1390000" + String.format("%04d", ++phones), "secret1");
        // blockingFirst waits for the first result, so the name is stored before the user is
        // returned. The counter suffix, as in "读者2", keeps names unique across tests.
        new PersonalModel().modifyInfo(u.getToken(), name + phones, null, null, null, null, null, null, null).blockingFirst();
        return u;
    }

    /** A post of the user for all to see, published through the app's own model with the user's session. */
    static JsonObject post(UserBean by, String content) {
        // The object in the publish response is used as the key into the posts table. If it
        // matches no row, the result is null.
        return table("posts").get(new PersonalModel().releaseCommunity(by.getToken(), content, "2", "[]").blockingFirst().getObject());
    }

    static Map<String, JsonObject> table(String name) {
        // Rows live in AppHost's backend store, keyed by string, with each row a JsonObject.
        return AppHost.backend.store().table(name);
    }

    /** The home screen's Me tab, then its community entry. */
    static Activity openCommunity() {
        Activity first = AppHost.start(FirstActivity.class, new Intent());
        ((ViewPager) first.findViewById(R.id.vp)).setCurrentItem(3);
        // The condition never becomes true, so this simply runs the main loop for 100 ms to let
        // the pager settle before the click.
        AppHost.idleUntil(() -> false, 100);
        first.findViewById(R.id.community).performClick();
        // Returns the activity that the click launched, waiting at most 2000 ms.
        Activity community = AppHost.follow(2000);
        assertTrue(community instanceof CommunityActivity);
        return community;
    }

    /** The list row (a view holding `id`) that shows the text. */
    static View row(Activity a, String text, int id) {
        // find returns the first match in depth-first order, so the first row showing the text
        // wins. The climb then stops at the first ancestor whose subtree contains id.
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("shown: " + text, v);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v;
    }

    /**
     * Prints the view tree with two more spaces of indent per level, giving each view's class,
     * visibility, size and any text.
     */
    static void dump(View v, String ind) {
        System.out.println("DUMP" + ind + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " " + ((TextView) v).getText() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static View find(View v, String text) {
        // Views that are not VISIBLE are skipped along with their whole subtree, so hidden text
        // never matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The signed-in user publishes a post on the publishing screen, for all fans or (onlyMe) for nobody else. */
    static void publish(String content, boolean onlyMe) {
        // The isGoods extra is false, so this opens the publishing screen for a plain community
        // post.
        Activity release = AppHost.start(PersonalReleaseActivityNew.class, new Intent().putExtra("isGoods", false));
        ((EditText) release.findViewById(R.id.et_content)).setText(content);
        if (onlyMe) {
            ((SwitchButton) release.findViewById(R.id.swi_is_public_community)).toggle();
            // The switch's hint text serves as proof that the toggle took effect.
            assertTrue(AppHost.idleUntil(() -> shows(release, "仅自己可查看"), 3000));
        }
        // The "发表" label may sit in a view that is not clickable, so the loop below climbs to the
        // nearest clickable ancestor.
        View publish = find(release.getWindow().getDecorView(), "发表");
        while (!publish.isClickable()) publish = (View) publish.getParent();
        publish.performClick();
        // Completes once the backend store holds a post with exactly this content, polling for up
        // to 5 s.
        assertTrue(AppHost.idleUntil(() -> table("posts").values().stream().anyMatch(p -> content.equals(p.get("content").getAsString())), 5000));
    }

    @Test
    public void aPostForTheAuthorAloneStaysOutOfOtherUsersFeeds() {
        // The author must sign in again, since me was signed in last during setup.
        AppHost.signIn(author.getMobile(), "secret1");
        publish("只给自己看", true);
        publish("大家都能看", false);
        Activity mine = openCommunity();
        assertTrue(AppHost.idleUntil(() -> shows(mine, "只给自己看") && shows(mine, "大家都能看"), 5000));
        AppHost.signIn(me.getMobile(), "secret1");
        Activity feed = openCommunity();
        assertTrue(AppHost.idleUntil(() -> shows(feed, "大家都能看"), 5000));
        // Checked only after the public post has appeared, so the feed has loaded and the absence
        // is meaningful.
        assertFalse(shows(feed, "只给自己看"));
    }

    @Test
    public void theFeedShowsPostsAndLikesCollectsAndOpensComment() {
        // Seeded through the model rather than the UI.
        JsonObject p = post(author, "今天上新了");
        Activity feed = openCommunity();
        assertTrue(AppHost.idleUntil(() -> shows(feed, "今天上新了"), 3000));
        // The author was made one user before me, so its suffix is phones - 1. For example, if
        // phones is 4, the author's name is "作者3".
        assertTrue(shows(feed, "作者" + (phones - 1)));

        row(feed, "今天上新了", R.id.iv_give).findViewById(R.id.iv_give).performClick();
        // The wait's result is not asserted; the assertEquals below does the check. The wait ends
        // early only when a like row exists and the count reads "1".
        AppHost.idleUntil(() -> table("zans").size() > 0 && ((TextView) row(feed, "今天上新了", R.id.tv_give_num).findViewById(R.id.tv_give_num)).getText().toString().equals("1"), 3000);
        assertEquals("1", ((TextView) row(feed, "今天上新了", R.id.tv_give_num).findViewById(R.id.tv_give_num)).getText().toString());

        row(feed, "今天上新了", R.id.iv_collect).findViewById(R.id.iv_collect).performClick();
        AppHost.idleUntil(() -> ((TextView) row(feed, "今天上新了", R.id.tv_collect_num).findViewById(R.id.tv_collect_num)).getText().toString().equals("1"), 3000);
        assertEquals("1", ((TextView) row(feed, "今天上新了", R.id.tv_collect_num).findViewById(R.id.tv_collect_num)).getText().toString());
        // The collect must be stored against this post's id.
        assertTrue(table("collects").values().stream().anyMatch(f -> f.get("refId").getAsString().equals(p.get("id").getAsString())));

        row(feed, "今天上新了", R.id.iv_comment).findViewById(R.id.iv_comment).performClick();
        // The comment icon must open the comment screen.
        assertTrue(AppHost.follow(2000) instanceof CommunityCommentActivity);
    }
}
