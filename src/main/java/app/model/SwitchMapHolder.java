/*
 * Translates EntryType ordinals into switch case numbers: ordinal 1 gives 1, 3 gives 2, 2 gives 3
 * and 0 gives 4, and any other ordinal stays 0.
 */
package app.model;

public abstract class SwitchMapHolder {
    // Maps EntryType ordinals to the case labels of a switch
    public static final int[] $SwitchMap$app$model$EntryType = new int[EntryType.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError skips only that entry.
        try {
            $SwitchMap$app$model$EntryType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$model$EntryType[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$model$EntryType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$model$EntryType[0] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
