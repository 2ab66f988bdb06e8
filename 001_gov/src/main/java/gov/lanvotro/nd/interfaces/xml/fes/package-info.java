/**
 * Puts this package's types and elements in the memberfesrequest namespace and qualifies local
 * elements.
 */
@XmlSchema(namespace = "http://nd.gov/dhs/interfaces/v1/memberfesrequest", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.lanvotro.nd.interfaces.xml.fes;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
