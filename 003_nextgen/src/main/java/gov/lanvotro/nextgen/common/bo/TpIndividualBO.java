package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FileClearanceIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TpTribalTanfSanctionCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.FileClearanceIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.TpTribalTanfSanctionCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Business object that reads, adds, replaces and deletes individuals along with their case rows
 * and their profile, alias, Indian enrollment and tribal TANF sanction rows. Each collection is
 * driven by a named finder and the cargo set on it.
 */
public class TpIndividualBO extends AbstractBO {
	 /*
  * 
  * Service: Read AR Application Case Individual List
  * 
  * @remarks This service is called when adding an application and queried by
  * case number
  * 
  * @param long CASE_NUMBER
  * 
  * @return a Map holding the case individual collections for the case
  * entered.
  * 
  * 
  */
 public Map selectAppIndv(long caseNo) throws ApplicationException,
   FrameworkException, Exception {
  // Passing false selects every current case individual row, not only the head of household, and
  // loads each individual's child rows.
  Map arIndvMap = null;
  // Get only Householdmemeber case individuals
  arIndvMap = this.getCaseIndividuals(caseNo, false);

  return arIndvMap;
 }

 /**
  * Method to get case indvs
  * 
  * @param caseNumber case number to query
  * @param isHOH true to query only the head of household
  * @return Map containing arDcAppCaseIndvCollection and arIndividuals
  * @throws ApplicationException
  * @throws FrameworkException
  * @throws Exception
  * 
  * 
  */
 protected Map getCaseIndividuals(long caseNumber, boolean isHOH)
   throws ApplicationException, FrameworkException, Exception {
  DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
  DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
  DcCaseIndividualCargo[] caseIndvCargoArr = null;
  Map returnMap = new HashMap();
  String finder = null;
  int size = 0;
  // Set the finder as per given case no and HOH
  char indvChildSw = 'D';
  // HOH mode uses its own finder and child mode 'N', so getIndividuals returns the individuals
  // without child rows. Any other mode loads them.
  if (isHOH) {
   finder = "findByHeadOfHouse";
   // Set the child switch to next gen generation to get other
   // information.
   indvChildSw = 'N';
  } else
   finder = "findByCaseNumberCurrRow";
  // Set the finder
  caseIndvCargo.setCaseNum(caseNumber);
  // Clear the collection before selection
  caseIndvColl.clear();
  
  // Set the cargo into the collection
  caseIndvColl.setCargo(caseIndvCargo);

  // Call select
  caseIndvCargoArr = (DcCaseIndividualCargo[]) caseIndvColl
    .select(finder);

  // Copy the result data in to ar application individual
  // collection
  ArDcAppCaseIndvCollection arDcIndvColl = null;
  // Check if there is any associated individual
  if (caseIndvCargoArr != null) {
   // Results are stored back on the search collection so copyCollection and the id loop below can
   // read them by index.
   caseIndvColl.setResults(caseIndvCargoArr);
   // copy the collection
   arDcIndvColl = (ArDcAppCaseIndvCollection) this.copyCollection(
     caseIndvColl,
     "gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection");

   // return the listing
   if (arDcIndvColl != null && arDcIndvColl.getResultsSize() > 0)
    returnMap.put("arDcAppCaseIndvCollection", arDcIndvColl);

   // Get the size of the case individual
   size = caseIndvColl.size();

   // If size = 0 then no need to query the individuals
   if (size == 0)
    return null;

   // Collect the individual pks
   Long[] indvIds = new Long[size];
   // Loop over the indvids
   for (int i = 0; i < size; i++)
    indvIds[i] = new Long(caseIndvColl.getResults(i).getIndvId());
   // Call the get individuals to query the individuals
   IndividualCollection indvColl = this.getIndividuals(indvIds,
     indvChildSw);

   // Check case individual exists
   if (indvColl != null)
    returnMap.put("arIndividuals", indvColl);
   // The map may hold either key alone. The case row collection is added only when it has rows,
   // and the individuals only when the lookup found any. Null is returned when the finder gives
   // null or no rows.
   return returnMap;
  }

  return null;
 }

 /**
  * Loads the individuals for the given ids. Returns null for a null or empty id array, or when the
  * finder returns null. In every mode except 'N', each individual also gets its first profile row,
  * its aliases when the profile's alias switch is 'Y', and its enrollment and sanction rows.
  */
 public IndividualCollection getIndividuals(Long[] indvIds, char aChildMode)
   throws ApplicationException, FrameworkException, Exception {

  IndividualCollection indvColl = new IndividualCollection();
  DcIndvCargo[] dcIndvCargo = null;
  int size = 0;

  if (indvIds == null || indvIds.length <= 0)
  // no ids to query
   return null;

  DcAliasCargo aliasCargo = new DcAliasCargo();
  DcAliasCollection aliasColl = new DcAliasCollection();
  // Collection/Cargo variables to retrieve Individual Profile
  DcIndvProfileCargo dcIndvProfileCargo = new DcIndvProfileCargo();
  DcIndvProfileCollection dcIndvProfileCollection = new DcIndvProfileCollection();
  DcIndvProfileCargo dcIndvProfile = null;
  DcAliasCollection aliasTempColl = null;

  // Collection/Cargo variables to retrieve Individual Enrollment
  // Info.
  DcIndvIndEnrlmtCargo dcIndvIndEnrlmtCargo = new DcIndvIndEnrlmtCargo();
  DcIndvIndEnrlmtCollection dcIndvIndEnrlmtColl = new DcIndvIndEnrlmtCollection();
  DcIndvIndEnrlmtCollection dcIndvIndEnrlmtCollTemp = null;

  TpTribalTanfSanctionCargo tpTribalTanfSanctionCargo = new TpTribalTanfSanctionCargo();
  TpTribalTanfSanctionCollection tpTribalTanfSanctionColl = new TpTribalTanfSanctionCollection();
  TpTribalTanfSanctionCollection tpTribalTanfSanctionCollTemp = null;

  char aliasSw;

  // A char 0 is treated as 'I', which loads child rows like any mode other than 'N'.
  if (aChildMode == 0)
   aChildMode = 'I';

  // Create a indvCollection
  try {
   // Bean Call to get individuals
   DcIndvCollection dcIndvColl = new DcIndvCollection();

   // Make the bean call
   Object[] objArray = { indvIds };
   // Check if the objects are null
   dcIndvCargo = (DcIndvCargo[]) dcIndvColl.select("findByAppIndv",
     objArray);

   // The databean returns null when no rows are found
   if (dcIndvCargo == null)
    return null;

   // Create a IndividualCargo object
   IndividualCargo cargo = null;
   Object obj = null;
   long indvId = 0;

   // Get the size of the resultset
   size = dcIndvCargo.length;
   // Get the results into collection
   for (int i = 0; i < size; i++) {
    cargo = new IndividualCargo();
    // Set the individual cargo
    cargo.setDcIndvCargo(dcIndvCargo[i]);
    // Add the individual cargo into the individual list
    indvColl.add(cargo);
    indvId = dcIndvCargo[i].getIndvId();
    // Unless child mode is N
    if (aChildMode != 'N') {
     // Check for AppIndvProfile cargo
     // Get the valid profile row of the selected individuals
     obj = null;
     // The search cargos and collections are shared by all individuals. The id is set again before
     // each select so earlier criteria do not carry over.
     dcIndvProfileCargo.setIndvId(indvId);
     dcIndvProfileCollection.setCargo(dcIndvProfileCargo);
     obj = dcIndvProfileCollection.select("findBySelectedIndividual");
     // If the object is not null
     if (obj != null) {
      DcIndvProfileCargo[] dcIndvProfileCargoTemp = (DcIndvProfileCargo[]) obj;
      // Only the first profile row is kept.
      if (dcIndvProfileCargoTemp.length > 0)
       // Set the indv cargo with the profile
       cargo.setDcIndvProfileCargo(dcIndvProfileCargoTemp[0]);
     }

     if ((cargo.getDcIndvProfileCargo()) != null) {
      dcIndvProfile = cargo.getDcIndvProfileCargo();
      // The database input return N/A/null
      aliasSw = dcIndvProfile.getAliasSw();

      // Aliases are queried only when the profile's switch is 'Y'. With no profile, the individual
      // gets no alias collection.
      if (aliasSw == 'Y') {
       obj = null;
       aliasCargo.setIndvId(indvId);
       aliasColl.setCargo(aliasCargo);
       obj = aliasColl.select("findByIndv");
       if (obj != null && ((DcAliasCargo[]) obj).length > 0) {
        aliasTempColl = new DcAliasCollection();
        aliasTempColl.setResults((DcAliasCargo[]) obj);
        cargo.setDcAliasCollection(aliasTempColl);
       }
      }
     }
     // Check for ApIndvInd Enrl cargo

     obj = null;
     dcIndvIndEnrlmtCargo.setIndivId(indvId);
     dcIndvIndEnrlmtColl.setCargo(dcIndvIndEnrlmtCargo);
     obj = dcIndvIndEnrlmtColl.select("findByIndvId");
     // Child collections are attached only when rows exist, so callers must handle an absent
     // enrollment or sanction collection.
     if (obj != null
       && ((DcIndvIndEnrlmtCargo[]) obj).length > 0) {
      dcIndvIndEnrlmtCollTemp = new DcIndvIndEnrlmtCollection();
      dcIndvIndEnrlmtCollTemp
        .setResults((DcIndvIndEnrlmtCargo[]) obj);
      cargo.setDcIndvIndEnrlmtCollection(dcIndvIndEnrlmtCollTemp);
     }
     obj = null;

     tpTribalTanfSanctionCargo.setIndivId(indvId);
     tpTribalTanfSanctionColl
       .setCargo(tpTribalTanfSanctionCargo);
     obj = tpTribalTanfSanctionColl.select("findByIndvId");
     if (obj != null
       && ((TpTribalTanfSanctionCargo[]) obj).length > 0) {
      tpTribalTanfSanctionCollTemp = new TpTribalTanfSanctionCollection();
      tpTribalTanfSanctionCollTemp
        .setResults((TpTribalTanfSanctionCargo[]) obj);
      cargo
        .setTpTribalTanfSanctionCollection(tpTribalTanfSanctionCollTemp);
     }

    }
   }
  }
  // If Bean Call Error occurs
  catch (GenericRunTimeException runExp) {
   // Only GenericRunTimeException is rewrapped, keeping it as the cause; other exceptions
   // propagate unchanged.
   throw new GenericRunTimeException(runExp.getMessage(), runExp);
  }
  // Finally code
  finally {
   // Set the objects to null
   aliasColl = null;
   aliasCargo = null;
   dcIndvIndEnrlmtColl = null;
  }
  return indvColl;
 }

 /**
  * Description of the Method Copy elements from one collection into new
  * collection
  * 
  * @param coll
  * @param collType
  * @return
  */
 public AbstractCollection copyCollection(AbstractCollection coll,
   String collType) throws ApplicationException, FrameworkException,
   Exception {
  int size = 0;

  // Returns null for a null or empty source, so callers must check the result. The target type is
  // created by name through its no-argument constructor and must match the cast at the call site.
  if (coll == null) {
   return null;
  }

  size = coll.size();
  if (size <= 0) {
   return null;
  }

  AbstractCollection collNew = null;
  try {
   Class collClass = Class.forName(collType);
   collNew = (AbstractCollection) collClass.newInstance();

   for (int i = 0; i < size; i++) {
    collNew.add(coll.get(i));
   }

   return collNew;

  } catch (Exception e) {
   // Any failure, including a bad class name or a failed cast, is rethrown as a plain Exception
   // carrying only the message; the original cause is not kept.
   throw new Exception(e.getMessage());
  }
 }

 /**
  * Deletes the given individuals and voids the case individual rows of
  * file cleared individuals.
  */
 public boolean deleteAppIndividuals(Map dMap) throws ApplicationException,
   FrameworkException, Exception {
  // Always returns true.
  boolean isAppIndv = true;
  // Both map entries must be present. The case row collection must hold rows, because
  // copyCollection returns null for an empty one and its size is read below.
  IndividualCollection arIndividuals = (IndividualCollection) dMap
    .get("deleteArIndividuals");
  ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection) dMap
    .get("deleteArDcAppCaseIndvColl");
  DcCaseIndividualCollection appIndvColl = null;
  DcCaseIndividualCollection appTempIndvColl = new DcCaseIndividualCollection();

  Debug.println("Entering deleteAppIndividuals");

  // Copy the domain object in to custom object
  appIndvColl = (DcCaseIndividualCollection) this
    .copyCollection(
      arDcIndvColl,
      "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");

  IndividualCargo arIndividualsCargo = null;
  DcCaseIndividualCargo appIndvCargo = null;

  // get the collection size
  int arIndividualsSize = arIndividuals.size();

  int appIndvCollSize = appIndvColl.size();

  boolean[] fcflag = new boolean[arIndividualsSize];

  // IndividualCargo Deletion
  if (arIndividuals.size() > 0) {

   // loop over the collection
   for (int i = 0; i < arIndividualsSize; i++) {
    // get the case individual cargo
    arIndividualsCargo = arIndividuals.getResults(i);
    // The cargo is marked deleted first because deleteIndividuals only acts on cargos whose
    // isDeleted is true.
    arIndividualsCargo.setDeleted();

    // Check if the individual is file Cleared
    if ((arIndividualsCargo.getDcIndvCargo() != null)
      && (arIndividualsCargo.getDcIndvCargo()
        .getFileClearanceSw()) == 'Y') {
     fcflag[i] = true;
     Debug.println("FileCleared Individuals");
    }

    // call the app individual bo delete indivduals to delete
    // the individuals
    Debug.println("Before deleting Individuals");
    // deleteIndividuals skips file cleared individuals. Their individual row remains, and only
    // their case row is voided below.
    this.deleteIndividuals(arIndividualsCargo);
    Debug.println("After deleting Individuals");
   }
  }

  // CaseIndvCollection Deletion
  if (appIndvColl != null && appIndvCollSize > 0) {

   // loop over the collection
   for (int j = 0; j < appIndvCollSize; j++) {
    // get the case individual cargo
    appIndvCargo = appIndvColl.getResults(j);
    // Case row j is voided only when individual j was file cleared. Both collections must
    // therefore list the same individuals in the same order, and the flag array is sized by the
    // individual count.
    if (fcflag != null && fcflag[j] == true) {
     appIndvCargo.setDeleted();
     // Only the file cleared matches go into the temporary collection, and they are written
     // through its delete.
     appIndvCargo.setVoidSw('Y');
     appTempIndvColl.add(appIndvCargo);
    }
   }

   // call the collection delete
   if (appTempIndvColl != null && appTempIndvColl.size() > 0) {
    Debug.println("Before Delete appIndvColl");
    appTempIndvColl.delete(appTempIndvColl);
    Debug.println("After Delete appIndvColl");
   }

  }

  Debug.println("Exiting deleteAppIndividuals");

  // Used the Return statement which returns the status of the transaction
  return isAppIndv;
 }

 /**
  * Acts only on a cargo marked deleted whose individual is not file cleared. Anything else is left
  * as is, and true is still returned. A cargo marked deleted must carry its individual cargo.
  */
 protected boolean deleteIndividuals(IndividualCargo arIndividualsCargo)
   throws ApplicationException, FrameworkException, Exception {
  boolean isIndv = true;
  DcIndvCargo dcIndvCargo = null;
  DcIndvProfileCargo dcIndvProfileCargo = null;
  DcIndvCollection dcIndvCollection = new DcIndvCollection();
  DcIndvProfileCollection dcIndvProfileCollection = new DcIndvProfileCollection();

  try {
   dcIndvCargo = arIndividualsCargo.getDcIndvCargo();
   if ((arIndividualsCargo.isDeleted())
     && (dcIndvCargo.getFileClearanceSw() != 'Y')) {
    dcIndvProfileCargo = arIndividualsCargo.getDcIndvProfileCargo();

    // check if the individual cargo is null
    if (dcIndvProfileCargo != null) {
     // The profile row is deleted first, then the individual row with its void switch set to 'Y'.
     dcIndvProfileCargo.setDeleted();
     // call the collection delete method
     dcIndvProfileCollection.setCargo(dcIndvProfileCargo);
     Debug
       .println(" AppIndvBO deleteIndividuals in dcIndvProfileCargo");

     dcIndvProfileCollection.delete();
    }

    // delete the individual
    dcIndvCargo = arIndividualsCargo.getDcIndvCargo();
    // set the void flag
    Debug.println(" AppIndividualBO deleteIndividuals");
    dcIndvCargo.setVoidSw('Y');
    dcIndvCollection.setCargo(dcIndvCargo);
    dcIndvCollection.delete(dcIndvCollection);
   }
   Debug.println("exiting AppIndividualBO deleteIndividuals");

  } catch (Exception e) {
   Debug.println(" AppIndividualBO deleteIndividuals-After Stack Trace");
   Debug.println(" Exception " + e);
   // Logged and rethrown unchanged.
   throw e;
  }

  return isIndv;
 }

 /**
  * Reads 'arDcAppCaseIndvCollection' and writes its rows back as case individual rows. A missing
  * or empty collection makes this a no-op.
  */
 public void updateHousehold(Map appIndv) throws ApplicationException,
   FrameworkException, Exception {

  // Create the variables to get the map values
  ArDcAppCasesCargo arDcAppcargo = (ArDcAppCasesCargo) appIndv
    .get("arDcAppCasesCargo");
  // get the collection element
  ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection) appIndv
    .get("arDcAppCaseIndvCollection");
  // create a domain collection variable
  DcCaseIndividualCollection appIndvColl = null;

  // Create the domain layer collection object
  appIndvColl = (DcCaseIndividualCollection) this
    .copyCollection(
      arDcIndvColl,
      "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");

  // Check if the colleciton is not null and update the domain object
  if (appIndvColl != null && appIndvColl.size() > 0)
   appIndvColl.update(appIndvColl);
 }

 /**
  * Looks up an active individual (inactive indicator 'N') by id, SSN or both; a value of 0 or less
  * leaves that criterion unset. Throws a validation exception when the id is potentially merged or
  * when nothing matches. Only the first match is used, with its profile, enrollment and sanction
  * rows attached; aliases are not loaded.
  */
 public IndividualCargo getResultCvDcMciCargo(long indv_id, long ssn)
   throws GenericValidationException, Exception {
  // Create a indvCollection
  IndividualCargo indvCargo = null;
  DcIndvCargo resultDcIndvCargo = null;
  log(7, "Entering getResultCvDcMciCargo of AppIndividualBo");
  try {
   // Bean collection & Cargo to retrieve individual Information
   DcIndvCollection DcIndvColl = new DcIndvCollection();
   DcIndvCargo dcIndvCargo = new DcIndvCargo();
   dcIndvCargo
     .setInactiveInd('N');
   boolean isIndividualMerged = false;
   if (indv_id > 0) {
    DcMergeSeparateBO mergeBo = new DcMergeSeparateBO();
    // The merge check runs before the lookup, so a potentially merged id fails even when its row
    // exists.
    isIndividualMerged = mergeBo.isIndividualPotentiallyMerged(indv_id);
    if (isIndividualMerged) {
     ArrayList placeValues = new ArrayList();
     ArrayList messageCodes = new ArrayList();
     messageCodes.add("21769");
     throw new GenericValidationException(messageCodes, placeValues);
    }
    dcIndvCargo.setIndvId(indv_id);
   }
   if (ssn > 0) {
    dcIndvCargo.setSsn(ssn);
   }

   // Set DcIndvCargo to DcIndvCollection
   DcIndvColl.setCargo(dcIndvCargo);

   // Call Bean to retrieve Individual and other information
   DcIndvCargo[] cargoArrayDc = (DcIndvCargo[]) DcIndvColl
     .select("findByIndvOrSsn");

   if (cargoArrayDc == null || cargoArrayDc.length <= 0) {
    ArrayList placeValues = new ArrayList();
    ArrayList messageCodes = new ArrayList();
    messageCodes.add("14000");
    throw new GenericValidationException(messageCodes, placeValues);
   }

   // Get the first element of the array of DcIndvCargo
   resultDcIndvCargo = cargoArrayDc[0];
   if (resultDcIndvCargo != null) {
    indvCargo = new IndividualCargo();
    indvCargo.setDcIndvCargo(resultDcIndvCargo);
    long indvId = resultDcIndvCargo.getIndvId();

    // Set DcIndvProfileCargo to IndividualCargo

    // Collection/Cargo variables to retrieve Individual Profile
    DcIndvProfileCargo dcIndvProfileCargo = new DcIndvProfileCargo();
    DcIndvProfileCollection dcIndvProfileCollection = new DcIndvProfileCollection();
    DcIndvProfileCargo[] dcIndvProfileCargoArray = null;

    // Set indvID to DcIndvProfileCargo
    dcIndvProfileCargo.setIndvId(indvId);

    // Set DcIndvProfileCargo to DcIndvProfileCollection
    dcIndvProfileCollection.setCargo(dcIndvProfileCargo);
    // Make Bean call
    dcIndvProfileCargoArray = (DcIndvProfileCargo[]) dcIndvProfileCollection
      .select("findBySelectedIndividual");

    if (dcIndvProfileCargoArray != null
      && dcIndvProfileCargoArray.length > 0) {
     dcIndvProfileCargo = new DcIndvProfileCargo();
     // Get the first element of the array of
     // DcIndvProfileCargo
     dcIndvProfileCargo = dcIndvProfileCargoArray[0];
     // Set the DcIndvProfileCargo to IndividualCargo
     indvCargo.setDcIndvProfileCargo(dcIndvProfileCargo);
    }

    // Set DcIndvEnrlCollection to IndividualCargo
    // Collection/Cargo variables to retrieve Individual Enrollment
    // Info.
    DcIndvIndEnrlmtCargo dcIndvIndEnrlmtCargo = new DcIndvIndEnrlmtCargo();
    DcIndvIndEnrlmtCollection dcIndvIndEnrlmtColl = new DcIndvIndEnrlmtCollection();
    DcIndvIndEnrlmtCargo[] dcIndvIndEnrlmtCargoArray = null;

    // Set indvIndEnrlCargo
    dcIndvIndEnrlmtCargo.setIndivId(indvId);

    // Set DcIndvIndEnrlCargo to DcIndvIndEnrlmtCollection
    dcIndvIndEnrlmtColl.setCargo(dcIndvIndEnrlmtCargo);
    // Make Bean call
    dcIndvIndEnrlmtCargoArray = (DcIndvIndEnrlmtCargo[]) dcIndvIndEnrlmtColl
      .select("findByIndvId");
    if (dcIndvIndEnrlmtCargoArray != null
      && dcIndvIndEnrlmtCargoArray.length > 0) {
     dcIndvIndEnrlmtColl = new DcIndvIndEnrlmtCollection();
     dcIndvIndEnrlmtColl.setResults(dcIndvIndEnrlmtCargoArray);
     // Set DcIndvIndEnrlmtCollection to IndividualCargo
     indvCargo.setDcIndvIndEnrlmtCollection(dcIndvIndEnrlmtColl);
    }

    // Set TpTribalTanfSanctionCollection to IndividualCargo
    TpTribalTanfSanctionCargo tpTribalTanfSanctionCargo = new TpTribalTanfSanctionCargo();
    TpTribalTanfSanctionCollection tpTribalTanfSanctionColl = new TpTribalTanfSanctionCollection();
    TpTribalTanfSanctionCargo[] tpTribalTanfCargoArray = null;

    tpTribalTanfSanctionCargo.setIndivId(indvId);

    tpTribalTanfSanctionColl.setCargo(tpTribalTanfSanctionCargo);

    // Make Bean Call
    tpTribalTanfCargoArray = (TpTribalTanfSanctionCargo[]) tpTribalTanfSanctionColl
      .select("findByIndvId");
    if (tpTribalTanfCargoArray != null
      && tpTribalTanfCargoArray.length > 0) {
     tpTribalTanfSanctionColl = new TpTribalTanfSanctionCollection();
     tpTribalTanfSanctionColl.setResults(tpTribalTanfCargoArray);
     indvCargo.setTpTribalTanfSanctionCollection(tpTribalTanfSanctionColl);
    }
   }
  } catch (GenericValidationException tve) {
   log(7,
     "GenericValidationException occured in getResultCvDcMciCargo method of AppIndividualBO: ");
   // Validation exceptions are caught first so they reach the caller as themselves after logging.
   throw tve;
  } catch (Exception e) {
   log(7,
     "Exception occured in getResultCvDcMciCargo method of AppIndividualBO: "
       + e.getMessage());
   throw e;
  }
  return indvCargo;
 }

 /**
  * Marks the oldest individual as head of household on every case row and sets all others to 'N'.
  * indvColl must hold at least one individual. If the first age is present, every age is parsed as
  * a long, so a nonnumeric or missing age then throws NumberFormatException.
  */
 public void setOldestHoH(IndividualCollection indvColl,
   ArDcAppCaseIndvCollection arDcAppCaseIndvCollection)
   throws ApplicationException, FrameworkException, Exception {
  /**
   * Flow: get the oldest age individualID from the IndividualCollection,
   * which is used to determine the HoH in the ArDcAppCaseIndvCollection.
   **/
  try {
   IndividualCargo individualCargo = null;
   DcCaseIndividualCollection arAppIndvCollection = new DcCaseIndividualCollection();
   Iterator it = null;
   DcCaseIndividualCargo appIndvCargo = null;
   // Assume that the Individual with the Greatest age is
   // the head of the houshold first
   individualCargo = indvColl.getResults(0);
   long indvId = 0l;
   // set the Head of Household to the individual that has the oldest age
   String age = individualCargo.getDcIndvCargo().getAge();
   // When the first individual has no age, no one is chosen and every case row gets 'N'.
   if (age != null && !age.equalsIgnoreCase("")) {
    long maxAge = Long.valueOf(age).longValue();
    for (int i = 0; i < indvColl.size(); i++) {
     individualCargo = indvColl.getResults(i);
     String ageStr = individualCargo.getDcIndvCargo().getAge();
     // The comparison below is >=, so a tie goes to the later individual. Example: ages 40, 52, 52
     // pick the third.
     long tempAge = Long.valueOf(ageStr).longValue();
     // Link the age with the individual record
     if (tempAge >= maxAge) {
      // Assign the max age = new age value
      maxAge = tempAge;
      // Set the individual cargo
      indvId = individualCargo.getDcIndvCargo().getIndvId();
     }
    }
   }

   DcCaseIndividualCollection arIndvColl = (DcCaseIndividualCollection) this
     .copyCollection(
       arDcAppCaseIndvCollection,
       "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");
   if (arIndvColl != null) {
    it = arIndvColl.iterator();
    while (it.hasNext()) {
     appIndvCargo = (DcCaseIndividualCargo) it.next();
     // An id of 0 means nobody was chosen, so no row can match.
     if (indvId != 0 && appIndvCargo.getIndvId() == indvId) {
      appIndvCargo.setHeadOfHouseholdSw('Y');
     } else {
      appIndvCargo.setHeadOfHouseholdSw('N');
     }
     arAppIndvCollection.add(appIndvCargo);
    }
   }
   // The update runs even when no case rows were copied; the collection is then empty.
   arAppIndvCollection.update(arAppIndvCollection);

  } catch (Exception e) {
   System.out.println("Exception in addimdividuals (((((()))))))))"
     + e.getStackTrace());
   Debug.println("Exception in addimdividuals (((((()))))))))"
     + e.getMessage());
   throw e;
  }

  Debug.println("exiting  AppIndvBO : addIndividuals");
 }

 /**
  * Puts the individual's parts into the request map under fixed keys and returns the same map. The
  * profile, sanction and enrollment keys are put only when present, so values left from an earlier
  * call on the same map remain. 'hasOtherNames' holds the alias switch as a one-character string.
  */
 public Map setRequestForSearchIndvSsn(Map request, IndividualCargo indvCargo) {

  DcIndvCargo dcIndvCargo = new DcIndvCargo();
  DcIndvProfileCargo dcIndvProfileCargo = null;
  DcIndvIndEnrlmtCollection dcIndvIndColl = null;
  TpTribalTanfSanctionCollection tpTribalSancColl = null;

  dcIndvCargo = indvCargo.getDcIndvCargo();
  // Set the indvCargo
  request.put("dcIndvCargo", dcIndvCargo);

  // Set the profile Cargo and label
  if (indvCargo.getDcIndvProfileCargo() != null) {
   dcIndvProfileCargo = indvCargo.getDcIndvProfileCargo();
   request.put("hasOtherNames",
     ("" + dcIndvProfileCargo.getAliasSw()));
   request.put("dcIndvProfileCargo", dcIndvProfileCargo);
  }

  // Set the tpTribalTanfSanctionCollection and label
  if (indvCargo.getTpTribalTanfSanctionCollection() != null) {
   tpTribalSancColl = new TpTribalTanfSanctionCollection();
   tpTribalSancColl = indvCargo.getTpTribalTanfSanctionCollection();
   request.put("tpTribalTanfSanctionColl", tpTribalSancColl);
  }

  // Set the dcIndvIndEnrlmtCollection and label
  if (indvCargo.getDcIndvIndEnrlmtCollection() != null) {
   dcIndvIndColl = new DcIndvIndEnrlmtCollection();
   dcIndvIndColl = indvCargo.getDcIndvIndEnrlmtCollection();
   request.put("dcIndvIndEnrlmtColl", dcIndvIndColl);
  }
  return request;
 }

 /**
  * Returns true when the finder returns a row for this SSN, meaning it is already in use, and
  * false otherwise.
  */
 public boolean validateIndvSSN(long ssn) throws ApplicationException,
   FrameworkException {
  DcIndvCargo indvSsnCargo = new DcIndvCargo();
  DcIndvCollection indvSsnColl = new DcIndvCollection();

  indvSsnCargo.setSsn(ssn);
  indvSsnColl.setCargo(indvSsnCargo);
  DcIndvCargo[] indvSsnCargos = (DcIndvCargo[]) indvSsnColl
    .select("findBySsnIndv");
  if (indvSsnCargos.length > 0 && indvSsnCargos[0] != null) {
   // SSN already in use
   Debug.println("SSN Validation Exception ");
   return true;
  }
  Debug.println("After Successfull Validation ");
  return false;
 }

 /**
  * Same check against alias rows.
  */
 public boolean validateAliasSSN(long ssn) throws ApplicationException,
   FrameworkException {
  DcAliasCargo aliasSsnCargo = new DcAliasCargo();
  DcAliasCollection aliasSsnColl = new DcAliasCollection();

  aliasSsnCargo.setSsn(ssn);
  aliasSsnColl.setCargo(aliasSsnCargo);
  DcAliasCargo[] aliasSsnCargos = (DcAliasCargo[]) aliasSsnColl
    .select("findBySsnAlias");
  if (aliasSsnCargos.length > 0 && aliasSsnCargos[0] != null) {
   // SSN already in use
   Debug.println("SSN Validation Exception ");
   return true;
  }
  Debug.println("After Successfull Validation ");
  return false;
 }

 /**
  * Like validateIndvSSN(long), but the finder also receives indvId.
  */
 public boolean validateIndvSSN(long ssn, long indvId)
   throws ApplicationException, FrameworkException {
  DcIndvCargo indvSsnCargo = new DcIndvCargo();
  DcIndvCollection indvSsnColl = new DcIndvCollection();

  indvSsnCargo.setSsn(ssn);
  indvSsnCargo.setIndvId(indvId);
  indvSsnColl.setCargo(indvSsnCargo);
  DcIndvCargo[] indvSsnCargos = (DcIndvCargo[]) indvSsnColl
    .select("findByDupSsnIndv");
  if (indvSsnCargos.length > 0 && indvSsnCargos[0] != null) {
   // SSN already in use
   Debug.println("SSN Validation Exception ");
   return true;
  }
  Debug.println("After Successfull Validation ");
  return false;
 }

 /**
  * Like validateAliasSSN(long), but the finder also receives indvId.
  */
 public boolean validateAliasSSN(long ssn, long indvId)
   throws ApplicationException, FrameworkException {
  DcAliasCargo aliasSsnCargo = new DcAliasCargo();
  DcAliasCollection aliasSsnColl = new DcAliasCollection();

  aliasSsnCargo.setSsn(ssn);
  aliasSsnCargo.setIndvId(indvId);
  aliasSsnColl.setCargo(aliasSsnCargo);
  DcAliasCargo[] aliasSsnCargos = (DcAliasCargo[]) aliasSsnColl
    .select("findByDupSsnAlias");
  if (aliasSsnCargos.length > 0 && aliasSsnCargos[0] != null) {
   // SSN already in use
   Debug.println("SSN Validation Exception ");
   return true;
  }
  Debug.println("After Successfull Validation ");
  return false;
 }

 /**
  * 
  * This method inserts or updates the individuals of the collection with
  * their profile, alias, Indian enrollment and tribal TANF sanction rows,
  * and adds a case individual row for new individuals or when fileClrFlag
  * is set.
  * 
  * @param IndividualCollection
  *            indvColl
  * @param long
  *            caseNum
  * @param Boolean
  *            fileClrFlag
  * @throws ApplicationException
  * @throws FrameworkException
  * @throws Exception
  * 
  * 
  */

 public void addIndividuals(IndividualCollection indvColl, long caseNum,
   Boolean fileClrFlag) throws ApplicationException, FrameworkException,
   Exception {

  // variable declaration
  boolean addRecDcCaseIndv = false;
  IndividualCargo individualCargo = null;
  DcIndvCargo dcIndvCargo = null;
  DcAliasCargo aliasCargo = null;
  DcIndvIndEnrlmtCargo indianEnrlCargo = new DcIndvIndEnrlmtCargo();
  TpTribalTanfSanctionCargo tpTribalCargo = new TpTribalTanfSanctionCargo();
  DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
  DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
  DcIndvCollection dcIndvCollection = new DcIndvCollection();
  DcAliasCollection aliasCollection = new DcAliasCollection();
  DcIndvIndEnrlmtCollection indianEnrlColl = new DcIndvIndEnrlmtCollection();
  TpTribalTanfSanctionCollection tpTribalColl = new TpTribalTanfSanctionCollection();
  /** Define Individual Collection * */
  DcIndvProfileCollection dcIndvProfileCollection = new DcIndvProfileCollection();

  int size = 0;
  int len = 0;

  // One timestamp is taken for the whole call, so every row created here shares the same create
  // and begin date.
  try {
   FwCalendar calendar = FwCalendar.getInstance();
   FwDate date = calendar.getDate();
   java.sql.Timestamp timeStamp = date.getTimestamp();

   if (indvColl != null) {
    size = indvColl.size();
    // Iterate through each individual cargo to add
    // individuals
    for (int i = 0; i < size; i++) {
     // Get the individual cargo from the list
     individualCargo = indvColl.getResults(i);
     if (individualCargo != null) {

      if (individualCargo != null) {
       // Add individual cargo
       dcIndvCargo = individualCargo.getDcIndvCargo();
       // A nonzero id marks an existing individual. Its update user is copied from the create
       // user, and it gets no case row unless fileClrFlag is true.
       if (dcIndvCargo.getIndvId() != 0) {
        // if individual is existed update the audit
        // column
        dcIndvCargo.setUpdateUserId(dcIndvCargo
          .getCreateUserId());
        addRecDcCaseIndv = false;
       } else {
        /** New Indivdual * */
        DcIndvCollection primaryKeyColl = new DcIndvCollection();

        // set individual cargo to the collection
        primaryKeyColl.setCargo(dcIndvCargo);

        // Add individual to the collection
        DcIndvCargo[] dcIndCarArray = (DcIndvCargo[]) primaryKeyColl
          .select("findByRetrievePrimaryKey");
        // get the primary key of the record
        if (dcIndCarArray != null
          && dcIndCarArray.length > 0)
         dcIndvCargo.setIndvId(dcIndCarArray[0]
           .getIndvId());

        // Append the check digit to the primary key
        // - Calculation process
        String finalResult = "";
        // When the finder returns no key the id stays 0, no check digit is appended, and the cargo
        // goes on with id 0.
        if (dcIndvCargo.getIndvId() != 0) {
         String calcValue = "";
         String countString = "";
         countString += ("" + dcIndvCargo.getIndvId());
         int countDigits = countString.trim().length();
         // calculatedValue reads exactly nine digits, so a key of any other length is rejected
         // with a validation message and gets no check digit.
         if (countDigits != 9) {
          ArrayList vMesg = new ArrayList();
          ArrayList vEmpty = new ArrayList();
          vMesg.add("21592");
          throw new GenericValidationException(
            vMesg, vEmpty);
         }
         calcValue = calculatedValue(dcIndvCargo
           .getIndvId());
         // "11" becomes check digit 0. "10" cannot be one digit, so that key is dropped and
         // another is drawn. Example: 123456789 gives "11" and is stored as 1234567890.
         if (!(calcValue.equals("10"))) {
          if (calcValue.equals("11"))
           calcValue = "0";
          finalResult = String.valueOf(dcIndvCargo
            .getIndvId())
            + calcValue;
         } else {
          // The id is cleared so the finder draws another key. This repeats until the check value
          // is not "10".
          do {
           dcIndvCargo.setIndvId(0);
           primaryKeyColl.setCargo(dcIndvCargo);
           dcIndCarArray = (DcIndvCargo[]) primaryKeyColl
             .select("findByRetrievePrimaryKey");
           // get the primary key of the record
           if (dcIndCarArray != null
             && dcIndCarArray.length > 0)
            dcIndvCargo
              .setIndvId(dcIndCarArray[0]
                .getIndvId());
           calcValue = calculatedValue(dcIndvCargo
             .getIndvId());
          } while (calcValue.equals("10"));
          if (calcValue.equals("11"))
           calcValue = "0";
          finalResult = String.valueOf(dcIndvCargo
            .getIndvId())
            + calcValue;
         }
         // convert the string to long and set to
         // cargo
         dcIndvCargo.setIndvId(Long
           .parseLong(finalResult));
        }
        // End of Calculation Process
        // Set the create date-If its a new
        // indiviudal
        dcIndvCargo
          .setFileClearanceSw('N');

        dcIndvCargo
          .setInactiveInd('N');
        dcIndvCargo
          .setDeleteSw('N');
        dcIndvCargo.setCreateDt(timeStamp);

        // A new individual gets file clearance 'N', inactive 'N', delete 'N' and the call
        // timestamp, and always gets a case row.
        addRecDcCaseIndv = true;
       }
       // Add individual cargo
       dcIndvCollection.setCargo(dcIndvCargo);
       int dcIndvCollectionSize = dcIndvCollection
         .size();
       // An unset delete switch (char 0) defaults to 'N' before the write.
       for (int s = 0; s < dcIndvCollectionSize; s++) {
        if (((DcIndvCargo) (dcIndvCollection)
          .get(s)).getDeleteSw() == 0) {
         ((DcIndvCargo) (dcIndvCollection).get(s))
           .setDeleteSw('N');
        }
       }

       // call database layer to insert cargo

       try {
        // update is called for both new and existing individuals.
        dcIndvCollection.update(dcIndvCollection);
       } catch (Exception e) {

        throw e;
       }

       DcIndvProfileCargo dcIndvProfileCargo = individualCargo
         .getDcIndvProfileCargo();
       // Add Indv Profile cargo
       if (dcIndvProfileCargo != null) {
        // A profile with id 0 is new and is inserted under the individual's id; otherwise it is
        // updated.
        if (dcIndvProfileCargo.getIndvId() == 0) {
         // get the primary key of
         // Indv table cargo
         dcIndvProfileCargo.setIndvId(dcIndvCargo
           .getIndvId());
         // Persist the Individual
         // Profile Cargo object
         dcIndvProfileCollection
           .setCargo(dcIndvProfileCargo);
         dcIndvProfileCollection.insert();
        } else {

         // Persist the Individual
         // Profile Cargo object
         dcIndvProfileCollection
           .setCargo(dcIndvProfileCargo);
         dcIndvProfileCollection.update();
        }
       }
       /** Add Alias cargo * */
       len = 0;
       aliasCollection = individualCargo
         .getDcAliasCollection();
       if (aliasCollection != null) {
        len = aliasCollection.size();
       }
       for (int j = 0; j < len; j++) {
        // get the individual cargo
        aliasCargo = aliasCollection
          .getResults(j);
        if (aliasCargo != null) {
         // A child row with id 0 is new and takes the individual's id and the call timestamp. An
         // existing row only gets its update user. Rows marked deleted are voided with 'Y' and
         // written in the same update.
         if (aliasCargo.getIndvId() == 0) {
          // get the primary key of
          // Indv table cargo
          aliasCargo.setIndvId(dcIndvCargo
            .getIndvId());
          aliasCargo.setCreateDt(timeStamp);

         } else {

          // audit element
          aliasCargo.setUpdateUserId(aliasCargo
            .getCreateUserId());
         }
         if (aliasCargo.isDeleted())
          aliasCargo.setVoidSw('Y');
        }
       }
       // call database layer to insert cargo
       // collection
       if (aliasCollection != null
         && aliasCollection.size() > 0)
        aliasCollection.update(aliasCollection);

       // Add Indian Enrollment cargo:-
       len = 0;
       indianEnrlColl = individualCargo
         .getDcIndvIndEnrlmtCollection();
       if (indianEnrlColl != null) {
        len = indianEnrlColl.size();
       }
       for (int j = 0; j < len; j++) {
        // get the individual cargo
        indianEnrlCargo = indianEnrlColl
          .getResults(j);
        if (indianEnrlCargo != null) {
         // Same rule as for aliases.
         if (indianEnrlCargo.getIndivId() == 0) {
          // get the primary key of
          // Indv table cargo
          indianEnrlCargo
            .setIndivId(dcIndvCargo
              .getIndvId());
          indianEnrlCargo.setCreateDt(timeStamp);

         } else {

          // audit element
          indianEnrlCargo
            .setUpdateUserId(indianEnrlCargo
              .getCreateUserId());
         }
         if (indianEnrlCargo.isDeleted())
          indianEnrlCargo.setVoidSw('Y');
        }
       }
       // call database layer to insert cargo
       // collection
       if (indianEnrlColl != null
         && indianEnrlColl.size() > 0)
        indianEnrlColl.update(indianEnrlColl);

       // Add Tribal Tanf Sanction cargo:-
       len = 0;
       tpTribalColl = individualCargo
         .getTpTribalTanfSanctionCollection();
       if (tpTribalColl != null) {
        len = tpTribalColl.size();
       }
       for (int j = 0; j < len; j++) {
        // get the individual cargo
        tpTribalCargo = tpTribalColl
          .getResults(j);
        if (tpTribalCargo != null) {
         // Same rule as for aliases.
         if (tpTribalCargo.getIndivId() == 0) {
          // get the primary key of
          // Indv table cargo
          tpTribalCargo.setIndivId(dcIndvCargo
            .getIndvId());
          tpTribalCargo.setCreateDt(timeStamp);

         } else {

          // audit element
          tpTribalCargo
            .setUpdateUserId(tpTribalCargo
              .getCreateUserId());
         }
         if (tpTribalCargo.isDeleted())
          tpTribalCargo.setVoidSw('Y');
        }
       }
       // call database layer to insert cargo
       // collection
       if (tpTribalColl != null
         && tpTribalColl.size() > 0)
        tpTribalColl.update(tpTribalColl);

       // fileClrFlag is unboxed here, so it must not be null. The same case cargo is reused and
       // refilled for every individual. New case rows start active, not an employee and not head
       // of household.
       if (addRecDcCaseIndv || fileClrFlag) {
        caseIndvCargo.setCaseNum(caseNum);
        caseIndvCargo.setIndvId(dcIndvCargo.getIndvId());
        caseIndvCargo
          .setActiveInCaseSw('Y');
        caseIndvCargo.setEffBeginDt(timeStamp);
        caseIndvCargo
          .setEmployeeSw('N');
        caseIndvCargo
          .setHeadOfHouseholdSw('N');
        // call database layer to insert case
        // individual cargo
        caseIndvColl.setCargo(caseIndvCargo);
        caseIndvColl.update();
       }

      }
     }
    }
   }

  } catch (Exception e) {

   throw e;
  }

 }// addIndividuals

 /**
  * Calculates the check digit for a nine digit individual id: the digits
  * are weighted 9 down to 1, and 11 minus the sum modulo 11 is returned.
  * 
  */
 public String calculatedValue(long individualId) {

  String testString = "";
  testString += ("" + individualId);
  int sumSequence = 0;
  int remainderSeq = 0;
  String calcValue = null;
  // convert individual id into a array of integers
  int[] numArray = new int[9];
  // Loop through each element
  for (int i = 0; i < 9; i++) {
   {
    // Only the first nine characters are read, so the id must have at least nine digits or charAt
    // throws StringIndexOutOfBoundsException.
    numArray[i] = Character.getNumericValue(testString.charAt(i));
   }
  }

  // Multiplied by the digit position
  for (int i = 0; i < 9; i++) {
   // Digit i from the left is weighted 9 - i, so the first digit counts nine times and the last
   // once. For 123456789 the sum is 9+16+21+24+25+24+21+16+9 = 165.
   sumSequence += (9 - i) * numArray[i];
  }
  // takes the remainder of the sum of the products(sumSequence) and
  // 11
  remainderSeq = sumSequence % 11;
  // subtracting remainder from 11
  calcValue = String.valueOf(11 - remainderSeq);
  // The remainder is 0 to 10, so the result is "1" through "11". For 165, 165 % 11 = 0 and the
  // result is "11". Only "1" to "9" fit in one digit, so callers must handle "10" and "11"
  // themselves.
  return calcValue;
 }// Calculate Value

 /**
  * 
  * This method prepares FileClearanceIndvCollection as per the results
  * obtained from the SSA results.
  * 
  * @param DcIndvCollection
  *            indvColl,SSAresults
  * 
  * @return FileClearanceIndvColletion resultsCollection
  * 
  * 
  */
 public FileClearanceIndvCollection createFileClearanceSet(
   DcIndvCollection indvColl) {

  // Creating Collection
  FileClearanceIndvCollection fileClearColl = new FileClearanceIndvCollection();
  // A null collection yields an empty result. Each row becomes one file clearance cargo with the
  // listed fields copied.
  int ssaResultsLen = 0;

  if (indvColl != null) {
   ssaResultsLen = indvColl.size();
  }

  for (int i = 0; i < ssaResultsLen; i++) {

   if (indvColl != null && indvColl.size() > 0) {
    FileClearanceIndvCargo fileClearIndvCargo = new FileClearanceIndvCargo();
    fileClearIndvCargo.setFirstName(indvColl.getResults(i)
      .getFirstName());
    fileClearIndvCargo.setLastName(indvColl.getResults(i).getLastName());
    fileClearIndvCargo.setDobDt(indvColl.getResults(i).getDobDt());
    fileClearIndvCargo.setGenderCd(indvColl.getResults(i).getGenderCd());
    fileClearIndvCargo.setSsn(indvColl.getResults(i).getSsn());
    fileClearIndvCargo.setIndvId(indvColl.getResults(i).getIndvId());
    fileClearIndvCargo.setDeathDt(indvColl.getResults(i).getDeathDt());
    fileClearIndvCargo.setHistorySeq(indvColl.getResults(i)
      .getHistorySeq());
    fileClearIndvCargo.setAliasName(indvColl.getResults(i).getAliasName());
    fileClearColl.add(fileClearIndvCargo);
   }

  }

  return fileClearColl;
 }

 /**
  * This Method is responsible to Copy the data from different Data Bases.
  * 
  * @param individuals
  */

 public void copyIndv(Map individuals) throws ApplicationException,
   FrameworkException, Exception {

  // Creating the cargo for retrieving data from Maps.
  FileClearanceIndvCargo fileClearanceCargo = (FileClearanceIndvCargo) individuals
    .get("cvDcMciIndvCargo");
  // The map must hold 'cvDcMciIndvCargo', 'individualCollection', 'arDcAppCaseIndvCollection' and
  // 'user'. Only the first individual and the first case row are used, as the ones being replaced.
  IndividualCollection coll = (IndividualCollection) individuals
    .get("individualCollection");
  ArDcAppCaseIndvCollection appIndvColl = (ArDcAppCaseIndvCollection) individuals
    .get("arDcAppCaseIndvCollection");

  User userInfo = (User) individuals.get("user");
  String user = userInfo.getUserId();

  // Initializing the cargo,collection

  IndividualCargo indvCargoNew = null;
  IndividualCollection indvCollNew = new IndividualCollection();

  ArDcAppCaseIndvCollection appIndvCollNew = new ArDcAppCaseIndvCollection();

  boolean addFlag = true;
  // It is used to update the TIERS and SAVERR DB

  DcIndvCollection dcIndvIdColl = new DcIndvCollection();
  DcIndvCargo[] dcIndvIdCargos = null;
  DcIndvCargo dcIndvCargoNew = null;

  long indvId = 0;
  int index = 0;
  String appNum = null;
  long caseNum = 0;
  Object[] indvIdVal = new Object[1];

  // used to delete the current individual and its case individual row
  IndividualCargo indvCargoVoid = null;
  IndividualCollection indvCollVoid = new IndividualCollection();

  ArDcAppCaseIndvCargo arAppIndvCargoVoid = null;
  ArDcAppCaseIndvCollection arAppIndvCollVoid = new ArDcAppCaseIndvCollection();

  indvCargoVoid = coll.getResults(index);

  // A missing create system code is treated as "TI", so exactly one of the two branches below
  // runs.
  if (fileClearanceCargo.getCreateSystemCd() == null)
   fileClearanceCargo.setCreateSystemCd("TI");

  // If Create System Code is 'TI'.
  if ("TI".equals(fileClearanceCargo.getCreateSystemCd())) {
   // retrieves indvCargo from TIERs DB
   // This code used to check indvId data is available in the
   // DC_INDV TIERS DB. If the INDV_ID is available the data copied
   // into the getIndvCargo
   indvIdVal[0] = new Long(fileClearanceCargo.getIndvId());
   dcIndvIdCargos = (DcIndvCargo[]) dcIndvIdColl.select("findByIndvId",
     indvIdVal);
   int indvSize = dcIndvIdCargos != null ? dcIndvIdCargos.length : 0;

   if (dcIndvIdCargos != null && indvSize > 0) {
    // An id already on file reuses that row. addFlag false later skips addIndividuals for it.
    addFlag = false;
    dcIndvIdColl = new DcIndvCollection();
    dcIndvCargoNew = getIndvCargo(fileClearanceCargo, dcIndvIdCargos[0]);

    // audit column
    dcIndvCargoNew.setCreateUserId(user);
    dcIndvCargoNew.setCreateDt(new Timestamp(new java.util.Date()
      .getTime()));
    // make filecleared flag ture
    dcIndvCargoNew
      .setFileClearanceSw('Y');
    Debug.println("Individual exists in TIERS database");
   }
   // if indvId does'nt exist in TIERS.
   else {
    // copy from assist data in to BRIDGES
    dcIndvCargoNew = getIndvCargo(fileClearanceCargo, null);
    // audit column
    dcIndvCargoNew.setCreateUserId(user);
    dcIndvCargoNew.setCreateDt(new Timestamp(new java.util.Date()
      .getTime()));
    // make filecleared flag ture
    dcIndvCargoNew
      .setFileClearanceSw('Y');
    // setting as DOB_VRF_CD as CV
    dcIndvCargoNew
      .setDobVrfCd("CV");
    dcIndvCargoNew
      .setInactiveInd('N');
    Debug.println("Individual does not exist in TIERS database");
   }

   indvId = dcIndvCargoNew.getIndvId();

   // Child rows are cloned from the individual being replaced with their keys cleared, so they are
   // written as new rows.
   indvCargoNew = getNewIndvCargo(indvCargoVoid, indvId);

   indvCargoNew.setDcIndvCargo(dcIndvCargoNew);
   indvCargoNew.setDirty();
   indvCollNew.setCargo(indvCargoNew);
   indvCollVoid.setCargo(indvCargoVoid);

   /** ArAppIndvCollection application Individuals * */
   arAppIndvCargoVoid = appIndvColl
     .getResults(index);

   // The replaced case row gets its update user and time before it is passed to
   // deleteAppIndividuals.
   arAppIndvCargoVoid.setUpdateUserId(user);
   arAppIndvCargoVoid.setUpdateDt(new Timestamp(new java.util.Date()
     .getTime()));

   arAppIndvCollVoid.setCargo(arAppIndvCargoVoid);

   appNum = arAppIndvCargoVoid.getAppNum();
   caseNum = arAppIndvCargoVoid.getCaseNum();

   /**
    * add the individual into the casecollection using case number from
    * the map and individualId from the new Indv Collection new ar
    * application individual cargo
    */
   ArDcAppCaseIndvCargo appIndvCargoNew = new DcCaseIndividualCargo();
   appIndvCargoNew.setHeadOfHouseholdSw(arAppIndvCargoVoid
     .getHeadOfHouseholdSw());

   appIndvCargoNew.setCreateDt(new Timestamp(new java.util.Date()
     .getTime()));
   appIndvCargoNew.setCreateUserId(user);
   appIndvCargoNew.setIndvId(fileClearanceCargo.getIndvId());
   appIndvCargoNew
     .setEmployeeSw('N');
   appIndvCargoNew.setDirty(); // dirty flag used to persist the
   // record

   // copy into ndividual ar application individual collection
   appIndvCollNew.add(appIndvCargoNew);
  }// TI

  // Start CV System

  // If Create System Code is not 'TI'.
  if (!("TI".equals(fileClearanceCargo.getCreateSystemCd()))) {
   // retrieves indvCargo from SAVERR DB
   indvIdVal[0] = new Long(fileClearanceCargo.getIndvId());
   dcIndvIdCargos = (DcIndvCargo[]) dcIndvIdColl.select("findByIndvId",
     indvIdVal);
   int indvCargoSize = dcIndvIdCargos != null ? dcIndvIdCargos.length : 0;
   if (dcIndvIdCargos != null && indvCargoSize > 0) {
    addFlag = false;
    dcIndvIdColl = new DcIndvCollection();
    dcIndvCargoNew = getIndvCargo(fileClearanceCargo, dcIndvIdCargos[0]);
    // audit column
    dcIndvCargoNew.setCreateUserId(user);
    dcIndvCargoNew.setCreateDt(new Timestamp(new java.util.Date()
      .getTime()));
    // make filecleared flag ture
    dcIndvCargoNew
      .setFileClearanceSw('Y');
    Debug.println("Individual already exits in SAVERR database");
   }
   // if indvId does'nt exist in SAVERR.

   else {
    // copy from assist data in to BRIDGES
    dcIndvCargoNew = getIndvCargo(fileClearanceCargo, null);
    dcIndvCargoNew.setCreateUserId(user);
    dcIndvCargoNew.setCreateDt(new Timestamp(new java.util.Date()
      .getTime()));
    // make filecleared flag true
    dcIndvCargoNew
      .setFileClearanceSw('Y');
    dcIndvCargoNew
      .setDobVrfCd("CV");
    dcIndvCargoNew
      .setInactiveInd('N');
    Debug.println("Copying ASSIST data in to BRIDGES");
   }

   indvId = dcIndvCargoNew.getIndvId();

   indvCargoNew = getNewIndvCargo(indvCargoVoid, indvId);
   indvCargoNew.setDcIndvCargo(dcIndvCargoNew);
   indvCargoNew.setDirty();
   indvCollNew.setCargo(indvCargoNew);
   indvCollVoid.setCargo(indvCargoVoid);

   /** ArDcAppCaseIndvCollection  for application Individuals * */

   arAppIndvCargoVoid = appIndvColl
     .getResults(index);

   arAppIndvCargoVoid.setUpdateUserId(user);
   arAppIndvCargoVoid.setUpdateDt(new Timestamp(new java.util.Date()
     .getTime()));

   arAppIndvCollVoid.setCargo(arAppIndvCargoVoid);

   appNum = arAppIndvCargoVoid.getAppNum();
   caseNum = arAppIndvCargoVoid.getCaseNum();
   /**
    * add the individual into the appindvcollection using appnum from
    * the map and individualId from the new Indv Collection new ar
    * application individual cargo
    */
   ArDcAppCaseIndvCargo appIndvCargoNew = new DcCaseIndividualCargo();

   appIndvCargoNew.setIndvId(indvId);
   appIndvCargoNew.setHeadOfHouseholdSw(arAppIndvCargoVoid
     .getHeadOfHouseholdSw());

   appIndvCargoNew.setCreateDt(new Timestamp(new java.util.Date()
     .getTime()));
   appIndvCargoNew.setCreateUserId(user);

   appIndvCargoNew
     .setEmployeeSw('N');

   appIndvCargoNew.setDirty(); // dirty flag used to persist the
   // record

   // copy into ndividual ar application individual collection
   appIndvCollNew.add(appIndvCargoNew);
  }// CV

  // The replaced individual objects are deleted.

  HashMap dMap = new HashMap();
  dMap.put("deleteArIndividuals", indvCollVoid);
  dMap.put("deleteArDcAppCaseIndvColl", arAppIndvCollVoid);

  dMap.put("request", individuals.get("request"));
  dMap.put("user", userInfo);

  TpIndividualBO appIndvBO = new TpIndividualBO();
  // The replaced individual and its case row are deleted before the new ones are added.
  // deleteAppIndividuals keeps the individual row of a file cleared individual and voids only its
  // case row.
  appIndvBO.deleteAppIndividuals(dMap);

  DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
  if (individuals.get("newCaseIndvCargo") != null)
   caseIndvCargo = (DcCaseIndividualCargo) individuals
     .get("newCaseIndvCargo");

  HashMap appIndvMap = new HashMap();
  appIndvMap.put("individualCollection", indvCollNew);
  appIndvMap.put("arDcAppCaseIndvCollection", appIndvCollNew);
  appIndvMap.put("arAppNum", appNum);
  appIndvMap.put("CASE_NUMBER", new Long(caseNum));
  appIndvMap.put("request", individuals.get("request"));
  // With false, addIndividuals adds a case row only for an individual that received a new id.
  Boolean fileClrFlag = false;
  if (addFlag) {
   appIndvMap.put("user", userInfo);
   appIndvMap.put("matchFound", "YES");
   appIndvMap.put("mciFlag", "false");
   appIndvMap.put("caseIndvCargo", caseIndvCargo);
   // Runs only when the id was not found on file.
   appIndvBO.addIndividuals(indvCollNew, caseNum, fileClrFlag);
  }
  appIndvMap.put("user", user);
  appIndvMap.put("matchFound", "YES");
  appIndvMap.put("newCaseIndvCargo", caseIndvCargo);
  // addAppIndvs reads 'CASE_NUMBER', 'individualCollection' and 'arDcAppCaseIndvCollection' from
  // this map.
  appIndvBO.addAppIndvs(appIndvMap);

 }// copyIndv

 /**
  * This method is used to prepare the DcIndvCargo object from the file
  * clearance cargo, reusing dcIndvC when it is given.
  * 
  * 
  * @param aCargo
  * @return DcIndvCargo
  */
 public DcIndvCargo getIndvCargo(FileClearanceIndvCargo aCargo,
   DcIndvCargo dcIndvC) {

  DcIndvCargo indvCargo = null;

  // A given cargo is changed in place and keeps its own id. Without one, a new cargo takes its id
  // from aCargo. Birth date, names, SSN and gender are always overwritten from aCargo.
  if (dcIndvC != null) {
   indvCargo = dcIndvC;
  } else {
   indvCargo = new DcIndvCargo();
   indvCargo.setIndvId(aCargo.getIndvId());
  }
  // setting fwdate variables and strings
  indvCargo.setDobDt(aCargo.getDobDt());
  indvCargo.setFirstName(aCargo.getFirstName());
  indvCargo.setMidName(aCargo.getMidName());
  indvCargo.setLastName(aCargo.getLastName());
  indvCargo.setSufxName(aCargo.getSufxName());
  indvCargo.setSsn(aCargo.getSsn());
  indvCargo.setGenderCd(aCargo.getGenderCd());

  return indvCargo;
 }

 /**
  * Description of the Method
  * 
  * @param aCargo
  * @param indvId
  * @return indvCargoNew
  */
 public IndividualCargo getNewIndvCargo(IndividualCargo aCargo, long indvId)
   throws FrameworkException, ApplicationException {

  // Builds a new individual from clones of aCargo's children with their keys and row ids reset, so
  // they are stored as new rows and take the new individual's id in addIndividuals. The individual
  // cargo itself is not copied.
  IndividualCargo indvCargoNew = new IndividualCargo();

  int size = 0;

  try {
   // Set Alias info
   DcAliasCollection aliasColl = aCargo.getDcAliasCollection();
   DcAliasCargo aliasCargoNew = null;
   DcAliasCollection aliasCollNew = new DcAliasCollection();
   if (aliasColl != null) {
    size = aliasColl.size();
    for (int i = 0; i < size; i++) {
     aliasCargoNew = (DcAliasCargo) (aliasColl.getResults(i)).clone();
     aliasCargoNew.setIndvId(0);
     aliasCargoNew.setAliasIndSeqNum(0);
     aliasCargoNew.setHistorySeq(0);
     aliasCargoNew.setUniqueTransId(0);
     aliasCargoNew.setRowid(null);
     aliasCollNew.add(aliasCargoNew);
    }
   }

   // Set Individual Profile info
   DcIndvProfileCargo indvProfileCargo = aCargo.getDcIndvProfileCargo();
   // Without a source profile, an empty profile cargo is still attached.
   DcIndvProfileCargo indvProfileCargoNew = new DcIndvProfileCargo();
   if (indvProfileCargo != null) {
    indvProfileCargoNew = (DcIndvProfileCargo) indvProfileCargo.clone();
    indvProfileCargoNew.setIndvId(0);
   }

   // Set Individual Enrollment info
   DcIndvIndEnrlmtCollection indEnrlColl = aCargo
     .getDcIndvIndEnrlmtCollection();
   DcIndvIndEnrlmtCargo indEnrlCargoNew = null;
   DcIndvIndEnrlmtCollection indEnrlCollNew = new DcIndvIndEnrlmtCollection();

   if (indEnrlColl != null) {
    size = indEnrlColl.size();
    for (int i = 0; i < size; i++) {
     indEnrlCargoNew = (DcIndvIndEnrlmtCargo) (indEnrlColl
       .getResults(i)).clone();
     indEnrlCargoNew.setIndivId(0);
     indEnrlCargoNew.setTribalSeqNum(0);
     indEnrlCargoNew.setHistorySeq(0);
     indEnrlCargoNew.setUniqueTransId(0);
     indEnrlCargoNew.setRowid(null);
     indEnrlCollNew.add(indEnrlCargoNew);
    }
   }
   // Set Individual Tribal Sanction Info
   TpTribalTanfSanctionCollection tanfSanctionColl = aCargo
     .getTpTribalTanfSanctionCollection();
   TpTribalTanfSanctionCargo tanfSanctionCargoNew = null;
   TpTribalTanfSanctionCollection tanfSanctionCollNew = new TpTribalTanfSanctionCollection();

   if (tanfSanctionColl != null) {
    size = tanfSanctionColl.size();
    for (int i = 0; i < size; i++) {
     tanfSanctionCargoNew = (TpTribalTanfSanctionCargo) (tanfSanctionColl
       .getResults(i)).clone();
     tanfSanctionCargoNew.setIndivId(0);
     tanfSanctionCargoNew.setTribalSanctionSeqNum(0);
     tanfSanctionCargoNew.setHistorySeq(0);
     tanfSanctionCargoNew.setUniqueTransId(0);
     tanfSanctionCargoNew.setRowid(null);
     tanfSanctionCollNew.add(tanfSanctionCargoNew);
    }
   }

   // Set all the newly created childs
   if (aliasCollNew.size() > 0)
    indvCargoNew.setDcAliasCollection(aliasCollNew);
   if (indvProfileCargoNew != null)
    indvCargoNew.setDcIndvProfileCargo(indvProfileCargoNew);
   if (indEnrlCollNew.size() > 0)
    indvCargoNew.setDcIndvIndEnrlmtCollection(indEnrlCollNew);
   if (tanfSanctionCollNew.size() > 0)
    indvCargoNew.setTpTribalTanfSanctionCollection(tanfSanctionCollNew);
   return indvCargoNew;
  } catch (CloneNotSupportedException ce) {
   // A clone failure becomes an unchecked GenericRunTimeException.
   throw new GenericRunTimeException(ce.getMessage());
  }
 }

 /**
  * Fills only the first case row, and only when its case number is 0, with the case number, the
  * individual's id, the timestamp and default switches. It then writes all copied rows.
  * 'CASE_NUMBER' and 'individualCollection' must be present. Always returns true.
  */
 public boolean addAppIndvs(Map appIndv) throws ApplicationException,
   FrameworkException, Exception {
  FwCalendar calendar = FwCalendar.getInstance();
  FwDate date = calendar.getDate();
  java.sql.Timestamp timeStamp = date.getTimestamp();
  Long caseNo = (Long) appIndv.get("CASE_NUMBER");
  long caseNum = caseNo.longValue();
  ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection) appIndv
    .get("arDcAppCaseIndvCollection");
  IndividualCollection indvColl = (IndividualCollection) appIndv
    .get("individualCollection");
  // Uses the cargo set on the collection, not a result row.
  IndividualCargo indvCargo = indvColl.getCargo();
  long indvId = indvCargo.getDcIndvCargo().getIndvId();
  DcCaseIndividualCollection arIndvColl = null;
  DcCaseIndividualCargo appIndvCargo = null;

  // create the collection to copy the domain collection
  arIndvColl = (DcCaseIndividualCollection) this
    .copyCollection(
      arDcIndvColl,
      "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");

  // Get the first element of the array
  if (arIndvColl != null && arIndvColl.size() > 0) {
   appIndvCargo = arIndvColl.getResults(0);
   if (appIndvCargo.getCaseNum() == 0) {
    appIndvCargo.setCaseNum(caseNum);
    appIndvCargo.setIndvId(indvId);
    appIndvCargo.setCreateDt(timeStamp);
    appIndvCargo.setActiveInCaseSw('Y');
    appIndvCargo.setEffBeginDt(timeStamp);
    appIndvCargo.setEmployeeSw('N');
   }
   arIndvColl.update(arIndvColl);
  }

  return true;
 }// addAppIndvs

}
