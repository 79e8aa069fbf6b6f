package com.renbelix.qmtk.network;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The one setting of the app's back end: the system property "qmtk.server" (a base URL such as
 * http://127.0.0.1:8080). When it is set, every request of a client that adds this interceptor goes
 * to its scheme, host and port, with path and query kept; unset, requests go to the hosts as
 * written. The property is read for each request.
 */
public class ServerSetting {

    public static final String PROPERTY = "qmtk.server";

    public static Interceptor interceptor() {
        return chain -> {
            Request request = chain.request();
            String server = System.getProperty(PROPERTY);
            if (server == null || server.isEmpty()) {
                return chain.proceed(request);
            }
            HttpUrl base = HttpUrl.get(server);
            HttpUrl url = request.url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }
}
