/*
 * Holds the four parts of a name as plain strings that JAXB maps straight from the fields, writing
 * them as given name, middle name, surname, then suffix. The setters store values unchanged, with
 * no trimming or checks, and nothing here joins the parts into one name.
 */
package ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A person's name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonNameType", propOrder = {"personGivenName", "personMiddleName", "personSurName", "personNameSuffixText"})
public class PersonNameType
{
	// Any part may be null, and JAXB then leaves that element out.
	protected String personGivenName;
	protected String personMiddleName;
	protected String personSurName;
	protected String personNameSuffixText;

	public String getPersonGivenName()
	{
		return personGivenName;
	}

	public void setPersonGivenName(String value)
	{
		this.personGivenName = value;
	}

	public String getPersonMiddleName()
	{
		return personMiddleName;
	}

	public void setPersonMiddleName(String value)
	{
		this.personMiddleName = value;
	}

	public String getPersonSurName()
	{
		return personSurName;
	}

	public void setPersonSurName(String value)
	{
		this.personSurName = value;
	}

	public String getPersonNameSuffixText()
	{
		return personNameSuffixText;
	}

	public void setPersonNameSuffixText(String value)
	{
		this.personNameSuffixText = value;
	}
}
