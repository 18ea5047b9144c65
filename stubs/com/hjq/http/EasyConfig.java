package com.hjq.http;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the HTTP library's configuration (EasyConfig): the server base URL
 * (setServer, default app.AppConfig.BASE_URL), the headers sent on every request
 * (getInstance().addHeader(name, value).into()) and the shared OkHttpClient.
 */
public final class EasyConfig {

    private static final EasyConfig INSTANCE = new EasyConfig();
    private static volatile String server = app.AppConfig.BASE_URL;

    private final Map<String, String> headers = new LinkedHashMap<>();
    private final OkHttpClient client = new OkHttpClient();

    private EasyConfig() {
    }

    /** The configuration. */
    public static EasyConfig getInstance() {
        return INSTANCE;
    }

    /** Sets the server base URL that request paths are resolved against. */
    public static void setServer(String baseUrl) {
        server = baseUrl;
    }

    public static String getServer() {
        return server;
    }

    /** Adds (or replaces) a header sent on every request; a null value removes it. */
    public EasyConfig addHeader(String name, String value) {
        synchronized (headers) {
            if (value == null) {
                headers.remove(name);
            } else {
                headers.put(name, value);
            }
        }
        return this;
    }

    /** Applies the configuration (the headers set with addHeader(..) take effect at once). */
    public void into() {
    }

    public Map<String, String> getHeaders() {
        synchronized (headers) {
            return new LinkedHashMap<>(headers);
        }
    }

    public OkHttpClient getClient() {
        return client;
    }
}
