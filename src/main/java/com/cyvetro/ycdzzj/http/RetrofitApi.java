/*
 * Declares the backend endpoints for Retrofit. Each method sends its fields form-encoded in a POST
 * to a path under the base URL and returns an RxJava Observable of the JSON answer parsed by Gson.
 * init reads Constant.BASE_URL each time it is called and builds a new Retrofit each time, so a
 * base URL changed earlier, as AppTest does, takes effect on the next call.
 */
package com.cyvetro.ycdzzj.http;

import com.cyvetro.ycdzzj.app.Constant;
import com.cyvetro.ycdzzj.bean.BannerBean;
import com.cyvetro.ycdzzj.bean.BaseBean;
import com.cyvetro.ycdzzj.bean.GoodsListBean;
import com.cyvetro.ycdzzj.bean.HomeHotBean;
import com.cyvetro.ycdzzj.bean.KindBean;
import com.cyvetro.ycdzzj.bean.OrderListBean;

import io.reactivex.rxjava3.core.Observable;
import java.util.Map;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend's calls, each a form POST. init() gives them against Constant.BASE_URL.
 */
public interface RetrofitApi {

    static RetrofitApi init() {
        // Retrofit requires the base URL to end in a slash so that the relative paths resolve
        // under it.
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(RetrofitApi.class);
    }

    @FormUrlEncoded
    @POST("banner")
    Observable<BannerBean> banner(@Field("app_id") String appId);

    @FormUrlEncoded
    @POST("hotTtem")
    Observable<HomeHotBean> hotItem(@Field("app_id") String appId);

    @FormUrlEncoded
    @POST("showtypes")
    Observable<KindBean> showtypes(@Field("app_id") String appId);

    /**
     * Unlike the three calls above, this one is keyed by the kind's type_id rather than by the app
     * id.
     */
    @FormUrlEncoded
    @POST("showsoods")
    Observable<GoodsListBean> showgoods(@Field("type_id") String typeId);

    /** Fields token, is_offline and page. */
    @FormUrlEncoded
    @POST("orderList")
    Observable<OrderListBean> orderList(@FieldMap Map<String, String> params);

    /** Fields token and order_sn. */
    @FormUrlEncoded
    @POST("offorder")
    Observable<BaseBean> offorder(@FieldMap Map<String, String> params);
}
