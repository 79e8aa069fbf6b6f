/*
 * Shows the free-order activity hub, with a banner carousel, a list of activities from the
 * presenter and a rotating notice strip. initView creates the ExemptionPresenter and starts two
 * requests, one for banner images by key and one for the activity list. The presenter answers
 * through getActivityImg and getExemptionActivityData. getActivityImg fills static banner URLs.
 * getExemptionActivityData attaches those URLs to the open entries it stores in MyApplication, and
 * the banner click listener installed by initData reads those entries at click time to pick a
 * screen. Finding an open activity starts a self-rescheduling Handler loop, which onDestroy stops.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.MainFreeOrderButtomListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.AvatarUtils;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.GlideImageLoader;
import com.renbelix.qmtk.Ui.MyExemptionListView;
import com.renbelix.qmtk.presenter.ExemptionPresenter;
import com.renbelix.qmtk.contract.ExemptionView;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import com.renbelix.qmtk.Tools.PrefsHelper;

/**
 * 描述：免单专区主页
 */

public class ExemptionMainActivity extends BaseActivity implements ExemptionView {

    @BindView(R.id.ll_tomyexe)
    LinearLayout llTomyexe;
    @BindView(R.id.exemption_toolbar)
    Toolbar exemptionToolbar;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.iv_dm_heardview)
    ImageView ivDmHeardview;
    @BindView(R.id.tv_dm_ts)
    TextView tvDmTs;
    @BindView(R.id.ll_banner_dm)
    LinearLayout llBannerDm;
    @BindView(R.id.cl_banner)
    ConstraintLayout clBanner;
    @BindView(R.id.tv_textone)
    TextView tvTextone;
    @BindView(R.id.lv_buttom_main)
    MyExemptionListView lvButtomMain;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * Local drawable ids shown as carousel images when getActivityImg finds no carousel URLs;
     * initView adds two ids.
     */
    private List<Integer> banner_demo = new ArrayList<>();
    private ExemptionPresenter presenter;
    /**
     * These are static, so they keep their values across instances of this screen; getActivityImg
     * sets them and getExemptionActivityData copies them into the stored activity beans.
     */
    private static String newMemberBanner = "";
    private static String helpOrderBanner = "";
    private static int newMemberClickType;
    private static int helpOrderClickType;
    //未开始
    private static int activity_nostart = 1;
    //进行中
    private static int activity_isOpen = 2;
    //暂停中
    private static int activity_stop = 3;
    //已结束
    private static int activity_finish = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exemption_main);
        // Binding must come before initView, which dereferences the bound views; ButterKnife
        // builds ExemptionMainActivity_ViewBinding here.
        ButterKnife.bind(ExemptionMainActivity.this);
        initView();
        // The click listener is installed after the requests start, but it reads MyApplication
        // only when a banner is tapped.
        initData();
    }

    @Override
    protected void initView() {
        presenter = new ExemptionPresenter(this);
        exemptionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        banner_demo.add(R.drawable.exe_main_ban_bg);
        banner_demo.add(R.drawable.exe_main_ban_two);

        // getExemptionActivityData hides it again whatever the response holds.
        loadingAvi.smoothToShow();

        llTomyexe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipActivityforClass(ExemptionMainActivity.this, MyExemptionActivity.class, null);
            }
        });
        // The request body is {"bannerKeys": [...]} with the four keys that getActivityImg later
        // matches: two carousel keys and two per-activity image keys.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.add("ac_lunbo_newcomer");
        jsonArray.add("ac_lunbo_zhuli");
        jsonArray.add("ac_newcomer_img");
        jsonArray.add("ac_zhuli_img");
        jsonObject.put("bannerKeys",jsonArray);
        //获取活动轮播图
        presenter.loadActivityImg(jsonObject);
        //获取活动列表
        presenter.loadExemptionActivityData();
    }

    @Override
    protected void initData() {
        homeBanner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position 0 is handled as the new-member activity and 1 as the help-order
                // activity; other positions do nothing. Status 1, 3 or 4 shows a toast, 2 opens
                // the activity screen, and any other status value does nothing.
                switch (position) {
                    case 0:
                        //跳转到新人免单页
                        if (MyApplication.getNewMember() == null) {
                            // MyApplication holds a bean only after getExemptionActivityData has
                            // found an open, unexpired entry of that type.
                            Toast.makeText(ExemptionMainActivity.this, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (MyApplication.getNewMember().getActivity_status() == activity_nostart) {
                            Toast.makeText(ExemptionMainActivity.this, "活动尚未开始,敬请期待", Toast.LENGTH_SHORT).show();
                        } else if (MyApplication.getNewMember().getActivity_status() == activity_stop) {
                            Toast.makeText(ExemptionMainActivity.this, "活动暂停中,请稍后再试", Toast.LENGTH_SHORT).show();
                        } else if (MyApplication.getNewMember().getActivity_status() == activity_finish) {
                            Toast.makeText(ExemptionMainActivity.this, "活动已结束，请下次再来", Toast.LENGTH_SHORT).show();
                        } else if (MyApplication.getNewMember().getActivity_status() == activity_isOpen) {
                            //跳转到新人免单界面
                            if (MyApplication.getNewMember() != null) {
                                skipActivityforClass(ExemptionMainActivity.this, NewMemberPropagaActivity.class, null);
                            }
                        }
                        break;
                    case 1:
                        //跳转到助力免单页
                        if (MyApplication.getHelpOrderMember() == null) {
                            Toast.makeText(ExemptionMainActivity.this, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (MyApplication.getHelpOrderMember().getActivity_status() == activity_nostart) {
                            Toast.makeText(ExemptionMainActivity.this, "活动尚未开始,敬请期待", Toast.LENGTH_SHORT).show();
                        } else if (MyApplication.getHelpOrderMember().getActivity_status() == activity_stop) {
                            Toast.makeText(ExemptionMainActivity.this, "活动暂停中,请稍后再试", Toast.LENGTH_SHORT).show();
                        } else if (MyApplication.getHelpOrderMember().getActivity_status() == activity_finish) {
                            Toast.makeText(ExemptionMainActivity.this, "活动已结束，请下次再来", Toast.LENGTH_SHORT).show();
                        } else if (MyApplication.getHelpOrderMember().getActivity_status() == activity_isOpen) {
                            //助力免单
                            if (MyApplication.getHelpOrderMember() != null) {
                                skipActivityforClass(ExemptionMainActivity.this, HelpTGPropagaActivity.class, null);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Message codes for dmHandler. The loop runs GETDATA, then SHOW at once, then DISS after 3000
     * ms, then GETDATA again 3000 ms later, so one cycle takes about 6 s.
     */
    private final int DM_GETDATA = -1;
    private final int DM_SHOW = 0;
    private final int DM_DISS = 1;
    //    轮播弹幕
    public Handler dmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each branch posts the next step, so the loop keeps going until startBannerDm or
            // onDestroy removes its messages. The handler is built with the no-argument
            // constructor, so it runs on the looper of the thread that creates the activity.
            switch (msg.what) {
                case DM_GETDATA:
                    //获取数据
                    //随机分钟数
                    ramTimeNum = PriceFormatter.randomInt(1, 20);
                    //随机数 0-30
                    heardNum = PriceFormatter.randomInt(0, 30);
                    //获取手机号并打乱
                    phoneNum = PriceFormatter.randomPhone();
                    // Puts six asterisks in place of the five characters at index 4–8. For
                    // example, "12345678901" becomes "1234******01". The string must have at least
                    // 9 characters.
                    phoneNum = phoneNum.substring(0, 4) + "******" + phoneNum.substring(9);
//                    伪数据头像
                    heardUrl = AvatarUtils.randomAvatarUrl();
                    // The fields are filled before SHOW is sent, so SHOW always reads a full set
                    // of values.
                    sendEmptyMessage(DM_SHOW);
                    Log.e("HandlerMsg", "-------------------------------------------获取数据");
                    break;
                case DM_SHOW:
                    //设置显示数据
                    if (StringUtils.isNotEmpty(heardUrl) && !PriceFormatter.isActivityDestroyed(ExemptionMainActivity.this)) {
                        // Glide rejects a destroyed activity, hence the isActivityDestroyed check;
                        // with an empty URL the previous avatar stays in place.
                        com.bumptech.glide.Glide.with(ExemptionMainActivity.this)
                                .load(heardUrl)
                                .into(ivDmHeardview);
                    }
                    StringBuffer stringBuffer = new StringBuffer();
                    // With a masked phone 1234******01 and ramTimeNum 7, the text holds that phone
                    // and the number 7 between the fixed words.
                    stringBuffer.append("恭喜").append(phoneNum).append("在" + ramTimeNum)
                            .append("分钟前免单成功");
                    tvDmTs.setText(stringBuffer.toString());
                    //淡入动画
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(500);
                    // setAnimation only attaches the animation, which plays on the next draw;
                    // setting VISIBLE in the same pass lets the strip fade in over 500 ms.
                    llBannerDm.setAnimation(alphaAnimation);
                    llBannerDm.setVisibility(View.VISIBLE);
                    // The strip stays up for 3000 ms, and that time includes the 500 ms fade.
                    sendEmptyMessageDelayed(DM_DISS, 3000);
                    Log.e("HandlerMsg", "----------------------数据显示");
                    break;
                case DM_DISS:
                    //隐藏数据
                    //渐隐动画
                    AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation1.setDuration(500);
                    llBannerDm.setAnimation(alphaAnimation1);
                    llBannerDm.setVisibility(View.GONE);
                    // New data is generated 3000 ms after the strip is hidden.
                    sendEmptyMessageDelayed(DM_GETDATA, 3000);
                    Log.e("HandlerMsg", "-----数据消失");

                    break;
            }
        }
    };
    /**
     * State shared by the DM_GETDATA and DM_SHOW branches; the first GETDATA replaces the initial
     * phoneNum.
     */
    int ramTimeNum = 0;
    int heardNum = 0;
    String phoneNum = "132*****562";
    String heardUrl = "";

    /**
     * Clearing the queue first makes repeated calls restart a single loop instead of running loops
     * side by side; getExemptionActivityData can call this once for each open entry.
     */
    private void startBannerDm() {
        //清空所有消息
        if (dmHandler != null) {
            dmHandler.removeCallbacksAndMessages(null);
        }
        dmHandler.sendEmptyMessage(DM_GETDATA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清空Handler
        if (dmHandler != null) {
            // Drops pending delayed messages so the loop does not touch views after the activity
            // is gone.
            dmHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Keeps entries of type 1 or 2 that pass DateUtils.compareTime against their end date and have
     * status 2. Each kept entry is stored in MyApplication and PrefsHelper and starts the message
     * loop. The list adapter still gets every entry.
     */
    @Override
    public void getExemptionActivityData(ExemptionActivityBean bean) {
        // Hidden before any check, so the spinner also stops on null or failing responses.
        loadingAvi.smoothToHide();
         /*
            【新人免单】活动类型ID=1
           【助力免单】活动类型ID=2

           **************************************************

           活动状态ID=1    未开始
           活动状态ID=2     进行中
           活动状态ID=3     暂停中
           活动状态ID=4     已结束

         */
        if (bean != null) {
            // Only result code "8888" is processed. Another code or an empty body falls through to
            // mark both click types finished, while a null body returns without doing so.
            if (bean.getResult().getResult_code().equals("8888")) {
                ExemptionActivityBean.ResultBean.BodyBean newmamber = new ExemptionActivityBean.ResultBean.BodyBean();
                ExemptionActivityBean.ResultBean.BodyBean help = new ExemptionActivityBean.ResultBean.BodyBean();
                if (bean.getResult().getBody() == null) {
                    return;
                }
                if (bean.getResult().getBody().size() > 0) {
                    //1 新人免单  2助力免单
                    for (int i = 0; i < bean.getResult().getBody().size(); i++) {
                        if (bean.getResult().getBody().get(i).getActivity_type_id() == 1) {
                            // The last second of the day is appended to the end date before
                            // DateUtils.isBefore compares it with the current time; a date string
                            // D becomes "D 23:59:59".
                            if (DateUtils.isBefore(DateUtils.getNowTime(), bean.getResult().getBody().get(i).getRemittance_end_time() + " 23:59:59")) {
                                if (bean.getResult().getBody().get(i).getActivity_status() == activity_isOpen) {
                                    newmamber = bean.getResult().getBody().get(i);
                                    // Attaches whatever newMemberBanner holds now. If this
                                    // response arrives before getActivityImg's, that is the value
                                    // from an earlier response or the initial value.
                                    newmamber.setBanner_img(newMemberBanner);
                                    //开启弹幕
                                    startBannerDm();
                                    MyApplication.setNewMember(newmamber);
                                    // Both activity types share one prefs file under separate
                                    // keys. Each is stored as a fastjson string, and the old key
                                    // is removed before the write.
                                    PrefsHelper prefsCache = new PrefsHelper(ExemptionMainActivity.this, "NewMemberActivity");
                                    prefsCache.remove("newMemberAcData");
                                    prefsCache.putValue("newMemberAcData", JSON.toJSONString(newmamber));
                                }
                            }
                        } else if (bean.getResult().getBody().get(i).getActivity_type_id() == 2) {
                            if (DateUtils.isBefore(DateUtils.getNowTime(), bean.getResult().getBody().get(i).getRemittance_end_time() + " 23:59:59")) {
                                if (bean.getResult().getBody().get(i).getActivity_status() == activity_isOpen) {
                                    help = bean.getResult().getBody().get(i);
                                    // The same timing rule as in the new-member branch applies
                                    // here, using helpOrderBanner.
                                    help.setBanner_img(helpOrderBanner);
                                    MyApplication.setHelpOrderMember(help);
                                    PrefsHelper prefsCache = new PrefsHelper(ExemptionMainActivity.this, "NewMemberActivity");
                                    prefsCache.remove("helpOrderAcData");
                                    prefsCache.putValue("helpOrderAcData", JSON.toJSONString(help));
                                    //开启弹幕
                                    startBannerDm();
                                }
                            }
                        }
                    }
                    //适配数据
                    MainFreeOrderButtomListAdapter adapter =
                            new MainFreeOrderButtomListAdapter(ExemptionMainActivity.this, bean.getResult().getBody());
                    // The adapter receives the whole body, including entries filtered out above;
                    // returning here skips the finished marking below.
                    lvButtomMain.setAdapter(adapter);
                    return;
                }
            }
            //无活动数据，设置为已结束
            newMemberClickType = activity_finish;
            helpOrderClickType = activity_finish;
        }
    }

    @Override
    public void getActivityImg(HomeActivityImgBean bean) {
        // Collects carousel URLs in response order; the two per-activity image keys go to the
        // static fields instead.
        List<String> list = new ArrayList<>();
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                List<HomeActivityImgBean.ResultBean.BodyBean> result = bean.getResult().getBody();
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        //筛选出轮播图
                        if (StringUtils.isNotEmpty(result.get(i).getBannerKey())) {
                            // Keys are compared exactly, and entries with an empty or unknown key
                            // are ignored. A repeated key overwrites the static field, or adds
                            // another carousel image.
                            if (result.get(i).getBannerKey().equals("ac_newcomer_img")) {
                                //新人免单图
                                newMemberBanner = result.get(i).getBannerImgUrl();
                            } else if (result.get(i).getBannerKey().equals("ac_zhuli_img")) {
                                //助力免单图
                                helpOrderBanner = result.get(i).getBannerImgUrl();
                            } else if (result.get(i).getBannerKey().equals("ac_lunbo_newcomer")) {
                                //新人轮播图
                                if (StringUtils.isNotEmpty(result.get(i).getBannerImgUrl())) {
                                    //将banner图添加入list
                                    list.add(result.get(i).getBannerImgUrl());
                                }
                            } else if (result.get(i).getBannerKey().equals("ac_lunbo_zhuli")) {
                                //助力轮播图
                                if (StringUtils.isNotEmpty(result.get(i).getBannerImgUrl())) {
                                    //将banner图添加入list
                                    list.add(result.get(i).getBannerImgUrl());
                                }
                            }
                        }
                    }
                }
            }
        }

        // Remote URLs use banner style 0, and the fallback of two local drawables uses style 1;
        // both paths set GlideImageLoader.
        if (list.size() > 0) {
            homeBanner.setImages(list);
            homeBanner.setBannerStyle(0);
            homeBanner.setImageLoader(new GlideImageLoader());
        } else {
            homeBanner.setImages(banner_demo);
            homeBanner.setBannerStyle(1);
            homeBanner.setImageLoader(new GlideImageLoader());
        }

        // All settings must be in place before start(), which builds the carousel; images rotate
        // every 3000 ms.
        homeBanner.setBannerAnimation(com.youth.banner.Transformer.Default);
        homeBanner.isAutoPlay(true);
        homeBanner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        homeBanner.start();
    }

}
