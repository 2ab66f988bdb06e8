/*
 * Pairs a list of InEBTDlyBenefitErrorReportData rows with an as-of date.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.ArrayList;
import java.util.List;

public class InEBTDlyBenefitErrorReport {
	

	private List<InEBTDlyBenefitErrorReportData> benefitErrorReportDatas;
	private String asOfDate;
	/**
	 * Creates an empty list on first access, so the getter never returns null and callers append
	 * rows to the returned list.
	 */
	public List<InEBTDlyBenefitErrorReportData> getBenefitErrorReportDatas() {
		if (null == benefitErrorReportDatas)
    		benefitErrorReportDatas = new ArrayList<>();
		return benefitErrorReportDatas;
	}
	public void setBenefitErrorReportDatas(List<InEBTDlyBenefitErrorReportData> benefitErrorReportDatas) {
		this.benefitErrorReportDatas = benefitErrorReportDatas;
	}
	public String getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}
	
	
}
