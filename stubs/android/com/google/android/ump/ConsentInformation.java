// Stand-in for Google's User Messaging Platform (UMP), written for this project: only the members the app calls.
package com.google.android.ump;

import android.app.Activity;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * One per process (UserMessagingPlatform.getConsentInformation). No network: an update makes
 * consent REQUIRED in the EEA, the UK and Switzerland (by Locale.getDefault() country) until a
 * form records it, and NOT_REQUIRED elsewhere or when the request is tagged under age.
 */
public final class ConsentInformation {
  public static final class ConsentStatus {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private ConsentStatus() {}
  }

  public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }

  private static final Set<String> CONSENT_COUNTRIES =
      new HashSet<>(
          Arrays.asList(
              "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
              "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS",
              "LI", "NO", "GB", "CH"));

  private int status = ConsentStatus.UNKNOWN;
  /**
   * Kept in memory only, so consent is gone when the process ends; the real UMP SDK keeps it
   * across launches.
   */
  private boolean obtained;

  ConsentInformation() {}

  public synchronized int getConsentStatus() {
    return status;
  }

  public void requestConsentInfoUpdate(
      Activity activity,
      ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess,
      OnConsentInfoUpdateFailureListener onFailure) {
    boolean underAge = params != null && params.isTagForUnderAgeOfConsent();
    String country = Locale.getDefault().getCountry().toUpperCase(Locale.ROOT);
    synchronized (this) {
      if (underAge || !CONSENT_COUNTRIES.contains(country)) {
        status = ConsentStatus.NOT_REQUIRED;
      } else {
        status = obtained ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
      }
    }
    // onFailure is never called and success is reported before this method returns; the real SDK
    // answers asynchronously.
    if (onSuccess != null) {
      onSuccess.onConsentInfoUpdateSuccess();
    }
  }

  public synchronized boolean isConsentFormAvailable() {
    return status == ConsentStatus.REQUIRED;
  }

  public synchronized boolean canRequestAds() {
    return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
  }

  public synchronized void reset() {
    status = ConsentStatus.UNKNOWN;
    obtained = false;
  }

  synchronized void recordObtained() {
    obtained = true;
    status = ConsentStatus.OBTAINED;
  }
}
