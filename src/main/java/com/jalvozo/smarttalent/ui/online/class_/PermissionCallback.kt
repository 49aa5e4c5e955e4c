/*
 * Refreshes the location service whenever the permission flow calls back, whatever boolean it
 * passes.
 */
package com.jalvozo.smarttalent.ui.online.class_

import com.jalvozo.explainpermissionsutil.Callback
import com.jalvozo.smarttalent.service.LocationService

class PermissionCallback:Callback<Boolean>{
    override fun onCallback(value: Boolean) {
        LocationService.refreshLocation()
    }
}
