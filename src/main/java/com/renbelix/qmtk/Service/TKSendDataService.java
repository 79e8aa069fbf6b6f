/*
 * Runs a background send job that pushes goods posts into chat groups. onCreate loads the first
 * saved helper record, which supplies the goods rows, the target groups, the three delays and the
 * text template, and it takes a partial wake lock. Each start command restarts the job on
 * sendHandler's thread. For each row, the job posts the row on RxBus through rowsHandler and keeps
 * the latest image URL posted as a GetTKSendImageUrlBean. For each group, it sends that image and
 * then fills the template, waiting for the presenter's goods detail when the template needs the
 * command or the coupon link. Send results come back through onSended and are posted on RxBus as
 * log lines.
 */
package com.renbelix.qmtk.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenmeno.wechat.beans.Contact;
import com.zenmeno.wechat.beans.MessageInfo;
import com.zenmeno.wechat.beans.User;
import com.zenmeno.wechat.helpers.FileHelper;
import com.zenmeno.wechat.helpers.MsgHelper;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.DetailShopDataBean;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.GetTKSendImageUrlBean;
import com.renbelix.qmtk.Bean.GetTKSendLogBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
import com.renbelix.qmtk.Bean.ShareImageUrlBean;
import com.renbelix.qmtk.Bean.TKHelperDataBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.TkToSendWXBean;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.presenter.GoodsDetailPresenter;
import com.renbelix.qmtk.contract.EveDayRecommendView;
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
import com.renbelix.qmtk.Tools.DbManager;

/**
 * 用于淘客后台发送微信的服务
 */

public class TKSendDataService extends Service implements MsgHelper.SendMsgListener, EveDayRecommendView {

    /**
     * Sending runs as a message loop on sendHandler: 1 drops the steps still queued and resets to
     * the first row and group, 3 sends the image, 4 builds the text, and 2 sends the text and
     * advances. After the last group of the last row, no further message is scheduled, the loop
     * ends and the service stops itself, which releases the wake lock in onDestroy.
     */
    private MsgHelper msgHelper;
    /**
     * Supplies the header directory of the logged-in user, which is set on every outgoing
     * MessageInfo.
     */
    private FileHelper fileHelper;
    private User user;
    private SendHandler sendHandler;
    /**
     * Looper of the send thread, kept so onDestroy can quit it.
     */
    private Looper looper;
    /**
     * Built in onCreate without a looper, so it runs on the thread that called onCreate, the main
     * thread, and posts rows from there.
     */
    private RowsHandler rowsHandler;
    /**
     * All three delays are in seconds, and each is multiplied by 1000 when a step is scheduled.
     */
    private int wxIntervalSeconds = 0;//发送群间隔
    private int imageDelaySeconds = 0;//图片发送延时
    private int goodsIntervalSeconds = 0;//商品发送间隔
    private Subscription subscription;   //图片的订阅
    private String defaultImagePath = "/storage/emulated/0/shareImage/1516686606530.jpg";    //图片地址
    /**
     * Holds the latest URL posted on RxBus. It is cleared when the loop moves to the next row, so
     * step 3 skips the image until a new URL arrives.
     */
    private String imageUrl;  //图片地址
    List<TkToSendWXBean.ResultBean.BodyBean.RowsBean> rows = new ArrayList<>();   //淘客转链的rows
    List<Contact> groups = new ArrayList<>();  //群的集合
    /**
     * groupIndex and rowIndex form the loop's cursor: the inner loop runs over groups and the
     * outer loop over rows.
     */
    int groupIndex = 0;  //微信群遍历
    int rowIndex = 0;   //行数遍历
    private TKHelperDataBeanDao helperDao;
    private PowerManager.WakeLock wakeLock = null;  //电源锁
    private TKHelperDataBean helperData;
    private String currencySymbol;  //淘口令两侧的符号类别
    /**
     * Set true by step 2 and false when step 3 sends an image; onSended reads it to word its log
     * line.
     */
    private boolean sendingText = true;  //是否是发送文字
    private GoodsDetailPresenter taoCommandHelper;
    /**
     * Text for the current group. prepareSendText fills it from the template, and
     * getGoodsDetailData replaces the command and link placeholders before step 2 sends it.
     */
    private String pendingText = "";  //即将发送的文字信息


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * 获取淘口令类别
     */
    private void loadTklSetting() {
        // Sends an empty JSON body. Only a non-empty response with result code 8888 sets
        // currencySymbol; errors and other codes leave it null, and getGoodsDetailData then wraps
        // the command in ￥.
        JSONObject jsonObject = new JSONObject();
        Log.e("QMTK_LOG", jsonObject.toJSONString());
        OkHttpUtils.postString().url("http://api.site.example/tkSetting/v6/getTklSetting")
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(jsonObject.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int ide) {
                        if (StringUtils.isNotEmpty(response)) {
                            TKLTypeBean tklTypeBean = JSON.parseObject(response, TKLTypeBean.class);
                            if (tklTypeBean != null) {
                                if (tklTypeBean.getResult().getResultCode().equals("8888")) {
                                    Log.d("QMTK_LOG", "获取的淘口令类别" + tklTypeBean.getResult().getBody());
                                    currencySymbol = tklTypeBean.getResult().getBody();
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 获取分享链接
     */
    private void subscribeSendImageUrl() {
        //接收转换到的链接
        if (subscription == null) {
            // Registered once per service instance, since subscription is null only before the
            // first call. A blank URL in an event clears imageUrl, so step 3 then skips the image.
            subscription = RxBus.getInstance().toObservable(GetTKSendImageUrlBean.class).subscribe(new Action1<GetTKSendImageUrlBean>() {
                @Override
                public void call(GetTKSendImageUrlBean shareImageUrlBean) {
                    if (StringHelper.hasText(shareImageUrlBean.getSendImgUrl(), false)) {
                        imageUrl = shareImageUrlBean.getSendImgUrl();
                    } else {
                        imageUrl = "";
                    }
                }
            });
        }
    }


    /**
     * Runs as step 4. It picks the template and fills the placeholders from the current row, then
     * either queues step 2 itself or leaves that to getGoodsDetailData.
     */
    private void prepareSendText() {
        String textTemp = helperData.getSendTextTemp();
        String textTemplet;
        // A blank saved template falls back to the built-in one with name, coupon amount, price
        // after coupon and description.
        if (!StringHelper.hasText(textTemp, false)) {
            textTemplet = "#商品名称\n#券金额\n#券后价\n------------------\n#商品描述\n------------------\n";
        } else if (textTemp.equals("只发图片")) {
            pendingText = "只发图片";
            textTemplet = textTemp;
        } else {
            textTemplet = textTemp;
        }
        pendingText = textTemplet;
        // Throws when rowIndex is past the end, for example with an empty rows list. SendHandler
        // catches the exception and queues nothing, so the loop stops without stopSelf.
        TkToSendWXBean.ResultBean.BodyBean.RowsBean rowsBean = rows.get(rowIndex);
        if (StringHelper.hasText(textTemplet, false)) {
            // The detail request goes out before the other placeholders are replaced; its reply
            // completes the text in getGoodsDetailData.
            if (textTemplet.contains("#淘口令") || textTemplet.contains("#领券链接")) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("qmtkGoodId", rowsBean.getQmtk_good_id());
                jsonObject1.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                jsonObject1.put("pid", MyApplication.getMyloginBean().getPid());
                jsonObject1.put("tkUserId", String.valueOf(MyApplication.getMyloginBean().getTkUserId()));
                jsonObject1.put("agentAptitude", MyApplication.getMyloginBean().getAgentAptitude());
                Log.e("QMTK_LOG", jsonObject1.toJSONString());
                taoCommandHelper.requestGoodsDetail(jsonObject1);
            }
            //商品名称
            if (textTemplet.contains("#商品名称")) {
                textTemplet = textTemplet.replace("#商品名称", rowsBean.getTitle());
            }

            //商品描述
            if (textTemplet.contains("#商品描述")) {
                textTemplet = textTemplet.replace("#商品描述", "介绍: " + rowsBean.getMarketing_word());
            }

            //淘宝原价
            if (textTemplet.contains("#淘宝原价")) {
                // Each price goes through PriceFormatter and is written as its label, the amount
                // and 元.
                textTemplet = textTemplet.replace("#淘宝原价", "淘宝原价" + PriceFormatter.format(rowsBean.getReserve_price()) + "元");
            }
            //券金额
            if (textTemplet.contains("#券金额")) {
                textTemplet = textTemplet.replace("#券金额", "券金额" + PriceFormatter.format(rowsBean.getCoupon_price()) + "元");
            }
            //券后价
            if (textTemplet.contains("#券后价")) {
                textTemplet = textTemplet.replace("#券后价", "券后价" + PriceFormatter.format(rowsBean.getZk_final_price()) + "元");
            }
            //CMS链接
            if (textTemplet.contains("#CMS链接")) {
                String cmsUrl = "http://site.example";
                textTemplet = textTemplet.replace("#CMS链接", StringHelper.hasText(cmsUrl, false) ? "更多优惠券\n" + cmsUrl : "");

            }

        }
        pendingText = textTemplet;
        // Step 2 is queued here, 2 seconds later, only for a text with neither #淘口令 nor #领券链接.
        // Otherwise step 2 waits for the goods detail reply.
        if (!textTemplet.contains("#淘口令")) {
            if (textTemplet.contains("#领券链接")) {
                return;
            } else {
                Message message = new Message();
                message.what = 2;
                sendHandler.sendMessageDelayed(message, 2000);
            }
        }
    }

    //获取商品数据
    @Override
    public void getGoodsListData(JSONObject jsonObject) {

    }

    @Override
    public void getNextPageGoodsDetailData(GoodsDetailsBean goodsDetailsData) {

    }

    /**
     * Reply to the request made in prepareSendText. It is used only when it succeeds, carries
     * result code 8888 and has the current row's goods ID. In every other case, no step 2 is
     * queued from it and the loop does not move on.
     */
    @Override
    public void getGoodsDetailData(GoodsDetailsBean goodsDetailsData, boolean success) {
        if (success) {
            if (goodsDetailsData != null) {
                if (goodsDetailsData.getResult().getResultCode().equals("8888")) {
                    TkToSendWXBean.ResultBean.BodyBean.RowsBean rowsBean = rows.get(rowIndex);
                    if (goodsDetailsData.getResult().getBody().getQmtkGoodId() == rowsBean.getQmtk_good_id()) {
                        if (StringHelper.hasText(pendingText, false)) {    //需要转商品链接和淘口令
                            String tklData = "";
                            // The ￥ signs are stripped from the coupon command, and the bare
                            // command is wrapped in the symbol from loadTklSetting: with
                            // currencySymbol $, a command ￥X￥ becomes $X$. A missing or unlisted
                            // symbol puts ￥ on both sides, and an empty command leaves tklData
                            // empty.
                            if (StringUtils.isNotEmpty(goodsDetailsData.getResult().getBody().getCouponTaokoulin())) {
                                String pureNum = goodsDetailsData.getResult().getBody()
                                        .getCouponTaokoulin().replaceAll("￥", "");
                                if ("$".equals(currencySymbol)) {
                                    tklData = "$" + pureNum + "$";
                                } else if ("₰".equals(currencySymbol)) {
                                    tklData = "₰" + pureNum + "₰";
                                } else if ("€".equals(currencySymbol)) {
                                    tklData = "€" + pureNum + "€";
                                } else if ("()".equals(currencySymbol)) {
                                    tklData = "(" + pureNum + ")";
                                } else if ("《".equals(currencySymbol)) {
                                    tklData = "《" + pureNum + "《";
                                } else {
                                    tklData = "￥" + pureNum + "￥";
                                }
                            }
                            // Both placeholders are replaced, whichever one caused the request,
                            // and then step 2 is queued 2 seconds later.
                            pendingText = pendingText.replace("#淘口令", "拷贝\n" + tklData + "打开手淘进行购买");
                            pendingText = pendingText.replace("#领券链接", "【商品链接】\n" + goodsDetailsData.getResult().getBody().getCouponClickUrl());
                            Message message = new Message();
                            message.what = 2;
                            sendHandler.sendMessageDelayed(message,2000);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getShopData(DetailShopDataBean shopData) {

    }

    @Override
    public void getShopUrlData(NewBaseDataBean shopUrlData) {

    }

    @Override
    public void getFeedBackGoodsData(FeedBackDataResultBean feedBackDataResultBean) {

    }

    @Override
    public void getShareUrl(ShareImageUrlBean shareUrlData) {

    }

    /**
     * Publishes the current row on RxBus when it gets what 1; steps 1 and 2 send that message at
     * the start of each row. The catch covers an index past the end of rows.
     */
    public class RowsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        RxBus.getInstance().post(rows.get(rowIndex));
                        Log.e("QMTK_LOG", "rows的参数" + rows.get(rowIndex).getQmtk_good_id());
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.handleMessage(msg);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The thread must be started before getLooper so the send loop gets its own thread.
        HandlerThread handlerThread = new HandlerThread("startSendService");
        handlerThread.start();
        taoCommandHelper = new GoodsDetailPresenter(this);
        loadTklSetting();
        looper = handlerThread.getLooper();
        sendHandler = new SendHandler(looper);
        rowsHandler = new RowsHandler();
        helperDao = DbManager.getInstance().getDaoSession().getTKHelperDataBeanDao();
        List<TKHelperDataBean> helperDataBeen = helperDao.loadAll();  //获取群的发送信息表
        Log.e("QMTK_LOG", "获取helper的数据" + helperDataBeen.size());
        // Only the first saved record is used; an empty table makes get(0) throw, and onCreate
        // fails.
        helperData = helperDataBeen.get(0);  //默认加载第一个数据
        if (StringHelper.hasText(helperData.getTextImg_time(), false)) {
            // Integer.parseInt throws on a non-numeric setting. Blank settings fall back to 0
            // seconds for the image delay, 5 for the group interval and 20 for the goods interval.
            imageDelaySeconds = Integer.parseInt(helperData.getTextImg_time());
        } else {
            imageDelaySeconds = 0;
        }
        if (StringHelper.hasText(helperData.getTwoWx_interval(), false)) {
            wxIntervalSeconds = Integer.parseInt(helperData.getTwoWx_interval());
        } else {
            wxIntervalSeconds = 5;
        }

        if (StringHelper.hasText(helperData.getTwoGoods_time(), false)) {
            goodsIntervalSeconds = Integer.parseInt(helperData.getTwoGoods_time());
        } else {
            goodsIntervalSeconds = 20;
        }

        // Rows and groups are stored as JSON text in the record and parsed into bean lists here.
        rows = JSON.parseArray(helperData.getSendDataList(), TkToSendWXBean.ResultBean.BodyBean.RowsBean.class);
        groups = JSON.parseArray(helperData.getSendGroupId(), Contact.class);

        msgHelper = MyApplication.getWechatManager().getMsgHelper();
        fileHelper = MyApplication.getWechatManager().getFileHelper();
        user = MyApplication.getWechatManager().getBaseInfo().getUser();

        //在这里加锁
        //保证CPU运转，屏幕和键盘还是灭的
        //获取电源管理器对象
        PowerManager pm = (PowerManager) this.getSystemService(this.POWER_SERVICE);
        // The partial wake lock keeps the CPU running with the screen off while the job runs, and
        // onDestroy releases it.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TKSendDataService.class.getName());
        //申请设备电源锁
        wakeLock.acquire();
        subscribeSendImageUrl();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start queues step 1, which restarts from the first row and group. START_STICKY
        // asks the system to recreate the service after it is killed.
        if (sendHandler != null) {
            Message message = sendHandler.obtainMessage();
            message.what = 1;
            sendHandler.sendMessage(message);
        }
        return Service.START_STICKY;
    }

    @Override
    public boolean stopService(Intent name) {
        // Logs when the stopsend extra has text, then stops the service as usual.
        boolean stopsend = StringHelper.hasText(name.getStringExtra("stopsend"), false);
        if (stopsend) {
            Log.e("QMTK_LOG", "已经停止了");
        }
        return super.stopService(name);
    }

    @Override
    public void onDestroy() {
        //服务关闭，释放电源锁
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        Log.e("QMTK_LOG", "点击了销毁");
        if (sendHandler != null) {
            // Dropping the queued messages and ending the looper ends the send loop, also the
            // step 2 that a goods detail arriving later would post.
            sendHandler.removeCallbacksAndMessages(null);
            looper.quit();
        }
        if (rowsHandler != null) {
            // Drops row posts still waiting in the main thread's queue.
            rowsHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onSended(boolean isSuccess, String statusMessage, MessageInfo msgInfo) {
        // Callback from msgHelper for each text and image. The row and group numbers in the
        // MessageInfo locate the title and group name for the log line, which is posted on RxBus
        // as a GetTKSendLogBean.
        String title = rows.get(msgInfo.getMessPosNum()).getTitle();
        if (title.length() > 8) {
            // Titles longer than 8 characters are cut to 8 and followed by ...; a 10-character
            // title keeps its first 8.
            title = title.substring(0, 8) + "...";
        }
        String groupName = groups.get(msgInfo.getGroupNum()).getNickName();
        Log.e("QMTK_LOG", "群名称" + groupName);
        // Removes anything in angle brackets from the nickname, such as markup tags.
        groupName = groupName.replaceAll("<.*?>", "");
        if (!StringHelper.hasText(title, false)) {
            groupName = "未知群";
        }
        String tkLog;
        if (isSuccess) {
            if (sendingText) {
                tkLog = groupName + "-" + title + " 发送成功";
            } else {
                tkLog = groupName + "-发送图片成功";
            }
        } else {
            if (sendingText) {
                tkLog = groupName + "-" + title + " 发送失败";
            } else {
                tkLog = groupName + "-发送图片失败";
            }
            Log.e("QMTK_LOG", "返回失败的信息" + statusMessage);
        }
        RxBus.getInstance().post(new GetTKSendLogBean(tkLog));
        Log.e("QMTK_LOG", "msgInfo返回结果" + msgInfo.getContent());
    }

    public class SendHandler extends Handler {
        public SendHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            try {
                // Each step builds a fresh MessageInfo with the user's header directory and a
                // fixed type and send state; only steps 2 and 3 use it.
                MessageInfo messageInfo = new MessageInfo();
                String header = fileHelper.headerDir(user.getUserName());
                messageInfo.setHeader(header);
                messageInfo.setType(2);
                messageInfo.setSendState(3);
                // bb and xx are prepared for whichever step the case queues next: bb goes to
                // sendHandler and xx to rowsHandler.
                Message bb = sendHandler.obtainMessage();
                Message xx = new Message();
                switch (msg.what) {
                    case 1:
                        // Drops the steps an earlier loop still has queued, so that a new start
                        // does not run a second loop beside it.
                        sendHandler.removeCallbacksAndMessages(null);
                        groupIndex = 0;
                        rowIndex = 0;
                        xx.what = 1;
                        rowsHandler.sendMessage(xx);
                        bb.what = 3;
                        // The first image step runs 10 seconds after the row is posted, and it
                        // uses a URL posted within that time.
                        sendHandler.sendMessageDelayed(bb, 10000);
                        break;
                    case 2:   //开始发送文字
                        sendingText = true;
                        // An empty text or 只发图片 sends nothing, but the cursor still advances
                        // below.
                        if (StringHelper.hasText(pendingText, false) && !pendingText.equals("只发图片")) {
                            messageInfo.setContent(pendingText);
                            messageInfo.setMessPosNum(rowIndex);
                            messageInfo.setGroupNum(groupIndex);
                            msgHelper.sendTextMsg(messageInfo, groups.get(groupIndex), TKSendDataService.this);
                        }
                        Log.e("QMTK_LOG", "发送的文字" + pendingText);
                        // With 2 rows and 3 groups, steps 3, 4 and 2 run six times: groups 0 to 2
                        // of row 0, then groups 0 to 2 of row 1 after the goods interval. stopSelf
                        // follows the last text.
                        if (groupIndex == groups.size() - 1) {    //已发到最后一个群
                            if (rowIndex == rows.size() - 1) {    //最后一个商品，发送结束
                                stopSelf();
                            } else {
                                imageUrl = "";    //图片地址
                                groupIndex = 0;
                                rowIndex++;
                                xx.what = 1;
                                rowsHandler.sendMessage(xx);
                                bb.what = 3;
                                sendHandler.sendMessageDelayed(bb, goodsIntervalSeconds * 1000);
                            }
                        } else {
                            groupIndex++;
                            bb.what = 3;
                            sendHandler.sendMessageDelayed(bb, wxIntervalSeconds * 1000);
                        }
                        break;
                    case 3:    //开始发图片
                        // A blank imageUrl skips the image, but step 4 still follows, so the text
                        // goes out without it.
                        if (StringHelper.hasText(imageUrl, false)) {
                            messageInfo.setImageUrl(imageUrl);
                            Log.e("QMTK_LOG", "发送的图片地址" + imageUrl);
                            sendingText = false;
                            messageInfo.setMessPosNum(rowIndex);
                            messageInfo.setGroupNum(groupIndex);
                            msgHelper.sendImage(messageInfo, groups.get(groupIndex), TKSendDataService.this);
                        }
                        bb.what = 4;
                        // With the default delays, step 4 follows at once, step 2 follows 2
                        // seconds later, and the next group's image follows 5 seconds after that.
                        // The wait is longer when the text needs a goods detail reply.
                        sendHandler.sendMessageDelayed(bb, imageDelaySeconds * 1000);
                        break;
                    case 4:    //开始发消息~~
                        prepareSendText();
                        break;
                }
            } catch (Exception e) {
                // An exception ends this step without queuing a next one, so the loop stops at
                // that point.
                e.printStackTrace();
                Log.e("QMTK_LOG", e.toString());
            }
            super.handleMessage(msg);
        }
    }

}
