/*
 * Reply holder that adds the synced user list to ResultDefault.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbUser;

import java.util.List;

public class ResultSyncUser extends ResultDefault{
    public List<DtbUser> Users;
}
