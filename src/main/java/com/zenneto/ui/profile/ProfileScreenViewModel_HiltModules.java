/*
 * Holds the key Hilt uses to find the profile screen's view model in its map; neither class can be
 * instantiated.
 */
package com.zenneto.ui.profile;

public final class ProfileScreenViewModel_HiltModules {
  private ProfileScreenViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Hilt's key for the view model: its class name.
     */
    public static String provide() {
      return "com.zenneto.ui.profile.ProfileScreenViewModel";
    }
  }
}
