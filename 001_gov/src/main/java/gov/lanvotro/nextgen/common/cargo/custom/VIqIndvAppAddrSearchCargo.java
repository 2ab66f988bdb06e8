/*
 * Holds search result values in private fields, each with a getter that returns it and a setter
 * that assigns it unchanged, and adds no logic of its own. Unlike VIqIndvAddrSearchCargo, it
 * stores most codes and identifiers as Strings, and its two numeric fields are ints. Limits and
 * empty values therefore differ between these two classes even where field names match.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_IQ_INDV_APP_ADDR_SEARCH: a property per column, named as the column in camel case.
 */
public class VIqIndvAppAddrSearchCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The qualified class name without the Cargo suffix; getTYPE returns this one constant.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAppAddrSearch";

	private String addrTypeCd;
	private String appModeCd;
	private String applicationStatusCd;
	/**
	 * An int, so case numbers above 2,147,483,647 cannot be held, and an unset value reads 0;
	 * other cargos here type caseNum as a long.
	 */
	private int caseNum;
	private String conversionCd;
	private String createSystemCd;
	private Timestamp dobDt;
	private String ethnicityCd;
	/**
	 * An int like caseNum, with no range check, so any county code passed in, including a negative
	 * one, is stored.
	 */
	private int fipsCntyCd;
	private String firstName;
	/**
	 * genderCd and inactiveInd are Strings here, so null means unset and multi-character values
	 * are accepted, unlike the char fields of VIqIndvAddrSearchCargo.
	 */
	private String genderCd;
	private String inactiveInd;
	private String lastName;
	private String midName;
	private String prefixName;
	private String raceCd;
	/**
	 * ssn is a String here, matching VIqIndividualAppSearchCargo rather than the long used in
	 * VIqIndvAddrSearchCargo.
	 */
	private String ssn;
	private String sufxName;
	/**
	 * The three identifiers t1IndvId, t3AppNum and t3IndvId are Strings that read null until set,
	 * with no link between t1IndvId and t3IndvId.
	 */
	private String t1IndvId;
	private String t3AppNum;
	private String t3IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
	}

	public String getAppModeCd()
	{
		return appModeCd;
	}

	public void setAppModeCd(String appModeCd)
	{
		this.appModeCd = appModeCd;
	}

	public String getApplicationStatusCd()
	{
		return applicationStatusCd;
	}

	public void setApplicationStatusCd(String applicationStatusCd)
	{
		this.applicationStatusCd = applicationStatusCd;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getConversionCd()
	{
		return conversionCd;
	}

	public void setConversionCd(String conversionCd)
	{
		this.conversionCd = conversionCd;
	}

	public String getCreateSystemCd()
	{
		return createSystemCd;
	}

	public void setCreateSystemCd(String createSystemCd)
	{
		this.createSystemCd = createSystemCd;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	/**
	 * Stores the given Timestamp reference itself; no copy is made.
	 */
	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEthnicityCd()
	{
		return ethnicityCd;
	}

	public void setEthnicityCd(String ethnicityCd)
	{
		this.ethnicityCd = ethnicityCd;
	}

	public int getFipsCntyCd()
	{
		return fipsCntyCd;
	}

	public void setFipsCntyCd(int fipsCntyCd)
	{
		this.fipsCntyCd = fipsCntyCd;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(String genderCd)
	{
		this.genderCd = genderCd;
	}

	public String getInactiveInd()
	{
		return inactiveInd;
	}

	public void setInactiveInd(String inactiveInd)
	{
		this.inactiveInd = inactiveInd;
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

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public String getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(String t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public String getT3AppNum()
	{
		return t3AppNum;
	}

	public void setT3AppNum(String t3AppNum)
	{
		this.t3AppNum = t3AppNum;
	}

	public String getT3IndvId()
	{
		return t3IndvId;
	}

	public void setT3IndvId(String t3IndvId)
	{
		this.t3IndvId = t3IndvId;
	}
}
