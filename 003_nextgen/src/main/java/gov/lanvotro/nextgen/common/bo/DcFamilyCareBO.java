package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaFamilyCareDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaFamilyCareDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class DcFamilyCareBO implements Serializable {


	StringBuffer places = new StringBuffer();

   

	/*
     * This method returns the given individual collection unchanged
     */
    public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum) throws Exception{
    	
    	return caseIndvColl;
    
    }
    
    
    /**
     *  This method does the query and returns an array of cargoes having the details neede for the Summary
     * @param caseIndvCollection
     * @return
     * @throws Exception
     */
    public DcToaFamilyCareDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
        try {
     
            DcToaFamilyCareDetailsCollection fcCollection = new DcToaFamilyCareDetailsCollection();
            DcToaFamilyCareDetailsCargo[] fcArray = null;
            
            int size = caseIndvCollection.size();
            long[] caseIndvArray = new long[size];

            for (int i = 0, j = 0; i < size; i++) {
                caseIndvArray[j++] = caseIndvCollection.getResults(i)
                  .getT1IndvId();
            }

            Object methodArgs[] = new Object[1];
            methodArgs[0] = caseIndvArray;

            fcArray = (DcToaFamilyCareDetailsCargo[]) fcCollection.select(
                    "findByIndividualsInCase", methodArgs);

            Debug.println("@@@@@ Size of fcArray being returned to summary: " + fcArray.length);
            
            size = 0;
            caseIndvArray = null;
            methodArgs = null;        
            
            return fcArray;

        } catch (Exception e) {
            Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" + e);
            throw e;
        }
    }

    /**
     * This method does query to retrive a record from DC and returns it in a collection
     * @param request
     * @return
     * @throws Exception
     */
    public DcToaFamilyCareDetailsCollection retrieveRecordToEdit(Map request) throws Exception{
        Debug.println("@@@@ Start of retrieveRecordToEdit() inside Family Care Bo @@@@");        
        DcToaFamilyCareDetailsCargo fcCargo = new DcToaFamilyCareDetailsCargo();
        try{
            
            long indvID = (Long.parseLong(((String) request.get("cin")).trim()));
            long historySeq = (Long.parseLong(((String) request.get("historySeq")).trim()));
            long seqNum = (Long.parseLong(((String) request.get("seqNum")).trim()));
            
            Debug.println("@@@@ Value of cin from jsp: " + (String) request.get("cin"));
            Debug.println("@@@@ Value of history Sequence from jsp: " + (String) request.get("historySeq"));
            Debug.println("@@@@ Value of sequence number from jsp: " + (String) request.get("seqNum"));

            DcToaFamilyCareDetailsCollection fcCollection = new DcToaFamilyCareDetailsCollection();
            DcToaFamilyCareDetailsCargo[] fcArray;


            fcCargo.setIndvId(indvID);
            fcCargo.setHistorySeq(historySeq);
            fcCargo.setFamilyCareId(seqNum);
            fcCollection.setCargo(fcCargo);

            fcArray = (DcToaFamilyCareDetailsCargo[])fcCollection.select("findByPrimaryKey"); 
            
            Debug.println("@@@@ ============================================= @@@@");
            Debug.println(("@@@@ findByPrimaryKey: " + fcArray[0]));
            Debug.println("@@@@ ============================================= @@@@");

            
            fcCollection.removeAll(fcCollection);                        
            fcCollection.setResults(fcArray);
            
            fcArray = null;
            
            return fcCollection;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while retrieving data from Business Object*****" + e);
            throw e;
        }
        finally{
        	fcCargo = null;
        }
    }
    
    /**
     * Inserts the changed record into the DC
     * @param fcCargo
     * @param request
     * @param userInfo
     * @return
     * @throws Exception
     */
    public boolean insertRecords(DcToaFamilyCareDetailsCargo fcCargo, Map request, User userInfo) throws Exception {
        String user = null;
        user = userInfo.getUserId();
        String indivId;
        String comments;
        String parentPageId;
        Timestamp timeStamp;
        DcToaFamilyCareDetailsCollection fcCollection;

        try {
            parentPageId = (String) request.get("PARENT_PAGE_ID");
            comments = (String) request.get("comments");
            indivId = (String) request.get("cin");
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            timeStamp = date.getTimestamp();
            fcCollection = new DcToaFamilyCareDetailsCollection();
            
            fcCargo.setIndvId(Long.parseLong(indivId));
            fcCargo.setUpdateDt(timeStamp);
            fcCargo.setUpdateUserId(user);
            
		 	//Compute and set value for timelySw
        	fcCargo.setTimelySw(DcCommonBO.getTimelySwitch(fcCargo.getReportDt(), fcCargo.getDiscoveryDt()));            

            fcCollection.setCargo(fcCargo);
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", fcCargo);
            DcCommonBO.updateCaseDataChange(request, fcCargo.getEffBeginDt(), fcCargo.getEffEndDt(), fcCargo.getReportDt(), user);            
            fcCollection.update(fcCollection);

            if (!(comments.equals(""))) {
                DcIndvCommentsBO.insertComments(comments, user, parentPageId, fcCargo.getIndvId(), 0L);
            }
                     
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while inserting record from Business Object*****" + e);
            throw e;
        }
        timeStamp = null;
        fcCollection = null;
        fcCargo = null;
        return true;
    }

     /*
     * This method checks whether the data or the effective dates differ from the stored record
     */
    public boolean dataUpdated(DcToaFamilyCareDetailsCargo newCargo) throws Exception{
        DcToaFamilyCareDetailsCollection collection = new DcToaFamilyCareDetailsCollection();
        try {
        	 DcToaFamilyCareDetailsCargo cargo = (DcToaFamilyCareDetailsCargo) newCargo.clone();
            collection.setCargo(cargo);
            DcToaFamilyCareDetailsCargo[] cargoArray = (DcToaFamilyCareDetailsCargo[])collection.select("findByPrimaryKey");
            boolean updated = cargo.dataChanged(cargoArray[0]);
            DcCommonBO commonBO = new DcCommonBO();
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt());
            if ( updated || beginDateChanged || endDateChanged){
                Debug.println(" Updated.after checking eff date............true");
                return true;
                }
             else{
                    Debug.println(" Updated.after checking eff date............false");
                    return false;}
        }
            catch(Exception e){
              Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****"+e);
              throw e;
            }
    }
    
    /**
     * This method updates the changed data in the DC
     * @param fcCargo
     * @param request
     * @param userInfo
     * @return
     * @throws Exception
     */
    public boolean updateRecords(DcToaFamilyCareDetailsCargo fcCargo, Map request, User userInfo) throws Exception{
        try{
            String parentPageId;
            String comments;
            String user = null;
            parentPageId = (String) request.get("PARENT_PAGE_ID");
            comments = (String) request.get("comments");
            user = userInfo.getUserId();
            
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp timeStamp = date.getTimestamp();
            
            DcToaFamilyCareDetailsCollection fcCollectionTemp = new DcToaFamilyCareDetailsCollection();
            fcCargo.setUpdateDt(timeStamp);
            fcCargo.setUpdateUserId(user);
            DcToaFamilyCareDetailsCargo oldDcToaFamilyCareDetailsCargo = new DcToaFamilyCareDetailsCargo();
            DcToaFamilyCareDetailsCollection coll = new DcToaFamilyCareDetailsCollection();
            DcCommonBO commonBo = new DcCommonBO();
            boolean updated = commonBo.compareRecords(fcCargo, oldDcToaFamilyCareDetailsCargo,coll,true);
            
            if(updated)
            {
       			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", fcCargo);
       			DcCommonBO.updateCaseDataChange(request, fcCargo.getEffBeginDt(), fcCargo.getEffEndDt(), fcCargo.getReportDt(), user);
            
            }
            
            fcCollectionTemp.setCargo(fcCargo);
            fcCollectionTemp.update(fcCollectionTemp);

            if (!(comments.equals(""))) {
              long refId = 0;
              DcIndvCommentsBO.insertComments(comments, user, parentPageId, fcCargo.getIndvId(), refId);
            }
            
            return true;
        } catch (Exception e){
            Debug.println("***** Exception occurred in while updating the record *****" + e);
            throw e;
        }
    }
    
    /**
     * DEletes the record and makes a query to DC to update profile for delete
     * @param request
     * @param caseIndvColl
     * @param userInfo
     * @return
     * @throws Exception
     */
    public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) throws Exception {
        String user = null;
        user = userInfo.getUserId();
        try {

            long indvID = Long.parseLong((String) request.get("cin"));
            long historySeq = Long.parseLong((String) request.get("historySeq"));
            long seqNum = (Long.parseLong(((String) request.get("seqNum")).trim()));
                
            DcToaFamilyCareDetailsCargo fcCargo = new DcToaFamilyCareDetailsCargo();
            DcToaFamilyCareDetailsCollection fcCollection = new DcToaFamilyCareDetailsCollection();
            DcToaFamilyCareDetailsCargo[] fcArray;


            Debug.println("@@@@ Value of cin from jsp: " + (String) request.get("cin"));
            Debug.println("@@@@ Value of history Sequence from jsp: " + (String) request.get("historySeq"));
            Debug.println("@@@@ Value of sequence number from jsp: " + (String) request.get("seqNum"));

            fcCargo.setIndvId(indvID);
            fcCargo.setHistorySeq(historySeq);
            fcCargo.setFamilyCareId(seqNum);

            fcCollection.setCargo(fcCargo);

            fcArray = (DcToaFamilyCareDetailsCargo[])fcCollection.select("findByPrimaryKey");         
         
            Debug.println("@@@@ Length of delete array: " + fcArray.length);
            Debug.println("@@@@ ========================================== @@@@");
            Debug.println("@@@@ the delete cargo from finder: " + fcArray[0]);
            Debug.println("@@@@ ========================================== @@@@");

            
            fcCollection.removeAll(fcCollection);                         
            fcCollection.setCargo(fcArray[0]);
            fcCollection.delete(fcCollection);

            Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");

            
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", fcArray[0]);
            DcCommonBO.updateCaseDataChange(request, fcArray[0].getEffBeginDt(), fcArray[0].getEffEndDt(), fcArray[0].getReportDt(), user);
            
            // put all the variables to null
            fcCollection = null;
            fcCargo = null;
            fcArray = null;
            
        } catch (Exception e) {
            Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" + e);
            throw e;
        }

        return true;
    }

    /**
     * This method check whether the nullable mandatory fields are filled and returns an error if they are not filled
     * @param fcCargo
     * @throws Exception
     */
    public void chkForNulls(DcToaFamilyCareDetailsCargo fcCargo) throws Exception {
        try {
            places.setLength(0);
            char[] charFields = new char[0];
            String[] charStrings = new String[1];
            Object[] objectFields = new Object[3];
            String[] objectStrings = new String[3];
         
            objectFields[0] = fcCargo.getEffBeginDt();
            objectStrings[0] = "Effective Begin Date";
            objectFields[1] = fcCargo.getReportDt();
            objectStrings[1] = "Report Date";
            objectFields[2] = fcCargo.getDiscoveryDt();
            objectStrings[2] = "Discovery Date";
            

            checkIfFilled(charFields, charStrings);
            checkIfFilled(objectFields, objectStrings);

            if (places.length() > 0) {
                ArrayList errorList = new ArrayList();
                ArrayList placeHolders = new ArrayList();
                placeHolders.add(places.toString());
                errorList.add("20500");
                throw new GenericValidationException(errorList,
                    placeHolders);
            }
            
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields *****" + e);
            throw e;
        }
    }

    /**
     * This method is a wrapper for the char fields
     * @param charFields
     * @param charStrings
     * @throws Exception
     */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
        try{
            for (int i = 0; i < charFields.length; i++) {
                if ( (charFields[i]) == '\u0000') {
                    places.append("," + charStrings[i]);
                }
            }
        }
        catch(Exception e){
            Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****" + e);
            throw e;
        }
    }

    /**
     * This method is a wrapper for the long variables
     * @param longFields
     * @param longStrings
     * @throws Exception
     */
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
        try{
            for (int i = 0; i < longFields.length; i++) {
                if ( (longFields[i]) == 0) {
                    places.append("," + longStrings[i]);
                }
            }
        }
        catch(Exception e){
            Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****" + e);
            throw e;
        }
    }

    /**
     * This methos is a wrapper for the object fields
     * @param objectFields
     * @param objectStrings
     * @throws Exception
     */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception{
        try{
            for (int i = 0; i < objectFields.length; i++) {
                if (objectFields[i] == null) {
                    places.append("," + objectStrings[i]);
                }
            }
        }
        catch(Exception e){
            Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields" + e);
            throw e;
        }
    }

    /**
     * This method queries the DC to get the records comes under histoy
     * @param collect
     * @param request
     * @return
     * @throws Exception
     */
    public DcToaFamilyCareDetailsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect,Map request)throws Exception {
        Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
        Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
        Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");

        DcToaFamilyCareDetailsCargo[] cargoArray;
        try{
            int size = collect.size();
            long[] indivArray = new long[size];

            for (int i = 0; i < size; i++) {
                indivArray[i] = collect.getResults(i).getT1IndvId();
            }

            ArrayList temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDate);
            temp.add(toDate);
            temp.add(voidSw);

            Object methodArgs[] = new Object[1];
            methodArgs[0] = temp;
            DcToaFamilyCareDetailsCollection collection = new DcToaFamilyCareDetailsCollection();
            cargoArray = (DcToaFamilyCareDetailsCargo[])collection.select("findByHistory", methodArgs);
            
            size = 0;
            indivArray = null;
            temp = null;
            methodArgs = null;
            collection = null;
        }
        catch(Exception e){
            Debug.println("***** Exception occurred in while getting the history data *****" + e);
            throw e;
        }

        return cargoArray;
    }
    
    /**
     * This method gets the loop count needed to show the vcr steps
     * @param caseIndvColl
     * @return
     * @throws Exception
     */
    public DcToaFamilyCareDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
        DcToaFamilyCareDetailsCargo[] cargoArr = null;
        DcToaFamilyCareDetailsCollection coll = null;
        long[] indvIdList = null;
        Object methodArgs[] = null;
        
        try {
            try {
                if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
                    indvIdList = new long[caseIndvColl.getResultsSize()];

                    for (int v = 0; v < indvIdList.length; v++) {
                        indvIdList[v] =
                          caseIndvColl.getResults(v).getT1IndvId();
                    }

                    if (indvIdList != null && indvIdList.length > 0) {
                        methodArgs = new Object[1];
                        methodArgs[0] = indvIdList;

                        coll = new DcToaFamilyCareDetailsCollection();

                        cargoArr = (DcToaFamilyCareDetailsCargo[])coll.select("findByIndividualsInCase",methodArgs);

                        coll.clear();
                    }
                }
            } catch (Exception ex) {
                Debug.println("***** Exception occurred while getting the loop count in Family Care LUW *****" + ex);
                throw ex;
            }
        } finally {
            coll = null;
            indvIdList = null;
        }

        return cargoArr;
    }
    
    /**
     * This method gets the previous/next family care record if its present
     * @param vcrOption
     * @param request
     * @param methodArgs
     * @return
     * @throws Exception
     */
     public DcToaFamilyCareDetailsCargo[] getPreviousNextRecord(String vcrOption,Map request,Object[] methodArgs) throws Exception {

        DcToaFamilyCareDetailsCargo[] fcCargos = null;
        DcToaFamilyCareDetailsCollection fcCollection = new DcToaFamilyCareDetailsCollection();
        ArrayList effdates;
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        date.getTimestamp();
        try{

                String indivID = (String)request.get("SELECTED_INDV_ID");
                String effBegDt = (String)request.get("effectiveBeginDate")+" 00:00:00.0";
                Timestamp effBeg = Timestamp.valueOf(effBegDt);

                Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
                Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
                Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");

             
                effdates = new ArrayList();
                effdates.add(new Long(indivID));
                effdates.add(effBeg);
                effdates.add(voidSw);

                methodArgs = new Object[1];
                methodArgs[0] = effdates;

                if((fromDate==null) && (toDate==null) && (voidSw==null || !voidSw)){
                        if(vcrOption.equals("Vcr_Next")){
                                fcCargos = (DcToaFamilyCareDetailsCargo[])fcCollection.select("findByNextRecord",methodArgs);
                            }
                        else if(vcrOption.equals("Vcr_Previous")){
                                fcCargos = (DcToaFamilyCareDetailsCargo[])fcCollection.select("findByPreviousRecord",methodArgs);
                            }
                }
                else{
                       effdates.add(fromDate);
                       effdates.add(toDate);
                       if(vcrOption.equals("Vcr_Next")){
                              fcCargos = (DcToaFamilyCareDetailsCargo[])fcCollection.select("findByNextDate",methodArgs);
                         }
                       else if(vcrOption.equals("Vcr_Previous")){
                              fcCargos = (DcToaFamilyCareDetailsCargo[])fcCollection.select("findByPreviousDate",methodArgs);
                         }
                }
            return fcCargos;
        }
        catch(Exception e){
            Debug.println("***** Exception occurred in while getting the previous/next record *****" + e);
            throw e;
        }    
    } 

}
