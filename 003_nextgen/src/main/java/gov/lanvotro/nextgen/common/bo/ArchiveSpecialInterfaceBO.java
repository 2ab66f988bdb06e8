/*
 * Marks aged rows in ten interface tables as archived, all in one database transaction. archive()
 * loads the criteria, the table list and a table-to-collection map for the code INSP from the base
 * class. It then fills one collection-name field per known table and derives a cutoff date from
 * the as-of date. For each table, in a fixed order, it fetches matching records with a shared
 * finder, using a template cargo that holds the cutoff and a fixed archive-date value. It stamps
 * those records with the as-of date and the user id derived from the job id, and writes them back
 * through the base class. All steps share the inherited connection and instance fields, and each
 * step relies on fields set by the steps before it, so one commit at the end covers everything.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InLockinActivityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLockinCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLockinTrackCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMaExtractCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMaExtractHistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMaOthersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InManagedCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfClientExtractCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfExtractCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfMoneyExtractCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * State lives in instance fields that archive() fills step by step; each run reassigns every
 * record array before it is used, but a collection-name field is only overwritten when its table
 * appears in the configured list.
 */
public class ArchiveSpecialInterfaceBO extends HistoryMaintenanceBaseBO implements IArchive{
	/**
	 * Key passed to getArchivalCriteria, getTableNames and getClassNames, so all three lookups
	 * describe the same group of tables.
	 */
	private static final String caseInfoCode ="INSP";
	/**
	 * Filled in archive(); element 0 must be a String frequency and element 1 an Integer count,
	 * otherwise the casts there throw ClassCastException, which the outer catch wraps.
	 */
	private List archivalCriteria = null;
	/**
	 * Read by getCollectionNames; names outside the ten table constants below are ignored.
	 */
	private List tableNames = null;
	/**
	 * Maps each table name to the collection name handed to the finder and update calls; it is
	 * looked up with the exact table-name string from the list.
	 */
	private Map classNames = null;
	/**
	 * Together with tableName, scratch space for the current loop step in getCollectionNames;
	 * after that loop both hold the last listed table's values.
	 */
	private String collectionName = null;
	/**
	 * One collection name per table, set by getCollectionNames; each stays null when its table is
	 * absent from the table list, and that value is still passed to the finder and update calls.
	 */
	private String inLockinCollectionName = null; 
	private String inLockinActivityCollectionName = null; 
	private String inLockinTrackCollectionName = null; 
	private String inManagedCareCollectionName = null; 
	private String inMaExtractCollectionName = null; 
	private String inMaExtractHistCollectionName = null; 
	private String inMaOthersCollectionName = null; 
	private String inTanfClientExtractCollectionName = null; 
	private String inTanfExtractCollectionName = null; 
	private String inTanfMoneyExtractCollectionName = null; 
	private String tableName = null;
	/**
	 * Results of each finder call, kept in fields so the matching update method can stamp and
	 * write the same objects; each array is replaced when archive() reaches its table.
	 */
	private InLockinCargo[] inLockinRecords = null; 
	private InLockinActivityCargo[] inLockinActivityRecords = null; 
	private InLockinTrackCargo[] inLockinTrackRecords = null; 
	private InManagedCareCargo[] inManagedCareRecords = null; 
	private InMaExtractCargo[] inMaExtractRecords = null; 
	private InMaExtractHistCargo[] inMaExtractHistRecords = null; 
	private InMaOthersCargo[] inMaOthersRecords = null; 
	private InTanfClientExtractCargo[] inTanfClientExtractRecords = null; 
	private InTanfExtractCargo[] inTanfExtractRecords = null; 
	private InTanfMoneyExtractCargo[] inTanfMoneyExtractRecords = null;
	private InMaExtractHistCargo inMaExtractHistRecord = null; 
	private InTanfClientExtractCargo inTanfClientExtractRecord = null; 
	private InTanfExtractCargo inTanfExtractRecord = null; 
	private InTanfMoneyExtractCargo inTanfMoneyExtractRecord = null; 
	/**
	 * Compared case-insensitively against the configured table names; the match decides which
	 * collection-name field receives the mapped value.
	 */
	private final String IN_LOCKIN = "IN_LOCKIN";
	private final String IN_LOCKIN_ACTIVITY = "IN_LOCKIN_ACTIVITY";
	private final String IN_LOCKIN_TRACK = "IN_LOCKIN_TRACK";
	private final String IN_MANAGED_CARE = "IN_MANAGED_CARE";
	private final String IN_MA_EXTRACT = "IN_MA_EXTRACT";
	private final String IN_MA_EXTRACT_HIST = "IN_MA_EXTRACT_HIST";
	private final String IN_MA_OTHERS = "IN_MA_OTHERS";
	private final String IN_TANF_CLIENT_EXTRACT = "IN_TANF_CLIENT_EXTRACT";
	private final String IN_TANF_EXTRACT = "IN_TANF_EXTRACT";
	private final String IN_TANF_MONEY_EXTRACT = "IN_TANF_MONEY_EXTRACT";
	
	/**
	 * As-of date: taken from the system clock at construction unless the four-argument constructor
	 * replaces it; it is the base for the cutoff and the value stamped into archive dates.
	 */
	private Timestamp currentDate = BiUtils.getSystemDateTime();
	/**
	 * Computed in archive() before any finder call and read by all ten getters; it is null until
	 * then.
	 */
	private Timestamp cutOfDate = null;
	/**
	 * Finder name shared by all ten queries; the collection name and the cargo fields set in each
	 * getter are what differ between them.
	 */
	private static final String ARCHIVAL_FINDER_NAME = "findByArchiveData";
	/**
	 * Written as the update user id on stamped records, except in the IN_MA_EXTRACT_HIST update,
	 * which sets only the archive date; it stays null with the no-argument constructor.
	 */
	private String userId = null;

	 /**
	  * Relies on the base class's no-argument constructor for the connection and properties, and
	  * keeps the system-time as-of date and a null user id.
	  */
	 public ArchiveSpecialInterfaceBO(){}
	 /**
	  * Hands the connection and properties to the base class; archive() later commits through the
	  * inherited connection field. The given date replaces the system-time default.
	  */
	 public ArchiveSpecialInterfaceBO(String jobId, Connection conn, Properties props, Timestamp asOfDate){
	 	super(conn,props);
	 	this.currentDate = asOfDate;
	 	// The user id is the job id passed through BiUtils.trimValue with "-"; its exact form
	 	// depends on that helper.
	 	userId = BiUtils.trimValue(jobId, "-");
	 }

    /**
     * Steps run in a fixed order because each one needs fields set earlier: lookups, collection
     * names, cutoff, then a fetch-and-stamp pair per table, and finally one commit. The first
     * failure stops the run, so no later table is touched.
     */
    @Override
    public void archive() throws ApplicationException {
    	boolean updateStatus = false;
		try{

			// The criteria drive the cutoff. With frequency F at index 0 and count 6 at index 1,
			// the cutoff becomes BiUtils.getDay(currentDate, -6, F), because the count is negated
			// before the call.
			archivalCriteria = getArchivalCriteria(caseInfoCode);
			tableNames = getTableNames(caseInfoCode);
			classNames = getClassNames(caseInfoCode);
			// Must follow getTableNames, since getCollectionNames iterates the tableNames field
			// and uses the map only for lookups. It must also precede every finder call, because
			// those calls read the collection-name fields it sets.
			getCollectionNames(classNames);
			//Get the Archival Frequency from the Archival Criteria.
			String archivalFrequency = (String)archivalCriteria.get(0);
			
			//Get the Frequency Criteria from the Archival criteria.
			int frequencyCriteria = ((Integer) archivalCriteria.get(1)).intValue();
			
			//calculate the Cut of Date.	
			cutOfDate = BiUtils.getDay(currentDate, (-1 * frequencyCriteria) , archivalFrequency);

			//Calculate Archival Records
			inLockinRecords = getInLockinArchivalRecords();
			//Update the records for archival
			updateStatus = updateInLockinRecords();
			//Calculate the Archival records
			inLockinActivityRecords = getInLockinActivityArchivalRecords();
			// Each update method reads the array field filled by the getter just before it, so
			// each pair must stay together and in this order. A null array makes that method's
			// length access throw, and the method wraps the exception.
			updateStatus = updateInLockinActivityRecords();
			//Calculate the Archival records
			inLockinTrackRecords = getInLockinTrackArchivalRecords();
			//Update the records for archival
			updateStatus = updateInLockinTrackRecords();
			//Calculate the Archival Records
			inManagedCareRecords = getInManagedCareArchivalRecords();
			//Update the records for archival
			updateStatus = updateInManagedCareRecords();
			//Calculate the Archival records
			inMaExtractRecords = getInMaExtractArchivalRecords();
			//Update the records for archival
			updateStatus = updateInMaExtractRecords();
			//Calculate the Archival records
			inMaExtractHistRecords = getInMaExtractHistArchivalRecords();
			for (int i = 0 ; i < inMaExtractHistRecords.length;i++) {
				inMaExtractHistRecord = inMaExtractHistRecords[i];
			}
			//Update the records for archival
			updateStatus = this.updateInMaExtractHistRecords();
			//Calculate the Archival records
			inMaOthersRecords = getInMaOthersArchivalRecords();
			//Update the records for archival
			updateStatus = updateInMaOthersRecords();
			//Calculate the Archival records
			inTanfClientExtractRecords = getInTanfClientExtractArchivalRecords();
			for (int i = 0 ; i < inTanfClientExtractRecords.length;i++) {
				inTanfClientExtractRecord = inTanfClientExtractRecords[i];
			}
			//Update the records for archival
			updateStatus = updateInTanfClientExtractRecords();
			// Same fetch-then-stamp pattern for IN_TANF_EXTRACT; its update stamps only the
			// records whose archive date is still null.
			inTanfExtractRecords = getInTanfExtractArchivalRecords();
			for (int i = 0 ; i < inTanfExtractRecords.length;i++) {
				inTanfExtractRecord = inTanfExtractRecords[i];
			}
			//Update the records for archival
			updateStatus = updateInTanfExtractRecords();
			//Calculate the Archival records
			inTanfMoneyExtractRecords = getInTanfMoneyExtractArchivalRecords();
			for (int i = 0 ; i < inTanfMoneyExtractRecords.length;i++) {
				inTanfMoneyExtractRecord = inTanfMoneyExtractRecords[i];
			}
			//Update the records for archival
			updateStatus = updateInTanfMoneyExtractRecords();
			
			//	Commit the transaction.
			try {
				// A single commit covers all ten tables, so their updates become durable together.
				// If an earlier step throws, control jumps to the outer catch without reaching
				// this commit or the rollback below.
				connection.commit();
			} 
			catch (SQLException sqle) {
				// The rollback runs only when the commit itself fails. If the rollback also throws
				// SQLException, that exception goes to the outer catch instead of the message
				// below.
				connection.rollback();
				throw new ApplicationException(
					"Error while commit/rollback of database transaction. " + sqle.getMessage());
			}						
		
		}
		catch(Exception e){	
			// Any Exception from the block is rethrown with this prefix, and the new exception
			// carries only the cause's message text.
			throw new ApplicationException("Error while Archiving Issuance tables.." + e.getMessage());
		}    	
    }
    /**
     * This method is used to maintain the list of all Archivelable Table Collection Names.
     * @param classNames
     */
    private void getCollectionNames(Map classNames){
    	
	    //Finding the Collection Name 
        int size = tableNames.size();
        // Walks the configured table list once, looks up each name in the map and copies the value
        // into the field of the matching constant. For example, list ["in_lockin"] with map
        // {"in_lockin" -> C} sets inLockinCollectionName to C. Names that match no constant are
        // skipped, and a name listed twice leaves the later mapping in place.
        for (int i = 0; i < size; i++) {
            //Getting the Table Name
            tableName = (String) tableNames.get(i);
            // The lookup uses the name exactly as listed, while the checks below ignore case. A
            // map keyed with different letter case yields null here, and that null is stored; a
            // null entry in the list makes equalsIgnoreCase throw.
            collectionName = (String) classNames.get(tableNames.get(i));
            //Storing the Collection Names
            if(tableName.equalsIgnoreCase(IN_LOCKIN)){
            	inLockinCollectionName = collectionName;
            }
            // These are separate ifs, not else-if, but the ten constants are distinct even
            // ignoring case, so at most one can match a given name.
            if(tableName.equalsIgnoreCase(IN_LOCKIN_ACTIVITY)){
            	inLockinActivityCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_LOCKIN_TRACK)){
            	inLockinTrackCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_MANAGED_CARE)){
            	inManagedCareCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_MA_EXTRACT)){
            	inMaExtractCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_MA_EXTRACT_HIST)){
            	inMaExtractHistCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_MA_OTHERS)){
            	inMaOthersCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_TANF_CLIENT_EXTRACT)){
            	inTanfClientExtractCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_TANF_EXTRACT)){
            	inTanfExtractCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_TANF_MONEY_EXTRACT)){
            	inTanfMoneyExtractCollectionName = collectionName;
            }
        }     	
    }
    /**
     * This method is used to get Archival Records for IN_LOCKIN table. 
     * <P>
     * @return 
     * @throws ApplicationException
     */
    private InLockinCargo[] getInLockinArchivalRecords()throws ApplicationException{
        try {
            InLockinCargo[] retRecords = null;
            // The finder takes an array of cargo; a single cargo with two fields set serves as the
            // query template.
            InLockinCargo[] params = { new InLockinCargo() };
            // Here the cutoff goes into the effective-begin field. IN_MANAGED_CARE,
            // IN_MA_EXTRACT_HIST and the three TANF tables put it into the update-date field
            // instead.
            params[0].setEffBeginDt(cutOfDate);
            // All ten getters set this same fixed archive-date value, and Timestamp.valueOf parses
            // it on every call.
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            // The result is cast to this table's cargo array type; a different runtime array type
            // throws ClassCastException, which is caught below.
            retRecords = (InLockinCargo[]) getArchivalRecords(inLockinCollectionName, ARCHIVAL_FINDER_NAME, params);

            return retRecords;
        } catch (Exception e) {
            // Every failure is rethrown with the table named in the message, so archive() stops
            // before reaching the matching update.
            throw new ApplicationException(	"Error while getting InLockinArchival records.." + e.getMessage());
        }
    }
    /**
     * This method is used to get Archival Records for IN_LOCKIN_ACTIVITY
     * <P>
     * @return
     * @throws ApplicationException
     */    
    private InLockinActivityCargo[] getInLockinActivityArchivalRecords()throws ApplicationException{
        try {
            InLockinActivityCargo[] retRecords = null;
            // Same template shape as IN_LOCKIN, queried through inLockinActivityCollectionName,
            // which is set only if IN_LOCKIN_ACTIVITY is in the configured table list.
            InLockinActivityCargo[] params = { new InLockinActivityCargo() };
            params[0].setEffBeginDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InLockinActivityCargo[]) getArchivalRecords(inLockinActivityCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while getting InLockinActivityArchival records.." + e.getMessage());
        }    	
    }
    /**
     * This method is used to get Archival Records for IN_LOCKIN_TRACK table.
     * <P>
     * @return
     * @throws ApplicationException
     */    
    private InLockinTrackCargo[] getInLockinTrackArchivalRecords()throws ApplicationException{
        try {
            InLockinTrackCargo[] retRecords = null;
            // Lockin-track records are matched on the effective-begin field, like the other lockin
            // tables.
            InLockinTrackCargo[] params = { new InLockinTrackCargo() };
            params[0].setEffBeginDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InLockinTrackCargo[]) getArchivalRecords(inLockinTrackCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while getting InLockinTrackArchival records.." + e.getMessage());
        }    	
    }
    /**
     * This method is used to get Archival Records for IN_MANAGED_CARE table. 
     * <P>
     * @return
     * @throws ApplicationException
     */    
    private InManagedCareCargo[] getInManagedCareArchivalRecords()throws ApplicationException{
        try {
            InManagedCareCargo[] retRecords = null;
            InManagedCareCargo[] params = { new InManagedCareCargo() };
            // For this table the cutoff is carried by the update-date field rather than the
            // effective-begin field.
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            params[0].setUpdateDt(cutOfDate);
            retRecords = (InManagedCareCargo[]) getArchivalRecords(inManagedCareCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while getting InManagedCareArchival records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to get Archival Records for IN_MA_EXTRACT table. 
     * <P>
     * @return
     * @throws ApplicationException
     */    
    private InMaExtractCargo[] getInMaExtractArchivalRecords()throws ApplicationException{
        try {
            InMaExtractCargo[] retRecords = null;
            // IN_MA_EXTRACT uses the effective-begin field, unlike IN_MA_EXTRACT_HIST, which uses
            // the update-date field.
            InMaExtractCargo[] params = { new InMaExtractCargo() };
            params[0].setEffBeginDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InMaExtractCargo[]) getArchivalRecords(inMaExtractCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while getting InMaExtractArchival records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to get Archival Records for IN_MA_EXTRACT_HIST table. 
     * <P>
     * @return
     * @throws ApplicationException
     */    
    private InMaExtractHistCargo[] getInMaExtractHistArchivalRecords()throws ApplicationException{
        try {
            InMaExtractHistCargo[] retRecords = null;
            InMaExtractHistCargo[] params = { new InMaExtractHistCargo() };
            // The cutoff goes into the update-date field, as for IN_MANAGED_CARE.
            params[0].setUpdateDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InMaExtractHistCargo[]) getArchivalRecords(inMaExtractHistCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while getting InMaExtractHistArchival records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to get Archival Records for IN_MA_OTHERS table. 
     * <P>
     * @return
     * @throws ApplicationException
     */    
    private InMaOthersCargo[] getInMaOthersArchivalRecords()throws ApplicationException{
        // IN_MA_OTHERS is matched on the effective-begin field, like the lockin tables.
        try {
            InMaOthersCargo[] retRecords = null;
            InMaOthersCargo[] params = { new InMaOthersCargo() };
            params[0].setEffBeginDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InMaOthersCargo[]) getArchivalRecords(inMaOthersCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while getting InMaOthersArchival records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to get Archival Records for IN_TANF_CLIENT_EXTRACT table. 
     * <P>
     * @return
     * @throws ApplicationException
     */    
    private InTanfClientExtractCargo[] getInTanfClientExtractArchivalRecords()throws ApplicationException{
        try {
            InTanfClientExtractCargo[] retRecords = null;
            InTanfClientExtractCargo[] params = { new InTanfClientExtractCargo() };
            // The three TANF getters all carry the cutoff in the update-date field.
            params[0].setUpdateDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InTanfClientExtractCargo[]) getArchivalRecords(inTanfClientExtractCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while getting InTanfClientExtractArchival records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to get Archival Records for IN_TANF_EXTRACT table.
     * <P> 
     * @return
     * @throws ApplicationException
     */    
    private InTanfExtractCargo[] getInTanfExtractArchivalRecords()throws ApplicationException{
        try {
            InTanfExtractCargo[] retRecords = null;
            InTanfExtractCargo[] params = { new InTanfExtractCargo() };
            params[0].setUpdateDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InTanfExtractCargo[]) getArchivalRecords(inTanfExtractCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while getting InTanfExtractArchival records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to get Archival Records for IN_TANF_MONEY_EXTRACT table. 
     * <P>
     * @return
     * @throws ApplicationException
     */    
    private InTanfMoneyExtractCargo[] getInTanfMoneyExtractArchivalRecords()throws ApplicationException{
        try {
            InTanfMoneyExtractCargo[] retRecords = null;
            // The last table in the run, so any failure here comes after the other nine tables
            // have already been stamped and written, all still uncommitted.
            InTanfMoneyExtractCargo[] params = { new InTanfMoneyExtractCargo() };
            params[0].setUpdateDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InTanfMoneyExtractCargo[]) getArchivalRecords(inTanfMoneyExtractCollectionName, ARCHIVAL_FINDER_NAME, params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while getting InTanfMoneyExtractArchival records.." + e.getMessage());
        }    	
    }
    
    /**
     * This method is used to update archival values for IN_LOCKIN table.
     * <P>
     * @return
     * @throws ApplicationException
     */
    private boolean updateInLockinRecords()throws ApplicationException{
        try {
			// Every fetched record is stamped with the as-of date and the user id, whatever
			// archive date it already has. An empty array skips the loop but still reaches
			// historyUpdate.
			for(int i=0;i< inLockinRecords.length;i++){
				inLockinRecords[i].setArchiveDt(currentDate);
				inLockinRecords[i].setUpdateUserId(userId);
			}
			// Writes through the base class's history update using the collection resolved
			// earlier; success is reported by returning true, and failures arrive as exceptions.
			historyUpdate(inLockinCollectionName, inLockinRecords);
			return true;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while updating IN_LOCKIN records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to update archival values for IN_LOCKIN_ACTIVITY table.
     * <P>
     * @return
     * @throws ApplicationException
     */
    private boolean updateInLockinActivityRecords()throws ApplicationException{
        try {
			// Same unconditional stamping as IN_LOCKIN.
			for(int i=0;i< inLockinActivityRecords.length;i++){
				inLockinActivityRecords[i].setArchiveDt(currentDate);
				inLockinActivityRecords[i].setUpdateUserId(userId);
			}
			historyUpdate(inLockinActivityCollectionName, inLockinActivityRecords);
			return true;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while updating IN_LOCKIN_ACTIVITY records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to update archival values for IN_LOCKIN_TRACK table.
     * <P>
     * @return
     * @throws ApplicationException
     */
    private boolean updateInLockinTrackRecords()throws ApplicationException{
        try {
			for(int i=0;i< inLockinTrackRecords.length;i++){
				inLockinTrackRecords[i].setArchiveDt(currentDate);
				inLockinTrackRecords[i].setUpdateUserId(userId);
			}
			historyUpdate(inLockinTrackCollectionName, inLockinTrackRecords);
			return true;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while updating IN_LOCKIN_TRACK records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to update archival values for IN_MANAGED_CARE table.
     * <P>
     * @return
     * @throws ApplicationException
     */
    private boolean updateInManagedCareRecords()throws ApplicationException{
        try {
			// Managed-care records are stamped without checking their current archive date.
			for(int i=0;i< inManagedCareRecords.length;i++){
				inManagedCareRecords[i].setArchiveDt(currentDate);
				inManagedCareRecords[i].setUpdateUserId(userId);
			}
			historyUpdate(inManagedCareCollectionName, inManagedCareRecords);
			return true;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while updating IN_MANAGED_CARE records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to update archival values for IN_MA_EXTRACT table.
     * <P>
     * @return
     * @throws ApplicationException
     */
    private boolean updateInMaExtractRecords()throws ApplicationException{
        try {
			// Unconditional stamping, unlike IN_MA_EXTRACT_HIST, which keeps existing archive
			// dates.
			for(int i=0;i< inMaExtractRecords.length;i++){
				inMaExtractRecords[i].setArchiveDt(currentDate);
				inMaExtractRecords[i].setUpdateUserId(userId);
			}
			historyUpdate(inMaExtractCollectionName, inMaExtractRecords);
			return true;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while updating IN_MA_EXTRACT records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to update archival values for IN_MA_EXTRACT_HIST table.
     * <P>
     * @return
     * @throws ApplicationException
     */
    private boolean updateInMaExtractHistRecords()throws ApplicationException{
        try {
			for(int i=0;i< inMaExtractHistRecords.length;i++){
				// Only records without an archive date are stamped, and no update user id is set
				// for this table.
				if(inMaExtractHistRecords[i].getArchiveDt() == null){
					inMaExtractHistRecords[i].setArchiveDt(currentDate);
				}
			}
			// Unlike the other tables, this one is written with update() instead of
			// historyUpdate(), and that call's boolean result is returned as this method's result.
			return update(inMaExtractHistCollectionName, inMaExtractHistRecords);
        } catch (Exception e) {
            throw new ApplicationException(	"Error while updating IN_MA_EXTRACT_HIST records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to update archival values for IN_MA_OTHERS table.
     * <P>
     * @return
     * @throws ApplicationException
     */
    private boolean updateInMaOthersRecords()throws ApplicationException{
        try {
			// Unconditional stamping, as for the lockin tables.
			for(int i=0;i< inMaOthersRecords.length;i++){
				inMaOthersRecords[i].setArchiveDt(currentDate);
				inMaOthersRecords[i].setUpdateUserId(userId);
			}
			historyUpdate(inMaOthersCollectionName, inMaOthersRecords);
			return true;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while updating IN_MA_OTHERS records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to update archival values for IN_TANF_CLIENT_EXTRACT table.
     * <P>
     * @return
     * @throws ApplicationException
     */
    private boolean updateInTanfClientExtractRecords()throws ApplicationException{
        try {
			for(int i=0;i< inTanfClientExtractRecords.length;i++){
				// Records that already carry an archive date keep it and their user id, yet the
				// whole array, including them, is passed to historyUpdate below.
				if(inTanfClientExtractRecords[i].getArchiveDt() == null){
					inTanfClientExtractRecords[i].setArchiveDt(currentDate);
					inTanfClientExtractRecords[i].setUpdateUserId(userId);
				}
			}
			historyUpdate(inTanfClientExtractCollectionName, inTanfClientExtractRecords);
			return true;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while updating IN_TANF_CLIENT_EXTRACT records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to update archival values for IN_TANF_EXTRACT table.
     * <P>
     * @return
     * @throws ApplicationException
     */
    private boolean updateInTanfExtractRecords()throws ApplicationException{
        try {
			for(int i=0;i< inTanfExtractRecords.length;i++){
				// Same null-only stamping as IN_TANF_CLIENT_EXTRACT.
				if(inTanfExtractRecords[i].getArchiveDt() == null){
					inTanfExtractRecords[i].setArchiveDt(currentDate);
					inTanfExtractRecords[i].setUpdateUserId(userId);
				}
			}
			historyUpdate(inTanfExtractCollectionName, inTanfExtractRecords);
			return true;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while updating IN_TANF_EXTRACT records.." + e.getMessage());
        }    	
    }

    /**
     * This method is used to update archival values for IN_TANF_MONEY_EXTRACT table.
     * <P>
     * @return
     * @throws ApplicationException
     */
    private boolean updateInTanfMoneyExtractRecords()throws ApplicationException{
        try {
			for(int i=0;i< inTanfMoneyExtractRecords.length;i++){
				// Stamps only records whose archive date is null. For example, of three records
				// where one already has a date, two get the as-of date and user id, and all three
				// are written.
				if(inTanfMoneyExtractRecords[i].getArchiveDt() == null){
					inTanfMoneyExtractRecords[i].setArchiveDt(currentDate);
					inTanfMoneyExtractRecords[i].setUpdateUserId(userId);
				}
			}
			historyUpdate(inTanfMoneyExtractCollectionName, inTanfMoneyExtractRecords);
			return true;
        } catch (Exception e) {
            throw new ApplicationException(	"Error while updating IN_TANF_MONEY_EXTRACT records.." + e.getMessage());
        }    	
    }

}
