package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An employment contractor of a client in the legacy data; the legacy service sends no fields of it that the conversion reads.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmploymentContractorType")
public class EmploymentContractorType
{
}
