/*
 * Drives GameSdkConfig through a sample session: login, ad id, account switch, a rejected empty id
 * and reset. It prints its fields after each step for a reader to compare and asserts nothing.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a game does with the session state, run under Robolectric: mvn -B -q test -Dtest=GameSdkConfigExample */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {

    @Test
    public void run() {
        // The context goes in before any GameSdkConfig call, as the test's setUp also does,
        // because saved values are read and written through the context's preferences.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        print("start");

        GameSdkConfig.setUniqueId("uid-1001");
        GameSdkConfig.setsUserId(1001L);
        GameSdkConfig.setAccessToken("token-abc");
        GameSdkConfig.setLoginWay("guest");
        GameSdkConfig.setLoginId();
        print("login uid-1001");

        GameSdkConfig.setAdid("adid-42");
        print("setAdid adid-42");

        GameSdkConfig.setUniqueId("uid-2002");
        GameSdkConfig.setsUserId(2002L);
        print("switch to uid-2002");

        // Per GameSdkConfigTest, this returns false and blanks the current id, while uniqueIdLast
        // stays at uid-2002.
        boolean accepted = GameSdkConfig.setUniqueId("");
        print("setUniqueId(\"\") returned " + accepted);

        // Clears the session identity but keeps uniqueIdLast, adid and loginId, as
        // GameSdkConfigTest checks.
        GameSdkConfig.resetUserInfo();
        print("resetUserInfo");
    }

    private static void print(String step) {
        System.out.println("== " + step);
        System.out.println("  uniqueId=" + GameSdkConfig.getUniqueId()
                + " uniqueIdLast=" + GameSdkConfig.getsUniqueIdLast()
                + " adid=" + GameSdkConfig.getAdid());
        System.out.println("  loginId=" + GameSdkConfig.getLoginId()
                + " userId=" + GameSdkConfig.getsUserId()
                + " accessToken=" + GameSdkConfig.getAccessToken()
                + " loginWay=" + GameSdkConfig.getLoginWay());
    }
}
