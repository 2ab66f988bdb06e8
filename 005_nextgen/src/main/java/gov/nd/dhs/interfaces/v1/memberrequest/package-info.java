/**
 * MMIS member request message, namespace http://nd.gov/dhs/interfaces/v1/memberrequest (the
 * namespace the MMIS referral batch restores before unmarshalling a stored request).
 */
@XmlSchema(namespace = "http://nd.gov/dhs/interfaces/v1/memberrequest", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
