/*
 * Service provider that registers the register-level types with the metadata type system.
 * InformationRegistersType and NotUniqueRecordExceptionType are both added under the Environment
 * class, so they are provided together for that environment.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types

import com.e1c.g5rt.appengine.core.mdd.common.environments.Environment
import com.e1c.g5rt.appengine.core.mdd.common.spi.MddCommonSpi
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironment
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentBuilder

object InformationRegisterTypeRegistry : MddCommonSpi {
    override fun typesByEnvironment(): TypesByEnvironment {
        return TypesByEnvironmentBuilder
            .create()
            .add(
                Environment::class.java,
                InformationRegistersType,
                NotUniqueRecordExceptionType
            )
    }
}
