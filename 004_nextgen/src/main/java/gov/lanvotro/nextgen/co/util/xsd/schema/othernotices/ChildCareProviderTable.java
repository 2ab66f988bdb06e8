package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	/**
	 * Each row covers one child. The provider is a plain String rather than a nested element, and
	 * the three values are written in propOrder sequence whatever the accessor order.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "childCareProviderTable", propOrder = {
			"childName",
			"levelOfCare",
			"provider" })	
	

public class ChildCareProviderTable {
	
	@XmlElement(required = true)
	protected String childName;
	@XmlElement(required = true)
	protected String levelOfCare;
	@XmlElement(required = true)
	protected String provider;
	/**
	 * @return the childName
	 */
	public String getChildName() {
		return childName;
	}
	/**
	 * @param childName the childName to set
	 */
	public void setChildName(String childName) {
		this.childName = childName;
	}
	/**
	 * @return the levelOfCare
	 */
	public String getLevelOfCare() {
		return levelOfCare;
	}
	/**
	 * @param levelOfCare the levelOfCare to set
	 */
	public void setLevelOfCare(String levelOfCare) {
		this.levelOfCare = levelOfCare;
	}
	/**
	 * @return the provider
	 */
	public String getProvider() {
		return provider;
	}
	/**
	 * @param provider the provider to set
	 */
	public void setProvider(String provider) {
		this.provider = provider;
	}
		}
