package com.cyvetro.ycdzzj.app;

public class Constant {
    /** The id by which the backend keys this app's banner, hot sizes and kinds. */
    public static final String APP_ID = "ycdzzj";

    /**
     * The backend's address. By default the stand-in (stubs/backend) on this machine; tests point
     * it at their own server.
     */
    public static String BASE_URL = "http://127.0.0.1:8090/";
}
