package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

/**
 * This cargo extends the auto generated cargo EdDcIndvDisqPenaltiesCargo.
 * Assign new variables as per as our need
 */
public class EdDcIndvDisqPenaltiesCustomCargo extends EdDcIndvDisqPenaltiesCargo {

  /**
   * This indvId lives in this class. The overrides below never call the base setter or getter, so
   * a value set here is not passed up to the base class.
   */
  private long indvId;
  private String name;
  private String sanDisStatusCd;
  /**
   * Kept as a full Timestamp. Any day or time part is stored as given, not cut to the month.
   */
  private Timestamp monthOfIneligibility;
  private String nonCoopTypeCd;

  /**
   * Reads only this class's field, never the base value.
   */
  @Override
  public long getIndvId() {
    return indvId;
  }

  @Override
  public void setIndvId(long indvId) {
    this.indvId = indvId;
  }

  /**
   * @return the name
  */
  public String getName() {
    return name;
  }

  /**
   * @param name the name to set
  */
  public void setName(String name) {
    this.name = name;
  }

  /**
  * @return the sanDisStatusCd
  */
  public String getSanDisStatusCd() {
    return sanDisStatusCd;
  }

  /**
   * @param sanDisStatusCd the sanDisStatusCd to set
  */
  public void setSanDisStatusCd(String sanDisStatusCd) {
    this.sanDisStatusCd = sanDisStatusCd;
  }

  /**
   * @return the monthOfIneligibility
  */
  public Timestamp getMonthOfIneligibility() {
    return monthOfIneligibility;
  }

  /**
   * @param monthOfIneligibility the monthOfIneligibility to set
  */
  public void setMonthOfIneligibility(Timestamp monthOfIneligibility) {
    this.monthOfIneligibility = monthOfIneligibility;
  }

  /**
   * @return the nonCoopTypeCd
   */
  public String getNonCoopTypeCd() {
    return nonCoopTypeCd;
  }

  /**
   * @param nonCoopTypeCd the nonCoopTypeCd to set
   */
  public void setNonCoopTypeCd(String nonCoopTypeCd) {
    this.nonCoopTypeCd = nonCoopTypeCd;
  }

}
