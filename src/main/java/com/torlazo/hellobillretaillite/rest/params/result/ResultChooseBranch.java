/*
 * Response to choosing a branch, returning a Token and a Key.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultChooseBranch extends ResultDefault {
    public String Token;
    public String Key;
}
