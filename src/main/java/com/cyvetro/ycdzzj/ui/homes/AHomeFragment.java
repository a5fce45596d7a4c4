/*
 * Builds the home screen as one grid list from three separate requests: a banner, hot items and
 * kinds. Each response fills its own holding list, and whichever of the three successful responses
 * arrives last calls makeHomeData, which joins them in display order into homeArray for the
 * adapter. getHomeData empties all four lists first, so pull-to-refresh and a tap on the base
 * layout restart the whole load. The grid's span lookup gives each row type its width, and
 * requests are held in a CompositeDisposable that is cleared when the view is destroyed.
 */
package com.cyvetro.ycdzzj.ui.homes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvetro.ycdzzj.R;
import com.cyvetro.ycdzzj.app.Constant;
import com.cyvetro.ycdzzj.base.BaseFragment;
import com.cyvetro.ycdzzj.bean.BannerBean;
import com.cyvetro.ycdzzj.bean.HomeHotBean;
import com.cyvetro.ycdzzj.bean.KindBean;
import com.cyvetro.ycdzzj.http.RetrofitApi;
import com.cyvetro.ycdzzj.ui.view.LoadingWindow;
import com.cyvetro.ycdzzj.utils.RxAndroidHelp;
import com.cyvetro.ycdzzj.utils.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class AHomeFragment extends BaseFragment {

    private RecyclerView recyclerView;

    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Rows the adapter shows, rebuilt by makeHomeData once all three responses have arrived.
     */
    private ArrayList<AHomeBaseEntity> homeArray = new ArrayList<>();
    /**
     * Holding lists, each filled only by its own response handler; a non-empty list means that
     * request came back with status 1 during the current load.
     */
    private ArrayList<AHomeBaseEntity> bannerBeanArray = new ArrayList<>();
    private ArrayList<AHomeBaseEntity> hotSizeArray = new ArrayList<>();
    private ArrayList<AHomeBaseEntity> kindBeanArray = new ArrayList<>();

    private AHomeAdapter homeAdapter;
    // The running requests, dropped with the view so that no answer reaches a fragment that left.
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void refreshData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a_home_fragment, container, false);
    }

    @Override
    protected void initView(View containerView) {
        super.initView(containerView);
        swipeRefreshLayout = containerView.findViewById(R.id.refreshLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#ff0000"));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHomeData();
            }
        });

        ConstraintLayout layout_base =containerView.findViewById(R.id.layout_base_view);
        // A tap on the base layout reloads exactly like pull-to-refresh, for example after a
        // failed load has left the empty view showing.
        layout_base.setOnClickListener(v -> {
            getHomeData();
        });
        recyclerView = containerView.findViewById(R.id.ahome_recyclerview);
        // Six columns divide by both 2 and 3. Hot items take 2 spans (three per row), kinds take 3
        // (two per row), and the banner and more-sizes row take all 6.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(baseActivity, 6, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The width comes from the row's view type; any type not listed falls back to the
                // full 6 columns.
                int type = recyclerView.getAdapter().getItemViewType(position);
                int spanSize = 6;
                if (type == AHomeBaseEntity.Home_Banner) {
                    spanSize = 6;
                } else if (type == AHomeBaseEntity.Home_Hot_Cell) {
                    spanSize = 2;
                } else if (type == AHomeBaseEntity.Home_More_Cell) {
                    spanSize = 6;
                } else if (type == AHomeBaseEntity.Home_Kind_Cell) {
                    spanSize = 3;
                }
                return spanSize;
            }
        });

        homeAdapter = new AHomeAdapter();
        homeAdapter.mContext = mContext;
        recyclerView.setAdapter(homeAdapter);
        // Shown while homeArray is empty: at the start of every load, and for good if any of the
        // three requests fails or returns another status, since makeHomeData then never runs.
        homeAdapter.setEmptyView(R.layout.view_no_data);
        getHomeData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // clear disposes the running requests but, unlike dispose, leaves the container able to
        // take new ones, which a recreated view adds when it loads again.
        disposables.clear();
        super.onDestroyView();
    }


    private void getHomeData() {
        // Emptying every list before the requests go out means each size check below sees only
        // data from this load, so rows from a previous load are never mixed with new ones.
        bannerBeanArray.clear();
        hotSizeArray.clear();
        kindBeanArray.clear();
        homeArray.clear();
        // The grid goes blank at once, before any response arrives.
        homeAdapter.notifyDataSetChanged();
        // The spinner is stopped as soon as the requests are sent, not when their answers arrive.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The banner request sets its own threads: the call runs on the io scheduler and the
        // result is handled on the main thread.
        disposables.add(RetrofitApi.init()
                .banner(Constant.APP_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BannerBean>() {
                    @Override
                    public void accept(BannerBean mBannerBean) throws Throwable {
                        if (mBannerBean.getStatus() == 1) {
                            bannerBeanArray.clear();
                            // The banner response carries a single data object, stored as one row.
                            bannerBeanArray.add(mBannerBean.getData());
                            // Each handler builds only when the other two lists are already
                            // filled, so one build happens per load: if kinds arrive first, then
                            // the banner, then hot items, only the hot-item handler sees both
                            // others filled and calls makeHomeData.
                            if (hotSizeArray.size() > 0 && kindBeanArray.size() > 0) {
                                makeHomeData();
                            }
                        } else {
                            ToastyUtil.normalToast(requireContext(), mBannerBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(requireContext(), "请求出错了");
                    }
                }));
        disposables.add(RetrofitApi.init().hotItem(Constant.APP_ID)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), baseActivity.getSupportFragmentManager()))
                .subscribe(new Consumer<HomeHotBean>() {
                    @Override
                    public void accept(HomeHotBean mHotBean) throws Throwable {

                        if (mHotBean.getStatus() == 1) {
                            hotSizeArray.clear();
                            hotSizeArray.addAll(mHotBean.getData());
                            if (bannerBeanArray.size() > 0 && kindBeanArray.size() > 0) {
                                makeHomeData();
                            }
                        } else {
                            ToastyUtil.normalToast(requireContext(), mHotBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(requireContext(), "请求出错了");
                    }
                }));

        disposables.add(RetrofitApi.init().showtypes(Constant.APP_ID)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getParentFragmentManager()))
                .subscribe(new Consumer<KindBean>() {
                    @Override
                    public void accept(KindBean mKindBean) throws Throwable {

                        if (mKindBean.getStatus() == 1) {
                            // Icons are matched to kinds by position: the kind at index i gets the
                            // i-th drawable.
                            int[] imageIds = {R.drawable.home_type_list1, R.drawable.home_type_list2, R.drawable.home_type_list3, R.drawable.home_type_list4,
                                    R.drawable.home_type_list5, R.drawable.home_type_list6, R.drawable.home_type_list7
                            };
                            kindBeanArray.clear();
                            for (int i = 0; i < mKindBean.getData().size(); i++) {
                                KindBean.Data data = mKindBean.getData().get(i);
                                // Home_Kind_Cell makes each kind span 3 of the 6 columns.
                                data.setMItemType(AHomeBaseEntity.Home_Kind_Cell);
                                data.setIconId(imageIds[i]);
                                kindBeanArray.add(data);
                            }
                            if (bannerBeanArray.size() > 0 && hotSizeArray.size() > 0) {
                                makeHomeData();
                            }
                        } else {
                            ToastyUtil.normalToast(mContext, mKindBean.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(mContext, "请求出错了");
                    }
                }));

    }

    /**
     * Appends without clearing homeArray, relying on getHomeData having emptied it. Row order is
     * banner (type 0), the first three hot items (type 1), the more-sizes row (type 2), then kinds
     * (type 3).
     */
    private void makeHomeData() {

        for (AHomeBaseEntity entity : bannerBeanArray) {
            entity.setMItemType(AHomeBaseEntity.Home_Banner);
            homeArray.add(entity);
        }

        // Only the first three hot items are shown, filling one row of three 2-span cells.
        for (int i = 0; i < 3; i++) {
            AHomeBaseEntity entity = hotSizeArray.get(i);
            entity.setMItemType(AHomeBaseEntity.Home_Hot_Cell);
            homeArray.add(entity);
        }


        // The more-sizes row has no data of its own. Home_More_Cell gives it a full-width row.
        AHomeBaseEntity moreSizeEntity = new AHomeBaseEntity();
        moreSizeEntity.setMItemType(AHomeBaseEntity.Home_More_Cell);
        homeArray.add(moreSizeEntity);
        // The adapter gets homeArray before the kinds are added; they are appended to the same
        // list afterwards.
        homeAdapter.setNewInstance(homeArray);

        for (AHomeBaseEntity entity : kindBeanArray) {
            entity.setMItemType(AHomeBaseEntity.Home_Kind_Cell);
            homeArray.add(entity);
        }
        // setNewInstance ignores the list the adapter already holds, so a reload redraws here.
        homeAdapter.notifyDataSetChanged();
    }

}
