/*
 * Builder of StyleInfo messages that starts from the shared default instance; StyleInfo's dispatch
 * makes one for call 5.
 */
package com.google.android.libraries.navigation.internal.styledata;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

public final class StyleInfoBuilder extends LiteMessageBuilder {
    StyleInfoBuilder() {
        super(StyleInfo.DEFAULT_INSTANCE);
    }
}
