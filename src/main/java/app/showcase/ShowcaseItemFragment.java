/*
 * Shows one ShowcaseItem as a page of the showcase pager. newInstance stores the item in the
 * arguments as a parcel. onCreateView inflates the data-bound layout, and onViewCreated reads the
 * item back and hands it to the binding.
 */
package app.showcase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.res.LayoutRes;
import app.databinding.ShowcaseItemBinding;

public class ShowcaseItemFragment extends Fragment {

  private ShowcaseItemBinding binding;

  public static ShowcaseItemFragment newInstance(ShowcaseItem item) {
      ShowcaseItemFragment showcaseItemFragment = new ShowcaseItemFragment();
      Bundle b = new Bundle();
      b.putParcelable("SHOWCASE_TAG", item);
      showcaseItemFragment.setArguments(b);
      return showcaseItemFragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // The binding is kept so onViewCreated can set the item after inflation.
      binding = DataBindingUtil.inflate(inflater, LayoutRes.showcase_item, container, false);
      return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Bundle b = getArguments();
      // Without the key the layout stays unbound; the item read here is a parcel copy, so its view
      // is null.
      if(b.containsKey("SHOWCASE_TAG")) {
          ShowcaseItem showcaseItem = b.getParcelable("SHOWCASE_TAG");
          binding.setItem(showcaseItem);
      }
  }

}
