/*
 * Holds one person's penalty and sanction record for a program: sanction begin, end and decision
 * dates, level and decision method, reason and month count, plus pend-is and non-cooperation
 * details. Three constructors fill different subsets of these fields, and the setters fill the
 * rest. Which constructor a caller picks decides which fields start filled and which stay null or
 * 0.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes.EnumIPVDecisionType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumIPVLevel;
import com.ixbevia.IE.codeValues.EnumTypes.EnumIPVReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumProgram;

import java.io.Serializable;
import java.util.Date;

public class PersonPenalty implements Serializable {
	private static final long serialVersionUID = -3940944978564315298L;

	private Date sanctionBeginDate;
	private String pendIsTypeCode;
	private String pendIsGroupCode;
	private String sanctionTypeCode;
	private EnumIPVReason sanctionReasonCode;
	private Date sanctionEndDate;
	private String pendIsIndicator;
	private String diIndicator;
	private Date pendIsEndDate;
	// Months under which the sanction was applied for.
	private long sanctionMonths;
	/**
	 * Starts at EnumIPVDecisionType.NULL rather than a Java null, so an object built with the
	 * no-argument constructor reads that constant. Either argument constructor overwrites it with
	 * whatever is passed, a Java null included.
	 */
	private EnumIPVDecisionType sanctionDecisionMethodCode = EnumIPVDecisionType.NULL;
	private Date sanctionDecisionDate;
	/**
	 * Follows the same pattern: EnumIPVLevel.NULL by default, replaced by the passed value in both
	 * argument constructors.
	 */
	private EnumIPVLevel sanctionLevelCode = EnumIPVLevel.NULL;
	private EnumProgram programCode;
	/**
	 * A plain long, so a record with no person id set reads 0, not null.
	 */
	private long personID;
	private long nonCooperationSeqNumber;
	private Date cooperationDate;
	private Date pendIsBeginDate;
	private String noncoopsrccd;
	/**
	 * No constructor sets edgTraceId or penDisLevelNum; both stay 0 until their setters are
	 * called.
	 */
	private long edgTraceId;
	private int penDisLevelNum;
	private String reasonForNonCoop;
	private Date nonCooperationBeginDate;
	private Date decisionDate;
	
	/**
	 * Like decisionDate and nonCooperationBeginDate, this is filled only through its setter.
	 */
	private String sourceOfData;

	public int getPenDisLevelNum() {
		return penDisLevelNum;
	}

	public void setPenDisLevelNum(int penDisLevelNum) {
		this.penDisLevelNum = penDisLevelNum;
	}

	public long getEdgTraceId() {
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId) {
		this.edgTraceId = edgTraceId;
	}

	/**
	 * Dates are stored and returned as the same objects, so changing a Date after passing it in or
	 * reading it out changes this record.
	 */
	public Date getSanctionBeginDate() {
		return sanctionBeginDate;
	}

	public void setSanctionBeginDate(Date sanctionBeginDate) {
		this.sanctionBeginDate = sanctionBeginDate;
	}

	public String getPendIsTypeCode() {
		return pendIsTypeCode;
	}

	public void setPendIsTypeCode(String pendIsTypeCode) {
		this.pendIsTypeCode = pendIsTypeCode;
	}

	public String getSanctionTypeCode() {
		return sanctionTypeCode;
	}

	public void setSanctionTypeCode(String sanctionTypeCode) {
		this.sanctionTypeCode = sanctionTypeCode;
	}

	public EnumIPVReason getSanctionReasonCode() {
		return sanctionReasonCode;
	}

	public void setSanctionReasonCode(EnumIPVReason sanctionReasonCode) {
		this.sanctionReasonCode = sanctionReasonCode;
	}

	public Date getSanctionEndDate() {
		return sanctionEndDate;
	}

	public void setSanctionEndDate(Date sanctionEndDate) {
		this.sanctionEndDate = sanctionEndDate;
	}

	public String getPendIsIndicator() {
		return pendIsIndicator;
	}

	public void setPendIsIndicator(String pendIsIndicator) {
		this.pendIsIndicator = pendIsIndicator;
	}

	/**
	 * A plain long with no check tying it to the begin and end dates; the values agree only if
	 * whoever sets them keeps them so.
	 */
	public long getSanctionMonths() {
		return sanctionMonths;
	}

	public void setSanctionMonths(long sanctionMonths) {
		this.sanctionMonths = sanctionMonths;
	}

	/**
	 * Can return the NULL constant or, after null was passed to a setter or constructor, a Java
	 * null, so callers need to handle both.
	 */
	public EnumIPVDecisionType getSanctionDecisionMethodCode() {
		return sanctionDecisionMethodCode;
	}

	public void setSanctionDecisionMethodCode(EnumIPVDecisionType sanctionDecisionMethodCode) {
		this.sanctionDecisionMethodCode = sanctionDecisionMethodCode;
	}

	public Date getSanctionDecisionDate() {
		return sanctionDecisionDate;
	}

	public void setSanctionDecisionDate(Date sanctionDecisionDate) {
		this.sanctionDecisionDate = sanctionDecisionDate;
	}

	public EnumIPVLevel getSanctionLevelCode() {
		return sanctionLevelCode;
	}

	public void setSanctionLevelCode(EnumIPVLevel sanctionLevelCode) {
		this.sanctionLevelCode = sanctionLevelCode;
	}

	public EnumProgram getProgramCode() {
		return programCode;
	}

	public void setProgramCode(EnumProgram programCode) {
		this.programCode = programCode;
	}

	public long getPersonID() {
		return personID;
	}

	public void setPersonID(long personID) {
		this.personID = personID;
	}

	public long getNonCooperationSeqNumber() {
		return nonCooperationSeqNumber;
	}

	public void setNonCooperationSeqNumber(long nonCooperationSeqNumber) {
		this.nonCooperationSeqNumber = nonCooperationSeqNumber;
	}

	public Date getCooperationDate() {
		return cooperationDate;
	}

	public void setCooperationDate(Date cooperationDate) {
		this.cooperationDate = cooperationDate;
	}

	public String getDiIndicator() {
		return diIndicator;
	}

	public void setDiIndicator(String diIndicator) {
		this.diIndicator = diIndicator;
	}

	public Date getPendIsEndDate() {
		return pendIsEndDate;
	}

	public void setPendIsEndDate(Date pendIsEndDate) {
		this.pendIsEndDate = pendIsEndDate;
	}

	public String getReasonForNonCoop() {
		return reasonForNonCoop;
	}

	public void setReasonForNonCoop(String reasonForNonCoop) {
		this.reasonForNonCoop = reasonForNonCoop;
	}

	/**
	 * Fills ten fields and leaves the rest at their defaults. Among those, pendIsGroupCode,
	 * pendIsEndDate, pendIsBeginDate, programCode, noncoopsrccd and nonCooperationSeqNumber stay
	 * null or 0. The decision method and level take the passed values even when these are null. It
	 * sets sanctionEndDate, not pendIsEndDate.
	 */
	public PersonPenalty(Date sanctionBeginDate, String pendIsTypeCode, String sanctionTypeCode,
			EnumIPVReason sanctionReasonCode, Date sanctionEndDate, long sanctionMonths,
			EnumIPVDecisionType sanctionDecisionMethodCode, Date sanctionDecisionDate,
			EnumIPVLevel sanctionLevelCode, long personID) {
		super();
		this.sanctionBeginDate = sanctionBeginDate;
		this.pendIsTypeCode = pendIsTypeCode;
		this.sanctionTypeCode = sanctionTypeCode;
		this.sanctionReasonCode = sanctionReasonCode;
		this.sanctionEndDate = sanctionEndDate;
		this.sanctionMonths = sanctionMonths;
		this.sanctionDecisionMethodCode = sanctionDecisionMethodCode;
		this.sanctionDecisionDate = sanctionDecisionDate;
		this.sanctionLevelCode = sanctionLevelCode;

		this.personID = personID;
	}

	public Date getPendIsBeginDate() {
		return pendIsBeginDate;
	}

	public void setPendIsBeginDate(Date pendIsBeginDate) {
		this.pendIsBeginDate = pendIsBeginDate;
	}

	public String getPendIsGroupCode() {
		return pendIsGroupCode;
	}

	public void setPendIsGroupCode(String pendIsGroupCode) {
		this.pendIsGroupCode = pendIsGroupCode;
	}

	public String getNoncoopsrccd() {
		return noncoopsrccd;
	}

	public void setNoncoopsrccd(String noncoopsrccd) {
		this.noncoopsrccd = noncoopsrccd;
	}

	/**
	 * Fills sixteen fields. The two end dates are far apart in the list, pendIsEndDate sixth and
	 * sanctionEndDate last, and both are Date, so swapping them compiles and stores each in the
	 * other's field. It leaves pendIsIndicator, diIndicator, cooperationDate, edgTraceId,
	 * penDisLevelNum, reasonForNonCoop, nonCooperationBeginDate, decisionDate and sourceOfData
	 * unset.
	 */
	public PersonPenalty(Date sanctionBeginDate, String pendIsTypeCode, String pendIsGroupCode, String sanctionTypeCode,
			EnumIPVReason sanctionReasonCode, Date pendIsEndDate, long sanctionMonths,
			EnumIPVDecisionType sanctionDecisionMethodCode, Date sanctionDecisionDate, EnumIPVLevel sanctionLevelCode,
			EnumProgram programCode, long personID, long nonCooperationSeqNumber, Date pendIsBeginDate,
			String noncoopsrccd, Date sanctionEndDate) {
		super();
		this.sanctionBeginDate = sanctionBeginDate;
		this.pendIsTypeCode = pendIsTypeCode;
		this.pendIsGroupCode = pendIsGroupCode;
		this.sanctionTypeCode = sanctionTypeCode;
		this.sanctionReasonCode = sanctionReasonCode;
		this.pendIsEndDate = pendIsEndDate;
		this.sanctionMonths = sanctionMonths;
		this.sanctionDecisionMethodCode = sanctionDecisionMethodCode;
		this.sanctionDecisionDate = sanctionDecisionDate;
		this.sanctionLevelCode = sanctionLevelCode;
		this.programCode = programCode;
		this.personID = personID;
		this.nonCooperationSeqNumber = nonCooperationSeqNumber;
		this.pendIsBeginDate = pendIsBeginDate;
		this.noncoopsrccd = noncoopsrccd;
		this.sanctionEndDate = sanctionEndDate;

	}

	/**
	 * Leaves every field at its default, with objects null and numbers 0, except the decision
	 * method and level, which start at their NULL constants.
	 */
	public PersonPenalty() {
	}

	public Date getNonCooperationBeginDate() {
		return nonCooperationBeginDate;
	}

	public void setNonCooperationBeginDate(Date nonCooperationBeginDate) {
		this.nonCooperationBeginDate = nonCooperationBeginDate;
	}

	public Date getDecisionDate() {
		return decisionDate;
	}

	public void setDecisionDate(Date decisionDate) {
		this.decisionDate = decisionDate;
	}

	public String getSourceOfData() {
		return sourceOfData;
	}

	public void setSourceOfData(String sourceOfData) {
		this.sourceOfData = sourceOfData;
	}

	
	
}
