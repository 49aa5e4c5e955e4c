package com.jalvozo.smarttalent.ui.main

/**
 * Fixed values the home requests send.
 */
object Constants {
    /** parentId of the home tabs among the server's menus (getHomeMenu). */
    const val homeMenuId = "home"

    /** Name of the static json that lists the home information menu. */
    const val infoTypeId = "app_ets_index_menu"

    /** Base-data type of the course categories (getCourseType). */
    const val courseTypeDomainId = "certificate"
}
