package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for legalCiteTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="legalCiteTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="legalCite" type="{}legalCite" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "legalCiteTable", propOrder = {
    "legalCite"
})
public class LegalCiteTable {

    // Each entry is wrapped in its own legalCite element. For example, two cites give two outer
    // legalCite elements, each holding one nested legalCite with the text.
    @XmlElement(required = true)
    protected List<LegalCite> legalCite;

    /**
     * Gets the value of the legalCite property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the legalCite property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getLegalCite().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list {@link LegalCite }
     *
     *
     */
    public List<LegalCite> getLegalCite() {
        // The list is created on first access and returned live, so adds go straight into the
        // marshalled content.
        if (legalCite == null) {
            legalCite = new ArrayList<LegalCite>();
        }
        return this.legalCite;
    }

}
