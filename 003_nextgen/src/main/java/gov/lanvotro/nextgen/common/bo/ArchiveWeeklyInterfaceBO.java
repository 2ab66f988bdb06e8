package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InDatabrokerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEtSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNewHireInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InOagCsSanctionsCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Archives the four weekly interface tables in turn, fetching and then stamping each, and commits
 * once after all four.
 */
public class ArchiveWeeklyInterfaceBO extends HistoryMaintenanceBaseBO implements IArchive {

	/**
	 * Unique infoCode for weekly interfaces
	 */
	private static final String inInfoCode = "INWY";
	
	/**
	 * datatypes to store the attribute names.
	 */
	private List archivalCriteria = null;
	private List tableNames = null;
	private Map classNames = null;
	private String collectionName = null;
	private String tableName = null;
	
	/**
	 * If code is being updated for an Object type of "InDatabroker",
	 * an array of records is created for that Object(s) and its 
	 * associated collection.
	 */
	private String inDatabrokerCollectionName = null;
	private InDatabrokerCargo[] inDatabrokerRecords = null;
	
	/**
	 * If code is being updated for an Object type of "InEtSanctions",
	 * an array of records is created for that Object(s) and its 
	 * associated collection.
	 */
	private String inEtSanctionsCollectionName = null;
	private InEtSanctionsCargo[] inEtSanctionsRecords = null;
	
	/**
	 * If code is being updated for an Object type of "InOagCsSanctions",
	 * an array of records is created for that Object(s) and its 
	 * associated collection.
	 */
	private String inOagCsSanctionsCollectionName = null;
	private InOagCsSanctionsCargo[] inOagCsSanctionsRecords = null;
	
	/**
	 * If code is being updated for an Object type of "InNewHireInfo",
	 * an array of records is created for that Object(s) and its 
	 * associated collection.
	 */
	private String inNewHireInfoCollectionName = null;
	private InNewHireInfoCargo[] inNewHireInfoRecords = null;
	
	/**
	 * Strings holding valid tablenames
	 */
	private final String IN_DATABROKER = "IN_DATABROKER";
	private final String IN_ET_SANCTIONS = "IN_ET_SANCTIONS";
	private final String IN_OAG_CS_SANCTIONS = "IN_OAG_CS_SANCTIONS";
	private final String IN_NEW_HIRE_INFO = "IN_NEW_HIRE_INFO";
	
	/**
	 * Date used as the archive date; the system date unless an as-of date
	 * is passed to the constructor.
	 */
	private Timestamp currentDate = BiUtils.getSystemDateTime();
	
	/**
	 * Cut-off date for archiving: currentDate moved back by the amount
	 * given in the archival criteria.
	 */
	private Timestamp cutOfDate = null;
	
	/**
	 * Name of the method used to return a valid array of Objects within the
	 * range specified by archivalCriteria. 
	 */
	private static final String ARCHIVAL_FINDER_NAME = "findByArchiveData";
	
	/**
	 * Userid for archive process
	 */
	private String userId = null;
	
	public ArchiveWeeklyInterfaceBO() {
	}
	
	
	public ArchiveWeeklyInterfaceBO(String jobId, Connection conn, Properties prop, Timestamp asOfDate) {
		super(conn, prop);
		this.currentDate = asOfDate;
		// For the sanctions and new-hire tables, the update user id is jobId passed through
		// trimValue with "-".
		this.userId = BiUtils.trimValue(jobId, "-");
		
	}
	
	@Override
	public void archive() throws ApplicationException {
	
		boolean updateStatus = false;
		try{ 
			
			/**
			 * Get database values to determine archival criteria
			 */
			archivalCriteria = getArchivalCriteria(inInfoCode);
			// Must precede getCollectionNames, which iterates this field.
			tableNames = getTableNames(inInfoCode);
			classNames = getClassNames(inInfoCode);
			getCollectionNames(classNames);

			// Parse the archival criteria to get the month/day literal and the integral value
			String archivalFrequency = (String) archivalCriteria.get(0);
			// If the criteria list holds other types at these positions, a ClassCastException is
			// thrown and reported as an ApplicationException.
			int frequencyCriteria = ((Integer) archivalCriteria.get(1)).intValue();
			
			// Determine the archive (cut-off) date based on the appropriate archivalCriteria parameters.
			cutOfDate = BiUtils.getDay(currentDate, -1 * frequencyCriteria, archivalFrequency);   
			
			/**
			 * inDatabrokers
			 */
			inDatabrokerRecords = getInDatabrokerArchivalRecords();
			// Each fetch must precede its update, because the update methods read the records
			// field the fetch fills.
			updateStatus = updateInDatabrokerRecords();
			
			/**
			 * inEtSanctions
			 */
			inEtSanctionsRecords = getInEtSanctionsArchivalRecords();
			updateStatus = updateInEtSanctionsRecords();
			
			/**
			 * inOagCsSanctions
			 */
			inOagCsSanctionsRecords = getInOagCsSanctionsArchivalRecords();
			updateStatus = updateInOagCsSanctionsRecords();
			
			/**
			 * inNewHireInfo
			 */
			inNewHireInfoRecords = getInNewHireInfoArchivalRecords();
			updateStatus = updateInNewHireInfoRecords();
			
			
			// Nothing is committed until all four tables have been written.
			try {
				connection.commit();					
			} catch (SQLException sqle){
				connection.rollback();
				throw new ApplicationException("Error while commit/rollback of database transaction. " + sqle.getMessage());
			}					
		 }catch (Exception e) {
			 throw new ApplicationException("Error while Archiving Interface tables." + e.getMessage());
		 }


	}

	/**
	 * Maps each table name to its collection name.
	 * @param classNames
	 */
	private void getCollectionNames(Map classNames) {
		int size = tableNames.size();
		for (int i=0; i<size; i++){
			tableName = (String)tableNames.get(i);
			// Each test is independent and case-insensitive. An unknown table name is ignored, and
			// a table absent from the list leaves its collection name null.
			collectionName = (String)classNames.get(tableNames.get(i));
			
			if (tableName.equalsIgnoreCase(IN_DATABROKER)){
				inDatabrokerCollectionName = collectionName;
			} 
			if (tableName.equalsIgnoreCase(IN_ET_SANCTIONS)){
				inEtSanctionsCollectionName = collectionName;
			} 
			if (tableName.equalsIgnoreCase(IN_OAG_CS_SANCTIONS)){
				inOagCsSanctionsCollectionName = collectionName;
			} 
			if (tableName.equalsIgnoreCase(IN_NEW_HIRE_INFO)){
				inNewHireInfoCollectionName = collectionName;
			}
		}
	}

	
	/**
	 * Gets the archival InDatabroker records.
	 * 
	 * @return retRecords
	 * @exception ApplicationException
	 */
	private InDatabrokerCargo[] getInDatabrokerArchivalRecords() throws ApplicationException {
		InDatabrokerCargo[] retRecords = null;
		try {
			InDatabrokerCargo[] params = {new InDatabrokerCargo()};
			params[0].setUpdateDt(cutOfDate);
			params[0].setArchiveDt(Timestamp.valueOf ("2999-12-31 00:00:00.0"));
			// Databroker and new-hire rows are selected by update date; both sanctions tables are
			// selected by effective begin date.
			retRecords = (InDatabrokerCargo[]) getArchivalRecords (inDatabrokerCollectionName, ARCHIVAL_FINDER_NAME, (Object[]) params);			
		} catch (Exception e) {
			throw new ApplicationException("Error in getInDatabrokerArchivalRecords." + e.getMessage());
		}
		return retRecords;
	}
	
	/**
	 * Updates the archive_dt field for the InDatabroker records.
	 * 
	 * @return retVal
	 * @exception ApplicationException
	 */
	private boolean updateInDatabrokerRecords() throws ApplicationException {
		boolean retVal = false;
		try {							
			for (int i = 0; i < inDatabrokerRecords.length; i++) {
				// Only rows whose archive date is still null are stamped; rows that already have
				// one are passed on unchanged.
				if (inDatabrokerRecords[i].getArchiveDt() == null) {
					inDatabrokerRecords[i].setArchiveDt(currentDate);
				}
			}		
			// An empty result skips the write; a null result throws at length and is reported as
			// this method's error.
			if (inDatabrokerRecords.length > 0) {
				// This table goes through update rather than historyUpdate, and its update user id
				// is not set here.
				retVal = update (inDatabrokerCollectionName, inDatabrokerRecords);
			}						
		} catch (Exception e){
			throw new ApplicationException("Error in updateInDatabrokerRecords." + e.getMessage());
		}	
		return retVal;
	}

	/**
	 * Gets the In_et_Sanctions records within the archive (cutoff) date range
	 * @return retRecords
	 * @throws ApplicationException
	 */
	private InEtSanctionsCargo[] getInEtSanctionsArchivalRecords() throws ApplicationException {
		InEtSanctionsCargo[] retRecords = null;
		try {
			InEtSanctionsCargo[] params = {new InEtSanctionsCargo()};
			params[0].setEffBeginDt(cutOfDate);
			params[0].setArchiveDt(Timestamp.valueOf ("2999-12-31 00:00:00.0"));
			retRecords = (InEtSanctionsCargo[]) getArchivalRecords (inEtSanctionsCollectionName, ARCHIVAL_FINDER_NAME, (Object[]) params);			
		} catch (Exception e) {
			throw new ApplicationException("Error in getInEtSanctionsArchivalRecords." + e.getMessage());
		}
		return retRecords;
	}
	
	/**
	 * updates the inEtSanctions records
	 * @return true
	 * @throws ApplicationException
	 */
	private boolean updateInEtSanctionsRecords() throws ApplicationException {
		// Returns true whenever no exception is thrown; failures surface only as an
		// ApplicationException.
		try {							
			for (int i = 0; i < inEtSanctionsRecords.length; i++) {
				if (inEtSanctionsRecords[i].getArchiveDt() == null) {
					inEtSanctionsRecords[i].setArchiveDt(currentDate);
					inEtSanctionsRecords[i].setUpdateUserId(userId);
				}
			}		
			if (inEtSanctionsRecords.length > 0) {
				historyUpdate (inEtSanctionsCollectionName, inEtSanctionsRecords);
			}						
		} catch (Exception e){
			throw new ApplicationException("Error in updateInEtSanctionsRecords." + e.getMessage());
		}	
		return true;
	}
	
	/**
	 * Uses the same effective-begin-date filter and fixed archive timestamp as the InEtSanctions
	 * finder.
	 */
	private InOagCsSanctionsCargo[] getInOagCsSanctionsArchivalRecords() throws ApplicationException {
		InOagCsSanctionsCargo[] retRecords = null;
		try {
			InOagCsSanctionsCargo[] params = {new InOagCsSanctionsCargo()};
			params[0].setEffBeginDt(cutOfDate);
			params[0].setArchiveDt(Timestamp.valueOf ("2999-12-31 00:00:00.0"));
			retRecords = (InOagCsSanctionsCargo[]) getArchivalRecords (inOagCsSanctionsCollectionName, ARCHIVAL_FINDER_NAME, (Object[]) params);			
		} catch (Exception e) {
			throw new ApplicationException("Error in getInOagCsSantionsArchivalRecords." + e.getMessage());
		}
		return retRecords;
	}
	
	private boolean updateInOagCsSanctionsRecords() throws ApplicationException {
		try {							
			for (int i = 0; i < inOagCsSanctionsRecords.length; i++) {
				// Uses the same null-only stamping as the other tables, plus the trimmed user id.
				if (inOagCsSanctionsRecords[i].getArchiveDt() == null) {
					inOagCsSanctionsRecords[i].setArchiveDt(currentDate);
					inOagCsSanctionsRecords[i].setUpdateUserId(userId);
				}
			}		
			if (inOagCsSanctionsRecords.length > 0) {
				historyUpdate (inOagCsSanctionsCollectionName, inOagCsSanctionsRecords);
			}						
		} catch (Exception e){
			throw new ApplicationException("Error in updateInOagCsSanctionsRecords." + e.getMessage());
		}	
		return true;
	}
	
	/**
	 * Selects by update date, like the InDatabroker finder.
	 */
	private InNewHireInfoCargo[] getInNewHireInfoArchivalRecords() throws ApplicationException {
		InNewHireInfoCargo[] retRecords = null;
		try {
			InNewHireInfoCargo[] params = {new InNewHireInfoCargo()};
			params[0].setUpdateDt(cutOfDate);
			params[0].setArchiveDt(Timestamp.valueOf ("2999-12-31 00:00:00.0"));
			retRecords = (InNewHireInfoCargo[]) getArchivalRecords (inNewHireInfoCollectionName, ARCHIVAL_FINDER_NAME, (Object[]) params);			
		} catch (Exception e) {
			throw new ApplicationException("Error in getInNewHireInfoArchivalRecords." + e.getMessage());
		}
		return retRecords;
	}
	
	private boolean updateInNewHireInfoRecords() throws ApplicationException {
		try {							
			for (int i = 0; i < inNewHireInfoRecords.length; i++) {
				if (inNewHireInfoRecords[i].getArchiveDt() == null) {
					inNewHireInfoRecords[i].setArchiveDt(currentDate);
					inNewHireInfoRecords[i].setUpdateUserId(userId);
					}
			}		
			if (inNewHireInfoRecords.length > 0) {
				historyUpdate (inNewHireInfoCollectionName, inNewHireInfoRecords);
			}						
		} catch (Exception e){
			throw new ApplicationException("Error in updateInNewHireInfoRecords." + e.getMessage());
		}	
		return true;
	}
}
