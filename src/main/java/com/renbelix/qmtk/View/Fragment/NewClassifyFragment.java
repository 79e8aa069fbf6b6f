/*
 * Category menu screen. Ten tiles each open NewGoodsClassifyActivity with a "classify" extra
 * naming one category, and the top search bar opens SearchActivity. Pull-to-refresh is wired but
 * reloads nothing: each refresh ends at once. Pull events drive HeardView, while the header shown
 * in the layout is a separately inflated nodata_heard_lay view.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewTopRefreshView;
import com.renbelix.qmtk.View.Activity.NewGoodsClassifyActivity;
import com.renbelix.qmtk.View.Activity.SearchActivity;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class NewClassifyFragment extends BaseFragment {
    @BindView(R.id.newclassify_ssrl)
    SuperSwipeRefreshLayout newclassifySsrl;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    /**
     * Not bound from the layout; initView creates it, and only the pull callbacks in initData use
     * it.
     */
    NewTopRefreshView HeardView;
    @BindView(R.id.tx_search)
    TextView txSearch;
    @BindView(R.id.ll_womenclothes)
    LinearLayout llWomenclothes;
    @BindView(R.id.ll_manclothes)
    LinearLayout llManclothes;
    @BindView(R.id.ll_underwear)
    LinearLayout llUnderwear;
    @BindView(R.id.ll_shose)
    LinearLayout llShose;
    @BindView(R.id.ll_baby)
    LinearLayout llBaby;
    @BindView(R.id.ll_beauty)
    LinearLayout llBeauty;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_delicious)
    LinearLayout llDelicious;
    @BindView(R.id.ll_station)
    LinearLayout llStation;
    @BindView(R.id.ll_digital)
    LinearLayout llDigital;
    Unbinder unbinder;


    public NewClassifyFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View viewRoot = inflater.inflate(R.layout.fragment_new_classify, container, false);
        unbinder = ButterKnife.bind(this, viewRoot);
        // initView must run first: onPullEnable calls HeardView without a null check.
        initView();
        initData();
        return viewRoot;
    }
    private void initView() {
        HeardView = new NewTopRefreshView(getActivity());
        // The local variable named View hides the class name inside this method; this inflated
        // view, not HeardView, becomes the layout's header.
        View View = LayoutInflater.from(getActivity()).inflate(R.layout.nodata_heard_lay, null);
        newclassifySsrl.setHeaderView(View);
    }

    private void initData() {
        newclassifySsrl.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // There is nothing to reload, so a refresh only resets the header and stops the
                // spinner straight away.
                if (HeardView != null) {
                    HeardView.onPullFinished();
                }
                newclassifySsrl.setRefreshing(false);
            }

            @Override
            public void onPullEnable(boolean showFooter) {
                // True calls onPullFreeHand and false calls onPullDowning, so the header follows
                // each change in pull state.
                if (showFooter) {

                    HeardView.onPullFreeHand();
                } else {
                    HeardView.onPullDowning();
                }
            }

            @Override
            public void onPullDistance(int progress) {
                if (HeardView != null) {

                    // The pull distance is passed on as progress, with 0 as the second argument.
                    HeardView.onPullProgress(progress, 0);
                }
            }
        });
        llTopSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens SearchActivity through the BaseFragment helper, passing null as the last
                // argument.
                skipActivityforClass(getActivity(),SearchActivity.class,null);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The binding routes these ten tiles here through debouncing listeners; the search bar has its
     * own listener in initData.
     */
    @OnClick({R.id.ll_home, R.id.ll_womenclothes, R.id.ll_manclothes, R.id.ll_underwear
            , R.id.ll_shose, R.id.ll_baby, R.id.ll_beauty,R.id.ll_delicious
            , R.id.ll_station, R.id.ll_digital})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        Intent intent = new Intent(getActivity(),NewGoodsClassifyActivity.class);
        // Each case puts one category label under "classify". An id outside these cases would
        // start the activity with no extra, but the binding wires only these ten.
        switch (view.getId()) {
            case R.id.ll_home:
                intent.putExtra("classify","居家日用");
                break;
            case R.id.ll_womenclothes:
                intent.putExtra("classify","女装");
                break;
            case R.id.ll_manclothes:
                intent.putExtra("classify","男装");
                break;
            case R.id.ll_underwear:
                intent.putExtra("classify","内衣");
                break;
            case R.id.ll_shose:
                intent.putExtra("classify","鞋包搭配");
                break;
            case R.id.ll_baby:
                intent.putExtra("classify","母婴");
                break;
            case R.id.ll_beauty:
                intent.putExtra("classify","化妆");
                break;
            case R.id.ll_delicious:
                intent.putExtra("classify","美食");
                break;
            case R.id.ll_station:
                intent.putExtra("classify","文体车品");
                break;
            case R.id.ll_digital:
                intent.putExtra("classify","数码家电");
                break;
        }
        startActivity(intent);
    }

}
