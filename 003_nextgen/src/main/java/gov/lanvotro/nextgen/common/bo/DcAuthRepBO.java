package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1065AppAuthRepCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1065AppAuthRepCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * DC Authorized Representative Business Object
 */
public class DcAuthRepBO {

    /**
     * get the history record for the auth rep
     */
    public DcAuthRepCargo[] getHistRecord(long authRepSeqNum, String action, long caseNumber, Timestamp effBegDt) throws Exception {
        // The four values go to findHistRecord as one list in a single argument slot, in the order
        // sequence number, action, case number, effective begin date. Keep that order.
        Debug.println("Beginning of the method -getHistRecord");

        DcAuthRepCargo[] cargoArray = null;
        DcAuthRepCollection coll = new DcAuthRepCollection();
        try {

            ArrayList argg = new ArrayList();
            argg.add(new Long(authRepSeqNum));
            argg.add(action);
            argg.add(new Long(caseNumber));
            argg.add(effBegDt);

            Object[] methodArgs = new Object[1];
            methodArgs[0] = argg;

            // The select result is returned unchanged. Nothing here checks it for null or empty.
            cargoArray = (DcAuthRepCargo[]) coll.select("findHistRecord",methodArgs);

            return cargoArray;
        }catch (Exception e) {
            Debug.println("Exception in the method -getHistRecord" + e);
            throw e;
        }finally{
            Debug.println("End of the method -getHistRecord");

        }
        }

    /**
     * Checks whether any program of the case
     * passed as parameter is MA.
     *
     * @param caseNum
     * @return true if the case has the MA program
     * @throws Exception
     */
    public boolean checkPgmCodeAuthRep(Long caseNum)throws Exception {
        // Returns true as soon as one program of the case has code MA, compared ignoring case. A
        // case with no program rows returns false. caseNum must be non-null because longValue is
        // called on it.
        boolean retValue = false;
        DcCaseProgramCollection dcCaseProgramCollection =new DcCaseProgramCollection();
        Object param[]=new Object[1];
        param[0]= new Long(caseNum.longValue());
        System.out.println("caseNum  "+caseNum);
        System.out.println("authRepParam "+param.toString());
        DcCaseProgramCargo dcCasePgmCargo[]=(DcCaseProgramCargo[]) dcCaseProgramCollection.select("findByCaseNum",param);
        for(int i=0;i<dcCasePgmCargo.length;i++){
            if(dcCasePgmCargo[i].getProgCd().equalsIgnoreCase("MA")){
                retValue = true;
                break;
            }
        }
        return retValue;
    }



    /**
     * method to get the authreps for the caseNum
     * passed as parameter.
     *
     * @param long caseNumber
     * @return DcAuthRepCollection
     * @throws Exception.
     */
    public DcAuthRepCollection getAuthRepForCase(long caseNumber) throws Exception {
        // Returns a collection holding only the rows found for the case. When nothing matches, the
        // collection is empty rather than null.
        DcAuthRepCollection authRepColl = new DcAuthRepCollection();
        DcAuthRepCargo param =  new DcAuthRepCargo();
        DcAuthRepCargo[] results =  null;
        try {
            param.setCaseNum(caseNumber);
            authRepColl.setCargo(param);
            results =  (DcAuthRepCargo[])authRepColl.select("findByCaseNum");
            // Clearing before setResults keeps the query cargo out of the returned collection.
            authRepColl.clear();
            if( results != null && results.length > 0){
                authRepColl.setResults(results);
            }
        }catch (Exception te) {
            Debug.println("***** Exception occurred in getAbsentParents() from DcAbsentParentBO *****");
            throw te;
        }
        return authRepColl;
    }

    /**
     * Method to identify if the auth name is changed.
     * @param oldCargo
     * @param newCargo
     * @return
     */
    public boolean isAuthNameChanged(DcAuthRepCargo oldCargo, DcAuthRepCargo newCargo ){

        // Compares first, last, middle and suffix names, case-sensitively. Two nulls count as
        // unchanged, and null against a value counts as changed. Organization name is not
        // compared. Both cargos must be non-null.
        if ((oldCargo.getAuthrepFirstName() != null && newCargo.getAuthrepFirstName() != null
             && !oldCargo.getAuthrepFirstName().equals(newCargo.getAuthrepFirstName()))
             ||((oldCargo.getAuthrepFirstName() == null && newCargo.getAuthrepFirstName() != null)
                    ||(oldCargo.getAuthrepFirstName() != null && newCargo.getAuthrepFirstName() == null))){
             return true;
        }

        if ((oldCargo.getAuthrepLastName() != null && newCargo.getAuthrepLastName() != null
             && !oldCargo.getAuthrepLastName().equals(newCargo.getAuthrepLastName()))
             ||((oldCargo.getAuthrepLastName() == null && newCargo.getAuthrepLastName() != null)
                    ||
                (oldCargo.getAuthrepLastName() != null && newCargo.getAuthrepLastName() == null))){
             return true;
        }

        if ((oldCargo.getAuthrepMidName() != null && newCargo.getAuthrepMidName() != null
             && !oldCargo.getAuthrepMidName().equals(newCargo.getAuthrepMidName()))
             ||((oldCargo.getAuthrepMidName() == null && newCargo.getAuthrepMidName() != null)
                    ||(oldCargo.getAuthrepMidName() != null && newCargo.getAuthrepMidName() == null))){
             return true;
        }

        if ((oldCargo.getAuthrepSufxName() != null && newCargo.getAuthrepSufxName() != null
             && !oldCargo.getAuthrepSufxName().equals(newCargo.getAuthrepSufxName()))
             ||((oldCargo.getAuthrepSufxName() == null && newCargo.getAuthrepSufxName() != null)
                    ||(oldCargo.getAuthrepSufxName() != null && newCargo.getAuthrepSufxName() == null))){
              return true;
        }
        return false;
    }

    /**
     *
     * @param authRepSeqNo
     * @param caseNum
     * @return
     * @throws Exception
     */
    public DcAuthRepCargo[] checkValueForActiveAuthRep(long authRepSeqNo,long caseNum)
    throws Exception{
        // An authRepSeqNo of 0 selects every current auth rep of the case. Any other value narrows
        // the query to that one auth rep.
        DcAuthRepCollection dcAuthRepCollection =  new DcAuthRepCollection();
        DcAuthRepCargo[]  dcAuthRepCargoArray;
        if(authRepSeqNo == 0){
            Object[] authRepParam = new Object[1];
            authRepParam[0] = new Long(caseNum);
            DcAuthRepCargo cargo =  new DcAuthRepCargo();
            cargo.setCaseNum(caseNum);
            dcAuthRepCollection.setCargo(cargo);
            dcAuthRepCargoArray = (DcAuthRepCargo[])dcAuthRepCollection.select("findByCaseNumCurrent");
        }else{
            Object[] authRepParam = new Object[1];
            authRepParam[0] = new Long(caseNum);
            DcAuthRepCargo cargo =  new DcAuthRepCargo();
            cargo.setCaseNum(caseNum);
            cargo.setAuthrepSeqNum(authRepSeqNo);
            dcAuthRepCollection.setCargo(cargo);
            dcAuthRepCargoArray = (DcAuthRepCargo[])dcAuthRepCollection.select("findByCaseNumAuthRepCurrent");
        }
        return dcAuthRepCargoArray;
    }

    /**
     * This function will return true if atleast one
     * field in the newAuthRep cargo has a value different than
     * that of the oldAuthRep.
     * @param oldCargo
     * @param newCargo
     * @return
     */
    public boolean authRepDataChanged(DcAuthRepCargo oldCargo,DcAuthRepCargo newCargo ){

        // Returns false only when both cargos are non-null and every listed field matches, with
        // two nulls counted as equal. A null cargo on either side counts as changed. Both cargos
        // must be non-null. Case and sequence numbers and the switch getters are compared with ==.
        if(oldCargo != null && newCargo != null &&
           newCargo.getCaseNum() == oldCargo.getCaseNum() &&
           newCargo.getAuthrepSeqNum() == oldCargo.getAuthrepSeqNum() &&
           (newCargo.getAuthrepFirstName() == null ? oldCargo.getAuthrepFirstName() == null :
                          (newCargo.getAuthrepFirstName()).equals(oldCargo.getAuthrepFirstName()))&&
           (newCargo.getAuthrepMidName() == null ? oldCargo.getAuthrepMidName() == null :
                          (newCargo.getAuthrepMidName()).equals(oldCargo.getAuthrepMidName()))&&
           (newCargo.getAuthrepLastName() == null ? oldCargo.getAuthrepLastName() == null :
                          (newCargo.getAuthrepLastName()).equals(oldCargo.getAuthrepLastName()))&&
           (newCargo.getAuthrepSufxName() == null ? oldCargo.getAuthrepSufxName() == null :
                          (newCargo.getAuthrepSufxName()).equals(oldCargo.getAuthrepSufxName()))&&
           (newCargo.getAuthrepOrgName() == null ? oldCargo.getAuthrepOrgName() == null :
                          (newCargo.getAuthrepOrgName()).equals(oldCargo.getAuthrepOrgName()))&&
           (newCargo.getAuthrepIndvIdVrfCd() == null ? oldCargo.getAuthrepIndvIdVrfCd() == null :
                           (newCargo.getAuthrepIndvIdVrfCd()).equals(oldCargo.getAuthrepIndvIdVrfCd()))&&
           newCargo.getAuthorizedSnapRepSw() == oldCargo.getAuthorizedSnapRepSw() &&
           (newCargo.getRcvsNonMedicaidNoticesCd() == null ? oldCargo.getRcvsNonMedicaidNoticesCd() == null :
                           (newCargo.getRcvsNonMedicaidNoticesCd()).equals(oldCargo.getRcvsNonMedicaidNoticesCd()))&&
           newCargo.getRcvsSnapCertFormsSw() == oldCargo.getRcvsSnapCertFormsSw() &&
           newCargo.getRcvsTanfRedetFormsSw() == oldCargo.getRcvsTanfRedetFormsSw() &&
           newCargo.getSnapEbtCardSw() == oldCargo.getSnapEbtCardSw()){
           return false;

        }
        return true;
    }

    // this method will delete a particular auth rep
    public void deleteRecords(DcAuthRepCargo deleteAuthRepCargo) throws Exception {

        // The row is read again by primary key and that stored row is deleted, not the passed
        // cargo. A null cargo, or a key with no stored row, deletes nothing and does not throw.
        DcAuthRepCollection deleteCollection = new DcAuthRepCollection();

        try {

            if (deleteAuthRepCargo != null ) {

                deleteCollection.setCargo(deleteAuthRepCargo);
                DcAuthRepCargo [] cargoArrayDel = (DcAuthRepCargo [])deleteCollection.select("findByPrimaryKey");
                if (cargoArrayDel.length > 0){
                    deleteCollection.setCargo(cargoArrayDel[0]);
                    deleteCollection.delete(deleteCollection);
                }
            }

            Debug.println("***** Deletion Successful *****");

        } catch (Exception e) {
            Debug.println("***** Exception occurred in deleteRecords() from DcAuthRepBO *****");
            throw e;
        }
    }

    /**
     * Returns the unmapped staged type codes for the case when at least one is AR, PA or LG,
     * matched ignoring case. Codes keep their stored case and duplicates stay. Otherwise
     * origTypeCodes is returned unchanged, including when caseNum is 0 or negative.
     */
    public ArrayList<String> getTypeCodesForSSPPrefill(long caseNum, ArrayList<String> origTypeCodes)
    throws FrameworkException, ApplicationException {
    	Debug.println("Entering method - getTypeCodesForSSPPrefill for Case Num " + caseNum);
    	if (caseNum > 0) {
    		T1065AppAuthRepCollection stgAuthRepColl = new T1065AppAuthRepCollection();
    		// caseNum is autoboxed to Long for the finder.
    		Object[] parms = {caseNum};
    		T1065AppAuthRepCargo[] stgAuthRepCargoArr = (T1065AppAuthRepCargo[]) stgAuthRepColl.select("findUnmappedByCaseNum",parms);
    		if (null != stgAuthRepCargoArr && stgAuthRepCargoArr.length > 0) {
    			ArrayList<String> typeCodes = new ArrayList<String>();
    			for (T1065AppAuthRepCargo stgAuthRepCargo : stgAuthRepCargoArr) {
    				if (null != stgAuthRepCargo.getAuthRepType()) {
    					if ("AR".equalsIgnoreCase(stgAuthRepCargo.getAuthRepType()) ||
    							"PA".equalsIgnoreCase(stgAuthRepCargo.getAuthRepType()) ||
    							"LG".equalsIgnoreCase(stgAuthRepCargo.getAuthRepType())) {
    						typeCodes.add(stgAuthRepCargo.getAuthRepType());
    					} else {
    						Debug.println("getTypeCodesForSSPPrefill : Invalid Authorized Representative Type for Case Num " + caseNum);
    					}
    				}
    			}
    			if (typeCodes.size() > 0) {
    				return typeCodes;
    			}
    		}
    	}
    	// Reached only on the fallback path. A successful return above skips this log line.
    	Debug.println("Exiting method - getTypeCodesForSSPPrefill for Case Num " + caseNum);
		return origTypeCodes;
    }

    /**
     * Returns the Array of all the current details (as Cargo) of the Case Num
     * based on the following input criteria
     * @returns a DcAuthRepCargo[] containing the current details of the Authorized Representatives
     * @param caseNum The Case Num to fetch the information for
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public DcAuthRepCargo[] fetchRecordsForSummary(long caseNum, Map request) throws FrameworkException, ApplicationException{
        // With no date range and the view-all switch absent or false, only the current records for
        // the case are read. Otherwise findByHistory gets a list of from date, to date, switch and
        // case number. Either date may be null in that list.
        Debug.println("Entering method - fetchRecordsForSummary for Case Num "+caseNum);
        DcAuthRepCollection dcAuthRepCollection =  new DcAuthRepCollection();
        DcAuthRepCargo cargo =  new DcAuthRepCargo();
        cargo.setCaseNum(caseNum);
        dcAuthRepCollection.setCargo(cargo);

        //get the Date Range from the HashMap its values will be null if not selected
        Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
        Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
        DcAuthRepCargo[] dcAuthRepCargoArray;

        //if there are no dates then get filter the records based on the current criteria
        if (fromDate == null && toDate == null && (voidSw == null || voidSw.booleanValue() == false)  ) {
            dcAuthRepCargoArray = (DcAuthRepCargo[])dcAuthRepCollection.select("findByCaseNumCurrentForSummary");
        }else{
            //if any values are entered return all the records for the case and filter in using there effective and end dates
            ArrayList temp = new ArrayList();
            temp.add(fromDate);
            temp.add(toDate);
            temp.add(voidSw);
            temp.add(new Long(caseNum));

            Object[] methodArgs = new Object[1];
            methodArgs[0] = temp;
            // A fresh collection is used, so the case cargo set above is not sent. The history
            // query gets the case number only from the list.
            dcAuthRepCollection = new DcAuthRepCollection();
            dcAuthRepCargoArray = (DcAuthRepCargo[])dcAuthRepCollection.select("findByHistory",methodArgs);
        }
        Debug.println("Exiting method - fetchRecordsForSummary for Case Num "+caseNum);

        return dcAuthRepCargoArray;
    }


    /**
     * Returns the Array of all the current details (as Cargo) of the Case Num
     * based on the following input criteria
     * @returns a DcAuthRepCargo[] containing the current details of the Authorized Representatives
     * @param caseNum The Case Num to fetch the information for
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public DcAuthRepCargo[] fetchRecordsForDetails(long caseNum, Map request) throws FrameworkException, ApplicationException{
        // Same branching as fetchRecordsForSummary. Only the current-records finder differs,
        // findByCaseNumCurrentForDetails.
        Debug.println("Entering method - fetchRecordsForSummary for Case Num "+caseNum);
        DcAuthRepCollection dcAuthRepCollection =  new DcAuthRepCollection();
        DcAuthRepCargo cargo =  new DcAuthRepCargo();
        cargo.setCaseNum(caseNum);
        dcAuthRepCollection.setCargo(cargo);

        //get the Date Range from the HashMap its values will be null if not selected
        Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
        Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
        DcAuthRepCargo[] dcAuthRepCargoArray;

        //if there are no dates then get filter the records based on the current criteria
        if (fromDate == null && toDate == null && (voidSw == null || voidSw.booleanValue() == false)) {
            dcAuthRepCargoArray = (DcAuthRepCargo[])dcAuthRepCollection.select("findByCaseNumCurrentForDetails");
        }else{
            //if any values are entered return all the records for the case and filter in using there effective and end dates
            ArrayList temp = new ArrayList();
            temp.add(fromDate);
            temp.add(toDate);
            temp.add(voidSw);
            temp.add(new Long(caseNum));

            Object[] methodArgs = new Object[1];
            methodArgs[0] = temp;
            dcAuthRepCollection = new DcAuthRepCollection();
            dcAuthRepCargoArray = (DcAuthRepCargo[])dcAuthRepCollection.select("findByHistory",methodArgs);
        }
        Debug.println("Exiting method - fetchRecordsForSummary for Case Num "+caseNum);
        return dcAuthRepCargoArray;
    }

    /**
     * Puts ProgramList and typeCount into request, and snapLimit or hccLimit set to Y when
     * reached. Neither limit is ever set to N, so callers should test for presence.
     */
    public void getProgramSpecificLimitsForAuthRepCount(Map request,DcAuthRepCollection authRepCollection,long caseNum)throws Exception{
        Debug.println("Entering method - getProgramSpecificLimitsForAuthRepCount");
        DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
        DcCaseProgramCollection casePrgColl = caseProgramBO.getSummaryData(caseNum);
        ArrayList progList = new ArrayList();
        // A null program collection still puts an empty ProgramList.
        if (casePrgColl != null) {
            int size = casePrgColl.size();
            for (int z = 0; z < size; z++) {
                progList.add(casePrgColl.getResults(z).getProgCd());
            }
        }
        request.put("ProgramList",progList);
        Map<String,Integer> typeCount = new HashMap<String,Integer>();
        typeCount.put("AR",0);
        typeCount.put("PA",0);
        typeCount.put("LG",0);
        // A record whose end date equals this timestamp is not counted, because before() is strict.
        Timestamp curDate = FwCalendar.getInstance().getDate().getTimestamp();

        //records whose end date is not later than curDate are not included in the count
        for (DcAuthRepCargo authRep: authRepCollection.getResults()) {
            // Records with a null type code are skipped.
            if (null != authRep.getTypeCd() && (null == authRep.getEffEndDt() || curDate.before(authRep.getEffEndDt())) ) {
                typeCount.put(authRep.getTypeCd(),typeCount.get(authRep.getTypeCd())+1);
            }
        }

        request.put("typeCount",typeCount);
        // The limit is reached only when every one of AR, PA and LG has at least 2. Counts AR=2,
        // PA=3, LG=2 give Y, while AR=2, PA=1, LG=5 set nothing.
        if (progList.contains("FS")) {
            boolean snapLimit = true;
            for (String type : typeCount.keySet()) {
                if (typeCount.get(type) < 2) {
                    snapLimit = false;
                }
            }
            if (snapLimit) {
                request.put("snapLimit","Y");
            }
        }
        // hccLimit uses the same all-types-at-least-2 test, applied when the case has the MA
        // program.
        if (progList.contains("MA")) {
            boolean hccLimit = true;
            for (String type : typeCount.keySet()) {
                if (typeCount.get(type) < 2) {
                    hccLimit = false;
                }
            }
            if (hccLimit) {
                request.put("hccLimit","Y");
            }
        }
        Debug.println("Exiting method - getProgramSpecificLimitsForAuthRepCount");
    }

}
