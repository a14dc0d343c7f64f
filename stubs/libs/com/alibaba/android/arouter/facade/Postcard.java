// Stand-in for the ARouter API 1.5: a route being built; navigation() starts the activity with
// the extras, or returns a new fragment (extras as arguments) or the provider routed to the path.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    /** Stored as JSON through the SerializationService, as the $$ARouter$$Autowired classes read it. */
    public Postcard withObject(String key, Object value) {
        SerializationService service = ARouter.getInstance().navigation(SerializationService.class);
        extras.putString(key, service.object2Json(value));
        return this;
    }

    public Postcard withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        Class<?> destination = ARouter.routeOf(path);
        // A path with no route throws here, unlike ARouter, which reports the lost route and
        // returns null from navigation.
        if (destination == null) throw new IllegalStateException("ARouter::There is no route match the path [" + path + "]");
        Context from = context == null ? ARouter.context() : context;
        if (Activity.class.isAssignableFrom(destination)) {
            Intent intent = new Intent(from, destination).putExtras(extras).addFlags(flags);
            if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
            return null;
        }
        if (Fragment.class.isAssignableFrom(destination)) {
            Fragment fragment = (Fragment) instantiate(destination);
            fragment.setArguments(extras);
            return fragment;
        }
        if (IProvider.class.isAssignableFrom(destination)) {
            @SuppressWarnings("unchecked")
            Class<? extends IProvider> service = (Class<? extends IProvider>) destination;
            return ARouter.getInstance().navigation(service);
        }
        throw new IllegalStateException("ARouter::" + destination + " is no activity, fragment or provider");
    }

    private static Object instantiate(Class<?> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
