package org.datacontract.schemas._2004._07.usda_fns_edrs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfFiscalYearData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ArrayOfFiscalYearData">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="FiscalYearData" type="{http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices}FiscalYearData" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFiscalYearData", propOrder = {
    "fiscalYearData"
})
public class ArrayOfFiscalYearData {

    // The element is nillable, so null items in the list are kept as xsi:nil elements on output
    // and come back as null items on input. Callers iterating it must check each item for null.
    @XmlElement(name = "FiscalYearData", nillable = true)
    protected List<FiscalYearData> fiscalYearData;

    /**
     * Gets the value of the fiscalYearData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fiscalYearData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFiscalYearData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FiscalYearData }
     * 
     * 
     * @return
     *     The value of the fiscalYearData property.
     */
    public List<FiscalYearData> getFiscalYearData() {
        // Lazy creation keeps this getter from ever returning null, even though the sequence may
        // be empty (minOccurs is 0). Nothing written to the field directly is checked. An empty
        // list and a null field produce the same output: no elements.
        if (fiscalYearData == null) {
            fiscalYearData = new ArrayList<FiscalYearData>();
        }
        return this.fiscalYearData;
    }

}
