package signin

import android.content.Intent
import com.valtavo.chain.ui.login.primary.LoginPrimaryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nb.a_2

/**
 * On failure this clears the loading flag before reporting, and a null error message becomes
 * "Unknown error!".
 */
suspend fun LoginPrimaryViewModel.googleSignIn(intent: Intent) {
    // Start FirebaseUserRepository Google authentication
    firebaseUserRepository.signInWithGoogle(intent).onSuccess { result ->
        onAuthSuccess(result)
    }.onFailure { error ->
        val errorMessage = error.message ?: "Unknown error!"
        // Stop loading
        isLoading.set(false)
        // Log Google sign in failed message
        a_2.a.a("LoginPrimaryVM", "AUTH FAILED, $errorMessage")
        onAuthFailed(errorMessage)
    }
}

/**
 * googleSignIn(intent) as a coroutine body that Java can launch; the continuation argument is unused
 * (launch supplies its own).
 */
class GoogleSignInCoroutine(
    private val viewModel: LoginPrimaryViewModel,
    private val intent: Intent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.googleSignIn(intent)
}
