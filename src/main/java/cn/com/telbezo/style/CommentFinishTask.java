/*
 * Closes the comment screen; CommentSubmitTask posts it one second after a successful submit.
 */
package cn.com.telbezo.style;

class CommentFinishTask implements Runnable {
	final CommentSubmitTask task;
	
	CommentFinishTask(CommentSubmitTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.activity.finish();
	}

}
