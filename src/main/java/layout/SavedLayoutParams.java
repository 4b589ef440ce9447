package layout;

/** A child's weight, width and height, kept by GmmLinearLayout while its second pass changes them. */
public final class SavedLayoutParams {
    public float weight;
    public int width;
    public int height;
}
