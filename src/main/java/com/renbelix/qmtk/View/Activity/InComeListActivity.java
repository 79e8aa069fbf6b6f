/*
 * Shows an income ranking for either the current day or the last seven days. The first three
 * entries of a loaded list fill three fixed top slots, and any remaining entries go into a
 * RecyclerView. onCreate binds the views, then initView creates the presenter with getInComeList
 * as its callback, and only then does initData ask for the list of data_type, so that order must
 * hold. Tapping either tab sets data_type, recolors both tabs and reloads. Each accepted result
 * replaces everything the previous period showed.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.InComeListDataAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.InComeListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.presenter.InComeListPresenter;
import com.renbelix.qmtk.contract.InComeListView;

import java.util.List;

public class InComeListActivity extends BaseActivity implements View.OnClickListener,InComeListView{

    @BindView(R.id.ll_incometop_view)
    LinearLayout llIncometopView;
    @BindView(R.id.iv_income_back)
    ImageView ivIncomeBack;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_onecup_rmb)
    TextView tvOnecupRmb;
    @BindView(R.id.tv_onecup_phone)
    TextView tvOnecupPhone;
    @BindView(R.id.ll_onecup)
    LinearLayout llOnecup;
    @BindView(R.id.tv_twocup_rmb)
    TextView tvTwocupRmb;
    @BindView(R.id.tv_twocup_phone)
    TextView tvTwocupPhone;
    @BindView(R.id.tv_threecup_rmb)
    TextView tvThreecupRmb;
    @BindView(R.id.tv_threecup_phone)
    TextView tvThreecupPhone;
    @BindView(R.id.cl_income_topview)
    ConstraintLayout clIncomeTopview;
    @BindView(R.id.tv_income_todaybtn)
    TextView tvIncomeTodaybtn;
    @BindView(R.id.tv_sevenday_btn)
    TextView tvSevendayBtn;
    @BindView(R.id.ll_center_lay)
    LinearLayout llCenterLay;
    @BindView(R.id.rlv_income)
    RecyclerView rlvIncome;

    /**
     * Starts at 1, so the first load asks for the current day; only the two tab branches in
     * onClick change it.
     */
    private int data_type = 1; // 1 : 代表当前日 ； 2 ： 代表近7日
    /**
     * Null until initView runs, so any call to loadInComeList before that throws
     * NullPointerException.
     */
    private InComeListPresenter presenter;
    
    //适配器
    private InComeListDataAdapter  dataAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_come_list);
        // Binding must come before initView, which dereferences bound fields such as ivIncomeBack.
        ButterKnife.bind(this);

        //透明状态栏
        StatusBarUtils.setTranslucent(this, 0);
        // initView must precede initData because initData calls the presenter that initView
        // creates.
        initView();
        initData();

    }

    @Override
    protected void initData() {
        // The result does not come back as a return value; it reaches the activity through
        // getInComeList.
        presenter.loadInComeList(data_type);  // 默认1

    }

    @Override
    protected void initView() {
        ivIncomeBack.setOnClickListener(this);
        tvIncomeTodaybtn.setOnClickListener(this);
        tvSevendayBtn.setOnClickListener(this);

        // The method reference hands getInComeList to the presenter as its result callback.
        presenter=new InComeListPresenter(this::getInComeList);

        //使布局延伸到状态栏
        View v=StatusBarUtils.createStatusBarView(this,getResources().getColor(R.color.no_transparent),0);
        // The created view is appended as the last child of llIncometopView.
        llIncometopView.addView(v);

    }

    @Override
    public void onClick(View v) {
        // Unknown ids fall through and do nothing, and tapping the tab that is already selected
        // still triggers a fresh load.
        switch (v.getId()){
            case  R.id.iv_income_back:  // 返回键
                finish();
                break;
            case R.id.tv_income_todaybtn: // 本日
                data_type=1;
                // The selected tab gets home_top_color and the other gets mail_gray_tx_color; the
                // seven-day branch mirrors this.
                tvIncomeTodaybtn.setTextColor(getResources().getColor(R.color.home_top_color));
                tvSevendayBtn.setTextColor(getResources().getColor(R.color.mail_gray_tx_color));
                presenter.loadInComeList(data_type);
                break;
            case R.id.tv_sevenday_btn: // 7日
                data_type=2;
                tvIncomeTodaybtn.setTextColor(getResources().getColor(R.color.mail_gray_tx_color));
                tvSevendayBtn.setTextColor(getResources().getColor(R.color.home_top_color));
                presenter.loadInComeList(data_type);
                break;
        }
    }

    @Override
    public void getInComeList(InComeListBean list) {
        // With null input or a result code other than "8888", the previous slots and list stay as
        // they were, and only the animation below is still set.
        if(list!=null){
            if(list.getResult().getResultCode().equals("8888")){
                List<InComeListBean.ResultBean.BodyBean> listBean=list.getResult().getBody();
                // 头部最高三人
                // Each period starts from the layout's empty slots and an empty list.
                tvOnecupPhone.setText("虚位以待");
                tvOnecupRmb.setText("¥ 0.00");
                tvTwocupPhone.setText("虚位以待");
                tvTwocupRmb.setText("¥ 0.00");
                tvThreecupPhone.setText("虚位以待");
                tvThreecupRmb.setText("¥ 0.00");
                rlvIncome.setAdapter(null);
                // Slots are filled by position, so the response order decides the ranking. For
                // example, two entries fill slots one and two and leave slot three on its
                // placeholder.
                if(listBean.size() >0){
                    //1
                    if(StringUtils.isNotEmpty(listBean.get(0).getRankingName())){
                        tvOnecupPhone.setText(listBean.get(0).getRankingName());
                    }
                    tvOnecupRmb.setText("¥ "+ PriceFormatter.format(listBean.get(0).getMoneySum()));
                    //2
                    if(listBean.size() > 1){
                        if(StringUtils.isNotEmpty(listBean.get(1).getRankingName())){
                            tvTwocupPhone.setText(listBean.get(1).getRankingName());
                        }
                        tvTwocupRmb.setText("¥ "+PriceFormatter.format(listBean.get(1).getMoneySum()));
                    }
                    //3
                    if(listBean.size() > 2){
                        if(StringUtils.isNotEmpty(listBean.get(2).getRankingName())){
                            tvThreecupPhone.setText(listBean.get(2).getRankingName());
                        }
                        tvThreecupRmb.setText("¥ "+PriceFormatter.format(listBean.get(2).getMoneySum()));
                    }

                    // Rows from index 3 onward go to the list, e.g. 10 entries give 7 rows. With
                    // three or fewer entries the list is emptied.
                    if(listBean.size() > 3){
                        // subList is a view backed by listBean rather than a copy, covering
                        // indices 3 through size minus 1.
                        List<InComeListBean.ResultBean.BodyBean> list1=listBean.subList(3,listBean.size());
                        dataAdapter=new InComeListDataAdapter(this,list1);
                        // Each load with more than three entries builds a fresh adapter instead of
                        // updating the old one.
                        RecyclerViewHelper.setLinear(rlvIncome,dataAdapter);
                    }

                }
            }
        }
        // 设置动画
        Animation translate= AnimationUtils.loadAnimation(this, R.anim.recyclle_left_translate);
        // The animation loaded from recyclle_left_translate is applied to every child, and
        // children start in list order.
        LayoutAnimationController controller=new LayoutAnimationController(translate);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // The delay is a fraction of the animation duration, so each row starts 0.2 of a duration
        // after the one before it.
        controller.setDelay((float) 0.2);
        // This is set on every call, including null or rejected responses.
        rlvIncome.setLayoutAnimation(controller);
    }
}
