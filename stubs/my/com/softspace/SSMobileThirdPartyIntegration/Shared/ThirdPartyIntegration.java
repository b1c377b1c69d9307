// Stand-in for SoftSpace's mPOS third-party integration SDK (payment SDK, not served): hands a
// request to the mPOS app (its launch screen, extras "mpos." + request field: returnUrl, mposAutoLogout,
// currency, amount, returnIntentName, itemDescriptions as "title: description" lines) and reads the
// app's answer from the extras of the intent it sends back ("mpos." + response field: statusCode,
// statusMessage, approvalCode, transactionID, traceNo, cardNo, cardType, cardHolderName).
package my.com.softspace.SSMobileThirdPartyIntegration.Shared;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationRequestVO;
import my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationResponseVO;

public class ThirdPartyIntegration {
    private static final String EXTRA = "mpos.";

    public interface ThirdPartyIntegrationDelegate {
        void thirdPartyIntegrationReceiverAppWillLaunch();

        void thirdPartyIntegrationReceiverAppDidLaunchFailed(Exception e);
    }

    private static ThirdPartyIntegrationDelegate delegate;

    public static void setDelegate(ThirdPartyIntegrationDelegate delegate) {
        ThirdPartyIntegration.delegate = delegate;
    }

    public static void requestMPOSIntegration(Activity activity, ThirdPartyIntegrationRequestVO request) throws Exception {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(request.getMposUrl());
        try {
            if (intent == null) throw new ActivityNotFoundException("No mPOS app " + request.getMposUrl());
            request.putExtras(intent, EXTRA);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (delegate != null) delegate.thirdPartyIntegrationReceiverAppDidLaunchFailed(e);
            return;
        }
        if (delegate != null) delegate.thirdPartyIntegrationReceiverAppWillLaunch();
    }

    /** The mPOS app's answer in activity's intent, or null when that intent carries none. */
    public static ThirdPartyIntegrationResponseVO processResponseMPOSIntegration(Activity activity) {
        Intent answer = activity.getIntent();
        if (answer == null || !answer.hasExtra(EXTRA + "statusCode")) return null;
        return new ThirdPartyIntegrationResponseVO(answer.getExtras(), EXTRA);
    }
}
