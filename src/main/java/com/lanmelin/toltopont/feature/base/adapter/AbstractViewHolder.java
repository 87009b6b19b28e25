package com.lanmelin.toltopont.feature.base.adapter;

import android.view.View;

/**
 * Custom ViewHolder for the generic  Adapter.
 * One layout item means one ViewHolder which will handle the data if it will be attached to an generic adapter.
 */

public abstract class AbstractViewHolder<T> {
    private final View myViewHolder;

    /**
     * bindView runs inside this constructor, before subclass field initializers. Fields assigned
     * in bindView that also have initializers get overwritten afterwards.
     */
    public AbstractViewHolder(View viewHolder) {
        myViewHolder = viewHolder;
        bindView(myViewHolder);
    }

    public void bindData(T data) {
        bindData(myViewHolder, data);
    }

    protected abstract void bindView(View viewHolder);

    protected abstract void bindData(View viewHolder, T data);
}
