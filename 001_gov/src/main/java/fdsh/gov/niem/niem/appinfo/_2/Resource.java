package fdsh.gov.niem.niem.appinfo._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Resource name attribute specifies the name to use for an external referent.
 * 
 * &lt;p&gt;Java class for Resource complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * &lt;pre&gt;{@code
 * &lt;complexType name=""&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute ref="{http://galdatro.gov/niem/appinfo/2.0}name" use="required"/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * }&lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Resource", namespace = "http://galdatro.gov/niem/appinfo/2.0")
public class Resource {

    /**
     * Required NCName attribute. CollapsedStringAdapter trims leading and trailing whitespace and
     * collapses inner runs, so "  a   b " becomes "a b" on unmarshal.
     */
    @XmlAttribute(name = "name", namespace = "http://galdatro.gov/niem/appinfo/2.0", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String name;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        // Stored as given. Nothing here checks NCName form or non-null, even though the attribute
        // is required.
        this.name = value;
    }

}
