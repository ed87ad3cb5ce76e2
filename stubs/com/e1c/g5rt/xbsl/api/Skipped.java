// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.api;

/** The value of an optional argument that the script left out. */
public final class Skipped {
    public static final Skipped INSTANCE = new Skipped();

    private Skipped() {
    }

    @Override
    public String toString() {
        return "Skipped";
    }
}
