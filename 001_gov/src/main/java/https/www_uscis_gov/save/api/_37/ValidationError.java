package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A validation error of a request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidationError")
public class ValidationError
{
}
