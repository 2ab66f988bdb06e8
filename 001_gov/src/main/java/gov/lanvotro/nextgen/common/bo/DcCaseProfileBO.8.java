package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcNewBornCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcCaseProfileBO extends AbstractBO {

  private Map request = null;
  private VDcCaseIndvDetailsCollection caseIndvCollection;
  private long caseNumber = 0;
  private DcCaseProfileCargo[] cargoArray = new DcCaseProfileCargo[1];
  /**
   * The timestamp is fixed when the object is built. Every update made through this instance
   * carries that same time.
   */
  Timestamp timeStamp = date.getTimestamp();

  /**
   * Sets the pregnancy mode in the request when the case has a female individual.
   */
  public void pregnancyFiltering() throws Exception {
    ArrayList cargoArrayList = null;
    VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
    try {
      log(7, "****** Begin Process of pregnancyFiltering() from DcCaseProfileBO ******");
      int size = 0;
      int j = 0;
      cargoArrayList = new ArrayList();

      // This method and roomBoardPreprocess need caseIndvCollection and request to be set first.
      // Both fields start as null.
      int j1 = this.caseIndvCollection.size();

      for (int i = 0; i < j1; i++) {
        if (this.caseIndvCollection.getResults(i).getGenderCd() == 'F') {
          // Only female individuals are gathered. Males never influence the pregnancy mode.
          cargoArrayList.add(j++, this.caseIndvCollection.getResults(i));
        }
      }

      size = cargoArrayList.size();
      caseIndvCargos = new VDcCaseIndvDetailsCargo[size];

      for (int i = 0; i < size; i++) {
        caseIndvCargos[i] = (VDcCaseIndvDetailsCargo) cargoArrayList.get(i);
        if (caseIndvCargos[i].getGenderCd() == 'F') {
          log(7, "Cargo Array from pregnancyFiltering()= " + caseIndvCargos[i]);
          // The mode is set once, when at least one female is present. Otherwise the request key
          // is left untouched.
          request.put("DCINQ_PREGNANCY_MODE", "Y");
          break;
        }
      }
      log(7, "****** End Process of pregnancyFiltering() from DcCaseProfileBO ******");
    } catch (Exception e) {
      log(7,
          "***** Exception occurred in pregnancyFiltering() from DcCaseProfileBO *****"
              + e.getMessage());
      throw e;
    }
  }

  public void roomBoardPreprocess() throws Exception {
    try {
      // Room and board mode is set only when the case has two or more individuals.
      if (this.caseIndvCollection.size() > 1) {
        request.put("DCINQ_ROOMBOARD_MODE", "Y");
      }

    } catch (Exception e) {
      log(7, "Exception roomBoardPreprocess method");
      throw e;
    }
  }

  public void updateForInitiateInterview(long caseNum,
      VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
    try {
      log(7, "Update for inititate Interview -Beginning of the method");
      DcCaseProfileCargo cargo = new DcCaseProfileCargo();
      DcCaseProfileCollection collection = new DcCaseProfileCollection();
      DcIndvProfileCollection indvCollection = new DcIndvProfileCollection();
      int size = caseIndvCollection.size();
      // Returning here, before any select, means an empty case causes neither a read nor an
      // update.
      if (size == 0) {
        return;
      }
      long individualsInCase[] = new long[size];
      StringBuffer methodGetName = null;
      StringBuffer methodSetName = null;
      StringBuffer methodTempGetName = null;
      Character chr = new Character('Y');
      Class[] strParameter = new Class[1];
      strParameter[0] = Character.TYPE;
      Object[] obj = new Object[1];
      obj[0] = chr;
      Character colSw = new Character('N');

      cargo.setCaseNum(caseNum);
      collection.setCargo(cargo);
      log(7,
          "==========================before calling the DC_CASE_PROFILE DAO finder method");
      // The result replaces the cargoArray field, which the reflection loop below then updates in
      // place.
      cargoArray = (DcCaseProfileCargo[]) collection.select("findByCaseNumber");
      // read the profile columns from the reference table
      Map hshValuesFromProfileRt = this.getMethodNameFromRt();
      String[] profileColumn = (String[]) hshValuesFromProfileRt.get("profileColumn");

      log(7,
          "==========================after calling the DC_CASE_PROFILE DAO finder method");

      // fill the array with the individual ids of the case
      for (int j = 0; j < size; j++) {
        individualsInCase[j] = caseIndvCollection.getResults(j).getT1IndvId();
      }

      log(7,
          "==========================before calling the DC_INDV_PROFILE DAO finder method");
      Object[] methodArgs = new Object[1];
      methodArgs[0] = individualsInCase;
      DcIndvProfileCargo[] indvProfileArray = (DcIndvProfileCargo[]) indvCollection.select(
          "findIndividualsInCase", methodArgs);

      // These names must match the cargo classes. The profile column codes must match their getter
      // and setter names after "get" or "set".
      Class caseCargo = Class.forName("gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo");
      Class indvCargo = Class.forName("gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo");

      int indvProfileArrayLength = indvProfileArray.length;
      int profileColumnLength = 0;

      Method method = null;
      DcCaseProfileCargo tempCargo = null;

      for (int j = 0; j < indvProfileArrayLength; j++) {
        log(7, "###################Indv Profile is " + indvProfileArray[j]);
        profileColumnLength = profileColumn.length;
        for (int i = 0; i < profileColumnLength; i++) {
          methodGetName = new StringBuffer();
          methodSetName = new StringBuffer();
          methodTempGetName = new StringBuffer();
          methodGetName.append("get");
          log(7, "###################Profile Column " + profileColumn[i]);
          log(7, "from updatecaseprofile:profilecoulm" + profileColumn[i].trim());
          methodGetName.append(profileColumn[i].trim());
          // The reference code is trimmed before use, so padded codes still resolve to a method
          // name.
          method = indvCargo.getMethod(methodGetName.toString(), null);
          // colSw is the value in the individual profile cargo
          colSw = (Character) method.invoke(indvProfileArray[j], null);
          log(7, "results = " + colSw);

          // read the same switch from the case profile cargo
          methodTempGetName.append("get");
          methodTempGetName.append(profileColumn[i].trim());
          method = caseCargo.getMethod(methodTempGetName.toString(), null);


          // If no case profile row was found, the switch is read from a new empty cargo and no
          // setter is invoked.
          tempCargo = new DcCaseProfileCargo();
          if (cargoArray != null && cargoArray.length > 0) {
            tempCargo = cargoArray[0];
          }
          Character tempSw = (Character) method.invoke(tempCargo, null);

          Character tempChr = new Character('U');
          // A case switch of 'U' is never overwritten. Otherwise it is only ever set to 'Y', and
          // only when this individual's switch is 'Y'. Nothing here clears a switch back to 'N'.
          if (!tempSw.equals(tempChr)) {
            if (!colSw.equals(chr)) {
              ;
            } else if (profileColumn[i].trim().indexOf("MedicalInsuranceSw") == -1) {
              methodSetName.append("set");
              log(7, "profilecoulm" + profileColumn[i].trim());
              methodSetName.append(profileColumn[i].trim());
              // strParameter holds the primitive char type, so the setter must take char. The
              // boxed 'Y' in obj is unboxed when the method is invoked.
              method = caseCargo.getMethod(methodSetName.toString(), strParameter);
              if (cargoArray != null && cargoArray.length > 0) {
                method.invoke(cargoArray[0], obj);
              }
            } else if (profileColumn[i].trim().indexOf("MedicalInsuranceSw") != -1) {
              log(7, " There is a Medical Insurance Sw in Indiv Profile :: DcCaseProfileBO");
            }
          }
        }
      }

      // update the case profile only when its data changed
      boolean dataChangedFalg = false;
      // The row is written only when dataUpdated finds a difference from the stored row. Unchanged
      // profiles cause no update.
      if (cargoArray != null && cargoArray.length > 0) {
        dataChangedFalg = this.dataUpdated(cargoArray[0]);
        if (dataChangedFalg) {
          collection.setCargo(cargoArray[0]);
          log(7, "Before DC case Profile update");
          collection.update();
          log(7, "After DC case Profile update");
        }
      }

    } catch (Exception e) {
      log(7, "Exception processDCDAQ method");
      throw e;
    }
  }



  public boolean dataUpdated(DcCaseProfileCargo newCargo) throws Exception {

    final String METHOD_NAME = "dataUpdated()";
    DcCaseProfileCollection newCollection = new DcCaseProfileCollection();
    DcCaseProfileCargo oldCargo = null; // backup
    DcCaseProfileCargo[] oldCargoArray = null; // Actual values
    boolean parentFlag = false;
    boolean endDtFlag = false;

    try {
      log(7, "***** Begin process of " + METHOD_NAME + " from DcCaseProfileBO *****");
      // The clone is taken before select, which reuses newCargo as its search criteria. This keeps
      // the caller's edited values to compare against the stored row.
      oldCargo = (DcCaseProfileCargo) newCargo.clone();
      newCollection.setCargo(newCargo);
      oldCargoArray = (DcCaseProfileCargo[]) newCollection.select("findByCaseNumber");
      log(7, "***** End process of " + METHOD_NAME + " from DcCaseProfileBO *****");
      // If no stored row matches the case number, this returns false and the caller skips the
      // update.
      if (oldCargoArray != null && oldCargoArray.length > 0) {
        parentFlag = oldCargo.dataChanged(oldCargoArray[0]);
      }
      log(7, "Print the Effective End Date Data Change Flag @@@@@@@@@@@@" + endDtFlag);
      return parentFlag;
    } catch (Exception te) {
      log(7, "***** Exception occurred in " + METHOD_NAME + " from DcCaseProfileBO *****");
      throw te;
    }

  }

  public void processDCSDQ(DcCaseProfileCargo processCargo, String user) throws Exception {
    try {

      // The cargo written here is the one stored in the request under STORED_OBJECT, not
      // processCargo.
      DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");
      DcCaseProfileCollection collection = new DcCaseProfileCollection();
      preProcessCargo.setUpdateUserId(user);
      preProcessCargo.setUpdateDt(this.timeStamp);
      collection.setCargo(preProcessCargo);
      collection.update();
      // The key is removed only after a successful update. If update throws, the object stays in
      // the request.
      request.remove("STORED_OBJECT");

    } catch (GenericValidationException se) {
      log(7, "Exception processDCSDQ method");
      throw se;
    } catch (Exception e) {
      log(7, "Exception processDCSDQ method");
      throw e;
    }
  }

  public static Map getMethodNameFromRt() throws Exception {
    int i = 0;
    String[] profileColumn = null;
    String[] tableName = null;
    HashMap hshValuesFromProfileRt = new HashMap();
    try {
      Map hshRefData = FwReferenceTableManager.getReferenceTableRow(true, "DCPROFILE");
      // The blank key is removed before the map is sized, so neither array gets a slot for it.
      hshRefData.remove(" ");//make sure that the refr code isn't blank

      Iterator keys = hshRefData.keySet().iterator();
      int size = hshRefData.size();

      profileColumn = new String[size];
      tableName = new String[size];
      String name = null;
      RefTableData rtd = new RefTableData();
      while (keys.hasNext()) {

        name = (String) keys.next();
        rtd = (RefTableData) hshRefData.get(name);

        // profileColumn[i] and tableName[i] come from the same reference row. Both arrays follow
        // the map's iteration order.
        profileColumn[i] = rtd.getRefrTableCode();
        tableName[i] = rtd.getRefrTableDesc();
        i++;
      }
      hshValuesFromProfileRt.put("profileColumn", profileColumn);
      hshValuesFromProfileRt.put("tableName", tableName);
      // profileColumn -> representes the refrtable code and table name represents the table name

      return hshValuesFromProfileRt;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
  *
  * Checks whether the case is an FS case in which every individual is aged 18 to 49,
  * nobody is pregnant or disabled, and all individuals are in the household.
  *
  * [ABAWD logic]
  *
  * @param request Map which holds the case number.
  * @return boolean result
  * @throws Exception
  */
  public boolean evaluateNonFinQuesABAWD(Map request) throws Exception {

    boolean result = false;
    boolean isFAPCase = false;

    result = getProgramsInCaseByCode(request, "FS");
    isFAPCase = result;//checks the program type

    if (isFAPCase) {
      log(7, "evaluateNonFinQuesABAWD: FS found");
      // CASE_NUMBER must be stored as a Long, or this cast throws ClassCastException.
      Long caseNumber = (Long) request.get("CASE_NUMBER");

      DcCaseIndvBO bo = new DcCaseIndvBO();
      VDcCaseIndvDetailsCollection individualList = bo.getNewIndvList(caseNumber);

      int size = individualList.getResultsSize();
      //check that every individual is at least 18 and under 50
      String ageS = null;
      long ageL = 0;
      boolean isIndvMinorOr50 = false;
      for (int i = 0; i < size; i++) {
        ageS = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getAge();

        log(7,
            "((VDcCaseIndvDetailsCargo) individualList.get(i)) >> "
                + (VDcCaseIndvDetailsCargo) individualList.get(i));
        log(7, "ageS >> " + ageS);
        // A null or empty age keeps the previous individual's ageL. For the first individual that
        // value is 0, which fails the age test. For example, ages "25", "", "30" treat the blank
        // as 25.
        if (ageS != null && !"".equals(ageS)) {
          ageL = Long.parseLong(ageS);
        }

        // Ages 18 through 49 pass. A single individual outside that range ends the loop and makes
        // the result false.
        if (ageL < 18 || ageL >= 50) {
          isIndvMinorOr50 = true;
          log(7, "evaluateNonFinQuesABAWD: Individuals not found");
          break;
        }
      }
      log(7, "evaluateNonFinQuesABAWD: All Individuals above 18 found");
      boolean isPregnantWoman = false;
      boolean isDisabled = false;
      boolean areIndvsInHH = false;
      // Each later lookup runs only if the earlier check passed. A flag that is skipped keeps its
      // default, and the final expression still gives false.
      if (!isIndvMinorOr50) {
        isPregnantWoman = isPregnantWomanInCase(individualList);//from the pregnancies table

        if (!isPregnantWoman) {
          isDisabled = isDisabledPersonInCase(individualList);//from the disability table

          if (!isDisabled) {
            areIndvsInHH = areIndividualsInHousehold(individualList);
          }

        }

      }
      result = (isFAPCase) && !(isIndvMinorOr50) && !(isPregnantWoman) && !(isDisabled)
          && areIndvsInHH;

      return result;
    } else {
      log(7, "evaluateNonFinQuesABAWD: FS not found");
    }
    return result;
  }

  private boolean getProgramsInCaseByCode(Map request, String progCode) throws Exception {

    boolean result = false;
    try {
      DcCaseProgramCargo[] programs = null;

      programs = getProgramsInCase((Long) request.get("CASE_NUMBER"));

      int length = programs.length;
      for (int i = 0; i < length; i++) {

        // The first program whose code matches ends the search.
        if (programs[i].getProgCd().equals(progCode)) {
          result = true;
          break;
        }

      }
    } catch (Exception e) {
      log(7, "Exception in DcDriverBusinessRulesBO -> getProgramsInCaseByCode");
      throw e;
    }
    return result;
  }

  private DcCaseProgramCargo[] getProgramsInCase(Long caseNumber) throws Exception {

    try {
      DcCaseProgramCargo[] programs = null;
      DcCaseProgramCargo cargo = new DcCaseProgramCargo();
      DcCaseProgramCollection coll = new DcCaseProgramCollection();
      cargo.setCaseNum(caseNumber);
      coll.setCargo(cargo);
      programs = (DcCaseProgramCargo[]) coll.select("findByCaseNumberForRules");
      return programs;
    } catch (Exception e) {
      log(7, "Exception in DcDriverBusinessRulesBO -> getProgramsInCase");
      throw e;
    }

  }

  private boolean isPregnantWomanInCase(VDcCaseIndvDetailsCollection individualList)
      throws Exception {

    DcPregnanciesCollection pregnanciesColl = new DcPregnanciesCollection();
    long individualsInCase[] = new long[individualList.size()];
    int s = individualList.size();
    boolean isPregentIndvFound = false;

    for (int i = 0; i < s; i++) {
      individualsInCase[i] = individualList.getResults(i).getT1IndvId();
    }

    Object[] methodArgs = new Object[1];
    methodArgs[0] = individualsInCase;
    DcPregnanciesCargo[] cargos = (DcPregnanciesCargo[]) pregnanciesColl.select(
        "findByIndividualsInCase", methodArgs);

    if (cargos != null && cargos.length > 0) {
      log(7, "Pregnant Individual found: " + cargos.length);

      int sone = individualList.size();

      for (int i = 0; i < sone; i++) {
        long individualone = individualList.getResults(i).getT1IndvId();
        // The break only leaves the inner loop, but once the flag is true it stays true.
        for (int j = 0; j < cargos.length; j++) {
          long cargoone = cargos[j].getIndvId();
          if (cargoone == individualone) {
            isPregentIndvFound = true;
            break;
          }
        }

      }
    }

    return isPregentIndvFound;

  }


  private boolean isDisabledPersonInCase(VDcCaseIndvDetailsCollection individualList)
      throws Exception {

    DcDisabilityCollection disabilityColl = new DcDisabilityCollection();
    long individualsInCase[] = new long[individualList.size()];
    int s = individualList.size();
    boolean isDisabledIndvFound = false;

    for (int i = 0; i < s; i++) {
      individualsInCase[i] = individualList.getResults(i).getT1IndvId();
    }

    Object[] methodArgs = new Object[1];
    methodArgs[0] = individualsInCase;
    DcDisabilityCargo[] cargos = (DcDisabilityCargo[]) disabilityColl.select(
        "findIndividualsInCase", methodArgs);

    if (cargos != null && cargos.length > 0) {
      log(7, "Disable Individual found: " + cargos.length);
      int stwo = individualList.size();
      for (int i = 0; i < stwo; i++) {
        long individualone = individualList.getResults(i).getT1IndvId();
        // The break only leaves the inner loop, but once the flag is true it stays true.
        for (int j = 0; j < cargos.length; j++) {
          long cargoone = cargos[j].getIndvId();
          if (cargoone == individualone) {
            isDisabledIndvFound = true;
            break;
          }
        }

      }
    }

    return isDisabledIndvFound;

  }


  private boolean areIndividualsInHousehold(VDcCaseIndvDetailsCollection individualList)
      throws Exception {

    DcIndvHhStatusCollection householdColl = new DcIndvHhStatusCollection();
    long individualsInCase[] = new long[individualList.size()];
    int s = individualList.size();
    // The household lookup uses the caseNumber field, not the request's CASE_NUMBER. The field
    // starts at 0.
    Long caseOne = new Long(this.caseNumber);

    for (int i = 0; i < s; i++) {
      individualsInCase[i] = individualList.getResults(i).getT1IndvId();
    }

    Object[] methodArgs = new Object[2];
    methodArgs[0] = individualsInCase;
    methodArgs[1] = caseOne;
    DcIndvHhStatusCargo[] cargos = (DcIndvHhStatusCargo[]) householdColl.select(
        "findByIndvCaseNumHouseholdSw", methodArgs);

    if (cargos != null && cargos.length > 0) {
      log(7, "Individuals found: " + cargos.length);

      // The result is true only if the row count equals the individual count. For example, 3
      // individuals and 3 rows gives true. Missing rows or extra rows give false.
      if (cargos.length == individualList.size()) {

        return true;
      }
      return false;
    }
    return false;

  }

  private boolean isNewBornWithoutRecord(VDcCaseIndvDetailsCollection individualList)
      throws Exception {

    List individualsInCase = new ArrayList();
    int s = individualList.size();
    DcNewBornBO newBornBo = new DcNewBornBO();
    DcNewBornCollection newBornColl = new DcNewBornCollection();

    boolean is13Mths = false;
    int k = 0;
    boolean result = false;

    try {
      for (int i = 0; i < s; i++) {

        VDcCaseIndvDetailsCargo tempCargo = individualList.getResults(i);

        // Only individuals that getIsIndvNewBorn accepts are looked up in the newborn table.
        is13Mths = newBornBo.getIsIndvNewBorn(tempCargo);
        if (is13Mths) {
          if (tempCargo != null) {
            individualsInCase.add(k, Long.valueOf(tempCargo.getT1IndvId()));
          }
          k++;
        }
      }

      Object[] methodArgs = new Object[1];
      if (individualsInCase != null && !individualsInCase.isEmpty()) {
        long indvsInCase[] = new long[individualsInCase.size()];
        for (int i = 0; i < individualsInCase.size(); i++) {
          indvsInCase[i] = Long.parseLong(String.valueOf(individualsInCase.get(i)));
        }

        methodArgs[0] = indvsInCase;

        DcNewBornCargo[] newBornCargoArr = (DcNewBornCargo[]) newBornColl.select(
            "findByIndividualsInCase", methodArgs);
        int newbornInDB = 0;

        if (newBornCargoArr != null && newBornCargoArr.length > 0) {
          for (int j = 0; j < newBornCargoArr.length; j++) {
            if (newBornCargoArr[j] != null) {
              newbornInDB++;
            }
          }

        }
        // The result is true when fewer non-null rows come back than there are newborns. For
        // example, 2 newborns with 1 row gives true. A null result array leaves it false.
        if (newBornCargoArr != null && newbornInDB < individualsInCase.size()) {
          result = true;
        }
      }
    } catch (Exception e) {
      // Any exception is logged and not rethrown, so the method then returns false.
      log(7, "Exception in isNewBornWithoutRecord: DcCaseProfileBO " + e.getMessage(), e);
    }
    return result;
  }

  private void preProcessAbsentParents(long caseNumber, VDcCaseIndvDetailsCollection indvList,
      DcCaseProgramCargo[] programs) throws Exception
  {
    try {
      DcCommonBO dcCommonBO = new DcCommonBO();
      new DcAbsentParentBO();
      DcCaseIndvBO caseIndvBo = new DcCaseIndvBO();

      VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
      vdcCargo.setCaseNum(caseNumber);

      // The individual list is reloaded from the caseNumber argument before it is passed to
      // getAllIndvs.
      VDcCaseIndvDetailsCollection individualList = caseIndvBo.getIndvListForRequest(vdcCargo);

      dcCommonBO.getAllIndvs(individualList);


      return;
    } catch (Exception e) {
      log(7, "Exception in CaseProfileBO -> preProcessAbsentParents");
      throw e;
    }

  }
}
