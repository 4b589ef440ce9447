package m;

import android.view.ViewGroup;

/** Layout params with a gravity (a), which the shared layout-gravity binding key sets. */
public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int a;

    public GravityLayoutParams(int width, int height) {
        super(width, height);
    }
}
