/**
 * Root elements and types in this package take the service namespace. elementFormDefault is left
 * unset here, so local elements are unqualified; fields bound to global schema elements name the
 * namespace themselves.
 */
@XmlSchema(namespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt")
package gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt;

import javax.xml.bind.annotation.XmlSchema;
