/*
 * Plain record for one feed entry: title, link, image and time.
 */
package com.lanmelin.toltopont.model.pojo;

import java.net.URL;
import java.util.Date;

public class RssArticle {

    public String Title;
    public URL Link;
    public URL Image;
    public Date Time;
}
