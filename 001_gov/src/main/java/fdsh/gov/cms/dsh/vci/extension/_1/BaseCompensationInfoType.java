package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Base compensation of an employee.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseCompensationInfoType")
public class BaseCompensationInfoType extends fdsh.gov.niem.niem.structures._2.ComplexObjectType
{
}
