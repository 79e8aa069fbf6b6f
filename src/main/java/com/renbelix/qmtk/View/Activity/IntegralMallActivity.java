/*
 * Shows the user's usable growth value, a lucky-draw count with a link to the draw screen, and a
 * paged list of mail items loaded through IntegralMailPresenter. onCreate only sets up the list,
 * footer views and click handlers. initView runs from onResume, so every time the screen resumes
 * it builds a new presenter, loads the growth value and requests page 1 again. Responses come back
 * through the callback methods. getNewIntegralMailPage replaces the list for page 1 and appends
 * later pages. The static page number and HasMore flag link it to the scroll listener's load-more
 * logic.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.MailIntegralAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.IntegralMailBean;
import com.renbelix.qmtk.Bean.NewIntegralMailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.contract.IntegralMailCallback;
import com.renbelix.qmtk.presenter.IntegralMailPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFGridVerDecoration;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallActivity extends BaseActivity implements IntegralMailCallback, BasicRecyViewHolder.OnFootClickListener,
		BasicRecyViewHolder.OnItemClickListener {

	@BindView(R.id.integralMail_toolbar)
	Toolbar mIntegralMailToolbar;
	@BindView(R.id.tv_allIntegral)
	TextView mTvAllIntegral;
	@BindView(R.id.rlv_integralMail)
	RecyclerView mRlvIntegralMail;
	@BindView(R.id.activity_integral_mall)
	FrameLayout mActivityIntegralMall;
	@BindView(R.id.ib_totop)
	ImageButton mIbTotop;
	@BindView(R.id.refreshLayout)
	NestedRefreshLayout mRefreshLayout;
	@BindView(R.id.ll_luckdraw)
	LinearLayout llLuckdraw;
	@BindView(R.id.luckdraw_num)
	TextView luckdrawNum;
	@BindView(R.id.ll_nodata)
	LinearLayout llNodata;
	@BindView(R.id.avi)
	AVLoadingIndicatorView avi;
	/**
	 * Static, so the current page number is shared by all instances and survives the activity. It
	 * is reset to 1 by initView, pull-to-refresh and the toolbar back handler.
	 */
	private static int mail_pagy = 1;
	/**
	 * Static flag set from each page's row count in getNewIntegralMailPage and read by loadMore to
	 * decide whether another page is requested.
	 */
	private static boolean HasMore = true;
	private MailIntegralAdapter adapter;
	IntegralMailPresenter presenter;
	private List<IntegralMailBean.ResultBean.BodyBean> all_maillist = new ArrayList<>();
	View nodataView;
	View loadingView;
	/**
	 * Scroll listener attached to the list. Its load-more step either shows the no-data footer or
	 * requests the next page. finished() is called on it after each page arrives.
	 */
	public RecycleScrollListener srcollListener = new RecycleScrollListener() {
		@Override
		public void loadMore () {
			if (HasMore == false) {
				adapter.updateFootView(nodataView);
			}
			else {
				adapter.updateFootView(loadingView);
				// The page is advanced before the request, so the response sees mail_pagy above 1
				// and appends. For example, after page 1, scrolling down sends page 2, and its
				// rows are added to the existing ones.
				mail_pagy = mail_pagy + 1;

				int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
				presenter.loadNewMailList(terminal_user_id, mail_pagy);
			}

		}
		@Override
		public void refresh () {

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integral_mall);
		ButterKnife.bind(this);
		initData ();
	}

	@Override
	protected void initData () {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		mRlvIntegralMail.setLayoutManager(linearLayoutManager);
		mRlvIntegralMail.setHasFixedSize(true);
		// The adapter, its first loading footer and its click listeners are created only when no
		// adapter exists; the toolbar back handler sets it to null.
		if (adapter == null) {
			adapter = new MailIntegralAdapter(this, R.layout.integral_mail_item);
			loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
			adapter.setFootView(loadingView);
			adapter.setItemClickListener(this);
			adapter.setFootClickListener(this);
		}
		mRlvIntegralMail.addItemDecoration(new HFGridVerDecoration());
		mRlvIntegralMail.setItemAnimator(new DefaultItemAnimator());
		mRlvIntegralMail.setAdapter(adapter);
		mRlvIntegralMail.addOnScrollListener(srcollListener);
		mIbTotop.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				mRlvIntegralMail.smoothScrollToPosition(0);
			}
		});
        mRefreshLayout.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts paging at page 1. That response clears the adapter
                // and calls refreshDelayFinish(500) on the refresh layout.
                HasMore=true;
                mail_pagy=1;
                int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                presenter.loadNewMailList(terminal_user_id,mail_pagy);
            }
        });
		llLuckdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Opens LuckDrawActionActivity without extra data.
				skipActivityforClass(IntegralMallActivity.this,LuckDrawActionActivity.class,null);
			}
		});
	}

	@Override
	protected void initView () {
		this.mIntegralMailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Finishing here also drops the adapter and resets the static page. Any list
				// response that arrives later is then ignored by the adapter null check.
				IntegralMallActivity.this.finish();
				adapter=null;
				mail_pagy=1;
			}
		});
		// The page is reset on every resume, because the static counter may still hold the last
		// page loaded before.
		mail_pagy = 1;
		presenter = new IntegralMailPresenter(this);
		presenter.loadIntegral();
		int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
		// Requests page 1 of the mail list; the reply arrives in getNewIntegralMailPage.
		presenter.loadNewMailList(terminal_user_id,mail_pagy);
		// The footer views are inflated without a parent and given to the adapter later through
		// updateFootView.
		loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
		nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
		// The loading indicator stays visible until a mail-list response hides it.
		avi.smoothToShow();

	}

	@Override
	public void OnItemClick(View itemView, int position) {

	}


	@Override
	public void getIntegralMailPage(IntegralMailBean integralMailBean) {
		if (null!=integralMailBean){
			if (integralMailBean.getResult().getResult_code().equals("8888")){
				//只筛选商品图片不为空的邮包
				List<IntegralMailBean.ResultBean.BodyBean> rightList = new ArrayList<>();
				for (int i=0;i<integralMailBean.getResult().getBody().size();i++){
					if (StringHelper.hasText(integralMailBean.getResult().getBody().get(i).getGood_pic_url(),false)){
						rightList.add(integralMailBean.getResult().getBody().get(i));
					}
				}
			}
		}
	}

	@Override
	public void onReCycleFootClick (View view, View v1) {

	}

	@Override
	protected void onResume () {
		super.onResume();
		// initView is run here instead of in onCreate, so the data is reloaded each time the
		// activity returns to the foreground.
		initView();
	}

	@Override
	public void getIntegral (GetIntegralBean getIntegralBean) {
		if (null!=getIntegralBean){
			if (getIntegralBean.getResult().getResult_code().equals("8888")){
				// Only a "8888" result updates the label, which then reads the growth-value prefix
				// followed by the usable integral. Any other code leaves the previous text.
				mTvAllIntegral.setText("成长值 "+String.valueOf(getIntegralBean.getResult().getBody().getUsable_integral()));
			}
		}
	}

	/**
	 * 最新邮包数据接口
	 *
	 * @param newIntegralMailBean
	 */
	@Override
	public void getNewIntegralMailPage(NewIntegralMailBean newIntegralMailBean) {
		// A response is used only while the adapter exists. Otherwise it is dropped and the
		// loading indicator is not hidden.
		if (null!=newIntegralMailBean && adapter!=null){
			avi.smoothToHide();
			if (newIntegralMailBean.getResult().getResult_code().equals("8888")){
                luckdrawNum.setText("还有"+newIntegralMailBean.getResult().getBody().getNumber()+"次抽奖机会 | 我要去抽奖");

                // The digit count of the draw number sets how far the color span reaches.
                String s = String.valueOf(newIntegralMailBean.getResult().getBody().getNumber());
                int i = s.length();
                SpannableStringBuilder textSpan=new SpannableStringBuilder(luckdrawNum.getText().toString());
                ForegroundColorSpan colorSpan=new ForegroundColorSpan(getResources().getColor(R.color.home_top_color));
                // The span starts after the two-character prefix. For example, number 15 gives s =
                // "15" and i = 2, so characters 2 to 4 are colored, which are exactly the digits.
                textSpan.setSpan(colorSpan,2,i+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                luckdrawNum.setText(textSpan);
			}else {
				// A non-"8888" result returns after hiding the indicator, so the list, the paging
				// state and the refresh state stay as they were.
				return;
			}
			// Visibility depends only on this response's row count, so a later page with zero rows
			// also swaps the list for the no-data layout.
			if (newIntegralMailBean.getResult().getBody().getData().getRows().size()>0){
				llNodata.setVisibility(View.GONE);
				mRefreshLayout.setVisibility(View.VISIBLE);
			}else {
				llNodata.setVisibility(View.VISIBLE);
				mRefreshLayout.setVisibility(View.GONE);
			}
			// Page 1, from resume or refresh, replaces the adapter contents instead of appending.
			if (mail_pagy==1){
				adapter.clear();
				adapter.refreshDatas(newIntegralMailBean.getResult().getBody().getData().getRows());
				srcollListener.finished();
                mRefreshLayout.refreshDelayFinish(500);
				if (newIntegralMailBean.getResult().getBody().getData().getRows().size()<20){
                    HasMore=false;
                    adapter.updateFootView(nodataView);
                }else{
                    HasMore=true;
                }
			}else {
				// Later pages are appended to the rows already shown.
				adapter.appendDatas(newIntegralMailBean.getResult().getBody().getData().getRows());
				srcollListener.finished();
			}
			// A page with fewer than 20 rows ends paging. For example, 20 rows keep HasMore true,
			// while 7 rows set it false and show the no-data footer.
			if (newIntegralMailBean.getResult().getBody().getData().getRows().size()<20){
				HasMore=false;
				adapter.updateFootView(nodataView);
			}else {
				HasMore=true;
			}
		}
	}

}
