/*
 * Runs a twelve-slot prize wheel: it loads the prizes and the remaining draw count, moves a
 * highlight around the slots and stops on the slot the server picks. initView starts the prize
 * request and a 500 ms timer that flips the centre background. initData collects the slot and
 * overlay views in index order and wires the draw button, which starts a 100 ms tick timer. Both
 * timers post to handler, which does all view work on the main thread. After the highlight has
 * passed slot 0 three times the result is requested, getSaveGoods stores it in beChooseBB, and the
 * tick that lands on its index stops the wheel and opens the award dialog.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.LuckDrawBean;
import com.renbelix.qmtk.Bean.LuckSaveDrawBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.AwardDialog;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.LuckDrawCallback;
import com.renbelix.qmtk.presenter.LuckDrawPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能描述：抽奖活动
 */
public class LuckDrawActionActivity extends BaseActivity implements LuckDrawCallback {
    @BindView(R.id.luckdraw_toolbar)
    Toolbar luckdrawToolbar;
    @BindView(R.id.tv_luck_num)
    TextView tvLuckNum;
    @BindView(R.id.iv_luck_one)
    ImageView ivLuckOne;
    @BindView(R.id.iv_luck_two)
    ImageView ivLuckTwo;
    @BindView(R.id.iv_luck_three)
    ImageView ivLuckThree;
    @BindView(R.id.iv_luck_four)
    ImageView ivLuckFour;
    @BindView(R.id.iv_luck_five)
    ImageView ivLuckFive;
    @BindView(R.id.iv_luck_six)
    ImageView ivLuckSix;
    @BindView(R.id.iv_luck_seven)
    ImageView ivLuckSeven;
    @BindView(R.id.iv_luck_eight)
    ImageView ivLuckEight;
    @BindView(R.id.iv_luck_nine)
    ImageView ivLuckNine;
    @BindView(R.id.iv_luck_ten)
    ImageView ivLuckTen;
    @BindView(R.id.iv_luck_eleven)
    ImageView ivLuckEleven;
    @BindView(R.id.iv_luck_twelve)
    ImageView ivLuckTwelve;
    @BindView(R.id.ll_luck_center_btn)
    LinearLayout llLuckCenterBtn;
    @BindView(R.id.ll_look_prize)
    LinearLayout llLookPrize;
    @BindView(R.id.tv_luck_inform)
    TextView tvLuckInform;//中奖公式
    @BindView(R.id.iv_luckone_top)
    ImageView ivLuckoneTop;
    @BindView(R.id.iv_lucktwo_top)
    ImageView ivLucktwoTop;
    @BindView(R.id.iv_luckthree_top)
    ImageView ivLuckthreeTop;
    @BindView(R.id.iv_luckfour_top)
    ImageView ivLuckfourTop;
    @BindView(R.id.iv_lucktwelve_top)
    ImageView ivLucktwelveTop;
    @BindView(R.id.iv_luckfive_top)
    ImageView ivLuckfiveTop;
    @BindView(R.id.iv_luckeleven_top)
    ImageView ivLuckelevenTop;
    @BindView(R.id.iv_lucksix_top)
    ImageView ivLucksixTop;
    @BindView(R.id.iv_luckten_top)
    ImageView ivLucktenTop;
    @BindView(R.id.iv_lucknine_top)
    ImageView ivLucknineTop;
    @BindView(R.id.iv_luckeight_top)
    ImageView ivLuckeightTop;
    @BindView(R.id.iv_luckseven_top)
    ImageView ivLucksevenTop;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.ll_avi)
    LinearLayout llAvi;
    @BindView(R.id.fl_luck_center)
    FrameLayout flLuckCenter;
    @BindView(R.id.iv_center_prize_bg)
    ImageView ivCenterPrizeBg;
    private LuckDrawPresenter presenter;
    /**
     * Static, so the value is shared by every instance and outlives this screen. It is set only
     * from the server count in getLuckGoods and is not lowered locally on a draw.
     */
    private static int CanLuckNum = 0;//可抽奖次数
    /**
     * Reaches exactly 3 to trigger the request, and is reset to 0 on a stop or on a failed result
     * so the counting starts over.
     */
    private static int HadCircleNum = 0;//转满的圈数，满3圈时请求中奖结果
    /**
     * Incremented on the background timer thread every 500 ms; handler reads only its parity.
     */
    private static int changeBgNum = 0;//背景变更次数
    private Timer timer;//转盘转动定时器
    private Timer timer_bg;//背景变更定时器
    /**
     * Prize image views by slot index 0-11, filled in initData; getLuckGoods loads data item i
     * into entry i.
     */
    List<ImageView> goods_img_ids;
    /**
     * Overlay views by the same slot index; handler marks the entry at position, and the server
     * index is compared with that position.
     */
    List<ImageView> img_ids;
    /**
     * Non-null only between a successful result and the tick that stops on its index.
     */
    private LuckSaveDrawBean.ResultBean.BodyBean beChooseBB;//后端传给我的中奖奖品名称
    @Override
    public void finish() {
        super.finish();
        if (timer_bg != null) {
            timer_bg.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void getLuckGoods(LuckDrawBean bean) {
        //获取抽奖商品成功之后
        if (bean != null) {
            // Only result code 8888 counts as success; any other code leaves the loader showing
            // and the slots without pictures.
            if (bean.getResult().getResult_code().equals("8888")) {
                llAvi.setVisibility(View.GONE);
                loadingAvi.smoothToHide();
                LuckDrawBean.ResultBean.BodyBean resultBean = bean.getResult().getBody();
                // The draw button checks this count on each tap.
                CanLuckNum = resultBean.getNumber();
                if (resultBean.getNumber() == 0) {
                    llLuckCenterBtn.setBackgroundResource(R.drawable.withdraw_btn_unclick);
                } else {
                    llLuckCenterBtn.setBackgroundResource(R.drawable.luck_center_btn_background);
                }
                tvLuckNum.setText("还能抽奖" + String.valueOf(resultBean.getNumber()) + "次");
                tvLuckInform.setText(resultBean.getInform());
                // Relies on the list having at most twelve entries, one per slot in goods_img_ids,
                // which initData builds; item i goes to slot i.
                for (int i = 0; i < resultBean.getData().size(); i++) {
                    //1.加载数据
                    Glide.with(this).load(resultBean.getData().get(i).getAward_pic()).into(goods_img_ids.get(i));


                }

            }

        }
    }

    //后端传给我的中奖奖品名称
    @Override
    public void getSaveGoods(LuckSaveDrawBean bean) {
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {
//                只有这返回正确数据的情况下赋值
                int i = Integer.parseInt(bean.getResult().getBody().getIndex());
                // Storing the body is what lets the running wheel stop, because handler compares
                // its index with position on every tick.
                beChooseBB = bean.getResult().getBody();
                // The server has used one draw; the count is fetched again so the label and the
                // centre button show what is left.
                presenter.loadLuckDrawGoods(MyApplication.getMyloginBean().getTerminal_user_id());


            } else {
                // Resetting the pass counter makes handler request the result again after three
                // more passes through slot 0, while the wheel keeps turning.
                HadCircleNum = 0;
                ToastBuilder.make(this, "因网络问题，未获取到获救信息，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    protected void initData() {
        // HadCircleNum is static, so a value left by an earlier screen is cleared here.
        HadCircleNum = 0;
        img_ids = new ArrayList<>();
        goods_img_ids = new ArrayList<>();
        goods_img_ids.add(ivLuckOne);
        goods_img_ids.add(ivLuckTwo);
        goods_img_ids.add(ivLuckThree);
        goods_img_ids.add(ivLuckFour);
        goods_img_ids.add(ivLuckFive);
        goods_img_ids.add(ivLuckSix);
        goods_img_ids.add(ivLuckSeven);
        goods_img_ids.add(ivLuckEight);
        goods_img_ids.add(ivLuckNine);
        goods_img_ids.add(ivLuckTen);
        goods_img_ids.add(ivLuckEleven);
        goods_img_ids.add(ivLuckTwelve);
        // The overlays are added in slot order one to twelve, matching goods_img_ids, so index i
        // names the same slot in both lists.
        img_ids.add(ivLuckoneTop);
        img_ids.add(ivLucktwoTop);
        img_ids.add(ivLuckthreeTop);
        img_ids.add(ivLuckfourTop);
        img_ids.add(ivLuckfiveTop);
        img_ids.add(ivLucksixTop);
        img_ids.add(ivLucksevenTop);
        img_ids.add(ivLuckeightTop);
        img_ids.add(ivLucknineTop);
        img_ids.add(ivLucktenTop);
        img_ids.add(ivLuckelevenTop);
        img_ids.add(ivLucktwelveTop);

        llLuckCenterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (CanLuckNum == 0) {
                    ToastBuilder.make(LuckDrawActionActivity.this, "抽奖次数为0，暂时无法抽奖", Toast.LENGTH_SHORT, false).show();
                } else {
                    // Cancelling any running timer first keeps repeated taps from driving the
                    // wheel with two timers at once.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();

                    // The first tick comes after 200 ms and then one every 100 ms; each tick moves
                    // the highlight one slot, so a lap of 12 slots takes 1.2 s.
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {

                            // Timer tasks run on a background thread, so view changes are handed
                            // to handler on the main thread.
                            Message message = new Message();
                            message.what = 0;
                            handler.sendMessage(message);


                        }
                    }, 200, 100);
                }
            }
        });
        llLookPrize.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    /**
     * Set to -1 when the wheel stops, so the increment at the end of that tick brings it back to 0
     * for the next spin.
     */
    int position = 0;//位置标志，0-11，只要转到中奖位置即停止


    /**
     * Message 0 is a wheel tick; any other what value flips the centre background.
     */
    Handler handler = new Handler() {


        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {

                // For example, the first tick finds position 0 and makes the count 1, tick 13
                // makes it 2 and tick 25 makes it 3. The result is therefore requested after two
                // full laps, about 2.6 s after the tap.
                if (position == 0) {
                    //转满三圈后从后台获取中奖结果
                    HadCircleNum++;
                    if (HadCircleNum == 3) {
                        int index =MyApplication.getMyloginBean().getTerminal_user_id();
                        presenter.loadSaveLuckDrawGoods(index);
                    }

                }
                // Every overlay is reset before the current one is marked, so only one slot shows
                // the highlight colour.
                for (int i = 0; i < img_ids.size(); i++) {
                    img_ids.get(i).setImageDrawable(ContextCompat.getDrawable(LuckDrawActionActivity.this, R.color.no_transparent));
                }
                img_ids.get(position).setImageDrawable(ContextCompat.getDrawable(LuckDrawActionActivity.this, R.color.share_transparent));

                // The wheel stops only once a result with both an award name and an index has
                // arrived and the highlight is on that index; until then it keeps turning,
                // possibly for more laps.
                if (beChooseBB != null) {
                    if (StringHelper.hasText(beChooseBB.getAward_name(), false)) {
                        if (StringHelper.hasText(beChooseBB.getIndex(), false)) {
                            int index = Integer.parseInt(beChooseBB.getIndex());
                            if (position == index) {
                                // Dropping queued ticks and cancelling the timer together make
                                // this the last move of the highlight.
                                handler.removeMessages(0);
                                if (timer != null) {
                                    timer.cancel();
                                }
                                position = -1;
                                HadCircleNum=0;
                                //只有在条件满足的情况下弹出
                                //弹出领奖框
                                final AwardDialog dialog = new AwardDialog(LuckDrawActionActivity.this, beChooseBB.getAward_name());
                                dialog.show();

                                // Confirm closes the whole screen; any other button closes only
                                // the dialog, leaving the wheel stopped until the next tap.
                                dialog.setListener(new AwardDialog.AwardDialogListener() {
                                    @Override
                                    public void onResult(int button) {
                                        if (button == AwardDialog.CONFIRM) {
                                            finish();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                // Clearing the result means the next spin needs a fresh result
                                // before it can stop.
                                beChooseBB = null;
                            }

                        }
                    }
                }

                // Advances and wraps after 11, so 11 becomes 12 and then 0.
                position++;
                if (position > 11) {
                    position = 0;
                }


            } else {


                // Odd counts show the first background and even counts the second, so the picture
                // alternates every 500 ms.
                if (changeBgNum % 2 == 1) {

                    ivCenterPrizeBg.setImageDrawable(getResources().getDrawable(R.drawable.luck_background_one));
                } else {

                    ivCenterPrizeBg.setImageDrawable(getResources().getDrawable(R.drawable.luck_background_two));

                }
            }

        }
    };

    @Override
    protected void initView() {
        luckdrawToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // The presenter must exist before the request below, and its results come back through
        // getLuckGoods and getSaveGoods.
        presenter = new LuckDrawPresenter(this);
        //请求数据，显示loadding
        llAvi.setVisibility(View.VISIBLE);

        loadingAvi.smoothToShow();
        //请求数据
        int index = MyApplication.getMyloginBean().getTerminal_user_id();
        presenter.loadLuckDrawGoods(index);
        // The first flip comes after 500 ms and then every 500 ms, until finish or onDestroy
        // cancels the timer.
        timer_bg = new Timer();
        timer_bg.schedule(new TimerTask() {
            @Override
            public void run() {
                changeBgNum++;
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
            }
        }, 500, 500);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_draw_action);
        // Binding must happen before initView and initData, which use the bound views straight
        // away.
        ButterKnife.bind(this);
        initView();
        initData();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing both message kinds keeps ticks already queued from touching views after
            // destruction.
            handler.removeMessages(0);
            handler.removeMessages(1);
        }
        if (timer_bg != null) {
            timer_bg.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
