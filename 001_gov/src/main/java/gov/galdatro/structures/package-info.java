/**
 * Sets the XML namespace that JAXB uses for this package's schema-derived types.
 */
@XmlSchema(namespace = "http://galdatro.gov/niem/structures/2.0")
package gov.galdatro.structures;

import javax.xml.bind.annotation.XmlSchema;
