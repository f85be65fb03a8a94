// Stand-in for Google's User Messaging Platform (UMP), written for this project: only the members the app calls.
package com.google.android.ump;

public final class ConsentRequestParameters {
  private final boolean tagForUnderAgeOfConsent;

  private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
    this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
  }

  public boolean isTagForUnderAgeOfConsent() {
    return tagForUnderAgeOfConsent;
  }

  public static final class Builder {
    private boolean underAge;

    public Builder setTagForUnderAgeOfConsent(boolean underAge) {
      this.underAge = underAge;
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters(underAge);
    }
  }
}
