package d.j.b;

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
 * Stand-in for the UI framework's RecyclerView adapter base (obfuscated name d.j.b.e_2).
 * Subclasses create holders in b(ViewGroup, int) and report the item count in b(); each holder
 * ({@link e_3}) inflates its own layout and binds a row in c(int). Item clicks go to an
 * {@link c_2}, clicks on child views registered with a(int, a_2) go to an {@link a_2}.
 */
public abstract class e_2<VH extends e_2<?>.e_3> extends RecyclerView.Adapter<VH> {

    /** Item click listener. */
    public interface c_2 {
        void a(RecyclerView recyclerView, View itemView, int position);
    }

    /** Child view click listener. */
    public interface a_2 {
        void c(RecyclerView recyclerView, View childView, int position);
    }

    private final Context context;
    private RecyclerView recyclerView;
    private ViewGroup parent;
    private c_2 itemClickListener;
    private SparseArray<a_2> childClickListeners;

    public e_2(Context context) {
        this.context = context;
    }

    /** Creates the holder for a view type (onCreateViewHolder). */
    @NonNull
    public abstract VH b(@NonNull ViewGroup parent, int viewType);

    /** Number of items. */
    public abstract int b();

    /** View type of a position; 0 unless overridden. */
    public int c(int position) {
        return 0;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        if (recyclerView == null && parent instanceof RecyclerView) {
            recyclerView = (RecyclerView) parent;
        }
        return b(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.boundPosition = position;
        holder.bindListeners();
        holder.c(position);
    }

    @Override
    public int getItemCount() {
        return b();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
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
    public void a(c_2 listener) {
        itemClickListener = listener;
        notifyDataSetChanged();
    }

    /** Sets the click listener of the child view with this id in every row. */
    public void a(int viewId, a_2 listener) {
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
    public int d(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Row holder: inflates its layout (or takes a view) and binds the row in c(int).
     */
    public abstract class e_3 extends RecyclerView.ViewHolder {

        int boundPosition = RecyclerView.NO_POSITION;

        public e_3(int layoutId) {
            this(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }

        public e_3(View itemView) {
            super(itemView);
        }

        /** Binds the row at this position. */
        public abstract void c(int position);

        /** The row's view. */
        public View D() {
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
                        itemClickListener.a(recyclerView, itemView, boundPosition);
                    }
                });
            }
            if (childClickListeners != null) {
                for (int i = 0; i < childClickListeners.size(); i++) {
                    final a_2 listener = childClickListeners.valueAt(i);
                    View child = itemView.findViewById(childClickListeners.keyAt(i));
                    if (child != null) {
                        child.setOnClickListener(v -> listener.c(recyclerView, v, boundPosition));
                    }
                }
            }
        }
    }
}
