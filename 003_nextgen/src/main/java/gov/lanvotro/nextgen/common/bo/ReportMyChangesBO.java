/*
 * Reads and updates Report My Changes records through the framework collection classes. Each
 * method builds a collection and passes named-query parameters to select. It then either returns
 * the rows in a collection or rewrites them one at a time through setCargo and update. The three
 * fetch methods use the inherited connection when one is set, and they return an empty, never
 * null, collection when nothing matches. The update methods change status codes to 'N' or 'D', or
 * assign an office and worker to case rows, and report whether any row was touched. The two
 * employee lookups return false or 0 without querying on blank input, and failures are logged at
 * level 4 and rethrown as a new exception carrying the original message.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ChangeReportInboxSearchCriteria;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstExtendCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmRqstCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmSubRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmSubRqstExtendCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwStringUtils;

/**
 * This class contains methods for data access in executing Report My Changes business logic
 */
public class ReportMyChangesBO extends AbstractBO {

	 /**
	   * Finds report requests based on search criteria
	   *
	   * @return Collection The RmSubRqstExtend collection built from query results.
	   * @param searchCriteria
	   * @postcondition Returns Collection of RmSubRqst objects
	   */

	public RmSubRqstExtendCollection fetchReportRequestSearchCriteria(
			ChangeReportInboxSearchCriteria searchCriteria) throws Exception {

		// When the inherited connection is set, the collection is built on it so the select runs
		// on that connection; otherwise the default constructor is used.
		RmSubRqstExtendCollection coll = new RmSubRqstExtendCollection();
		coll = (connection == null) ? new RmSubRqstExtendCollection()
				: new RmSubRqstExtendCollection(connection);

		// Populate the Object Array
		Object[] objParams = new Object[1];
		// The whole criteria object is the single query parameter, so the named query reads
		// whichever of its fields it needs.
		objParams[0] = searchCriteria;
				

		try {
			RmSubRqstExtendCargo[] subCargos = (RmSubRqstExtendCargo[] ) coll.select(
					"findByReportReqSearchCriteria", objParams);

			// select hands the rows back as an array, so the buffer is emptied and then loaded
			// with them; with no rows the caller gets an empty collection rather than null.
			coll.clear(); // clear current buffer

			if (subCargos != null && subCargos.length > 0) {
				coll.setResults(subCargos);
			}

		} catch (Exception e) {
			// The new exception carries only the message text, not the original cause or its stack
			// trace.
			log(4, "Exception occured in :: ReportMyChangesBO :: method :: fetchReportRequestSearchCriteria: "+e.getMessage());
			throw new Exception(
					"Exception occured in class :: ReportMyChangesBO :: method :: fetchReportRequestSearchCriteria "
							+ e.getMessage());
		}
		return coll;
	}

	 /**
	   * Finds report requests for a case based on search criteria
	   *
	   * @return Collection The RmSubRqstExtend collection built from query results.
	   * @param searchCriteria
	   * @postcondition Returns Collection of RmSubRqst objects
	   */

	public RmSubRqstExtendCollection fetchReportRequestCaseSearchCriteria(
			ChangeReportInboxSearchCriteria searchCriteria) throws Exception {

		// Same flow as fetchReportRequestSearchCriteria; only the named query differs.
		RmSubRqstExtendCollection coll = new RmSubRqstExtendCollection();
		coll = (connection == null) ? new RmSubRqstExtendCollection()
				: new RmSubRqstExtendCollection(connection);

		// Populate the Object Array
		Object[] objParams = new Object[1];
		objParams[0] = searchCriteria;
						

		try {
			RmSubRqstExtendCargo[] subCargos = (RmSubRqstExtendCargo[] ) coll.select(
					"findByReportReqCaseSearchCriteria", objParams);

			coll.clear(); // clear current buffer

			if (subCargos != null && subCargos.length > 0) {
				coll.setResults(subCargos);
			}

		} catch (Exception e) {
			log(4, "Exception occured in :: ReportMyChangesBO :: method :: fetchReportRequestCaseSearchCriteria: "+e.getMessage());
			throw new Exception(
					"Exception occured in class :: ReportMyChangesBO :: method :: fetchReportRequestCaseSearchCriteria "
							+ e.getMessage());
		}
		return coll;
	}

	/**
	 * Method fetches Change Report details by case number and status code
	 * @param caseNumber
	 * @param statusCode
	 * @return RmSubRqstExtendCollection
	 * @throws Exception 
	 */
	public RmSubRqstExtendCollection fetchByChangeReportsCaseNumber(
			String caseNumber, String statusCode) throws Exception {

		RmSubRqstExtendCollection coll = new RmSubRqstExtendCollection();
		coll = (connection == null) ? new RmSubRqstExtendCollection()
				: new RmSubRqstExtendCollection(connection);

		// Populate the Object Array
		Object[] objParams = new Object[2];
		// Parameter order must match the named query: case number first, then status code.
		objParams[0] = caseNumber;
		objParams[1] = statusCode;

		try {
			RmSubRqstExtendCargo[] subCargos = (RmSubRqstExtendCargo[] ) coll.select(
					"findByChangeReportsCaseNumber", objParams);

			coll.clear(); // clear current buffer

			if (subCargos != null && subCargos.length > 0) {
				coll.setResults(subCargos);
				
			}

		} catch (Exception e) {
			log(4, "Exception occured in :: ReportMyChangesBO :: method :: fetchByChangeReportsCaseNumber: "+e.getMessage());
			throw new Exception(
					"Exception occured in class :: ReportMyChangesBO :: method :: fetchByChangeReportsCaseNumber "
							+ e.getMessage());
		}
		return coll;
	}

	/**
	 * This method updates RmSubRqst, RmRqst and RmRqstCase table records based on given search criteria
	 * 
	 * @param searchCriteria
	 */
	public boolean updateTransfer(ChangeReportInboxSearchCriteria searchCriteria)
			throws ApplicationException {

		// Stays false unless at least one row in one of the three steps is updated, so false means
		// nothing matched.
		boolean transferDone = false;
		
		try {

			RmRqstCaseCollection caseColl = new RmRqstCaseCollection();
			RmRqstCollection rqstColl = new RmRqstCollection();
			RmSubRqstCollection subColl = new RmSubRqstCollection();
			Object[] objParams = new Object[1];
			// When the criteria has no case number, objParams[0] stays null and findByCase
			// receives null.
			if (searchCriteria.getCaseNum() != null) {
				objParams[0] = searchCriteria.getCaseNum();
			}
			// set status_cd 'N' in RM_SUB_RQST table for records having status 'S'
			// Populate the Object Array
			String status = "S";
			// The two status queries are given only this status code, not the case number.
			Object[] statusParams = new Object[1];
			statusParams[0] = status;

			RmSubRqstCargo[] subRqstCargos = (RmSubRqstCargo[] ) subColl.select(
					"findBySubRQSTStatusCds", statusParams);
			if (subRqstCargos != null && subRqstCargos.length > 0) {
				for (int subIdx = 0; subIdx < subRqstCargos.length; subIdx++) {
					// Each row is written alone: the buffer is cleared, given just this cargo, and
					// the collection updates itself, so earlier rows are not written again.
					subColl.clear();
					subRqstCargos[subIdx].setStatusCd('N');
					subColl.setCargo(subRqstCargos[subIdx]);
					subColl.update(subColl);
					transferDone = true;
				}
			}

			// set status_cd 'N' in RM_RQST table for records having status 'S'
			RmRqstCargo[] rqstCargos = (RmRqstCargo[] ) rqstColl.select(
					"findByRQSTStatusCds", statusParams);
			// Same per-row pattern as above, now for the RM_RQST rows found with status 'S'.
			if (rqstCargos != null && rqstCargos.length > 0) {
				for (int rqstIdx = 0; rqstIdx < rqstCargos.length; rqstIdx++) {
					rqstColl.clear();
					rqstCargos[rqstIdx].setStatusCd('N');
					rqstColl.setCargo(rqstCargos[rqstIdx]);
					rqstColl.update(rqstColl);
					transferDone = true;
				}
			}

			// update office num and assigned worker in RM_RQST_CASE for the case
			RmRqstCaseCargo[] caseCargos = (RmRqstCaseCargo[] ) caseColl.select(
					"findByCase", objParams);
			// Case rows are selected by case number alone, so every row returned for the case gets
			// the same office and assignee.
			if (caseCargos != null && caseCargos.length > 0) {
				for (int caseIdx = 0; caseIdx < caseCargos.length; caseIdx++) {
					caseColl.clear();
					// An office number of 0 or less leaves the row's office unchanged, while the
					// assignee is always overwritten and a null worker id clears it. For example,
					// officeNum 0 with a null worker keeps the office but unassigns the case.
					if (searchCriteria.getOfficeNum() > 0) {
						caseCargos[caseIdx].setOfficeNum(searchCriteria
								.getOfficeNum());
					}
					if (searchCriteria.getWorkerUserId() != null) {
						caseCargos[caseIdx].setAssignedTo(searchCriteria
								.getWorkerUserId());
					} else {
						caseCargos[caseIdx].setAssignedTo(null);
					}
					caseColl.setCargo(caseCargos[caseIdx]);
					caseColl.update(caseColl);
					transferDone = true;
				}
			}

		} catch (Exception e) {
			log(4, "Exception occured in :: ReportMyChangesBO :: method :: updateTransfer: "+e.getMessage());
			// Any exception from the collections is wrapped into ApplicationException to match
			// this method's throws clause.
			throw new ApplicationException(
					"Exception occured in class :: ReportMyChangesBO :: method :: updateTransfer "
							+ e.getMessage());
		}

		return transferDone;
	}

	/**
	 * This method ignores RMC tracks by updating status code to 'D' in
	 * RmSubRqst table, and in RmRqst table for duplicate tracks of the case
	 * 
	 * @param searchCriteria
	 * @param caseOrApplicationNumber
	 * @param rmcSeqNums
	 * @throws Exception 
	 * 
	 */
	public boolean updateDispose(String searchCriteria, String caseOrApplicationNumber, String rmcSeqNums) 
			throws Exception {
		boolean disposeDone = false;
			try {
				RmSubRqstCollection subColl = new RmSubRqstCollection();
				RmRqstCollection rqColl = new RmRqstCollection();
				// A null or empty searchCriteria skips all work and returns false.
				if(searchCriteria != null && searchCriteria.length()>0){
					// Both lists arrive '~'-separated with a trailing '~'; for example, "11~12~"
					// becomes "11,12," and the substring below gives "11,12". rmcSeqNums must be
					// non-null here, and an empty list makes substring(0, -1) throw, which the
					// catch below wraps.
					String searchStr = searchCriteria.replaceAll("~", ",");
					String searchSeqNums = rmcSeqNums.replaceAll("~", ",");
					
					// Populate the Object Array, dropping the trailing separator
					Object[] objParams = new Object[2];
					objParams[0] = searchStr.substring(0, searchStr.length()-1);					
					objParams[1] = searchSeqNums.substring(0, searchSeqNums.length()-1);
					
					// Rows found by the track ids and sequence numbers are marked 'D' one at a
					// time, using the same clear, setCargo and update cycle as the other writers.
					RmSubRqstCargo[] trackCargos = (RmSubRqstCargo[] ) subColl.select("findByTrackIds", objParams);			
					if(trackCargos.length >0) {
						for(int subIdx = 0; subIdx < trackCargos.length; subIdx++) {
							subColl.clear();	
							if(trackCargos[subIdx] != null){
								log(6,"UPDATING table RM_SUB_RQST  for the track :: "+ trackCargos[subIdx].getRmcTrackId() +" :: to Disposed/Ignored .");					
								trackCargos[subIdx].setStatusCd('D');
								subColl.setCargo(trackCargos[subIdx]);
								subColl.update(subColl);
							}
							// Set for every returned entry, including null entries that are
							// skipped without an update.
							disposeDone = true;							
						}
					}
					
					// Populate the Object Array
					Object[] caseParams = new Object[1];
					// Long.valueOf throws NumberFormatException for a non-numeric case or
					// application number, and the catch turns it into a plain Exception.
					caseParams[0] = Long.valueOf(caseOrApplicationNumber);					
					
					// Check if any duplicate track for the criteria
					RmSubRqstExtendCargo[] subRqstExtends = (RmSubRqstExtendCargo[] ) subColl.select("findTrackStatusByCaseNum",caseParams);
					if(subRqstExtends.length > 0) {
						for(int extendIdx = 0; extendIdx < subRqstExtends.length; extendIdx++) {							
							String startedFlag 		= subRqstExtends[extendIdx].getNewStartedFlag();					
							String processedFlag	= subRqstExtends[extendIdx].getProcessedFlag();
							String ignoredFlag		= subRqstExtends[extendIdx].getIgnoredFlag();
							String duplicateFlag	= subRqstExtends[extendIdx].getDuplicateFlag();
							// Only a track flagged duplicate ('Y', in any letter case) with its
							// started, processed and ignored flags all null has its RM_RQST rows
							// marked 'D'. Any non-null flag, even an empty string, excludes the
							// track.
							if("Y".equalsIgnoreCase(duplicateFlag) && startedFlag == null && processedFlag == null && ignoredFlag == null){
								// get track id and query RM_RQST table by track_id
								Object[] trackParams = new Object[1];
								// The single track id is passed in its decimal string form.
								trackParams[0] = Long.toString(subRqstExtends[extendIdx].getRmcTrackId());	
								RmRqstCargo[] rqstCargos = (RmRqstCargo[] ) rqColl.select("findByTrackIds", trackParams);
								if(rqstCargos.length >0) {
									for(int rqstIdx = 0; rqstIdx < rqstCargos.length; rqstIdx++) {
										rqColl.clear();
										if(rqstCargos[rqstIdx] != null){
											log(6," UPDATING table RM_RQST  for the track :: "+ subRqstExtends[extendIdx].getRmcTrackId() +" :: to Disposed/Ignored .");		
											rqstCargos[rqstIdx].setStatusCd('D');
											rqColl.setCargo(rqstCargos[rqstIdx]);
											rqColl.update(rqColl);
										}
										disposeDone = true;
									}
								}								
							}						
							
						}
					}				
				}

			} catch(Exception e) {
				log(4, "Exception occured in :: ReportMyChangesBO :: method :: updateDispose: "+e.getMessage());
				throw new Exception("Exception occured in class :: ReportMyChangesBO :: method :: updateDispose "+e.getMessage()); 	
			}

		return disposeDone;
	}

	/**
	 * Method assigns caseworker and office to unassigned RmRqstCase records of the case
	 * @param searchCriteria
	 * @return boolean
	 * @throws Exception 
	 */
	public boolean synchronizedUpdateTransfer(
			ChangeReportInboxSearchCriteria searchCriteria) throws Exception {		
			// Starts true and is never set to false, so the method returns true whenever it does
			// not throw, even when no row changed.
			boolean transferDone = true;
		try {
			RmRqstCaseCollection caseColl = new RmRqstCaseCollection();
		
			Object[] objParams = new Object[1];
			if (searchCriteria.getCaseNum() != null) {
				objParams[0] = searchCriteria.getCaseNum();
			}
			RmRqstCaseCargo[] caseCargos = (RmRqstCaseCargo[] ) caseColl.select(
					"findByCase", objParams);
			if (caseCargos.length >0) {
				for (int caseIdx = 0; caseIdx < caseCargos.length; caseIdx++) 				{
					// Only rows with no assignee (null or empty) are touched; rows that are
					// already assigned keep their office and worker.
					if(caseCargos[caseIdx].getAssignedTo() == null || 
							caseCargos[caseIdx].getAssignedTo().equalsIgnoreCase("")) {
						caseColl.clear();
						if (searchCriteria.getOfficeNum() > 0) {
							log(6," Assigning the track :: "+ caseCargos[caseIdx].getRmcTrackId() +" :: to Office ::"+ searchCriteria.getOfficeNum());			
							caseCargos[caseIdx].setOfficeNum(searchCriteria
									.getOfficeNum());
						}
						// Unlike updateTransfer, a null worker id leaves the assignee as it was
						// instead of clearing it.
						if (searchCriteria.getWorkerUserId() != null) {
							log(6," Assigning the track :: "+ caseCargos[caseIdx].getRmcTrackId() +" :: to Worker ::"+ searchCriteria.getWorkerUserId());			
							caseCargos[caseIdx].setAssignedTo(searchCriteria
									.getWorkerUserId());
						}
						caseColl.setCargo(caseCargos[caseIdx]);
						// The buffer is cleared only for rows being updated, so each update writes
						// just that one row.
						caseColl.update(caseColl);
					}
					
				}
			}
			
		} catch (Exception e) {
			log(4, "Exception occured in :: ReportMyChangesBO :: method :: synchronizedUpdateTransfer: "+e.getMessage());
			throw new Exception("Exception occured in class :: ReportMyChangesBO :: method :: synchronizedUpdateTransfer "+e.getMessage());
		}		
		return transferDone;
	}
	
	/** This method gives us information 
	* about whether employee exists in office or not
	* It takes two parameters 
	* @param officeNum
	* @param empNum
	**/
	
	public boolean  isEmployeeExistsInOffice(String officeNum, long empNum)
	throws ApplicationException {
		
		
		boolean isExist = false;
		
		
		// A blank office number or an employee number of 0 returns false without running a query.
		if (FwStringUtils.isNotEmpty(officeNum)  &&
	        		empNum != 0 ){
			
	    	
			MoEmployeeOfficesCollection moEmployeeOfficesCollection = new MoEmployeeOfficesCollection();
			MoEmployeeOfficesCargo moEmployeeOfficesCargo = new MoEmployeeOfficesCargo();
			MoEmployeeOfficesCargo[] moEmployeeOfficesCargos = null;	        							
						
			// Long.parseLong runs outside the try, so a non-numeric office number throws
			// NumberFormatException straight to the caller.
			moEmployeeOfficesCargo.setOfficeNum(Long.parseLong(officeNum));
			moEmployeeOfficesCargo.setEmpId(empNum);
			
			// The lookup takes its criteria from this cargo, which is why select is called with
			// the query name alone.
			moEmployeeOfficesCollection.setCargo(moEmployeeOfficesCargo);

			try {
				moEmployeeOfficesCargos = 
					(MoEmployeeOfficesCargo[]) moEmployeeOfficesCollection.select("findEmpInfoByOfficeNum");
				
				// One or more matching rows means the employee belongs to the office.
				if (null != moEmployeeOfficesCargos && moEmployeeOfficesCargos.length > 0 ) {
					log(6," ReportMyChangesBO :: method :: isEmployeeExistsInOffice:  TRUE ");
					isExist = true;	
				}
			} catch (ApplicationException e) {
				log(4, "Exception occured in :: ReportMyChangesBO :: method :: isEmployeeExistsInOffice: "+e.getMessage());
				throw new ApplicationException("Exception occured in class :: ReportMyChangesBO :: method :: isEmployeeExistsInOffice "+e.getMessage());
			} catch (FrameworkException e) {
				log(4, "Exception occured in :: ReportMyChangesBO :: method :: isEmployeeExistsInOffice: "+e.getMessage());
				throw new ApplicationException("Exception occured in class :: ReportMyChangesBO :: method :: isEmployeeExistsInOffice "+e.getMessage());
			}
				
		}
		
		return isExist;
	}
		
	/** This method gives us information 
	* about employee id for the given worker user id
	* It takes a parameter 
	* @param userId
	**/
	
	public long fetchEmpIdByUserId(String userId ) throws ApplicationException {
		long empId = 0;
			
		// A blank user id, or a user id with no match, yields 0.
		if(FwStringUtils.isNotEmpty(userId)){
			MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();		
			MoEmployeesCargo[] moEmployeesCargos = null;
					
			moEmployeesCargo.setUserId(userId);
			moEmployeesCollection.setCargo(moEmployeesCargo);
			
			try {
				moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findEmployeeByUserId");
				if(null != moEmployeesCargos && moEmployeesCargos.length >0) {
				log(6," ReportMyChangesBO :: method :: fetchEmpIdByUserId: empId :: "+ moEmployeesCargos[0].getEmpId());
					// When several rows match, the first row's employee id is returned.
					empId = moEmployeesCargos[0].getEmpId();
				}
			} catch (ApplicationException e) {
				log(4, "Exception occured in :: ReportMyChangesBO :: method :: isEmployeeExistsInOffice: "+e.getMessage());
				throw new ApplicationException("Exception occured in class :: ReportMyChangesBO :: method :: fetchEmpIdByUserId "+e.getMessage());
			}catch (FrameworkException e) {
				log(4, "Exception occured in :: ReportMyChangesBO :: method :: isEmployeeExistsInOffice: "+e.getMessage());
				throw new ApplicationException("Exception occured in class :: ReportMyChangesBO :: method :: fetchEmpIdByUserId "+e.getMessage());
			}

			
		}
		
		return empId;
	}
	
	
	
	
	
}//End of class ReportMyChangesBO
