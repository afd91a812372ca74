/*
 * Holds remote configuration and device details in static fields, so the whole process shares one
 * copy through static getters and setters. The two script URLs are set at class load from system
 * properties, with built-in defaults. Other fields start as null, 0, false or an empty list until
 * a setter runs. Several getters return a field under a different name: getAdsState and getAdFlag
 * return appOpenBack, getAdsSetting returns promoStatus, and getAdsData returns countryCode.
 */
package location.numbertracker.truecaller.callerid.callername.i;

import java.util.ArrayList;

public class RemoteConfig {
    /**
     * Every field is static, so an instance holds no state of its own and sees the same values as
     * the class.
     */
    public static String otherAppUrl;
    public static String promoStatus;
    public static String carrierName;
    public static String callerIdHint;
    public static String spamReport;
    public static String adType;
    public static String adStatus;
    public static String admobAppId;
    public static String interstitialAdId;
    public static String appOpenBack;
    public static String appOpenInter;
    public static String launchUrl;
    public static String appLanguage;
    public static String deviceId;
    public static String deviceModel;
    public static String deviceBrand;
    public static String countryCode;
    public static String appName;
    public static String userName;
    public static String userEmail;
    /**
     * Boxed, so it stays null until setEnabled runs, and unboxing it in a condition before then
     * throws NullPointerException.
     */
    public static Boolean enabled;
    /**
     * Starts at 0, and ConfigLoader reports this value once its stored entry loads.
     */
    public static int versionCode;
    /**
     * Both script URLs get their values in the static block below, not in these declarations.
     */
    public static String primaryScriptUrl;
    public static String secondaryScriptUrl;

    public static String blockedNumber;
    public static String spamLabel;
    public static String contactLabel;
    public static String appLink;
    public static String simState;
    public static String storageLevel;
    public static String batteryLevel;
    public static String networkType;
    public static String roamingState;
    public static String signalStrength;
    public static String regionName;
    public static String cpuUsage;

    /**
     * The only list-valued field, and it starts empty.
     */
    public static ArrayList<AppItem> adItems = new ArrayList<>();

    /**
     * The name of the stored entry that ConfigLoader reads through PrefsStore.
     */
    public static String adsDataKey = "adsdata";
    /**
     * Copies the string adsDataKey holds at class initialization, so a later reassignment of
     * adsDataKey leaves this key unchanged.
     */
    public static String mainDataKey = adsDataKey;
    /**
     * A separate stored-entry name, independent of the two ads keys.
     */
    public static String appVersionKey = "AppVersion";

    static {
        // System.getProperty returns the second argument when the property is absent, so neither
        // URL starts null.
        primaryScriptUrl = System.getProperty("config.primary.url", "https://config-primary.example/exec");
        secondaryScriptUrl = System.getProperty("config.secondary.url", "https://config-secondary.example/exec");
    }
    /**
     * Boxed flag that starts false, assigned after the static block in textual order.
     */
    public static Boolean debugFlag = false;

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getPrimaryScriptUrl() {
        return primaryScriptUrl;
    }

    public static String getLaunchUrl() {
        return launchUrl;
    }

    public static String getOtherAppUrl() {
        return otherAppUrl;
    }

    public static String getPromoStatus() {
        return promoStatus;
    }

    public static void setOtherAppUrl(String otherAppUrl) {
        RemoteConfig.otherAppUrl = otherAppUrl;
    }

    public static void setPromoStatus(String promoStatus) {
        RemoteConfig.promoStatus = promoStatus;
    }

    public static void setBlockedNumber(String blockedNumber) {
        RemoteConfig.blockedNumber = blockedNumber;
    }

    public static void setSpamReport(String spamReport) {
        RemoteConfig.spamReport = spamReport;
    }

    public static void setSpamLabel(String spamLabel) {
        RemoteConfig.spamLabel = spamLabel;
    }

    public static void setContactLabel(String contactLabel) {
        RemoteConfig.contactLabel = contactLabel;
    }

    public static void setInterstitialAdId(String interstitialAdId) {
        RemoteConfig.interstitialAdId = interstitialAdId;
    }

    public static void setCarrierName(String carrierName) {
        RemoteConfig.carrierName = carrierName;
    }

    public static void setCallerIdHint(String callerIdHint) {
        RemoteConfig.callerIdHint = callerIdHint;
    }

    public static void setSimState(String simState) {
        RemoteConfig.simState = simState;
    }

    public static void setStorageLevel(String storageLevel) {
        RemoteConfig.storageLevel = storageLevel;
    }

    public static void setBatteryLevel(String batteryLevel) {
        RemoteConfig.batteryLevel = batteryLevel;
    }

    public static void setNetworkType(String networkType) {
        RemoteConfig.networkType = networkType;
    }

    public static void setRoamingState(String roamingState) {
        RemoteConfig.roamingState = roamingState;
    }

    public static void setSignalStrength(String signalStrength) {
        RemoteConfig.signalStrength = signalStrength;
    }

    public static void setRegionName(String regionName) {
        RemoteConfig.regionName = regionName;
    }

    public static void setCpuUsage(String cpuUsage) {
        RemoteConfig.cpuUsage = cpuUsage;
    }

    public static void setUserEmail(String userEmail) {
        RemoteConfig.userEmail = userEmail;
    }

    public static void setAppLanguage(String appLanguage) {
        RemoteConfig.appLanguage = appLanguage;
    }

    public static void setDeviceId(String deviceId) {
        RemoteConfig.deviceId = deviceId;
    }

    public static void setDeviceModel(String deviceModel) {
        RemoteConfig.deviceModel = deviceModel;
    }

    public static void setDeviceBrand(String deviceBrand) {
        RemoteConfig.deviceBrand = deviceBrand;
    }

    public static void setUserName(String userName) {
        RemoteConfig.userName = userName;
    }

    public static String getBlockedNumber() {
        return blockedNumber;
    }

    public static void setCountryCode(String countryCode) {
        RemoteConfig.countryCode = countryCode;
    }

    public static String getSpamReport() {
        return spamReport;
    }

    public static void setAdmobAppId(String admobAppId) {
        RemoteConfig.admobAppId = admobAppId;
    }

    public static String getSpamLabel() {
        return spamLabel;
    }

    public static void setAdStatus(String adStatus) {
        RemoteConfig.adStatus = adStatus;
    }

    public static String getContactLabel() {
        return contactLabel;
    }

    public static void setAdType(String adType) {
        RemoteConfig.adType = adType;
    }

    public static String getAdmobAppId() {
        return admobAppId;
    }

    public static void setAppLink(String appLink) {
        RemoteConfig.appLink = appLink;
    }

    /**
     * Changes the shared value that ConfigLoader.getVersionCode returns.
     */
    public static void setVersionCode(int newValue) {
        versionCode = newValue;
    }

    /**
     * Replaces the URL chosen at class load. The secondary URL has no setter here, so only the
     * static block sets it.
     */
    public static void setPrimaryScriptUrl(String newValue) {
        primaryScriptUrl = newValue;
    }

    public static void setLaunchUrl(String newValue) {
        launchUrl = newValue;
    }

    /**
     * Returns the secondary URL fixed when the class loaded.
     */
    public static String getSecondaryScriptUrl() {
        return secondaryScriptUrl;
    }

    public static void setAppName(String newValue) {
        appName = newValue;
    }

    /**
     * Accepts null, which makes getEnabled return null again.
     */
    public static void setEnabled(Boolean newValue) {
        enabled = newValue;
    }

    public static void setAppOpenBack(String appOpenBack) {
        RemoteConfig.appOpenBack = appOpenBack;
    }

    public static void setAppOpenInter(String appOpenInter) {
        RemoteConfig.appOpenInter = appOpenInter;
    }

    public static String getInterstitialAdId() {
        return interstitialAdId;
    }

    public static String getSimState() {
        return simState;
    }

    public static String getCallerIdHint() {
        return callerIdHint;
    }

    public static String getStorageLevel() {
        return storageLevel;
    }

    public static String getBatteryLevel() {
        return batteryLevel;
    }

    public static String getNetworkType() {
        return networkType;
    }

    public static String getRoamingState() {
        return roamingState;
    }

    public static String getCpuUsage() {
        return cpuUsage;
    }

    public static String getRegionName() {
        return regionName;
    }

    public static String getUserEmail() {
        return userEmail;
    }

    public static String getAppLanguage() {
        return appLanguage;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static String getCountryCode() {
        return countryCode;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getAppLink() {
        return appLink;
    }

    public static String getAdType() {
        return adType;
    }

    public static String getAppOpenBack() {
        return appOpenBack;
    }

    public static String getAppOpenInter() {
        return appOpenInter;
    }

    /**
     * May return null if setEnabled has never run.
     */
    public static Boolean getEnabled() {
        return enabled;
    }

    public static String getAdStatus() {
        return adStatus;
    }

    public static String getCarrierName() {
        return carrierName;
    }

    public static String getSignalStrength() {
        return signalStrength;
    }

    public static String getDeviceBrand() {
        return deviceBrand;
    }

    /**
     * Returns appOpenBack, the same value as getAppOpenBack and getAdFlag.
     */
    public static String getAdsState() {
        return appOpenBack;
    }

    /**
     * Also returns appOpenBack, so setting appOpenBack changes getAppOpenBack, getAdsState and
     * this method together.
     */
    public static String getAdFlag() {
        return appOpenBack;
    }

    /**
     * Returns promoStatus, the same value as getPromoStatus.
     */
    public static String getAdsSetting() {
        return promoStatus;
    }

    /**
     * Returns countryCode, the same value as getCountryCode.
     */
    public static String getAdsData() {
        return countryCode;
    }
}
