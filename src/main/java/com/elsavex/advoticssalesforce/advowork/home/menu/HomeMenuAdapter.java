/*
 * Shows the home menu modules as cards in a RecyclerView and lets the owning fragment patch one
 * card's badge number by module name. Each bind fills in the icon, name and badge, and routes
 * clicks to the listener from setListener. It also registers a ShowcaseItem for the card with the
 * HomePresenter passed in, placing the hint below for the first four positions and above for the
 * rest.
 */
package com.elsavex.advoticssalesforce.advowork.home.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.CardOverlineBinding;
import app.showcase.ShowcaseItem;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.home.HomePresenter;
import com.elsavex.advoticssalesforce.models.ModuleView;

import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.MenuViewHolder> {

    private List<ModuleView> modules;
    private HomePresenter fragment;
    private ItemClickListener listener;

    HomeMenuAdapter(List<ModuleView> modules, HomePresenter fragment) {
        this.modules = modules;
        this.fragment = fragment;
    }

    /**
     * Finds the first module whose name equals moduleName, stores count on it and redraws only
     * that row; when no name matches, nothing changes.
     */
    void updateBadge(String moduleName, Integer count) {

        // A null name or count returns at once, so a null count leaves the stored number as it
        // was.
        if (moduleName == null || count == null) {
            return;
        }

        for (int i = 0; i < this.modules.size(); i++) {
            if (this.modules.get(i).getModuleName().equals(moduleName)) {
                this.modules.get(i).setNotification(count);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_menu, viewGroup, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // The first four items show their showcase hint below, the others above
        float percentage = (float) (position + 1) / 4;
        ShowcaseItem.ShowcasePosition showcasePosition;
        // For example, position 3 gives 4/4 = 1.0, so BOTTOM; position 4 gives 5/4 = 1.25, so TOP.
        showcasePosition = (percentage <= 1) ? ShowcaseItem.ShowcasePosition.BOTTOM :
                ShowcaseItem.ShowcasePosition.TOP;

        bindItem(holder.binding, modules.get(position), showcasePosition);
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    private void bindItem(CardOverlineBinding binding,
                          ModuleView item,
                          ShowcaseItem.ShowcasePosition showcasePosition) {

        binding.overlineIcon.setImageResource(item.getModuleLogo());
        binding.overline.setText(item.getModuleName());

        // Zero or less hides the badge view entirely rather than showing 0.
        if (item.getNotification() > 0) {
            binding.overlineText.setVisibility(View.VISIBLE);
            binding.overlineText.setText(String.valueOf(item.getNotification()));
        } else {
            binding.overlineText.setVisibility(View.GONE);
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        binding.cardView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, item);
            }
        });

        // This runs on every bind, so a rebind from notifyItemChanged or from scrolling calls
        // addTab again for the same card.
        fragment.addTab(new ShowcaseItem(binding.overlineContainer, item.getShowcaseId(),
                item.getModuleName(), item.getDescription(), showcasePosition));
    }

    void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, ModuleView team);
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {

        CardOverlineBinding binding;

        MenuViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
