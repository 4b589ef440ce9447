/*
 * Holds the MyLocationController that SnapBackListener reaches through AutoPanController.owner.
 */
package com.google.android.libraries.navigation.internal.mylocation;

public final class ControllerHolder {
    final MyLocationController controller;

    public ControllerHolder(MyLocationController controller) {
        this.controller = controller;
    }

}
