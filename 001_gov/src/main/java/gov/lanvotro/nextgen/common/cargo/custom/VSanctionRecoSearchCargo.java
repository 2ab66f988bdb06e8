/*
 * Holds one person-level search result as plain data: name fields, birth date, gender code, county
 * code and sanction fields, each with a pass-through getter and setter. The class keeps a name
 * field alongside firstName, midName, lastName and sufxName but never derives one from the others,
 * so keeping them consistent falls to whoever sets them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_SANCTION_RECO_SEARCH: a property per column, named as the column in camel case.
 */
public class VSanctionRecoSearchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VSanctionRecoSearch";

	private String addrCountyCd;
	/**
	 * caseNum and indvId are ints here, with a maximum of 2,147,483,647; a larger long value cast
	 * down to store here wraps around, so 3,000,000,000 becomes -1,294,967,296.
	 */
	private int caseNum;
	/**
	 * The setter keeps the caller's Timestamp object itself, so changes made to it later through
	 * the caller's reference show up in getDobDt.
	 */
	private Timestamp dobDt;
	private String firstName;
	private char genderCd;
	private char goodCauseGrantedSw;
	private int indvId;
	private String lastName;
	private String midName;
	private String name;
	/**
	 * sanctionDt is a String while dobDt is a Timestamp, so sorting by sanctionDt orders by
	 * characters, not by time.
	 */
	private String sanctionDt;
	private String sanctionStatus;
	private String sufxName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(int caseNum)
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

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public char getGoodCauseGrantedSw()
	{
		return goodCauseGrantedSw;
	}

	public void setGoodCauseGrantedSw(char goodCauseGrantedSw)
	{
		this.goodCauseGrantedSw = goodCauseGrantedSw;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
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

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getSanctionDt()
	{
		return sanctionDt;
	}

	public void setSanctionDt(String sanctionDt)
	{
		this.sanctionDt = sanctionDt;
	}

	public String getSanctionStatus()
	{
		return sanctionStatus;
	}

	public void setSanctionStatus(String sanctionStatus)
	{
		this.sanctionStatus = sanctionStatus;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}
}
