/**
 * Binds this package's mapped types to the MMIS namespace, with elements written
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://webservice.interfaces.nd.lanvotro.gov/MMIS/", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.lanvotro.nd.interfaces.webservice.mmis;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
