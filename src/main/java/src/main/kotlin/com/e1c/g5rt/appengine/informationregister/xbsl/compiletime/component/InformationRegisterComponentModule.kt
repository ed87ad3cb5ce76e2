package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeHandlerSpi
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeSpi
import com.e1c.g5rt.appengine.core.commons.di.ApplicationBinding
import com.e1c.g5rt.appengine.core.mdd.common.spi.MddCommonSpi
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.InformationRegisterHandlerMetaProvider
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.InformationRegisterProviderFactory
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types.InformationRegisterTypeRegistry

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * Contributes the information register's objects to Dagger set multibindings, so they are
 * collected alongside the other modules' contributions rather than replacing them.
 */
@Module
abstract class InformationRegisterComponentModule {

    @Module
    companion object {

        @ApplicationBinding
        @Provides
        @IntoSet
        fun provideMddCommonSpi(): MddCommonSpi = InformationRegisterTypeRegistry

        @ApplicationBinding
        @Provides
        @IntoSet
        fun provideBslCompileTimeSpi(): BslCompileTimeHandlerSpi = InformationRegisterHandlerMetaProvider

        /**
         * The method name says "Meta" while the bound type is BslCompileTimeSpi; the return type,
         * not the name, decides which set receives the object.
         */
        @ApplicationBinding
        @Provides
        @IntoSet
        fun provideBslMetaSpi(): BslCompileTimeSpi = InformationRegisterProviderFactory

    }

}
