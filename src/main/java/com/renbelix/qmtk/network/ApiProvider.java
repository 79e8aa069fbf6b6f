/*
 * Builds one Retrofit client for the WechatApi interface and caches it. Each call passes through
 * the ServerSetting interceptor and then a logging interceptor before it reaches the network.
 * Request bodies are serialized by the fastjson factory. A response becomes a JSONObject through
 * fastjson only when that is the declared type; otherwise Gson converts it, and RxJava adapts the
 * call return types.
 */
package com.renbelix.qmtk.network;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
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
    /**
     * Created on the first getService call and reused after that.
     */
    private static WechatApi service = null;

    public static WechatApi getService() {
        if (service == null) {
            service = createRetrofit("http://api.example").create(WechatApi.class);
        }
        return service;
    }

    private static Retrofit createRetrofit(String baseUrl) {
        // Retrofit asks converter factories in the order they were added. The fastjson factory
        // accepts every request type, so it handles all request bodies ahead of Gson.
        return new Retrofit.Builder()
                .client(new OkHttpClient.Builder()
                        .addInterceptor(ServerSetting.interceptor())
                        .addInterceptor(new LoggingInterceptor())
                        .build())
                .baseUrl(baseUrl)
                .addConverterFactory(new FastJsonConverterFactory())
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxCallAdapterFactory)
                .build();
    }

    /**
     * Writes every request body with fastjson and reads JSONObject replies with fastjson; beans
     * are left to the Gson factory.
     */
    private static class FastJsonConverterFactory extends Converter.Factory {
        private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // The type and annotations are never checked, so plain strings are also written as
            // JSON string literals.
            return value -> RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Only the exact class matches, not subclasses or generic types. Returning null hands
            // the type on to the next factory.
            return type == JSONObject.class ? (Converter<ResponseBody, JSONObject>) body -> JSON.parseObject(body.string()) : null;
        }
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
            // string() reads the whole body into memory and closes it, so the original body cannot
            // be read again.
            String bodyString = response.body().string();
            Log.i("QMTK_LOG", "response body:" + bodyString);
            if (response.body() != null) {
                // Rebuilt with the saved content type so downstream converters see the same media
                // type and charset.
                ResponseBody body = ResponseBody.create(contentType, bodyString);
                response = response.newBuilder().body(body).build();
            }
            return response;
        }
    }
}
