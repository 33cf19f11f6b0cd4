package net.peltera.spaix4mobile;

public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "net.peltera.spaix4mobile.zenit";
    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "zenit";
    public final static int VERSION_CODE = 55;
    public final static String VERSION_NAME = "1.3.0";
    public final static boolean HAS_DYNAMIC_URL = false;
}
