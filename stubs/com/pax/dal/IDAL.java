// Stand-in for PAX's DAL (device SDK, not served): access to a PAX terminal's devices.
package com.pax.dal;

public interface IDAL {
    ISys getSys();
}
