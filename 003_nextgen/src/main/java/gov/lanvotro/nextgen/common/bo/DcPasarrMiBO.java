/*
 * Reads, writes, deletes and validates DcPasarrMiCargo records through DcPasarrMiCollection, whose
 * select calls are keyed by named queries such as findByPrimaryKey, findIndividualsInCase and
 * findByHistory. Summary and history lookups gather individual ids from a case or application
 * collection, fetch the matching records in one query, then rewrite the caller's collection so its
 * entries line up index by index with the returned records. processEndLUW stamps the update user
 * and time, writes the cargo, re-reads it into the request's STORED_OBJECT map and may store
 * comments. Each checkForNulls method pairs a group of field values with display labels and passes
 * them to the checkIfFilled overloads, which append the labels of blank fields to the shared
 * places buffer; a GenericValidationException carrying that text is thrown when the buffer is not
 * empty.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrMiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrMiCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance holds validation state in places, so all checks made through one instance add to
 * the same buffer.
 */
public class DcPasarrMiBO extends AbstractBO
{
    /**
     * Comma-prefixed list of labels for blank fields; checkIfFilled only appends to it and the
     * checkForNulls methods read its length and text, so a fresh instance starts empty and labels
     * found by earlier checks on the same instance stay in it.
     */
    private StringBuffer places = new StringBuffer();
    
    /**
     * Declares Exception, so every caller that creates an instance must handle or declare it.
     */
    public DcPasarrMiBO() throws Exception
    {  
        
    }
    
    /**
     * Reports whether the given cargo differs from the stored row with the same primary key:
     * fields are compared through dataChanged, and the effective begin and end dates through
     * DcCommonBO. The clone, not the caller's object, is set on the collection as the query cargo.
     * Any exception, including an empty result where cargoArray[0] has no element, yields false
     * rather than propagating.
     */
    public boolean dataUpdated(DcPasarrMiCargo newCargo)
    {
        DcPasarrMiCollection collection = new DcPasarrMiCollection();
        
        DcCommonBO commonBO = new DcCommonBO();
        
        try
        {
            // the clone would create a New Instance and Populates the values of variables in old object to new object.
            DcPasarrMiCargo cargo = (DcPasarrMiCargo)newCargo.clone();
            collection.setCargo(cargo);
            // The select takes its key values from the cargo set on the collection; index 0 is
            // used as the single matching row.
            DcPasarrMiCargo[] cargoArray = (DcPasarrMiCargo[])collection.select("findByPrimaryKey");                                  
            boolean updated = cargo.dataChanged(cargoArray[0]);
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt() ,cargoArray[0].getEffEndDt());

            // True if any one of the three checks finds a change.
            return updated || beginDateChanged || endDateChanged;
        }
        catch (Exception e)
        {
            return false;
        }
    }
    
    /**
     * Saves the cargo and reloads it. The request supplies comments, PARENT_PAGE_ID, EDIT_FLAG and
     * STORED_OBJECT, which must be a HashMap because the reloaded record is put into it under
     * MI_CARGO. Exceptions are logged and rethrown unchanged.
     */
    public void processEndLUW(Map request,User userInfo,DcPasarrMiCargo pasarrMiCargo) throws Exception
    {
        log(7,"Beginning of the method -processEndLUW");
        try
        {
            String comments = (String) request.get("comments");
            String parentPageId = (String)request.get("PARENT_PAGE_ID");
                    
            // The current framework date becomes the update timestamp, set on the cargo together
            // with the user id before any write.
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp updateDate = date.getTimestamp();         
            
            String user = userInfo.getUserId();
            Boolean edit = (Boolean) request.get("EDIT_FLAG");
            DcPasarrMiCollection pasarrMiCollection = new DcPasarrMiCollection(); 

            pasarrMiCargo.setUpdateDt(updateDate);
            pasarrMiCargo.setUpdateUserId(user);
            // When the stored map already holds Pasarr_Seq_Num it must be a Long, and it replaces
            // the cargo's own sequence number so that both the write and the reload target that
            // record.
            Object storedObj = request.get("STORED_OBJECT");
            if (storedObj != null && ((HashMap)storedObj).containsKey("Pasarr_Seq_Num"))
            {
                long pasarrSeqNum = ((Long)((HashMap)storedObj).get("Pasarr_Seq_Num")).longValue();
                log(7,"Pasarr_Seq_Num " + pasarrSeqNum);

                pasarrMiCargo.setPasarrSeqNum(pasarrSeqNum);
            }
            
            pasarrMiCollection.setCargo(pasarrMiCargo);
    
            // A null EDIT_FLAG is treated like false and takes the non-edit path.
            if(edit != null && edit.booleanValue() == true)
            {
                boolean updated = dataUpdated(pasarrMiCargo);
                updated = true;
                // In edit mode the write happens only when the void switch is 'N'; any other value
                // leaves the row as stored and the method goes straight to the reload.
                if(updated != false &&   pasarrMiCargo.getVoidSw() == 'N')
                {
                    log(7,"pasarrMiCargoU " + pasarrMiCargo);
                    pasarrMiCollection.update(pasarrMiCollection);
                }
            }
            else
            {
                log(7,"pasarrMiCargoI " + pasarrMiCargo);
                // The non-edit path calls the same update method as the edit path, without the
                // void switch check.
                pasarrMiCollection.update(pasarrMiCollection);
            }
            
            // The cargo is read back from the collection after the write, and its four key fields,
            // turned into strings, drive a fresh primary-key lookup through findRecord.
            pasarrMiCargo = pasarrMiCollection.getCargo();
            String indvId = String.valueOf(pasarrMiCargo.getIndvId());
            String historySeq = String.valueOf(pasarrMiCargo.getHistorySeq());
            String miSeqNum = String.valueOf(pasarrMiCargo.getMiAssesmentSeqNum());
            String pasarrSeqNum = String.valueOf(pasarrMiCargo.getPasarrSeqNum());
            
            DcPasarrMiCargo[] pasarrMiResults = findRecord(indvId,historySeq,miSeqNum,pasarrSeqNum);
            ((HashMap)request.get("STORED_OBJECT")).put("MI_CARGO",pasarrMiResults[0]);
            log(7,"pasarrMiCargo " + pasarrMiResults[0]);
            // Comments are stored only when non-empty, linked to the individual and to the MI
            // assessment sequence number of the saved record.
            if (!comments.equals(""))
            {
                DcIndvCommentsBO.insertComments(comments, user,parentPageId, pasarrMiCargo.getIndvId(),pasarrMiCargo.getMiAssesmentSeqNum());
            }
        }
        catch(Exception e)
        {
            log(7,"Exception thrown in method -processEndLUW " + e);
            throw e;
        }
    }
    
    /**
     * Deletes the record named by the request's cin, historySeq, miSeqNum and pasarrSeqNum
     * strings. Each value is trimmed before findRecord parses it, so surrounding spaces are
     * allowed. The row is read back first, and the delete is given that full stored cargo rather
     * than one built from the request.
     */
    public void deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvCollection, User userInfo) throws Exception
    {
        log(7,"Beginning of the method -deleteRecord");
        DcPasarrMiCargo[] pasarrMiResults = null;
        String indvId = ((String)(request.get("cin"))).trim();
        String historySeq = ((String)(request.get("historySeq"))).trim();
        String miSeqNum = ((String)(request.get("miSeqNum"))).trim();
        String pasarrSeqNum = ((String)(request.get("pasarrSeqNum"))).trim();
        DcPasarrMiCollection pasarrMiCollection = new DcPasarrMiCollection();
        userInfo.getUserId();
        
        try
        {
            // The first entry of the lookup result is the record handed to delete.
            pasarrMiResults = findRecord(indvId,historySeq,miSeqNum,pasarrSeqNum);   
            pasarrMiCollection.setCargo(pasarrMiResults[0]);
            pasarrMiCollection.delete(pasarrMiCollection);
        }
        catch(Exception e)
        {
            log(7,"Exception in the method -deleteRecord" + e);
            throw e; 
        }   
    }
    
     /**
      * Returns the rows matching the four trimmed key values from the request, exactly as
      * findRecord gives them, including null when historySeq is empty.
      */
     public DcPasarrMiCargo[] retrieveRecordToEdit(Map request) throws Exception
    {
        log(7,"Beginning of the method -preProcessDetails");
        DcPasarrMiCargo[] pasarrMiResults = null;
        String indvId = ((String)(request.get("cin"))).trim();
        String historySeq = ((String)(request.get("historySeq"))).trim();
        String miSeqNum = ((String)(request.get("miSeqNum"))).trim();
        String pasarrSeqNum = ((String)(request.get("pasarrSeqNum"))).trim();
        
        try
        {
            pasarrMiResults = findRecord(indvId,historySeq,miSeqNum,pasarrSeqNum);
            return pasarrMiResults;
        }
        catch(Exception e)
        {
            log(7,"Exception of the method -preProcessDetails" + e);
            throw e;
        }
    }
    
    /**
     * Looks up rows by full primary key. historySeq acts as the switch: when it is null or empty
     * no query runs and null is returned. Otherwise all four strings must parse as longs, or
     * Long.parseLong throws NumberFormatException, which is logged and rethrown. Example: "12",
     * "3", "1", "4" selects the row with indvId 12, historySeq 3, MI sequence 1 and pasarr
     * sequence 4.
     */
    private DcPasarrMiCargo[] findRecord(String indvId, String historySeq, String miSeqNum, String pasarrSeqNum) throws Exception
    {
        log(7,"Beginning of the method -findRecord");
        DcPasarrMiCargo[] pasarrMiResults = null;
        DcPasarrMiCargo pasarrMiCargo = new DcPasarrMiCargo();
        DcPasarrMiCollection pasarrMiCollection = new DcPasarrMiCollection();
        try
        {
            // Cargo object is updated with non-null input information mainly Pk
            if(historySeq != null && !historySeq.equals(""))
            {
                // historySeq is parsed first, so a format error in it surfaces before the other
                // three are read.
                pasarrMiCargo.setHistorySeq(Long.parseLong(historySeq));
                pasarrMiCargo.setIndvId(Long.parseLong(indvId));
                pasarrMiCargo.setMiAssesmentSeqNum(Long.parseLong(miSeqNum));
                pasarrMiCargo.setPasarrSeqNum(Long.parseLong(pasarrSeqNum));
                pasarrMiCollection.setCargo(pasarrMiCargo);
                pasarrMiResults = (DcPasarrMiCargo[])pasarrMiCollection.select("findByPrimaryKey");
            }
            return pasarrMiResults;
        }
        catch(Exception e)
        {
            log(7,"Exception in the method -findRecord" + e);
            throw e;
        }
    }
    
    /**
     * Fetches all records for the individuals in a case with one findIndividualsInCase query, then
     * rebuilds caseIndvCollection so that entry i describes the individual of record i. The
     * caller's collection is changed in place; it is replaced only when at least one record is
     * found, and null is returned when none are.
     */
    public DcPasarrMiCollection getSummaryData (VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
    {
        log(7,"Beginning of the method -preProcessSummary");
        DcPasarrMiCargo[] pasarrMiResults=null;
        VDcCaseIndvDetailsCargo caseIndvCargoArray[] = null;
        long[] individualsInCase = null; 
        
        DcPasarrMiCollection pasarrMiCollection = new DcPasarrMiCollection();
        DcPasarrMiCollection pasarrMiResultsColl = new DcPasarrMiCollection();
        Object[] methodArgs = null;
        
        int cargoSize = 0;
        
        try
        {
            //getting individual ids from caseIndvCollection
            int size = caseIndvCollection.size();
            individualsInCase = new long[size];
            for (int i=0; i<size; i++)
            {
                // Ids are read through getT1IndvId in collection order; the same getter is used
                // for matching below.
                individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }
            //getting the pasarr MI records from DB
            methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;
            // The whole id array travels as the single query argument.
            pasarrMiResults = (DcPasarrMiCargo[])pasarrMiCollection.select("findIndividualsInCase", methodArgs);
            
            //aligning caseIndvCargoArray with pasarrMiResults
            caseIndvCargoArray  = new VDcCaseIndvDetailsCargo[pasarrMiResults.length];
            cargoSize = pasarrMiResults.length;
            
            // For each record, the first case entry with the same individual id is copied to the
            // same index; the break skips later entries with that id, and a record with no
            // matching entry leaves a null slot. Example: ids [101, 102] and records for 102, 101,
            // 102 give the aligned array [entry 102, entry 101, entry 102]. The scan costs records
            // times individuals comparisons.
            for(int i =0;i< cargoSize;i++)
            {
                for(int j =0;j<size;j++)
                {
                    if (pasarrMiResults[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId())
                    {
                        caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
                        break;
                    }
                }
            }            
            
            if (pasarrMiResults == null || pasarrMiResults.length == 0 )
            {
                return null;
            }
            else
            {
                //setting the collection with Updated Cargo Array
                caseIndvCollection.setResults(caseIndvCargoArray);                
                
                //setting up the result set
                pasarrMiResultsColl.setResults(pasarrMiResults);
                return pasarrMiResultsColl;
                
            }
        }
        catch(Exception e)
        {
            log(7,"Beginning of the method -preProcessSummary"+e);
            throw e;
        }
    }
    
    /**
     * Same steps as the case overload, but ids come from getT2IndvId of an application collection,
     * and that collection is rebuilt in place.
     */
    public DcPasarrMiCollection getSummaryData (VArApplicationIndvCollection appIndvCollection) throws Exception
    {
        log(7,"Beginning of the method -preProcessSummary");
        DcPasarrMiCargo[] pasarrMiResults=null;
        VArApplicationIndvCargo appIndvCargoArray[] = null;
        long[] individualsInCase = null; 
        
        DcPasarrMiCollection pasarrMiCollection = new DcPasarrMiCollection();
        DcPasarrMiCollection pasarrMiResultsColl = new DcPasarrMiCollection();
        Object[] methodArgs = null;
        
        int cargoSize = 0;
        
        try
        {
            //getting individual ids from appIndvCollection
            int size = appIndvCollection.size();
            individualsInCase = new long[size];
            for (int i=0; i<size; i++)
            {
                individualsInCase[i] = appIndvCollection.getResults(i).getT2IndvId();
            }
            //getting the pasarr MI records from DB
            methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;
            pasarrMiResults = (DcPasarrMiCargo[])pasarrMiCollection.select("findIndividualsInCase", methodArgs);
            
            //aligning appIndvCargoArray with pasarrMiResults
            appIndvCargoArray  = new VArApplicationIndvCargo[pasarrMiResults.length];
            cargoSize = pasarrMiResults.length;
            
            for(int i =0;i< cargoSize;i++)
            {
                for(int j =0;j<size;j++)
                {
                    // Matching uses getT2IndvId, the same getter that built the id list.
                    if (pasarrMiResults[i].getIndvId() == appIndvCollection.getResults(j).getT2IndvId())
                    {
                        appIndvCargoArray[i] = appIndvCollection.getResults(j);
                        break;
                    }
                }
            }            
            
            if (pasarrMiResults == null || pasarrMiResults.length == 0 )
            {
                return null;
            }
            else
            {
                //setting the collection with Updated Cargo Array
                appIndvCollection.setResults(appIndvCargoArray);                
                
                //setting up the result set
                pasarrMiResultsColl.setResults(pasarrMiResults);
                return pasarrMiResultsColl;
                
            }
        }
        catch(Exception e)
        {
            log(7,"Beginning of the method -preProcessSummary"+e);
            throw e;
        }
    }
    
    /**
     * Validates the individual id, the effective begin date, the motor, sensory and reflex codes
     * and the two-year medication answers. The label arrays are parallel to the value arrays index
     * for index, so adding a field means growing both arrays and filling the same slot in each.
     * Labels of blank fields collect in places, and one GenericValidationException with error code
     * 20500 and the joined labels is thrown when any exist.
     */
    public void checkForNullsDCASD(DcPasarrMiCargo pasarrMiCargo )throws Exception
    {
        log(7,"Beginning of the method -checkForNullsDCASD");
        long longFields[] = new long[1];
        String longStrings[] = new String[1];
        
        Object objectFields[] = new Object[24];
        String objectStrings[] = new String[24];

        // The individual id is a primitive long, so blank means 0 and it goes through the long
        // overload under the label Name.
        longFields[0] = pasarrMiCargo.getIndvId();
        longStrings[0] = "Name";
             
        objectFields[0] = pasarrMiCargo.getEffBeginDt();
        objectStrings[0] = "Effective Begin Date";
        
        objectFields[1] = pasarrMiCargo.getMotorFunctioningCd();
        objectStrings[1] = "Motor Functioning";
        
        objectFields[2] = pasarrMiCargo.getSensoryFunctioningCd();
        objectStrings[2] = "Sensory Functioning";
        
        objectFields[3] = pasarrMiCargo.getGaitCd();
        objectStrings[3] = "Gait";
        
        objectFields[4] = pasarrMiCargo.getTendonReflexesCd();
        objectStrings[4] = "Deep Tendon Reflexes";
       
        objectFields[5] = pasarrMiCargo.getCranialNervesCd();
        objectStrings[5] = "Cranial Nerves";
        
        objectFields[6] = pasarrMiCargo.getAbnormalReflexesCd();
        objectStrings[6] = "Abnormal Reflexes";
       
        objectFields[7] = pasarrMiCargo.getCardiacTwoYearsCd();
        objectStrings[7] = "Cardiac Antiarrhythmics Taken Last Two Years";
        
        objectFields[8] = pasarrMiCargo.getAntihypertensiveTwoYearsCd();
        objectStrings[8] = "Antihypertensives Taken Last Two Years";
        
        objectFields[9] = pasarrMiCargo.getMiscCardiacTwoYearsCd();
        objectStrings[9] = "Miscellaneous Cardiac Drugs Taken Last Two Years";
        
        objectFields[10] = pasarrMiCargo.getNonNarcoticTwoYearsCd();
        objectStrings[10] = "Non-Narcotic Analgesics Taken Last Two Years";
        
        objectFields[11] = pasarrMiCargo.getNarcoticTwoYearsCd();
        objectStrings[11] = "Narcotic Analgesics Taken Last Two Years";
        
        objectFields[12] = pasarrMiCargo.getSedativeTwoYearsCd();
        objectStrings[12] = "Sedatives & Hypnotics Taken Last Two Years";
          
        objectFields[13] = pasarrMiCargo.getAnticonvulsantTwoYearsCd();
        objectStrings[13] = "Anticonvulsant Taken Last Two Years";
        
        objectFields[14] = pasarrMiCargo.getAntidepressantTwoYearsCd();
        objectStrings[14] = "Antidepressants/Antimanics Taken Last Two Years";
        
        objectFields[15] = pasarrMiCargo.getTranquilizerTwoYearsCd();
        objectStrings[15] = "Tranquilizers Taken Last Two Years";

        objectFields[16] = pasarrMiCargo.getAntipsychoticsTwoYearsCd();
        objectStrings[16] = "Anti psychotics Taken Last Two Years";

        objectFields[17] = pasarrMiCargo.getCnsTwoYearsCd();
        objectStrings[17] = "CNS Stimulants Taken Last Two Years";

        objectFields[18] = pasarrMiCargo.getMuscleRelexantsTwoYearsCd();
        objectStrings[18] = "Skeletal Muscle Relaxants Taken Last Two Years";

        objectFields[19] = pasarrMiCargo.getAntihistaminesTwoYearsCd();
        objectStrings[19] = "Antihistamines/Expectorants Taken Last Two Years";

        objectFields[20] = pasarrMiCargo.getHypoglycmicsTwoYearsCd();
        objectStrings[20] = "Hypoglycemics Taken Last Two Years";

        objectFields[21] = pasarrMiCargo.getCorticsteroidsTwoYearsCd();
        objectStrings[21] = "Corticosteroids Taken Last Two Years";

        objectFields[22] = pasarrMiCargo.getMiscHormonesTwoYearsCd();
        objectStrings[22] = "Miscellaneous Hormones Taken Last Two Years";

        objectFields[23] = pasarrMiCargo.getDiureticsTwoYearsCd();
        objectStrings[23] = "Diuretics Taken Last Two Years";
        
        // Both overloads append to places, so the order of these calls sets the order of labels in
        // the message. Example: id 0 and a null gait code give ",Name,Gait".
        checkIfFilled(longFields, longStrings);
        checkIfFilled(objectFields, objectStrings);

        if(places.length() > 0)
        {
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();

            // The whole label text travels as a single placeholder for the one error code.
            placeHolders.add(places.toString());                                                     
            errorList.add("20500");   
           
            throw new GenericValidationException(errorList,placeHolders);
        }        
        log(7,"End of the method -checkForNullsDCASD");
    }
    
    /**
     * Validates the two nursing facility switches and the living arrangement and support questions
     * in the same way; the switches are chars, where the unset value 0 counts as blank.
     */
    public void checkForNullsDCASL(DcPasarrMiCargo pasarrMiCargo)throws Exception
    {
        log(7,"Beginning of the method -checkForNullsDCASL");
        
        Object objectFields[] = new Object[9];
        String objectStrings[] = new String[9];
        
        char charFields[] = new char[2];
        String charStrings[] = new String[2];
        
        charFields[0] = pasarrMiCargo.getInsideNursingFacilitySw();
        charStrings[0] = "Inside Nursing Facility";
        
        charFields[1] = pasarrMiCargo.getOutsideNursingFacilitySw();
        charStrings[1] = "Outside Nursing Facility"; 
        
        objectFields[0] = pasarrMiCargo.getLivingArrangmntPriorCd();
        objectStrings[0] = "What was the living arrangement prior to admission/consideration of admission to a nursing facility?";
        
        objectFields[1] = pasarrMiCargo.getProvideCareCd();
        objectStrings[1] = "Is there someone who could provide care for this person?";
        
        // Days Per Week is checked only for null like the code fields, so any non-null value
        // passes.
        objectFields[2] = pasarrMiCargo.getDaysPerWeek();
        objectStrings[2] = "Days Per Week";
       
        objectFields[3] = pasarrMiCargo.getVisitationWithFrndsCd();
        objectStrings[3] = "Visitation with Family";
        
        objectFields[4] = pasarrMiCargo.getRecreationCenterCd();
        objectStrings[4] = "Recreation/Activities Center";
       
        objectFields[5] = pasarrMiCargo.getVolunteerCd();
        objectStrings[5] = "Volunteers";
        
        objectFields[6] = pasarrMiCargo.getVisitationWithFrndsCd();
        objectStrings[6] = "Visitation with Friends";
       
        objectFields[7] = pasarrMiCargo.getChurchCd();
        objectStrings[7] = "Church";
        
        objectFields[8] = pasarrMiCargo.getCommunityAgencyCd();
        objectStrings[8] = "Community Agency";
        
        // Char labels are appended before object labels, so a missing switch is listed first.
        checkIfFilled(charFields, charStrings);
        checkIfFilled(objectFields, objectStrings);

        // Same throw as in checkForNullsDCASD: one error code, with the label text as its
        // placeholder.
        if(places.length() > 0)
        {
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();

            placeHolders.add(places.toString());                                                     
            errorList.add("20500");   
           
            throw new GenericValidationException(errorList,placeHolders);
        }
        
        log(7,"End of the method -checkForNullsDCASL");
        
    }
    
    /**
     * Validates the rating and functioning codes, 32 slots in all, plus the mental retardation
     * indication switch. Each slot in objectFields pairs with the same slot in objectStrings, and
     * a null value adds that slot's label.
     */
    public void checkForNullsDCASR(DcPasarrMiCargo pasarrMiCargo)throws Exception
    {
        log(7,"Beginning of the method -checkForNullsDCASR");
       
        Object objectFields[] = new Object[32];
        String objectStrings[] = new String[32];
        
        char charFields[] = new char[1];
        String charStrings[] = new String[1];
        
        objectFields[0] = pasarrMiCargo.getSomaticConcernCd();
        objectStrings[0] = "Somatic Concern";
       
        objectFields[1] = pasarrMiCargo.getAnxietyCd();
        objectStrings[1] = "Anxiety";
        
        objectFields[2] = pasarrMiCargo.getUnusualThoughContentCd();
        objectStrings[2] = "Unusual Though Content";
       
        objectFields[3] = pasarrMiCargo.getDepressionCd();
        objectStrings[3] = "Depression";
        
        objectFields[4] = pasarrMiCargo.getGuiltCd();
        objectStrings[4] = "Guilt";
       
        objectFields[5] = pasarrMiCargo.getHostilityCd();
        objectStrings[5] = "Hostility";
        
        objectFields[6] = pasarrMiCargo.getSuspiciousnessCd();
        objectStrings[6] = "Suspiciousness";
       
        objectFields[7] = pasarrMiCargo.getGrandiosityCd();
        objectStrings[7] = "Grandiosity";
        
        objectFields[8] = pasarrMiCargo.getHallucinationsCd();
        objectStrings[8] = "Hallucinations";
        
        objectFields[9] = pasarrMiCargo.getHallucinationsCd();
        objectStrings[9] = "Hallucinations";
        
        objectFields[10] = pasarrMiCargo.getDisorientationCd();
        objectStrings[10] = "Disorientation";
       
        objectFields[11] = pasarrMiCargo.getConceptualDisorganizationCd();
        objectStrings[11] = "Conceptual Disorganization";
       
        objectFields[12] = pasarrMiCargo.getExcitementCd();
        objectStrings[12] = "Excitement";
        
        objectFields[13] = pasarrMiCargo.getMotorRetardationCd();
        objectStrings[13] = "Motor Retardation";
         
        objectFields[14] = pasarrMiCargo.getBluntedAffectCd();
        objectStrings[14] = "Blunted Effect";
        
        objectFields[15] = pasarrMiCargo.getTensionCd();
        objectStrings[15] = "Tension";
        
        objectFields[16] = pasarrMiCargo.getMannerismPosturingCd();
        objectStrings[16] = "Mannerism and Posturing";
        
        objectFields[17] = pasarrMiCargo.getUncooperativenessCd();
        objectStrings[17] = "Uncooperativeness";
        
        objectFields[18] = pasarrMiCargo.getEmotionalWithdrawalCd();
        objectStrings[18] = "Emotional Withdrawal";
        
        objectFields[19] = pasarrMiCargo.getSuicidalityCd();
        objectStrings[19] = "Suicidality";
        
        objectFields[20] = pasarrMiCargo.getSelfNeglectCd();
        objectStrings[20] = "Self-Neglect";
        
        objectFields[21] = pasarrMiCargo.getBizarreBehaviourCd();
        objectStrings[21] = "Bizarre Behavior";
        
        objectFields[22] = pasarrMiCargo.getElevatedMoodCd();
        objectStrings[22] = "Elevated Mood";
        
        objectFields[23] = pasarrMiCargo.getMotorHyperactivityCd();
        objectStrings[23] = "Motor Hyperactivity";
        
        objectFields[24] = pasarrMiCargo.getDistractibilityCd();
        objectStrings[24] = "Distractibility";
        
        objectFields[25] = pasarrMiCargo.getHealthStatusCd();
        objectStrings[25] = "Health Status";
        
        objectFields[26] = pasarrMiCargo.getMedicalTreatmentCd();
        objectStrings[26] = "Medical Treatments";
        
        objectFields[27] = pasarrMiCargo.getDressingAppropriatelyCd();
        objectStrings[27] = "Dressing Appropriately";
        
        objectFields[28] = pasarrMiCargo.getNutritionCd();
        objectStrings[28] = "Nutrition";
        
        objectFields[29] = pasarrMiCargo.getGroomingCd();
        objectStrings[29] = "Grooming";
        
        objectFields[30] = pasarrMiCargo.getHandlingMoneyCd();
        objectStrings[30] = "Handling of Money";
        
        objectFields[31] = pasarrMiCargo.getLevelOfSupportCd();
        objectStrings[31] = "Level of Support";
        
        // The switch is a char; an unset value of 0 adds its question text as the label.
        charFields[0] = pasarrMiCargo.getIndicationMrSw();
        charStrings[0] = "Does this person have an indication of mental retardation?";
        
        // The char check runs first here too, so the question text precedes any code labels in the
        // message.
        checkIfFilled(charFields, charStrings);
        checkIfFilled(objectFields, objectStrings);

        if(places.length() > 0)
        {
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();

            placeHolders.add(places.toString());                                                     
            errorList.add("20500");   
           
           throw new GenericValidationException(errorList,placeHolders);
        }
        
        log(7,"End of the method -checkForNullsDCASR");
    }
    
    /**
     * Validates the outpatient switch, the hospitalization and treatment codes, the task codes
     * from Tell Date through Level of Consciousness, and the total score. Total Score counts as
     * missing only when it is null.
     */
    public void checkForNullsDCASP(DcPasarrMiCargo pasarrMiCargo )throws Exception
    {
        log(7,"Beginning of the method -checkForNullsDCASP");
        Object objectFields[] = new Object[25];
        String objectStrings[] = new String[25];
        
        char charFields[] = new char[1];
        String charStrings[] = new String[1];
        
        charFields[0] = pasarrMiCargo.getCurrentlyOutPatientSw();
        charStrings[0] = "Currently Out-Patient";
        
        objectFields[0] = pasarrMiCargo.getPsyhcHospitalizationCd();
        objectStrings[0] = "Psychiatric Hospitalization";
        
        objectFields[1] = pasarrMiCargo.getLastDischargeDateCd();
        objectStrings[1] = "When was this person last discharged?";
        
        objectFields[2] = pasarrMiCargo.getLengthOfHospitalizationCd();
        objectStrings[2] = "Length of Hospitalization";
        
        objectFields[3] = pasarrMiCargo.getOutPatientMhServiceCd();
        objectStrings[3] = "Out-Patient MH Services";
        
        objectFields[4] = pasarrMiCargo.getMedicationManagementCd();
        objectStrings[4] = "Medication Management";
       
        objectFields[5] = pasarrMiCargo.getTherapeuticTreatmentCd();
        objectStrings[5] = "Therapeutic Rehabilitative Day";
        
        objectFields[6] = pasarrMiCargo.getGroupTheraphyCd();
        objectStrings[6] = "Group Therapy";
        
        objectFields[7] = pasarrMiCargo.getBehaviourManagementCd();
        objectStrings[7] = "Behavior Management";
        
        objectFields[8] = pasarrMiCargo.getIndividualTheraphyCounselCd();
        objectStrings[8] = "Individual Therapy/Counseling";
        
        objectFields[9] = pasarrMiCargo.getPlannedSocialActivityCd();
        objectStrings[9] = "Planned Social Activity";
        
        objectFields[10] = pasarrMiCargo.getTellDateCd();
        objectStrings[10] = "Tell Date";
        
        objectFields[11] = pasarrMiCargo.getTellStateCd();
        objectStrings[11] = "Tell State";
        
        objectFields[12] = pasarrMiCargo.getRepeatObjectsCd();
        objectStrings[12] = "RepeatObjects";
        
        objectFields[13] = pasarrMiCargo.getNumberOfTrialsCd();
        objectStrings[13] = "Number of Trials";
        
        objectFields[14] = pasarrMiCargo.getSubtractCd();
        objectStrings[14] = "Subtract";
        
        objectFields[15] = pasarrMiCargo.getNumberOfObjectsCd();
        objectStrings[15] = "Number of Objects";
        
        objectFields[16] = pasarrMiCargo.getNameObjectsCd();
        objectStrings[16] = "NameObjects";
        
        objectFields[17] = pasarrMiCargo.getRepeatPhraseCd();
        objectStrings[17] = "Repeat Phrase";
        
        objectFields[18] = pasarrMiCargo.getFollowDirectionCd();
        objectStrings[18] = "Follow Directions";
        
        objectFields[19] = pasarrMiCargo.getFollowDirectionCd();
        objectStrings[19] = "Read Directions";
        
        objectFields[20] = pasarrMiCargo.getWriteSentenceCd();
        objectStrings[20] = "Write Sentence";
        
        objectFields[21] = pasarrMiCargo.getCopyDrawingCd();
        objectStrings[21] = "Copy Drawing";
        
        objectFields[22] = pasarrMiCargo.getAbleToRespondCd();
        objectStrings[22] = "Able to Respond";
        
        objectFields[23] = pasarrMiCargo.getLevelOfConsciousnessCd();
        objectStrings[23] = "Level of Consciousness";
        
        objectFields[24] = pasarrMiCargo.getTotalScore();
        objectStrings[24] = "Total Score";
        
        checkIfFilled(charFields, charStrings);
        checkIfFilled(objectFields, objectStrings);
        // The collected label text is logged whether or not it is empty.
        log(7,"places.toString() "+places.toString());
        if(places.length() > 0)
        {
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();
            
            placeHolders.add(places.toString());                                                     
            errorList.add("20500");   
           
            throw new GenericValidationException(errorList,placeHolders);
        }
        
        log(7,"End of the method -checkForNullsDCASP");
        
    }
    
    /**
     * Fetches records for every individual in the application within the request's effective begin
     * date range, then realigns appIndvColl to the returned records as getSummaryData does. Unlike
     * getSummaryData, an empty result still replaces the collection with an empty array, and an
     * empty collection is returned rather than null.
     */
    public DcPasarrMiCollection getSummaryHistoryData(Map request, VArApplicationIndvCollection appIndvColl) throws Exception
    {
        log(7,"Beginning of the method -getHistoryData");
        try
        {
            int size = appIndvColl.size();
            // Both bounds and the view-all switch may be absent from the request; they are passed
            // on as null without checks.
            Timestamp fromDt = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
            Timestamp toDt = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
            Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
            
            long[] indivArray = new long[size];
            ArrayList temp = new ArrayList();
            Object[] methodArgs = new Object[1];
            
            int cargoSize = 0;
                        
            for (int i=0; i<size; i++)
            {
                indivArray[i] = appIndvColl.getResults(i).getT2IndvId();
            }
            
            VArApplicationIndvCargo[] appIndvCargoArray=null;

            // The single query argument is a list whose positions are fixed: ids, from date, to
            // date, view-all switch; the case overload builds the same list.
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidSw);
            
             methodArgs[0] = temp;
            
            DcPasarrMiCollection collection = new DcPasarrMiCollection();  
            
            DcPasarrMiCargo[] cargoArray = (DcPasarrMiCargo[])collection.select("findByHistory",methodArgs);
            
            appIndvCargoArray = new VArApplicationIndvCargo[cargoArray.length];
            cargoSize = cargoArray.length;
            
            // Same first-match alignment as getSummaryData: slot i of the new array holds the
            // application entry for record i, or null if none matches.
            for(int i =0;i< cargoSize;i++)
            {
                for(int j =0;j<size;j++)
                {
                    if (cargoArray[i].getIndvId() == appIndvColl.getResults(j).getT2IndvId())
                    {
                        appIndvCargoArray[i] = appIndvColl.getResults(j);
                        break;
                    }
                }
            }
            
            appIndvColl.setResults(appIndvCargoArray);
           
            DcPasarrMiCollection coll = new DcPasarrMiCollection();
            coll.setResults(cargoArray);
            return coll;
        }
         catch(Exception e)
         {
            log(7,"Exception in the method -getHistoryData" +e);
            throw e;
         }
    }
    
    /**
     * Case-collection version of the method above, reading ids through getT1IndvId and realigning
     * caseIndvCollection in place.
     */
    public DcPasarrMiCollection getSummaryHistoryData(Map request, VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
    {
        log(7,"Beginning of the method -getHistoryData");
        try
        {
            int size = caseIndvCollection.size();
            Timestamp fromDt = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
            Timestamp toDt = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
            Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
            
            long[] indivArray = new long[size];
            ArrayList temp = new ArrayList();
            Object[] methodArgs = new Object[1];
            
            int cargoSize = 0;
                        
            for (int i=0; i<size; i++)
            {
                indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }
            
            VDcCaseIndvDetailsCargo[] caseIndvCargoArray=null;

            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidSw);
            
             methodArgs[0] = temp;
            
            DcPasarrMiCollection collection = new DcPasarrMiCollection();  
            
            DcPasarrMiCargo[] cargoArray = (DcPasarrMiCargo[])collection.select("findByHistory",methodArgs);
            
            caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
            cargoSize = cargoArray.length;
            
            for(int i =0;i< cargoSize;i++)
            {
                for(int j =0;j<size;j++)
                {
                    if (cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId())
                    {
                        caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
                        break;
                    }
                }
            }
            
            // Replaced even when no records came back, which leaves the case collection empty.
            caseIndvCollection.setResults(caseIndvCargoArray);
           
            DcPasarrMiCollection coll = new DcPasarrMiCollection();
            coll.setResults(cargoArray);
            return coll;
        }
         catch(Exception e)
         {
            log(7,"Exception in the method -getHistoryData" +e);
            throw e;
         }
    }
    
    /**
     * Appends a comma and the label for each field equal to char 0, the default of an unset char.
     * charStrings is read only at blank indexes, so it must cover every index of charFields.
     */
    public void checkIfFilled(char[] charFields,String[] charStrings)throws Exception
    {
        int size = charFields.length;
        
        for(int i =0;i<size;i++)
        {
            if(charFields[i] ==  0)
            {
               places.append("," + charStrings[i]);
            }
        }
    }
    
    /**
     * Treats 0 as blank, so an id of 0 is reported missing; every other value, negatives included,
     * passes.
     */
    public void checkIfFilled(long[] longFields,String[] longStrings)throws Exception
    {
        int size = longFields.length;
        
        for(int i =0;i<size;i++)
        {
           if(longFields[i] ==  0)
           {
            places.append("," + longStrings[i]);
           } 
        }
    }
    
    /**
     * Only null counts as blank; empty strings and zero-valued objects pass. Example: fields
     * [code, null, null] with labels [A, B, C] append ",B,C".
     */
    public void checkIfFilled(Object[] objectFields,String[] objectStrings)throws Exception
    {
        int size = objectFields.length;
        
        for(int i =0;i<size;i++)
        {
           if(objectFields[i] ==  null)
           {
            places.append("," + objectStrings[i]);
           } 
        }
    }    
    
    /**
     * Returns the records for all individuals in the case from one findIndividualsInCase query, or
     * null when the collection is null or has no results. The array is returned without any
     * alignment, and the caller's collection is left as it was.
     */
    public DcPasarrMiCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
    {
        log(7,"Beginning of the method -getLoopCountWithIndvList");
        DcPasarrMiCargo cargoArr[]=null;
        DcPasarrMiCollection coll=null;
        long indvIdList[]=null;
        Object methodArgs[] = null;
        try
        {
            if(caseIndvColl!=null && caseIndvColl.getResultsSize()>0)
            {
                indvIdList = new long[caseIndvColl.getResultsSize()];
                for(int v=0;v < indvIdList.length;v++)
                {
                    indvIdList[v]=caseIndvColl.getResults(v).getT1IndvId();
                }
                
                if(indvIdList!=null && indvIdList.length>0)
                {
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll = new DcPasarrMiCollection();
                    cargoArr = (DcPasarrMiCargo[])coll.select("findIndividualsInCase", methodArgs);
                    // The result array was already taken from select before the collection is
                    // cleared.
                    coll.clear();
                }
            }
            return cargoArr;
        }
        catch(Exception ex)
        {
            log(7,"Exception in the method -getLoopCountWithIndvList" +ex);
            throw ex;
        }
    }
    
    /**
     * Application-collection version, reading ids through getT2IndvId, with the same null and
     * empty handling.
     */
    public DcPasarrMiCargo[] getLoopCountWithIndvList(VArApplicationIndvCollection appIndvColl) throws Exception
    {
        log(7,"Beginning of the method -getLoopCountWithIndvList");
        DcPasarrMiCargo cargoArr[]=null;
        DcPasarrMiCollection coll=null;
        long indvIdList[]=null;
        Object methodArgs[] = null;
        try
        {
            if(appIndvColl!=null && appIndvColl.getResultsSize()>0)
            {
                indvIdList = new long[appIndvColl.getResultsSize()];
                for(int v=0;v < indvIdList.length;v++)
                {
                    indvIdList[v]=appIndvColl.getResults(v).getT2IndvId();
                }
                
                if(indvIdList!=null && indvIdList.length>0)
                {
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll = new DcPasarrMiCollection();
                    cargoArr = (DcPasarrMiCargo[])coll.select("findIndividualsInCase", methodArgs);
                    coll.clear();
                }
            }
            return cargoArr;
        }
        catch(Exception ex)
        {
            log(7,"Exception in the method -getLoopCountWithIndvList" +ex);
            throw ex;
        }
    }
    
    /**
     * Fetches the record before or after the current one for an individual and MI sequence number,
     * stepping by effective begin date. vcrOption must be Vcr_Next or Vcr_Previous; any other
     * value runs no query and throws a GenericValidationException with an empty error list. A null
     * or empty result throws with the code for the requested direction.
     */
    public DcPasarrMiCargo[] getPreviousNextRecord(String vcrOption,Map request)throws Exception  //Getting previous or next record
    {
        DcPasarrMiCargo[] pasarrMiCargos = null;
        DcPasarrMiCollection pasarrMiCollection = new DcPasarrMiCollection();
        Object[] methodArgs = new Object[1];
        ArrayList effdates =  new ArrayList();
        
        try
        {
            log(7,"***** Begin of DcPasarrMiBO -  getPreviousNextRecord *****");
            
            Long indivID = new Long((String)request.get("SELECTED_INDV_ID"));
            Long miSeqNum = new Long((String) request.get("miSeqNum"));
            // The request holds the date alone in yyyy-mm-dd form; a midnight time is appended
            // because Timestamp.valueOf needs the full yyyy-mm-dd hh:mm:ss[.f] layout and throws
            // IllegalArgumentException for anything else.
            String effBegDt = (String)request.get("effectiveBeginDate")+" 00:00:00.0";
            Timestamp effBeg = Timestamp.valueOf(effBegDt); 
            Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
            Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
            Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
            
            // The list keeps the order individual id, MI sequence number, begin date, view-all
            // switch; a bound date, when used, is appended as a fifth element.
            effdates.add(indivID);
            effdates.add(miSeqNum);
            effdates.add(effBeg);
            effdates.add(voidSw);
            
            // methodArgs holds a reference to the list, so elements added below still reach the
            // query.
            methodArgs[0] = effdates;
            
            if (vcrOption.equals("Vcr_Next"))  //Getting next record
            {
                // Going forward, a to-date bound switches to the date-filtered query; going back,
                // a from-date bound does.
                if(toDate==null)
                {
                    pasarrMiCargos = (DcPasarrMiCargo[]) pasarrMiCollection.select("findByNextRecord", methodArgs); // If Date filter is not enabled
                }
                else
                {
                    effdates.add(toDate);
                    pasarrMiCargos = (DcPasarrMiCargo[]) pasarrMiCollection.select("findByNextDate", methodArgs); // If Date filter is enabled
                }
            }
            else if (vcrOption.equals("Vcr_Previous"))
            {
                if(fromDate==null)
                {
                    pasarrMiCargos = (DcPasarrMiCargo[]) pasarrMiCollection.select("findByPreviousRecord", methodArgs); 
                }
                else
                {
                    effdates.add(fromDate);
                    pasarrMiCargos = (DcPasarrMiCargo[]) pasarrMiCollection.select("findByPreviousDate", methodArgs); // If Date filter is enabled
                }
            }
                
                // Error 20503 goes with Vcr_Previous and 20504 with Vcr_Next; the placeholder list
                // stays empty.
                if(pasarrMiCargos==null || pasarrMiCargos.length<1)
                {
                    ArrayList errorList = new ArrayList();
                    ArrayList tempPlaces = new ArrayList();
                   
                    if (vcrOption.equals("Vcr_Previous"))
                    {
                        //no previous record found
                        errorList.add("20503");
                    }
                    else if (vcrOption.equals("Vcr_Next"))
                    {
                        //no next record found
                        errorList.add("20504");
                    }
                    GenericValidationException valEx = new GenericValidationException(errorList,tempPlaces); 
                    throw valEx;
                }
                // Returned as an array, which may hold more than one row.
                return pasarrMiCargos; //Returning previous or next record
            }
            
            catch(Exception e) 
            {       
                log(7,"***** Exception occurred in while getting the previous/next record *****");
                throw e;
            }
        
    }
    
    /**
     * Selects rows by individual id and pasarr sequence number through findByPartialPrimaryKey.
     * Both strings must be non-null for either key to be set; if one is null the query runs with a
     * fresh cargo whose keys are unset. A non-numeric string makes new Long throw
     * NumberFormatException, which is logged with its message and rethrown.
     */
    public DcPasarrMiCargo[] getSequentialSummaryData(String indvId,String pasarrSeq )throws Exception{
        DcPasarrMiCollection pasarrMiCollection = new DcPasarrMiCollection();
        DcPasarrMiCargo paMiCargo = new DcPasarrMiCargo();
        DcPasarrMiCargo[] paMiCargoResults = null;
        try{
            if(indvId!=null && pasarrSeq!=null)
            {
                paMiCargo.setIndvId(new Long(indvId));
                paMiCargo.setPasarrSeqNum(new Long(pasarrSeq));
            }
            pasarrMiCollection.setCargo(paMiCargo);
            paMiCargoResults = (DcPasarrMiCargo[])pasarrMiCollection.select("findByPartialPrimaryKey");
            return paMiCargoResults;
        }
        catch(Exception e){
            log(7,"Exception occured in getSequentialSummaryData ----"+" DcPasarrMiBO"+e.getMessage());
            throw e;
        }
    }
    
}
