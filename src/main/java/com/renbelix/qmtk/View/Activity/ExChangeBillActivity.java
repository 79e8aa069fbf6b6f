/*
 * Lets the user spend points on one of six phone-credit prizes for a phone number they type or
 * pick from contacts. onCreate runs initView and then initData. initView reads the point balance
 * from the launching Intent, starts a background carrier lookup for the logged-in number, and asks
 * the prize presenter for the list. getIntegralMailPage then stores the prizes in billBBData and
 * labels the six tiles. A tile click checks the phone number, records Choose_Type, and enables the
 * exchange button only if the prize is in stock and CanUseNum covers its score. The button sends
 * the chosen prize to the exchange presenter, and getExchangeResult reports the outcome.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.IntegralMailBean;
import com.renbelix.qmtk.Bean.LuckDrawExchangeBean;
import com.renbelix.qmtk.Bean.NewIntegralMailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.MobileCarrierLookup;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.presenter.IntegralExchangePresenter;
import com.renbelix.qmtk.presenter.IntegralMailPresenter;
import com.renbelix.qmtk.contract.LuckDrawExchangeCallback;
import com.renbelix.qmtk.contract.IntegralMailCallback;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import com.renbelix.qmtk.Tools.NetworkUtil;

/**
 * Implements both callback interfaces so the presenters, built with this, can deliver prize lists,
 * point balances and exchange results back to this screen.
 */
public class ExChangeBillActivity extends BaseActivity implements LuckDrawExchangeCallback, IntegralMailCallback {

    @BindView(R.id.changeBill_toolbar)
    Toolbar changeBillToolbar;
    @BindView(R.id.et_phone_ex)
    EditText etPhoneEx;
    @BindView(R.id.iv_phone_cancel)
    ImageView ivPhoneCancel;
    @BindView(R.id.tv_phone_attribu)
    TextView tvPhoneAttribu;
    @BindView(R.id.iv_tomaillist)
    ImageView ivTomaillist;
    @BindView(R.id.ll_ex_one)
    LinearLayout llExOne;
    @BindView(R.id.ll_ex_two)
    LinearLayout llExTwo;
    @BindView(R.id.ll_ex_three)
    LinearLayout llExThree;
    @BindView(R.id.ll_ex_four)
    LinearLayout llExFour;
    @BindView(R.id.ll_ex_five)
    LinearLayout llExFive;
    @BindView(R.id.ll_ex_six)
    LinearLayout llExSix;
    @BindView(R.id.ll_exchangeBill)
    LinearLayout llExchangeBill;
    @BindView(R.id.tv_exchange_btn)
    TextView tvExchangeBtn;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;

    /**
     * Exchange presenter; results come back through getExchangeResult.
     */
    private IntegralExchangePresenter exchangePresenter;
    /**
     * Prize-list presenter; results come back through getIntegralMailPage.
     */
    private IntegralMailPresenter mailPresenter;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_inte_two)
    TextView tvInteTwo;
    @BindView(R.id.tv_inte_three)
    TextView tvInteThree;
    @BindView(R.id.tv_inte_four)
    TextView tvInteFour;
    @BindView(R.id.tv_inte_five)
    TextView tvInteFive;
    @BindView(R.id.tv_inte_six)
    TextView tvInteSix;
    @BindView(R.id.tv_integral_one)
    TextView tvIntegralOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;

    /**
     * Points the user can spend, first parsed from the "canUseNum" extra and replaced by
     * getIntegral on a "8888" result; compared against each prize's exchange score.
     */
    private int CanUseNum = 0;
    /**
     * Zero-based index of the chosen prize in billBBData, or -1 for none. Being static, it belongs
     * to the class rather than the instance, so a value set by an earlier instance is still
     * present when a new one opens in the same process.
     */
    private static int Choose_Type = -1;
    /**
     * The six tiles in order one to six, matching clickBillNum's type minus 1; used to reset every
     * tile's background.
     */
    private List<LinearLayout> ex_list = new ArrayList<>();
    /**
     * Entries 0 to 5 are prize-name labels and 6 to 11 are score labels; clickBillNum colours them
     * by that split at index 6.
     */
    private List<TextView> ex_text_list = new ArrayList<>();
    /**
     * Starts empty and is replaced by the server list on success; entries 0 to 5 back tiles one to
     * six.
     */
    private List<IntegralMailBean.ResultBean.BodyBean> billBBData = new ArrayList<>();
    /**
     * Request code for the contacts screen, matched in onActivityResult.
     */
    private static final int TO_MAIL = 6;     //跳转通讯录


    /**
     * Built with the no-argument Handler, so it runs on the looper of the thread that creates the
     * activity. Message 1 carries the carrier text, which is shown only when it is non-empty.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String attribution = (String) msg.obj;
                    if (StringHelper.hasText(attribution, false)) {
                        tvPhoneAttribu.setVisibility(View.VISIBLE);
                        tvPhoneAttribu.setText(attribution);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex_change_bill);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        etPhoneEx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Only an entry of exactly 11 characters that passes the phone check starts a
                // lookup; any other length hides the carrier label at once.
                if (editable.length() == 11) {
                    if (StringHelper.isPhoneNumber(editable.toString())) {
                        final String number = editable.toString();
                        // The carrier lookup runs off the UI thread because it may block on the
                        // network.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String attribution = MobileCarrierLookup.fetchCarrier(number);
                                    final Message message = new Message();
                                    message.what = 1;
                                    message.obj = attribution;
                                    // Posting a Runnable instead of sending the message lets the
                                    // current field text be compared on the main thread. If the
                                    // user changed the number during the lookup, the stale result
                                    // is dropped; otherwise handleMessage is called directly.
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (number.equals(etPhoneEx.getText().toString())) {
                                                mHandler.handleMessage(message);
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                } else {
                    tvPhoneAttribu.setVisibility(View.GONE);
                }

                // The clear icon is shown only while the field has text.
                if (editable.length() > 0) {
                    ivPhoneCancel.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneCancel.setVisibility(View.GONE);
                }
            }
        });
        ivPhoneCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires afterTextChanged with length 0, which hides both the carrier
                // label and this icon.
                etPhoneEx.setText("");
            }
        });
    }

    @Override
    protected void initView() {
        // A missing or non-numeric "canUseNum" extra makes Integer.parseInt below throw
        // NumberFormatException, so the launching screen must pass it as a decimal string.
        Intent intent = getIntent();
        String canUseNum = intent.getStringExtra("canUseNum");
        // The TextWatcher is only added later in initData, so this setText starts no lookup; the
        // thread below does that job for the login number.
        etPhoneEx.setText(MyApplication.getMyloginBean().getMobile_num());
        exchangePresenter = new IntegralExchangePresenter(this);
        // Looks up the carrier for the login number. It sends the message without the stale-number
        // check used in the watcher.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String attribution = MobileCarrierLookup.fetchCarrier(MyApplication.getMyloginBean().getMobile_num());
                    Message message = new Message();
                    message.what = 1;
                    message.obj = attribution;
                    mHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        CanUseNum = Integer.parseInt(canUseNum);
        // Tiles must be added in order one to six so that clickBillNum's index type minus 1
        // matches both this list and billBBData.
        ex_list.add(llExOne);
        ex_list.add(llExTwo);
        ex_list.add(llExThree);
        ex_list.add(llExFour);
        ex_list.add(llExFive);
        ex_list.add(llExSix);

        // Names first, then scores, in the same tile order; clickBillNum's i < 6 test depends on
        // this layout.
        ex_text_list.add(tvOne);
        ex_text_list.add(tvTwo);
        ex_text_list.add(tvThree);
        ex_text_list.add(tvFour);
        ex_text_list.add(tvFive);
        ex_text_list.add(tvSix);
        ex_text_list.add(tvIntegralOne);
        ex_text_list.add(tvInteTwo);
        ex_text_list.add(tvInteThree);
        ex_text_list.add(tvInteFour);
        ex_text_list.add(tvInteFive);
        ex_text_list.add(tvInteSix);
        // The exchange button starts disabled and stays so until a tile click passes the stock and
        // point checks.
        tvPhoneAttribu.setVisibility(View.GONE);
        llExchangeBill.setBackgroundResource(R.drawable.login_btn_unclick_bg);
        tvExchangeBtn.setText("立即兑换");
        llExchangeBill.setClickable(false);

        /**
         * 此处加载奖品
         */
        mailPresenter = new IntegralMailPresenter(this);
        exchangePresenter = new IntegralExchangePresenter(this);

        // Requests page 1 of the prize list; the data arrives in getIntegralMailPage.
        mailPresenter.loadMailList(1);  //加载奖品列表

        changeBillToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExChangeBillActivity.this.finish();
            }
        });

        // Tints the loading spinner, which is shown during an exchange and hidden when a prize
        // list or exchange result arrives.
        loadingAvi.setIndicatorColor(getResources().getColor(R.color.home_top_color));
    }

    /**
     * Opens the contact list; a picked number comes back through onActivityResult under TO_MAIL.
     */
    @OnClick(R.id.iv_tomaillist)
    public void onViewClicked() {
        startActivityForResult(new Intent(ExChangeBillActivity.this, MailListActivity.class), TO_MAIL);
    }

    /**
     * Each of the six tile handlers passes its one-based position to clickBillNum.
     */
    @OnClick(R.id.ll_ex_one)
    public void onMLlEx10Clicked() {
        clickBillNum(1);
    }

    @OnClick(R.id.ll_ex_two)
    public void onMLlEx30Clicked() {
        clickBillNum(2);
    }

    @OnClick(R.id.ll_ex_three)
    public void onMLlEx50Clicked() {
        clickBillNum(3);
    }

    @OnClick(R.id.ll_ex_four)
    public void onMLlEx70Clicked() {
        clickBillNum(4);
    }

    @OnClick(R.id.ll_ex_five)
    public void onMLlEx100Clicked() {
        clickBillNum(5);
    }

    @OnClick(R.id.ll_ex_six)
    public void onMLlEx200Clicked() {
        clickBillNum(6);
    }

    /**
     * type runs from 1 to 6 and maps to billBBData index type - 1. Choose_Type is stored only
     * after the phone checks pass, so a tile rejected by a toast is not chosen.
     */
    private void clickBillNum(int type) {
        String phone = etPhoneEx.getText().toString();
        if (!StringHelper.hasText(phone, true)) {
            ToastBuilder.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT, false).show();
        } else if (!StringHelper.isPhoneNumber(phone)) {
            ToastBuilder.makeText(this, "手机号格式不正确，请重新确定", Toast.LENGTH_SHORT, false).show();
        } else {
            Choose_Type = type - 1;
            // Every tile and label is reset to the unselected look before the chosen one is
            // highlighted, so only one tile appears selected.
            for (int i = 0; i < ex_list.size(); i++) {
                ex_list.get(i).setBackground(getResources().getDrawable(R.drawable.exchange_bill_unclick_bg));
            }
            for (int i = 0; i < ex_text_list.size(); i++) {
                if (i < 6) {
                    ex_text_list.get(i).setTextColor(getResources().getColor(R.color.buttom_text_blace));
                } else {
                    ex_text_list.get(i).setTextColor(getResources().getColor(R.color.address_detail_tx_color));
                }
            }

            // Before the prize list has loaded, the tiles are only reset: nothing is highlighted
            // and the button keeps its state, though Choose_Type has already been set.
            if (billBBData.size() == 0) {
                return;
            } else {
                // Each case highlights its tile and then checks stock before points. With
                // CanUseNum 500, a prize scored 300 enables the button, while one scored 600
                // disables it with the "积分不足" text.
                switch (type) {
                    case 1:
                        llExOne.setBackgroundResource(R.drawable.exchange_bill_clicked_bg);
                        tvOne.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                        tvIntegralOne.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                        if (billBBData.get(0).getTotal_inventory() == 0) {      //奖品数量判断
                            setBtnBg(false);
                            // Must come after setBtnBg(false), which sets its own text, so the
                            // out-of-stock text replaces it.
                            tvExchangeBtn.setText("库存不足");
                        } else {
                            if (CanUseNum >= billBBData.get(0).getExchange_score()) {   //积分判断
                                setBtnBg(true);
                            } else {
                                setBtnBg(false);
                            }
                        }
                        break;
                    case 2:
                        llExTwo.setBackgroundResource(R.drawable.exchange_bill_clicked_bg);
                        tvTwo.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                        tvInteTwo.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                        if (billBBData.get(1).getTotal_inventory() == 0) {
                            setBtnBg(false);
                            tvExchangeBtn.setText("库存不足");
                        } else {
                            if (CanUseNum >= billBBData.get(1).getExchange_score()) {
                                setBtnBg(true);
                            } else {
                                setBtnBg(false);
                            }
                        }
                        break;
                    case 3:
                        llExThree.setBackgroundResource(R.drawable.exchange_bill_clicked_bg);
                        tvThree.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                        tvInteThree.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                        if (billBBData.get(2).getTotal_inventory() == 0) {
                            setBtnBg(false);
                            tvExchangeBtn.setText("库存不足");
                        } else {
                            if (CanUseNum >= billBBData.get(2).getExchange_score()) {
                                setBtnBg(true);
                            } else {
                                setBtnBg(false);
                            }
                        }
                        break;
                    case 4:
                        llExFour.setBackgroundResource(R.drawable.exchange_bill_clicked_bg);
                        tvFour.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                        tvInteFour.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                        if (billBBData.get(3).getTotal_inventory() == 0) {
                            setBtnBg(false);
                            tvExchangeBtn.setText("库存不足");
                        } else {
                            if (CanUseNum >= billBBData.get(3).getExchange_score()) {
                                setBtnBg(true);
                            } else {
                                setBtnBg(false);
                            }
                        }
                        break;
                    case 5:
                        llExFive.setBackgroundResource(R.drawable.exchange_bill_clicked_bg);
                        tvFive.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                        tvInteFive.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                        if (billBBData.get(4).getTotal_inventory() == 0) {
                            setBtnBg(false);
                            tvExchangeBtn.setText("库存不足");
                        } else {
                            if (CanUseNum >= billBBData.get(4).getExchange_score()) {
                                setBtnBg(true);
                            } else {
                                setBtnBg(false);
                            }
                        }
                        break;
                    case 6:
                        llExSix.setBackgroundResource(R.drawable.exchange_bill_clicked_bg);
                        tvSix.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                        tvInteSix.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                        if (billBBData.get(5).getTotal_inventory() == 0) {
                            setBtnBg(false);
                            tvExchangeBtn.setText("库存不足");
                        } else {
                            if (CanUseNum >= billBBData.get(5).getExchange_score()) {
                                setBtnBg(true);
                            } else {
                                setBtnBg(false);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Checks the inputs again at send time, because the number can be edited after a tile was
     * chosen. The checks run in order: empty, format, no prize chosen, then list not loaded.
     */
    @OnClick(R.id.ll_exchangeBill)
    public void onMLlExchangeBillClicked() {
        String phone = etPhoneEx.getText().toString();
        if (!StringHelper.hasText(phone, false)) {
            ToastBuilder.makeText(this, "号码不能为空，请重新填写", Toast.LENGTH_SHORT, false).show();
        } else if (!StringHelper.isPhoneNumber(phone)) {
            ToastBuilder.makeText(this, "手机号格式不正确，请重新确定", Toast.LENGTH_SHORT, false).show();
        } else if (Choose_Type == -1) {
            ToastBuilder.makeText(this, "请选择话费类型", Toast.LENGTH_SHORT, false).show();
        } else if (billBBData == null) {
            ToastBuilder.makeText(this, "未获取到商品类型，请稍后再试", Toast.LENGTH_SHORT, false).show();
        } else {
            // The prize id, name and score sent to the server all come from the entry at
            // Choose_Type.
            int goodId = billBBData.get(Choose_Type).getGood_id();
            int userId = MyApplication.getMyloginBean().getTerminal_user_id();
            String goodName = billBBData.get(Choose_Type).getGood_name();
            int score = billBBData.get(Choose_Type).getExchange_score();
            // The spinner is shown only when a request is actually sent; getExchangeResult hides
            // it.
            if (NetworkUtil.isNetworkAvailable()) {
                loadingAvi.smoothToShow();
                exchangePresenter.exchange(goodId, userId, score, goodName);
            } else {
                ToastBuilder.makeText(this, "暂无网络，请检查网络", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    /**
     * true makes the button clickable with the "立即兑换" text; false makes it unclickable with the
     * "积分不足" text. Callers may overwrite the text afterwards, as the out-of-stock branches do.
     */
    private void setBtnBg(boolean CanExchange) {
        if (CanExchange) {
            llExchangeBill.setBackgroundResource(R.drawable.login_btn_clicked_bg);
            tvExchangeBtn.setText("立即兑换");
            llExchangeBill.setClickable(true);
        } else {
            llExchangeBill.setBackgroundResource(R.drawable.login_btn_unclick_bg);
            tvExchangeBtn.setText("积分不足");
            llExchangeBill.setClickable(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on MailListActivity's RESULT code. Spaces are removed, so "138 0000 0000"
        // becomes "13800000000". Setting the field runs the TextWatcher, which refreshes the
        // carrier label.
        if (requestCode == TO_MAIL && resultCode == MailListActivity.RESULT) {
            String phone = data.getStringExtra("mail_phone");
            String cleanphone = phone.replace(" ", "");
            if (StringHelper.hasText(cleanphone, false)) {
                etPhoneEx.setText(cleanphone);
            }
        }
    }

    /**
     * Hides the spinner on every reply. A null bean shows no toast, and CanUseNum is not reduced
     * here after a successful exchange.
     */
    @Override
    public void getExchangeResult(LuckDrawExchangeBean bean) {
        loadingAvi.smoothToHide();
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {
                ToastBuilder.makeText(this, "兑换成功", Toast.LENGTH_SHORT, true).show();
            } else {
                ToastBuilder.makeText(this, "因网络问题，兑换失败，如有特殊情况，请联系应用客服", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    /**
     * "8888" marks success here as in the other callbacks, and result_msg carries the balance as a
     * decimal string. The button state is not re-evaluated until the next tile click.
     */
    @Override
    public void getIntegral(GetIntegralBean bean) {
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {
                CanUseNum = Integer.parseInt(bean.getResult().getResult_msg());
                Log.e("QMTK_LOG", "当前成长值"+CanUseNum);
            }
        }
    }

    /**
     * Fills the six tiles from the first six prizes. A blank name keeps the label's current text,
     * while score labels are always set as "积分" followed by the score. The spinner is hidden for
     * any non-null reply, including a non-"8888" code.
     */
    @Override
    public void getIntegralMailPage(IntegralMailBean bean) {
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {
                billBBData = bean.getResult().getBody();
                if (StringHelper.hasText(billBBData.get(0).getGood_name(), false)) tvOne.setText(billBBData.get(0).getGood_name());
                tvIntegralOne.setText("积分" + billBBData.get(0).getExchange_score());
                if (StringHelper.hasText(billBBData.get(1).getGood_name(), false)) tvTwo.setText(billBBData.get(1).getGood_name());
                tvInteTwo.setText("积分" + billBBData.get(1).getExchange_score());
                if (StringHelper.hasText(billBBData.get(2).getGood_name(), false)) tvThree.setText(billBBData.get(2).getGood_name());
                tvInteThree.setText("积分" + billBBData.get(2).getExchange_score());
                if (StringHelper.hasText(billBBData.get(3).getGood_name(), false)) tvFour.setText(billBBData.get(3).getGood_name());
                tvInteFour.setText("积分" + billBBData.get(3).getExchange_score());
                if (StringHelper.hasText(billBBData.get(4).getGood_name(), false)) tvFive.setText(billBBData.get(4).getGood_name());
                tvInteFive.setText("积分" + billBBData.get(4).getExchange_score());
                if (StringHelper.hasText(billBBData.get(5).getGood_name(), false)) tvSix.setText(billBBData.get(5).getGood_name());
                tvInteSix.setText("积分" + billBBData.get(5).getExchange_score());
            }
            loadingAvi.smoothToHide();
        }
    }

    /**
     * Required by IntegralMailCallback; this screen takes no action on this page type.
     */
    @Override
    public void getNewIntegralMailPage(NewIntegralMailBean bean) {

    }
}
