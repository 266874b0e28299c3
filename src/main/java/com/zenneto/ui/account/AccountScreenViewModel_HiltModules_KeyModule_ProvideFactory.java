/*
 * Exposes the String from AccountScreenViewModel_HiltModules.KeyModule.provide() as a Provider,
 * with get() delegating to the static provide().
 */
package com.zenneto.ui.account;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // If the module returns null, this throws a NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(AccountScreenViewModel_HiltModules.KeyModule.provide());
  }
}
