/*
 * Adds nothing, so a stock-change response has exactly ResultGoodReceive's shape.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultChangeStock extends ResultGoodReceive {
}
