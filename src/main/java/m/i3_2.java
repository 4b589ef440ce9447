package m;

import android.view.ViewGroup;

/** Layout params with a gravity (a), which the shared layout-gravity binding key sets. */
public class i3_2 extends ViewGroup.MarginLayoutParams {
    public int a;

    public i3_2(int width, int height) {
        super(width, height);
    }
}
