// Stand-in for ExplainPermissionsUtil: asks Android for the permissions and calls back true when all are granted.
package com.jalvozo.explainpermissionsutil;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class ExplainPermissionsUtil {
    public enum Intercept {
        MEDIUM
    }

    public static void requestPermissions(Activity activity, Intercept intercept, Callback<Boolean> callback, ExplainBean... beans) {
        List<String> missing = new ArrayList<>();
        StringBuilder reasons = new StringBuilder();
        for (ExplainBean bean : beans) {
            boolean explain = false;
            for (String permission : bean.permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                    explain = true;
                }
            }
            if (explain) reasons.append(bean.title).append(": ").append(bean.reason).append('\n');
        }
        if (missing.isEmpty()) {
            callback.onCallback(true);
        } else if (activity instanceof FragmentActivity) {
            Toast.makeText(activity, reasons.toString().trim(), Toast.LENGTH_LONG).show();
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = missing.toArray(new String[0]);
            fragment.callback = callback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "explain_permissions").commitAllowingStateLoss();
        } else {
            callback.onCallback(false);
        }
    }

    /** A view-less fragment that makes the request and hands on the result. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        Callback<Boolean> callback;

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without a request: nothing to do.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) callback.onCallback(granted);
        }
    }
}
