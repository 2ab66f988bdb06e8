/*
 * Declares the XML type OrganizationFEINType, which inherits all content from FEINProxyType and
 * adds no fields.
 */
package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "OrganizationFEINType"
)
public class OrganizationFEINType extends FEINProxyType {
    public OrganizationFEINType() {
    }
}
