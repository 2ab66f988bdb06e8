package gov.lanvotro.nextgen.co.util.xsd.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for childReceivingTanfTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="childReceivingTanfTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="childReceivingTanf" type="{}childReceivingTanf" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "childReceivingTanfTable", propOrder = {
    "childReceivingTanf"
})
public class ChildReceivingTanfTable {

    @XmlElement(required = true)
    protected List<ChildReceivingTanf> childReceivingTanf;

    // This keeps the caller's list itself, not a copy, so later changes to that list show up here.
    // Passing null makes the next get create a fresh empty list.
    public void setChildReceivingTanf(List<ChildReceivingTanf> childReceivingTanf) {
        this.childReceivingTanf = childReceivingTanf;
    }
    /**
     * Gets the value of the childReceivingTanf property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChildReceivingTanf().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChildReceivingTanf }
     * 
     * 
     */
    public List<ChildReceivingTanf> getChildReceivingTanf() {
        // The field is null only before first access or after setChildReceivingTanf(null). In
        // either case an empty list is created here, so callers never see null.
        if (childReceivingTanf == null) {
            childReceivingTanf = new ArrayList<ChildReceivingTanf>();
        }
        return this.childReceivingTanf;
    }

}
