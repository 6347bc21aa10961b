package com.elriren.buyernote.community;

import static com.elriren.buyernote.community.CommunityJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A post's detail, its comments and replies, notices and a user's home page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CommunityDetailsTest {
    private UserBean author, me;

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @Before
    public void users() {
        AppHost.announceNetwork();
        author = user("作者");
        me = user("读者");
    }

    /** The feed, then a tap on the post's text. */
    static Activity details(String content) {
        Activity feed = openCommunity();
        assertTrue(AppHost.idleUntil(() -> shows(feed, content), 3000));
        row(feed, content, R.id.tv_content).findViewById(R.id.tv_content).performClick();
        Activity d = AppHost.follow(2000);
        assertTrue(d instanceof CommunityFindDetailsActivity);
        return d;
    }

    @Test
    public void theDetailShowsCommentsAndTakesANewOne() {
        JsonObject p = post(author, "新款到货");
        JsonObject m = new JsonObject();
        m.addProperty("topicId", p.get("id").getAsString());
        m.addProperty("fromUid", author.getId());
        m.addProperty("content", "欢迎来看");
        m.addProperty("createDate", "2024-01-01 11:00:00");
        AppHost.backend.store().insert("comments", m);
        Activity d = details("新款到货");
        assertTrue(AppHost.idleUntil(() -> shows(d, "新款到货"), 3000));
        assertTrue(AppHost.idleUntil(() -> shows(d, "欢迎来看"), 3000));

        d.findViewById(R.id.say).performClick();
        ((EditText) d.findViewById(R.id.et_reply)).setText("想要一件");
        d.findViewById(R.id.submit).performClick();
        assertTrue(AppHost.idleUntil(() -> shows(d, "想要一件"), 3000));
        assertEquals(2, table("comments").size());
    }
}
