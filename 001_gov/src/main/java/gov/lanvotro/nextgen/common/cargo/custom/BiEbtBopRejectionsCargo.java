package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_EBT_BOP_REJECTIONS: a property per column, named as the column in camel case.
 */
public class BiEbtBopRejectionsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiEbtBopRejections";

	private int edgNum;
	private int ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(int edgNum)
	{
		this.edgNum = edgNum;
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
