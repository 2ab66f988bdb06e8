/*
 * Manages an individual's medical diagnosis code records within a case. processEndLUW saves one
 * unit of work from a map of delete, update and insert collections. Before any update or insert,
 * isExistsToaDiagnosisCode rejects records that overlap an existing one with the same type of
 * assistance and diagnosis code. Other methods fetch single records, history records, summaries
 * and next or previous records through named DcMedicalDiagnosisCodeCollection.select queries, and
 * setDynaformatData turns the records into pipe-delimited strings for the form. The summary
 * methods also rewrite the caller's case-individual collection so that its entries line up by
 * position with the diagnosis results. The three checkIfFilled overloads collect missing-field
 * labels in the shared places buffer, which checkForNulls reports and then clears.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDiagnosisCodeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDiagnosisCodeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class DcMedicalDiagnosisBO extends AbstractBO{
	
	/**
	 * Field labels are appended here with a leading comma each, such as ",Name,Report Date".
	 * checkForNulls clears it when it reports the missing labels, so a later call does not see
	 * labels from an earlier report.
	 */
	private StringBuffer places = new StringBuffer();

    /**
     * Keys under which processEndLUW and isExistsToaDiagnosisCode look up the delete, update and
     * insert collections in the map passed in.
     */
    public static final String DELETECOLL = "DELETECOLL";
    public static final String UPDATECOLL = "UPDATECOLL";
    public static final String INSERTCOLL = "INSERTCOLL";
    public static final String FIND_BY_DIAG_CD = "findByDiagnosisCd";	
	/**
	 * These values match the literal "cin" and "historySeq" request keys that deleteRecord and
	 * retrieveRecordToEdit read.
	 */
	public static final String CIN = "cin";
    public static final String HISTORY_SEQ = "historySeq";
    /**
     * getPreviousNextRecord compares vcrOption against these two values to decide the direction of
     * the search.
     */
    public static final String VCR_NEXT = "Vcr_Next";
    public static final String VCR_PREVIOUS = "Vcr_Previous";
    /**
     * Key prefixes for the discovery date entries that setDynaformatData writes, one for the full
     * value and one each for the month, day and year pieces.
     */
    public static final String DISCOVER_DATE = "discoveryDate=";
    public static final String MONTH_DISCOVER_DATE = "monthdiscoveryDate=";
    public static final String DAY_DISCOVER_DATE = "datediscoveryDate=";
    public static final String YEAR_DISCOVER_DATE = "yeardiscoveryDate=";
    /**
     * getToa stores its list of "indvId|ToA" strings in the request under this key.
     */
    public static final String INDV_TOA_LIST = "indvIdToaList";
     /**
      * Separator placed after every name=value pair in setDynaformatData and between the
      * individual id and the ToA code in getToa.
      */
     public static final String SPACE_SYMBOL = "|";

    public DcMedicalDiagnosisBO() throws Exception
    {
      super();
    }	

	// This method checks whether there are any changes to all the fields on the DcMedicalDiagnosisCodeCargo
	public boolean dataUpdated(DcMedicalDiagnosisCodeCargo newCargo){
    	// The collection is used only to load the stored row with the same primary key as the
    	// incoming cargo.
    	DcMedicalDiagnosisCodeCollection collection = new DcMedicalDiagnosisCodeCollection();

    	DcCommonBO commonBO = new DcCommonBO();

	    try {
	      // The select runs on a clone, so setCargo on the collection does not hold the caller's
	      // cargo.
	      DcMedicalDiagnosisCodeCargo cargo = (DcMedicalDiagnosisCodeCargo) newCargo.clone();
	      collection.setCargo( cargo );
	      DcMedicalDiagnosisCodeCargo[] cargoArray = (DcMedicalDiagnosisCodeCargo[])collection.select("findByPrimaryKey");
	      // dataChanged compares the incoming fields with the stored row. The effective begin and
	      // end dates are checked separately through DcCommonBO.
	      boolean updated = cargo.dataChanged( cargoArray[0] );
	      boolean beginDateChanged = commonBO.beginDateChanged( newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt() );
	      boolean endDateChanged = commonBO.endDateChanged( newCargo.getEffEndDt(), cargoArray[0].getEffEndDt() );
	      return updated || beginDateChanged || endDateChanged ;
	    } catch(Exception e) {
	      // Any failure, including an empty result where cargoArray[0] throws, is reported as "not
	      // updated" instead of being propagated.
	      return false;
	    }		
	}
	
	/**
     * This method is used to process the delete updates and inserts
     *
     *
     */
    public void processEndLUW( java.util.Map request, User userInfo, java.util.Map medicalDiagnosisMap ) throws Exception {
    	log(7, "Beginning of the method -processEndLUW");
        DcMedicalDiagnosisCodeCollection insertColl = null;
        DcMedicalDiagnosisCodeCollection updateColl = null;
        DcMedicalDiagnosisCodeCollection deleteColl = null;
        DcMedicalDiagnosisCodeCargo[] insertCargos = null;
        DcMedicalDiagnosisCodeCargo[] updateCargos = null;
        DcMedicalDiagnosisCodeCargo[] deleteCargos = null;
        // commentsSw keeps the comments from being inserted again by the insert branch once the
        // update branch has inserted them. caseDataChangeSw lets DcCommonBO.updateCaseDataChange
        // run at most once across the delete, update and insert branches.
        boolean commentsSw = false;
        boolean caseDataChangeSw = false;
        try
        {
    		String comments = (String)request.get("comments");
    		String parentPageId = (String)request.get("PARENT_PAGE_ID");
    		Long caseNum = (Long) request.get("CASE_NUMBER");
    		// get current date/time
    		FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            java.sql.Timestamp updateDate = date.getTimestamp();
    		// get current user
    		String user =  userInfo.getUserId();        
            DcSasEditRulesCommonBo sasEditRulesCommBo = new DcSasEditRulesCommonBo();
            VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
            // This is the only branch that guards against a null map. Deletes are applied first,
            // before the overlap check and before any update or insert.
            if (medicalDiagnosisMap != null &&  medicalDiagnosisMap.get(DELETECOLL)!= null ){
            	deleteColl =  (DcMedicalDiagnosisCodeCollection)medicalDiagnosisMap.get(DELETECOLL);
            	deleteCargos = deleteColl.getResults();
                int cargoLen = deleteCargos.length;
                for ( int k = 0; k < cargoLen; k++ ){
                	deleteCargos[k].setUpdateUserId(user);
                	deleteCargos[k].setUpdateDt(updateDate);
                }
                // The collection is cleared and then refilled with the same, now stamped, array,
                // so the delete runs on exactly those cargos.
                deleteColl.clear();
                deleteColl.setResults(deleteCargos );
                sasEditRulesCommBo.applySasRulesAndDelete(deleteColl);
                //Profile Update BO Begin
                if(deleteColl.getResults().length > 0) {
                	if (!caseDataChangeSw) {
                		log(7, "deleteColl.getResults(0) " + deleteColl.getResults(0));
                		request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",deleteColl.getResults(0) );
                		DcCommonBO.updateCaseDataChange(request, deleteColl.getResults(0).getEffBeginDt(),
							deleteColl.getResults(0).getEffEndDt(), deleteColl.getResults(0).getReportDt(), user);
						caseDataChangeSw = true;
					}

	                DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection, deleteColl.getResults(0).getIndvId(), caseNum, parentPageId);
                }
                //Profile Update BO End
            }
            DcMedicalDiagnosisCodeCollection updateCollTemp = new DcMedicalDiagnosisCodeCollection();
        	DcMedicalDiagnosisCodeCargo updateCargoTemp = null;
           // The overlap check runs after the deletes but before any update or insert. If it
           // throws a GenericValidationException, that exception leaves this method before the
           // update and insert branches run.
           isExistsToaDiagnosisCode(medicalDiagnosisMap); 
             // The LUW_DATA_CHANGED_SW flag is set to "Y" in the request whenever the map carries
             // an update or insert collection.
             if ( medicalDiagnosisMap.get(UPDATECOLL)!= null ){
             	request.put("LUW_DATA_CHANGED_SW", "Y");
                updateColl =  (DcMedicalDiagnosisCodeCollection)medicalDiagnosisMap.get(UPDATECOLL);
                updateCargos = updateColl.getResults();
                if (updateCargos != null){
                	int cargoLen = updateCargos.length;
                    for ( int i = 0; i < cargoLen; i++ ){
                    	// The fresh cargo is replaced at once by the array element. The user and
                    	// date stamps below therefore change the cargos held in updateColl, and
                    	// updateColl is what applySasRulesAndUpdate receives.
                    	updateCargoTemp = new DcMedicalDiagnosisCodeCargo(); 
                    	updateCargoTemp = updateCargos[i];
                    	log(7, "updateCargos[i] " + updateCargos[i]);
                    	updateCargoTemp.setUpdateUserId(user);
                    	updateCargoTemp.setUpdateDt(updateDate);
                    	updateCollTemp.setCargo(updateCargoTemp);
                    	// Comments and the case data change are tied to the first updated cargo
                    	// only. Its individual id and dates are the ones used.
                    	if ( i == 0 ) {
                        	 if (!comments.equals("") && !commentsSw) {
                            	DcIndvCommentsBO.insertComments(comments, user, parentPageId, updateCargoTemp.getIndvId(), 0L);
                            	commentsSw = true;
                			}
                            if (!caseDataChangeSw) {
                            	log(7, "updated ");
                                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", updateCargoTemp);
                                DcCommonBO.updateCaseDataChange(request, updateCargoTemp.getEffBeginDt(),
                                        updateCargoTemp.getEffEndDt(), updateCargoTemp.getReportDt(), user);
                                caseDataChangeSw = true;
                            }
                    	}
                    }
                }
                sasEditRulesCommBo.applySasRulesAndUpdate(updateColl);
            }

            // Inserted cargos get the same user and timestamp for both the create fields and the
            // update fields.
            if (medicalDiagnosisMap.get(INSERTCOLL)!= null){
            	request.put("LUW_DATA_CHANGED_SW", "Y");
            	insertColl =  (DcMedicalDiagnosisCodeCollection)medicalDiagnosisMap.get(INSERTCOLL);
            	insertCargos = insertColl.getResults();
            	if (insertCargos != null ){
            		int cargoLen = insertCargos.length;
                    for ( int i = 0; i < cargoLen; i++ ){
                    	insertCargos[i].setUpdateUserId(user);
                    	insertCargos[i].setUpdateDt(updateDate);
                    	insertCargos[i].setCreateUserId(user);
                    	insertCargos[i].setCreateDt(updateDate);
                    	request.put("LUW_DATA_CHANGED_SW", "Y");
                    	 // For the first inserted cargo, comments are added only if the update
                    	 // branch did not add them, and the case data change is made only if no
                    	 // earlier branch made it. A profile "add" is recorded for that cargo's
                    	 // individual.
                    	 if ( i == 0 ){
                    		 if (!comments.equals("") && !commentsSw) {
                    			 DcIndvCommentsBO.insertComments(comments, user, parentPageId, insertCargos[i].getIndvId(), 0L);
                    		 }
                    		 if (!caseDataChangeSw) {
                    			 request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",insertCargos[i] );
                    			 DcCommonBO.updateCaseDataChange(request, insertCargos[i].getEffBeginDt(),
                    					 insertCargos[i].getEffEndDt(), insertCargos[i].getReportDt(), user);
                    		 }
		                        DcProfileUpdateBO.updateProfileForAdd(insertCargos[i].getIndvId(), caseNum, parentPageId);
                    	 }
                    }
                }
            	// The insert collection is reset to the stamped array before the SAS rules and the
            	// insert are applied.
            	insertColl.clear();
                insertColl.setResults(insertCargos);
            	sasEditRulesCommBo.applySasRulesAndInsert(insertColl);
            }
        } catch (Exception e) {
        	// The exception is logged and rethrown unchanged, so callers see the original
        	// validation or data error.
        	log(7, "Exception thrown in method -processEndLUW ");
        	throw e;
        }
    }
    

    /**
     * This method is used to throw an error if a record being inserted or updated overlaps an existing record with the same ToA and Diagnosis Code
     *
     *
     */
    private void isExistsToaDiagnosisCode( Map medicalDiagnosisMap ) throws Exception {
        
    	DcMedicalDiagnosisCodeCollection insertColl = null;
        DcMedicalDiagnosisCodeCollection updateColl = null;
    	DcMedicalDiagnosisCodeCargo diagnosisCargo = null;
        DcMedicalDiagnosisCodeCollection diagnosisCodeColl = null;
        DcMedicalDiagnosisCodeCargo[] diagnosisCodeArray = null;
        Object methodArgs[] = null;
        // validate stays true unless the update collection explains the overlap. It is reset to
        // true after each inserted cargo.
        boolean validate = true;
        List errors = null;
        List placeHolders = null;
        // sysDate is the current time. It is passed to the overlap query and compared against the
        // end dates of records in the update collection.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp sysDate = date.getTimestamp();
        int size;
        int upSize = 0;
        try
        {
    		
    		if ( medicalDiagnosisMap.get(INSERTCOLL)!= null ){
    			insertColl =  (DcMedicalDiagnosisCodeCollection)medicalDiagnosisMap.get(INSERTCOLL);
            	size = insertColl.size();
            	diagnosisCargo = new DcMedicalDiagnosisCodeCargo();
            	diagnosisCodeColl = new DcMedicalDiagnosisCodeCollection();
            	// Each cargo being inserted is checked on its own with
            	// findOverlappingToaDiagnosisCd, using the cargo and sysDate as arguments.
            	for( int i = 0; i < size; i++ ) {
            		methodArgs = new Object[2];
            		methodArgs[0] = insertColl.getResults(i);
            		methodArgs[1] = sysDate;
            		diagnosisCodeArray = (DcMedicalDiagnosisCodeCargo[]) diagnosisCodeColl.select( "findOverlappingToaDiagnosisCd", methodArgs );
            		if ( diagnosisCodeArray.length > 0 ){
            			// An overlap on insert is allowed when the same unit of work updates a
            			// record that ends the old one before now. Example: the insert is for
            			// individual 5 with ToA T and code D, and the query returns a row for
            			// 5/T/D. If the update collection holds a 5/T/D cargo whose effective end
            			// date is earlier than sysDate, no error is raised. Only the first
            			// overlapping row is compared.
            			if ( medicalDiagnosisMap.get(UPDATECOLL)!= null ){
                			updateColl =  (DcMedicalDiagnosisCodeCollection)medicalDiagnosisMap.get(UPDATECOLL);
                			upSize = updateColl.size();
                			log(7, "Inside Validate");
                			for ( int j =0; j < upSize; j++){
		                		if (updateColl.getResults(j).getIndvId() == diagnosisCodeArray[0].getIndvId() &&
		                				updateColl.getResults(j).getTypeOfAssistanceCd().equals(diagnosisCodeArray[0].getTypeOfAssistanceCd()) &&
		                				updateColl.getResults(j).getDiagnosisCd().equals(diagnosisCodeArray[0].getDiagnosisCd()) &&
		                				updateColl.getResults(j).getEffEndDt() != null &&
		                				updateColl.getResults(j).getEffEndDt().compareTo(sysDate) < 0)	{
		                			validate = false;
		                			break;
		                		}
		                		log(7, "Validate " + validate);
                    		}
                    	}
                		// Any remaining overlap fails the whole save with error code 21165 and an
                		// empty placeholder list.
                		if (diagnosisCodeArray.length > 0 && validate)	{
		                	log(7, "Throwing Exception ");
		                	errors = new ArrayList();
		                    placeHolders = new ArrayList();
		                    //An individual can have only one Diagnosis code per Type of Assistance.
		                	errors.add("21165");
		                    throw new GenericValidationException( errors, placeHolders );
		                }
		                validate = true;
            		} 
            	}
    		}
       		// Updated cargos get no exemption. Any overlapping row found for any of them raises
       		// error 21165.
       		if ( medicalDiagnosisMap.get(UPDATECOLL)!= null ){
       			updateColl =  (DcMedicalDiagnosisCodeCollection)medicalDiagnosisMap.get(UPDATECOLL);
               	size = updateColl.size();
               	diagnosisCargo = new DcMedicalDiagnosisCodeCargo();
               	diagnosisCodeColl = new DcMedicalDiagnosisCodeCollection();
               	for( int i = 0; i < size; i++ ) {
               		methodArgs = new Object[2];
               		methodArgs[0] = updateColl.getResults(i);
               		methodArgs[1] = sysDate;
               		diagnosisCodeArray = (DcMedicalDiagnosisCodeCargo[]) diagnosisCodeColl.select( "findOverlappingToaDiagnosisCd", methodArgs );

               		if ( diagnosisCodeArray.length > 0 ){
			                	errors = new ArrayList();
			                    placeHolders = new ArrayList();
	    	                	//An individual can have only one Diagnosis code per Type of Assistance.
	         					errors.add("21165");
			                    throw new GenericValidationException( errors, placeHolders );
			                }
				}
                
			}

        } catch (Exception e) {
        	log(7, "Exception  in DcMedicalDiagnosisB0 - validateDiagnosisCode");
        	throw e;
        }
    }
    
    
    /* Method used to delete a record
     * @param java.util.Map - Request key/value pairs
     */
    public void deleteRecord(Map request, VDcCaseIndvDetailsCollection caseIndvCollection, User userInfo) throws Exception {
    	log(7, "Beginning of the method -deleteRecord");
    	DcMedicalDiagnosisCodeCargo[] medicalDiagnosisResults = null;
    	// CASE_NUMBER must be a Long, and cin and historySeq must be Strings. historySeq may be a
    	// comma-separated list, which findRecord splits.
    	long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
		String parentPageId = (String)request.get("PARENT_PAGE_ID");
    	String indvId = ((String)request.get("cin")).trim();
    	String historySeq = ((String)request.get("historySeq")).trim();
        DcMedicalDiagnosisCodeCollection medicalDiagnosisCollection = new DcMedicalDiagnosisCodeCollection();
        DcSasEditRulesCommonBo sasEditRulesCommBo = new DcSasEditRulesCommonBo();
        String user =  userInfo.getUserId();
    	try{    		
    			// find the record to be deleted
    			medicalDiagnosisResults = findRecord(indvId,historySeq);     			    			
    			medicalDiagnosisCollection.setResults(medicalDiagnosisResults);    			
   			
    			// apply the SAS rules and delete the record
    			sasEditRulesCommBo.applySasRulesAndDelete(medicalDiagnosisCollection);

    			//Profile Update BO Begin
                DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection, medicalDiagnosisResults[0].getIndvId(), caseNum, parentPageId);

    			//Case Data Change BO Begin
    			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", medicalDiagnosisResults[0]);
                DcCommonBO.updateCaseDataChange(request, medicalDiagnosisResults[0].getEffBeginDt(),
                        medicalDiagnosisResults[0].getEffEndDt(), medicalDiagnosisResults[0].getReportDt(), user);
                 
    	}catch(Exception e){
    		log(7, "Exception in the method -deleteRecord"+e);
    		throw e;
    	}
    }    

    /* Method used to retrive a record to edit
     * @param java.util.Map - Request key/value pairs
     * @return List - the dyna bean being re populated
     */
    public List retrieveRecordToEdit(Map request) throws Exception {
    	log(7, "Beginning of the method -retrieveRecordToEdit");
    	DcMedicalDiagnosisCodeCargo[] medicalDiagnosisResults = null;    	
    	String indvId = ((String)request.get("cin")).trim();
    	String historySeq = ((String)request.get("historySeq")).trim();
    	List medicalDiagnosisList = new ArrayList();
        Map storedObject = null;
    	// An existing STORED_OBJECT map in the request is reused, so entries that other steps put
    	// in it are kept. Otherwise a new map is created.
    	if(request.get("STORED_OBJECT")!=null) {
                storedObject = (HashMap)request.get("STORED_OBJECT");
        }
        if (storedObject == null) {
            log(7, "Stored Object NULL .. creating a new HashMap");
            storedObject = new HashMap();
        }    	

    	try{
    			medicalDiagnosisResults = findRecord(indvId,historySeq); 
    			medicalDiagnosisList = setDynaformatData(medicalDiagnosisResults);
    			// store the results in the request to be used for validation.
    			request.put("ResultsMedicalDiagnosisCodeCargo_item", medicalDiagnosisResults[0]);
    			storedObject.put("ResultsMedicalDiagnosisCodeCargo_item", medicalDiagnosisResults[0]);
    			storedObject.put("DCAMG_CARGO", medicalDiagnosisResults[0]);
    			// The map is put back into the request so that a newly created map is visible to
    			// later steps.
    			request.put("STORED_OBJECT", storedObject);
    	}catch(Exception e){
    		log(7, "Exception of the method -retrieveRecordToEdit"+e);
    		throw e;
    	}
		return medicalDiagnosisList;    
    }	
        
    /* Method used to retrieve a record from History.
     * @param java.util.Map - Request key/value pairs     
     */
    public List retrieveHistoryRecordToEdit(Map request) throws Exception {
    	log(7, "Beginning of the method -retrieveHistoryRecordToEdit");
    	DcMedicalDiagnosisCodeCargo[] medicalDiagnosisResults = null;    	
    	List medicalDiagnosisList = new ArrayList();
    	try{
    		// The history cargo already in the request is wrapped in a one-element array, because
    		// setDynaformatData takes an array. A missing entry leaves a null element, and
    		// formatting it throws.
    		DcMedicalDiagnosisCodeCargo[] dcMedicalDiagnosisCodeCargoResult = new DcMedicalDiagnosisCodeCargo[1];
    		dcMedicalDiagnosisCodeCargoResult [0] = (DcMedicalDiagnosisCodeCargo)request.get("ResultsMedicalDiagnosisCodeCargo_HistoryItem");
    		medicalDiagnosisResults = dcMedicalDiagnosisCodeCargoResult;    		
			medicalDiagnosisList = setDynaformatData(medicalDiagnosisResults);
    	}catch(Exception e){
    		log(7, "Exception of the method -retrieveHistoryRecordToEdit"+e);
    		throw e;
    	}
		return medicalDiagnosisList;    
    }
    
    /* Method used to find a record to edit OR delete
     * @param String - The individual id
     * @param String - Comma separated list of history sequences
     */
    private  DcMedicalDiagnosisCodeCargo[] findRecord(String  indvId, String historySeq) throws Exception {
       	log(7, "Beginning of the method -findRecord");
    	DcMedicalDiagnosisCodeCargo[] medicalDiagnosisResults = null;
    	DcMedicalDiagnosisCodeCargo medicalDiagnosisCargo = new DcMedicalDiagnosisCodeCargo();
        DcMedicalDiagnosisCodeCollection medicalDiagnosisCollection = new DcMedicalDiagnosisCodeCollection();
        try{
        	// Each comma-separated token becomes one history sequence. For example, "3,5" gives
        	// ["3","5"]. A string with no tokens, such as "" or ",", is added as it is, giving one
        	// element.
        	StringTokenizer historySeqTokenizer = new StringTokenizer(historySeq, ",");
    	    ArrayList histSeqList = new ArrayList();
    	    if( historySeqTokenizer.hasMoreElements() ){
    	    	while (historySeqTokenizer.hasMoreElements()) {
    	    		histSeqList.add(historySeqTokenizer.nextElement().toString());
    	    	}
    	    }else{
    	    	histSeqList.add(historySeq);
    	    }    	    
        	// Only the individual id is set on the search cargo. A non-numeric id throws
        	// NumberFormatException, which is logged and rethrown.
        	medicalDiagnosisCargo.setIndvId(Long.parseLong(indvId));                      	
        	Object[] methodArgs = new Object[2];
            methodArgs[0] = medicalDiagnosisCargo;
            methodArgs[1] = histSeqList;            
            // findByPartialPrimaryKey receives the search cargo and the list of history sequences
            // as its two arguments, in that order.
            medicalDiagnosisResults = (DcMedicalDiagnosisCodeCargo[]) medicalDiagnosisCollection.select( "findByPartialPrimaryKey", methodArgs );        	
        }catch(Exception e){
        	log(7, "Exception in the method -findRecord"+e);
        	throw e;
        }
		return medicalDiagnosisResults;
    }
    
    /**
     * 
     *  getSummaryData method comment.
     * @return Returns a collection of data for each indvidual in the case. If no data 
     * exists for any individual null is returned
     * 
     */
    public DcMedicalDiagnosisCodeCollection getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception  {
    	log(7, "Beginning of the method -getSummaryData");
        DcMedicalDiagnosisCodeCargo[] medicalDiagnosisResults = null;
		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
	    long[] individualsInCase = null;
        DcMedicalDiagnosisCodeCollection medicalDiagnosisCollection = new DcMedicalDiagnosisCodeCollection();
        DcMedicalDiagnosisCodeCollection medicalDiagnosisResultsColl = new DcMedicalDiagnosisCodeCollection();
        Object[] methodArgs = null;
	    int cargoSize = 0;
        try{
        	// The query runs on the T1 individual ids of every individual in the case.
        	int size = caseIndvCollection.size();
	        individualsInCase = new long[size];
	        for ( int i = 0; i<size ; i++){
	            individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
	        }
	        methodArgs = new Object[1];
        	methodArgs[0] = individualsInCase;
            medicalDiagnosisResults = (DcMedicalDiagnosisCodeCargo[]) medicalDiagnosisCollection.select( "findIndividualsInCase", methodArgs );
	          // Builds an array parallel to the results, where slot i holds the case individual
	          // whose id matches result i. Example: case individuals 10 and 20 with results for
	          // 20, 20, 10 give [c20, c20, c10]. A result with no matching individual leaves its
	          // slot null.
	          caseIndvCargoArray = new VDcCaseIndvDetailsCargo[medicalDiagnosisResults.length];
              cargoSize = medicalDiagnosisResults.length;
	          for ( int i = 0; i<cargoSize ; i++){
	          	for ( int j = 0; j<size ; j++){
		          	if (medicalDiagnosisResults[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()){
	          		    caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
		          		break;
		          	}
	          	}
	          }
	        // When nothing is found, the method returns null and the caller's collection keeps its
	        // original contents.
	        if ( medicalDiagnosisResults == null || medicalDiagnosisResults.length == 0) {
	        	return null;
	        } else {
	          // The caller's case-individual collection is overwritten so that it lines up by
	          // position with the returned diagnosis results.
	          caseIndvCollection.setResults(caseIndvCargoArray );
              medicalDiagnosisResultsColl.setResults(medicalDiagnosisResults);
	        }

        }catch(Exception e){
        	log(7, "Beginning of the method -getSummaryData"+e);
        	throw e;
    	}
    	return medicalDiagnosisResultsColl;
    }
    
    /**
     * This method is to check for null values before doing the insert. If there are nulls
     * an error message will be thrown indicating which fields need to be checked.
     * 
     */    
     public void checkForNulls(DcMedicalDiagnosisCodeCargo medicalDiagnosisCargo) throws Exception{
    	log(7, "Beginning of the method -checkForNulls");	
        // An individual id of 0 counts as missing. The three date fields count as missing when
        // they are null.
        long[] longFields = new long[1];
        String[] longStrings = new String[1];
        Object[] objectFields = new Object[3];
        String[] objectStrings = new String[3];
        longFields[0]=medicalDiagnosisCargo.getIndvId();
        longStrings[0]= "Name";
        objectFields[0] = medicalDiagnosisCargo.getEffBeginDt();
        objectStrings[0] = "Effective Begin Date";        
        objectFields[1] = medicalDiagnosisCargo.getReportDt();
        objectStrings[1] = "Report Date";        
        objectFields[2] = medicalDiagnosisCargo.getDiscoveryDt();
        objectStrings[2] = "Discovery Date";
        // Both calls append to places, so the labels of missing long fields come before the labels
        // of missing date fields.
        checkIfFilled(longFields, longStrings);
        checkIfFilled(objectFields, objectStrings);        
        // Labels are cleared once reported, so only this call's labels count here.
        if(places.length() > 0) {
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();        
            placeHolders.add(places.toString());
            // places is cleared before the throw. The placeholder keeps the labels. For example, a
            // zero id and a null discovery date give ",Name,Discovery Date" with error 20500.
            places.setLength(0);
            errorList.add("20500");
            throw new GenericValidationException( errorList, placeHolders );
        }
        log(7, "End of the method -checkForNulls");
    }       
    
    
    /**
     * 
     * getSummaryHistoryData method comment.
     *
     * @return Returns a collection of history data for the individuals in the case.
     * 
     */
    public DcMedicalDiagnosisCodeCollection getSummaryHistoryData(Map request,VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
    	log(7, "Beginning of the method -getSummaryHistoryData");
		try{
            int size = caseIndvCollection.size();
            // All three filter values may be null. They are passed through to the query without
            // checks.
            Timestamp fromDt = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
            Timestamp toDt = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
            Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
            long [] indivArray = new long[size];
            ArrayList temp = new ArrayList();
            Object[] methodArgs = new Object[1];
            int cargoSize = 0;
            for(int i=0;i<size;i++) {
                indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }
          	 VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null; 
            // The query receives one list whose order matters: individual ids, from date, to date,
            // then the view-all switch.
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidSw);
            methodArgs[0] = temp;
            DcMedicalDiagnosisCodeCollection collection = new DcMedicalDiagnosisCodeCollection();
            DcMedicalDiagnosisCodeCargo[] cargoArray = (DcMedicalDiagnosisCodeCargo[]) collection.select( "findByHistory", methodArgs );
            // The caller's collection is aligned with the results in the same way as in
            // getSummaryData.
            caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
            cargoSize = cargoArray.length;
            for ( int i = 0; i<cargoSize ; i++){
                for ( int j = 0; j<size ; j++){
                    if (cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()){
                        caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
                        break;
                    }
                }
            }
            // Unlike getSummaryData, an empty result still replaces the caller's collection with
            // an empty array and returns an empty collection, not null.
            caseIndvCollection.setResults(caseIndvCargoArray );
            DcMedicalDiagnosisCodeCollection coll = new DcMedicalDiagnosisCodeCollection();
            coll.setResults(cargoArray);
            return coll;
    
		}catch(Exception e){
		   log(7, "Exception in the method -getSummaryHistoryData"+e);
		   throw e;
		}    	
    }  
    
    /**
     * This method is to check that the necessary char fields have values.  If any fields are empty
     * then the string representation will be added to the comma separated list of fields that need
     * values.
     * 
     */
    public void checkIfFilled(char [] charFields, String [] charStrings) 
            throws Exception{
        // A char of (char)0 counts as empty. Each empty field appends "," and its label to places.
        // The buffer is only cleared by checkForNulls, so direct calls add to whatever is already
        // there.
        int size = charFields.length;
        for (int i=0; i<size; i++) {
            if( charFields[i] == (char)0 ) {
                places.append("," + charStrings[i]);
            }
        }
    }

    /**
     * This method is to check that the necessary long fields have values.  If any fields are empty
     * then the string representation will be added to the comma separated list of fields need
     * values.
     * 
     */
    public void checkIfFilled(long [] longFields, String [] longStrings) 
            throws Exception{
        // A value of 0 counts as empty, and its label is appended to places with a leading comma.
        int size = longFields.length;
        for (int i=0; i<size; i++) {
            if( longFields[i] == 0 ) {
                places.append("," + longStrings[i]);
            }
        }
    }
    
    
    /**
     * This method is to check that the necessary Dt fields have values.  If any fields are empty
     * then the string representation will be added to the comma separated list of fields that are 
     * needed.
     * 
     */    
     public void checkIfFilled(Object [] objectFields, String [] objectStrings) 
           throws Exception{
       // A null entry counts as empty, and its label is appended to places with a leading comma.
       int size = objectFields.length;
       for (int i=0; i<size; i++) {
           if( objectFields[i] == null ) {
               places.append("," + objectStrings[i]);
           }
       }
    }    
    
	
    public DcMedicalDiagnosisCodeCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception 
    {
       	log(7, "Beginning of the method -getLoopCountWithIndvList");
        DcMedicalDiagnosisCodeCargo[] cargoArr=null;
        DcMedicalDiagnosisCodeCollection coll=null;
        long [] indvIdList = null;
        Object [] methodArgs = null;
        try
        {
                
                // A null or empty collection returns null without running a query.
                if(caseIndvColl!=null && caseIndvColl.getResultsSize() >0)
                {
                    indvIdList = new long [caseIndvColl.getResultsSize()];
                    if(indvIdList!=null)
                    {
                      int cargoLen = indvIdList.length;
                        for(int v=0;v<cargoLen;v++)
                        {
                            indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();      
                        }
                        if(indvIdList!=null && indvIdList.length>0 )
                        {       
                            methodArgs = new Object[1];
                            methodArgs[0] = indvIdList;       
                            coll = new DcMedicalDiagnosisCodeCollection();
                            // The same findIndividualsInCase query as in getSummaryData, but the
                            // raw array is returned and no alignment with case individuals is
                            // done. Clearing the collection afterwards does not affect the
                            // returned array.
                            cargoArr = (DcMedicalDiagnosisCodeCargo[]) coll.select("findIndividualsInCase", methodArgs );
                            coll.clear();
                        }   
                    }
                }
        }

        catch(Exception ex)
        {
            log(7, "Exception in the method -getLoopCountWithIndvList"+ex);
            throw ex;
         }
         return cargoArr;   
    }    	
	

	// Get the next or previous record for the selected individual
	public DcMedicalDiagnosisCodeCargo[] getPreviousNextRecord(String vcrOption, java.util.Map request) throws Exception {
		DcMedicalDiagnosisCodeCargo[] medicalDiagnosisCargos = null;
		DcMedicalDiagnosisCodeCollection medicalDiagnosisCollection = new DcMedicalDiagnosisCodeCollection();
        Object[] methodArgs = new Object [1];
        ArrayList effdates = new ArrayList();
       	try 
       	{
       		log(7, "***** Begin of DcMedicalDiagnosisBO -  getPreviousNextRecord *****");

            // SELECTED_INDV_ID must be a numeric string. effectiveBeginDate must be in yyyy-mm-dd
            // form so that, with midnight appended, it matches the format Timestamp.valueOf
            // accepts.
            Long indivID = new Long((String)request.get("SELECTED_INDV_ID"));
            String effBegDt = (String) request.get("effectiveBeginDate") + " 00:00:00.0";         
            java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
            java.sql.Timestamp fromDate = (java.sql.Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			java.sql.Timestamp toDate = (java.sql.Timestamp) request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
            // The query argument list always starts with the individual id, the begin date and the
            // void switch. A bound date is appended as a fourth element later, and it still
            // reaches the query because methodArgs[0] refers to this same list.
            effdates.add(indivID);
            effdates.add(effBeg);
			effdates.add(voidSw);
            methodArgs[0] = effdates;
            if (vcrOption.equals(VCR_NEXT))
            {
				// Without an upper bound date, the next record is looked up by findByNextRecord.
				// With one, findByNextDate also receives toDate.
				if(toDate == null)
					{
						medicalDiagnosisCargos = (DcMedicalDiagnosisCodeCargo[]) medicalDiagnosisCollection.select( "findByNextRecord", methodArgs );
					}
					else
					{
					    effdates.add(toDate);
						medicalDiagnosisCargos = (DcMedicalDiagnosisCodeCargo[]) medicalDiagnosisCollection.select( "findByNextDate", methodArgs );
					}
            }
            else if (vcrOption.equals(VCR_PREVIOUS))
            {
				// The previous search works the same way, using fromDate as the lower bound for
				// findByPreviousDate.
				if(fromDate == null)
					{
						medicalDiagnosisCargos = (DcMedicalDiagnosisCodeCargo[]) medicalDiagnosisCollection.select( "findByPreviousRecord", methodArgs );
					}
					else
					{
					    effdates.add(fromDate);
		                medicalDiagnosisCargos = (DcMedicalDiagnosisCodeCargo[]) medicalDiagnosisCollection.select( "findByPreviousDate", methodArgs );
					}
            }
            
       		// No record found raises error 20503 for previous or 20504 for next. For any other
       		// vcrOption no query runs, and the exception is thrown with an empty error list.
       		if (medicalDiagnosisCargos == null || medicalDiagnosisCargos.length < 1) 
       		{
       			ArrayList errorList = new ArrayList();
       			ArrayList tempPlaces = new ArrayList();
				if (vcrOption.equals(VCR_PREVIOUS))
				{
					errorList.add("20503");
				}
				else if (vcrOption.equals(VCR_NEXT))
				{
					errorList.add("20504");
				}
				throw new GenericValidationException(errorList, tempPlaces);
		    }
    	}
    	catch (Exception e)
    	{
    		log(7, "***** Exception occurred in while getting the previous/next record *****");
    		throw e;
    	}

       	
		return medicalDiagnosisCargos;
    } 
    
	// Converts the cargos into pipe-delimited strings used to populate the dyna form
	private List setDynaformatData(DcMedicalDiagnosisCodeCargo[] medicalDiagnosisResults) throws Exception{
		List dynaLd = new ArrayList();
		StringBuffer sbfLoad = null;
		String diagnosisCode = "";
		String toa = "";
		String primarySw = "";
		String oldIndvId = "";
		String beginDateTemp = "";
		String endDateTemp = "";
		String reportDateTemp = "";
		String discoveryDateTemp = "";

		String discoveryDateFormat = null;
		String reportDateFormat = null;
		String endDateFormat = null;
		String beginDateFormat = null;
		

        // A null array yields an empty list. Each cargo produces one string of "name=value|"
        // pairs, starting "TABACT=L|SELECTED_INDV_ID=<id>|".
        if (medicalDiagnosisResults != null) {
            int cargoLen = medicalDiagnosisResults.length;
            for (int i = 0; i < cargoLen; i++) {
            	sbfLoad = new StringBuffer();
            	diagnosisCode = "";
            	toa = "";
            	primarySw = "";
            	oldIndvId = "";
                
			  	sbfLoad.append("TABACT=L"+SPACE_SYMBOL);
				
				sbfLoad.append("SELECTED_INDV_ID="+medicalDiagnosisResults[i].getIndvId()+SPACE_SYMBOL);
				// beginning
				if (medicalDiagnosisResults[i].getEffBeginDt() != null)
				{
					// The MM/dd/yyyy pattern fixes the positions used below: substring(0,2) is the
					// month, substring(3,5) the day and substring(6,10) the year.
					beginDateFormat = new SimpleDateFormat("MM/dd/yyyy").format(medicalDiagnosisResults[i].getEffBeginDt());
					beginDateTemp = new String(beginDateFormat);
				}

				sbfLoad.append("effectiveBeginDate="+medicalDiagnosisResults[i].getEffBeginDt()+SPACE_SYMBOL);
				sbfLoad.append("montheffectiveBeginDate="+beginDateTemp.substring(0,2)+SPACE_SYMBOL);
				sbfLoad.append("dateeffectiveBeginDate="+beginDateTemp.substring(3,5)+SPACE_SYMBOL);
				sbfLoad.append("yeareffectiveBeginDate="+beginDateTemp.substring(6,10)+SPACE_SYMBOL);
				// end
				if (medicalDiagnosisResults[i].getEffEndDt() != null)
				{
					endDateFormat = new SimpleDateFormat("MM/dd/yyyy").format(medicalDiagnosisResults[i].getEffEndDt());
					endDateTemp = new String(endDateFormat);
					sbfLoad.append("endDate="+medicalDiagnosisResults[i].getEffEndDt()+SPACE_SYMBOL);
					sbfLoad.append("monthendDate="+endDateTemp.substring(0,2)+SPACE_SYMBOL);
					sbfLoad.append("dateendDate="+endDateTemp.substring(3,5)+SPACE_SYMBOL);
					sbfLoad.append("yearendDate="+endDateTemp.substring(6,10)+SPACE_SYMBOL);
				}
				else
				{
					// A null date still writes its four keys with empty values, so every string
					// carries the same set of keys.
					sbfLoad.append("endDate="+SPACE_SYMBOL);
					sbfLoad.append("monthendDate="+SPACE_SYMBOL);
					sbfLoad.append("dateendDate="+SPACE_SYMBOL);
					sbfLoad.append("yearendDate="+SPACE_SYMBOL);					
				}
				//report
				if (medicalDiagnosisResults[i].getReportDt() != null)
				{    
					reportDateFormat = new SimpleDateFormat("MM/dd/yyyy").format(medicalDiagnosisResults[i].getReportDt());
					reportDateTemp = new String(reportDateFormat);
					sbfLoad.append("reportDate="+medicalDiagnosisResults[i].getReportDt()+SPACE_SYMBOL);
					sbfLoad.append("monthreportDate="+reportDateTemp.substring(0,2)+SPACE_SYMBOL);
					sbfLoad.append("datereportDate="+reportDateTemp.substring(3,5)+SPACE_SYMBOL);
					sbfLoad.append("yearreportDate="+reportDateTemp.substring(6,10)+SPACE_SYMBOL);
				}
				else
				{
					sbfLoad.append("reportDate="+SPACE_SYMBOL);
					sbfLoad.append("monthreportDate="+SPACE_SYMBOL);
					sbfLoad.append("datereportDate="+SPACE_SYMBOL);
					sbfLoad.append("yearreportDate="+SPACE_SYMBOL);				
				}
				//discovery
				if (medicalDiagnosisResults[i].getDiscoveryDt() != null)
				{    
					discoveryDateFormat = new SimpleDateFormat("MM/dd/yyyy").format(medicalDiagnosisResults[i].getDiscoveryDt());
					discoveryDateTemp = new String(discoveryDateFormat);
					sbfLoad.append(DISCOVER_DATE+medicalDiagnosisResults[i].getDiscoveryDt()+SPACE_SYMBOL);
					sbfLoad.append(MONTH_DISCOVER_DATE+discoveryDateTemp.substring(0,2)+SPACE_SYMBOL);
					sbfLoad.append(DAY_DISCOVER_DATE+discoveryDateTemp.substring(3,5)+SPACE_SYMBOL);
					sbfLoad.append(YEAR_DISCOVER_DATE+discoveryDateTemp.substring(6,10)+SPACE_SYMBOL);
				}
				else
				{
					sbfLoad.append(DISCOVER_DATE+SPACE_SYMBOL);
					sbfLoad.append(MONTH_DISCOVER_DATE+SPACE_SYMBOL);
					sbfLoad.append(DAY_DISCOVER_DATE+SPACE_SYMBOL);
					sbfLoad.append(YEAR_DISCOVER_DATE+SPACE_SYMBOL);				
				}				
				
				if (medicalDiagnosisResults[i].getDiagnosisCd() != null) {
                    diagnosisCode = medicalDiagnosisResults[i].getDiagnosisCd();
                }

				sbfLoad.append("diagnosisCode="+diagnosisCode+SPACE_SYMBOL);
				
				if (medicalDiagnosisResults[i].getTypeOfAssistanceCd() != null) {
					toa = medicalDiagnosisResults[i].getTypeOfAssistanceCd();
				}
				sbfLoad.append("edToa="+toa+SPACE_SYMBOL);

				// A primary switch of (char)0 and an old individual id of 0 are written as empty
				// values, not as a raw zero.
				if (medicalDiagnosisResults[i].getPrimarySw() != (char) 0) {
                    primarySw = String.valueOf(medicalDiagnosisResults[i].getPrimarySw());
                }

				if (medicalDiagnosisResults[i].getOldIndvId() != 0) {
                    oldIndvId = String.valueOf(medicalDiagnosisResults[i].getOldIndvId());
                }
				sbfLoad.append("ARCHIVE_DT="+medicalDiagnosisResults[i].getArchiveDt()+SPACE_SYMBOL);
				sbfLoad.append("CREATE_DT="+medicalDiagnosisResults[i].getCreateDt()+SPACE_SYMBOL);
				sbfLoad.append("CREATE_USERID="+medicalDiagnosisResults[i].getCreateUserId()+SPACE_SYMBOL);
				sbfLoad.append("oldIndvId="+oldIndvId+SPACE_SYMBOL);
				sbfLoad.append("primaryDiagnosis="+primarySw+SPACE_SYMBOL);
				sbfLoad.append("diagnosisCode="+diagnosisCode+SPACE_SYMBOL);
				sbfLoad.append("diagnosisSeqNum="+medicalDiagnosisResults[i].getDiagnosisSeqNum()+SPACE_SYMBOL);
				sbfLoad.append("HISTORY_SEQ_NUM="+medicalDiagnosisResults[i].getHistorySeq()+SPACE_SYMBOL);
				sbfLoad.append("UNIQUE_TRANS_ID="+medicalDiagnosisResults[i].getUniqueTransId()+SPACE_SYMBOL);
				sbfLoad.append("HIS_NAV_IND="+medicalDiagnosisResults[i].getHistNavInd()+SPACE_SYMBOL);
				sbfLoad.append("ROWID="+medicalDiagnosisResults[i].getRowid()+SPACE_SYMBOL);
				sbfLoad.append("VOIDSW=" + medicalDiagnosisResults[i].getVoidSw() + SPACE_SYMBOL);
				sbfLoad.append("oldClientNumber="+oldIndvId+SPACE_SYMBOL);
				sbfLoad.append("archiveDt="+medicalDiagnosisResults[i].getArchiveDt()+SPACE_SYMBOL);
				// Null DC and SAS status codes are written as a single space.
				sbfLoad.append("dcStatusCode="+(((medicalDiagnosisResults[i].getDcStatusCd()==null)?" ":medicalDiagnosisResults[i].getDcStatusCd(  )))+SPACE_SYMBOL);
				sbfLoad.append("dcSasStatusCode="+(((medicalDiagnosisResults[i].getSasStatusCd()==null)?" ":medicalDiagnosisResults[i].getSasStatusCd())) +SPACE_SYMBOL);	
				// allowDelete is Y only when the history navigation indicator is neither 'M' nor
				// 'F' and the SAS status is not "RQ", ignoring case. A null status does not match
				// "RQ".
				if(medicalDiagnosisResults[i].getHistNavInd()!='M' &&
					medicalDiagnosisResults[i].getHistNavInd()!='F' &&
					!"RQ".equalsIgnoreCase(medicalDiagnosisResults[i].getSasStatusCd())){
						sbfLoad.append("allowDelete=Y"+SPACE_SYMBOL);
				}else{
					sbfLoad.append("allowDelete=N"+SPACE_SYMBOL);
				}											
         		dynaLd.add(sbfLoad.toString());
            }
        }
		return dynaLd;
	}    
    
    public void getToa(Map request) throws Exception
    {
        try
        {
            ArrayList indvIdToaList = new ArrayList();
            VEdEligibilityIndvCollection vEdIndvColl = new VEdEligibilityIndvCollection();
            ArrayList caseNumList = new ArrayList();
            // The case number is wrapped in a list because findByForMedicalDiagnosis takes a list
            // of case numbers as its single argument.
            caseNumList.add(request.get("CASE_NUMBER"));
            Object methodArgs[] = new Object[1];
            methodArgs[0] = caseNumList;
            VEdEligibilityIndvCargo[] toaArray  = (VEdEligibilityIndvCargo[])vEdIndvColl.select("findByForMedicalDiagnosis",methodArgs);
            int size = toaArray.length;
            log(7, "size "+size);
            for (int i=0;i<size;i++)
            {
                // Each entry joins the individual id and the type of assistance code with "|". For
                // example, individual 123 gives "123|" followed by its ToA code.
                indvIdToaList.add(String.valueOf(toaArray[i].getIndvId())+SPACE_SYMBOL+toaArray[i].getTypeOfAssistanceCd());
                log(7, "indvIdToaList"+indvIdToaList);
            }
            // The list is stored even when empty, so INDV_TOA_LIST is always present after a
            // successful call.
            request.put(INDV_TOA_LIST, indvIdToaList);
        } 
        catch(Exception e)
        {
            log(7, "Exception in getToaFromEligibility  "+e);
            throw e;
        }
    }        
}
