/*
 * Serializable per-case report input: case number, copay, begin date, funding program codes, child
 * mappings and a loose value list. Lists are kept by reference, so the setter stores the caller's
 * list and the getter hands back that same list; changes made through either side are seen by
 * both.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.framework.batch.exception.NGBatchExceptionData;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.io.Serializable;

public class TANFACF801ReportInput implements Serializable {

	private static final long serialVersionUID = 1L;

	private long caseNum;
	/**
	 * Binary floating point: 0.1 + 0.2 gives 0.30000000000000004, so round before printing.
	 */
	private double copayAmt;
	private List<Object> values;
	private Timestamp beginDate;
	private List<Integer> fundingProgCodes;
	private List<HashMap<String, Object>> childInfoMappings;

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public double getCopayAmt() {
		return copayAmt;
	}

	public void setCopayAmt(double copayAmt) {
		this.copayAmt = copayAmt;
	}

	public List<Object> getValues() {
		return values;
	}

	public void setValues(List<Object> values) {
		this.values = values;
	}

	public Timestamp getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Timestamp beginDate) {
		this.beginDate = beginDate;
	}

	public List<Integer> getFundingProgCodes() {
		return fundingProgCodes;
	}

	public void setFundingProgCodes(List<Integer> fundingProgCodes) {
		this.fundingProgCodes = fundingProgCodes;
	}

	public List<HashMap<String, Object>> getChildInfoMappings() {
		return childInfoMappings;
	}

	public void setChildInfoMappings(List<HashMap<String, Object>> childInfoMappings) {
		this.childInfoMappings = childInfoMappings;
	}

}
