/*
 * Compares int pairs in order. ACTIVE stays in use while each pair is equal. At the first unequal
 * pair it hands back a decided chain, whose result then stays -1 or 1.
 */
package com.google.android.libraries.navigation.internal.collect;

/** Compares by several keys in turn: the first that differs decides. */
public abstract class ComparisonChain {
    public static final ComparisonChain ACTIVE = new ComparisonChain() {
        @Override
        public ComparisonChain compare(int left, int right) {
            int result = Integer.compare(left, right);
            // For example, compare(3, 3) returns this, so the next pair decides, while compare(2,
            // 5) returns LESS.
            return result < 0 ? LESS : result > 0 ? GREATER : this;
        }

        @Override
        public int result() {
            // Zero only when every pair compared so far was equal.
            return 0;
        }
    };
    private static final ComparisonChain LESS = new Decided(-1);
    private static final ComparisonChain GREATER = new Decided(1);

    public abstract ComparisonChain compare(int left, int right);

    public abstract int result();

    private static final class Decided extends ComparisonChain {
        private final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public ComparisonChain compare(int left, int right) {
            // Later pairs are ignored, so the first difference keeps its sign.
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
