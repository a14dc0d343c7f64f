// Stand-in for the ARouter API 1.5 launcher (com.alibaba:arouter-api finds its routes in the APK's
// dex files, which don't exist on the JVM). init scans the app's classes for @Route (RouteScanner);
// build(path) gives a Postcard that starts the activity with its extras, or returns a new fragment
// with them as arguments, or a provider; inject fills @Autowired fields through the app's
// <Class>$$ARouter$$Autowired classes.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Application application;
    private static volatile Map<String, String> routes;
    private static boolean debuggable;
    private static boolean logging;
    private final Map<Class<?>, Object> providers = new HashMap<>();

    private ARouter() {}

    public static void init(Application app) {
        application = app;
        routes = RouteScanner.scan(ARouter.class);
        if (logging) Log.i(TAG, "routes: " + routes);
    }

    public static void openLog() {
        logging = true;
    }

    public static void openDebug() {
        debuggable = true;
    }

    public static boolean debuggable() {
        return debuggable;
    }

    public static ARouter getInstance() {
        // This stub throws IllegalStateException; ARouter throws its own InitException with this
        // message.
        if (routes == null) throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired", true,
                    target.getClass().getClassLoader());
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            if (logging) Log.i(TAG, "no autowired fields in " + target.getClass().getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A provider: the @Route class that implements service, or the built-in JSON service. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        Object provider = providers.get(service);
        if (provider == null) {
            for (String className : routes.values()) {
                Class<?> cls = load(className);
                if (service.isAssignableFrom(cls)) {
                    provider = instantiate(cls);
                    break;
                }
            }
            // ARouter ships no such default, so there withObject needs a registered
            // SerializationService; this stub falls back to Moshi.
            if (provider == null && service == SerializationService.class) {
                provider = new MoshiSerializationService();
            }
            if (provider == null) return null;
            ((IProvider) provider).init(application);
            providers.put(service, provider);
        }
        return (T) provider;
    }

    /** The class the path is routed to; null when no @Route has that path. */
    public static Class<?> routeOf(String path) {
        String className = routes.get(path);
        return className == null ? null : load(className);
    }

    public static Context context() {
        return application;
    }

    static Object instantiate(Class<?> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className, false, ARouter.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
