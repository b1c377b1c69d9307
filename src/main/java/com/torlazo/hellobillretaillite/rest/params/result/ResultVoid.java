/*
 * Reply holder that returns void entries in the same Data shape that ParamVoid requests use.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.rest.params.request.ParamVoid;

import java.util.ArrayList;

public class ResultVoid extends ResultDefault {
    public ArrayList<ParamVoid.Data> Data;
}
