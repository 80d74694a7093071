/*
 * Callbacks the history list fragment makes to its host: reload, scroll position and first-page
 * load.
 */
package app.history.list;

public interface HistoryListListener {
    public void refresh();

    public void onPageScrolled(Boolean bottom, Integer visibleItems);

    public void loadFirstPage();
}
