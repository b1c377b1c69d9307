// Stand-in for the com.pos.sdk printer (device SDK, not served): alignment of a print item.
package com.pos.sdk.printer.param;

public enum PrintItemAlign { LEFT, CENTER, RIGHT }
