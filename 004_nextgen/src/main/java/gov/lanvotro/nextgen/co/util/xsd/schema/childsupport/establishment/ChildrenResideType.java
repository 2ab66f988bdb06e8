package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for childrenResideType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "childrenResideType", propOrder = { "childrenResideName",
		"childrenResideRelation" })
public class ChildrenResideType {

	// Name and relation are independent: either can be set without the other, and a null one is
	// left out of the output.
	protected ChildrenResideNameType childrenResideName;
	// Relation is free text, and no list of allowed values is enforced here.
	protected String childrenResideRelation;

	/**
	 * Gets the value of the childrenResideName property.
	 * 
	 * possible object is {@link ChildrenResideNameType }
	 * 
	 */
	public ChildrenResideNameType getChildrenResideName() {
		return childrenResideName;
	}

	/**
	 * Sets the value of the childrenResideName property.
	 * 
	 * allowed object is {@link ChildrenResideNameType }
	 * 
	 */
	public void setChildrenResideName(ChildrenResideNameType value) {
		this.childrenResideName = value;
	}

	/**
	 * Gets the value of the childrenResideRelation property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getChildrenResideRelation() {
		return childrenResideRelation;
	}

	/**
	 * Sets the value of the childrenResideRelation property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setChildrenResideRelation(String value) {
		this.childrenResideRelation = value;
	}

}
