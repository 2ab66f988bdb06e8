package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for memberMonthList complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="memberMonthList"&gt;
 * 	&lt;complexContent&gt;
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * 			&lt;sequence&gt;
 * 				&lt;element name="memberNamePriorMonthString" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/&gt;
 * 			&lt;/sequence&gt;
 * 		&lt;/restriction&gt;
 * 	&lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "memberMonthList", propOrder = {
        "memberNamePriorMonthString"
})
public class MemberMonthList {

    // Each list entry becomes one memberNamePriorMonthString element, in list order. An empty list
    // writes none, although the schema expects at least one.
    @XmlElement(required = true)
    protected List<String> memberNamePriorMonthString;

    /**
     * Gets the value of the memberNamePriorMonthString property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the memberNamePriorMonthString property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getMemberNamePriorMonthString().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getMemberNamePriorMonthString() {
        // First-call creation is what lets entries be added without a setter. Because the field is
        // bound directly, this check only matters to code that calls the getter.
        if (memberNamePriorMonthString == null) {
            memberNamePriorMonthString = new ArrayList<String>();
        }
        // The stored list itself is returned, so removals and clears also change what gets
        // marshalled.
        return this.memberNamePriorMonthString;
    }

}
