// Stand-in for SoftSpace's mPOS third-party integration SDK (payment SDK, not served): the mPOS
// app's answer to a payment request.
package my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO;

import android.os.Bundle;

public class ThirdPartyIntegrationResponseVO {
    private String statusCode;
    private String statusMessage;
    private String approvalCode;
    private String transactionID;
    private String traceNo;
    private String cardNo;
    private String cardType;
    private String cardHolderName;

    /** The answer held in extras named prefix + field name. */
    public ThirdPartyIntegrationResponseVO(Bundle answer, String prefix) {
        statusCode = answer.getString(prefix + "statusCode");
        statusMessage = answer.getString(prefix + "statusMessage");
        approvalCode = answer.getString(prefix + "approvalCode");
        transactionID = answer.getString(prefix + "transactionID");
        traceNo = answer.getString(prefix + "traceNo");
        cardNo = answer.getString(prefix + "cardNo");
        cardType = answer.getString(prefix + "cardType");
        cardHolderName = answer.getString(prefix + "cardHolderName");
    }

    public String getStatusCode() { return statusCode; }

    public String getStatusMessage() { return statusMessage; }

    public String getApprovalCode() { return approvalCode; }

    public String getTransactionID() { return transactionID; }

    public String getTraceNo() { return traceNo; }

    public String getCardNo() { return cardNo; }

    public String getCardType() { return cardType; }

    public String getCardHolderName() { return cardHolderName; }
}
