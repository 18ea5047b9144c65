package d.j.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the UI framework's fragment base (obfuscated name d.j.b.g_2), an androidx Fragment
 * hosted by an activity of type A. It inflates the layout j(), then runs l() (find views) and
 * k() (initialise) once the view exists; b(boolean first) runs on every resume. Views registered
 * with a(View...) send their clicks to onClick(View).
 */
public abstract class g_2<A extends FragmentActivity> extends Fragment implements View.OnClickListener {

    private boolean loaded;
    private boolean resumed;

    /** Layout resource of the fragment (0: none). */
    public abstract int j();

    /** Finds the views; runs after the view is created, before k(). */
    public void l() {
    }

    /** Initialises data; runs after l(). */
    public void k() {
    }

    /** Called on every resume; first is true on the first one. */
    public void b(boolean first) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = j();
        if (layoutId == 0) {
            return null;
        }
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        l();
        k();
        loaded = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean first = !resumed;
        resumed = true;
        b(first);
    }

    @Override
    public void onDestroyView() {
        loaded = false;
        super.onDestroyView();
    }

    /** True once the view has been created and initialised. */
    public boolean m() {
        return loaded;
    }

    /** The host activity. */
    @SuppressWarnings("unchecked")
    public A h() {
        return (A) getActivity();
    }

    public A getHostActivity() {
        return h();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View view = getView();
        return view == null ? null : (V) view.findViewById(id);
    }

    /** Sends the clicks of these views to onClick(View). */
    public void a(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public void setClickListeners(View... views) {
        a(views);
    }

    @Override
    public void onClick(View view) {
    }

    /** Colour of a colour resource. */
    public int d(int colorRes) {
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    public int getColor(int colorRes) {
        return d(colorRes);
    }

    /** Starts an activity. */
    public void a(Class<? extends Activity> activityClass) {
        Context context = requireContext();
        startActivity(new Intent(context, activityClass));
    }

    public void openActivity(Class<? extends Activity> activityClass) {
        a(activityClass);
    }

    public void startPage(Class<? extends Activity> activityClass) {
        a(activityClass);
    }
}
