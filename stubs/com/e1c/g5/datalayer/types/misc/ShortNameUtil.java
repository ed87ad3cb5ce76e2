// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5.datalayer.types.misc;

import java.util.Locale;

/** Short names of database columns. */
public final class ShortNameUtil {
    private ShortNameUtil() {
    }

    /** The last segment of a qualified name, in lower case. */
    public static String fromQName(String qName) {
        return qName.substring(qName.lastIndexOf(':') + 1).toLowerCase(Locale.ROOT);
    }
}
