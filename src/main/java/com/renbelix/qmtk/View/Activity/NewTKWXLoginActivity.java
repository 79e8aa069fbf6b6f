/*
 * Shows a WeChat login QR code and opens the chat-group screen once the account is logged in.
 * initView takes the login helper and URL manager from the application-wide WechatManager, then
 * calls syncCheck to see whether a session already exists. On success onLoginSuccess runs; on
 * failure the spinner is hidden and fetchQr starts a login that loads the QR image for each uuid
 * it receives and shows a toast on error. The refresh button repeats the same syncCheck path, so
 * onCreate must call initView before initData, which uses weChatLoginHelper.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenmeno.wechat.helpers.LoginHelper;
import com.zenmeno.wechat.helpers.UrlManager;
import com.zenmeno.wechat.helpers.WechatManager;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.lzy.okgo.OkGo;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 微信扫码登录界面
 * 登录成功后跳转到微信群界面
 */
public class NewTKWXLoginActivity extends BaseActivity {

	@BindView(R.id.tool_wxlogin)
	Toolbar toolWxlogin;
	@BindView(R.id.iv_qrCode)
	ImageView ivQrCode;
	@BindView(R.id.tv_btn_refresh)
	TextView tvBtnRefresh;
	@BindView(R.id.tv_shareToQQ)
	TextView tvShareToQQ;
	@BindView(R.id.loading_avi)
	AVLoadingIndicatorView loadingAvi;
	/**
	 * Set once in initView from MyApplication; the helper and URL manager below are taken from it
	 * and shared by every callback in this screen.
	 */
	private WechatManager wechatManager;
	private LoginHelper weChatLoginHelper;
	private UrlManager urlManager;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_tkwxlogin);
		ButterKnife.bind(this);
		initView();
		initData();
	}

	@Override
	protected void initData() {
		// 刷新二维码
		tvBtnRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				weChatLoginHelper.syncCheck(new LoginHelper.SyncCheckListener() {
					@Override
					public void onReturn(final boolean isLoginSuccess, final String data) {
						if (isLoginSuccess) {
							onLoginSuccess();
						} else {
							loadingAvi.smoothToHide();
							fetchQr();

						}
					}
				});
			}
		});
	}

	/**
	 * 初始化界面、登录信息等
	 */
	@Override
	protected void initView() {
		wechatManager   = MyApplication.getWechatManager();
		weChatLoginHelper = wechatManager.getLoginHelper();
		urlManager = wechatManager.getUrlManager();
		// Checks for an existing session before any QR code is fetched, so a user who is already
		// logged in goes straight to the group screen.
		weChatLoginHelper.syncCheck(new LoginHelper.SyncCheckListener() {
			@Override
			public void onReturn(final boolean isLoginSuccess, final String data) {
				if (isLoginSuccess) {
					onLoginSuccess();
				} else {
					loadingAvi.smoothToHide();
					fetchQr();
				}
			}
		});
		toolWxlogin.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels pending OkGo requests tagged with this activity so their callbacks do not act on
		// a finished screen.
		OkGo.getInstance().cancelTag(this);
	}


	private void onLoginSuccess() {
		// The group screen is opened and this one finished, so Back from the group screen does not
		// return to the QR page.
		skipActivityforClass(NewTKWXLoginActivity.this,TKWxChatGroupActivity.class,null);
		finish();
	}

	/**
	 * 更新微信登录二维码
	 */
	private void fetchQr() {
		weChatLoginHelper.login(new LoginHelper.LoginListener() {
			@Override
			public void onSuccess() {
				onLoginSuccess();
			}

			@Override
			public void onRefetchUUid() {

			}

			@Override
			public void onUUid(String uuid) {
				//获取到uuid去刷新扫码控件
				if (!isDestroyed()) {
					Glide.with(NewTKWXLoginActivity.this)
							.load(urlManager.qrCodeUrl(uuid))
							.into(ivQrCode);
				}
			}

			@Override
			public void onError(Throwable throwable) {
				if (!isDestroyed()) {
					Toast.makeText(NewTKWXLoginActivity.this, "二维码获取失败，请点击刷新", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
