/*
 * Adds no fields, so it has exactly ResultDefault's shape.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultRetailItemVariant extends ResultDefault {

}
