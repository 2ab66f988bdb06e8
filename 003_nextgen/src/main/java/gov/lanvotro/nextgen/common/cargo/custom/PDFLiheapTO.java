/*
 * Holds thirty string fields and one list of PDFHeatingSupplierTO entries, each with a getter and
 * setter that store and return values unchanged. Amounts, rates and dates such as costHeating,
 * amtperMonth, elecRate and shutOffDt are strings, so no arithmetic, parsing or range check
 * happens here. A string field left unset reads back as null, and the supplier list is the only
 * field given a starting value.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class PDFLiheapTO {
  public String getTYPE() {
    return TYPE;
  }

  /**
   * Set to this class's fully qualified name and returned by getTYPE.
   */
  private static final
  String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFLiheapTO";
  private String heatingSeason;
  private String typeHome;
  /**
   * split, mainFloor, upstairs and basement are separate strings; nothing here checks that they
   * agree with each other or with typeHome.
   */
  private String split;
  private String mainFloor;
  private String upstairs;
  private String basement;
  private String ownRent;
  private String costHeating;
  /**
   * verification and rentfree are free strings, and no code here ties them to costHeating or
   * amtperMonth.
   */
  private String verification;
  private String rentfree;
  private String amtperMonth;
  /**
   * landlordName and landlordNum are set independently of ownRent; nothing here clears them when
   * ownRent changes.
   */
  private String landlordName;
  private String landlordNum;
  private String primaryHeat;
  private String elecRate;
  private String srcProvide;
  private String secHeat;
  private String secTypeHeat;
  /**
   * shutOff and shutOffDt are independent fields, so setting one does not touch the other. The
   * accessors for shutOffDt sit at the end of the class.
   */
  private String shutOff;
  private String shutOffDt;
  private String disconnect;
  /**
   * reqFuel, nearlyDel and completelyOut are three separate strings, so more than one can be set
   * at once.
   */
  private String reqFuel;
  private String nearlyDel;
  private String completelyOut;
  private String furnace;
  /**
   * Each vendor string pairs with the field before it, furnace with furnaceVendor and chimney with
   * chimneyVendor, but each is set on its own.
   */
  private String furnaceVendor;
  private String chimney;
  private String chimneyVendor;
  private String paidFuel;
  /**
   * energliheapasstn is used as it stands, and its accessor names keep the same spelling.
   */
  private String energliheapasstn;

  /**
   * Holds PDFHeatingSupplierTO elements. The list starts empty, so getHeatingSuplier returns a
   * usable list unless a setter stored null.
   */
  private List<PDFHeatingSupplierTO> heatingSuplier = new ArrayList<PDFHeatingSupplierTO>();

  /**
   * The getters and setters below pair one to one with the fields above, but not in the same
   * order.
   */
  public String getHeatingSeason() {
    return heatingSeason;
  }

  public void setHeatingSeason(String heatingSeason) {
    this.heatingSeason = heatingSeason;
  }

  public String getTypeHome() {
    return typeHome;
  }

  public void setTypeHome(String typeHome) {
    this.typeHome = typeHome;
  }

  public String getSplit() {
    return split;
  }

  public void setSplit(String split) {
    this.split = split;
  }

  public String getMainFloor() {
    return mainFloor;
  }

  public void setMainFloor(String mainFloor) {
    this.mainFloor = mainFloor;
  }

  public String getUpstairs() {
    return upstairs;
  }

  public void setUpstairs(String upstairs) {
    this.upstairs = upstairs;
  }

  public String getBasement() {
    return basement;
  }

  public void setBasement(String basement) {
    this.basement = basement;
  }

  public String getOwnRent() {
    return ownRent;
  }

  public void setOwnRent(String ownRent) {
    this.ownRent = ownRent;
  }

  public String getCostHeating() {
    return costHeating;
  }

  public void setCostHeating(String costHeating) {
    this.costHeating = costHeating;
  }

  public String getVerification() {
    return verification;
  }

  public void setVerification(String verification) {
    this.verification = verification;
  }

  public String getRentfree() {
    return rentfree;
  }

  public void setRentfree(String rentfree) {
    this.rentfree = rentfree;
  }

  public String getAmtperMonth() {
    return amtperMonth;
  }

  public void setAmtperMonth(String amtperMonth) {
    this.amtperMonth = amtperMonth;
  }

  public String getLandlordName() {
    return landlordName;
  }

  public void setLandlordName(String landlordName) {
    this.landlordName = landlordName;
  }

  public String getLandlordNum() {
    return landlordNum;
  }

  public void setLandlordNum(String landlordNum) {
    this.landlordNum = landlordNum;
  }

  public String getPrimaryHeat() {
    return primaryHeat;
  }

  public void setPrimaryHeat(String primaryHeat) {
    this.primaryHeat = primaryHeat;
  }

  public String getElecRate() {
    return elecRate;
  }

  public void setElecRate(String elecRate) {
    this.elecRate = elecRate;
  }

  public String getSrcProvide() {
    return srcProvide;
  }

  public void setSrcProvide(String srcProvide) {
    this.srcProvide = srcProvide;
  }

  public String getSecHeat() {
    return secHeat;
  }

  public void setSecHeat(String secHeat) {
    this.secHeat = secHeat;
  }

  public String getSecTypeHeat() {
    return secTypeHeat;
  }

  public void setSecTypeHeat(String secTypeHeat) {
    this.secTypeHeat = secTypeHeat;
  }

  public String getShutOff() {
    return shutOff;
  }

  public void setShutOff(String shutOff) {
    this.shutOff = shutOff;
  }

  public String getDisconnect() {
    return disconnect;
  }

  public void setDisconnect(String disconnect) {
    this.disconnect = disconnect;
  }

  public String getReqFuel() {
    return reqFuel;
  }

  public void setReqFuel(String reqFuel) {
    this.reqFuel = reqFuel;
  }

  public String getNearlyDel() {
    return nearlyDel;
  }

  public void setNearlyDel(String nearlyDel) {
    this.nearlyDel = nearlyDel;
  }

  public String getCompletelyOut() {
    return completelyOut;
  }

  public void setCompletelyOut(String completelyOut) {
    this.completelyOut = completelyOut;
  }

  public String getFurnace() {
    return furnace;
  }

  public void setFurnace(String furnace) {
    this.furnace = furnace;
  }

  public String getFurnaceVendor() {
    return furnaceVendor;
  }

  public void setFurnaceVendor(String furnaceVendor) {
    this.furnaceVendor = furnaceVendor;
  }

  public String getChimney() {
    return chimney;
  }

  public void setChimney(String chimney) {
    this.chimney = chimney;
  }

  public String getChimneyVendor() {
    return chimneyVendor;
  }

  public void setChimneyVendor(String chimneyVendor) {
    this.chimneyVendor = chimneyVendor;
  }

  public String getPaidFuel() {
    return paidFuel;
  }

  public void setPaidFuel(String paidFuel) {
    this.paidFuel = paidFuel;
  }

  public String getEnergliheapasstn() {
    return energliheapasstn;
  }

  public void setEnergliheapasstn(String energliheapasstn) {
    this.energliheapasstn = energliheapasstn;
  }

  /**
   * Returns the live list, so adding PDFHeatingSupplierTO entries to the result changes this
   * object.
   */
  public List<PDFHeatingSupplierTO> getHeatingSuplier() {
    return heatingSuplier;
  }

  /**
   * After this call, this object and the caller share one list, so later changes made through
   * either are seen by both.
   */
  public void setHeatingSuplier(List<PDFHeatingSupplierTO> heatingSuplier) {
    this.heatingSuplier = heatingSuplier;
  }

  public String getShutOffDt() {
    return shutOffDt;
  }

  /**
   * Like every setter in this class, keeps the string as passed, with no format check.
   */
  public void setShutOffDt(String shutOffDt) {
    this.shutOffDt = shutOffDt;
  }
}
