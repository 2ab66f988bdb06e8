/*
 * Holds an enrollment-paid flag plus a list of LDSReportPremMonthlyInfoTypeTO rows, and serves as
 * the premiumInfo element of LDSReportPremiumPaymentsInfoTypeTO.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportPremiumInfoTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportPremiumInfoTypeTO";
	
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Defaults to false, so an object that was never set reads as not paid.
	 */
	private boolean enrollmentPaidInd;
	/**
	 * Starts empty and is handed out live by the getter.
	 */
	private List<LDSReportPremMonthlyInfoTypeTO> monthlyPremium = new ArrayList<LDSReportPremMonthlyInfoTypeTO>();

	public boolean isEnrollmentPaidInd() {
		return enrollmentPaidInd;
	}

	public void setEnrollmentPaidInd(boolean enrollmentPaidInd) {
		this.enrollmentPaidInd = enrollmentPaidInd;
	}

	public List<LDSReportPremMonthlyInfoTypeTO> getMonthlyPremium() {
		return monthlyPremium;
	}

	public void setMonthlyPremium(List<LDSReportPremMonthlyInfoTypeTO> monthlyPremium) {
		this.monthlyPremium = monthlyPremium;
	}
	
}
