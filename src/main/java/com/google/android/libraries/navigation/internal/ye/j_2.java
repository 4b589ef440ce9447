package com.google.android.libraries.navigation.internal.ye;

import java.util.logging.Level;
import java.util.logging.Logger;

/** A named logger; each call starts one log statement at a level. */
public final class j_2 {
    private final Logger logger;

    private j_2(String name) {
        logger = Logger.getLogger(name);
    }

    public static j_2 e(String className) {
        return new j_2(className);
    }

    public h_2 d(Level level) {
        return new h_2(logger, level);
    }
}
