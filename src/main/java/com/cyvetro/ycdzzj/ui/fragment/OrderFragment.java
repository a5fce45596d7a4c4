/*
 * Shows the user's orders in a paged, pull-to-refresh list, filtered by two tabs that each set the
 * is_offline value sent to the server. Every load goes through loadListData, which reads the
 * stored token and asks for one page. page and is_offline are shared fields that refresh, tab
 * changes and load-more set before calling it. A first-page response replaces the list, later
 * pages are appended, and the adapter's load-more footer is completed, ended or failed to match.
 * Cancelling an order from a row sends its order number and, on success, reloads from the first
 * page.
 */
package com.cyvetro.ycdzzj.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cyvetro.ycdzzj.R;
import com.cyvetro.ycdzzj.base.BaseFragment;
import com.cyvetro.ycdzzj.bean.BaseBean;
import com.cyvetro.ycdzzj.bean.OrderBean;
import com.cyvetro.ycdzzj.bean.OrderListBean;
import com.cyvetro.ycdzzj.databinding.FragmentOrderBinding;
import com.cyvetro.ycdzzj.enums.GoodsType;
import com.cyvetro.ycdzzj.http.RetrofitApi;
import com.cyvetro.ycdzzj.ui.adapter.OrderAdapter;
import com.cyvetro.ycdzzj.ui.view.LoadingWindow;
import com.cyvetro.ycdzzj.utils.RxAndroidHelp;
import com.cyvetro.ycdzzj.utils.SPUtils;
import com.cyvetro.ycdzzj.utils.ToastyUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseFragment {
    FragmentOrderBinding binding;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout mHomeTab,mOrderTab;
    TextView mHomeTabTitle,mOrderTabTitle;
    View mHomeTabLine,mOrderTabLine;

    /**
     * Tab titles and underlines are added in the same order, so index i in both lists is the same
     * tab, and setSelectIndex relies on that.
     */
    ArrayList<TextView> textViewArrayList = new ArrayList<>();
    ArrayList<View> lineViewArrayList = new ArrayList<>();
    OrderAdapter orderAdapter;
    /**
     * Filter sent as is_offline with every list request; it starts at the offline value, the same
     * value initView selects.
     */
    private int is_offline = GoodsType.OFFLINE.getValue();
    /**
     * One-based page for the next request; while it is 1 the response replaces the list instead of
     * being appended to it.
     */
    private int page = 1;
    /**
     * The one list the adapter is given after every response; it is cleared for page 1 and grows
     * with later pages.
     */
    List<OrderBean> orderBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    protected void initView(View containerView) {
        super.initView(containerView);
        swipeRefreshLayout = containerView.findViewById(R.id.refreshLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#ff0000"));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadListData();
            }
        });
        recyclerView = containerView.findViewById(R.id.order_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        orderAdapter = new OrderAdapter();
        orderAdapter.setMContext(getActivity());
        recyclerView.setAdapter(orderAdapter);
        // Shown while the list is empty, for example before the first response or when no token is
        // stored.
        orderAdapter.setEmptyView(R.layout.view_no_data);
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        // Each row's cancel action passes its order, but only the order number is sent.
        orderAdapter.setCancelOrderInterface(mData->{
            cancelOrder(mData.getOrder_sn());
        });
        mHomeTabTitle = containerView.findViewById(R.id.mHomeTabTitle);
        mOrderTabTitle = containerView.findViewById(R.id.mOrderTabTitle);

        mHomeTabLine = containerView.findViewById(R.id.mHomeTabLine);
        mOrderTabLine = containerView.findViewById(R.id.mOrderTabLine);

        mHomeTab = containerView.findViewById(R.id.mHomeTab);
        mOrderTab = containerView.findViewById(R.id.mOrderTab);

        textViewArrayList.add(mHomeTabTitle);
        textViewArrayList.add(mOrderTabTitle);

        lineViewArrayList.add(mHomeTabLine);
        lineViewArrayList.add(mOrderTabLine);

        // initData and setSelectIndex each call loadListData, and onResume calls it again, so a
        // first showing sends several page-1 requests; each page-1 response clears the list before
        // adding, so whichever arrives last decides what is shown.
        initData();
        initClick();
        setSelectIndex(GoodsType.OFFLINE.getValue());
    }

    @Override
    protected void refreshData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, so coming back from another screen
        // shows fresh orders.
        reloadListData();
    }

    protected void initClick() {
        mHomeTab.setOnClickListener(view ->{
            setSelectIndex(GoodsType.ONLINE.getValue());
        });
        mOrderTab.setOnClickListener(view ->{
            setSelectIndex(GoodsType.OFFLINE.getValue());
        });
    }

    /**
     * A tab is marked selected, and its underline shown, when its position in the two lists equals
     * the value passed in; the value is then stored as the filter and the list reloads from page
     * 1.
     */
    private void setSelectIndex(int is_offline) {
        for (int i = 0; i < textViewArrayList.size(); i++) {
            textViewArrayList.get(i).setSelected(is_offline == i);
            lineViewArrayList.get(i).setVisibility(is_offline == i ?View.VISIBLE: View.INVISIBLE);
        }
        this.is_offline = is_offline;
        reloadListData();
    }

    private void initData() {
        this.page = 1;
        this.is_offline = GoodsType.OFFLINE.getValue();
        loadListData();
    }

    /**
     * Used by pull-to-refresh, tab changes, resume and a successful cancel; page 1 makes the
     * response replace what is shown.
     */
    private void reloadListData() {
        this.page = 1;
        loadListData();
    }

    private void loadMoreData() {
        // page advances before the request is sent, and the response is appended to the current
        // list. A failed request moves it back.
        this.page++;
        loadListData();
    }

    private void loadListData() {
        SPUtils.getInstance(mContext);
        String token = (String) SPUtils.get("user_token", "");
        // Without a stored token no request is sent, and the list keeps whatever it already shows.
        // The refresh spinner stops, and a load-more ends as there is nothing to load.
        if (TextUtils.isEmpty(token)) {
            swipeRefreshLayout.setRefreshing(false);
            if (orderAdapter.getLoadMoreModule().isLoading()) {
                orderAdapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        // All values go as strings in one map; with page at 2 the server is asked for the second
        // page of the current filter.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("is_offline", String.valueOf(is_offline));
        params.put("page", String.valueOf(page));
        Log.e("params====", "is_offline=" + is_offline + ", page=" + page);
        RetrofitApi.init().orderList(params)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getParentFragmentManager()))
                .subscribe(new Consumer<OrderListBean>() {
            @Override
            public void accept(OrderListBean orderListBean) throws Throwable {
                // Stops the spinner only when a pull-to-refresh led to this response.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Clearing first keeps a refresh from doubling rows: with 10 orders shown, a
                // refresh that returns the same 10 leaves 10, not 20.
                if (page == 1) {
                    orderBeanList.clear();
                }
                // Only a load-more request reaches this branch. A non-empty page completes it so
                // the footer can ask for the next one, and an empty page ends it: page 3 returning
                // no orders shows the end, keeps page at 3 and leaves the list as it was.
                if (orderAdapter.getLoadMoreModule().isLoading()) {
                    if(orderListBean.getData().size()>0){
                        orderAdapter.getLoadMoreModule().loadMoreComplete();
                    }else{
                        orderAdapter.getLoadMoreModule().loadMoreEnd();
                    }

                }
                orderBeanList.addAll(orderListBean.getData());
                // The same list object is handed over each time, and notifyDataSetChanged redraws
                // every row.
                orderAdapter.setNewInstance(orderBeanList);
                orderAdapter.notifyDataSetChanged();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Marking the load-more as failed lets the footer offer to retry, and the retry asks
                // for the failed page again.
                if (orderAdapter.getLoadMoreModule().isLoading()) {
                    if (page > 1) {
                        page--;
                    }
                    orderAdapter.getLoadMoreModule().loadMoreFail();
                }
                // Every failed request toasts here, whether it came from a refresh, a tab change
                // or a load-more.
                ToastyUtil.errorToast(mContext, "请求失败");
            }
        });
    }

    /**
     * Sends the order number with the stored token, then reloads or reports the server's message
     * depending on the returned status.
     */
    private void cancelOrder(String order_sn) {
        SPUtils.getInstance(mContext);
        String token = (String) SPUtils.get("user_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("order_sn", order_sn);
        RetrofitApi.init().offorder(params)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getParentFragmentManager()))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Throwable {
                        // Status 1 counts as success; any other status shows the server's result
                        // text and leaves the list as it is.
                        if(baseBean.getStatus()==1){
                            reloadListData();
                        }else{
                            ToastyUtil.normalToast(mContext,baseBean.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(mContext, "请求失败");
                    }
                });
    }

}
