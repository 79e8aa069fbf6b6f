/*
 * Shows an agent-recruitment page with a ranked list of entries, each a money amount and a phone
 * number, plus buttons for agent dialogs, two videos and an apply screen. initView first fills
 * allbuttomBeans through setListDay, which keeps the list in shared preferences as JSON and either
 * rebuilds it from PriceFormatter.randomInt and randomPhone values or raises the amounts by a
 * randomInt step. The first entry is shown in a top card with a masked phone, the rest go to the
 * list through setAdapterData, and the today and seven-day buttons swap the adapter type and the
 * top card. initData then attaches the click handlers.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.PartnerButtomAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.PartnerButtomBean;
import com.renbelix.qmtk.Bean.VideoShowBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.TimeFormatUtils;
import com.renbelix.qmtk.Ui.AgentDialog;
import com.renbelix.qmtk.Ui.NewListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.PrefsHelper;

public class PartnerDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_largeTitle)
    TextView tvLargeTitle;
    @BindView(R.id.partner_detail_toolbar)
    Toolbar partnerDetailToolbar;
    @BindView(R.id.tv_agent_dialog_one)
    TextView tvAgentDialogOne;
    @BindView(R.id.tv_agent_dialog_two)
    TextView tvAgentDialogTwo;
    @BindView(R.id.tv_agent_dialog_three)
    TextView tvAgentDialogThree;
    @BindView(R.id.tv_btn_tody_money)
    TextView tvBtnTodyMoney;
    @BindView(R.id.tv_btn_sevenday_money)
    TextView tvBtnSevendayMoney;
    @BindView(R.id.to_applyAgent)
    LinearLayout toApplyAgent;
    @BindView(R.id.lv_partner_buttom)
    NewListView lvPartnerButtom;
    @BindView(R.id.tv_listone_money)
    TextView tvListoneMoney;
    @BindView(R.id.tv_listone_phone)
    TextView tvListonePhone;
    @BindView(R.id.ll_list_top)
    LinearLayout llListTop;
    @BindView(R.id.iv_video_one)
    ImageView ivVideoOne;
    @BindView(R.id.iv_video_two)
    ImageView ivVideoTwo;

    @BindView(R.id.ll_partnerList)
    LinearLayout llPartnerList;
    PartnerButtomAdapter adapter;
    /**
     * Passed to PartnerButtomAdapter to pick the list display mode; now_type stays 0 until
     * initView sets it to TODAY_TYPE.
     */
    private static final int TODAY_TYPE = 1;
    private static final int SEVENDAY_TYPE = 2;
    private int now_type = 0;
    /**
     * Backing list for the page: index 0 is the top card, indexes 1 onward are the list rows. It
     * stays empty when setListDay returns early.
     */
    private List<PartnerButtomBean> allbuttomBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Needs at least one entry, since subList(1, 0) on an empty list throws. The sublist is a view
     * of allbuttomBeans, not a copy, and a new adapter is created on every call.
     */
    private void setAdapterData(int nowtype) {
        List<PartnerButtomBean> samllList = allbuttomBeans.subList(1, allbuttomBeans.size());
        PartnerButtomAdapter adapter = new PartnerButtomAdapter(this, samllList, nowtype);
        lvPartnerButtom.setAdapter(adapter);
    }

    private void setListDay() {
        // Cached record layout: a JSON object with daytime, a stamp of two parts split by @ whose
        // second part is an integer, and BeanDates, a JSON array of entries whose money values are
        // integer strings.
        PrefsHelper prefsCache = new PrefsHelper(this, "partner_list");
        String string = prefsCache.getValue("partnerList_data");
        JSONObject partnerObj;
        List<PartnerButtomBean> beanDates = null;
        if (StringHelper.hasText(string, false)) {
            partnerObj = JSON.parseObject(string);
            String daytime = partnerObj.getString("daytime");
            // A cached record with no daytime returns without loading anything, leaving
            // allbuttomBeans empty so initView hides the list.
            if (StringHelper.hasText(daytime, false)) {
                String[] s1 = daytime.split("@");
                String[] split = TimeFormatUtils.getDayTime().split("@");
                // Same first stamp part: reuse the stored entries; otherwise fall to the
                // regeneration branch below.
                if (s1[0].equals(split[0])) {
                    String beanDateslist = partnerObj.getString("BeanDates");
                    // A stored record with no BeanDates also returns with an empty list.
                    if (StringHelper.hasText(beanDateslist, false)) {
                        beanDates = JSON.parseArray(beanDateslist, PartnerButtomBean.class);
                        List<Integer> integerList = new ArrayList<>();
                        int j = Integer.parseInt(s1[1]);
                        int i2 = Integer.parseInt(split[1]);
                        int chae = i2 - j;
                        // Amounts only grow when the stamp's second part has risen by more than 2
                        // since the last visit, e.g. 3 to 6 gives 3; a drop or a small rise keeps
                        // them as stored.
                        if (chae > 2) {
                            if (beanDates.size() > 0) {
                                for (int h = 0; h < beanDates.size(); h++) {
                                    // Each amount gets randomInt(0, 20) added; parseInt requires
                                    // the stored money to be plain integers.
                                    Integer integer = Integer.parseInt(beanDates.get(h).getMoney()) + PriceFormatter.randomInt(0, 20);
                                    integerList.add(integer);
                                }
                            }
                            // Sorting descending and writing back by index keeps the list ranked
                            // by amount while each phone stays in its row, so a row can receive
                            // another row's raised amount.
                            Collections.sort(integerList);
                            Collections.reverse(integerList);
                            for (int x1 = 0; x1 < beanDates.size(); x1++) {
                                beanDates.get(x1).setMoney(String.valueOf(integerList.get(x1)));
                            }
                        }
                        prefsCache.remove("partnerList_data");
                        // The stamp is refreshed on every same-day visit, even without a raise, so
                        // the gap checked above is measured from the previous visit, not from the
                        // last raise.
                        partnerObj.put("daytime", TimeFormatUtils.getDayTime());
                        partnerObj.put("BeanDates", JSON.toJSONString(beanDates));
                        prefsCache.putValue("partnerList_data", partnerObj.toJSONString());
                        allbuttomBeans.clear();
                        allbuttomBeans.addAll(beanDates);
                        // Early return because this branch has already saved and loaded the list;
                        // the shared save at the end serves the two generating branches.
                        return;
                    } else {
                        return;
                    }
                } else {
                    // New first stamp part: the old record is dropped and ten fresh entries
                    // generated, as on a first run but reusing partnerObj.
                    prefsCache.remove("partnerList_data");
                    partnerObj.put("daytime", TimeFormatUtils.getDayTime());
                    List<Integer> integerList = new ArrayList<>();
                    // Ten amounts from randomInt(1000, 5000), sorted descending so index 0 is the
                    // largest, then paired by index with ten randomPhone values.
                    for (int i = 0; i < 10; i++) {
                        integerList.add(PriceFormatter.randomInt(1000, 5000));
                    }
                    Collections.sort(integerList);
                    Collections.reverse(integerList);

                    List<String> strings = new ArrayList<>();
                    for (int x = 0; x < 10; x++) {
                        strings.add(PriceFormatter.randomPhone());
                    }
                    List<PartnerButtomBean> buttomBeans = new ArrayList<>();
                    for (int x1 = 0; x1 < 10; x1++) {
                        PartnerButtomBean buttomBean = new PartnerButtomBean();
                        buttomBean.setMoney(String.valueOf(integerList.get(x1)));
                        buttomBean.setPhone(String.valueOf(strings.get(x1)));
                        buttomBeans.add(buttomBean);
                    }
                    beanDates = buttomBeans;
                }
            } else {
                return;
            }
        } else {
            // No cached record: start a new one stamped with the current value and generate ten
            // entries the same way as the branch above.
            partnerObj = new JSONObject();
            partnerObj.put("daytime", TimeFormatUtils.getDayTime());
            List<Integer> integerList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                integerList.add(PriceFormatter.randomInt(1000, 5000));
            }
            Collections.sort(integerList);
            Collections.reverse(integerList);

            List<String> strings = new ArrayList<>();
            for (int x = 0; x < 10; x++) {
                strings.add(PriceFormatter.randomPhone());
            }
            List<PartnerButtomBean> buttomBeans = new ArrayList<>();
            for (int x1 = 0; x1 < 10; x1++) {
                PartnerButtomBean buttomBean = new PartnerButtomBean();
                buttomBean.setMoney(String.valueOf(integerList.get(x1)));
                buttomBean.setPhone(String.valueOf(strings.get(x1)));
                buttomBeans.add(buttomBean);
            }
            beanDates = buttomBeans;
        }
        // Reached only from the two generating branches; the list is saved before being copied
        // into allbuttomBeans so later visits with the same first stamp part reuse it.
        partnerObj.put("BeanDates", JSON.toJSONString(beanDates));
        prefsCache.putValue("partnerList_data", partnerObj.toJSONString());
        allbuttomBeans.clear();
        allbuttomBeans.addAll(beanDates);
    }

    @Override
    protected void initData() {
        // Opens the apply screen with no extras and records an analytics event for the click.
        toApplyAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(PartnerDetailActivity.this, ApplicationAgentActivity.class, null);
                MobclickAgent.onEvent(PartnerDetailActivity.this,"MarkMoneyCourse_Apply_Click");
            }
        });
        // Both video buttons open the player with a fixed video address and saving and sharing
        // turned off, passing the settings as a Parcelable under videoShowData.
        ivVideoOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                VideoShowBean videoShowBean1 = new VideoShowBean();
                videoShowBean1.setVideo_url("http://images.example/InViteFriend/qwyhq_js.mp4");
                videoShowBean1.setVideoCanSave(false);
                videoShowBean1.setVideoCanShare(false);
                bundle.putParcelable("videoShowData", videoShowBean1);
                skipActivityforClass(PartnerDetailActivity.this, VideoShowActivity.class, bundle);
            }
        });
        ivVideoTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                VideoShowBean videoShowBean2 = new VideoShowBean();
                videoShowBean2.setVideo_url("http://images.example/video/mobilesem.mp4");
                videoShowBean2.setVideoCanSave(false);
                videoShowBean2.setVideoCanShare(false);
                bundle.putParcelable("videoShowData", videoShowBean2);
                skipActivityforClass(PartnerDetailActivity.this, VideoShowActivity.class, bundle);
            }
        });

        tvAgentDialogOne.setOnClickListener(this);
        tvAgentDialogTwo.setOnClickListener(this);
        tvAgentDialogThree.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        partnerDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // now_type must be set and allbuttomBeans filled before the top card and list are built
        // below.
        now_type = TODAY_TYPE;
        setListDay();
        if (allbuttomBeans.size() > 0) {
            llPartnerList.setVisibility(View.VISIBLE);
            // The top card shows entry 0; its phone is masked by keeping the first four characters
            // and those from index 7, e.g. 12345678901 becomes 1234****901, which needs a phone of
            // at least seven characters.
            String money = "¥" + allbuttomBeans.get(0).getMoney();
            String phone = allbuttomBeans.get(0).getPhone();
            String s = phone.substring(4, 7);
            String phones = phone.substring(0, 4) + "****" + phone.substring(7);
            tvListoneMoney.setText(money);
            tvListonePhone.setText(phones);
            setAdapterData(now_type);
        } else {
            llPartnerList.setVisibility(View.GONE);
        }
        // Like the seven-day handler, this reads entry 0 directly, so it relies on setListDay
        // having loaded at least one entry.
        tvBtnTodyMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                now_type = TODAY_TYPE;
                setAdapterData(now_type);
                String money = allbuttomBeans.get(0).getMoney();
                // Here the amount is shown as stored, without the ¥ prefix that initView adds.
                tvListoneMoney.setText(money);
                llListTop.setBackgroundResource(R.drawable.today_money_bg);
            }
        });
        tvBtnSevendayMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                now_type = SEVENDAY_TYPE;
                setAdapterData(now_type);
                llListTop.setBackgroundResource(R.drawable.sevenday_mondy);

                // The seven-day figure is the stored top amount plus 4942, e.g. 3000 shows as
                // 7942; the stored value itself is not changed.
                Integer integer = Integer.parseInt(allbuttomBeans.get(0).getMoney());
                integer = integer + 4942;
                tvListoneMoney.setText(String.valueOf(integer));
            }
        });
    }

    /**
     * Shared handler for the three agent dialog buttons: they map to dialog types 1, 2 and 3, and
     * any other id falls back to 1.
     */
    @Override
    public void onClick(View v) {
        int i = 0;
        switch (v.getId()) {
            case R.id.tv_agent_dialog_one:
                break;
            case R.id.tv_agent_dialog_two:
                i = 1;
                break;
            case R.id.tv_agent_dialog_three:
                i = 2;
                break;
            default:
                break;
        }
        new AgentDialog(this, i + 1).show();
    }
}
