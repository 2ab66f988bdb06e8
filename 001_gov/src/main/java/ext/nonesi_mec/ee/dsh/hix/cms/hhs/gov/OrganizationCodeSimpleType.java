package ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OrganizationCodeSimpleType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="OrganizationCodeSimpleType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="MEDC"/>
 *     &lt;enumeration value="CHIP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "OrganizationCodeSimpleType")
@XmlEnum
public enum OrganizationCodeSimpleType {

	/**
	 * The constant names are the XML token values, so renaming a constant changes what goes on the
	 * wire.
	 */
	MEDC, CHIP;

	public String value() {
		return name();
	}

	/**
	 * Case-sensitive: "medc" or any unknown code throws IllegalArgumentException.
	 */
	public static OrganizationCodeSimpleType fromValue(String v) {
		return valueOf(v);
	}

}
