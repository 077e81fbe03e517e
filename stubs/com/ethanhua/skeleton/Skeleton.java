/*
 * Stand-in for the skeleton library (com.ethanhua:skeleton), which no registry serves here.
 * Only what the app calls: bind a RecyclerView and build its skeleton screen.
 */
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
