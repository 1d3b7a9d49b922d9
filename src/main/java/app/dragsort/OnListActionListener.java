package app.dragsort;

/** What DragSortAdapter tells its screen: the list changed, or the add button was tapped. */
public interface OnListActionListener {
    void onDataChanged();

    void onAction();
}
