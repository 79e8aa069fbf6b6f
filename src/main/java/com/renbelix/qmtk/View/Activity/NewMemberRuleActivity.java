/*
 * Shows the rules of the new-member activity. It reads the activity stored in MyApplication,
 * formats three time ranges and the rule text into the bound TextViews, and makes the rule text
 * scroll on its own inside the outer ScrollView. After creation it scrolls that ScrollView to the
 * bottom.
 */
package com.renbelix.qmtk.View.Activity;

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
import com.renbelix.qmtk.Bean.ActivityTextRuleBean;
import com.renbelix.qmtk.Bean.ActivityTimeStatusBean;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.renbelix.qmtk.presenter.MemberRulePresenter;
import com.renbelix.qmtk.contract.MemberRuleView;

public class NewMemberRuleActivity extends BaseActivity implements MemberRuleView {
    @BindView(R.id.myfreeorder_toolbar)
    Toolbar myfreeorderToolbar;
    @BindView(R.id.resizableImageView)
    ResizableImageView resizableImageView;
    @BindView(R.id.tv_rule_title)
    TextView tvRuleTtitle;
    @BindView(R.id.tv_act_timeone_title)
    TextView tvActTimeoneTitle;
    @BindView(R.id.tv_act_timeone_content)
    TextView tvActTimeoneContent;
    @BindView(R.id.tv_act_timetwo_title)
    TextView tvActTimetwoTitle;
    @BindView(R.id.tv_act_timetwo_content)
    TextView tvActTimetwoContent;
    @BindView(R.id.tv_act_timethree_title)
    TextView tvActTimethreeTitle;
    @BindView(R.id.tv_act_timethree_contont)
    TextView tvActTimethreeContont;
    @BindView(R.id.tv_newmember_rule)
    TextView tvNewmemberRule;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.sl_member)
    ScrollView slMember;
    /**
     * Created in initView with this screen as its view.
     */
    private MemberRulePresenter presenter;

    @Override
    public void getActivityStatusData(ActivityTimeStatusBean statusBean) {

    }

    @Override
    public void getMemberRuleData(ActivityTextRuleBean ruleBean) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Runs after ButterKnife.bind in onCreate, since it writes to the bound views at once.
     */
    @Override
    protected void initView() {
        presenter = new MemberRulePresenter(this);
        myfreeorderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ExemptionActivityBean.ResultBean.BodyBean newMember = MyApplication.getNewMember();

        // With no stored activity, the three time texts and the rule text keep their layout
        // values, but the scrolling setup below still runs.
        if (newMember!=null){
            String start_time = newMember.getStart_time();
            String end_time = newMember.getEnd_time();
            String s = com.renbelix.qmtk.Tools.DateUtils.normalizeDate(start_time);
            String s1 = com.renbelix.qmtk.Tools.DateUtils.normalizeDate(end_time);
            String remittance_start_time = newMember.getRemittance_start_time();
            String remittance_end_time = newMember.getRemittance_end_time();
            String s2 = com.renbelix.qmtk.Tools.DateUtils.normalizeDate(remittance_start_time);
            String s3 = com.renbelix.qmtk.Tools.DateUtils.normalizeDate(remittance_end_time);
            // With normalized dates A and B for the activity, and C and D for remittance, the
            // three lines read "A至B", "C前" and "C至D止". The second line uses only the remittance
            // start.
            String s4 = s + "至" + s1;
            String s5 = s2 + "前";
            String s6 = s2 + "至" + s3 + "止";

            tvActTimeoneContent.setText(s4);
            tvActTimetwoContent.setText(s5);
            tvActTimethreeContont.setText(s6);

            tvNewmemberRule.setText(newMember.getActivity_rules());
        }

        // Lets the rule text scroll inside its own bounds instead of growing the outer ScrollView.
        tvNewmemberRule.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvNewmemberRule.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Repeating the request on each move keeps the ScrollView from taking the drag
                // while the finger is down on the text.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Releasing on finger up lets the ScrollView intercept touches again for the next
                // gesture.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event unconsumed, so the TextView and its movement
                // method still receive it and scroll.
                return false;
            }
        });


    }

    /**
     * Binding comes before initView, which sets texts on the bound views; fullScroll is posted last,
     * so it runs after the first layout has sized those texts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_member_rule);
        ButterKnife.bind(this);
        initView();
        initData();
        slMember.post(new Runnable() {
            @Override
            public void run() {
                slMember.fullScroll(View.FOCUS_DOWN);
            }
        });
    }


}
