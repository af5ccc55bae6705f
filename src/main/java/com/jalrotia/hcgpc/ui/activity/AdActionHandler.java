/*
 * Reacts to rewarded-video ad callbacks for one screen, with actionType choosing both the action
 * and the activity class that target is cast to. Modes 0 and 1 treat target as TripRemindActivity:
 * on reward they set a flag on the price row at position, refresh that row and show a toast. Any
 * other mode treats target as TicketQueryActivity: on reward it opens TripRemindActivity with the
 * query date and the chosen ticket. The caller must pair each mode with the matching activity, or
 * the casts throw ClassCastException.
 */
package com.jalrotia.hcgpc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.download.util.AppDownloadUtils;

import com.dream.baselib.base.BaseActivity;
import com.dream.common.adn.MotivationalVideoCallback;
import com.jalrotia.hcgpc.entry.Price;

import java.util.List;

public final class AdActionHandler implements MotivationalVideoCallback {

    /**
     * 0 means add to trip, 1 means turn on the reminder, and any other value means open the trip
     * screen from a ticket query.
     */
    public final int actionType;

    public final BaseActivity target;

    /**
     * Index into the target adapter's current data; if it is out of range when the reward arrives,
     * List.get throws.
     */
    public final int position;

    public AdActionHandler(BaseActivity activity,int pos,int mode){
        this.actionType = mode;
        this.target = activity;
        this.position = pos;
    }

    /**
     * Nothing runs on finish; all work waits for onAdRewardReady.
     */
    @Override public final void onAdFinished() {}

    @Override
    public final void onAdRewardReady() {
        switch (actionType){
            case 0:
                List<Price> mPrices = ((TripRemindActivity)target).priceAdapter.getData();
                Price mPrice = mPrices.get(position);
                // The flag is set on the adapter's own item and only that row is then notified, so
                // it rebinds with the new state without a full list refresh.
                mPrice.setSelectAdd(true);
                ((TripRemindActivity)target).priceAdapter.notifyItemChanged(position);
                AppDownloadUtils.showToast("已加入行程", ((TripRemindActivity)target));
                break;

            case 1:
                List<Price> mPrices_ = ((TripRemindActivity)target).priceAdapter.getData();
                Price mPrice_ = mPrices_.get(position);
                mPrice_.setSelectRemind(true);
                ((TripRemindActivity)target).priceAdapter.notifyItemChanged(position);
                AppDownloadUtils.showToast("已开启提醒", ((TripRemindActivity)target));
                break;

            default:
                // After starting the trip screen, this also sets needRefresh on the query
                // activity.
                Intent intent = new Intent(((TicketQueryActivity)target), TripRemindActivity.class);
                Bundle extras = new Bundle();
                extras.putString("time", ((TicketQueryActivity)target).date);
                // The ticket item goes in under key "date" and the date string under "time"; the
                // item must be Parcelable or the cast fails.
                extras.putParcelable("date", (Parcelable) ((TicketQueryActivity)target).ticketNumberAdapter.getData().get(position));
                intent.putExtras(extras);
                ((TicketQueryActivity)target).startActivity(intent);
                ((TicketQueryActivity)target).needRefresh = true;
        }
    }

    @Override
    public final void onAdClosed(boolean flag) {
        // A toast shows only when flag is false.
        switch (actionType){
            case 0:
                if(!flag){
                    AppDownloadUtils.showToast("观看广告以添加行程", ((TripRemindActivity)target));
                }
                break;

            case 1:
                if(!flag){
                    AppDownloadUtils.showToast("观看广告以添加抢票提醒", ((TripRemindActivity)target));
                }
                break;

            default:
                if(!flag){
                    AppDownloadUtils.showToast("观看广告查看详细车次信息", ((TicketQueryActivity)target));
                }
        }
    }
}
