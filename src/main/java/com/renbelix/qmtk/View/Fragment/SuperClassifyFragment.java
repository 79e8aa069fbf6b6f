/*
 * Shows a category screen with a hot-search word grid, a first-level menu on the left and a
 * right-hand list where each row groups the second-level menus of one first-level menu.
 * onCreateView binds the views and schedules initView and initData one second later. initView
 * creates the presenter and calls loadData, and initData builds both menus from the category data
 * kept in MyApplication. getHotGoodsList turns the returned hot words into the word grid, where a
 * tap opens a search for logged-in users or the login screen otherwise. The two menus stay linked:
 * a left click scrolls the right list, and scrolling the right list updates the left menu through
 * changPos.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.ClassifyLeftMenuAdapter;
import com.renbelix.qmtk.Adapter.ClassifyRightTypeAdapter;
import com.renbelix.qmtk.Adapter.SearchHotListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.HotGoodsBean;
import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.Bean.MarketingWordBean;
import com.renbelix.qmtk.Bean.NewListSecondMenuBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.SearchGoodsListActivity;
import com.renbelix.qmtk.presenter.SuperClassifyPresenter;
import com.renbelix.qmtk.contract.HotGoodsCallback;
import com.mikepenz.itemanimators.AlphaInAnimator;

import java.util.ArrayList;
import java.util.List;

public class SuperClassifyFragment extends BaseFragment implements HotGoodsCallback {

    @BindView(R.id.rlv_hotsearch)
    RecyclerView rlvHotsearch;
    @BindView(R.id.rlv_left_classify_menu)
    RecyclerView rlvLeftClassifyMenu;
    @BindView(R.id.rlv_right_classify_type)
    RecyclerView rlvRightClassifyType;
    private SuperClassifyPresenter presenter;
    Unbinder unbinder;
    /**
     * Keeps the delayed setup task reachable so onDestroyView can cancel it.
     */
    private Handler initHandler;
    /**
     * Last first-visible position passed to the left menu; starting at -1 makes the first scroll
     * event always send one.
     */
    int changPos = -1;


    private void initData() {
        // With no stored data or an empty first-level menu, the whole setup is skipped and both
        // menu lists stay empty.
        if (MyApplication.getListClassifyDataBean() != null && MyApplication.getListClassifyDataBean().getResult().getBody().getFirst_menu() != null
                && MyApplication.getListClassifyDataBean().getResult().getBody().getFirst_menu().size() > 0) {
            List<ListClassifyDataBean.ResultBean.BodyBean.FirstMenuBean> firstMenuBeans = MyApplication.getListClassifyDataBean().getResult().getBody().getFirst_menu();
            List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> secondMenuBeanList = MyApplication.getListClassifyDataBean().getResult().getBody().getSecond_menu();
            final ClassifyLeftMenuAdapter leftMenuAdapter = new ClassifyLeftMenuAdapter(getActivity(), firstMenuBeans);
            RecyclerViewHelper.setLinear(rlvLeftClassifyMenu, leftMenuAdapter, 1);

            // Group the second-level menus under their first-level menu
            List<NewListSecondMenuBean> newfirstbeanlist = new ArrayList<>();
            // Every first-level menu gets a row, even with no children, so right-list row i always
            // belongs to left entry i. With first ids 1 and 2 and second-level category ids 2, 1,
            // 2, row 1 gets one child and row 2 gets two, in source order. Second-level entries
            // whose id matches no first-level menu are dropped.
            for (int j = 0; j < firstMenuBeans.size(); j++) {
                NewListSecondMenuBean bean = new NewListSecondMenuBean();
                bean.setLeftmenuName(firstMenuBeans.get(j).getFirst_menu_name());
                bean.setLeftMenuId(firstMenuBeans.get(j).getFirst_menu_id());
                List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> SecondList = new ArrayList<>();
                for (int i = 0; i < secondMenuBeanList.size(); i++) {
                    if (secondMenuBeanList.get(i).getCategory_id() == firstMenuBeans.get(j).getFirst_menu_id()) {
                        SecondList.add(secondMenuBeanList.get(i));
                    }
                }
                bean.setSecondMenuBeans(SecondList);
                newfirstbeanlist.add(bean);
            }

            final ClassifyRightTypeAdapter rightTypeAdapter = new ClassifyRightTypeAdapter(getActivity(), newfirstbeanlist);
            RecyclerViewHelper.setLinear(rlvRightClassifyType, rightTypeAdapter, 1);
            // The cast relies on setLinear having given the list a LinearLayoutManager.
            final LinearLayoutManager layoutManager = (LinearLayoutManager) rlvRightClassifyType.getLayoutManager();
            leftMenuAdapter.setOnClick(new ClassifyLeftMenuAdapter.OnLeftMenuClickListener() {
                @Override
                public void onLeftMenuClick(int pos) {
                    // Because rows line up with left entries, the clicked index is used directly,
                    // and offset 0 puts that section at the top.
                    layoutManager.scrollToPositionWithOffset(pos, 0);
                }
            });
            rlvRightClassifyType.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Keep the left menu selection in sync with the first visible right-hand section
                    int firstpos = layoutManager.findFirstVisibleItemPosition();
                    // Passing only changes avoids calling UpdataData on every pixel of scrolling.
                    if (changPos != firstpos) {
                        leftMenuAdapter.UpdataData(firstpos);
                        changPos = firstpos;
                    }
                }
            });
        }
    }


    private void initView() {
        presenter = new SuperClassifyPresenter(this);
        presenter.loadData();

    }

    private void setHotList(final List<HotGoodsBean.ResultBean.BodyBean> list) {
        // Words are copied in list order, so a grid position also indexes the original list in the
        // click handler.
        List<String> words = new ArrayList<>();
        for (HotGoodsBean.ResultBean.BodyBean bean : list) {
            words.add(bean.getWord());
        }
        SearchHotListAdapter adapter = new SearchHotListAdapter(getActivity(), words);
        // Five columns, laid out vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rlvHotsearch.setHasFixedSize(true);
        rlvHotsearch.setLayoutManager(layoutManager);
        rlvHotsearch.setItemAnimator(new AlphaInAnimator());
        rlvHotsearch.setAdapter(adapter);

        adapter.setOnItemClickListener(new SearchHotListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (MyApplication.isLogin()) {
                    Intent intent = new Intent(getContext(), SearchGoodsListActivity.class);
                    // The search screen receives one JSON string under "search_key", holding the
                    // word and a fixed search type.
                    JSONObject obj = new JSONObject();
                    obj.put("search_goods_key", list.get(position).getWord());
                    obj.put("search_goods_type", "搜淘宝");
                    intent.putExtra("search_key", obj.toJSONString());
                    getActivity().startActivity(intent);
                } else {
                    // Without a login, shows a toast and opens MainLoginActivity through the
                    // BaseFragment helper.
                    Toast.makeText(getContext(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                }
            }
        });
    }

    public SuperClassifyFragment() {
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
        View view = inflater.inflate(R.layout.fragment_super_classify, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Presenter creation, loading and menu setup all run one second after the view is created.
        // If onDestroyView runs within that second, the pending task is removed before unbind
        // nulls the view fields these calls use.
        initHandler = new Handler();
        initHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initView();
                initData();
            }
        }, 1000);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    public void getHotWordList(MarketingWordBean bean) {
    }

    @Override
    public void getClassiftyTopList(ClassiftyListBean bean) {

    }

    @Override
    public void getHotGoodsList(HotGoodsBean bean) {
        // An empty body list leaves the hot-search grid unbuilt.
        if (bean.getResult().getBody().size() > 0) {
            setHotList(bean.getResult().getBody());
        }
    }


}
