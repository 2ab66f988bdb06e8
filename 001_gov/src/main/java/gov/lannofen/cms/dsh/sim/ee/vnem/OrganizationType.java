package gov.lannofen.cms.dsh.sim.ee.vnem;

import gov.galdatro.structures.ComplexObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OrganizationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationType", propOrder = { "organizationCode" })
public class OrganizationType extends ComplexObjectType {

    // The schema requires at least one OrganizationCode, but JAXB does not reject an empty list
    // unless validation is on. With field access, a list that was never touched stays null and no
    // element is written.
    @XmlElement(name = "OrganizationCode", required = true)
    protected List<OrganizationCodeType> organizationCode;

    /**
     * Gets the value of the organizationCode property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the organizationCode property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getOrganizationCode().add( newItem );
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrganizationCodeType }
     * 
     * 
     */
    public List<OrganizationCodeType> getOrganizationCode() {
        // The list is created on first access, so this getter never returns null and callers add
        // to the live list in place.
        if ( organizationCode == null ) {
            organizationCode = new ArrayList<OrganizationCodeType>();
        }
        return this.organizationCode;
    }

}
