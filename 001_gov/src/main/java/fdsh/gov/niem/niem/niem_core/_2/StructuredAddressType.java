package fdsh.gov.niem.niem.niem_core._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * NIEM structured address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StructuredAddressType")
public class StructuredAddressType extends fdsh.gov.niem.niem.structures._2.ComplexObjectType
{
}
