/*
 * Binds the XML type FEIN-ProxyType with JAXB, adding no fields of its own to the inherited proxy
 * string content.
 */
package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FEIN-ProxyType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FEIN-ProxyType")
@XmlSeeAlso({
    // A JAXB context built from this class also loads and binds this listed class.
    OrganizationFEINType.class
})
public class FEINProxyType
    extends fdsh.gov.niem.niem.proxy.xsd._2.String
{


}
