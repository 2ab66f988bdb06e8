package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_SE_USER_SEARCH: a property per column, named as the column in camel case.
 */
public class VSeUserSearchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VSeUserSearch";

	private String activeStatusCd;
	/**
	 * A primitive long, so an object never given a location reads 0, which cannot be told apart
	 * from a real location 0.
	 */
	private long defaultLocId;
	private String firstName;
	private String lastName;
	private String midName;
	private String t2UserId;
	/**
	 * A plain int with no bounds: the setter accepts negative values, and a new object reads 0,
	 * the same as an explicit zero count.
	 */
	private int t3UnsuccLoginAttempts;
	private char userTypeCd;
	private String value;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActiveStatusCd()
	{
		return activeStatusCd;
	}

	public void setActiveStatusCd(String activeStatusCd)
	{
		this.activeStatusCd = activeStatusCd;
	}

	public long getDefaultLocId()
	{
		return defaultLocId;
	}

	public void setDefaultLocId(long defaultLocId)
	{
		this.defaultLocId = defaultLocId;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getT2UserId()
	{
		return t2UserId;
	}

	public void setT2UserId(String t2UserId)
	{
		this.t2UserId = t2UserId;
	}

	public int getT3UnsuccLoginAttempts()
	{
		return t3UnsuccLoginAttempts;
	}

	public void setT3UnsuccLoginAttempts(int t3UnsuccLoginAttempts)
	{
		this.t3UnsuccLoginAttempts = t3UnsuccLoginAttempts;
	}

	public char getUserTypeCd()
	{
		return userTypeCd;
	}

	public void setUserTypeCd(char userTypeCd)
	{
		this.userTypeCd = userTypeCd;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
