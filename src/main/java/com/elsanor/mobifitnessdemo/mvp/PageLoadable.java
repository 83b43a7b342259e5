package com.elsanor.mobifitnessdemo.mvp;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Presenter of a list that is loaded from the server page by page.
 */
public interface PageLoadable {

    /**
     * 0: a page is being loaded; 1: more pages can be loaded; 2: the last page request failed;
     * 3: every page is loaded.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({0, 1, 2, 3})
    @interface LoadingState {
    }

    /**
     * Loads the first page when refresh is true or nothing is loaded yet, else the next page.
     */
    void loadData(boolean refresh);

    /**
     * @return server time of the first loaded record to request further pages from, null to load from now
     */
    String getLoadingFromTimestamp(boolean isRefresh);

    int getNextPageIndex();

    @LoadingState
    int getLoadingState();

    void updateLoadingState(@LoadingState int state);

    long getPageSize();
}
