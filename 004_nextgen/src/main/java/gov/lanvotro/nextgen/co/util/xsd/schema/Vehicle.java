package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for vehicle complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="vehicle">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vehicle" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vehicleOwnerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vehiclePercentOwned" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vehicle", propOrder = { "vehicle", "vehicleOwnerName", "vehiclePercentOwned" })
public class Vehicle {

	// This field has the same name as its type, so each vehicle element holds a child element also
	// named vehicle. Renaming either one changes the XML.
	@XmlElement(required = true)
	protected String vehicle;
	// A null owner name is left out of the output. The required flag is checked only when schema
	// validation is on.
	@XmlElement(required = true)
	protected String vehicleOwnerName;
	// The percentage is kept as text with no numeric parsing or range check. A value such as 50 or
	// 50% is written back exactly as stored.
	@XmlElement(required = true)
	protected String vehiclePercentOwned;

	/**
	 * Gets the value of the vehicle property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVehicle() {
		return vehicle;
	}

	/**
	 * Sets the value of the vehicle property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVehicle(String value) {
		this.vehicle = value;
	}

	/**
	 * Gets the value of the vehicleOwnerName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVehicleOwnerName() {
		return vehicleOwnerName;
	}

	/**
	 * Sets the value of the vehicleOwnerName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVehicleOwnerName(String value) {
		this.vehicleOwnerName = value;
	}

	/**
	 * Gets the value of the vehiclePercentOwned property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVehiclePercentOwned() {
		return vehiclePercentOwned;
	}

	/**
	 * Sets the value of the vehiclePercentOwned property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVehiclePercentOwned(String value) {
		// The setter stores the value unchanged and accepts null.
		this.vehiclePercentOwned = value;
	}

}
