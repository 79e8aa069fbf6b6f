/*
 * Shows the logged-in user's profile and lets the user change gender and birthday in place, or
 * open other screens to change name, phone, Alipay, WeChat and address. onCreate binds the views,
 * then initView sets up the toolbar, the loading indicator and an AddressPresenter. initData fills
 * the rows from MyApplication.getMyloginBean() and asks the presenter for addresses, which come
 * back through getAddressList. Gender and birthday changes post JSON to the user update endpoint;
 * on success the row text is updated and upUserData copies that text into the user record cached
 * through PrefsHelper. initData runs again on every onResume, so edits made on other screens show
 * up here.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.AddressListBean;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.ChangeNameBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.GenderPickerDialog;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.AddressListCallback;
import com.renbelix.qmtk.presenter.AddressPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Implements AddressListCallback so the presenter created in initView can hand the address list
 * back through getAddressList.
 */
public class PersionDataActivity extends BaseActivity implements AddressListCallback {

    @BindView(R.id.persionData_toolbar)
    Toolbar mPersionDataToolbar;
    @BindView(R.id.heard_image)
    CircleImageView mHeardImage;
    @BindView(R.id.ll_changeHeardview)
    LinearLayout mLlChangeHeardview;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.ll_persionNickname)
    LinearLayout mLlPersionNickname;
    @BindView(R.id.tv_persionId)
    TextView mTvPersionId;
    @BindView(R.id.ll_persionID)
    LinearLayout mLlPersionID;
    @BindView(R.id.tv_persionGender)
    TextView mTvPersionGender;
    @BindView(R.id.ll_persionGender)
    LinearLayout mLlPersionGender;
    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;
    @BindView(R.id.tv_phonenum)
    TextView tvPhonenum;
    @BindView(R.id.ll_persionphone)
    LinearLayout llPersionphone;
    @BindView(R.id.tv_alipaynum)
    TextView tvAlipaynum;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_weixinnum)
    TextView tvWeixinnum;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.tv_addressdetail)
    TextView tvAddressdetail;
    @BindView(R.id.ll_adress)
    LinearLayout llAdress;
    @BindView(R.id.iv_weixin_next)
    ImageView ivWeixinNext;
    @BindView(R.id.ll_birthday)
    LinearLayout mLlBirthday;
    @BindView(R.id.activity_persion_data)
    FrameLayout mActivityPersionData;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    /**
     * Holds the last gender picked in the dialog and stays 0 until a pick is made. The gender
     * response handler reads this field, not its own argument, to choose the row label, and only
     * the values 1 and 2 change that label.
     */
    private int gender_type = 0;
    /**
     * Created in initView with this activity as its callback. initData loads addresses only when
     * this is set, so initView must run first.
     */
    AddressPresenter presenter;


    /**
     * Posts the user id, the mobile number and the new birth string. The row text changes only
     * after the server answers with result code "8888", and upUserData then copies that text into
     * the cached user record. Any other code shows a toast. A network error is only logged and
     * leaves the row as it was. Unlike setUserData, this request does not show the loading
     * indicator.
     */
    private void setBirthday(final String birth) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", MyApplication.getMyloginBean().getTerminal_user_id());
        jsonObject.put("mobile_num", MyApplication.getMyloginBean().getMobile_num());
        jsonObject.put("birth", birth);
        String json = jsonObject.toString();
        Log.d("QMTK_LOG", json);
        OkHttpUtils.postString()
                .url("https://app.example/user/updateUserInfo")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Log.e("QMTK_LOG", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("QMTK_LOG", response.toString());
                        // A null parse result, which fastjson returns for an empty body, is
                        // ignored without any message to the user.
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.getResult().getResult_code().equals("8888")) {
                                // birth is the value captured from the picker, so the row shows
                                // exactly the string that was sent.
                                mTvBirthday.setText(birth);
                                upUserData();
                            } else {
                                ToastBuilder.make(PersionDataActivity.this, "因网络问题，删除失败", Toast.LENGTH_SHORT, false).show();

                            }

                        }
                    }
                });

    }

    /**
     * 根据返回性别类型处理不同业务
     *
     * @param s
     */
    private void setUserData(int
                                     s) {
        // Sends only the user id and the sex code. The indicator shown here is hidden in both
        // onError and onResponse, so it is cleared whatever the outcome.
        mAvi.smoothToShow();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", MyApplication.getMyloginBean().getTerminal_user_id());
        jsonObject.put("sex", s);
        String json = jsonObject.toString();
        Log.d("QMTK_LOG", json);
        OkHttpUtils.postString()
                .url("https://app.example/user/updateUserInfo")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mAvi.smoothToHide();
                        Log.e("QMTK_LOG", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mAvi.smoothToHide();
                        Log.e("QMTK_LOG", response.toString());
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.getResult().getResult_code().equals("8888")) {
                                // Uses gender_type, which the dialog listener assigns right after
                                // calling this method. The asynchronous response arrives later, so
                                // by then the field holds the picked value. For example, picking 2
                                // sets gender_type to 2, and the row gets the same label that
                                // initData shows for sex 2.
                                if (gender_type == 1) {
                                    mTvPersionGender.setText("男");
                                }
                                if (gender_type == 2) {
                                    mTvPersionGender.setText("女");
                                }
                                upUserData();
                            } else {
                                ToastBuilder.make(PersionDataActivity.this, "因网络问题，删除失败", Toast.LENGTH_SHORT, false).show();
                            }

                        }
                    }
                });
    }

    /**
     * Keeps the cached login JSON, stored under key "qmtk_login" in the "UserData" prefs, in step
     * with the screen. It parses the stored record and removes the key. It then sets sex from the
     * gender row label (1 or 2 for the two labels, unchanged for any other text) and sets birth
     * from the birthday row when that row has text. Finally it writes the record back. When no
     * record is stored, nothing is written. Because it reads from the views, callers must update
     * the text first.
     */
    private void upUserData() {
        PrefsHelper mPrefsHelper = new PrefsHelper(this, "UserData");
        String qmtk_login = mPrefsHelper.getValue("qmtk_login");
        if (StringHelper.hasText(qmtk_login, false)) {
            UserDataBean.ResultBean.BodyBean userdata = JSON.parseObject(qmtk_login, UserDataBean.ResultBean.BodyBean.class);
            // The key is removed only after parsing succeeds, so if parseObject throws, the old
            // cached value stays in place.
            mPrefsHelper.remove("qmtk_login");
            String s = mTvPersionGender.getText().toString();
            String birth = mTvBirthday.getText().toString();
            if (StringHelper.hasText(s, true)) {
                if (s.equals("男")) {
                    userdata.setSex(1);
                } else if (s.equals("女")) {
                    userdata.setSex(2);
                }
            }
            if (StringHelper.hasText(birth, true)) {
                userdata.setBirth(birth);
            }
            mPrefsHelper.putValue("qmtk_login", JSON.toJSONString(userdata));
        }
    }

    /**
     * Shows the default address in the row. Every entry with is_default 1 writes its area address
     * followed by its detail address, so with several defaults the last one wins. With no default,
     * or an empty list, the row keeps its previous text. For example, area "X" and detail "Y" give
     * "XY", joined with no separator.
     */
    @Override
    public void getAddressList(AddressListBean addressListBean) {
        if (addressListBean != null) {
            List<AddressListBean.ResultBean.BodyBean> body = addressListBean.getResult().getBody();
            if (body.size() > 0) {
                for (int i = 0; i < body.size(); i++) {
                    if (body.get(i).getIs_default() == 1) {
                        AddressListBean.ResultBean.BodyBean bodyBean = body.get(i);
                        String addressdetail = bodyBean.getArea_address() + bodyBean.getDetail_address();
                        tvAddressdetail.setText(addressdetail);
                    }
                }
            }
        }
    }

    /**
     * Sets up what this screen needs once: the toolbar's navigation icon finishes the activity,
     * the indicator starts hidden with the theme colour, and the presenter is created. Each click
     * handler calls VdsAgent.onClick before the app's own action.
     */
    @Override
    protected void initView() {
        mPersionDataToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        mAvi.smoothToHide();
        mAvi.setIndicatorColor(getResources().getColor(R.color.home_top_color));
        presenter = new AddressPresenter(this);
    }

    /**
     * Runs from both onCreate and onResume, so on first start it runs twice and requests the
     * address list each time. Listeners are replaced with set*, so repeat calls do not stack them.
     * Rows are filled only when a login bean exists, but the click listeners and the address
     * request are set up either way.
     */
    @Override
    protected void initData() {
        if (MyApplication.getMyloginBean() != null) {
            MyApplication.getMyloginBean();
            if (StringHelper.hasText(MyApplication.getMyloginBean().getHead_img_url(), false)) {
                // A head image URL of "/0" is treated like an empty one and shows the bundled
                // default icon.
                if (MyApplication.getMyloginBean().getHead_img_url().equals("/0")) {
                    Glide.with(this)
                            .load(R.drawable.heard_icon)
                            .into(mHeardImage);
                } else {
                    Glide.with(this)
                            .load(MyApplication.getMyloginBean().getHead_img_url())
                            .into(mHeardImage);
                }

            } else {
                Glide.with(this)
                        .load(R.drawable.heard_icon)
                        .into(mHeardImage);
            }
            // The nickname row falls back to the mobile number and is left unchanged when both are
            // empty. The ID row below instead falls back to the WeChat id.
            if (StringHelper.hasText(MyApplication.getMyloginBean().getNick_name(), false)) {
                mTvNickname.setText(MyApplication.getMyloginBean().getNick_name());
            } else if (StringHelper.hasText(MyApplication.getMyloginBean().getMobile_num(), false)) {
                mTvNickname.setText(MyApplication.getMyloginBean().getMobile_num());
            }
            if (StringHelper.hasText(MyApplication.getMyloginBean().getMobile_num(), false)) {
                mTvPersionId.setText(MyApplication.getMyloginBean().getMobile_num());
            } else {
                mTvPersionId.setText(MyApplication.getMyloginBean().getWechat_id());
            }

            // Sex values 1 and 2 map to the two labels that upUserData maps back to numbers. Any
            // other value shows the placeholder label.
            if (MyApplication.getMyloginBean().getSex() == 1) {
                mTvPersionGender.setText("男");
            } else if (MyApplication.getMyloginBean().getSex() == 2) {
                mTvPersionGender.setText("女");
            }else {
                mTvPersionGender.setText("去选择");
            }
            if (StringHelper.hasText(MyApplication.getMyloginBean().getBirth(), false)) {
                mTvBirthday.setText(MyApplication.getMyloginBean().getBirth());
            }else {
                mTvBirthday.setText("去选择");
            }
            if (StringHelper.hasText(MyApplication.getMyloginBean().getMobile_num(), false)) {
                tvPhonenum.setText(MyApplication.getMyloginBean().getMobile_num());
            }
            if (StringHelper.hasText(MyApplication.getMyloginBean().getAlipay_user(), false)) {
                tvAlipaynum.setText(MyApplication.getMyloginBean().getAlipay_user());
            }
            if (StringHelper.hasText(MyApplication.getMyloginBean().getWechat_name(), false)) {
                // The WeChat name goes through StringHelper.decodeString before display, while the
                // id fallback is shown as stored.
                tvWeixinnum.setText(StringHelper.decodeString(MyApplication.getMyloginBean().getWechat_name()));
            } else if (StringHelper.hasText(MyApplication.getMyloginBean().getWechat_id(), false)) {
                tvWeixinnum.setText(MyApplication.getMyloginBean().getWechat_id());
            }
        }
        llPersionphone.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                skipActivityforClass(PersionDataActivity.this, ChangeBoundPhoneActivity.class, null);
            }
        });
        llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Checked at click time, so an Alipay account bound after this screen opened is
                // picked up. If an account exists, it is passed under key "BoundAlipay"; otherwise
                // the send-code screen opens.
                if (StringHelper.hasText(MyApplication.getMyloginBean().getAlipay_user(), false)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("BoundAlipay", MyApplication.getMyloginBean().getAlipay_user());
                    skipActivityforClass(PersionDataActivity.this, BoundAlipayActivity.class, bundle);
                } else {
                    skipActivityforClass(PersionDataActivity.this, BoundAlipaySendCodeActivity.class, null);

                }
            }
        });
        llWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                skipActivityforClass(PersionDataActivity.this, BoundWXActivity.class, null);
            }
        });
        llAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                skipActivityforClass(PersionDataActivity.this, AddressActivity.class, null);

            }
        });
        // Must come after setOnClickListener above, because setting a click listener makes the row
        // clickable again. With a WeChat id, the arrow is hidden and the row stops taking clicks;
        // otherwise both are restored.
        if (MyApplication.getMyloginBean() != null && StringHelper.hasText(MyApplication.getMyloginBean().getWechat_id(), false)) {
            ivWeixinNext.setVisibility(View.GONE);
            llWeixin.setClickable(false);
        } else {
            ivWeixinNext.setVisibility(View.VISIBLE);
            llWeixin.setClickable(true);
        }
        if (presenter != null) {
            presenter.loadAddressList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which finds the annotated views in
        // that layout. initView must come before initData so that the presenter exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persion_data);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick(R.id.ll_changeHeardview)
    public void onMLlChangeHeardviewClicked() {
    }

    @OnClick(R.id.ll_persionNickname)
    public void onMLlPersionNicknameClicked() {
        // Passes a ChangeNameBean whose type is the nickname label and whose name is the row's
        // current text, which may be the mobile number fallback.
        Bundle bundle_name = new Bundle();
        ChangeNameBean changeNameBean = new ChangeNameBean();
        changeNameBean.setName_type("昵称");
        changeNameBean.setUser_name(mTvNickname.getText().toString());
        bundle_name.putParcelable("changeName", changeNameBean);
        skipActivityforClass(PersionDataActivity.this, ChangeNameActivity.class, bundle_name);
    }

    @OnClick(R.id.ll_persionID)
    public void onMLlPersionIDClicked() {
    }

    @OnClick(R.id.ll_persionGender)
    public void onMLlPersionGenderClicked() {
        // The dialog receives the row's current label. The listener both sends the choice and
        // stores it in gender_type.
        GenderPickerDialog genderPickerDialog = new GenderPickerDialog(this, mTvPersionGender.getText().toString());
        genderPickerDialog.setOnGenderSelectedListener(new GenderPickerDialog.OnGenderSelectedListener() {
            @Override
            public void onGenderSelected(int s) {
                setUserData(s);
                gender_type = s;
            }
        });
        genderPickerDialog.show();
    }

    @OnClick(R.id.ll_birthday)
    public void onMLlBirthdayClicked() {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setGravity(Gravity.BOTTOM);
        // selectable range 1940-01-01 .. 2018-01-01, preselected with today's date
        picker.setRangeStart(1940, 1, 1);
        picker.setRangeEnd(2018, 1, 1);
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's months; for example,
        // March is 2 and becomes 3.
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setSelectedItem(y, m, d);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three picked strings are joined with hyphens: "1990", "05" and "07" give
                // "1990-05-07". That string is both sent to the server and later shown in the row.
                String birth = year + "-" + month + "-" + day;
                setBirthday(birth);
            }
        });
        picker.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the rows from the login bean when returning from the edit screens. This also
        // resets the listeners and requests the address list again.
        initData();
    }
}
