/*
 * Declares an empty public final class with no fields or methods.
 */
package com.torlazo.hellobillretaillite.api;

public final /* synthetic */ class SalesDetailSingleton$$ExternalSyntheticBackport0 {
}
