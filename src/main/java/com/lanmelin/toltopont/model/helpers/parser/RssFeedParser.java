/*
 * Fetches a feed as text with GetUrlContentTask and walks it with an XmlPullParser, keeping the
 * names of the open elements as a path. An item begins when that path equals the split
 * articleLocation. Its direct children fill the title, link, date and image, and the item is added
 * to the list when its own end tag closes. Any exception during the walk goes to the crash report
 * and ends the walk.
 */
package com.lanmelin.toltopont.model.helpers.parser;

import android.util.Xml;

import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.pojo.RssArticle;
import com.lanmelin.toltopont.network.worker.GetUrlContentTask;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Downloads an RSS feed and turns its items into articles.
 */
public class RssFeedParser {

    public interface RssFeedParserResultHandler {
        void HandleResults(ArrayList<RssArticle> articles);
    }

    /**
     * articleLocation is the element path of one item, separated by '|' (e.g. "rss|channel|item").
     * The other node names are children of an item. imageNode may be null; the image is the
     * node's text or, when that is empty, its url attribute. The handler always runs once, on the
     * main thread; a feed that cannot be loaded or read gives the articles read so far, or none.
     */
    public static void Parse(URL feedUrl, String articleLocation, String titleNode, String dateNode, String linkNode,
                             String dateFormat, String imageNode, RssFeedParserResultHandler handler) {
        new GetUrlContentTask(GetUrlContentTask.Method.Get, response -> {
            ArrayList<RssArticle> articles = new ArrayList<>();
            if (response != null) {
                // split takes a regex, so the pipe is escaped; "rss|channel|item" gives [rss,
                // channel, item].
                parseArticles(response, Arrays.asList(articleLocation.split("\\|")), titleNode, dateNode, linkNode,
                        dateFormat, imageNode, articles);
            }
            handler.HandleResults(articles);
        }).execute(feedUrl.toString());
    }

    private static void parseArticles(String xml, List<String> itemPath, String titleNode, String dateNode, String linkNode,
                                      String dateFormat, String imageNode, ArrayList<RssArticle> articles) {
        // Locale.ENGLISH lets day and month names such as "Mon" and "Jan" parse whatever the
        // device language is.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));

            // Names of the currently open elements, from the root down; it is compared with
            // itemPath to find items and their direct children.
            List<String> path = new ArrayList<>();
            RssArticle article = null;
            // Text gathered since the last start or end tag; several TEXT and CDSECT events inside
            // one element are joined.
            String text = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        path.add(parser.getName());
                        text = null;
                        // The whole path must match, so an element with the item's name at another
                        // depth does not start an article.
                        if (path.equals(itemPath)) {
                            article = new RssArticle();
                        } else if (article != null && path.size() == itemPath.size() + 1
                                && parser.getName().equals(imageNode)) {
                            // The url attribute is used only while no image is set yet; non-empty
                            // text in the same element later replaces it.
                            String url = parser.getAttributeValue(null, "url");
                            if (url != null && article.Image == null) {
                                article.Image = toUrl(url);
                            }
                        }
                        break;
                    case XmlPullParser.TEXT:
                    case XmlPullParser.CDSECT:
                        text = text == null ? parser.getText() : text + parser.getText();
                        break;
                    case XmlPullParser.END_TAG:
                        // This runs before the name is removed from path, so path still ends with
                        // the element being closed.
                        if (article != null && path.equals(itemPath)) {
                            articles.add(article);
                            article = null;
                        } else if (article != null && path.size() == itemPath.size() + 1 && text != null) {
                            // Only a direct child that had text sets a field, and the value is
                            // trimmed, so whitespace around a CDATA block drops out.
                            String name = parser.getName();
                            String value = text.trim();
                            if (name.equals(titleNode)) {
                                article.Title = value;
                            } else if (name.equals(linkNode)) {
                                article.Link = toUrl(value);
                            } else if (name.equals(dateNode)) {
                                try {
                                    // A date that does not parse leaves Time unset, and the
                                    // article is still added.
                                    article.Time = format.parse(value);
                                } catch (java.text.ParseException e) {
                                    CrashReport.LogVerbose("RSS date not parsed: " + value);
                                }
                            } else if (name.equals(imageNode) && !value.isEmpty()) {
                                article.Image = toUrl(value);
                            }
                        }
                        // Every end tag removes one name, which keeps path in step with the
                        // nesting depth.
                        path.remove(path.size() - 1);
                        text = null;
                        break;
                    default:
                        break;
                }
                event = parser.next();
            }
        } catch (Exception e) {
            CrashReport.ReportException(e);
        }
    }

    /**
     * Text that is not a valid URL gives null, so Link or Image can stay null on the article.
     */
    private static URL toUrl(String value) {
        try {
            return new URL(value);
        } catch (Exception e) {
            return null;
        }
    }
}
