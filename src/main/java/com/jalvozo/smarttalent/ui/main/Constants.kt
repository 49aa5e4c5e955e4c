package com.jalvozo.smarttalent.ui.main

/**
 * Fixed values the home requests send.
 */
object Constants {
    /** parentId of the home tabs among the server's menus (getHomeMenu). */
    const val homeMenuId = "home"
}
