package cn.com.telbezo.style;

/**
 * Refreshes the quality grid using qualityAdapter.
 */
class RefreshQualityListTask implements Runnable {

    final Activity_Clothes activity;

    RefreshQualityListTask(Activity_Clothes activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        // Attach the adapter and listener when qualityGrid has none. Otherwise only notify
        // qualityAdapter.
        if (activity.qualityGrid.getAdapter() == null) {
            activity.qualityGrid.setAdapter(activity.qualityAdapter);
            activity.qualityGrid.setOnItemClickListener(new QualityItemClickListener(activity));
        } else {
            activity.qualityAdapter.notifyDataSetChanged();
        }
    }
}
