package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SE_USER_ASSIGNMENTS: a property per column, named as the column in camel case.
 */
public class SeUserAssignmentsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE; with no setter, bean introspection sees it as a read-only property
	 * named TYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SeUserAssignments";

	private String dummy;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long locId;
	private long roleId;
	private String userId;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDummy()
	{
		return dummy;
	}

	public void setDummy(String dummy)
	{
		this.dummy = dummy;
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

	public long getLocId()
	{
		return locId;
	}

	public void setLocId(long locId)
	{
		this.locId = locId;
	}

	public long getRoleId()
	{
		return roleId;
	}

	public void setRoleId(long roleId)
	{
		this.roleId = roleId;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
