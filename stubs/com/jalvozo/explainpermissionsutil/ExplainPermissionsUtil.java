// Stand-in for ExplainPermissionsUtil: asks Android for the permissions through PermissionX and calls back true when all are granted.
package com.jalvozo.explainpermissionsutil;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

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
            PermissionX.init((FragmentActivity) activity).permissions(missing)
                    .request((allGranted, grantedList, deniedList) -> callback.onCallback(allGranted));
        } else {
            callback.onCallback(false);
        }
    }
}
