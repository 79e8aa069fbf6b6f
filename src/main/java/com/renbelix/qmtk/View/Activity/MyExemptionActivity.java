/*
 * Shows two lists for the user in MyApplication's login bean: orders from the new-member exemption
 * activity and orders from the help-order activity. MyExemptionPresenter loads them and returns
 * them through the MyExemptionView callbacks getNewMemberData and getHelpOrderData. onCreate binds
 * the views, then initView wires the clicks and creates the presenter, and initData wires the
 * no-data button. onResume then requests each list whose activity details MyApplication currently
 * holds. Each callback hides the loading indicator and fills its list only on result code "8888"
 * with rows. Tapping a row builds a ToFreeOrderBean and opens HelpOrderGoodsDetailActivity.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.MyHelpTgListAdapter;
import com.renbelix.qmtk.Adapter.MyNewMemberListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.HelpOrderListBean;
import com.renbelix.qmtk.Bean.MyNewMemberFreeOrderBean;
import com.renbelix.qmtk.Bean.ToFreeOrderBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.HelpCountUtils;
import com.renbelix.qmtk.Ui.MyExemptionListView;
import com.renbelix.qmtk.presenter.MyExemptionPresenter;
import com.renbelix.qmtk.contract.MyExemptionView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

//我的免单的页面
public class MyExemptionActivity extends BaseActivity implements MyExemptionView {

    @BindView(R.id.myexemptionlist_toolbar)
    Toolbar myexemptionlistToolbar;
    @BindView(R.id.iv_newmen_mylist_icon)
    ImageView ivNewmenMylistIcon;
    @BindView(R.id.tv_btn_tonewmemrule)
    TextView tvBtnTonewmemrule;
    @BindView(R.id.ll_newreme_top)
    ConstraintLayout llNewremeTop;
    @BindView(R.id.lv_newreme_order)
    MyExemptionListView lvNewremeOrder;
    @BindView(R.id.iv_helptg_icon)
    ImageView ivHelptgIcon;
    @BindView(R.id.tv_tohelptg_rule)
    TextView tvTohelptgRule;
    @BindView(R.id.ll_helporder_top)
    ConstraintLayout llHelporderTop;
    @BindView(R.id.lv_help_order)
    MyExemptionListView lvHelpOrder;
    @BindView(R.id.tv_btn_tofreeorder)
    TextView tvBtnTofreeorder;
    @BindView(R.id.no_iv)
    ImageView noIv;
    @BindView(R.id.ll_nodata)
    ConstraintLayout llNodata;
    @BindView(R.id.tv_nodata_hint)
    TextView tvNodataHint;
    @BindView(R.id.tv_nodata_btn)
    TextView tvNodataBtn;
    @BindView(R.id.tv_line_color)
    TextView tvLineColor;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    private MyExemptionPresenter presenter;
    /**
     * Each flag is set to true once its list receives at least one row, and nothing in this class
     * sets it back to false.
     */
    private boolean isHadNewMember = false, isHadHelpOrder = false;
    /**
     * Kept as a field so its countdowns can be cancelled when a reload replaces it and when the
     * activity is destroyed.
     */
    private MyHelpTgListAdapter helpTgListAdapter;
    private MyNewMemberListAdapter myNewMemberListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_exemption);
        // Must run after setContentView and before initView, because initView dereferences the
        // bound views and they would still be null.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        tvNodataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClassClose(MyExemptionActivity.this, ExemptionMainActivity.class, null);
            }
        });
    }

    @Override
    protected void initView() {
        myexemptionlistToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvBtnTofreeorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // MyFreeOrderActivity hides its "next" button only when this extra is 2, so
                // passing 1 keeps that button visible.
                bundle.putInt("free_intotype", 1);
                skipActivityforClass(MyExemptionActivity.this, MyFreeOrderActivity.class, bundle);
            }
        });
        llNewremeTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(MyExemptionActivity.this, NewMemberRuleActivity.class, null);
            }
        });
        llHelporderTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(MyExemptionActivity.this, HelpOrderRuleActivity.class, null);
            }
        });
        // Created in onCreate, which runs before onResume, so the presenter null check in onResume
        // passes on every normal start.
        presenter = new MyExemptionPresenter(this);
        // The no-data panel starts visible and is hidden only by a callback that brings at least
        // one row.
        llNodata.setVisibility(View.VISIBLE);
        loadingAvi.smoothToShow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, so both lists are reloaded on every
        // resume. Each activity that MyApplication holds triggers one request.
        if (presenter != null){
          if (MyApplication.getNewMember()!=null){
              int activity_id = MyApplication.getNewMember().getActivity_id();
              // The login bean is dereferenced without a check, so this path expects a logged-in
              // user.
              int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
              presenter.loadNewMemberOrders(activity_id,terminalUserId);
              loadingAvi.smoothToShow();
          }
          if (MyApplication.getHelpOrderMember()!=null){
              int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
              int activity_id1 = MyApplication.getHelpOrderMember().getActivity_id();
              presenter.loadHelpOrders(activity_id1,terminalUserId);
              loadingAvi.smoothToShow();
          }
          // With no activity held, no request is made and no callback will hide the indicator, so
          // it is hidden here. When both requests run, the first callback to arrive hides it while
          // the other is still pending.
          if (MyApplication.getNewMember()==null && MyApplication.getHelpOrderMember()==null){
              loadingAvi.smoothToHide();
          }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helpTgListAdapter != null) {
            // Stops the help-order adapter's countdowns so they do not keep running after the
            // activity is gone.
            helpTgListAdapter.cancelCountdowns();
        }
    }

    @Override
    public void getNewMemberData(final MyNewMemberFreeOrderBean bean) {
        loadingAvi.smoothToHide();
        // Only result code "8888" is treated as success. A null bean or any other code leaves the
        // list and the no-data panel unchanged.
        if (bean != null && bean.getResult().getResult_code().equals("8888")) {
            final List<MyNewMemberFreeOrderBean.ResultBean.BodyBean.RowsBean> rows = bean.getResult().getBody().getRows();
            // Empty rows leave the section header hidden and the no-data panel shown, yet the
            // click listener below is still attached.
            if (rows.size() > 0) {
                llNewremeTop.setVisibility(View.VISIBLE);
                myNewMemberListAdapter = new MyNewMemberListAdapter(this, rows);
                lvNewremeOrder.setAdapter(myNewMemberListAdapter);
                isHadNewMember = true;
                llNodata.setVisibility(View.GONE);
            }
            // The listener captures this response's rows, and position indexes into them, so each
            // reload replaces the listener together with the adapter.
            lvNewremeOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ToFreeOrderBean toFreeOrderBean = new ToFreeOrderBean();
                    toFreeOrderBean.setQmtk_goods_id(String.valueOf(rows.get(position).getQmtk_goods_id()));
                    // The activity is read at click time, not when the rows were loaded. If
                    // MyApplication has since dropped it, a toast is shown and nothing opens.
                    ExemptionActivityBean.ResultBean.BodyBean newMember = MyApplication.getNewMember();
                    if (newMember == null) {
                        Toast.makeText(MyExemptionActivity.this, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // HelpCountUtils.getFreeCount derives a count from the row's create time and
                    // volume, and the detail screen receives it as a string.
                    long a = HelpCountUtils.getFreeCount(rows.get(position).getCreate_time(), rows.get(position).getVolume());
                    toFreeOrderBean.setActivity_id(newMember.getActivity_id());
                    toFreeOrderBean.setRandomNum(String.valueOf(a));
                    toFreeOrderBean.setActivity_goods_id(String.valueOf(rows.get(position).getActivity_goods_id()));
                    // Status 1 marks a new-member row and status 2 marks a help-order row, so the
                    // shared detail screen can tell which activity it came from.
                    toFreeOrderBean.setGood_status(1);
                    Intent intent = new Intent(MyExemptionActivity.this, HelpOrderGoodsDetailActivity.class);
                    intent.putExtra("toFreeGood", toFreeOrderBean);
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void getHelpOrderData(HelpOrderListBean bean) {
        loadingAvi.smoothToHide();
        if (bean != null && bean.getResult().getResult_code().equals("8888")) {
            final List<HelpOrderListBean.ResultBean.BodyBean.RowsBean> rows = bean.getResult().getBody().getRows();
            if (rows.size() > 0) {
                llHelporderTop.setVisibility(View.VISIBLE);
                // A reload on resume replaces the adapter, so the old adapter's countdowns are
                // cancelled first, otherwise they would keep running unseen.
                if (helpTgListAdapter != null) {
                    helpTgListAdapter.cancelCountdowns();
                }
                helpTgListAdapter = new MyHelpTgListAdapter(this, rows);
                lvHelpOrder.setAdapter(helpTgListAdapter);
                llNodata.setVisibility(View.GONE);
                isHadHelpOrder = true;
            }
            lvHelpOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ToFreeOrderBean toFreeOrderBean = new ToFreeOrderBean();
                    long a = HelpCountUtils.getFreeCount(rows.get(position).getCreate_time(), rows.get(position).getVolume());
                    toFreeOrderBean.setRandomNum(String.valueOf(a));
                    toFreeOrderBean.setQmtk_goods_id(String.valueOf(rows.get(position).getQmtk_goods_id()));
                    ExemptionActivityBean.ResultBean.BodyBean helpOrderMember = MyApplication.getHelpOrderMember();
                    if (helpOrderMember == null) {
                        Toast.makeText(MyExemptionActivity.this, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    toFreeOrderBean.setActivity_id(helpOrderMember.getActivity_id());
                    toFreeOrderBean.setGood_status(2);
                    Intent intent = new Intent(MyExemptionActivity.this, HelpOrderGoodsDetailActivity.class);
                    intent.putExtra("toFreeGood", toFreeOrderBean);
                    startActivity(intent);
                }
            });
        }


    }
}
