/*
 * Declares seven private string fields and getTYPE. PDFLiheapTO keeps instances of this type in
 * its heatingSuplier list.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFHeatingSupplierTO {
  public String getTYPE() {
    return TYPE;
  }

  private static final
  String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFHeatingSupplierTO";
  private String primary;
  private String vendorType;
  private String vendorId;
  private String vendorName;
  private String vendorAddr;
  private String name;
  private String accNum;
}
