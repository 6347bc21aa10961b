/*
 * Hosts a chat screen for one conversation partner, whose id and chat type arrive in the launch
 * extras. init reads the extras and sets the title from the shared nickname map. It then builds
 * the chat fragment with those same extras, hooks the fragment's helper callbacks and installs a
 * global profile provider, and only then adds the fragment and requests permissions. Outgoing
 * messages carry the nicknames and avatars of both sender and recipient as attributes. Each finish
 * hides the keyboard, broadcasts a badge refresh and posts an event so the message list updates
 * its unread marks.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.runtimepermissions.PermissionsManager;
import com.hyphenate.easeui.runtimepermissions.PermissionsResultAction;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityUserChatBinding;
import com.elriren.buyernote.mvvm.ui.util.BadgeHelper;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.Map;

/**
 * 用户聊天
 *
 */
public class UserChatActivity extends BaseActivity<ActivityUserChatBinding> {
    /**
     * Created in init and given every back press; it stays null if the launch extras were missing.
     */
    private EaseChatFragment chatFragment;
    /**
     * Id of the chat partner, read from the "userId" extra; onNewIntent and the helper callbacks
     * compare against it.
     */
    private String toChatUsername;

    /**
     * Packs the partner id under "userId" and the chat type under "chatType". The chat fragment
     * gets this same bundle as its arguments, so these keys are the ones it reads.
     */
    public static void skip(String frienId, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", frienId);
        bundle.putInt("chatType", chatType);
        ActivityUtil.skipActivity(UserChatActivity.class, bundle);
    }

    /**
     * True for a null or empty map, in which case the title falls back to the raw user id.
     */
    private boolean isNullMap(Map<String, String> map) {
        if (null == map || map.size() == 0)
            return true;
        else
            return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume is paired with the pause call below, which is how the analytics agent
        // measures time on the page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_user_chat;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen keeps an empty container: no fragment, no profile provider and
        // no permission request.
        if (bundle == null) {
            return;
        }
        toChatUsername = getIntent().getExtras().getString("userId");

        // The id "admin" is treated as the system-notice account, both here and in the avatar
        // click and profile lookups below.
        if (toChatUsername.equals("admin")) {//这里是通知相关的标题显示
            Binding.titleBar.setTitle("系统通知");
        } else {
            Binding.titleBar.setTitle(isNullMap(UserConstant.nickMap) ? toChatUsername : UserConstant.nickMap.get(toChatUsername));
        }

        chatFragment = new EaseChatFragment();
        //传入参数
        chatFragment.setArguments(bundle);
        chatFragment.setChatFragmentHelper(new EaseChatFragment.EaseChatFragmentHelper() {
            @Override
            public void onSetMessageAttributes(EMMessage message) {
                // Runs for each outgoing message. It stamps the current user's nickname and avatar
                // and the partner's entries from the shared maps, so the receiving side can show
                // both ends without a lookup.
                message.setAttribute("nickName", UserConstant.nickName);
                message.setAttribute("nickNameTo", UserConstant.nickMap.get(toChatUsername));
                message.setAttribute("imageUrl", UserConstant.icon);
                message.setAttribute("imageUrlTo", UserConstant.avatarMap.get(toChatUsername));
                message.setAttribute("relationship", 1);//添加关系
            }

            @Override
            public void onEnterToChatDetails() {

            }

            @Override
            public void onAvatarClick(String username) {
                // Avatar taps open that user's profile, tagged with the source "chat"; taps on the
                // system-notice account do nothing.
                if (!username.equals("admin")) {
                    OtherUserDetailsActivity.skip(username, "chat");
                }
            }

            @Override
            public void onAvatarLongClick(String username) {

            }

            @Override
            public boolean onExtendMenuItemClick(int itemId, View view) {
                return false;
            }

            @Override
            public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
                return null;
            }

            @Override
            public boolean onMessageBubbleClick(EMMessage message) {
                // getStringAttribute throws HyphenateException when the attribute is absent, so
                // messages without "cardType" land in the catch and are only logged.
                try {
                    // Only a message whose "cardType" is "1" opens the bulk-send details, keyed by
                    // its "textListID" attribute.
                    if (!TextUtils.isEmpty(message.getStringAttribute("cardType")) && message.getStringAttribute("cardType").equals("1")) {
                        BulkSendDetailsActivity.skip(message.getStringAttribute("textListID"));
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                // Returning false leaves the default bubble handling in place, even after the
                // details screen opens.
                return false;
            }

            @Override
            public void onMessageBubbleLongClick(EMMessage message) {

            }
        });

        //设置用户头像昵称和图标
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            // Caches only the most recently requested user. Asking for a different name replaces
            // it, so alternating between two names rebuilds the object on each call.
            private EaseUser user;

            @Override
            public EaseUser getUser(String username) {
                if (user == null || (user != null && !user.getUsername().equals(username))) {
                    user = new EaseUser(username);

                    // Fills in the current user's own profile, the fixed system-notice profile,
                    // or, for any other name, the chat partner's entries from the shared maps.
                    if (username.equals(UserConstant.userId)) {
                        user.setNickname(UserConstant.nickName);
                        user.setAvatar(UserConstant.icon);
                    } else {
                        if (username.equals("admin")) {
                            user.setNickname("系统通知");
                            user.setAvatar("https://cdn.example/userPhoto/file15650625630.png?x-oss-process=image/resize,m_fixed,w_480,h_480");
                        } else {
                            user.setNickname(UserConstant.nickMap.get(toChatUsername));
                            user.setAvatar(UserConstant.avatarMap.get(toChatUsername));
                        }
                    }
                }

                return user;
            }
        });

        // The helper and the profile provider are set before this, so they are already in place
        // when the fragment starts.
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        //检测权限
        requestPermissions();
    }

    @TargetApi(23)
    private void requestPermissions() {
        // Asks for every manifest permission not yet granted. After the first denial it asks once
        // more and ignores the second outcome.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {

            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(String permission) {
                PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(UserChatActivity.this, new PermissionsResultAction() {

                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(String permission) {
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the system result to the permissions manager, which dispatches it to the pending
        // result actions above.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Hands the back press to the chat fragment instead of calling super, so the fragment
        // decides when the screen closes.
        chatFragment.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // 保证只有一个聊天页面
        String username = intent.getStringExtra("userId");
        // For the same partner the running screen is kept. For a different partner this screen
        // finishes and a fresh one starts with the new intent, so only one chat screen is open at
        // a time.
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onEvent(String message) {
        super.onEvent(message);
        // Deleting a friend anywhere in the app closes an open chat.
        if (message.equals("com.elriren.buyernote.action.delete.friends")) {
            finish();
        }
    }

    @Override
    public void finish() {
        ViewUtil.turnOffKeyboard(this);
        // This runs on every exit path, including the friend-deleted event and a switch of
        // partner, so the badge and unread marks are refreshed whenever a chat closes.
        BadgeHelper.broadcastChat(BaseAppliction.getContext(), null);
        //广播刷新未读标记
        EventUtil.post("MsgFragment");
        super.finish();
    }

    @Override
    public void onClick(View v) {

    }
}
