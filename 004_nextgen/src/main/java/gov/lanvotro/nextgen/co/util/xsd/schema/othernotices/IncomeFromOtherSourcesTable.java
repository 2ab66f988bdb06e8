package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for incomeFromOtherSourcesTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="incomeFromOtherSourcesTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="incomeFromOtherSources" type="incomeFromOtherSources" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "incomeFromOtherSourcesTable", propOrder = {
        "incomeFromOtherSources"
})
public class IncomeFromOtherSourcesTable {

    // Each entry becomes one incomeFromOtherSources element, in list order; an empty or
    // never-created list writes none.
    @XmlElement(required = true)
    protected List<IncomeFromOtherSources> incomeFromOtherSources;

    /**
     * Gets the value of the incomeFromOtherSources property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the incomeFromOtherSources property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIncomeFromOtherSources().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IncomeFromOtherSources }
     */
    public List<IncomeFromOtherSources> getIncomeFromOtherSources() {
        // Created on first access, so callers never get null. With no setter, the contents change
        // only through the returned list.
        if (incomeFromOtherSources == null) {
            incomeFromOtherSources = new ArrayList<IncomeFromOtherSources>();
        }
        return this.incomeFromOtherSources;
    }

}
