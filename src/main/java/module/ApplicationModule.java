package module;

/** The application's module; AppComponent's providers build its bindings inline. */
public final class ApplicationModule {
}
