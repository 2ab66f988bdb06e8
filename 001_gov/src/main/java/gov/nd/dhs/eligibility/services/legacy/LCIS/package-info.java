/**
 * Maps this package's JAXB types into the inquiry service namespace.
 */
@XmlSchema(namespace = "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/")
package gov.nd.dhs.eligibility.services.legacy.LCIS;

import javax.xml.bind.annotation.XmlSchema;
