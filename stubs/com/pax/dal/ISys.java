// Stand-in for PAX's DAL (device SDK, not served): system settings of a PAX terminal.
package com.pax.dal;

public interface ISys {
    boolean isStatusBarEnabled();

    void enableStatusBar(boolean enable);
}
