/*
 * Holds one person's verification entry for JAXB binding: name, item, due date and list as
 * required text, plus an optional HOH flag and DOB text.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "personVerf", propOrder = { "personName", "verificationItem", "dueDate", "verificationList", "HOH", "DOB" })
public class PersonVerf {

	@XmlElement(required = true)
	protected String personName;
	@XmlElement(required = true)
	protected String verificationItem;
	@XmlElement(required = true)
	protected String dueDate;
	@XmlElement(required = true)
	protected String verificationList;
	// HOH is a primitive boolean, so it can never be null; it defaults to false and is always
	// written, even though required is false.
	@XmlElement(required = false)
	protected boolean HOH;
	// DOB, if left null, is omitted from the output.
	@XmlElement(required = false)
	protected String DOB;

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String value) {
		this.personName = value;
	}

	public String getVerificationItem() {
		return verificationItem;
	}

	public void setVerificationItem(String value) {
		this.verificationItem = value;
	}

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String value) {
		this.dueDate = value;
	}

	public String getVerificationList() {
		return verificationList;
	}

	public void setVerificationList(String value) {
		this.verificationList = value;
	}
	
	public boolean isHOH() {
		return HOH;
	}

	public void setHOH(boolean hOH) {
		HOH = hOH;
	}

	public String getDOB() {
		return DOB;
	}

	public void setDOB(String dOB) {
		DOB = dOB;
	}

	
}
