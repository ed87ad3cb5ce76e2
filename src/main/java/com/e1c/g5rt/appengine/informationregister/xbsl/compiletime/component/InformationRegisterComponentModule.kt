/*
 * Contributes this module's three compile-time singletons to Dagger multibound sets, one for each
 * of MddCommonSpi, BslCompileTimeSpi2 and BslCompileTimeSpi, so any injected Set of those
 * interfaces also holds the information-register implementations next to other modules'
 * contributions.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeSpi2
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeSpi
import com.e1c.g5rt.appengine.core.commons.di.ApplicationBinding
import com.e1c.g5rt.appengine.core.mdd.common.spi.MddCommonSpi
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.InformationRegisterHandlerMetaProvider
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.InformationRegisterProviderFactory
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types.InformationRegisterTypeRegistry

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
abstract class InformationRegisterComponentModule {

    /**
     * Provider methods sit in the companion so Dagger can call them without an instance of the
     * abstract module class.
     */
    @Module
    companion object bindings {

        @ApplicationBinding
        @Provides
        @IntoSet
        fun provideMddSpi(): MddCommonSpi = InformationRegisterTypeRegistry

        @ApplicationBinding
        @Provides
        @IntoSet
        fun provideSpi(): BslCompileTimeSpi2 = InformationRegisterHandlerMetaProvider

        @ApplicationBinding
        @Provides
        @IntoSet
        fun provideBslSpi(): BslCompileTimeSpi = InformationRegisterProviderFactory

    }

}
