/*
 * Shows an introduction screen with a toolbar whose navigation button closes the activity and a
 * bottom text block that scrolls within its own bounds. onCreate inflates the layout, binds the
 * fields, then runs the view setup, while the data step is empty.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;

/**
 * 新免单介绍
 */

public class NewFreeOrderIntroduceActivity extends BaseActivity {


    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.freeOrderInte_toolbar)
    Toolbar freeOrderInteToolbar;
    @BindView(R.id.tv_buttom_tx)
    TextView tvButtomTx;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since ButterKnife.bind looks the ids up in the
        // content view, and initView then depends on the bound fields being non-null.
        setContentView(R.layout.activity_new_free_order_introduce);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        //toolbar点击事件
        freeOrderInteToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //滚动信息设置
        tvButtomTx.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

}
