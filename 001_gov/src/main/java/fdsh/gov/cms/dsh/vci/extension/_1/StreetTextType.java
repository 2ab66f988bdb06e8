package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.niem.niem.niem_core._2.TextType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StreetTextType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StreetTextType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://galdatro.gov/niem/niem-core/2.0}TextType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StreetTextType")
public class StreetTextType
    extends TextType
{


}
