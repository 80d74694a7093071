/*
 * Builds SurveySection objects from JSON and checks, without any screen, when a section counts as
 * valid and what rows flattenQuestions produces. Each test parses a fresh section, sets
 * selections, free text or dates on the question objects it gets back, then reads isValid or the
 * JSON of the answer rows.
 */
package com.elsavex.advoticssalesforce.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section.SurveySection;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Answer2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.ResponseChoice;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.checkbox.CheckboxQuestion;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.date.DateQuestion;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.radio.RadioQuestion;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sectioned survey form steps on its sections' validity: a required question without an
 * answer (or with a free-text choice left empty) holds the section back, an optional one sends a
 * blank row, and unknown question types are left out.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionedSurveyRulesTest {

    /**
     * One section with three questions: a required RDB radio whose second choice takes free text,
     * a required question of type XYZ, and an optional TXT question with an empty choice list.
     */
    private static final String SECTION = "{\"sectionName\":\"Display\",\"data\":["
            + "{\"questionTypeCode\":\"RDB\",\"questionId\":11,\"required\":true,\"questionText\":\"Shelf\","
            + "\"responseChoices\":[{\"responseChoiceId\":1,\"responseChoiceText\":\"Front\",\"text\":false},"
            + "{\"responseChoiceId\":2,\"responseChoiceText\":\"Other\",\"text\":true}]},"
            + "{\"questionTypeCode\":\"XYZ\",\"questionId\":12,\"required\":true,\"questionText\":\"?\"},"
            + "{\"questionTypeCode\":\"TXT\",\"questionId\":13,\"required\":false,\"questionText\":\"Notes\",\"responseChoices\":[]}]}";

    @Test
    public void aRequiredRadioMustBeAnsweredBeforeTheSectionIsValid() throws Exception {
        SurveySection section = new SurveySection(new JSONObject(SECTION));

        assertEquals("Display", section.getSectionName());
        // Two questions, not three: the XYZ entry is left out, so index 0 is the radio and index 1
        // the notes question.
        assertEquals(2, section.getQuestions().size());
        // Not valid yet, because the required radio has nothing selected.
        assertFalse(section.isValid());

        RadioQuestion radio = (RadioQuestion) section.getQuestions().get(0);
        ResponseChoice other = radio.getChoices().get(1);
        other.setSelected(true);
        assertFalse("a free-text choice with no text is not an answer", section.isValid());

        other.setAnswer("Near the till");
        assertTrue(section.isValid());

        // One row for each kept question, in order: the radio first, then the notes.
        List<Answer2> answers = section.flattenQuestions();
        assertEquals(2, answers.size());
        JSONObject radioRow = answers.get(0).getAsJsonObject();
        assertEquals(11, radioRow.getInt("questionId"));
        // The selected choice is the second one, and its id is also 2, so responseSeq is 2 and the
        // answer is the typed text.
        assertEquals(2, radioRow.getInt("responseSeq"));
        assertEquals("Near the till", radioRow.getString("answer"));
        JSONObject notesRow = answers.get(1).getAsJsonObject();
        assertEquals(13, notesRow.getInt("questionId"));
        // The unanswered optional question still sends a row, with responseSeq 1 and an empty
        // answer.
        assertEquals(1, notesRow.getInt("responseSeq"));
        assertEquals("", notesRow.getString("answer"));
    }

    @Test
    public void aPlainChoiceSendsItsChoiceId() throws Exception {
        SurveySection section = new SurveySection(new JSONObject(SECTION));
        RadioQuestion radio = (RadioQuestion) section.getQuestions().get(0);
        // Selecting only the plain first choice is enough to make the section valid.
        radio.getChoices().get(0).setSelected(true);

        assertTrue(section.isValid());
        // A choice without free text sends its responseChoiceId, 1, as a string answer.
        assertEquals("1", section.flattenQuestions().get(0).getAsJsonObject().getString("answer"));
    }

    @Test
    public void aDateQuestionWithoutChoicesIsReadAndAnsweredByItsDate() throws Exception {
        // A DAT question without a responseChoices key still parses into a DateQuestion.
        SurveySection section = new SurveySection(new JSONObject("{\"sectionName\":\"Visit\",\"data\":["
                + "{\"questionTypeCode\":\"DAT\",\"questionId\":21,\"required\":true,\"questionText\":\"When\"}]}"));

        DateQuestion date = (DateQuestion) section.getQuestions().get(0);
        // Required and without a date, so the section is not valid until one is set.
        assertFalse(section.isValid());
        date.setDate(new Date());
        assertTrue(section.isValid());
    }

    @Test
    public void aCheckedChoiceStaysAnAnswerBesideAnEmptyFreeTextChoice() throws Exception {
        SurveySection section = new SurveySection(new JSONObject("{\"sectionName\":\"Display\",\"data\":["
                + "{\"questionTypeCode\":\"CHB\",\"questionId\":31,\"required\":true,\"questionText\":\"Brands\","
                + "\"responseChoices\":[{\"responseChoiceId\":1,\"responseChoiceText\":\"Gulaku\",\"text\":false},"
                + "{\"responseChoiceId\":2,\"responseChoiceText\":\"Other\",\"text\":true}]}]}"));

        CheckboxQuestion brands = (CheckboxQuestion) section.getQuestions().get(0);
        brands.getResponseChoices().get(0).setSelected(true);
        // The Other choice is checked but has no text, and the checked plain choice still makes
        // the required question answered.
        brands.getResponseChoices().get(1).setSelected(true);
        assertTrue(section.isValid());
    }
}
