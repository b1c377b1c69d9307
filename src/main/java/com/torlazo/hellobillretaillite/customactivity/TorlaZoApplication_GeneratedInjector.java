package com.torlazo.hellobillretaillite.customactivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Singleton-component entry point whose single method injects the fields of TorlaZoApplication.
 */
@OriginatingElement(
    topLevelClass = TorlaZoApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TorlaZoApplication_GeneratedInjector {
  void injectTorlaZoApplication(TorlaZoApplication torlaZoApplication);
}
