package app.repository

import android.app.Application
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseUserRepositoryTest {

    private val auth = FirebaseAuth.getInstance()
    private val repository = FirebaseUserRepository(auth)

    @Test
    fun emailSignInSignsInAndSendsVerificationMailToUnverifiedUser() = runBlocking {
        val account = auth.addAccount("new@example.org", "secret1", false)

        val result = repository.signInWithEmail("new@example.org", "secret1")

        assertSame(account, result.getOrThrow())
        assertSame(account, auth.currentUser)
        assertTrue(auth.outbox.contains("VERIFY_EMAIL new@example.org"))
    }

    @Test
    fun wrongPasswordFails() = runBlocking {
        auth.addAccount("known@example.org", "secret1", true)

        val result = repository.signInWithEmail("known@example.org", "wrong")

        assertEquals("The password is invalid or the user does not have a password.", result.exceptionOrNull()?.message)
    }

    @Test
    fun googleSignInFromSignInResultSignsInTheNamedAccount() = runBlocking {
        val account = auth.addAccount("google@example.org", null, true)
        val claims = Base64.getUrlEncoder().encodeToString("""{"email":"google@example.org"}""".toByteArray())
        val signedIn = GoogleSignInAccount.zab("1", "e30.$claims.sig", "google@example.org", null, null, null, null, Long.MAX_VALUE, "1", emptySet<Any>())
        val data = Intent().putExtra("googleSignInAccount", signedIn)

        val result = repository.signInWithGoogle(data)

        assertSame(account, result.getOrThrow())
        assertSame(account, auth.currentUser)
    }

    @Test
    fun passwordResetNeedsAKnownEmail() = runBlocking {
        auth.addAccount("reset@example.org", "secret1", true)

        assertEquals("reset@example.org", repository.sendPasswordResetEmail("reset@example.org").getOrThrow())
        assertTrue(auth.outbox.contains("PASSWORD_RESET reset@example.org"))
        assertEquals("There is no user record corresponding to this identifier. The user may have been deleted.",
            repository.sendPasswordResetEmail("nobody@example.org").exceptionOrNull()?.message)
    }
}
