/**
 * Root elements and types in this package take the service namespace. elementFormDefault is left
 * unset here.
 */
@XmlSchema(namespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt")
package gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt;

import javax.xml.bind.annotation.XmlSchema;
