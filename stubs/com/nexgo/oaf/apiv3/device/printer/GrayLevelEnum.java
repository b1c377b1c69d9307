// Stand-in for Nexgo's oaf apiv3 printer (device SDK, not served): print darkness.
package com.nexgo.oaf.apiv3.device.printer;

public enum GrayLevelEnum { LEVEL_2 }
