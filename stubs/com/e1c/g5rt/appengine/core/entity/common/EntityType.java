// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.IG5Type;

/** The type of an entity's objects, which access permissions are computed for. */
public interface EntityType extends IG5Type {
}
