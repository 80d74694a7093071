/*
 * Binds a list of KPI badge items into RecyclerView rows, each showing a badge image, an
 * achieved-status icon and a period label. onCreateViewHolder inflates the row layout, and the
 * view holder looks up its four views once. onBindViewHolder then fills those views from the item
 * at the given position and passes a tap on the row container to the listener given at
 * construction. The adapter holds the list by reference, and setItems swaps it without notifying
 * the RecyclerView.
 */
package app.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dds.dashboard.PerformFragment;
import kpi.detail.model.KpiBadgeItem;

import com.elsavex.advmulia.R;

import java.util.List;

public class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.AchievementViewHolder> {
    private List<KpiBadgeItem> achievements;
    private Context context;
    private PerformFragment.PerformFragmentListener listener;


    public AchievementAdapter(Context context, List<KpiBadgeItem> items, PerformFragment.PerformFragmentListener listener) {
        this.context = context;
        achievements = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AchievementViewHolder viewHolder, int position) {
        KpiBadgeItem achievement = achievements.get(position);
        // Each item receives the adapter's context before its drawable and label getters are
        // called on the lines below, so this call stays ahead of them.
        achievement.setContext(context);
        viewHolder.badge.setImageDrawable(achievement.getBadgeDrawable());
        viewHolder.status.setImageDrawable(achievement.getAchievedIcon());
        viewHolder.title.setText(achievement.resolvePeriodLabel());
        // The lambda captures the item bound to this row, so a later tap reports that item. A null
        // listener makes the tap throw a NullPointerException.
        viewHolder.container.setOnClickListener(view -> {
            listener.onItemSelected(achievement);
        });
    }

    @Override
    public AchievementViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_achievement_list, viewGroup, false);
        return new AchievementViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return achievements.size();
    }

    /**
     * Only the list reference is replaced and no notify call is made here, so the caller has to
     * trigger one for the RecyclerView to show the new rows.
     */
    public void setItems(List<KpiBadgeItem> items) {
        achievements = items;
    }

    public static class AchievementViewHolder extends RecyclerView.ViewHolder {
        ImageView badge;
        ImageView status;
        TextView title;

        RelativeLayout container;

        /**
         * The views are resolved once per holder and reused on every later bind of a recycled row.
         */
        public AchievementViewHolder(View itemView) {
            super(itemView);
            badge = (ImageView) itemView.findViewById(R.id.kpiBadge);
            status = (ImageView) itemView.findViewById(R.id.kpiStatus);
            title = (TextView) itemView.findViewById(R.id.kpiTitle);
            container = (RelativeLayout) itemView.findViewById(R.id.achievement);
        }
    }
}
