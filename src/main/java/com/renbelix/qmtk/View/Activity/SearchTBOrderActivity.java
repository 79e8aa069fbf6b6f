/*
 * Lets a logged-in user submit an order number and reports the server's verdict. onCreate sets the
 * layout, binds the views, then runs initView for the click handlers and initData for the edit
 * text's clear-icon touch handling. Submitting builds a JSON body from the login bean and the
 * typed number and posts it asynchronously. A result code of "8888" opens a PromptDialog; any
 * other code shows the server's message, and an unreadable reply or a network failure shows a
 * fixed error toast.
 */
package com.renbelix.qmtk.View.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.PromptDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class SearchTBOrderActivity extends BaseActivity {


    @BindView(R.id.tv_searchtb_title)
    TextView tvSearchtbTitle;
    @BindView(R.id.tv_tosetzfb)
    TextView tvTosetzfb;
    @BindView(R.id.findsendCode_toolbar)
    Toolbar findsendCodeToolbar;
    @BindView(R.id.tv_addtbo_hint)
    TextView tvAddtboHint;
    @BindView(R.id.et_addsearch_tborder)
    EditText etAddsearchTborder;
    @BindView(R.id.tv_btn_tosearch)
    TextView tvBtnTosearch;
    @BindView(R.id.tv_search_hinttwo)
    TextView tvSearchHinttwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_tborder);
        // Must run before initView and initData, because both dereference bound fields that stay
        // null until this call.
        ButterKnife.bind(this);

        initView();
        initData();
    }


    @Override
    protected void initData() {
        // Turns the right-hand compound drawable into a clear button: a finger lifted over it
        // empties the field.
        etAddsearchTborder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
                // drawable, or null when none is set.
                Drawable drawable = etAddsearchTborder.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // The hit area is the drawable's width just inside the right padding. Example:
                // width 600, right padding 20, drawable 40 gives 600 − 20 − 40 = 540, so a release
                // at x = 560 clears the text and one at x = 500 does not.
                if (event.getX() > etAddsearchTborder.getWidth()
                        - etAddsearchTborder.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    etAddsearchTborder.setText("");


                }
                // Returning false in every case leaves the event to the EditText itself, so focus,
                // cursor placement and the keyboard still work.
                return false;

            }
        });
    }

    @Override
    protected void initView() {
        findsendCodeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTosetzfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(SearchTBOrderActivity.this, BoundAlipayActivity.class, null);
            }
        });

        tvBtnTosearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String torderid = etAddsearchTborder.getText().toString();
                // An empty entry only shows a toast and sends no request.
                if (!StringUtils.isNotEmpty(torderid)) {
                    Toast.makeText(SearchTBOrderActivity.this, "淘宝订单号不能为空，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    JSONObject json = new JSONObject();
                    // Both user fields come from the login bean, so this assumes a user is logged
                    // in and the bean is present.
                    json.put("terminal_user_id", MyApplication.getMyloginBean().getTerminalUserId());
                    json.put("taobao_order_id",torderid);
                    json.put("mobile_num",MyApplication.getMyloginBean().getMobileNum());

                    // The body is sent as a JSON string with a UTF-8 JSON media type; the result
                    // arrives later in one of the callbacks below.
                    OkHttpUtils.postString()
                            .url("https://api.example/app/userGetOrderFreeRecord")
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(json.toJSONString())
                            .build()
                            .execute(new StringCallback() {

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // Any network or transport failure gets the same fixed toast;
                                    // the exception is not shown or logged.
                                    Toast.makeText(SearchTBOrderActivity.this, "未能成功提交，请稍后再试", Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // StringCallback hands back the body as a String.
                                    handleResponse(response, id);
                                }

                                public void handleResponse(String response, int id) {
                                    // An empty body ends the call silently, with no toast and no
                                    // dialog.
                                    if (!StringUtils.isNotEmpty(response)) {
                                        return;
                                    } else {
                                        BaseBean successbodybean = JSON.parseObject(response, BaseBean.class);
                                        if (successbodybean != null) {
                                            // "8888" is the only code treated as success; any
                                            // other code shows the server's own result_msg.
                                            if (successbodybean.getResult().getResult_code().equals("8888")) {
                                                new PromptDialog(SearchTBOrderActivity.this).show();
                                            } else {
                                                Toast.makeText(SearchTBOrderActivity.this, successbodybean.getResult().getResult_msg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            // Reached when parsing yields null, and it shows the
                                            // same toast used for network errors.
                                            Toast.makeText(SearchTBOrderActivity.this, "未能成功提交，请稍后再试", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }
                            });
                }
            }
        });
    }

}
