/*
 * Holds one IN_EDRS_SEND row as a mutable bean: each setter stores its argument as given and each
 * getter returns it, with no validation. Thirteen fields have an old counterpart, such as ssn and
 * oldSsn or firstName and oldFirstName, so one row carries both versions, but nothing here
 * compares them or fills one from the other. Only alias has an old counterpart; alias2 to alias5
 * do not. Birth dates use java.util.Date, while decision and start dates use java.sql.Timestamp.
 * getTYPE returns a fixed name for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of IN_EDRS_SEND: a property per column, named as the column in camel case.
 */
public class InEdrsSendCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1. Changing it makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InEdrsSend";

	private String alias;
	private String alias2;
	private String alias3;
	private String alias4;
	private String alias5;
	private String altidIssueCountry;
	private String altidNum;
	/**
	 * altidTypeId and oldAltidTypeId read 0 when unset, so a missing id type cannot be told apart
	 * from an id type of 0.
	 */
	private long altidTypeId;
	/**
	 * caseNum is the only boxed number in this class, so it reads null when unset while every
	 * other numeric field reads 0. Unboxing a null caseNum into a long throws
	 * NullPointerException.
	 */
	private Long caseNum;
	/**
	 * The Timestamp and Date setters keep the caller's object rather than a copy, so later changes
	 * to that object show through this cargo.
	 */
	private Timestamp decisionDt;
	/**
	 * dobDt is declared as java.util.Date, so a java.sql.Timestamp or a java.sql.Date can also be
	 * passed, because both are subclasses of it.
	 */
	private Date dobDt;
	/**
	 * edrsResponse is an int that reads 0 until set, and this class gives 0 no special meaning.
	 */
	private int edrsResponse;
	private String firstName;
	private String genderCd;
	private long indvId;
	private String lastName;
	private long locCd;
	/**
	 * middleInitial is a String, so it may hold more than one character; no length is enforced
	 * here.
	 */
	private String middleInitial;
	private long offenseCd;
	/**
	 * Each old field has the same type as its current counterpart, so a value can be copied within
	 * a pair without conversion.
	 */
	private String oldAlias;
	private String oldAltidIssueCountry;
	private String oldAltidNum;
	private long oldAltidTypeId;
	private Timestamp oldDecisionDt;
	private Date oldDobDt;
	private String oldFirstName;
	private String oldGenderCd;
	private String oldLastName;
	private String oldMiddleInitial;
	/**
	 * oldSsn and ssn are longs, so leading zeros are not kept: for example, 000000123 reads back
	 * as 123.
	 */
	private long oldSsn;
	private Timestamp oldStartDt;
	private String oldSuffix;
	/**
	 * penaltyLength is an int, with no unit or range fixed here.
	 */
	private int penaltyLength;
	private long ssn;
	private Timestamp startDt;
	private String suffix;
	/**
	 * transactionType is a free string; nothing here limits it to a set of codes.
	 */
	private String transactionType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAlias()
	{
		return alias;
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	public String getAlias2()
	{
		return alias2;
	}

	public void setAlias2(String alias2)
	{
		this.alias2 = alias2;
	}

	public String getAlias3()
	{
		return alias3;
	}

	public void setAlias3(String alias3)
	{
		this.alias3 = alias3;
	}

	public String getAlias4()
	{
		return alias4;
	}

	public void setAlias4(String alias4)
	{
		this.alias4 = alias4;
	}

	public String getAlias5()
	{
		return alias5;
	}

	public void setAlias5(String alias5)
	{
		this.alias5 = alias5;
	}

	public String getAltidIssueCountry()
	{
		return altidIssueCountry;
	}

	public void setAltidIssueCountry(String altidIssueCountry)
	{
		this.altidIssueCountry = altidIssueCountry;
	}

	public String getAltidNum()
	{
		return altidNum;
	}

	public void setAltidNum(String altidNum)
	{
		this.altidNum = altidNum;
	}

	public long getAltidTypeId()
	{
		return altidTypeId;
	}

	public void setAltidTypeId(long altidTypeId)
	{
		this.altidTypeId = altidTypeId;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getDecisionDt()
	{
		return decisionDt;
	}

	public void setDecisionDt(Timestamp decisionDt)
	{
		this.decisionDt = decisionDt;
	}

	public Date getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Date dobDt)
	{
		this.dobDt = dobDt;
	}

	public int getEdrsResponse()
	{
		return edrsResponse;
	}

	public void setEdrsResponse(int edrsResponse)
	{
		this.edrsResponse = edrsResponse;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(String genderCd)
	{
		this.genderCd = genderCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public long getLocCd()
	{
		return locCd;
	}

	public void setLocCd(long locCd)
	{
		this.locCd = locCd;
	}

	public String getMiddleInitial()
	{
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial)
	{
		this.middleInitial = middleInitial;
	}

	public long getOffenseCd()
	{
		return offenseCd;
	}

	public void setOffenseCd(long offenseCd)
	{
		this.offenseCd = offenseCd;
	}

	public String getOldAlias()
	{
		return oldAlias;
	}

	public void setOldAlias(String oldAlias)
	{
		this.oldAlias = oldAlias;
	}

	public String getOldAltidIssueCountry()
	{
		return oldAltidIssueCountry;
	}

	public void setOldAltidIssueCountry(String oldAltidIssueCountry)
	{
		this.oldAltidIssueCountry = oldAltidIssueCountry;
	}

	public String getOldAltidNum()
	{
		return oldAltidNum;
	}

	public void setOldAltidNum(String oldAltidNum)
	{
		this.oldAltidNum = oldAltidNum;
	}

	public long getOldAltidTypeId()
	{
		return oldAltidTypeId;
	}

	public void setOldAltidTypeId(long oldAltidTypeId)
	{
		this.oldAltidTypeId = oldAltidTypeId;
	}

	public Timestamp getOldDecisionDt()
	{
		return oldDecisionDt;
	}

	public void setOldDecisionDt(Timestamp oldDecisionDt)
	{
		this.oldDecisionDt = oldDecisionDt;
	}

	public Date getOldDobDt()
	{
		return oldDobDt;
	}

	public void setOldDobDt(Date oldDobDt)
	{
		this.oldDobDt = oldDobDt;
	}

	public String getOldFirstName()
	{
		return oldFirstName;
	}

	public void setOldFirstName(String oldFirstName)
	{
		this.oldFirstName = oldFirstName;
	}

	public String getOldGenderCd()
	{
		return oldGenderCd;
	}

	public void setOldGenderCd(String oldGenderCd)
	{
		this.oldGenderCd = oldGenderCd;
	}

	public String getOldLastName()
	{
		return oldLastName;
	}

	public void setOldLastName(String oldLastName)
	{
		this.oldLastName = oldLastName;
	}

	public String getOldMiddleInitial()
	{
		return oldMiddleInitial;
	}

	public void setOldMiddleInitial(String oldMiddleInitial)
	{
		this.oldMiddleInitial = oldMiddleInitial;
	}

	public long getOldSsn()
	{
		return oldSsn;
	}

	public void setOldSsn(long oldSsn)
	{
		this.oldSsn = oldSsn;
	}

	public Timestamp getOldStartDt()
	{
		return oldStartDt;
	}

	public void setOldStartDt(Timestamp oldStartDt)
	{
		this.oldStartDt = oldStartDt;
	}

	public String getOldSuffix()
	{
		return oldSuffix;
	}

	public void setOldSuffix(String oldSuffix)
	{
		this.oldSuffix = oldSuffix;
	}

	public int getPenaltyLength()
	{
		return penaltyLength;
	}

	public void setPenaltyLength(int penaltyLength)
	{
		this.penaltyLength = penaltyLength;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public Timestamp getStartDt()
	{
		return startDt;
	}

	public void setStartDt(Timestamp startDt)
	{
		this.startDt = startDt;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public String getTransactionType()
	{
		return transactionType;
	}

	public void setTransactionType(String transactionType)
	{
		this.transactionType = transactionType;
	}
}
