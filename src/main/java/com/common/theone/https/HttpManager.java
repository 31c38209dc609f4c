/*
 * Builds one Retrofit per base URL and caches it. Services made after the base URL changes go to
 * the new host, while services made earlier keep the old one. Each Retrofit gets its own
 * OkHttpClient, and its interceptor hands every request URL to SafeUtils.checkSafe before the
 * request goes on. Answers are parsed by Gson and delivered as RxJava 2 Observables.
 */
package com.common.theone.https;

import com.common.theone.utils.ConfigUtils;
import com.common.theone.utils.SafeUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the SDKs' Retrofit services on the backend base URL (ConfigUtils.getBaseUrl). Every
 * request first passes the risk check (SafeUtils.checkSafe).
 */
public class HttpManager {
    /**
     * Read and written only inside create, which is synchronized, so a plain HashMap serves.
     */
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    public static synchronized <T> T create(Class<T> service) {
        String baseUrl = ConfigUtils.getBaseUrl();
        Retrofit retrofit = RETROFITS.get(baseUrl);
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Runs before proceed, so an exception thrown here fails the call
                            // before the request leaves the device.
                            SafeUtils.checkSafe(chain.request().url().toString());
                            return chain.proceed(chain.request());
                        }
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            RETROFITS.put(baseUrl, retrofit);
        }
        // Returns a new service proxy on each call; BaseFactory.api calls create for every
        // request, which costs a map lookup but builds no new client.
        return retrofit.create(service);
    }
}
