package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControlCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchRunControlCollection;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Manual SSI create helpers. The private helpers put their query key into the shared one-element
 * obj array, so calls on one instance must not run at the same time.
 */
public class INSsiManualCreateBO {

    private Object[] obj = new Object[1];
    private DcIndvProfileCollection IndvProfileColl = null;
    private DcCaseProfileCollection caseProfileColl = null;
    private DcIndvCollection indvCollection = null;
    private Connection con = null;
    private String updID=null;
    private long indvId = 0;
     /**
      * Returns a map holding "aliasColl" only when aliases exist, and "dcIndvCargo" only when a
      * current individual row exists. Callers must check for missing keys.
      */
     public Map processAliasInformation(long indvId, long caseNum)throws Exception {
        Map hmap = new HashMap();
        DcIndvCargo indvCargo = new DcIndvCargo();
        DcAliasCargo aliasIndvCargo = new DcAliasCargo();
        DcAliasCollection aliasColl = new DcAliasCollection();
        DcAliasCargo[] aliasCargoAry;
        Object[] paramObj = new Object[1];

        //Find Alias information for the individual.
        aliasIndvCargo.setIndvId(indvId);
        paramObj[0] = aliasIndvCargo;
        // paramObj is reused for the second query below, so the first select must finish before
        // slot 0 is overwritten.
        aliasCargoAry = (DcAliasCargo[]) aliasColl.select("findByIndv", paramObj);
        if (aliasCargoAry != null && aliasCargoAry.length > 0) {
            aliasColl.setResults(aliasCargoAry);
            hmap.put("aliasColl", aliasColl);
        }

        //Find the current individual record.
        indvCargo.setIndvId(indvId);
        paramObj[0]=indvCargo;
        DcIndvCargo[] indvCargoAry = (DcIndvCargo[]) indvCollection.select("findByIndvIdCurRow", paramObj);
        if (indvCargoAry != null && indvCargoAry.length > 0) {
            indvCargo = indvCargoAry[0];
            hmap.put("dcIndvCargo", indvCargo);
        }
        return hmap;
    }
     /**
      * Saves the alias rows from "dcIndvAliasColl" and sets the profile alias switch to match. It
      * always returns true, and failures surface only as exceptions.
      */
     public boolean storeAliasInfo(Map hmap,String user) throws Exception {

        DcAliasCargo aliasCargo = null;
        DcAliasCollection aliasCollection = new DcAliasCollection();
        DcIndvProfileCargo indvProfileCargo = new DcIndvProfileCargo();
        DcIndvProfileCollection indvProfileColl = new DcIndvProfileCollection();
        Object[] paramObj = new Object[1];
        char voidSw = 'Y';
        int len = 0;
        long indvId = 0;
        FwDate date = null;
        Timestamp createDt = null;

        FwCalendar calendar = FwCalendar.getInstance();
        date = calendar.getDate();
        createDt = date.getTimestamp();
        // Long.valueOf throws NumberFormatException when "INDV_ID" is missing or not numeric, so
        // nothing is written in that case.
        indvId = Long.valueOf((String) hmap.get("INDV_ID"));
        aliasCollection = (DcAliasCollection) hmap.get("dcIndvAliasColl");
         if (aliasCollection != null) {
            len = aliasCollection.size();
         }
        for (int j = 0; j < len; j++) {
            aliasCargo = (DcAliasCargo) aliasCollection.get(j);
            if (aliasCargo != null) {
                // voidSw stays 'Y' while aliases are voided and locks onto the first value that is
                // not 'Y'. For example, voids Y, N, Y leave it at 'N'.
                if (voidSw == 'Y') {
                   voidSw = aliasCargo.getVoidSw();
                }

                // An id of 0 marks a new alias, which gets the owner and create date. Existing
                // rows only get the updating user.
                if (aliasCargo.getIndvId() == 0) {
                    aliasCargo.setIndvId(indvId);
                    aliasCargo.setCreateDt(createDt);
                }
                else {
                    aliasCargo.setUpdateUserId(user);
                }
            }
        }

        if (aliasCollection != null && aliasCollection.size()>0) {
            DcAliasCollection newAliasColl = new DcAliasCollection();
            newAliasColl.update(aliasCollection);
        }
        // The switch becomes 'Y' only when the locked value is 'N'. All-voided, empty or absent
        // collections, or any other value, set it to 'N'.
        if(voidSw == 'N'){
            //Updates the alias switch in dc_indv_profile to 'Y'.
            indvProfileCargo.setIndvId(indvId);
            paramObj[0] = indvProfileCargo;
            DcIndvProfileCargo[] indvProfileArray =
                (DcIndvProfileCargo[]) indvProfileColl.select("findBySelectedIndividual",
                                                                            paramObj);
            // When no profile row exists, the switch is left untouched and no error is raised.
            if (indvProfileArray != null && indvProfileArray.length > 0) {
                indvProfileCargo = indvProfileArray[0];
                indvProfileCargo.setAliasSw('Y');
                indvProfileColl.clear();
                indvProfileColl.setCargo(indvProfileCargo);
                indvProfileColl.update(indvProfileColl);

            }
        } else {
            //Updates the alias switch in dc_indv_profile to 'N'.
            indvProfileCargo.setIndvId(indvId);
            paramObj[0] = indvProfileCargo;
            DcIndvProfileCargo[] indvProfileArray =
                (DcIndvProfileCargo[]) indvProfileColl.select("findBySelectedIndividual",
                                                                            paramObj);
            if (indvProfileArray != null && indvProfileArray.length > 0) {
                indvProfileCargo = indvProfileArray[0];
                indvProfileCargo.setAliasSw('N');
                indvProfileColl.clear();
                indvProfileColl.setCargo(indvProfileCargo);
                indvProfileColl.update(indvProfileColl);
            }
        }

        return true;

  }


    /**
     * Returns true when no successful "IN-RSXVM-ONR" run falls in the current month, or when now
     * is before the first match's as-of date. It returns false otherwise.
     */
    private boolean getLastTreasuryDate() throws Exception {
        FwBatchRunControlCollection batchRunControlCollection = new FwBatchRunControlCollection(con);
        FwBatchRunControlCargo[] runControlCargos = null;
        Timestamp lastTreasuryDate = null;
        Object[] runParams = new Object[3];
        runParams[0] = "IN-RSXVM-ONR";
        runParams[1] = ALSOPUtil.getFirstDayOfMonth(INUtility.getTimestampNow());
        runParams[2] = ALSOPUtil.getLastDayOfMonth(INUtility.getTimestampNow());


        try {
            runControlCargos = (FwBatchRunControlCargo[]) batchRunControlCollection.select("findBySuccessDateRange", runParams);

            runParams = null;
        } catch (Throwable e) {
            runParams = null;
            throw e;
        }
        if (runControlCargos != null && runControlCargos.length > 0) {
            lastTreasuryDate = runControlCargos[0].getAsOfDt();
            if (INUtility.getTimestampNow().before(lastTreasuryDate)) {

                return true;

            }
            else {
                return false;
            }

        }
        return true;
    }

    /**
     * Failures, including a missing profile row, go to displayPrintStackTrace inside the catch and
     * do not propagate to the caller.
     */
    private void insertUiIntoDcIndvProfile(long individualId) throws Exception {
    DcIndvProfileCargo indvProfileCargo = new DcIndvProfileCargo();

    try {
        
        indvProfileCargo.setIndvId(individualId);
        obj[0] = indvProfileCargo;
        DcIndvProfileCargo[] IndvProfileCargoAry = (DcIndvProfileCargo[])IndvProfileColl.select("findBySelectedIndividual", obj);
        if(IndvProfileCargoAry.length <= 0) {
            throw new Exception("No record exists in the dc_indv_profile table for individual id - " + indvId);
        }
        indvProfileCargo = IndvProfileCargoAry[0];
        indvProfileCargo.setUpdateUserId(updID);
        indvProfileCargo.setUpdateDt(INUtility.getTimestampNow());
        // Only this flag, plus the update user and date, changes on the existing profile row.
        indvProfileCargo.setReceivesSsiRsdiSw('Y');
        IndvProfileColl.setCargo(indvProfileCargo);
        IndvProfileColl.update();
    }
    catch (Exception e) {
        displayPrintStackTrace(e);
    }
}

    /**
     * Only the update user and date change. A missing case row is caught below, like any other
     * failure.
     */
    private void insertUiIntoDcCaseProfile(long caseNumber) throws Exception {
    DcCaseProfileCargo caseProfileCargo = new DcCaseProfileCargo();


    try {
        caseProfileCargo.setCaseNum(caseNumber);
        obj[0] = caseProfileCargo;
        DcCaseProfileCargo[] caseProfileCargoAry = (DcCaseProfileCargo[])caseProfileColl.select("findByCaseNumber", obj);
        if(caseProfileCargoAry.length <= 0) {
            throw new Exception("No record exists in the dc_case_profile table for the case - " + caseNumber);
        }
        caseProfileCargo = caseProfileCargoAry[0];
        caseProfileCargo.setUpdateUserId(updID);
        caseProfileCargo.setUpdateDt(INUtility.getTimestampNow());
        caseProfileColl.setCargo(caseProfileCargo);
        caseProfileColl.update();
    }
    catch (Exception e) {
        displayPrintStackTrace(e);
    }
}

  /**
   * Only true when the case's T2 individual has non-SSI MA rows and the case status is "PE",
   * ignoring case.
   */
  public boolean nonSSIOtherMA(long caseNumber)throws Exception{

     boolean isActive=false;
     VDcCaseIndividualsCargo pageHeaderCargo = null;
     pageHeaderCargo=DcCasesBO.getCaseHeaderInfo(caseNumber);
     CvEdMciEdgIndividualCargo mciIndvCargo = new CvEdMciEdgIndividualCargo();
     CvEdMciEdgIndividualCargo[] mciIndvAry = null;
     CvEdMciEdgIndividualCollection mciIndvColl = new CvEdMciEdgIndividualCollection();

     mciIndvCargo.setIndvId(pageHeaderCargo.getT2IndvId());

     // This local array shadows the shared obj field, so this method leaves the field alone.
     Object[] obj = new Object[1];
     obj[0] = mciIndvCargo; 
     mciIndvAry = (CvEdMciEdgIndividualCargo[])mciIndvColl.select("findByNonSSIMA",obj);
     if (mciIndvAry !=null && mciIndvAry.length>0 ){
         if("PE".equalsIgnoreCase(pageHeaderCargo.getCaseStatusCd()))
         isActive =true;

     }
         return isActive;
 }

  /**
   * Returns "mciIndvColl" and "indvCargo" only when their queries return rows. An empty map means
   * neither was found.
   */
  public Map nonSSIOtherMAForDCMAD(long individualId)throws Exception{
      Map hmap = new HashMap();
      CvEdMciEdgIndividualCargo mciIndvCargo = new CvEdMciEdgIndividualCargo();
      CvEdMciEdgIndividualCargo[] mciIndvAry = null;
      CvEdMciEdgIndividualCollection mciIndvColl = new CvEdMciEdgIndividualCollection();
      mciIndvCargo.setIndvId(individualId);

      Object[] obj = new Object[1];
      obj[0] = mciIndvCargo;
      mciIndvAry = (CvEdMciEdgIndividualCargo[])mciIndvColl.select("findByNonSSIMA",obj);
      if (mciIndvAry !=null && mciIndvAry.length>0 ){

	       mciIndvColl.setResults(mciIndvAry);
           hmap.put("mciIndvColl",mciIndvColl);
          }

      //Find the current individual record.
      DcIndvCargo indvCargo = new DcIndvCargo();
      DcIndvCargo[] indvArr=null;
      // A fresh collection is used here, so this lookup does not depend on the indvCollection
      // field.
      DcIndvCollection indvColl = new DcIndvCollection();

        indvCargo.setIndvId(individualId);

        Object[] params = new Object[1];
        params[0]=indvCargo;

        indvArr = (DcIndvCargo[])indvColl.select("findByIndvIdCurRow", params);
        if(indvArr !=null && indvArr.length >0 ){
       indvCargo=indvArr[0];
      hmap.put("indvCargo",indvCargo);
    }

      return hmap;
   }

}
