/*
 * Gives the consent form a callback that, when checkConsent runs, asks the owning MainActivity to
 * load its consent form again.
 */
package app.links;

public final class ConsentChecker
{
	public final ConsentFormListener owner;

	public final void checkConsent() {
		this.owner.activity.consentInformation.a.b.getInt("consent_status", 0);
		this.owner.activity.loadConsentForm();
	}

	public ConsentChecker(final ConsentFormListener owner) {
		this.owner = owner;
	}
}
