/*
 * Carries one management record for a case as fields behind getter and setter pairs, extending
 * AuditType1Cargo with Java serialization.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MANAGEMENT: a property per column, named as the column in camel case.
 */
public class DcManagementCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcManagement";

	/**
	 * A primitive long, so an unset case number reads 0.
	 */
	private long caseNum;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * managementMonth is a full Timestamp held apart from the effective range; nothing checks that
	 * it falls between effBeginDt and effEndDt, and nothing truncates it to a month.
	 */
	private Timestamp managementMonth;
	private String managementVrfCd;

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

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public Timestamp getManagementMonth()
	{
		return managementMonth;
	}

	public void setManagementMonth(Timestamp managementMonth)
	{
		this.managementMonth = managementMonth;
	}

	public String getManagementVrfCd()
	{
		return managementVrfCd;
	}

	public void setManagementVrfCd(String managementVrfCd)
	{
		// The code is stored as given, and null is accepted.
		this.managementVrfCd = managementVrfCd;
	}
}
