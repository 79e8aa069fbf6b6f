/*
 * Loads the beginner tutorial list from the server and shows it in a linear RecyclerView with a
 * slide-in animation. initData posts an empty JSON object, parses a non-empty reply with fastjson
 * into NewUserHelpBean and, only when its result code equals "8888", builds the adapter on the
 * body list and attaches it. Network errors are only logged, and empty replies or other result
 * codes leave the list unchanged.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.Adapter.NewUsreHelperRlvAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.NewUserHelpBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 新手帮助
 */
public class NewUserHelpActivity extends BaseActivity {

	@BindView(R.id.newUserHelp_toolbar)
	Toolbar newUserHelpToolbar;
	@BindView(R.id.rlv_newUserHelp)
	RecyclerView rlvNewUserHelp;

	/**
	 * Created on the first successful reply and null until then, so the list has no adapter before
	 * the response arrives.
	 */
	private NewUsreHelperRlvAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_user_help);
		ButterKnife.bind(this);
		initView();
		initData();
	}

	@Override
	protected void initData() {
		//获取网络请求数据——tutorialList
		OkHttpUtils
				.postString()
				.url("http://customer.api.example/tutorial/v6/tutorialList")
				.mediaType(MediaType.parse("application/json; charset=utf-8"))
				.content("{}")
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						Log.e("NewUserHelpActivity", "错误信息", e);
					}

					@Override
					public void onResponse(String response, int id) {
						if (StringUtils.isNotEmpty(response)) {
							NewUserHelpBean newUserHelpBean = JSON.parseObject(response, NewUserHelpBean.class);
							if (newUserHelpBean != null) {
								// Only the code string "8888" counts as success; any other code
								// skips the list update and the animation.
								boolean success = newUserHelpBean.getResult().getResultCode().equals("8888");
								if (success) {
									if (adapter == null) {
										adapter = new NewUsreHelperRlvAdapter(NewUserHelpActivity.this, newUserHelpBean.getResult().getBody());
									} else {
										adapter.notifyDataSetChanged();
									}
									//设置入场动画
									Animation rlvInAnim = AnimationUtils.loadAnimation(NewUserHelpActivity.this, R.anim.recyclle_left_translate);
									LayoutAnimationController controller = new LayoutAnimationController(rlvInAnim);
									controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
									controller.setDelay(0.2f);
									rlvNewUserHelp.setLayoutAnimation(controller);
									RecyclerViewHelper.setLinear(rlvNewUserHelp, adapter);
								}
							}
						}
					}
				});
	}

	@Override
	protected void initView() {
		newUserHelpToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
}
