/*
 * Holds one vendor billing line as nine strings, from serviceMonth through approvedAmt, with a
 * getter and setter for each and no logic between them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFLiheapVendorTO {
  public String getTYPE() {
    return TYPE;
  }

  /**
   * getTYPE returns this; it equals the class's fully qualified name.
   */
  private static final
  String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFLiheapVendorTO";
  private String serviceMonth;
  private String vendorName;
  private String vendorId;
  private String txnNum;
  /**
   * deliveryDate and serviceMonth are strings kept as given, and their accessors do not follow the
   * order of the field declarations.
   */
  private String deliveryDate;
  private String fuelType;
  /**
   * billingAmt and approvedAmt are strings, so no sum, comparison or rounding happens here, and
   * nothing compares approvedAmt with billingAmt.
   */
  private String billingAmt;
  private String billingStatus;
  private String approvedAmt;


  public String getServiceMonth() {
    return serviceMonth;
  }

  public void setServiceMonth(String serviceMonth) {
    this.serviceMonth = serviceMonth;
  }

  public String getVendorName() {
    return vendorName;
  }

  public void setVendorName(String vendorName) {
    this.vendorName = vendorName;
  }

  public String getVendorId() {
    return vendorId;
  }

  public void setVendorId(String vendorId) {
    this.vendorId = vendorId;
  }

  public String getTxnNum() {
    return txnNum;
  }

  public void setTxnNum(String txnNum) {
    this.txnNum = txnNum;
  }

  public String getFuelType() {
    return fuelType;
  }

  public void setFuelType(String fuelType) {
    this.fuelType = fuelType;
  }

  public String getBillingAmt() {
    return billingAmt;
  }

  public void setBillingAmt(String billingAmt) {
    this.billingAmt = billingAmt;
  }

  public String getBillingStatus() {
    return billingStatus;
  }

  public void setBillingStatus(String billingStatus) {
    this.billingStatus = billingStatus;
  }

  public String getApprovedAmt() {
    return approvedAmt;
  }

  public void setApprovedAmt(String approvedAmt) {
    this.approvedAmt = approvedAmt;
  }

  /**
   * Placed last among the accessors, although deliveryDate is declared fifth among the fields.
   */
  public String getDeliveryDate() {
    return deliveryDate;
  }

  public void setDeliveryDate(String deliveryDate) {
    this.deliveryDate = deliveryDate;
  }
}
