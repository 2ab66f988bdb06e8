package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SSN-ProxyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SSN-ProxyType">
 *   &lt;simpleContent>
 *     &lt;restriction base="{http://galdatro.gov/niem/proxy/xsd/2.0}string">
 *     &lt;/restriction>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @see SSNRestrictionType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SSN-ProxyType")
@XmlSeeAlso({
    // Listing the subclass makes a JAXBContext built from this class also bind SSNRestrictionType.
    // That content can then appear where SSN-ProxyType is expected.
    SSNRestrictionType.class
})
public class SSNProxyType
    extends fdsh.gov.niem.niem.proxy.xsd._2.String
{


}
