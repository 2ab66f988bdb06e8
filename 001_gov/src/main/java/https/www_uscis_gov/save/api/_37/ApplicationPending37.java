/*
 * Wraps a single nillable UscisBenefit text element as the named type ApplicationPending37.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationPending37", propOrder = {
    "uscisBenefit"
})
public class ApplicationPending37 {

    // This element is required and nillable, so a null value is written as a nil element and never
    // omitted.
    @XmlElement(name = "UscisBenefit", required = true, nillable = true)
    protected String uscisBenefit;

    public String getUscisBenefit() {
        return this.uscisBenefit;
    }

    public void setUscisBenefit(String value) {
        this.uscisBenefit = value;
    }

}
