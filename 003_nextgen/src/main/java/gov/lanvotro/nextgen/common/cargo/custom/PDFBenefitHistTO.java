/*
 * Collects four history lists for PDF output, each with its own element type: PDFBenefitSnapHist,
 * PDFBenefitTanfHist, PDFBenefitCcapHist and PDFBenefitLiheapHist. The lists start as empty
 * ArrayLists. The getters return the stored reference, so adding to a returned list changes this
 * object, and the setters swap in whatever list is passed, null included.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class PDFBenefitHistTO {
  public String getTYPE() {
    return TYPE;
  }

  /**
   * Holds the fully qualified class name, which getTYPE returns.
   */
  private static final
  String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFBenefitHistTO";
  private List<PDFBenefitSnapHist> snapdet = new ArrayList<PDFBenefitSnapHist>();
  private List<PDFBenefitTanfHist> tanfdet = new ArrayList<PDFBenefitTanfHist>();
  private List<PDFBenefitCcapHist> ccapdet = new ArrayList<PDFBenefitCcapHist>();
  private List<PDFBenefitLiheapHist> liheapdet = new ArrayList<PDFBenefitLiheapHist>();

  public List<PDFBenefitSnapHist> getSnapdet() {
    return snapdet;
  }

  public void setSnapdet(List<PDFBenefitSnapHist> snapdet) {
    this.snapdet = snapdet;
  }

  public List<PDFBenefitTanfHist> getTanfdet() {
    return tanfdet;
  }

  public void setTanfdet(List<PDFBenefitTanfHist> tanfdet) {
    this.tanfdet = tanfdet;
  }

  public List<PDFBenefitCcapHist> getCcapdet() {
    return ccapdet;
  }

  public void setCcapdet(List<PDFBenefitCcapHist> ccapdet) {
    this.ccapdet = ccapdet;
  }

  public List<PDFBenefitLiheapHist> getLiheapdet() {
    return liheapdet;
  }

  public void setLiheapdet(List<PDFBenefitLiheapHist> liheapdet) {
    this.liheapdet = liheapdet;
  }
}
