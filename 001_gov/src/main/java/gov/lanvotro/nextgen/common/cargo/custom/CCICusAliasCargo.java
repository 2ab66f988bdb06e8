/*
 * Holds one alias of a person, with name parts, gender, SSN and date of birth, as a serializable
 * cargo; CCICustomCargo keeps a list of these under customAliases.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One row of CCI_CUS_ALIAS: a property per column, named as the column in camel case.
 */
public class CCICusAliasCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The text ends in CCICusAlias without the Cargo suffix; code that matches on getTYPE must use
	 * it as written.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CCICusAlias";

	/**
	 * The date is an XMLGregorianCalendar, not a Timestamp as in the other beans. It is stored by
	 * reference, so the caller's later changes to that calendar show here.
	 */
	private XMLGregorianCalendar aliasDateofBirth;
	private String aliasFirstName;
	private String aliasGender;
	private String aliasLastName;
	private String aliasMiddleName;
	/**
	 * Kept as a String, so leading zeros survive and no format is enforced.
	 */
	private String aliasSsn;
	private String aliasSuffix;

	public String getTYPE()
	{
		return TYPE;
	}

	public XMLGregorianCalendar getAliasDateofBirth()
	{
		return aliasDateofBirth;
	}

	public void setAliasDateofBirth(XMLGregorianCalendar aliasDateofBirth)
	{
		this.aliasDateofBirth = aliasDateofBirth;
	}

	public String getAliasFirstName()
	{
		return aliasFirstName;
	}

	public void setAliasFirstName(String aliasFirstName)
	{
		this.aliasFirstName = aliasFirstName;
	}

	public String getAliasGender()
	{
		return aliasGender;
	}

	public void setAliasGender(String aliasGender)
	{
		this.aliasGender = aliasGender;
	}

	public String getAliasLastName()
	{
		return aliasLastName;
	}

	public void setAliasLastName(String aliasLastName)
	{
		this.aliasLastName = aliasLastName;
	}

	public String getAliasMiddleName()
	{
		return aliasMiddleName;
	}

	public void setAliasMiddleName(String aliasMiddleName)
	{
		this.aliasMiddleName = aliasMiddleName;
	}

	public String getAliasSsn()
	{
		return aliasSsn;
	}

	public void setAliasSsn(String aliasSsn)
	{
		this.aliasSsn = aliasSsn;
	}

	public String getAliasSuffix()
	{
		return aliasSuffix;
	}

	public void setAliasSuffix(String aliasSuffix)
	{
		this.aliasSuffix = aliasSuffix;
	}
}
