/*
 * Runs the startup components listed in application metadata, building each one after its declared
 * dependencies. discoverComponents finds the classes whose metadata value matches a string
 * resource, then calls initializeComponent for each one. initializeComponent recurses depth-first
 * through dependencies and caches every created value in initializedComponents, so each class is
 * built once per instance. It shares one set of in-progress classes across the recursion to detect
 * cycles. getInstance hands out a single lazily created instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.valtavo.chain.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tracing.Tracing;

public final class AppInitializer {
    /**
     * Volatile so that the double-checked read in getInstance sees a fully constructed instance.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet discoveredComponents;
    public final HashMap initializedComponents;

    /**
     * Returns the cached value for a class that is already built. Otherwise it instantiates the
     * no-arg constructor, builds any missing dependencies first, then calls create with the
     * application context. Failures during construction are wrapped in InitializationException: if
     * A needs B and B needs A, the inner call for A throws the cycle error, B wraps it, and A
     * wraps that again.
     */
    public final Object initializeComponent(Class componentClass, HashSet<Class<?>> initializingStack) {
        boolean traceEnabled = Tracing.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(componentClass.getSimpleName());
            }
            // A class already on the stack means its dependencies loop back to it.
            if (initializingStack.contains(componentClass)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{componentClass.getName()}));
            } else if (!this.initializedComponents.containsKey(componentClass)) {
                initializingStack.add(componentClass);
                try {
                    ComponentInitializer initializer = (ComponentInitializer) componentClass.getDeclaredConstructor().newInstance();
                    List<Class<?>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> dependencyClass : dependencies) {
                            if (!this.initializedComponents.containsKey(dependencyClass)) {
                                initializeComponent(dependencyClass, initializingStack);
                            }
                        }
                    }
                    Object result = initializer.create(this.appContext);
                    initializingStack.remove(componentClass);
                    this.initializedComponents.put(componentClass, result);
                    return result;
                } catch (Throwable cause) {
                    throw new InitializationException(cause);
                }
            } else {
                return this.initializedComponents.get(componentClass);
            }
        } finally {
            Trace.endSection();
        }
    }

    public AppInitializer(Context context) {
        // Keeping only the application context means the caller's possibly short-lived context is
        // not retained.
        this.appContext = context.getApplicationContext();
        this.discoveredComponents = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * The context from the first call wins; later calls return the same instance whatever context
     * they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle metadata) {
        String compareWith = this.appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet<Class<?>> initializingStack = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    // Only keys whose string value equals the startup resource are loaded. Classes
                    // not implementing ComponentInitializer are skipped silently, while an unknown
                    // class name aborts discovery with InitializationException; null metadata does
                    // nothing.
                    if (compareWith.equals(metadata.getString(key, (String) null))) {
                        Class<ComponentInitializer> initializerClass = ComponentInitializer.class;
                        Class<?> clazz = Class.forName(key);
                        if (initializerClass.isAssignableFrom(clazz)) {
                            this.discoveredComponents.add(clazz);
                        }
                    }
                }
                for (Class componentClass : (HashSet<Class>) discoveredComponents) {
                    initializeComponent(componentClass, initializingStack);
                }
            } catch (ClassNotFoundException exception) {
                throw new InitializationException(exception);
            }
        }
    }
}
