// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/** Answers with the runtime metadata that the host holds under a key, or null. */
public interface IRtMetadataProvider {
    Object getRtMetadata(RtMetadataKey key);
}
