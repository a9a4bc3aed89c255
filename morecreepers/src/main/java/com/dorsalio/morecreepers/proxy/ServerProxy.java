package com.dorsalio.morecreepers.proxy;

/**
 * Proxy of a dedicated server. MoreCreepers builds it when not on the client; ClientProxy extends
 * it.
 */
public class ServerProxy {

    /**
     * Runs at common setup. A dedicated server has nothing to register here.
     */
    public void preInit() {
    }
}
