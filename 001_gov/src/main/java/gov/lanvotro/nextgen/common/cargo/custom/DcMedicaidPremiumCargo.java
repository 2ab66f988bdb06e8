/*
 * Holds one DC_MEDICAID_PREMIUM row as a mutable bean that extends AuditType1Cargo. Each private
 * field has a getter and a setter that read or write it directly, with no checks or conversions.
 * getTYPE returns one fixed name shared by every instance. Nothing links the fields, so callers
 * set the individual, sequence, months and type code one by one.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MEDICAID_PREMIUM: a property per column, named as the column in camel case.
 */
public class DcMedicaidPremiumCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package name plus the class name without its Cargo suffix; it is static, so getTYPE gives
	 * the same string for every row.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremium";

	private long indvId;
	private long medicaidSeqNum;
	/**
	 * Null until set, like premiumEndMonth; nothing checks that the begin month falls before the
	 * end month.
	 */
	private Timestamp premiumBeginMonth;
	private Timestamp premiumEndMonth;
	private String premiumTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getMedicaidSeqNum()
	{
		return medicaidSeqNum;
	}

	public void setMedicaidSeqNum(long medicaidSeqNum)
	{
		this.medicaidSeqNum = medicaidSeqNum;
	}

	public Timestamp getPremiumBeginMonth()
	{
		return premiumBeginMonth;
	}

	public void setPremiumBeginMonth(Timestamp premiumBeginMonth)
	{
		this.premiumBeginMonth = premiumBeginMonth;
	}

	public Timestamp getPremiumEndMonth()
	{
		return premiumEndMonth;
	}

	public void setPremiumEndMonth(Timestamp premiumEndMonth)
	{
		this.premiumEndMonth = premiumEndMonth;
	}

	public String getPremiumTypeCd()
	{
		return premiumTypeCd;
	}

	public void setPremiumTypeCd(String premiumTypeCd)
	{
		this.premiumTypeCd = premiumTypeCd;
	}
}
