package com.renbelix.qmtk.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiProvider {
    private static final Converter.Factory gsonConverterFactory =
            GsonConverterFactory.create();
    private static final CallAdapter.Factory rxCallAdapterFactory =
            RxJavaCallAdapterFactory.create();
    private static WechatApi service = null;

    public static WechatApi getService() {
        if (service == null) {
            service = createRetrofit("http://api.example").create(WechatApi.class);
        }
        return service;
    }

    private static Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new LoggingInterceptor())
                        .build())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxCallAdapterFactory)
                .build();
    }

    /**
     * Logs each request and the raw response body, then re-wraps the consumed body
     * so it can still be read downstream.
     */
    private static class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Log.i("QMTK_LOG", "request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            MediaType contentType = response.body().contentType();
            String bodyString = response.body().string();
            Log.i("QMTK_LOG", "response body:" + bodyString);
            if (response.body() != null) {
                ResponseBody body = ResponseBody.create(contentType, bodyString);
                response = response.newBuilder().body(body).build();
            }
            return response;
        }
    }
}
