/*
 * Reads and writes the records that tie an individual to a case: the individual row, its alias
 * rows, its SSN cross-reference rows and the case-individual link row. Each write sets a cargo on
 * a collection and passes that collection to its own update; each read sets key fields on a cargo
 * and runs a named query through select. The three-argument constructor fixes the user, case
 * number and timestamp that every later write uses. setHeadOfHouseHold only changes cargo in
 * memory and returns a map, and updateHeadHouseHold must then be called with that map to store the
 * change. getCaseRecords turns a case's rows into display strings keyed by individual id.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DcIndividualBO {
  /**
   * Taken once when the object is built, so every row written by one instance gets the same
   * create, update and effective-begin date, however long the object lives.
   */
  private Timestamp today = new Timestamp(new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime()).getTime());
  /**
   * Stays null with the no-argument constructor, so writes made through such an instance store a
   * null create user id.
   */
  private String user = null;
  /**
   * Snapshot of the records the caller passed to the constructor, read from the same map keys that
   * updateData and getIndvData use.
   */
  private DcIndvCargo oldIndvCargo = null;
  private DcAliasCollection oldAliasColl = null;
  private DcIndvSscnCollection oldSscnColl = null;
  /**
   * Stays 0 with the no-argument constructor, so updateData would link new individuals to case 0
   * and setHeadOfHouseHold would query case 0.
   */
  private long caseNumber = 0;

  public DcIndividualBO() {
  }

  /**
   * A null map leaves all three snapshots null; a key holding a value of another type throws
   * ClassCastException at the cast.
   */
  public DcIndividualBO(long caseNum, String user, Map aMap) {
    this.user = user;
    this.caseNumber = caseNum;
    if (aMap != null) {
      if (aMap.containsKey("INDV_INFO")) {
        oldIndvCargo = (DcIndvCargo) aMap.get("INDV_INFO");
      }
      if (aMap.containsKey("ALIAS_INFO")) {
        oldAliasColl = (DcAliasCollection) aMap.get("ALIAS_INFO");
      }
      if (aMap.containsKey("SSCN_INFO")) {
        oldSscnColl = (DcIndvSscnCollection) aMap.get("SSCN_INFO");
      }
    }
  }

  /**
   * aMap must be non-null, since containsKey is called on it before the null check below, and
   * ALIAS_INFO or SSCN_INFO need INDV_INFO too, because their writes take the id from indvCargo,
   * which stays null without it.
   */
  public DcIndvCargo updateData(Map aMap) throws Exception {
    DcIndvCargo indvCargo = null;
    DcAliasCollection aliasColl = null;
    DcIndvSscnCollection sscnColl = null;
    DcIndvCollection indvColl = new DcIndvCollection();
    DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
    DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
    if (aMap.containsKey("INDV_INFO")) {
      indvCargo = (DcIndvCargo) aMap.get("INDV_INFO");
      indvCargo.setCreateUserId(user);
      indvCargo.setCreateDt(today);
      indvCargo.setUpdateDt(today);
      indvColl.setCargo(indvCargo);
      indvColl.update(indvColl);
      // Takes the cargo back from the collection after update, so the id used for the link row and
      // the child rows is the one the collection holds after the write.
      indvCargo = indvColl.getCargo();
      // Also insert this individuals relation to case into Case Individual
      // table
      caseIndvCargo.setIndvId(indvCargo.getIndvId());
      // A newly added individual always joins the case as non-head-of-household, effective from
      // today; setHeadOfHouseHold is the only way the switch becomes 'Y'.
      caseIndvCargo.setHeadOfHouseholdSw('N');
      caseIndvCargo.setEffBeginDt(today);
      caseIndvCargo.setCreateDt(today);
      caseIndvCargo.setUpdateDt(today);
      caseIndvCargo.setCreateUserId(user);
      caseIndvCargo.setCaseNum(caseNumber);
      caseIndvColl.setCargo(caseIndvCargo);
      caseIndvColl.update(caseIndvColl);
    }
    if (aMap != null) {
      if (aMap.containsKey("ALIAS_INFO")) {
        aliasColl = (DcAliasCollection) aMap.get("ALIAS_INFO");
        updateAliasInfo(aliasColl,indvCargo.getIndvId());
      }
      if (aMap.containsKey("SSCN_INFO")) {
        sscnColl = (DcIndvSscnCollection) aMap.get("SSCN_INFO");
        updateSscnInfo(sscnColl,indvCargo.getIndvId());
      }
    }
    return indvCargo;
  }

  /**
   * Replaces rather than merges: every existing alias row for the individual is marked void, then
   * each row in aColl is written with this individual's id. For example, 2 existing and 3 new
   * aliases make 5 update calls; an empty aColl voids all and writes none.
   */
  public void updateAliasInfo(DcAliasCollection aColl, long indvId) throws Exception {
    DcAliasCollection aliasColl = new DcAliasCollection();
    DcAliasCargo aliasCargo = new DcAliasCargo();
    aliasCargo.setIndvId(indvId);
    // One collection object is reused for the query and for every write; setCargo before each
    // update decides which row is written.
    aliasColl.setCargo(aliasCargo);
    DcAliasCargo[] cargoArray = (DcAliasCargo[]) aliasColl.select("findByIndv");
    int oldSize = cargoArray.length;
    int newSize = aColl.size();
    for (int i = 0; i < oldSize; i++) {
      aliasCargo = cargoArray[i];
      aliasCargo.setVoidSw('Y');
      aliasColl.setCargo(aliasCargo);
      aliasColl.update(aliasColl);
    }
    for (int i = 0; i < newSize; i++) {
      aliasCargo = aColl.getResults(i);
      aliasCargo.setIndvId(indvId);
      aliasCargo.setCreateUserId(user);
      aliasCargo.setUpdateDt(today);
      aliasCargo.setCreateDt(today);
      aliasColl.setCargo(aliasCargo);
      aliasColl.update(aliasColl);
    }
  }

  /**
   * Same void-then-write replacement as updateAliasInfo, applied to SSN cross-reference rows: all
   * current rows for the individual get voidSw 'Y' before each entry in aColl is written.
   */
  public void updateSscnInfo(DcIndvSscnCollection aColl, long indvId) throws Exception {
    DcIndvSscnCollection sscnColl = new DcIndvSscnCollection();
    DcIndvSscnCargo sscnCargo = new DcIndvSscnCargo();
    sscnCargo.setIndvId(indvId);
    sscnColl.setCargo(sscnCargo);
    DcIndvSscnCargo[] cargoArray = (DcIndvSscnCargo[]) sscnColl.select("findByIndv");
    int oldSize = cargoArray.length;
    int newSize = aColl.size();
    for (int i = 0; i < oldSize; i++) {
      sscnCargo = cargoArray[i];
      sscnCargo.setVoidSw('Y');
      sscnColl.setCargo(sscnCargo);
      sscnColl.update(sscnColl);
    }
    for (int i = 0; i < newSize; i++) {
      sscnCargo = aColl.getResults(i);
      sscnCargo.setIndvId(indvId);
      sscnCargo.setCreateUserId(user);
      sscnCargo.setUpdateDt(today);
      sscnCargo.setCreateDt(today);
      sscnColl.setCargo(sscnCargo);
      sscnColl.update(sscnColl);
    }
  }

  /**
   * Each key is put only when its query returns rows, so the map may be empty; only the first
   * individual row is kept. The keys match the ones the constructor and updateData read, so the
   * result can be passed straight back in.
   */
  public Map getIndvData(long indvId) throws Exception {
    Map returnMap = new HashMap();
    //Get the Individual info for the ID passed
    DcIndvCollection indvColl = new DcIndvCollection();
    DcIndvCargo indvCargo = new DcIndvCargo();
    indvCargo.setIndvId(indvId);
    indvColl.setCargo(indvCargo);
    DcIndvCargo[] cargoArray = (DcIndvCargo[]) indvColl.select("findByIndvId");
    if(cargoArray.length>0){
      indvCargo = cargoArray[0];
      returnMap.put("INDV_INFO",indvCargo);
    }
    //Get all the aliases for the individual ID passed
    DcAliasCollection aliasColl = new DcAliasCollection();
    DcAliasCargo aliasCargo = new DcAliasCargo();
    aliasCargo.setIndvId(indvId);
    aliasColl.setCargo(aliasCargo);
    DcAliasCargo[] aliasArray = (DcAliasCargo[]) aliasColl.select("findByIndv");
    if(aliasArray.length>0){
      aliasColl.setResults(aliasArray);
      returnMap.put("ALIAS_INFO",aliasColl);
    }
    //Get all the SSN cross reference for individual ID passed
    DcIndvSscnCargo sscnCargo = new DcIndvSscnCargo();
    DcIndvSscnCollection sscnColl = new DcIndvSscnCollection();
    sscnCargo.setIndvId(indvId);
    sscnColl.setCargo (sscnCargo);
    DcIndvSscnCargo[] sscnArray = (DcIndvSscnCargo[]) sscnColl.select("findByIndv");
    if(sscnArray.length>0){
      sscnColl.setResults(sscnArray);
      returnMap.put("SSCN_INFO",sscnColl);
    }
    return returnMap;
  }
  
  /**
   * Returns four maps, each keyed by Long individual id: CASE holds "HOH" or "NO", INDV holds
   * "name~ssn~dob~gender", OTHN holds a list of alias names and SSCN holds a list of
   * cross-reference SSN strings.
   */
  public Map getCaseRecords(long caseNum)throws Exception{
    Long indvId = null;
    Map returnMap = new HashMap();
    //Initialize the cargo and collections to call the appropriate named query.
    DcIndvCargo indvCargo = new DcIndvCargo();
    DcIndvCollection indvColl = new DcIndvCollection();
    DcAliasCargo aliasCargo = new DcAliasCargo();
    DcAliasCollection aliasColl = new DcAliasCollection();
    DcIndvSscnCollection sscnColl = new DcIndvSscnCollection();
    DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
    DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
    //1. Get the indv ids for this caseNum
    caseIndvCargo.setCaseNum(caseNum);
    caseIndvColl.setCargo(caseIndvCargo);
    DcCaseIndividualCargo[] caseIndvArray = (DcCaseIndividualCargo[]) caseIndvColl.select("findByCaseIndvs");
    Long [] indvIds = new Long[caseIndvArray.length];
    Map caseIndvMap = new HashMap();
    for(int i = 0; i < caseIndvArray.length; i++){
      indvId = new Long(caseIndvArray[i].getIndvId());
      indvIds[i] = indvId;
      // Any switch value other than 'Y' is mapped to "NO".
      if(caseIndvArray[i].getHeadOfHouseholdSw() == 'Y')
        caseIndvMap.put(indvId,"HOH");
      else
        caseIndvMap.put(indvId,"NO");
    }
    //2. Get the individual info for these indvIds
    Object[] methodArgs = new Object[1];
    // The whole array of ids is passed as the single query argument, so each of the three queries
    // below runs once for all individuals in the case.
    methodArgs[0] = indvIds;
    DcIndvCargo [] indvArray = (DcIndvCargo[]) indvColl.select("findByAppIndv",methodArgs);
    DcAliasCargo [] aliasArray = (DcAliasCargo [])aliasColl.select("findByAppIndv", methodArgs);
    DcIndvSscnCargo [] sscnArray = (DcIndvSscnCargo []) sscnColl.select("findByAppIndv", methodArgs);
    //3. Format the formatted string and put it in a Map with IndvId as key
    HashMap indvMap = new HashMap();
    String indvDetails = new String();
    String name = new String();
    String suffixName = null;
    String ssn =null, ssn1=null, ssn2=null, ssn3=null;
    String dobDt = null;
    String gender = null;
    
    for(int i = 0; i < indvArray.length; i ++){
      indvCargo = indvArray[i];
      indvId = new Long(indvCargo.getIndvId());
      // A null suffix becomes an empty string, otherwise its NAMESUFFIX description is used; the
      // four parts are joined by single spaces, so an empty suffix leaves a trailing space and a
      // null name part is appended as the text null.
      suffixName = indvCargo.getSufxName()== null? "" :
        FwReferenceTableManager.getValueByColumn(true,"NAMESUFFIX",indvCargo.getSufxName(),"Description");
      name = new StringBuffer().append(indvCargo.getFirstName())
          .append(" ")
          .append(indvCargo.getMidName())
          .append(" ")
          .append(indvCargo.getLastName())
          .append(" ")
          .append(suffixName)
          .toString();
      ssn = new String();
      // An SSN of 0 is treated as absent and leaves the field empty.
      if(indvCargo.getSsn() != 0){
        // Pad to nine digits so SSNs with leading zeros split correctly
        ssn = String.format("%09d", indvCargo.getSsn());
        // Worked example: 12345678 pads to "012345678", splits into "012", "34" and "6789", and
        // becomes "012-34-5678".
        ssn1 = ssn.substring(0,3);
        ssn2 = ssn.substring(3,5);
        ssn3 = ssn.substring(5,9);
        ssn = new StringBuffer().append(ssn1)
            .append("-")
            .append(ssn2)
            .append("-")
            .append(ssn3)
            .toString();
      }
      dobDt = new String();
      // A null birth date leaves the field empty; otherwise it is shown as MM/dd/yyyy.
      if(indvCargo.getDobDt()!= null){
        dobDt = new SimpleDateFormat("MM/dd/yyyy").format(indvCargo.getDobDt());
      }
      // The gender code is turned into its GENDER reference-table description.
      gender = FwReferenceTableManager.getValueByColumn(true,"GENDER",String.valueOf(indvCargo.getGenderCd()),"Description");
      // Example: first "Ann", middle "B", last "Lee", no suffix, SSN 12345678, born 4 March 1990
      // gives "Ann B Lee ~012-34-5678~03/04/1990~" followed by the gender description.
      indvDetails = new StringBuffer().append(name)
          .append("~")
          .append(ssn)
          .append("~")
          .append(dobDt)
          .append("~")
          .append(gender)
          .toString();
      // If the query returned two rows for one id, the later one replaces the earlier string.
      indvMap.put(indvId,indvDetails);
    }
    //4. Format the alias name string and put it in aliasMap with indvId as key.
    HashMap aliasMap = new HashMap();
    ArrayList aliasList = null;
    for(int i = 0; i < aliasArray.length; i++){
      aliasCargo = aliasArray[i];
      suffixName = aliasCargo.getSufxName()==null? "":
        FwReferenceTableManager.getValueByColumn(true,"NAMESUFFIX",aliasCargo.getSufxName(),"Description");
      indvId = new Long(aliasCargo.getIndvId());
      name = new StringBuffer().append(aliasCargo.getFirstName())
          .append(" ")
          .append(aliasCargo.getMidName())
          .append(" ")
          .append(aliasCargo.getLastName())
          .append(" ")
          .append(suffixName)
          .toString();
      // Groups alias names per individual in query order; the first alias of an id starts a new
      // list, and the put below stores that list.
      if(aliasMap.containsKey(indvId)){
        aliasList = (ArrayList)aliasMap.get(indvId);
        aliasList.add(name);
      } else {
        aliasList = new ArrayList();
        aliasList.add(name);
      }
      aliasMap.put(indvId,aliasList);
    }
    //5. Format the SSN cross reference string and put it in sscnMap with indvId as key
    HashMap sscnMap = new HashMap();
    String sscn = new String();
    ArrayList sscnList = null;
    // Groups cross-reference SSN values per individual the same way aliases are grouped above.
    for(int i = 0; i < sscnArray.length; i++){
      indvId = new Long(sscnArray[i].getIndvId());
      sscn = sscnArray[i].getSscn();
      if(sscnMap.containsKey(indvId)){
        sscnList = (ArrayList)sscnMap.get(indvId);
        sscnList.add(sscn);
      } else {
        sscnList = new ArrayList();
        sscnList.add(sscn);
      }
      sscnMap.put(indvId,sscnList);
    }
    returnMap.put("CASE",caseIndvMap);
    returnMap.put("INDV",indvMap);
    returnMap.put("OTHN",aliasMap);
    returnMap.put("SSCN",sscnMap);
    return returnMap;
  }
  
  /**
   * Does not remove any row: it sets an effective end date of today on the first link row that
   * findByIndvId returns, and does nothing if there is none.
   */
  public void deleteIndividual(long indvId) throws Exception{
    //Initialize the cargo and collections.
    DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
    DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
    //Get the caseIndv record to be end dated
    caseIndvCargo.setIndvId(indvId);
    caseIndvColl.setCargo(caseIndvCargo);
    DcCaseIndividualCargo [] caseIndvArray = (DcCaseIndividualCargo[]) caseIndvColl.select("findByIndvId");
    if(caseIndvArray.length > 0 && caseIndvArray[0] != null){
      //Update the end date
      caseIndvArray[0].setEffEndDt(today);
      caseIndvColl.setCargo(caseIndvArray[0]);
      caseIndvColl.update(caseIndvColl);
    }
  }
  
  /**
   * hohId must parse as a long, or NumberFormatException is thrown. Among the current rows of
   * caseNumber, the last row with switch 'Y' becomes the old head and the row matching hohId the
   * new one. A different new person gives OLD_HOH and NEW_HOH; the same person or an id not in the
   * case gives an empty map; no current head gives only NEW_HOH. Nothing is written here.
   */
  public Map setHeadOfHouseHold (String hohId) throws Exception {
    //Initialize the cargo and collections to be used.
    DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
    DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
    DcCaseIndividualCargo newHohCargo = null;
    DcCaseIndividualCargo oldHohCargo = null;
    Map returnMap = new HashMap();
    Long hoh = new Long(hohId);
    //Get the current Head of household information for the case.
    caseIndvCargo.setCaseNum(caseNumber);
    caseIndvColl.setCargo(caseIndvCargo);
    DcCaseIndividualCargo [] caseIndvArray = (DcCaseIndividualCargo[]) caseIndvColl.select("findByCaseNumberCurrRow");
    //check for the new and old Head Of households.
    int size = caseIndvArray.length;
    for(int i=0; i<size; i++){
      caseIndvCargo = caseIndvArray[i];
      if(caseIndvCargo.getHeadOfHouseholdSw()=='Y')
        oldHohCargo = caseIndvCargo;
      if(caseIndvCargo.getIndvId() == hoh.longValue()){
        newHohCargo = caseIndvCargo;
      }
    }
    //If the selected person and the current person are different, then do changes, else do nothing.
    if(oldHohCargo != null && newHohCargo !=null){
      if(oldHohCargo.getIndvId() != newHohCargo.getIndvId()){
        oldHohCargo.setHeadOfHouseholdSw('N');
        newHohCargo.setHeadOfHouseholdSw('Y');
        returnMap.put("OLD_HOH",oldHohCargo);
        returnMap.put("NEW_HOH",newHohCargo);
      }
    } else{
      if(newHohCargo !=null){
        newHohCargo.setHeadOfHouseholdSw('Y');
        returnMap.put("NEW_HOH",newHohCargo);
      }
    }
    return returnMap;
  }
  
  /**
   * Stores whatever setHeadOfHouseHold returned: OLD_HOH is written first, then NEW_HOH; an empty
   * map writes nothing.
   */
  public void updateHeadHouseHold(Map hohMap) throws Exception {
    //Initialize the cargo and collections to be used.
    DcCaseIndividualCargo caseIndvCargo = null;
    DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
    if(hohMap.containsKey("OLD_HOH")){
      caseIndvCargo = (DcCaseIndividualCargo)hohMap.get("OLD_HOH");
      caseIndvColl.setCargo(caseIndvCargo);
      caseIndvColl.update(caseIndvColl);
    }
    if(hohMap.containsKey("NEW_HOH")){
      caseIndvCargo = (DcCaseIndividualCargo)hohMap.get("NEW_HOH");
      caseIndvColl.setCargo(caseIndvCargo);
      caseIndvColl.update(caseIndvColl);
    }
  }
  
	/**
	* This method is used to return the first duplicate record for a given SSN
	* @param newSSN
	* @param indvId
	* @return the first matching record, or an empty cargo holding the SSN if none matches
	*/
	public CvDcMciIndvCargo validatesSSN(long newSSN,long indvId) throws Exception{
			CvDcMciIndvCargo cvDcMciIndvCargo = new CvDcMciIndvCargo();
			CvDcMciIndvCollection cvDcMciIndvCollection = new CvDcMciIndvCollection();
			CvDcMciIndvCargo cvDcMciIndvCargoArray[] = null;
			cvDcMciIndvCargo.setSsn(newSSN);
			cvDcMciIndvCollection.setCargo(cvDcMciIndvCargo);
			cvDcMciIndvCargoArray = (CvDcMciIndvCargo[])cvDcMciIndvCollection.select("findBySsnForDuplicate");
			// The null check also covers a select that returns null, in which case the probe cargo
			// holding only the SSN is returned.
			if(cvDcMciIndvCargoArray != null && cvDcMciIndvCargoArray.length >0){
				cvDcMciIndvCargo = cvDcMciIndvCargoArray[0];
			}
			return cvDcMciIndvCargo;
	}


	/**
	 * @param dcIndvCargo
	 * @return true if a current row with the same SSN exists
	 */
	public boolean validateDuplicateSSN(DcIndvCargo dcIndvCargo) throws Exception{
		// The caller's own cargo serves as the query key, so every field findBySsnCurRow reads
		// comes from it; any single matching row makes the result true.
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcIndvCargo dcIndvCargoArray[] = null;
		dcIndvCollection.setCargo(dcIndvCargo);
		dcIndvCargoArray = (DcIndvCargo[])dcIndvCollection.select("findBySsnCurRow");
		if(dcIndvCargoArray != null && dcIndvCargoArray.length >0){
			Debug.println("SSN Match found ");
			return true;
		}
		return false;
	}

  /**
   * Always reports that no valid EDG records exist for the individual
   * @param indvId
   * @return isValidEDG
   */
  public boolean validateEDG(long indvId)  throws Exception{
    boolean isValidEDG=false;
   
     return isValidEDG;
  }

  /**
   * @param indvId
   * @return the EDG number of the first primary payee record, or 0 if none
   */
  public long validatePayeeInEDG( long indvId) throws Exception{
        // Any exception is logged and then rethrown unchanged, so callers still see the original
        // failure.
        try{
                  DcPrimaryPayeeCargo payeeCargo = new DcPrimaryPayeeCargo();
                  payeeCargo.setIndvId(indvId); 
                  DcPrimaryPayeeCollection  payeeColl = new DcPrimaryPayeeCollection();
                  payeeColl.setCargo(payeeCargo);
                  DcPrimaryPayeeCargo[] payeeCargos = null;
                  long edNumber = 0;
                  payeeCargos = (DcPrimaryPayeeCargo[])payeeColl.select("findByIndvIdEDG");
                  
    // Only the first row's EDG number is used; with no rows the result stays 0.
    if(payeeCargos != null && payeeCargos.length > 0){
 	    Debug.println("valid EDG records found ");
      edNumber = payeeCargos[0].getEdgNum();
    }
    return edNumber; 
		}catch(Exception e){
			Debug.println("EXCEPTION IN validateEDG method in DcIndividualBO");
			throw e;
		}    
  }
    
    
}
