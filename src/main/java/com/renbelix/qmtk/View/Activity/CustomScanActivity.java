/*
 * Hosts a barcode ScannerView. When a scan decodes to a URI with text, the activity asks in a
 * dialog whether to open it, and the confirm button hands the URI to an external activity.
 * onResume and onPause forward to the scanner view, so its work follows the activity's foreground
 * state. The toolbar's back arrow closes the screen. initData has nothing to load.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;

public class CustomScanActivity extends BaseActivity {

    @BindView(R.id.customer_toolbar)
    Toolbar mCustomerToolbar;
    @BindView(R.id.sv_findfriend)
    ScannerView mSvFindfriend;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mSvFindfriend.setOnScannerCompletionListener(new OnScannerCompletionListener() {
            @Override
            public void OnScannerCompletion(Result result, ParsedResult parsedResult, Bitmap barcode) {
                // Results that zxing does not parse as a URI (plain text, contacts and so on) are
                // ignored without any message.
                if (!(parsedResult instanceof URIParsedResult)) return;
                final URIParsedResult result2 = (URIParsedResult) parsedResult;
                String url = result2.getURI();
                // The dialog appears only when StringHelper reports that the URI has text;
                // otherwise the scan ends silently.
                if (StringHelper.hasText(url,false)) {
                    AlertDialog dialog = new AlertDialog.Builder(CustomScanActivity.this).create();
                    dialog.setTitle("提示");
                    dialog.setMessage("是否打开" + url);
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            // ACTION_VIEW on the parsed URI with CATEGORY_BROWSABLE matches only
                            // activities that declare themselves browsable. NEW_TASK starts the
                            // target in its own task.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result2.getURI()));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                    // The cancel choice sits in the neutral slot and only dismisses the dialog.
                    dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }

            }
        });

        mCustomerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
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
        setContentView(R.layout.activity_custom_scan);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The scanner view's own pause and resume hooks must follow the activity's, or scanning
        // would keep running in the background.
        mSvFindfriend.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSvFindfriend.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
