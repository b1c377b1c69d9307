/*
 * Builds Star printer command byte arrays for three documents: a sales receipt, a sales summary
 * and a test print. Each method opens a command builder for the given emulation, selects the UTF-8
 * code page and USA character set, and appends text sections taken from the shared
 * PrinterSingleton, encoded as UTF-8. It then feeds seven lines, cuts partially and returns the
 * builder's commands. Settings from SettingPreferenceProvider switch optional parts on or off:
 * header and footer text, an enlarged total, and the powered-by lines, which print only when the
 * remove setting reads "0".
 */
package com.torlazo.hellobillretaillite.utils.printer.star;

import android.content.Context;
import android.graphics.Bitmap;

import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.utils.printer.PrinterSingleton;
import com.starmicronics.starioextension.ICommandBuilder;
import com.starmicronics.starioextension.StarIoExt;

import java.nio.charset.Charset;

public class PrinterFunctions {
    /**
     * Sections go out in a fixed order: header text, header logo, branch, optional reprint banner,
     * transaction detail, item lines, totals, optional enlarged total, payment, footer text,
     * footer logo, powered-by. isReprint adds only the banner and divider.
     */
    public static byte[] createSalesReceipt(Context context, StarIoExt.Emulation emulation, PrinterSingleton printerSingleton, boolean isReprint) {
        ICommandBuilder builder = StarIoExt.createCommandBuilder(emulation);

        builder.beginDocument();
        Charset charset = Charset.forName("UTF-8");

        // The printer decodes text in the code page chosen here, which matches the UTF-8 charset
        // used to encode every section below.
        builder.appendCodePage(ICommandBuilder.CodePageType.UTF8);
        builder.appendInternational(ICommandBuilder.InternationalType.USA);

        builder.appendCharacterSpace(0);

        builder.appendAlignment(ICommandBuilder.AlignmentPosition.Center);

        String receiptHeaderText = SettingPreferenceProvider.getInstance().getReceiptHeaderText(context);
        // The header text must not be null; an empty string skips the header entirely.
        if (receiptHeaderText.length() > 0) {
            String headerText = receiptHeaderText + "\n";
            byte[] header = headerText.getBytes(charset);
            builder.append(header);
        }

        Bitmap logo = printerSingleton.getBmpHeader();
        // The line feeds around the logo keep it on its own lines, apart from the header text and
        // the branch block.
        if (logo != null) {
            builder.appendLineFeed();
            builder.appendBitmap(logo, true);
            builder.appendLineFeed();
        }

        // Java string concatenation turns a null field into the text "null", so an unset section
        // prints that word rather than failing; the same holds for every section below.
        String branchText = printerSingleton.sbStructBranchDetail + "\n";
        byte[] branch = branchText.getBytes(charset);
        builder.append(branch);

        if (isReprint) {
            // Width 1, height 2 prints the banner double height; the next call restores normal
            // size before the divider.
            builder.appendMultiple(1, 2);
            String reprintText = "REPRINT RECEIPT";
            byte[] reprint = reprintText.getBytes(charset);
            builder.append(reprint);

            builder.appendMultiple(1, 1);
            String divider = printerSingleton.dividerGenerator();
            // This getBytes uses the platform default charset instead of the UTF-8 charset; on
            // Android the default is UTF-8.
            byte[] dividerByte = divider.getBytes();
            builder.append(dividerByte);
        }

        // Left alignment covers the transaction, item, total and payment sections.
        builder.appendAlignment(ICommandBuilder.AlignmentPosition.Left);

        String trxDetailText = printerSingleton.sbStructTrxDetail + "\n";
        byte[] trxDetail = trxDetailText.getBytes(charset);
        builder.append(trxDetail);

        String structDetailText = printerSingleton.sbStructDetail + "\n";
        byte[] structDetail = structDetailText.getBytes(charset);
        builder.append(structDetail);

        String structTotalText = printerSingleton.sbStructTotal + "\n";
        byte[] structTotal = structTotalText.getBytes(charset);
        builder.append(structTotal);

        // When enabled, the special total is printed a second time at double width and double
        // height below the regular totals.
        if (SettingPreferenceProvider.getInstance().isReceiptEnlargeTotal(context)) {
            String specialTotalText = printerSingleton.specialTotal + "\n";
            byte[] specialTotal = specialTotalText.getBytes(charset);
            builder.appendMultiple(specialTotal, 2, 2);
        }

        String structPaymentText = printerSingleton.sbStructPayment + "\n";
        byte[] structPayment = structPaymentText.getBytes(charset);
        builder.append(structPayment);

        String receiptFooterText = SettingPreferenceProvider.getInstance().getReceiptFooterText(context);
        // Alignment is never set back to left, so with footer text present the footer logo and
        // powered-by lines print centred; with an empty footer they stay left-aligned.
        if (receiptFooterText.length() > 0) {
            builder.appendAlignment(ICommandBuilder.AlignmentPosition.Center);

            String footer = receiptFooterText + "\n\n";
            byte[] footerTrx = footer.getBytes(charset);
            builder.append(footerTrx);
        }

        Bitmap footerLogo = printerSingleton.getBmpFooter();
        if (footerLogo != null) {
            builder.appendBitmap(footerLogo, true);
        }

        if (SettingPreferenceProvider.getInstance().getRemovePoweredByTorlaZo(context).equalsIgnoreCase("0")) {
            String poweredByText = "Powered by ReceiptCo\nwww.receiptco.example";
            byte[] poweredBy = poweredByText.getBytes(charset);
            builder.append(poweredBy);
        }

        // Seven blank lines are fed before the partial cut, which feeds further itself.
        builder.appendLineFeed(7);

        builder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed);
        builder.endDocument();
        return builder.getCommands();
    }

    /**
     * Shop, summary and item title lines are centred; item and payment lines are left-aligned.
     * sbEnd sits inside the powered-by condition, so a remove setting other than "0" drops the end
     * section as well as the powered-by lines.
     */
    public static byte[] createSummary(Context context, StarIoExt.Emulation emulation, PrinterSingleton printerSingleton) {
        ICommandBuilder builder = StarIoExt.createCommandBuilder(emulation);

        builder.beginDocument();
        Charset charset = Charset.forName("UTF-8");

        builder.appendCodePage(ICommandBuilder.CodePageType.UTF8);
        builder.appendInternational(ICommandBuilder.InternationalType.USA);

        builder.appendAlignment(ICommandBuilder.AlignmentPosition.Center);

        String shopText = printerSingleton.sbShop + "\n";
        byte[] shop = shopText.getBytes(charset);
        builder.append(shop);

        String summaryText = printerSingleton.sbSummary + "\n";
        byte[] summary = summaryText.getBytes(charset);
        builder.append(summary);

        String itemTitleText = printerSingleton.sbItemTitle + "\n";
        byte[] itemTitle = itemTitleText.getBytes(charset);
        builder.append(itemTitle);

        builder.appendAlignment(ICommandBuilder.AlignmentPosition.Left);

        String itemText = printerSingleton.sbItem + "\n";
        byte[] item = itemText.getBytes(charset);
        builder.append(item);

        String paymentText = printerSingleton.sbPayment + "\n";
        byte[] payment = paymentText.getBytes(charset);
        builder.append(payment);

        if (SettingPreferenceProvider.getInstance().getRemovePoweredByTorlaZo(context).equalsIgnoreCase("0")) {
            builder.appendAlignment(ICommandBuilder.AlignmentPosition.Center);

            String endText = printerSingleton.sbEnd + "\n";
            byte[] end = endText.getBytes(charset);
            builder.append(end);

            String poweredByText = "Powered by ReceiptCo\nwww.receiptco.example";
            byte[] poweredBy = poweredByText.getBytes(charset);
            builder.append(poweredBy);
        }

        builder.appendLineFeed(7);

        builder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed);
        builder.endDocument();
        return builder.getCommands();
    }

    public static byte[] createPrintTest(Context context, StarIoExt.Emulation emulation, PrinterSingleton printerSingleton) {
        ICommandBuilder builder = StarIoExt.createCommandBuilder(emulation);

        builder.beginDocument();
        Charset charset = Charset.forName("UTF-8");

        builder.appendCodePage(ICommandBuilder.CodePageType.UTF8);
        builder.appendInternational(ICommandBuilder.InternationalType.USA);

        // The test text itself is inside this condition, so with a remove setting other than "0"
        // the test document holds only the seven feeds and the cut.
        if (SettingPreferenceProvider.getInstance().getRemovePoweredByTorlaZo(context).equalsIgnoreCase("0")) {
            builder.appendAlignment(ICommandBuilder.AlignmentPosition.Center);
            String printTestText = printerSingleton.sbPrintTest + "\n";
            byte[] printTest = printTestText.getBytes(charset);
            builder.append(printTest);

            String poweredByText = "Powered by ReceiptCo\nwww.receiptco.example";
            byte[] poweredBy = poweredByText.getBytes(charset);
            builder.append(poweredBy);
        }

        builder.appendLineFeed(7);

        builder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed);
        builder.endDocument();
        return builder.getCommands();
    }
}
