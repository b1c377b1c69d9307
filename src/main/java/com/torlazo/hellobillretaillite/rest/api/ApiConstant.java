package com.torlazo.hellobillretaillite.rest.api;

public class ApiConstant {
    public final static String BASE_URL = "https://staging.pos-backend.example/dev/retail/";
    public final static String BASE_URL_PRODUCTION = "https://api.pos-backend.example/";
    /**
     * Becomes the retail-v10 path segment; changing it moves every retail endpoint.
     */
    public final static String TransportVersion = "v10";
}
