/*
 * Exercises the emoticon screens against the test backend. The first test hosts EmoticonFragment
 * in a bare activity, waits for the type tabs, then drives the first page's load-more module
 * through a full page, a short page and an empty page that ends paging, and finally taps an item
 * to start the detail. The other tests open EmoticonDetailActivity on an image URL under the
 * backend and check saving into the emotionSave folder and the gallery, an ad gate in front of
 * saving, sharing through the file provider, and the failure toasts. Expected bytes come from the
 * same test resources the backend answers with.
 */
package com.control.remote.emoticon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.control.remote.R;
import com.control.remote.TestBackend;
import com.control.remote.controluis.activitys.two.EmoticonDetailActivity;
import com.control.remote.controluis.fragments.one.EmoticonFragment;
import com.control.remote.controluis.fragments.one.EmoticonPageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

import backend.BackendServer;

/** The emoticon tab pages through the backend's emoticons; the detail saves and shares the image. */
@RunWith(RobolectricTestRunner.class)
public class EmoticonTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Kept in a field so that expected URLs can be built from the server's base URL.
        backend = TestBackend.start();
        // Glide is a singleton: drop the one an earlier test built on its own application.
        Glide.tearDown();
        AdConfigs.getInstance().clear();
        // ButterKnife's click gate, left shut by a test that ended before its reopening task ran
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void typesBecomeTabsAndPagesFillTheGridUntilAnEmptyPage() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        EmoticonFragment fragment = new EmoticonFragment();
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();

        waitFor(() -> fragment.tabLayout.getTabCount() == 3);
        assertEquals("热门", fragment.tabLayout.getTabAt(0).getText());
        assertEquals("萌宠", fragment.tabLayout.getTabAt(2).getText());

        EmoticonPageFragment page = (EmoticonPageFragment) fragment.getChildFragmentManager().getFragments().get(0);
        // The first page brings 12 items and the second 3, so 12 + 3 = 15; the third request adds
        // none and sets the status to End.
        waitFor(() -> page.adapter.getData().size() == 12);
        assertEquals(3, ((GridLayoutManager) page.rvEmoticon.getLayoutManager()).getSpanCount());
        assertEquals(backend.baseUrl() + "emoticon/image/smile.png", page.adapter.getData().get(0).getSourceUrl());

        // loadMoreToLoading starts the next page request just as scrolling to the end would.
        page.adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> page.adapter.getData().size() == 15);
        assertEquals(backend.baseUrl() + "emoticon/image/laugh.png", page.adapter.getData().get(12).getSourceUrl());

        page.adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> page.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(15, page.adapter.getData().size());

        // The listener is called directly with position 12, the first item of the second page, so
        // no row needs to be laid out.
        page.adapter.getOnItemClickListener().onItemClick(page.adapter, page.rvEmoticon, 12);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmoticonDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "emoticon/image/laugh.png", next.getStringExtra("imageUrl"));
    }

    @Test
    public void saveWritesTheDownloadedImageUnderEmotionSaveWithItsSuffix() throws Exception {
        // The permission is granted before the click; the share test runs without this grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EmoticonDetailActivity activity = detail("heart.png");
        File dir = new File(activity.getExternalFilesDir(null), "emotionSave");
        // Without a media provider Robolectric answers the gallery insert with <uri>/1.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The stream registered here captures what the activity writes to the gallery entry, which
        // is compared byte for byte below.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);

        activity.findViewById(R.id.iv_save).performClick();
        // The success toast marks the end of the asynchronous download and write.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        // The name must be digits followed by the image's own suffix: 123.png matches, heart.png
        // does not.
        assertTrue(saved[0].getName().matches("\\d+\\.png"));
        assertArrayEquals(image("heart.png"), read(new FileInputStream(saved[0])));
        assertArrayEquals(image("heart.png"), gallery.toByteArray());
    }

    @Test
    public void saveBehindARewardAdWaitsForTheRewardAndBehindAFullScreenAdSavesAnyway() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EmoticonDetailActivity activity = detail("smile.png");
        File dir = new File(activity.getExternalFilesDir(null), "emotionSave");
        // The test ad networks fill no ad, so the reward is never earned.
        AdConfigs.getInstance().put("emotion_save_video_ad", true, 0);
        activity.findViewById(R.id.iv_save).performClick();
        // adShowing is already true when the click returns, before any ad result arrives.
        assertTrue(activity.adShowing);
        waitFor(() -> !activity.adShowing);
        // The extra wait and idle give a late save the chance to appear, so an empty folder really
        // means nothing was saved.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(dir.listFiles() == null || dir.listFiles().length == 0);

        // With type 1 the save goes ahead even though no ad is filled, so exactly one file must
        // appear.
        AdConfigs.getInstance().put("emotion_save_video_ad", true, 1);
        activity.findViewById(R.id.iv_save).performClick();
        waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 1);
        // Cleared again here, because the clear in setUp only runs before the next test.
        AdConfigs.getInstance().clear();
    }

    @Test
    public void shareSendsTheDownloadedFileThroughTheFileProvider() throws Exception {
        EmoticonDetailActivity activity = detail("cat.png");

        activity.findViewById(R.id.iv_share).performClick();
        // peek leaves the intent queued, so the next line can still take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.control.remote.fileprovider", uri.getAuthority());
        // The query goes through the file provider, and its SIZE column must equal the length of
        // the served image, which shows the whole file was downloaded before sharing.
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(image("cat.png").length, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void saveAndShareOfAnImageThatWillNotLoadToastTheFailure() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This image does not load, so both actions must end in their failure toasts.
        EmoticonDetailActivity activity = detail("gone.png");
        activity.findViewById(R.id.iv_save).performClick();
        // showedToast looks through every toast shown, not only the latest one, so the order of
        // the two toasts does not matter.
        waitFor(() -> ShadowToast.showedToast("保存失败"));
        activity.findViewById(R.id.iv_share).performClick();
        waitFor(() -> ShadowToast.showedToast("分享失败"));
    }

    /**
     * Builds the URL in the same form the grid items carry: the base URL, then emoticon/image/,
     * then the file name.
     */
    private EmoticonDetailActivity detail(String image) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmoticonDetailActivity.class)
                .putExtra("imageUrl", backend.baseUrl() + "emoticon/image/" + image);
        return Robolectric.buildActivity(EmoticonDetailActivity.class, intent).setup().get();
    }

    private static byte[] image(String name) throws Exception {
        // The leading slash makes the path absolute on the classpath; a missing resource gives
        // null, which read rejects through assertNotNull.
        return read(EmoticonTest.class.getResourceAsStream("/backend/data/emoticon/" + name));
    }

    private static byte[] read(InputStream in) throws Exception {
        assertNotNull(in);
        // The stream is closed even when reading fails.
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }

    /** Runs the main looper until the condition holds; Rx and Glide work finishes on other threads. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is checked right after each idle, so one already met returns without
        // sleeping; after 100 tries about 50 ms apart the test fails with a message.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("condition not met in time", condition.call());
    }
}
