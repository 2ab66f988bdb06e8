package gov.lanvotro.nextgen.framework.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user: identity, employee and office data, and the application roles (each role
 * a map of role id to role name).
 */
public class User implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String userId;
	private String firstName;
	private String lastName;
	private char userTypeCd;
	private long empId;
	private String empNum;
	private long unitNum;
	private long primaryOffice;
	private long defaultLocation;
	private long loggedInOffice;
	private long failedLoginAttempts;
	private String globalSecAdmin;
	private boolean allowMultipleLogin;
	private boolean activeSwitch;
	private boolean contractorSwitch;
	private List appRoles = new ArrayList();
	private Map offices = new HashMap();
	private Map restrictedEntities = new HashMap();

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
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

	public char getUserTypeCd()
	{
		return userTypeCd;
	}

	public void setUserTypeCd(char userTypeCd)
	{
		this.userTypeCd = userTypeCd;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getEmpNum()
	{
		return empNum;
	}

	public void setEmpNum(String empNum)
	{
		this.empNum = empNum;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}

	public long getPrimaryOffice()
	{
		return primaryOffice;
	}

	public void setPrimaryOffice(long primaryOffice)
	{
		this.primaryOffice = primaryOffice;
	}

	public long getdefaultLocation()
	{
		return defaultLocation;
	}

	public void setdefaultLocation(long defaultLocation)
	{
		this.defaultLocation = defaultLocation;
	}

	public long getLoggedInOffice()
	{
		return loggedInOffice;
	}

	public void setLoggedInOffice(long loggedInOffice)
	{
		this.loggedInOffice = loggedInOffice;
	}

	public long getFailedLoginAttempts()
	{
		return failedLoginAttempts;
	}

	public void setFailedLoginAttempts(long failedLoginAttempts)
	{
		this.failedLoginAttempts = failedLoginAttempts;
	}

	/**
	 * @param globalSecAdmin "Y" when the user is a global security administrator
	 */
	public void setGlobalSecAdmin(String globalSecAdmin)
	{
		this.globalSecAdmin = globalSecAdmin;
	}

	public boolean isGlobalSecAdmin()
	{
		return "Y".equalsIgnoreCase(globalSecAdmin);
	}

	public void setAllowMultipleLogin(boolean allowMultipleLogin)
	{
		this.allowMultipleLogin = allowMultipleLogin;
	}

	public boolean checkMultipleLoginAllowed()
	{
		return allowMultipleLogin;
	}

	public void setActiveSwitch(boolean activeSwitch)
	{
		this.activeSwitch = activeSwitch;
	}

	public boolean getActiveSwitch()
	{
		return activeSwitch;
	}

	public void setContractorSwitch(boolean contractorSwitch)
	{
		this.contractorSwitch = contractorSwitch;
	}

	public boolean getContractorSwitch()
	{
		return contractorSwitch;
	}

	/**
	 * @return the application roles, each a map of role id to role name
	 */
	public List getAppRoles()
	{
		return appRoles;
	}

	public void setAppRoles(List appRoles)
	{
		this.appRoles = appRoles;
	}

	/**
	 * @return the user's offices, keyed by office number
	 */
	public Map getOffices()
	{
		return offices;
	}

	public void setOffices(Map offices)
	{
		this.offices = offices;
	}

	/**
	 * @return the restricted entities, lists of keys by key type
	 */
	public Map getRestrictedEntities()
	{
		return restrictedEntities;
	}

	public void setRestrictedEntities(Map restrictedEntities)
	{
		this.restrictedEntities = restrictedEntities;
	}

	/**
	 * @return true when one of the user's application roles has this name
	 */
	public boolean isApplicationRole(String roleName)
	{
		for (Iterator i = appRoles.iterator(); i.hasNext();)
		{
			if (((Map) i.next()).containsValue(roleName))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * @return true when one of the user's application roles has this id
	 */
	public boolean isApplicationRoleWithKey(String roleId)
	{
		for (Iterator i = appRoles.iterator(); i.hasNext();)
		{
			if (((Map) i.next()).containsKey(roleId))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * @return true when the user holds the role, given by id or by name
	 */
	public boolean isAuthorizedRole(String role)
	{
		return isApplicationRoleWithKey(role) || isApplicationRole(role);
	}
}
