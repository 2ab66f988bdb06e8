package fdsh.gov.cms.dsh.vci.extension._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Payload of a current income request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurrentIncomeRequestPayloadType")
public class CurrentIncomeRequestPayloadType extends fdsh.gov.niem.niem.structures._2.ComplexObjectType
{
}
