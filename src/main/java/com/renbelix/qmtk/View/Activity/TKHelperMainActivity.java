/*
 * Hosts three fragments behind a bottom bar: choosing goods, the chosen goods and template
 * settings. Each tap starts a new fragment transaction that swaps the tapped fragment into the
 * content frame, highlights that tab alone and logs an analytics event. The first tab is shown at
 * start. An RxBus subscription closes the page when the close message arrives, and onDestroy drops
 * it.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.View.Fragment.TKChooseGoodsFragment;
import com.renbelix.qmtk.View.Fragment.TKSureGoodsFragment;
import com.renbelix.qmtk.View.Fragment.TKTempSetFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import com.renbelix.qmtk.Tools.StringHelper;

/*
    淘客助手的主页
 */
public class TKHelperMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tkhelper_contentFragment)
    FrameLayout tkhelperContentFragment;
    @BindView(R.id.tv_tk_choosegoods)
    TextView tvTkChoosegoods;
    @BindView(R.id.im_tk_choosegoods)
    ImageView imTkChoosegoods;
    @BindView(R.id.ll_tk_choosegoods)
    LinearLayout llTkChoosegoods;
    @BindView(R.id.tv_tk_suregoods)
    TextView tvTkSuregoods;
    @BindView(R.id.iv_tk_suregoods)
    ImageView ivTkSuregoods;
    @BindView(R.id.ll_tk_suregoods)
    LinearLayout llTkSuregoods;
    @BindView(R.id.tv_tk_temp)
    TextView tvTkTemp;
    @BindView(R.id.iv_tk_temp)
    ImageView ivTkTemp;
    @BindView(R.id.ll_tk_temp)
    LinearLayout llTkTemp;
    private List<Fragment> mFragments;
    private FragmentManager fManager;
    /**
     * Transaction for the current tab switch. setSelect makes a new one on every switch, because a
     * transaction can be committed only once.
     */
    private FragmentTransaction ftran;
    private TKChooseGoodsFragment chooseGoodsFragment;
    private TKSureGoodsFragment sureGoodsFragment;
    private TKTempSetFragment tempSetFragment;

    private Subscription rxSubscription;
    @BindView(R.id.ll_alltest)
    LinearLayout llAlltest;

    /**
     * Resets all three tabs to the unselected icon and text color; setTab calls it first, so only
     * the chosen tab ends up highlighted.
     */
    private void setAllImage() {
        imTkChoosegoods.setImageDrawable(getResources().getDrawable(R.drawable.tk_choosegoods_unclick));
        tvTkChoosegoods.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        ivTkSuregoods.setImageDrawable(getResources().getDrawable(R.drawable.tk_suregoods_unclick));
        tvTkSuregoods.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        ivTkTemp.setImageDrawable(getResources().getDrawable(R.drawable.tk_temp_unclick));
        tvTkTemp.setTextColor(getResources().getColor(R.color.buttom_text_blace));
    }

    /*
    为Fragment赋值
     */
    private void setFragment() {
        //添加fragment
        mFragments = new ArrayList<>();
        // The three instances are kept in fields and reused on every later switch; the null checks
        // in setTab create a new one only when a field is null.
        chooseGoodsFragment = new TKChooseGoodsFragment();
        sureGoodsFragment = new TKSureGoodsFragment();
        tempSetFragment = new TKTempSetFragment();
        mFragments.add(chooseGoodsFragment);
        mFragments.add(sureGoodsFragment);
        mFragments.add(tempSetFragment);
        //默认加载选品
        setSelect(0);
    }

    /**
     * Opens a new transaction and hands it to setTab, which commits it. Calling setTab by itself
     * would reuse an already committed ftran.
     */
    private void setSelect(int i) {
        fManager = getSupportFragmentManager();
        ftran = fManager.beginTransaction();
        setTab(i);
    }

    private void setTab(int i) {
        setAllImage();
        String statisticsStr;
        // An index outside 0 to 2 matches no case: every tab stays unhighlighted, no event is
        // logged, and an empty transaction is committed.
        switch (i) {
            case 0:
                if (chooseGoodsFragment == null) {
                    chooseGoodsFragment = new TKChooseGoodsFragment();
                }
                imTkChoosegoods.setImageDrawable(getResources().getDrawable(R.drawable.tk_choosegoods_clicked));
                tvTkChoosegoods.setTextColor(getResources().getColor(R.color.buttom_text_red));
                // replace removes whatever fragment the container holds, so only one tab's
                // fragment is attached at a time, and a fragment that returns builds its view
                // again.
                ftran.replace(R.id.tkhelper_contentFragment, chooseGoodsFragment);
                statisticsStr = "GroupSendHelper_ClickChooseGoodsPool";
                // Every tap logs an event, including the first tab shown at start.
                MobclickAgent.onEvent(this, statisticsStr);
                break;
            case 1:
                if (sureGoodsFragment == null) {
                    sureGoodsFragment = new TKSureGoodsFragment();
                }
                ivTkSuregoods.setImageDrawable(getResources().getDrawable(R.drawable.tk_suregoods_clicked));
                tvTkSuregoods.setTextColor(getResources().getColor(R.color.buttom_text_red));
                ftran.replace(R.id.tkhelper_contentFragment, sureGoodsFragment);
                statisticsStr = "GroupSendHelper-MyChoosedGoodsBtn";
                MobclickAgent.onEvent(this, statisticsStr);
                break;
            case 2:
                if (tempSetFragment == null) {
                    tempSetFragment = new TKTempSetFragment();
                }
                ivTkTemp.setImageDrawable(getResources().getDrawable(R.drawable.tk_temp_clicked));
                tvTkTemp.setTextColor(getResources().getColor(R.color.buttom_text_red));
                ftran.replace(R.id.tkhelper_contentFragment, tempSetFragment);
                statisticsStr = "GroupSendHelper_TemplateSetBtn";
                MobclickAgent.onEvent(this, statisticsStr);
                break;
        }
        //提交事务
        ftran.commit();
    }

    @Override
    protected void initData() {
        //接收到结束淘客主页的消息时关闭页面
        rxSubscription = RxBus.getInstance().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String receiveStr) {
                        // Every String posted on the bus reaches this callback, but only the exact
                        // close message finishes the page.
                        if (StringHelper.hasText(receiveStr, false) && receiveStr.equals("结束淘客主页")) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        //初始化Fragment
        setFragment();
        llTkChoosegoods.setOnClickListener(this);
        llTkSuregoods.setOnClickListener(this);
        llTkTemp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tk_choosegoods:
                setSelect(0);
                Log.e("QMTK_LOG", ImageUtils2.saveBitmap(this, ImageUtils2.getViewBitmap(llAlltest)).toString());
                break;
            case R.id.ll_tk_suregoods:
                setSelect(1);
                break;
            case R.id.ll_tk_temp:
                setSelect(2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tkhelper_main);
        // Views must be bound before initView, because setFragment highlights tab views at once.
        // initView runs before initData, so the first tab is shown before the bus subscription
        // starts.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (rxSubscription != null) {
            // Unsubscribing stops the bus from holding this activity and from calling finish after
            // it is destroyed.
            rxSubscription.unsubscribe();
        }
    }
}
