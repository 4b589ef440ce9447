package core;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

import java.util.HashMap;
import java.util.Map;

/** A named app, one per name, with the components that the start sets up for it. */
public final class App {
    private static final Map<String, App> apps = new HashMap<>();

    public ComponentContainer components;
    /** The app's context, which the start sets. */
    public Context a;
    private final String name;

    /** Creates the app of that name, in place of any earlier one. */
    public App(String name) {
        this.name = name;
        synchronized (apps) {
            apps.put(name, this);
        }
    }

    /** The app of that name; asking for one that was never created is an error. */
    public static App getInstance(String name) {
        synchronized (apps) {
            App app = apps.get(name);
            if (app == null) {
                throw new IllegalStateException("No app named " + name);
            }
            return app;
        }
    }

    /** Checks that the app can be used: the start has given it its context. */
    public void a() {
        if (a == null) {
            throw new IllegalStateException("App " + name + " has no context");
        }
    }

    /** The key under which the app's data is persisted: its name. */
    public String g() {
        return name;
    }
}
