/*
 * Lets the user ask for a lost order to be looked up by entering its order number. A tap on the
 * button area checks that the text field is not blank, then passes the logged-in terminal user id
 * and the entered text to HandFindPresenter. The presenter answers through getHandFindBean, which
 * shows a toast chosen by the response's result code. onCreate binds views before initView and
 * initData run, so both can use the bound fields.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.HandFindCallback;
import com.renbelix.qmtk.presenter.HandFindPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class HandFindOrderActivity extends BaseActivity implements HandFindCallback {


	@BindView(R.id.findorder_toolbar)
	Toolbar mFindorderToolbar;
	@BindView(R.id.tv_line_one)
	TextView mTvLineOne;
	@BindView(R.id.tv_line_two)
	TextView mTvLineTwo;
	@BindView(R.id.tv_buttom_state_one)
	TextView mTvButtomStateOne;
	@BindView(R.id.tv_buttom_state_two)
	TextView mTvButtomStateTwo;
	@BindView(R.id.tv_buttom_state_three)
	TextView mTvButtomStateThree;
	@BindView(R.id.et_ordernum)
	EditText mEtOrdernum;
	@BindView(R.id.tv_btn)
	TextView mTvBtn;
	@BindView(R.id.ll_btn_bg)
	LinearLayout mLlBtnBg;
	@BindView(R.id.activity_hand_find_order)
	LinearLayout mActivityHandFindOrder;

	private static final int START_FIND = 1;
	private static final int LOADING_FIND = 2;
	private static final int FIND_SUCCESS = 3;
	private static final int FIND_FAIL = 4;

	private HandFindPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hand_find_order);
		ButterKnife.bind(this);
		// initView runs before initData, so the toolbar handler is set and the presenter exists
		// before the click handler that calls it is installed.
		initView();
		initData();
	}

	@Override
	protected void initData () {
		mLlBtnBg.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// A blank order number only shows a toast and returns, so no lookup request is
				// sent for empty input.
				if (!StringHelper.hasText(VdsAgent.trackEditTextSilent(mEtOrdernum).toString(),false)){
					ToastBuilder.makeText(HandFindOrderActivity.this,"订单号不能为空，请输入订单号",Toast.LENGTH_SHORT,false).show();
					return;
				}
				// The order number is read from the field again here instead of reusing the value
				// checked above; the user id comes from the login bean held by MyApplication.
				presenter.findHand(MyApplication.getMyloginBean().getTerminal_user_id(),VdsAgent.trackEditTextSilent(mEtOrdernum).toString());
			}
		});
	}

	@Override
	protected void initView () {
		mFindorderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish ();
			}
		});
		presenter = new HandFindPresenter(this);
	}

	@Override
	public void getHandFindBean (BaseBean handFindBean) {
		// A null response is ignored without any message, and result codes other than the two
		// checked below also show nothing.
		if (handFindBean != null){
			// "8888" shows the lookup-succeeded toast (last argument true) and "4030" the
			// order-not-found toast (last argument false); getResult() is dereferenced without a
			// null check.
			if (handFindBean.getResult().getResult_code().equals("8888")){

				ToastBuilder.makeText(HandFindOrderActivity.this,"查询成功，可回订单列表页查看",Toast.LENGTH_SHORT,true).show();
			}else if (handFindBean.getResult().getResult_code().equals("4030")){
				ToastBuilder.makeText(HandFindOrderActivity.this,"订单找回失败，订单号不正确或淘宝尚未返回订单，请稍后",Toast.LENGTH_SHORT,false).show();

			}
		}
	}
}
