package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the repeated tanfClkAdjstmtNtc elements, which are written in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfClkAdjstmtTable", propOrder = {
    "tanfClkAdjstmtNtc"
})
public class TanfClkAdjstmtTable {

    // Each list entry becomes one element named after this field. There is no setter, so callers
    // fill the list through the getter.
    @XmlElement(required = true)
    protected List<TanfClkAdjstmt> tanfClkAdjstmtNtc;

    /**
     * Gets the value of the tanfClkAdjstmtNtc property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tanfClkAdjstmtNtc property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTanfClkAdjstmtNtc().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TanfClkAdjstmt }
     * 
     * 
     */
    public List<TanfClkAdjstmt> getTanfClkAdjstmtNtc() {
        // The list is created on first access, so the getter never returns null. If nothing reads
        // it, the field stays null and no entries are marshalled.
        if (tanfClkAdjstmtNtc == null) {
            tanfClkAdjstmtNtc = new ArrayList<TanfClkAdjstmt>();
        }
        return this.tanfClkAdjstmtNtc;
    }

}
