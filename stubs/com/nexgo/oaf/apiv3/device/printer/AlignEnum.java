// Stand-in for Nexgo's oaf apiv3 printer (device SDK, not served): line alignment.
package com.nexgo.oaf.apiv3.device.printer;

public enum AlignEnum { LEFT, CENTER, RIGHT }
