/*
 * Response listing outlets, reusing the Branch shape from ResultLogin's store data.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import java.util.List;

public class ResultBranchList extends ResultDefault {

    public List<ResultLogin.Store.Branch>Outlets;

}
