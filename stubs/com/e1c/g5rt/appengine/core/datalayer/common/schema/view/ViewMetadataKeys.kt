// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view

import com.e1c.g5rt.appengine.core.entity.common.EntityMetaInfo
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataKey

private val viewsKey = RtMetadataKey.of("view")

/** The key of an entity's view in the runtime metadata. */
fun viewMetadataKey(entity: EntityMetaInfo): RtMetadataKey = viewsKey.createChild(entity)
