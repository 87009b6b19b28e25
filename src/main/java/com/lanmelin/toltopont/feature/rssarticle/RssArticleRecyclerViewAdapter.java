/*
 * Builds a sectioned news list from remote configuration and RSS feeds, and shows it in a
 * RecyclerView. A refresh reads the "RSS" node of the Firebase Realtime Database once. If a
 * disabled flag is set there, the list is replaced by a localized message. Otherwise fixed links
 * form a first section with no header, and each source URL goes to RssFeedParser, which fills its
 * own section. An atomic count of pending parses blocks overlapping refreshes and lets the last
 * parse result publish every section through finishUpdate, which flattens headers and articles
 * into mDisplayItems for binding.
 */
package com.lanmelin.toltopont.feature.rssarticle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.helpers.parser.RssFeedParser;
import com.lanmelin.toltopont.model.managers.NetworkReachabilityManager;
import com.lanmelin.toltopont.model.pojo.RssArticle;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Owns the swipe-to-refresh control and the two status text views passed in by the fragment, and
 * switches them through setUIState while the data loads.
 */
public class RssArticleRecyclerViewAdapter extends RecyclerView.Adapter<RssArticleRecyclerViewAdapter.ViewHolder> {

    private final Fragment mOwner;
    /**
     * Receives the selected article when a row is tapped; a null listener makes taps do nothing.
     */
    private final RssArticleFragment.OnRssNewsListFragmentInteractionListener mListener;
    private final SwipeRefreshLayout mRefreshLayout;
    private final RecyclerView mTableView;
    private final TextView mNetworkView;
    private final TextView mMessageView;

    /**
     * The three screens the adapter can show: the network error text, a message from the
     * configuration, or only the list.
     */
    private enum DisplayState{
        NetworkError,
        WarningMessage,
        ArticlesReady
    }

    /**
     * Only one of the two status views is visible at a time, and neither is visible once articles
     * are ready. Every state sets the same transparent background on the list.
     */
    private void setUIState(DisplayState state) {
        switch(state) {
            case NetworkError:
                mNetworkView.setVisibility(View.VISIBLE);
                mMessageView.setVisibility(View.INVISIBLE);
                mTableView.setBackgroundColor(ContextCompat.getColor(mOwner.getContext(), android.R.color.transparent));
                break;

            case WarningMessage:
                mNetworkView.setVisibility(View.INVISIBLE);
                mMessageView.setVisibility(View.VISIBLE);
                mTableView.setBackgroundColor(ContextCompat.getColor(mOwner.getContext(), android.R.color.transparent));
                break;

            case ArticlesReady:
                mNetworkView.setVisibility(View.INVISIBLE);
                mMessageView.setVisibility(View.INVISIBLE);
                mTableView.setBackgroundColor(ContextCompat.getColor(mOwner.getContext(), android.R.color.transparent));
                break;
        }
    }

    /**
     * Common base for the flat mDisplayItems list, so headers and articles can share one adapter
     * position space.
     */
    private abstract class DisplayItem {
    }

    /**
     * A section banner. finishUpdate lists it only when it has an image reference, so sources
     * without "feed_image" show no header.
     */
    private class FeedHeader extends DisplayItem {
        String ImageURL = null;
        final Integer ImageResource = null;
    }

    private class FeedItem extends DisplayItem {
        /**
         * True for entries from "Fixed Links"; the click handler uses it to pick the analytics
         * event name.
         */
        boolean FixLink = false;
        final RssArticle Article;

        FeedItem(RssArticle article) {
            Article = article;
        }
    }

    /**
     * The flattened list that RecyclerView reads. It is rebuilt only in finishUpdate, so positions
     * stay stable between updates.
     */
    private final ArrayList<DisplayItem> mDisplayItems = new ArrayList<>();
    /**
     * Formats article times for the subtitle row as year.month.day. hour:minute, with English
     * locale rules.
     */
    private final SimpleDateFormat mDateFormatter = new SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.ENGLISH);

    /**
     * Number of feed parses still outstanding. It is raised before each RssFeedParser.Parse call
     * and lowered in its handler. reloadData refuses to start while it is above zero.
     */
    private final AtomicInteger mWaitingOnSources = new AtomicInteger(0);

    /**
     * Section header. Single image.
     */
    private static final int ROW_HEADER = 0;

    /**
     * Article row type: title only row.
     */
    private static final int ROW_TITLE = 1;

    /**
     * Article row type: title and pubdate row.
     */
    private static final int ROW_TITLESUBTITLE = 2;

    /**
     * Article row type: image, title and pubdate row.
     */
    private static final int ROW_TITLEIMAGESUBTITLE = 3;

    /**
     * Article row type: image and title row.
     */
    private static final int ROW_TITLEIMAGE = 4;

    /*
     * Default RSS element locations and formatting settings. Can be overridden for each RSS link
     * (feed) in the remote configuration.
     */
    private static final String defArticleLocation = "rss|channel|item";
    private static final String defTitleNode = "title";
    private static final String defDateNode = "pubDate";
    private static final String defLinkNode = "link";
    private static final String defDateFormat = "E, dd MMM yyyy HH:mm:ss Z";
    private static final String defImageNode = null;

    /**
     * Wires the refresh gesture to reloadData at construction, so a swipe and onBecameVisible go
     * through the same loading path.
     */
    public RssArticleRecyclerViewAdapter(Fragment owner, RssArticleFragment.OnRssNewsListFragmentInteractionListener listener,
                                         SwipeRefreshLayout refreshLayout, RecyclerView tableView, TextView networkView, TextView messageView) {
        mOwner = owner;
        mListener = listener;
        mRefreshLayout = refreshLayout;
        mTableView = tableView;
        mNetworkView = networkView;
        mMessageView = messageView;
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
    }

    /**
     * Called when the fragment becomes visible. It stops a refresh spinner that may still be
     * showing and loads data only when nothing is listed yet.
     */
    public void onBecameVisible() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // The error and message paths clear the list, so returning to the screen after a failure
        // retries automatically.
        if (mDisplayItems.isEmpty()) {
            reloadData();
        }
    }

    /**
     * Starts one load cycle. The network check comes first, then the single-value Firebase read,
     * then zero or more feed parses whose results arrive asynchronously.
     */
    private void reloadData() {
        // A swipe while feeds are still parsing is ignored. The spinner stays on until the last
        // parse calls finishUpdate.
        if (mWaitingOnSources.get() > 0) return;

        mRefreshLayout.setRefreshing(true);
        // Without a connection, no database read is made. finishUpdate with empty lists clears the
        // old rows and stops the spinner.
        if (!NetworkReachabilityManager.isConnectedToNetwork()) {
            setUIState(DisplayState.NetworkError);
            finishUpdate();
            return;
        }

        // The callbacks below can arrive after the fragment has gone. Weak references plus isAdded
        // let them drop results instead of touching detached views.
        final WeakReference<Context> weakCtx = new WeakReference<>(mOwner.getContext());
        final WeakReference<RssArticleRecyclerViewAdapter> weakSelf = new WeakReference<>(this);

        // addListenerForSingleValueEvent delivers the current value once and then detaches, so
        // each refresh gets exactly one onDataChange or onCancelled.
        DatabaseReference rssRef = FirebaseDatabase.getInstance().getReference().child("RSS");
        rssRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (weakCtx.get() == null || weakSelf.get() == null || !mOwner.isAdded()) return;

                // Check current language to display messages and approriate hu/en links.
                boolean hu_lang = false;
                // getString needs an attached fragment. A failure here is taken as a late result
                // and ends the callback without changing the UI.
                try {
                    hu_lang = SettingsHelper.getCurrentLanguage().equals(mOwner.getString(R.string.common_language_code_hu));
                }
                catch(Exception ex) {
                    CrashReport.LogVerbose("Rss data result arrived presumably after the program has been shut down.");
                    CrashReport.ReportException(ex);
                    return;
                }

                // RSS not supported. Shut down gracefully in any case.
                for (DataSnapshot rootItem : dataSnapshot.getChildren()) {
                    // The NotEnabled entry is checked in its own pass before any links are read,
                    // so a disabled flag stops loading before anything is built.
                    if (rootItem.getKey().equals("NotEnabled")) {
                        try {
                            // Expected shape: a map with a boolean "disabled" and "hu"/"en"
                            // message strings. A wrong type or a missing "disabled" value throws,
                            // is reported, and loading carries on as if RSS were enabled.
                            HashMap notEnabledItem = (HashMap) rootItem.getValue();
                            if (notEnabledItem == null) continue;
                            if ((boolean)notEnabledItem.get("disabled")) {

                                String message = null;
                                if (hu_lang) {
                                    message = (String) notEnabledItem.get("hu");
                                } else {
                                    message = (String) notEnabledItem.get("en");
                                }

                                // Clearing the list and stopping the spinner come before showing
                                // the text, so the message does not appear over stale rows.
                                finishUpdate();
                                mMessageView.setText(message);
                                setUIState(DisplayState.WarningMessage);
                                return;
                            }
                        }
                        catch (Exception ex) {
                            CrashReport.ReportException(ex);
                        }
                    }
                }

                // The first section holds the fixed links and has no header.
                final ArrayList<ArrayList<FeedItem>> mFeeds = new ArrayList<>();
                // mFeeds and mFeedHeaders are parallel lists indexed by section. Index 0 is the
                // fixed-link section, and its null header makes finishUpdate skip the banner.
                final ArrayList<FeedHeader> mFeedHeaders = new ArrayList<>();
                mFeeds.add(new ArrayList<FeedItem>());
                mFeedHeaders.add(null);

                // Fixed links (non-RSS)
                for (DataSnapshot rootItem : dataSnapshot.getChildren()) {
                    // Each element must be a map with a required "link", an optional "image", and
                    // a "title" map keyed by "hu" and "en".
                    if (rootItem.getKey().equals("Fixed Links")) {
                        try {
                            ArrayList fixedLinksArray = (ArrayList) rootItem.getValue();
                            if (fixedLinksArray == null) continue;
                            for (Object fixedLinkItem : fixedLinksArray) {
                                try {
                                    RssArticle fixed_link = new RssArticle();

                                    // A missing or malformed image URL only leaves Image null,
                                    // which later selects a row type without an image.
                                    try { fixed_link.Image = new URL((String) ((HashMap) fixedLinkItem).get("image")); } catch (Exception ignored) { }
                                    // A bad link, or a missing title map, throws here. The outer
                                    // catch reports it and skips only this entry.
                                    fixed_link.Link = new URL((String) ((HashMap) fixedLinkItem).get("link"));

                                    HashMap titleMap = (HashMap) ((HashMap) fixedLinkItem).get("title");

                                    if (hu_lang) {
                                        fixed_link.Title = (String) titleMap.get("hu");
                                    } else {
                                        fixed_link.Title = (String) titleMap.get("en");
                                    }

                                    FeedItem item = new FeedItem(fixed_link);
                                    item.FixLink = true;
                                    // Fixed links keep their configuration order and are always
                                    // added to section 0.
                                    mFeeds.get(0).add(item);
                                } catch (Exception ex) {
                                    CrashReport.ReportException(ex);
                                }
                            }
                        }
                        catch (Exception ex) {
                            CrashReport.ReportException(ex);
                        }
                        // A key matches only one branch, so the Sources check is skipped for this
                        // entry.
                        continue;
                    }

                    // RSS data
                    if (rootItem.getKey().equals("Sources")) {
                        // Each source adds a new section and header before its URL is checked. A
                        // source with an invalid link still takes an index, but its header has no
                        // image and its list stays empty, so nothing is shown for it.
                        try {

                            ArrayList rssArray = (ArrayList) rootItem.getValue();
                            if (rssArray == null) continue;

                            for (Object rssSourceItem : rssArray) {

                                // New section header for each feed.
                                mFeeds.add(new ArrayList<FeedItem>());
                                mFeedHeaders.add(new FeedHeader());

                                // Example: with two sources, the fixed links sit at index 0 and
                                // the feeds at indexes 1 and 2, whatever order their parses finish
                                // in.
                                URL feedUrl = null;
                                try { feedUrl = new URL((String) ((HashMap) rssSourceItem).get("link")); }
                                catch (Exception ex) { CrashReport.ReportException(ex); }

                                if (feedUrl != null) {
                                    String articleLocation = defArticleLocation;
                                    String titleNode       = defTitleNode;
                                    String dateNode        = defDateNode;
                                    String linkNode        = defLinkNode;
                                    String dateFormat      = defDateFormat;
                                    String imageNode       = defImageNode;

                                    // The optional "values" map overrides the element names and
                                    // date format for this feed. Any key left out keeps the
                                    // default declared at the top of the class.
                                    HashMap rssElements = (HashMap) ((HashMap) rssSourceItem).get("values");

                                    if (rssElements != null) {
                                        String format;
                                        format = (String)rssElements.get("dateFormat"); if (format != null) dateFormat = format;
                                        format = (String)rssElements.get("dateNode");   if (format != null) dateNode = format;
                                        // Unlike the other keys, imageNode is reset to null when
                                        // absent. That matches its null default, so feeds parse
                                        // without images unless they name an image node.
                                        format = (String)rssElements.get("imageNode");  if (format != null) imageNode = format; else imageNode = null;
                                        format = (String)rssElements.get("itemPath");   if (format != null) articleLocation = format;
                                        format = (String)rssElements.get("linkNode");   if (format != null) linkNode = format;
                                        format = (String)rssElements.get("titleNode");  if (format != null) titleNode = format;
                                    }

                                    String imageURL = (String) ((HashMap) rssSourceItem).get("feed_image");
                                    // The header just added is the last in the list, and it
                                    // belongs to this source.
                                    if (imageURL != null) mFeedHeaders.get(mFeedHeaders.size()-1).ImageURL = imageURL;

                                    // The index is captured before the asynchronous parse, so
                                    // results land in this source's section even if other sources
                                    // are added or finish first.
                                    final int currentIndex = mFeeds.size()-1;

                                    // The count is raised before Parse is called, so the check
                                    // after the loop cannot see zero while this parse is still
                                    // pending.
                                    mWaitingOnSources.incrementAndGet();

                                    RssFeedParser.Parse(feedUrl, articleLocation, titleNode, dateNode, linkNode, dateFormat, imageNode, new RssFeedParser.RssFeedParserResultHandler() {
                                        @Override
                                        public void HandleResults(ArrayList<RssArticle> articles) {
                                            // The count is lowered before the liveness check, so
                                            // it still returns to zero when results are dropped.
                                            // If it did not, reloadData would stay blocked.
                                            boolean last = (mWaitingOnSources.decrementAndGet() == 0);
                                            if (weakCtx.get() == null || weakSelf.get() == null || !mOwner.isAdded()) return;
                                            for(RssArticle article : articles) {
                                                mFeeds.get(currentIndex).add(new FeedItem(article));
                                            }
                                            // Only the handler that brings the count to zero
                                            // publishes. Earlier results sit in mFeeds until then,
                                            // so the list updates once per refresh.
                                            if (last) {
                                                setUIState(DisplayState.ArticlesReady);
                                                finishUpdate(mFeeds, mFeedHeaders);
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception ex) {
                            CrashReport.ReportException(ex);
                        }
                    }
                }

                // With no feed parse pending, no result will publish the list, so the fixed links
                // are shown and the spinner stopped here.
                if (mWaitingOnSources.get() == 0) {
                    setUIState(DisplayState.ArticlesReady);
                    finishUpdate(mFeeds, mFeedHeaders);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A failed or denied read is shown as a network error, and the list is cleared.
                if (weakCtx.get() == null || weakSelf.get() == null || !mOwner.isAdded()) return;
                setUIState(DisplayState.NetworkError);
                finishUpdate();
            }
        });
    }

    /**
     * Clears the list and stops the spinner, for paths that show a status view instead of
     * articles.
     */
    private void finishUpdate() {
        finishUpdate(new ArrayList<ArrayList<FeedItem>>(), new ArrayList<FeedHeader>());
    }

    /**
     * Rebuilds mDisplayItems section by section: the header, if it has an image, then that
     * section's articles. feeds and headers must have the same length because headers are read by
     * feeds' index.
     */
    private void finishUpdate(ArrayList<ArrayList<FeedItem>> feeds, ArrayList<FeedHeader> headers) {
        mDisplayItems.clear();
        for(int i = 0; i < feeds.size(); i++) {
            if (headers.get(i) != null && (headers.get(i).ImageURL != null || headers.get(i).ImageResource != null)) {
                mDisplayItems.add(headers.get(i));
            }
            if (feeds.get(i) != null) {
                mDisplayItems.addAll(feeds.get(i));
            }
        }
        // Every load path ends here, so this is the one place the spinner stops after a refresh.
        mRefreshLayout.setRefreshing(false);
        notifyDataSetChanged();
    }

    /**
     * Headers get their own holder type. All four article layouts share ItemViewHolder, because
     * every one is bound through the same view ids.
     */
    @Override
    public RssArticleRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        if (viewType == ROW_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sectionheader_singleimage, parent, false);
            return new HeaderViewHolder(view);
        }
        if (viewType == ROW_TITLE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_rssarticle_title, parent, false);
        }
        if (viewType == ROW_TITLESUBTITLE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_rssarticle_titlesubtitle, parent, false);
        }
        if (viewType == ROW_TITLEIMAGE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_rssarticle_titleimage, parent, false);
        }
        if (viewType == ROW_TITLEIMAGESUBTITLE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newsfeed_rssarticle_titleimagesubtitle, parent, false);
        }
        return new ItemViewHolder(view);
    }

    /**
     * Binds by the runtime class of the item at this position, which agrees with the type
     * getItemViewType reported for it.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (mDisplayItems.get(position) instanceof FeedHeader) {
            FeedHeader headerItem = (FeedHeader)mDisplayItems.get(position);
            HeaderViewHolder headerHolder = (HeaderViewHolder)holder;

            // When no image is set, a header clears its recycled ImageView to transparent instead
            // of keeping the previous banner.
            if (headerItem.ImageResource != null) {
                headerHolder.iv_Image.setImageResource(headerItem.ImageResource);
            }
            else if (headerItem.ImageURL != null && mOwner.getActivity() != null) {
                Glide
                        .with(mOwner.getActivity())
                        .load(headerItem.ImageURL)
                        .dontAnimate()
                        .into(headerHolder.iv_Image);
            }
            else {
                headerHolder.iv_Image.setImageResource(android.R.color.transparent);
            }
        }
        else {

            final FeedItem item = (FeedItem)mDisplayItems.get(position);
            RssArticle article = item.Article;
            final ItemViewHolder itemHolder = (ItemViewHolder)holder;

            itemHolder.mItem = article;

            itemHolder.tf_Title.setText(article.Title);

            // The subtitle view is used only when Time is set. Such an article always gets a
            // layout with a subtitle, because the row type is chosen from the same field.
            if (article.Time != null) {
                itemHolder.tf_SubTitle.setText(mDateFormatter.format(article.Time));
            }

            // The image is likewise loaded only for articles whose row type includes an image
            // view. Glide is tied to the activity, so it is skipped once the fragment has no
            // activity.
            if (article.Image != null && mOwner.getActivity() != null)
            Glide
                    .with(mOwner.getActivity())
                    .load(article.Image.toString())
                    .dontAnimate()
                    .into(itemHolder.iv_Image);

            // The listener is replaced on each bind, so a recycled row always opens the article it
            // now shows.
            itemHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored during a refresh, while the list may be replaced.
                    if (mRefreshLayout.isRefreshing()) return;

                    if (null != mListener) {

                        Bundle params = new Bundle();
                        params.putString("url", item.Article.Link.toString());

                        // The same "url" parameter is logged under a different event name for
                        // fixed links and for feed articles.
                        if (item.FixLink) {
                            new Bundle();
                            Analytics.LogEvent("NEWS_FixLink", params);
                        }
                        else {
                            Analytics.LogEvent("NEWS_Links", params);
                        }

                        mListener.onRssArticleSelected(itemHolder.mItem);
                    }
                }
            });

        }
    }

    /**
     * Row type is picked from the article's optional fields, with image and time checked together
     * first. Example: an article with a Time but no Image gets ROW_TITLESUBTITLE. One with neither
     * gets ROW_TITLE.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDisplayItems.get(position) instanceof FeedHeader) {
            return ROW_HEADER;
        }
        else
        if (mDisplayItems.get(position) instanceof FeedItem) {
            RssArticle article = ((FeedItem)mDisplayItems.get(position)).Article;
            if (article.Image != null && article.Time != null) {
                return ROW_TITLEIMAGESUBTITLE;
            }
            if (article.Image != null) {
                return ROW_TITLEIMAGE;
            }
            if (article.Time != null) {
                return ROW_TITLESUBTITLE;
            }
            return ROW_TITLE;
        }
        // Reached only by items that are neither header nor article.
        return ROW_TITLEIMAGESUBTITLE;
    }

    @Override
    public int getItemCount() {
        return mDisplayItems.size();
    }

    /**
     * Common holder type, so the adapter can return both header and article holders from one
     * generic signature.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) { super(view); }
    }

    /**
     * Holds the banner's ImageView, found once at creation and reused on every bind.
     */
    class HeaderViewHolder extends ViewHolder {
        final View mView;

        final ImageView iv_Image;
        FeedHeader mItem;

        HeaderViewHolder(View view) {
            super(view);
            mView = view;
            iv_Image = (ImageView) view.findViewById(R.id.sectionheader_singleimage_image);
        }
    }

    /**
     * Caches the title, subtitle and image views of an article row. mItem is the article bound
     * last, and the click handler passes it to the listener.
     */
    class ItemViewHolder extends ViewHolder {
        final View mView;

        final TextView tf_Title;
        final TextView tf_SubTitle;
        final ImageView iv_Image;
        RssArticle mItem;

        ItemViewHolder(View view) {
            super(view);
            mView = view;
            tf_Title = (TextView) view.findViewById(R.id.rss_title);
            tf_SubTitle = (TextView) view.findViewById(R.id.rss_subtitle);
            iv_Image = (ImageView) view.findViewById(R.id.rss_image);
        }
    }
}
