package com.torlazo.hellobillretaillite.utils.printer.star;

import android.content.Context;

import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;

/**
 * Writes a finished Star command buffer to an open port inside a checked block, so that a printer
 * going offline during the job is reported.
 */
public class Communication {

    public enum Result {
        Success,
        ErrorOpenPort,
        ErrorBeginCheckedBlock,
        ErrorEndCheckedBlock,
        ErrorReadPort,
        ErrorWritePort,
    }

    /**
     * Each step that throws gives its own error: ErrorOpenPort when there is no port,
     * ErrorBeginCheckedBlock, ErrorWritePort or ErrorEndCheckedBlock.
     */
    public static Result sendCommands(byte[] commands, StarIOPort port, Context context) {
        if (port == null) {
            return Result.ErrorOpenPort;
        }
        try {
            port.beginCheckedBlock();
        } catch (StarIOPortException e) {
            return Result.ErrorBeginCheckedBlock;
        }
        try {
            port.writePort(commands, 0, commands.length);
        } catch (StarIOPortException e) {
            return Result.ErrorWritePort;
        }
        try {
            port.endCheckedBlock();
        } catch (StarIOPortException e) {
            return Result.ErrorEndCheckedBlock;
        }
        return Result.Success;
    }
}
