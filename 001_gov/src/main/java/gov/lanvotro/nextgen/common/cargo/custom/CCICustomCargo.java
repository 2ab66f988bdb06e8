/*
 * Holds one person's identity record: names, SSN, birth and death dates, citizenship, the
 * birthVerCD, citizenshipVerCD and deathVerCD codes, and lists of alias and participating-program
 * records. The lists hold CCICusAliasCargo and CCICusParticipatingSysCargo items that callers
 * build and attach through the setters; this class only stores and returns them. Like the other
 * cargos, it extends AuditType0Cargo and returns a fixed type string from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.List;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One row of CCI_CUSTOM: a property per column, named as the column in camel case.
 */
public class CCICustomCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Serialization of this object works only if the lists set here are of a serializable List
	 * type, such as ArrayList; the element classes already implement Serializable.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CCICustom";

	private String birthVerCD;
	private String citizenship;
	private String citizenshipVerCD;
	/**
	 * Stored as the caller's list, not copied: adding to or clearing that list later changes this
	 * cargo, and a null list stays null rather than becoming empty.
	 */
	private List<CCICusAliasCargo> customAliases;
	/**
	 * Dates use XMLGregorianCalendar as in CCICusAliasCargo; an unset date of death reads null.
	 */
	private XMLGregorianCalendar dateofBirth;
	private XMLGregorianCalendar dateofDeath;
	private String deathVerCD;
	private String firstName;
	private String gender;
	private String identityVrf;
	/**
	 * A String, not a boolean, so callers compare it against their own codes; null is returned
	 * when it was never set.
	 */
	private String inactiveInd;
	private String lastName;
	private String middleName;
	private List<CCICusParticipatingSysCargo> participatingSystem;
	/**
	 * personID, registeredPersonIndicator and the name fields repeat those in CCICargo and
	 * CCICusAliasCargo but are separate values; nothing keeps them in step.
	 */
	private String personID;
	private String registeredPersonIndicator;
	private String ssn;
	private String suffix;
	private String userId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBirthVerCD()
	{
		return birthVerCD;
	}

	public void setBirthVerCD(String birthVerCD)
	{
		this.birthVerCD = birthVerCD;
	}

	public String getCitizenship()
	{
		return citizenship;
	}

	public void setCitizenship(String citizenship)
	{
		this.citizenship = citizenship;
	}

	public String getCitizenshipVerCD()
	{
		return citizenshipVerCD;
	}

	public void setCitizenshipVerCD(String citizenshipVerCD)
	{
		this.citizenshipVerCD = citizenshipVerCD;
	}

	public List<CCICusAliasCargo> getCustomAliases()
	{
		return customAliases;
	}

	public void setCustomAliases(List<CCICusAliasCargo> customAliases)
	{
		this.customAliases = customAliases;
	}

	public XMLGregorianCalendar getDateofBirth()
	{
		return dateofBirth;
	}

	public void setDateofBirth(XMLGregorianCalendar dateofBirth)
	{
		this.dateofBirth = dateofBirth;
	}

	public XMLGregorianCalendar getDateofDeath()
	{
		return dateofDeath;
	}

	public void setDateofDeath(XMLGregorianCalendar dateofDeath)
	{
		this.dateofDeath = dateofDeath;
	}

	public String getDeathVerCD()
	{
		return deathVerCD;
	}

	public void setDeathVerCD(String deathVerCD)
	{
		this.deathVerCD = deathVerCD;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getIdentityVrf()
	{
		return identityVrf;
	}

	public void setIdentityVrf(String identityVrf)
	{
		this.identityVrf = identityVrf;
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

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public List<CCICusParticipatingSysCargo> getParticipatingSystem()
	{
		return participatingSystem;
	}

	public void setParticipatingSystem(List<CCICusParticipatingSysCargo> participatingSystem)
	{
		this.participatingSystem = participatingSystem;
	}

	public String getPersonID()
	{
		return personID;
	}

	public void setPersonID(String personID)
	{
		this.personID = personID;
	}

	public String getRegisteredPersonIndicator()
	{
		return registeredPersonIndicator;
	}

	public void setRegisteredPersonIndicator(String registeredPersonIndicator)
	{
		this.registeredPersonIndicator = registeredPersonIndicator;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
