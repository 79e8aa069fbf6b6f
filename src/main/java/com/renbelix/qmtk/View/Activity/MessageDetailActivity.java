/*
 * Shows one pushed message, reports it to the server as read, and turns a tap on its text into
 * navigation. initView takes the message from the launching intent, fills the text view, posts the
 * read receipt and wires the tap handler. The handler either opens a goods or marketing screen
 * directly, or sets ACTIVITY_TYPE and asks the ExemptionPresenter for free-order activity data.
 * getExemptionActivityData caches each open, unexpired activity of types 1 and 2 in MyApplication
 * and in preferences, then opens the screen matching ACTIVITY_TYPE, so that field must be set
 * before the load is requested.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Bean.MainMessageBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.Bean.ToYXBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.presenter.ExemptionPresenter;
import com.renbelix.qmtk.contract.ExemptionView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.PrefsHelper;

public class MessageDetailActivity extends BaseActivity implements ExemptionView {
    @BindView(R.id.messagedetail_toolbar)
    Toolbar messagedetailToolbar;
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;
    private ExemptionPresenter presenter;
    /**
     * Which free-order screen the next exemption result should open: 0 none, 1 new-member (message
     * type 6), 2 help-order (message type 7); set in the tap handler and read in
     * getExemptionActivityData.
     */
    private int ACTIVITY_TYPE = 0;
    /**
     * Banner overrides: when non-empty, they replace the banner_img of the activity bean before it
     * is cached.
     */
    private static String helpOrderBanner = "";
    private static String newMemberBanner = "";
    /**
     * Activity status codes compared with getActivity_status(); only activity_isOpen (2) is
     * checked in this class.
     */
    private static int activity_nostart = 1;
    private static int activity_isOpen = 2;//活动开启
    private static int activity_stop = 3;
    private static int activity_finish = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // Binding must come before initView, which uses the bound toolbar and text view.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        messagedetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        // The message arrives as a Parcelable under the key "toMessageDetail"; without it there is
        // nothing to show, so the screen closes.
        final MainMessageBean.ResultBean.BodyBean message = intent.getParcelableExtra("toMessageDetail");
        if (message != null){
            tvMessageContent.setText(message.getMsgContent());
            sureMessIsRead(message.getPushId());
        }else {
            finish();
        }
        // Taps are routed by getModelType(): 4 opens goods detail, 6 and 7 start the free-order
        // flow, and 8 and 9 open MarkTypeActivity with the matching category label; any other type
        // does nothing.
        tvMessageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.getModelType() == 4){//商品详情
                    // A zero goods id means no linked goods, so the tap is ignored.
                    if (message.getQmtkGoodId() != 0) {//有商品需要跳转
                        ToGoodsDetailBean toGoodsDetailBean = new ToGoodsDetailBean();
                        toGoodsDetailBean.setLater(false);
                        toGoodsDetailBean.setQmtk_good_id(String.valueOf(message.getQmtkGoodId()));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("istoDetail",toGoodsDetailBean);
                        skipActivityforClass(MessageDetailActivity.this, GoodsDetailsActivity.class, bundle);
                    }
                } else if (message.getModelType() == 6){//新人免单
                    // The flag is set before loading so that the later result knows which screen
                    // to open.
                    ACTIVITY_TYPE = 1;
                    presenter.loadExemptionActivity();
                }else if (message.getModelType() == 7){//助力免单
                    ACTIVITY_TYPE = 2;
                    presenter.loadExemptionActivity();
                }else if (message.getModelType() == 8){//营销商品
                    Bundle bundle = new Bundle();
                    ToYXBean markType = new ToYXBean();
                    markType.setYx_type("营销商品");
                    bundle.putParcelable("MarkType", markType);
                    skipActivityforClass(MessageDetailActivity.this, MarkTypeActivity.class, bundle);
                }else if (message.getModelType() == 9){//热销商品
                    Bundle bundle = new Bundle();
                    ToYXBean markType = new ToYXBean();
                    markType.setYx_type("热销商品");
                    bundle.putParcelable("MarkType", markType);
                    skipActivityforClass(MessageDetailActivity.this, MarkTypeActivity.class, bundle);
                }
            }
        });
        // The presenter is created once here; the tap handler reaches it only on a later click.
        presenter = new ExemptionPresenter(this);
    }

    /**
     * Marks the push as read by POSTing JSON {receiver: logged-in user's mobile number, pushId};
     * the outcome is only logged, so a failure leaves the screen unchanged.
     */
    private void sureMessIsRead(int pushId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("receiver", MyApplication.getMyloginBean().getMobileNum());
        jsonObject.put("pushId", pushId);
        Log.d("QMTK_LOG", jsonObject.toString());
        OkHttpUtils.postString().url("http://api.shop.example/message/v6/jpush/readMsg").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toJSONString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                logResponse(response, id);
            }
            public void logResponse(String response, int id){
                Log.e("QMTK_LOG", response.toString());
            }
        });
    }
    @Override
    public void getActivityImg(HomeActivityImgBean activityImgBean) {

    }


    @Override
    public void getExemptionActivityData(ExemptionActivityBean bean) {
        // Proceeds only for a non-null result whose result code equals "8888"; otherwise a type 6
        // or 7 tap produces no navigation.
        if (bean != null && bean.getResult().getResult_code().equals("8888")) {
            // Placeholders; each is replaced by the matching body entry before use.
            ExemptionActivityBean.ResultBean.BodyBean baseBean = new ExemptionActivityBean.ResultBean.BodyBean();
            ExemptionActivityBean.ResultBean.BodyBean nowBean = new ExemptionActivityBean.ResultBean.BodyBean();
            if (bean.getResult().getBody().size() > 0) {
                // Every body entry is examined. Entries of type 1 or 2 that are open and unexpired
                // are cached whatever ACTIVITY_TYPE is, and each such entry overwrites the
                // previous cache of its type, so the last one stays stored. Validity appends "
                // 23:59:59" to the remittance end date, so an end date D counts as valid until the
                // last second of D.
                for (int i = 0; i < bean.getResult().getBody().size(); i++) {
                    //获取活动类型id 1:新人免单,2:助力免单
                    if (bean.getResult().getBody().get(i).getActivity_type_id() == 1) {
                        //判断活动是否在有效期内
                        if (DateUtils.isBefore(DateUtils.getNowTime(),bean.getResult().getBody().get(i).getRemittance_end_time()+" 23:59:59")){
                            if (bean.getResult().getBody().get(i).getActivity_status() == activity_isOpen){//活动开启

                                baseBean = bean.getResult().getBody().get(i);
                                if (!newMemberBanner.isEmpty())
                                    baseBean.setBanner_img(newMemberBanner);
                                // Stored in MyApplication and, as JSON under "newMemberAcData", in
                                // the "NewMemberActivity" preferences; the old value is removed
                                // first.
                                MyApplication.setNewMember(baseBean);
                                PrefsHelper prefsCache = new PrefsHelper(MessageDetailActivity.this, "NewMemberActivity");
                                prefsCache.remove("newMemberAcData");
                                prefsCache.putValue("newMemberAcData", JSON.toJSONString(baseBean));
                                // Only a new-member tap (ACTIVITY_TYPE 1) navigates; the data is
                                // cached either way.
                                if (ACTIVITY_TYPE == 1)
                                    skipActivityforClass(MessageDetailActivity.this, NewMemberGoodsMainActivity.class, null);
                            }

                        }
                    } else if (bean.getResult().getBody().get(i).getActivity_type_id() == 2){
                        //判断助力活动是否在有效期内
                        if (DateUtils.isBefore(DateUtils.getNowTime(),bean.getResult().getBody().get(i).getRemittance_end_time()+" 23:59:59")){
                            if (bean.getResult().getBody().get(i).getActivity_status() == activity_isOpen){//活动开启

                                nowBean = bean.getResult().getBody().get(i);
                                if (!helpOrderBanner.isEmpty())
                                    nowBean.setBanner_img(helpOrderBanner);
                                // Same caching as the new-member branch, under the key
                                // "helpOrderAcData".
                                MyApplication.setHelpOrderMember(nowBean);
                                PrefsHelper prefsCache = new PrefsHelper(MessageDetailActivity.this, "NewMemberActivity");
                                prefsCache.remove("helpOrderAcData");
                                prefsCache.putValue("helpOrderAcData", JSON.toJSONString(nowBean));
                                // Example: with ACTIVITY_TYPE 2 and a body holding open, unexpired
                                // entries of types 1 and 2, both are cached but only
                                // HelpFreeOrderGoodsActivity opens.
                                if (ACTIVITY_TYPE == 2)
                                    skipActivityforClass(MessageDetailActivity.this, HelpFreeOrderGoodsActivity.class, null);
                            }
                        }
                    }
                }
            }

        }
    }
}
