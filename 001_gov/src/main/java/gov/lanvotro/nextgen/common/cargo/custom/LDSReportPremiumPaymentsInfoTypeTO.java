/*
 * Gathers three lists for premium reporting: coverage requests, premium info with its monthly
 * rows, and payments. The lists are independent, and nothing here keeps their sizes or order
 * aligned, so an index in one says nothing about the others.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportPremiumPaymentsInfoTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportPremiumPaymentsInfoTypeTO";
	
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * All three lists start empty, and their setters store the caller's reference, so passing null
	 * makes the matching getter return null.
	 */
	private List<LDSReportPremRequestInfoTypeTO> requestInfo = new ArrayList<LDSReportPremRequestInfoTypeTO>();
	private List<LDSReportPremiumInfoTypeTO> premiumInfo = new ArrayList<LDSReportPremiumInfoTypeTO>();
	private List<LDSReportPremPaymentsnfoTypeTO> paymentInfo = new ArrayList<LDSReportPremPaymentsnfoTypeTO>();
	
	public List<LDSReportPremRequestInfoTypeTO> getRequestInfo() {
		return requestInfo;
	}
	public void setRequestInfo(List<LDSReportPremRequestInfoTypeTO> requestInfo) {
		this.requestInfo = requestInfo;
	}
	public List<LDSReportPremiumInfoTypeTO> getPremiumInfo() {
		return premiumInfo;
	}
	public void setPremiumInfo(List<LDSReportPremiumInfoTypeTO> premiumInfo) {
		this.premiumInfo = premiumInfo;
	}
	public List<LDSReportPremPaymentsnfoTypeTO> getPaymentInfo() {
		return paymentInfo;
	}
	public void setPaymentInfo(List<LDSReportPremPaymentsnfoTypeTO> paymentInfo) {
		this.paymentInfo = paymentInfo;
	}
	
	
	
}
