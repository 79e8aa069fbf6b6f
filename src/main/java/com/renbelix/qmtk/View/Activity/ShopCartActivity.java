/*
 * Shows the shopping-cart screen, which binds only its toolbar and closes when the toolbar's
 * navigation icon is tapped; initData loads nothing.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;

public class ShopCartActivity extends BaseActivity {


    @BindView(R.id.shopcart_toolbar)
    Toolbar mShopcartToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {

        // Finishing returns the user to whichever screen started this activity.
        mShopcartToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {

    }
}
