// Part of the backend stand-in (see BackendStandIn): the routes of the sign-in area. SMS codes,
// register, log in with password or code, reset the password, WeChat sign-in (wxLoginVer, wxLogin),
// the invitation-code check and the daily usage record.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

class SignInRoutes implements Area {
    private Store store;

    @Override
    public void addRoutes(Map<String, Route> table, Store store) {
        this.store = store;
        table.put("biz/verificationCode/regi", c -> sendCode("regi", c));
        table.put("biz/verificationCode/login", c -> sendCode("login", c));
        table.put("biz/verificationCode/modity", c -> sendCode("modity", c));
        table.put("biz/usr/register", this::register);
        table.put("biz/usr/login", c -> {
            Store.User u = byPhone(c.field("mobile"));
            if (u.password == null || !u.password.equals(c.field("password"))) throw Reply.refuse(400, "密码错误");
            return signedIn(u);
        });
        table.put("biz/usr/codeLogin", c -> {
            Store.User u = byPhone(c.field("mobile"));
            checkCode("login", c);
            return signedIn(u);
        });
        table.put("biz/usr/modifyPass", c -> {
            Store.User u = byPhone(c.field("mobile"));
            checkCode("modity", c);
            u.password = c.field("newPassword");
            return Reply.ok("密码修改成功", null);
        });
        table.put("wxLogin/validate", c -> {
            Store.User u = byWeChat(c.field("refresh_token"));
            return u == null ? Reply.ok("该微信未绑定账号", null) : signedIn(u);
        });
        table.put("wxLogin/wxLogin", this::weChatLogin);
        table.put("biz/usr/validateInviteId", c -> {
            if (inviter(c.field("inviteId")) == null) throw Reply.refuse(400, "邀请码不存在");
            return Reply.ok("邀请码有效", null);
        });
        table.put("biz/usrUseRecord/add", c -> {
            JsonObject row = new JsonObject();   // table "useRecords": one row a call
            row.addProperty("userId", c.user().id);
            row.addProperty("type", c.field("type"));
            row.addProperty("day", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            store.insert("useRecords", row);
            return Reply.ok("记录成功", null);
        });
    }

    private Reply sendCode(String kind, Call c) {
        if (store.issueCode(kind, c.field("mobile")) == null) {
            throw Reply.refuse(300, "已经发送过验证码,10分钟内有效");
        }
        return Reply.ok("验证码已发送", null);
    }

    private Reply register(Call c) {
        String phone = c.field("mobile");
        if (store.find(u -> phone.equals(u.mobile)) != null) throw Reply.refuse(400, "该手机号已注册");
        Store.User inviter = inviter(c.field("inviteId"));
        // RegisterFragment reads 500 as "无效邀请码!"
        if (inviter == null && !isEmpty(c.field("inviteId"))) throw Reply.refuse(500, "无效邀请码");
        checkCode("regi", c);
        Store.User u = store.newUser();
        u.mobile = phone;
        u.password = c.field("password");
        if (inviter != null) u.info.addProperty("firstLeader", inviter.id);
        return signedIn(u);
    }

    /** The WeChat sign-in of a user new to this backend, who may give an invitation code. */
    private Reply weChatLogin(Call c) {
        String refreshToken = c.field("refresh_token");
        if (isEmpty(refreshToken)) throw Reply.refuse(400, "微信授权失败");
        Store.User inviter = inviter(c.field("inviteId"));
        if (inviter == null && !isEmpty(c.field("inviteId"))) throw Reply.refuse(400, "无效邀请码");
        Store.User u = byWeChat(refreshToken);
        if (u == null) {
            u = store.newUser();
            u.openids.put("wechat", refreshToken);
            if (inviter != null) u.info.addProperty("firstLeader", inviter.id);
        }
        return signedIn(u);
    }

    /**
     * With no WeChat server to turn a refresh token into an openid, the token the app sends stands
     * for the WeChat account itself.
     */
    private Store.User byWeChat(String refreshToken) {
        // An account is found only by the exact token stored when it was created, so a later
        // WeChat authorization that issues a new refresh token matches no user, and weChatLogin
        // then makes a new account; WeChat's own openid stays the same for an account across
        // authorizations.
        return isEmpty(refreshToken) ? null : store.find(u -> refreshToken.equals(u.openids.get("wechat")));
    }

    private Store.User byPhone(String phone) {
        Store.User u = phone == null ? null : store.find(o -> phone.equals(o.mobile));
        if (u == null) throw Reply.refuse(400, "该手机号未注册");
        return u;
    }

    private Store.User inviter(String inviteId) {
        return isEmpty(inviteId) ? null : store.find(u -> inviteId.equalsIgnoreCase(u.inviteId));
    }

    private void checkCode(String kind, Call c) {
        if (!store.useCode(kind, c.field("mobile"), c.field("code"))) throw Reply.refuse(400, "验证码错误或已过期");
    }

    private Reply signedIn(Store.User u) {
        return Reply.ok("登录成功", u.bean(store.signIn(u)));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
