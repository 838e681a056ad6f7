package com.zenvoza.wifidisplayhelperus;

/**
 * The push-message module. main only runs its process globals, and it has none.
 */
public class firebasemessaging {
    public static String _process_globals() throws Exception {
        return "";
    }
}
