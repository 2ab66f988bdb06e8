/**
 * Sets the package's default XML namespace for binding these FES classes.
 */
@XmlSchema(namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/")
package gov.lanvotro.nd.interfaces.webservice.fes;

import javax.xml.bind.annotation.XmlSchema;
