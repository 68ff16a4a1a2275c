/*
 * Rebuilds the stored app table from the apps the launcher can start, skipping this app's own
 * package, then stores the package set returned by the DAO in shared preferences.
 */
package app.repository

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import app.data.AppDao
import app.logging.AppLog
import com.valtavo.chain.data.model.local.AppInfo

class AppInfoRepository(
    private val packageManager: PackageManager,
    private val preferences: SharedPreferences,
    @JvmField val appInfoDao: AppDao,
) {

    suspend fun rewriteTableAndSaveAllowedPackages() {
        val launcherIntent = Intent(Intent.ACTION_MAIN, null as Uri?)
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // A MAIN/LAUNCHER query yields one entry per matching activity, so a package with several
        // launcher activities appears more than once in this list.
        val launchedApps = packageManager.queryIntentActivities(launcherIntent, 0)
        // Every launchable app except this one
        val installedAppsInfo = launchedApps.mapNotNull { app ->
            if (app.activityInfo.packageName != "com.valtavo.chain") {
                AppInfo(
                    packageName = app.activityInfo.packageName,
                    name = app.loadLabel(packageManager).toString(),
                )
            } else {
                null
            }
        }
        // Logs how many entries will be written, which is the launcher entry count minus those of
        // this package.
        AppLog.log("rewriteTableAndSaveAllowedPackages, ${installedAppsInfo.size}")
        // The set returned by saveApps replaces any earlier allowed_packages value; apply()
        // writes it to disk in the background.
        val allowedPackages = appInfoDao.saveApps(ArrayList(installedAppsInfo))
        preferences.edit().putStringSet("allowed_packages", allowedPackages).apply()
    }
}
