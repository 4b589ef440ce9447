package k0;

import android.view.View;

/** Told the window insets a view receives; returns the insets to hand on. */
public interface p_2 {
    m1_2 u(View view, m1_2 insets);
}
