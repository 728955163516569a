package com.android.gallery3d.photoeditor.actions;

/**
 * Posted with a pushed filter. Once the editor has shown the filter it is finished, and runs what
 * end() chained to it.
 */
final class PendingCallback implements Runnable {

    boolean finished;
    Runnable next;

    @Override
    public final void run() {
        finished = true;
        if (next != null) {
            next.run();
        }
    }
}
