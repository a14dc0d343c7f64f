/*
 * Compile-time constants for a release, non-debug encryption library build: flavor, version and
 * package name.
 */
package app.config;

public final class EncryptBuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 10200303;
    public static final String VERSION_NAME = "1.2.0.303";
    public static final String ENCRYPT_PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";
    /**
     * Deprecated twin that holds the same value as ENCRYPT_PACKAGE_NAME.
     */
    @Deprecated
    public static final String ENCRYPT_PACKAGE_NAME_DEPRECATED = "com.huawei.secure.android.common.encrypt";
}
