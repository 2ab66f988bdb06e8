/*
 * Carries one closure entry: a program and a date as text plus a list of reasons, each exposed
 * through a plain getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.List;

public class LDSReportClosureTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportClosureTypeTO";

	private String  closureProgram;
	
	private String  closureDate;

	/**
	 * This list has no initializer, so getClosingReason returns null until setClosingReason is
	 * called, unlike the list in LDSReportClosureTO.
	 */
	private List<String>  closingReason;

	public String getClosureProgram() {
		return closureProgram;
	}

	public void setClosureProgram(String closureProgram) {
		this.closureProgram = closureProgram;
	}

	public String getClosureDate() {
		return closureDate;
	}

	public void setClosureDate(String closureDate) {
		this.closureDate = closureDate;
	}

	public List<String> getClosingReason() {
		return closingReason;
	}

	public void setClosingReason(List<String> closingReason) {
		this.closingReason = closingReason;
	}

	public String getTYPE() {
		return TYPE;
	}
}
