/*
 * Screen for editing one of the signed-in user's names, prefilled from a ChangeNameBean passed in
 * the launching intent. onCreate binds the views and then runs initView, which reads the extra and
 * creates the presenter, before initData wires the listeners, so the save handler finds a
 * presenter. Saving sends the typed text and the logged-in terminal user id to
 * ChangeNiceNamePresenter, which answers through getChangeResult. On success the login JSON stored
 * under the "UserData" preferences gets the field's text as its nick name, and the screen closes.
 */
package com.renbelix.qmtk.View.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ChangeNameBean;
import com.renbelix.qmtk.Bean.ChangeNiceNameBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.NiceNameCallback;
import com.renbelix.qmtk.presenter.ChangeNiceNamePresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ChangeNameActivity extends BaseActivity implements NiceNameCallback {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.commonquestion_toolbar)
    Toolbar commonquestionToolbar;
    @BindView(R.id.ll_save_bg)
    LinearLayout llSaveBg;
    @BindView(R.id.et_change)
    EditText etChange;
    /**
     * Intent extra read in initView. When the extra is absent this stays null, and the title, hint
     * and text stay as the layout defines them.
     */
    ChangeNameBean nameBean;
    private ChangeNiceNamePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        commonquestionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // Clears the field when a finger lifts over the right-hand compound drawable. It always
        // returns false, so the EditText still gets the touch for cursor placement and focus.
        etChange.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable. With none set, the touch
                // is passed on unchanged.
                Drawable drawable = etChange.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                //判定是否点击的删除图标
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Hit test against the icon strip at the right edge. For a 300 px wide field with
                // 12 px right padding and a 24 px icon, any x above 264 clears the text.
                if (event.getX() > etChange.getWidth() - etChange.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    etChange.setText("");
                }
                return false;
            }
        });
        llSaveBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String newName = VdsAgent.trackEditTextSilent(etChange).toString();
                int login_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                // Blank input never reaches the presenter; a toast is shown instead.
                if (StringHelper.hasText(newName, false)) {
                    presenter.changeNiceName(newName, login_user_id);
                } else {
                    ToastBuilder.makeText(ChangeNameActivity.this, "昵称不能为空", Toast.LENGTH_SHORT, false).show();
                }
            }
        });
    }

    @Override
    protected void initView() {
        nameBean = getIntent().getParcelableExtra("changeName");
        if (nameBean != null) {
            titleName.setText(nameBean.getName_type());
            if (nameBean.getName_type().equals("昵称")) {
                etChange.setHint("请输入您的昵称");
            } else {
                etChange.setHint("请输入您的用户名");
            }
            if (StringHelper.hasText(nameBean.getUser_name(), false)) {
                etChange.setText(nameBean.getUser_name());
                // Puts the cursor after the prefilled text.
                etChange.setSelection(VdsAgent.trackEditTextSilent(etChange).length());
            }
        }
        presenter = new ChangeNiceNamePresenter(this);
    }

    @Override
    public void getChangeResult(ChangeNiceNameBean bean) {
        if (bean != null) {
            // Only result code "8888" counts as success. Any other code shows the server message
            // and keeps the screen open.
            if (bean.getResult().getResult_code().equals("8888")) {
                ToastBuilder.makeText(this, "修改成功", Toast.LENGTH_SHORT, true).show();
                PrefsHelper userDatahelper = new PrefsHelper(this, "UserData");
                String myloginbean = userDatahelper.getValue("qmtk_login");
                if (StringHelper.hasText(myloginbean, false)){
                    // The nick name is read from the field as it stands when the reply arrives. If
                    // no login JSON is stored, nothing is written.
                    UserDataBean.ResultBean.BodyBean myloginData= JSON.parseObject(myloginbean, UserDataBean.ResultBean.BodyBean.class);
                    userDatahelper.remove("qmtk_login");
                    myloginData.setNick_name(VdsAgent.trackEditTextSilent(etChange).toString());
                    userDatahelper.putValue("qmtk_login", JSON.toJSONString(myloginData));
                }
                finish();
            } else {
                ToastBuilder.makeText(this, "修改失败" + bean.getResult().getResult_msg(), Toast.LENGTH_SHORT, true).show();
            }
        }
    }
}
