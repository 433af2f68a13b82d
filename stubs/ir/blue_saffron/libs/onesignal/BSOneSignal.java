// Stand-in for the B4A library BSOneSignal (push service, a host): own code written from its callers.
package ir.blue_saffron.libs.onesignal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Tags "sent" to the push service are kept here, where tests read them. */
public class BSOneSignal {
    public static final Map<String, String> tags = Collections.synchronizedMap(new LinkedHashMap<>());

    public void SendTag(String key, String value) { tags.put(key, value); }
}
