/*
 * Archives TANF and warrant benefit detail rows, with the payee rows tied to each, by stamping the
 * as-of date and job id on them and writing them through historyUpdate. archive() loads the
 * criteria, table names and class names for the BITF info code, maps tables to collection names
 * and derives a cut-off date. It then runs the finders and the update helpers over instance fields
 * that earlier steps fill in. The collection names and cutOfDate must be set before any finder
 * runs, and payeeRecords must be loaded before updatePayeeRecords reads it. All updates are
 * committed once, at the end.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ArchiveTANFBO extends HistoryMaintenanceBaseBO implements IArchive {

	
	/**
	 * Info code passed to the base-class lookups for criteria, table names and class names.
	 */
	private static final String caseInfoCode = "BITF";
	private static final String ARCHIVAL_FINDER_NAME = "findByArchivalData";
	private String jobId = null;
	private List archivalCriteria = null;
	private List tableNames = null;
	private Map classNames = null;
	private String collectionName = null;
	/**
	 * Fixed here rather than taken from the class-name map, which is why getCollectionNames skips
	 * BI_PAYEE_DETAIL.
	 */
	private String payeeDetailCollectionName = "gov.lanvotro.nextgen.common.collection.custom.BiPayeeDetailCollection";
	private String tanfDetailCollectionName = null;
	private String warrantDetailCollectionName = null;  
	private String tableName = null;
	private BiTanfDetailCargo[] tanfRecords = null;
	private BiWarrantDetailCargo[] warrantRecords = null;
	private BiPayeeDetailCargo[] payeeRecords = null;
	private BiWarrantDetailCargo warrantRecord = null;
	private BiTanfDetailCargo tanfRecord = null;		
	private final String BI_TANF_DETAIL = "BI_TANF_DETAIL";
	private final String BI_WARRANT_DETAIL = "BI_WARRANT_DETAIL";
	private final String BI_PAYEE_DETAIL = "BI_PAYEE_DETAIL";
	/**
	 * Stamped on every archived row as its archive date, and the base from which cutOfDate is
	 * counted back.
	 */
	Timestamp currentDate = BiUtils.getSystemDateTime();
	Timestamp cutOfDate = null;
	
	public ArchiveTANFBO() {
		
	}
	
	/**
	 * asOfDate replaces the system time in currentDate, and jobId becomes the update user id on
	 * every row written.
	 */
	public ArchiveTANFBO(String jobId, Connection conn, Properties prop, Timestamp asOfDate) {
		super(conn, prop); 
		this.currentDate = asOfDate;
		this.jobId = jobId;
	}
	
	@Override
	public void archive() throws ApplicationException {
		boolean updateStatus = false;
			try{ 
				
				archivalCriteria = getArchivalCriteria(caseInfoCode);
				
				tableNames = getTableNames(caseInfoCode);
			
				classNames = getClassNames(caseInfoCode);
				
				getCollectionNames(classNames);
				
				// Element 0 must be a String giving the frequency unit and element 1 an Integer; a
				// wrong type throws ClassCastException, which is wrapped at the outer catch.
				String archivalFrequency = (String) archivalCriteria.get(0);
			
				int frequencyCriteria = ((Integer) archivalCriteria.get(1)).intValue();
				
				// The count is negated so the date moves backwards: a criteria value of 6 passes
				// -6 with the frequency unit, giving a date 6 units before currentDate.
				cutOfDate = BiUtils.getDay(currentDate, -1 * frequencyCriteria, archivalFrequency);   
				
				tanfRecords = getTanfArchivalRecords();
				
				// For each TANF row, the row is updated first, then its payee rows are fetched
				// into the shared payeeRecords field and updated only if any were found.
				for (int i = 0; i < tanfRecords.length; i++) {
					tanfRecord =tanfRecords[i];
					updateTanfRecords(tanfRecord);
					payeeRecords = getTanfPayeeArchivalRecords(tanfRecord);
					if(payeeRecords.length > 0)
						updatePayeeRecords();
				}
				
				warrantRecords = getWarrantArchivalRecords();
				
				for (int i = 0; i < warrantRecords.length; i++) {
					warrantRecord =warrantRecords[i];
					updateWarrantRecords(warrantRecord);//update for bi_warrant_detail
					// Payee rows for a warrant are matched by putting the warrant number into
					// benefitNum; no edgNum is set.
					payeeRecords = getWarrantPayeeArchivalRecords(warrantRecord);
					if(payeeRecords.length > 0)
						updatePayeeRecords();
				} 
			 		 
				// One commit covers every historyUpdate above, and a rollback is run only if the
				// commit itself fails. An exception thrown earlier skips this block and is wrapped
				// below.
				try {
					connection.commit();					
				} catch (SQLException sqle){
					connection.rollback();
					throw new ApplicationException("Error while commit/rollback of database transaction. " + sqle.getMessage());
				}					
			 }catch (Exception e) {
				 // ApplicationExceptions thrown by the helpers are caught here too and wrapped
				 // again, so their messages are nested.
				 throw new ApplicationException("Error while Archiving Issuance tables.."+e.getMessage());
			 }

		}
	 
	/**
	 * Builds the collection names from the class names.
	 * 
	 */
	private void getCollectionNames(Map classNames) {
		// Walks tableNames rather than the map's keys, so getTableNames must have run before this
		// method.
		int size=tableNames.size();
		
		for (int i=0; i< size;i++) {
			tableName = (String)tableNames.get(i);
			
				collectionName=(String)classNames.get(tableName);
			
			// The payee table is skipped because payeeDetailCollectionName is already set; any
			// other unmatched table name is ignored.
			if 	(!tableName.equalsIgnoreCase(BI_PAYEE_DETAIL)){
			    
			  // if the table is BI_TANF_DETAIL...
			   if (tableName.equalsIgnoreCase(BI_TANF_DETAIL)){
		   	tanfDetailCollectionName = collectionName;
			    }else{
			    //if the table is BI_WARRANT_DETAIL
			 if (tableName.equalsIgnoreCase(BI_WARRANT_DETAIL)){
			   	warrantDetailCollectionName = collectionName;
			    }}}
		}
	}
	/**
	 * Gets the archival tanf detail records in the  bi_tanf_detail
	 * table.
	 * 
	 * @return BiTanfDetailCargo[]
	 * @exception ApplicationException
	 */
	private BiTanfDetailCargo[] getTanfArchivalRecords() throws ApplicationException {
		BiTanfDetailCargo[] retRecords = null;
		try {
			// A single cargo serves as the finder's parameter, carrying the cut-off begin date and
			// the archive date.
			BiTanfDetailCargo[] params = {new BiTanfDetailCargo()};
			params[0].setBenBeginDt(cutOfDate);
			// Every finder in this class passes this same far-future archive date.
			params[0].setArchiveDt(Timestamp.valueOf ("2999-12-31 00:00:00.0"));
			retRecords = (BiTanfDetailCargo[]) getArchivalRecords(tanfDetailCollectionName, ARCHIVAL_FINDER_NAME, params);
			
		} catch (Exception e) {
			throw new ApplicationException("Error while getting tanfArchival records.."+e.getMessage());
		}
		return retRecords;
	}
	/**
	 * Gets the archival warrant detail records in the  bi_warrant_detail
	 * table.
	 * 
	 * @return BiWarrantDetailCargo[]
	 * @exception ApplicationException
	 */
	private BiWarrantDetailCargo[] getWarrantArchivalRecords() throws ApplicationException {
		BiWarrantDetailCargo[] retRecords = null;
		try {
			BiWarrantDetailCargo[] params = {new BiWarrantDetailCargo()};
			params[0].setBenBeginDt(cutOfDate);
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
			retRecords = (BiWarrantDetailCargo[]) getArchivalRecords(warrantDetailCollectionName, ARCHIVAL_FINDER_NAME, params);
		} catch (Exception e) {
			throw new ApplicationException("Error while getting warrantArchival records.."+e.getMessage());
		}
		return retRecords;
	}
	
	/**
	 * Gets the Payee Archival records from the BI_PAYEE_DETAIL table.
	 * 
	 * @return BiPayeeDetailCargo[]
	 * @exception ApplicationException
	 */
	private BiPayeeDetailCargo[] getTanfPayeeArchivalRecords(BiTanfDetailCargo record) throws ApplicationException {
		BiPayeeDetailCargo[] retRecords = null;
		try {
			BiPayeeDetailCargo[] params = {new BiPayeeDetailCargo()};
			// TANF payee rows are matched on both edgNum and benefitNum taken from the parent row.
			params[0].setEdgNum(record.getEdgNum());
			params[0].setBenefitNum(record.getBenefitNum());
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
			retRecords = (BiPayeeDetailCargo[]) getArchivalRecords(payeeDetailCollectionName, ARCHIVAL_FINDER_NAME, params);
		} catch (Exception e) {
			throw new ApplicationException("Error while getting tanfPayeeArchival records.."+e.getMessage());
		}
		return retRecords;
	}
	
	/**
	 * Gets the Payee Archival records from the BI_PAYEE_DETAIL table.
	 * 
	 * @return BiPayeeDetailCargo[]
	 * @exception ApplicationException
	 */
	private BiPayeeDetailCargo[] getWarrantPayeeArchivalRecords(BiWarrantDetailCargo record) throws ApplicationException {
		BiPayeeDetailCargo[] retRecords = null;
		try {
			BiPayeeDetailCargo[] params = {new BiPayeeDetailCargo()};
			params[0].setBenefitNum(record.getWarrantNum());
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
			retRecords = (BiPayeeDetailCargo[]) getArchivalRecords(payeeDetailCollectionName, ARCHIVAL_FINDER_NAME, params);
		} catch (Exception e) {
			throw new ApplicationException("Error while getting warrantPayeeArchival records.."+e.getMessage());
		}
		return retRecords;
	}
	
	/**
	 * Update the tanf records in  bi_tanf_detail table.
	 * 
	 * @exception ApplicationException
	 */
	private void updateTanfRecords(BiTanfDetailCargo record) throws ApplicationException {
		// Wrapped in a one-element array because historyUpdate takes an array; the cargo passed in
		// is changed in place.
		BiTanfDetailCargo tanfRecords[] = {record};
		
		try {
				tanfRecords[0].setArchiveDt(currentDate);
				tanfRecords[0].setUpdateUserId(jobId);
			   historyUpdate(tanfDetailCollectionName, tanfRecords);
			
		} catch (Exception e) {
			throw new ApplicationException("Error while updating bi_tanf_detail records.."+e.getMessage());
		}
	}
	
	/**
	 * Update the warrant records in  bi_warrant_detail table.
	 * 
	 * @exception ApplicationException
	 */
	private void updateWarrantRecords(BiWarrantDetailCargo record) throws ApplicationException {
		BiWarrantDetailCargo warrantRecords[] = {record};
		try {
			warrantRecords[0].setArchiveDt(currentDate);
			warrantRecords[0].setUpdateUserId(jobId);
			historyUpdate(warrantDetailCollectionName, warrantRecords);
		} catch (Exception e) {
			throw new ApplicationException("Error while updating bi_warrant_detail records.."+e.getMessage());
		}
	}
	/**
	 * Update the Payee in  bi_payee_detail table.
	 * 
	 * @exception ApplicationException
	 */
	private void updatePayeeRecords() throws ApplicationException {
		boolean retVal = false;
		try {	
			// Every payee row is stamped, whatever archive date it already holds, and the caller
			// invokes this only when the array is non-empty.
			for (int i = 0; i < payeeRecords.length; i++) {
				payeeRecords[i].setArchiveDt(currentDate);
				payeeRecords[i].setUpdateUserId(jobId);
			}			
			// The whole payee array is written in one historyUpdate call.
			historyUpdate(payeeDetailCollectionName, payeeRecords);
		  } catch (Exception e){
			throw new ApplicationException("Error while updating bi_payee_detail records.."+e.getMessage());
		}	
	}
}
