/**
 * Gives every JAXB-mapped class in this package a default XML namespace, and marks its elements as
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", elementFormDefault = XmlNsForm.QUALIFIED)
package org.datacontract.schemas._2004._07.usda_fns_edrs;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
