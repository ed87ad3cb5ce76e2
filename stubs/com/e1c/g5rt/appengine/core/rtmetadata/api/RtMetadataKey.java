// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import java.util.ArrayList;
import java.util.List;

/** A path into the runtime metadata; keys compare by value. */
public record RtMetadataKey(List<Object> path) {
    public static RtMetadataKey of(String root) {
        return new RtMetadataKey(List.of(root));
    }

    public RtMetadataKey createChild(Object child) {
        List<Object> childPath = new ArrayList<>(path);
        childPath.add(child);
        return new RtMetadataKey(List.copyOf(childPath));
    }
}
