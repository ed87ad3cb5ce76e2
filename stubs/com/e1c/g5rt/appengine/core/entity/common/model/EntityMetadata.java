// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.entity.common.model;

import java.util.List;

/** An entity's model: its fields in order. */
public record EntityMetadata(List<EntityMetadataField> properties) {
}
