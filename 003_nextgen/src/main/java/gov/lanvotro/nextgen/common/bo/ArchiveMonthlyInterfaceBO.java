package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InBeerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InPharmacyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InPharmacyDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InPharmacyHoldInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InPharmacyWlyTotalCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InPharmacyYtdTotalCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InPrescriberCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InProviderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InProviderHistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsnEnumVerifCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUiAmountCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Archives the thirteen IN_ interface tables in one pass. For each table it reads records through
 * the same finder with a cut-off derived from the archival criteria, stamps the records that have
 * no archive date, and writes them back. Everything is committed once on this.connection at the
 * end.
 */
public class ArchiveMonthlyInterfaceBO extends gov.lanvotro.nextgen.common.bo.HistoryMaintenanceBaseBO implements
  IArchive {

  //Variables for Archival parameters
  private static final String inInfoCode = "INMY";
  /**
   * Positional list: entry 0 is the frequency String and entry 1 an Integer count. archive() casts
   * both, so any other types fail with ClassCastException, which is wrapped as
   * ApplicationException.
   */
  private List archivalCriteria = null;
  /**
   * Table names as configured. getCollectionNames compares them to the constants ignoring case,
   * but uses them unchanged as keys into classNames.
   */
  private List tableNames = null;
  private Map classNames = null;

  /**
   * Scratch fields for the loop in getCollectionNames. After it they hold the last list entry, and
   * nothing else reads them.
   */
  private String collectionName = null;
  private String tableName = null;

  //Variables for IN_BEER interface table
  private String inBeerCollectionName = null;
  /**
   * Each records array is filled by its fetch method and read by the matching update method. The
   * update loops need it non-null; an empty array skips the write.
   */
  private InBeerCargo[] inBeerRecords = null;

  //Variables for IN_BENDEX interface table
  private String inBendexCollectionName = null;
  private InBendexCargo[] inBendexRecords = null;

  //Variables for IN_PHARMACY interface table
  private String inPharmacyCollectionName = null;
  private InPharmacyCargo[] inPharmacyRecords = null;

  //Variables for IN_PHARMACY_DETAIL interface table
  private String inPharmacyDetailCollectionName = null;
  private InPharmacyDetailCargo[] inPharmacyDetailRecords = null;

  //Variables for IN_PHARMACY_HOLD_INFO interface table
  private String inPharmacyHoldInfoCollectionName = null;
  private InPharmacyHoldInfoCargo[] inPharmacyHoldInfoRecords = null;

  //Variables for IN_PHARMACY_WLY_TOTAL interface table
  private String inPharmacyWlyTotalCollectionName = null;
  private InPharmacyWlyTotalCargo[] inPharmacyWlyTotalRecords = null;

  //Variables for IN_PHARMACY_YTD_TOTAL interface table
  private String inPharmacyYtdTotalCollectionName = null;
  private InPharmacyYtdTotalCargo[] inPharmacyYtdTotalRecords = null;

  //Variables for IN_PRESCRIBER interface table
  private String inPrescriberCollectionName = null;
  private InPrescriberCargo[] inPrescriberRecords = null;

  //Variables for IN_PROVIDER interface table
  private String inProviderCollectionName = null;
  private InProviderCargo[] inProviderRecords = null;

  //Variables for IN_PROVIDER_HIST interface table
  private String inProviderHistCollectionName = null;
  private InProviderHistCargo[] inProviderHistRecords = null;

  //Variables for IN_SSN_ENUM_VERIF interface table
  private String inSsnEnumVerifCollectionName = null;
  private InSsnEnumVerifCargo[] inSsnEnumVerifRecords = null;

  //Variables for IN_UI_AMOUNT interface table
  private String inUiAmountCollectionName = null;
  private InUiAmountCargo[] inUiAmountRecords = null;

  //Variables for IN_UI_PAYER interface table
  private String inUiPayerCollectionName = null;
  private InUiPayerCargo[] inUiPayerRecords = null;

  //Constants for Table Names
  private final String IN_BEER = "IN_BEER";
  private final String IN_BENDEX = "IN_BENDEX";
  private final String IN_PHARMACY = "IN_PHARMACY";
  private final String IN_PHARMACY_DETAIL = "IN_PHARMACY_DETAIL";
  private final String IN_PHARMACY_HOLD_INFO = "IN_PHARMACY_HOLD_INFO";
  private final String IN_PHARMACY_WLY_TOTAL = "IN_PHARMACY_WLY_TOTAL";
  private final String IN_PHARMACY_YTD_TOTAL = "IN_PHARMACY_YTD_TOTAL";
  private final String IN_PRESCRIBER = "IN_PRESCRIBER";
  private final String IN_PROVIDER = "IN_PROVIDER";
  private final String IN_PROVIDER_HIST = "IN_PROVIDER_HIST";
  private final String IN_SSN_ENUM_VERIF = "IN_SSN_ENUM_VERIF";
  private final String IN_UI_AMOUNT = "IN_UI_AMOUNT";
  private final String IN_UI_PAYER = "IN_UI_PAYER";

  //Calculated fields from Archival parameters
  private Timestamp currentDate = BiUtils.getSystemDateTime(); //Current Date
  /**
   * Set once in archive() before any fetch. Every fetch copies it into its finder params, so
   * fetching must come after it is calculated.
   */
  private Timestamp cutOfDate = null; //Date on_off which records should be archived

  /**
   * One finder name for all thirteen collections. Each collection class needs a finder of this
   * name that accepts the single-element params array.
   */
  private static final String ARCHIVAL_FINDER_NAME = "findByArchiveData"; //Default Finder to fetch Archive Records
  /**
   * Written as update user id only on the tables saved through historyUpdate.
   */
  private String userId = null; //Jobid

  /**
   * No connection or job id is passed here. currentDate keeps the system time taken when the
   * object is created, and userId stays null.
   */
  public ArchiveMonthlyInterfaceBO() {
  }

  /**
   * Constructor with parameters
   * @param jobId
   * @param conn
   * @param prop
   * @param asOfDate
   */
  public ArchiveMonthlyInterfaceBO(String jobId, Connection conn, Properties prop, Timestamp asOfDate) {
    super(conn, prop);
    // The given as-of date replaces the system time from the field initializer. It is the base for
    // the cut-off and also the archive date stamped on records.
    this.currentDate = asOfDate;
    this.userId = BiUtils.trimValue(jobId, "-");
  }

  /**
   * Archive Method to archive all In tables on monthly basis.
   * @throws ApplicationException
   */
  @Override
  public void archive() throws ApplicationException {

    try {

      /***** Get archival criteria *****/
      archivalCriteria = getArchivalCriteria( inInfoCode );
      // All three lookups use the same code, so criteria, table list and class map must be
      // configured under it together.
      tableNames = getTableNames( inInfoCode );
      classNames =  getClassNames( inInfoCode );

      // Must run after tableNames is set, because getCollectionNames reads this.tableNames and
      // takes only the class map as argument. A table absent from the list keeps a null collection
      // name.
      getCollectionNames( classNames );

      //Calculate cut of date based on frequency and criteria fetched from the archival criteria.
      String archivalFrequency = (String) archivalCriteria.get( 0 );
      int frequencyCriteria = ( (Integer) archivalCriteria.get( 1 )).
          intValue();

      // The count is negated so the cut-off lies before currentDate. With criteria ("frequency",
      // 6), getDay receives currentDate, -6 and the frequency string.
      cutOfDate = BiUtils.getDay( currentDate, -1 * frequencyCriteria,
                                  archivalFrequency ); //set CutOff Date

      /***** Get In_Beer Records *****/
      inBeerRecords = getInBeerArchivalRecords();
      //Update IN_BEER records after archiving
      updateInBeerRecords();


      /***** Get IN_BENDEX records *****/
      inBendexRecords = getInBendexArchivalRecords();
      //Update IN_BENDEX records after archiving
      updateInBendexRecords();


      /***** Get IN_PHARMACY records *****/
      inPharmacyRecords = getInPharmacyArchivalRecords();
      //Update IN_PHARMACY records after archiving
      updateInPharmacyRecords();

      /***** Get IN_PHARMACY_DETAIL records *****/
      inPharmacyDetailRecords = getInPharmacyDetailArchivalRecords();
      //Update IN_PHARMACY_DETAIL records after archiving
      updateInPharmacyDetailRecords();


      /***** Get IN_PHARMACY_HOLD_INFO records *****/
      inPharmacyHoldInfoRecords = getInPharmacyHoldInfoArchivalRecords();
      //Update IN_PHARMACY_HOLD_INFO records after archiving
      updateInPharmacyHoldInfoRecords();


      /***** Get IN_PHARMACY_WLY_TOTAL records *****/
      inPharmacyWlyTotalRecords = getInPharmacyWlyTotalArchivalRecords();
      //Update IN_PHARMACY_WLY_TOTAL records after archiving
      updateInPharmacyWlyTotalRecords();


      /***** Get IN_PHARMACY_YTD_TOTAL records *****/
      inPharmacyYtdTotalRecords = getInPharmacyYtdTotalArchivalRecords();
      //Update IN_PHARMACY_YTD_TOTAL records after archiving
      updateInPharmacyYtdTotalRecords();


      /***** Get IN_PRESCRIBER records *****/
      inPrescriberRecords = getInPrescriberArchivalRecords();
      //Update IN_PRESCRIBER records after archiving
      updateInPrescriberRecords();

      /****** Get IN_PROVIDER records *****/
      inProviderRecords = getInProviderArchivalRecords();
      //Update IN_PROVIDER records after archiving
      updateInProviderRecords();


      /***** Get IN_PROVIDER_HIST records *****/
      inProviderHistRecords = getInProviderHistArchivalRecords();
      //Update IN_PROVIDER_HIST records after archiving
      updateInProviderHistRecords();


      /***** Get IN_SSN_ENUM_VERIF records *****/
      inSsnEnumVerifRecords = getInSsnEnumVerifArchivalRecords();
      //Update IN_SSN_ENUM_VERIF records after archiving
      updateInSsnEnumVerifRecords();

      /***** Get IN_UI_AMOUNT records *****/
      inUiAmountRecords = getInUiAmountArchivalRecords();
      //Update IN_UI_AMOUNT records after archiving
      updateInUiAmountRecords();


      /***** Get IN_UI_PAYER records *****/
      inUiPayerRecords = getInUiPayerArchivalRecords();
      //Update IN_UI_PAYER records after archiving
      updateInUiPayerRecords();


      // Each table is fetched and then updated before the next one starts. This is the only commit
      // in the class, so it runs after the last table. An exception from any table jumps to the
      // outer catch and skips it.
      try {
        this.connection.commit(); //commit the transaction
      }
      catch (SQLException sqle) {
        // Reached only when commit itself fails. An SQLException from rollback escapes this catch
        // and is wrapped by the outer one instead.
        this.connection.rollback(); //rollback the transaction
        throw new ApplicationException(
            "Error while commit/rollback of database transaction. " +
            sqle.getMessage());
      }

    }
    catch (Exception e) {
      // Also catches the ApplicationExceptions of the per-table methods and the one thrown just
      // above, so their messages get this text prefixed again.
      throw new ApplicationException("Error while Archiving Interface tables." +
                                     e.getMessage());
    }

  }

  /**
   * This method is used to set the class names
   * @param classNames A map of table names to collection class names
   */
  private void getCollectionNames( Map classNames ) {

    //Get table and collection (class) names
    int size = this.tableNames.size();

    // A name matching no constant is ignored. A repeated name overwrites the earlier collection
    // name. A null entry throws NullPointerException at equalsIgnoreCase.
    for( int i = 0; i < size; i++ ) {
      tableName = (String) this.tableNames.get( i );
      // The key is the list entry exactly as given, so the map key must match it character for
      // character even though the checks below ignore case.
      collectionName = (String) classNames.get( this.tableNames.get( i ));

      if( tableName.equalsIgnoreCase( IN_BEER ) ) {
        inBeerCollectionName = collectionName;
      }

      if( tableName.equalsIgnoreCase( IN_BENDEX ) ) {
        inBendexCollectionName = collectionName;
      }

      if( tableName.equalsIgnoreCase( IN_PHARMACY ) ) {
        inPharmacyCollectionName = collectionName;
      }

      if( tableName.equalsIgnoreCase( IN_PHARMACY_DETAIL ) ) {
        inPharmacyDetailCollectionName = collectionName;
      }

      if( tableName.equalsIgnoreCase( IN_PHARMACY_HOLD_INFO ) ) {
        inPharmacyHoldInfoCollectionName = collectionName;
      }

      if( tableName.equalsIgnoreCase( IN_PHARMACY_WLY_TOTAL ) ) {
        inPharmacyWlyTotalCollectionName = collectionName;
      }

      if( tableName.equalsIgnoreCase( IN_PHARMACY_YTD_TOTAL ) ) {
        inPharmacyYtdTotalCollectionName = collectionName;
      }

      if( tableName.equalsIgnoreCase( IN_PRESCRIBER ) ) {
        inPrescriberCollectionName = collectionName;
      }

      if( tableName.equalsIgnoreCase( IN_PROVIDER ) ) {
        inProviderCollectionName = collectionName;
      }

      if( tableName.equalsIgnoreCase( IN_PROVIDER_HIST ) ) {
        inProviderHistCollectionName = collectionName;
      }

      if( tableName.equalsIgnoreCase( IN_SSN_ENUM_VERIF ) ) {
        inSsnEnumVerifCollectionName = collectionName;
      }

      if( tableName.equalsIgnoreCase( IN_UI_AMOUNT ) ) {
        inUiAmountCollectionName = collectionName;
      }

      if( tableName.equalsIgnoreCase( IN_UI_PAYER ) ) {
        inUiPayerCollectionName = collectionName;
      }

    }
  }

  //IN_BEER PROCESSOR LOGIC START

  /**
   * Method to fetch IN_BEER Archive records
   * @return
   * @throws ApplicationException
   */
  private InBeerCargo[] getInBeerArchivalRecords() throws ApplicationException {
    try {
      InBeerCargo[] retRecords = null;

      //Get archival records into InBeerCargo[]
      InBeerCargo[] params = new InBeerCargo[1];
      params[ 0 ] = new InBeerCargo();
      // IN_BEER is matched on create date, as is IN_UI_PAYER. IN_BENDEX, IN_PHARMACY and
      // IN_PRESCRIBER use effective begin date, and the other tables use update date.
      params[ 0 ].setCreateDt( this.cutOfDate );
      // Every fetch sends this same fixed archive date along with the cut-off. How the two are
      // compared is decided by the finder.
      params[ 0 ].setArchiveDt( Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      // The cast needs the finder to return an InBeerCargo[]; anything else throws
      // ClassCastException, wrapped below.
      retRecords = (InBeerCargo[]) getArchivalRecords( this.inBeerCollectionName, ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException("Error in getInBeerArchivalRecords." +
                                     e.getMessage());
    }

  }

  /**
   * Method to update IN_BEER records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInBeerRecords() throws ApplicationException {
    boolean retVal = false;
    try {
      //Update archive date
      for (int i = 0; i < inBeerRecords.length; i ++) {
        // Only records without an archive date are stamped. Records already dated keep their date
        // but are still passed to update.
        if (inBeerRecords[i].getArchiveDt() == null) {
          inBeerRecords[i].setArchiveDt(currentDate);
        }
      }

      //Update records
      if (inBeerRecords.length > 0) {
        // IN_BEER, IN_PROVIDER and IN_PROVIDER_HIST are saved with update and get no update user
        // id. The other tables set userId and go through historyUpdate.
        retVal = update(this.inBeerCollectionName, this.inBeerRecords);
      }
      // false when the array was empty or update returned false. archive() ignores the value.
      return retVal;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInBeerRecords." + e.getMessage());
    }
  }

//IN_BEER PROCESSOR LOGIC END

//IN_BENDEX PROCESSOR LOGIC START

  /**
   * Method to fetch IN_BENDEX Archive records
   * @return
   * @throws ApplicationException
   */
  private InBendexCargo[] getInBendexArchivalRecords() throws ApplicationException {
    try {
      InBendexCargo[] retRecords = null;

      //Get archival records into InBendexCargo[]
      InBendexCargo[] params = new InBendexCargo[1];
      params[ 0 ] = new InBendexCargo();
      // Matched on effective begin date, like IN_PHARMACY and IN_PRESCRIBER.
      params[ 0 ].setEffBeginDt( this.cutOfDate );
      params[ 0 ].setArchiveDt( Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      retRecords = (InBendexCargo[]) getArchivalRecords( this.inBendexCollectionName, ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException("Error in getInBendexArchivalRecords." +
                                     e.getMessage());
    }

  }

  /**
   * Method to update IN_BENDEX records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInBendexRecords() throws ApplicationException {
    try {
      //Update archive date
      for (int i = 0; i < inBendexRecords.length; i ++) {
        if (inBendexRecords[i].getArchiveDt() == null) {
          inBendexRecords[i].setArchiveDt(currentDate);
          // The user id is set only on records stamped in this pass. Records that already had an
          // archive date keep their previous update user.
          inBendexRecords[i].setUpdateUserId(userId);
        }
      }

      //Update records
      if (inBendexRecords.length > 0) {
        // Nothing from historyUpdate is checked, so this method returns true whenever no exception
        // occurred, including for an empty array.
        historyUpdate(this.inBendexCollectionName, this.inBendexRecords);
      }

      return true;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInBendexRecords." + e.getMessage());
    }
  }

//IN_BENDEX PROCESSOR LOGIC END


//IN_PHARMACY PROCESSOR LOGIC START

  /**
   * Method to fetch IN_PHARMACY Archive records
   * @return
   * @throws ApplicationException
   */
  private InPharmacyCargo[] getInPharmacyArchivalRecords() throws ApplicationException {
    try {
      InPharmacyCargo[] retRecords = null;

      //Get archival records into InPharmacyCargo[]
      InPharmacyCargo[] params = new InPharmacyCargo[1];
      params[ 0 ] = new InPharmacyCargo();
      // Matched on effective begin date.
      params[ 0 ].setEffBeginDt( this.cutOfDate );
      params[ 0 ].setArchiveDt( Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      retRecords = (InPharmacyCargo[]) getArchivalRecords( this.inPharmacyCollectionName, ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException("Error in getInPharmacyArchivalRecords." +
                                     e.getMessage());
    }

  }

  /**
   * Method to update IN_PHARMACY records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInPharmacyRecords() throws ApplicationException {
    try {
      //Update archive date
      for (int i = 0; i < inPharmacyRecords.length; i ++) {
        if (inPharmacyRecords[i].getArchiveDt() == null) {
          // Same stamping rule as the other historyUpdate tables: archive date and user id only
          // where the archive date is null.
          inPharmacyRecords[i].setArchiveDt(currentDate);
          inPharmacyRecords[i].setUpdateUserId(userId);
        }
      }

      //Update records
      if (inPharmacyRecords.length > 0) {
        historyUpdate(this.inPharmacyCollectionName, this.inPharmacyRecords);
      }

      return true;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInPharmacyRecords." + e.getMessage());
    }
  }

//IN_PHARMACY PROCESSOR LOGIC END


//IN_PHARMACY_DETAIL PROCESSOR LOGIC START

  /**
   * Method to fetch IN_PHARMACY_DETAIL Archive records
   * @return
   * @throws ApplicationException
   */
  private InPharmacyDetailCargo[] getInPharmacyDetailArchivalRecords() throws ApplicationException {
    try {
      InPharmacyDetailCargo[] retRecords = null;

      //Get archival records into InPharmacyDetailCargo[]
      InPharmacyDetailCargo[] params = new InPharmacyDetailCargo[1];
      params[ 0 ] = new InPharmacyDetailCargo();
      // Matched on update date.
      params[ 0 ].setUpdateDt( this.cutOfDate );
      params[ 0 ].setArchiveDt( Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      retRecords = (InPharmacyDetailCargo[]) getArchivalRecords( this.inPharmacyDetailCollectionName, ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException(
          "Error in getInPharmacyDetailArchivalRecords." +
          e.getMessage());
    }

  }

  /**
   * Method to update IN_PHARMACY_DETAIL records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInPharmacyDetailRecords() throws ApplicationException {
    try {
      //Update archive date
      for (int i = 0; i < inPharmacyDetailRecords.length; i ++) {
        if (inPharmacyDetailRecords[i].getArchiveDt() == null) {
          inPharmacyDetailRecords[i].setArchiveDt(currentDate);
          inPharmacyDetailRecords[i].setUpdateUserId(userId);
        }
      }

      //Update records
      if (inPharmacyDetailRecords.length > 0) {
        historyUpdate(this.inPharmacyDetailCollectionName,
                      this.inPharmacyDetailRecords);
      }

      return true;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInPharmacyDetailRecords." + e.getMessage());
    }
  }

//IN_PHARMACY_DETAIL PROCESSOR LOGIC END


//IN_PHARMACY_HOLD_INFO PROCESSOR LOGIC START

  /**
   * Method to fetch IN_PHARMACY_HOLD_INFO Archive records
   * @return
   * @throws ApplicationException
   */
  private InPharmacyHoldInfoCargo[] getInPharmacyHoldInfoArchivalRecords() throws
      ApplicationException {
    try {
      InPharmacyHoldInfoCargo[] retRecords = null;

      //Get archival records into InPharmacyHoldInfoCargo[]
      InPharmacyHoldInfoCargo[] params = new InPharmacyHoldInfoCargo[1];
      params[ 0 ] = new InPharmacyHoldInfoCargo();
      // Matched on update date.
      params[ 0 ].setUpdateDt( this.cutOfDate );
      params[ 0 ].setArchiveDt( Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      retRecords = (InPharmacyHoldInfoCargo[]) getArchivalRecords( this.inPharmacyHoldInfoCollectionName, ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException("Error in getInPharmacyHoldInfoArchivalRecords." + e.getMessage());
    }

  }

  /**
   * Method to update IN_PHARMACY_HOLD_INFO records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInPharmacyHoldInfoRecords() throws ApplicationException {

    // The result returned below is the literal true, whatever happens in between.
    boolean retVal = false;
    try {
      //Update archive date
      for (int i = 0; i < inPharmacyHoldInfoRecords.length; i ++) {
        if (inPharmacyHoldInfoRecords[i].getArchiveDt() == null) {
          inPharmacyHoldInfoRecords[i].setArchiveDt(currentDate);
          inPharmacyHoldInfoRecords[i].setUpdateUserId(userId);
        }
      }

      //Update records
      if(inPharmacyHoldInfoRecords.length > 0) {
        historyUpdate(this.inPharmacyHoldInfoCollectionName, this.inPharmacyHoldInfoRecords );
      }

      return true;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInPharmacyHoldInfoRecords." + e.getMessage());
    }
  }

//IN_PHARMACY_HOLD_INFO PROCESSOR LOGIC END


//IN_PHARMACY_WLY_TOTAL PROCESSOR LOGIC START

  /**
   * Method to fetch IN_PHARMACY_WLY_TOTAL Archive records
   * @return
   * @throws ApplicationException
   */
  private InPharmacyWlyTotalCargo[] getInPharmacyWlyTotalArchivalRecords() throws ApplicationException {
    try {
      InPharmacyWlyTotalCargo[] retRecords = null;

      //Get archival records into InPharmacyWlyTotalCargo[]
      InPharmacyWlyTotalCargo[] params = new InPharmacyWlyTotalCargo[1];
      params[ 0 ] = new InPharmacyWlyTotalCargo();
      // Matched on update date.
      params[ 0 ].setUpdateDt( this.cutOfDate );
      params[ 0 ].setArchiveDt( Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      retRecords = (InPharmacyWlyTotalCargo[]) getArchivalRecords( this.inPharmacyWlyTotalCollectionName,
          ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException("Error in getInPharmacyWlyTotalArchivalRecords." + e.getMessage());
    }
  }

  /**
   * Method to update IN_PHARMACY_WLY_TOTAL records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInPharmacyWlyTotalRecords() throws ApplicationException {
    try {
      //Update archive date
      for (int i = 0; i < inPharmacyWlyTotalRecords.length; i ++) {
        if (inPharmacyWlyTotalRecords[i].getArchiveDt() == null) {
          inPharmacyWlyTotalRecords[i].setArchiveDt(currentDate);
          inPharmacyWlyTotalRecords[i].setUpdateUserId(userId);
        }
      }

      //Update records
      if (inPharmacyWlyTotalRecords.length > 0) {
        historyUpdate(this.inPharmacyWlyTotalCollectionName, this.inPharmacyWlyTotalRecords );
      }

      return true;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInPharmacyWlyTotalRecords." + e.getMessage());
    }
  }


//IN_PHARMACY_WLY_TOTAL PROCESSOR LOGIC END


//IN_PHARMACY_YTD_TOTAL PROCESSOR LOGIC START

  /**
   * Method to fetch IN_PHARMACY_YTD_TOTAL Archive records
   * @return
   * @throws ApplicationException
   */
  private InPharmacyYtdTotalCargo[] getInPharmacyYtdTotalArchivalRecords() throws ApplicationException {
    try {
      InPharmacyYtdTotalCargo[] retRecords = null;

      //Get archival records into InPharmacyYtdTotalCargo[]
      InPharmacyYtdTotalCargo[] params = new InPharmacyYtdTotalCargo[1];
      params[ 0 ] = new InPharmacyYtdTotalCargo();
      // Matched on update date.
      params[ 0 ].setUpdateDt( this.cutOfDate );
      params[ 0 ].setArchiveDt( Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      retRecords = (InPharmacyYtdTotalCargo[]) getArchivalRecords( this.inPharmacyYtdTotalCollectionName, ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException("Error in getInPharmacyYtdTotalArchivalRecords." + e.getMessage());
    }

  }

  /**
   * Method to update IN_PHARMACY_YTD_TOTAL records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInPharmacyYtdTotalRecords() throws ApplicationException {
    try {
      //Update archive date
      for (int i = 0; i < inPharmacyYtdTotalRecords.length; i ++) {
        if (inPharmacyYtdTotalRecords[i].getArchiveDt() == null) {
          inPharmacyYtdTotalRecords[i].setArchiveDt(currentDate);
          inPharmacyYtdTotalRecords[i].setUpdateUserId(userId);
        }
      }

      //Update records
      if (inPharmacyYtdTotalRecords.length > 0) {
        historyUpdate(this.inPharmacyYtdTotalCollectionName, this.inPharmacyYtdTotalRecords );
      }

      return true;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInPharmacyYtdTotalRecords." + e.getMessage());
    }
  }


//IN_PHARMACY_YTD_TOTAL PROCESSOR LOGIC END


//IN_PRESCRIBER PROCESSOR LOGIC START

  /**
   * Method to fetch IN_PRESCRIBER Archive records
   * @return
   * @throws ApplicationException
   */
  private InPrescriberCargo[] getInPrescriberArchivalRecords() throws ApplicationException {
    try {
      InPrescriberCargo[] retRecords = null;

      //Get archival records into InPrescriberCargo[]
      InPrescriberCargo[] params = new InPrescriberCargo[1];
      params[ 0 ] = new InPrescriberCargo();
      // Matched on effective begin date.
      params[ 0 ].setEffBeginDt( this.cutOfDate );
      params[ 0 ].setArchiveDt( Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      retRecords = (InPrescriberCargo[]) getArchivalRecords( this.inPrescriberCollectionName, ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException("Error in getInPrescriberArchivalRecords." + e.getMessage());
    }

  }

  /**
   * Method to update IN_PRESCRIBER records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInPrescriberRecords() throws ApplicationException {
    try {
      //Update archive date
      for (int i = 0; i < inPrescriberRecords.length; i ++) {
        if (inPrescriberRecords[i].getArchiveDt() == null) {
          inPrescriberRecords[i].setArchiveDt(currentDate);
          inPrescriberRecords[i].setUpdateUserId(userId);
        }
      }

      //Update records
      if (inPrescriberRecords.length > 0) {
        historyUpdate(this.inPrescriberCollectionName, this.inPrescriberRecords );
      }

      return true;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInPrescriberRecords." + e.getMessage());
    }
  }


//IN_PRESCRIBER PROCESSOR LOGIC END


//IN_PROVIDER PROCESSOR LOGIC START

  /**
   * Method to fetch IN_PROVIDER Archive records
   * @return
   * @throws ApplicationException
   */
  private InProviderCargo[] getInProviderArchivalRecords() throws ApplicationException {
    try {
      InProviderCargo[] retRecords = null;

      //Get archival records into InProviderCargo[]
      InProviderCargo[] params = new InProviderCargo[1];
      params[ 0 ] = new InProviderCargo();
      // Matched on update date.
      params[ 0 ].setUpdateDt( this.cutOfDate );
      params[ 0 ].setArchiveDt( Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      retRecords = (InProviderCargo[]) getArchivalRecords( this.inProviderCollectionName, ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException("Error in getInProviderArchivalRecords." + e.getMessage());
    }
  }

  /**
   * Method to update IN_PROVIDER records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInProviderRecords() throws ApplicationException {
    boolean retVal = false;
    try {
      //Update archive date
      for (int i = 0; i < inProviderRecords.length; i ++) {
        if (inProviderRecords[i].getArchiveDt() == null) {
          // No update user id is set here, because this table is saved through update rather than
          // historyUpdate.
          inProviderRecords[i].setArchiveDt(currentDate);
        }
      }

      //Update records
      if (inProviderRecords.length > 0) {
        // Returns update's result, or false when there were no records to write.
        retVal = update(this.inProviderCollectionName, this.inProviderRecords );
      }

      return retVal;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInProviderRecords." + e.getMessage());
    }



  }


//IN_PROVIDER PROCESSOR LOGIC END


//IN_PROVIDER_HIST PROCESSOR LOGIC START

  /**
   * Method to fetch IN_PROVIDER_HIST Archive records
   * @return
   * @throws ApplicationException
   */
  private InProviderHistCargo[] getInProviderHistArchivalRecords() throws ApplicationException {
    try {
      InProviderHistCargo[] retRecords = null;

      //Get archival records into InProviderHistCargo[]
      InProviderHistCargo[] params = new InProviderHistCargo[1];
      params[ 0 ] = new InProviderHistCargo();
      // Matched on update date.
      params[ 0 ].setUpdateDt( this.cutOfDate );
      params[ 0 ].setArchiveDt( Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      retRecords = (InProviderHistCargo[]) getArchivalRecords( this.inProviderHistCollectionName, ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException("Error in getInProviderHistArchivalRecords." + e.getMessage() );
    }
  }

  /**
   * Method to update IN_PROVIDER_HIST records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInProviderHistRecords() throws ApplicationException {
    boolean retVal = false;

    try {
      //Update archive date
      for (int i = 0; i < inProviderHistRecords.length; i ++) {
        if (inProviderHistRecords[i].getArchiveDt() == null) {
          // No update user id is set here, because this table is saved through update.
          inProviderHistRecords[i].setArchiveDt(currentDate);
        }
      }

      //Update records
      if (inProviderHistRecords.length > 0) {
        // Returns update's result, or false when there were no records to write.
        retVal = update(this.inProviderHistCollectionName, this.inProviderHistRecords );
      }

      return retVal;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInProviderHistRecords." + e.getMessage());
    }
  }



//IN_PROVIDER_HIST PROCESSOR LOGIC END


//IN_SSN_ENUM_VERIF PROCESSOR LOGIC START

  /**
   * Method to fetch IN_SSN_ENUM_VERIF Archive records
   * @return
   * @throws ApplicationException
   */
  private InSsnEnumVerifCargo[] getInSsnEnumVerifArchivalRecords() throws ApplicationException {
    try {
      InSsnEnumVerifCargo[] retRecords = null;

      //Get archival records into InSsnEnumVerifCargo[]
      InSsnEnumVerifCargo[] params = new InSsnEnumVerifCargo[1];
      params[ 0 ] = new InSsnEnumVerifCargo();
      // Matched on update date.
      params[ 0 ].setUpdateDt( this.cutOfDate );
      params[ 0 ].setArchiveDt( Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      retRecords = (InSsnEnumVerifCargo[]) getArchivalRecords( this.inSsnEnumVerifCollectionName, ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException("Error in getInSsnEnumVerifArchivalRecords." + e.getMessage());
    }

  }

  /**
   * Method to update IN_SSN_ENUM_VERIF records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInSsnEnumVerifRecords() throws ApplicationException {
    try {
      //Update archive date
      for (int i = 0; i < inSsnEnumVerifRecords.length; i ++) {
        if (inSsnEnumVerifRecords[i].getArchiveDt() == null) {
          inSsnEnumVerifRecords[i].setArchiveDt(currentDate);
          inSsnEnumVerifRecords[i].setUpdateUserId(userId);
        }
      }

      //Update records
      if (inSsnEnumVerifRecords.length > 0) {
        historyUpdate(this.inSsnEnumVerifCollectionName, this.inSsnEnumVerifRecords);
      }

      return true;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInSsnEnumVerifRecords." + e.getMessage());
    }


  }


//IN_SSN_ENUM_VERIF PROCESSOR LOGIC END


//IN_UI_AMOUNT PROCESSOR LOGIC START
  /**
   * Method to fetch IN_UI_AMOUNT Archive records
   * @return
   * @throws ApplicationException
   */
  private InUiAmountCargo[] getInUiAmountArchivalRecords() throws ApplicationException {
    try {
      InUiAmountCargo[] retRecords = null;

      //Get archival records into InUiAmountCargo[]
      InUiAmountCargo[] params = new InUiAmountCargo[1];
      params[ 0 ] = new InUiAmountCargo();
      // Matched on update date.
      params[ 0 ].setUpdateDt( this.cutOfDate );
      params[ 0 ].setArchiveDt( Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      retRecords = (InUiAmountCargo[]) getArchivalRecords( this.inUiAmountCollectionName, ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException("Error in getInUiAmountArchivalRecords." + e.getMessage());
    }
  }

  /**
   * Method to update IN_UI_AMOUNT records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInUiAmountRecords() throws ApplicationException {
    try {
      //Update archive date
      for (int i = 0; i < inUiAmountRecords.length; i ++) {
        if (inUiAmountRecords[i].getArchiveDt() == null) {
          inUiAmountRecords[i].setArchiveDt(currentDate);
          inUiAmountRecords[i].setUpdateUserId(userId);
        }
      }

      //Update records
      if (inUiAmountRecords.length > 0) {
        historyUpdate(this.inUiAmountCollectionName, this.inUiAmountRecords );
      }
      return true;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInUiAmountRecords." + e.getMessage());
    }
  }

//IN_UI_AMOUNT PROCESSOR LOGIC END

//IN_UI_PAYER PROCESSOR LOGIC START
  /**
   * Method to fetch IN_UI_PAYER Archive records
   * @return
   * @throws ApplicationException
   */
  private InUiPayerCargo[] getInUiPayerArchivalRecords() throws ApplicationException {
    try {
      InUiPayerCargo[] retRecords = null;

      //Get archival records into InUiPayerCargo[]
      InUiPayerCargo[] params = new InUiPayerCargo[1];
      params[ 0 ] = new InUiPayerCargo();
      // Matched on create date, like IN_BEER.
      params[ 0 ].setCreateDt( this.cutOfDate );
      params[ 0 ].setArchiveDt(  Timestamp.valueOf( "2999-12-31 00:00:00.0" ));

      retRecords = (InUiPayerCargo[]) getArchivalRecords( this.inUiPayerCollectionName, ARCHIVAL_FINDER_NAME, params ); //Get archival records into obj form
      return retRecords; //return the archival records
    }
    catch (Exception e) {
      throw new ApplicationException("Error in getInUiPayerArchivalRecords." + e.getMessage());
    }

  }

  /**
   * Method to update IN_UI_PAYER records
   * @return status
   * @throws ApplicationException
   */
  private boolean updateInUiPayerRecords() throws ApplicationException {
    try {
      //Update archive date
      for (int i = 0; i < inUiPayerRecords.length; i ++) {
        if (inUiPayerRecords[i].getArchiveDt() == null) {
          inUiPayerRecords[i].setArchiveDt(currentDate);
          // Set only on records stamped in this pass, as with the other historyUpdate tables.
          inUiPayerRecords[i].setUpdateUserId( userId );
        }
      }

      //Update records
      if (inUiPayerRecords.length > 0) {
        // Last table of the run. archive() commits right after this returns without an exception.
        historyUpdate(this.inUiPayerCollectionName, this.inUiPayerRecords );
      }
      return true;
    }
    catch (Exception e) {
      throw new ApplicationException("Error in updateInUiPayerRecords." + e.getMessage());
    }
  }

//IN_UI_PAYER PROCESSOR LOGIC END
}
