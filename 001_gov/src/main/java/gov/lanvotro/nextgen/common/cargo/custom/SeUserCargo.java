package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SE_USER: a property per column, named as the column in camel case.
 */
public class SeUserCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The fixed value getTYPE hands back; it is static final, so every instance reports the same
	 * string.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SeUser";

	private String activeStatusCd;
	private char allowMultipleLoginSw;
	private String contractorSw;
	private long defaultLocId;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String email;
	private String firstName;
	private char globalSecAdmin;
	private String histNavInd;
	private String idCode;
	private Timestamp lastLoginTime;
	private String lastName;
	private String midName;
	private String phNum;
	private String preferredName;
	private String prefixName;
	/**
	 * Held as int, while the assignment cargo keeps roleId as long, so copying a value across
	 * needs an explicit (int) cast, which keeps only the low 32 bits.
	 */
	private int roleId;
	private String sufxName;
	/**
	 * An int counter here, whereas the state cargo stores the same-named value as long.
	 * serialVersionUID is fixed at 1L, so changing this field's type makes objects serialized
	 * before the change fail to deserialize.
	 */
	private int unsuccLoginAttempts;
	private String userId;
	private char userTypeCd;
	private char voidSw;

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

	public char getAllowMultipleLoginSw()
	{
		return allowMultipleLoginSw;
	}

	public void setAllowMultipleLoginSw(char allowMultipleLoginSw)
	{
		this.allowMultipleLoginSw = allowMultipleLoginSw;
	}

	public String getContractorSw()
	{
		return contractorSw;
	}

	public void setContractorSw(String contractorSw)
	{
		this.contractorSw = contractorSw;
	}

	public long getDefaultLocId()
	{
		return defaultLocId;
	}

	public void setDefaultLocId(long defaultLocId)
	{
		this.defaultLocId = defaultLocId;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Stores the caller's Timestamp reference itself, not a copy, so later changes to that object
	 * through setTime or setNanos show up here too; the same holds for the other Timestamp setters
	 * in this class.
	 */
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

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGlobalSecAdmin()
	{
		return globalSecAdmin;
	}

	public void setGlobalSecAdmin(char globalSecAdmin)
	{
		this.globalSecAdmin = globalSecAdmin;
	}

	public String getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(String histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public String getIdCode()
	{
		return idCode;
	}

	public void setIdCode(String idCode)
	{
		this.idCode = idCode;
	}

	public Timestamp getLastLoginTime()
	{
		return lastLoginTime;
	}

	public void setLastLoginTime(Timestamp lastLoginTime)
	{
		this.lastLoginTime = lastLoginTime;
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

	public String getPhNum()
	{
		return phNum;
	}

	public void setPhNum(String phNum)
	{
		this.phNum = phNum;
	}

	public String getPreferredName()
	{
		return preferredName;
	}

	public void setPreferredName(String preferredName)
	{
		this.preferredName = preferredName;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public int getRoleId()
	{
		return roleId;
	}

	public void setRoleId(int roleId)
	{
		this.roleId = roleId;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public int getUnsuccLoginAttempts()
	{
		return unsuccLoginAttempts;
	}

	public void setUnsuccLoginAttempts(int unsuccLoginAttempts)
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

	public char getUserTypeCd()
	{
		return userTypeCd;
	}

	public void setUserTypeCd(char userTypeCd)
	{
		this.userTypeCd = userTypeCd;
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
