/*
 * Carries eleven values for one row in private fields, each with a getter that returns it and a
 * setter that overwrites it. Nothing is computed or checked, so callers may fill the object in any
 * order before reading it back. getTYPE reports a fixed type string that is the same for every
 * instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_RCV_CHILD_SUP_PMNT: a property per column, named as the column in camel case.
 */
public class InRcvChildSupPmntCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InRcvChildSupPmnt";

	/**
	 * The amount is kept as text, not as a number, so any parsing, rounding or currency formatting
	 * is left to the callers.
	 */
	private String anticipatedAmt;
	private String apFstName;
	private String apLstName;
	private String apSearchsId;
	/**
	 * caseNum and indvId are primitive longs, so an unset one reads 0, never null, and cannot be
	 * told apart from an explicit zero.
	 */
	private long caseNum;
	private String firstName;
	/**
	 * incomeDt is the only nullable field that is not a String; setIncomeDt keeps the caller's
	 * Timestamp object itself, so later changes to that object show through getIncomeDt.
	 */
	private Timestamp incomeDt;
	private long indvId;
	private String lastName;
	/**
	 * ssn is a String here, so dashes and leading zeros are kept exactly as set; the same name is
	 * a Long in InRcvDeathMatchCargo and a long in InSdxCargo.
	 */
	private String ssn;
	private String unearnedIncomeTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAnticipatedAmt()
	{
		return anticipatedAmt;
	}

	public void setAnticipatedAmt(String anticipatedAmt)
	{
		this.anticipatedAmt = anticipatedAmt;
	}

	public String getApFstName()
	{
		return apFstName;
	}

	public void setApFstName(String apFstName)
	{
		this.apFstName = apFstName;
	}

	public String getApLstName()
	{
		return apLstName;
	}

	public void setApLstName(String apLstName)
	{
		this.apLstName = apLstName;
	}

	public String getApSearchsId()
	{
		return apSearchsId;
	}

	public void setApSearchsId(String apSearchsId)
	{
		this.apSearchsId = apSearchsId;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public Timestamp getIncomeDt()
	{
		return incomeDt;
	}

	public void setIncomeDt(Timestamp incomeDt)
	{
		this.incomeDt = incomeDt;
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

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getUnearnedIncomeTypeCd()
	{
		return unearnedIncomeTypeCd;
	}

	public void setUnearnedIncomeTypeCd(String unearnedIncomeTypeCd)
	{
		this.unearnedIncomeTypeCd = unearnedIncomeTypeCd;
	}
}
