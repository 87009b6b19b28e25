/*
 * Generic RecyclerView adapter base that holds the item list and routes a click on any row to a
 * single listener, passing the clicked item and its position. Subclasses supply view creation and
 * binding.
 */
package com.lanmelin.toltopont.feature.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * You can create your own adapter by extending this class,
 */

public abstract class AbstractViewAdapter<VH extends AbstractViewAdapter.ViewHolder, T>
        extends RecyclerView.Adapter<VH> {
    protected List<T> dataList; // Item list for the recyclerview

    private OnListItemClickListener<T>
            itemOnclickListener; // Callback class that gives the feedback if any item were clicked.

    public AbstractViewAdapter(OnListItemClickListener<T> itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, but getItem still needs setList to have been
        // called first.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Stores the given list itself and redraws every row. Later changes made to that list are not
     * shown until the adapter is notified again.
     */
    public void setList(List<T> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public final List<T> getItems() {
        return dataList;
    }

    public T getItem(int postion) {
        return dataList.get(postion);
    }

    public void setItemClickListener(OnListItemClickListener<T>
                                             itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    /**
     * An inner class, so each holder reads the adapter's current listener and list at click time.
     * setItemClickListener therefore also affects rows already on screen.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while a row is being removed or right after
            // the data was reset, so such clicks are dropped.
            if (itemOnclickListener != null && position != RecyclerView.NO_POSITION) {
                itemOnclickListener.onListItemClick(getItem(position), position);
            }
        }
    }
}
