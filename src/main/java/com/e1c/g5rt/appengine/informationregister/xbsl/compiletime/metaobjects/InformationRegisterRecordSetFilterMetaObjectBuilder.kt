/*
 * Builds the compile-time members of an information register record set filter from the entity
 * metadata and the schema view. A metadata property counts as a key field when the short name of
 * its English qualified name equals the short name of one of the view's key columns. Each key
 * field becomes a filter-element property. The same list, in metadata order, becomes the parameter
 * list of Set, so the properties and the parameters of Set always match.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5.datalayer.types.misc.ShortNameUtil
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.MetaCallbacks
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.MetaObjectBuilder
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.SimpleCtMetaMethod
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.MdSchemaView
import com.e1c.g5rt.appengine.core.entity.common.model.EntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.model.EntityMetadataField
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterType
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterStdTypes
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.util.MetaObjectsUtil
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

/**
 * Генератор метаинформации для отбора набора записей информационного регистра:
 * свойства ключевых полей и метод Установить().
 */
class InformationRegisterRecordSetFilterMetaObjectBuilder(
    filterType: InformationRegisterRecordSetFilterType,
    private val metadata: EntityMetadata,
    private val view: MdSchemaView
) : MetaObjectBuilder<InformationRegisterRecordSetFilterType, InformationRegisterRecordSetFilterMetaObjectBuilder.Marker>(filterType) {

    /**
     * KEY_FIELD_PROPERTY tags every key-field property alike, so receivers tell those properties
     * apart by name rather than by marker.
     */
    enum class Marker {
        KEY_FIELD_PROPERTY,
        SET_METHOD,
    }

    companion object {

        private val setNames = QNames.inStd("Set", "Установить")

    }

    /**
     * The key-field list is computed once and used for both the properties and Set. If the view
     * has no key columns or no names match, no properties are added and Set takes no parameters.
     */
    override fun build(callbacks: MetaCallbacks<Marker>) {
        // Key fields are the metadata properties that have a matching field in the view
        val keyFields = metadata.properties()
            .asSequence()
            .filter { field -> view.keyFields().any { column -> ShortNameUtil.fromQName(field.qNames.en()) == column.shortName() } }
            .toList()
        keyFields.forEach { field -> addKeyFieldProperty(callbacks, field) }
        addSetMethod(callbacks, keyFields)
    }

    /**
     * The property type is the filter-element wrapper around the field's type set, not the raw
     * field type.
     */
    private fun addKeyFieldProperty(
        callbacks: MetaCallbacks<Marker>,
        field: EntityMetadataField
    ) {
        callbacks.addProperty(
            BslCtMetaProperty(
                ownerType(),
                field.qNames,
                listOf(InformationRegisterStdTypes.filterElementType(field.typeSet)),
                true
            ),
            Marker.KEY_FIELD_PROPERTY
        )
    }

    /**
     * Parameters follow key-field order. For example, key fields A then B give Set(A, B), each
     * parameter named by field.term(), typed with the field's own type set, and defaulting through
     * MetaObjectsUtil.defaultValueGetter().
     */
    private fun addSetMethod(
        callbacks: MetaCallbacks<Marker>,
        keyFields: List<EntityMetadataField>
    ) {
        callbacks.addMethod(
            SimpleCtMetaMethod(
                ownerType(),
                setNames,
                keyFields.map { field ->
                    BslMetaParameter.param(
                        field.term(),
                        MetaObjectsUtil.defaultValueGetter(),
                        field.typeSet
                    )
                }
            ),
            Marker.SET_METHOD
        )
    }

}
