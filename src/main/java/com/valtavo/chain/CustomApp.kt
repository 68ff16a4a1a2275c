/*
 * Application subclass that, once the base setup has run, plants a Timber tree so later Timber
 * logs are also written to the Crashlytics log.
 */
package com.valtavo.chain

import app.di.BaseApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CustomApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Timber.plant(CrashlyticsTree())
    }

    // Forwards every log line as "tag, message" to the Crashlytics log.
    class CrashlyticsTree(): Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Priority and throwable are not forwarded, and a null tag is printed as "null".
            val line = String.format("%s, %s", tag, message)
            FirebaseCrashlytics.getInstance().log(line)
        }

    }
}
