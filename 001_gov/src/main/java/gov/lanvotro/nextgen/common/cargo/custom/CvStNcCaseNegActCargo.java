package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_ST_NC_CASE_NEG_ACT: a property per column, named as the column in camel case.
 */
public class CvStNcCaseNegActCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvStNcCaseNegAct";

	private String ncCaseNo;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getNcCaseNo()
	{
		return ncCaseNo;
	}

	public void setNcCaseNo(String ncCaseNo)
	{
		this.ncCaseNo = ncCaseNo;
	}
}
