/*
 * Shows a paged list of team members for the team id passed in the starting intent, with
 * pull-to-refresh and load-more on scroll. initView reads the id, titles the toolbar with it,
 * creates the presenter and requests page 1. initData then builds the adapter and wires the scroll
 * and refresh listeners. Responses arrive in getMyTeamData, which replaces the list on page 1 and
 * appends on later pages. team_page and isShouldPull are the state shared between the listeners
 * and that callback.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Adapter.TeamDetailAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.MyTeamBean;
import com.renbelix.qmtk.Bean.RemarkNameResultBean;
import com.renbelix.qmtk.Bean.TeamTypeNumBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.presenter.MyTeamPresenter;
import com.renbelix.qmtk.contract.MyTeamView;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;

/**
 * 我的团队
 */
public class MyTeamDetailActivity extends BaseActivity implements MyTeamView {

    /**
     * Holds the team id taken from the intent. It is sent as the first argument of every list
     * request.
     */
    private int user_id = 0;
    private MyTeamPresenter presenter;
    private NewListRefreshView refreshView;
    private TeamDetailAdapter adapter;
    @BindView(R.id.myteamdetail_toolbar)
    Toolbar myteamdetailToolbar;
    @BindView(R.id.rlv_team)
    RecyclerView rlvTeam;
    @BindView(R.id.nrf_team)
    NestedRefreshLayout nrfTeam;
    @BindView(R.id.tv_tool_topname)
    TextView tvToolTopname;
    @BindView(R.id.ll_had_team)
    LinearLayout llHadTeam;
    @BindView(R.id.ll_noteam_all)
    LinearLayout llNoteamAll;
    View loadingView, nodataView;


    /**
     * Starts true, so the first scroll to the end can request page 2 before any response has said
     * otherwise.
     */
    private boolean isShouldPull = true;
    private int team_page = 1;
    /**
     * Load-more handler. When isShouldPull is false it only shows the no-data footer. Otherwise it
     * advances team_page before requesting, so the response is read as a later page and appended.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            if (!isShouldPull) {
                adapter.updateFootView(nodataView);
            } else {
                team_page++;
                presenter.loadTeamList(user_id, team_page, 1, 0, 0);
                adapter.updateFootView(loadingView);
            }

        }

        @Override
        public void refresh() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);    //上拉加载布局
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        if (adapter == null) {
            adapter = new TeamDetailAdapter(this, R.layout.team_detail_item_lay);
            adapter.setFootView(loadingView);    //设置加载布局
        }
        rlvTeam.setAdapter(adapter);
        rlvTeam.addOnScrollListener(srcollListener);
        rlvTeam.setLayoutManager(new LinearLayoutManager(MyTeamDetailActivity.this));
        nrfTeam.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1, so getMyTeamData replaces the adapter contents instead
                // of appending.
                team_page = 1;
                presenter.loadTeamList(user_id, team_page, 1, 0, 0);
            }
        });
    }

    @Override
    protected void initView() {
        myteamdetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing extra reads as 0 and closes the screen. Any other value becomes user_id and
        // the toolbar title.
        int team_id = getIntent().getIntExtra("team_id", 0);
        if (team_id != 0) {
            user_id = team_id;
            tvToolTopname.setText(team_id + "团队");
        } else {
            finish();
        }
        // The presenter is created here, before initData wires the listeners that call it.
        presenter = new MyTeamPresenter(this);
        int i = 0;
        presenter.loadTeamList(user_id, team_page, 1, i, i);
        refreshView = new NewListRefreshView(this);
        nrfTeam.setPullView(refreshView);
    }


    @Override
    public void getMyTeamData(MyTeamBean obj) {
        if (obj != null && obj.getResult().getResultCode().equals("8888")) {
            // Page 1 comes from the initial load or a pull-to-refresh, so the list is replaced
            // rather than appended.
            if (team_page == 1) {
                if (obj.getResult().getBody().getList() != null && obj.getResult().getBody().getList().size() > 0) {
                    // A first page shorter than 20 rows means nothing more is left to fetch, so
                    // the footer switches to the no-data view at once.
                    if (obj.getResult().getBody().getList().size() < 20) {
                        isShouldPull = false;
                        adapter.updateFootView(nodataView);
                    }
                    adapter.clear();
                    adapter.refreshDatas(obj.getResult().getBody().getList());
                    llNoteamAll.setVisibility(View.GONE);
                    llHadTeam.setVisibility(View.VISIBLE);
                    srcollListener.finished();
                    // Both page-1 branches end the pull-to-refresh animation after 500 ms, whether
                    // or not rows came back.
                    nrfTeam.refreshDelayFinish(500);
                } else {
                    llHadTeam.setVisibility(View.GONE);
                    llNoteamAll.setVisibility(View.VISIBLE);
                    nrfTeam.refreshDelayFinish(500);
                }
            } else {
                // Later pages are only appended. The empty and non-empty containers stay as the
                // page-1 response left them.
                adapter.appendDatas(obj.getResult().getBody().getList());
                srcollListener.finished();
            }
            // Example: a page of 20 rows sets isShouldPull true, so the next scroll asks for the
            // following page. A page of 7 rows, or a null list, sets it false, so the next scroll
            // only shows the no-data footer.
            if (obj.getResult().getBody().getList() == null || obj.getResult().getBody().getList().size() < 20) {
                isShouldPull = false;
            } else {
                isShouldPull = true;
            }
        }
    }

    /**
     * Team type counts and remark-name results belong to MyTeamView, but this screen leaves both
     * callbacks empty.
     */
    @Override
    public void getTeamTypeNumData(TeamTypeNumBean obj) {

    }

    @Override
    public void getChangeRemarkName(RemarkNameResultBean obj) {

    }
}
