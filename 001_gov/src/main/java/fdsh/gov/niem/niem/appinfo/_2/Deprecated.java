package fdsh.gov.niem.niem.appinfo._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * value indicates whether a schema component has been declared deprecated.
 * 
 * &lt;p&gt;Java class for Deprecated complex type.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * 
 * &lt;pre&gt;{@code
 * &lt;complexType name=""&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute ref="{http://galdatro.gov/niem/appinfo/2.0}value" use="required"/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * }&lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Deprecated", namespace = "http://galdatro.gov/niem/appinfo/2.0")
public class Deprecated {

    /**
     * Required attribute in the 2.0 appinfo namespace. Being a primitive, it is always written
     * when marshalling, and if the attribute is missing on input the field keeps its default of
     * false.
     */
    @XmlAttribute(name = "value", namespace = "http://galdatro.gov/niem/appinfo/2.0", required = true)
    protected boolean value;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@code boolean}
     *     
     */
    public boolean isValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@code boolean}
     *     
     */
    public void setValue(boolean value) {
        this.value = value;
    }

}
