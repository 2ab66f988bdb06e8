/*
 * Keeps the one-character switch columns of individual profile rows and case profile rows in step
 * with what is entered on pages. Most entry points take a page id, resolve it through the
 * DCPROFILE reference table into parallel arrays of column names and table names
 * (getMethodNameFromRt), and pass the column names to updateIndvProfile and updateCaseProfile.
 * Those two read and write each switch by reflection on matching get/set accessors, and they skip
 * any switch holding 'U'. Delete paths first count matching rows with named collection selects,
 * and they clear switches to 'N' only when that count is zero. Other methods set named switches
 * directly or work out HcovSw from a group of related switches.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Business object whose public methods are mostly static, so callers can use them without building
 * an instance; only updateCaseProfileWhenDeleteIndv needs an object. Every method builds its own
 * cargo and collection objects, so the static methods share no state apart from the two loggers.
 */
public class DcProfileUpdateBO extends AbstractSessionBase implements Serializable {
	/**
	 * The slf4j logger is used only by updateProfileForHCovSw, to record the exception that method
	 * swallows.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(DcProfileUpdateBO.class);
	/**
	 * Framework logger used by every debug message in this class. Each call is guarded by
	 * isLoggingAvailable, which checks for a null logger and for level 7 on the DEFAULT category.
	 */
	private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    /**
     * The request, session, context and errors maps are only assigned by the four-argument
     * constructor; the methods shown here never read them.
     */
    private Map request = null;
    private Map session = null;
    private Map context = null;
    private Map errors = null;
    /**
     * Key under which getMethodNameFromRt stores the String[] of profile column codes; the callers
     * cast the value back to String[].
     */
    private static final String PROFILE_COLUMN = "profileColumn";
    /**
     * Key for the String[] of table names that runs parallel to the column codes; the delete paths
     * use only element 0.
     */
    private static final String TABLE_NAME = "tableName";
    /**
     * Accessor prefixes. Each one is joined to a trimmed column code to form a cargo method name,
     * e.g. "PregnantSw" gives getPregnantSw and setPregnantSw.
     */
    private static final String GET = "get";
    private static final String SET = "set";


/**
 * Creates the business object (BO) without any request objects.
 */
public DcProfileUpdateBO() {

}

/**
 * Constructors with all the necessary objects to initialize the business object (BO)
 * @param request  - the request map
 * @param session  - the session map
 * @param aContext   - the context map
 * @param errors  - the errors map
 */
public DcProfileUpdateBO(Map request, Map session, Map aContext, Map errors) {
		// Stores the caller's map references as they are, so both sides see any later change to
		// those maps.
		this.request = request;
		this.session = session;
		this.context = aContext;
		this.errors = errors;
}

  /**
   * Marks every column mapped to pageId as 'Y', first on the individual profile and then on the
   * case profile. updateIndvProfile creates the individual row if it does not yet exist. Columns
   * currently at 'U' are left alone in both rows. Any exception from the lookup, the reflection or
   * the database is rethrown unchanged.
   */
  public static void updateProfileForAdd(long indvId, long caseNum, String pageId)
                  throws Exception {

    String[] profileColumn = null;
    Map hshValuesFromProfileRt = null;

    try {
      // The reference lookup comes first because both updates need the same column list; if the
      // page has no DCPROFILE rows the array is empty and the updates change nothing.
      hshValuesFromProfileRt = DcProfileUpdateBO.
                               getMethodNameFromRt(pageId);

      profileColumn = (String[]) hshValuesFromProfileRt.get(PROFILE_COLUMN);

      //method to update individual profile
      DcProfileUpdateBO.updateIndvProfile(indvId, profileColumn, 'Y');

      //method to update case profile
      DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'Y');

    }
    catch (Exception e) {
      // Rethrowing keeps the original exception type and stack trace; the catch adds no handling.
      throw e;
    }
  }

  /**
   * Case-only version of the add path. It sets the page's columns to 'Y' on the case profile row
   * and never touches or creates an individual profile row.
   */
  public static void updateProfileForAdd(long caseNum, String pageId)
                  throws Exception {

    String[] profileColumn = null;
    Map hshValuesFromProfileRt = null;

    try {
      hshValuesFromProfileRt = DcProfileUpdateBO.
                               getMethodNameFromRt(pageId);
      profileColumn = (String[]) hshValuesFromProfileRt.get(PROFILE_COLUMN);

      //method to update case profile
      DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'Y');

    }
    catch (Exception e) {
      throw e;
    }

  }

  /**
   * Clears the page's switches after an individual's record is deleted. It counts the individual's
   * remaining rows in the page's table and the rows held by all individuals in the case. The
   * individual switches become 'N' only when the individual has none left, and the case switches
   * become 'N' only when, in addition, the whole case has none. For example, indvCount 0 and
   * caseCount 2 clears the individual row but leaves the case row as it is.
   */
  public static void updateProfileForDelete(
                  VDcCaseIndvDetailsCollection caseIndvCollection,
                  long indvId, long caseNum, String pageId)
                  throws
                  Exception {

    String[] profileColumn = null;
    String[] tableName = null;
    Map hshValuesFromProfileRt = null;
    // This collection serves only the individual count query; a new instance is made before the
    // case query.
    DcCaseProfileCollection collection = new DcCaseProfileCollection();

    try {

      Integer intObject = null;
      int indvCount = 0;
      int caseCount = 0;

      hshValuesFromProfileRt = DcProfileUpdateBO.
                               getMethodNameFromRt(pageId);

      profileColumn = (String[]) hshValuesFromProfileRt.get(PROFILE_COLUMN);
      tableName = (String[]) hshValuesFromProfileRt.get(TABLE_NAME);

      if(isLoggingAvailable()){
        logger.log("DEFAULT", 7, "profileColumn = " + profileColumn +
          "tableName = " + tableName);
      }

      // The named query takes an array of individual ids, so the single id is wrapped in a
      // one-element long array.
      long[] individualInCase = new long[1];
      individualInCase[0] = indvId;
      Object[] methodArg = new Object[2];
      methodArg[0] = individualInCase;
      // Only the first table name is passed. When a page maps to several DCPROFILE rows, the count
      // is taken against whichever entry the reference map's iteration produced first.
      methodArg[1] = tableName[0];
      // select with a query name and an argument array returns an Object; for these count queries
      // it is cast to Integer, and a null result is read as a count of zero.
      Object indvObj = collection.select("findByForIndvProfileUpdate",
                                         methodArg);
      intObject = (Integer) indvObj;
      if (intObject != null) {
        indvCount = intObject.intValue();
      }


      Object[] methodArgs = new Object[2];
      // The case-wide count covers every individual id in caseIndvCollection, so the collection
      // must list all members of the case, the deleted one included or not as the caller decides.
      methodArgs[0] = getIndividualsList(caseIndvCollection);
      methodArgs[1] = tableName[0];

      if(isLoggingAvailable()){
        logger.log("DEFAULT", 7, "table name = " + tableName[0]);
      }

      collection = new
                   DcCaseProfileCollection();
      Object caseObj = collection.select("findByForCaseProfileUpdate",
                                         methodArgs);


      intObject = (Integer) caseObj;
      if (intObject != null) {
        caseCount = intObject.intValue();
      }


      // The nesting means the case profile is cleared only if the individual profile was cleared
      // too, even when caseCount is zero.
      if (indvCount == 0) {
        DcProfileUpdateBO.updateIndvProfile(indvId,
          profileColumn, 'N');

        if (caseCount == 0) {
          DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
        }
      }

    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Unconditionally sets the page's columns to 'N' on the case profile, without counting remaining
   * rows. The table names are read only for the debug log.
   */
  public static void updateCaseProfileForDelete(long caseNum, 
                                                String pageId) throws Exception
  {

    String[] profileColumn = null;
    String[] tableName = null;
    Map hshValuesFromProfileRt = null;

    try {

      hshValuesFromProfileRt = DcProfileUpdateBO.
                               getMethodNameFromRt(pageId);
      profileColumn = (String[]) hshValuesFromProfileRt.get(PROFILE_COLUMN);
      tableName = (String[]) hshValuesFromProfileRt.get(TABLE_NAME);

      if(isLoggingAvailable()){
        logger.log("DEFAULT", 7, "profileColumn = " + profileColumn +
          "tableName = " + tableName);
      }

      //method to update case profile
      DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');

    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Case-level delete path that counts remaining rows by case number ("findByCaseProfileUpdate")
   * instead of by a list of individual ids. It clears the page's case switches only when that
   * count is zero.
   */
  public static void updateProfileForDelete(long caseNum, String pageId)
                  throws
                  Exception {

    String[] profileColumn = null;
    String[] tableName = null;
    Map hshValuesFromProfileRt = null;
    DcCaseProfileCollection collection = new DcCaseProfileCollection();

    try {

      Integer intObject = null;
      int caseCount = 0;

      hshValuesFromProfileRt = DcProfileUpdateBO.
                               getMethodNameFromRt(pageId);

      profileColumn = (String[]) hshValuesFromProfileRt.get(PROFILE_COLUMN);
      tableName = (String[]) hshValuesFromProfileRt.get(TABLE_NAME);

      if(isLoggingAvailable()){
        logger.log("DEFAULT", 7, "profileColumn = " + profileColumn +
          "tableName = " + tableName);
      }
      Object[] methodArgs = new Object[2];
      // The case number is boxed because the select arguments are passed as an Object array.
      methodArgs[0] = new Long(caseNum);
      methodArgs[1] = tableName[0];

      collection = new
                   DcCaseProfileCollection();
      Object caseObj = collection.select("findByCaseProfileUpdate",
                                         methodArgs);

      intObject = (Integer) caseObj;
      if (intObject != null) {
        caseCount = intObject.intValue();
      }


      // A zero count also covers a null query result, because caseCount keeps its initial 0.
      if ( (caseCount == 0) ) {
        DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
      }

    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Returns how many rows the case's individuals have in the table linked to one profile column.
   * The column code is looked up in DCPROFILE and its Description is used as the table name. If
   * that description is null or empty the query is skipped and 0 is returned, so callers cannot
   * tell "no table" apart from "no rows". caseNum is not used in the query.
   */
  public static int checkForQuestionScreen(
                  VDcCaseIndvDetailsCollection caseIndvCollection,
                  long caseNum, String profileColumn)
                  throws
                  Exception {


    Integer intObject = null;
    int caseCount = 0;

    String tableName = FwReferenceTableManager.
                       getValueByColumn(true, "DCPROFILE",profileColumn,
                                        "Description");

    // This guard keeps a blank table name from reaching the named query.
    if ( (tableName != null) && (!"".equals(tableName))) {


      Object[] methodArgs = new Object[2];
      methodArgs[0] = getIndividualsList(caseIndvCollection);
      methodArgs[1] = tableName;

      DcCaseProfileCollection collection = new
                                           DcCaseProfileCollection();
      Object caseObj = collection.select("findByForCaseProfileUpdate",
                                         methodArgs);


      intObject = (Integer) caseObj;
      if (intObject != null) {
        caseCount = intObject.intValue();
      }

    }
    return caseCount;


  }

  /**
   * Fetches the non-cooperation records of every individual in the case, filtered by a probe cargo
   * whose begin and end dates are both set to the framework's current date. The result array is
   * returned as the select gives it, so it may be null or empty; getNonCoopRecForType accepts
   * both.
   */
  public static DcIndvNonCooperationCargo[] checkForDcCompQuestionScreen(
                  VDcCaseIndvDetailsCollection caseIndvCollection,
                  long caseNum)
                  throws Exception {
    Object[] methodArgs = new Object[2];
    methodArgs[0] = getIndividualsList(caseIndvCollection);
    DcIndvNonCooperationCollection coll = new DcIndvNonCooperationCollection();
    DcIndvNonCooperationCargo cargo = new DcIndvNonCooperationCargo();
    // The value passes through a Date and back to a Timestamp, which keeps the same millisecond
    // value as the framework timestamp.
    cargo.setNonCoopBeginDt(new Timestamp(new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime()).getTime()));
    cargo.setNonCoopEndDt(new Timestamp(new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime()).getTime()));
    methodArgs[1] = cargo;
    DcIndvNonCooperationCargo[] cargoArray = null;
    cargoArray = (DcIndvNonCooperationCargo[]) coll.select("findByIndvIdNonCoop", methodArgs);
    return cargoArray;
  }

  /**
   * Linear scan that returns true on the first cargo whose type code equals typeCd and false for a
   * null or empty array. typeCd is the receiver of equals, so a record with a null type code
   * simply does not match.
   */
  public static boolean getNonCoopRecForType(DcIndvNonCooperationCargo[] cargoArray, String typeCd){
    if (cargoArray != null && cargoArray.length > 0) {
      for (int i = 0; i < cargoArray.length; i++) {
        DcIndvNonCooperationCargo cargo = cargoArray[i];
        if (typeCd.equals(cargo.getNonCoopTypeCd())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Turns a page id into two parallel arrays built from the DCPROFILE rows whose PAGEID column
   * matches. Each entry's reference code goes into profileColumn and its description into
   * tableName, at the same index. The order follows the reference map's key iteration.
   */
  public static Map getMethodNameFromRt(String pageId) throws Exception
  {
    int i = 0;
    String[] profileColumn = null;
    String[] tableName = null;
    HashMap hshValuesFromProfileRt = new HashMap();
    RefTableData rtd = null;
    String name = null;

    try {

      Map hshRefData = FwReferenceTableManager.
                       getValuesForColumnFilter(true, "DCPROFILE", "PAGEID",
                                                pageId);


      // A single-space key is removed before sizing the arrays. This keeps it out of both arrays
      // and stops it from taking a slot that would be left null.
      hshRefData.remove(" ");
      Iterator keys = hshRefData.keySet().iterator();

      // Both arrays are sized from the map after the removal, so i ends at exactly size and every
      // slot is filled.
      int size = hshRefData.size();
      profileColumn = new String[size];
      tableName = new String[size];


      while (keys.hasNext()) {
        name = (String) keys.next();
        // The new RefTableData is replaced at once by the map's value; only the looked-up entry is
        // used.
        rtd = new RefTableData();
        rtd = (RefTableData) hshRefData.get(name);

        profileColumn[i] = rtd.getRefrTableCode();
        tableName[i] = rtd.getRefrTableDesc();

        if(isLoggingAvailable()){
          logger.log("DEFAULT", 7, "profile Column = " + profileColumn[i] + " " + tableName[i]);
        }

        i++;
      }

      hshValuesFromProfileRt.put(PROFILE_COLUMN, profileColumn);
      hshValuesFromProfileRt.put(TABLE_NAME, tableName);

      return hshValuesFromProfileRt;
    }
    catch (Exception e) {
      throw e;
    }

  }

  /**
   * Sets the given switch columns of one individual's profile row to colValue and writes the row
   * back. If no row is found, or the first result has indvId 0, a new row is inserted with every
   * char switch at 'N' and then read back by primary key. The switches are then changed by
   * reflection, and any column still at 'U' is skipped. A column code without matching getX/setX
   * methods on the cargo raises NoSuchMethodException, which is rethrown.
   */
  public static void updateIndvProfile(long indvId,
                                       String[] profileColumn, char colValue)
                  throws
                  Exception {

    DcIndvProfileCargo indvCargo = new DcIndvProfileCargo();
    DcIndvProfileCargo[] indvCargoResult = null;
    DcIndvProfileCollection indvCollection = new
                                             DcIndvProfileCollection();

    // Parameter signature for the reflective setter lookup; setters must take a primitive char,
    // not Character.
    Class[] strParameter = new Class[1];
    strParameter[0] = char.class;

    Character chr = new Character(colValue);

    StringBuffer methodGetName = new StringBuffer();
    StringBuffer methodSetName = new StringBuffer();

    // Single-element argument array holding the boxed colValue. It is reused for every setter call
    // in the loop below.
    Object[] obj = new Object[1];
    obj[0] = chr;

    // 'U' marks a pending switch; colSw's starting value is overwritten on the first read.
    Character colSw = new Character('U');
    Character pendSw = new Character('U');

    try {

      indvCargo.setIndvId(indvId);
      indvCollection.setCargo(indvCargo);

      indvCargoResult = (DcIndvProfileCargo[]) indvCollection.select(
                "findBySelectedIndividual");
                
      // An indvId of 0 in the first result is treated the same as an empty result, so a
      // placeholder row also leads to an insert.
      if (indvCargoResult == null || indvCargoResult.length == 0 || indvCargoResult[0].getIndvId() == 0) {
        Class dcIndvProfileCargo = Class.forName("gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo");

        DcIndvProfileCargo indvProfileCargo = new DcIndvProfileCargo();
        indvProfileCargo.setIndvId(indvId);

        Method dcIndvProfileCargoMethods[] = dcIndvProfileCargo.getMethods();

        // initialise every char switch of the new profile to 'N'
        for (int i=0; i < dcIndvProfileCargoMethods.length; i++)
        {
            // Only public setters with exactly one primitive char parameter are called, so id,
            // timestamp and string setters keep their values. The null and greater-than-zero
            // checks are always met once the length equals 1.
            if (dcIndvProfileCargoMethods[i].getName().startsWith(SET)
                && dcIndvProfileCargoMethods[i].getParameterTypes() != null
                && dcIndvProfileCargoMethods[i].getParameterTypes().length > 0
                && dcIndvProfileCargoMethods[i].getParameterTypes().length == 1
                && dcIndvProfileCargoMethods[i].getParameterTypes()[0].getName().equals("char")){

                Object[] charValueObj = new Object[1];
                charValueObj[0] = new Character('N');
                dcIndvProfileCargoMethods[i].invoke(indvProfileCargo, charValueObj);

            }

        }

        indvCollection.clear();
        // The rowid is cleared before the insert so that the new row gets its own identifier from
        // the insert.
        indvProfileCargo.setRowid(null);
        indvCollection.setCargo(indvProfileCargo);
        indvCollection.insert();
        
        // The collection is reset and given the original probe cargo, which holds only indvId, so
        // the re-read fetches the row just inserted and indvCargoResult[0] refers to it.
        indvCollection.clear();
        indvCollection.setCargo(indvCargo);
        indvCargoResult = (DcIndvProfileCargo[]) indvCollection.select(
                "findByPrimaryKey");
      }

      // The profile columns are reached by reflection so that any column code from DCPROFILE can
      // be handled without a switch statement over every field.
      Class caseCargo = Class.forName(
                "gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo");

      for (int i = 0; i < profileColumn.length; i++) {

        // The buffers are reused across iterations; setLength(0) clears the previous column's name
        // before the prefix is added.
        methodGetName.setLength(0);
        methodGetName.append(GET);
        if(isLoggingAvailable()){
          logger.log("DEFAULT", 7,
                     "profilecoulm" + profileColumn[i].trim());
        }
        methodGetName.append(profileColumn[i].trim());

        // A null parameter-type array asks for the no-argument getter, and a null argument array
        // invokes it with no arguments.
        Method method = caseCargo.getMethod(methodGetName.toString(), null);

        colSw = (Character) method.invoke(indvCargoResult[0], null);
        if(isLoggingAvailable()){
          logger.log("DEFAULT", 7, "results = " + colSw);
        }

        // switches in pending state 'U' are left untouched
        if (! (colSw.equals(pendSw))) {

          methodSetName.setLength(0);
          methodSetName.append(SET);
          methodSetName.append(profileColumn[i].trim());

          method = caseCargo.getMethod(methodSetName.toString(), strParameter);
          // Setting happens on the same cargo that was read, so once the loop ends every column
          // except the 'U' ones holds colValue, and one update persists them all.
          method.invoke(indvCargoResult[0], obj);
        }
      }

      indvCollection.setCargo(indvCargoResult[0]);
      indvCollection.update();
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Case-profile counterpart of updateIndvProfile. It selects the case row by case number, sets
   * each listed column to colValue unless it holds 'U', and updates the row. Unlike the individual
   * version it never inserts, so the case profile row must already exist. The loop reads
   * cargoResult[0] before the length check at the end, so an empty result gives an
   * ArrayIndexOutOfBoundsException, which is rethrown.
   */
  public static void updateCaseProfile(long caseNum,
                                       String[] profileColumn, char colValue)
                  throws
                  Exception {

    DcCaseProfileCargo cargo = new DcCaseProfileCargo();
    DcCaseProfileCargo[] cargoResult = null;
    DcCaseProfileCollection collection = new
                                         DcCaseProfileCollection();

    Character chr = new Character(colValue);

    StringBuffer methodGetName = new StringBuffer();
    StringBuffer methodSetName = new StringBuffer();

    Class[] strParameter = new Class[1];
    strParameter[0] = char.class;

    Object[] obj = new Object[1];
    obj[0] = chr;

    Character colSw = new Character('U');
    Character pendSw = new Character('U');

    try {

      // The probe cargo carries only the case number, which the "findByCoCaseNumber" query uses to
      // pick the row.
      cargo.setCaseNum(caseNum);
      collection.setCargo(cargo);

      cargoResult = (DcCaseProfileCargo[]) collection.select(
                "findByCoCaseNumber");
      if(isLoggingAvailable()){
        logger.log("DEFAULT", 7, "cargoResult= " + cargoResult[0]);
      }

      Class caseCargo = Class.forName(
                "gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo");

      // Example: with columns {"EmployedSw","PregnantSw"} and colValue 'N', a row holding
      // EmployedSw 'Y' and PregnantSw 'U' ends with EmployedSw 'N' and PregnantSw still 'U'.
      for (int i = 0; i < profileColumn.length; i++) {

        methodGetName.setLength(0);
        methodGetName.append(GET);
        if(isLoggingAvailable()){
          logger.log("DEFAULT", 7,
                     "from updatecaseprofile:profilecoulm" +
                     profileColumn[i].trim());
        }
        methodGetName.append(profileColumn[i].trim());

        Method method = caseCargo.getMethod(methodGetName.toString(), null);

        colSw = (Character) method.invoke(cargoResult[0], null);
        if(isLoggingAvailable()){
          logger.log("DEFAULT", 7, "results = " + colSw);
        }

        // switches in pending state 'U' are left untouched
        if (! (colSw.equals(pendSw))) {
          methodSetName.setLength(0);
          methodSetName.append(SET);
          if(isLoggingAvailable()){
            logger.log("DEFAULT", 7,
                       "profilecoulm" + profileColumn[i].trim());
          }
          methodSetName.append(profileColumn[i].trim());

          method = caseCargo.getMethod(methodSetName.toString(), strParameter);
          method.invoke(cargoResult[0], obj);
        }

      }
      // The row is written only when the select returned something, and only the first row found
      // is persisted.
      if (cargoResult.length > 0) {
        collection.setCargo(cargoResult[0]);
        collection.update();
      }
    }
    catch (Exception e) {
      throw e;
    }

  }

  /**
   * Copies the T1 individual id of each row in the case collection into a long array, in
   * collection order. An empty collection gives an empty array, which the count queries then
   * receive as their id list.
   */
  public static long[] getIndividualsList(
                  VDcCaseIndvDetailsCollection caseIndvCollection) throws
                  Exception {
    int size = caseIndvCollection.size();
    long[] individualsInCase = new long[size];
    for (int i = 0; i < size; i++)
      individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
    return individualsInCase;
  }

  /**
   * After an individual is removed, clears each case-level switch that no other individual in the
   * case still supports. For every switch, the case value stays as it is only when the deleted
   * individual's profile has 'Y' and some other individual in indvResults also has 'Y'; in every
   * other case the case switch is set to 'N'. All changes go into one cargo, which is persisted by
   * a single update at the end.
   */
  public void updateCaseProfileWhenDeleteIndv(
                  VDcCaseIndvDetailsCollection caseIndvCollection,
                  long delIndvId, long caseNum)
                  throws
                  Exception {

    try {
      DcIndvProfileCollection collection = new DcIndvProfileCollection();
      DcIndvProfileCargo delIndvCargo = new DcIndvProfileCargo();
      // The flag is reset to true before each switch block, so every block starts from "clear the
      // case switch" and only a matching other individual keeps it.
      boolean needCaseProfileUpdate = true;

      DcCaseProfileCargo caseProfileCargo = new DcCaseProfileCargo();
      DcCaseProfileCollection caseProfileCollection = new
                      DcCaseProfileCollection();

      caseProfileCargo.setCaseNum(caseNum);
      caseProfileCollection.setCargo(caseProfileCargo);

      // The case row is read by primary key, and cargoArray[0] is written below without a length
      // check.
      DcCaseProfileCargo[] cargoArray = (DcCaseProfileCargo[])
                      caseProfileCollection.
                      select("findByPrimaryKey");

      // The ids are built inline here, the same way getIndividualsList builds them, and passed as
      // the only argument to "findIndividualsInCase".
      int size = caseIndvCollection.size();
      long[] individualsInCase = new long[size];
      for (int i = 0; i < size; i++)
        individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();

      Object[] methodArgs = new Object[1];
      methodArgs[0] = individualsInCase;
      DcIndvProfileCargo[] indvResults = (DcIndvProfileCargo[])
                      collection.select(
                      "findIndividualsInCase",
                      methodArgs);

      // If delIndvId is not among the results, delIndvCargo stays the new empty cargo created
      // above, and every switch block below then reads its default switch values.
      for (int i = 0; i < indvResults.length; i++) {
        if (indvResults[i].getIndvId() == delIndvId) {
          delIndvCargo = indvResults[i];
          break;
        }
      }

      //Newborn
      if (delIndvCargo.getNewbornSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          // The id check leaves the deleted individual out, so its own 'Y' never keeps the case
          // switch set.
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getNewbornSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setNewbornSw('N');
      }
      needCaseProfileUpdate = true;
      //disabled
      if (delIndvCargo.getDisabledSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getDisabledSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setDisabledSw('N');
      }
      needCaseProfileUpdate = true;
      //RoomBoard
      if (delIndvCargo.getRoomBoardPaidSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getRoomBoardPaidSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setRoomBoardPaidSw('N');
      }
      needCaseProfileUpdate = true;
      //Crossroads
      if (delIndvCargo.getCrossroadsSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getCrossroadsSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setCrossroadsSw('N');
      }
      needCaseProfileUpdate = true;
      //Pregnant
      if (delIndvCargo.getPregnantSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getPregnantSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setPregnantSw('N');
      }
      needCaseProfileUpdate = true;
      //SelfEmployed
      if (delIndvCargo.getSelfEmployedSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getSelfEmployedSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setSelfEmployedSw('N');
      }
      needCaseProfileUpdate = true;
      //Employed
      if (delIndvCargo.getEmployedSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getEmployedSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setEmployedSw('N');
      }
      needCaseProfileUpdate = true;
      //UnearnedInc
      if (delIndvCargo.getUnearnedIncSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getUnearnedIncSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setUnearnedIncSw('N');
      }
      needCaseProfileUpdate = true;
      //MailingAddr
      if (delIndvCargo.getMailingAddrSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getMailingAddrSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setMailingAddrSw('N');
      }
      needCaseProfileUpdate = true;
      //BurialRes
      if (delIndvCargo.getBurialResourceSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getBurialResourceSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setBurialResourceSw('N');
      }
      needCaseProfileUpdate = true;
      //LiquidResSw
      if (delIndvCargo.getLiquidResourceSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getLiquidResourceSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setLiquidResourceSw('N');
      }
      needCaseProfileUpdate = true;
      //RealProp
      if (delIndvCargo.getRealPropertySw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getRealPropertySw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setRealPropertySw('N');
      }
      needCaseProfileUpdate = true;
      //DepCare
      if (delIndvCargo.getDependentCareSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getDependentCareSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setDependentCareSw('N');
      }
      needCaseProfileUpdate = true;
      //AdditionalExpense
      if (delIndvCargo.getAddExpSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getAddExpSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setAddExpSw('N');
      }
      needCaseProfileUpdate = true;
      //MedPay
      if (delIndvCargo.getMedicalPaymentSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getMedicalPaymentSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setMedicalPaymentSw('N');
      }
      needCaseProfileUpdate = true;
      //SpsIncomeLvl
      if (delIndvCargo.getSpouseIncLevelSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getSpouseIncLevelSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setSpouseIncLevelSw('N');
      }
      needCaseProfileUpdate = true;
      //IncomeTransfer
      if (delIndvCargo.getIncomeTransferSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getIncomeTransferSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setIncomeTransferSw('N');
      }
      needCaseProfileUpdate = true;
      //SplItemsNeedsSw
      if (delIndvCargo.getSplItemsNeedsSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getSplItemsNeedsSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setSplItemsNeedsSw('N');
      }
      needCaseProfileUpdate = true;

      //MedicareSw
      if (delIndvCargo.getMedicareSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getMedicareSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setMedicareSw('N');
      }
      needCaseProfileUpdate = true;

      //MedicalExpenseSw
      if (delIndvCargo.getMedicalExpenseSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getMedicalExpenseSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setMedicalExpenseSw('N');
      }
      needCaseProfileUpdate = true;
      //SupportPaymentSw
      if (delIndvCargo.getSupportPaymentSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getSupportPaymentSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setSupportPaymentSw('N');
      }
      needCaseProfileUpdate = true;
      //UtilityExpenseSw
      if (delIndvCargo.getUtilityExpenseSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getUtilityExpenseSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setUtilityExpenseSw('N');
      }
      needCaseProfileUpdate = true;
      //AlternatePayeeSw
      if (delIndvCargo.getAlternatePayeeSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getAlternatePayeeSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setAlternatePayeeSw('N');
      }
      needCaseProfileUpdate = true;
      //IncapacitatedSw
      if (delIndvCargo.getIncapacitatedSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getIncapacitatedSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setIncapacitatedSw('N');
      }
      needCaseProfileUpdate = true;
      //ResourcePersonalPropSw
      if (delIndvCargo.getResourcePersonalPropSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getResourcePersonalPropSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setResourcePersonalPropSw('N');
      }
      needCaseProfileUpdate = true;
      //LifeInsuranceSw
      if (delIndvCargo.getLifeInsuranceSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getLifeInsuranceSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setLifeInsuranceSw('N');
      }
      needCaseProfileUpdate = true;
      //ShelterExpenseSw
      if (delIndvCargo.getShelterExpenseSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getShelterExpenseSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setShelterExpenseSw('N');
      }
      needCaseProfileUpdate = true;
      //NfCommunitySpouseSw
      if (delIndvCargo.getNfCommunitySpouseSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getNfCommunitySpouseSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setNfCommunitySpouseSw('N');
      }
      needCaseProfileUpdate = true;
      //NfCareSw
      if (delIndvCargo.getNfCareSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getNfCareSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setNfCareSw('N');
      }
      needCaseProfileUpdate = true;
      //InstitutionalCareSw
      if (delIndvCargo.getInstitutionalCareSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getInstitutionalCareSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setInstitutionalCareSw('N');
      }
      needCaseProfileUpdate = true;
      //ReceivesSsiRsdiSw
      if (delIndvCargo.getReceivesSsiRsdiSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getReceivesSsiRsdiSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setReceivesSsiRsdiSw('N');
      }
      needCaseProfileUpdate = true;
      //AbsentParentSw
      if (delIndvCargo.getAbsentParentSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getAbsentParentSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setAbsentParentSw('N');
      }
      needCaseProfileUpdate = true;
      //SanctionsSw
      if (delIndvCargo.getSanctionsSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getSanctionsSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setSanctionsSw('N');
      }
      needCaseProfileUpdate = true;

      // The NonCooperationSw block follows the same keep-or-clear rule as the other switches.
      if (delIndvCargo.getNonCooperationSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getNonCooperationSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setNonCooperationSw('N');
      }
      needCaseProfileUpdate = true;
      //OutOfStateSw
      if (delIndvCargo.getOutOfStateBenefitsSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getOutOfStateBenefitsSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setOutOfStateBenefitsSw('N');
      }
      needCaseProfileUpdate = true;
      //TwcNonCoopSw
      if (delIndvCargo.getTwcNonCoopSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getTwcNonCoopSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setTwcNonCoopSw('N');
      }
      needCaseProfileUpdate = true;
      //QcNonCoopSw
      if (delIndvCargo.getQcNonCoopSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getQcNonCoopSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setQcNonCoopSw('N');
      }
      needCaseProfileUpdate = true;
      //OagNonCoopSw
      if (delIndvCargo.getOagNonCoopSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getOagNonCoopSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setOagNonCoopSw('N');
      }
      needCaseProfileUpdate = true;
      //IpvSanctionSw
      if (delIndvCargo.getIpvSanctionSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getIpvSanctionSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setIpvSanctionSw('N');
      }
      // ChoicesNonCoopSw has no block of its own; it is cleared on the same flag value that was
      // just used for IpvSanctionSw.
      if (needCaseProfileUpdate) {
        cargoArray[0].setChoicesNonCoopSw('N');
      }
      needCaseProfileUpdate = true;
      //EmpTngNonCoopSw
      if (delIndvCargo.getEmpAndTrainingNonCoopSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getEmpAndTrainingNonCoopSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setEmpAndTrainingNonCoopSw('N');
      }
      needCaseProfileUpdate = true;
      //VehicleSw
      if (delIndvCargo.getVehicleSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getVehicleSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setVehicleSw('N');
      }
      needCaseProfileUpdate = true;
      //TrustSw
      if (delIndvCargo.getTrustSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getTrustSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setTrustSw('N');
      }
      needCaseProfileUpdate = true;
      //ItemsOfExceptionalValueSw
      if (delIndvCargo.getItemsOfExceptionalValSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getItemsOfExceptionalValSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setItemsOfExceptionalValSw('N');
      }
      needCaseProfileUpdate = true;
      //FingImgRequestGoodCauseSw
      if (delIndvCargo.getFingImgRequestGoodCauseSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getFingImgRequestGoodCauseSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setFingImgRequestGoodCauseSw('N');
      }
      needCaseProfileUpdate = true;
      //TwcReqOrVolReferredSw
      if (delIndvCargo.getTwcReqOrVolReferredSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getTwcReqOrVolReferredSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setTwcReqOrVolReferredSw('N');
      }
      needCaseProfileUpdate = true;
      //AdoptionSubsidySw
      if (delIndvCargo.getAdoptionSubsidySw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getAdoptionSubsidySw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setAdoptionSubsidySw('N');
      }
      needCaseProfileUpdate = true;
      //BurialProvisionSw
      if (delIndvCargo.getBurialProvisionSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getBurialProvisionSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setBurialProvisionSw('N');
      }
      needCaseProfileUpdate = true;
      //ChildWorkerDisSw
      if (delIndvCargo.getChildWorkerDisSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getChildWorkerDisSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setChildWorkerDisSw('N');
      }
      needCaseProfileUpdate = true;
      //LtcPolicySw
      if (delIndvCargo.getLtcPolicySw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getLtcPolicySw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setLtcPolicySw('N');
      }
      needCaseProfileUpdate = true;
      //MedicaidBillsSw
      if (delIndvCargo.getMedicaidBillsSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getMedicaidBillsSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setMedicaidBillsSw('N');
      }
      needCaseProfileUpdate = true;
      //MedicareSavingsSw
      if (delIndvCargo.getMedicareSavingsSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getMedicareSavingsSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setMedicareSavingsSw('N');
      }
      needCaseProfileUpdate = true;
      //ParoleCaseSw
      if (delIndvCargo.getParoleCaseSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getParoleCaseSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setParoleCaseSw('N');
      }
      needCaseProfileUpdate = true;
      //HcovSw
      if (delIndvCargo.getHcovSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getHcovSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setHcovSw('N');
      }
      needCaseProfileUpdate = true;
      //TplReqSw
      if (delIndvCargo.getTplReqSw() == 'Y') {
        for (int j = 0; j < indvResults.length; j++) {
          if ( (indvResults[j].getIndvId() != delIndvId) &&
              (indvResults[j].getTplReqSw() == 'Y')) {
            needCaseProfileUpdate = false;
            break;
          }
        }
      }
      if (needCaseProfileUpdate) {
        cargoArray[0].setTplReqSw('N');
      }

      // All the switch changes above touch only the in-memory cargo; this single update writes
      // every cleared switch to the database together.
      caseProfileCollection.setCargo(cargoArray[0]);
      caseProfileCollection.update();
    }
    catch (Exception e) {
      throw e;
    }

  }

    /**
     * Sets the case profile's TsiSw to swValue, stamps the user and the framework's current
     * timestamp, and writes the row only when the value actually changes. If no row is found, the
     * comparison and update run on the new cargo, which carries only the case number. Every
     * exception is wrapped in GenericRunTimeException, with a message made of the method label,
     * the case number and the cause's message.
     */
    public static void updateAnyCaseProfileSw(long caseNum, char swValue,String userId) throws GenericRunTimeException, Exception {
        String s = "DcProfileUpdateBO-updateAnyCaseProfileSw()-";
        DcCaseProfileCargo cargo = new DcCaseProfileCargo();
        DcCaseProfileCargo[] cargoResult = null;
        DcCaseProfileCollection collection = new DcCaseProfileCollection();
        FwCalendar calendar = null;
        FwDate date = null;
        Timestamp updateDt  = null;

        try {
             cargo.setCaseNum(caseNum);
             collection.setCargo(cargo);
             cargoResult = (DcCaseProfileCargo[]) collection.select("findByPrimaryKey");
             // The collection is cleared after the select so that the later update holds only the
             // cargo set just before it.
             collection.clear();
             if(cargoResult != null && cargoResult.length > 0){
                 if(isLoggingAvailable()){
                     logger.log("DEFAULT", 7, "cargoResult= " + cargoResult[0]);
                 }
                 cargo = cargoResult[0];
                 if(isLoggingAvailable()){
                     logger.log("DEFAULT", 7, "retrieved Cargo = cargo : " + cargo);
                 }
             }
             // Example: a stored TsiSw of 'Y' with swValue 'Y' skips the update completely, so
             // neither the user nor the update date is touched.
             if(cargo.getTsiSw() != swValue){
                 calendar  = FwCalendar.getInstance();
                 date  = calendar.getDate();
                 updateDt  = date.getTimestamp();
                 cargo.setTsiSw(swValue);
                 cargo.setUser(userId);
                 cargo.setUpdateDt(updateDt);
                 collection.setCargo(cargo);
                 // update is given the collection itself as its argument, unlike the no-argument
                 // update calls elsewhere in this class.
                 collection.update(collection);
             }
        } catch (Exception ex) {
            throw new GenericRunTimeException(s + "caseNumber : " + caseNum + ex.getMessage(), ex);
        }
    }

    /**
     * Individual-only delete path. For a non-zero indvId it counts the individual's remaining rows
     * in the page's first table with "findByIndvProfileForDelete", and it sets the page's
     * individual switches to 'N' only when that count is zero. An indvId of 0 makes the method do
     * nothing, not even the reference lookup.
     */
    public static void updateIndvProfileForDelete(long indvId,
                  String pageId) throws Exception {

    String[] profileColumn = null;
    String[] tableName = null;
    Map hshValuesFromProfileRt = null;
    DcCaseProfileCollection collection = new DcCaseProfileCollection();

    try {
      if (indvId != 0) {
      Integer intObject = null;
      int indvCount = 0;

      hshValuesFromProfileRt = DcProfileUpdateBO.
                               getMethodNameFromRt(pageId);

      profileColumn = (String[]) hshValuesFromProfileRt.get(PROFILE_COLUMN);
      tableName = (String[]) hshValuesFromProfileRt.get(TABLE_NAME);

      if(isLoggingAvailable()){
        logger.log("DEFAULT", 7, "profileColumn = " + profileColumn +
          "tableName = " + tableName);
      }

      long[] individualInCase = new long[1];
      individualInCase[0] = indvId;
      Object[] methodArg = new Object[2];
      methodArg[0] = individualInCase;
      methodArg[1] = tableName[0];
      Object indvObj = collection.select("findByIndvProfileForDelete",
                                         methodArg);
      intObject = (Integer) indvObj;
      if (intObject != null) {
        indvCount = intObject.intValue();
      }

      if (indvCount == 0) {
        DcProfileUpdateBO.updateIndvProfile(indvId,
          profileColumn, 'N');
      }
      }
    }
    catch (Exception e) {
      throw e;
    }
  }


  /**
   * Same flow as the four-argument updateProfileForDelete, but it uses the
   * "findByIndvProfileForDelete" and "findByCaseProfileForDelete" queries. The boolean flag is not
   * read. The case switches are cleared only when both the individual count and the case-wide
   * count are zero.
   */
  public static void updateProfileForDelete(
                  VDcCaseIndvDetailsCollection caseIndvCollection, long indvId,
                                            long caseNum, String pageId, boolean flag)
                  throws
                  Exception {

    String[] profileColumn = null;
    String[] tableName = null;
    Map hshValuesFromProfileRt = null;
    DcCaseProfileCollection collection = new DcCaseProfileCollection();

    try {

      Integer intObject = null;
      int indvCount = 0;
      int caseCount = 0;

      hshValuesFromProfileRt = DcProfileUpdateBO.
                               getMethodNameFromRt(pageId);

      profileColumn = (String[]) hshValuesFromProfileRt.get(PROFILE_COLUMN);
      tableName = (String[]) hshValuesFromProfileRt.get(TABLE_NAME);

      if(isLoggingAvailable()){
        logger.log("DEFAULT", 7, "profileColumn = " + profileColumn +
          "tableName = " + tableName);
      }

      long[] individualInCase = new long[1];
      individualInCase[0] = indvId;
      Object[] methodArg = new Object[2];
      methodArg[0] = individualInCase;
      methodArg[1] = tableName[0];
      Object indvObj = collection.select("findByIndvProfileForDelete",
                                         methodArg);
      intObject = (Integer) indvObj;
      if (intObject != null) {
        indvCount = intObject.intValue();
      }


      Object[] methodArgs = new Object[2];
      methodArgs[0] = getIndividualsList(caseIndvCollection);
      methodArgs[1] = tableName[0];

      collection = new
                   DcCaseProfileCollection();
      Object caseObj = collection.select("findByCaseProfileForDelete",
                                         methodArgs);


      intObject = (Integer) caseObj;
      if (intObject != null) {
        caseCount = intObject.intValue();
      }


      // Nested as in the other overload: a non-zero indvCount leaves both profiles unchanged
      // whatever caseCount is.
      if (indvCount == 0) {
        DcProfileUpdateBO.updateIndvProfile(indvId,
          profileColumn, 'N');
        if (caseCount == 0) {
          DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
        }
      }

    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Writes colValue straight into the case profile's UnearnedIncSw and records the user as update
   * user. It bypasses the 'U' pending check that updateCaseProfile applies. It does nothing when
   * no row matches the case number.
   */
  public static void updateCaseProfileForResourceIncome(long caseNum, char colValue, String user)
      throws Exception {

    DcCaseProfileCargo cargo = new DcCaseProfileCargo();
    DcCaseProfileCargo[] cargoResult = null;
    DcCaseProfileCollection collection = new DcCaseProfileCollection();

    try {

      cargo.setCaseNum(caseNum);
      collection.setCargo(cargo);

      cargoResult = (DcCaseProfileCargo[]) collection.select("findByPrimaryKey");
      // The length check comes before the index, so the debug log never reads element 0 of an
      // empty result.
      if (isLoggingAvailable() && cargoResult.length > 0) {
        logger.log("DEFAULT", 7, "cargoResult= " + cargoResult[0]);
      }

        if (cargoResult.length > 0) {
        cargoResult[0].setUnearnedIncSw(colValue);
            cargoResult[0].setUpdateUserId(user);
        collection.setCargo(cargoResult[0]);
        collection.update(collection);
      }

    }
    catch (Exception e) {
      throw e;
    }

  }

  /**
   * Same pattern as updateCaseProfileForResourceIncome, but the column written is SelfEmployedSw.
   * The 'U' check is bypassed here as well, and the method does nothing when no case row exists.
   */
  public static void updateCaseProfileForRealPropertyIncome(long caseNum, char colValue, String user)
      throws Exception {

    DcCaseProfileCargo cargo = new DcCaseProfileCargo();
    DcCaseProfileCargo[] cargoResult = null;
    DcCaseProfileCollection collection = new DcCaseProfileCollection();

    try {

      cargo.setCaseNum(caseNum);
      collection.setCargo(cargo);

      cargoResult = (DcCaseProfileCargo[]) collection.select("findByPrimaryKey");
      if (isLoggingAvailable() && cargoResult.length > 0) {
        logger.log("DEFAULT", 7, "cargoResult= " + cargoResult[0]);
      }

        if (cargoResult.length > 0) {
        cargoResult[0].setSelfEmployedSw(colValue);
            cargoResult[0].setUpdateUserId(user);
        collection.setCargo(cargoResult[0]);
        collection.update(collection);
      }
    }
    catch (Exception e) {
      throw e;
    }

  }

  /**
   * Clears the page's case switches to 'N' when isRecordExist reports that coll's
   * "findByIndividualsInCase" query returned null for the case's individuals. Any non-null result
   * leaves the case profile unchanged. caseNum picks the row to update, and coll decides which
   * table is checked.
   */
  public static void updateCaseProfileOnSummaryNext(long caseNum, String pageId,
                                                    AbstractCollection coll, VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
    String profileColumn[];
    Map hshValuesFromProfileRt = DcProfileUpdateBO.getMethodNameFromRt(pageId);

    profileColumn = (String[]) hshValuesFromProfileRt.get(PROFILE_COLUMN);

    if (DcProfileUpdateBO.isRecordExist(coll, caseIndvCollection) == 0) {
        DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'N');
    }
  }

  /**
   * Builds a comma-separated id string from the T1 individual ids of the case collection and
   * passes it as the single argument to coll's "findByIndividualsInCase" query. It returns 1 for
   * any non-null result and 0 for null, so it reports presence, not a count.
   */
  private static int isRecordExist(AbstractCollection coll, VDcCaseIndvDetailsCollection caseIndvCollection) throws
      Exception {

    int size = caseIndvCollection.getResultsSize();
    StringBuffer clause = new StringBuffer("");
    for (int i = 0; i < size; i++) {
      if (i == 0)
        clause.append(caseIndvCollection.getResults(i).getT1IndvId());

      clause.append("," + caseIndvCollection.getResults(i).getT1IndvId());
    }

    Object[] methodArgs = new Object[1];
    methodArgs[0] = clause.toString();
    Object count = coll.select("findByIndividualsInCase", methodArgs);

    if (count != null)
      return 1;

    return 0;
  }
      
  /**
   * Returns true only when the framework logger exists and level 7 is enabled on the DEFAULT
   * category. This lets callers skip building debug strings.
   */
  private static boolean isLoggingAvailable(){
    if(logger == null){
      return false;
    }
    else if(logger.isLoggable("DEFAULT", 7)){
      return true;
    }
    return false;  
  }

  /**
   * Counts rows for the whole case in the table whose name is the DCPROFILE Description of
   * profileColumn, using the case number instead of individual ids. It has no blank-name guard, so
   * the looked-up description reaches the query as it is. A null query result returns 0.
   */
  public static int checkForQuestionScreenByCaseNumber(
                  VDcCaseIndvDetailsCollection caseIndvCollection,
                  long caseNum, String profileColumn)
                  throws
                  Exception {


    Integer intObject = null;
    int caseCount = 0;

    String tableName = FwReferenceTableManager.
                       getValueByColumn(true, "DCPROFILE",profileColumn,
                                        "Description");

      Object[] methodArgs = new Object[2];
      methodArgs[0] = new Long(caseNum);
      methodArgs[1] = tableName;

      DcCaseProfileCollection collection = new
                                           DcCaseProfileCollection();
      Object caseObj = collection.select("findByCaseProfileUpdate",
                                         methodArgs);


      intObject = (Integer) caseObj;
      if (intObject != null) {
        caseCount = intObject.intValue();
      }

    return caseCount;


  }


    /**
     * Sets one non-cooperation switch to 'Y' on both the individual and the case profile. The
     * switch is QcNonCoopSw when nonCoopTyp contains "QC" anywhere, e.g. "QC" or "XQCY", and
     * OagNonCoopSw for every other value. pageId is not used. A null nonCoopTyp throws
     * NullPointerException, which is rethrown.
     */
    public static void updateNonComplianceProfileForAdd(long indvId, long caseNum, String pageId, String nonCoopTyp) throws Exception {
    String[] profileColumn = null;
      try {
          if (nonCoopTyp.contains("QC")) {
              //method to update individual profile
              profileColumn = new String[1];
              // The column code must match the cargo accessor names exactly, because
              // updateIndvProfile and updateCaseProfile build getQcNonCoopSw and setQcNonCoopSw
              // from it.
              profileColumn[0] = "QcNonCoopSw";
              DcProfileUpdateBO.updateIndvProfile(indvId, profileColumn, 'Y');

              //method to update case profile
              DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'Y');
          } else {
              //method to update individual profile
              profileColumn = new String[1];
              profileColumn[0] = "OagNonCoopSw";
              DcProfileUpdateBO.updateIndvProfile(indvId, profileColumn, 'Y');

              //method to update case profile
              DcProfileUpdateBO.updateCaseProfile(caseNum, profileColumn, 'Y');
          }
    }
    catch (Exception e) {
      throw e;
    }
  }
    
    
    /**
     * Works out HcovSw for the case profile and for each individual profile of the case. The
     * switch should be 'Y' when any of nine health-coverage switches is 'Y', and 'N' otherwise. A
     * row is written only when its HcovSw differs from that result. Every exception is caught and
     * logged at debug level, so callers never see a failure even though the method declares throws
     * Exception. A case number of 0 skips everything.
     */
    public static void updateProfileForHCovSw(long caseNum)
    throws Exception
    {
    try
    {
        if(caseNum != 0)
        {
            // Autoboxing turns caseNum into a Long, which both "findByCaseNum" queries receive as
            // their only argument.
            Object params[] = {caseNum};
            DcCaseProfileCollection caseProfColl = new DcCaseProfileCollection();
            DcCaseProfileCargo caseProfCargoArr[] = (DcCaseProfileCargo[])caseProfColl.select("findByCaseNum", params);
            if(null != caseProfCargoArr && caseProfCargoArr.length > 0)
            {
                DcCaseProfileCargo caseProfCargo = caseProfCargoArr[0];
                char hcovSw = caseProfCargo.getHcovSw();
                boolean updateCaseProfile = false;
                // Example: a case with only LtcPolicySw 'Y' and HcovSw 'N' gets hccData true, so
                // HcovSw becomes 'Y' and the row is updated. If all nine switches are not 'Y' and
                // HcovSw is already 'N', nothing is written.
                boolean hccData = caseProfCargo.getHouseholdPartaBSw() == 'Y' ||caseProfCargo.getNewbornSw() == 'Y' ||caseProfCargo.getSpecialMaApprovalSw() == 'Y' ||caseProfCargo.getAdoptionSubsidySw() == 'Y' ||caseProfCargo.getMedicareSavingsSw() == 'Y' ||caseProfCargo.getLtcPolicySw() == 'Y' ||caseProfCargo.getBurialProvisionSw() == 'Y' ||caseProfCargo.getChildWorkerDisSw() == 'Y' ||caseProfCargo.getMedicaidBillsSw() == 'Y';
                if(hccData && hcovSw != 'Y')
                {
                    caseProfCargo.setHcovSw('Y');
                    updateCaseProfile = true;
                } else
                if(!hccData && hcovSw == 'Y')
                {
                    caseProfCargo.setHcovSw('N');
                    updateCaseProfile = true;
                }
                if(updateCaseProfile)
                {
                    // The collection still holds the select's state, so it is cleared before the
                    // single changed cargo is set for update.
                    caseProfColl.clear();
                    caseProfColl.setCargo(caseProfCargo);
                    caseProfColl.update();
                }
            }
            DcIndvProfileCollection indvProfColl = new DcIndvProfileCollection();
            DcIndvProfileCargo indvProfCargoArr[] = (DcIndvProfileCargo[])indvProfColl.select("findByCaseNum", params);
            if(null != indvProfCargoArr && indvProfCargoArr.length > 0)
            {
                // The individual collection is cleared before the loop and then filled only with
                // changed cargos, so the batch update below writes those rows alone.
                indvProfColl.clear();
                for(DcIndvProfileCargo indvProfCargo : indvProfCargoArr)
                {
                    char hcovSw = indvProfCargo.getHcovSw();
                    boolean updateIndvProfile = false;
                    boolean hccData = indvProfCargo.getHouseholdPartaBSw() == 'Y' ||indvProfCargo.getNewbornSw() == 'Y' ||indvProfCargo.getSpecialMaApprovalSw() == 'Y' ||indvProfCargo.getAdoptionSubsidySw() == 'Y' ||indvProfCargo.getMedicareSavingsSw() == 'Y' ||indvProfCargo.getLtcPolicySw() == 'Y' ||indvProfCargo.getBurialProvisionSw() == 'Y' ||indvProfCargo.getChildWorkerDisSw() == 'Y' ||indvProfCargo.getMedicaidBillsSw() == 'Y';
                    if(hccData && hcovSw != 'Y')
                    {
                        indvProfCargo.setHcovSw('Y');
                        updateIndvProfile = true;
                    } else
                    if(!hccData && hcovSw == 'Y')
                    {
                        indvProfCargo.setHcovSw('N');
                        updateIndvProfile = true;
                    }
                    if(updateIndvProfile)
                        indvProfColl.add(indvProfCargo);
                }

                // When no individual HcovSw changes, the collection is empty and no update is
                // issued.
                if(indvProfColl.size() > 0)
                    indvProfColl.update();
            }
        }
    }
    catch(Exception e)
    {
        LOGGER.debug("Exception in DCProfileUpdateBO.updateProfileForHCovSw(long caseNum):  " + e);
    }
    }

    /**
     * Sets six health-coverage switches on the case profile to 'N', one column per
     * updateCaseProfile call. Each call does its own select and update, so six round trips occur.
     * Any column holding 'U' keeps that value. HcovSw itself is not recalculated here.
     */
    public static void updateProfileForHealthCareCov(long caseNum)
    throws Exception
    {
    try
    {
        String profileColumn[] = {"AdoptionSubsidySw","MedicareSavingsSw","LtcPolicySw","BurialProvisionSw","ChildWorkerDisSw","MedicaidBillsSw"};
        String profileCol[] = new String[1];
        for(int i = 0; i < profileColumn.length; i++)
        {
            // The one-element array is reused; each call receives the current column alone, so a
            // failure on a later column leaves the earlier ones already written.
            profileCol[0] = profileColumn[i];
            DcProfileUpdateBO.updateCaseProfile(caseNum, profileCol, 'N');
        }

    }
    catch(Exception e)
    {
        throw e;
    }
    }

}
