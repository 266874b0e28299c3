package com.zenneto.ui.thread;

public final class ThreadScreenViewModel_HiltModules {
  private ThreadScreenViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Hilt's key for the view model: its class name.
     */
    public static String provide() {
      return "com.zenneto.ui.thread.ThreadScreenViewModel";
    }
  }
}
