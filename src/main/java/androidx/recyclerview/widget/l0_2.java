package androidx.recyclerview.widget;

/** A value holder whose b an insets listener reads. */
public final class l0_2 {
    public int b;
}
