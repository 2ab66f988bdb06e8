/*
 * Carries a county code and name, case and child ids, a name and a count as a mutable
 * AuditType0Cargo bean, with accessors that store and return values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PAYMENT_ACC_SAMPLE_CUSTOM: a property per column, named as the column in camel case.
 */
public class PmPaymentAccSampleCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmPaymentAccSampleCustom";

	private String addrCountyCd;
	private String addrCountyName;
	private long caseNum;
	/**
	 * A long here, while PmIndvRegFeeCargo holds childIndvId as a String.
	 */
	private long childIndvId;
	/**
	 * Primitive long, so an unset count reads 0, the same as a real count of zero.
	 */
	private long count;
	/**
	 * The bean gives this single name string no structure, for example no split into first and
	 * last parts.
	 */
	private String name;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public String getAddrCountyName()
	{
		return addrCountyName;
	}

	public void setAddrCountyName(String addrCountyName)
	{
		this.addrCountyName = addrCountyName;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public long getCount()
	{
		return count;
	}

	public void setCount(long count)
	{
		this.count = count;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
