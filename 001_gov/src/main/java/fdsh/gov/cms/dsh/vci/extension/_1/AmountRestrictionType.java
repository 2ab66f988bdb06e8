package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.niem.niem.niem_core._2.AmountType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AmountRestrictionType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountRestrictionType")
public class AmountRestrictionType
    extends AmountType
{


}
