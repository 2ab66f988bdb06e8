/*
 * Wraps repeated CountryCode34 elements so JAXB can handle them as one ArrayOfCountryCode34 value.
 */
package https.www_uscis_gov.save.api._37;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCountryCode34", propOrder = {
    "countryCode34"
})
public class ArrayOfCountryCode34 {

    @XmlElement(name = "CountryCode34", nillable = true)
    protected List<CountryCode34> countryCode34;

    // With no setter, the list is created on the first call and that live list is returned.
    // Callers add entries to it directly, and a null entry is written as a nil CountryCode34
    // element.
    public List<CountryCode34> getCountryCode34() {
        if (this.countryCode34 == null) {
            this.countryCode34 = new ArrayList<CountryCode34>();
        }
        return this.countryCode34;
    }

}
