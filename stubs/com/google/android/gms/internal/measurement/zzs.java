// Stand-in for the measurement library's log level (the library isn't served).
package com.google.android.gms.internal.measurement;

public enum zzs {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
