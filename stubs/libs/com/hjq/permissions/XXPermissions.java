// Stand-in for XXPermissions 18 (com.hjq.permissions, not served): asks for runtime permissions
// through Android's own API (a headless fragment's requestPermissions) and reports granted and
// denied ones; a denial without rationale counts as "don't ask again".
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Context context) {
        Activity activity = findActivity(context);
        if (!(activity instanceof FragmentActivity)) throw new IllegalArgumentException("XXPermissions needs a FragmentActivity");
        return new XXPermissions((FragmentActivity) activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return with(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            // This stub checks every permission with checkSelfPermission, special ones such as
            // SYSTEM_ALERT_WINDOW included, whereas XXPermissions checks special permissions
            // through their own system APIs.
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        List<String> wanted = new ArrayList<>(permissions);
        if (isGranted(activity, wanted)) {
            callback.onGranted(wanted, true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = wanted;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    /** Opens the app's page in the system settings, where the user can grant the permissions. */
    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        // This stub ignores the permissions list and the callback: it only opens the app details
        // page and never calls back, whereas XXPermissions reports onGranted or onDenied when the
        // user comes back.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks once when created and removes itself when the answer arrives. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1024;
        List<String> permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(names[i]);
            }
            OnPermissionCallback cb = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) cb.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) {
                boolean doNotAskAgain = true;
                for (String p : denied) {
                    if (shouldShowRequestPermissionRationale(p)) doNotAskAgain = false;
                }
                cb.onDenied(denied, doNotAskAgain);
            }
        }
    }
}
