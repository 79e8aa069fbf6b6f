/*
 * Screen that loads activity_new_member and builds a NewMemberPresenter with itself as the
 * NewMemberView callback. The two view callbacks receive the activity-status and free-order-list
 * results, but their bodies are empty.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ActivityTimeStatusBean;
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.presenter.NewMemberPresenter;
import com.renbelix.qmtk.contract.NewMemberView;

public class NewMemberActivity extends BaseActivity implements NewMemberView{

    private NewMemberPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_member);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        // The activity passes itself so the presenter can report results through the NewMemberView
        // methods below.
        presenter = new NewMemberPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getNewMemberStatusData(ActivityTimeStatusBean result) {

    }

    @Override
    public void getFreeOrderListData(FreeOrderListBean result) {

    }
}
