// Stand-in for the sign-in client's status-to-exception mapper (a merged class; variant 17 is the mapper).
package v2;

public final class g_2 {
    public final int variant;

    public g_2(int variant) {
        this.variant = variant;
    }
}
