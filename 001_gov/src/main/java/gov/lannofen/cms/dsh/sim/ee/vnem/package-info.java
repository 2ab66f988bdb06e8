/**
 * Puts this package's JAXB types in the service namespace, with all elements qualified.
 */
@XmlSchema(namespace = "http://vnem.ee.sim.dsh.cms.lannofen.gov", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.lannofen.cms.dsh.sim.ee.vnem;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
