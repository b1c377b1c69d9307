package com.torlazo.hellobillretaillite.rest.api;

public class ApiConstant {
    public final static String BASE_URL = "https://staging.pos-backend.example/dev/retail/";
    public final static String BASE_URL_PRODUCTION = "https://api.pos-backend.example/";
    /**
     * Becomes the retail-v10 path segment; changing it moves every retail endpoint.
     */
    public final static String TransportVersion = "v10";

    /**
     * The one setting for the backend's address: the system property "backend.url" (such as
     * http://127.0.0.1:8080, a server on this machine) takes the place of the scheme and host of a
     * URL that the code names; the URL's path stays, so development and production keep apart.
     */
    public static String backend(String url) {
        String host = System.getProperty("backend.url");
        return host == null ? url : url.replaceFirst("^https?://[^/]+", host);
    }
}
