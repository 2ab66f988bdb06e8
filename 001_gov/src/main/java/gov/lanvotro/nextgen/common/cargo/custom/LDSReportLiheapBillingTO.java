/*
 * Carries one billing number as a plain string with no validation, and reports its own fully
 * qualified class name through getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportLiheapBillingTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportLiheapBillingTO";
	
	public String getTYPE() {
		return TYPE;
	}

	private String liheapBillingNumber;

	public String getLiheapBillingNumber() {
		return liheapBillingNumber;
	}

	public void setLiheapBillingNumber(String liheapBillingNumber) {
		this.liheapBillingNumber = liheapBillingNumber;
	}
}
