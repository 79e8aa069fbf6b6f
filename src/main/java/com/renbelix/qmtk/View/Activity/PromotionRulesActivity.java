/*
 * Displays the promotion rules as static text under a toolbar whose back arrow closes the screen.
 * onCreate binds the views, then initView sets the text from PromotionRulesText, and initData has
 * nothing to load.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PromotionRulesText;

public class PromotionRulesActivity extends BaseActivity {

    @BindView(R.id.promotion_toolbar)
    Toolbar promotionToolbar;
    @BindView(R.id.tv_promotion)
    TextView tvPromotion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_rules);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        //本地化标题栏设置
        promotionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The text is set once at creation, and nothing updates it afterwards.
        tvPromotion.setText(PromotionRulesText.getText());
    }

    /**
     * Empty because the screen needs no data beyond the static text.
     */
    @Override
    protected void initData() {

    }
}
