/*
 * Photo survey question holding one image slot: the list starts with a single empty ImageItem, and
 * the answer carries that slot's uploaded URL and the image itself.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.image;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Answer2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ImageQuestion extends Question2 {

  private List<ImageItem> images = new ArrayList<>();

  public ImageQuestion(JSONObject jsonObject) {
    super(jsonObject);
    images.add(new ImageItem());
  }

  @Override
  public ArrayList<Answer2> getAnswers() {
    ArrayList<Answer2> answers = new ArrayList<>();
    // An optional question with no photo yields one blank answer, with 1 as its second argument,
    // rather than no answer.
    if (!required && !hasAnswer()) {
      Answer2 answer = new Answer2(questionId, 1, "");
      answers.add(answer);
      return answers;
    }

    // Required or answered: valid is always set, and answered says whether the URL is present, so
    // a required question with no photo gives an answer with an empty or null URL and answered
    // false.
    Answer2 answer2 = new Answer2(questionId, 1, images.get(0).getRemoteImageUrl());
    answer2.setValid(true);
    answer2.setImage(images.get(0));
    answer2.setRequired(required);
    answer2.setAnswered(hasAnswer());
    answers.add(answer2);
    return answers;
  }

  @Override
  protected boolean hasAnswer() {
    // Only exactly one image counts: an empty list or a list of two images gives false even when a
    // URL is set.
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
