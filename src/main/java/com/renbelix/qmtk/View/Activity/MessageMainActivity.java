package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.MainMessageAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.MainMessageBean;
import com.renbelix.qmtk.Bean.NoReadMessNumBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.MessageMainPresenter;
import com.renbelix.qmtk.contract.MessageMainView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MessageMainActivity extends BaseActivity implements MessageMainView {
    @BindView(R.id.message_toolbar)
    Toolbar messageToolbar;
    @BindView(R.id.rlv_message)
    RecyclerView rlvMessage;
    @BindView(R.id.nrf_message)
    NestedRefreshLayout nrfMessage;
    @BindView(R.id.tab_message_top)
    TabLayout tabMessageTop;
    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;
    private MainMessageAdapter adapter;
    private MessageMainPresenter presenter;
    View loadingView;
    View nodataView;

    private int Message_Page = 1;
    private int messageType = 1;

    private List<MainMessageBean.ResultBean.BodyBean> nowBean = new ArrayList<>();

    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {

        }

        @Override
        public void loadMore() {
            if (nowBean.size() == 10) {
                Message_Page++;
                String mobileNum = MyApplication.getMyloginBean().getMobileNum();
                presenter.loadMainMessage(mobileNum, Message_Page,messageType);
                adapter.updateFootView(loadingView);
            } else
                adapter.updateFootView(nodataView);

        }
    };

    private NewListRefreshView refreshView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_main);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.isLogin() && presenter != null) {
            String mobileNum = MyApplication.getMyloginBean().getMobileNum();
            presenter.loadNoReadMsgNum(mobileNum);
        }
    }

    @Override
    protected void initData() {
        String mobileNum = MyApplication.getMyloginBean().getMobileNum();
        presenter.loadMainMessage(mobileNum, Message_Page,messageType);
    }

    @Override
    protected void initView() {
        messageToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        presenter = new MessageMainPresenter(this);
        final String loginMobile = MyApplication.getMyloginBean().getMobileNum();
        refreshView = new NewListRefreshView(this);
        nrfMessage.setPullView(refreshView);


        View inflate1 = getLayoutInflater().inflate(R.layout.message_top_type_lay, null);
        TextView tv_msg_type_name0 = inflate1.findViewById(R.id.tv_msg_type_name);
        tv_msg_type_name0.setTextColor(getResources().getColor(R.color.home_top_color));
        tv_msg_type_name0.setText("精选商品");
        View inflate2 = getLayoutInflater().inflate(R.layout.message_top_type_lay, null);
        TextView tv_msg_type_name1 = inflate2.findViewById(R.id.tv_msg_type_name);
        tv_msg_type_name1.setText("系统消息");
        tabMessageTop.addTab(tabMessageTop.newTab().setCustomView(inflate1), 0);
        tabMessageTop.addTab(tabMessageTop.newTab().setCustomView(inflate2), 1);
        tabMessageTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv_msg_type_name0 = tabMessageTop.getTabAt(0).getCustomView().findViewById(R.id.tv_msg_type_name);
                TextView tv_msg_type_name1 = tabMessageTop.getTabAt(1).getCustomView().findViewById(R.id.tv_msg_type_name);
                Message_Page = 1 ;
                if (tab.getPosition() == 0){
                    messageType = 1 ;
                    tv_msg_type_name0.setTextColor(getResources().getColor(R.color.home_top_color));
                    tv_msg_type_name1.setTextColor(getResources().getColor(R.color.buttom_text_blace));
                    if (adapter != null)
                        adapter.clear();
                    adapter = new MainMessageAdapter(R.layout.message_item_lay, MessageMainActivity.this);
                }else {
                    messageType = 2 ;
                    tv_msg_type_name0.setTextColor(getResources().getColor(R.color.buttom_text_blace));
                    tv_msg_type_name1.setTextColor(getResources().getColor(R.color.home_top_color));
                    if (adapter != null)
                        adapter.clear();
                    adapter = new MainMessageAdapter(R.layout.message_item_lay, MessageMainActivity.this);
                }
                adapter.setFootView(loadingView);
                rlvMessage.setAdapter(adapter);
                presenter.loadMainMessage(loginMobile,Message_Page,messageType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        presenter.loadNoReadMsgNum(loginMobile);

        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        if (adapter == null) {
            adapter = new MainMessageAdapter(R.layout.message_item_lay, this);
            adapter.setFootView(loadingView);
        }
        rlvMessage.setAdapter(adapter);
        rlvMessage.addOnScrollListener(srcollListener);
        rlvMessage.setLayoutManager(new LinearLayoutManager(this));

        nrfMessage.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                Message_Page = 1;
                adapter.clear();
                String mobileNum = MyApplication.getMyloginBean().getMobileNum();
                presenter.loadMainMessage(mobileNum, Message_Page,messageType);
                presenter.loadNoReadMsgNum(mobileNum);
            }

        });
    }


    @Override
    public void getMainMessageData(MainMessageBean mainMessageBean) {
        if (mainMessageBean != null && mainMessageBean.getResult().getResultCode().equals("8888")) {
            srcollListener.finished();
            nrfMessage.refreshFinish();
            nowBean.clear();
            nowBean.addAll(mainMessageBean.getResult().getBody());
            if (mainMessageBean.getResult().getBody().size() > 0){
                if (messageType == 2){//系统消息列表收到精选消息时不做展示
                    if (mainMessageBean.getResult().getBody().get(0).getModelType() == 4){
                        return;
                    }
                }
            }

            if (mainMessageBean.getResult().getBody().size() > 0) {
                if (Message_Page == 1) {
                    adapter.clear();
                    adapter.refreshDatas(mainMessageBean.getResult().getBody());
                    if (mainMessageBean.getResult().getBody().size() < 10)
                        adapter.updateFootView(nodataView);
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.recyclle_left_translate);
                    LayoutAnimationController controller = new LayoutAnimationController(animation);
                    controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
                    controller.setDelay(0.2f);
                    rlvMessage.setLayoutAnimation(controller);
                }else {
                    adapter.appendDatas(mainMessageBean.getResult().getBody());
                }
            }

        }
    }

    @Override
    public void getNoReadMsgNum(NoReadMessNumBean noReadMessNumBean) {
        TextView textNum = tabMessageTop.getTabAt(1).getCustomView().findViewById(R.id.tv_red_num);
        if (noReadMessNumBean != null && noReadMessNumBean.getResult().getResultCode().equals("8888")) {
            if (noReadMessNumBean.getResult().getBody() != 0  ){
                textNum.setVisibility(View.VISIBLE);
                textNum.setText(String.valueOf(noReadMessNumBean.getResult().getBody()));
            }else
                textNum.setVisibility(View.GONE);

        }
    }
}
