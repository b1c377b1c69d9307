/*
 * Entry point installed in the activity component whose single method injects dependencies into a
 * MainActivityTablet; Hilt_MainActivityTablet.inject() calls it.
 */
package com.torlazo.hellobillretaillite.activity.tablet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivityTablet.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityTablet_GeneratedInjector {
  void injectMainActivityTablet(MainActivityTablet mainActivityTablet);
}
