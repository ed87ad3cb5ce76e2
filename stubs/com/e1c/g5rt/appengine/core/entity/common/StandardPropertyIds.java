// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.entity.common;

/** The ids of the fields that the host adds to every entity model after the user's fields. */
public final class StandardPropertyIds {
    public static final String HIDDEN_ID = "hidden";
    public static final String SERVICE_ID = "service";
    public static final String SYSTEM_ID = "system";

    private StandardPropertyIds() {
    }
}
