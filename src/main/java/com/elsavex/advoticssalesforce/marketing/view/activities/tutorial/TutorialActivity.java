/*
 * Steps through ten tutorial images with next and previous buttons, then stores the tutorial
 * preference and opens the dashboard. Both click handlers share currentIndex, and showPage draws
 * the image for that index and moves the controller bar on certain pages. The next arrow turns
 * into a finish icon on the last page and turns back when the user steps back to the page before
 * it. The skip button leaves at once through the same preference-and-dashboard step.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TutorialActivity extends BaseActivity {

    Button skipButton;
    ImageView nextImage;
    ImageView tutorialImage;
    View nextButton;
    View prevButton;
    View controllerContainer;

    /**
     * The list order is the page order, and the index checks in showPage (3, 4, 7) refer to
     * positions in this list.
     */
    List<Integer> tutorialImages = new ArrayList<Integer>(Arrays.asList(
            R.drawable.tutorial_01,
            R.drawable.tutorial_02,
            R.drawable.tutorial_03,
            R.drawable.tutorial_04,
            R.drawable.tutorial_05,
            R.drawable.tutorial_06,
            R.drawable.tutorial_07,
            R.drawable.tutorial_08,
            R.drawable.tutorial_09,
            R.drawable.tutorial_10));

    /**
     * Stays within 0 to size-1, because next only increments below size-1 and previous only
     * decrements above 0.
     */
    int currentIndex = 0;

    /**
     * Forwarded to the dashboard only when the user finishes through the next button.
     */
    private Boolean fromNotification = false;

    /**
     * The index must be valid, since get throws for anything outside the list; both click handlers
     * check the bounds before calling.
     */
    private void showPage(int index){
        if(tutorialImages == null) return;
        if(tutorialImage != null) {
            tutorialImage.setImageResource(tutorialImages.get(index));
        }

        if(controllerContainer != null) {
            // The fourth, fifth and eighth images lift the controller off the bottom edge; addRule
            // with 0 clears ALIGN_PARENT_BOTTOM, a non-zero value sets it, and setLayoutParams
            // applies the change.
            if (index == 3 || index == 4 || index == 7) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) controllerContainer.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                controllerContainer.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) controllerContainer.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
                controllerContainer.setLayoutParams(params);
            }
        }
    }

    private Bundle getIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null)
            return getIntent().getExtras();
        return null;
    }

    /**
     * The saved value comes from a boolean resource, not from how far the user got.
     */
    private boolean getTutorialStatus(){
        return getResources().getBoolean(R.bool.tutorial_status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial);

        Bundle extras = getIntentExtras();
        // Without the extra, fromNotification keeps its false default.
        if(extras != null && extras.containsKey("isNotification")) {
            fromNotification = extras.getBoolean("isNotification");
        }

        tutorialImage           = (ImageView) findViewById(R.id.tutorial_image);
        nextButton              = findViewById(R.id.next_tutorial);
        prevButton              = findViewById(R.id.prev_tutorial);
        skipButton              = (Button) findViewById(R.id.skip_tutorial);
        nextImage               = (ImageView) findViewById(R.id.next_img);
        controllerContainer     = findViewById(R.id.controller_container);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: from index 8, next moves to 9, shows the last image and swaps in the
                // finish icon; pressing next again at 9 takes the else branch and leaves the
                // tutorial.
                if(currentIndex < tutorialImages.size() - 1) {
                    currentIndex++;
                    showPage(currentIndex);

                    if(currentIndex == tutorialImages.size() - 1) {
                        nextImage.setImageResource(R.drawable.ic_selesai);
                    }
                } else{
                    AppPreferences.getInstance().setTutorial(getTutorialStatus());
                    Intent intent = new Intent(TutorialActivity.this, DashboardActivity.class);
                    intent.putExtra("isNotification", fromNotification);
                    startActivityForResult(intent, 10);
                    finish();
                }
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currentIndex > 0) {
                    currentIndex--;
                    showPage(currentIndex);

                    // Stepping back from 9 lands on 8, which is size-2, so the next icon is
                    // restored; other back steps never see the finish icon.
                    if(currentIndex == tutorialImages.size() - 2) {
                        nextImage.setImageResource(R.drawable.ic_selanjutnya);
                    }
                }
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppPreferences.getInstance().setTutorial(getTutorialStatus());
                Intent i = new Intent(TutorialActivity.this, DashboardActivity.class);
                startActivityForResult(i, 10);
                finish();
            }
        });
        // The index is a plain field, so a recreated activity starts again at the first page.
        showPage(currentIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
