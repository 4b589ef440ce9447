package com.google.android.libraries.geo.mapcore.renderer;

/** An animation window in milliseconds: it starts at mStartOffset and ends at mLength. */
public final class MetadataListReader$OffsetInfo {
    public long mStartOffset;
    public long mLength;

    /** A finished window (progress 1 at any time), or one that never starts (progress 0). */
    public MetadataListReader$OffsetInfo(boolean finished) {
        mStartOffset = mLength = finished ? 0L : Long.MAX_VALUE;
    }
}
