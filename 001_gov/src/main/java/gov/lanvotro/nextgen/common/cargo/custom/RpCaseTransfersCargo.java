/*
 * Holds one case move as from and to sets of county code, office and user id, plus the case number
 * and the moment of transfer. Each value is set and read through its own accessor with no checks
 * or conversion, so nothing ties the from side to the to side or stops them being equal.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RP_CASE_TRANSFERS: a property per column, named as the column in camel case.
 */
public class RpCaseTransfersCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpCaseTransfers";

	/**
	 * caseNum, fromOffice and toOffice are primitive longs: an unset value reads as 0 and cannot
	 * be told apart from a stored 0, while the String fields stay null until set.
	 */
	private long caseNum;
	private String fromCountyCd;
	private long fromOffice;
	private String fromUserId;
	private String toCountyCd;
	private long toOffice;
	private String toUserId;
	/**
	 * Timestamp is mutable and the setter and getter pass the same object, so changing the
	 * returned value also changes this field.
	 */
	private Timestamp transferredDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getFromCountyCd()
	{
		return fromCountyCd;
	}

	public void setFromCountyCd(String fromCountyCd)
	{
		this.fromCountyCd = fromCountyCd;
	}

	public long getFromOffice()
	{
		return fromOffice;
	}

	public void setFromOffice(long fromOffice)
	{
		this.fromOffice = fromOffice;
	}

	public String getFromUserId()
	{
		return fromUserId;
	}

	public void setFromUserId(String fromUserId)
	{
		this.fromUserId = fromUserId;
	}

	public String getToCountyCd()
	{
		return toCountyCd;
	}

	public void setToCountyCd(String toCountyCd)
	{
		this.toCountyCd = toCountyCd;
	}

	public long getToOffice()
	{
		return toOffice;
	}

	public void setToOffice(long toOffice)
	{
		this.toOffice = toOffice;
	}

	public String getToUserId()
	{
		return toUserId;
	}

	public void setToUserId(String toUserId)
	{
		this.toUserId = toUserId;
	}

	public Timestamp getTransferredDt()
	{
		return transferredDt;
	}

	public void setTransferredDt(Timestamp transferredDt)
	{
		this.transferredDt = transferredDt;
	}
}
