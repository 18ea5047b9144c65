package com.hjq.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the UI framework's RecyclerView adapter base (BaseAdapter).
 * Subclasses create holders in onCreateHolder(ViewGroup, int) and report the item count in
 * getItemCount(); each holder ({@link ViewHolder}) inflates its own layout and binds a row in
 * onBindView(int). Item clicks go to an {@link OnItemClickListener}, clicks on child views
 * registered with setOnChildClickListener(int, ..) go to an {@link OnChildClickListener}.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Item click listener. */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    /** Child view click listener. */
    public interface OnChildClickListener {
        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }

    private final Context context;
    private RecyclerView recyclerView;
    private ViewGroup parent;
    private OnItemClickListener itemClickListener;
    private SparseArray<OnChildClickListener> childClickListeners;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    /** Creates the holder for a view type (onCreateViewHolder). */
    @NonNull
    public abstract VH onCreateHolder(@NonNull ViewGroup parent, int viewType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        if (recyclerView == null && parent instanceof RecyclerView) {
            recyclerView = (RecyclerView) parent;
        }
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.boundPosition = position;
        holder.bindListeners();
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    /** Sets the item click listener. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        notifyDataSetChanged();
    }

    /** Sets the click listener of the child view with this id in every row. */
    public void setOnChildClickListener(int viewId, OnChildClickListener listener) {
        if (childClickListeners == null) {
            childClickListeners = new SparseArray<>();
        }
        childClickListeners.put(viewId, listener);
        notifyDataSetChanged();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public String getString(int id, Object... formatArgs) {
        return context.getString(id, formatArgs);
    }

    /** Colour of a colour resource. */
    public int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Row holder: inflates its layout (or takes a view) and binds the row in onBindView(int).
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        int boundPosition = RecyclerView.NO_POSITION;

        public ViewHolder(int layoutId) {
            this(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** Binds the row at this position. */
        public abstract void onBindView(int position);

        /** The row's view. */
        public View getItemView() {
            return itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            return (V) itemView.findViewById(id);
        }

        void bindListeners() {
            if (itemClickListener != null) {
                itemView.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(recyclerView, itemView, boundPosition);
                    }
                });
            }
            if (childClickListeners != null) {
                for (int i = 0; i < childClickListeners.size(); i++) {
                    final OnChildClickListener listener = childClickListeners.valueAt(i);
                    View child = itemView.findViewById(childClickListeners.keyAt(i));
                    if (child != null) {
                        child.setOnClickListener(v -> listener.onChildClick(recyclerView, v, boundPosition));
                    }
                }
            }
        }
    }
}
