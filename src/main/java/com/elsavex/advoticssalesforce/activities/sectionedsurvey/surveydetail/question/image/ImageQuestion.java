package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.image;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.adapter.data.model.question.Answer;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.adapter.data.model.question.Question;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ImageQuestion extends Question {

  private List<ImageItem> images = new ArrayList<>();

  public ImageQuestion(JSONObject jsonObject) {
    super(jsonObject);
    // Seeded with one empty item so that images.get(0) in getAnswers has an element before any
    // photo is taken.
    images.add(new ImageItem());
  }

  @Override
  public ArrayList<Answer> getAnswers() {
    ArrayList<Answer> answers = new ArrayList<>();
    // An optional, unanswered question still yields one blank answer at index 1 rather than an
    // empty list.
    if (!required && !hasAnswer()) {
      Answer answer = new Answer(questionId, 1, "");
      answers.add(answer);
      return answers;
    }

    Answer answer2 = new Answer(questionId, 1, images.get(0).getRemoteImageUrl());
    answer2.setValid(true);
    answer2.setImage(images.get(0));
    answer2.setRequired(required);
    answer2.setAnswered(hasAnswer());
    answers.add(answer2);
    return answers;
  }

  @Override
  protected boolean hasAnswer() {
    // Counts as answered only when there is exactly one image and it has a non-empty remote URL.
    if (images != null & images.size() == 1) {
      return !(images.get(0).getRemoteImageUrl() == null
          || images.get(0).getRemoteImageUrl().equals(""));
    }
    return false;
  }

  public List<ImageItem> getImages() {

    return images;
  }

  @Override
  public JSONObject getAsJsonObject() {
    return null;
  }

  @Override
  public String getType() {
    return "IMG";
  }
}
