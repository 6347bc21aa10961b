/*
 * Declares the login-side contract. A model of RxJava Observable server calls covers verification
 * codes, password and code login, registration, password reset, usage records, invite checks and
 * WeChat login, and ViewModel/View pairs serve the login, register, reset-password and
 * invitation-code screens. ViewModel methods are void; outcomes return through the View's result
 * callbacks or fail().
 */
package com.elriren.buyernote.mvvm.contract;

import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.tool.bean.Bean;

import io.reactivex.Observable;

public interface LoginContract {
interface LoginModel{
	/**
	 * Login, register and reset each have a separate code-sending call taking only the phone
	 * number. Each ViewModel exposes a single verification(phone) for its own screen.
	 */
	Observable<Bean<String>> verificationcodelogin(String phone );
	Observable<Bean<String>> verificationcoderegister(String phone );
	Observable<Bean<String>> verificationcodereset(String phone );
	Observable<Bean<UserBean>> login_pass(String phone , String password, String instanceId, String token);
	Observable<Bean<UserBean>> login_code(  String phone ,  String code, String deviceId, String pushId);
	Observable<Bean<UserBean>> register( String phone,  String password,String appCode,String registerCode,String invitationCode,String invitedType,String versionId);
	Observable<Bean<String>> resetpass(  String phone , String password, String cid);
	Observable<Bean<String>> usrUseRecord(String  token, String terminal);
    Observable<Bean<String>> validateInviteId(String inviteId);
    /**
     * The two WeChat calls return a plain String, not a Bean, so the caller gets no Bean wrapper;
     * wxLoginResult accordingly takes a String.
     */
    Observable<String> wxLoginVer( String accessToken, String openId,String unionid);
    Observable<String> wxLogin( String accessToken, String openId);
}
	interface LoginFragmentViewModel{
		void verification(String phone);
		void pass_login(String phone,String password,String cid, String pushId);
		void code_login(String phone,String code,String cid, String pushId);
	}
	interface LoginFragmentView{
		void verificationResult(Bean<String> bean);
		void loginResult(Bean<UserBean> bean);
		void fail();
	}

    interface RegisterFragmentViewModel{
		void verification(String phone);
		/**
		 * Takes the code and a second password alongside the first, all as Strings, so argument
		 * order must be kept at every call site.
		 */
		void register(String phone,String code ,String password,String password2,String versionId,String registerCodeId,String invitationId);
	}
	interface RegisterFragmentView{
		void verificationResult(Bean<String> bean);
		void registerResult(Bean<UserBean> bean);
		void fail();
	}
	interface ResetPassWordViewModel{
		void verification(String phone);
		void resetpass(String phone, String code ,String password);
	}
	interface ResetPassWordView{
		void verificationResult(Bean<String> bean);
		void resetpassResult(Bean<String> bean);
		void fail();
	}

    interface InputInvitationCodeActivityViewModel{
        void validateInviteId(String inviteId);
        void wxLogin( String accessToken, String openId);
    }
    interface InputInvitationCodeActivityView{
        void validateInviteIdResult(Bean<String> bean);
        void wxLoginResult(String str);
        void fail();
    }
}
