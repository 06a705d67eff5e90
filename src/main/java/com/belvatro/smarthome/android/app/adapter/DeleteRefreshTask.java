/*
 * Runs on the owner's uiHandler and removes the deleted post by passing it to the owner's
 * removeEntity.
 */
package com.belvatro.smarthome.android.app.adapter;

/**
 * refresh after deleting an entity
 */
class DeleteRefreshTask implements Runnable{
    final CommentDeleteTask task;
    DeleteRefreshTask(CommentDeleteTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.owner.removeEntity(task.owner.post);
    }

}
