/*
 * An empty root element with no fields, so marshalling it yields a bare element in the namespace
 * set on the annotation.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "GetAgencyBenefitsList", namespace = "https://www.uscis.gov/save/api/37")
public class GetAgencyBenefitsList {


}
