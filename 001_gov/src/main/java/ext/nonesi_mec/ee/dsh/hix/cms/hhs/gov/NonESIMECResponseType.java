package ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of a non-ESI minimum essential coverage verification.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonESIMECResponseType")
public class NonESIMECResponseType
{
}
