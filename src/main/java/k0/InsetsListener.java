package k0;

import android.view.View;

/** Told the window insets a view receives; returns the insets to hand on. */
public interface InsetsListener {
    WindowInsetsInfo u(View view, WindowInsetsInfo insets);
}
