/*
 * Rebuilds the dashboard grid's rule by hand. A right code is kept only if MenuOption.isValid
 * accepts it, and is then matched to every option with that code. Each match becomes a
 * ClickableItem unless an equal cell is already listed. With NWS, CMT, NWS, XYZ and an empty code
 * this yields two cells, news then community, and clicking the second hands its option to the
 * listener.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.menu.MenuOption;
import app.model.ClickableItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The marketing dashboard grid is built from the user's right codes: unknown codes and repeats add nothing. */
@RunWith(RobolectricTestRunner.class)
public class DashboardMenuTest {

    @Test
    public void rightsGiveOneCellPerKnownOptionAndACellReportsItsOption() {
        Context context = RuntimeEnvironment.getApplication();
        List<MenuOption> clicked = new ArrayList<>();
        List<ClickableItem> cells = new ArrayList<>();
        for (String right : Arrays.asList("NWS", "CMT", "NWS", "XYZ", "")) {
            if (!MenuOption.isValid(right)) {
                continue;
            }
            for (MenuOption option : MenuOption.values()) {
                if (option.getCode().equals(right)) {
                    ClickableItem cell = new ClickableItem(context, option, clicked::add);
                    // contains relies on ClickableItem equality. The second NWS builds a cell
                    // equal to the first, which keeps the count at two.
                    if (!cells.contains(cell)) {
                        cells.add(cell);
                    }
                }
            }
        }

        assertEquals(2, cells.size());
        assertEquals(context.getString(MenuOption.OPT_NEWS.getTitleRes()), cells.get(0).getText());
        assertFalse(MenuOption.isValid("XYZ"));
        assertTrue(MenuOption.isValid(MenuOption.OPT_POS.getCode()));

        // onClick gets a null view, and the listener records only the option.
        cells.get(1).onClick(null);
        assertEquals(Arrays.asList(MenuOption.OPT_COMMUNITY), clicked);
    }
}
