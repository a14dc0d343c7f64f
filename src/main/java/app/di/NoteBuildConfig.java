/*
 * Compile-time constants for a release, non-debug build: package name, build type, version code
 * and version name.
 */
package app.di;

public final class NoteBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.pep.note";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 26;
    public static final String VERSION_NAME = "1.0.6";
}
