/*
 * Shows each target's name, its progress as a count or a fulfilled label, and a coloured progress
 * bar in RecyclerView rows. onBindViewHolder reads the item at the position, hands it the
 * adapter's context, then writes the three views that the view holder found once at creation. The
 * adapter holds the list by reference. setItems swaps the list and logs the new size, without
 * notifying the RecyclerView.
 */
package app.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Logger;
import kpi.detail.model.KpiTargetProgress;

import com.elsavex.advmulia.R;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import java.util.List;
import java.util.Objects;
import java.util.Random;

public class AchievementPlAdapter extends RecyclerView.Adapter<AchievementPlAdapter.AchievementPlViewHolder> {

    private List<KpiTargetProgress> achievements;
    private Context context;

    public AchievementPlAdapter(Context context, List<KpiTargetProgress> items) {
        this.context = context;
        achievements = items;
    }

    @Override
    public void onBindViewHolder(AchievementPlViewHolder viewHolder, int position) {
        // The colour is drawn from a resource array at a random index on every bind. The same row
        // can therefore change colour each time it is rebound, for example after scrolling back or
        // after a refresh.
        int[] color = context.getResources().getIntArray(R.array.listColors);
        int rnd = new Random().nextInt(color.length);
        int colorData = color[rnd];
        KpiTargetProgress data = achievements.get(position);
        data.bindContext(context);
        viewHolder.titleText.setText(data.getTargetName());
        // Objects.equals compares the two boxed values, so only an exact match shows the
        // "Terpenuhi" label. Any other pair is shown as whole numbers through intValue:
        // achievement 3 and target 4 show "3 / 4". An achievement above its target also takes the
        // count form.
        viewHolder.valueText.setText(Objects.equals(data.getTargetAchievement(), data.getTargetValue()) ? "Terpenuhi" : String.valueOf(data.getTargetAchievement().intValue()) + " / " + String.valueOf(data.getTargetValue().intValue()));
        // The bar receives the ratio of achievement to target, scaled by 100 to a percentage.
        viewHolder.progressBar.setProgress((float) (data.getTargetAchievement() / data.getTargetValue()) * 100f);
        viewHolder.progressBar.setProgressColor(colorData);
    }


    @Override
    public AchievementPlViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_achievement_pl_list, viewGroup, false);
        return new AchievementPlViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return achievements.size();
    }

    /**
     * The log records only the size of the new list. The RecyclerView is not notified here.
     */
    public void setItems(List<KpiTargetProgress> items) {
        achievements = items;
        Logger.getInstance().logDebug2("achievementList", String.valueOf(achievements.size()));
    }

    public static class AchievementPlViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView valueText;
        RoundCornerProgressBar progressBar;

        public AchievementPlViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.namePL);
            valueText = (TextView) itemView.findViewById(R.id.numberPL);
            progressBar = (RoundCornerProgressBar) itemView.findViewById(R.id.progressPL);
        }
    }
}
