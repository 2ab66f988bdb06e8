/*
 * Stamps an archive date on application rows chosen by a status-date cutoff, and on the address,
 * program, individual and program-individual rows tied to each of them. archive() reads the
 * frequency and count for its data class code from the base class and derives the cutoff from the
 * as-of date. It then selects the qualifying application rows, selects and stamps each one's child
 * rows by application number, and finally stamps all parents in one batch. Each collection object
 * is built lazily by its select method and reused by the matching update method, so an update must
 * run after its select. Every update commits on its own, and archive() commits once more at the
 * end.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ArchiveApplicationBO extends HistoryMaintenanceBaseBO implements IArchive {

	/**
	 * Code passed to the base class to look up this job's archival criteria, table names and class
	 * names.
	 */
	private static final String caseInfoCode = "ARTW";
	private static final String ARCHIVAL_FINDER_NAME = "findByArchivalData";
	
	/**
	 * Kept from the four-argument constructor; the default constructor leaves it null.
	 */
	private String jobId = null;
	/**
	 * Filled in archive(): index 0 holds the frequency code as a String and index 1 the count as
	 * an Integer; the casts there fail on any other shape.
	 */
	private List archivalCriteria = null;
	private List tableNames = null;
	private Map classNames = null;
	private String collectionName = null;
	/**
	 * Set by getCollectionNames to the name mapped from an AR_APP_ADDR entry of tableNames; stays
	 * null if there is no such entry.
	 */
	private String arAppAddrCollectionName = null;
	private String tableName = null;
	private final String AR_APPLICATION_FOR_AID = "AR_APPLICATION_FOR_AID";
	private final String AR_APP_PROGRAM = "AR_APP_PROGRAM";
	private final String AR_APP_INDV = "AR_APP_INDV";
	private final String AR_APP_ADDR = "AR_APP_ADDR";
	private final String AR_APP_SP_IND = "AR_APP_SP_IND";
	private final String AR_APP_PROGRAM_INDV = "AR_APP_PROGRAM_INDV";
	
	/**
	 * Defaults to the system time at construction; the four-argument constructor replaces it with
	 * the as-of date, which is both the base for the cutoff and the archive date stamped on every
	 * updated row.
	 */
	Timestamp currentDate = BiUtils.getSystemDateTime();
	/**
	 * Derived in archive() and passed as the status date criterion when selecting parent
	 * application rows.
	 */
	Timestamp cutOfDate = null;
	/**
	 * Each collection starts null, is built with the current connection on the first call of its
	 * select method, and is reused so the update method works on the collection its select filled.
	 */
	private ArApplicationForAidCollection arApplicationForAidCollection = null;
	private ArAppAddrCollection arAppAddrCollection = null;
	private ArAppIndvCollection arAppIndvCollection = null;
	private ArAppProgramIndvCollection arAppProgramIndvCollection = null;
	private ArAppProgramCollection arAppProgramCollection = null;
	

	/**
	 * Constructor for ArchiveApplicationBO
	 */
	public ArchiveApplicationBO() {
		super();
	}

	/**
	 * Constructor for ArchiveApplicationBO
	 * @param jobId
	 * @param conn
	 * @param prop
	 * @param asOfDate
	 */
	public ArchiveApplicationBO(String jobId, Connection conn, Properties prop, Timestamp asOfDate) {
		// Hands the connection and properties to the base class, whose connection field the
		// selects, updates and commits here use.
		super(conn, prop);
		currentDate = asOfDate;
		this.jobId = jobId;
	}

	/**
	 * This will Archive AR tables depends on AR_APPLICATION_FOR_AID ARCHIVE_DT and related tables date fields.
	 */
	@Override
	public void archive() throws ApplicationException {
		
		ArApplicationForAidCargo[] arAppForAidRecords= null;
		ArApplicationForAidCargo arAppForAidRecord = null;
		boolean flag = false;
		ArAppAddrCargo[] arAppAddrRecords = null;
		ArAppIndvCargo[] arAppIndvRecords = null;
		ArAppProgramCargo[] arAppProgramRecords = null;
		ArAppProgramIndvCargo[] arAppProgIndvRecords = null;
		
		try {			
			// A failure here or in any later step is caught by the outer handler and rethrown as
			// an ApplicationException carrying the cause's message.
			archivalCriteria = getArchivalCriteria(caseInfoCode);
			tableNames = getTableNames(caseInfoCode);
			classNames = getClassNames(caseInfoCode);		
			this.getCollectionNames(classNames);
			
			// For example a count of 3 reaches getDay as -3 together with the frequency code, so
			// the cutoff is computed from currentDate with a negative offset.
			String archivalFrequency = (String) archivalCriteria.get(0);
			int frequencyCriteria = ((Integer)archivalCriteria.get(1)).intValue();
			cutOfDate = BiUtils.getDay(currentDate, -1 * frequencyCriteria, archivalFrequency);			
			arAppForAidRecords= getArAppForAidArchivalRecords();
			
			// With no qualifying application rows nothing is updated, but the commit below still
			// runs.
			if (arAppForAidRecords.length > 0) {
				for(int i = 0 ;i < arAppForAidRecords.length;i++){
					arAppForAidRecord =  arAppForAidRecords[i];
					// Children are selected by the parent's application number; an empty array
					// skips the update call for that table.
					arAppAddrRecords = getArAppAddrRecords(arAppForAidRecord);
					if(arAppAddrRecords.length > 0){
						updateArAppAddrRecords(arAppAddrRecords);						
					}
					arAppProgramRecords = getArAppProgramRecords(arAppForAidRecord);
					if(arAppProgramRecords.length > 0){
						updateArAppProgramRecords(arAppProgramRecords);
					}
					arAppIndvRecords = getArAppIndvRecords(arAppForAidRecord);
					if(arAppIndvRecords.length > 0){
						updateArAppIndvRecords(arAppIndvRecords);
					}
					arAppProgIndvRecords = getArAppProgIndvRecords(arAppForAidRecord);
					if (arAppProgIndvRecords.length > 0){
						updateArAppProgramIndvRecords(arAppProgIndvRecords);
					}
				} // for Loop ends here
				// Parents are stamped only after the child steps for every parent have finished,
				// so an exception earlier leaves all parents unstamped while child tables already
				// updated stay committed, since each update method commits.
				updateArAppForAidRecords(arAppForAidRecords);
			}
			
			try{
				// If the commit throws, the connection is rolled back and the resulting
				// ApplicationException is caught by the outer handler and rewrapped with its
				// message.
				connection.commit();					
					
			} catch (SQLException sqle) {
				connection.rollback();
				throw new ApplicationException("Error while commit/rollback of database transaction. " + sqle.getMessage());
			}
		} catch (Exception e) {
			throw new ApplicationException("Error while Archiving Application Registration tables.." + e.getMessage());
		}		

	} // end archive()
	
	 /**
	 *Sets the collection name for AR_APP_ADDR table
	 *@param classNames
	 */
	private void getCollectionNames(Map classNames) {
		// Walks tableNames in order and looks each up in classNames; if several entries match
		// AR_APP_ADDR ignoring case, the last one wins, and the tableName and collectionName
		// fields end up holding the last entry.
		int size = tableNames.size();
		for (int i = 0; i < size; i++){
			tableName = (String) tableNames.get(i);
			collectionName = (String) classNames.get(tableNames.get(i));
			if (tableName.equalsIgnoreCase(AR_APP_ADDR)){
				arAppAddrCollectionName = collectionName;
			}			
		}
	}
	
	
	/**
	 * Uses the findByArchivalData finder with one criteria cargo holding the cutoff as application
	 * status date and 2999-12-31 as archive date; which rows match is decided by that finder.
	 */
	private ArApplicationForAidCargo[] getArAppForAidArchivalRecords() throws ApplicationException {
		
	  ArApplicationForAidCargo[] retRecords = null;
	  ArApplicationForAidCargo[] params = { new ArApplicationForAidCargo() };

	  try {
	
		  if (arApplicationForAidCollection == null)
			  arApplicationForAidCollection = new ArApplicationForAidCollection(connection);
		  
		  params[0].setApplicationStatusDt(cutOfDate);
		  params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
	  		 
		  retRecords = (ArApplicationForAidCargo[]) arApplicationForAidCollection.select(ARCHIVAL_FINDER_NAME, params);
	  
	  } catch (Exception e) {
		  throw new ApplicationException("Error while getting Archival records from AR_APPLICATION_FOR_AID table .." + e.getMessage()); 
	  }
	  
	  return retRecords;
	  
	} // end getArAppForAidArchivalRecords()
	
	/**
	 * One criteria cargo carrying the parent's application number and the 2999-12-31 archive date
	 * goes to the finder; the collection created here is the one updateArAppAddrRecords later
	 * uses.
	 */
	private ArAppAddrCargo[] getArAppAddrRecords(ArApplicationForAidCargo arAppForAid) throws ApplicationException {
		try {
			ArAppAddrCargo[] retRecords = null;
			ArAppAddrCargo[] params = {new ArAppAddrCargo()};
			if (arAppAddrCollection == null){
				arAppAddrCollection = new ArAppAddrCollection(connection);				
			}
			params[0].setAppNum(arAppForAid.getAppNum());
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
			retRecords = (ArAppAddrCargo[]) arAppAddrCollection.select(ARCHIVAL_FINDER_NAME, params);
			return retRecords;
		}catch (Exception e) {
			throw new ApplicationException("Error while getting Archival records from AR_APP_ADDR table.." + e.getMessage());
		}		
		
		
	}
	
/**
 * Same lookup as for addresses; the collection created here is required by updateArAppIndvRecords.
 */
private ArAppIndvCargo[] getArAppIndvRecords(ArApplicationForAidCargo arAppForAid) throws ApplicationException {
	try {
		ArAppIndvCargo[] retRecords = null;
		ArAppIndvCargo[] params = {new ArAppIndvCargo()};
		if (arAppIndvCollection == null){
			arAppIndvCollection = new ArAppIndvCollection(connection);			
		}
		params[0].setAppNum(arAppForAid.getAppNum());
		params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
		retRecords = (ArAppIndvCargo[]) arAppIndvCollection.select(ARCHIVAL_FINDER_NAME, params);
		return retRecords;
	} catch (Exception e) {
		throw new ApplicationException("Error while getting Archival records from AR_APP_INDV table.." + e.getMessage());
	}
	
	
}

/**
 * Same lookup as for addresses; the collection created here is required by
 * updateArAppProgramRecords.
 */
private ArAppProgramCargo[] getArAppProgramRecords(ArApplicationForAidCargo arAppForAid) throws ApplicationException {
	try {
		ArAppProgramCargo[] retRecords = null;
		ArAppProgramCargo[] params = {new ArAppProgramCargo()};
		if (arAppProgramCollection == null){
			arAppProgramCollection = new ArAppProgramCollection(connection);		
		}
		params[0].setAppNum(arAppForAid.getAppNum());
		params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
		retRecords = (ArAppProgramCargo[]) arAppProgramCollection.select(ARCHIVAL_FINDER_NAME, params);
		return retRecords;
	} catch (Exception e) {
		throw new ApplicationException("Error while getting Archival records from AR_APP_PROGRAM table.." + e.getMessage());
	}
		
	
}

	/**
	 * Same lookup as for addresses; the collection created here is required by
	 * updateArAppProgramIndvRecords.
	 */
	private ArAppProgramIndvCargo[] getArAppProgIndvRecords(ArApplicationForAidCargo arAppForAid) throws ApplicationException {
		try {
			ArAppProgramIndvCargo[] retRecords = null;
			ArAppProgramIndvCargo[] params = {new ArAppProgramIndvCargo()};
			if (arAppProgramIndvCollection == null){
				arAppProgramIndvCollection = new ArAppProgramIndvCollection(connection);			
			}
			params[0].setAppNum(arAppForAid.getAppNum());
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
			retRecords = (ArAppProgramIndvCargo[]) arAppProgramIndvCollection.select(ARCHIVAL_FINDER_NAME, params);
			return retRecords;
		} catch (Exception e) {
			throw new ApplicationException("Error while getting Archival records from AR_APP_PROGRAM_IND table.." + e.getMessage());
		}			
		
	}
	
/**
 * Sets every parent's archive date to currentDate, loads the array into the collection used for
 * the select, calls archiveUpdate with that collection and commits if a connection is present;
 * archive() calls this only after getArAppForAidArchivalRecords has created the collection.
 */
private void updateArAppForAidRecords(ArApplicationForAidCargo[] arAppAidRecords) throws ApplicationException{
	
	try{
		for(int i = 0; i < arAppAidRecords.length; i++){
			arAppAidRecords[i].setArchiveDt(currentDate);
		}
		arApplicationForAidCollection.setResults(arAppAidRecords);
		arApplicationForAidCollection.archiveUpdate(arApplicationForAidCollection);
		if(connection != null)
			connection.commit();
	}catch(Exception e){
		throw new ApplicationException("Error while updating AR_APPLICATION_FOR_AID table records.." + e.getMessage());
	}	
	
}

/**
 * Stamps address rows with currentDate and commits them at once, before the other tables of the
 * same application are touched; arAppAddrCollection must already exist from getArAppAddrRecords.
 */
private void updateArAppAddrRecords(ArAppAddrCargo[] arAppAddrRecords) throws ApplicationException {
	try {
		for(int i = 0; i < arAppAddrRecords.length; i++){
			arAppAddrRecords[i].setArchiveDt(currentDate);
		}
		arAppAddrCollection.setResults(arAppAddrRecords);
		arAppAddrCollection.archiveUpdate(arAppAddrCollection);
		if(connection != null)
			connection.commit();
	} catch (Exception e) {
		throw new ApplicationException("Error while updating AR_APP_ADDR table records.." + e.getMessage());
	}	
	
	
	
	
}
/**
 * Like the address update, committing per application; relies on arAppIndvCollection created by
 * getArAppIndvRecords.
 */
private void updateArAppIndvRecords(ArAppIndvCargo[] arAppIndvRecords) throws ApplicationException {
	try {
		for(int i = 0; i < arAppIndvRecords.length; i++){
			arAppIndvRecords[i].setArchiveDt(currentDate);
		}
		arAppIndvCollection.setResults(arAppIndvRecords);
		arAppIndvCollection.archiveUpdate(arAppIndvCollection);
		if (connection != null){
			connection.commit();
		}
	} catch (Exception e) {
		throw new ApplicationException("Error while updating AR_APP_INDV table records.." + e.getMessage());
	}
	
	
}
/**
 * Like the address update, committing per application; relies on arAppProgramCollection created by
 * getArAppProgramRecords.
 */
private void updateArAppProgramRecords(ArAppProgramCargo[] arAppProgramRecords) throws ApplicationException {
	
	try {
		for(int i =0; i< arAppProgramRecords.length;i++){
			arAppProgramRecords[i].setArchiveDt(currentDate);
		}
		arAppProgramCollection.setResults(arAppProgramRecords);
		arAppProgramCollection.archiveUpdate(arAppProgramCollection);
		if(connection != null)
			connection.commit();
	} catch (Exception e) {
		throw new ApplicationException("Error while updating AR_APP_PROGRAM table records.." + e.getMessage());
	}
	
	
	
	
}

/**
 * Like the address update, committing per application; relies on arAppProgramIndvCollection
 * created by getArAppProgIndvRecords.
 */
private void updateArAppProgramIndvRecords(ArAppProgramIndvCargo[] arAppProgIndVRecords) throws ApplicationException{
	try {
		for(int i=0; i<arAppProgIndVRecords.length; i++){
			arAppProgIndVRecords[i].setArchiveDt(currentDate);
		}
		arAppProgramIndvCollection.setResults(arAppProgIndVRecords);
		arAppProgramIndvCollection.archiveUpdate(arAppProgramIndvCollection);
		if(connection != null)
			connection.commit();
	} catch (Exception e) {
		throw new ApplicationException("Error while updating AR_APP_PROGRAM_INDV table records.." + e.getMessage());
	}
	
}


}
