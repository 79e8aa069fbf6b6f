/*
 * Shows a brand screen inside a pull-to-refresh layout, with a four-column grid for logged-in
 * users, a menu list and a four-column brand grid. onCreateView binds the views, then initView
 * creates the presenter and initData asks it for the menu and, when logged in, for the first
 * grid's data. The SuperBrandsView callbacks below take the loaded beans and fill the lists.
 * Choosing a menu item, or the first menu response finding the "精选" entry, requests that entry's
 * brand list, which getSupBrandsListData then shows. The isRefresh flag decides whether a menu
 * response selects that default entry again.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbelix.qmtk.Adapter.SuBrandButtomRlvAdapter;
import com.renbelix.qmtk.Adapter.SuBrandMenuRlvAdapter;
import com.renbelix.qmtk.Adapter.SuBrandTMGFRlvAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.SupBrandsMenuData;
import com.renbelix.qmtk.Bean.SuperBrandTMHDData;
import com.renbelix.qmtk.Bean.SupterBrandsDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.presenter.SuperBrandsPresenter;
import com.renbelix.qmtk.contract.SuperBrandsView;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;

import java.util.List;

public class SuperBrandsListFragment extends BaseFragment implements SuperBrandsView {

    @BindView(R.id.rlv_tmgf)
    RecyclerView rlvTmgf;
    @BindView(R.id.rlv_superbrand_menu)
    RecyclerView rlvSuperbrandMenu;
    @BindView(R.id.rlv_superbrand)
    RecyclerView rlvSuperbrand;
    @BindView(R.id.ssr_supBrandsTop)
    SuperSwipeRefreshLayout ssrSupBrandsTop;
    NewListRefreshView HeardView;
    @BindView(R.id.ll_tmgf)
    LinearLayout llTmgf;
    /**
     * Created in initView, which onCreateView runs before initData, so the loads and listeners set
     * up in initData always find it.
     */
    private SuperBrandsPresenter presenter;
    Unbinder unbinder;
    /**
     * Built from the first non-empty menu response and then reused, so later refreshes keep the
     * list it was first given.
     */
    SuBrandMenuRlvAdapter menuAdapter;
    /**
     * Set to true by pull-to-refresh and false by a menu click; while true, a menu response does
     * not select the "精选" entry again.
     */
    boolean isRefresh = false;
    /**
     * Replaced with a new adapter on every successful brand-list response.
     */
    SuBrandButtomRlvAdapter rlvAdapter;

    public SuperBrandsListFragment() {
    }

    private void initData() {
        ssrSupBrandsTop.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the reload starts so that the menu response it triggers leaves the
                // user's current brand list alone.
                isRefresh = true;
                if (MyApplication.isLogin()) {
                    String userId = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
                    presenter.loadTMHDData(userId);
                }
                presenter.loadMenuData();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        // Same loads as a refresh, but isRefresh is still false here, so the first menu response
        // selects the default entry.
        if (MyApplication.isLogin()) {
            String userId = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
            presenter.loadTMHDData(userId);
        }
        presenter.loadMenuData();
    }

    private void initView() {
        presenter = new SuperBrandsPresenter(this);
        HeardView = new NewListRefreshView(getContext());
        ssrSupBrandsTop.setHeaderView(HeardView);
        // Visibility is decided once per view creation and matches the login check that guards
        // loadTMHDData.
        if (MyApplication.isLogin()) {
            llTmgf.setVisibility(View.VISIBLE);
        } else {
            llTmgf.setVisibility(View.GONE);
        }
        // Keeps the brand grid out of nested scrolling, so it does not scroll separately from the
        // surrounding refresh layout.
        rlvSuperbrand.setNestedScrollingEnabled(false);
    }


    @Override
    public void getSupBrandsListData(SupterBrandsDataBean bean) {
        // Only a result code of "8888" rebuilds the grid; the refresh layout below is made visible
        // whatever the response was.
        if (bean != null && bean.getResult().getResultCode().equals("8888")) {
            List<SupterBrandsDataBean.ResultBean.BodyBean> beanList = bean.getResult().getBody();
            rlvAdapter = new SuBrandButtomRlvAdapter(getContext(), beanList);
            RecyclerViewHelper.setGrid(rlvSuperbrand, rlvAdapter, 4);

        }
        ssrSupBrandsTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void getSupBrandsMenuData(SupBrandsMenuData bean) {

        // Stopped before any checks, so the spinner ends even when the bean is null or carries
        // another result code.
        ssrSupBrandsTop.setRefreshing(false);
        if (bean != null && bean.getResult().getResultCode().equals("8888")) {
            List<SupBrandsMenuData.ResultBean.BodyBean> menulist = bean.getResult().getBody();
            if (menulist.size() > 0) {
                if (menuAdapter == null) {
                    menuAdapter = new SuBrandMenuRlvAdapter(getContext(), menulist);
                }
                // The listener set next is registered again on each menu response, replacing the
                // one set before.
                RecyclerViewHelper.setLinear(rlvSuperbrandMenu, menuAdapter, 0);
                menuAdapter.setOnClick(new SuBrandMenuRlvAdapter.OnMenuClickListener() {
                    @Override
                    public void onMenuItemSelected(int proId, boolean isLefe, int pos) {
                        // Scrolls two items past the clicked one; for pos 5, isLefe true scrolls
                        // to 7 and false scrolls to 3.
                        if (isLefe) {
                            rlvSuperbrandMenu.scrollToPosition(pos + 2);
                        } else {
                            rlvSuperbrandMenu.scrollToPosition(pos - 2);
                        }
                        if (presenter != null) {
                            isRefresh = false;
                            presenter.loadBrandsList(String.valueOf(proId));
                        }

                    }
                });
            }

            // On first load, select the "精选" menu entry by default
            if (!isRefresh && menulist.size() > 0) {
                // The return stops at the first match, so only one brand list is requested; with
                // no "精选" entry nothing is requested and the grid keeps its old contents.
                for (int i = 0; i < menulist.size(); i++) {
                    if (menulist.get(i).getPropertyName().equals("精选")) {
                        int proId = menulist.get(i).getPropertyId();
                        presenter.loadBrandsList(String.valueOf(proId));
                        return;
                    }
                }
            }

        }
    }

    @Override
    public void getTMHDData(SuperBrandTMHDData bean) {
        if (bean != null && bean.getResult().getResultCode().equals("8888")) {
            List<SuperBrandTMHDData.ResultBean.BodyBean> bodyBeans = bean.getResult().getBody();
            // An empty body leaves the previous grid in place instead of clearing it.
            if (bodyBeans.size() > 0) {
                SuBrandTMGFRlvAdapter tmgfRlvAdapter = new SuBrandTMGFRlvAdapter(getActivity(), bodyBeans);
                RecyclerViewHelper.setGrid(rlvTmgf, tmgfRlvAdapter, 4);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come first because initView and initData read the bound fields.
        View view = inflater.inflate(R.layout.fragment_super_brands_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null; onCreateView binds them again when the view is
        // recreated.
        unbinder.unbind();
    }
}
