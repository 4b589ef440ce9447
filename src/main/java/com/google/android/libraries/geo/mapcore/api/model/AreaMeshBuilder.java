package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.ace.DrawInstructions;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an area's mesh. The caller puts the vertexCount vertices of the main part, its rings one
 * after the other (an outer ring, then its holes; draw.d holds where each ring after the first
 * starts), at the start of intCoords, or of floatCoords when floatGeometry is set. triangulate()
 * makes intCoords and floatCoords the vertex arrays intVertices and floatVertices and fills indices
 * with the triangle indices of the main part.
 */
public final class AreaMeshBuilder {
    public boolean floatGeometry;
    public int[] intCoords;
    public float[] floatCoords;
    public int vertexCount;
    public int[] intVertices;
    public float[] floatVertices;
    public int[] indices;
    public float[] extraFloats;

    /** Triangulates the rings when fill is set; otherwise indices takes the tile's own, draw.g. */
    public void triangulate(DrawInstructions draw, FeatureGeometry geometry, boolean fill) {
        intVertices = intCoords;
        floatVertices = floatCoords;
        if (!fill) {
            indices = com.google.android.libraries.navigation.internal.za.IntArrays.toArray(draw.g);
            return;
        }
        List<List<Integer>> rings = new ArrayList<>();
        int start = 0;
        for (int k = 0; k <= draw.d.size(); k++) {
            int end = k < draw.d.size() ? Math.min(draw.d.get(k), vertexCount) : vertexCount;
            List<Integer> ring = new ArrayList<>();
            for (int v = start; v < end; v++) {
                ring.add(v);
            }
            // A closing vertex that repeats the first is left out.
            if (ring.size() > 1 && x(ring.get(0)) == x(end - 1) && y(ring.get(0)) == y(end - 1)) {
                ring.remove(ring.size() - 1);
            }
            if (ring.size() >= 3) {
                // The outer ring runs counter-clockwise (y up), holes clockwise.
                if ((area(ring) > 0) != rings.isEmpty()) {
                    java.util.Collections.reverse(ring);
                }
                rings.add(ring);
            }
            start = end;
        }
        if (rings.isEmpty()) {
            indices = NativeTessellator.EMPTY_INTS;
            return;
        }
        List<Integer> polygon = rings.get(0);
        List<List<Integer>> holes = rings.subList(1, rings.size());
        holes.sort((p, q) -> Double.compare(x(maxX(q)), x(maxX(p))));
        for (List<Integer> hole : holes) {
            bridge(polygon, hole, holes);
        }
        indices = clipEars(polygon);
    }

    private double x(int vertex) {
        return floatGeometry ? floatCoords[2 * vertex] : intCoords[2 * vertex];
    }

    private double y(int vertex) {
        return floatGeometry ? floatCoords[2 * vertex + 1] : intCoords[2 * vertex + 1];
    }

    private double area(List<Integer> ring) {
        double sum = 0;
        for (int k = 0; k < ring.size(); k++) {
            int p = ring.get(k);
            int q = ring.get((k + 1) % ring.size());
            sum += x(p) * y(q) - x(q) * y(p);
        }
        return sum;
    }

    private int maxX(List<Integer> ring) {
        int best = ring.get(0);
        for (int v : ring) {
            if (x(v) > x(best)) {
                best = v;
            }
        }
        return best;
    }

    private double cross(int p, int q, int r) {
        return (x(q) - x(p)) * (y(r) - y(p)) - (y(q) - y(p)) * (x(r) - x(p));
    }

    private boolean crosses(int p, int q, int r, int s) {
        return cross(p, q, r) * cross(p, q, s) < 0 && cross(r, s, p) * cross(r, s, q) < 0;
    }

    private boolean crossesAny(int p, int q, List<Integer> ring) {
        for (int k = 0; k < ring.size(); k++) {
            if (crosses(p, q, ring.get(k), ring.get((k + 1) % ring.size()))) {
                return true;
            }
        }
        return false;
    }

    /** Joins a hole to the polygon through the nearest polygon vertex its rightmost vertex sees. */
    private void bridge(List<Integer> polygon, List<Integer> hole, List<List<Integer>> holes) {
        int m = maxX(hole);
        int best = -1;
        double bestDistance = Double.MAX_VALUE;
        for (int k = 0; k < polygon.size(); k++) {
            int p = polygon.get(k);
            double distance = Math.hypot(x(p) - x(m), y(p) - y(m));
            if (distance < bestDistance && !crossesAny(m, p, polygon) && holes.stream().noneMatch(h -> crossesAny(m, p, h))) {
                best = k;
                bestDistance = distance;
            }
        }
        if (best < 0) {
            return;
        }
        int at = hole.indexOf(m);
        List<Integer> joined = new ArrayList<>(polygon.subList(0, best + 1));
        for (int k = 0; k <= hole.size(); k++) {
            joined.add(hole.get((at + k) % hole.size()));
        }
        joined.add(polygon.get(best));
        joined.addAll(polygon.subList(best + 1, polygon.size()));
        polygon.clear();
        polygon.addAll(joined);
    }

    private boolean inside(int v, int p, int q, int r) {
        if (x(v) == x(p) && y(v) == y(p) || x(v) == x(q) && y(v) == y(q) || x(v) == x(r) && y(v) == y(r)) {
            return false;
        }
        return cross(p, q, v) >= 0 && cross(q, r, v) >= 0 && cross(r, p, v) >= 0;
    }

    /** Cuts off convex corners that hold no other vertex until one triangle is left. */
    private int[] clipEars(List<Integer> polygon) {
        List<Integer> triangles = new ArrayList<>();
        List<Integer> left = new ArrayList<>(polygon);
        boolean cut = true;
        while (left.size() > 3 && cut) {
            cut = false;
            for (int k = 0; k < left.size() && !cut; k++) {
                int p = left.get((k + left.size() - 1) % left.size());
                int q = left.get(k);
                int r = left.get((k + 1) % left.size());
                if (cross(p, q, r) <= 0) {
                    continue;
                }
                boolean ear = true;
                for (int v : left) {
                    if (inside(v, p, q, r)) {
                        ear = false;
                        break;
                    }
                }
                if (ear) {
                    triangles.add(p);
                    triangles.add(q);
                    triangles.add(r);
                    left.remove(k);
                    cut = true;
                }
            }
        }
        if (left.size() == 3 && cross(left.get(0), left.get(1), left.get(2)) > 0) {
            triangles.addAll(left);
        }
        return com.google.android.libraries.navigation.internal.za.IntArrays.toArray(triangles);
    }
}
