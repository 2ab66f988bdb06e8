package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * VO Class for INSnd40QuartersToSSAInput
 *
 */
public class INSnd40QuartersToSSAInput {
	
	/**
	 * Every field starts at null or zero except the trigger list, which both constructors create
	 * empty.
	 */
	private String jobId;
	private long indvId;
	/**
	 * Held as a long, so any leading zeros of the number are not kept in this field.
	 */
	private long inputSSN;
	private long caseNum;
	private Timestamp asOfDate ;
	private DcIndvCargo  dcIndvCargo;
	private DcCaseIndividualCargo caseIndividualCargo;
	private List<InTriggerTableCargo> inTriggerTableCargoList;
	
	/**
	 * Default no arg constructor
	 */
	public INSnd40QuartersToSSAInput(){
		super();
		inTriggerTableCargoList = new ArrayList<InTriggerTableCargo>();
	}
	
	/**
	 * Overloaded constructor
	 * @param indvID
	 */
	public INSnd40QuartersToSSAInput(long indvID,long SSN,long cnum){
		// Sets only the individual, SSN and case number; jobId, asOfDate and both cargos stay null
		// until their setters run.
		super();
		this.indvId=indvID;
		this.inputSSN=SSN;
		this.caseNum=cnum;
		inTriggerTableCargoList = new ArrayList<InTriggerTableCargo>();
	}

	/**
	 * @return the asOfDate
	 */
	public Timestamp getAsOfDate() {
		return asOfDate;
	}

	/**
	 * @return the caseIndividualCargo
	 */
	public DcCaseIndividualCargo getCaseIndividualCargo() {
		return caseIndividualCargo;
	}

	/**
	 * @return the caseNum
	 */
	public long getCaseNum() {
		return caseNum;
	}

	/**
	 * @return the dcIndvCargo
	 */
	public DcIndvCargo getDcIndvCargo() {
		return dcIndvCargo;
	}

	/**
	 * @return the indvId
	 */
	public long getIndvId() {
		return indvId;
	}

	/**
	 * @return the inputSSN
	 */
	public long getInputSSN() {
		return inputSSN;
	}

	/**
	 * @return the inTriggerTableCargoList
	 */
	public List<InTriggerTableCargo> getInTriggerTableCargoList() {
		// Returns the stored list itself, so additions by the caller change this object.
		return inTriggerTableCargoList;
	}

	/**
	 * @return the jobId
	 */
	public String getJobId() {
		return jobId;
	}

	/**
	 * @param asOfDate the asOfDate to set
	 */
	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}

	/**
	 * @param caseIndividualCargo the caseIndividualCargo to set
	 */
	public void setCaseIndividualCargo(DcCaseIndividualCargo caseIndividualCargo) {
		this.caseIndividualCargo = caseIndividualCargo;
	}

	/**
	 * @param caseNum the caseNum to set
	 */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/**
	 * @param dcIndvCargo the dcIndvCargo to set
	 */
	public void setDcIndvCargo(DcIndvCargo dcIndvCargo) {
		this.dcIndvCargo = dcIndvCargo;
	}

	/**
	 * @param indvId the indvId to set
	 */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	/**
	 * @param inputSSN the inputSSN to set
	 */
	public void setInputSSN(long inputSSN) {
		this.inputSSN = inputSSN;
	}

	/**
	 * @param inTriggerTableCargoList the inTriggerTableCargoList to set
	 */
	public void setInTriggerTableCargoList(
			List<InTriggerTableCargo> inTriggerTableCargoList) {
		// Stores the given list as is; passing null makes the getter return null instead of an
		// empty list.
		this.inTriggerTableCargoList = inTriggerTableCargoList;
	}

	/**
	 * @param jobId the jobId to set
	 */
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

}
