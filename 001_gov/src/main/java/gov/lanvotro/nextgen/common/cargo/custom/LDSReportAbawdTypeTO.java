/*
 * Leaf of the ABAWD tree: a type and a benefit month, both plain strings stored with no format
 * check; getTYPE returns this class's fully qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportAbawdTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportAbawdTypeTO";

	public String getTYPE() {
		return TYPE;
	}

	private String type;
	private String benefitMonth;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getBenefitMonth() {
		return benefitMonth;
	}

	public void setBenefitMonth(String benefitMonth) {
		this.benefitMonth = benefitMonth;
	}

}
