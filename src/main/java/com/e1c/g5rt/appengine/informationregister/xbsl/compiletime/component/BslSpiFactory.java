/*
 * Wraps the BslCompileTimeSpi supplied by the component module's bindings object as a Dagger
 * factory. create() returns one shared instance from a lazily loaded holder class, and get()
 * delegates to provideBslSpi().
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeSpi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BslSpiFactory implements Factory<BslCompileTimeSpi> {
  @Override
  public BslCompileTimeSpi get() {
    return provideBslSpi();
  }

  public static BslSpiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BslCompileTimeSpi provideBslSpi() {
    // Reads the static bindings field on every call rather than caching it, and throws if the
    // bindings method returns null.
    return Preconditions.checkNotNullFromProvides(InformationRegisterComponentModule.bindings.provideBslSpi());
  }

  private static final class InstanceHolder {
    private static final BslSpiFactory INSTANCE = new BslSpiFactory();
  }
}
