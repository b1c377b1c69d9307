// Stand-in for SoftSpace's mPOS third-party integration SDK (payment SDK, not served): it cannot
// talk to the mPOS app, so a request always ends in thirdPartyIntegrationReceiverAppDidLaunchFailed
// and there is never a response to process.
package my.com.softspace.SSMobileThirdPartyIntegration.Shared;

import android.app.Activity;

import my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationRequestVO;
import my.com.softspace.SSMobileThirdPartyIntegration.Shared.VO.ThirdPartyIntegrationResponseVO;

public class ThirdPartyIntegration {

    public interface ThirdPartyIntegrationDelegate {
        void thirdPartyIntegrationReceiverAppWillLaunch();

        void thirdPartyIntegrationReceiverAppDidLaunchFailed(Exception e);
    }

    private static ThirdPartyIntegrationDelegate delegate;

    public static void setDelegate(ThirdPartyIntegrationDelegate delegate) {
        ThirdPartyIntegration.delegate = delegate;
    }

    public static void requestMPOSIntegration(Activity activity, ThirdPartyIntegrationRequestVO request) throws Exception {
        Exception failure = new Exception("mPOS integration is not available for " + request.getMposUrl());
        if (delegate != null) delegate.thirdPartyIntegrationReceiverAppDidLaunchFailed(failure);
    }

    /** The response the mPOS app sent back to activity, or null: none ever comes here. */
    public static ThirdPartyIntegrationResponseVO processResponseMPOSIntegration(Activity activity) {
        return null;
    }
}
