/**
 * Sets package-wide JAXB defaults: elements are qualified with this namespace unless stated
 * otherwise, and marshalled XML binds the prefix edrs to it.
 */
@XmlSchema(namespace = "http://edrs-gen4.fns.weltevel.gov", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(prefix = "edrs", namespaceURI = "http://edrs-gen4.fns.weltevel.gov"))
package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
