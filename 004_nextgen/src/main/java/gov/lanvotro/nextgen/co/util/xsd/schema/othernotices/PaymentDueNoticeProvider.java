package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Same shape as PaymentDueNotice plus a license number. Its rows are
 * PaymentDueNoticeTableProvider, and the list is reachable only through the getter below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paymentDueNoticeProvider", propOrder = { "paymentDueNoticeTableProvider", "providerLicenseNumber", "paymentFlag" })
@Getter
public class PaymentDueNoticeProvider {

	@XmlElement(required = true)
	protected List<PaymentDueNoticeTableProvider> paymentDueNoticeTableProvider;
	// The XML element is ProviderLicenseNumber, but propOrder names the Java field,
	// providerLicenseNumber, so changing one does not change the other.
	@XmlElement(name = "ProviderLicenseNumber", required = true)
	@Setter
	protected String providerLicenseNumber;
	@XmlElement(required = true)
	@Setter
	protected String paymentFlag;

	/**
	 * Gets the value of the paymentDueNoticeTableProvider property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the paymentDueNoticeTableProvider property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPaymentDueNoticeTableProvider().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link PaymentDueNoticeTableProvider }
	 * 
	 * 
	 */
	public List<PaymentDueNoticeTableProvider> getPaymentDueNoticeTableProvider() {
		// Never returns null; the first call creates the list.
		if (paymentDueNoticeTableProvider == null) {
			paymentDueNoticeTableProvider = new ArrayList<PaymentDueNoticeTableProvider>();
		}
		return this.paymentDueNoticeTableProvider;
	}
	
}
