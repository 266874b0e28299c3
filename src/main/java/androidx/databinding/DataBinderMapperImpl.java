/*
 * Maps layout ids and root tags to bindings for DataBindingUtil, covering only
 * profile_view_ratings. getDataBinder checks the layout id, then the root view's tag, before it
 * builds ProfileViewRatingsBindingImpl. getLayoutId turns that same tag back into the layout id.
 * Any other layout gets null, and any other tag gets 0.
 */
package androidx.databinding;

import android.view.View;

import com.adopteunmec.androidpl.R;
import com.zenneto.databinding.ProfileViewRatingsBindingImpl;

/**
 * Written by hand in place of the data binding compiler's output: DataBindingUtil asks it for the
 * binding of a layout. The app's one data binding layout is profile_view_ratings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String PROFILE_VIEW_RATINGS_TAG = "layout/profile_view_ratings_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.profile_view_ratings) return null;
        // The tag is checked only after the layout id matches, so a wrong tag throws only for
        // profile_view_ratings. A null tag fails equals and throws too.
        if (!PROFILE_VIEW_RATINGS_TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for profile_view_ratings is invalid. Received: " + view.getTag());
        }
        return new ProfileViewRatingsBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only merge layouts give several roots; profile_view_ratings has one.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return PROFILE_VIEW_RATINGS_TAG.equals(tag) ? R.layout.profile_view_ratings : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // 25 is the id ProfileViewRatingsBindingImpl gives its rating variable.
        return id == 25 ? "rating" : null;
    }
}
