/*
 * On its first run it binds clashesGrid to clashesAdapter and a new ClashItemClickListener. Later
 * runs only notify the adapter, so running it again just redraws the grid from the adapter's
 * current data.
 */
package cn.com.telbezo.style;

/**
 * Refreshes the clashes grid from clashesAdapter.
 */
class RefreshClashListTask implements Runnable {

    final Activity_Clothes activity;

    RefreshClashListTask(Activity_Clothes activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        // A null adapter marks the first run; the grid keeps the adapter afterwards.
        if (activity.clashesGrid.getAdapter() == null) {
            activity.clashesGrid.setAdapter(activity.clashesAdapter);
            activity.clashesGrid.setOnItemClickListener(new ClashItemClickListener(activity));
        } else {
            activity.clashesAdapter.notifyDataSetChanged();
        }
    }
}
