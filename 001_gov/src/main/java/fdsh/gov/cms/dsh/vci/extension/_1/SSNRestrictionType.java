package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SSNRestrictionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SSNRestrictionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://vci.dsh.cms.gov/extension/1.0}SSN-ProxyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @see SSNProxyType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SSNRestrictionType")
public class SSNRestrictionType
    extends SSNProxyType
{


}
