/*
 * Runs a screen for bulk-sending goods shares: it loads stored interval settings from the local
 * database, lets the user edit and save them, and starts or stops TKSendDataService through
 * intents carrying "startsend" or "stopsend" extras. Two RxBus subscriptions link it to the bus:
 * GetTKSendLogBean events are appended to a scrolling status text, and each goods row posted on
 * the bus starts a chain of two JSON POST requests. creatImgHandler orders the rest of that chain
 * on the main thread. Message 2 builds a share layout, 4 snapshots it to a saved bitmap and posts
 * the file path, and 5 posts an empty path when a request or image load fails. onDestroy releases
 * both subscriptions and any queued handler messages.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.GetTKSendImageUrlBean;
import com.renbelix.qmtk.Bean.GetTKSendLogBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.ShareImageUrlBean;
import com.renbelix.qmtk.Bean.TKHelperDataBean;
import com.renbelix.qmtk.Bean.TkToSendWXBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Service.TKSendDataService;
import com.renbelix.qmtk.Tools.FileUriUtils;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Ui.ConfirmDialog;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.geendao.TKHelperDataBeanDao;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import rx.Subscription;
import rx.functions.Action1;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.DbManager;

/**
 * Implements View.OnClickListener so that one onClick method handles the save, start and stop
 * buttons. The toolbar navigation button and the back key share a separate confirm-and-exit path.
 */
public class TKSendWxSureActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_save_set)
    TextView btnSaveSet;
    @BindView(R.id.et_imgtext_interval_time)
    EditText etImgtextIntervalTime;
    @BindView(R.id.et_twogoods_interval_time)
    EditText etTwogoodsIntervalTime;
    @BindView(R.id.et_twowxgroup_interval_time)
    EditText etTwowxgroupIntervalTime;
    @BindView(R.id.tv_start_send)
    TextView tvStartSend;
    @BindView(R.id.tv_stop_send)
    TextView tvStopSend;
    @BindView(R.id.fl_share)
    FrameLayout flShare;
    @BindView(R.id.tool_messageTosend)
    Toolbar toolMessageTosend;
    @BindView(R.id.tv_now_state)
    TextView tvNowState;
    /**
     * Display height and width in pixels, read once in onCreate from the default display.
     */
    int windowHeight = 0;
    int windowWidth = 0;
    /**
     * Held so that onDestroy can unsubscribe; the null check in initData means repeated calls keep
     * a single log subscriber.
     */
    private Subscription rxSubscription;
    /**
     * Subscription to goods rows, created once in initView under a null check and released in
     * onDestroy.
     */
    private Subscription imageScription;
    private TKHelperDataBeanDao helperDataBeanDao;
    /**
     * The settings row loaded in initView. onClick edits it in memory, and the save button writes
     * it back.
     */
    private TKHelperDataBean helperDataBean;
    /**
     * Send list parsed in initView from the JSON string stored in the settings row.
     */
    private List<TkToSendWXBean.ResultBean.BodyBean.RowsBean> rows = new ArrayList<>();
    private List<View> sendImgViewList = new ArrayList<>();
    private List<String> imgUrls = new ArrayList<>();
    /**
     * Holds every log line received while the activity lives, so the status view always shows the
     * full history, not just the latest event.
     */
    private StringBuilder sendLogStr = new StringBuilder();
    /**
     * Target of the QR code drawn in setShareData. Each share-domain response that carries a
     * domain overwrites it; a response without one leaves the previous value in place.
     */
    private String shareImgUrl = "http://mall.example";
    private View testView;

    /**
     * Pauses Glide requests bound to this activity after finishing, so image loads that are still
     * pending are held back.
     */
    @Override
    public void finish() {
        super.finish();
        Glide.with(this).pauseRequests();
    }

    /**
     * Moves the cursors to the end of the loaded text and subscribes once to log events. It runs
     * from onCreate and again after sending starts.
     */
    @Override
    protected void initData() {
        etImgtextIntervalTime.setSelection(etImgtextIntervalTime.getText().length()); //设置光标到最后
        etTwowxgroupIntervalTime.setSelection(etTwowxgroupIntervalTime.getText().length());
        if (rxSubscription == null) {
            rxSubscription = RxBus.getInstance().toObservable(GetTKSendLogBean.class).subscribe(new Action1<GetTKSendLogBean>() {

                @Override
                public void call(GetTKSendLogBean sendLog) {
                    appendSendLog(sendLog);
                }

                // Adds a newline so each event sits on its own line, then re-sets the whole buffer
                // into tvNowState.
                private void appendSendLog(GetTKSendLogBean sendLog) {
                    String sendLogStr = sendLog.getSendLog()+"\n";
                    if (StringHelper.hasText(sendLogStr, false)) {
                        TKSendWxSureActivity.this.sendLogStr.append(sendLogStr);
                        tvNowState.setText(TKSendWxSureActivity.this.sendLogStr);
                    }
                }
            });
        }
    }

    /**
     * Reads the first settings row with get(0), so the table must hold at least one row or this
     * throws IndexOutOfBoundsException. It then fills the three interval fields, wires the
     * listeners and subscribes to goods rows.
     */
    @Override
    protected void initView() {

        helperDataBeanDao = DbManager.getInstance().getDaoSession().getTKHelperDataBeanDao();
        helperDataBean = helperDataBeanDao.loadAll().get(0);
        rows = JSON.parseArray(helperDataBean.getSendDataList(), TkToSendWXBean.ResultBean.BodyBean.RowsBean.class);
        // Empty stored values fall back to these defaults: image-text interval 0, group interval
        // 5, goods interval 20.
        if (StringHelper.hasText(helperDataBean.getTextImg_time(), false)) {
            etImgtextIntervalTime.setText(helperDataBean.getTextImg_time());
        } else {
            etImgtextIntervalTime.setText("0");
        }
        if (StringHelper.hasText(helperDataBean.getTwoWx_interval(), false)) {
            etTwowxgroupIntervalTime.setText(helperDataBean.getTwoWx_interval());
        } else {
            etTwowxgroupIntervalTime.setText("5");
        }
        if (StringHelper.hasText(helperDataBean.getTwoGoods_time(), false)) {
            etTwogoodsIntervalTime.setText(helperDataBean.getTwoGoods_time());
        } else {
            etTwogoodsIntervalTime.setText("20");
        }
        tvStartSend.setOnClickListener(this);
        tvStopSend.setOnClickListener(this);
        btnSaveSet.setOnClickListener(this);
        // Toolbar navigation asks for confirmation before leaving. Confirming clears the image
        // save directory, stops the service, resets the buttons, posts a stop log and finishes.
        toolMessageTosend.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ConfirmDialog confirmDialog = new ConfirmDialog(TKSendWxSureActivity.this, "消息提示", "退出此页面将无法发送", true);
                confirmDialog.setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm(boolean isSave) {
                        // A false isSave only closes the dialog, and the screen stays as it is.
                        if (!isSave) {
                            confirmDialog.dismiss();
                            return;
                        }
                        Intent intent = new Intent(TKSendWxSureActivity.this, TKSendDataService.class);
                        new FileUriUtils().clearDir(ImageUtils2.getSaveDir());
                        intent.putExtra("stopsend", "stopsend");
                        stopService(intent);
                        tvStartSend.setBackgroundColor(getResources().getColor(R.color.home_top_color));
                        tvStartSend.setClickable(true);
                        tvStopSend.setBackgroundColor(getResources().getColor(R.color.btn_unclick_bg));
                        tvStopSend.setClickable(false);
                        RxBus.getInstance().post(new GetTKSendLogBean("停止群发"));
                        finish();
                    }
                });
                confirmDialog.show();
            }
        });
        // Starting state: start is clickable and stop is not. The two colours mark which button is
        // enabled, and onClick swaps them.
        tvStartSend.setBackgroundColor(getResources().getColor(R.color.home_top_color));
        tvStartSend.setClickable(true);
        tvStopSend.setBackgroundColor(getResources().getColor(R.color.btn_unclick_bg));
        tvStopSend.setClickable(false);
        // Makes the growing status text scrollable inside its fixed-size view.
        tvNowState.setMovementMethod(new ScrollingMovementMethod());
        if (imageScription == null) {
            // For each row posted on the bus, builds the goods request body from the row id and
            // the login fields, then calls getTKLData.
            imageScription = RxBus.getInstance().toObservable(TkToSendWXBean.ResultBean.BodyBean.RowsBean.class).subscribe(new Action1<TkToSendWXBean.ResultBean.BodyBean.RowsBean>() {
                @Override
                public void call(TkToSendWXBean.ResultBean.BodyBean.RowsBean row) {
                    Log.e("QMTK_LOG", "获得得rows的参数" + row.getQmtk_good_id());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("qmtkGoodId", row.getQmtk_good_id());
                    jsonObject.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                    jsonObject.put("pid", MyApplication.getMyloginBean().getPid());
                    // tkUserId is sent as a string, while the other login fields are put in as
                    // their getters return them.
                    jsonObject.put("tkUserId", String.valueOf(MyApplication.getMyloginBean().getTkUserId()));
                    jsonObject.put("agentAptitude", MyApplication.getMyloginBean().getAgentAptitude());
                    getTKLData(jsonObject);
                }
            });
        }
    }

    /**
     * 获得返回的对象数据
     */
    private void getTKLData(JSONObject jsonObject) {
        // First request of the chain. A network error sends handler message 5, so an empty path is
        // still posted. Result code "8888" moves on to getShareImageUrl. An unparsable body or any
        // other code posts nothing.
        OkHttpUtils.postString()
                .url("http://goods.mall.example/cGood/v8/getCmsGoods")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toJSONString())
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 Log.e("QMTK_LOG", e.toString());
                                 creatImgHandler.sendEmptyMessage(5);
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e("QMTK_LOG", response.toString());
                                 GoodsDetailsBean goodsDetailsBean = JSON.parseObject(response, GoodsDetailsBean.class);
                                 if (goodsDetailsBean == null) {
                                     return;
                                 }
                                 if (goodsDetailsBean.getResult().getResultCode().equals("8888")) {
                                     getShareImageUrl(goodsDetailsBean.getResult().getBody());
                                 }
                             }
                         }
                );
    }

    /**
     * Second request of the chain. It sends category 7 with the goods id, title, coupon taokoulin
     * and picture URL, plus the app version name, and the response supplies the domain that the QR
     * code points to.
     */
    private void getShareImageUrl(final GoodsDetailsBean.ResultBean.BodyBean shareImgBean) {
        JSONObject shareImgJson = new JSONObject();
        shareImgJson.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
        shareImgJson.put("category", 7);
        shareImgJson.put("qmtkGoodId", shareImgBean.getQmtkGoodId());
        shareImgJson.put("title", shareImgBean.getTitle());
        shareImgJson.put("taoKouLin", shareImgBean.getCouponTaokoulin());
        shareImgJson.put("imgUrl", shareImgBean.getPictUrl());
        shareImgJson.put("edition", CommonUtils.getVersionName(this));
        Log.d("QMTK_LOG", "请求的图片参数" + shareImgJson.toJSONString());

        OkHttpUtils.postString()
                .url("http://goods.mall.example/cDomain/v6/shareGoodsDomain")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(shareImgJson.toJSONString())
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 Log.e("QMTK_LOG", e.toString());
                                 creatImgHandler.sendEmptyMessage(5);
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e("QMTK_LOG", response.toString());
                                 ShareImageUrlBean shareImageUrlBean = JSON.parseObject(response, ShareImageUrlBean.class);
                                 if (shareImageUrlBean == null) {
                                     return;
                                 }
                                 if (shareImageUrlBean.getResult().getResult_code().equals("8888")) {
                                     if (StringHelper.hasText(shareImageUrlBean.getResult().getBody().getDomain_name(), false)) {
                                         if (shareImageUrlBean.getResult().getBody().getDomain_name().substring(0, 4).equals("http")) {
                                             shareImgUrl = shareImageUrlBean.getResult().getBody().getDomain_name();
                                         } else {
                                             shareImgUrl = "http://" + shareImageUrlBean.getResult().getBody().getDomain_name();
                                         }
                                     }
                                     // The goods bean travels as a Serializable in message 2, so
                                     // the view is built in handleMessage on the handler's
                                     // main-thread looper, not inside the HTTP callback.
                                     Message message = new Message();
                                     message.what = 2;
                                     Bundle data = new Bundle();
                                     data.putSerializable("imgBean", shareImgBean);
                                     message.setData(data);
                                     creatImgHandler.sendMessage(message);
                                 }
                             }
                         }
                );
    }

    /**
     * Inflates a share card that is not yet attached and fills in coupon, title, prices and an
     * 800x800 QR code of shareImgUrl. The card goes into flShare, and message 4 is sent, only
     * after Glide delivers the goods picture, so the snapshot always includes that picture.
     */
    private void setShareData(GoodsDetailsBean.ResultBean.BodyBean goodsDetailsBean) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View shareImg = inflater.inflate(R.layout.detail_share_lay, null);
        LinearLayout llMain = (LinearLayout) shareImg.findViewById(R.id.ll_share_main);
        ImageView shareImage = (ImageView) shareImg.findViewById(R.id.iv_share_img);
        TextView shareCouponNum = (TextView) shareImg.findViewById(R.id.tv_share_coupon_num);
        TextView goodsName = (TextView) shareImg.findViewById(R.id.tv_goods_name);
        TextView startPrice = (TextView) shareImg.findViewById(R.id.tv_start_price);
        TextView afPrice = (TextView) shareImg.findViewById(R.id.tv_after_price);
        TextView shareImgQhNum = (TextView) shareImg.findViewById(R.id.tv_shareimg_qhnum);
        ImageView shareImgErweima = (ImageView) shareImg.findViewById(R.id.iv_share_qrcode);
        if (StringHelper.hasText(goodsDetailsBean.getCouponPrice(), false)) {
            // The coupon text is set only when a coupon price exists; otherwise the layout's own
            // text stays.
            shareCouponNum.setText("￥" + PriceFormatter.format(goodsDetailsBean.getCouponPrice()));
        }
        if (StringHelper.hasText(goodsDetailsBean.getTitle(), false)) {
            goodsName.setText(goodsDetailsBean.getTitle());
        }
        //设置中划线
        startPrice.getPaint().setFlags(startPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        startPrice.setText("原价" + PriceFormatter.format(goodsDetailsBean.getReservePrice()));
        afPrice.setText(String.valueOf(PriceFormatter.format(goodsDetailsBean.getZkFinalPrice())));
        shareImgQhNum.setText(String.valueOf(PriceFormatter.format(goodsDetailsBean.getZkFinalPrice())));
        Bitmap qrImage = QrImageTools.createQrBitmap(shareImgUrl, 800, 800);
        // If QR generation returns null, the QR image view is left as the layout defines it.
        if (qrImage != null) {
            shareImgErweima.setImageBitmap(qrImage);
        }
        // The picture URL must be non-empty and start with "h"; any other value skips loading and
        // sends message 5 at once.
        if (StringHelper.hasText(goodsDetailsBean.getPictUrl(), false) && goodsDetailsBean.getPictUrl().substring(0, 1).equals("h")) {
            Glide.with(this)
                    .load(goodsDetailsBean.getPictUrl())
                    .placeholder(R.drawable.image_loading_icon)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                            shareImage.setImageDrawable(resource);
                            // Clearing flShare first leaves only the current goods card, so each
                            // snapshot shows a single goods.
                            flShare.removeAllViews();
                            flShare.addView(shareImg);
                            creatImgHandler.sendEmptyMessage(4);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // A failed picture load still ends the chain with message 5, so an
                            // empty path is posted for this row.
                            super.onLoadFailed(e, errorDrawable);
                            Message message = new Message();
                            message.what = 5;
                            creatImgHandler.sendMessage(message);
                        }
                    });
        } else {
            creatImgHandler.sendEmptyMessage(5);
        }
    }

    /**
     * Handler created on the main thread. It drives the last steps for each goods row: 2 builds
     * the card, 4 saves its snapshot, and 5 reports failure.
     */
    Handler creatImgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    GoodsDetailsBean.ResultBean.BodyBean shareImgBean = (GoodsDetailsBean.ResultBean.BodyBean) msg.getData().getSerializable("imgBean");
                    setShareData(shareImgBean);
                    break;
                case 4:
                    // Renders flShare, with the card attached, to a bitmap, saves it to a file and
                    // posts that file's absolute path on the bus.
                    Bitmap imgBitmap = ImageUtils2.getViewBitmap(flShare);
                    String sendImgUrl = ImageUtils2.saveBitmap(TKSendWxSureActivity.this, imgBitmap).getAbsolutePath();
                    RxBus.getInstance().post(new GetTKSendImageUrlBean(sendImgUrl));
                    break;
                case 5:
                    // An empty path marks a row whose share image could not be produced.
                    RxBus.getInstance().post(new GetTKSendImageUrlBean(""));
                    break;
            }
        }
    };

    /**
     * One intent aimed at TKSendDataService serves both the start and the stop branches.
     */
    @Override
    public void onClick(View v) {

        final Intent intent = new Intent(TKSendWxSureActivity.this, TKSendDataService.class);
        String str;
        switch (v.getId()) {
            case R.id.btn_save_set:
                // The fields are checked in order, and only the first empty field's message is
                // shown.
                if (!StringHelper.hasText(etImgtextIntervalTime.getText().toString(), false)) {
                    str = "图文间隔时间不能为空";
                } else if (!StringHelper.hasText(etTwowxgroupIntervalTime.getText().toString(), false)) {
                    str = "群发间隔时间不能为空";
                } else if (!StringHelper.hasText(etTwogoodsIntervalTime.getText().toString(), false)) {
                    str = "商品间隔时间不能为空";
                } else {
                    // parseInt throws NumberFormatException on text that is not a whole number.
                    int qf_time = Integer.parseInt(etTwowxgroupIntervalTime.getText().toString());
                    int imgText_time = Integer.parseInt(etImgtextIntervalTime.getText().toString());
                    int goods_time = Integer.parseInt(etTwogoodsIntervalTime.getText().toString());
                    // goods_time must be at least 10 and qf_time at most 800; imgText_time has no
                    // range check. For example, goods 9 is rejected, while goods 10 with group 800
                    // is saved.
                    if (goods_time < 10) {
                        str = "商品间隔时间不能低于10秒";
                    } else if (qf_time > 800) {
                        str = "商品间隔时间不能高于800秒";
                    } else {
                        helperDataBean.setTwoWx_interval(etTwowxgroupIntervalTime.getText().toString());
                        helperDataBean.setTextImg_time(etImgtextIntervalTime.getText().toString());
                        helperDataBean.setTwoGoods_time(etTwogoodsIntervalTime.getText().toString());
                        // deleteAll followed by insertOrReplace keeps exactly this one row, which
                        // initView later reads with get(0).
                        helperDataBeanDao.deleteAll();
                        helperDataBeanDao.insertOrReplace(helperDataBean);
                        CustomToast.makeText(this, "保存成功", Toast.LENGTH_SHORT, true).show();
                        return;
                    }
                }
                CustomToast.makeText(this, str, Toast.LENGTH_SHORT, false).show();
                return;

            case R.id.tv_start_send:
                // Without an image-text time, all three defaults are put into the in-memory bean
                // but are not written to the database.
                if (!StringHelper.hasText(helperDataBean.getTextImg_time(), false)) {
                    helperDataBean.setTwoWx_interval("5");
                    helperDataBean.setTextImg_time("0");
                    helperDataBean.setTwoGoods_time("20");
                }
                // After the defaults above, this branch runs whenever a group interval is present.
                if (StringHelper.hasText(helperDataBean.getTwoWx_interval(), false)) {
                    Log.e("QMTK_LOG", "这里是发送");
                    RxBus.getInstance().post(new GetTKSendLogBean("开始发送。初始化中..."));
                    tvStartSend.setBackgroundColor(getResources().getColor(R.color.btn_unclick_bg));
                    tvStartSend.setClickable(false);
                    tvStopSend.setBackgroundColor(getResources().getColor(R.color.home_top_color));
                    tvStopSend.setClickable(true);
                    intent.putExtra("startsend", "startsend");
                    Log.e("QMTK_LOG", "图文时间" + helperDataBean.getTextImg_time() + "---------------两个群之间的时间" + helperDataBean.getTwoWx_interval());
                    startService(intent);
                    // Hides the soft keyboard opened by the interval fields.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Re-running initData moves the cursors again; its null check stops a second
                    // log subscription from being added.
                    initData();
                } else {
                    CustomToast.makeText(this, "未设置图文间隔时间，请重新设置图文间隔时间", Toast.LENGTH_SHORT, false).show();
                }
                break;
            case R.id.tv_stop_send:
                // The stop button stops the service and resets the buttons but, unlike the exit
                // paths, leaves the image save directory as it is.
                intent.putExtra("stopsend", "stopsend");
                stopService(intent);
                tvStartSend.setBackgroundColor(getResources().getColor(R.color.home_top_color));
                tvStartSend.setClickable(true);
                tvStopSend.setBackgroundColor(getResources().getColor(R.color.btn_unclick_bg));
                tvStopSend.setClickable(false);
                RxBus.getInstance().post(new GetTKSendLogBean("停止群发"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tksend_wx_sure);
        ButterKnife.bind(this);
        // Keeps the screen on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowHeight = manager.getDefaultDisplay().getHeight();
        windowWidth = manager.getDefaultDisplay().getWidth();
        // initView runs first so that initData moves the cursors to the end of the already loaded
        // text.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes from both bus streams and drops handler messages already queued, so none of
        // them run after destruction.
        super.onDestroy();
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
        if (imageScription != null) {
            imageScription.unsubscribe();
        }
        creatImgHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Back is handled here with the same confirm dialog as the toolbar. For back, super.onKeyDown
     * is never called, so the activity stays until the user confirms.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(this, "消息提示", "退出此页面将无法发送", true);
            confirmDialog.setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                @Override
                public void onConfirm(boolean isSave) {
                    if (!isSave) {
                        confirmDialog.dismiss();
                        return;
                    }
                    Intent intent = new Intent(TKSendWxSureActivity.this, TKSendDataService.class);
                    new FileUriUtils().clearDir(ImageUtils2.getSaveDir());
                    intent.putExtra("stopsend", "stopsend");
                    stopService(intent);
                    tvStartSend.setBackgroundColor(getResources().getColor(R.color.home_top_color));
                    tvStartSend.setClickable(true);
                    tvStopSend.setBackgroundColor(getResources().getColor(R.color.btn_unclick_bg));
                    tvStopSend.setClickable(false);
                    RxBus.getInstance().post(new GetTKSendLogBean("停止群发"));
                    finish();
                }
            });
            confirmDialog.show();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
