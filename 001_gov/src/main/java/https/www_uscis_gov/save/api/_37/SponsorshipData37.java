package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Sponsorship data of a case.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SponsorshipData37")
public class SponsorshipData37
{
}
