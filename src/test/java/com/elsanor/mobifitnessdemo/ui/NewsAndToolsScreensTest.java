package com.elsanor.mobifitnessdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * News and tools (news, club videos, feedback, sharing, body metrics) from the home screen of a
 * first-run user, who is not logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAndToolsScreensTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    private Activity open(String menuTitle) {
        return host.menu(host.startToHome("Demo Fitness Tverskaya"), menuTitle);
    }

    private static void type(Activity activity, int fieldId, String text) {
        ((TextView) activity.findViewById(fieldId)).setText(text);
    }

    /** The feed holds the news of the home club only; a tap opens the article. */
    @Test
    public void readNews() {
        Activity news = open("News");
        host.click(news, "Holiday hours");
        assertFalse(AppHost.visibleTexts(news).contains("New cycle room")); // news of the Arbat club only

        Activity article = host.follow(news);
        host.runUntil(() -> AppHost.visibleTexts(article).contains("All clubs are open 09:00-18:00 on public holidays."));
        assertTrue(AppHost.visibleTexts(article).contains("Holiday hours"));
    }

    /** In the feed, news kept out of the home screen's slider still show their title. */
    @Test
    public void newsOutOfTheSliderShowTheirTitleInTheFeed() {
        Activity news = host.menu(host.startToHome("Demo Fitness Nevsky"), "News");
        host.runUntil(() -> AppHost.visibleTexts(news).contains("Holiday hours"));
        assertTrue(AppHost.visibleTexts(news).contains("Yoga weekend"));
    }

    /**
     * A tap on a club video plays it by its YouTube id; back from the player, the video's share screen
     * offers points for sharing it.
     */
    @Test
    public void watchAndShareAVideo() {
        Activity news = host.menu(host.logIn(host.startToHome("Demo Fitness Tverskaya")), "News");
        host.click(news, "Video");
        host.click(news, "Morning stretch");
        Activity player = host.follow(news);
        assertEquals("Zs9mHq2LxT0", player.getIntent().getStringExtra("PARAM_ID"));
        player.onBackPressed();
        host.returnResult(news, player);

        Activity sharing = host.follow(news);
        host.runUntil(() -> AppHost.visibleTexts(sharing).contains("Watch this video from my club"));
        assertTrue(AppHost.visibleTexts(sharing).contains("Share and get points"));
        assertTrue(AppHost.visibleTexts(sharing).contains("10 points")); // vk_video
    }

    /** A VK club video plays in its web player, whose full-screen view covers the screen. */
    @Test
    public void aVkVideoGoesFullScreen() {
        Activity news = open("News");
        host.click(news, "Video");
        host.click(news, "Club tour");
        Activity player = host.follow(news);
        WebView web = player.findViewById(R.id.webView);
        View video = new View(player);
        web.getWebChromeClient().onShowCustomView(video, () -> { });
        assertTrue(video.isShown());
        assertFalse(web.isShown());
    }

    /**
     * The home screen's Facebook share closed without a post earns no points; its VK share offers the
     * network's hashtag and site and asks for the VK sign-in; an emptied message can't be sent. An article's VK share
     * is worth points, and its Facebook share opens Facebook's dialog.
     */
    @Test
    public void shareTheClubAndAnArticle() {
        // as Android does at install: the normal permissions of the manifest (INTERNET) are granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Activity home = host.logIn(host.startToHome("Demo Fitness Tverskaya"));
        int credits = host.backend.state().creditsOf("79001234567");
        shadowOf(home).clickMenuItem(R.id.menu_share_facebook);
        Intent facebook = shadowOf(home).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", declared(facebook));
        shadowOf(home).receiveResult(facebook, Activity.RESULT_CANCELED, null); // closed without a post
        // the system runs the points job, if one was scheduled, once the network is there
        JobInfo job = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getPendingJob(3);
        if (job != null) {
            PointsJobService points = Robolectric.buildService(PointsJobService.class).create().get();
            points.onStartJob(new JobParameters(null, null, 3, job.getExtras(), null, null, 0, false, false, false, null, null, null));
            host.runUntil(() -> shadowOf(points).getIsJobFinished());
        }
        assertEquals(credits, host.backend.state().creditsOf("79001234567"));

        shadowOf(home).clickMenuItem(R.id.menu_share_vk);
        Activity compose = host.follow(home);
        TextView message = compose.findViewById(R.id.shareContentMessage);
        assertEquals("#DemoFitness", message.getText().toString());
        assertEquals("com.vk.api.sdk.ui.VKWebViewAuthActivity", declared(shadowOf(compose).getNextStartedActivity()));
        message.setText("");
        assertFalse(((Toolbar) compose.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_send).isEnabled());

        Activity news = host.menu(home, "News");
        host.click(news, "Holiday hours");
        Activity article = host.follow(news);
        host.runUntil(() -> AppHost.visibleTexts(article).contains("20 points")); // vk_promo
        article.findViewById(R.id.shareFacebookButton).performClick();
        assertEquals("com.facebook.FacebookActivity", declared(shadowOf(article).getNextStartedActivity()));
    }

    /** The activity that Android starts for the intent: one that the manifest declares. */
    private static String declared(Intent intent) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    /** The share buttons under an article hand its text to the e-mail and SMS apps. */
    @Test
    public void shareAnArticleByMailAndSms() {
        Activity news = open("News");
        host.click(news, "Holiday hours");
        Activity article = host.follow(news);
        host.runUntil(() -> article.findViewById(R.id.shareEmailButton) != null && article.findViewById(R.id.shareEmailButton).isShown());

        article.findViewById(R.id.shareEmailButton).performClick();
        Intent mail = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Holiday hours", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("All clubs are open 09:00-18:00 on public holidays."));

        article.findViewById(R.id.shareSmsButton).performClick();
        Intent sms = shadowOf(article).getNextStartedActivity();
        assertEquals("sms:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith("Holiday hours\nAll clubs are open"));
    }

    /** A guest's message with topic and e-mail reaches the club as a feedback form; an empty one does not. */
    @Test
    public void sendFeedback() {
        Activity feedback = open("Feedback");
        host.click(feedback, "Service"); // the first topic of the franchise is preselected
        type(feedback, R.id.feedbackEmailField, "guest@mail.example");
        host.click(feedback, "Send");
        host.runUntil(() -> AppHost.visibleTexts(feedback).contains("Enter a message"));
        assertEquals(0, forms().size());

        type(feedback, R.id.feedbackMessageField, "The pool is cold");
        host.click(feedback, "Send");

        host.runUntil(() -> forms().size() > 0);
        JsonObject form = forms().get(0).getAsJsonObject();
        assertEquals("feedback", form.get("form").getAsString());
        assertEquals("Service", form.get("topicname").getAsString());
        assertEquals("guest@mail.example", form.get("email").getAsString());
        assertTrue(form.get("message").getAsString().startsWith("The pool is cold"));
        assertEquals(2, form.get("clubId").getAsInt());
    }

    private JsonArray forms() {
        return host.backend.state().clientSnapshot("79001234567").getAsJsonArray("forms");
    }

    /** BMI from weight and height, pulse zones from age, and the weight kept for the chart. */
    @Test
    public void bodyMetrics() {
        Activity achievements = open("Body metrics");
        achievements.findViewById(R.id.achievementsCalculatorWeightField).requestFocus();
        type(achievements, R.id.achievementsCalculatorWeightField, "81");
        achievements.findViewById(R.id.achievementsCalculatorHeightField).requestFocus(); // leaving the field keeps the weight
        type(achievements, R.id.achievementsCalculatorHeightField, "180");
        type(achievements, R.id.achievementsPulseAgeField, "30");

        List<String> texts = AppHost.visibleTexts(achievements);
        assertEquals("25.00", ((TextView) achievements.findViewById(R.id.achievementsCalculatorBmiValueView)).getText().toString());
        // 206.9 - 0.67 * 30 = 186.8: 80% and 70% of it
        assertEquals("149", ((TextView) achievements.findViewById(R.id.achievementsPulseCardioPulseView)).getText().toString());
        assertEquals("131", ((TextView) achievements.findViewById(R.id.achievementsPulseFatBurningPulseView)).getText().toString());
        assertTrue(texts.contains("Target pulse"));

        host.click(achievements, "About BMI");
        host.follow(achievements);
        host.click(achievements, "Chart");
        Activity chart = host.follow(achievements);
        LineChart chartView = chart.findViewById(R.id.achievementsWeightChartView);
        host.runUntil(() -> chartView.getData() != null);
        assertEquals(81f, chartView.getData().getDataSets().get(1).getEntries().get(0).getVal(), 0.01f); // the weight line
    }
}
