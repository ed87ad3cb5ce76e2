/*
 * Creates the information register compile-time provider for an environment type. It passes the
 * provider the metadata and structure layout services taken from the compile-time services.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeServices
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeProvider
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeSpi
import com.e1c.g5rt.appengine.core.commons.di.ApplicationBinding
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType

@ApplicationBinding
object InformationRegisterProviderFactory : BslCompileTimeSpi {

    override fun createProvider(
        environmentType: IEnvironmentType,
        services: CompileTimeServices
    ): BslCompileTimeProvider {
        // Each call returns a new provider, and the provider derives its server flag from
        // environmentType.
        return InformationRegisterMetaObjectProvider(
            services.mdProvider(), services.structureLayoutProvider(), environmentType
        )
    }
}
