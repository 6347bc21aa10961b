/*
 * Shows another user's profile and the actions the current user can take on them, opened through
 * skip with a user id and a source tag. init reads the extras, asks the view model for the
 * profile, and builds the horizontal photo strip and the two dialogs. The view model answers
 * through the result methods. otheruserinfoResult caches the profile in object, binds it, and
 * picks the visible action buttons from the source tag and from the friend, follow and blacklist
 * flags. Each click opens a confirmation whose button sends a view model request. The matching
 * result updates isAttention or isBlack, posts EventUtil strings so other screens refresh, or
 * finishes this screen. setListeners uses adapter and binding, so it relies on init having created
 * them.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityOtherUserDetailsBinding;
import com.elriren.buyernote.databinding.PopAddFriendVerificationBinding;
import com.elriren.buyernote.databinding.PopUserActionBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.OtherUserBean;
import com.elriren.buyernote.mvvm.ui.adapter.OtherUserDynamicAdapter;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.buyernote.mvvm.viewmodel.OtherUserDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.widget.titlebar.ImageCorner;

import java.util.ArrayList;
import java.util.List;

public class OtherUserDetailsActivity extends BaseActivity<ActivityOtherUserDetailsBinding>
                implements PersonalContract.OtherUserDetailsActivityView{

    /**
     * Stores id and from under the same keys init reads back. from should be one of the five
     * constants, because init, onClick and otheruserinfoResult compare against them with equals.
     */
    public static void skip(String id,String from){
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        bundle.putString("from",from);
        ActivityUtil.skipActivity(OtherUserDetailsActivity.class,bundle);
    }

    /**
     * Umeng session tracking, paired with the call in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Derives the source tag from the id. For example, "33009" gives ASSISTANT, the logged-in
     * user's own id gives ONESELF, and any other id gives OTHERS. This overload never yields CHAT
     * or BLACKLIST, and id must be non-null because equals is called on it.
     */
    public static void skip(String id){
        skip(id,id.equals("33009") ? ASSISTANT :id.equals(UserConstant.userId) ? ONESELF : OTHERS);
    }

    /**
     * Source tags. They are compared by equals, so callers must pass these exact strings.
     */
    public static final String ASSISTANT = "assistant";//买手记小助手
    public static final String CHAT = "chat";
    public static final String ONESELF = "oneself";//用户本人
    public static final String OTHERS = "others";//其他用户
    public static final String BLACKLIST = "blacklist";

    private String id;
    /**判断来源*/
    private String from;
    private OtherUserDynamicAdapter adapter;
    private OtherUserDetailsActivityViewModel viewModel;

    /**
     * Starts false and is set from the profile's attention flag. The follow and unfollow results
     * flip it, and it decides both the confirmation wording and which request bt_follow sends.
     */
    private boolean isAttention;
    /**
     * Seeded from the source tag in init, then replaced by the profile's blacklist flag, then by
     * blacklist results and broadcast events. It picks the put_black wording and request, and it
     * is passed to UserDataSettingActivity.
     */
    private boolean isBlack;
    /**
     * True when the profile's add-friend validation flag is "1". It decides whether bt_add_friend
     * opens the verification dialog or sends the request at once.
     */
    private boolean isNeedVerify;
    /**
     * Last loaded profile, null until the first successful load. The corner icon, the send-message
     * path and blackAction check it before use.
     */
    private OtherUserBean object;

    /**
     * Popup layout for the bottom action sheet. This is separate from the activity's own Binding.
     */
    private PopUserActionBinding binding;
    private PopAddFriendVerificationBinding verBind;
    /**
     * dialog is the bottom action sheet and verDialog is the centered verification form. Both are
     * built once in createDialog and reused.
     */
    private CustomDialog dialog,verDialog;
    /**
     * One hint instance is shared by every confirmation. Each use replaces its button listener, so
     * only the most recently opened confirmation's action runs.
     */
    private HintText text;
    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras this returns before viewModel, adapter and the dialogs are created, so
        // those fields stay null.
        if(bundle==null)
            return;
        id = bundle.getString("id");
        from = bundle.getString("from");
        // from must be non-null here, since equals is called on it.
        isBlack = from.equals(BLACKLIST);
        viewModel = Inject.initS(this,OtherUserDetailsActivityViewModel.class);
        // The request goes out before the list is set up. Its answer arrives later in
        // otheruserinfoResult.
        viewModel.queryotheruserinfo(UserConstant.user_token,id);
        adapter = new OtherUserDynamicAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        Binding.rv.setLayoutManager(manager);
        Binding.rv.setAdapter(adapter);

        // The settings corner icon is added only for OTHERS, CHAT and BLACKLIST sources, and never
        // when the id is the current user's own.
        if(from.equals(OTHERS)||from.equals(CHAT)||isBlack){
            if(!id.equals(UserConstant.userId))
                Binding.titleBar.addCorner(new ImageCorner(R.mipmap.user_action_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores taps until a profile has loaded, because the watch flags come
                        // from object.
                        if(object==null)return;
                        UserDataSettingActivity.skip(id,adopter(object.getGoodsWatch()),adopter(object.getCircleWatch()),isBlack);
                    }
                }));
        }
        createDialog();
        text = new HintText(this);
    }

    /**
     * Returns true only for exactly "0" and false for any other value. The argument must be
     * non-null.
     */
    private boolean adopter(String string){
        return string.equals("0") ? true : false;
    }


    private void createDialog() {
        binding = PopUserActionBinding.inflate(getLayoutInflater());
        // The label reflects isBlack as derived from the source tag at creation. blackAction
        // rewrites it when the state changes later.
        binding.tvPutBlack.setText(isBlack ? "解除黑名单" : "拉黑");
        dialog = new CustomDialog(this,binding.getRoot(), Gravity.BOTTOM).setMax(true,false).build();

        verBind = PopAddFriendVerificationBinding.inflate(getLayoutInflater());
        // The send button is routed into onClick under case bt_sent, where the entered note is
        // read.
        verBind.btSent.setOnClickListener(this);
        verDialog = new CustomDialog(this,verBind.getRoot(), Gravity.CENTER).setMax(true,false).build();
    }

    @Override
    protected void setListeners() {
        // Every photo opens the same dynamics page for this user. The clicked string and position
        // are not used.
        adapter.setOnClickListener(new BaseRecyclerViewAdapter.onClickListener<String>() {
            @Override
            public void onCallback(View view, String string, int position) {
                PersonalUserDetailsActivity.skip(id,0);
            }
        });
        Binding.tvDynamic.setOnClickListener(this);
        binding.buttonCancel.setOnClickListener(this);
        binding.complain.setOnClickListener(this);
        binding.putBlack.setOnClickListener(this);

        Binding.btFollow.setOnClickListener(this);
        Binding.btAddFriend.setOnClickListener(this);
        Binding.btSendMessage.setOnClickListener(this);
        Binding.btUnblack.setOnClickListener(this);
        Binding.btDeleteFriend.setOnClickListener(this);
        Binding.dynamic.setOnClickListener(this);

        Binding.tvSign.setOnClickListener(this);
        Binding.buyerIdContent.setOnClickListener(this);
        Binding.buyerAttrContent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reset on every click. It stays empty for the direct add-friend path and is only filled
        // in the bt_sent case.
        String remarkText="";
        switch (v.getId()) {
            case R.id.dynamic:
            case R.id.tv_dynamic:
                PersonalUserDetailsActivity.skip(id,0);
                break;
            case R.id.button_cancel:
                dialog.dismiss();
                break;
            case R.id.put_black:
                // The action sheet is closed first, so only the confirmation hint stays on screen.
                dialog.dismiss();
                text.setHintText(isBlack ? "确定解除黑名单?" : "确定拉黑此人?");
                text.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isBlack){
                            viewModel.removeBlackList(UserConstant.user_token,id);
                        }else {
                            viewModel.putblackList(UserConstant.user_token,id);
                        }
                    }
                });
                text.showHint();
                break;
            case R.id.complain:
                dialog.dismiss();
                ComplainReasonActivity.skip(id);
                break;
            case R.id.bt_follow:
                // The wording and the request both follow isAttention at the moment of the click.
                // The follow request passes null and "2" as fixed arguments.
                text.setHintText(isAttention ? "确定取消关注?" : "确定关注此人?");
                text.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isAttention)
                            viewModel.unfollowFriend(UserConstant.user_token,id);
                        else
                            viewModel.followFriend(UserConstant.user_token,null,id,"2");

                    }
                });
                text.showHint();
                break;

            case R.id.bt_add_friend:
                // When validation is required, the form's send button later makes the same
                // addFriend call with the typed note. addFriendResult then closes the form.
                if (isNeedVerify){
                    verDialog.show();
                }else
                    viewModel.addFriend(UserConstant.user_token,id,null,"1",remarkText);
                break;
            case R.id.bt_sent:
                remarkText = verBind.etContent.getText().toString();
                viewModel.addFriend(UserConstant.user_token,id,null,"1",remarkText);
                break;
            case R.id.bt_send_message:
                // When opened from a chat, this just finishes the screen instead of starting
                // another UserChatActivity.
                if(from.equals(CHAT)){
                    finish();
                    return;
                }
                // Puts the nickname and avatar into the shared maps keyed by id before opening the
                // chat. This is skipped if the profile has not loaded.
                if(object!=null){
                    UserConstant.nickMap.put(id,object.getNickName());
                    UserConstant.avatarMap.put(id,object.getPhoto());
                }
                UserChatActivity.skip(id, 1);
                break;
            case R.id.bt_unblack:
                text.setHintText("确定解除黑名单?");
                text.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.removeBlackList(UserConstant.user_token,id);
                    }
                });
                text.showHint();
                break;
            case R.id.bt_delete_friend:
                text.setHintText("确定删除此好友?");
                text.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.deleteFriend(UserConstant.user_token,id);
                    }
                });
                text.showHint();
                break;

            case R.id.buyer_attr_content:
            // Both buyer rows copy the text of tvBuyerId, even when the tap lands on the attribute
            // row.
            case R.id.buyer_id_content:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label",Binding.tvBuyerId.getText()));
                ToastUtil.ToastShow_Short("买手ID已经复制到剪贴板");
                break;

            case R.id.tv_sign:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label",Binding.tvSign.getText()));
                ToastUtil.ToastShow_Short("个性签名已经复制到剪贴板");
                break;
            default:
                break;
        }
    }

    @Override
    public void otheruserinfoResult(Bean<OtherUserBean> object) {
        // Null or non-200 answers are ignored without a message, and any previously cached profile
        // stays in place.
        if(object==null||object.getStatusCode()!=200)
            return;
        OtherUserBean otherUserBean = object.getObject();
        this.object = otherUserBean;
        if(otherUserBean==null)
            return;
        // The validation, remark, nickname, VIP, attention, blacklist and friend fields are all
        // called with equals or replace, so each must be non-null.
        isNeedVerify = otherUserBean.getAddFriendVali().equals("1");
        Binding.setBean(otherUserBean);
        // Stores the remark in the shared UserConstant.remark with its prefix removed. For
        // example, "备注:Tom" becomes "Tom".
        UserConstant.remark = otherUserBean.getRemark().replace("备注:","");

        // With no remark, the nickname is the title and a placeholder fills the remark line.
        // Otherwise the remark is the title and the nickname moves to the second line.
        if (TextUtils.isEmpty(otherUserBean.getRemark())) {
            Binding.tvUserName.setText(otherUserBean.getNickName());
            Binding.tvRemark.setText("暂无备注");
        } else {
            Binding.tvUserName.setText(otherUserBean.getRemark());
            Binding.tvRemark.setText("昵称:" + otherUserBean.getNickName());
        }

        List<String> imageLists = otherUserBean.getPictureList();
        // A non-empty list fills the adapter and hides the hint. An empty or null list only shows
        // the hint, and the adapter keeps any earlier photos.
        if (! DataCheckUtil.isNullListBean(imageLists)) {
            adapter.setData(imageLists);
            Binding.tvDynamicHint.setVisibility(View.GONE);
        } else {
            Binding.tvDynamicHint.setVisibility(View.VISIBLE);
        }
        // The assistant account's grade is forced to V0 before the avatar badge is drawn.
        if(otherUserBean.getNickName().equals("买手记小助手")){
            otherUserBean.setGrade("V0");
        }
        Binding.icon.setValue(otherUserBean.getPhoto(),otherUserBean.getGrade(),otherUserBean.getIsVip().equals("1"));
        // Opens the viewer on a one-item list at page 0. It reads this.object at click time, so a
        // later reload shows the newest avatar.
        Binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                ArrayList imgs = new ArrayList<>();
                imgs.add(OtherUserDetailsActivity.this.object.getPhoto());
                bundle.putInt("page", 0);
                bundle.putParcelableArrayList("imgs", imgs);
                ActivityUtil.skipActivity(PhotoActivity.class,bundle);
            }
        });
        // These server flags override the isBlack value that init derived from the source tag.
        isAttention = otherUserBean.getIsAttention().equals("1");
        isBlack = otherUserBean.getIsBlack().equals("1");
        // CHAT hides the bar for the user's own id and otherwise uses state, as OTHERS does.
        // BLACKLIST shows only unblack, whatever the server flag says. ONESELF hides the bar.
        // ASSISTANT shows only send message.
        switch (from) {
            case CHAT:
                if(id.equals(UserConstant.userId)){
                    Binding.layout.setVisibility(View.GONE);
                    return;
                }
                Binding.layout.setVisibility(View.VISIBLE);
                state(otherUserBean);
                break;
            case BLACKLIST:
                Binding.layout.setVisibility(View.VISIBLE);
                Binding.btAddFriend.setVisibility(View.GONE);
                Binding.btSendMessage.setVisibility(View.GONE);
                Binding.btUnblack.setVisibility(View.VISIBLE);
                Binding.btFollow.setVisibility(View.GONE);
                Binding.btDeleteFriend.setVisibility(View.GONE);
                break;
            case OTHERS:
                Binding.layout.setVisibility(View.VISIBLE);
                state(otherUserBean);
                break;
            case ONESELF:
                Binding.layout.setVisibility(View.GONE);
                break;
            case ASSISTANT:
                Binding.layout.setVisibility(View.VISIBLE);
                Binding.btAddFriend.setVisibility(View.GONE);
                Binding.btSendMessage.setVisibility(View.VISIBLE);
                Binding.btUnblack.setVisibility(View.GONE);
                Binding.btFollow.setVisibility(View.GONE);
                Binding.btDeleteFriend.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Blacklisted users get only the unblack button. Otherwise friends get send message and
     * delete, non-friends get add friend, and the follow button is always shown.
     */
    private void state(OtherUserBean otherUserBean){
        boolean isFriend = otherUserBean.getIsFriend().equals("1");

        if(isBlack){

            Binding.layout.setVisibility(View.VISIBLE);
            Binding.btAddFriend.setVisibility(View.GONE);
            Binding.btSendMessage.setVisibility(View.GONE);
            Binding.btUnblack.setVisibility(View.VISIBLE);
            Binding.btFollow.setVisibility(View.GONE);
            Binding.btDeleteFriend.setVisibility(View.GONE);
        }else {
            Binding.btAddFriend.setVisibility(isFriend ? View.GONE : View.VISIBLE);
            Binding.btSendMessage.setVisibility(isFriend ? View.VISIBLE : View.GONE);
            Binding.btDeleteFriend.setVisibility(isFriend?View.VISIBLE:View.GONE);
            Binding.btUnblack.setVisibility(View.GONE);

            // The label comes from the bean passed in, not from the isAttention field.
            boolean isFollowed = otherUserBean.getIsAttention().equals("1");
            Binding.btFollow.setVisibility(View.VISIBLE);
            Binding.btFollow.setText(isFollowed ?"取消关注" : "关注");
        }
    }

    @Override
    public void putblackListResult(Bean<String> object) {
        // Failure shows a generic toast and keeps the screen open.
        if(object==null||object.getStatusCode()!=200){
            ToastUtil.ToastShow_Short_fail();
            return;
        }
        ToastUtil.ToastShow_Short("已拉黑");
        // MsgFragment is told to refresh only when a local conversation was actually deleted. The
        // friend list is always told, and then the screen closes.
        if(EMHelper.getInstance().deleteUserConversation(id)){
            EventUtil.post("MsgFragment");
        }
        EventUtil.post("ChatFriendListFragment");
        isBlack = true;
        finish();
    }

    @Override
    public void addFriendResult(Bean<String> object) {
        // The verification form is dismissed first, on every outcome, even if it was never shown.
        verDialog.dismiss();
        String message;
        if(object==null){
            ToastUtil.ToastShow_Short_fail();
            return;
        }else if(object.getStatusCode()!=200){
            message = object.getMessage();
        }else {
            // Without validation the friendship takes effect at once. The profile is reloaded so
            // state switches to the friend buttons, and no toast is shown. With validation the
            // note box is cleared and a pending message is shown.
            if(!isNeedVerify){
                viewModel.queryotheruserinfo(UserConstant.user_token,id);
                return;
            }else {
                verBind.etContent.setText("");
                message = "已向对方申请好友,等待对方验证";
            }

        }
        ToastUtil.ToastShow_Short(message);
    }

    @Override
    public void followFriendResult(Bean<String> object) {
        // The confirmation is closed before the result is checked. A null result shows a generic
        // toast and a non-200 result shows the server's message.
        text.dismiss();
        if(object==null||object.getStatusCode()!=200){
            if(object==null)ToastUtil.ToastShow_Short_fail();
            else ToastUtil.ToastShow_Short(object.getMessage());
            return;
        }
        // On success the flag and the button label switch to the followed state, and the fan and
        // follow lists are told to refresh.
        isAttention = true;
        Binding.btFollow.setText("取消关注");
        EventUtil.post("PersonalMyFansActivityActivity");
        EventUtil.post("PersonalMyFollowActivity");
    }

    @Override
    public void unfollowFriend(Bean<String> object) {
        text.dismiss();
        if(object==null||object.getStatusCode()!=200){
            if(object==null)ToastUtil.ToastShow_Short_fail();
            else ToastUtil.ToastShow_Short(object.getMessage());
            return;
        }
        // Mirrors followFriendResult in reverse: the flag is cleared, the label goes back to
        // follow, and the same two lists are notified.
        isAttention = false;
        Binding.btFollow.setText("关注");
        EventUtil.post("PersonalMyFansActivityActivity");
        EventUtil.post("PersonalMyFollowActivity");
    }

    @Override
    public void deleteFriend(Bean<String> object) {
        text.dismiss();
        if(object==null||object.getStatusCode()!=200){
            if(object==null)ToastUtil.ToastShow_Short_fail();
            else ToastUtil.ToastShow_Short(object.getMessage());
            return;
        }
        // As with blacklisting, MsgFragment is notified only if a conversation was removed. The
        // friend, fan and follow lists and the delete-friends action are always posted, and then
        // the screen closes.
        if(EMHelper.getInstance().deleteUserConversation(id)){
            EventUtil.post("MsgFragment");
        }
        EventUtil.post("ChatFriendListFragment");
        EventUtil.post("PersonalMyFansActivityActivity");
        EventUtil.post("PersonalMyFollowActivity");
        EventUtil.post("com.elriren.buyernote.action.delete.friends");

        finish();
    }

    @Override
    public void removeBlackList(Bean<String> object) {
        text.dismiss();
        if(object==null||object.getStatusCode()!=200){
            if(object==null)ToastUtil.ToastShow_Short_fail();
            else ToastUtil.ToastShow_Short(object.getMessage());
            return;
        }
        // Unlike blacklisting, this keeps the screen open and redraws the buttons through
        // blackAction(false).
        isBlack = false;
        ToastUtil.ToastShow_Short("该用户已从黑名单中移除");
        blackAction(false);
        EventUtil.post("BlacklistActivity");
        EventUtil.post("MeFragment");
        EventUtil.post("ChatFriendListFragment");
    }

    /**
     * Generic failure path from the view model, which shows the standard fail toast.
     */
    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    /**
     * Broadcast strings from other screens keep this page in step with blacklist changes made
     * elsewhere. Any other string is left to the base class.
     */
    @Override
    public void onEvent(String netWor) {
        super.onEvent(netWor);
        if(netWor.equals("com.elriren.buyernote.action.pull.black")){
            isBlack = true;
            blackAction(true);
        }else if(netWor.equals("com.elriren.buyernote.action.un.black")){
            isBlack = false;
            blackAction(false);
        }
    }

    /**
     * true gives the same button layout as the BLACKLIST source and sets the sheet label to the
     * unblack wording. false restores the block wording and lets state pick the buttons.
     */
    public void blackAction(boolean b){
        if(b){
            binding.tvPutBlack.setText("解除黑名单");

            Binding.layout.setVisibility(View.VISIBLE);
            Binding.btAddFriend.setVisibility(View.GONE);
            Binding.btSendMessage.setVisibility(View.GONE);
            Binding.btUnblack.setVisibility(View.VISIBLE);
            Binding.btFollow.setVisibility(View.GONE);
            Binding.btDeleteFriend.setVisibility(View.GONE);
        }else {
            binding.tvPutBlack.setText("拉黑");
            // state() needs the cached profile, so this branch skips it until the profile has loaded.
            if(object!=null)
                state(object);
        }
    }

    /**
     * A parameterless event reloads the profile, which runs otheruserinfoResult again and
     * refreshes every bound view and button.
     */
    @Override
    public void onEvent() {
        viewModel.queryotheruserinfo(UserConstant.user_token,id);
    }

    /**
     * Layout whose generated binding class is the Binding used throughout.
     */
    @Override
    protected int setContentLayout() {
        return R.layout.activity_other_user_details;
    }
}
