package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Telemetry data that is logged to the telemetry service: its count of calls (the code names no member). */
public final class y_2 implements Parcelable {
    public final int a;

    public y_2(int a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }
}
