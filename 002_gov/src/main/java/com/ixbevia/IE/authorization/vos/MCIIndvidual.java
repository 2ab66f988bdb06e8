/*
 * Holds one individual's eligibility record as a serializable bean: case, disposition group and
 * individual numbers, an eligibility date span, program, assistance, system and conversion codes,
 * a family span, prior medicaid data and several bookkeeping flags. Each field is read and written
 * only through its own getter and setter, with no validation, no cross-field checks and no
 * required call order. Instances come from the no-argument constructor or the static factory, and
 * every field keeps its default until a setter runs.
 */
package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumConversionIndicator;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumEDPartStatusCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumPriorMedicalCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumProgramCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumSystemCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumTypeOfAssistanceCode;

import java.io.Serializable;
import java.util.Date;

public class MCIIndvidual implements Serializable {
	/**
	 * Kept fixed so that instances serialized earlier still deserialize after a recompile, as long
	 * as the field layout stays compatible; change it only when older serialized forms must be
	 * rejected.
	 */
	private static final long serialVersionUID = -5018100114902114184L;

	private boolean voidSw;

	private String tempDBAction;
	/**
	 * Starts as the enum's NULL constant rather than a Java null, so reading it before any setter
	 * runs gives an enum value; a setter call can still store null.
	 */
	private EnumEDPartStatusCode partStatusCd = EnumEDPartStatusCode.NULL; // Part Status Code
	private long caseNum; // Case Number
	private long edgNum; // eligibility disposition group number
	private long indvId; // Individual ID
	private Date eligEffBeginDt; // Eligibility Effective Begin Date
	private Date eligEffEndDt; // Eligibility Effective End Date
	private EnumProgramCode programCode; // Program Code
	private EnumTypeOfAssistanceCode typeOfAssistanceCd; // Type of Assistance Code
	private EnumSystemCode systemCd; // System Cd
	private EnumConversionIndicator conversionInd; // Conversion Indicator
	private String tempDataSource;
	private long mciCreateSeq;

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

	/**
	 * Returns the stored Date object itself, not a copy, so a caller that changes it also changes
	 * this record's begin date; the same holds for the other Date getters and for the Date
	 * setters, which keep the caller's object.
	 */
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

	public EnumProgramCode getProgramCode() {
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

	public EnumConversionIndicator getConversionInd() {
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

	private Date familySpanBeginDt;
	private Date familySpanEndDt;
	/**
	 * Starts false and changes only through setRedeSpanAlreadySet; nothing in this class derives
	 * it from the family span dates.
	 */
	private boolean redeSpanAlreadySet = false;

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
	 * Like partStatusCd, this defaults to the enum's NULL constant, while mciPriorMaSeqNum starts
	 * at 0.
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
	
	/**
	 * Equivalent to the no-argument constructor: longs are 0, booleans are false, and dates and
	 * most codes are null, with only partStatusCd and mciPriorMedicaidCode holding their NULL
	 * constants.
	 */
	public static MCIIndvidual createNewMCIIndvidual(){
		return new MCIIndvidual();
	}

	/**
	 * Returns an empty string for every instance, so no field values appear when the object is
	 * printed or concatenated.
	 */
	@Override
	public String toString() {
		return "";
	}

	public boolean isRedeSpanAlreadySet() {
		return redeSpanAlreadySet;
	}

	public void setRedeSpanAlreadySet(boolean redeSpanAlreadySet) {
		this.redeSpanAlreadySet = redeSpanAlreadySet;
	}
	public long getMciCreateSeq() {
		return mciCreateSeq;
	}
	public void setMciCreateSeq(long mciCreateSeq) {
		this.mciCreateSeq = mciCreateSeq;
	}
}
