/*
 * Exposes the String from ProfileScreenViewModel_HiltModules.KeyModule.provide() as a Provider, so
 * it can be fetched with or without an instance.
 */
package com.zenneto.ui.profile;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null module result fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProfileScreenViewModel_HiltModules.KeyModule.provide());
  }
}
