package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for memberTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="memberTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="member" type="{}member" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "memberTable", propOrder = {
        "member"
})
public class MemberTable {

    // The XML element name comes from this field, member, not from the getter name getMembers,
    // because binding is by field. Renaming the field changes the element name and must be matched
    // in propOrder.
    @XmlElement(required = true)
    protected List<Member> member;

    /**
     * Gets the value of the member property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the member property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getMembers().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Member }
     *
     *
     */
    public List<Member> getMembers() {
        // Before the first call the field is null and marshals as no member elements; after it,
        // add works directly on the returned list.
        if (member == null) {
            member = new ArrayList<Member>();
        }
        return this.member;
    }

}
