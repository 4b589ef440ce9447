package s3;

import com.google.android.apps.gmm.location.navigation.LocationPipeline;

/** Holds the pipeline for the callbacks while it runs. */
public final class PipelineHolder {
    public LocationPipeline a;
}
