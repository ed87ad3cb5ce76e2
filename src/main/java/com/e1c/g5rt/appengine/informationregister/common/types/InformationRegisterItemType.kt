package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.EntityMetaInfo
import com.e1c.g5rt.types.struct.IG5StructuralType

/**
 * The register as an entity: its model and view are kept under it; its values load records.
 */
class InformationRegisterItemType internal constructor(types: InformationRegisterTypes) :
    InformationRegisterTypeSpec(types, "Item", "Элемент"), IG5StructuralType, EntityMetaInfo
