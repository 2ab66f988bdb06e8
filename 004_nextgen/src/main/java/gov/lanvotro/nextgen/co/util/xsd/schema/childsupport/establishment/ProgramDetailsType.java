package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This property is used to capture program details of Child Support and NCME Program.
 *         
 * 
 * <p>Java class for programDetailsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="programDetailsType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}cpName" minOccurs="0"/>
 *         <element ref="{}ncpName" minOccurs="0"/>
 *         <element ref="{}childSupport" minOccurs="0"/>
 *         <element ref="{}nonCoveredMedicalExpense" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "programDetailsType", propOrder = {
    "cpName",
    "ncpName",
    "childSupport",
    "nonCoveredMedicalExpense"
})
public class ProgramDetailsType {

    // Four optional elements, written in propOrder order: cpName, ncpName, childSupport,
    // nonCoveredMedicalExpense. cpName and ncpName are plain text with no format check.
    protected String cpName;
    protected String ncpName;
    protected ChildSupportType childSupport;
    protected NonCoveredMedicalExpenseType nonCoveredMedicalExpense;

    /**
     * Gets the value of the cpName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCpName() {
        // Null when cpName was absent from the input. An empty element gives an empty string
        // instead, so code that tests only for null will let blank names through.
        return cpName;
    }

    /**
     * Sets the value of the cpName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCpName(String value) {
        this.cpName = value;
    }

    /**
     * Gets the value of the ncpName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcpName() {
        return ncpName;
    }

    /**
     * Sets the value of the ncpName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcpName(String value) {
        this.ncpName = value;
    }

    /**
     * Gets the value of the childSupport property.
     * 
     * @return
     *     possible object is
     *     {@link ChildSupportType }
     *     
     */
    public ChildSupportType getChildSupport() {
        // Null when childSupport was absent or never set; check before reading its contents.
        return childSupport;
    }

    /**
     * Sets the value of the childSupport property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChildSupportType }
     *     
     */
    public void setChildSupport(ChildSupportType value) {
        this.childSupport = value;
    }

    /**
     * Gets the value of the nonCoveredMedicalExpense property.
     * 
     * @return
     *     possible object is
     *     {@link NonCoveredMedicalExpenseType }
     *     
     */
    public NonCoveredMedicalExpenseType getNonCoveredMedicalExpense() {
        // Null when nonCoveredMedicalExpense was absent or never set.
        return nonCoveredMedicalExpense;
    }

    /**
     * Sets the value of the nonCoveredMedicalExpense property.
     * 
     * @param value
     *     allowed object is
     *     {@link NonCoveredMedicalExpenseType }
     *     
     */
    public void setNonCoveredMedicalExpense(NonCoveredMedicalExpenseType value) {
        // Null removes the element from the marshalled output.
        this.nonCoveredMedicalExpense = value;
    }

}
