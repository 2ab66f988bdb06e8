/*
 * Records one penalty or non-cooperation period for a person in a filing unit. It holds the person
 * and program, the begin, end and minimum-period end dates, type and group codes, two sequence
 * numbers, a sanction level and several indicator strings. Fields are private and reached only
 * through getters and setters that return or assign them directly, with no validation and no
 * ordering check between the dates. The no-argument constructor leaves every field at its default.
 * The four-argument constructor fills the two dates and the two pendIs codes.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * @desc An instance of this class will hold the info for a person penalty
 * 
 */
public class FilingUnit_PersonPenalty implements Serializable
{
	/**
	 * Serialization identifier; changing it makes instances serialized under the current value
	 * unreadable.
	 */
	private static final long serialVersionUID = 4813475210887848414L;

	private long personID;

	/**
	 * The dates are not checked against each other, and any may be null. Each Date getter returns
	 * the stored object, and each setter and the four-argument constructor keep the reference
	 * passed, so mutating that Date later changes this record.
	 */
	private Date beginDate;

	private Date endDate;

	/**
	 * Separate from endDate; nothing here derives one from the other.
	 */
	private Date penMinPeriodEndDate;

	private String penaltyType;

	private String pendIsTypeCode;

	private String pendIsGroupCode;

	private long traceID;

	private String pendIsIndicator;

	/**
	 * Two distinct sequence numbers, both 0 until set.
	 */
	private long filingunitPersonPenaltyNonCoopSeqNum;

	private long filingunitPersonPenaltySeqNum;

	private Date filingunitPersonNonCoopBeginDate;

	private EnumTypes.EnumProgram programCode;

	private String filingunitPersonPenaltyNonCoopSrcCode;

	/**
	 * Starts as the EnumIPVLevel.NULL constant rather than Java null, so getSanctionLevelCode
	 * returns a non-null value unless setSanctionLevelCode is given null.
	 */
	private EnumTypes.EnumIPVLevel sanctionLevelCode = EnumTypes.EnumIPVLevel.NULL;
	
	private boolean indvPenaltyExists = false;
	private String diInd;
	private String reasonForNonCoop;
	
	public String getReasonForNonCoop()
    {
        return reasonForNonCoop;
    }

    public void setReasonForNonCoop(String reasonForNonCoop)
    {
        this.reasonForNonCoop = reasonForNonCoop;
    }

    public String getDiInd() 
	{
		return diInd;
	}

	public void setDiInd(String diInd) 
	{
		this.diInd = diInd;
	}

	public long getPersonID()
	{
		return personID;
	}

	public void setPersonID(long personID)
	{
		this.personID = personID;
	}

	public Date getBeginDate()
	{
		return beginDate;
	}

	public void setBeginDate(Date beginDate)
	{
		this.beginDate = beginDate;
	}

	public Date getEndDate()
	{
		return endDate;
	}

	public void setEndDate(Date endDate)
	{
		this.endDate = endDate;
	}

	public String getPenaltyType()
	{
		return penaltyType;
	}

	public void setPenaltyType(String penaltyType)
	{
		this.penaltyType = penaltyType;
	}

	public String getPendIsTypeCode()
	{
		return pendIsTypeCode;
	}

	public void setPendIsTypeCode(String pendIsTypeCode)
	{
		this.pendIsTypeCode = pendIsTypeCode;
	}

	public long getTraceID()
	{
		return traceID;
	}

	public void setTraceID(long traceID)
	{
		this.traceID = traceID;
	}

	public String getPendIsIndicator()
	{
		return pendIsIndicator;
	}

	public void setPendIsIndicator(String pendIsIndicator)
	{
		this.pendIsIndicator = pendIsIndicator;
	}

	public long getFilingunitPersonPenaltyNonCoopSeqNum()
	{
		return filingunitPersonPenaltyNonCoopSeqNum;
	}

	public void setFilingunitPersonPenaltyNonCoopSeqNum(long filingunitPersonPenaltyNonCoopSeqNum)
	{
		this.filingunitPersonPenaltyNonCoopSeqNum = filingunitPersonPenaltyNonCoopSeqNum;
	}

	public long getFilingunitPersonPenaltySeqNum()
	{
		return filingunitPersonPenaltySeqNum;

	}

	public void setFilingunitPersonPenaltySeqNum(long filingunitPersonPenaltySeqNum)
	{
		this.filingunitPersonPenaltySeqNum = filingunitPersonPenaltySeqNum;
	}

	public Date getFilingunitPersonNonCoopBeginDate()
	{
		return filingunitPersonNonCoopBeginDate;
	}

	public void setFilingunitPersonNonCoopBeginDate(Date filingunitPersonNonCoopBeginDate)
	{
		this.filingunitPersonNonCoopBeginDate = filingunitPersonNonCoopBeginDate;
	}

	public EnumTypes.EnumProgram getProgramCode()
	{
		return programCode;
	}

	public void setProgramCode(EnumTypes.EnumProgram programCode)
	{
		this.programCode = programCode;
	}

	public String getFilingunitPersonPenaltyNonCoopSrcCode()
	{
		return filingunitPersonPenaltyNonCoopSrcCode;
	}

	public void setFilingunitPersonPenaltyNonCoopSrcCode(String filingunitPersonPenaltyNonCoopSrcCode)
	{
		this.filingunitPersonPenaltyNonCoopSrcCode = filingunitPersonPenaltyNonCoopSrcCode;
	}

	public String getPendIsGroupCode()
	{
		return pendIsGroupCode;
	}

	public void setPendIsGroupCode(String pendIsGroupCode)
	{
		this.pendIsGroupCode = pendIsGroupCode;
	}
	
	/**
	 * Leaves every field at its default: longs at 0, references null, sanctionLevelCode at NULL
	 * and indvPenaltyExists at false.
	 */
	public FilingUnit_PersonPenalty()
	{

	}

	/**
	 * Field initializers run before this body, so sanctionLevelCode and indvPenaltyExists still
	 * get their defaults, while personID, programCode and every other field stay unset.
	 */
	public FilingUnit_PersonPenalty(Date beginDate, Date endDate, String pendIsTypeCode, String pendIsGroupCode)
	{
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.pendIsTypeCode = pendIsTypeCode;
		this.pendIsGroupCode=pendIsGroupCode;
	}

	public Date getPenMinPeriodEndDate()
	{
		return penMinPeriodEndDate;
	}

	public void setPenMinPeriodEndDate(Date penMinPeriodEndDate)
	{
		this.penMinPeriodEndDate = penMinPeriodEndDate;
	}

	public EnumTypes.EnumIPVLevel getSanctionLevelCode()
	{
		return sanctionLevelCode;
	}

	public void setSanctionLevelCode(EnumTypes.EnumIPVLevel sanctionLevelCode)
	{
		this.sanctionLevelCode = sanctionLevelCode;
	}
	
	public void setIndvPenaltyExists(boolean indvPenaltyExists)
	{
	    this.indvPenaltyExists = indvPenaltyExists;
	}
	
	/**
	 * With this is-prefixed getter and setIndvPenaltyExists, JavaBeans introspection reports a
	 * boolean property named indvPenaltyExists.
	 */
	public boolean isIndvPenaltyExists()
	{
	    return indvPenaltyExists;
	}
}
