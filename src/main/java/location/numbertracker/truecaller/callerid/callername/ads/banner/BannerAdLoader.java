/*
 * Decides, on each loadAd call, whether to show an interstitial through InterstitialAdManager, and
 * reports the outcome through AdCallback.onResult. The constructor reads a RemoteConfig from
 * PrefsStore and uses the network string from RemoteConfig.getAdType() to pre-build one manager
 * from getCarrierName(), getBatteryLevel() or getAppLanguage(). loadAd checks the stored config,
 * RetryCounters.primaryLevel and the ad status, then picks a pacing mode from the string returned
 * by RemoteConfig.getInterstitialAdId(). Pacing state lives in static fields here and in
 * RetryCounters, so it is shared by every instance and carries over between calls. After a failed
 * show the listener reports false, and outside ADMOB-ALL it replaces the manager it used.
 */
package location.numbertracker.truecaller.callerid.callername.ads.banner;

import android.app.Activity;

import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.i.RetryCounters;
import location.numbertracker.truecaller.callerid.callername.settings.PrefsStore;
import location.numbertracker.truecaller.callerid.callername.i.d.callbacks.Listener;
import location.numbertracker.truecaller.callerid.callername.ads.InterstitialAdManager;

/**
 * Managers belong to each instance, but the pacing counters below are static. Two loaders
 * therefore advance the same sequence, so a skip taken by one counts as the skip for the other.
 */
public class BannerAdLoader {
    /**
     * Kept so failure listeners can build replacement managers with the same Activity long after
     * the constructor has returned.
     */
    private Activity activity;
    /**
     * The constructor sets at most one of these. ADMOB1 and unrecognized networks use firstAd,
     * ADMOB2 uses secondAd and ADMOB3 uses thirdAd. ADMOB-ALL leaves all three null at
     * construction and overwrites firstAd on every loadAd call.
     */
    private InterstitialAdManager firstAd, secondAd, thirdAd;
    /**
     * Non-null only when PrefsStore returned stored ad data. loadAd reads no field of it and uses
     * it only as a null check; every setting comes from RemoteConfig's static getters.
     */
    RemoteConfig config;
    /**
     * Stays null when the constructor leaves early or getAdType() returns null. With a config
     * present, loadAd then reports false. Every comparison against it ignores case.
     */
    String adNetwork;

    /**
     * Toggle for ON-OFF mode, where true means the next call may show an ad. A failed show sets it
     * false, and the next call only flips it back to true and reports true without showing. Trace:
     * show fails → false; next call skips → true; the call after shows. It is a boxed Boolean
     * unboxed by each if, so assigning null would throw NullPointerException there.
     */
    public static Boolean enabled = true;
    /**
     * Cycle position for ON-OFF-OFF, where a show is attempted only at 3. A failed show resets it
     * to 1, and each later call increments it without showing. Trace: fail at 3 → 1; skip 1 → 2;
     * skip 2 → 3; the next call shows. A successful show leaves it at 3, so successes keep
     * showing.
     */
    public static int offCount = 3;
    /**
     * Cycle position for ON-ON-OFF with range 4 to 6. At 4 and 5 a show is attempted and a failure
     * advances the value by one; at 6 the ad is skipped and the value returns to 4. Trace: fail at
     * 4 → 5; fail at 5 → 6; the next call resets to 4 with no ad; the one after shows. Successes
     * leave it unchanged.
     */
    public static int onCount = 4;

    /**
     * loadAd reports true after a successful show, a skipped turn or a missing config. It reports
     * false when ads are gated off or a show fails. When an ad is shown, the result arrives from
     * the Listener rather than from loadAd itself.
     */
    public interface AdCallback {
        void onResult(boolean isSuccess);
    }

    /**
     * Must run before loadAd, which relies on config, adNetwork and the manager prepared here.
     * Each early return leaves adNetwork and every manager null.
     */
    public BannerAdLoader(Activity activity) {
        this.activity = activity;

        // Load the stored ads configuration; without it no ad is prepared
        PrefsStore prefs = new PrefsStore(activity);
        // A null result means nothing usable was stored under RemoteConfig.adsDataKey. loadAd then
        // reports true without showing anything.
        config = prefs.getObject(RemoteConfig.adsDataKey, RemoteConfig.class);
        if (config == null) {
            return;
        }

        // If OFF is set in config, skip ad initialization
        if (RemoteConfig.getAdStatus().equals("OFF")) {
            // adNetwork stays null here. A later loadAd therefore reports false at its adNetwork
            // check, even if the status is no longer OFF by then.
            return;
        }

        // Choose ad manager based on adNetwork string
        adNetwork = RemoteConfig.getAdType();
        // A null type prepares no manager; loadAd's adNetwork check reports false for it.
        if (adNetwork != null) {
            // The match ignores case, so "admob1" also selects this branch.
            if (adNetwork.equalsIgnoreCase("ADMOB1")) {
                // ADMOB1 is tied to getCarrierName(). Every ADMOB1 failure listener in loadAd
                // rebuilds firstAd from this same getter.
                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
            } else if (adNetwork.equalsIgnoreCase("ADMOB2")) {
                // ADMOB2 is tied to getBatteryLevel(), and its failure listeners rebuild secondAd
                // from the same getter.
                secondAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
            } else if (adNetwork.equalsIgnoreCase("ADMOB3")) {
                // ADMOB3 is tied to getAppLanguage(), and its failure listeners rebuild thirdAd
                // from the same getter.
                thirdAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
            } else if (adNetwork.equalsIgnoreCase("ADMOB-ALL")) {
                // Do nothing, handled during loadAd
            } else {
                // Any unrecognized network string falls back to a getCarrierName() manager in
                // firstAd. loadAd's last branch later rebuilds it from a getter chosen by
                // RetryCounters.tertiaryLevel.
                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
            }
        }
    }

    /**
     * Loads the ad based on the remote config settings.
     * Uses the AdCallback to indicate success or failure.
     *
     * @param callback Callback to be triggered on success or failure.
     */
    public void loadAd(AdCallback callback) {
        // The checks run in a fixed order: a missing config reports true, then primaryLevel 0,
        // status OFF and a null network each report false. The network and mode are chosen only
        // after all four pass.
        if (config == null) {
            if (callback != null) callback.onResult(true);
            return;
        }

        // Only zero stops loading here; any other value, negatives included, lets loading go on.
        if (RetryCounters.primaryLevel == 0) {
            if (callback != null) callback.onResult(false);
            return;
        }

        // Read again on every call because the constructor's check ran only once. A status
        // switched to OFF after construction is caught here.
        if (RemoteConfig.getAdStatus().equals("OFF")) {
            if (callback != null) callback.onResult(false);
            return;
        }

        // Reached when a config exists but the constructor stopped at its OFF check, or
        // getAdType() returned null.
        if (adNetwork == null) {
            if (callback != null) callback.onResult(false);
            return;
        }

        // Handling based on adNetwork
        if (adNetwork.equalsIgnoreCase("ADMOB1")) {
            // ON mode shows whenever a manager exists. If firstAd is null, the branch falls
            // through to the trailing onResult(true).
            if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON")) {
                if (firstAd != null) {
                    // From here on, the result reaches the caller only through this Listener.
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            if (callback != null) callback.onResult(false);
                            // The failed manager is replaced from the same getter so the next
                            // loadAd has a manager to show. The callback fires before the
                            // replacement is built.
                            firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                        }
                    });
                    // Without this return, the trailing onResult(true) would also run and give the
                    // caller two results for one call.
                    return;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-BACKOFF")) {
                // ON-BACKOFF: a secondaryLevel of 1 grants one pass without an ad. The code
                // reports true, clears the value to 0, and returns, so the following call attempts
                // a show.
                if (RetryCounters.secondaryLevel == 1) {
                    if (callback != null) callback.onResult(true);
                    RetryCounters.secondaryLevel = 0;
                    return;
                } else {
                    if (firstAd != null) {
                        firstAd.showAd(new Listener() {
                            @Override
                            public void onSuccess() {
                                if (callback != null) callback.onResult(true);
                            }

                            @Override
                            public void onFailure() {
                                // Resets the shared rotation counter, which the ADMOB-ALL branch
                                // and the fallback branch read to choose a getter.
                                RetryCounters.tertiaryLevel = -1;
                                if (callback != null) callback.onResult(false);
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            }
                        });
                        return;
                    } else {
                        // A missing manager advances the shared rotation counter, then falls
                        // through to report true.
                        RetryCounters.tertiaryLevel++;
                    }
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-OFF")) {
                // ON-OFF: a show is attempted only while enabled is true.
                if (enabled) {
                    if (firstAd == null) {
                        return;
                    }
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // Turns the next call into a skip turn; see the enabled field.
                            enabled = !enabled;
                            if (callback != null) callback.onResult(false);
                            firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                        }
                    });
                    return;
                } else {
                    // Skip turn: re-enables the next call and falls through to report true with no
                    // ad.
                    enabled = !enabled;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-OFF-OFF")) {
                // ON-OFF-OFF: only the value 3 attempts a show.
                if (offCount == 3) {
                    if (firstAd == null) {
                        return;
                    }
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // Restarting at 1 makes the next two calls skips (1→2 and 2→3) before
                            // a show is tried again.
                            offCount = 1;
                            if (callback != null) callback.onResult(false);
                            firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                        }
                    });
                    return;
                } else {
                    // The skip turn counts up toward 3 and reports true through the trailing
                    // callback.
                    offCount++;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-ON-OFF")) {
                // ON-ON-OFF: the values 4 and 5 both attempt a show and are handled the same way.
                if (onCount == 4) {
                    if (firstAd == null) {
                        return;
                    }
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // Moves to 5, so the next call tries again.
                            onCount++;
                            if (callback != null) callback.onResult(false);
                            firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                        }
                    });
                    return;
                } else if (onCount == 5) {
                    if (firstAd == null) {
                        return;
                    }
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // Moves to 6, so the next call is a skip turn.
                            onCount++;
                            if (callback != null) callback.onResult(false);
                            firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                        }
                    });
                    return;
                } else if (onCount == 6) {
                    // Skip turn: returns to 4 and falls through to report true with no ad.
                    onCount = 4;
                } else {
                    return;
                }
            } else { // Any other mode
                // Any other mode string is handled like ON.
                if (firstAd != null) {
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            if (callback != null) callback.onResult(false);
                            firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                        }
                    });
                    return;
                }
            }
        } else if (adNetwork.equalsIgnoreCase("ADMOB2")) {
            // Same mode handling as ADMOB1, but on secondAd, which is rebuilt from
            // getBatteryLevel() after each failure.
            if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON")) {
                if (secondAd != null) {
                    secondAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            if (callback != null) callback.onResult(false);
                            secondAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                        }
                    });
                    return;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-BACKOFF")) {
                // The pass flag is the shared RetryCounters.secondaryLevel, so a pass set while
                // another network was active is consumed here as well.
                if (RetryCounters.secondaryLevel == 1) {
                    if (callback != null) callback.onResult(true);
                    RetryCounters.secondaryLevel = 0;
                    return;
                } else {
                    if (secondAd != null) {
                        secondAd.showAd(new Listener() {
                            @Override
                            public void onSuccess() {
                                if (callback != null) callback.onResult(true);
                            }

                            @Override
                            public void onFailure() {
                                RetryCounters.tertiaryLevel = -1;
                                if (callback != null) callback.onResult(false);
                                secondAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                            }
                        });
                        return;
                    } else {
                        RetryCounters.tertiaryLevel++;
                    }
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-OFF")) {
                if (enabled) {
                    if (secondAd == null) {
                        return;
                    }
                    secondAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            enabled = !enabled;
                            if (callback != null) callback.onResult(false);
                            secondAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                        }
                    });
                    return;
                } else {
                    // This flips the same static enabled that the ADMOB1 and ADMOB3 branches use.
                    enabled = !enabled;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-OFF-OFF")) {
                if (offCount == 3) {
                    if (secondAd == null) {
                        return;
                    }
                    secondAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // Same restart to 1 as ADMOB1, on the shared offCount.
                            offCount = 1;
                            if (callback != null) callback.onResult(false);
                            secondAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                        }
                    });
                    return;
                } else {
                    offCount++;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-ON-OFF")) {
                if (onCount == 4) {
                    if (secondAd == null) {
                        return;
                    }
                    secondAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            onCount++;
                            if (callback != null) callback.onResult(false);
                            secondAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                        }
                    });
                    return;
                } else if (onCount == 5) {
                    if (secondAd == null) {
                        return;
                    }
                    secondAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            onCount++;
                            if (callback != null) callback.onResult(false);
                            secondAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                        }
                    });
                    return;
                } else if (onCount == 6) {
                    // Skip turn for ADMOB2: the shared onCount returns to 4 and the code falls
                    // through to report true.
                    onCount = 4;
                } else {
                    return;
                }
            } else { // Any other mode
                if (secondAd != null) {
                    secondAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            if (callback != null) callback.onResult(false);
                            secondAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                        }
                    });
                    return;
                }
            }
        } else if (adNetwork.equalsIgnoreCase("ADMOB3")) {
            // Same mode handling as ADMOB1, but on thirdAd, which is rebuilt from getAppLanguage()
            // after each failure.
            if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON")) {
                if (thirdAd != null) {
                    thirdAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            if (callback != null) callback.onResult(false);
                            thirdAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                        }
                    });
                    return;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-BACKOFF")) {
                if (RetryCounters.secondaryLevel == 1) {
                    if (callback != null) callback.onResult(true);
                    RetryCounters.secondaryLevel = 0;
                    return;
                } else {
                    if (thirdAd != null) {
                        thirdAd.showAd(new Listener() {
                            @Override
                            public void onSuccess() {
                                if (callback != null) callback.onResult(true);
                            }

                            @Override
                            public void onFailure() {
                                // Sets the shared rotation counter back to -1 after a failure here
                                // as well.
                                RetryCounters.tertiaryLevel = -1;
                                if (callback != null) callback.onResult(false);
                                thirdAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                            }
                        });
                        return;
                    } else {
                        RetryCounters.tertiaryLevel++;
                    }
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-OFF")) {
                if (enabled) {
                    if (thirdAd == null) {
                        return;
                    }
                    thirdAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            enabled = !enabled;
                            if (callback != null) callback.onResult(false);
                            thirdAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                        }
                    });
                    return;
                } else {
                    // Skip turn: re-enables the next call, then reports true through the trailing
                    // callback.
                    enabled = !enabled;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-OFF-OFF")) {
                if (offCount == 3) {
                    if (thirdAd == null) {
                        return;
                    }
                    thirdAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            offCount = 1;
                            if (callback != null) callback.onResult(false);
                            thirdAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                        }
                    });
                    return;
                } else {
                    // Skip turn: counts the shared offCount up toward 3.
                    offCount++;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-ON-OFF")) {
                if (onCount == 4) {
                    if (thirdAd == null) {
                        return;
                    }
                    thirdAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            onCount++;
                            if (callback != null) callback.onResult(false);
                            thirdAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                        }
                    });
                    return;
                } else if (onCount == 5) {
                    if (thirdAd == null) {
                        return;
                    }
                    thirdAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            onCount++;
                            if (callback != null) callback.onResult(false);
                            thirdAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                        }
                    });
                    return;
                } else if (onCount == 6) {
                    // Skip turn: returns the shared onCount to 4 with no ad shown.
                    onCount = 4;
                } else {
                    return;
                }
            } else { // Any other mode
                if (thirdAd != null) {
                    thirdAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            if (callback != null) callback.onResult(false);
                            thirdAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                        }
                    });
                    return;
                }
            }
        } else if (adNetwork.equalsIgnoreCase("ADMOB-ALL")) {
            // A new manager is built on every call, and nothing prepared by the constructor is
            // used. The getter is chosen from RetryCounters.tertiaryLevel.
            final InterstitialAdManager tempAd;
            // 0 → getCarrierName(), 1 → getBatteryLevel(), and 2 or any other value →
            // getAppLanguage() with the counter reset to -1. Example: a counter of 5 picks
            // getAppLanguage() and leaves -1.
            if (RetryCounters.tertiaryLevel == 0) {
                tempAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
            } else if (RetryCounters.tertiaryLevel == 1) {
                tempAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
            } else if (RetryCounters.tertiaryLevel == 2) {
                RetryCounters.tertiaryLevel = -1;
                tempAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
            } else {
                RetryCounters.tertiaryLevel = -1;
                tempAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
            }
            // Stored in firstAd. Every mode except ON replaces it below with another new manager
            // before showing.
            firstAd = tempAd;

            // ON mode shows the manager from the first pick.
            if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON")) {
                if (firstAd != null) {
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // No rebuild follows the failure, because the next call constructs its
                            // own manager.
                            if (callback != null) callback.onResult(false);
                        }
                    });
                    return;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-BACKOFF")) {
                // This second pick runs on the counter as the first pick left it. Combined: a
                // start of 0 → getBatteryLevel(), 1 → getAppLanguage(), and anything else →
                // getCarrierName() with the counter at -1. Example: start 2 → first pick sets -1 →
                // this pick takes its last branch → getCarrierName().
                final InterstitialAdManager tempAd1;
                if (RetryCounters.tertiaryLevel == 0) {
                    tempAd1 = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                } else if (RetryCounters.tertiaryLevel == 1) {
                    tempAd1 = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                } else if (RetryCounters.tertiaryLevel == 2) {
                    RetryCounters.tertiaryLevel = -1;
                    tempAd1 = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                } else {
                    RetryCounters.tertiaryLevel = -1;
                    tempAd1 = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                }
                firstAd = tempAd1;

                // The same one-time pass as the single-network modes, but both managers above are
                // built before the pass is taken.
                if (RetryCounters.secondaryLevel == 1) {
                    if (callback != null) callback.onResult(true);
                    RetryCounters.secondaryLevel = 0;
                    return;
                } else {
                    if (firstAd != null) {
                        firstAd.showAd(new Listener() {
                            @Override
                            public void onSuccess() {
                                if (callback != null) callback.onResult(true);
                            }

                            @Override
                            public void onFailure() {
                                // The reset means the next call starts from -1, which this mode
                                // resolves to getCarrierName().
                                RetryCounters.tertiaryLevel = -1;
                                if (callback != null) callback.onResult(false);
                            }
                        });
                        return;
                    } else {
                        RetryCounters.tertiaryLevel++;
                    }
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-OFF")) {
                // With the first pick, a start of 0 → getBatteryLevel(), 1 → getAppLanguage(), and
                // anything else → getCarrierName() with the counter left at -1. The ON-OFF-OFF,
                // ON-ON-OFF and catch-all picks below resolve the same way.
                final InterstitialAdManager tempAd2;
                if (RetryCounters.tertiaryLevel == 0) {
                    tempAd2 = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                } else if (RetryCounters.tertiaryLevel == 1) {
                    tempAd2 = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                } else if (RetryCounters.tertiaryLevel == 2) {
                    RetryCounters.tertiaryLevel = -1;
                    tempAd2 = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                } else {
                    tempAd2 = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                }
                firstAd = tempAd2;

                // Uses the same static toggle as the single-network branches; the new manager is
                // shown only on an enabled turn.
                if (enabled) {
                    if (firstAd == null) {
                        return;
                    }
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // No rebuild follows the failure; the next call builds its own
                            // manager.
                            enabled = !enabled;
                            if (callback != null) callback.onResult(false);
                        }
                    });
                    return;
                } else {
                    // Skip turn: the manager built above is discarded and true is reported.
                    enabled = !enabled;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-OFF-OFF")) {
                // Picked the same way as in ON-OFF.
                final InterstitialAdManager tempAd3;
                if (RetryCounters.tertiaryLevel == 0) {
                    tempAd3 = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                } else if (RetryCounters.tertiaryLevel == 1) {
                    tempAd3 = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                } else if (RetryCounters.tertiaryLevel == 2) {
                    RetryCounters.tertiaryLevel = -1;
                    tempAd3 = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                } else {
                    tempAd3 = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                }
                firstAd = tempAd3;

                // Only the value 3 attempts a show; other values count up and skip.
                if (offCount == 3) {
                    if (firstAd == null) {
                        return;
                    }
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // The next two calls become skips before a show is tried again.
                            offCount = 1;
                            if (callback != null) callback.onResult(false);
                        }
                    });
                    return;
                } else {
                    offCount++;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-ON-OFF")) {
                // Picked the same way as in ON-OFF.
                final InterstitialAdManager tempAd4;
                if (RetryCounters.tertiaryLevel == 0) {
                    tempAd4 = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                } else if (RetryCounters.tertiaryLevel == 1) {
                    tempAd4 = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                } else if (RetryCounters.tertiaryLevel == 2) {
                    RetryCounters.tertiaryLevel = -1;
                    tempAd4 = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                } else {
                    tempAd4 = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                }
                firstAd = tempAd4;

                // At 4 the manager above is shown; other values fall to the second pick below.
                if (onCount == 4) {
                    if (firstAd == null) {
                        return;
                    }
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            onCount++;
                            if (callback != null) callback.onResult(false);
                        }
                    });
                    return;
                } else {
                    // The counter was settled by the two picks above, so this third pick resolves
                    // to the same getter as tempAd4.
                    final InterstitialAdManager tempAd5;
                    if (RetryCounters.tertiaryLevel == 0) {
                        tempAd5 = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                    } else if (RetryCounters.tertiaryLevel == 1) {
                        tempAd5 = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                    } else if (RetryCounters.tertiaryLevel == 2) {
                        RetryCounters.tertiaryLevel = -1;
                        tempAd5 = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                    } else {
                        tempAd5 = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                    }
                    firstAd = tempAd5;

                    if (onCount == 5) {
                        if (firstAd == null) {
                            return;
                        }
                        firstAd.showAd(new Listener() {
                            @Override
                            public void onSuccess() {
                                if (callback != null) callback.onResult(true);
                            }

                            @Override
                            public void onFailure() {
                                // Moves to 6, making the next call a skip turn.
                                onCount++;
                                if (callback != null) callback.onResult(false);
                            }
                        });
                        return;
                    } else if (onCount == 6) {
                        // Skip turn: the value returns to 4 and true is reported with no ad.
                        onCount = 4;
                    } else {
                        return;
                    }
                }
            } else { // Any other mode
                // Unlike ON, which shows the first pick, other mode strings show this second pick.
                final InterstitialAdManager tempAd6;
                if (RetryCounters.tertiaryLevel == 0) {
                    tempAd6 = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                } else if (RetryCounters.tertiaryLevel == 1) {
                    tempAd6 = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                } else if (RetryCounters.tertiaryLevel == 2) {
                    RetryCounters.tertiaryLevel = -1;
                    tempAd6 = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                } else {
                    tempAd6 = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                }
                firstAd = tempAd6;

                if (firstAd != null) {
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            if (callback != null) callback.onResult(false);
                        }
                    });
                    return;
                }
            }
        } else {
            // Any other network reuses firstAd and rotates the ad unit after a failure
            if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON")) {
                // ON mode shows the manager built by the constructor. After a failure, the
                // replacement's getter is chosen by RetryCounters.tertiaryLevel.
                if (firstAd != null) {
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            if (callback != null) callback.onResult(false);

                            // 1 → getBatteryLevel(), 2 → getAppLanguage(), 3 → getCarrierName()
                            // with the counter reset to -1, and any other value →
                            // getCarrierName(). The listener only reads the counter here and does
                            // not advance it.
                            if (RetryCounters.tertiaryLevel == 1) {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                            } else if (RetryCounters.tertiaryLevel == 2) {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                            } else if (RetryCounters.tertiaryLevel == 3) {
                                RetryCounters.tertiaryLevel = -1;
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            } else {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            }
                        }
                    });
                    return;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-BACKOFF")) {
                // The same one-time pass on the shared secondaryLevel as in the other networks.
                if (RetryCounters.secondaryLevel == 1) {
                    if (callback != null) callback.onResult(true);
                    RetryCounters.secondaryLevel = 0;
                    return;
                } else {
                    if (firstAd != null) {
                        firstAd.showAd(new Listener() {
                            @Override
                            public void onSuccess() {
                                if (callback != null) callback.onResult(true);
                            }

                            @Override
                            public void onFailure() {
                                // With the counter just set to -1, none of the numbered cases
                                // below match, and the replacement comes from getCarrierName().
                                RetryCounters.tertiaryLevel = -1;
                                if (callback != null) callback.onResult(false);

                                if (RetryCounters.tertiaryLevel == 1) {
                                    firstAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                                } else if (RetryCounters.tertiaryLevel == 2) {
                                    firstAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                                } else if (RetryCounters.tertiaryLevel == 3) {
                                    RetryCounters.tertiaryLevel = -1;
                                    firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                                } else {
                                    firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                                }
                            }
                        });
                        return;
                    } else {
                        // A missing firstAd advances the counter that the failure rotations in
                        // this branch read, then true is reported.
                        RetryCounters.tertiaryLevel++;
                    }
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-OFF")) {
                // ON-OFF on the fallback network; a show is attempted only while the shared
                // enabled is true.
                if (enabled) {
                    if (firstAd == null) {
                        return;
                    }
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // The next call becomes a skip turn, and the replacement manager
                            // follows the rotation counter.
                            enabled = !enabled;
                            if (callback != null) callback.onResult(false);

                            if (RetryCounters.tertiaryLevel == 1) {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                            } else if (RetryCounters.tertiaryLevel == 2) {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                            } else if (RetryCounters.tertiaryLevel == 3) {
                                RetryCounters.tertiaryLevel = -1;
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            } else {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            }
                        }
                    });
                    return;
                } else {
                    // Skip turn: re-enables the next call and reports true.
                    enabled = !enabled;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-OFF-OFF")) {
                // ON-OFF-OFF on the fallback network; only 3 attempts a show.
                if (offCount == 3) {
                    if (firstAd == null) {
                        return;
                    }
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // Restarts the cycle at 1 before the replacement manager is chosen.
                            offCount = 1;
                            if (callback != null) callback.onResult(false);

                            if (RetryCounters.tertiaryLevel == 1) {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                            } else if (RetryCounters.tertiaryLevel == 2) {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                            } else if (RetryCounters.tertiaryLevel == 3) {
                                RetryCounters.tertiaryLevel = -1;
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            } else {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            }
                        }
                    });
                    return;
                } else {
                    // Skip turn counting up toward 3.
                    offCount++;
                }
            } else if (RemoteConfig.getInterstitialAdId().equalsIgnoreCase("ON-ON-OFF")) {
                // ON-ON-OFF on the fallback network; the values 4 and 5 attempt a show.
                if (onCount == 4) {
                    if (firstAd == null) {
                        return;
                    }
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // Moves to 5, so the next call tries again with the rotated manager.
                            onCount++;
                            if (callback != null) callback.onResult(false);

                            if (RetryCounters.tertiaryLevel == 1) {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                            } else if (RetryCounters.tertiaryLevel == 2) {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                            } else if (RetryCounters.tertiaryLevel == 3) {
                                RetryCounters.tertiaryLevel = -1;
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            } else {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            }
                        }
                    });
                    return;
                } else if (onCount == 5) {
                    if (firstAd == null) {
                        return;
                    }
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // Moves to 6, making the next call a skip turn.
                            onCount++;
                            if (callback != null) callback.onResult(false);

                            if (RetryCounters.tertiaryLevel == 1) {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                            } else if (RetryCounters.tertiaryLevel == 2) {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                            } else if (RetryCounters.tertiaryLevel == 3) {
                                RetryCounters.tertiaryLevel = -1;
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            } else {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            }
                        }
                    });
                    return;
                } else if (onCount == 6) {
                    // Skip turn: returns to 4 and falls through to report true.
                    onCount = 4;
                } else {
                    return;
                }
            } else { // Any other mode
                // Any other mode string is handled like ON on the fallback network, including the
                // same rotation after a failure.
                if (firstAd != null) {
                    firstAd.showAd(new Listener() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            if (callback != null) callback.onResult(false);

                            if (RetryCounters.tertiaryLevel == 1) {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getBatteryLevel());
                            } else if (RetryCounters.tertiaryLevel == 2) {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getAppLanguage());
                            } else if (RetryCounters.tertiaryLevel == 3) {
                                RetryCounters.tertiaryLevel = -1;
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            } else {
                                firstAd = new InterstitialAdManager(activity, RemoteConfig.getCarrierName());
                            }
                        }
                    });
                    return;
                }
            }
        }

        // No ad was shown in this turn
        if (callback != null) callback.onResult(true);
    }
}
