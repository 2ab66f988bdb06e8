/*
 * Carries the details recorded for a case that raised an exception in the batch;
 * MUBatchManagerInput holds one of these as its skipped record. All fields start null and are set
 * only through plain setters that store the given reference. Unlike the other value classes in
 * this package, it does not implement Serializable. The map fields hold untyped Object values, so
 * readers must cast what they take out.
 */
package gov.lanvotro.nextgen.ed.batch.step.vo;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public class MUBatchExceptionOutput {
	
	/**
	 * This field is capitalised; its accessors are getJobId and setJobId.
	 */
	private String JobId;
	private Timestamp asOfDate;
	private List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList;
	private List<StgEdMassChangeCargo> stgEdMassChangeCollection;
	private String exceptionCode;
	private String exceptionDetails;	
	/**
	 * Trigger codes are held here as one String, while MUBatchManagerInput keeps them as a
	 * List<String>; any joining is done by the caller.
	 */
	private String triggerCodes;
	/**
	 * The values are typed Object, so each reader must know the type stored under a key and cast
	 * it.
	 */
	private Map<String, Object> programsMap;
	private Long caseNumber;
	/**
	 * Despite the name, this is a list of maps, one map per entry, and it has the same type as
	 * MUBatchManagerOutput.alertParams.
	 */
	private List<Map<String, Object>> alertsMap;
	
	
	public String getJobId() {
		return JobId;
	}
	public void setJobId(String jobId) {
		JobId = jobId;
	}
	public Timestamp getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}
	public List<EdMassChangeTriggerCargo> getEdMassChangeTriggerCargoList() {
		return edMassChangeTriggerCargoList;
	}
	public void setEdMassChangeTriggerCargoList(List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList) {
		this.edMassChangeTriggerCargoList = edMassChangeTriggerCargoList;
	}
	public List<StgEdMassChangeCargo> getStgEdMassChangeCollection() {
		return stgEdMassChangeCollection;
	}
	public void setStgEdMassChangeCollection(List<StgEdMassChangeCargo> stgEdMassChangeCollection) {
		this.stgEdMassChangeCollection = stgEdMassChangeCollection;
	}
	public String getExceptionCode() {
		return exceptionCode;
	}
	public void setExceptionCode(String exceptionCode) {
		this.exceptionCode = exceptionCode;
	}
	public String getExceptionDetails() {
		return exceptionDetails;
	}
	public void setExceptionDetails(String exceptionDetails) {
		this.exceptionDetails = exceptionDetails;
	}
	public String getTriggerCodes() {
		return triggerCodes;
	}
	public void setTriggerCodes(String triggerCodes) {
		this.triggerCodes = triggerCodes;
	}
	public Map<String, Object> getProgramsMap() {
		return programsMap;
	}
	public void setProgramsMap(Map<String, Object> programsMap) {
		this.programsMap = programsMap;
	}
	public Long getCaseNumber() {
		return caseNumber;
	}
	public void setCaseNumber(Long caseNumber) {
		this.caseNumber = caseNumber;
	}
	public List<Map<String, Object>> getAlertsMap() {
		return alertsMap;
	}
	public void setAlertsMap(List<Map<String, Object>> alertsMap) {
		this.alertsMap = alertsMap;
	}
	
	

}
