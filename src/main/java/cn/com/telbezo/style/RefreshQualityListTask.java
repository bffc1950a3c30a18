package cn.com.telbezo.style;

/**
 * Refreshes the quality grid using relatedAdapter.
 */
class RefreshQualityListTask implements Runnable {

    final Activity_Clothes activity;

    RefreshQualityListTask(Activity_Clothes activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        // Attach the adapter and listener when qualityGrid has none. Otherwise only notify
        // relatedAdapter.
        if (activity.qualityGrid.getAdapter() == null) {
            activity.qualityGrid.setAdapter(activity.relatedAdapter);
            activity.qualityGrid.setOnItemClickListener(new QualityItemClickListener(activity));
        } else {
            activity.relatedAdapter.notifyDataSetChanged();
        }
    }
}
