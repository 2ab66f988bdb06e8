/*
 * Carries one override summary row on top of AuditType0Cargo: period bounds, case and numeric ids,
 * a name, an assistance type and a user, each with a plain getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of OVERRIDE_SUMMARY_CUSTOM: a property per column, named as the column in camel case.
 */
public class OverrideSummaryCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.dynatable.OverrideSummaryCustom";

	/**
	 * Timestamps are stored by reference as passed, so a caller changing the object it passed in
	 * also changes what this cargo returns; nothing checks beginDt against endDt.
	 */
	private Timestamp beginDt;
	private long caseNum;
	private long edgNum;
	private Timestamp endDt;
	private String name;
	/**
	 * Boxed Long that reads null until set, whereas caseNum and edgNum read 0.
	 */
	private Long ovrdId;
	private String typeOfAssist;
	private String user;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Long getOvrdId()
	{
		return ovrdId;
	}

	public void setOvrdId(Long ovrdId)
	{
		this.ovrdId = ovrdId;
	}

	public String getTypeOfAssist()
	{
		return typeOfAssist;
	}

	public void setTypeOfAssist(String typeOfAssist)
	{
		this.typeOfAssist = typeOfAssist;
	}

	/**
	 * Returns the stored String unchanged, or null if it was never set.
	 */
	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}
}
