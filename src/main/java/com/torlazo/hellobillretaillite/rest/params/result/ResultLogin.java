/*
 * Login response carrying the user, the returned stores with their branches, and a Token.
 * ResultBranchList reuses Branch for its list of outlets.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import java.util.List;

public class ResultLogin extends ResultDefault {

    public User User;
    public List<Store> Stores;
    public String Token;

    /**
     * Store and Branch are static, so they can be created without a ResultLogin; User is an inner
     * class and cannot.
     */
    public static class Store {
        public String StoreID;
        public String StoreName;
        public List<Branch> Branches;

        public static class Branch {

            public String BranchID;
            public String BranchName;
            public String Address;
            public String Contact;
            public String Email;
            public String Description;
            public String Key;
            public String MasterLastUpdated;

        }

    }

    public class User {
        public String AccountID;
        public String AccountInvitationID;
        public String RestaurantID;
        public String Email;
        /**
         * Active and IsMaster are text, not booleans.
         */
        public String Active;
        public String IsMaster;
        public String FromUserID;
        public String CurrentBranchID;
        public String Username;
        public String Fullname;
        public String Phone;

    }

}
