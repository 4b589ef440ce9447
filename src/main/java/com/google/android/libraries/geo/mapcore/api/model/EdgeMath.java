package com.google.android.libraries.geo.mapcore.api.model;

/** Edge and segment tests on points, which the shapes of this package share. */
public final class EdgeMath {
    private EdgeMath() {
    }

    /** Returns (b - a) x (p - a): positive when p lies left of a->b (with y up), 0 on the line. */
    public static long cross(Point3 a, Point3 b, Point3 p) {
        return ((long) b.x - a.x) * ((long) p.y - a.y) - ((long) b.y - a.y) * ((long) p.x - a.x);
    }

    /** Whether the ray from p towards +x crosses edge a-b; the edge holds y from its lower end up to, not including, its upper end. */
    public static boolean rayCrossesEdge(Point3 a, Point3 b, Point3 p) {
        if (p == null || (a.y > p.y) == (b.y > p.y)) {
            return false;
        }
        return p.x < a.x + ((double) p.y - a.y) * ((double) b.x - a.x) / ((double) b.y - a.y);
    }

    /** Whether segments a-b and c-d meet, touching included; a segment with a missing end meets none. */
    public static boolean segmentsMeet(Point3 a, Point3 b, Point3 c, Point3 d) {
        if (a == null || b == null || c == null || d == null) {
            return false;
        }
        long ac = cross(c, d, a), bc = cross(c, d, b), ca = cross(a, b, c), da = cross(a, b, d);
        if (Long.signum(ac) * Long.signum(bc) < 0 && Long.signum(ca) * Long.signum(da) < 0) {
            return true;
        }
        return ac == 0 && between(c, d, a) || bc == 0 && between(c, d, b)
                || ca == 0 && between(a, b, c) || da == 0 && between(a, b, d);
    }

    /** Puts into out the point where segment in-outside meets the line through c1 and c2. */
    public static void intersection(Point3 c1, Point3 c2, Point3 in, Point3 outside, Point3 out) {
        double sideIn = cross(c1, c2, in);
        double t = sideIn / (sideIn - cross(c1, c2, outside));
        out.x = (int) Math.round(in.x + t * ((double) outside.x - in.x));
        out.y = (int) Math.round(in.y + t * ((double) outside.y - in.y));
    }

    /** Whether p, on the line through a and b, lies between them. */
    private static boolean between(Point3 a, Point3 b, Point3 p) {
        return Math.min(a.x, b.x) <= p.x && p.x <= Math.max(a.x, b.x)
                && Math.min(a.y, b.y) <= p.y && p.y <= Math.max(a.y, b.y);
    }
}
