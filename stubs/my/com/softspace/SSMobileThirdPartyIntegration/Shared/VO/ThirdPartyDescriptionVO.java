// Stand-in for SoftSpace's mPOS third-party integration SDK (payment SDK, not served): one
// title/description line shown with a payment request.
package my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO;

public class ThirdPartyDescriptionVO {
    private String title;
    private String description;

    public void setTitle(String title) { this.title = title; }

    public void setDescription(String description) { this.description = description; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }
}
