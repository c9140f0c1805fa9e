// Stand-in for Google Analytics' HitBuilders: the real library is not served here. Only collects the hit's fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        private final Map<String, String> map = new HashMap<>();

        public ScreenViewBuilder set(String key, String value) {
            map.put(key, value);
            return this;
        }

        public ScreenViewBuilder setCustomDimension(int index, String value) {
            map.put("&cd" + index, value);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }
}
