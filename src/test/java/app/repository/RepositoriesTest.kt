/*
 * Tests the repositories against a Room database from openDb and a Retrofit ApiService aimed at a
 * MockWebServer's /api/v2/ path, reusing record, next and config from the database tests. The
 * config and full-config loads are wrapped in flows that hand the flow's collector to the code
 * under test, so every Result it emits, Loading first and then Success, is recorded in order. The
 * app test fills the package manager with launcher activities and checks both the app table and
 * the allowed_packages preference after a rewrite. Each body runs under test, which cancels the
 * open collectors when it ends.
 */
package app.repository

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import androidx.test.core.app.ApplicationProvider
import api.ApiService
import app.data.config
import app.data.next
import app.data.openDb
import app.data.record
import com.valtavo.chain.data.model.Result
import com.valtavo.chain.data.model.local.AppInfo
import com.valtavo.chain.data.model.local.Config
import com.valtavo.chain.data.model.local.FullConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import repository.SessionRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class RepositoriesTest {
    private val db = openDb()
    private val server = MockWebServer()
    /**
     * Gson turns the JSON bodies queued on the server into the service's return types.
     */
    private val api = Retrofit.Builder().baseUrl(server.url("/api/v2/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    @After
    fun close() {
        db.close()
        server.shutdown()
    }

    private fun test(block: suspend CoroutineScope.() -> Unit) = runBlocking {
        block()
        coroutineContext.cancelChildren()
    }

    private fun vpn(id: String) =
        """{"id":"$id","country":"DE","city":"City $id","remote":"remote/$id","loc":"52,13","speed":1.5,"level":2}"""

    private fun loadConfigs(location: String?) =
        flow<Result<List<Config>?>> { SessionRepository(db.configDao(), api).emitConfigLoad(this, location) }

    private fun loadFullConfig() = flow<Result<FullConfig?>> {
        val collector = this
        with(LoadFullConfigCoroutine(FullConfigRepository(db.fullConfigDao(), api), "a", "Server A", "DE", "configs/a")) {
            // Inside with, this call on the collector resolves against the LoadFullConfigCoroutine
            // receiver, so the load runs with its results emitted into this flow.
            collector()
        }
    }

    @Test
    fun launcherAppsExceptThisAppAreSavedAndTheAllowedOnesStored() = test {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // The app's own package is registered too, with the real application info, so the test can
        // check it is left out of the saved apps.
        for ((pkg, label) in listOf("p.one" to "One", "p.two" to "Two", "com.valtavo.chain" to "Chain")) {
            shadowOf(context.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    packageName = pkg
                    name = "$pkg.Main"
                    applicationInfo = if (pkg == context.packageName) context.applicationInfo else ApplicationInfo().apply { packageName = pkg }
                }
                nonLocalizedLabel = label
            })
        }
        // Existing rows: p.two is allowed and keeps its flag, while p.removed is no longer
        // installed and is gone after the rewrite.
        db.appDao().insertApps(listOf(AppInfo("p.two", "Two", true), AppInfo("p.removed", "Removed", true)))
        val preferences = context.getSharedPreferences("prefs", 0)

        AppInfoRepository(context.packageManager, preferences, db.appDao()).rewriteTableAndSaveAllowedPackages()

        // p.one is new and takes AppInfo's default flag; the rows are sorted by package so the
        // check does not depend on the table's order.
        assertEquals(listOf(AppInfo("p.one", "One"), AppInfo("p.two", "Two", true)),
            db.appDao().observeApps().first().sortedBy { it.packageName })
        // Only packages whose stored flag is set end up in the preference set.
        assertEquals(setOf("p.two"), preferences.getStringSet("allowed_packages", null))
    }

    @Test
    fun configLoadWithoutLocationFetchesAllAndKeepsTheStoredSelection() = test {
        db.configDao().insertConfigs(listOf(config("b", selected = true)))
        server.enqueue(MockResponse().setBody("[${vpn("a")},${vpn("b")}]"))
        val results = record(loadConfigs(null))

        // Loading first carries the stored list; Success then holds b with its stored selection
        // kept, followed by the newly fetched a.
        assertEquals(Result.Loading(listOf(config("b", selected = true))), results.next())
        assertEquals(Result.Success(listOf(config("b", selected = true), config("a"))), results.next())
        // With no location, the request goes to the plain configs path with no extra segment or
        // query.
        assertEquals("GET /api/v2/configs", server.takeRequest().let { "${it.method} ${it.path}" })
    }

    @Test
    fun fullConfigUnder23HoursOldIsServedWithoutARequest() = test {
        db.configDao().insertConfigs(listOf(config("a")))
        // 22 hours old, under the limit, so the cached row is served without a request.
        val cached = FullConfig("a", "cached", "DE", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(22))
        db.fullConfigDao().insertFullConfig(cached)
        val results = record(loadFullConfig())

        assertEquals(Result.Loading(cached), results.next())
        assertEquals(Result.Success(cached), results.next())
        val changed = cached.copy(data = "changed")
        db.fullConfigDao().insertFullConfig(changed)
        // The flow keeps watching the table, so a later write arrives as a new Success, still
        // without any request.
        assertEquals(Result.Success(changed), results.next())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun fullConfig23HoursOldIsFetchedAgain() = test {
        db.configDao().insertConfigs(listOf(config("a")))
        // Exactly 23 hours already counts as stale, so the row is fetched again at the boundary.
        val cached = FullConfig("a", "cached", "DE", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(23))
        db.fullConfigDao().insertFullConfig(cached)
        server.enqueue(MockResponse().setBody("""{"data":"fresh"}"""))
        val results = record(loadFullConfig())

        assertEquals(Result.Loading(cached), results.next())
        // The data from the fetched body replaces the cached value in the Success that follows
        // Loading.
        assertEquals("fresh", (results.next() as Result.Success).data!!.data)
        assertEquals(1, server.requestCount)
    }
}
