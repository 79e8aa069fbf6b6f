/*
 * Shows a list of brand activities, each as a name and an image, and turns a tap on the image into
 * a request for that activity's trade link. The tap posts the terminal user id and the entry's
 * activityUrl as JSON to the activity endpoint. The reply is parsed into SuBrandActUrlBean. When
 * its result code is "8888" and its body holds text, that body is opened as a URL through
 * AlibcTrade in the native Taobao client. A network failure or any other result code ends in a
 * toast instead.
 */
package com.renbelix.qmtk.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.SuBrandActUrlBean;
import com.renbelix.qmtk.Bean.SuperBrandTMHDData;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class SuBrandTMGFRlvAdapter extends RecyclerView.Adapter<SuBrandTMGFRlvAdapter.TmgfViewHolder> {

    /**
     * Backing list, kept by reference from the constructor. getItemCount and every bind and tap
     * read it directly, so changes to it have to be followed by a RecyclerView notify call.
     */
    private List<SuperBrandTMHDData.ResultBean.BodyBean> tmgfNames;
    /**
     * An Activity rather than a plain Context, because it is also the host passed to
     * AlibcTrade.openByUrl; Glide, inflation and toasts use it too.
     */
    private Activity context;
    private String searchType;
    private ClassifyRightItemTypeAdapter typeAdapter;

    public SuBrandTMGFRlvAdapter(Activity context, List<SuperBrandTMHDData.ResultBean.BodyBean> tmgfNames) {
        this.context = context;
        this.tmgfNames = tmgfNames;
    }

    @Override
    public int getItemCount() {
        return tmgfNames.size();
    }

    int pos;

    @Override
    public void onBindViewHolder(TmgfViewHolder holder, final int position) {
        // Name and image are set when the entry has them, and cleared otherwise.
        if (StringUtils.isNotEmpty(tmgfNames.get(position).getActivityName())) {
            holder.name.setText(tmgfNames.get(position).getActivityName() + "");
        } else {
            holder.name.setText("");
        }

        if (StringUtils.isNotEmpty(tmgfNames.get(position).getActivityImg())) {
            Glide.with(context).load(tmgfNames.get(position).getActivityImg()).into(holder.icon);
        } else {
            // Loading a null model clears whatever a recycled holder showed before, so a row
            // without activityImg does not keep the previous row's picture.
            Glide.with(context).load((String) null).into(holder.icon);
        }

        // Each bind replaces the holder's listener, and the new one captures this bind's position
        // to look up the entry when tapped.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                JSONObject posJsonObject = new JSONObject();
                // Reads the terminal user id from MyApplication.getMyloginBean(), so that bean
                // must be set before any image is tapped.
                posJsonObject.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                posJsonObject.put("activityUrl", tmgfNames.get(position).getActivityUrl());

                Log.d("QMTK_LOG", posJsonObject.toString());
                // The JSON object is sent as the raw request body with a UTF-8 JSON media type,
                // not as form fields.
                OkHttpUtils.postString()
                        .url("https://customer.shop-api.example/activity/v6/TMactivityUrl")
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(posJsonObject.toJSONString())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.e("QMTK_LOG", e.toString());
                                // The toast tells the user the network failed and to try again
                                // later; nothing else is retried.
                                Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                openTradeUrl(response, id);
                            }

                            // Declared only inside this anonymous callback and called only from
                            // onResponse, so it works on one reply at a time.
                            public void openTradeUrl(String response, int id) {
                                Log.e("QMTK_LOG", response.toString());

                                SuBrandActUrlBean suBrandActUrlBean = JSON.parseObject(response, SuBrandActUrlBean.class);
                                // A null parse result ends silently. So does a "8888" reply whose
                                // body has no text; only other codes raise the toast.
                                if (suBrandActUrlBean != null) {
                                    // Only the code "8888" moves on to opening the link.
                                    // getResult() is dereferenced without a check, so a reply
                                    // without a result object fails here.
                                    if (suBrandActUrlBean.getResult().getResultCode().equals("8888")) {
                                        if (StringUtils.isNotEmpty(suBrandActUrlBean.getResult().getBody())) {
                                            PriceFormatter.prepareTaobaoOpen(context);
                                            AlibcShowParams alibcShowParams = new AlibcShowParams();
                                            alibcShowParams.setOpenType(OpenType.Native);
                                            alibcShowParams.setClientType("taobao");
                                            alibcShowParams.setBackUrl("alisdk://");
                                            // The taoke parameters are three empty strings and
                                            // exParams is empty, so nothing beyond the URL is
                                            // added to the trade call.
                                            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                                            HashMap<String, String> exParams = new HashMap<String, String>();
                                            // Opens the URL from the reply body with a fresh
                                            // WebViewClient and WebChromeClient. Both trade
                                            // callbacks are empty, so success or failure leaves no
                                            // trace in this adapter.
                                            AlibcTrade.openByUrl(context, "", suBrandActUrlBean.getResult().getBody(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                                @Override
                                                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                                }

                                                @Override
                                                public void onFailure(int i, String s) {
                                                }
                                            });
                                        }
                                    } else {
                                        // The toast says no activity link was obtained, or asks
                                        // the user to check whether the high commission has
                                        // expired.
                                        Toast.makeText(context, "未获取到活动链接或者请检查高佣是否过期", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
            }
        });
    }

    @Override
    public TmgfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // view itself.
        return new TmgfViewHolder(LayoutInflater.from(context).inflate(R.layout.superbrand_tmgf_itemlayout, parent, false));
    }


    class TmgfViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;

        public TmgfViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_tmgf_icon);
            name = (TextView) itemView.findViewById(R.id.iv_tmgf_name);
        }
    }
}
