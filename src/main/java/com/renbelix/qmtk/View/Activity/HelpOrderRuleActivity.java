/*
 * Shows the help-order activity rules in a scrollable text view placed inside a scrolling page.
 * onCreate sets the layout, binds the annotated fields, fills the rule text from the member stored
 * in MyApplication, and then scrolls the page to its bottom once layout is done. A touch listener
 * hands drags on the rule text to the text view instead of the outer scroll view.
 */
package com.renbelix.qmtk.View.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;

public class HelpOrderRuleActivity extends BaseActivity {
    @BindView(R.id.helporderrule_toolbar)
    Toolbar helporderruleToolbar;
    @BindView(R.id.resizableImageView)
    ResizableImageView resizableImageView;
    @BindView(R.id.tv_rule_title)
    TextView tvRuleTitle;
    @BindView(R.id.tv_act_timeone_title)
    TextView tvActTimeoneTitle;
    @BindView(R.id.tv_act_timetwo_title)
    TextView tvActTimetwoTitle;
    @BindView(R.id.tv_act_timethree_title)
    TextView tvActTimethreeTitle;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tv_helporder_rule)
    TextView tvHelporderRule;
    @BindView(R.id.sc_help_order)
    ScrollView scHelpOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because bind looks up every annotated id in the
        // content view and fails if one is missing.
        setContentView(R.layout.activity_help_order_rule);
        ButterKnife.bind(this);
        initView();
        initData();

        // Posted so that it runs after the first layout pass; before that the scroll view has no
        // measured content and there is nowhere to scroll down to.
        scHelpOrder.post(new Runnable() {
            @Override
            public void run() {
                scHelpOrder.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });

    }

    @Override
    protected void initView() {
        final ExemptionActivityBean.ResultBean.BodyBean helpOrderMember = MyApplication.getHelpOrderMember();
        // With no stored member, the text view keeps whatever text the layout gives it.
        if (helpOrderMember != null) {

            tvHelporderRule.setText(helpOrderMember.getActivity_rules());
        }
        helporderruleToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Lets the text view scroll its own text when the text is taller than the view.
        tvHelporderRule.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvHelporderRule.setOnTouchListener(new View.OnTouchListener() {//解决ScollView嵌套TextView 无法正常滑动的bug



            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On press and drag the request travels up through every ancestor, so the
                // enclosing scroll view leaves the gesture to the text; on release, interception
                // is allowed again. Returning false passes the event on to the text view's own
                // handling, which does the scrolling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;

            }
        });
    }

    @Override
    protected void initData() {

    }
}
