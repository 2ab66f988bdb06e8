/*
 * Accumulates the results of one benefit send run. These are the outgoing benefit cargos and their
 * update copies, data records, detail cargos with their originals, a header and a trailer record,
 * header and trailer cargos, a set of case numbers and a zero-amount counter. Every member except
 * headerCargo and trailerCargo starts non-null, so callers can add to the returned lists and fill
 * the header and trailer records without null checks. getCaseNums is the only method with logic,
 * and it turns the case number set into one line of text.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtBenefitSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtSendCargo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InSndEBTBenefitOutput {

  private List<InEbtBenefitSendCargo> benefitSendCargos = new ArrayList<InEbtBenefitSendCargo>();
  /**
   * benfitSendUpdateCargos is a separate list from benefitSendCargos, so adding to one never adds
   * to the other.
   */
  private List<InEbtBenefitSendCargo> benfitSendUpdateCargos = new ArrayList<InEbtBenefitSendCargo>();
  private List<EBTBenefitDataRec> benefitDataRecs = new ArrayList<EBTBenefitDataRec>();
  private List<BiFsDetailCargo> biFsDetailCargos = new ArrayList<BiFsDetailCargo>();
  /**
   * originalBiFsDetailCargos starts empty, like biFsDetailCargos, and nothing here copies one list
   * into the other.
   */
  private List<BiFsDetailCargo> originalBiFsDetailCargos = new ArrayList<BiFsDetailCargo>();
  private EBTBenefitHeaderRec ebtBenefitHeaderRec = new EBTBenefitHeaderRec();
  private EBTBenefitTrailerRec ebtBenefitTrailerRec = new EBTBenefitTrailerRec();
  private InEbtSendCargo headerCargo;
  private InEbtSendCargo trailerCargo;
  /**
   * issuanceType and resendSw start with these default codes and keep them until a setter replaces
   * them.
   */
  private String issuanceType = "D";
  private String resendSw = "N";
  // Captures all the Case Numbers
  private Set<Long> caseNumSet = new HashSet<Long>();
  // counts records having benefit amount as 0
  private long zeroBenefitAmtCount = 0;

  public List<InEbtBenefitSendCargo> getBenefitSendCargos() {
    return benefitSendCargos;
  }

  public void setBenefitSendCargos(List<InEbtBenefitSendCargo> benefitSendCargos) {
    this.benefitSendCargos = benefitSendCargos;
  }

  public List<InEbtBenefitSendCargo> getBenfitSendUpdateCargos() {
    return benfitSendUpdateCargos;
  }

  public void setBenfitSendUpdateCargos(List<InEbtBenefitSendCargo> benfitSendUpdateCargos) {
    this.benfitSendUpdateCargos = benfitSendUpdateCargos;
  }

  public List<BiFsDetailCargo> getOriginalBiFsDetailCargos() {
    return originalBiFsDetailCargos;
  }

  public void setOriginalBiFsDetailCargos(List<BiFsDetailCargo> originalBiFsDetailCargos) {
    this.originalBiFsDetailCargos = originalBiFsDetailCargos;
  }

  public List<EBTBenefitDataRec> getBenefitDataRecs() {
    return benefitDataRecs;
  }

  public void setBenefitDataRecs(List<EBTBenefitDataRec> benefitDataRecs) {
    this.benefitDataRecs = benefitDataRecs;
  }

  public List<BiFsDetailCargo> getBiFsDetailCargos() {
    return biFsDetailCargos;
  }

  public void setBiFsDetailCargos(List<BiFsDetailCargo> biFsDetailCargos) {
    this.biFsDetailCargos = biFsDetailCargos;
  }

  public EBTBenefitHeaderRec getEbtBenefitHeaderRec() {
    return ebtBenefitHeaderRec;
  }

  public void setEbtBenefitHeaderRec(EBTBenefitHeaderRec ebtBenefitHeaderRec) {
    this.ebtBenefitHeaderRec = ebtBenefitHeaderRec;
  }

  public EBTBenefitTrailerRec getEbtBenefitTrailerRec() {
    return ebtBenefitTrailerRec;
  }

  public void setEbtBenefitTrailerRec(EBTBenefitTrailerRec ebtBenefitTrailerRec) {
    this.ebtBenefitTrailerRec = ebtBenefitTrailerRec;
  }

  public InEbtSendCargo getHeaderCargo() {
    return headerCargo;
  }

  public void setHeaderCargo(InEbtSendCargo headerCargo) {
    this.headerCargo = headerCargo;
  }

  public InEbtSendCargo getTrailerCargo() {
    return trailerCargo;
  }

  public void setTrailerCargo(InEbtSendCargo trailerCargo) {
    this.trailerCargo = trailerCargo;
  }

  public String getIssuanceType() {
    return issuanceType;
  }

  public void setIssuanceType(String issuanceType) {
    this.issuanceType = issuanceType;
  }

  public String getResendSw() {
    return resendSw;
  }

  public void setResendSw(String resendSw) {
    this.resendSw = resendSw;
  }
  // Case Numbers appended by , as string
  public String getCaseNums() {
    // Iterates a HashSet, so the order of the numbers is not defined; a set holding 12 and 7 can
    // give "12, 7" or "7, 12". The first number is appended bare and each later one follows ", ",
    // so there is no trailing separator, and an empty set yields no text.
    StringBuilder caseNums = new StringBuilder();
    if (!caseNumSet.isEmpty()) {
      for (Long caseNum : caseNumSet) {
        if (caseNums.length() == 0) {
          caseNums.append(caseNum);
        } else {
          caseNums.append(", ").append(caseNum);
        }
      }
    }
    return caseNums.toString();
  }

  public Set<Long> getCaseNumSet() {
    return caseNumSet;
  }

  /**
   * setCaseNumSet replaces the whole set; if null is passed here, getCaseNums then throws
   * NullPointerException on its isEmpty call.
   */
  public void setCaseNumSet(Set<Long> caseNumSet) {
    this.caseNumSet = caseNumSet;
  }
  // counts records having benefit amount as 0
  public long getZeroBenefitAmtCount() {
	// Nothing in this class increments the count, so a caller must read it, add to it and store it
	// back through setZeroBenefitAmtCount.
	return zeroBenefitAmtCount;
  }

  public void setZeroBenefitAmtCount(long zeroBenefitAmtCount) {
	this.zeroBenefitAmtCount = zeroBenefitAmtCount;
  }
}
