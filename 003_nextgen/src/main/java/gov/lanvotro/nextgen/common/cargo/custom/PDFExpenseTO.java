/*
 * Carries seven expense lists, one per expense cargo type, for PDF output. Every list starts as an
 * empty ArrayList, so no getter on a fresh instance returns null. A setter stores its argument as
 * is, and the getter then returns that same reference, or null if null was set. The getters return
 * the live lists, not copies.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.BlindWrkExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ChildSupportAlimonyExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.DependentCareExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MagiExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MedicalExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ShelterExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.UtilityExpenseCustomCargo;

import java.util.ArrayList;
import java.util.List;

public class PDFExpenseTO {
  public String getTYPE() {
    return TYPE;
  }

  /**
   * Fixed to this class's fully qualified name, so getTYPE returns the same value for every
   * instance.
   */
  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFExpenseTO";

  private List<DependentCareExpenseCustomCargo> dependent = new ArrayList<DependentCareExpenseCustomCargo>();
  private List<MedicalExpenseCustomCargo> medical = new ArrayList<MedicalExpenseCustomCargo>();
  private List<ChildSupportAlimonyExpenseCustomCargo> alimony = new ArrayList<ChildSupportAlimonyExpenseCustomCargo>();
  /**
   * The field names aca and nonaca do not echo their element types: aca holds
   * MagiExpenseCustomCargo and nonaca holds BlindWrkExpenseCustomCargo, so choose getAca or
   * getNonaca by the element type you need.
   */
  private List<MagiExpenseCustomCargo> aca = new ArrayList<MagiExpenseCustomCargo>();
  private List<ShelterExpenseCustomCargo> shelter = new ArrayList<ShelterExpenseCustomCargo>();
  private List<UtilityExpenseCustomCargo> utility = new ArrayList<UtilityExpenseCustomCargo>();
  private List<BlindWrkExpenseCustomCargo> nonaca = new ArrayList<BlindWrkExpenseCustomCargo>();

  public List<DependentCareExpenseCustomCargo> getDependent() {
    return dependent;
  }

  /**
   * Replacing a list drops the old reference, so rows added earlier through getDependent stay only
   * in the old list. The same holds for every setter in this class.
   */
  public void setDependent(List<DependentCareExpenseCustomCargo> dependent) {
    this.dependent = dependent;
  }

  public List<MedicalExpenseCustomCargo> getMedical() {
    return medical;
  }

  public void setMedical(List<MedicalExpenseCustomCargo> medical) {
    this.medical = medical;
  }

  public List<ChildSupportAlimonyExpenseCustomCargo> getAlimony() {
    return alimony;
  }

  public void setAlimony(List<ChildSupportAlimonyExpenseCustomCargo> alimony) {
    this.alimony = alimony;
  }

  public List<MagiExpenseCustomCargo> getAca() {
    return aca;
  }

  public void setAca(List<MagiExpenseCustomCargo> aca) {
    this.aca = aca;
  }

  public List<ShelterExpenseCustomCargo> getShelter() {
    return shelter;
  }

  public void setShelter(List<ShelterExpenseCustomCargo> shelter) {
    this.shelter = shelter;
  }

  public List<UtilityExpenseCustomCargo> getUtility() {
    return utility;
  }

  public void setUtility(List<UtilityExpenseCustomCargo> utility) {
    this.utility = utility;
  }

  public List<BlindWrkExpenseCustomCargo> getNonaca() {
    return nonaca;
  }

  public void setNonaca(List<BlindWrkExpenseCustomCargo> nonaca) {
    this.nonaca = nonaca;
  }


}
