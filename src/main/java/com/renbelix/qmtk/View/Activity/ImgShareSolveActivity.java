/*
 * Shows a help page with a toolbar back arrow that closes it and two buttons, one for Android and
 * one for iOS. Each button copies a fixed address to the clipboard and confirms with a toast. The
 * listeners are attached in initData, which runs after ButterKnife.bind has filled the fields.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;

public class ImgShareSolveActivity extends BaseActivity {

    @BindView(R.id.solve_toolbar)
    Toolbar solveToolbar;
    @BindView(R.id.tv_btn_cony_android)
    TextView tvBtnConyAndroid;
    @BindView(R.id.tv_btn_ios_copy)
    TextView tvBtnIosCopy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before initView and initData, since initData uses the
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_share_solve);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
    }

    /**
     * The toolbar and button listeners are set here, while initView stays empty.
     */
    @Override
    protected void initData() {
        solveToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvBtnConyAndroid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//              复制安卓端的下载地址到剪贴板
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", "https://www.wandoujia.com/apps/com.tencent.mm/history_600705751"));
                Toast.makeText(ImgShareSolveActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        tvBtnIosCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//              复制iOS端的说明地址到剪贴板
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", "https://mp.weixin.qq.com/s/UjTw3ZvLJgJoa3nG_BrDuA"));
                Toast.makeText(ImgShareSolveActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
