/*
 * Maps information register types to the compile-time meta objects that describe them.
 * getMetaObjectWithoutModuleMethods first compares the type with fixed singleton type specs, then
 * tests the type by class. For record, key and item types it builds an object from the structure
 * layout. For record set, filter and manager types it wraps a builder, which for sets and filters
 * draws on entity, view and handler metadata. The server flag is fixed at construction and changes
 * which objects are built for record managers, records and items.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.IViewMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.MdSchemaView
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.viewMetadataKey
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeProvider
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.MetaObjectWrapper
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ICustomHandlersMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.model.EntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.EntityMetaInfo
import com.e1c.g5rt.appengine.core.mdd.common.environments.MddEnvironments
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterKeyType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterItemType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterManagerType
import com.e1c.g5rt.appengine.informationregister.common.types.std.RegisterAccessTypeSpec
import com.e1c.g5rt.appengine.informationregister.common.types.std.RecordManagerTypeSpec
import com.e1c.g5rt.appengine.informationregister.common.types.std.ManagerTypeSpec
import com.e1c.g5rt.appengine.informationregister.common.types.std.SelectionTypeSpec
import com.e1c.g5rt.appengine.informationregister.common.types.std.RecordTypeSpec
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterStdTypes
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterManagerMetaObjectBuilder
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterRecordSetFilterMetaObjectBuilder
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterRecordSetMetaObjectBuilder
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegistersMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterRecordMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterItemMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.RecordMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.RecomputeAccessPermissionsMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.RecordKeyMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.RecordTypeMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.LoadRecordMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.SelectionMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.ManagerMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.SetValueMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types.InformationRegistersType
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider
import com.e1c.g5rt.xbsl.api.ICompileEnvironment
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject

/**
 * Resolves compile-time meta objects for the information register types.
 */
class InformationRegisterMetaObjectProvider(
    private val mdProvider: IRtMetadataProvider,
    private val layoutProvider: IStructureLayoutProvider,
    environmentType: IEnvironmentType
) : BslCompileTimeProvider {

    /**
     * Computed once from the constructor argument; every meta object this instance creates sees
     * the same value.
     */
    private val isServerEnvironment: Boolean = MddEnvironments.isServer(environmentType)

    override fun getMetaObjectWithoutModuleMethods(
        type: G5TypeSpec,
        env: ICompileEnvironment
    ): ICompileTimeMetaObject? {
        // Equality branches are checked before the class checks; a type that matches none of them
        // gives null, meaning this provider has no meta object for it.
        return when (type) {
            RecordManagerTypeSpec.INSTANCE -> {
                // On a server the record manager spec resolves to the load-record object;
                // elsewhere it resolves to the record type object.
                if (isServerEnvironment) LoadRecordMetaObject.INSTANCE else RecordTypeMetaObject.INSTANCE
            }
            RecordTypeSpec.INSTANCE -> RecordKeyMetaObject.INSTANCE
            SelectionTypeSpec.INSTANCE -> SelectionMetaObject.INSTANCE
            ManagerTypeSpec.INSTANCE -> ManagerMetaObject.INSTANCE
            RegisterAccessTypeSpec.INSTANCE -> RecomputeAccessPermissionsMetaObject.INSTANCE
            // Unlike the shared INSTANCE objects above, this branch creates a new meta object on
            // every call.
            InformationRegistersType -> InformationRegistersMetaObject()
            InformationRegisterStdTypes.INSTANCE -> SetValueMetaObject.INSTANCE
            is InformationRegisterRecordType -> {
                // Each call asks the layout provider again; the layout is not cached here.
                val layout = layoutProvider.getLayout(type)
                InformationRegisterRecordMetaObject(type, layout, isServerEnvironment)
            }
            is InformationRegisterKeyType -> {
                val layout = layoutProvider.getLayout(type)
                RecordMetaObject(type, layout)
            }
            is InformationRegisterItemType -> {
                val layout = layoutProvider.getLayout(type)
                InformationRegisterItemMetaObject(type, layout, isServerEnvironment)
            }
            is InformationRegisterRecordSetType -> {
                // The entity model comes from the register's item type, and the handler metadata
                // is the same lookup that InformationRegisterHandlerMetaProvider uses to extend
                // handler signatures.
                val entity = type.registerType().itemType()
                val entityModel = findEntityModel(entity)
                val handlersMetadata = ICustomHandlersMetadata.getHandlersMetadata(mdProvider, type)
                MetaObjectWrapper(InformationRegisterRecordSetMetaObjectBuilder(type, entityModel, handlersMetadata))
            }
            is InformationRegisterRecordSetFilterType -> {
                // Filters also need the schema view of the item type, found through
                // findViewHolder.
                val entity = type.registerType().itemType()
                MetaObjectWrapper(
                    InformationRegisterRecordSetFilterMetaObjectBuilder(
                        type, findEntityModel(entity), findViewHolder(entity)
                    )
                )
            }
            is InformationRegisterManagerType -> {
                // The manager builder needs only the type and no metadata lookups.
                MetaObjectWrapper(InformationRegisterManagerMetaObjectBuilder(type))
            }
            else -> null
        }
    }

    private fun findViewHolder(itemType: InformationRegisterItemType): MdSchemaView {
        // The cast throws if no metadata is stored under the view key or if that metadata is not
        // an IViewMd.
        return ((mdProvider.getRtMetadata(viewMetadataKey(itemType))) as IViewMd).viewHolder
    }

    private fun findEntityModel(itemType: EntityMetaInfo): EntityMetadata {
        // The key is a child of the runtime entity key for this item type; as in findViewHolder,
        // missing metadata or metadata of another type makes the cast throw.
        return mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(itemType)) as EntityMetadata
    }
}
