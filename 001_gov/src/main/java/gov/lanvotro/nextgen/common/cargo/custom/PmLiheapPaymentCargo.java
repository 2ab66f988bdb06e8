/*
 * Carries one payment request as a mutable AuditType0Cargo bean: its amounts, vendor and case ids,
 * delivery details, status, error fields and a display message. Every accessor passes its value
 * through unchanged. Nothing here validates amounts, ties errorFlag to errorDesc, or keeps the
 * status consistent with the transaction id, so callers own those rules. Types vary by field:
 * primitive numbers default to 0, while boxed and text fields default to null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_LIHEAP_PAYMENT: a property per column, named as the column in camel case.
 */
public class PmLiheapPaymentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPayment";

	/**
	 * A binary double, so amounts carry rounding: 0.1 + 0.2 evaluates to 0.30000000000000004, and
	 * exact money comparisons need rounding first.
	 */
	private double approvedAmount;
	/**
	 * Primitive int, so an unset billing number looks the same as a real 0, unlike the nullable
	 * invoiceNumber.
	 */
	private int billingNumber;
	/**
	 * A long here, while PmIndvRegFeeCargo holds caseNum as a String.
	 */
	private long caseNum;
	private String customerAccNumber;
	/**
	 * Timestamp setters keep the caller's mutable object rather than a copy, so later changes to
	 * it show through the getter.
	 */
	private Timestamp deliveryDt;
	private String errorDesc;
	/**
	 * The flag is a String, not a boolean, so any text, including null, is accepted.
	 */
	private String errorFlag;
	private String fuelType;
	private String id;
	/**
	 * A boxed Integer, so null means no invoice number was set, which a primitive could not
	 * express.
	 */
	private Integer invoiceNumber;
	private int paymentId;
	private String paymentRequestStatus;
	private String paymentTransactionId;
	private int quantityDelivered;
	/**
	 * The requested amount is text, while approvedAmount and totalBill are doubles. Comparing them
	 * needs a parse, which throws NumberFormatException on non-numeric text.
	 */
	private String requestAmount;
	/**
	 * Stored as a full Timestamp even though it is named a month, so any day and time part the
	 * caller sets is kept.
	 */
	private Timestamp serviceMonth;
	private String ssDisplayMessage;
	/**
	 * The switch is a String rather than a boolean, and no value set on it is checked.
	 */
	private String summerFillSw;
	private double totalBill;
	private int vendorId;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getApprovedAmount()
	{
		return approvedAmount;
	}

	public void setApprovedAmount(double approvedAmount)
	{
		this.approvedAmount = approvedAmount;
	}

	public int getBillingNumber()
	{
		return billingNumber;
	}

	public void setBillingNumber(int billingNumber)
	{
		this.billingNumber = billingNumber;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCustomerAccNumber()
	{
		return customerAccNumber;
	}

	public void setCustomerAccNumber(String customerAccNumber)
	{
		this.customerAccNumber = customerAccNumber;
	}

	public Timestamp getDeliveryDt()
	{
		return deliveryDt;
	}

	public void setDeliveryDt(Timestamp deliveryDt)
	{
		this.deliveryDt = deliveryDt;
	}

	public String getErrorDesc()
	{
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc)
	{
		this.errorDesc = errorDesc;
	}

	public String getErrorFlag()
	{
		return errorFlag;
	}

	public void setErrorFlag(String errorFlag)
	{
		this.errorFlag = errorFlag;
	}

	public String getFuelType()
	{
		return fuelType;
	}

	public void setFuelType(String fuelType)
	{
		this.fuelType = fuelType;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public Integer getInvoiceNumber()
	{
		return invoiceNumber;
	}

	public void setInvoiceNumber(Integer invoiceNumber)
	{
		this.invoiceNumber = invoiceNumber;
	}

	public int getPaymentId()
	{
		return paymentId;
	}

	public void setPaymentId(int paymentId)
	{
		this.paymentId = paymentId;
	}

	public String getPaymentRequestStatus()
	{
		return paymentRequestStatus;
	}

	public void setPaymentRequestStatus(String paymentRequestStatus)
	{
		this.paymentRequestStatus = paymentRequestStatus;
	}

	public String getPaymentTransactionId()
	{
		return paymentTransactionId;
	}

	public void setPaymentTransactionId(String paymentTransactionId)
	{
		this.paymentTransactionId = paymentTransactionId;
	}

	public int getQuantityDelivered()
	{
		return quantityDelivered;
	}

	public void setQuantityDelivered(int quantityDelivered)
	{
		this.quantityDelivered = quantityDelivered;
	}

	public String getRequestAmount()
	{
		return requestAmount;
	}

	public void setRequestAmount(String requestAmount)
	{
		this.requestAmount = requestAmount;
	}

	public Timestamp getServiceMonth()
	{
		return serviceMonth;
	}

	public void setServiceMonth(Timestamp serviceMonth)
	{
		this.serviceMonth = serviceMonth;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public String getSummerFillSw()
	{
		return summerFillSw;
	}

	public void setSummerFillSw(String summerFillSw)
	{
		this.summerFillSw = summerFillSw;
	}

	public double getTotalBill()
	{
		return totalBill;
	}

	public void setTotalBill(double totalBill)
	{
		this.totalBill = totalBill;
	}

	public int getVendorId()
	{
		return vendorId;
	}

	public void setVendorId(int vendorId)
	{
		this.vendorId = vendorId;
	}
}
