/*
 * Gives typed access to five required views of the activity_snowfall layout. inflate builds that
 * layout and passes its root to bind. bind looks up each view by id in order and constructs the
 * binding only when all five are present. The first absent id ends the search with a
 * NullPointerException naming it, and the root must be a RelativeLayout because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jetradarmobile.snowfall.SnowfallView;

import rocas.minerales.piedrasyatribuciones.R;

public final class SnowfallBinding {
    private final RelativeLayout rootLayout;

    public final SnowfallView backgroundSnowflake;
    public final ImageView bottonMapIcon;
    public final RecyclerView dayCalendarRRView;
    public final TextView expandDescriptionCase;
    public final ImageView itsMeHome;

    private SnowfallBinding(RelativeLayout rootView, SnowfallView backgroundSnowflake,
            ImageView bottonMapIcon, RecyclerView dayCalendarRRView,
            TextView expandDescriptionCase, ImageView itsMeHome) {
        this.rootLayout = rootView;
        this.backgroundSnowflake = backgroundSnowflake;
        this.bottonMapIcon = bottonMapIcon;
        this.dayCalendarRRView = dayCalendarRRView;
        this.expandDescriptionCase = expandDescriptionCase;
        this.itsMeHome = itsMeHome;
    }

    public RelativeLayout getRootLayout() {return rootLayout;}

    /**
     * Uses the same nested-check scheme as the home screen binding, with five ids. For example, if
     * only dayCalendarRRView is absent, backgroundSnowflake and bottonMapIcon are found, the third
     * check fails, and the message names dayCalendarRRView.
     */
    public static SnowfallBinding bind(View rootView) {
        int rootViewId;
        rootViewId = R.id.backgroundSnowflake;
        SnowfallView backgroundSnowflake = ViewBindings.findChildViewById(rootView, rootViewId);
        if (backgroundSnowflake != null) {
            rootViewId = R.id.bottonMapIcon;
            ImageView bottonMapIcon = ViewBindings.findChildViewById(rootView, rootViewId);
            if (bottonMapIcon != null) {
                rootViewId = R.id.dayCalendarRRView;
                RecyclerView dayCalendarRRView = ViewBindings.findChildViewById(rootView, rootViewId);
                if (dayCalendarRRView != null) {
                    rootViewId = R.id.expandDescriptionCase;
                    TextView expandDescriptionCase = ViewBindings.findChildViewById(rootView, rootViewId);
                    if (expandDescriptionCase != null) {
                        rootViewId = R.id.itsMeHome;
                        ImageView itsMeHome = ViewBindings.findChildViewById(rootView, rootViewId);
                        if (itsMeHome != null) {
                        // The root is cast only here. So a root of another class throws
                        // ClassCastException only after all five lookups succeed.
                        return new SnowfallBinding((RelativeLayout) rootView, backgroundSnowflake, bottonMapIcon,
                        dayCalendarRRView, expandDescriptionCase, itsMeHome);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(rootViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SnowfallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the layout root itself, which bind needs.
        // addView then attaches that root to parent by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_snowfall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
