package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding for commentsType. Each list entry becomes one recipientComments element. There is no
 * setter; the list is changed in place.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commentsType", propOrder = {
    "recipientComments"
})
public class CommentsType {

    @XmlElement(required = true)
    protected List<String> recipientComments;

    /**
     * Gets the value of the recipientComments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recipientComments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecipientComments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getRecipientComments() {
        // The list is created on first access, so callers never get null. An empty list writes no
        // recipientComments elements, which the required flag rejects under validation.
        if (recipientComments == null) {
            recipientComments = new ArrayList<String>();
        }
        return this.recipientComments;
    }

}
