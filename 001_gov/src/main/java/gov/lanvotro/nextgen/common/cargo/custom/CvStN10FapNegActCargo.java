package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_ST_N10_FAP_NEG_ACT: a property per column, named as the column in camel case.
 */
public class CvStN10FapNegActCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvStN10FapNegAct";

	private String n10CaseNo;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getN10CaseNo()
	{
		return n10CaseNo;
	}

	public void setN10CaseNo(String n10CaseNo)
	{
		this.n10CaseNo = n10CaseNo;
	}
}
