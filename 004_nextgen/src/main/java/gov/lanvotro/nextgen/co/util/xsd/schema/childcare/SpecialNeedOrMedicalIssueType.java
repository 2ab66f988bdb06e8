package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for specialNeedOrMedicalIssueType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="specialNeedOrMedicalIssueType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dcDemographicsCargo" type="{}dcDemographicsCargoType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "specialNeedOrMedicalIssueType", propOrder = { "dcDemographicsCargo" })
public class SpecialNeedOrMedicalIssueType {

    // Optional and repeatable. There is no setter, so the content changes only through the list
    // returned by the getter.
    protected List<DcDemographicsCargoType> dcDemographicsCargo;

    /**
     * Gets the value of the dcDemographicsCargo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the dcDemographicsCargo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDcDemographicsCargo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DcDemographicsCargoType }
     * 
     * 
     */
    public List<DcDemographicsCargoType> getDcDemographicsCargo() {
        // The list is built on first access and is never null to callers. If it is left empty, no
        // dcDemographicsCargo element is written.
        if (dcDemographicsCargo == null) {
            dcDemographicsCargo = new ArrayList<DcDemographicsCargoType>();
        }
        return this.dcDemographicsCargo;
    }

}
