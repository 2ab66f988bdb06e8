/*
 * Holds one work registration detail row as a serializable bean, with the case number kept as text
 * and the date of birth kept as a Timestamp.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SNAP_WORK_REG_DETAILS_CUSTOM: a property per column, named as the column in camel case.
 */
public class SnapWorkRegDetailsCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SnapWorkRegDetailsCustom";

	/**
	 * Unlike the long case numbers in some sibling beans, this one is text, so leading zeros are
	 * kept as given.
	 */
	private String caseNum;
	private Timestamp dobDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}
}
