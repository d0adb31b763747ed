/*
 * Robolectric tests of RecoveryActivity, which lists found files of one kind and then copies the
 * ticked ones out or deletes them. Before each test files of every kind, an unmatched .dat and a
 * picture in a hidden folder are written under external storage; scan() starts the screen with an
 * index and type and waits for the scan dialog to close. Indexes 0 to 3 recover and 4 to 7 delete,
 * and index % 4 picks the kind in TYPES and FOUND. Recovery needs membership: a non-member is sent
 * to PayActivity, while a delivered payAsMember result unlocks it and the backend records the
 * device's status.
 */
package com.lorvodor.litotools.activity;

import com.lorvodor.litotools.ClickGate;
import static com.lorvodor.litotools.ClickGate.*;
import static com.lorvodor.litotools.activity.RecoveryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;

import com.lorvodor.litotools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import app.log.ClipboardHelper;
import app.log.FileUtils;
import app.util.DirectoryHelper;
import media.scanner.FileInfo;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RecoveryActivityTest {
    /**
     * Type extras by kind, in the same order as FOUND: pictures, video, audio, documents.
     */
    private static final String[] TYPES = {"picFiles", "videoFiles", "voiceFiles", "documentFiles"};
    /**
     * Paths under external storage that each kind must list; b.PNG and folders outside DCIM are
     * included, so matching ignores extension case and is not limited to DCIM.
     */
    private static final String[][] FOUND = {
            {"DCIM/Camera/a.jpg", "tencent/MicroMsg/b.PNG"},
            {"DCIM/Camera/c.mp4", "Movies/d.3gp"},
            {"tencent/MicroMsg/e.amr", "Music/f.mp3"},
            {"Download/g.pdf", "Download/h.docx", "Download/i.zip"}};
    private File root;

    @Before
    public void placeFiles() throws Exception {
        StubServer.ensureStarted();
        ClickGate.open();
        root = Environment.getExternalStorageDirectory();
        // Besides the listed files, notes.dat must match no kind and .hidden/j.gif must appear
        // only in the picture lists.
        for (String[] kind : FOUND) for (String path : kind) write(path);
        write("Download/notes.dat");
        write(".hidden/j.gif");
    }

    private void write(String path) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("content of " + path).getBytes());
    }

    private RecoveryActivity scan(int index) {
        // index % 4 chooses the type, so indexes 4 to 7 reuse the kinds of 0 to 3.
        RecoveryActivity screen = start(RecoveryActivity.class, new Intent().putExtra("index", index).putExtra("type", TYPES[index % 4])).get();
        // The scan runs while progressDialog shows, so displayList is read only after it closes.
        waitFor(() -> !screen.progressDialog.isShowing());
        return screen;
    }

    @Test
    public void eachOfTheEightHomeButtonsListsItsKindOfFiles() {
        grantStorage();
        HomeNewActivity home = home();
        int[] buttons = {R.id.selectPic, R.id.selectVideo, R.id.selectVoice, R.id.selectDocument,
                R.id.selectDcimPic, R.id.selectDcimVideo, R.id.selectDcimVoice, R.id.selectAllFile};
        for (int index = 0; index < 8; index++) {
            // Each button starts RecoveryActivity; the recorded intent is used to start it here,
            // so the home screen's extras are what is tested.
            click(home.findViewById(buttons[index]));
            RecoveryActivity screen = start(RecoveryActivity.class, shadowOf(home).getNextStartedActivity()).get();
            waitFor(() -> !screen.progressDialog.isShowing());
            Set<String> expected = new TreeSet<>();
            for (String path : FOUND[index % 4]) expected.add(new File(root, path).getAbsolutePath());
            // The hidden folder's gif is listed in picture modes only, so index 0 expects three
            // paths: a.jpg, b.PNG and j.gif.
            if (index % 4 == 0) expected.add(new File(root, ".hidden/j.gif").getAbsolutePath());
            assertEquals("mode " + index, expected, screen.displayList.stream().map(f -> f.path).collect(Collectors.toSet()));
            // The title is the mode's title followed by the count in parentheses, e.g. three for
            // pictures.
            assertEquals(screen.titles[index] + "(" + expected.size() + ")", screen.toolbar.getTitle().toString());
            assertEquals(index < 4 ? "立即恢复" : "立即删除", text(screen, R.id.tv_recovery));
        }
    }

    @Test
    public void tappingRowsAndTicksSelectsAndLongPressPreviews() {
        RecoveryActivity screen = scan(0);
        // Tapping a row and tapping its tick box both toggle selection and the button shows the
        // count; tapping row 0 again leaves only row 1's file selected.
        click(row(screen.recovery_rlv, 0));
        click(row(screen.recovery_rlv, 1).findViewById(R.id.file_select));
        assertEquals("立即恢复(2)", text(screen, R.id.tv_recovery));
        click(row(screen.recovery_rlv, 0));
        assertEquals("立即恢复(1)", text(screen, R.id.tv_recovery));
        assertEquals(Arrays.asList(screen.displayList.get(1)), screen.selectedList);

        // A long press opens PreviewActivity with the row's FileInfo as the serializable "file"
        // extra.
        row(screen.recovery_rlv, 2).performLongClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(screen.displayList.get(2).path, ((FileInfo) preview.getSerializableExtra("file")).path);
    }

    @Test
    public void aNonMemberIsSentToThePayScreen() {
        RecoveryActivity screen = scan(2);
        click(row(screen.recovery_rlv, 0));
        // Without membership the recover button leads to PayActivity.
        click(screen, R.id.recovery_cl_bt);
        assertEquals(PayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidMemberGetsACopyOfEachSelectedFile() throws Exception {
        RecoveryActivity screen = scan(0);
        click(row(screen.recovery_rlv, 0));
        click(row(screen.recovery_rlv, 1));
        click(screen, R.id.recovery_cl_bt);
        // Delivering the paid result must set memberStatus, after which the same button copies the
        // two ticked pictures.
        deliverResult(screen, payAsMember());
        assertTrue(screen.memberStatus);

        click(screen, R.id.recovery_cl_bt);
        waitFor(() -> "保存到相册成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly two copies land in DirectoryHelper's folder, one from a.jpg saved as a PNG whose
        // name starts with a; after saving, selection is cleared on both list and files.
        Set<String> copies = new HashSet<>(Arrays.asList(new File(DirectoryHelper.getDirectory()).list()));
        assertEquals(copies.toString(), 2, copies.size());
        assertTrue(copies.toString(), copies.stream().anyMatch(n -> n.startsWith("a") && n.endsWith(".png")));
        assertTrue(screen.selectedList.isEmpty());
        assertFalse(screen.displayList.get(0).selected);

        // The paid status must reach the backend under this device's id; a new voice scan then has
        // memberStatus true with no pay step.
        String id = ClipboardHelper.getUniqueId();
        waitFor(() -> "1".equals(memberStatusOnBackend(id)));
        RecoveryActivity voice = scan(2);
        waitFor(() -> voice.memberStatus);
        click(row(voice.recovery_rlv, 0));
        click(row(voice.recovery_rlv, 1));
        click(voice, R.id.recovery_cl_bt);
        assertEquals("操作完成", ShadowToast.getTextOfLatestToast());
        // Audio is copied byte for byte into its own folder under the storage root; each copy's
        // name prefix tells which source it came from.
        File folder = new File(FileUtils.externalStorageRoot, "音频恢复");
        String[] saved = folder.list();
        assertEquals(2, saved.length);
        for (String name : saved) {
            String source = name.startsWith("e") ? "tencent/MicroMsg/e.amr" : "Music/f.mp3";
            assertEquals("content of " + source, new String(Files.readAllBytes(new File(folder, name).toPath())));
        }
    }

    @Test
    public void aTickedFileThatIsGoneStillEndsTheRecovery() {
        RecoveryActivity screen = scan(0);
        click(row(screen.recovery_rlv, 0));
        click(row(screen.recovery_rlv, 1));
        click(screen, R.id.recovery_cl_bt);
        deliverResult(screen, payAsMember());
        // The second ticked file is deleted before recovering: one copy must still be made, the
        // failure toast shown and the dialog closed.
        new File(screen.displayList.get(1).path).delete();
        click(screen, R.id.recovery_cl_bt);
        waitFor(() -> !screen.progressDialog.isShowing());
        assertTrue(ShadowToast.showedToast("保存失败"));
        assertEquals(1, new File(DirectoryHelper.getDirectory()).list().length);
    }

    @Test
    public void deleteModeDeletesTheTickedFiles() {
        // Index 7 deletes documents: the ticked one is gone from disk and the list, and Download
        // keeps the other two plus notes.dat, which was never listed.
        RecoveryActivity screen = scan(7);
        String doomed = screen.displayList.get(1).path;
        click(row(screen.recovery_rlv, 1));
        click(screen, R.id.recovery_cl_bt);
        assertFalse(new File(doomed).exists());
        assertEquals(2, screen.displayList.size());
        assertEquals("操作完成", ShadowToast.getTextOfLatestToast());
        assertEquals(3, new File(root, "Download").list().length);
    }

    @Test
    public void backAsksBeforeAbandoningTheScan() {
        RecoveryActivity screen = scan(1);
        // Back, from the key or the toolbar, asks first: cancel keeps the screen open, ok finishes
        // it.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定放弃查找，下次查找需要重新扫描", text(dialog.getWindow().getDecorView(), R.id.content));
        click(dialog(R.id.cancel));
        assertFalse(screen.isFinishing());
        back(screen.toolbar);
        click(dialog(R.id.ok));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNewDeviceRegistersWithTheBackendAsANonMember() {
        RecoveryActivity screen = scan(0);
        // A fresh device is registered on the backend with status 0 and user_sp becomes false; the
        // default true passed to getBoolean means a missing value would not pass.
        waitFor(() -> "0".equals(memberStatusOnBackend(ClipboardHelper.getUniqueId())));
        waitFor(() -> !ClipboardHelper.getBoolean(screen, "user_sp", true));
        assertFalse(screen.memberStatus);
    }
}
