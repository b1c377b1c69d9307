// Stand-in for Nexgo's oaf apiv3 printer (device SDK, not served): built-in dot-matrix fonts.
package com.nexgo.oaf.apiv3.device.printer;

public enum DotMatrixFontEnum { CH_SONG_24X24, ASC_SONG_12X24, ASC_SONG_BOLD_16X24 }
