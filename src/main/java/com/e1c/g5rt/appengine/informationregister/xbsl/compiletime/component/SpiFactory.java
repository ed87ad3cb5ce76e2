/*
 * Wraps the BslCompileTimeSpi2 supplied by the component module's bindings object as a Dagger
 * factory. create() returns one shared instance from a lazily loaded holder class, and get()
 * delegates to provideSpi().
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeSpi2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SpiFactory implements Factory<BslCompileTimeSpi2> {
  @Override
  public BslCompileTimeSpi2 get() {
    return provideSpi();
  }

  public static SpiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BslCompileTimeSpi2 provideSpi() {
    // Reads the static bindings field on every call rather than caching it, and throws if the
    // bindings method returns null.
    return Preconditions.checkNotNullFromProvides(InformationRegisterComponentModule.bindings.provideSpi());
  }

  private static final class InstanceHolder {
    private static final SpiFactory INSTANCE = new SpiFactory();
  }
}
