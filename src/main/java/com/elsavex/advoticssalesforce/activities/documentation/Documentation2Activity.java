package com.elsavex.advoticssalesforce.activities.documentation;

import com.elsavex.advoticssalesforce.activities.DocumentationActivity;

/**
 * Store documentation opened from the "DO2" module tile: the same two tabs (pending on the device,
 * completed on the server) and bulk submit as DocumentationActivity.
 */
public class Documentation2Activity extends DocumentationActivity {
}
