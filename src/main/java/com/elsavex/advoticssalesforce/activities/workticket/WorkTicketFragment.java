/*
 * Hosts one tab and forwards each lifecycle step to the activity through TicketTabCallbacks,
 * passing along a tag string so the host can tell which tab is calling. newInstance stores the tag
 * in the arguments, and onCreate reads it back. onAttach runs before onCreate, so it has already
 * chosen the listener. Under MainActivity no listener is set, every forwarding call is skipped,
 * and the view comes from BaseFragment.
 */
package com.elsavex.advoticssalesforce.activities.workticket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsavex.advoticssalesforce.advowork.home.MainActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WorkTicketFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WorkTicketFragment extends BaseFragment {
    /**
     * Set only when the host is a WorkTicketActivity; it stays null under MainActivity, which
     * turns every callback below into a no-op.
     */
    private TicketTabCallbacks listener;
    /**
     * Tab tag read in onCreate and handed to every callback; it stays null if the fragment was
     * created without arguments.
     */
    private String objects;

    public WorkTicketFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment WorkTicketFragment.
     */
    public static WorkTicketFragment newInstance(String tabToolbarTag) {
        Bundle objects = new Bundle();
        // The key "objects" must match the one read back in onCreate.
        objects.putString("objects", tabToolbarTag);

        WorkTicketFragment fragment = new WorkTicketFragment();
        fragment.setArguments(objects);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof WorkTicketActivity) {
            listener = (TicketTabCallbacks) context;
        } else if (context instanceof MainActivity) {
            // MainActivity is accepted as a host that takes no callbacks, so the listener is left
            // null.
            return;
        } else {
            // Any other host is rejected as soon as the fragment attaches.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(listener != null)
            listener.onTabResumed(objects, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Yields "" instead of null when the key is absent.
            objects = getArguments().getString("objects", "");
        }

        if(listener != null)
            listener.onTabCreated(objects, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(listener != null) {
            // A null view from the host falls through to BaseFragment's default view.
            View view = listener.onCreateTabView(objects, inflater, container, savedInstanceState);
            if(view != null)
                return view;
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(listener != null)
            listener.onTabViewCreated(objects, view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The host is told before the fragment's own teardown runs.
        if(listener != null)
            listener.onTabDestroyed();
        super.onDestroy();
    }
}
