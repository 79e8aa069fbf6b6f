/*
 * Lets the user enter a recipient name, phone number, region and street detail, then either
 * creates a new delivery address or edits an existing one through AddAddressPresenter. onCreate
 * binds the views, then initView picks the mode from the "edit_address" intent extra: a JSON
 * address fills the form and sets Post_Stype to 0, otherwise it is 1. initData wires the region
 * field to an AddressPicker loaded from the city.json asset. Tapping the save view validates the
 * inputs in order and calls addAddress or editAddress according to Post_Stype, and the presenter
 * reports back through the AddressCallback methods.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.AddAddressBean;
import com.renbelix.qmtk.Bean.AddressListBean;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.AddressCallback;
import com.renbelix.qmtk.presenter.AddAddressPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class SetAddressActivity extends BaseActivity implements AddressCallback {
    @BindView(R.id.boundAlipay_toolbar)
    Toolbar mBoundAlipayToolbar;
    @BindView(R.id.tv_save_address)
    TextView mTvSaveAddress;
    @BindView(R.id.tv_save_address_detail)
    EditText mTvSaveAddressDetail;
    @BindView(R.id.ll_save_bg)
    TextView mLlSaveBg;
    @BindView(R.id.activity_set_address)
    LinearLayout mActivitySetAddress;
    @BindView(R.id.et_save_name)
    EditText mEtSaveName;
    @BindView(R.id.tv_save_phone)
    EditText mTvSavePhone;
    /**
     * A value of 1 means a new address is added and 0 means bodyBean is edited; only initView sets
     * it.
     */
    private int Post_Stype=1;
    private AddAddressPresenter addAddressPresenter;
    /**
     * Holds the address being edited, parsed from the intent extra. It stays null in add mode,
     * where it is never read.
     */
    private AddressListBean.ResultBean.BodyBean bodyBean;

    /**
     * Only a result code of "8888" counts as success and closes the activity. Any other code shows
     * the failure toast and leaves the form open for another try. A null bean shows nothing.
     */
    @Override
    public void addAddressData(AddAddressBean addAddressBean) {
        if (addAddressBean != null) {
            if (addAddressBean.getResult().getResult_code().equals("8888")) {
                ToastBuilder.makeText(this, "地址添加成功", Toast.LENGTH_SHORT, true)
                        .show();
                finish();
            } else {
                ToastBuilder.makeText(this, "因网络问题，地址添加失败，请重试", Toast.LENGTH_SHORT, false)
                        .show();
            }

        }
    }

    /**
     * Follows the same rule as addAddressData for the edit request: "8888" closes the screen and
     * any other code keeps it open.
     */
    @Override
    public void edotAddressData(BaseBean baseBean) {
        if (baseBean!=null){
            if (baseBean.getResult().getResult_code().equals("8888")){
                ToastBuilder.makeText(this, "修改成功", Toast.LENGTH_SHORT, true)
                        .show();
                finish();
            }else {
                ToastBuilder.makeText(this, "因网络问题，修改失败", Toast.LENGTH_SHORT, false)
                        .show();
            }
        }
    }

    @Override
    protected void initData() {
        // The region view opens a picker instead of being typed into, and the city list is read
        // and parsed again on each tap.
        mTvSaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                try {
                    ArrayList<Province> data = new ArrayList<>();
                    // If reading or parsing the asset fails, the catch below only prints the stack
                    // trace, so the picker simply does not appear.
                    String json = cn.qqtheme.framework.util.ConvertUtils.toString(getAssets().open("city.json"));
                    data.addAll(JSON.parseArray(json, Province.class));
                    AddressPicker picker = new AddressPicker(SetAddressActivity.this, data);
                    picker.setHideProvince(false);
                    picker.setCycleDisable(true);
                    picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // Joins the chosen province, city and county names with no separator;
                            // names "A", "B" and "C" give "ABC". This string is later sent as the
                            // area address.
                            mTvSaveAddress.setText(province.getAreaName()+city.getAreaName()+county.getAreaName());
                        }
                    });

                    picker.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initView() {
        Intent intent=getIntent();
        String address=intent.getStringExtra("edit_address");
        // StringHelper.hasText decides whether the extra counts as present. If it does, the JSON
        // is turned into bodyBean and its fields prefill the form.
        if (StringHelper.hasText(address,false)){
            Post_Stype=0;
            bodyBean=JSON.parseObject(address, AddressListBean.ResultBean.BodyBean.class);
            mEtSaveName.setText(bodyBean.getRecipients());
            mTvSavePhone.setText(bodyBean.getAddress_moblie());
            mTvSaveAddress.setText(bodyBean.getArea_address());
            mTvSaveAddressDetail.setText(bodyBean.getDetail_address());
        }else {
            Post_Stype=1;
        }
        // The presenter receives this activity as its AddressCallback, so its results arrive in
        // addAddressData or edotAddressData.
        addAddressPresenter = new AddAddressPresenter(SetAddressActivity.this);
        mBoundAlipayToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_address);
        // ButterKnife.bind must run after setContentView and before initView and initData, because
        // both of them use the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }
    /**
     * The checks stop at the first failure and show one toast: name present, phone present, phone
     * format, region present, then detail present. A request is sent only when all of them pass.
     */
    @OnClick(R.id.ll_save_bg)
    public void onViewClicked() {
        if (!StringHelper.hasText(VdsAgent.trackEditTextSilent(mEtSaveName).toString(), false)) {
            ToastBuilder.makeText(this, "收货姓名不能为空", Toast.LENGTH_SHORT, false)
                    .show();
        } else if (!StringHelper.hasText(VdsAgent.trackEditTextSilent(mTvSavePhone).toString(), false)) {
            ToastBuilder.makeText(this, "收货联系方式不能为空", Toast.LENGTH_SHORT, false)
                    .show();
        } else if (!StringHelper.isPhoneNumber(VdsAgent.trackEditTextSilent(mTvSavePhone).toString())) {
            ToastBuilder.makeText(this, "收货联系电话格式不正确，请重新填写", Toast.LENGTH_SHORT, false)
                    .show();
        } else if (!StringHelper.hasText(mTvSaveAddress.getText().toString(), false)) {
            ToastBuilder.makeText(this, "收货地址不能为空", Toast.LENGTH_SHORT, false)
                    .show();
        } else if (!StringHelper.hasText(VdsAgent.trackEditTextSilent(mTvSaveAddressDetail).toString(), false)) {
            ToastBuilder.makeText(this, "收货地址详情不能为空", Toast.LENGTH_SHORT, false)
                    .show();
        } else {
            if (Post_Stype==1){
                // In add mode the address is tied to the logged-in user's terminal id, with the
                // constant 2 passed between name and phone.
                addAddressPresenter.addAddress(MyApplication.getMyloginBean().getTerminal_user_id(), VdsAgent.trackEditTextSilent(mTvSaveAddressDetail).toString(), VdsAgent.trackEditTextSilent(mEtSaveName).toString(), 2, VdsAgent.trackEditTextSilent(mTvSavePhone).toString(), mTvSaveAddress.getText().toString());
            }else {
                // In edit mode the address is identified by bodyBean's uid, and the argument order
                // drops the constant used in add mode.
                addAddressPresenter.editAddress(bodyBean.getUid(),VdsAgent.trackEditTextSilent(mTvSaveAddressDetail).toString(),VdsAgent.trackEditTextSilent(mEtSaveName).toString(),VdsAgent.trackEditTextSilent(mTvSavePhone).toString(),mTvSaveAddress.getText().toString());
            }
        }
    }
}
