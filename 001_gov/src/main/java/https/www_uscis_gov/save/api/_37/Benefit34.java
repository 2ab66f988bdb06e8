package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A benefit of the agency's list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Benefit34")
public class Benefit34
{
}
