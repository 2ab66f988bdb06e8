/*
 * Holds begin and end values, an approval type code and a rowid as Strings for PDF output; the
 * class stores them without parsing them or comparing begin to end.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFSplcDetailsTO {

  /**
   * Fully qualified class name kept as a literal and returned by getTYPE.
   */
  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFSplcDetailsTO";

  public String getTYPE() {

    return TYPE;
  }

  private String effBeginDt;
  /**
   * The ma-prefixed pair is kept separately from effBeginDt and effEndDt, and setting one pair
   * does not touch the other.
   */
  private String maEffBeginDt;
  private String maEffEndDt;
  private String approvalTypeCd;
  private String effEndDt;
  private String rowid;

  public String getEffBeginDt() {

    return effBeginDt;
  }

  public void setEffBeginDt( String effBeginDt ) {

    this.effBeginDt = effBeginDt;
  }

  public String getMaEffBeginDt() {

    return maEffBeginDt;
  }
  public void setMaEffBeginDt(String maEffBeginDt) {

    this.maEffBeginDt = maEffBeginDt;
  }

  public String getMaEffEndDt() {

    return maEffEndDt;
  }
  public void setMaEffEndDt(String maEffEndDt) {

    this.maEffEndDt = maEffEndDt;
  }

  public String getEffEndDt() {

    return effEndDt;
  }

  public void setEffEndDt( String effEndDt) {

    this.effEndDt= effEndDt;
  }

  public String getRowid() {

    return rowid;
  }

  public void setRowid( String  rowid) {

    this.rowid = rowid;
  }

  public String getApprovalTypeCd() {

    return approvalTypeCd;
  }

  public void setApprovalTypeCd( String  approvalTypeCd) {

    this.approvalTypeCd = approvalTypeCd;
  }

}
