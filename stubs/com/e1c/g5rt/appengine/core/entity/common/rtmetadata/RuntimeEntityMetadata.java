// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataKey;

/** Entity models are kept under MD_KEY's child for each entity. */
public final class RuntimeEntityMetadata {
    public static final RtMetadataKey MD_KEY = RtMetadataKey.of("entity");

    private RuntimeEntityMetadata() {
    }
}
