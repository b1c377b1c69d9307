/*
 * Package-private class with one start method whose body is empty.
 */
package com.torlazo.hellobillretaillite.gcm;

class FcmInstanceIdServic {
    public void start() {
    }
}
