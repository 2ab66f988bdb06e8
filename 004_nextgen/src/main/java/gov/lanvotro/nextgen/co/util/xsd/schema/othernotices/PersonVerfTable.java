package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes programName before the personVerf rows, the reverse of the field declaration
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "personVerfTable", propOrder = { "programName", "personVerf" })
public class PersonVerfTable {

	@XmlElement(required = true)
	protected List<PersonVerf> personVerf;
	@XmlElement(required = true)
	protected String programName;
	
	// Replaces the list the getter hands out, so lists taken earlier no longer affect this object.
	// Passing null makes the next get create a fresh empty list.
	public void setPersonVerf(List<PersonVerf> personVerf) {
		this.personVerf = personVerf;
	}

	/**
	 * Gets the value of the personVerf property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPersonVerf().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link PersonVerf }
	 * 
	 * 
	 */
	public List<PersonVerf> getPersonVerf() {
		if (personVerf == null) {
			personVerf = new ArrayList<PersonVerf>();
		}
		return this.personVerf;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}
	
}
