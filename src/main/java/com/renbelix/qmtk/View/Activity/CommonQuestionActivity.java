/*
 * Shows a list of common questions, switching between a list panel and an empty-state panel.
 * onCreate binds the views, then initView wires the back button and creates the presenter, then
 * initData asks the presenter to load. The presenter reports back through getCommonQuestionData.
 * The list adapter is built once, from the first non-empty successful response.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.CommontQuestionAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.CommonQuestionBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.contract.CommonQuestionCallback;
import com.renbelix.qmtk.presenter.CommonQuestionPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class CommonQuestionActivity extends BaseActivity implements CommonQuestionCallback {

    @BindView(R.id.commonquestion_toolbar)
    Toolbar commonquestionToolbar;
    @BindView(R.id.lv_comment)
    ListView lvComment;
    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    private CommontQuestionAdapter adapter;
    private CommonQuestionPresenter presenter;

    @Override
    public void getCommonQuestionData(CommonQuestionBean data) {
        // Only a non-null response with result code "8888" changes the screen; any other response
        // leaves both panels as they were.
        if (data != null && data.getResult().getResult_code().equals("8888")) {
            if (data.getResult().getBody().size() > 0) {
                llHasdata.setVisibility(View.VISIBLE);
                llNodata.setVisibility(View.GONE);
                // On later responses only notifyDataSetChanged runs, so the adapter keeps the body
                // list it was built with and the newly received list is not handed to it.
                if (adapter == null) {
                    List<CommonQuestionBean.ResultBean.BodyBean> body = data.getResult().getBody();
                    // Each item's open flag is cleared before the adapter first sees the list.
                    for (int i = 0; i < body.size(); i++) {
                        body.get(i).setOpen(false);
                    }
                    adapter = new CommontQuestionAdapter(this, body);
                    lvComment.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                llHasdata.setVisibility(View.GONE);
                llNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData() {
        presenter.loadCommonQuestions();
    }

    @Override
    protected void initView() {
        commonquestionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // The presenter must exist before onCreate calls initData, which runs right after this
        // method.
        presenter = new CommonQuestionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_question);
        ButterKnife.bind(this);
        initView();
        initData();
    }
}
