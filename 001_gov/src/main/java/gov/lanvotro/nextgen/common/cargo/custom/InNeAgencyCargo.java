/*
 * Holds one agency record, a numeric contract number and a service group code, each stored and
 * returned as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_NE_AGENCY: a property per column, named as the column in camel case.
 */
public class InNeAgencyCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNeAgency";

	/**
	 * A primitive long, so it reads 0 until set, and a missing contract number cannot be told
	 * apart from 0.
	 */
	private long neagnContractNum;
	/**
	 * Null until set; any text is accepted.
	 */
	private String neagnServiceGroupCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getNeagnContractNum()
	{
		return neagnContractNum;
	}

	public void setNeagnContractNum(long neagnContractNum)
	{
		this.neagnContractNum = neagnContractNum;
	}

	public String getNeagnServiceGroupCd()
	{
		return neagnServiceGroupCd;
	}

	public void setNeagnServiceGroupCd(String neagnServiceGroupCd)
	{
		this.neagnServiceGroupCd = neagnServiceGroupCd;
	}
}
