// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.entity.common;

/** An entity of the application, under which the host keeps its model and view. */
public interface EntityMetaInfo {
}
