package com.lanmelin.toltopont.model.command;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Opens url in whatever app handles ACTION_VIEW.
 */
public class BrowserCommand implements Command {
    String url;
    final WeakReference<AppCompatActivity> context;

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Instantiates a generic untargeted browser call command.
     *
     * @param appCompatActivity The activity that hosts it, held as a weak reference
     * @param url The url to browse in the external web browser
     */
    public BrowserCommand(AppCompatActivity appCompatActivity, String url) {
        this.url = url;
        context = new WeakReference<>(appCompatActivity);
    }

    @Override
    public void execute() {
        // url is parsed here rather than in the constructor, so a later setUrl still takes effect.
        // If the activity is gone, nothing starts.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (context.get() != null) {
            context.get().startActivity(intent);
        }
    }
}
