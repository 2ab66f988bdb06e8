package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InChipApplicationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChipChildCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InErsTrsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InFedClientUiMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InFosterAdoptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InFsClientExtractCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InFsExtractCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InFsMoneyExtractCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InPrisonersMatchCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This class is used to archive records from IN_CHIP_APPLICATION, IN_CHIP_CHILD,
 * IN_ERS_TRS, IN_FED_CLIENT_UI_MATCH, IN_FOSTER_ADOPTION, IN_FS_CLIENT_EXTRACT,
 * IN_FS_EXTRACT, IN_FS_MONEY_EXTRACT, IN_PRISONERS_MATCH tables.
 */
public class ArchiveAnnualInterfaceBO extends HistoryMaintenanceBaseBO implements IArchive {

    /**
     * This is the one key passed to the criteria, table-name and class-name lookups, so all three
     * must be configured under the same code.
     */
    private static final String caseInfoCode = "INAY";
    /**
     * Every table is queried through the same finder name, so each collection must define a finder
     * with this name.
     */
    private static final String ARCHIVAL_FINDER_NAME         = "findByArchiveData";

    private String userId                   = null;

    private List archivalCriteria           = null;
    private List tableNames                 = null;
    private Map classNames                  = null;
    private String collectionName           = null;

    private String inChipApplicationCollectionName    = null;
    private String inChipChildCollectionName    = null;
    private String inErsTrsCollectionName    = null;
    private String inFedClientUiMatchCollectionName    = null;
    private String inFosterAdoptionCollectionName    = null;
    private String inFsClientExtractCollectionName    = null;
    private String inFsExtractCollectionName    = null;
    private String inFsMoneyExtractCollectionName    = null;
    private String inPrisonersMatchCollectionName    = null;


    private String tableName                = null;

    /**
     * This default applies only when the no-argument constructor is used. The full constructor
     * replaces it with the given run date.
     */
    private Timestamp currentDate           = BiUtils.getSystemDateTime();
    /**
     * This value is set only in archive(), and the record getters read it, so they are only
     * meaningful after archive() has started.
     */
    private Timestamp cutOfDate             = null;

    private InChipApplicationCargo[] inChipAppRecords              = null;
    private InChipChildCargo[] inChipChildRecords              = null;
    private InErsTrsCargo[] inErsTrsRecords              = null;
    private InFedClientUiMatchCargo[] inFedClientUiMatchRecords              = null;
    private InFosterAdoptionCargo[] inFosterAdoptionRecords              = null;
    private InFsClientExtractCargo[] inFsClientExtractRecords              = null;
    private InFsExtractCargo[] inFsExtractRecords              = null;
    private InFsMoneyExtractCargo[] inFsMoneyExtractRecords              = null;
    private InPrisonersMatchCargo[] inPrisonersMatchRecords              = null;


    private final String IN_CHIP_APPLICATION = "IN_CHIP_APPLICATION";
    private final String IN_CHIP_CHILD = "IN_CHIP_CHILD";
    private final String IN_ERS_TRS = "IN_ERS_TRS";
    private final String IN_FED_CLIENT_UI_MATCH = "IN_FED_CLIENT_UI_MATCH";
    private final String IN_FOSTER_ADOPTION = "IN_FOSTER_ADOPTION";
    private final String IN_FS_CLIENT_EXTRACT = "IN_FS_CLIENT_EXTRACT";
    private final String IN_FS_EXTRACT = "IN_FS_EXTRACT";
    private final String IN_FS_MONEY_EXTRACT = "IN_FS_MONEY_EXTRACT";
    private final String IN_PRISONERS_MATCH = "IN_PRISONERS_MATCH";


    /**
     * Constructor
     */
    public ArchiveAnnualInterfaceBO() {
    }

    /**
     * Constructor with JobId, Connection, Properties object and
     * Timestamp containing Process run date
     *
     * @param jobId JobId
     * @param conn Connection
     * @param props Properties object
     * @param asOfDate Timestamp containtng Process run Date.
     */
    public ArchiveAnnualInterfaceBO(String jobId, Connection conn, Properties props, Timestamp asOfDate) {
        super(conn, props);
        // The archive date written onto every record comes from this value, so all tables archived
        // in one run share the same timestamp. A null asOfDate is stored as-is.
        this.currentDate = asOfDate;
        userId = BiUtils.trimValue(jobId, "-");
    }

    /**
     * This method is used for archiving records from IN_CHIP_APPLICATION, IN_CHIP_CHILD,
     *IN_ERS_TRS, IN_FED_CLIENT_UI_MATCH, IN_FOSTER_ADOPTION, IN_FS_CLIENT_EXTRACT,
     *IN_FS_EXTRACT, IN_FS_MONEY_EXTRACT, IN_PRISONERS_MATCH tables based on Archval Criteria.
     *It uses archiveDt field to identify the unarchival records.
     *
     * @throws ApplicationException if any application exception is occured
     */
    @Override
    public void archive() throws ApplicationException {
        // Each update call overwrites this value, so after the last call it holds only the result
        // of the last table.
        boolean updateStatus = false;
        try {
              /**
               * Get Archival Criteria, Table Names and Class Names.
               */
              archivalCriteria = getArchivalCriteria(caseInfoCode);
              // The list order decides the order of name assignment in getCollectionNames. It does
              // not decide the order in which tables are archived, which is fixed in this method.
              tableNames = getTableNames(caseInfoCode);
              classNames = getClassNames(caseInfoCode);
              // Must run before any record lookup: each finder and history update reads the
              // collection-name fields filled here. A table left out of tableNames leaves its name
              // null.
              getCollectionNames(classNames);

              /**
               * Find Cut of date from the archivalCriteria (First element contain frequency of Archival,
               * second element contain number).
               */
              String archivalFrequency = (String) archivalCriteria.get(0);
              // Element 1 must be an Integer. Any other type throws ClassCastException, and null
              // throws NullPointerException on unboxing. A list shorter than two elements throws
              // IndexOutOfBoundsException. All of these are wrapped by the outer catch.
              int frequencyCriteria = (Integer) archivalCriteria.get(1);
              // The count is negated so the cutoff lies before the run date. For example, a
              // criteria number of 3 is passed as -3 and counted back from currentDate in the unit
              // named by archivalFrequency. The cutoff must be set before any finder call, because
              // every finder reads cutOfDate.
              cutOfDate = BiUtils.getDay(
                                  currentDate,
                                  (-1) * frequencyCriteria,
                                  archivalFrequency
                          );
              /**
               * Get IN_CHIP_APPLICATION Archival Records called getInChipAppArchivalRecords method.
               */
              inChipAppRecords = getInChipAppArchivalRecords();
              // Each table is fetched and then updated right away. The update methods read the
              // record field the previous line just filled, so the two calls in each pair must
              // stay in this order.
              updateStatus = updateInChipAppRecords();

              /**
               * Get IN_CHIP_CHILD Archival Records called getInChipChildArchivalRecords method.
               */
              inChipChildRecords = getInChipChildArchivalRecords();
              updateStatus = updateInChipChildRecords();

              /**
               * Get IN_ERS_TRS Archival Records called getInErsTrsArchivalRecords method.
               */
              inErsTrsRecords = getInErsTrsArchivalRecords();
              updateStatus = updateInErsTrsRecords();

              /**
               * Get IN_FED_CLIENT_UI_MATCH Archival Records called getInFedClientUiMatchArchivalRecords method.
               */
              inFedClientUiMatchRecords = getInFedClientUiMatchArchivalRecords();
              updateStatus = updateInFedClientUiMatchRecords();

              /**
               * Get IN_FOSTER_ADOPTION Archival Records called getInFosterAdoptionArchivalRecords method.
               */
              inFosterAdoptionRecords = getInFosterAdoptionArchivalRecords();
              updateStatus = updateInFosterAdoptionRecords();

              /**
               * Get IN_FS_CLIENT_EXTRACT Archival Records called getInFsClientExtractArchivalRecords method.
               */
              inFsClientExtractRecords = getInFsClientExtractArchivalRecords();
              updateStatus = updateInFsClientExtractRecords();

              /**
               * Get IN_FS_EXTRACT Archival Records called getInFsExtractArchivalRecords method.
               */
              inFsExtractRecords = getInFsExtractArchivalRecords();
              updateStatus = updateInFsExtractRecords();

              /**
               * Get IN_FS_MONEY_EXTRACT Archival Records called getInFsMoneyExtractArchivalRecords method.
               */
              inFsMoneyExtractRecords = getInFsMoneyExtractArchivalRecords();
              updateStatus = updateInFsMoneyExtractRecords();


              /**
               * Get IN_PRISONERS_MATCH Archival Records called getInPrisonersMatchArchivalRecords method.
               */
              inPrisonersMatchRecords = getInPrisonersMatchArchivalRecords();
              updateStatus = updateInPrisonersMatchRecords();


              // Commit happens once, after all nine tables are updated, so the whole run is one
              // transaction on the shared connection. An exception from any earlier step jumps to
              // the outer catch and skips this commit.
              try {
                  connection.commit();
              } catch (SQLException sqle) {
                  // Rollback undoes every table's archive-date update from this run, not only the
                  // last one. If rollback itself throws, the outer catch still wraps that
                  // SQLException.
                  connection.rollback();
                  throw new ApplicationException("Error while commit/rollback of database transaction. "+sqle.getMessage());
              }
          }
          catch (Exception e) {
              // Every failure ends up here, including the wrapped commit error, so callers always
              // see this prefix. The inner message is appended to the text, which gives a
              // double-wrapped message for commit failures.
              throw new ApplicationException("Error while Archiving Issuance tables.."+e.getMessage());
          }
    }

    /**
     * This method is used to get Collection Names for IN_CHIP_APPLICATION, IN_CHIP_CHILD,
     *IN_ERS_TRS, IN_FED_CLIENT_UI_MATCH, IN_FOSTER_ADOPTION, IN_FS_CLIENT_EXTRACT,
     *IN_FS_EXTRACT, IN_FS_MONEY_EXTRACT, IN_PRISONERS_MATCH tables.
     *A collection name is required to get archival records.
     *
     * @param classNames Class Nmaes
     */
    private void getCollectionNames(Map classNames) {

        // tableNames must already be loaded, since this reads the field and not the argument. A
        // null entry in the list throws NullPointerException at equalsIgnoreCase.
        int size = tableNames.size();
        for(int i = 0; i < size; i++) {
            tableName = (String) tableNames.get(i);
            // The map lookup uses the table name exactly as listed, but the matching below ignores
            // case. A key whose case differs in classNames therefore yields a null collection
            // name.
            collectionName = (String) classNames.get(tableNames.get(i));

            // The checks are independent ifs, not else-ifs, so a name matches at most one
            // constant. If a table appears twice in the list, the later entry's collection name
            // wins.
            if(tableName.equalsIgnoreCase(IN_CHIP_APPLICATION)) {
                inChipApplicationCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_CHIP_CHILD)) {
                inChipChildCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_ERS_TRS)) {
                inErsTrsCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_FED_CLIENT_UI_MATCH)) {
                inFedClientUiMatchCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_FOSTER_ADOPTION)) {
                inFosterAdoptionCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_FS_CLIENT_EXTRACT)) {
                inFsClientExtractCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_FS_EXTRACT)) {
                inFsExtractCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_FS_MONEY_EXTRACT)) {
                inFsMoneyExtractCollectionName = collectionName;
            }
            if(tableName.equalsIgnoreCase(IN_PRISONERS_MATCH)) {
                inPrisonersMatchCollectionName = collectionName;
            }

        }

    }


    /**
     * This method is used to get IN_CHIP_APPLICATION Archival Records from IN_CHIP_APPLICATION table.
     *
     * @return Collection of IN_CHIP_APPLICATION Archival Records
     * @throws ApplicationException if any application exception is occured
     */
    private InChipApplicationCargo[] getInChipAppArchivalRecords() throws ApplicationException {
        InChipApplicationCargo[] retRecords = null;

        try{
            InChipApplicationCargo[] params = {
                    new InChipApplicationCargo()
            };
            // The cutoff is carried on the effective begin date for this table and for
            // IN_CHIP_CHILD, IN_ERS_TRS and IN_FOSTER_ADOPTION.
            params[0].setEffBeginDt(cutOfDate);
            // The far-future date is set as the archive date the finder matches on. The update
            // step overwrites it with the run date, so updated records stop carrying this value.
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InChipApplicationCargo[]) getArchivalRecords( inChipApplicationCollectionName, ARCHIVAL_FINDER_NAME, params );

            return retRecords;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while getting InChipAppArchival records.."+e.getMessage());
        }
    }

    /**
     * This method is used to get IN_CHIP_CHILD Archival Records from IN_CHIP_CHILD table.
     *
     * @return Collection of IN_CHIP_CHILD Archival Records
     * @throws ApplicationException if any application exception is occured
     */
    private InChipChildCargo[] getInChipChildArchivalRecords() throws ApplicationException {
        InChipChildCargo[] retRecords = null;

        try{
            InChipChildCargo[] params = {
                    new InChipChildCargo()
            };
            params[0].setEffBeginDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InChipChildCargo[]) getArchivalRecords( inChipChildCollectionName, ARCHIVAL_FINDER_NAME, params );

            return retRecords;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while getting InChipChildArchival records.."+e.getMessage());
        }
    }

    /**
     * This method is used to get IN_ERS_TRS Archival Records from IN_ERS_TRS table.
     *
     * @return Collection of IN_ERS_TRS Archival Records
     * @throws ApplicationException if any application exception is occured
     */
    private InErsTrsCargo[] getInErsTrsArchivalRecords() throws ApplicationException {
        InErsTrsCargo[] retRecords = null;

        try{
            InErsTrsCargo[] params = {
                    new InErsTrsCargo()
            };
            params[0].setEffBeginDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InErsTrsCargo[]) getArchivalRecords( inErsTrsCollectionName, ARCHIVAL_FINDER_NAME, params );

            return retRecords;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while getting InErsTrsArchival records.."+e.getMessage());
        }
    }

    /**
     * This method is used to get IN_FED_CLIENT_UI_MATCH Archival Records from IN_FED_CLIENT_UI_MATCH table.
     *
     * @return Collection of IN_FED_CLIENT_UI_MATCH Archival Records
     * @throws ApplicationException if any application exception is occured
     */
    private InFedClientUiMatchCargo[] getInFedClientUiMatchArchivalRecords() throws ApplicationException {
        InFedClientUiMatchCargo[] retRecords = null;

        try{
            InFedClientUiMatchCargo[] params = {
                    new InFedClientUiMatchCargo()
            };
            // The cutoff is carried on the update date, as for IN_PRISONERS_MATCH.
            params[0].setUpdateDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InFedClientUiMatchCargo[]) getArchivalRecords( inFedClientUiMatchCollectionName, ARCHIVAL_FINDER_NAME, params );

            return retRecords;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while getting InFedClientUiMatchArchival records.."+e.getMessage());
        }
    }

    /**
     * This method is used to get IN_FOSTER_ADOPTION Archival Records from IN_FOSTER_ADOPTION table.
     *
     * @return Collection of IN_FOSTER_ADOPTION Archival Records
     * @throws ApplicationException if any application exception is occured
     */
    private InFosterAdoptionCargo[] getInFosterAdoptionArchivalRecords() throws ApplicationException {
        InFosterAdoptionCargo[] retRecords = null;

        try{
            InFosterAdoptionCargo[] params = {
                    new InFosterAdoptionCargo()
            };
            params[0].setEffBeginDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InFosterAdoptionCargo[]) getArchivalRecords( inFosterAdoptionCollectionName, ARCHIVAL_FINDER_NAME, params );

            return retRecords;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while getting InFosterAdoptionArchival records.."+e.getMessage());
        }
    }

    /**
     * This method is used to get IN_FS_CLIENT_EXTRACT Archival Records from IN_FS_CLIENT_EXTRACT table.
     *
     * @return Collection of IN_FS_CLIENT_EXTRACT Archival Records
     * @throws ApplicationException if any application exception is occured
     */
    private InFsClientExtractCargo[] getInFsClientExtractArchivalRecords() throws ApplicationException {
        InFsClientExtractCargo[] retRecords = null;

        try{
            InFsClientExtractCargo[] params = {
                    new InFsClientExtractCargo()
            };
            // For the three FS extract tables, IN_PRISONERS_MATCH and IN_FED_CLIENT_UI_MATCH, the
            // cutoff is carried on the update date rather than the effective begin date.
            params[0].setUpdateDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InFsClientExtractCargo[]) getArchivalRecords( inFsClientExtractCollectionName, ARCHIVAL_FINDER_NAME, params );

            return retRecords;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while getting InFsClientExtractArchival records.."+e.getMessage());
        }
    }

    /**
     * This method is used to get IN_FS_EXTRACT Archival Records from IN_FS_EXTRACT table.
     *
     * @return Collection of IN_FS_EXTRACT Archival Records
     * @throws ApplicationException if any application exception is occured
     */
    private InFsExtractCargo[] getInFsExtractArchivalRecords() throws ApplicationException {
        InFsExtractCargo[] retRecords = null;

        try{
            InFsExtractCargo[] params = {
                    new InFsExtractCargo()
            };
            params[0].setUpdateDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InFsExtractCargo[]) getArchivalRecords( inFsExtractCollectionName, ARCHIVAL_FINDER_NAME, params );

            return retRecords;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while getting InFsExtractArchival records.."+e.getMessage());
        }
    }

    /**
     * This method is used to get IN_FS_MONEY_EXTRACT Archival Records from IN_FS_MONEY_EXTRACT table.
     *
     * @return Collection of IN_FS_MONEY_EXTRACT Archival Records
     * @throws ApplicationException if any application exception is occured
     */
    private InFsMoneyExtractCargo[] getInFsMoneyExtractArchivalRecords() throws ApplicationException {
        InFsMoneyExtractCargo[] retRecords = null;

        try{
            InFsMoneyExtractCargo[] params = {
                    new InFsMoneyExtractCargo()
            };
            params[0].setUpdateDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InFsMoneyExtractCargo[]) getArchivalRecords( inFsMoneyExtractCollectionName, ARCHIVAL_FINDER_NAME, params );

            return retRecords;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while getting InFsMoneyExtractArchival records.."+e.getMessage());
        }
    }

    /**
     * This method is used to get IN_PRISONERS_MATCH Archival Records from IN_PRISONERS_MATCH table.
     *
     * @return Collection of IN_PRISONERS_MATCH Archival Records
     * @throws ApplicationException if any application exception is occured
     */
    private InPrisonersMatchCargo[] getInPrisonersMatchArchivalRecords() throws ApplicationException {
        InPrisonersMatchCargo[] retRecords = null;

        try{
            InPrisonersMatchCargo[] params = {
                    new InPrisonersMatchCargo()
            };
            params[0].setUpdateDt(cutOfDate);
            params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
            retRecords = (InPrisonersMatchCargo[]) getArchivalRecords( inPrisonersMatchCollectionName, ARCHIVAL_FINDER_NAME, params );

            return retRecords;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while getting InPrisonersMatchArchival records.."+e.getMessage());
        }
    }

    /**
     * This method is used update IN_CHIP_APPLICATION Archival records.
     *
     * @return boolean Returns True after update.
     * @throws ApplicationException if any application exception is occured.
     */
    private boolean updateInChipAppRecords() throws ApplicationException {
        try{
            // A null array from the finder throws NullPointerException here, and the exception is
            // wrapped below. An empty array skips the loop, but historyUpdate is still called with
            // it.
            for(int i=0; i<inChipAppRecords.length; i++) {
                // The run date replaces the far-future archive date used by the finder, so these
                // rows stop carrying the value the finder matches on.
                inChipAppRecords[i].setArchiveDt(currentDate);
                inChipAppRecords[i].setUpdateUserId(userId);
            }

            // This writes through the history variant of the base update, using the same
            // collection name the records were fetched with.
            historyUpdate(inChipApplicationCollectionName, inChipAppRecords);

            // The method either returns true or throws, so a false result never comes from this
            // method.
            return true;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while updating IN_CHIP_APPLICATION records.."+e.getMessage());
        }
    }

    /**
     * This method is used update IN_CHIP_CHILD Archival records.
     *
     * @return boolean Returns True after update.
     * @throws ApplicationException if any application exception is occured.
     */
    private boolean updateInChipChildRecords() throws ApplicationException {
        try{
            for(int i=0; i<inChipChildRecords.length; i++) {
                inChipChildRecords[i].setArchiveDt(currentDate);
                inChipChildRecords[i].setUpdateUserId(userId);
            }

            historyUpdate(inChipChildCollectionName, inChipChildRecords);

            return true;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while updating IN_CHIP_CHILD records.."+e.getMessage());
        }
    }

    /**
     * This method is used update IN_ERS_TRS Archival records.
     *
     * @return boolean Returns True after update.
     * @throws ApplicationException if any application exception is occured.
     */
    private boolean updateInErsTrsRecords() throws ApplicationException {
        try{
            for(int i=0; i<inErsTrsRecords.length; i++) {
                inErsTrsRecords[i].setArchiveDt(currentDate);
                inErsTrsRecords[i].setUpdateUserId(userId);
            }

            historyUpdate(inErsTrsCollectionName, inErsTrsRecords);

            return true;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while updating IN_ERS_TRS records.."+e.getMessage());
        }
    }

    /**
     * This method is used update IN_FED_CLIENT_UI_MATCH Archival records.
     *
     * @return boolean Returns True after update.
     * @throws ApplicationException if any application exception is occured.
     */
    private boolean updateInFedClientUiMatchRecords() throws ApplicationException {
        try{
            for(int i=0; i<inFedClientUiMatchRecords.length; i++) {
                inFedClientUiMatchRecords[i].setArchiveDt(currentDate);
                inFedClientUiMatchRecords[i].setUpdateUserId(userId);
            }

            historyUpdate(inFedClientUiMatchCollectionName, inFedClientUiMatchRecords);

            return true;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while updating IN_FED_CLIENT_UI_MATCH records.."+e.getMessage());
        }
    }

    /**
     * This method is used update IN_FOSTER_ADOPTION Archival records.
     *
     * @return boolean Returns True after update.
     * @throws ApplicationException if any application exception is occured.
     */
    private boolean updateInFosterAdoptionRecords() throws ApplicationException {
        try{
            for(int i=0; i<inFosterAdoptionRecords.length; i++) {
                inFosterAdoptionRecords[i].setArchiveDt(currentDate);
                inFosterAdoptionRecords[i].setUpdateUserId(userId);
            }

            historyUpdate(inFosterAdoptionCollectionName, inFosterAdoptionRecords);

            return true;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while updating IN_FOSTER_ADOPTION records.."+e.getMessage());
        }
    }

    /**
     * This method is used update IN_FS_CLIENT_EXTRACT Archival records.
     *
     * @return boolean Returns True after update.
     * @throws ApplicationException if any application exception is occured.
     */
    private boolean updateInFsClientExtractRecords() throws ApplicationException {
        try{
            for(int i=0; i<inFsClientExtractRecords.length; i++) {
                inFsClientExtractRecords[i].setArchiveDt(currentDate);
                inFsClientExtractRecords[i].setUpdateUserId(userId);
            }

            historyUpdate(inFsClientExtractCollectionName, inFsClientExtractRecords);

            return true;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while updating IN_FS_CLIENT_EXTRACT records.."+e.getMessage());
        }
    }

    /**
     * This method is used update IN_FS_EXTRACT Archival records.
     *
     * @return boolean Returns True after update.
     * @throws ApplicationException if any application exception is occured.
     */
    private boolean updateInFsExtractRecords() throws ApplicationException {
        try{
            for(int i=0; i<inFsExtractRecords.length; i++) {
                inFsExtractRecords[i].setArchiveDt(currentDate);
                inFsExtractRecords[i].setUpdateUserId(userId);
            }

            historyUpdate(inFsExtractCollectionName, inFsExtractRecords);

            return true;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while updating IN_FS_EXTRACT records.."+e.getMessage());
        }
    }

    /**
     * This method is used update IN_FS_MONEY_EXTRACT Archival records.
     *
     * @return boolean Returns True after update.
     * @throws ApplicationException if any application exception is occured.
     */
    private boolean updateInFsMoneyExtractRecords() throws ApplicationException {
        try{
            for(int i=0; i<inFsMoneyExtractRecords.length; i++) {
                inFsMoneyExtractRecords[i].setArchiveDt(currentDate);
                inFsMoneyExtractRecords[i].setUpdateUserId(userId);
            }

            historyUpdate(inFsMoneyExtractCollectionName, inFsMoneyExtractRecords);

            return true;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while updating IN_FS_MONEY_EXTRACT records.."+e.getMessage());
        }
    }

    /**
     * This method is used update IN_PRISONERS_MATCH Archival records.
     *
     * @return boolean Returns True after update.
     * @throws ApplicationException if any application exception is occured.
     */
    private boolean updateInPrisonersMatchRecords() throws ApplicationException {
        try{
            // The archive date and the update user id are set on these records.
            for(int i=0; i<inPrisonersMatchRecords.length; i++) {
                inPrisonersMatchRecords[i].setArchiveDt(currentDate);
                inPrisonersMatchRecords[i].setUpdateUserId(userId);
            }

            // As for the other tables, this writes through the history variant of the base update.
            historyUpdate(inPrisonersMatchCollectionName, inPrisonersMatchRecords);

            return true;
        }
        catch(Exception e) {
            throw new ApplicationException("Error while updating IN_PRISONERS_MATCH records.."+e.getMessage());
        }
    }

  }
