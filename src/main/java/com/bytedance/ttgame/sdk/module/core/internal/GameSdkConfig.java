/*
 * Holds process-wide login and session state for the SDK in unsynchronized static fields, next to
 * fixed app IDs, version strings and logout broadcast names. Login code writes the fields through
 * the setters, and other code reads them through the getters. setUniqueId is the only setter with
 * side effects: a non-empty id is also recorded as the last unique id and triggers aym.IU. getAdid
 * and getsUniqueIdLast return the in-memory value when it is non-empty, and otherwise look up the
 * same key through aty.a with an empty default. resetUserInfo puts only the core user fields back
 * to their empty values.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.aty;
import g.main.aym;

import java.util.UUID;

public class GameSdkConfig {
    public final static int OVERSEA_AID = 1782;
    public final static int DOMESTIC_AID = 1781;

    public final static int DOMESTIC_SDK_APP_ID  = 2292;
    public final static int OVERSEA_SDK_APP_ID = 2293;

    /**
     * Both version constants hold the same string, and changing one does not change the other.
     */
    public final static String GLOBAL_SDK_VERSION = "2.9.0-alpha42";

    public final static String SDK_VERSION = "2.9.0-alpha42";

    //Serverid
    public static String serverID = "";
    //游戏内给定的角色id
    public static String roleId = "";
    //游戏内给定的角色名
    public static String roleName = "";
    /**
     * Any receiver must match this action and extra key exactly, since both are plain strings.
     */
    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    //是否因 switch 登出
    private static boolean isSwitchLogout = false;
    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }
    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    /**
     * Like isSwitchLogout, this flag starts false and changes only through its own setter.
     */
    private static boolean isExitLogout = false;

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    /**
     * uniqueId starts as "", but uniqueIdLast starts as null until the first non-empty setUniqueId
     * call.
     */
    private static String uniqueId = "";
    //最后一次登录的 uniqueid
    private static String uniqueIdLast;
    private static String accessToken  = "";
    private static long userId;
    private static String loginWay;
    private static String awemeName;
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String adid = "";
    private static String gmPatchVersion = "";
    private static String loginId = "";

    /**
     * Defaults to 0. The three timing fields below also start at 0 until their setters run, and
     * their units are set by the callers.
     */
    private static int uiFlag;
    public static String boeHeader;


    private static boolean isCreateVisitor = false;

    private static String loginType;
    private static String phoneLoginType;

    //第一次登录调用的分析
    private static long startSendLoginCallTime; // 开始发送登录请求
    private static long authPassportLoginResDuration; // passport登录耗时
    private static long firstLoginShowTime; // 弹出登录框的时间

    //设置uniqueid  成功返回true ，失败返回 false
    public static boolean setUniqueId(String uniqueid) {
        // For example, setUniqueId("abc") sets both uniqueId and the last id to "abc", calls
        // aym.IU and returns true. setUniqueId("") changes only uniqueId and returns false.
        if(!TextUtils.isEmpty(uniqueid)) {//非空判断
            GameSdkConfig.uniqueId = uniqueid;
            // The last id is cached before aym.IU runs, so it is already in place during that
            // call.
            cacheUniqueIdLast(uniqueid);
            aym.IU();
            return true;
        }
        // A null or empty value is still stored, so getUniqueId can return null after this.
        GameSdkConfig.uniqueId = uniqueid;
        return false;
    }


    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    public static void setAdid(String id) {
        adid = id;
        // This needs SdkCoreData's app context at call time, because the value is also handed to
        // aty.c under the key "adid".
        aty.c("adid",  adid, SdkCoreData.getInstance().getAppContext());
    }

    public static String getAdid() {
        // The in-memory value wins. Before any setAdid call in this process, the aty.a lookup
        // below supplies the value.
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return aty.a("adid",  SdkCoreData.getInstance().getAppContext(), "");
    }
    //获取最后一次的uniqueid
    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        }
        // This fallback runs when no non-empty id has been set in this process, and returns "" if
        // the lookup finds nothing.
        return aty.a("unique_id_last",  SdkCoreData.getInstance().getAppContext(), "");
    }

    //缓存最后一次的uniqueid
    private static void cacheUniqueIdLast(String uniqueid) {
                // Only setUniqueId calls this, and only with a non-empty id, so an empty id never
                // overwrites the last one.
                uniqueIdLast  = uniqueid;
                aty.c("unique_id_last", uniqueIdLast,SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }
    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String createTime) {
        GameSdkConfig.userCreateTime = createTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }
    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String patchVersion) {
        gmPatchVersion = patchVersion;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    public static void setLoginId() {
        // Each call makes a new random UUID, and getLoginId returns "" until the first call.
        loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }


    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean createVisitor) {
        isCreateVisitor = createVisitor;
    }

    public static void setLoginType(String type) {
        loginType = type;
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }

    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    public static void  resetUserInfo(){
        // Because setUniqueId("") skips the cache, getsUniqueIdLast still returns the previous id
        // after a reset. adid, loginType and the logout flags are also left as they were.
        setUniqueId("");
        setsUserId(0);
        setAccessToken("");
        setLoginWay(null);
        setsIsVerify(false);
    }

}
