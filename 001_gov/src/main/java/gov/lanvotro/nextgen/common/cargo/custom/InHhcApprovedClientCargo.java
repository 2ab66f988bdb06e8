/*
 * Holds one IN_HHC_APPROVED_CLIENT row: three date columns as text, indvId as text and ssn as an
 * int. The getters and setters copy nothing and check nothing.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_HHC_APPROVED_CLIENT: a property per column, named as the column in camel case.
 */
public class InHhcApprovedClientCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InHhcApprovedClient";

	/**
	 * draftIssueDt, issueDt and processDt are strings, so their order is neither compared nor
	 * enforced here.
	 */
	private String draftIssueDt;
	private String indvId;
	private String issueDt;
	private String processDt;
	/**
	 * An int tops out at 2,147,483,647, so any nine-digit value fits. It reads 0 when unset.
	 */
	private int ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDraftIssueDt()
	{
		return draftIssueDt;
	}

	public void setDraftIssueDt(String draftIssueDt)
	{
		this.draftIssueDt = draftIssueDt;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getIssueDt()
	{
		return issueDt;
	}

	public void setIssueDt(String issueDt)
	{
		this.issueDt = issueDt;
	}

	public String getProcessDt()
	{
		return processDt;
	}

	public void setProcessDt(String processDt)
	{
		this.processDt = processDt;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}
}
