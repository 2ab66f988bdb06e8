/*
 * Marks old reception log data as archived by stamping an archive date on rows chosen through the
 * base class's archival lookups. archive() first loads the criteria, table names and class names
 * for its case-info code, and maps each table to its collection name. It then derives a cutoff
 * date. Reception logs and TANF redirects are selected by that cutoff. Entry purposes are fetched
 * per selected log, and redirect displays per selected redirect. Each batch gets currentDate as
 * its archive date and is passed to update(). A single commit follows all updates, and any failure
 * surfaces as an ApplicationException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RlEntryPurposeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RlReceptionLogCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectDispCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ArchiveReceptionLogBO extends HistoryMaintenanceBaseBO implements IArchive {

	/**
	 * Key passed to getArchivalCriteria, getTableNames and getClassNames, so it decides which
	 * criteria and table-to-collection mappings this run uses.
	 */
	private static final String caseInfoCode = "RLSL";
	/**
	 * Every one of the four record lookups in this class calls the same finder name, varying only
	 * the collection and the filter cargo.
	 */
	private static final String ARCHIVAL_FINDER_NAME = "findByArchivalData";
	private List archivalCriteria = null;
	private List tableNames = null;
    private Map classNames = null;
    private String collectionName = null;
    /**
     * These four names stay null until getCollectionNames runs, and any table missing from the
     * configured list leaves its name null for the later lookup and update calls.
     */
    private String rLogCollectionName = null;
    private String rlEntryPurposeCollectionName = null;
    private String rlTanfRedirectCollectionName = null;
    private String rlTanfRedirectDispCollectionName = null;
    private String tableName = null;
    private final String RL_RECEPTION_LOG = "RL_RECEPTION_LOG";
    private final String RL_ENTRY_PURPOSE = "RL_ENTRY_PURPOSE";
    private final String RL_TANF_REDIRECT = "RL_TANF_REDIRECT";
    private final String RL_TANF_REDIRECT_DISP = "RL_TANF_REDIRECT_DISP";

    //Variables which holds the entity archival details
    Timestamp currentDate		= BiUtils.getSystemDate();
    /**
     * Assigned in archive() before any finder runs, because the log and redirect lookups read it
     * as their filter.
     */
    Timestamp cutOfDate			= null;


	public ArchiveReceptionLogBO() {
		super();
	}

	/**
	 * Lets a caller reuse a given connection and fix the "as of" date, so the cutoff and archive
	 * stamps follow that date instead of the system date.
	 */
	public ArchiveReceptionLogBO(Connection conn, Properties prop, Timestamp asOfDate) {
		super(conn,prop);
		currentDate = asOfDate;
	}

	@Override
	public void archive() throws ApplicationException {

        RlReceptionLogCargo[] rLogRecords = null;
        RlReceptionLogCargo rlRecord = null;
        boolean updateStatus = false;
        RlEntryPurposeCargo[]	rlEntryPurposeRecords = null;
        RlTanfRedirectCargo[] rlTanfRedirectRecords = null;
        RlTanfRedirectCargo rlTanfRedirectRecord = null;
        RlTanfRedirectDispCargo[] rlTanfRedirectDispRecords = null;

		try {
            // These three lookups must come first, since getCollectionNames reads both the
            // tableNames field and the classNames map they fill.
            archivalCriteria = getArchivalCriteria(caseInfoCode);
            tableNames = this.getTableNames(caseInfoCode);
            classNames = this.getClassNames(caseInfoCode);

            getCollectionNames(classNames);

            // The criteria list is read by position: element 0 must be a String and element 1 an
            // Integer, otherwise the cast fails and the outer catch wraps it.
            String archivalFrequency = (String)archivalCriteria.get(0);
            int frequencyCriteria = ((Integer)archivalCriteria.get(1)).intValue();
            // The count is negated before the call, so a criteria value of 30 passes -30 with the
            // frequency string, giving a cutoff 30 such periods before currentDate.
            cutOfDate = BiUtils.getDay(currentDate, -1*frequencyCriteria, archivalFrequency);

            
            rLogRecords = getReceptionLogArchivalRecords();
            // An empty result skips the update, but the loop below still runs zero times without
            // error.
            if(rLogRecords.length > 0)
                updateStatus = updateRLogRecords(rLogRecords);
			
			//get each reception log record and then process respective entry purposes
			for (int i = 0; i < rLogRecords.length; i++) {
				rlRecord = rLogRecords[i];
                //Archive corresponding entry purpose records.
				rlEntryPurposeRecords = getRLEntryPurposeArchivalRecords(rlRecord);
			    if(rlEntryPurposeRecords.length > 0) {
		            updateStatus = updateRLEntryPurposeRecords(rlEntryPurposeRecords);
	            }
			}
			
			// We don't have relation to the other tables here ...
			rlTanfRedirectRecords = getRLTanfRedirectArchivalRecords();
			if(rlTanfRedirectRecords.length > 0) {
			    updateStatus = updateRLTanfRedirectRecords(rlTanfRedirectRecords);
		    }
			
			//get each reception log redirect record - and then process respective redirect displays 
			for (int i = 0; i < rlTanfRedirectRecords.length; i++) {
				rlTanfRedirectRecord = rlTanfRedirectRecords[i];
                //Archive corresponding redirect disp records.
				rlTanfRedirectDispRecords = getRLTanfRedirectDispArchivalRecords(rlTanfRedirectRecord);
			    if(rlTanfRedirectDispRecords.length > 0) {
		            updateStatus = updateRLTanfRedirectDispRecords(rlTanfRedirectDispRecords);
	            }
			}
			
			// Commit happens once, after every update call, so all four tables' stamps are
			// committed together.
			try {
				connection.commit(); 
			}
			catch (java.sql.SQLException sqle) {
				// The ApplicationException thrown here is caught by the outer catch below and
				// rewrapped, so callers see the outer message prefix followed by this one.
				connection.rollback();
				throw new ApplicationException("Error while commit/rollback of database transaction. " + sqle.getMessage());
			} 
        }
		catch (Exception e) {
			// Any failure, including the ApplicationExceptions raised by the helpers, is rewrapped
			// here with only its message kept.
			throw new ApplicationException("Error while Archiving Issuance tables.." + e.getMessage());
		}

	}



    /**
     * Get the CollectionName
     *
     * @param classNames
     */
    private void getCollectionNames(Map classNames) {
        // Iterates the tableNames field set in archive(); the classNames argument supplies the
        // collection name for each table.
        int size = tableNames.size();
        for (int i = 0; i < size; i++) {
            tableName = (String) tableNames.get(i);
            collectionName = (String) classNames.get((String) tableNames.get(i));
            // Matching ignores case, and a table listed twice leaves the last mapped collection
            // name in place.
            if (tableName.equalsIgnoreCase(this.RL_RECEPTION_LOG))
                rLogCollectionName = collectionName;
            if (tableName.equalsIgnoreCase(this.RL_ENTRY_PURPOSE))
                rlEntryPurposeCollectionName = collectionName;
            if (tableName.equalsIgnoreCase(this.RL_TANF_REDIRECT))
                rlTanfRedirectCollectionName = collectionName;
            if (tableName.equalsIgnoreCase(this.RL_TANF_REDIRECT_DISP))
                rlTanfRedirectDispCollectionName = collectionName;
        }
    }

    /**
     * Get reception log archival records from Reception Log cargo table
     *
     * @throws ApplicationException
     */
    private RlReceptionLogCargo[] getReceptionLogArchivalRecords() throws ApplicationException {
        try {
            RlReceptionLogCargo[] retRecords = null;
            RlReceptionLogCargo[] params = { new RlReceptionLogCargo() };

			// Only the update date is set on the filter cargo; the cutoff is what the finder
			// receives as its selection value.
			params[0].setUpdateDt(cutOfDate); 
            retRecords = (RlReceptionLogCargo[]) this.getArchivalRecords(rLogCollectionName, ARCHIVAL_FINDER_NAME, params);

            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Reception Log Archival records.." + e.getMessage());
        }
    }

	private RlEntryPurposeCargo[] getRLEntryPurposeArchivalRecords(RlReceptionLogCargo rlCargo) throws ApplicationException {
		try {
			RlEntryPurposeCargo[] retRecords = null;
			RlEntryPurposeCargo[] params = { new RlEntryPurposeCargo() };
			// Filters by the parent log's id, so the result covers only that log's entry purposes.
			params[0].setRlLogId(rlCargo.getRlLogId());
			retRecords = (RlEntryPurposeCargo[]) this.getArchivalRecords(rlEntryPurposeCollectionName, ARCHIVAL_FINDER_NAME, params);

			return retRecords;
		} catch (Exception e) {
			throw new ApplicationException("Error while getting RL Entry Purpose Archival records.." + e.getMessage());
		}		
	}

    //get the redirect records
    private RlTanfRedirectCargo[] getRLTanfRedirectArchivalRecords() throws ApplicationException {
        try {
            RlTanfRedirectCargo[] retRecords = null;
            RlTanfRedirectCargo[] params = { new RlTanfRedirectCargo() };

			params[0].setUpdateDt(cutOfDate); 
            retRecords = (RlTanfRedirectCargo[]) this.getArchivalRecords(rlTanfRedirectCollectionName, ARCHIVAL_FINDER_NAME, params);

            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Reception RL_TANF_REDIRECT Archival records.." + e.getMessage());
        }
    }
    
    //get redirect disp records for the given redirect
    private RlTanfRedirectDispCargo[] getRLTanfRedirectDispArchivalRecords(RlTanfRedirectCargo rlTanfRedirectCargo) throws ApplicationException {
        try {
            RlTanfRedirectDispCargo[] retRecords = null;
            RlTanfRedirectDispCargo[] params = { new RlTanfRedirectDispCargo() };
			// The redirect id from the parent row is the only filter value for the display lookup.
			params[0].setTanfRedirectId(rlTanfRedirectCargo.getTanfRedirectId());
            retRecords = (RlTanfRedirectDispCargo[]) this.getArchivalRecords(rlTanfRedirectDispCollectionName, ARCHIVAL_FINDER_NAME, params);

            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting Reception Log TANF Redirect Disp Archival records.." + e.getMessage());
        }
    }

    /**
     * Update and set the archive date of the reception logs
     *
     * @param rLogRecords
     * @throws ApplicationException
     */
    private boolean updateRLogRecords(RlReceptionLogCargo[] rLogRecords) throws ApplicationException {
        try {
			// The archive date is set on the cargo objects in memory first; update() then writes
			// the whole array in one call and its boolean is returned.
			for(int i=0; i<rLogRecords.length; i++) {
				rLogRecords[i].setArchiveDt(currentDate);
			}
            return this.update(rLogCollectionName, rLogRecords);
        } catch (Exception e) {
            throw new ApplicationException("Error while updating RL_RECEPTION_LOG table records.." + e.getMessage());
        }
    }

	private boolean updateRLEntryPurposeRecords(RlEntryPurposeCargo[] rlEntryPurposeRecords) throws ApplicationException {
		try {
			for(int i=0; i<rlEntryPurposeRecords.length; i++) {
				rlEntryPurposeRecords[i].setArchiveDt(currentDate);
			}
			return this.update(rlEntryPurposeCollectionName, rlEntryPurposeRecords);
		} catch (Exception e) {
			throw new ApplicationException("Error while updating RL_ENTRY_PURPOSE table records.." + e.getMessage());
		}
	}


    /**
     * Update and set the archive date of the reception log TANF redirect
     *
     * @param rlTanfRedirectRecords
     * @throws ApplicationException
     */
    private boolean updateRLTanfRedirectRecords(RlTanfRedirectCargo[] rlTanfRedirectRecords) throws ApplicationException {
        try {
			for(int i=0; i<rlTanfRedirectRecords.length; i++) {
				rlTanfRedirectRecords[i].setArchiveDt(currentDate);
			}
            return this.update(rlTanfRedirectCollectionName, rlTanfRedirectRecords);
        } catch (Exception e) {
            throw new ApplicationException("Error while updating RL_TANF_REDIRECT table records.." + e.getMessage());
        }
    }
    
	/**
	 * Same stamp-then-update pattern as the other three update helpers, applied to the redirect
	 * display collection.
	 */
	private boolean updateRLTanfRedirectDispRecords(RlTanfRedirectDispCargo[] rlTanfRedirectDispRecords) throws ApplicationException {
		try {
			for(int i=0; i<rlTanfRedirectDispRecords.length; i++) {
				rlTanfRedirectDispRecords[i].setArchiveDt(currentDate);
			}
            boolean retVal = this.update(rlTanfRedirectDispCollectionName, rlTanfRedirectDispRecords);
			return retVal;
		} catch (Exception e) {
			throw new ApplicationException("Error while updating RL_TANF_REDIRECT_DISP table records.." + e.getMessage());
		}
	}
}
