/*
 * Logs in, adds a second device on the server, opens the device screen from the Mine screen and
 * deletes that device. It then reopens the screen to see that the deletion held.
 */
package com.ralleria.ui.activity;

import static com.ralleria.TestSupport.click;
import static com.ralleria.TestSupport.lastToast;
import static com.ralleria.TestSupport.text;
import static com.ralleria.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ralleria.TestSupport;
import com.ralleria.standin.BackendServer;
import com.tallanex.ralleria.databinding.ActivityDeviceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The device manager: the account's devices, and deleting another one.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {

    @Test
    public void listsDevicesAndDeletesAnother() {
        BackendServer server = TestSupport.server();
        server.addUser("device1@test.example", "secret11");
        TestSupport.login("device1@test.example", "secret11");
        server.addDevice("device1@test.example", "pc-0001", "pc");
        MineActivity mine = TestSupport.start(MineActivity.class);
        click(mine.viewBinding.itemDevices.getRoot());
        ActivityDeviceBinding b = TestSupport.startNext(DeviceManagerActivity.class).viewBinding;
        // item1 shows only after the device list loads, so its visibility is the signal that the
        // rows are filled.
        waitUntil(() -> b.item1.getRoot().getVisibility() == View.VISIBLE);

        // Row 0 is the current device, named android, with no delete icon; the screen has fixed
        // rows, and unused ones such as item2 stay gone.
        assertEquals("android", text(b.item0.tvName));
        assertEquals(View.VISIBLE, b.item0.tvCur.getVisibility());
        assertEquals(View.GONE, b.item0.ivDelete.getVisibility());
        assertEquals("pc", text(b.item1.tvName));
        assertEquals(View.GONE, b.item1.tvCur.getVisibility());
        assertEquals(View.GONE, b.item2.getRoot().getVisibility());

        click(b.item1.ivDelete);
        waitUntil(() -> b.item1.getRoot().getVisibility() == View.GONE);
        assertEquals("Done", lastToast());
        // A fresh screen reloads from the server, so a single remaining row means the delete
        // reached it.
        ActivityDeviceBinding again = TestSupport.start(DeviceManagerActivity.class).viewBinding;
        waitUntil(() -> again.item0.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.item1.getRoot().getVisibility());
    }
}
