package login.secondary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valtavo.chain.R
import com.valtavo.chain.ui.login.secondary.LoginSecondaryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nb.a_2

suspend fun LoginSecondaryViewModel.secondarySignIn() {
    firebaseUserRepository.signInWithEmail(email, password).onSuccess { result ->
        // Stop loading
        isLoading.set(false)

        // Log the signed-in user
        a_2.a.a("LoginSecondaryVM", "AUTH SUCCESS, ${result.K()}")

        // Check where to navigate
        val locationSaved = locationRepository.isLocationSaved()
        // The destination depends only on whether a location is stored: saved goes to main,
        // otherwise to the location screen.
        var action: NavDirections
        if (!locationSaved) {
            action = ActionOnlyNavDirections(R.id.action_go_to_location)
            a_2.a.a("LoginSecondaryVM", "AUTH SUCCESS, go to location")
        } else {
            action = ActionOnlyNavDirections(R.id.action_go_to_main)
            a_2.a.a("LoginSecondaryVM", "AUTH SUCCESS, go to main")
        }
        navigate(action)
    }.onFailure { error ->
        val errorMessage = error.message ?: "Unknown error!"
        // A null message becomes "Unknown error!". In this function, isLoading is cleared only on
        // the success path.
        onAuthFailed(errorMessage)
    }
}

/** The block `viewModelScope.launch { secondarySignIn() }` that the login binding starts; the continuation it is given is unused. */
class SecondarySignInCoroutine(private val viewModel: LoginSecondaryViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.secondarySignIn()
}
