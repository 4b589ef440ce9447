/*
 * Binder-style callback that receives one CallbackEvent per onResult call.
 */
package app.model;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    void onResult(CallbackEvent result);
}
