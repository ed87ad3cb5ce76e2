/*
 * Wraps the MddCommonSpi supplied by the component module's bindings object as a Dagger factory.
 * create() returns one shared instance from a lazily loaded holder class, and get() delegates to
 * provideMddSpi().
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.MddCommonSpi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MddSpiFactory implements Factory<MddCommonSpi> {
  @Override
  public MddCommonSpi get() {
    return provideMddSpi();
  }

  public static MddSpiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MddCommonSpi provideMddSpi() {
    // Reads the static bindings field on every call rather than caching it, and throws if the
    // bindings method returns null.
    return Preconditions.checkNotNullFromProvides(InformationRegisterComponentModule.bindings.provideMddSpi());
  }

  private static final class InstanceHolder {
    private static final MddSpiFactory INSTANCE = new MddSpiFactory();
  }
}
