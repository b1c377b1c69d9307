// Stand-in for SoftSpace's mPOS third-party integration SDK (payment SDK, not served): the mPOS
// app's answer to a payment request.
package my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO;

public class ThirdPartyIntegrationResponseVO {
    private String statusCode;
    private String statusMessage;
    private String approvalCode;
    private String transactionID;
    private String traceNo;
    private String cardNo;
    private String cardType;
    private String cardHolderName;

    public String getStatusCode() { return statusCode; }

    public String getStatusMessage() { return statusMessage; }

    public String getApprovalCode() { return approvalCode; }

    public String getTransactionID() { return transactionID; }

    public String getTraceNo() { return traceNo; }

    public String getCardNo() { return cardNo; }

    public String getCardType() { return cardType; }

    public String getCardHolderName() { return cardHolderName; }
}
