package layout;

import java.util.Comparator;

/** What EllipsizingListLayout keeps per child between measure, layout and draw. */
public final class ChildInfo {
    /** Heaviest first; the stable sort keeps index order among equal weights. */
    public static final Comparator<ChildInfo> BY_WEIGHT = (a, b) -> Float.compare(b.weight, a.weight);
    public static final Comparator<ChildInfo> BY_INDEX = (a, b) -> Integer.compare(a.index, b.index);

    public int index;
    public float weight;
    /** True when the child was given its full size in the last measure pass. */
    public boolean childToChecksFullSize;
}
