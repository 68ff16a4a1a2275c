/*
 * Room tests for the config tables, run under Robolectric on a database that openDb builds per
 * test instance and that is closed after each test. Flows from the DAOs are collected into
 * unbounded channels by record, and next waits for each emission, so tests read emissions one at a
 * time in order. Each test body runs inside runBlocking through test, which cancels the
 * still-running collectors at the end so runBlocking can return.
 */
package app.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.valtavo.chain.data.db.AppDb
import com.valtavo.chain.data.model.local.Config
import com.valtavo.chain.data.model.local.FullConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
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
    // UNLIMITED capacity means send never suspends, so the collector keeps up with the flow even
    // when the test has not yet called next.
    val channel = Channel<T>(Channel.UNLIMITED)
    // Launched as a child of the calling scope, so cancelling that scope's children ends the
    // collection; the collect itself never finishes while the DAO flow stays open.
    launch(Dispatchers.IO) { flow.collect { channel.send(it) } }
    return channel
}

/**
 * Fails with a timeout exception after 10 000 ms, rather than hanging, when an expected emission
 * never arrives.
 */
suspend fun <T> Channel<T>.next(): T = withTimeout(10_000) { receive() }

fun config(id: String, selected: Boolean = false) =
    Config(id, "DE", "remote/$id", 1.5f, 2, "City $id", "52,13", selected)

fun openDb(): AppDb = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDb::class.java, "my_app.db").build()

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class AppDbTest {
    private val db = openDb()

    @After
    fun close() = db.close()

    private fun test(block: suspend CoroutineScope.() -> Unit) = runBlocking {
        block()
        // Needed because the collectors started by record never complete on their own, and
        // runBlocking waits for all of its children.
        coroutineContext.cancelChildren()
    }

    @Test
    fun savingConfigsSelectsTheMarkedOne() = test {
        val dao = db.configDao()
        dao.insertConfigs(listOf(config("a", selected = true), config("b")))
        // b comes in marked selected while a, the earlier selected row, is absent from the list;
        // the observed result is exactly b selected and c, so a is gone and the selection follows
        // the new list.
        dao.saveConfigs(listOf(config("b", selected = true), config("c")))
        assertEquals(listOf(config("b", selected = true), config("c")), record(dao.observeConfigs()).next())
    }

    @Test
    fun deletingAConfigDeletesItsFullConfig() = test {
        db.configDao().insertConfigs(listOf(config("a"), config("b")))
        val row = record(db.fullConfigDao().observeFullConfig("a"))
        // The first emission comes before any full config exists; it is read and discarded so the
        // later reads line up with the insert and the sync.
        row.next()
        db.fullConfigDao().insertFullConfig(FullConfig("a", "secret", "DE", 1L))
        row.next()
        // Syncing to a list holding only b removes config a, and with it the full config for a, so
        // the observed row becomes null.
        db.configDao().syncConfigs(arrayListOf(config("b")))
        assertNull(row.next())
    }
}
