package com.google.android.libraries.navigation.internal.prompt;

/** How a prompt plays: whether other audio may keep playing quietly, and its usage (1 guidance, 2 assistant, 3 notification). */
public final class PromptProperties {
    public final boolean canDuck;
    public final int usage;

    public PromptProperties(boolean canDuck, int usage) {
        this.canDuck = canDuck;
        this.usage = usage;
    }
}
