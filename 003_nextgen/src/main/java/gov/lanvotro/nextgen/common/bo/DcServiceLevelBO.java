/*
 * Manages service level records for individuals on a case: it checks required fields and
 * overlapping periods, passes a record to DcSasEditRulesCommonBo for update or delete, and reads
 * records for summary, history, neighbouring-record and reference-code views. The save path in
 * processEndLUW runs the overlap check in isExistsLevelMeasure first. It then calls dataUpdated to
 * compare against the stored row, and only after that hands the collection to the SAS rules
 * update. Two instance fields carry state between calls: isDataChanged, written by dataUpdated and
 * read by processEndLUW, and places, filled by the checkIfFilled overloads and read by
 * checkForNulls. Lookups go through DcLevelOfCareCollection.select with a named query, and rule
 * failures surface as GenericValidationException carrying a message code.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcLevelOfCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Both fields are per-instance state, so what checkForNulls and processEndLUW decide can depend on
 * calls made earlier on the same object.
 */
public class DcServiceLevelBO implements Serializable {

	/**
	 * Holds the labels of empty required fields, each with a leading comma, as appended by the
	 * checkIfFilled overloads; for example, an empty individual id and begin date give
	 * ",Name,Effective Begin Date". checkForNulls reads the whole buffer.
	 */
	private StringBuffer places = new StringBuffer();
	
	/**
	 * Set by dataUpdated from a field or begin-date difference, or forced to true by processEndLUW
	 * when editSwitch is false. processEndLUW reads it to decide whether to save. If the lookup in
	 * dataUpdated fails before the assignment, the value from an earlier call stays in place.
	 */
	private boolean isDataChanged = false;
	
	public DcServiceLevelBO() throws Exception {
	}
	
	/**
	 * Compares the incoming record with the stored row that has the same primary key and splits
	 * the answer in two. Field and begin-date differences go into isDataChanged, while the return
	 * value reports only an end-date difference. processEndLUW saves when either is true. Any
	 * exception, including no stored row so that cargoArray[0] fails, makes it return false.
	 */
	public boolean dataUpdated( DcLevelOfCareCargo newCargo ) {
		
		DcLevelOfCareCollection collection = new DcLevelOfCareCollection();
		
		try {
			
			// The lookup runs on a clone, so the collection is given its own copy rather than the
			// caller's object.
			DcLevelOfCareCargo cargo = (DcLevelOfCareCargo)newCargo.clone();
			
			collection.setCargo( cargo );
			
			DcLevelOfCareCargo[] cargoArray = (DcLevelOfCareCargo[])collection.select( "findByPrimaryKey" );
			
			isDataChanged = cargo.dataChanged( cargoArray[0] );
			
			DcCommonBO commonBO = new DcCommonBO();
			
			// The begin date is compared only when no other field differs, since either difference
			// alone makes isDataChanged true.
			if( ! ( isDataChanged ) ) {
				
				isDataChanged = commonBO.beginDateChanged( newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt() );
				
			}
			
			// Compared every time, so the returned end-date flag does not depend on how
			// isDataChanged came out.
			boolean endDateChanged = commonBO.endDateChanged( newCargo.getEffEndDt(), cargoArray[0].getEffEndDt() );
			
			return endDateChanged;
		}
		catch( Exception e ) {
			return false;
		}
		
	}
	
	/**
	 * Finishes an add or edit of one service level record. The request must hold a non-null
	 * comments entry, and may hold PARENT_PAGE_ID and CASE_NUMBER. With editSwitch true the record
	 * is passed to the SAS rules only when dataUpdated finds a difference. With editSwitch false
	 * isDataChanged is forced to true, so the record is always passed. Validation and save
	 * exceptions are logged and rethrown unchanged.
	 */
	public void processEndLUW( Map request, User userInfo, DcLevelOfCareCargo serviceLevelCargo, boolean editSwitch, Map session ) throws Exception {
		Debug.println( "Beginning of the method DcServiceLevel-processEndLUW" );
		try {
			String comments = (String)request.get( "comments" );
			String parentPageId = (String)request.get ("PARENT_PAGE_ID" );
			Long caseNum = (Long)request.get( "CASE_NUMBER" );
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp updateDate = date.getTimestamp();
			String user = userInfo.getUserId();
			Debug.println("serviceLevelCargo " + serviceLevelCargo );
			DcLevelOfCareCollection serviceLevelCollection = new DcLevelOfCareCollection();
			boolean isEndDateChanged = false;
			boolean caseDataChg = false;
			// A freshly constructed cargo, not loaded from the database, used only as the old side
			// of the compareRecords call below.
			DcLevelOfCareCargo oldServiceLevelCargo = new DcLevelOfCareCargo(); 
			DcCommonBO commonBo = new DcCommonBO();
			

			// The update date and user are stamped before the rules step, so they travel with the
			// cargo it receives.
			serviceLevelCargo.setUpdateDt( updateDate );
			serviceLevelCargo.setUpdateUserId( user );
			
			/* Checks if record is not void */
			if ( serviceLevelCargo.getVoidSw()== (char) 0 || serviceLevelCargo.getVoidSw() == 'N') {
				// Reached when the void switch is unset ((char) 0) or 'N'. Any other value skips
				// the overlap check, the comparison and the save, so the collection stays empty,
				// caseDataChg stays false and only the comment insert can still happen.
				Debug.println("Inside IF Condition " + serviceLevelCargo);
				// Records with SAS status VR skip the overlap check. For others, a conflict throws
				// GenericValidationException out of this method before anything is saved.
				if(!"VR".equalsIgnoreCase(serviceLevelCargo.getSasStatusCd())){
					isExistsLevelMeasure(serviceLevelCargo);
				}

				/* setting the cargo to collection */
				serviceLevelCollection.setCargo( serviceLevelCargo );
				
				DcLevelOfCareCollection coll = new DcLevelOfCareCollection();
				// compareRecords gets the new cargo, the blank cargo, an empty collection and
				// true. Its result alone decides whether the case data change is recorded further
				// down.
				caseDataChg = commonBo.compareRecords(serviceLevelCargo,oldServiceLevelCargo,coll,true);
				
				DcSasEditRulesCommonBo sasEditRulesCommBo = new DcSasEditRulesCommonBo();
				// dataUpdated returns the end-date flag and also sets isDataChanged as a side
				// effect, so it must run before the test below.
				if(editSwitch) {
					isEndDateChanged = dataUpdated( serviceLevelCargo );
				}else {
					isDataChanged = true; 
				}	
				if( isDataChanged || isEndDateChanged ) {
					
					// The SAS rules step receives the collection that holds the stamped cargo.
					sasEditRulesCommBo.applySasRulesAndUpdate( serviceLevelCollection );
					
				}
				
			}
			// Takes the cargo back from the collection after the rules step, so the case data
			// change and comment use whatever the collection now holds. For a voided record the
			// collection is empty and the caller's cargo is kept.
			if( !serviceLevelCollection.isEmpty() ) {
				serviceLevelCargo = serviceLevelCollection.getCargo();
			}
			/*To set the Case Number in Request*/
			if ( caseNum == null && session.get( "CASE_NUMBER" ) != null ) {
				// The session's case number is used only when the request has none, and it is
				// copied into the request, which is then passed to updateCaseDataChange.
				caseNum = ((Long) session.get( "CASE_NUMBER" ));
				request.put( "CASE_NUMBER", session.get( "CASE_NUMBER" ) );
			}
			if(caseDataChg){
				// The cargo is stored in the request under this key before the static call. That
				// call receives the request together with the record's begin and end dates, the
				// user and the "DC" code.
				request.put( "UPDATE_DC_CASE_DATA_CHANGE_CARGO", serviceLevelCargo );
				DcCommonBO.updateCaseDataChange(request ,serviceLevelCargo.getEffBeginDt(),serviceLevelCargo.getEffEndDt(),null,user,"DC" );
			}
			// equals is called on the value as read from the request, so a null comments entry
			// throws NullPointerException here. An empty string skips the insert, which is keyed
			// by individual id and level sequence number.
			if( !comments.equals( "" ) ) {
				
				DcIndvCommentsBO.insertComments( comments, user, parentPageId, serviceLevelCargo.getIndvId(), serviceLevelCargo.getLevelSeqNum() );
				
			}
			
		}
		catch( Exception e ) {
			Debug.println("Exception thrown in method DcServiceLevel -processEndLUW " + e );
			throw e;
		}
		finally {
			Debug.println("End of the method DcServiceLevel -processEndLUW");
		}
		
		
	}
	
	/**
	 * Deletes one record named by the request's cin, historySeq and levelSeqNum through the SAS
	 * delete rules. Each key must be present, since trim is called on them directly. Only the
	 * first row found is passed on. An empty historySeq makes findRecord return null, so indexing
	 * it throws NullPointerException, which is logged and rethrown.
	 */
	public void deleteRecords( Map request, VDcCaseIndvDetailsCollection caseIndvCollection, User userInfo ) throws Exception {
		 Debug.println("Beginning of the method DcServiceLevel-deleteRecord");
			
		 DcLevelOfCareCargo[] serviceLevelResults = null;
		 
		    String indvId = ((String)request.get("cin")).trim();
		    String historySeq = ((String)request.get("historySeq")).trim();
		    String levelSeqNum = ((String)request.get("levelSeqNum")).trim();
			
			DcLevelOfCareCollection serviceLevelCollection = new DcLevelOfCareCollection();
			
		 try {
			 
			 serviceLevelResults = findRecord( indvId, historySeq, levelSeqNum );
				
			serviceLevelCollection.setCargo(serviceLevelResults[0]);
			
	        DcSasEditRulesCommonBo sasEditRulesCommBo = new DcSasEditRulesCommonBo();
	        
			sasEditRulesCommBo.applySasRulesAndDelete( serviceLevelCollection );
				
	    }
	    catch (Exception e) {
		 Debug.println("Exception in the method DcServiceLevel-deleteRecord" + e);
		 throw e;
	    }
	    finally{
	        serviceLevelResults = null;
		 Debug.println("End of the method DcServiceLevel-deleteRecordd");    	
	        }
	}
	
	/* Retrieves the record identified by the individual id, history sequence and
	 * level sequence number given in the request.
	 */
	
	public DcLevelOfCareCargo[] retrieveRecordToEdit( Map request ) throws Exception {
		  Debug.println("Beginning of the method DcServiceLevel-preProcessDetails");
		  
		  DcLevelOfCareCargo[] serviceLevelResults = null;
		    // Values are trimmed before findRecord parses them, so surrounding spaces are
		    // accepted. A missing key throws NullPointerException before any lookup.
		    String indvId = ((String)request.get("cin")).trim();
		    String historySeq = ((String)request.get("historySeq")).trim();
		    String levelSeqNum = ((String)request.get("levelSeqNum")).trim();
			
		  try {
				
				serviceLevelResults = findRecord( indvId, historySeq, levelSeqNum );
				return serviceLevelResults;
		  }
		  catch( Exception e ) {
			  Debug.println("Exception of the method DcServiceLevel-preProcessDetails" + e);
		  	
		  	throw e;
		  }
		  finally {
			  // Nulling the local here does not change the array being returned, because the
			  // return value is evaluated before finally runs.
			  serviceLevelResults = null;
			  Debug.println("End of the method DcServiceLevel-preProcessDetails");
		  
		  }
	}
	
	/* This function looks up the records by primary key and returns null when no history
	 * sequence is given. Exceptions are left to the calling classes to handle.
	 */
	
	private DcLevelOfCareCargo[] findRecord( String indvId, String historySeq, String levelSeqNum ) throws Exception {

		Debug.println("Beginning of the method DcServiceLevel-findRecord");
		    	
		DcLevelOfCareCargo[] serviceLevelResults = null;
		DcLevelOfCareCargo serviceLevelCargo = new DcLevelOfCareCargo();
		DcLevelOfCareCollection serviceLevelCollection = new DcLevelOfCareCollection();
			
			try {
				// A null or empty historySeq skips the query. Otherwise all three values must be
				// numeric text, or Long.parseLong throws NumberFormatException, which is logged
				// and rethrown.
				if( historySeq != null && !historySeq.equals( "" ) ) {
					
					serviceLevelCargo.setHistorySeq( Long.parseLong( historySeq ) );
					serviceLevelCargo.setIndvId( Long.parseLong( indvId ) );
					serviceLevelCargo.setLevelSeqNum( Long.parseLong( levelSeqNum ) );
					
					serviceLevelCollection.setCargo( serviceLevelCargo );
					
					// Looks up the row with this individual id, history sequence and level
					// sequence number. Callers read index 0 without checking the length.
					serviceLevelResults = (DcLevelOfCareCargo[])serviceLevelCollection.select( "findByPrimaryKey" );
					
				}
				
			}
			catch( Exception e ) {
				Debug.println("Exception in the method DcServiceLevel-findRecord" + e);
				throw e;
			}
			finally{
				Debug.println("End of the method DcServiceLevel-findRecord");
			}
		 return serviceLevelResults;
	}
	
	

/**
 * isExistsLevelMeasure checks if an overlapping level measure record already exists and
 * throws a validation exception if there is one.
 * @param serviceLevelCargo
 * @throws Exception
 */
	private void isExistsLevelMeasure (DcLevelOfCareCargo serviceLevelCargo) throws Exception{
		Debug.println("Beginning of the method DcServiceLevel-isExistsLevelMeasure");
		DcLevelOfCareCargo[] serviceLevelResults = null;
		DcLevelOfCareCollection serviceLevelCollection = new DcLevelOfCareCollection();
		DcLevelOfCareCargo arrayCargo = new DcLevelOfCareCargo();
		String provider = null;
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		

		try {

			serviceLevelCollection.setCargo( serviceLevelCargo );
			// Candidate rows come from the findByforDupLevelMeasure query built from the incoming
			// cargo. Each row is tested against the rules below, and the first match throws, so at
			// most one conflict is reported.
			serviceLevelResults = (DcLevelOfCareCargo[])serviceLevelCollection.select( "findByforDupLevelMeasure" );
			if(serviceLevelResults != null && serviceLevelResults.length > 0){
			for (int i =0;i < serviceLevelResults.length ; i++){
				arrayCargo = serviceLevelResults[i];
					// Rows with SAS status VR never conflict. Stored rows reaching the date tests
					// must have a begin date, since it is dereferenced without a null check.
					if(!"VR".equalsIgnoreCase(arrayCargo.getSasStatusCd())){
						// Handles an existing row with no end date. An incoming record without a
						// begin date matches neither this group nor the else group, because the
						// else group also requires a begin date.
						if (arrayCargo.getEffEndDt() == null && serviceLevelCargo.getEffBeginDt()!= null){
							// Every rule comes as a pair that raises message 21085. One fires when
							// both vendor ids are non-null and equal ignoring case, with
							// placeholder "for this provider". The other fires when both are null,
							// with placeholder " ". A vendor on only one side, or two different
							// vendors, never conflicts.
							if ((arrayCargo.getEffBeginDt().equals(serviceLevelCargo.getEffBeginDt()) && serviceLevelCargo.getVendorId() != null && serviceLevelCargo.getVendorId().equalsIgnoreCase(arrayCargo.getVendorId()))){
								Debug.println("serviceLevelArray.length 1"+serviceLevelResults.length);
								errorList = new ArrayList();
								placeHolders = new ArrayList();
								provider = "for this provider";
								placeHolders.add(provider);
								errorList.add("21085");
								throw new GenericValidationException(errorList,placeHolders);
							}else if(arrayCargo.getEffBeginDt().equals(serviceLevelCargo.getEffBeginDt()) && serviceLevelCargo.getVendorId() == null &&  arrayCargo.getVendorId() == null){
								Debug.println("serviceLevelArray.length 2"+serviceLevelResults.length);
								errorList = new ArrayList();
								placeHolders = new ArrayList();
								provider = " ";
								placeHolders.add(provider);
								errorList.add("21085");
								throw new GenericValidationException(errorList,placeHolders);
							}else	if((serviceLevelCargo.getEffBeginDt().before(arrayCargo.getEffBeginDt()))&&
									((serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().equals(arrayCargo.getEffBeginDt()))||
											(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().after(arrayCargo.getEffBeginDt()))
											|| serviceLevelCargo.getEffEndDt() == null) && serviceLevelCargo.getVendorId() == null &&  arrayCargo.getVendorId()==null) {
								// Reached when the incoming record begins before the open-ended
								// row and has no end, or ends on or after that row's begin. For
								// example, an open row from day 10 conflicts with an incoming day
								// 5 to day 10, but not with day 5 to day 9.
								Debug.println("serviceLevelArray.length 3"+serviceLevelResults.length);
								errorList = new ArrayList();
								placeHolders = new ArrayList();
								provider =" ";
								placeHolders.add(provider);
								errorList.add("21085");
								throw new GenericValidationException(errorList,placeHolders);
							} else	if((serviceLevelCargo.getEffBeginDt().before(arrayCargo.getEffBeginDt()))&&
									((serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().equals(arrayCargo.getEffBeginDt()))||
											(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().after(arrayCargo.getEffBeginDt()))
											|| serviceLevelCargo.getEffEndDt() == null) && ((serviceLevelCargo.getVendorId() != null) && serviceLevelCargo.getVendorId().equalsIgnoreCase(arrayCargo.getVendorId()))) {
								Debug.println("serviceLevelArray.length 4"+serviceLevelResults.length);
								errorList = new ArrayList();
								placeHolders = new ArrayList();
								provider ="for this provider";
								placeHolders.add(provider);
								errorList.add("21085");
								throw new GenericValidationException(errorList,placeHolders);
							}
						} else{
						// Handles a closed existing row. Worked with a row from day 10 to day 20:
						// an incoming begin of day 15 hits the pair logged 5 and 6 whatever its
						// end. Begin day 5 hits the pair logged 7 and 8 only if it has no end or
						// ends on or after day 10. Begin day 10 hits 9 and 10, and begin day 20
						// hits 11 and 12, each with any end. Begin day 21 matches nothing.
						if (arrayCargo.getEffEndDt() != null && serviceLevelCargo.getEffBeginDt()!=null){
							// The begin must lie strictly between the row's begin and end. The
							// end-date test here accepts null and any non-null end (before, on or
							// after the row's begin), so only the begin date and vendors decide.
							if (((serviceLevelCargo.getEffBeginDt().getTime() > arrayCargo.getEffBeginDt().getTime())&&(serviceLevelCargo.getEffBeginDt().getTime() < arrayCargo.getEffEndDt().getTime()))
									&& ((serviceLevelCargo.getEffEndDt()==null)||
											(serviceLevelCargo.getEffEndDt()!= null && serviceLevelCargo.getEffEndDt().after(arrayCargo.getEffBeginDt()))||(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().before(arrayCargo.getEffBeginDt()))||
													(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().equals(arrayCargo.getEffBeginDt())))
											&& ((serviceLevelCargo.getVendorId() == null) && arrayCargo.getVendorId() == null) ) {
								Debug.println("serviceLevelArray.length 5"+serviceLevelResults.length);
								errorList = new ArrayList();
								placeHolders = new ArrayList();
								provider =" ";
								placeHolders.add(provider);
								errorList.add("21085");
								throw new GenericValidationException(errorList,placeHolders);
							} else if (((serviceLevelCargo.getEffBeginDt().getTime() > arrayCargo.getEffBeginDt().getTime())&&(serviceLevelCargo.getEffBeginDt().getTime() < arrayCargo.getEffEndDt().getTime()))
									&& ((serviceLevelCargo.getEffEndDt()==null)||
											(serviceLevelCargo.getEffEndDt()!= null && serviceLevelCargo.getEffEndDt().after(arrayCargo.getEffBeginDt()))||(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().before(arrayCargo.getEffBeginDt()))||
													(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().equals(arrayCargo.getEffBeginDt())))
											&& ((serviceLevelCargo.getVendorId() != null) && serviceLevelCargo.getVendorId().equalsIgnoreCase(arrayCargo.getVendorId()))) {
								Debug.println("serviceLevelArray.length 6"+serviceLevelResults.length);
								errorList = new ArrayList();
								placeHolders = new ArrayList();
								provider ="for this provider";
								placeHolders.add(provider);
								errorList.add("21085");
								throw new GenericValidationException(errorList,placeHolders);
							}else if (serviceLevelCargo.getEffBeginDt().getTime() < arrayCargo.getEffBeginDt().getTime() && 
									((serviceLevelCargo.getEffEndDt()==null) ||
											(serviceLevelCargo.getEffEndDt()!= null && serviceLevelCargo.getEffEndDt().equals( arrayCargo.getEffEndDt()))||
													(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().before(arrayCargo.getEffEndDt()))|| 
															(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().after(arrayCargo.getEffEndDt())))
															&& ((serviceLevelCargo.getEffEndDt() == null) || (!serviceLevelCargo.getEffEndDt().before(arrayCargo.getEffBeginDt())))
															&&  ((serviceLevelCargo.getVendorId() != null) && serviceLevelCargo.getVendorId().equalsIgnoreCase(arrayCargo.getVendorId()))){
								// Reached when the incoming record starts before the row. The
								// end-date disjunction before this one is true for any end, so the
								// deciding end condition is that the incoming end is null or not
								// before the row's begin.
								Debug.println("serviceLevelArray.length 7"+serviceLevelResults.length);
								errorList = new ArrayList();
								placeHolders = new ArrayList();
								provider ="for this provider";
								placeHolders.add(provider);
								errorList.add("21085");
								throw new GenericValidationException(errorList,placeHolders);
							}else if (serviceLevelCargo.getEffBeginDt().getTime() < arrayCargo.getEffBeginDt().getTime() && 
									((serviceLevelCargo.getEffEndDt()==null) ||
											(serviceLevelCargo.getEffEndDt()!= null && serviceLevelCargo.getEffEndDt().equals( arrayCargo.getEffEndDt()))||
													(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().before(arrayCargo.getEffEndDt()))|| 
															(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().after(arrayCargo.getEffEndDt())))
															&& ((serviceLevelCargo.getEffEndDt() == null) || (!serviceLevelCargo.getEffEndDt().before(arrayCargo.getEffBeginDt())))
															&&  (serviceLevelCargo.getVendorId() == null) && arrayCargo.getVendorId() == null){
								Debug.println("serviceLevelArray.length 8"+serviceLevelResults.length);
								errorList = new ArrayList();
								placeHolders = new ArrayList();
								provider =" ";
								placeHolders.add(provider);
								errorList.add("21085");
								throw new GenericValidationException(errorList,placeHolders);
							}else if (serviceLevelCargo.getEffBeginDt().equals( arrayCargo.getEffBeginDt() ) && 
									((serviceLevelCargo.getEffEndDt()==null) ||
											(serviceLevelCargo.getEffEndDt() != null && serviceLevelCargo.getEffEndDt().equals( arrayCargo.getEffEndDt() ))||
													(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().before(arrayCargo.getEffEndDt()))||
															(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().after(arrayCargo.getEffEndDt()))) && 
											(serviceLevelCargo.getVendorId() != null) && serviceLevelCargo.getVendorId().equalsIgnoreCase(arrayCargo.getVendorId())) 	{
								// Reached when both records share a begin date. The end-date test
								// accepts any value, so the two ends never matter in this pair.
								Debug.println("serviceLevelArray.length 9"+serviceLevelResults.length);
								errorList = new ArrayList();
								placeHolders = new ArrayList();
								provider ="for this provider";
								placeHolders.add(provider);
								errorList.add("21085");
								throw new GenericValidationException(errorList,placeHolders);
							}else if (serviceLevelCargo.getEffBeginDt().equals( arrayCargo.getEffBeginDt() ) && 
									((serviceLevelCargo.getEffEndDt()==null) ||
											(serviceLevelCargo.getEffEndDt() != null && serviceLevelCargo.getEffEndDt().equals( arrayCargo.getEffEndDt() ))||
													(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().before(arrayCargo.getEffEndDt()))||
															(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().after(arrayCargo.getEffEndDt()))) && 
															(serviceLevelCargo.getVendorId() == null) && arrayCargo.getVendorId() == null) 	{
								Debug.println("serviceLevelArray.length 10"+serviceLevelResults.length);
								errorList = new ArrayList();
								placeHolders = new ArrayList();
								provider =" ";
								placeHolders.add(provider);
								errorList.add("21085");
								throw new GenericValidationException(errorList,placeHolders);
							}else if (serviceLevelCargo.getEffBeginDt().equals( arrayCargo.getEffEndDt() ) && 
									((serviceLevelCargo.getEffEndDt()==null) ||
											(serviceLevelCargo.getEffEndDt() != null && serviceLevelCargo.getEffEndDt().equals( arrayCargo.getEffEndDt() ))||
													(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().before(arrayCargo.getEffEndDt()))||
															(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().after(arrayCargo.getEffEndDt()))) && 
															(serviceLevelCargo.getVendorId() != null) && serviceLevelCargo.getVendorId().equalsIgnoreCase(arrayCargo.getVendorId())) 	{
								// Reached when the incoming begin falls exactly on the row's end
								// date. Touching the end boundary counts as an overlap, whatever
								// the incoming end is.
								Debug.println("serviceLevelArray.length 11"+serviceLevelResults.length);
								errorList = new ArrayList();
								placeHolders = new ArrayList();
								provider ="for this provider";
								placeHolders.add(provider);
								errorList.add("21085");
								throw new GenericValidationException(errorList,placeHolders);
							}else if (serviceLevelCargo.getEffBeginDt().equals( arrayCargo.getEffEndDt() ) && 
									((serviceLevelCargo.getEffEndDt()==null) ||
											(serviceLevelCargo.getEffEndDt() != null && serviceLevelCargo.getEffEndDt().equals( arrayCargo.getEffEndDt() ))||
													(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().before(arrayCargo.getEffEndDt()))||
															(serviceLevelCargo.getEffEndDt()!=null && serviceLevelCargo.getEffEndDt().after(arrayCargo.getEffEndDt()))) && 
															(serviceLevelCargo.getVendorId() == null) && arrayCargo.getVendorId() == null) 	{
								Debug.println("serviceLevelArray.length 12"+serviceLevelResults.length);
								errorList = new ArrayList();
								placeHolders = new ArrayList();
								provider =" ";
								placeHolders.add(provider);
								errorList.add("21085");
								throw new GenericValidationException(errorList,placeHolders);
							}
						}
				}
				}
			}

		}
		}
		catch (Exception e) {
			// The validation exceptions thrown above pass through this handler too, so they are
			// logged before reaching the caller.
			Debug.println("Exception in the method DcServiceLevel-isExistsLevelMeasure"+e);
			throw e;
		}
		finally{
			serviceLevelResults = null;
			Debug.println("End of the method DcServiceLevel-isExistsLevelMeasure");
		}

	}

	/* This function returns the data for the summary page.
	 * 
	 * The service level records of all individuals in the case are fetched, and the case
	 * individual collection is rebuilt so that each entry lines up with the service level
	 * record at the same position.
	 * 
	 * @param caseIndvCollection
	 * @return
	 * @throws Exception
	 */
	public DcLevelOfCareCollection getSummaryData( VDcCaseIndvDetailsCollection caseIndvCollection ) throws Exception {
				Debug.println("Beginning of the method DcServiceLevel-getSummaryData");	
				DcLevelOfCareCargo[] serviceLevelResults = null;
				VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
				long[] individualsInCase = null;
				DcLevelOfCareCollection serviceLevelCollection = new DcLevelOfCareCollection();
				DcLevelOfCareCollection serviceLevelResultsColl = new DcLevelOfCareCollection();
				Object[] methodArgs = null;
				
				try{
					int size = caseIndvCollection.size();
					individualsInCase = new long[size];
					int cargoSize = 0;
					for( int i=0 ; i < size ; i++ ) {
						individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId() ;
					}
					methodArgs = new Object[1];
					methodArgs[0] = individualsInCase;
					// All case individuals are queried at once by passing the id array as the
					// single method argument.
					serviceLevelResults = (DcLevelOfCareCargo[])serviceLevelCollection.select("findIndividualsInCase",methodArgs);
					caseIndvCargoArray = new VDcCaseIndvDetailsCargo[(serviceLevelResults.length)];
					cargoSize = serviceLevelResults.length;
					// Aligns each result with the first case individual of the same id. For
					// example, individuals [A, B] with results [B1, A1, B2] give [B, A, B]. A
					// result whose id matches no case individual leaves a null entry at that
					// position.
					for(int i=0;i < cargoSize; i++){
						for(int j=0 ; j < size; j++){
							if(serviceLevelResults[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()){
									caseIndvCargoArray[i]= caseIndvCollection.getResults(j);
								break;
							}
						}
					}
					// With no results it returns null before the caller's collection is changed.
					// The finally block still runs on this path.
					if(serviceLevelResults == null || serviceLevelResults.length == 0) {
						return null;
					}
					// Replaces the results of the caller's collection, so afterwards it holds one
					// entry per service level record rather than one per individual.
					caseIndvCollection.setResults(caseIndvCargoArray);
					serviceLevelResultsColl.setResults(serviceLevelResults);						
				} 
				catch (Exception e){
					Debug.println("Beginning of the method DcServiceLevel-getSummaryData"+e);
					throw e;
				}
				finally {
					caseIndvCargoArray = null;
					individualsInCase = null;
					methodArgs = null;
					Debug.println("End of the method DcServiceLevel-getSummaryData");
				}
				return serviceLevelResultsColl;
			} 

		
	/**
	 * Requires a non-zero individual id, labelled Name, and a begin date; each missing one adds
	 * its label to places. A non-empty buffer raises message 20500 with the whole buffer text as
	 * its only placeholder. Because places is instance state, labels appended by earlier
	 * checkIfFilled calls on this object are part of the same check.
	 */
	public void checkForNulls( DcLevelOfCareCargo serviceLevelCargo ) throws Exception {
		Debug.println("Beginning of the method DcServiceLevel-processDetails");
		long[] longFields = new long[1];
		String[] longStrings = new String[1];
		Object[] objectFields = new Object[1];
		String[] objectStrings = new String[1];
		longFields[0] = serviceLevelCargo.getIndvId();
		longStrings[0] = "Name";
		objectFields[0] = serviceLevelCargo.getEffBeginDt();
		objectStrings[0] = "Effective Begin Date";

		checkIfFilled(longFields,longStrings);
		checkIfFilled(objectFields,objectStrings);

		if(places.length() > 0){
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			placeHolders.add(places.toString());
			errorList.add("20500");
			throw new GenericValidationException(errorList,placeHolders);
		}
		Debug.println("End of the method DcServiceLevel-processDetails");
	}
	
	/**
	 * 	This method will handle condensed history service level details data
	 *  @param collect - VDcCaseIndvDetailsCollection
	 *  @param fromDt
	 * 	@param toDt
	 * 	@param voidsw
	 * 	@return collection - DcLevelOfCareCollection
	 */
	public DcLevelOfCareCollection getHistoryData( VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum ) throws Exception {
		int size = collect.size();
		long[] indivArray = new long[size];
		DcLevelOfCareCollection collection = null;
		DcLevelOfCareCargo[] cargoArray = null;
		ArrayList temp = null;
		Object [] methodArgs = null;
		
		try{
			Debug.println("***** Begin process of getHistoryData() from DcServiceLevelBO *****");
			
			/** loop the individual array */
			for (int i=0;i < size; i++ ) 
				indivArray[i] = collect.getResults(i).getT1IndvId(); 
			
			/** set the query params in an array list for select method */
			temp = new ArrayList();
			// The query receives one argument, a positional list of id array, from date, to date
			// and void switch, so the order of these adds matters.
			temp.add( indivArray );
			temp.add( fromDt );
			temp.add( toDt );
			temp.add( voidsw );
			
			methodArgs = new Object[1];
			methodArgs[0] = temp;
			
			/** get the data from db */
			collection = new DcLevelOfCareCollection();
			cargoArray = (DcLevelOfCareCargo[]) collection.select("findByHistory", methodArgs);
			// The collection used for the select is cleared before it becomes the return value, so
			// only the rows set below are returned.
			collection.clear();
			
			/* Debug */
			Debug.println("***** The Length of  cargoArray from getHistoryData() ===="+cargoArray.length);
			
			/** set the data retrieved to collection */
			if( cargoArray != null && cargoArray.length > 0 )
				collection.setResults( cargoArray );
			
			/* Debug */
			Debug.println("***** End process of getHistoryData() from DcServiceLevelBO *****");
			
			// With no rows the returned collection is empty rather than null.
			return collection;
		}
		catch(Exception te) {
			Debug.println("***** Exception occurred in getHistoryData() from DcServiceLevelBO *****",te);   
			throw te;
		}
		finally {
			// Nulling locals and parameters here does not affect the collection already evaluated
			// for return.
			cargoArray = null;
			cargoArray = null;
			caseNum = null;
			collect = null;
			collection = null;
			fromDt = null;
			indivArray = null;
			methodArgs = null;
			size = 0;
		}
	}
	
	/**
	 * The field and label arrays are parallel: label i is appended for field i, so the label array
	 * must be at least as long, or ArrayIndexOutOfBoundsException is thrown. A char of (char) 0
	 * counts as empty.
	 */
	public void checkIfFilled( char[] charFields, String[] charStrings) throws Exception {
		int size = charFields.length;
		for( int i=0 ; i < size ; i++ )
			if( charFields[i] == (char) 0 ) //ascii value 0 means empty box
				places.append( "," + charStrings[ i ] );
	}

	/**
	 * Zero counts as empty, so a real value of 0 cannot be told apart from a missing one.
	 */
	public void checkIfFilled( long[] longFields, String[] longStrings) throws Exception {
		int size = longFields.length;
		for( int i=0 ; i < size ; i++ )
			if( longFields[i] == 0 ) //value 0 means empty box
				places.append( "," + longStrings[ i ] );
	}

	/**
	 * Only null counts as empty; an empty string passes.
	 */
	public void checkIfFilled( Object[] objectFields, String[] objectStrings) throws Exception {
		int size = objectFields.length;
		for( int i=0 ; i < size ; i++ )
			if( objectFields[i] == null )
				places.append( "," + objectStrings[ i ] );
	}

		/**
		 * Fetches the rows for every individual in the case with the same findIndividualsInCase
		 * query as getSummaryData, but returns the raw array without aligning the case
		 * individuals. Returns null when the collection is null or reports no results.
		 */
		public DcLevelOfCareCargo[] getLoopCountWithIndvList( VDcCaseIndvDetailsCollection caseIndvColl ) throws Exception {
			Debug.println( "Beginning of the method DcServiceLevel-getLoopCountWithIndvList" );
			DcLevelOfCareCargo[] cargoArr = null;
			DcLevelOfCareCollection coll = null;
			long[] indvIdList = null;
			int size = 0;
			Object[] methodArgs = null;
			
			try {
				if( caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
					indvIdList = new long[caseIndvColl.getResultsSize()];
					size = indvIdList.length;
					
					for( int v = 0; v < size; v++ ) {
						indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId(); 
					}
					
					if( indvIdList != null && indvIdList.length > 0 ) {
		                methodArgs = new Object[1];
		                methodArgs[0] = indvIdList;
		                
		                coll = new DcLevelOfCareCollection();
		                cargoArr = ( DcLevelOfCareCargo[] ) coll.select("findIndividualsInCase", methodArgs );
		                coll.clear();
					}
				}
			 	
			}
			catch ( Exception ex) {
				Debug.println( "Exception in the method DcServiceLevel-getLoopCountWithIndvList" + ex );
				throw ex;
			}
			finally {
				Debug.println( "End of the method DcServiceLevel-getLoopCountWithIndvList" );
			}
			
			return cargoArr;
			
		    
		}
		
		/**
	     * This method finds the next records after the given effective begin date;
	     * throws a validation exception if none are found
	     * @param indvID
	     * @param effBeginDt
	     * @param voidSw
	     * @return DcLevelOfCareCollection
	     * @throws Exception
	     */
	    public DcLevelOfCareCollection findByNextRecordForFirstSce( String indvID, Timestamp effBeginDt, Boolean voidSw ) throws Exception {
	    	// indvID must be numeric text, since new Long(String) throws NumberFormatException
	    	// otherwise. The single query argument is a list of individual id, begin date and void
	    	// switch, in that order. An empty result raises message 20504 with no placeholders, so
	    	// callers get either a non-empty collection or the exception.
	    	Debug.println( "***** Begin process of findByNextRecordForFirstSce() from DcServiceLevelBO *****" );
	    	DcLevelOfCareCollection levelCollection = new DcLevelOfCareCollection();
	    	DcLevelOfCareCargo[] cargoArray = null;
	    	ArrayList errorList = null;
	        ArrayList placesList = null;
	    	ArrayList temp = new ArrayList();
	    	temp.add( new Long( indvID ) );
	    	temp.add( effBeginDt );
	    	temp.add( voidSw );
	    	Object [] methodArgs = new Object[1];
	    	methodArgs[0] = temp;
	    	
	    	cargoArray = (DcLevelOfCareCargo[]) levelCollection.select("findByNextRecordForFirstSce", methodArgs);
	    	levelCollection.clear();
	    	
	    	/* Debug */
	    	Debug.println("***** The Length of  cargoArray from findByNextRecordForFirstSce() ===="+cargoArray.length);
	    	
	    	if( cargoArray != null && cargoArray.length > 0 ) {
	    		levelCollection.setResults( cargoArray );
	    		Debug.println( "***** End process of findByNextRecordForFirstSce() from DcServiceLevelBO *****" );
	        	return levelCollection;
	    	}
	    	else {
	    		errorList = new ArrayList();
                placesList = new ArrayList();
                errorList.add("20504");
                levelCollection.setResults( cargoArray );
                throw new GenericValidationException( errorList, placesList );
	    	}
	    }
	    
	    /**
	     * This method finds the next records after the given effective begin date within
	     * the given date range; throws a validation exception if none are found
	     * @param indvID
	     * @param effBeginDt
	     * @param fromDate
	     * @param toDate
	     * @param voidSw
	     * @return DcLevelOfCareCollection
	     * @throws Exception
	     */
	    public DcLevelOfCareCollection findByNextRecordForSeconSce( String indvID, Timestamp effBeginDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw ) throws Exception {
	    	// Same flow as findByNextRecordForFirstSce, except the from date follows the void
	    	// switch and the to date is appended only when non-null. The query therefore receives
	    	// four or five values depending on toDate.
	    	Debug.println( "***** Begin process of findByNextRecordForSeconSce() from DcServiceLevelBO *****" );
	    	DcLevelOfCareCollection levelCollection = new DcLevelOfCareCollection();
	    	DcLevelOfCareCargo[] cargoArray = null;
	    	ArrayList errorList = null;
            ArrayList placesList = null;
	    	ArrayList temp = new ArrayList();
	    	temp.add( new Long( indvID ) );
	    	temp.add( effBeginDt );
	    	temp.add( voidSw );
	    	temp.add( fromDate );
	    	if(toDate!=null){
	    		temp.add( toDate );
	    	}
	    	
	    	Object [] methodArgs = new Object[1];
	    	methodArgs[0] = temp;
	    	
	    	// The query is looked up by this exact string, whose spelling differs from the method
	    	// name.
	    	cargoArray = (DcLevelOfCareCargo[]) levelCollection.select("findByNextRecordForSeconSec", methodArgs);
	    	levelCollection.clear();
	    	
	    	/* Debug */
	    	Debug.println("***** The Length of  cargoArray from findByNextRecordForSeconSce() ===="+cargoArray.length);
	    	
	    	if( cargoArray != null && cargoArray.length > 0 ) {
	    		levelCollection.setResults( cargoArray );
	    		Debug.println( "***** End process of findByNextRecordForSeconSce() from DcServiceLevelBO *****" );
	        	return levelCollection;
	    	}
	    	else {
	    		errorList = new ArrayList();
                placesList = new ArrayList();
                errorList.add("20504");
                levelCollection.setResults( cargoArray );
                throw new GenericValidationException( errorList, placesList );
	    	}
	    }
	    /**
	     * This method finds the previous records before the given effective begin date;
	     * throws a validation exception if none are found
	     * @param indvID
	     * @param effBeginDt
	     * @param voidSw
	     * @return DcLevelOfCareCollection
	     * @throws Exception
	     */
	    public DcLevelOfCareCollection findByPreviousRecordForFirstSce( String indvID, Timestamp effBeginDt, Boolean voidSw ) throws Exception {
	    	// Mirrors findByNextRecordForFirstSce with the previous-record query. An empty result
	    	// raises message 20503 instead of 20504.
	    	Debug.println( "***** Begin process of findByPreviousRecordForFirstSce() from DcServiceLevelBO *****" );
	    	DcLevelOfCareCollection levelCollection = new DcLevelOfCareCollection();
	    	DcLevelOfCareCargo[] cargoArray = null;
	    	ArrayList errorList = null;
            ArrayList placesList = null;
	    	ArrayList temp = new ArrayList();
	    	temp.add( new Long( indvID ) );
	    	temp.add( effBeginDt );
	    	temp.add( voidSw );
	    	Object [] methodArgs = new Object[1];
	    	methodArgs[0] = temp;
	    	
	    	cargoArray = (DcLevelOfCareCargo[]) levelCollection.select("findByPreviousRecordForFirstSce", methodArgs);
	    	levelCollection.clear();
	    	
	    	/* Debug */
	    	Debug.println("***** The Length of  cargoArray from findByPreviousRecordForFirstSce() ===="+cargoArray.length);
	    	
	    	if( cargoArray != null && cargoArray.length > 0 ) {
	    		levelCollection.setResults( cargoArray );
	    		Debug.println( "***** End process of findByPreviousRecordForFirstSce() from DcServiceLevelBO *****" );
	        	return levelCollection;
	    	}
	    	else {
	    		errorList = new ArrayList();
                placesList = new ArrayList();
                errorList.add("20503");
                levelCollection.setResults( cargoArray );
                throw new GenericValidationException( errorList, placesList );
	    	}
	    }
	    /**
	     * This method finds the previous records before the given effective begin date within
	     * the given date range; throws a validation exception if none are found
	     * @param indvID
	     * @param effBeginDt
	     * @param fromDt
	     * @param toDate
	     * @param voidSw
	     * @return DcLevelOfCareCollection
	     * @throws Exception
	     */
	    public DcLevelOfCareCollection findByPreviousRecordForSecondSce( String indvID, Timestamp effBeginDt, Timestamp fromDt, Timestamp toDate, Boolean voidSw ) throws Exception {
	    	// Builds the same four- or five-value list as findByNextRecordForSeconSce and raises
	    	// message 20503 when nothing is found.
	    	Debug.println( "***** Begin process of findByPreviousRecordForSecondSce() from DcServiceLevelBO *****" );
	    	DcLevelOfCareCollection levelCollection = new DcLevelOfCareCollection();
	    	DcLevelOfCareCargo[] cargoArray = null;
	    	ArrayList temp = new ArrayList();
	    	ArrayList errorList = null;
            ArrayList placesList = null;
	    	temp.add( new Long( indvID ) );
	    	temp.add( effBeginDt );
	    	temp.add( voidSw );
	    	temp.add( fromDt );
	    	if(toDate!=null){
	    		temp.add(toDate);
	    	}
	    	Object [] methodArgs = new Object[1];
	    	methodArgs[0] = temp;
	    	cargoArray = (DcLevelOfCareCargo[]) levelCollection.select("findByPreviousRecordForSeconSec", methodArgs);
	    	levelCollection.clear();
	    	
	    	/* Debug */
	    	Debug.println("***** The Length of  cargoArray from findByPreviousRecordForSecondSce() ===="+cargoArray.length);
	    	
	    	if( cargoArray != null && cargoArray.length > 0 ) {
	    		levelCollection.setResults( cargoArray );
	    		Debug.println( "***** End process of findByPreviousRecordForSecondSce() from DcServiceLevelBO *****" );
	        	return levelCollection;
	    	}
	    	else {
	    		errorList = new ArrayList();
                placesList = new ArrayList();
                errorList.add("20503");
                levelCollection.setResults( cargoArray );
                throw new GenericValidationException( errorList, placesList );
	    	}
	    }
	    
	    /**
		 * Gets the level number values from the reference table, each paired with its level type.
		 * @return List - entries of the form "levelType|code"
		 */
		public List loadLevelNumRT() throws Exception{

			ArrayList levelNumList = new ArrayList();
			RefTableData rtd = null;
			String name = null;
			String filtervalue = null;
			String fieldValDelim = ",";
			String typeValues = null;
			StringTokenizer fieldValue = null;

			try {
				// Reads the DCSERVICELEVELNUM reference table with the column filter arguments
				// CVHISTORY and N. The output order follows the iteration order of the returned
				// map.
				Map levelCareData = FwReferenceTableManager.getValuesForColumnFilter(true, "DCSERVICELEVELNUM", "CVHISTORY", "N");
				Iterator keys =levelCareData.keySet().iterator();
				while (keys.hasNext()) {
				   name = (String)keys.next();
				   rtd = new RefTableData();
				   rtd = ((RefTableData)levelCareData.get(name));
				   Debug.println("Code :"+rtd.getRefrTableCode());
				   Debug.println("Desc :"+rtd.getRefrTableDesc());
				   // LEVELTYPE holds comma-separated types, and each token becomes one entry
				   // paired with the row's code. For example, LEVELTYPE "A,B" with code "3" gives
				   // "A|3" and "B|3". A row without LEVELTYPE makes the StringTokenizer
				   // constructor throw NullPointerException, which is logged and rethrown.
				   filtervalue = (String)rtd.refrTableAddiData.get("LEVELTYPE");
				   fieldValue = new StringTokenizer( filtervalue,fieldValDelim );
                   while(fieldValue.hasMoreTokens())
                   {
                   	typeValues = fieldValue.nextToken();
                   	levelNumList.add( typeValues+"|" + rtd.getRefrTableCode() );
                   }
                }	
				return levelNumList;
				
			} 
			catch (Exception e) { 
				Debug.println("Exception occurred in DcServiceLevelBO - loadLevelNumRT ", e);
				throw e;
			}
		} 

		
		/**
		 * Returns true when any field, the begin date or the end date differs from the stored row
		 * with the same primary key. Unlike dataUpdated, it compares all three every time and
		 * leaves isDataChanged untouched. Any exception, including no stored row, gives false.
		 */
		public boolean caseDataUpdated( DcLevelOfCareCargo newCargo ) {
			
			DcLevelOfCareCollection collection = new DcLevelOfCareCollection();
			boolean dataChanged = false;
			boolean beginDateChanged = false;
			boolean endDateChanged = false;
			boolean appDataChanged = false;
			
			try {
				
				DcLevelOfCareCargo cargo = (DcLevelOfCareCargo)newCargo.clone();
				
				collection.setCargo( cargo );
				
				DcLevelOfCareCargo[] cargoArray = (DcLevelOfCareCargo[])collection.select( "findByPrimaryKey" );
				
				appDataChanged = cargo.dataChanged( cargoArray[0] );
				
				DcCommonBO commonBO = new DcCommonBO();
				
				beginDateChanged = commonBO.beginDateChanged( newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt() );
				
				endDateChanged = commonBO.endDateChanged( newCargo.getEffEndDt(), cargoArray[0].getEffEndDt() );
				
				if(appDataChanged || beginDateChanged || endDateChanged ){
					dataChanged = true;
				}
					
				return dataChanged;
			}
			catch( Exception e ) {
				return false;
			}
			
		}
	   
}
