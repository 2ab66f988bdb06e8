/**
 * Sets the default XML namespace for the JAXB-mapped types in this package.
 */
@XmlSchema(namespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us")
package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import javax.xml.bind.annotation.XmlSchema;
