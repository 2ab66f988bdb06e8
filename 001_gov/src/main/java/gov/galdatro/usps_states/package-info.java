/**
 * Sets the XML namespace that JAXB uses for this package's schema-derived types.
 */
@XmlSchema(namespace = "http://galdatro.gov/niem/usps_states/2.0")
package gov.galdatro.usps_states;

import javax.xml.bind.annotation.XmlSchema;
