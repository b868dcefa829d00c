/*
 * Client entry point whose initializer runs no code, adding no client behaviour.
 */
package com.nortemex.netherless.client;

import net.fabricmc.api.ClientModInitializer;

public class NetherlessClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Client-side initialization (optional)
    }
}
