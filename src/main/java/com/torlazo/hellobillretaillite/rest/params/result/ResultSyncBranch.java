/*
 * Branch sync response carrying one branch. It has two more fields than ResultLogin's Branch:
 * RestaurantName and MaxLocalDevice.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultSyncBranch extends ResultDefault {

    public dtbBranch Branch;

    public class dtbBranch {

        public String BranchID;
        public String BranchName;
        public String Address;
        public String Contact;
        public String Email;
        public String Description;
        public String Key;
        public String RestaurantName;
        public String MasterLastUpdated;
        /**
         * MaxLocalDevice is text, so it must be parsed before it can serve as a numeric limit.
         */
        public String MaxLocalDevice;

    }

}
