// Stand-in for SoftSpace's mPOS third-party integration SDK (payment SDK, not served): a payment
// request for the mPOS app.
package my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartyIntegrationRequestVO {
    private String returnUrl;
    private String mposUrl;
    private boolean mposAutoLogout;
    private String currency;
    private String amount;
    private String returnIntentName;
    private final List<ThirdPartyDescriptionVO> itemDescriptions = new ArrayList<>();

    public void setReturnUrl(String returnUrl) { this.returnUrl = returnUrl; }

    /** Package name of the mPOS app that takes the payment. */
    public void setMposUrl(String mposUrl) { this.mposUrl = mposUrl; }

    public String getMposUrl() { return mposUrl; }

    public void setMposAutoLogout(boolean mposAutoLogout) { this.mposAutoLogout = mposAutoLogout; }

    public void setCurrency(String currency) { this.currency = currency; }

    public void setAmount(String amount) { this.amount = amount; }

    public void setReturnIntentName(String returnIntentName) { this.returnIntentName = returnIntentName; }

    public void addItemDescription(ThirdPartyDescriptionVO item) { itemDescriptions.add(item); }

    /** Puts the request's fields on intent as extras named prefix + field name. */
    public void putExtras(Intent intent, String prefix) {
        ArrayList<String> items = new ArrayList<>();
        for (ThirdPartyDescriptionVO d : itemDescriptions) items.add(d.getTitle() + ": " + d.getDescription());
        intent.putExtra(prefix + "returnUrl", returnUrl).putExtra(prefix + "mposAutoLogout", mposAutoLogout)
                .putExtra(prefix + "currency", currency).putExtra(prefix + "amount", amount)
                .putExtra(prefix + "returnIntentName", returnIntentName).putStringArrayListExtra(prefix + "itemDescriptions", items);
    }
}
