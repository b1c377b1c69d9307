/*
 * One slide-show entry with local id, content, type, URL and timer, all strings.
 */
package com.torlazo.hellobillretaillite.parameter.toolboxParam.item;

public class SlideShowItem {
    public String LOCAL_ID;
    public String CONTENT;
    public String TYPE;
    public String URL;
    public String timer;
}
