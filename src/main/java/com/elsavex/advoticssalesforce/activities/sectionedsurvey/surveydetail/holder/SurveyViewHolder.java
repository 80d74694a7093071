/*
 * Base for survey question rows: holds the context, the change listener, the adapter position and
 * an image adapter that bind rebuilds from the question's image URLs. Subclasses call super.bind
 * first and then place adapter in their own grid. setListener and setPosition must be called
 * before any subclass callback fires, since callbacks read these fields at that time.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;

public abstract class SurveyViewHolder extends RecyclerView.ViewHolder {

  protected ItemChangeListener listener;

  protected Context context;

  protected int position;

  protected PhotoPickerAdapter adapter;

  public SurveyViewHolder(View itemView, Context context) {
    super(itemView);
    this.context = context;
  }

  public void setListener(ItemChangeListener listener) {
    this.listener = listener;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void bind(Question2 question){
    adapter = new PhotoPickerAdapter(question.getImageUrls(), null);
  }

  public interface ItemChangeListener{
    void onItemChanged(int position);
  }
}
