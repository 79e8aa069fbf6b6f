/*
 * Shows a vertical list of new-member meet entries loaded through NewMemberMeetPresenter. initView
 * inflates the footer views, wires up the toolbar and pull-to-refresh, and starts loadData;
 * initData then builds the adapter and attaches it to the RecyclerView. The presenter's reply
 * reaches getNewMemberMeetData, which converts the result with MeetDataConverter and replaces the
 * adapter's contents.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.NewMemberMeetAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.NewMemberMeetBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.MeetDataConverter;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.NewMemberMeetPresenter;
import com.renbelix.qmtk.contract.NewMemberMeetView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;

public class NewMemberMeetActivity extends BaseActivity implements NewMemberMeetView {

    @BindView(R.id.rlv_newremember)
    RecyclerView rlvNewremember;
    @BindView(R.id.nrf_newremember)
    NestedRefreshLayout nrfNewremember;
    @BindView(R.id.newmembermeet_toolbar)
    Toolbar newmembermeetToolbar;

    private NewMemberMeetAdapter meetAdapter;
    private NewMemberMeetPresenter memberMeetPresenter;
    private NewListRefreshView refreshView;

    View loadingView, nodataView;

    @Override
    protected void initData() {

        // The adapter is created only once, and nodataView must already be inflated when this
        // runs, which holds because onCreate calls initView before initData.
        if (meetAdapter == null) {
            meetAdapter = new NewMemberMeetAdapter();
            meetAdapter.setFootView(nodataView);
        }


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        // Tells the RecyclerView that adapter changes won't change its own size, so it can skip
        // re-measuring on updates.
        rlvNewremember.setHasFixedSize(true);
        rlvNewremember.setLayoutManager(manager);
        rlvNewremember.setAdapter(meetAdapter);
    }

    @Override
    protected void initView() {
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);

        refreshView = new NewListRefreshView(this);
        nrfNewremember.setPullView(refreshView);

        newmembermeetToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMemberMeetActivity.this.finish();
            }
        });

        nrfNewremember.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh doesn't reload any data: it only hides the refresh indicator
                // after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        nrfNewremember.refreshFinish();
                    }
                }, 2000);
            }
        });

        memberMeetPresenter = new NewMemberMeetPresenter(this);
        memberMeetPresenter.loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_member_meet);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void getNewMemberMeetData(NewMemberMeetBean bean) {
        if (bean != null) {
            // Only a "8888" result touches the list; the old items are cleared before the
            // converted ones are added, so each reply replaces the list rather than adding to it.
            if (bean.getResult().getResultCode().equals("8888")) {
                meetAdapter.clear();
                meetAdapter.refreshDatas(MeetDataConverter.convert(bean.getResult(), this));
            }
        }

    }
}
