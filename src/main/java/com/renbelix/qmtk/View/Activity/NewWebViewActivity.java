/*
 * Hosts an X5 web page for the current user and lets the page drive native actions through
 * JavaScript prompt() calls. initView sets the web clients, builds the page address from the
 * user's terminal id, and sets up the QQ and WeChat share APIs. A "share" prompt carries JSON that
 * is parsed into WebViewShareBean and opens ShareDialog2, whose chosen item picks WeChat chat,
 * WeChat Moments, QQ or QZone after checking that the app is installed. QQ results come back
 * through ShareListener, and the lifecycle methods pause, resume and destroy the web view together
 * with the activity.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.WebViewShareBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.WxShareUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.ShareDialog2;
import com.renbelix.qmtk.Ui.X5WebView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.WeChatAuth;

/**
 * 用X5内核并带分享功能的webview
 */
public class NewWebViewActivity extends BaseActivity {

	//支持分享到微信好友和微信朋友圈
	//支持分享到qq好友 和qq空间
	@BindView(R.id.wv_my)
	X5WebView wvMy;
	@BindView(R.id.pb_loading)
	ProgressBar pbLoading;
	private static int Share_type;
	/**
	 * Created in initView; the QQ share methods skip the call while it is null.
	 */
	private Tencent mTencent;
	/**
	 * Receives QQ share results; its activity field is set right after creation so its toasts have
	 * a context.
	 */
	private ShareListener mIUiListener;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_web_view);
		ButterKnife.bind(this);
		initView();
		initData();
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {
		wvMy.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String s) {
				// Every link is loaded in this same web view rather than an outside browser;
				// returning true tells the engine the load is handled here.
				webView.loadUrl(s);
				return true;
			}
		});

		wvMy.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView webView, int i) {
				// At 100 the bar is hidden, and any lower value shows it again and sets its
				// progress, so each new page load makes it reappear.
				if (i == 100) {
					pbLoading.setVisibility(View.GONE);
				} else {
					pbLoading.setVisibility(View.VISIBLE);
					pbLoading.setProgress(i);
				}

				super.onProgressChanged(webView, i);
			}

			@Override
			public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
				// Alerts are confirmed at once without a dialog, so the page's script continues
				// without waiting on the user.
				jsResult.confirm();
				return true;
			}

			@Override
			public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
					// The page calls prompt(message, defaultValue): s1 is the command
					// ("back2Native", "share" or "Login") and s2 carries the share JSON. Other
					// commands are ignored, and every prompt is confirmed at the end so the script
					// never blocks.
					if (StringUtils.isNotEmpty(s1)) {
						if (s1.equals("back2Native")) {
							finish();
						} else if (s1.equals("share")) {
							if (StringUtils.isNotEmpty(s2)) {
								WebViewShareBean bean = null;
								// Malformed JSON is caught and printed, leaving bean null so no
								// share dialog opens.
								try {
									bean = JSON.parseObject(s2, WebViewShareBean.class);
								} catch (Exception e) {
									e.printStackTrace();
								}
								if (bean != null) {
									String modifyurl = bean.getUrl();
									bean.setUrl(modifyurl);
									setShareData(bean);
									Log.d("QMTK_LOG", "获取到的message---" + s1 + "获取到的defaultvalue---" + modifyurl);
								}
							}
						}else if (s1.equals("Login")){
							Toast.makeText(NewWebViewActivity.this, "未登陆，请先登陆", Toast.LENGTH_SHORT).show();
							//跳到登陆页面
							skipActivityforClassClose(NewWebViewActivity.this, MainLoginActivity.class, null);
						}
					}
				jsPromptResult.confirm();
				return true;
			}

		});
		// The UserIDValue placeholder is replaced by the logged-in user's terminal id, or by an
		// empty string when no one is logged in; id 1024 gives terminalUserId=1024.
		String SubUserID = "http://school.example/?terminalUserId=UserIDValue";
		String NextSrc = SubUserID.replaceAll("UserIDValue", MyApplication.isLogin() ? String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()) : "");
		Log.d("QMTK_LOG", "赚钱学堂地址" + NextSrc);
		wvMy.loadUrl(NextSrc);
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		mIUiListener = new ShareListener();
		mIUiListener.activity = this;
		// Both WeChat share methods send through WeChatAuth.getApi(); initApi is called once here
		// with this activity.
		WeChatAuth.initApi(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is taken by the web view while wvMy.canGoBack() is true; otherwise the activity handles it
		// as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK && wvMy.canGoBack()) {
			wvMy.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (wvMy != null) {
			wvMy.destroyWebView();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (wvMy != null) {
			wvMy.resumeWebView();
		}

		wvMy.resumeTimers();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (wvMy != null) {
			wvMy.pauseWebView();
		}

		wvMy.pauseTimers();
	}




	/**
	 * Maps the dialog item to a target: 1 WeChat chat, 2 WeChat Moments, 3 QQ, 4 QZone, and any
	 * other number does nothing. Each branch first checks that the target app is installed and
	 * shows a toast instead when it is not.
	 */
	private void setShareData(final WebViewShareBean bean) {
		final ShareDialog2 shareDialog2 = new ShareDialog2(this);
		shareDialog2.show();
		shareDialog2.setCanceledOnTouchOutside(true);
		shareDialog2.setOnShareItemClickListener(new ShareDialog2.OnShareItemClickListener() {
			@Override
			public void onItemClick(int i) {
				switch (i) {
					case 1:
						if (!CommonUtils.isWeChatInstalled((Context) NewWebViewActivity.this)) {
							CustomToast.makeText(NewWebViewActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
						} else {
							toShareUrlToWeChat(bean);
						}

						break;
					case 2:
						if (!CommonUtils.isWeChatInstalled((Context) NewWebViewActivity.this)) {
							CustomToast.makeText(NewWebViewActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
						} else {

							toShareUrlToFriendCircle(bean);
						}

						break;
					case 3:
						if (!CommonUtils.isPackageInstalled(NewWebViewActivity.this, "com.tencent.mobileqq")) {
							CustomToast.makeText(NewWebViewActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
						} else {

							toShareQQUrl(bean);
						}

						break;
					case 4:
						if (!CommonUtils.isPackageInstalled(NewWebViewActivity.this, "com.qzone")) {
							CustomToast.makeText(NewWebViewActivity.this, "尚未安装QQ空间，请先安装QQ空间", Toast.LENGTH_SHORT, false).show();
						} else {
							toShareQQSpaceURl(bean);
						}

						break;
				}

			}
		});
	}

	/**
	 * 分享到QQ空间
	 */
	private void toShareQQSpaceURl(WebViewShareBean bean) {
		final Bundle params = new Bundle();
		params.putInt("req_type", 1);
		//分享的标题
		params.putString("title", bean.getTitle());
		//分享的摘要
		params.putString("summary", bean.getArctile());

		//需要跳转的链接， URL字符串。
		params.putString("targetUrl", bean.getUrl());


		// The only difference from toShareQQUrl is this extra cflag; both go through
		// mTencent.shareToQQ, so results arrive at the same ShareListener.
		params.putInt("cflag", 1);

		if (mTencent != null) {
			mTencent.shareToQQ(this, params, mIUiListener);
		}
	}

	/**
	 * 分享URL到QQ
	 */
	private void toShareQQUrl(WebViewShareBean bean) {
		final Bundle params = new Bundle();
		params.putInt("req_type", 1);
		//分享的标题
		params.putString("title", bean.getTitle());
		//分享的摘要
		params.putString("summary", bean.getArctile());
		//需要跳转的链接， URL字符串。
		params.putString("targetUrl", bean.getUrl());

		if (mTencent != null) {
			mTencent.shareToQQ(this, params, mIUiListener);
		}
	}

	/**
	 * 分享URL到微信朋友圈
	 */
	private void toShareUrlToFriendCircle(WebViewShareBean bean) {
		// Without a URL nothing is sent and the user sees a toast instead.
		if (StringUtils.isNotEmpty(bean.getUrl())){
			//初始化一个WXWebpageObject对象，填写url
			WXWebpageObject webpageObject = new WXWebpageObject();
			webpageObject.webpageUrl = bean.getUrl();
			//用WXWebpageObject对象初始化一个WXMediaMessage对象
			WXMediaMessage msg = new WXMediaMessage(webpageObject);
			msg.title = bean.getTitle();
			msg.description = bean.getArctile();
			// The app's small icon is decoded and turned into thumbnail bytes by WxShareUtils.
			Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.small_icon);
			msg.thumbData = WxShareUtils.bmpToByteArray(thumb, true);

			//构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// A unique transaction string lets WeChat's reply be matched to this request.
			req.transaction = buildTransaction("webpage");
			req.message = msg;
			//分享到朋友圈
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			//调用api接口，发送数据到微信
			WeChatAuth.getApi().sendReq(req);
		}else {
			Toast.makeText(this,"未获取到分享链接",Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * 分享URL到微信好友
	 */
	private void toShareUrlToWeChat(WebViewShareBean bean) {
		// Builds the same message as the Moments share; only the scene differs, with
		// WXSceneSession sending it to a chat.
		if (StringUtils.isNotEmpty(bean.getUrl())){
			//初始化一个WXWebpageObject对象，填写url
			WXWebpageObject webpageObject = new WXWebpageObject();
			webpageObject.webpageUrl = bean.getUrl();
			//用WXWebpageObject对象初始化一个WXMediaMessage对象
			WXMediaMessage msg = new WXMediaMessage(webpageObject);
			msg.title = bean.getTitle();
			msg.description = bean.getArctile();
			Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.small_icon);
			msg.thumbData = WxShareUtils.bmpToByteArray(thumb, true);

			//构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("webpage");
			req.message = msg;
			//分享到微信好友
			req.scene = SendMessageToWX.Req.WXSceneSession;
			//调用api接口，发送数据到微信
			WeChatAuth.getApi().sendReq(req);
		}else {
			Toast.makeText(this,"未获取到分享链接",Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Joins the type with the current time in milliseconds, so "webpage" at time 1234 gives
	 * "webpage1234"; a null type yields just the time.
	 */
	private String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type+ System.currentTimeMillis();
	}
	/**
	 * Encodes the bitmap as PNG (lossless, so the quality of 100 does not change the output) into
	 * a byte array. When needRecycle is true the bitmap is recycled after compressing and must not
	 * be used by the caller afterwards. A failure when closing the stream is only printed, because
	 * the bytes have already been copied out.
	 */
	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bmp.recycle();
		}

		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}


	/**
	 * Shows a toast for each QQ share outcome: success, failure or cancel. The activity field must
	 * be set before any callback, as initView does.
	 */
	private class ShareListener implements IUiListener {
		NewWebViewActivity activity;
		@Override
		public void onComplete(Object response) {
			CustomToast.makeText(activity, "分享成功", Toast.LENGTH_SHORT, true).show();
			Log.e("tag", "response:" + response);
		}

		@Override
		public void onError(UiError e) {
			CustomToast.makeText(activity, "分享失败", Toast.LENGTH_SHORT, false).show();
		}

		@Override
		public void onCancel() {
			CustomToast.makeText(activity, "分享取消", Toast.LENGTH_SHORT, false).show();
		}
	}
}
