package s3;

import com.google.android.apps.gmm.location.navigation.c_2;

/** Holds the pipeline for the callbacks while it runs. */
public final class p_2 {
    public c_2 a;
}
