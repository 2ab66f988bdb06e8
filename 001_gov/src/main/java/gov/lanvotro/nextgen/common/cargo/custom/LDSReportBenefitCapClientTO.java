/*
 * One client's benefit-cap entry inside LDSReportBenefitCapTO: a client id and a cap flag.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportBenefitCapClientTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitCapClientTO";

	public String getTYPE() {
		return TYPE;
	}

	private String clientID;

	/**
	 * A Boolean wrapper rather than boolean, so the flag has three states: true, false, or null
	 * when never set.
	 */
	protected Boolean benefitCap;

	public Boolean getBenefitCap() {
		return benefitCap;
	}

	public void setBenefitCap(Boolean benefitCap) {
		this.benefitCap = benefitCap;
	}

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

}
