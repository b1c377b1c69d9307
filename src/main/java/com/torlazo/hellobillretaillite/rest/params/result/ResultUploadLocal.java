/*
 * Reply holder that adds the uploaded file's name to ResultDefault.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultUploadLocal extends ResultDefault{
    public String FileName;
}
