/*
 * Groups five lists of row cargo objects for PDF output: three of ResourceSummaryCustomCargo, and
 * one each of DcTransferedResourcesCargo and DcResMaintAllowanceCargo, behind plain getters and
 * setters. Each list starts empty. The getters hand back the stored list itself, so callers add
 * rows in place, and the setters replace the list without copying it.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ResourceSummaryCustomCargo;

import java.util.ArrayList;
import java.util.List;

public class PDFAssetTO {
  public String getTYPE() {
    return TYPE;
  }

  /**
   * Equals the class's fully qualified name, and getTYPE returns it unchanged for every instance.
   */
  private static final
  String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFAssetTO";

  /**
   * liquid, other and vehicle share the element type ResourceSummaryCustomCargo, so the list a row
   * sits in is the only thing that separates it from the others.
   */
  private List<ResourceSummaryCustomCargo> liquid	= new ArrayList<ResourceSummaryCustomCargo>();
  private List<ResourceSummaryCustomCargo> other = new ArrayList<ResourceSummaryCustomCargo>();
  private List<ResourceSummaryCustomCargo> vehicle = new ArrayList<ResourceSummaryCustomCargo>();
  private List<DcTransferedResourcesCargo> asset = new ArrayList<DcTransferedResourcesCargo>();
  private List<DcResMaintAllowanceCargo> community = new ArrayList<DcResMaintAllowanceCargo>();

  public List<ResourceSummaryCustomCargo> getLiquid() {
    return liquid;
  }

  public void setLiquid(List<ResourceSummaryCustomCargo> liquid) {
    this.liquid = liquid;
  }

  public List<ResourceSummaryCustomCargo> getOther() {
    return other;
  }

  public void setOther(List<ResourceSummaryCustomCargo> other) {
    this.other = other;
  }

  public List<ResourceSummaryCustomCargo> getVehicle() {
    return vehicle;
  }

  public void setVehicle(List<ResourceSummaryCustomCargo> vehicle) {
    this.vehicle = vehicle;
  }

  public List<DcTransferedResourcesCargo> getAsset() {
    return asset;
  }

  public void setAsset(List<DcTransferedResourcesCargo> asset) {
    this.asset = asset;
  }

  public List<DcResMaintAllowanceCargo> getCommunity() {
    return community;
  }

  public void setCommunity(List<DcResMaintAllowanceCargo> community) {
    this.community = community;
  }
}
