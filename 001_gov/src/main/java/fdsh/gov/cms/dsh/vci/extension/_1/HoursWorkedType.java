package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.niem.niem.niem_core._2.NumericType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HoursWorkedType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HoursWorkedType")
public class HoursWorkedType
    extends NumericType
{


}
