/*
 * Loyalty earning response. The reward sits at Extensions.OttopointV2.data, and OttopointV2 also
 * holds a status and a message.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultLoyaltyEarning extends ResultDefault{

    public ExtensionsData Extensions;

    public static class dataOttoPointV2
    {
        public Integer rewardValue;
        public String accountNo;
        public String rewardType;
    }

    /**
     * Unlike the classes around it, this class is non-static, so constructing it needs a
     * ResultLoyaltyEarning instance.
     */
    public class OttopointV2Object
    {
        public Integer status;
        public String message;
        public dataOttoPointV2 data;
    }

    public static class ExtensionsData
    {
        public OttopointV2Object OttopointV2;
    }

}
