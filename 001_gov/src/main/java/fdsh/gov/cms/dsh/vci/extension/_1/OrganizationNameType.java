/*
 * Declares the XML type OrganizationNameType as a TextType subclass with no added fields, so it
 * holds text exactly as TextType does.
 */
package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.niem.niem.niem_core._2.TextType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "OrganizationNameType"
)
public class OrganizationNameType extends TextType {
    public OrganizationNameType() {
    }
}
