package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SE_USER_STATE: a property per column, named as the column in camel case.
 */
public class SeUserStateCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SeUserState";

	/**
	 * Kept as long here but as int in the user cargo, so copying into that cargo needs an (int)
	 * cast.
	 */
	private long unsuccLoginAttempts;
	private String userId;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getUnsuccLoginAttempts()
	{
		return unsuccLoginAttempts;
	}

	public void setUnsuccLoginAttempts(long unsuccLoginAttempts)
	{
		this.unsuccLoginAttempts = unsuccLoginAttempts;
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
