// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataKey;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Map;

/** The custom parameters that the application declares for a type's handlers, by handler name. */
public interface ICustomHandlersMetadata {
    RtMetadataKey MD_KEY = RtMetadataKey.of("customHandlers");

    Map<Term, MdList<ParameterDescription>> getHandlers();

    /** The type's entry under MD_KEY, or no handlers where the host holds none. */
    static ICustomHandlersMetadata getHandlersMetadata(IRtMetadataProvider provider, IG5Type type) {
        Object metadata = provider.getRtMetadata(MD_KEY.createChild(type));
        return metadata == null ? Map::of : (ICustomHandlersMetadata) metadata;
    }

    record ParameterDescription(String name, G5TypeSet types) {
    }
}
