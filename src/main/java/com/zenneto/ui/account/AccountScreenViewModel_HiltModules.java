/*
 * Holds the key Hilt uses to find the account screen's view model in its map; neither class can be
 * instantiated.
 */
package com.zenneto.ui.account;

public final class AccountScreenViewModel_HiltModules {
  private AccountScreenViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Hilt's key for the view model: its class name.
     */
    public static String provide() {
      return "com.zenneto.ui.account.AccountScreenViewModel";
    }
  }
}
