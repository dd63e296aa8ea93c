/*
 * Checks how GameSdkConfig splits per-session fields from values that outlive the process through
 * aty, running under Robolectric. setUp blanks the in-memory copies by reflection so each test
 * begins like a fresh process. Some tests blank them again midway to prove a getter falls back to
 * storage. Stored preferences start empty in each test because Robolectric builds a new
 * application for every test.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import g.main.aty;

import java.lang.reflect.Field;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        SdkCoreData.getInstance().setAppContext(context);
        // Each test starts as a new process would: nothing in memory.
        setStatic("uniqueIdLast", null);
        // The empty string, not null, is the no-value marker for adid, and getAdid then reads from
        // storage, as the adid test shows.
        setStatic("adid", "");
    }

    /**
     * Writes a private static field of GameSdkConfig by name, so renaming that field makes this
     * throw NoSuchFieldException at run time.
     */
    private static void setStatic(String name, Object value) throws Exception {
        Field field = GameSdkConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void setUniqueIdKeepsLastIdAndRejectsEmptyId() {
        assertTrue(GameSdkConfig.setUniqueId("uid-1"));
        assertEquals("uid-1", GameSdkConfig.getUniqueId());
        assertEquals("uid-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("uid-1", aty.a("unique_id_last", context, null));

        // An empty id is refused with false, yet it still replaces the current id, and only the
        // last-id copy keeps uid-1.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("uid-1", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void lastUniqueIdIsRecalledFromStorageInNewProcess() throws Exception {
        // With nothing stored, the getter gives the empty string rather than null.
        assertEquals("", GameSdkConfig.getsUniqueIdLast());

        GameSdkConfig.setUniqueId("uid-2");
        // Dropping the memory copy makes the getter read unique_id_last back from aty.
        setStatic("uniqueIdLast", null);
        assertEquals("uid-2", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void adidIsSavedAndReadBackWhenMemoryIsEmpty() throws Exception {
        GameSdkConfig.setAdid("adid-1");
        assertEquals("adid-1", GameSdkConfig.getAdid());

        setStatic("adid", "");
        assertEquals("adid-1", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfoClearsOnlySessionIdentity() {
        GameSdkConfig.setUniqueId("uid-3");
        GameSdkConfig.setsUserId(3L);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setLoginWay("guest");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setAdid("adid-3");
        GameSdkConfig.setLoginId();
        String loginId = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginType("phone");

        GameSdkConfig.resetUserInfo();

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        // The login way becomes null, while the other cleared strings become empty.
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertEquals("uid-3", GameSdkConfig.getsUniqueIdLast());
        assertEquals("adid-3", GameSdkConfig.getAdid());
        assertEquals(loginId, GameSdkConfig.getLoginId());
        assertEquals("phone", GameSdkConfig.getLoginType());
    }

    @Test
    public void setLoginIdMakesNewRandomUuidEachTime() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        String second = GameSdkConfig.getLoginId();

        // The round trip through UUID.fromString only matches when the id is in canonical
        // lower-case UUID text form.
        assertEquals(first, UUID.fromString(first).toString());
        assertNotEquals(first, second);
    }
}
