/*
 * Exposes the String from NewsScreenViewModel_HiltModules.KeyModule.provide() as a Provider; both
 * get() and the static provide() return it.
 */
package com.zenneto.ui.news;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NewsScreenViewModel_HiltModules.KeyModule.provide());
  }
}
