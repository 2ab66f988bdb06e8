/*
 * Serializable data holder for one individual's eligibility row. It holds case, record and
 * individual numbers, an effective begin and end date pair, and a separate family span date pair.
 * It also carries enum codes for participation status, program, assistance type, system,
 * conversion and prior medicaid status. Bookkeeping values include a void switch, a temporary
 * action string, a data source string, a create sequence and the redeSpanAlreadySet flag. Every
 * accessor is a plain read or write with no validation, and toString logs a subset of the state
 * and returns empty text.
 */
package com.peltelix.MT.authorization.vos;

import com.peltelix.MT.authorization.codeValues.EnumTypes.*;

import java.io.Serializable;
import java.util.Date;
import java.util.logging.Logger;

public class MCIIndvidual implements Serializable{

	/**
	 * Changing this constant makes previously serialized instances fail to deserialize into this
	 * class.
	 */
	private static final long serialVersionUID = -5018100114902114184L;
	static final Logger logger = Logger.getLogger(MCIIndvidual.class.getName());
	private boolean voidSw;
	private String tempDBAction;
	/**
	 * Only partStatusCd and mciPriorMedicaidCode start at an enum NULL constant. programCode,
	 * typeOfAssistanceCd, systemCd and conversionInd start as Java null, so code that tests for
	 * the NULL constant must also handle null for those four.
	 */
	private EnumEDPartStatusCode partStatusCd = EnumEDPartStatusCode.NULL;
	private long caseNum;
	private long edgNum;
	private long indvId;
	private Date eligEffBeginDt;
	private Date eligEffEndDt;
	private EnumProgramCode programCode; 
	private EnumTypeOfAssistanceCode typeOfAssistanceCd;
	private EnumSystemCode systemCd;
	private EnumConversionIndicator conversionInd;
	private String tempDataSource;
	/**
	 * The family span dates are independent of eligEffBeginDt and eligEffEndDt: setting one pair
	 * leaves the other untouched, and no ordering between begin and end is checked.
	 */
	private  Date  familySpanBeginDt;
	private  Date familySpanEndDt;
	/**
	 * The explicit false matches the default. The flag changes only through its setter, and
	 * nothing in this class reads it.
	 */
	private boolean redeSpanAlreadySet=false;
	private long mciCreateSeq;


	public Date getFamilySpanBeginDt() {
		return familySpanBeginDt;
	}

	public void setFamilySpanBeginDt(Date familySpanBeginDt) {
		this.familySpanBeginDt = familySpanBeginDt;
	}

	public Date getFamilySpanEndDt() {
		return familySpanEndDt;
	}

	public void setFamilySpanEndDt(Date familySpanEndDt) {
		this.familySpanEndDt = familySpanEndDt;
	}

	/**
	 * Declared partway down the class, but like the fields above it is initialized when each
	 * instance is constructed.
	 */
	private EnumPriorMedicalCode mciPriorMedicaidCode = EnumPriorMedicalCode.NULL;
	private long mciPriorMaSeqNum;
	
	public EnumPriorMedicalCode getMciPriorMedicaidCode() {
		return mciPriorMedicaidCode;
	}

	public void setMciPriorMedicaidCode(EnumPriorMedicalCode mciPriorMedicaidCode) {
		this.mciPriorMedicaidCode = mciPriorMedicaidCode;
	}

	public long getMciPriorMaSeqNum() {
		return mciPriorMaSeqNum;
	}

	public void setMciPriorMaSeqNum(long mciPriorMaSeqNum) {
		this.mciPriorMaSeqNum = mciPriorMaSeqNum;
	}

	public boolean isVoidSw() {
		return voidSw;
	}
	
	public void setVoidSw(boolean voidSw) {
		this.voidSw = voidSw;
	}
	
	public String getTempDBAction() {
		return tempDBAction;
	}
	
	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}
	
	public EnumEDPartStatusCode getPartStatusCd() {
		return partStatusCd;
	}
	
	public void setPartStatusCd(EnumEDPartStatusCode partStatusCd) {
		this.partStatusCd = partStatusCd;
	}

	public long getCaseNum() {
		return caseNum;
	}
	
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	
	public long getEdgNum() {
		return edgNum;
	}
	
	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}
	public long getIndvId() {
		return indvId;
	}
	
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
	
	public Date getEligEffBeginDt() {
		return eligEffBeginDt;
	}
	
	public void setEligEffBeginDt(Date eligEffBeginDt) {
		this.eligEffBeginDt = eligEffBeginDt;
	}
	
	public Date getEligEffEndDt() {
		return eligEffEndDt;
	}
	
	public void setEligEffEndDt(Date eligEffEndDt) {
		this.eligEffEndDt = eligEffEndDt;
	}
	
	public EnumProgramCode getProgramCode(){
		return programCode;
	}
	
	public void setProgramCode(EnumProgramCode programCode) {
		this.programCode = programCode;
	}
	
	public EnumTypeOfAssistanceCode getTypeOfAssistanceCd() {
		return typeOfAssistanceCd;
	}
	
	public void setTypeOfAssistanceCd(EnumTypeOfAssistanceCode typeOfAssistanceCd) {
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
	
	public EnumSystemCode getSystemCd() {
		return systemCd;
	}
	
	public void setSystemCd(EnumSystemCode systemCd) {
		this.systemCd = systemCd;
	}
	
	public EnumConversionIndicator getConversionInd(){
		return conversionInd;
	}
	
	public void setConversionInd(EnumConversionIndicator conversionInd) {
		this.conversionInd = conversionInd;
	}
	
	public String getTempDataSource() {
		return tempDataSource;
	}
	
	public void setTempDataSource(String tempDataSource) {
		this.tempDataSource = tempDataSource;
	}
	
	/**
	 * - creates a new MCIIndvidual 
	 */
	public static MCIIndvidual createNewMCIIndvidual(){
		// The result has zero numbers, false switches, null strings and dates, NULL for the two
		// defaulted enums and null for the other four.
		return new MCIIndvidual();
	}
	
	// Logs the main fields and returns an empty string.
	@Override
	public String toString(){
		
		// voidSw, tempDataSource, the family span dates, the mciPrior fields, redeSpanAlreadySet
		// and mciCreateSeq are not logged.
		logger.info("tempDBAction " +  tempDBAction);
		logger.info("partStatusCd " +  partStatusCd);
		logger.info("caseNum " + caseNum);
		logger.info("edgNum " + edgNum);
		logger.info("indvId " + indvId);
		logger.info("eligEffBeginDt " + eligEffBeginDt);
		logger.info("eligEffEndDt "  + eligEffEndDt );
		logger.info("programCode " + programCode);
		logger.info("typeOfAssistanceCd " + typeOfAssistanceCd);
		logger.info("systemCd " + systemCd);
		logger.info("conversionInd " + conversionInd );
		// Because the text is empty, printing or concatenating an instance shows nothing while
		// still emitting eleven INFO records.
		return "";
	}

	public void setRedeSpanAlreadySet(boolean redeSpanAlreadySet) {
		this.redeSpanAlreadySet = redeSpanAlreadySet;
	}

	public boolean isRedeSpanAlreadySet() {
		return redeSpanAlreadySet;
	}

	public long getMciCreateSeq() {
		return mciCreateSeq;
	}

	public void setMciCreateSeq(long mciCreateSeq) {
		this.mciCreateSeq = mciCreateSeq;
	}
}
