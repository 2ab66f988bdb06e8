/**
 * Sets the XML namespace that JAXB applies by default to the types mapped in this package.
 */
@XmlSchema(namespace = "http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/")
package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.xml.bind.annotation.XmlSchema;
