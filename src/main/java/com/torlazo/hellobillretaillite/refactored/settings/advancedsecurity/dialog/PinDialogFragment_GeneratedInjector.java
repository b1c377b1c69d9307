/*
 * Single-method contract for injecting dependencies into a given PinDialogFragment instance.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.dialog;

public interface PinDialogFragment_GeneratedInjector {
  void injectPinDialogFragment(PinDialogFragment pinDialogFragment);
}
