package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the widget library's RecyclerView with header and footer views
 * (com.hjq.widget.layout.WrapRecyclerView): setAdapter wraps the adapter so that
 * addHeaderView(layoutId) header views come before its items and addFooterView(layoutId) footer views
 * after them; both inflate the layout into this list and return the view.
 */
public class WrapRecyclerView extends RecyclerView {

    private final WrapAdapter wrapAdapter = new WrapAdapter();

    public WrapRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        wrapAdapter.setRealAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    /** Adds a header view inflated from the layout and returns it. */
    @SuppressWarnings("unchecked")
    public <V extends View> V addHeaderView(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        wrapAdapter.headers.add(view);
        wrapAdapter.notifyDataSetChanged();
        return (V) view;
    }

    /** Adds a footer view inflated from the layout and returns it. */
    @SuppressWarnings("unchecked")
    public <V extends View> V addFooterView(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        wrapAdapter.footers.add(view);
        wrapAdapter.notifyDataSetChanged();
        return (V) view;
    }

    /** Header views, then the real adapter's items, then footer views. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class WrapAdapter extends Adapter<ViewHolder> {

        private static final int HEADER_TYPE = -1_000_000;
        private static final int FOOTER_TYPE = -2_000_000;

        final List<View> headers = new ArrayList<>();
        final List<View> footers = new ArrayList<>();
        private Adapter real;
        private RecyclerView recyclerView;

        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(headers.size() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(headers.size() + positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(headers.size() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(headers.size() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        void setRealAdapter(Adapter adapter) {
            if (real == adapter) {
                return;
            }
            if (real != null) {
                real.unregisterAdapterDataObserver(observer);
                if (recyclerView != null) {
                    real.onDetachedFromRecyclerView(recyclerView);
                }
            }
            real = adapter;
            if (real != null) {
                real.registerAdapterDataObserver(observer);
                if (recyclerView != null) {
                    real.onAttachedToRecyclerView(recyclerView);
                }
            }
            notifyDataSetChanged();
        }

        private int realCount() {
            return real == null ? 0 : real.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headers.size() + realCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return HEADER_TYPE - position;
            }
            int realPosition = position - headers.size();
            if (realPosition < realCount()) {
                return real.getItemViewType(realPosition);
            }
            return FOOTER_TYPE - (realPosition - realCount());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View fixed = null;
            if (viewType <= HEADER_TYPE && viewType > HEADER_TYPE - headers.size()) {
                fixed = headers.get(HEADER_TYPE - viewType);
            } else if (viewType <= FOOTER_TYPE && viewType > FOOTER_TYPE - footers.size()) {
                fixed = footers.get(FOOTER_TYPE - viewType);
            }
            if (fixed == null) {
                return real.onCreateViewHolder(parent, viewType);
            }
            if (fixed.getParent() instanceof ViewGroup) {
                ((ViewGroup) fixed.getParent()).removeView(fixed);
            }
            return new ViewHolder(fixed) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int realPosition = position - headers.size();
            if (realPosition >= 0 && realPosition < realCount()) {
                real.onBindViewHolder(holder, realPosition);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // header and footer types lie at or below HEADER_TYPE
            if (real != null && holder.getItemViewType() > HEADER_TYPE) {
                real.onViewRecycled(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            if (real != null) {
                real.onAttachedToRecyclerView(recyclerView);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            this.recyclerView = null;
            if (real != null) {
                real.onDetachedFromRecyclerView(recyclerView);
            }
        }
    }
}
