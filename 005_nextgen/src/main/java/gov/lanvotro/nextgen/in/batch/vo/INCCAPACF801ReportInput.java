/*
 * Groups the data for one case in the 801 report step, namely payment cargo lists, provider and
 * child ids, the issued amount, a per-provider amount map and a trace id. The only constructor
 * takes the core values and stores the caller's references directly. Several fields are left unset
 * by that constructor and are filled later through setters. Nothing here computes totals, so
 * totalIssAmt and the providerAmt entries are whatever the caller supplies.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class INCCAPACF801ReportInput {
	private long caseNum;
	private double 	copayAmt;
	/**
	 * childInfoMappings, values, fundingProgCodes, beginDate and copayAmt are not set by the
	 * constructor, so they start as null, or 0.0 for copayAmt, until their setters are called.
	 */
	private List<HashMap<String, Object>> childInfoMappings;
	private List<Object>                   values;
	private Timestamp                      beginDate;	
	private List<Integer > 		 		   fundingProgCodes;
	/**
	 * totalIssAmt is set from the constructor's issuedAmount parameter and is not recomputed from
	 * the cargo lists.
	 */
	private double 							totalIssAmt;
	private List<BiWarrantPaymentDetailCargo> warrantCargoList;
	private List<BiCcdmiDetailCargo> ddCcapCargoLst;
	/**
	 * providerIdList and childIdList are set from the constructor's providerDetails and
	 * childDetails parameters.
	 */
	private List<Long> providerIdList;
	private List<Long>					  childIdList;
	private Timestamp reportingPeriod ;
	/**
	 * edgTraceId is a primitive long, so it has no null state.
	 */
	private long edgTraceId;
	/**
	 * providerAmt maps a Long key to a boxed Double, so a lookup for a missing key gives null, and
	 * unboxing that null into a double throws NullPointerException.
	 */
	private Map<Long, Double> providerAmt;

	/**
	 * There is no no-argument constructor, so every instance starts from these nine values. The
	 * lists and the map are stored by reference, so later changes to the caller's collections show
	 * through this object.
	 */
	public INCCAPACF801ReportInput(long caseNum, List<BiWarrantPaymentDetailCargo> warrantCargoList, List<BiCcdmiDetailCargo> ddCcapCargoLst, 
			double issuedAmount, List<Long> providerDetails, List<Long> childDetails,Timestamp reportingPeriod,long edgTraceId, Map<Long,Double> providerAmt) {
		super();
		this.caseNum = caseNum;
		this.warrantCargoList = warrantCargoList;
		this.ddCcapCargoLst = ddCcapCargoLst;
		this.totalIssAmt   = issuedAmount;
		this.providerIdList = providerDetails;
		this.childIdList =childDetails;
		this.reportingPeriod = reportingPeriod;
		this.edgTraceId = edgTraceId;
		this.providerAmt = providerAmt;
	}

	public long getEdgTraceId() {
		return edgTraceId;
	}
	public void setEdgTraceId(long edgTraceId) {
		this.edgTraceId = edgTraceId;
	}

	/**
	 * getBeginDate returns null until setBeginDate has been called, because the constructor never
	 * assigns it.
	 */
	public Timestamp getBeginDate() {
		return beginDate;
	}

	
	public long getCaseNum() {
		return caseNum;
	}

	public List<Long> getChildIdList() {
		return childIdList;
	}

	public List<HashMap<String, Object>> getChildInfoMappings() {
		return childInfoMappings;
	}

	public double getCopayAmt() {
		return copayAmt;
	}

	public List<BiCcdmiDetailCargo> getDdCcapCargoLst() {
		return ddCcapCargoLst;
	}

	public List<Integer> getFundingProgCodes() {
		return fundingProgCodes;
	}

	public List<Long> getProviderIdList() {
		return providerIdList;
	}

	public Timestamp getReportingPeriod() {
		return reportingPeriod;
	}

	/**
	 * getTotalIssAmt returns a double, so an unset value reads as 0.0 rather than null.
	 */
	public double getTotalIssAmt() {
		return totalIssAmt;
	}

	public List<Object> getValues() {
		return values;
	}

	public List<BiWarrantPaymentDetailCargo> getWarrantCargoList() {
		return warrantCargoList;
	}

	public void setBeginDate(Timestamp beginDate) {
		this.beginDate = beginDate;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public void setChildIdList(List<Long> childIdList) {
		this.childIdList = childIdList;
	}

	public void setChildInfoMappings(List<HashMap<String, Object>> childInfoMappings) {
		this.childInfoMappings = childInfoMappings;
	}

	public void setCopayAmt(double copayAmt) {
		this.copayAmt = copayAmt;
	}

	public void setDdCcapCargoLst(List<BiCcdmiDetailCargo> ddCcapCargoLst) {
		this.ddCcapCargoLst = ddCcapCargoLst;
	}

	public void setFundingProgCodes(List<Integer> fundingProgCodes) {
		this.fundingProgCodes = fundingProgCodes;
	}


	public void setProviderIdList(List<Long> providerIdList) {
		this.providerIdList = providerIdList;
	}

	public void setReportingPeriod(Timestamp reportingPeriod) {
		this.reportingPeriod = reportingPeriod;
	}

	public void setTotalIssAmt(double totalIssAmt) {
		this.totalIssAmt = totalIssAmt;
	}

	public void setValues(List<Object> values) {
		this.values = values;
	}

	public void setWarrantCargoList(List<BiWarrantPaymentDetailCargo> warrantCargoList) {
		this.warrantCargoList = warrantCargoList;
	}

	public Map<Long, Double> getProviderAmt() {
		return providerAmt;
	}

	public void setProviderAmt(Map<Long, Double> providerAmt) {
		this.providerAmt = providerAmt;
	}


}
