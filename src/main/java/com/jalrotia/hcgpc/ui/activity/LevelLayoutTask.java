/*
 * Positions a level screen's indicator views at the middle of their track. This Runnable reads
 * view sizes, so it yields useful values only after layout, when getWidth and getHeight are no
 * longer 0. Mode 0 handles the vertical track and any other value the horizontal one. Each branch
 * stores the travel range and the center on LevelActivity (max, base and current bubble values)
 * and moves the views to that center.
 */
package com.jalrotia.hcgpc.ui.activity;

import android.util.Log;

import com.jalrotia.hcgpc.databinding.ActivityLevelBinding;

public final class LevelLayoutTask implements Runnable {

    /**
     * 0 selects the vertical track; every other value selects the horizontal one.
     */
    public final int mode;

    public final LevelActivity activity;

    public final ActivityLevelBinding binding;

    public LevelLayoutTask(LevelActivity activity,ActivityLevelBinding binding,int mode){
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                dealVertical(activity,binding);
                break;

            default: dealHorizontal(activity,binding);
        }
    }

    private void dealHorizontal(LevelActivity activity, ActivityLevelBinding binding) {
        // Travel equals container width minus indicator width. For example, 600 minus 100 gives
        // 500, half gives 250, and a parent at x 20 gives a center of 270; an odd travel of 501
        // also halves to 250 because the division is integer.
        int travelX = binding.parentContainer.getWidth() - binding.sideContainer.getWidth();
        activity.maxBubbleX = travelX;

        int half = (activity.maxBubbleX / 2);
        float x = binding.parentContainer.getX() + half;
        //用于获取中心值
        activity.baseX = x;

        activity.bubbleX = x;

        // The side container and the content layout both move to the same center x.
        binding.sideContainer.setX(x);
        binding.contentLayout.setX(x);
        // The log text says onResume whichever caller posted this task.
        Log.d(activity.TAG, "onResume: " + activity.maxBubbleX + " " + activity.bubbleX + "  ");
    }

    private void dealVertical(LevelActivity activity, ActivityLevelBinding binding) {
        // Same arithmetic vertically: height 800 minus 200 gives 600, half is 300, and a parent at
        // y 50 gives a center of 350.
        int travelY = binding.parentVerticalContainer.getHeight() - binding.sideVerticalContainer.getHeight();
        activity.maxBubbleY = travelY;

        int half = activity.maxBubbleY / 2;
        float y = binding.parentVerticalContainer.getY() + half;
        //用于获取中心值
        activity.baseY = y;

        activity.bubbleY = y;

        binding.sideVerticalContainer.setY(y);
        binding.pointControl.setY(y);
        Log.d(activity.TAG, "onResume: " + activity.maxBubbleY + " " + activity.bubbleY + "  ");
    }
}
