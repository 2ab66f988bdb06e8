/*
 * Holds a provider license number and a level of care, both as unvalidated strings, along with the
 * class-name TYPE string that each of its sibling classes also carries.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportProviderTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportProviderTypeTO";
	
	public String getTYPE() {
		return TYPE;
	}

	private String providerLicenseNumber;
	private String levelOfCare;

	public String getProviderLicenseNumber() {
		return providerLicenseNumber;
	}

	public void setProviderLicenseNumber(String providerLicenseNumber) {
		this.providerLicenseNumber = providerLicenseNumber;
	}

	public String getLevelOfCare() {
		return levelOfCare;
	}

	public void setLevelOfCare(String levelOfCare) {
		this.levelOfCare = levelOfCare;
	}
	
	
	
}
