package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_ST_CB_CASE_BASE: a property per column, named as the column in camel case.
 */
public class CvStCbCaseBaseCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvStCbCaseBase";

	private String cbCaseNo;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCbCaseNo()
	{
		return cbCaseNo;
	}

	public void setCbCaseNo(String cbCaseNo)
	{
		this.cbCaseNo = cbCaseNo;
	}
}
