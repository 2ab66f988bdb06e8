/*
 * Holds the vendor name and phone for a household referral together with a list of service type
 * rows, all bound by JAXB through the fields.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "liheapReferralHouseholdTable", propOrder = {
    "vendorName",
   "vendorPh",
    "lrhServiceTypeData"
})
public class LiheapReferralHouseholdTable {

	@XmlElement(required = true)
    protected String vendorName;
	@XmlElement(required = true)
    protected String vendorPh;
    // The setter stores the list reference it is given, and nothing creates the list lazily, so
    // the getter returns null until a list is set. Each entry is written as a repeated
    // lrhServiceTypeData element.
    @XmlElement(required = true)
    protected List<LrhServiceTypeTable> lrhServiceTypeData;
    

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String value) {
		this.vendorName = value;
	}
	
	public String getVendorPh() {
		return vendorPh;
	}

	public void setVendorPh(String value) {
		this.vendorPh= value;
	}
	
	public List<LrhServiceTypeTable> getLrhServiceTypeData() {
		return lrhServiceTypeData;
	}

	public void setLrhServiceTypeData(List<LrhServiceTypeTable> value) {
		this.lrhServiceTypeData = value;
	}

}
