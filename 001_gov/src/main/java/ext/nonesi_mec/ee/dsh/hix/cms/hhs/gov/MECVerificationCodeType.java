package ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MECVerificationCodeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="MECVerificationCodeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Y"/>
 *     &lt;enumeration value="N"/>
 *     &lt;enumeration value="P"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "MECVerificationCodeType")
@XmlEnum
public enum MECVerificationCodeType {

	Y,

	N,

	P;

	/**
	 * Returns the constant name, which is also the XML text, so Y is written as "Y".
	 */
	public String value() {
		return name();
	}

	/**
	 * valueOf is case-sensitive, so any text other than Y, N or P, including "y", throws
	 * IllegalArgumentException.
	 */
	public static MECVerificationCodeType fromValue(String v) {
		return valueOf(v);
	}

}
