package com.elsanor.mobifitnessdemo.views;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Text selection action mode that never starts, so the text of a field cannot be selected, cut,
 * copied or replaced by paste (the patterned fields keep their mask).
 */
public class SelectionPreventingCallback implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
