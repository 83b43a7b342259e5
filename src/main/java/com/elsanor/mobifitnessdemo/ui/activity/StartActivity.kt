/*
 * Shows the app's home screen with the stored club title and a menu that offers either a call to
 * the club or sharing. Its intent clears the existing task, so the screen starts as the root of a
 * new task. At most one of the call and share items is visible, because sharing is offered only
 * when the franchise call button is disabled and social networks are enabled. Each share menu item
 * starts sharing with its own numeric code.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity

class StartActivity : DesignActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent =
                Intent(activity, StartActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    override fun getActivityTitle(): String? {
        return clubPrefs.title
    }

    override fun getNavigationAction(): String {
        return "home"
    }

    override fun getScreenName(): String {
        return "startscreen"
    }

    override fun provideShareType(): Int {
        return 7
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.start_activity_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val callEnabled = franchisePrefs.isCallButtonEnabled
        // Requiring the call button to be off keeps call and share from showing together.
        val shareEnabled = !callEnabled && customerProperties.isSocialNetworksEnabled
        menu?.findItem(R.id.menu_call_club)?.isVisible = callEnabled
        menu?.findItem(R.id.menu_share)?.isVisible = shareEnabled
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true; any other item, including the parent share item, goes to the
        // base handler.
        when (item.itemId) {
            R.id.menu_call_club -> callClub()
            R.id.menu_share_facebook -> startSharing(1)
            R.id.menu_share_vk -> startSharing(0)
            R.id.menu_share_twitter -> startSharing(2)
            R.id.menu_share_instagram -> startSharing(3)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The toolbar may be null; the title and subtitle are set again on every resume, so the
        // stored club title is re-read each time.
        toolbar?.apply {
            title = clubPrefs.title
            subtitle = spellingResHelper.getString(R.string.my_club)
        }
    }
}
