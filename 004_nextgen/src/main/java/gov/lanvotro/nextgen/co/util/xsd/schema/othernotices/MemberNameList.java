package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for memberNameList complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="memberNameList"&gt;
 * 	&lt;complexContent&gt;
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * 			&lt;sequence&gt;
 * 				&lt;element name="memberName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/&gt;
 * 			&lt;/sequence&gt;
 * 		&lt;/restriction&gt;
 * 	&lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "memberNameList", propOrder = {
        "memberName"
})
public class MemberNameList {

    // Entries are written as repeated memberName elements in list order, and duplicates are kept
    // as they are.
    @XmlElement(required = true)
    protected List<String> memberName;

    /**
     * Gets the value of the memberName property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the memberName property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getMemberName().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getMemberName() {
        // Lazy creation guarantees the getter never returns null. With no setter, this getter is
        // the only way to fill the list.
        if (memberName == null) {
            memberName = new ArrayList<String>();
        }
        // The same instance is returned on every call.
        return this.memberName;
    }

}
