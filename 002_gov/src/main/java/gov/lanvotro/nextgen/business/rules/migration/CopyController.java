/*
 * Finds eligibility rows in a case that share a trace id, gives every row after the first of each
 * trace id a new id from a database sequence, then clones those rows with their child records and
 * inserts them. main opens one connection with auto-commit off and calls callCopyProcess, which
 * runs readEdEligibility and then copyProcessByCaseNum. copyProcessByCaseNum builds one case at a
 * time in edEligCaseMap and flushes each finished case through copyAndWriteChildRecords,
 * filterEdEligCargos and writeEligDetail. All inserts share the one connection and are committed
 * once at the end, while a savepoint per record lets a failed record be undone on its own.
 */
package gov.lanvotro.nextgen.business.rules.migration;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.custom.EdEligibilityDAO;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ConnectionManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
* This Class Controls the file writing : write edEligibility and its children records
*/
public class CopyController
{
	/**
	 * This map holds edEligibility records per Case.
	 * After every Case the map will be cleared.
     */
	private Map edEligCaseMap = new HashMap();
	/**
	 * Used by every query and insert in this class; main turns auto-commit off, so the savepoints
	 * in writeEligDetail and the final commit in main decide what reaches the database.
	 */
	private Connection conn = null;
	/**
	 * Receives the count of rows read and one line per record, written before that record's insert
	 * is tried.
	 */
	private OutFileWriter logFile = null;
	/**
	 * Receives the identifying fields of each record whose insert failed, through writeToErrorLog.
	 */
	private OutFileWriter errorLog = null;
    /**
     * Receives exception messages and the number of each case as it is flushed.
     */
    private OutFileWriter errorTraceFile = null;
    
    
	/**
	 * Only stores the connection and writers; main opens the files with startFile before passing
	 * them in.
	 */
	public CopyController(Connection connection,OutFileWriter log,OutFileWriter erLog,OutFileWriter erTraceLog) {
		conn = connection;
		logFile = log;
		errorLog = erLog;
		errorTraceFile = erTraceLog;
	}

	/**
	 * This method reads the edEligibility records ordered by Case and
	 *  puts them in a list.
	 *
	 * @param startCaseNum  Start Case Number if not 0.
	 * @param endCaseNum    End Case Number if not 0.
	 *
	 * @throws Exception    Thows exception if anything goes wrong while
	 *                      reading records from database.
	 */
	private List readEdEligibility(long startCaseNum , long endCaseNum) throws Exception {
		PreparedStatement statement  =null;
		ResultSet rs = null;
		List edEligList = new ArrayList();
		StringBuffer sSQL = new StringBuffer();

		EdEligibilityDAO edEligDAO = new EdEligibilityDAO();
		EdEligibilityCargo edRSEligCargo = null;

		try {
			sSQL.append("Select ed.*,ed.rowid ");
			sSQL.append(" from ed_eligibility ed where ed.case_num > 0  ");
			// The range applies only when both bounds are nonzero, and callCopyProcess passes 0
			// for a missing argument, so no arguments, or a single zero bound, add no range; for
			// example 100 and 200 add between 100 and 200, inclusive at both ends.
			if(startCaseNum != 0 && endCaseNum != 0) {
				sSQL.append(" and ed.case_num  between " + startCaseNum );
				sSQL.append(" and " +endCaseNum);
			}
				// Rows are also limited to a fixed list of case numbers, whether or not a range
				// was given.
				sSQL.append(" and case_num in (1010087021,1010091828,1010077687,1010105736,1010184382,1010134962,1010113887,");
			sSQL.append("1010147907,1010164259)");
			// Only rows that are not voided and whose current eligibility indicator is one of four
			// codes are taken.
			sSQL.append(" and ed.current_elig_ind in('A','C','R','W') and ed.void_sw = 'N' and ed.edg_trace_id in ");
			sSQL.append("  (select ed1.edg_trace_id from ed_eligibility ed1 where ed1.case_num = ed.case_num ");
			sSQL.append("   and ed1.edg_num = ed.edg_num and ed1.program_cd = ed.program_cd) ");
			// Sorting by case_num is required because copyProcessByCaseNum starts a new case when
			// a lookup misses, so rows of one case must be adjacent; the first row read for a
			// trace id is the one filterEdEligCargos keeps, and within one edg_num that is the row
			// with the highest edg_create_seq.
			sSQL.append("    order by ed.case_num,ed.edg_num,ed.edg_trace_id,ed.edg_create_seq desc ");
			
			statement = conn.prepareStatement( sSQL.toString() );
			rs = statement.executeQuery();
			
			while ( rs.next() ){
				//Instantiate new edEligibility Cargo and set values from resultSet.
				edRSEligCargo = new EdEligibilityCargo();
				// The DAO fills a fresh cargo from the current row, so each list entry is a
				// separate object.
				edEligDAO.getRowFromResultSet(edRSEligCargo, rs);
				edEligList.add(edRSEligCargo);

			}

			rs.close();
			statement.close();
		}catch (Exception e)
		{
			// The message goes to both the framework log and the trace file and is rethrown, so
			// the run stops before any record is written.
			EDBCLogger.log("edbc", 7, e.getMessage());
			errorTraceFile.writeToFile(e.getMessage());			
			throw e;
		}

		logFile.writeToFile("Total Number of EdEligibility records to be corrected:" + edEligList.size());

		return edEligList;
	}

	/**
	 * This is Main processing method which writes the list in
	 * map per Case. And or one edEligibilty has more then one
	 * edg_trace_id then this meethod make them as unique and write
	 * it to the new map.
	 *
	 * @param edEligList    List of EdEligibility
	 *
	 * @throws Exception throws if anything go wrong.
	 */
	private void copyProcessByCaseNum(List edEligList) throws Exception{
		List edEligDetailsCargoList = null;
		EdEligibilityCargo edEligCargo = null;
		List edEligTraceIdList = new ArrayList();
		Map edEligTraceIdMap = new HashMap();
		long tempCaseNum = 0;
		int i = 0 ;
		int iEdEligLen = 0 ;

		iEdEligLen = edEligList.size();
		try {

			for ( i=0; i< iEdEligLen ;i++ )
			{
				// edEligCaseMap maps a Long case number to a map from Long trace id to the list of
				// cargos with that id, and it is cleared after each flush, so it holds at most one
				// case; rows of case 10 with trace ids 5, 5 and 7 build {10: {5: [r1, r2], 7:
				// [r3]}}.
				edEligCargo = (EdEligibilityCargo)edEligList.get(i);
				//if edEligCAse is alrady exists in the map then
				//Get the List associated with this EdEligibilityCargo.
				edEligTraceIdMap =(HashMap) edEligCaseMap.get(Long.valueOf(String.valueOf(edEligCargo.getCaseNum())));
				
				// A hit means the row continues the case being built; its reference trace id is
				// set to its own trace id before filterEdEligCargos may replace the trace id, so a
				// copied row still records the id it came from.
				if ( edEligTraceIdMap != null ) {
					// set the Refrence ID
					edEligCargo.setReferenceEdgTraceId(edEligCargo.getEdgTraceId());

					if (null != edEligTraceIdList)
					{
						edEligDetailsCargoList.add(edEligCargo);
					}					
					
					//get the list of edgTraceId and add to map.
					edEligTraceIdList =(ArrayList)edEligTraceIdMap.get(Long.valueOf(String.valueOf(edEligCargo.getEdgTraceId())));					
					if ( edEligTraceIdList != null ) {
						// Add the edEligCargo to the list and put it in the map.
						edEligTraceIdList.add(edEligCargo);
						edEligTraceIdMap.put(Long.valueOf(String.valueOf(edEligCargo.getEdgTraceId())),edEligTraceIdList);							
					}else {
						//if the edgTraceId is not exists then add it to map.
						edEligTraceIdList = new ArrayList();
						edEligTraceIdList.add(edEligCargo);
						edEligTraceIdMap.put(Long.valueOf(String.valueOf(edEligCargo.getEdgTraceId())),edEligTraceIdList);							
					}
					
					// put the case in edEligCaseMap.
					edEligCaseMap.put(Long.valueOf(String.valueOf(edEligCargo.getCaseNum())),edEligTraceIdMap);
										

					//Write last record.
					if ( i == iEdEligLen - 1 && tempCaseNum != 0) {
						// The last row of the whole list is followed by no case change that would
						// trigger a flush, so the current case is written here.
						try {
							copyAndWriteChildRecords();							
						}catch(Exception e) {
							// A failed case is only logged, so the remaining cases still run, and
							// the map is cleared either way.
							errorTraceFile.writeToFile(e.getMessage());							
						}
						edEligCaseMap.clear();
					}
				}else {
					// A lookup miss means a new case; tempCaseNum is 0 only before the first row,
					// since the query keeps case_num > 0, so the previous case is flushed only
					// when one exists.
					if (tempCaseNum != 0)
					{
						try {
							copyAndWriteChildRecords();							
						}catch(Exception e) {
							errorTraceFile.writeToFile(e.getMessage());							
						}
						edEligCaseMap.clear();
					}

					//Create New Instances.
					edEligDetailsCargoList = new ArrayList();
					if (edEligTraceIdList != null)
					{
					   edEligTraceIdList.clear();
					}

					edEligTraceIdList = new ArrayList();
					edEligTraceIdMap = new HashMap();

					// The first row of a case becomes index 0 of its trace id list, so
					// filterEdEligCargos leaves it unchanged.
					edEligCargo.setReferenceEdgTraceId(edEligCargo.getEdgTraceId());
					edEligDetailsCargoList.add(edEligCargo);
					edEligTraceIdList.add(edEligCargo);
					edEligTraceIdMap.put(Long.valueOf(String.valueOf(edEligCargo.getEdgTraceId())),edEligTraceIdList);										
					edEligCaseMap.put(Long.valueOf(String.valueOf(edEligCargo.getCaseNum())),edEligTraceIdMap);
				}
				// Only needs to turn nonzero after the first row; the case change itself is found
				// by the map lookup.
				tempCaseNum = edEligCargo.getCaseNum();
			} // end of for loop.
		}catch(Exception e ) {
			// Any failure outside a flush is logged and rethrown, ending the run before the commit
			// in main.
			EDBCLogger.log("edbc", 7, e.getMessage());
			errorTraceFile.writeToFile(e.getMessage());						
			throw e;
		}
	} // end of method

	
	/**
	 * This method populates EdEligibilityCargo from resultset.
	 *
	 * @param row
	 * @param rs
	 */
	private void getRowFromResultSet(EdEligibilityCargo row, ResultSet rs) throws Exception {
		 row.setEdgNum(rs.getLong("EDG_NUM"));
		 row.setCaseNum(rs.getLong("CASE_NUM"));
		 row.setProgramCd(rs.getString("PROGRAM_CD"));
		 row.setEdgTraceId(rs.getLong("EDG_TRACE_ID"));		
	}
	
	/**
	 * This method writes all records passed to it.
	 *
	 * @param eligDetailArr the EligDetail records to write.
	 * @param caseNum records are written per caseNum.
	 *
	 * @throws Exception
	 */
	private void writeEligDetail(EligDetail[] eligDetailArr, long caseNum) throws Exception {
		int i =0;
		int ilen = 0;
		EligDetail eligDetail = null;
		EdEligibilityCargo tempEdEligCargo = null;
		// This buffer is reset for each record, so each log write holds only that record's line.
		StringBuffer sRecsInserted = new StringBuffer();

		try {
			// One writer per case, built on the shared connection so its inserts join the same
			// transaction.
			EligDetailWriter eligDetailWriter = new EligDetailWriter(caseNum,conn);
			ilen = eligDetailArr.length;
			for ( i =0;i < ilen;i++ ) {
				eligDetail =  eligDetailArr[i];				
				// Only the first EdEligibilityCargo of each detail is used, both for the log line
				// and for the error log.
				tempEdEligCargo = eligDetail.getEdEligibilityCargo()[0];
				sRecsInserted.setLength(0);

				// Logs case, edg number, program, type of assistance, the reference trace id and
				// the new trace id before the insert, so a record shows here even if its insert
				// later fails.
				sRecsInserted.append(tempEdEligCargo.getCaseNum() + " "+ tempEdEligCargo.getEdgNum());
				sRecsInserted.append(tempEdEligCargo.getProgramCd() + " "+ tempEdEligCargo.getTypeOfAssistanceCd());
				sRecsInserted.append(tempEdEligCargo.getReferenceEdgTraceId() + " " +tempEdEligCargo.getEdgTraceId());
				sRecsInserted.append("\n");
				logFile.writeToFile(sRecsInserted.toString());
				// Marks the state before this record; on any failure the catch rolls back to it,
				// undoing this record's parent and child inserts while earlier records stay in the
				// uncommitted transaction.
				Savepoint savepoint = conn.setSavepoint();
				try {
					// The insert flag is false only for the parent write and true for every child
					// write after it.
					eligDetailWriter.setRecordInsertFlag(false);
					
					 eligDetailWriter.writeEdEligibility(eligDetail);
					 	eligDetailWriter.setRecordInsertFlag(true);
					 	
					//write only those records where cargo is not null!!!!!
					if(eligDetail.getEdIndvEligibilityCargo() != null){								
						eligDetailWriter.writeEdIndvEligibility(eligDetail);
					}					
					if(eligDetail.getEdEligNoticeReasonsCargo() != null){								
						eligDetailWriter.writeEdEligNoticeReasons(eligDetail);
					}					
					if(eligDetail.getEdIndvNoticeReasonsCargo() != null){								
						eligDetailWriter.writeEdIndvNoticeReasons(eligDetail);
					}					
					if(eligDetail.getEdIndvDateSpecificCargo() != null){								
						eligDetailWriter.writeEdIndvDateSpecific(eligDetail);
					}	
					if(eligDetail.getEdEligRscBudgetCargo() != null){								
						eligDetailWriter.writeEdEligRscBudget(eligDetail);
					}	
					if(eligDetail.getEdIndvRscBudgetCargo() != null){								
						eligDetailWriter.writeEdIndvRscBudget(eligDetail);
					}	
					if(eligDetail.getEdIndvRscDtlsCargo() != null){								
						eligDetailWriter.writeEdIndvRscDtls(eligDetail);
					}	
					if(eligDetail.getEdIndvPenaltiesCargo() != null){								
						eligDetailWriter.writeEdIndvPenalties(eligDetail);
					}	
					if(eligDetail.getEdIndvApplIncBudgetCargo() != null){								
						eligDetailWriter.writeEdIndvApplIncBudget(eligDetail);
					}
					
					if(eligDetail.getEdEligTanfBudgetCargo() != null){								
						eligDetailWriter.writeEdEligTanfBudget(eligDetail);
					}
					
					if(eligDetail.getEdIndvTanfBudgetCargo() != null){								
						eligDetailWriter.writeEdIndvTanfBudget(eligDetail);
					}
					
					if(eligDetail.getEdEligFmaBudgetCargo() != null){								
						eligDetailWriter.writeEdEligFmaBudget(eligDetail);
					}
					
					if(eligDetail.getEdIndvFmaBudgetCargo() != null){								
						eligDetailWriter.writeEdIndvFmaBudget(eligDetail);
					}
					
					if(eligDetail.getEdEligIhfsBudgetCargo() != null){								
						eligDetailWriter.writeEdEligIhfsBudget(eligDetail);
					}
					
					if(eligDetail.getEdEligTlcBudgetCargo() != null){								
						eligDetailWriter.writeEdEligTlcBudget(eligDetail);
					}
					
					if(eligDetail.getEdEligMeBudgetCargo() != null){								
						eligDetailWriter.writeEdEligMeBudget(eligDetail);
					}
					
					if(eligDetail.getEdEligUnIncDtlsCargo() != null){								
						eligDetailWriter.writeEdEligUnIncDtls(eligDetail);
					}
					
					
					if(eligDetail.getEdEligLtcAllowanceCargo() != null){								
						eligDetailWriter.writeEdEligLtcAllowance(eligDetail);
					}
					
					if(eligDetail.getEdEligLtcCopayBudgetCargo() != null){								
						eligDetailWriter.writeEdEligLtcCopayBudget(eligDetail);
					}
					
					if(eligDetail.getEdEligLtcDeemedBudgetCargo() != null){								
						eligDetailWriter.writeEdEligLtcDeemedBudget(eligDetail);
					}
					
					if(eligDetail.getEdIndvMeBudgetCargo() != null){								
						eligDetailWriter.writeEdIndvMeBudget(eligDetail);
					}
					
					if(eligDetail.getEdIndvLtcPendingReasonCargo() != null){								
						eligDetailWriter.writeEdIndvLtcPendingReason(eligDetail);
					}
					
					
					if(eligDetail.getEdIndvPnaDtlsCargo() != null){								
						eligDetailWriter.writeEdIndvPnaDtls(eligDetail);
					}
					
					if(eligDetail.getEdIndvAaDtlsCargo() != null){								
						eligDetailWriter.writeEdIndvAaDtls(eligDetail);
					}
					
					if(eligDetail.getEdEligFsBudgetCargo() != null){								
						eligDetailWriter.writeEdEligFsBudget(eligDetail);
					}
					
					if(eligDetail.getEdIndvFsBudgetCargo() != null){								
						eligDetailWriter.writeEdIndvFsBudget(eligDetail);
					}
					
					if(eligDetail.getEdEligOverrideCargo() != null){								
						eligDetailWriter.writeEdEligOverride(eligDetail);
					}
					
					if(eligDetail.getEdIndvCountersCargo() != null){								
						eligDetailWriter.writeEdIndvCounters(eligDetail);
					}
			
					if(eligDetail.getEdEligOtgpBudgetCargo() != null){								
						eligDetailWriter.writeEdEligOtgpBudget(eligDetail);
					}

				}catch ( Exception e){
					// Records the failed record in the error log and goes on to the next detail.
					conn.rollback(savepoint);
					  writeToErrorLog(tempEdEligCargo);					 
					errorTraceFile.writeToFile(e.getMessage());					 
				}
			}
		}catch (Exception  e) {
							// Failures outside the per-record block, such as building the writer,
							// are logged without rethrowing, so copyAndWriteChildRecords moves on
							// to the next case.
							writeToErrorLog(tempEdEligCargo);			
							errorTraceFile.writeToFile(e.getMessage());			
		}
	} // end of method

	/**
	 * This method reads the map and call writeEligDetail method to write those records.
	 *
	 * @throws Exception if anything goes wrong
	 */
	private void copyAndWriteChildRecords() throws Exception {
		EligDetail[] eligDetailArr = null;
		Long caseNum = null;
		List alFilEdElig = new ArrayList();
		Map edEligTraceMap = null;
		EdCopyUtil edCopyUtil = null;
		try {
					
			// Loops over every case in the map, although copyProcessByCaseNum calls this with one
			// case at a time.
			Set se = edEligCaseMap.keySet();
			Iterator it = se.iterator();					
			// This array is replaced by the result of cloneCopyEligDetail for each case.
			eligDetailArr = new EligDetail[se.size()]; 
			// The shared EdCopyUtil instance is given the same connection before any clone is
			// made.
			edCopyUtil  = EdCopyUtil.getInstance();
			edCopyUtil.setConnection(conn);
			while ( it.hasNext() ) {
				
				caseNum = (Long)it.next();	
				errorTraceFile.writeToFile("CASENUMBER:" + caseNum);		
				edEligTraceMap =(HashMap) edEligCaseMap.get(caseNum);
				try {
					// Only rows given new trace ids are cloned and written; the first row of each
					// trace id is left as it is.
					alFilEdElig = filterEdEligCargos(edEligTraceMap);
					//write the Records.
					eligDetailArr = edCopyUtil.cloneCopyEligDetail(caseNum,alFilEdElig,errorTraceFile);					
					writeEligDetail(eligDetailArr,caseNum);
				}catch ( Exception e ) {
										
					// A failing case is logged and the loop continues with the next.
					errorTraceFile.writeToFile(e.getMessage());					
				}
						
			}
		}catch ( Exception e ) {
			// The rethrow reaches copyProcessByCaseNum, which logs it and goes on with the
			// following cases.
			errorTraceFile.writeToFile(e.getMessage());
			EDBCLogger.log("edbc",7,e.getMessage());
			throw e;
		}
	}
	
	
	/**
	 * Collects every record after the first one of each edg_trace_id
	 * and gives each of them a new edg_trace_id.
	 */
	private List filterEdEligCargos(Map aEdEligTraceMap)throws Exception {
		int i = 0;
		int ilen = 0;
		EdEligibilityCargo edEligCargo = null;
		List alFilEdElig = new ArrayList();
		Long edgTraceId = null;
		List alEdElig = new ArrayList();
		
		try {
			Set se = aEdEligTraceMap.keySet();
			Iterator it = se.iterator();					
			
			while ( it.hasNext() ) {
				
					// HashMap key order is unspecified, so the returned list groups rows by trace
					// id in no fixed order.
					edgTraceId =(Long)it.next();	
					
					alEdElig = (ArrayList)aEdEligTraceMap.get(edgTraceId);
			
					ilen = alEdElig.size();		
					
					for ( i=0; i < ilen;i++ )	
					{
						edEligCargo = (EdEligibilityCargo) alEdElig.get(i);
						// Index 0 keeps its id; for a list [r1, r2, r3] under id 5, r2 and r3 are
						// returned with fresh sequence values while r1 keeps 5.
						if ( i != 0 ) {
							// Each call draws a new sequence value, so every moved row gets a
							// distinct id.
							edEligCargo.setEdgTraceId(getNextEdgTraceId());					
							alFilEdElig.add(edEligCargo);
						}
					}
			}
		}catch( Exception e ) {			
				errorTraceFile.writeToFile(e.getMessage());			
				throw e;
		}
		return alFilEdElig;
	}
	
	
	 /**
	  * Fetches the next value of ED_ELIGIBILITY_4SQ with one query per call on the shared
	  * connection; sequence values are not given back by a rollback, so a record rolled back in
	  * writeEligDetail still uses up its ids.
	  */
	 private long getNextEdgTraceId() throws Exception 
	{
		long lEDG_TRACEID = 0;		
		PreparedStatement statement = null;
		ResultSet rs = null; 
		
		try {
			statement = conn.prepareStatement("select ED_ELIGIBILITY_4SQ.nextval newEDGTRACEID from dual");   	  
			rs = statement.executeQuery();   
		
			// Selecting nextval from dual yields one row, so the result of next() is not checked.
			rs.next();
			lEDG_TRACEID = rs.getLong("newEDGTRACEID");
		
			 rs.close();
			 statement.close();
		}catch ( Exception e ) {
			EDBCLogger.log("edbc",7,e.getMessage());
			throw e;
		}
	  
		return lEDG_TRACEID;
	}
	 
	/**
	 * This is calling method for all copy process.
	 *
	 * @param sStartCaseNum
	 * @param sEndCaseNum
	 *
	 * @throws Exception thows exception if anything goes wrong.
	 */
	private void callCopyProcess(String sStartCaseNum, String sEndCaseNum) throws Exception {
		List edEligList = null;
		long startCaseNum = 0;
		long endCaseNum = 0;

		// A null argument leaves its bound at 0, which readEdEligibility treats as no bound; text
		// that is not a number makes Long.valueOf throw before any query runs.
		if ( sStartCaseNum != null) {
			startCaseNum = Long.valueOf(sStartCaseNum);
		}
		if ( sEndCaseNum != null) {
			endCaseNum = Long.valueOf(sEndCaseNum);
		}

		// Reading finishes fully before grouping starts, so all selected rows are held in memory
		// at once.
		edEligList = readEdEligibility(startCaseNum,endCaseNum);
		copyProcessByCaseNum(edEligList);
	}

	/**
	 * writeToFile puts a newline before each string, so one failed record takes five lines, the
	 * last holding only a line break.
	 */
	private void writeToErrorLog(EdEligibilityCargo tempEdEligCargo){
		errorLog.writeToFile(tempEdEligCargo.getCaseNum() + " "+ tempEdEligCargo.getEdgNum());
		errorLog.writeToFile(tempEdEligCargo.getProgramCd() + " "+ tempEdEligCargo.getTypeOfAssistanceCd());
		errorLog.writeToFile(tempEdEligCargo.getEdgTraceId() + " ");
		errorLog.writeToFile(tempEdEligCargo.getReferenceEdgTraceId() + " " +tempEdEligCargo.getEdgTraceId());
		errorLog.writeToFile("\n");
	}

	/**
	 * @param args Start Case Number and end Case Number.
	 *
	 * @throws Exception if anything goes wrong during the processing.
	 */
	public static void main(String[] args) throws Exception {
		java.sql.Connection conn = null;
		try {
			String path = "TIERS";     
			Properties props = gov.lanvotro.nextgen.framework.util.FwPropertyLoader.getProperties(path);
			gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager.setProperties(props);			
			ConnectionManager connman = ConnectionManager.getConnectionManager();
			connman.setAllowDataSourceConnection(false);
			connman.setProperties(props);
			conn = ConnectionManager.getConnection();
			// With auto-commit off the whole run is one transaction: nothing is saved until the
			// commit below, and the savepoints in writeEligDetail work inside it.
			conn.setAutoCommit(false);
			String sStartCaseNum = null;
			String sEndCaseNum = null;

			// Both bounds are taken only when at least two arguments are given; otherwise only the
			// fixed case list in readEdEligibility limits the rows.
			if ( args.length >= 2 ) {
				sStartCaseNum = args[0];
				sEndCaseNum = args[1];
			}

			OutFileWriter logFile =  new OutFileWriter();
			logFile.startFile("C:\\xml\\UpdateEdgTraceIdLog.txt");

			OutFileWriter errorFile = new OutFileWriter();
			errorFile.startFile("C:\\xml\\errorLog.txt");
            
            OutFileWriter errorTraceFile = new OutFileWriter();
            errorTraceFile.startFile("C:\\xml\\errorStackTraceLog.txt");
            
			CopyController copyController = new CopyController(conn,logFile,errorFile,errorTraceFile);

			logFile.writeToFile("CASE NUM     EDG NUM  ProgramCd TOA EdgCreateSeq OldEdgTraceId NewEdgTraceId  ");
			logFile.writeToFile("\n");

			errorFile.writeToFile("CASE NUM     EDG NUM  ProgramCd TOA EdgCreateSeq OldEdgTraceId NewEdgTraceId  ");
			errorFile.writeToFile("\n");

			logFile.writeToFile("Total Copy Started at : "+ new java.util.Date() );
			// The difference logged below is the elapsed time in milliseconds.
			long startTime = System.currentTimeMillis();
			copyController.callCopyProcess(sStartCaseNum,sEndCaseNum);
			long endTime = System.currentTimeMillis();
			logFile.writeToFile("Total Copy Process : "+ (endTime-startTime) );
			logFile.writeToFile("Total Copy ended at : " + new java.util.Date());

			logFile.closeFile();
			errorFile.closeFile();
            errorTraceFile.closeFile();
			// The commit runs only after all processing and file closing; any exception before it
			// skips the commit.
			conn.commit();

		}catch(Exception ex)
		{
			EDBCLogger.log("edbc", 7,ex.getMessage());
			throw ex;
		}
		finally{
			// Errors while closing are logged and not rethrown, so they do not replace an
			// exception already being thrown.
			try {
				if (conn != null){
					conn.close();
				}
			}catch( SQLException ex)
			{
				EDBCLogger.log("edbc", 7,ex.getMessage());
			}
		}

	}
}
