/*
 * Shows a count fetched from the server, a partly colored hint, and an entry point to the apply
 * screen. initView wires the toolbar's back arrow and builds the colored hint. initData posts the
 * user id and, when the reply's code is "8888" and StringHelper.hasText accepts the body, writes
 * that body into tvAgentNum; in any other case the label keeps its layout text. initData also sets
 * the apply button, which opens ApplySuperAgentActivity and records an analytics event.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.SuperAgentNumBean;
import com.renbelix.qmtk.R;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.StringHelper;

public class SuperPartnerIntroduceActivity extends BaseActivity {


    @BindView(R.id.superPartner_detail_toolbar)
    Toolbar superPartnerDetailToolbar;
    @BindView(R.id.tv_agent_num)
    TextView tvAgentNum;
    @BindView(R.id.tv_agent_txcolor)
    TextView tvAgentTxcolor;
    @BindView(R.id.to_applySuperAgent)
    LinearLayout toApplySuperAgent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_introduce);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        JSONObject json = new JSONObject();
        // Integer.valueOf makes the id an Integer, so fastjson writes it as a JSON number; if the
        // getter returns a string that is not a decimal integer, this throws NumberFormatException
        // before any request is sent.
        json.put("terminal_user_id", Integer.valueOf(MyApplication.getMyloginBean().getTerminalUserId()));
        Log.d("QMTK_LOG", json.toString());
        OkHttpUtils.postString()
                .url("https://api.example/app/getSuperAgentCount")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged, so the count label keeps whatever text it had.
                        Log.e("QMTK_LOG", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }

                    // Nothing on screen changes unless the parse succeeds, the code equals "8888"
                    // and the body passes the StringHelper.hasText check.
                    public void handleResponse(String response, int id) {
                        Log.e("QMTK_LOG", response.toString());
                        SuperAgentNumBean superAgentNumBean = JSON.parseObject(response, SuperAgentNumBean.class);
                        if (superAgentNumBean != null && superAgentNumBean.getResult().getResult_code().equals("8888")) {
                            if (StringHelper.hasText(superAgentNumBean.getResult().getBody(), false)) {
                                tvAgentNum.setText(superAgentNumBean.getResult().getBody());
                            }
                        }
                    }
                });
        // The listener is set right after the request is queued, not in a callback, so the button
        // works whether or not the count ever loads.
        toApplySuperAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(SuperPartnerIntroduceActivity.this, ApplySuperAgentActivity.class, null);
                // The analytics event is sent after navigation starts, once per tap.
                MobclickAgent.onEvent(SuperPartnerIntroduceActivity.this, "MarkMoneyCourse_Apply_Click");

            }
        });
    }

    @Override
    protected void initView() {
        superPartnerDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The string has 15 characters, and spans are half-open: [3, 6) colors characters 3–5 and
        // [10, 15) colors characters 10–14, ending exactly at the length. If the text changes, the
        // indices must change with it, or setSpan throws IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString("个直属合伙人即能成为超级合伙人");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.home_top_color)), 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.home_top_color)), 10, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgentTxcolor.setText(spannableString);
    }

}
