/**
 * Gives JAXB types in this package the UPA service namespace by default.
 */
@XmlSchema(namespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us")
package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt;

import javax.xml.bind.annotation.XmlSchema;
