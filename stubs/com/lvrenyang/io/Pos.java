// Stand-in for the lvrenyang ESC/POS command writer (device SDK, not served): it writes through
// its BTPrinting link, which never opens here, so every command is dropped.
package com.lvrenyang.io;

import android.util.Log;

public class Pos {
    private BTPrinting io;

    public void Set(BTPrinting io) {
        this.io = io;
    }

    private void send(String command) {
        Log.d("Pos", command + " dropped: no printer link is open");
    }

    public void POS_Reset() { send("reset"); }

    public void POS_S_TextOut(String text, int x, int widthTimes, int heightTimes, int fontType, int fontStyle) { send("text"); }

    public void POS_S_Align(int align) { send("align"); }

    public void POS_KickDrawer(int drawer, int pulseTime) { send("kick drawer"); }

    public void POS_FeedLine() { send("feed line"); }

    public void POS_SetLineHeight(int height) { send("line height"); }

    public void POS_CutPaper() { send("cut paper"); }

    public void POS_Beep(int times, int duration) { send("beep"); }
}
