/*
 * Holds three text values for one warrant record, each stored and returned unchanged by its getter
 * and setter with no parsing.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_CS_WARRANT: a property per column, named as the column in camel case.
 */
public class InCsWarrantCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InCsWarrant";

	/**
	 * csWarrantIssueDt is a String, so nothing here parses or checks it as a date.
	 */
	private String csWarrantIssueDt;
	private String csWarrantNum;
	/**
	 * custodialParentIndvId is a String here but a long in InChildSupportReferralCargo. Moving it
	 * between the two needs Long.parseLong, which throws NumberFormatException on null or
	 * non-digit text.
	 */
	private String custodialParentIndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCsWarrantIssueDt()
	{
		return csWarrantIssueDt;
	}

	public void setCsWarrantIssueDt(String csWarrantIssueDt)
	{
		this.csWarrantIssueDt = csWarrantIssueDt;
	}

	public String getCsWarrantNum()
	{
		return csWarrantNum;
	}

	public void setCsWarrantNum(String csWarrantNum)
	{
		this.csWarrantNum = csWarrantNum;
	}

	public String getCustodialParentIndvId()
	{
		return custodialParentIndvId;
	}

	public void setCustodialParentIndvId(String custodialParentIndvId)
	{
		this.custodialParentIndvId = custodialParentIndvId;
	}
}
