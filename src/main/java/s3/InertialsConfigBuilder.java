/*
 * Builder that InertialsConfig.a(5, ...) creates, starting from the registered default instance a.
 */
package s3;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builds InertialsConfig messages. */
public final class InertialsConfigBuilder extends LiteMessageBuilder {
    InertialsConfigBuilder() {
        super(InertialsConfig.a);
    }
}
