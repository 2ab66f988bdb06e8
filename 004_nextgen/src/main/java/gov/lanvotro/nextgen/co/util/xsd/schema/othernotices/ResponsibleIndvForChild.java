/*
 * Binds a pair of required string elements through JAXB field access, written in the order
 * memberName, then chileName.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "responsibleIndvForChild", propOrder = { "memberName", "chileName" })
public class ResponsibleIndvForChild {
	
	@XmlElement(required = true)
	protected String memberName;
	// The XML element takes the field name chileName, so renaming this field changes the element
	// and must match the propOrder entry.
	@XmlElement(required = true)
	protected String chileName;
	
	public String getMemberName() {
		return memberName;
	}
	public void setMemberName(String value) {
		this.memberName = value;
	}
	
	public String getChileName() {
		return chileName;
	}
	public void setChileName(String value) {
		this.chileName = value;
	}
	
}
