/*
 * Wraps Firebase Authentication's email/password sign-in, Google sign-in and password reset as
 * suspend functions that return Result instead of throwing. Both sign-in paths suspend on their
 * Task through awaitUser, which turns a missing user into an exception. Each public method catches
 * any Exception and wraps it in Result.failure.
 */
package app.repository

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.tasks.await

class FirebaseUserRepository(
    @JvmField val auth: FirebaseAuth
) {
    suspend fun signInWithEmail(email: String, password: String): Result<FirebaseUser> = try {
        val user = awaitUser(auth.signInWithEmailAndPassword(email, password))
        // Unverified accounts get a verification mail on every sign-in
        if (!user.isEmailVerified) {
            // Sign-in only succeeds once this mail is sent; if sending throws, the whole call
            // returns a failure.
            user.sendEmailVerification().await()
        }
        Result.success(user)
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun signInWithGoogle(data: Intent): Result<FirebaseUser> = try {
        val account = GoogleSignIn.getSignedInAccountFromIntent(data).await()
        // Only the Google ID token is passed; the access token argument is null.
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        Result.success(awaitUser(auth.signInWithCredential(credential)))
    } catch (e: Exception) {
        Result.failure(e)
    }

    private suspend fun awaitUser(task: Task<AuthResult>) =
        task.await().user ?: throw Exception("User is null!")

    suspend fun sendPasswordResetEmail(email: String): Result<String> = try {
        auth.sendPasswordResetEmail(email).await()
        Result.success(email)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
