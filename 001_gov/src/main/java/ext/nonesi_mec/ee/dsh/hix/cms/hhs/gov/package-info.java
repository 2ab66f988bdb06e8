/**
 * Puts every bound class of this package in this XML namespace, with namespace-qualified child
 * elements.
 */
@XmlSchema(namespace = "http://gov.lannofen.cms.hix.dsh.ee.nonesi_mec.ext", elementFormDefault = XmlNsForm.QUALIFIED)
package ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
