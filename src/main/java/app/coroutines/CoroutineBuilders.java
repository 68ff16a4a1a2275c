package app.coroutines;

/** kotlinx.coroutines' launch (coroutines.Coroutines) under the name the login binding uses. */
public final class CoroutineBuilders extends coroutines.Coroutines {
}
