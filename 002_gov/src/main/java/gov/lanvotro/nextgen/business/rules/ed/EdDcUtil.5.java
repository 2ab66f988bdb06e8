package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds per-individual maps from the non-financial cargo held in indvNonFinInfo. Several methods
 * also refill member fields as a side effect, so the order of calls decides what those fields
 * hold.
 */
public class EdDcUtil {
  Map hmDcEducationMaxEDM = null;
  Map hmDcIndividualAlienSpra = null;
  Map hmDcEducationSpra = null;
  DcIndvAlienSponsorCargo[] arrDcIndvAlienSponsorCargo = null;
  /**
   * Every det method reads its cargo arrays through this field without a null check, so it must be
   * set before any of them is called or they throw NullPointerException.
   */
  private IndivNonFinInfo indvNonFinInfo = null;
  
  /**
   * Read active indv Disqualification Penalties records of the given program
   * and return them grouped by INDV ID.
   */ 
  public Map detEdDcIndvDisqPenaltiesInfoMonthlyHM(EgDataHandler edh, String sProgramCd) 
    throws EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties = indvNonFinInfo.getEdDcIndvDisqPenaltiesCargo();
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    ArrayList arrayList = null;
    Set se = null;
    Iterator it = null;
    Long lTempIndvId = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();

    /**
     * iterate through the array of IndvDisqualificationPenalties Cargo
     * and collect the valid records of the program
     */
    if(arrEdDcIndvDisqPenalties != null) {      
      // A null array is treated as empty, giving an empty result rather than an exception.
      iLength = arrEdDcIndvDisqPenalties.length;
    }
    else{
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrEdDcIndvDisqPenalties[i].getEffBeginDt();
      tsEffEndDt = arrEdDcIndvDisqPenalties[i].getEffEndDt();
      // A record with a null program code throws NullPointerException here. A null sProgramCd
      // simply matches nothing.
      if((arrEdDcIndvDisqPenalties[i].getProgramCd().equals(sProgramCd))
          && isValidRecordADM(arrEdDcIndvDisqPenalties[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {

        alTemp.add(arrEdDcIndvDisqPenalties[i]);
      }
    }
    
    arrFromCargo = (EdDcIndvDisqPenaltiesCargo[]) alTemp.toArray(
                 new EdDcIndvDisqPenaltiesCargo[alTemp.size()]);

    /**
     * iterate through the array of individual type cargo and put the 
     * records for each id in seperate arraylists
     */
    iLength = arrFromCargo.length;
    arrayList = null;
    for(int i =0; i < iLength; i++){
      // Records are appended in input order, so each id's list keeps the order of the source
      // array.
      if(!hmResult.containsKey(new Long(
                                   ((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()))) {

        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()), arrayList);
      }
      else {
        arrayList = null;
        arrayList = (ArrayList) hmResult.get(new Long(
                                                ((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()));
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()), arrayList);
      }
    }

    /**
     * get arraylist for each key (indvid) and put the arraylist into array and
     * put the resultant array with key(indvid) into the hashmap
     */
    se = hmResult.keySet();
    it = se.iterator();
    lTempIndvId = null;

    // Replacing the value of a key that is already present is not a structural change to a
    // HashMap, so this loop can put while iterating the key set without a
    // ConcurrentModificationException. Adding or removing keys here would break that.
    while (it.hasNext()) {
      lTempIndvId = (Long) it.next();
      arrayList = null;
      arrayList = (ArrayList) hmResult.get(lTempIndvId);
      // After this loop every value is a typed EdDcIndvDisqPenaltiesCargo array and never an
      // ArrayList, so callers can cast the values directly. For example, valid records for ids 5,
      // 7, 5 give {5=[r0, r2], 7=[r1]}.
      hmResult.put(lTempIndvId,
                   (EdDcIndvDisqPenaltiesCargo[]) arrayList.toArray(new EdDcIndvDisqPenaltiesCargo[arrayList.size()]));
    }
    return hmResult;
  }

   /**
   * Return the indv Disqualification Penalties records of the given program
   * whose penalty period passes the check chosen by filterType
   * ('a' for ADM, 'i' for individual date based).
   */ 
  public List detAllEdDcIndvDisqPenaltiesForEDM(EgDataHandler edh, String sProgramCd, char filterType) 
    throws EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties = indvNonFinInfo.getEdDcIndvDisqPenaltiesCargo();
    ArrayList alTemp = null;
    
    alTemp = new ArrayList();

    if(arrEdDcIndvDisqPenalties != null) {      
      iLength = arrEdDcIndvDisqPenalties.length;
    }
    else{
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      // The penalty and disqualification dates decide validity here, not the record's effective
      // dates used by the monthly method.
      tsEffBegDt = arrEdDcIndvDisqPenalties[i].getPenDisBeginDt();
      tsEffEndDt = arrEdDcIndvDisqPenalties[i].getPenDisEndDt();
      if((arrEdDcIndvDisqPenalties[i].getProgramCd().equals(sProgramCd))) {
        // A filterType other than 'a' or 'i' matches nothing and returns an empty list.
        if(filterType == 'a' && isValidRecordADM(arrEdDcIndvDisqPenalties[i].getIndvId(), 
            tsEffBegDt, tsEffEndDt, edh)) {
          alTemp.add(arrEdDcIndvDisqPenalties[i]);
        }
        else if(filterType == 'i' && isValidRecordIndvDateBased(arrEdDcIndvDisqPenalties[i].getIndvId(), 
            tsEffBegDt, tsEffEndDt, edh)) {
          alTemp.add(arrEdDcIndvDisqPenalties[i]);
        }
      }  
    }  
    return alTemp;
  }

   /**
   * Read active IndividualEducation records and cache them in member
   * fields keyed by INDV ID.
   */
  public Map detDcEducationInfoMonthlyHM(EgDataHandler edh) throws EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcEducationCargo[] arrDcEducationCargo = indvNonFinInfo.getDcEducationCargo();
    HashMap hmDcEducationCargo = null;
    hmDcEducationCargo = new HashMap();
    // The SPRA and max EDM maps are member fields, so each call replaces them and results from an
    // earlier call are lost.
    hmDcEducationSpra = new HashMap();
    hmDcEducationMaxEDM = new HashMap();

    if (arrDcEducationCargo != null) {
      iLength = arrDcEducationCargo.length;
    }
    else {
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrDcEducationCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcEducationCargo[i].getEffEndDt();
      if(isValidRecordIndvDateBased(arrDcEducationCargo[i].getIndvId(),
                            tsEffBegDt, tsEffEndDt, edh)) {
        //Updating hmDcEducationMaxEDM if the Education Cargo has a NULL Effective End Dt
        if(tsEffEndDt == null) {
          hmDcEducationMaxEDM.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo);
        }
        // Only the first record per INDV ID that passes the checks is kept, in array order. A
        // record skipped by the report date test does not claim the id, so a later record for the
        // same id can still be taken.
        if(!hmDcEducationCargo.containsKey(new Long(arrDcEducationCargo[i].getIndvId()))) {
          if(edh.getVCLChangeRecord()) {
            // On a VCL change record only records reported on or after the auth date are taken. A
            // null report date here throws NullPointerException.
            if(arrDcEducationCargo[i].getReportDt().after(edh.getAuthDt())
               || arrDcEducationCargo[i].getReportDt().equals(edh.getAuthDt())) {
              hmDcEducationCargo.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
              if(!hmDcEducationSpra.containsKey(new Long(arrDcEducationCargo[i].getIndvId()))) {
                hmDcEducationSpra.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
              }
            }
          }
          else {
            hmDcEducationCargo.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
            if(!hmDcEducationSpra.containsKey(new Long(arrDcEducationCargo[i].getIndvId())))
              hmDcEducationSpra.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
          }
        }
      }
      else if(edh.getSpraMode()){
        if(!hmDcEducationSpra.containsKey(new Long(arrDcEducationCargo[i].getIndvId())))
          hmDcEducationSpra.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
      }
    }
    return hmDcEducationCargo;
  }

 /**
  * Read active individual alien records and cache them in member
  * fields keyed by INDV ID.
  */
  public Map detDcIndividualAlienInfoMonthlyHM(EgDataHandler edh)
    throws EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcIndividualAlienCargo[] arrDcIndividualAlienCargo = indvNonFinInfo.getDcIndividualAlienCargo();
    HashMap hmDcIndividualAlienCargo = null;
    hmDcIndividualAlienCargo = new HashMap();
    hmDcIndividualAlienSpra = new HashMap();
    if (arrDcIndividualAlienCargo != null) {
      iLength = arrDcIndividualAlienCargo.length;
    }
    else {
      iLength = 0;
    }

    // Same rules as the education method: the first valid record per id wins, the report date is
    // checked against the auth date on a VCL change record, and SPRA mode also collects records
    // that fail the date check.
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrDcIndividualAlienCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcIndividualAlienCargo[i].getEffEndDt();
      if(isValidRecordIndvDateBased(arrDcIndividualAlienCargo[i].getIndvId(),
                          tsEffBegDt, tsEffEndDt, edh)) {
        if(!hmDcIndividualAlienCargo.containsKey(new Long(arrDcIndividualAlienCargo[i].getIndvId()))) {
          if(edh.getVCLChangeRecord()) {
            if(arrDcIndividualAlienCargo[i].getReportDt().after(edh.getAuthDt())
               || arrDcIndividualAlienCargo[i].getReportDt().equals(edh.getAuthDt())) {
              hmDcIndividualAlienCargo.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()), arrDcIndividualAlienCargo[i]);
              if(!hmDcIndividualAlienSpra.containsKey(new Long(arrDcIndividualAlienCargo[i].getIndvId()))) {
                hmDcIndividualAlienSpra.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()),arrDcIndividualAlienCargo[i]);
              }
            }
          }
          else{
            hmDcIndividualAlienCargo.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()), arrDcIndividualAlienCargo[i]);
            if(!hmDcIndividualAlienSpra.containsKey(new Long(arrDcIndividualAlienCargo[i].getIndvId()))) {
              hmDcIndividualAlienSpra.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()),arrDcIndividualAlienCargo[i]);
            }
          }
        }
      }
      else if(edh.getSpraMode()) {
        if(!hmDcIndividualAlienSpra.containsKey(new Long(arrDcIndividualAlienCargo[i].getIndvId()))){
          hmDcIndividualAlienSpra.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()),arrDcIndividualAlienCargo[i]);
        }
      }
    }
    return hmDcIndividualAlienCargo;
  }

 /**
  * Read active individual alien sponsor records, keep them in
  * arrDcIndvAlienSponsorCargo and return them grouped by INDV ID.
  */
  public Map detDcIndvAlienSponsorInfoMonthlyHM(EgDataHandler edh)
    throws EDBCException {

    int iLength = 0;

    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = indvNonFinInfo.getDcIndvAlienSponsorCargo();
    ArrayList alTemp = null;
    alTemp = new ArrayList();
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    ArrayList arrayList = null;
    Set se = null;
    Iterator it = null;
    Long lTempIndvId = null;

    hmResult = new HashMap();

    /**
     * iterate through the array of sponsor type cargo and
     * collect the valid records
     */

    if (arrLocalDcIndvAlienSponsorCargo != null) {
      iLength = arrLocalDcIndvAlienSponsorCargo.length;
    }
    else {
      iLength = 0;
    }

    // Only records valid for the individual's date range are grouped. The others are dropped from
    // both the result and arrDcIndvAlienSponsorCargo.
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();
      tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();
      if(isValidRecordIndvDateBased(arrLocalDcIndvAlienSponsorCargo[i].getIndvId(),
                            tsEffBegDt, tsEffEndDt, edh)) {
        alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
      }
    }

    // arrDcIndvAlienSponsorCargo is shared by all three sponsor methods, so it holds only the
    // filtered records of whichever sponsor method ran last.
    arrDcIndvAlienSponsorCargo = new DcIndvAlienSponsorCargo[alTemp.size()];
    arrDcIndvAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) alTemp.toArray(
                                     new DcIndvAlienSponsorCargo[alTemp.size()]);

    arrFromCargo = (DcIndvAlienSponsorCargo[]) alTemp.toArray(
                       new DcIndvAlienSponsorCargo[alTemp.size()]);

    /**
     * iterate through the array of sponsor type cargo
     * and put the sponsors for each indv id in seperate arraylists
     */
    iLength = arrFromCargo.length;
    arrayList = null;
    for (int i = 0; i < iLength; i++) {
      if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()))) {
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
                              .getIndvId()), arrayList);
      }
      else {
        arrayList = null;
        arrayList = (ArrayList) hmResult.get(new Long(((
            DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()));
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
                              .getIndvId()), arrayList);
      }
    }

    /**
     * get arraylist for each key (indvid) and put the arraylist into array and
     * put the resultant array with key(indvid) into the hashmap
     */
    se = hmResult.keySet();
    it = se.iterator();
    lTempIndvId = null;

    // As in the penalties method, only existing keys are replaced, so iterating the key set while
    // putting is allowed. Each value ends as a DcIndvAlienSponsorCargo array in input order.
    while (it.hasNext()) {
      lTempIndvId = (Long) it.next();
      arrayList = null;
      arrayList = (ArrayList) hmResult.get(lTempIndvId);
      hmResult.put(lTempIndvId,
                   (DcIndvAlienSponsorCargo[]) arrayList.toArray(
                       new DcIndvAlienSponsorCargo[arrayList.size()]));

    }
    return hmResult;
  }


 /**
  * Read individual alien sponsor records that pass the BOM SPRA check,
  * keep them in arrDcIndvAlienSponsorCargo and return them grouped by INDV ID.
  */
  public Map detDcIndvAlienSponsorSpraInfoMonthlyHM(EgDataHandler edh)
    throws EDBCException {

    int iLength = 0;

    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = indvNonFinInfo.getDcIndvAlienSponsorCargo();
    ArrayList alTemp = null;
    alTemp = new ArrayList();
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    ArrayList arrayList = null;
    Set se = null;
    Iterator it = null;
    Long lTempIndvId = null;

    hmResult = new HashMap();

    /**
     * iterate through the array of sponsor type cargo and
     * collect the valid records
     */

    if (arrLocalDcIndvAlienSponsorCargo != null) {
      iLength = arrLocalDcIndvAlienSponsorCargo.length;
    }
    else {
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();
      tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();

      // Uses the BOM SPRA check in place of the date-based check, so records outside the current
      // period can be included.
      if(isValidRecordBOMSpra(arrLocalDcIndvAlienSponsorCargo[i].getIndvId(),
                            tsEffBegDt, tsEffEndDt, edh)) {
        alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
      }
    }

    arrDcIndvAlienSponsorCargo = new DcIndvAlienSponsorCargo[alTemp.size()];

    arrDcIndvAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) alTemp.
                                 toArray(new DcIndvAlienSponsorCargo[alTemp.
        size()]);

    arrFromCargo = (DcIndvAlienSponsorCargo[]) alTemp.toArray(
                       new DcIndvAlienSponsorCargo[alTemp.size()]);

    /**
     * iterate through the array of sponsor type cargo
     * and put the sponsors for each indv id in seperate arraylists
     */
    iLength = arrFromCargo.length;
    arrayList = null;
    for (int i = 0; i < iLength; i++) {
      if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()))) {
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
                              .getIndvId()), arrayList);
      }
      else {
        arrayList = null;
        arrayList = (ArrayList) hmResult.get(new Long(((
            DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()));
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
                              .getIndvId()), arrayList);
      }
    }

    /**
     * get arraylist for each key (indvid) and put the arraylist into array and
     * put the resultant array with key(indvid) into the hashmap
     */

    se = hmResult.keySet();
    it = se.iterator();
    lTempIndvId = null;

    while (it.hasNext()) {

      lTempIndvId = (Long) it.next();
      arrayList = null;
      arrayList = (ArrayList) hmResult.get(lTempIndvId);

      hmResult.put(lTempIndvId,
                   (DcIndvAlienSponsorCargo[]) arrayList.toArray(new
          DcIndvAlienSponsorCargo[arrayList.size()]));

    }
    return hmResult;
  }

  /**
   * Read individual alien sponsor records whose sponsor passes the BOM SPRA
   * check, keep them in arrDcIndvAlienSponsorCargo and return them grouped
   * by sponsor INDV ID.
   */
  public Map detDcIndvAlienSponsorIdBasedSpraInfoMonthlyHM(EgDataHandler edh)
    throws EDBCException {
    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = indvNonFinInfo.getDcIndvAlienSponsorCargo();
    ArrayList alTemp = null;
    alTemp = new ArrayList();
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    ArrayList arrayList = null;

    hmResult = new HashMap();

    /**
     * iterate through the array of sponsor type cargo and
     * collect the records whose sponsor is valid
     */

    if (arrLocalDcIndvAlienSponsorCargo != null) {
      iLength = arrLocalDcIndvAlienSponsorCargo.length;
    } else {
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();
      tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();
      // Validity is checked on the sponsor's id, not the alien's, and the result is grouped by
      // sponsor INDV ID. One sponsor with two aliens gives one key with two records.
      if (isValidRecordBOMSpra(arrLocalDcIndvAlienSponsorCargo[i].getSponsorIndvId(),
                                   tsEffBegDt, tsEffEndDt, edh)) {
        alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
      }
    }

    arrDcIndvAlienSponsorCargo = new DcIndvAlienSponsorCargo[alTemp.size()];
    arrDcIndvAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) alTemp.toArray(
        new DcIndvAlienSponsorCargo[alTemp.size()]);

    arrFromCargo = (DcIndvAlienSponsorCargo[]) alTemp.toArray(
        new DcIndvAlienSponsorCargo[alTemp.size()]);

    /**
     * iterate through the array of sponsor type cargo
     * and put the sponsors for each sponsor id in seperate arraylists
     */
    iLength = arrFromCargo.length;
    arrayList = null;
    for (int i = 0; i < iLength; i++) {
      if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()))) {
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
            .getSponsorIndvId()), arrayList);
      } else {
        arrayList = null;
        arrayList = (ArrayList) hmResult.get(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()));
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()), arrayList);
      }
    }

    /**
     * get arraylist for each key (sponsorid) and put the arraylist into array and
     * put the resultant array with key(sponsorid) into the hashmap
     */

    Set se = hmResult.keySet();
    Iterator it = se.iterator();
    Long lTempIndvId = null;
    while (it.hasNext()) {
      lTempIndvId = (Long) it.next();
      arrayList = null;
      arrayList = (ArrayList) hmResult.get(lTempIndvId);
      hmResult.put(lTempIndvId, (DcIndvAlienSponsorCargo[]) arrayList.toArray(new DcIndvAlienSponsorCargo[arrayList.size()]));
    }
    return hmResult;
  } 


  /**
  * Return the first indv record for each INDV ID.
  */
  public Map detDcIndvInfoMonthlyHM(EgDataHandler edh)
    throws EDBCException {

    int iLength = 0;
    HashMap hmDcIndvCargo = null;

    DcIndvCargo[] arrDcIndvCargo = indvNonFinInfo.getDcIndvCargo();
    hmDcIndvCargo = new HashMap();
    if (arrDcIndvCargo != null) {
      iLength = arrDcIndvCargo.length;
    }
    else {
      iLength = 0;
    }

    // No date check is applied, and the first record per INDV ID in array order wins, so later
    // duplicates are ignored.
    for (int i = 0; i < iLength; i++) {
      if (!hmDcIndvCargo.containsKey(new Long(arrDcIndvCargo[i].getIndvId()))) {
        hmDcIndvCargo.put(new Long(arrDcIndvCargo[i].getIndvId()), arrDcIndvCargo[i]);
      }
    }
    return hmDcIndvCargo;
  }
}
