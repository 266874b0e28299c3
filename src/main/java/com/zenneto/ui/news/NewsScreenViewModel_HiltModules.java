/*
 * Holds the key Hilt uses to find the news screen's view model in its map; neither class can be
 * instantiated.
 */
package com.zenneto.ui.news;

public final class NewsScreenViewModel_HiltModules {
  private NewsScreenViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Hilt's key for the view model: its class name.
     */
    public static String provide() {
      return "com.zenneto.ui.news.NewsScreenViewModel";
    }
  }
}
