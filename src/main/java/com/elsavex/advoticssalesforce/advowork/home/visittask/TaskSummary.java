/*
 * Holds the resource ids and type number for a daily task summary and leaves the step list and
 * header text to subclasses; StoreVisitTask supplies both for store visits. The constructor sets
 * all four fields and no setters exist.
 */
package com.elsavex.advoticssalesforce.advowork.home.visittask;

import java.util.List;

public abstract class TaskSummary {
    private int countLabelRes;
    private int titleRes;
    private int iconRes;
    private int type;

    public TaskSummary(int countLabelRes, int titleRes, int iconRes, int type) {
        this.countLabelRes = countLabelRes;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.type = type;
    }

    public int getCountLabelRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return countLabelRes;
    }

    public int getType() {
        return type;
    }

    public abstract List<String> getSteps();

    public abstract String getHeader();
}
