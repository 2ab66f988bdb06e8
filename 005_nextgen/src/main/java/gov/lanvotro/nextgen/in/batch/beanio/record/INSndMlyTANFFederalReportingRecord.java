package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class INSndMlyTANFFederalReportingRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private int reportMonth;
	private String caseNumber;
	private String ssn;
	private String providerCode;

	public int getReportMonth() {
		return reportMonth;
	}

	public void setReportMonth(int reportMonth) {
		this.reportMonth = reportMonth;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getProviderCode() {
		return providerCode;
	}

	public void setProviderCode(String providerCode) {
		this.providerCode = providerCode;
	}

}
