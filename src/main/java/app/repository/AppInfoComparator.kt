/*
 * Compares names while ignoring case: alpha sorts before Beta, and Mail and mail compare as equal.
 */
package app.repository

import com.valtavo.chain.data.model.local.AppInfo

/**
 * Orders apps by name, ignoring case.
 */
class AppInfoComparator : Comparator<AppInfo> {
    override fun compare(a: AppInfo, b: AppInfo): Int = a.name.compareTo(b.name, ignoreCase = true)
}
