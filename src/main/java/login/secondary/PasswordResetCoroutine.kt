package login.secondary

import com.valtavo.chain.R
import com.valtavo.chain.ui.login.secondary.LoginSecondaryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun LoginSecondaryViewModel.passwordReset(email: String) {
    firebaseUserRepository.sendPasswordResetEmail(email).onSuccess {
        // Show the reset confirmation with the email address filled in
        val successMessage = resources.getString(R.string.login_forgot_password_success_message)
        // The resource is used as a format string with email as its only argument.
        showSnackbar(successMessage.format(email))
    }.onFailure { error ->
        val errorMessage = error.message ?: "Unknown error!"
        // A null message is reported as "Unknown error!".
        onAuthFailed(errorMessage)
    }
}

/** The block `viewModelScope.launch { passwordReset(email) }` that the view model starts; the continuation it is given is unused. */
class PasswordResetCoroutine(private val viewModel: LoginSecondaryViewModel, private val email: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.passwordReset(email)
}
