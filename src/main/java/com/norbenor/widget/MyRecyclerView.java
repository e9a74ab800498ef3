/*
 * Extends RecyclerView with two hooks: a scroll listener calls loadMore when a downward scroll
 * leaves nothing more to scroll, and an adapter observer sets an empty view to VISIBLE or GONE by
 * item count. The observer moves with each setAdapter call, and both setAdapter and setEmptyView
 * recheck the count, so either may be called first.
 */
package com.norbenor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that asks for the next page when it is scrolled to its end, and shows an empty
 * view in its place while the adapter holds no rows.
 */
public class MyRecyclerView extends RecyclerView {
    /**
     * Null until set, and loadMore is skipped while it is null.
     */
    private LoadMoreInterface loadMoreInterface;
    private View emptyView;

    /**
     * Only full changes, inserts and removes recheck the count; range changes and moves leave it
     * as it was.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that reaches the end asks for more.
                if (dy > 0 && !canScrollVertically(1) && loadMoreInterface != null) {
                    loadMoreInterface.loadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The observer leaves the old adapter before the new one is set, so a replaced adapter no
        // longer toggles the empty view.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkEmpty();
    }

    public void setLoadMoreInterface(LoadMoreInterface loadMoreInterface) {
        this.loadMoreInterface = loadMoreInterface;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkEmpty();
    }

    private void checkEmpty() {
        // Does nothing until both an empty view and an adapter exist; until then, the empty view
        // keeps its current visibility.
        if (emptyView != null && getAdapter() != null) {
            emptyView.setVisibility(getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public interface LoadMoreInterface {
        void loadMore();
    }
}
