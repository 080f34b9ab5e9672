// Stand-in for Google Mobile Ads SDK BaseAdView: a banner view that shows nothing. loadAd() ends on
// the main looper with AdListener.onAdFailedToLoad("No fill.") unless the test hook
// MobileAds.setAdsFillForTest(true) is on; then onAdLoaded and the view takes its AdSize.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;
    private boolean destroyed;
    private int loadGeneration;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Like the real SDK, the id can only be set once. */
    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on BaseAdView.");
        }
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on BaseAdView.");
        }
        this.adSize = adSize;
        requestLayout();
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        if (adRequest == null) {
            throw new IllegalArgumentException("AdRequest cannot be null.");
        }
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (destroyed) {
            return;
        }
        loading = true;
        final int generation = ++loadGeneration;
        final boolean fill = StandInAds.loadsSucceed();
        StandInAds.postToMain(() -> {
            if (destroyed || generation != loadGeneration) {
                return;
            }
            loading = false;
            loaded = fill;
            requestLayout();
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded();
                // Here the impression follows onAdLoaded at once, with nothing drawn, whereas the
                // SDK reports an impression only when the ad is shown.
                listener.onAdImpression();
            } else {
                listener.onAdFailedToLoad(StandInAds.noFill());
            }
        });
    }

    /**
     * pause and resume do nothing here, whereas the SDK pauses and resumes the ad view's extra
     * processing.
     */
    public void pause() {
    }

    public void resume() {
    }

    /**
     * This only marks the view destroyed, so later and pending loads end silently; the SDK's
     * destroyed view is not meant to be used at all.
     */
    public void destroy() {
        destroyed = true;
        loading = false;
        loaded = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (loaded && adSize != null) {
            width = adSize.getWidthInPixels(getContext());
            height = adSize.getHeightInPixels(getContext());
        }
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }
}
