/*
 * Checks what Robolectric's start of ChannelApplication leaves in the log: MultiDex lines, then
 * the GM lines attachBaseContext and initApplication.
 */
package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelApplicationTest {

    @Test
    public void appStartInstallsMultiDexThenStartsGm() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ChannelApplication);
        assertTrue(ShadowLog.getLogsForTag("MultiDex").size() > 0);
        List<String> gm = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GM")) {
            gm.add(item.msg);
        }
        // List equality also fixes the order: attachBaseContext must be logged before
        // initApplication, with no other GM line.
        assertEquals(Arrays.asList("attachBaseContext", "initApplication"), gm);
    }
}
