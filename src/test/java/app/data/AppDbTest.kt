package app.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.repository.AppInfoListFlow
import com.valtavo.chain.data.db.AppDb
import com.valtavo.chain.data.model.local.AppInfo
import com.valtavo.chain.data.model.local.Config
import com.valtavo.chain.data.model.local.FullConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

/** Every list a flow emits, in order; the collector runs until the test's scope ends. */
fun <T> CoroutineScope.record(flow: Flow<T>): Channel<T> {
    val channel = Channel<T>(Channel.UNLIMITED)
    launch(Dispatchers.IO) { flow.collect { channel.send(it) } }
    return channel
}

suspend fun <T> Channel<T>.next(): T = withTimeout(10_000) { receive() }

fun config(id: String, country: String = "DE", selected: Boolean = false) =
    Config(id, country, "remote/$id", 1.5f, 2, "City $id", "52,13", selected)

fun openDb(): AppDb = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDb::class.java, "my_app.db").build()

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class AppDbTest {
    private val db = openDb()

    @After
    fun close() = db.close()

    private fun test(block: suspend CoroutineScope.() -> Unit) = runBlocking {
        block()
        coroutineContext.cancelChildren()
    }

    @Test
    fun serverConfigsAreInsertedSyncedSelectedAndObserved() = test {
        val dao = db.configDao()
        val all = record(dao.observeConfigs())
        val selected = record(dao.observeSelectedConfig())
        assertEquals(emptyList<Config>(), all.next())
        assertNull(selected.next())

        dao.insertConfigs(listOf(config("a"), config("b")))
        assertEquals(listOf(config("a"), config("b")), all.next())
        selected.next()
        dao.insertConfigs(listOf(config("a", country = "FR")))
        assertEquals("an existing id is kept", listOf(config("a"), config("b")), dao.observeConfigs().first())

        dao.syncConfigs(arrayListOf(config("b"), config("c")))
        assertEquals(listOf(config("b"), config("c")), all.next())
        selected.next()

        dao.updateSelectedConfig("b")
        assertEquals(listOf(config("b", selected = true), config("c")), all.next())
        assertEquals(config("b", selected = true), selected.next())
        dao.updateSelectedConfig("c")
        assertEquals(listOf(config("b"), config("c", selected = true)), all.next())
        assertEquals(config("c", selected = true), selected.next())
        assertEquals("c", dao.getSelectedConfigId())
    }

    @Test
    fun savingConfigsSelectsTheMarkedOne() = test {
        val dao = db.configDao()
        dao.insertConfigs(listOf(config("a", selected = true), config("b")))
        dao.saveConfigs(listOf(config("b", selected = true), config("c")))
        assertEquals(listOf(config("b", selected = true), config("c")), record(dao.observeConfigs()).next())
    }

    @Test
    fun appsAreSavedUpdatedReadDeletedAndObservedSorted() = test {
        val dao = db.appDao()
        val apps = record(AppInfoListFlow(dao.observeApps()))
        assertEquals(emptyList<AppInfo>(), apps.next())

        dao.insertApps(listOf(AppInfo("p.one", "one", true), AppInfo("p.gone", "gone", true), AppInfo("p.two", "Two")))
        apps.next()
        val allowed = dao.saveApps(arrayListOf(AppInfo("p.two", "Two"), AppInfo("p.one", "one"), AppInfo("p.three", "three")))
        assertEquals(setOf("p.one"), allowed)
        assertEquals(listOf(AppInfo("p.one", "one", true), AppInfo("p.three", "three"), AppInfo("p.two", "Two")), apps.next())

        dao.updateApp(AppInfo("p.three", "three", true))
        assertEquals(AppInfo("p.three", "three", true), apps.next()[1])
        assertEquals(setOf("p.one", "p.three"), dao.getAllowedPackageNames().toSet())

        dao.deleteAll()
        assertEquals(emptyList<AppInfo>(), apps.next())
    }

    @Test
    fun fullConfigsAreInsertedOrReplacedByConfigId() = test {
        db.configDao().insertConfigs(listOf(config("a"), config("b")))
        val dao = db.fullConfigDao()
        val row = record(dao.observeFullConfig("a"))
        assertNull(row.next())

        dao.insertFullConfig(FullConfig("a", "secret 1", "DE", 1L))
        assertEquals(FullConfig("a", "secret 1", "DE", 1L), row.next())
        dao.insertFullConfig(FullConfig("b", "other", "FR", 1L))
        row.next()
        dao.insertFullConfig(FullConfig("a", "secret 2", "DE", 2L))
        assertEquals(FullConfig("a", "secret 2", "DE", 2L), row.next())
    }

    @Test
    fun deletingAConfigDeletesItsFullConfig() = test {
        db.configDao().insertConfigs(listOf(config("a"), config("b")))
        val row = record(db.fullConfigDao().observeFullConfig("a"))
        row.next()
        db.fullConfigDao().insertFullConfig(FullConfig("a", "secret", "DE", 1L))
        row.next()
        db.configDao().syncConfigs(arrayListOf(config("b")))
        assertNull(row.next())
    }
}
