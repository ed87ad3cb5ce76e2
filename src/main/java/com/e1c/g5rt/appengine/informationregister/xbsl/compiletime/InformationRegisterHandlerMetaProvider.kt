/*
 * Supplies the compile-time signatures of the before-write and after-write handlers for
 * information register record sets. resolveMethods answers only for record set types and passes
 * them to buildHandlers, which reads the custom handler metadata registered for that set. For each
 * handler that has custom parameters, the parameters are appended to the default signature, which
 * is built once from the scripting model. When no custom handlers exist, a shared default result
 * is returned.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeSpi2
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeSpi2.Result
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ICustomHandlersMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ICustomHandlersMetadata.ParameterDescription
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.MetaObjectProcedures
import com.e1c.g5rt.appengine.core.mdd.common.types.MdType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.informationregister.common.scripting.InformationRegisterScripting
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetType
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

/**
 * Provides the before-write and after-write handler methods of information register record sets.
 */
object InformationRegisterHandlerMetaProvider : BslCompileTimeSpi2 {

    val beforeWriteMethod = MetaObjectProcedures.procedureFromModel(
        null, InformationRegisterScripting.INSTANCE.beforeWriteMethod()
    ) as BslCtMetaMethod

    val afterWriteMethod = MetaObjectProcedures.procedureFromModel(
        null, InformationRegisterScripting.INSTANCE.afterWriteMethod()
    ) as BslCtMetaMethod

    /**
     * Reused for every record set without custom handlers, so both default methods are created
     * only once per process.
     */
    private val defaultResult = Result(listOf(beforeWriteMethod, afterWriteMethod), false)

    override fun resolveMethods(
        type: MdType,
        mdProvider: IRtMetadataProvider
    ): Result? {
        return if (type is InformationRegisterRecordSetType) {
            buildHandlers(type, mdProvider)
        } else null
    }

    private fun buildHandlers(
        recordSetType: InformationRegisterRecordSetType,
        provider: IRtMetadataProvider
    ): Result {
        val handlersMetadata = ICustomHandlersMetadata.getHandlersMetadata(provider, recordSetType)
        val handlers = handlersMetadata.handlers
        // An empty handler map leaves both signatures unchanged.
        if (handlers.isEmpty()) return defaultResult

        val methods = ArrayList<BslCtMetaMethod>()

        // Looked up by the method's simple name; a missing entry gives null, which
        // withCustomParams turns back into the unchanged default method.
        val beforeWriteHandler = handlers[beforeWriteMethod.qNames.name]
        val afterWriteHandler = handlers[afterWriteMethod.qNames.name]

        methods.add(beforeWriteHandler.withCustomParams(beforeWriteMethod))
        methods.add(afterWriteHandler.withCustomParams(afterWriteMethod))

        return Result(methods, false)
    }

    // Appends the custom handler parameters to the default method signature.
    private fun List<ParameterDescription>?.withCustomParams(
        method: BslCtMetaMethod
    ): BslCtMetaMethod {
        // Keeps the owner, names, visibility and annotations of the default method and puts the
        // custom parameters after the default ones, so a default (a) with custom [x, y] becomes
        // (a, x, y).
        if (this == null) return method
        return BslCtMetaProcedure(
            method.owner(),
            method.qNames,
            method.visibilityScope,
                method.params + this.map {
                    // The description's name is passed as both of the first two arguments.
                    BslMetaParameter.param(it.name, it.name, it.types)
                },
            method.getAnnotations()
        )
    }

}
