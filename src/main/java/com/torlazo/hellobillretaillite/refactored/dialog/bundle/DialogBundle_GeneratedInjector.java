/*
 * Declares the single method through which a DialogBundle receives its injected dependencies.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle;

public interface DialogBundle_GeneratedInjector {
  void injectDialogBundle(DialogBundle dialogBundle);
}
