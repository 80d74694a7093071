/*
 * Shows store menu tiles in a RecyclerView, binding each ModuleView to an icon, a name and a badge
 * count. Tapping a tile runs that module's own click action. A badge can be changed later by
 * module name through updateNotification, which redraws only that row. One module name given at
 * construction is clicked automatically about a second after its tile is first bound.
 */
package com.elsavex.advoticssalesforce.advowork.storemenu;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ItemImageBinding;
import app.util.Logger;

import com.obroza.ui.button.ButtonStyles;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ModuleView;

import java.util.List;

public class StoreMenuAdapter extends RecyclerView.Adapter<StoreMenuAdapter.StoreMenuViewHolder> {

    private Context context;
    private List<ModuleView> modules;
    /**
     * Name of the tile to click automatically; it is set to null once that click has been
     * scheduled.
     */
    private String autoClickModuleName;

    StoreMenuAdapter(Context context, List<ModuleView> modules, String autoClickModuleName) {
        this.context = context;
        this.modules = modules;
        // String.valueOf turns a null argument into the text "null", so the field starts non-null
        // and equals() against it never throws.
        this.autoClickModuleName = String.valueOf(autoClickModuleName);
    }

    public class StoreMenuViewHolder extends RecyclerView.ViewHolder {
        ItemImageBinding binding;

        StoreMenuViewHolder(View view) {
            super(view);
            binding  = DataBindingUtil.bind(view);
        }

    }

    /**
     * Finds the first module whose name equals moduleName, stores the new count and refreshes that
     * row alone. With duplicate names only the first is updated, and a null name or count does
     * nothing.
     */
    void updateNotification(String moduleName, Integer notification) {
        if(moduleName != null && notification !=null) {
            int size = modules.size();
            for (int i = 0; i < size; i++) {
                ModuleView moduleView = modules.get(i);
                if (moduleView.getModuleName().equals(moduleName)) {
                    moduleView.setNotification(notification);
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public StoreMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        view = inflater.inflate(R.layout.item_store_menu, parent, false);

        return new StoreMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreMenuViewHolder holder, int position) {
        bindModule(holder.binding, modules.get(position));
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    private void bindModule(ItemImageBinding binding, ModuleView module) {
        binding.mIcon.setImageResource(module.getModuleLogo());
        binding.mPrice.setText(module.getModuleName());
        // Counts of zero or below hide the badge, and 100 and above show "99+", so 7 shows as 7
        // and 150 shows as 99+.
        if (module.getNotification() > 0) {
            binding.mTitle.setVisibility(View.VISIBLE);
            String notification = String.valueOf(module.getNotification());
            if (module.getNotification() >= 100) {
                notification = "99+";
            }
            binding.mTitle.setText(notification);
        } else {
            binding.mTitle.setVisibility(View.GONE);
        }
        binding.mContainer.setOnClickListener(view -> {
            ButtonStyles.disableForOneSecond(view);
            module.getOnClicked().run();
        });
        Logger.getInstance().logDebug("Module", module.getModuleName() +" : "+autoClickModuleName);
        // Opens the module whose name was given at construction automatically, shortly after binding
        if (module.getModuleName().equals(autoClickModuleName)){
            // The click is scheduled only on the first bind of this tile; later rebinds, such as
            // those caused by updateNotification, do not schedule it again.
            autoClickModuleName = null;
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                // When the delay ends the holder may have been rebound to another module, so the
                // click fires only if this tile still shows the module's name.
                if (context != null && module.getModuleName().contentEquals(binding.mPrice.getText())){
                    binding.mContainer.performClick();
                }
            },1000);
        }
    }

}
