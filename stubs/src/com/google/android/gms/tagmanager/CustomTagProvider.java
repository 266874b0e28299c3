// Stand-in for Google Tag Manager's CustomTagProvider, which is not served: called members only.
// Tag Manager creates a provider from its class name and passes it the tag's parameters.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
    void execute(Map<String, Object> map);
}
