/*
 * Loads support-maintenance records through DcSupportMaintenanceCollection: one record by cargo
 * criteria and query name, the history of every individual in a case, previous or next records for
 * one individual, and all records for a case's individuals. It also checks mandatory cargo fields,
 * collecting the labels of missing ones into one comma-separated message raised as
 * GenericValidationException code 20500. getHistoryData also rewrites the passed case-individual
 * collection so its entries line up index-for-index with the returned records. Empty previous/next
 * lookups raise code 20503/20504, while getLoopCountWithIndvList returns null for an empty input.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportMaintenanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportMaintenanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * DcSupportMaintenanceBO is business object used to perform search for a DcSupportMaintenance
 */
public class DcSupportMaintenanceBO implements  Serializable{

    /**
     * Runs the named query with the cargo as criteria and returns its first row. On no match it
     * builds a message with IndvId, HistorySeq and SupportSeqNum and throws code 20504, but the
     * catch below wraps every exception, that one included, in a plain Exception. Its message is
     * the buffer text (prefix plus any search details already appended) followed by the original
     * message, so callers receive java.lang.Exception rather than GenericValidationException.
     */
    public DcSupportMaintenanceCargo selectASupportMaintenanceRecord (DcSupportMaintenanceCargo cargo, String methodName)
    		throws Exception{
        StringBuffer sb = new StringBuffer(125);
        sb.append("DcSupportMaintenanceBO-selectARecord() : ");
        DcSupportMaintenanceCollection trustColl = new DcSupportMaintenanceCollection();
        DcSupportMaintenanceCargo[] cargoArr = null;
        ArrayList errorList = null;
        ArrayList msgList = null;

        trustColl.setCargo(cargo);
        try {
            cargoArr = (DcSupportMaintenanceCargo[])trustColl.select(methodName);
            if (cargoArr == null || cargoArr.length <= 0) {
                sb.append(" No records found for the search criteria in DcSupportMaintenance table with (IndvId = ");
                sb.append(cargo.getIndvId()).append(" :: Hist_seq = ");
                sb.append(cargo.getHistorySeq()).append(" :: SequenceNum = ");
                sb.append(cargo.getSupportSeqNum()).append(" ) ");
                Debug.println("Error Code-20504 " + "\n" + sb.toString());
                errorList = new ArrayList();
                msgList = new ArrayList();
                errorList.add("20504");
                msgList.add(sb.toString());
                throw new GenericValidationException(errorList, msgList);
            }
            // Only the first matching row is returned; any further matches are dropped.
            return cargoArr[0];
        } catch (Exception ex) {
            throw new Exception(sb + ex.getMessage());
        } finally {
            sb = null;
            trustColl = null;
            errorList = null;
            msgList = null;
        }
    }

    /**
     * Only index 0 (Individual #, missing when 0) and index 1 (Effective Begin Date, missing when
     * null) are tested; the other labels are reachable only by their array position.
     */
    public void checkForMandatoryFields (DcSupportMaintenanceCargo cargo) throws Exception{

        final StringBuffer errBuff = new StringBuffer(250);
        // The buffer starts with one space so its trimmed text stays empty until a label is added;
        // setFieldName uses that to decide whether to prefix ", ". With both fields missing the
        // message becomes " Individual #, Effective Begin Date".
        errBuff.append(" ");
        final String[] fieldNames = { "Individual #", "Effective Begin Date", "SupportMaintenance Type", "SupportMaintenanceee Name",
        		"SupportMaintenanceee Type", "Established By", "Established Reason", "SupportMaintenance is", "SupportMaintenance can be made revocable",
				"is SupportMaintenance jointly owned", "Established with assets of an individual under age 65 who meets SSI program disability criteria",
                "Established Date", "SupportMaintenance is accessible", "SupportMaintenance was setup for non qualification purposes", "Verification",
                "Do the turst investments directly involve or help any business or corporation under control, direction, or influence of household member",
                "Interest Amount", "BeneficiaryIndvId(SupportMaintenance Resource - Beneficiary)",
                "BeneficiaryFirstName(SupportMaintenance Resource - Beneficiary)",
                "BeneficiaryMiddleName(SupportMaintenance Resource - Beneficiary)",
                "BeneficiaryLastName(SupportMaintenance Resource - Beneficiary)",
                "Can a household member change the name of the trust's beneficiary?(SupportMaintenance Resource - Beneficiary)",
                "SupportMaintenance is maintained by a nonprofit organization?(SupportMaintenance Resource - Beneficiary) ",
                "Separate accounts are maintained for each beneficiary?(SupportMaintenance Resource - Beneficiary)",
                "Verification(SupportMaintenance Resource - Beneficiary)"
        };

        try {
            longCheckForDftVal(cargo.getIndvId(), errBuff, fieldNames, 0);
            ObjCheckForNull (cargo.getEffBeginDt(), errBuff, fieldNames, 1);

            final String errMsg = errBuff.toString();
            if (errMsg != null && errMsg.trim().length() > 0){
                final ArrayList errorList = new ArrayList();
                errorList.add(errMsg);
                final ArrayList msgList = new ArrayList(1);
                msgList.add("20500");
                // The list holding the code "20500" is passed first and the list holding the field
                // text second, matching the (codes, messages) order of the other throws in this
                // class.
                throw new GenericValidationException(msgList, errorList);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Appends the label at elemPosition, preceded by ", " once the buffer already holds a label.
     */
    private void setFieldName (final StringBuffer errorBuff, final String[] fieldNames, final int elemPosition) {
        if (errorBuff.toString().trim().length() > 0) errorBuff.append(", ");
        errorBuff.append(fieldNames[elemPosition]);
    }

    private void ObjCheckForNull(final Object instance, final StringBuffer errorBuff, final String[] fieldNames, final int elemPosition){
        if (instance == null)
            setFieldName (errorBuff, fieldNames, elemPosition);
    }

    /**
     * A primitive long cannot be null, so 0 is treated as the unset individual id.
     */
    private void longCheckForDftVal(final long longVal, final StringBuffer errorBuff, final String[] fieldNames, final int elemPosition){
        if (longVal == 0)
            setFieldName (errorBuff, fieldNames, elemPosition);
    }

    
    /**
     * This method is used to retrieve the History data
     * @param caseIndvCollection
     * @param fromDt
     * @param toDt
     * @param voidsw
     * @param caseNum
     * @return Array of SupportMaintenance records
     * @throws Exception
     */
    public DcSupportMaintenanceCargo[] getHistoryData(VDcCaseIndvDetailsCollection caseIndvCollection,Timestamp fromDt, Timestamp toDt,Boolean voidsw, Long caseNum) throws Exception{
	    Debug.println("Beginning of the method -getHistoryData");
	    try{
		    // Gathers each case individual's T1IndvId into a primitive array for the query; an
		    // empty collection yields a zero-length array.
		    int size = caseIndvCollection.size();
		    long[] indivArray =new long[size];		   
		    for(int i = 0;i<size;i++){
		   	 indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
		    }	
		    VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;	
		    ArrayList temp = new ArrayList();		    
		    // Criteria order for findByHistory: id array, from date, to date, void switch.
		    temp.add(indivArray);
		    temp.add(fromDt);		
		    temp.add(toDt);
		    temp.add(voidsw);		    
		    Object[] methodArgs = new Object[1];
		    methodArgs[0] = temp;
		    DcSupportMaintenanceCollection supportCollection= new DcSupportMaintenanceCollection();
		    DcSupportMaintenanceCargo[] cargoArray=  (DcSupportMaintenanceCargo[])supportCollection.select("findByHistory", methodArgs);
            // For each returned record, the first case individual with the same id is stored at
            // the same index, so caseIndvCargoArray[i] describes cargoArray[i], and a slot stays
            // null when no individual matches. For example, records for ids 7, 5, 7 with
            // individuals [5, 7] give [ind7, ind5, ind7].
            caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
            for(int i =0;i<cargoArray.length ;i++){
                for(int j =0;j<size;j++){
                    if(cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()){
                        caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
                        break;
                    }
                }
            }  

    		// Replaces the caller's collection contents with the aligned array. This is a side
    		// effect on the argument, which may now hold repeated or null entries.
    		caseIndvCollection.setResults(caseIndvCargoArray);

    		return cargoArray;
	    }catch(Exception e){
    		Debug.println("Exception in the method -getHistoryData"+ e);
    		throw e;
    	}finally{
    		Debug.println("End of the method -getHistoryData");
    	}
    }   

    /**
     * This method is used to retrieve Previous Record
     * @param indivID
     * @param effBeg
     * @param fromDate
     * @param toDate
     * @param voidSw
     * @return
     * @throws Exception
     */
    public DcSupportMaintenanceCargo[] getPreviousRecord(String indivID, Timestamp effBeg,Timestamp fromDate,Timestamp toDate,Boolean voidSw) throws Exception{
    	
    	Debug.println("Beginning of the method -getPreviousRecord");
    	DcSupportMaintenanceCollection supportCollection= null;
    	DcSupportMaintenanceCargo[] cargoArray = null ;
    	try{
    		ArrayList effDates = new ArrayList();
    		// The id string is converted with new Long, so a null or non-numeric indivID throws
    		// NumberFormatException before any query runs.
    		effDates.add(new Long(indivID));
    		effDates.add(effBeg);
    		effDates.add(voidSw);
    		Object[] methodArgs = null;
            // The plain findByPreviousRecord query runs only when both dates are null and voidSw
            // is null or false. Any other combination uses findByPreviousDate, with fromDate
            // appended even if null. For example, voidSw true with no dates sends [id, effBeg,
            // true, null].
            if(toDate == null && fromDate ==null && (voidSw == null || voidSw == false)){	
                Debug.println("***** Print the Statement from -getPreviousRecord() Inside IF *****");
                methodArgs = new Object[1];
                methodArgs[0] = effDates;
                supportCollection = new DcSupportMaintenanceCollection();
                cargoArray =  (DcSupportMaintenanceCargo [])supportCollection.select("findByPreviousRecord", methodArgs);
                supportCollection.clear();
    		}else {
                Debug.println("***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
                effDates.add(fromDate);
                if(toDate != null){
    			effDates.add(toDate);
                }
    			methodArgs = new Object[1];
    	 		methodArgs[0] = effDates;
    	 		supportCollection = new DcSupportMaintenanceCollection();
    	 		cargoArray =  (DcSupportMaintenanceCargo [])supportCollection.select("findByPreviousDate", methodArgs);
    	 		supportCollection.clear();
    	 	}
            // An empty or null result is reported as validation code 20503 instead of being
            // returned.
            if(cargoArray == null || cargoArray.length < 1){
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add("20503");
                throw new GenericValidationException(errorList,tempPlaces);
            }

    		return cargoArray;
    	}catch(Exception e){
    		Debug.println("Exception in the method -getPreviousRecord"+ e);
    		throw e;
    	}finally{
            effBeg = null;
    		supportCollection= null;
    		Debug.println("End of the method -getPreviousRecord");
    	}
    }	

    /**
     * This method is used to retrieve Next Record
     * @param indivID
     * @param effBeg
     * @param fromDate
     * @param toDate
     * @param voidSw
     * @return SupportMaintenance array
     * @throws Exception
     */
    public DcSupportMaintenanceCargo[] getNextRecord(String indivID, Timestamp effBeg,Timestamp fromDate,Timestamp toDate,Boolean voidSw) throws Exception{
        Debug.println("Beginning of the method -getNextRecord");
        DcSupportMaintenanceCargo[] cargoArray = null ;
        DcSupportMaintenanceCollection supportCollection = null;
        try{
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(indivID));
            effDates.add(effBeg);
            effDates.add(voidSw);
            Object[] methodArgs = null;
            // Same branch rule as getPreviousRecord: findByNextRecord only with no dates and
            // voidSw null or false, otherwise findByNextDate with fromDate and an optional toDate
            // appended.
            if(toDate == null && fromDate ==null && (voidSw == null || voidSw == false)){
                Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
                methodArgs = new Object[1];
                methodArgs[0] = effDates;
                supportCollection = new DcSupportMaintenanceCollection();
                cargoArray =  (DcSupportMaintenanceCargo [])supportCollection.select("findByNextRecord", methodArgs);
                supportCollection.clear();
            }else{	
                Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
                effDates.add(fromDate);
                if(toDate != null){
                    effDates.add(toDate);
                }
                methodArgs = new Object[1];
                methodArgs[0] = effDates;
                supportCollection = new DcSupportMaintenanceCollection();
                cargoArray =  (DcSupportMaintenanceCargo [])supportCollection.select("findByNextDate", methodArgs);
                supportCollection.clear();
            }
            // No next record is reported as code 20504.
            if(cargoArray == null || cargoArray.length < 1){
            	ArrayList errorList = new ArrayList();
            	ArrayList tempPlaces = new ArrayList();
            	errorList.add("20504");
            	throw new GenericValidationException(errorList,tempPlaces);
            }

            return cargoArray;
        }catch(Exception e){
            Debug.println("Exception in the method -getNextRecord"+ e);
            throw e;
        }finally{
            effBeg = null;
            supportCollection= null;
            Debug.println("End of the method -getNextRecord");
        }
    }
    /**
     * Sends every case individual's id as a Long[] to findByIndividualsInCase and returns all
     * matching rows. When the collection is null or has no results, no query runs and null is
     * returned.
     */
    public DcSupportMaintenanceCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)throws Exception{
	DcSupportMaintenanceCargo [] cargoArr = null;
	DcSupportMaintenanceCollection coll = null;	
	Long[] indvIdList =  null;
	Object[] methodArgs = null; 
	try{
	    if(caseIndvColl!=null && caseIndvColl.getResultsSize()>0){
		indvIdList = new Long[caseIndvColl.getResultsSize()];
		long temp = 0;
		for(int v=0;v<indvIdList.length;v++){
		    temp=caseIndvColl.getResults(v).getT1IndvId();
		    indvIdList[v] = new Long(temp);
		}
		if(indvIdList!=null && indvIdList.length>0){
		    methodArgs = new Object[1];
		    methodArgs[0] = indvIdList;
		    coll = new DcSupportMaintenanceCollection();
		    cargoArr = (DcSupportMaintenanceCargo[])coll.select("findByIndividualsInCase",methodArgs);
		    coll.clear();
		}
	    }
	    return cargoArr;
	}catch(Exception ex){
	    throw ex;
	}finally{
	    coll = null;
	    indvIdList =  null;	    
	}
    }		
}
