/*
 * Exposes the String from ThreadScreenViewModel_HiltModules.KeyModule.provide() as a Provider;
 * get() just calls the static provide().
 */
package com.zenneto.ui.thread;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreadScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws a NullPointerException when the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ThreadScreenViewModel_HiltModules.KeyModule.provide());
  }
}
