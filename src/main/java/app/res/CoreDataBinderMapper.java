/*
 * Maps the eight core layouts to their generated binding classes in both directions: getLayoutId
 * turns a root view's tag into a layout resource id, and getDataBinder turns that id plus the
 * inflated view into the matching binding object. A layout resource id is first narrowed to a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. The switch on that number then checks that
 * the view's tag names the same layout before it builds the binding. Layouts not in the table
 * yield null.
 */
package app.res;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.LinearRootBinding;
import app.databinding.ScanInfoBinding;
import app.databinding.ScanToolbarBinding;
import app.databinding.ScannerBinding;
import app.databinding.ShowcaseBinding;
import app.databinding.ShowcaseItemBinding;
import app.databinding.ToolbarBinding;

import com.elsavex.advmulia.R;

import java.util.HashMap;

/**
 * Data binding mapper for the core layouts (toolbar, empty state, progress bar, scanner with its
 * toolbar and info panel, and showcase). The app's mapper lists it as a dependency, so the runtime asks it for these layouts.
 */
public class CoreDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_ADVOEMPTYLAYOUT = 1;
  private static final int LAYOUT_ADVOPROGRESSBAR = 2;
  private static final int LAYOUT_ADVOSCANACTIVITY = 3;
  private static final int LAYOUT_ADVOTOOLBARLIGHT = 4;
  private static final int LAYOUT_SHOWCASEITEM = 5;
  private static final int LAYOUT_SHOWCASELAYOUT = 6;
  private static final int LAYOUT_ADVOSCANINFO = 7;
  private static final int LAYOUT_ADVOSCANTOOLBAR = 8;

  /**
   * Sized for the eight layouts; each R.layout id is a key and its local number is the value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advo_empty_layout, LAYOUT_ADVOEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advo_progress_bar, LAYOUT_ADVOPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advo_scan_activity, LAYOUT_ADVOSCANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advo_toolbar_light, LAYOUT_ADVOTOOLBARLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showcase_item, LAYOUT_SHOWCASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showcase_layout, LAYOUT_SHOWCASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advo_scan_info, LAYOUT_ADVOSCANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advo_scan_toolbar, LAYOUT_ADVOSCANTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.showcase_item looks up 5 and reaches the LAYOUT_SHOWCASEITEM case,
    // while an id from any other layout looks up 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view of a bound layout carries its layout tag; a known layout whose view has no tag
      // throws instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ADVOEMPTYLAYOUT: {
          // The tag must be the layout path with the suffix _0; a view from a known layout that
          // carries any other tag throws IllegalArgumentException naming the received tag.
          if ("layout/advo_empty_layout_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for advo_empty_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ADVOPROGRESSBAR: {
          if ("layout/advo_progress_bar_0".equals(tag)) {
            return new LinearRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for advo_progress_bar is invalid. Received: " + tag);
        }
        case LAYOUT_ADVOSCANACTIVITY: {
          if ("layout/advo_scan_activity_0".equals(tag)) {
            return new ScannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for advo_scan_activity is invalid. Received: " + tag);
        }
        case LAYOUT_ADVOTOOLBARLIGHT: {
          if ("layout/advo_toolbar_light_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for advo_toolbar_light is invalid. Received: " + tag);
        }
        case LAYOUT_SHOWCASEITEM: {
          if ("layout/showcase_item_0".equals(tag)) {
            return new ShowcaseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for showcase_item is invalid. Received: " + tag);
        }
        case LAYOUT_SHOWCASELAYOUT: {
          if ("layout/showcase_layout_0".equals(tag)) {
            return new ShowcaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for showcase_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ADVOSCANINFO: {
          if ("layout/advo_scan_info_0".equals(tag)) {
            return new ScanInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for advo_scan_info is invalid. Received: " + tag);
        }
        case LAYOUT_ADVOSCANTOOLBAR: {
          if ("layout/advo_scan_toolbar_0".equals(tag)) {
            return new ScanToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for advo_scan_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and whether or not that check
    // passes, this overload returns null for every layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Reverse of the mapping above: "layout/advo_scan_info_0" gives R.layout.advo_scan_info, which
    // getDataBinder then narrows to 7.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, whatever is passed.
    return null;
  }

  /**
   * Kept in a nested class so that, under JVM class initialization rules, its map is built only
   * when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/advo_empty_layout_0", R.layout.advo_empty_layout);
      sKeys.put("layout/advo_progress_bar_0", R.layout.advo_progress_bar);
      sKeys.put("layout/advo_scan_activity_0", R.layout.advo_scan_activity);
      sKeys.put("layout/advo_toolbar_light_0", R.layout.advo_toolbar_light);
      sKeys.put("layout/showcase_item_0", R.layout.showcase_item);
      sKeys.put("layout/showcase_layout_0", R.layout.showcase_layout);
      sKeys.put("layout/advo_scan_info_0", R.layout.advo_scan_info);
      sKeys.put("layout/advo_scan_toolbar_0", R.layout.advo_scan_toolbar);
    }
  }
}
