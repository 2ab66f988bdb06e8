/*
 * Backs the reference-table maintenance pages: it creates, versions, edits and deletes reference
 * tables, their field definitions and their row values, and writes one table's data to an XML
 * file. Each operation fills a cargo with criteria, sets it on the matching collection, and calls
 * select with a named finder, or insert, update or delete. The constructor reads page parameters
 * from the request map. Later calls keep reading the request and session maps, and store the
 * caller's ReferenceTableSessionInfo in a field that private helpers update. getFieldIdForCodeDesc
 * fills codeFieldId and descFieldId, which the field rows inserted by addTable need, so it has to
 * run first on the same instance.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ReferenceTableSessionInfo;
import gov.lanvotro.nextgen.common.cargo.custom.RtFieldDomainCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RtFieldValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RtTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RtTableFieldCargo;
import gov.lanvotro.nextgen.common.collection.custom.RtFieldDomainCollection;
import gov.lanvotro.nextgen.common.collection.custom.RtFieldValuesCollection;
import gov.lanvotro.nextgen.common.collection.custom.RtTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.RtTableFieldCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.custom.IConnection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class ReferenceTableBO implements Serializable, IReferenceTableBO {
    /**
     * Page parameters for the current call. The constructor and most operations read form values
     * from it, and getFieldIdsForTableId writes the "TableField_Coll" result back into it.
     */
    private Map request = null;
    /**
     * Supplies the "USERID" value that is stamped as create or update user on every inserted or
     * updated row.
     */
    private Map session = null;
    /**
     * Handed to generate as its property map, where "REF_XML_PATH" gives the folder the XML files
     * are written to.
     */
    private Map context = null;
    /**
     * CODE and DESC serve two roles: they are the exact domain names looked up in
     * getFieldIdForCodeDesc, and they are the request keys that hold the code and description a
     * user typed in addTableValue and updateTableValue.
     */
    private static final String CODE = "CODE";
    private static final String DESC = "DESCRIPTION";
    /**
     * ALLVERSIONS, VERSION and MAXVERSION are the action strings getTableInfo branches on. The
     * FINDBY constants are finder names passed to the collections' select calls.
     */
    private static final String ALLVERSIONS = "allVersions";
    private static final String VERSION = "version";
    private static final String MAXVERSION = "maxVersion";
    private static final String FINDBYEXACTNAME = "findByExactName";
    private static final String FINDBYPRIMARYKEY = "findByPrimaryKey";
    private static final String FINDBYRTNAMEANDVERSION = "findByRTNameAndVersion";
    private static final String FINDBYVERSION = "findByVersion";
    private static final String FINDBYFIELDIDANDVALUE = "findByFieldIdAndValue";
    private static final String FINDBYREFTABLEID = "findByRefTableId";
    /* Stores the values necessary to redisplay page */
    private ReferenceTableSessionInfo referenceTableSessionInfo = new ReferenceTableSessionInfo();
    /**
     * Set only when the page is RTSVR or RTMRT. initializeTable then uses tableId and tableName to
     * load the newest version of that table.
     */
    private String tableId = null;
    private String tableName = null;
    /**
     * Hold the field ids of the CODE and DESCRIPTION domains as strings, filled by
     * getFieldIdForCodeDesc. insertCodeAndDescField parses them with Long.parseLong, so they must
     * be set before a table is added.
     */
    private String descFieldId;
    private String codeFieldId;
    /**
     * Today's date with the time cut to midnight, fixed when the object is built. It is used as
     * the create and update date on rows written by this object.
     */
    private Timestamp currentDt;
    private String addiValues = null;
    /**
     * Row id from the request's "fieldRowId", set for the value pages listed in the constructor
     * and 0 otherwise. editTableValue, updateTableValue and deleteTableValue use it to pick the
     * table row they work on.
     */
    private long fieldRowIdReq;
    /**
     * Name of the table generateXMLFiles is currently exporting. After a multi-table export it
     * holds the last name processed.
     */
    private String refTableName = null;
    /**
     * Shared by all instances and created on first use by getLogger.
     */
    private static ILog logger;

    public ReferenceTableBO() {
    }

    /**
     * Builds the business object from the request, session and context
     * attributes of the current page.
     *
     * @param aRequest
     * @param aSession
     * @param aContext
     * @throws Exception
     */
    public ReferenceTableBO(Map aRequest, Map aSession, Map aContext) throws Exception {

	this.request = aRequest;
	this.session = aSession;
	this.context = aContext;
	// Formatting to MM-dd-yyyy and parsing back drops the time of day. For example, a call at
	// 14:35 gives a timestamp of 00:00 on the same day, so every row stamped by this object
	// carries the same date without a time part.
	SimpleDateFormat dateFormatter = new SimpleDateFormat("MM-dd-yyyy");
	String date = dateFormatter.format(new GregorianCalendar().getTime());
	currentDt = new Timestamp(dateFormatter.parse(date).getTime());
	// The request must carry PAGE_ID. A missing value makes the equals calls below throw
	// NullPointerException out of the constructor.
	String page_id = (String) request.get("PAGE_ID");
	if (page_id.equals("RTSVR") || page_id.equals("RTMRT"))
	{
	    tableId = (String) request.get("refTableId");
	    tableName = (String) request.get("refTableName");
	}
	// Only the value pages read a row id. A missing fieldRowId becomes "0", while a non-numeric
	// value makes parseLong throw NumberFormatException out of the constructor.
	if (page_id.equals("RTMVD") || page_id.equals("RTMDE")
		    || page_id.equals("RTMVR") || page_id.equals("RTAVD")
		    || page_id.equals("RTADE") || page_id.equals("RTAVR")) {
	    fieldRowIdReq = Long
		    .parseLong((String) ((request.get("fieldRowId") == null ? "0"
			    : request.get("fieldRowId"))));
	    addiValues = (String) request.get("AddiValues");
	}

    }

    /**
     * Method to get the FieldId stored in the RT_FIELD_DOMAIN table which is
     * used as a HashMap in the action class and used to set the code and
     * description values
     *
     * @return Map
     * @throws Exception
     */
    @Override
    public Map getFieldIdForCodeDesc() throws ApplicationException,
	    FrameworkException {
	// One cargo is reused for both exact-name lookups, first CODE and then DESCRIPTION, and only
	// the first row of each result is used. If either domain is missing, the empty array makes the
	// [0] access throw; the generic catch below logs that and returns null. The fields set before
	// the failure keep their values.
	try {
	    RtFieldDomainCargo fieldDomainCargo = new RtFieldDomainCargo();
	    RtFieldDomainCollection fieldDomainColl = new RtFieldDomainCollection();
	    RtFieldDomainCargo[] fieldDomainArray = new RtFieldDomainCargo[1];
	    fieldDomainCargo.setName(CODE);
	    fieldDomainColl.setCargo(fieldDomainCargo);
	    fieldDomainArray = (RtFieldDomainCargo[]) fieldDomainColl.select(FINDBYEXACTNAME);
	    codeFieldId = String.valueOf(fieldDomainArray[0].getFieldId());
	    fieldDomainCargo.setName(DESC);
	    fieldDomainColl.setCargo(fieldDomainCargo);
	    fieldDomainArray = (RtFieldDomainCargo[]) fieldDomainColl.select(FINDBYEXACTNAME);
	    descFieldId = String.valueOf(fieldDomainArray[0].getFieldId());

	    // The result uses the keys "codeId" and "descId". The same two ids also stay in
	    // codeFieldId and descFieldId for insertCodeAndDescField.
	    Map<String, String> codeDesc = new HashMap<String, String>();
	    codeDesc.put("codeId", codeFieldId);
	    codeDesc.put("descId", descFieldId);
	    return (codeDesc);
	}catch (ApplicationException ae) {
	    // ApplicationException is logged at level 4 and FrameworkException at level 3, and both
	    // are rethrown. Any other exception is logged at level 7 and turned into a null return.
	    // Most public methods below use the same three-way pattern.
	    log(" Exception occured in ReferenceTableBO.getFieldIdForCodeDesc ", 4, ae);
	    throw ae;
	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.getFieldIdForCodeDesc ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.getFieldIdForCodeDesc ", 7, e);
	    return null;
	}
    }

    /**
     * Method to set the Reference Table session related information used to
     * retrieve the table details from database.
     *
     * @param
     * aTableCargo
     * @param aMaxVersion
     * @throws Exception
     */

    private void setReferenceTableSessionInfo(RtTableCargo aTableCargo, boolean aMaxVersion)
	    throws Exception {

	// Copies id, name, version and effective begin date from the loaded row into the shared
	// session info. maxVersion is changed only when the caller says this row is the newest
	// version, so a plain version lookup leaves the recorded maximum untouched.
	referenceTableSessionInfo.setRefTableId(aTableCargo.getRefTableId());
	referenceTableSessionInfo.setTableName(aTableCargo.getName());
	referenceTableSessionInfo.setTableVersion(aTableCargo.getVersion());

	referenceTableSessionInfo.setEffBeginDt(aTableCargo.getEffBeginDt());

	if (aMaxVersion) {
	    referenceTableSessionInfo.setMaxVersion(aTableCargo.getVersion());
	}

    }

    /**
     * Method to return the Reference Table session related information used to
     * retrieve the table details from database.
     *
     * @return ReferenceTableSessionInfo
     */

    @Override
    public ReferenceTableSessionInfo getReferenceTableSessionInfo() {

	// Returns the shared instance rather than a copy, so callers see every change made by later
	// calls on this object.
	return referenceTableSessionInfo;
    }

    /**
     * Method to search for the reference tables in rt_table table in database
     * retrieving either all the table names or based on search criteria
     *
     * @param aReferenceTableCollection
     * @return RtTableCollection
     * @throws Exception
     */

    @Override
    public RtTableCollection searchReferenceTables(
	    RtTableCollection aReferenceTableCollection)
	    throws ApplicationException, FrameworkException {

	RtTableCargo[] cargos = new RtTableCargo[0];
	try {
	    // The select size of 100 is set on the caller's collection before its own cargo is used as
	    // the criteria for findByCargo. The rows are returned in a new collection, and the
	    // caller's collection is not given the results.
	    aReferenceTableCollection.setSelectSize(100);
	    cargos = (RtTableCargo[]) aReferenceTableCollection.select("findByCargo");
	    RtTableCollection referenceTableResults = new RtTableCollection();
	    referenceTableResults.setResults(cargos);
	    return referenceTableResults;
 	} catch (ApplicationException ae) {
 	    log(" Exception occured in ReferenceTableBO.searchReferenceTables ", 4, ae);
	    throw ae;
	}catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.searchReferenceTables ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.searchReferenceTables ", 3, e);
	    return null;
	}

    }

    /**
     * Method to display the reference table based on table name and version
     * number
     *
     * @param aReferenceTableColl
     * @param aReferenceTableSessionInfo
     * @return RtTableCollection
     * @throws Exception
     */
    @Override
    public RtTableCollection initializeTable(RtTableCollection aReferenceTableColl,
	    ReferenceTableSessionInfo aReferenceTableSessionInfo)
	    throws ApplicationException, FrameworkException {

	// The incoming collection is never read. The result always comes from a fresh collection, so
	// with no branch taken below the caller gets an empty collection.
	aReferenceTableColl = null;
	RtTableCollection referenceTableColl = new RtTableCollection();
	try {
	    // The caller's session info replaces the stored one, and every branch below updates that
	    // same object.
	    referenceTableSessionInfo = aReferenceTableSessionInfo;
			/*
			 * Fetching of the Table happens based on the existing
			 * rt_reference table_id. In case if a new table is added the
			 * table_id is retrieved and the table details are fetched from
			 * the database
			 */
	    long version = (request.get("selectVersion") == null ? 0 : Long
		    .parseLong((String) request.get("selectVersion")));
	    // The branches are tried in order. A "selectVersion" request value other than 0 wins, then
	    // a table id given to the constructor, then the id already held in the session info. For
	    // example, selectVersion "3" sets the session version to 3 and loads the row with the
	    // session's table name and version 3. getTableInfo returns an empty collection whenever
	    // the session's ref table id is 0, even on this first branch.
	    if (version != 0) {
		referenceTableSessionInfo.setTableVersion(version);
		referenceTableColl = getTableInfo(VERSION, referenceTableSessionInfo);
	    } else if (tableId != null) {
		/*
		 * A new table is added and the pass the parameter to get the
		 * new table.
		 */
		referenceTableSessionInfo.setRefTableId(Long.parseLong(tableId));
		// The name is needed because the MAXVERSION lookup finds the newest row by name and not by
		// id.
		referenceTableSessionInfo.setTableName(tableName);
		referenceTableColl = getTableInfo(MAXVERSION, referenceTableSessionInfo);
	    } else if (referenceTableSessionInfo.getRefTableId() != 0) {
		referenceTableColl = getTableInfo(VERSION, referenceTableSessionInfo);
	    }
	    return referenceTableColl;
	}catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.initializeTable ", 4, ae);
	    throw ae;
 	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.initializeTable ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.initializeTable ", 7, e);
	    // Unexpected failures return whatever collection was built so far instead of null, so the
	    // page can still render.
	    return referenceTableColl;
	}

    }

    /**
     * Method to add the new table to the rt_table table in the database
     *
     * @param aReferenceTableColl
     * @param aReferenceTableSessionInfo
     * @return boolean
     * @throws Exception
     */

    @Override
    public boolean addTable(RtTableCollection aReferenceTableColl,
	    ReferenceTableSessionInfo aReferenceTableSessionInfo)
	    throws ApplicationException, FrameworkException {

	boolean aFlag = false;
	try {
	    referenceTableSessionInfo = aReferenceTableSessionInfo;
	    // The exact-name check uses the name on the caller's cargo and matches any stored version.
	    // A name already in use fails with code 48021 before anything is inserted.
	    if (doesTableExists(aReferenceTableColl)) {
		ArrayList<Object> errorList = new ArrayList<Object> ();
		ArrayList<Object> places= new ArrayList<Object>();
		errorList.add("48021");
		throw new GenericValidationException(errorList, places);
	    } else {
		RtTableCargo aReferenceTableCargo = new RtTableCargo();
		// The freshly made cargo is replaced at once. The caller's own cargo gets the version,
		// user and date and is then inserted.
		aReferenceTableCargo = aReferenceTableColl.getCargo();
		// setting the version number as 1
		aReferenceTableCargo.setVersion(Long.parseLong("1"));
		aReferenceTableCargo.setCreateUserId((String) session
			.get("USERID"));

		// A create date already supplied by the caller is kept; only a missing one is filled with
		// today's date.
		if (aReferenceTableCargo.getCreateDt() == null) {
		    aReferenceTableCargo.setCreateDt(currentDt);
		}
		aReferenceTableColl.setCargo(aReferenceTableCargo);
		boolean succeeded = aReferenceTableColl.insert();

		if (succeeded) {
		    aFlag = true;
		    RtTableCargo[] primaryKeyArray = new RtTableCargo[1];
		    // After the insert, the row is read back by newest version for the same name, which
		    // yields the stored ref table id. That row becomes the session's table and its maximum
		    // version.
		    primaryKeyArray = (RtTableCargo[]) aReferenceTableColl
			    .select("findByMaxVersion");
		    setReferenceTableSessionInfo(primaryKeyArray[0], true);
		    // Each new table starts with the CODE and DESCRIPTION field rows. Those rows rely on
		    // codeFieldId and descFieldId set earlier by getFieldIdForCodeDesc. A non-framework
		    // failure inside that helper is only logged, so addTable still returns true.
		    insertCodeAndDescField(primaryKeyArray[0]);
		}

	    }

	} catch (ApplicationException ae) {
	    // The name check's own 48021 reaches the caller; other failures become 48003.
	    if (ae instanceof GenericValidationException
		    && "48021".equals(((GenericValidationException) ae).getExceptionCode(0))) {
		throw ae;
	    }
	    // Every other ApplicationException, including one raised while adding the default fields,
	    // is reported to the caller as code 48003 instead of its own code.
	    ArrayList<Object> errorList = new ArrayList<Object> ();
	    ArrayList<Object> places= new ArrayList<Object>();
	    errorList.add("48003");
	    log(" Exception occured in ReferenceTableBO.addTable ", 4, ae);
	    throw new GenericValidationException(errorList, places);
 	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.addTable ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.addTable ", 7, e);
	    return aFlag;
	}
	return aFlag;

    }

    /**
     * Method to inserts the default 'Code' and 'Description' field information
     * to the table while adding new table. This inserts the details in
     * rt_table_field table
     *
     * @param aTableCargo
     * @throws Exception
     */
    private void insertCodeAndDescField(RtTableCargo aTableCargo)
	    throws ApplicationException, FrameworkException {

	try {
	    RtTableFieldCollection fieldCollection = new RtTableFieldCollection();
	    RtTableFieldCargo fieldCargo = new RtTableFieldCargo();
	    // A null codeFieldId makes Long.parseLong throw NumberFormatException. The generic catch
	    // below only logs it, so no field rows are written and the caller is not told.
	    fieldCargo.setFieldId(Long.parseLong(codeFieldId));
	    fieldCargo.setCreateUserId((String) session.get("USERID"));
	    // The cargo is new, so the create date is always empty here and always takes today's date.
	    if (fieldCargo.getCreateDt() == null) {
		fieldCargo.setCreateDt(currentDt);
	    }
	    fieldCargo.setRefTableId(aTableCargo.getRefTableId());
	    fieldCollection.setCargo(fieldCargo);
	    boolean succeeded = fieldCollection.insert();

	    // The same cargo is reused for the DESCRIPTION row. Setting the ref table field id to 0
	    // keeps the second insert from carrying an id left on the cargo by the first.
	    fieldCargo.setRefTableFieldId(0);
	    fieldCargo.setFieldId(Long.parseLong(descFieldId));
	    fieldCargo.setRefTableId(aTableCargo.getRefTableId());
	    fieldCollection.setCargo(fieldCargo);
	    succeeded = fieldCollection.insert();
	} catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.insertCodeAndDescField ", 4, ae);
	    throw ae;
	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.insertCodeAndDescField ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.insertCodeAndDescField ", 7, e);
	}
    }

    /**
     * Method to check for the existence of the new rt_table to be added. The
     * table name is checked
     *
     * @param aReferenceTableColl
     * @return boolean
     * @throws Exception
     */

    private boolean doesTableExists(RtTableCollection aReferenceTableColl)
	    throws Exception {

	// Returns true when the exact-name finder gives any row for the name on the collection's
	// cargo, whatever its version.
	boolean rValue = false;

	RtTableCargo[] referenceTableArray = (RtTableCargo[]) aReferenceTableColl
		.select(FINDBYEXACTNAME);
	if (referenceTableArray.length > 0) {
	    rValue = true;
	}
	return rValue;

    }

    /**
     * Method to update the details of the selected table version. The table
     * name itself can't be changed.
     *
     * @param aReferenceTableColl
     * @param aReferenceTableSessionInfo
     * @return boolean
     * @throws Exception
     */
    @Override
    public boolean updateTable(RtTableCollection aReferenceTableColl,
	    ReferenceTableSessionInfo aReferenceTableSessionInfo)
	    throws ApplicationException, FrameworkException

    {
	boolean aFlag = false;
	// Both objects made here are replaced or reused. The edited values come from the caller's
	// cargo, and the fresh collection is used for the primary-key read and the update.
	RtTableCargo aReferenceTableCargo = new RtTableCargo();
	RtTableCollection referenceTableColl = new RtTableCollection();
	try {
	    referenceTableSessionInfo = aReferenceTableSessionInfo;
	    aReferenceTableCargo = aReferenceTableColl.getCargo();
	    // The name is not editable. A form name that differs from the session's name fails with
	    // 48022. A null session name makes equals throw, which the generic catch turns into a
	    // false return.
	    if (!referenceTableSessionInfo.getTableName().equals(
		    aReferenceTableCargo.getName())) {
			// set the error message that
			// "Table name can't be updated. Reset the field and try"
		ArrayList<Object> errorList = new ArrayList<Object> ();
		ArrayList<Object> places= new ArrayList<Object>();
		errorList.add("48022");
		throw new GenericValidationException(errorList, places);
	    } else {
		// The version being edited is the one whose ref table id is held in the session, not
		// anything on the form. If no row has that id, the call fails with 48001.
		aReferenceTableCargo.setRefTableId(referenceTableSessionInfo
			.getRefTableId());
		referenceTableColl.setCargo(aReferenceTableCargo);
		RtTableCargo[] rtTableArray = (RtTableCargo[]) referenceTableColl
			.select(FINDBYPRIMARYKEY);
		if (rtTableArray.length == 0) {
		    ArrayList<Object> errorList = new ArrayList<Object> ();
		    ArrayList<Object> places= new ArrayList<Object>();
		    errorList.add("48001");
		    throw new GenericValidationException(errorList, places);
		}
				/*
				 * In case if the version is not the max version then first get
				 * the next available version
				 */
				/*
				 * checks the effective begin date lies between the higher and
				 * lower version
				 */

		RtTableCargo maxCargo = new RtTableCargo();
		RtTableCollection maxColl = new RtTableCollection();
		maxCargo.setName(rtTableArray[0].getName());
		maxColl.setCargo(maxCargo);
		// The newest version for the name decides which date checks apply. An older version must
		// keep its begin date strictly between its nearest stored neighbours, while the newest
		// version only needs a lower bound.
		RtTableCargo[] maxArray = (RtTableCargo[]) maxColl.select("findByMaxVersion");
		if (maxArray[0].getVersion() != rtTableArray[0]
			.getVersion()) {
		    long nextVersion = rtTableArray[0].getVersion();
		    long prevVersion = rtTableArray[0].getVersion();
		    RtTableCargo tableCargo = new RtTableCargo();
		    RtTableCollection tableColl = new RtTableCollection();
		    RtTableCargo[] nextVersionArray = null;
		    RtTableCargo[] prevVersionArray = null;
		    tableCargo.setName(rtTableArray[0].getName());
		    // Walks up one version at a time until a stored version is found. Because a newer
		    // maximum exists, the walk ends at the latest by that maximum. For example, editing
		    // version 3 with versions 1, 3 and 5 stored tries 4 (none) and then 5 (found).
		    do {
			nextVersion = nextVersion + 1;
			tableCargo.setVersion(nextVersion);
			tableColl.setCargo(tableCargo);
			nextVersionArray = (RtTableCargo[]) tableColl.select(FINDBYVERSION);

		    } while (nextVersionArray.length == 0);

		    // Walks down to the nearest stored lower version and stops at version 0. In the same
		    // example it tries 2 (none) and then 1 (found). An edited version 1 tries only version
		    // 0.
		    do {
			prevVersion = prevVersion - 1;
			tableCargo.setVersion(prevVersion);
			tableColl.setCargo(tableCargo);
			prevVersionArray = (RtTableCargo[]) tableColl.select(FINDBYVERSION);

		    } while (prevVersionArray.length == 0 && prevVersion > 0);
		    // When the walk reached version 0 and a row is stored there, its begin date is
		    // replaced on this in-memory copy by the current time. The check below then compares
		    // against now, and the row is not written back.
		    if (prevVersion == 0 && prevVersionArray.length > 0) {
			prevVersionArray[0].setEffBeginDt(new Timestamp(
				new Date().getTime()));
		    }

		    // Fails with 48028 unless the new begin date is strictly after the lower version's
		    // date and strictly before the higher version's date. Equal dates fail. With versions
		    // 1 and 5 beginning on days 10 and 20, a date on day 15 passes and a date on day 10
		    // fails. When no lower version is stored, no check is made.
		    if ((prevVersionArray.length > 0)
			    && (!aReferenceTableCargo.getEffBeginDt().after(prevVersionArray[0]
				    .getEffBeginDt()) || !aReferenceTableCargo
				    .getEffBeginDt().before(
					    nextVersionArray[0]
						    .getEffBeginDt()))) {
			ArrayList<Object> errorList = new ArrayList<Object> ();
			ArrayList<Object> places= new ArrayList<Object>();
			errorList.add("48028");
			throw new GenericValidationException(errorList, places);
		    }
		} else {
		    long prevVersion = rtTableArray[0].getVersion();
		    RtTableCargo tableCargo = new RtTableCargo();
		    RtTableCollection tableColl = new RtTableCollection();
		    RtTableCargo[] prevVersionArray = null;
		    tableCargo.setName(rtTableArray[0].getName());
		    do {
			prevVersion = prevVersion - 1;
			tableCargo.setVersion(prevVersion);
			tableColl.setCargo(tableCargo);
			prevVersionArray = (RtTableCargo[]) tableColl.select(FINDBYVERSION);

		    } while (prevVersionArray.length == 0 && prevVersion > 0);
		    // For the newest version only the lower bound applies. Its begin date must be strictly
		    // later than the nearest stored lower version's begin date, or the call fails with
		    // 48028.
		    if ((prevVersionArray.length > 0)
			    && (!aReferenceTableCargo.getEffBeginDt().after(prevVersionArray[0]
				    .getEffBeginDt()))) {
			ArrayList<Object> errorList = new ArrayList<Object> ();
			ArrayList<Object> places= new ArrayList<Object>();
			errorList.add("48028");
			throw new GenericValidationException(errorList, places);
		    }
		}

		if (rtTableArray.length > 0) {

		    // The edited fields are copied onto the stored row, so its id, version and creation
		    // data stay as they were. The name copy matches the stored name because of the check
		    // above.
		    rtTableArray[0]
			    .setComments(aReferenceTableCargo.getComments());
		    rtTableArray[0].setUpdateDt(currentDt);
		    rtTableArray[0].setEffBeginDt(aReferenceTableCargo
			    .getEffBeginDt());
		    rtTableArray[0].setName(aReferenceTableCargo.getName());
		    rtTableArray[0].setDescription(aReferenceTableCargo
			    .getDescription());
		    rtTableArray[0].setStatus(aReferenceTableCargo.getStatus());
		    rtTableArray[0].setUpdateUserId((String) session
			    .get("USERID"));
		    rtTableArray[0].setUpdateDt(currentDt);
		    referenceTableColl.setCargo(rtTableArray[0]);
		    boolean succeeded = referenceTableColl.update();
		    // The previous version's end date is moved only after a successful update. It also
		    // requires that the session version equals this row's version and that the row is not
		    // version 1. The result of that move does not change the returned flag.
		    if (succeeded
			    && referenceTableSessionInfo.getTableVersion() == rtTableArray[0]
				    .getVersion()
			    && rtTableArray[0].getVersion() != Long.parseLong("1")) {
			succeeded = updatePrevVersion(rtTableArray[0]);
		    }
		    aFlag = true;
		} else {
		    ArrayList<Object> errorList = new ArrayList<Object> ();
		    ArrayList<Object> places= new ArrayList<Object>();
		    errorList.add("48001");
		    throw new GenericValidationException(errorList, places);
		}

	    }

	}  catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.updateTable ", 4, ae);
	    throw ae;
 	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.updateTable ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.updateTable ", 7, e);
	    return aFlag;
	}
	return aFlag;
    }

    /**
     * Method to update the effective end date of the previous version number of
     * the reference table
     *
     * @param aTableCargo
     * @return boolean
     * @throws Exception
     */
    private boolean updatePrevVersion(RtTableCargo aTableCargo)
	    throws ApplicationException, FrameworkException {
	try {
	    RtTableCargo[] referenceTableArray = null;
	    RtTableCollection referenceTableColl = new RtTableCollection();
	    // Walks down to the nearest stored lower version by name, working on the caller's cargo.
	    // Its version is decremented and its ref table id cleared, so findByVersion matches on
	    // name and version. The walk stops at version 0 when no lower version is stored;
	    // updateTable calls this only above version 1.
	    do {
		// Each pass lowers the version on the cargo passed in, so the caller's row object leaves
		// this method with a lower version and a ref table id of 0.
		aTableCargo.setVersion(aTableCargo.getVersion() - 1);
		aTableCargo.setUpdateUserId((String) session.get("USERID"));
		aTableCargo.setUpdateDt(currentDt);
		aTableCargo.setRefTableId(0);
		referenceTableColl.setCargo(aTableCargo);
		referenceTableArray = (RtTableCargo[]) referenceTableColl.select(FINDBYVERSION);
	    } while (referenceTableArray.length == 0 && aTableCargo.getVersion() > 0);
	    // Fails with 48027 when no lower version is stored. It also fails when that version's end
	    // date equals the framework calendar's current timestamp. A stored null end date makes
	    // equals throw, and the generic catch turns that into a false return.
	    if (referenceTableArray.length == 0
		    || referenceTableArray[0].getEffEndDt().equals(getTimestamp())) {
		ArrayList<Object> errorList = new ArrayList<Object> ();
		ArrayList<Object> places= new ArrayList<Object>();
		errorList.add("48027");
		throw new GenericValidationException(errorList, places);

	    }

	    // The previous version ends one day (86,400,000 ms) before the edited version begins. The
	    // begin date is still the edited one, because the loop above changed only version, user,
	    // date and id. For example, a begin at midnight of one day gives an end at midnight of the
	    // day before.
	    referenceTableArray[0].setEffEndDt(new Timestamp(aTableCargo
		    .getEffBeginDt().getTime()
		    - (24 * 60 * 60 * 1000)));
	    referenceTableArray[0].setUpdateDt(currentDt);
	    referenceTableColl.setCargo(referenceTableArray[0]);
	    return referenceTableColl.update();

	}  catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.updatePrevVersion ", 4, ae);
	    throw ae;
	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.updatePrevVersion ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.updatePrevVersion ", 7, e);
	    return false;
	}

    }

    /**
     * Method to get the table details based on the user entered search criteria
     * either the table name or table id and version is available. When Action
     * is all version then all the rows with that table name is found and this
     * is used for display the table name including the versions in the drop
     * down box
     *
     * @param aAction
     * @param aReferenceTableSessionInfo
     * @return RtTableCollection
     * @throws Exception
     */
    @Override
    public RtTableCollection getTableInfo(String aAction,
	    ReferenceTableSessionInfo aReferenceTableSessionInfo)
	    throws ApplicationException, FrameworkException {
	referenceTableSessionInfo = aReferenceTableSessionInfo;
	RtTableCollection referenceTableColl = new RtTableCollection();
	RtTableCargo aReferenceTableCargo = new RtTableCargo();
	// Without a ref table id in the session, nothing is queried and an empty collection comes
	// back.
	if (referenceTableSessionInfo.getRefTableId() != 0) {
	    try {

		// VERSION loads the row by session name and version and refreshes the session from it. The
		// results are set before the first row is read, so a missing version leaves an empty
		// result and a logged index error rather than an exception for the caller.
		if (aAction.equals(VERSION)) {
		    aReferenceTableCargo.setName(referenceTableSessionInfo
			    .getTableName());
		    aReferenceTableCargo.setVersion(referenceTableSessionInfo
			    .getTableVersion());
		    referenceTableColl.setCargo(aReferenceTableCargo);
		    RtTableCargo[] referenceTableArray = (RtTableCargo[]) referenceTableColl
			    .select(FINDBYVERSION);
		    referenceTableColl.setResults(referenceTableArray);
		    setReferenceTableSessionInfo(referenceTableArray[0], false);

		} else if (aAction.equals(MAXVERSION)) {
		    aReferenceTableCargo.setName(referenceTableSessionInfo
			    .getTableName());
		    referenceTableColl.setCargo(aReferenceTableCargo);
		    RtTableCargo[] referenceTableArray = (RtTableCargo[]) referenceTableColl
			    .select("findByMaxVersion");
		    referenceTableColl.setResults(referenceTableArray);
		    setReferenceTableSessionInfo(referenceTableArray[0], true);
		}

		else if (aAction.equals(ALLVERSIONS)) {
		    aReferenceTableCargo.setRefTableId(referenceTableSessionInfo.getRefTableId());
		    aReferenceTableCargo.setName(referenceTableSessionInfo
			    .getTableName());
		    referenceTableColl.setCargo(aReferenceTableCargo);
		    RtTableCargo[] referenceTableArray = (RtTableCargo[]) referenceTableColl
			    .select(FINDBYEXACTNAME);
		    referenceTableColl.setResults(referenceTableArray);
		}
	    }  catch (ApplicationException ae) {
		log(" Exception occured in ReferenceTableBO.getTableInfo ", 4, ae);
		throw ae;
	    } catch (FrameworkException fe) {
		log(" Exception occured in ReferenceTableBO.getTableInfo ", 3, fe);
		throw fe;
	    } catch (Exception e) {
		log(" Exception occured in ReferenceTableBO.getTableInfo ", 7, e);

	    }
	}

	// An action string that matches none of the constants also returns an empty collection.
	return referenceTableColl;
    }

    /**
     * This method find and gets all the custom field domains available from the
     * table rt_field_domain. These details are populated in dropdown box when
     * addition of new fields to the reference table is done
     *
     * @return RtFieldDomainCollection
     * @throws Exception
     */
    @Override
    public RtFieldDomainCollection getFieldDomainInfo()
	    throws Exception {

	RtFieldDomainCollection fieldDomainColl = new RtFieldDomainCollection();
	RtFieldDomainCargo fieldDomainCargo = new RtFieldDomainCargo();

	// An empty name is passed to findByName, and whatever that finder returns is set as the
	// results. Exceptions are not caught here and go straight to the caller.
	fieldDomainCargo.setName("");
	fieldDomainColl.setCargo(fieldDomainCargo);
	RtFieldDomainCargo[] fieldDomainArray = (RtFieldDomainCargo[]) fieldDomainColl.select("findByName");
	fieldDomainColl.setResults(fieldDomainArray);
	return fieldDomainColl;

    }

    /**
     * Method to add a new custom field to the rt_field_domain table
     *
     * @param aFieldDomainColl
     * @return boolean
     * @throws Exception
     */

    @Override
    public boolean addFieldDomain(RtFieldDomainCollection aFieldDomainColl)
	    throws ApplicationException, FrameworkException {
	boolean aFlag = false;
	RtFieldDomainCargo fieldDomainCargo = new RtFieldDomainCargo();
	try {
	    // The exact-name check uses the caller's cargo. Any existing domain with that name fails
	    // with code 48023 and nothing is inserted.
	    RtFieldDomainCargo[] fieldDomainArray = (RtFieldDomainCargo[]) aFieldDomainColl
		    .select(FINDBYEXACTNAME);
	    if (fieldDomainArray.length > 0) {
		ArrayList<Object> errorList = new ArrayList<Object> ();
		ArrayList<Object> places= new ArrayList<Object>();
		errorList.add("48023");
		throw new GenericValidationException(errorList, places);
	    }

	    else {
		// The creator and create date are stamped on the caller's cargo before it is inserted
		// through the caller's collection. The flag turns true only when the insert reports
		// success.
		fieldDomainCargo = aFieldDomainColl.getCargo();
		fieldDomainCargo.setCreateUserId((String) session
			.get("USERID"));
		if (fieldDomainCargo.getCreateDt() == null) {
		    fieldDomainCargo.setCreateDt(currentDt);
		}
		boolean succeeded = aFieldDomainColl.insert();
		if (succeeded) {
		    aFlag = true;
		}
	    }

	    RtFieldDomainCollection coll = new RtFieldDomainCollection();
	    RtFieldDomainCargo cargo = aFieldDomainColl.getCargo();
	    cargo.setName("");
	    coll.setCargo(cargo);

	} catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.addFieldDomain ", 4, ae);
	    throw ae;
	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.addFieldDomain ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.addFieldDomain ", 7, e);
	    return aFlag;
	}
	return aFlag;

    }

    /**
     * Method to update the custom field details in the rt_field_domain table
     * based on the field id.
     *
     * @param aFieldId
     * @param aFieldDomainColl
     * @return boolean
     * @throws Exception
     */
    @Override
    public boolean updateFieldDomain(long aFieldId,
	    RtFieldDomainCollection aFieldDomainColl)
	    throws ApplicationException, FrameworkException {

	boolean aFlag = false;
	try {

	    // A field id of 0 is rejected with code 48024 before any lookup.
	    if (aFieldId != 0) {
		RtFieldDomainCargo aFieldDomainCargo = aFieldDomainColl.getCargo();
		// The id is written onto the caller's cargo so that findByPrimaryKey loads the stored row.
		// The form values are then copied onto that loaded row.
		aFieldDomainCargo.setFieldId(aFieldId);
		RtFieldDomainCargo[] fieldDomainArray = (RtFieldDomainCargo[]) aFieldDomainColl.select("findByPrimaryKey");
		fieldDomainArray[0].setName(aFieldDomainCargo.getName());
		fieldDomainArray[0].setNullsAllowed(aFieldDomainCargo.getNullsAllowed());
		fieldDomainArray[0].setMaxLength(aFieldDomainCargo.getMaxLength());
		fieldDomainArray[0].setDataType(aFieldDomainCargo.getDataType());
		// The update user is taken from the form cargo, not from the session's USERID.
		fieldDomainArray[0].setUpdateUserId(aFieldDomainCargo.getUpdateUserId());
		fieldDomainArray[0].setUpdateDt(currentDt);
		aFieldDomainColl.setCargo(fieldDomainArray[0]);
		RtFieldDomainCargo[] fieldDomainExistingArray = (RtFieldDomainCargo[]) aFieldDomainColl.select(FINDBYEXACTNAME);
		// Only the first row with the new name is checked. It fails with 48023 when that row has a
		// different field id than the one being edited, so the edited row matching its own name
		// passes.
		if (fieldDomainExistingArray.length > 0	&& aFieldId != fieldDomainExistingArray[0].getFieldId()) {
		    ArrayList<Object> errorList = new ArrayList<Object> ();
		    ArrayList<Object> places= new ArrayList<Object>();
		    errorList.add("48023");
		    throw new GenericValidationException(errorList, places);
		}
		else {
		    // The loaded row, now holding the edited values, is what gets updated. Its other
		    // stored columns keep their values.
		    boolean succeeded = aFieldDomainColl.update();
		    if (succeeded) {
			aFlag = true;
		    }
		}
	    } else {
		ArrayList<Object> errorList = new ArrayList<Object> ();
		ArrayList<Object> places= new ArrayList<Object>();
		errorList.add("48024");
		throw new GenericValidationException(errorList, places);
	    }
	    RtFieldDomainCollection coll = new RtFieldDomainCollection();
	    RtFieldDomainCargo cargo = aFieldDomainColl.getCargo();
	    cargo.setName("");
	    coll.setCargo(cargo);

	}  catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.updateFieldDomain ", 4, ae);
	    throw ae;
 	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.updateFieldDomain ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.updateFieldDomain ", 7, e);
	    return aFlag;
	}
	return aFlag;
    }

    /**
     * Method to update fields to the particular rt_table based on the fields
     * selected.
     *
     * @param aFieldColl
     * @param aReferenceTableSessionInfo
     * @return boolean
     * @throws Exception
     */

    @Override
    public boolean updateTableFields(RtTableFieldCollection aFieldColl,
	    ReferenceTableSessionInfo aReferenceTableSessionInfo)
	    throws ApplicationException, FrameworkException {
	boolean aFlag = false;
	RtTableFieldCargo fieldCargo = new RtTableFieldCargo();
	RtTableFieldCollection fieldColl = new RtTableFieldCollection();
	ReferenceTableVersion referenceTableVersion = new ReferenceTableVersion();
	try {
	    referenceTableSessionInfo = aReferenceTableSessionInfo;
	    if (referenceTableSessionInfo.getRefTableId() != 0) {
		RtTableFieldCargo[] tableFieldArray = aFieldColl.getResults();
		RtTableFieldCargo[] fieldArray = null;
		/* For inserting all the selected fields in the table */
		for (int i = 0; i < tableFieldArray.length
			&& tableFieldArray[i].getFieldId() != 0; i++) {
		    // Reset so this insert does not carry the id an earlier insert left on the shared cargo.
		    fieldCargo.setRefTableFieldId(0);
		    // One cargo serves every insert. Its update and create dates are filled only while
		    // empty, so the first stamp stays for all later inserts.
		    fieldCargo.setFieldId(tableFieldArray[i].getFieldId());
		    fieldCargo.setRefTableId(referenceTableSessionInfo
			    .getRefTableId());
		    if (fieldCargo.getUpdateDt() == null) {
			fieldCargo.setUpdateDt(currentDt);
		    }
		    fieldCargo.setUpdateUserId((String) session.get("USERID"));
		    fieldColl.setCargo(fieldCargo);
		    // A field already linked to the table is left alone. Only pairs with no rt_table_field
		    // row are inserted.
		    fieldArray = (RtTableFieldCargo[]) fieldColl.select("findByTableIdAndFieldId");
		    if (fieldArray.length <= 0) {
			fieldCargo.setCreateUserId((String) session
				.get("USERID"));
			if (fieldCargo.getCreateDt() == null) {
			    fieldCargo.setCreateDt(currentDt);
			}
			fieldColl.setCargo(fieldCargo);
			// With versioning on, versionTable is called before each insert. When it reports a new
			// version, the cargo takes the session's ref table id again, so the row goes to
			// whatever id the session then holds.
			if (referenceTableSessionInfo.getVersioning() == 'Y') {
			    boolean versionNeeded = referenceTableVersion
				    .versionTable(referenceTableSessionInfo);
			    if (versionNeeded) {
				fieldColl.getCargo().setRefTableId(
					referenceTableSessionInfo
						.getRefTableId());
			    }
			}
			boolean succeed = fieldColl.insert();
			if (succeed) {
			    aFlag = true;
			}
		    }

		}
		/*
		 * For deleting all the unselected fields in the table
		 */
		RtFieldDomainCollection existingFields = getFieldIdsForTableId(referenceTableSessionInfo
			.getRefTableId());
		RtFieldDomainCargo[] existingFieldsArray = existingFields.getResults();
		// A linked field is removed when its id appears nowhere in the submitted array. The inner
		// loop keeps the result of the last comparison unless a match breaks out early. With an
		// empty submitted array, "exists" stays true and nothing is deleted.
		for (int i = 0; i < existingFieldsArray.length && existingFieldsArray[i].getFieldId() != 0; i++) {
		    boolean exists = true;
		    for (int j = 0; j < tableFieldArray.length; j++) {
			if (existingFieldsArray[i].getFieldId() == tableFieldArray[j].getFieldId()) {
			    exists = true;
			    break;
			} else {
			    exists = false;
			}
		    }
		    if (!exists) {
			if (referenceTableSessionInfo.getVersioning() == 'Y') {
			    boolean versionNeeded = referenceTableVersion.versionTable(referenceTableSessionInfo);
			    if (versionNeeded) {
				fieldColl.getCargo().setRefTableId(referenceTableSessionInfo.getRefTableId());
			    }
			}
			fieldCargo.setFieldId(existingFieldsArray[i].getFieldId());
			// The link row to delete is found by the field id and ref table id pair. The id is put
			// on the shared cargo together with the field id.
			fieldCargo.setRefTableFieldId(getRefTableFieldId(existingFieldsArray[i].getFieldId(), referenceTableSessionInfo.getRefTableId()));
			fieldCargo.setRefTableId(referenceTableSessionInfo.getRefTableId());
			fieldColl.setCargo(fieldCargo);
			boolean succeed = fieldColl.delete();
			if (succeed) {
			    aFlag = true;
			}
		    }
		}
	    }

	}  catch (ApplicationException ae) {
	    // Any ApplicationException from inserts, deletes or versioning is reported as code 48008.
	    ArrayList<Object> errorList = new ArrayList<Object> ();
	    ArrayList<Object> places= new ArrayList<Object>();
	    errorList.add("48008");
	    log(" Exception occured in ReferenceTableBO.updateTableFields ", 4, ae);
	    throw new GenericValidationException(errorList, places);
	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.updateTableFields ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.updateTableFields ", 7, e);
	    return aFlag;
	}

	return aFlag;
    }

    /**
     * Method get the field details available to be selected and selected from
     * the rt_table_field table which displays the available and selected fields
     * in the table details page
     *
     * @param aReferenceTableSessionInfo
     * @return Map
     * @throws Exception
     */

    @Override
    public Map getTableFieldResults(
	    ReferenceTableSessionInfo aReferenceTableSessionInfo)
	    throws ApplicationException, FrameworkException {
	RtFieldDomainCargo fieldDomainCargo = new RtFieldDomainCargo();
	RtFieldDomainCollection fieldDomainColl = new RtFieldDomainCollection();
	try {
	    referenceTableSessionInfo = aReferenceTableSessionInfo;
	    Map<String, RtFieldDomainCollection> fieldResults = new HashMap<String, RtFieldDomainCollection>();
	    // With no ref table id in the session, the result is an empty map.
	    if (referenceTableSessionInfo.getRefTableId() != 0) {
		fieldDomainCargo.setRefTableId(referenceTableSessionInfo
			.getRefTableId());
		fieldDomainColl.setCargo(fieldDomainCargo);
		RtFieldDomainCargo[] fieldDomainArray = (RtFieldDomainCargo[]) fieldDomainColl
			.select("findByNonSelectedDomains");
		// setting the field name and field id
		fieldDomainColl.remove(fieldDomainCargo);
		// The finder's rows become "Results_coll1" and the table's own domains from
		// getFieldIdsForTableId become "Results_coll2", so both lists reach the page in one map.
		fieldDomainColl.setResults(fieldDomainArray);
		RtFieldDomainCollection fieldDomainResults = getFieldIdsForTableId(referenceTableSessionInfo
			.getRefTableId());
		/*
		 * Setting the 2 collections available and selected domains to a
		 * map
		 */
		fieldResults.put("Results_coll1", fieldDomainColl);
		fieldResults.put("Results_coll2", fieldDomainResults);
	    }
	    return fieldResults;

	}  catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.getTableFieldResults ", 4, ae);
	    throw ae;
	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.getTableFieldResults ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.getTableFieldResults ", 7, e);
	    return null;
	}

    }

    /**
     * Method to get the field id's of the fields selected to the table from the
     * rt_table_field table
     *
     * @param aRefTableId
     * @return RtFieldDomainCollection
     * @throws Exception
     */

    @Override
    public RtFieldDomainCollection getFieldIdsForTableId(long aRefTableId)
	    throws ApplicationException, FrameworkException {
	RtTableFieldCollection fieldColl = new RtTableFieldCollection();
	RtFieldDomainCargo fieldDomainCargo = new RtFieldDomainCargo();
	RtFieldDomainCollection fieldDomainColl = new RtFieldDomainCollection();
	RtFieldDomainCollection fieldDomainResults = new RtFieldDomainCollection();
	RtTableFieldCargo fieldCargo = new RtTableFieldCargo();
	RtTableFieldCargo[] fieldArray = new RtTableFieldCargo[1];
	RtTableFieldCollection tableFieldResults = new RtTableFieldCollection();
	try {
	    fieldCargo.setRefTableId(aRefTableId);
	    fieldColl.setCargo(fieldCargo);
	    // Two lookups run for the same table id. The rt_table_field rows are not returned; they
	    // are put into the request under "TableField_Coll" as a side effect. The domain rows from
	    // findByRefTableId are the return value.
	    fieldArray = (RtTableFieldCargo[]) fieldColl.select("findByRefTableId");
	    if (fieldArray.length > 0) {

		for (int i = 0; i < fieldArray.length; i++) {
		    tableFieldResults.add(fieldArray[i]);

		}
	    }
	    RtFieldDomainCargo[] fieldDomainArray = new RtFieldDomainCargo[1];
	    fieldDomainCargo.setRefTableId(aRefTableId);
	    fieldDomainColl.setCargo(fieldDomainCargo);
	    fieldDomainArray = (RtFieldDomainCargo[]) fieldDomainColl.select(FINDBYREFTABLEID);
	    if (fieldDomainArray.length > 0) {
		for (int i = 0; i < fieldDomainArray.length; i++) {
		    fieldDomainResults.add(fieldDomainArray[i]);

		}
	    }
	    request.put("TableField_Coll", tableFieldResults);
	    return fieldDomainResults;

	}  catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.getFieldIdsForTableId ", 4, ae);
	    throw ae;
 	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.getFieldIdsForTableId ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.getFieldIdsForTableId ", 7, e);
	    // On an unexpected exception the result is null. Callers such as updateTableFields and
	    // deleteTableValue then fail when they read its results.
	    return null;
	}

    }

    /**
     * Method to get the field values of the table version grouped by field row
     * id, each row holding its values keyed by field id
     *
     * @param referenceTableSessionInfo
     * @return Map
     * @throws Exception
     */
    @Override
    public Map getFieldValuesForTableId(ReferenceTableSessionInfo referenceTableSessionInfo )
    throws ApplicationException, FrameworkException {
	RtFieldValuesCargo rtFieldValuesCargo = new RtFieldValuesCargo();
	RtFieldValuesCollection fieldValuesColl = new RtFieldValuesCollection();
	RtFieldValuesCargo[] fieldValuesArray = new RtFieldValuesCargo[1];
	int fieldValuesLength = 0;
	long tempFieldRowID=0;
	LinkedHashMap<String, LinkedHashMap<String, RtFieldValuesCargo>> parentHashMap = new LinkedHashMap<String, LinkedHashMap<String, RtFieldValuesCargo>>();
	try {
	    rtFieldValuesCargo.setTableName(referenceTableSessionInfo.getTableName());
	    rtFieldValuesCargo.setTableVersion(referenceTableSessionInfo.getTableVersion());
	    fieldValuesColl.setCargo(rtFieldValuesCargo);
	    fieldValuesArray = (RtFieldValuesCargo[]) fieldValuesColl.select(FINDBYRTNAMEANDVERSION);
	    if(fieldValuesArray.length > 0) {
		LinkedHashMap<String, RtFieldValuesCargo> childMap = new LinkedHashMap<String, RtFieldValuesCargo>();
		// Groups consecutive rows that share a field row id into one inner map keyed by field id.
		// This relies on the finder returning a row's values next to each other. For example, rows
		// (row 1, field 4), (row 1, field 6), (row 2, field 4) become {"1": {"4", "6"}, "2":
		// {"4"}}.
		tempFieldRowID = fieldValuesArray[0].getFieldRowId();
		fieldValuesLength = fieldValuesArray.length;
		for(int j=0;j<fieldValuesLength;j++)
		{
		    long fieldRowID = fieldValuesArray[j].getFieldRowId();
		    String fieldID = String.valueOf(fieldValuesArray[j].getFieldId());
		    if(tempFieldRowID == fieldRowID)
		    {
			childMap.put(fieldID, fieldValuesArray[j]);
		    }
		    else
		    {
			// A group is stored only when the row id changes. If a row id shows up again later,
			// put replaces its earlier inner map rather than merging with it.
			parentHashMap.put(String.valueOf(tempFieldRowID), childMap);
			tempFieldRowID = fieldValuesArray[j].getFieldRowId();
			childMap = new LinkedHashMap<String, RtFieldValuesCargo>();
			childMap.put(fieldID, fieldValuesArray[j]);
		    }
	    }
	    // The last group is stored after the loop, because the loop stores a group only when a new
	    // row id starts.
	    parentHashMap.put(String.valueOf(tempFieldRowID), childMap);
	    }
	    return parentHashMap;
	   
	} catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.getFieldValuesForTableId ", 4, ae);
	    throw ae;
	}  catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.getFieldValuesForTableId ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.getFieldValuesForTableId ", 7, e);
	    return null;
	}

    }

    /**
     * Method to get the ref_table_field_id for a paricular field id and
     * ref_table_id from the rt_table_field table
     *
     * @param aFieldId
     * @param aTableId
     * @return long
     * @throws Exception
     */

    private long getRefTableFieldId(long aFieldId, long aTableId)
	    throws ApplicationException, FrameworkException {
	try {
	    RtTableFieldCollection tableFieldColl = new RtTableFieldCollection();
	    RtTableFieldCargo fieldCargo = new RtTableFieldCargo();
	    RtTableFieldCargo[] fieldArray = new RtTableFieldCargo[1];
	    fieldCargo.setFieldId(aFieldId);
	    fieldCargo.setRefTableId(aTableId);
	    tableFieldColl.setCargo(fieldCargo);
	    // Takes the first matching link row. When the field is not linked to the table, the [0]
	    // access throws and the generic catch returns 0, which callers then use as the ref table
	    // field id.
	    fieldArray = (RtTableFieldCargo[]) tableFieldColl.select("findByTableIdAndFieldId");
	    return fieldArray[0].getRefTableFieldId();

	}  catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.getRefTableFieldId ", 4, ae);
	    throw ae;
	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.getRefTableFieldId ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.getRefTableFieldId ", 7, e);
	    return 0;
	}
    }

    /**
     * Returns the domains linked to the session's table, or null when the session holds no ref
     * table id.
     */
    @Override
    public RtFieldDomainCollection setTableFields(
	    ReferenceTableSessionInfo aReferenceTableSessionInfo)
	    throws Exception {
	referenceTableSessionInfo = aReferenceTableSessionInfo;
	RtFieldDomainCollection fieldDomainColl = null;
	if (referenceTableSessionInfo.getRefTableId() != 0) {
	    fieldDomainColl = getFieldDomainsForTable(referenceTableSessionInfo
		    .getRefTableId());
	}
	return fieldDomainColl;
    }

    /**
     * Method to get the field name and field id for a table from the rt_field_domain
     * table from the rt_table_field table
     *
     * @param aRefTableId
     * @return RtFieldDomainCollection
     * @throws Exception
     */

    private RtFieldDomainCollection getFieldDomainsForTable(long aRefTableId)
	    throws ApplicationException, FrameworkException {
	RtFieldDomainCollection fieldDomainColl = new RtFieldDomainCollection();
	RtFieldDomainCargo fieldDomainCargo = new RtFieldDomainCargo();
	RtFieldDomainCargo[] fieldDomainArray = new RtFieldDomainCargo[1];
	try {
	    fieldDomainCargo.setRefTableId(aRefTableId);
	    fieldDomainColl.setCargo(fieldDomainCargo);
	    // Loads the domain rows linked to the table and sets them as the results of the same
	    // collection that carried the criteria.
	    fieldDomainArray = (RtFieldDomainCargo[]) fieldDomainColl.select(FINDBYREFTABLEID);
	    fieldDomainColl.setResults(fieldDomainArray);
	    return fieldDomainColl;

	}  catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.getFieldDomainsForTable ", 4, ae);
	    throw ae;
 	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.getFieldDomainsForTable ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.getFieldDomainsForTable ", 7, e);
	    return null;
	}
    }

    /**
     * Builds one value per field linked to the table for the row in fieldRowIdReq, in the order
     * the link rows are returned. A field with no stored value gets an empty cargo marked new, so
     * the list stays aligned with the fields.
     */
    @Override
    public Map editTableValue(
	    ReferenceTableSessionInfo aReferneceTableSessionInfo)
	    throws ApplicationException, FrameworkException {

	RtTableFieldCollection tableFieldColl = new RtTableFieldCollection();
	RtTableFieldCargo tableFieldCargo = new RtTableFieldCargo();
	RtTableFieldCargo[] tableFieldArray = new RtTableFieldCargo[1];
	RtFieldValuesCollection fieldValuesColl = new RtFieldValuesCollection();
	RtFieldValuesCollection fieldValuesCollRes = new RtFieldValuesCollection();
	Map<String, Object> fieldResults = new HashMap<String, Object>();
	try {
	    referenceTableSessionInfo = aReferneceTableSessionInfo;
	    long refTableId = referenceTableSessionInfo.getRefTableId();
	    // The session keeps the row being edited, so later calls on the page know which row is
	    // open.
	    referenceTableSessionInfo.setFieldRowId(fieldRowIdReq);
	    tableFieldCargo.setRefTableId(refTableId);
	    tableFieldColl.setCargo(tableFieldCargo);
	    tableFieldArray = (RtTableFieldCargo[]) tableFieldColl.select(FINDBYREFTABLEID);
	    RtFieldValuesCargo fieldValuesCargo = new RtFieldValuesCargo();
	    RtFieldValuesCargo[] fieldValuesArray = new RtFieldValuesCargo[1];
	    for (int i = 0; i < tableFieldArray.length; i++) {
		// One criteria cargo is reused. Both keys are set again on every pass, so no value carries
		// over between fields.
		fieldValuesCargo.setRefTableFieldId(tableFieldArray[i].getRefTableFieldId());
		fieldValuesCargo.setFieldRowId(fieldRowIdReq);
		fieldValuesColl.setCargo(fieldValuesCargo);
		fieldValuesArray = (RtFieldValuesCargo[]) fieldValuesColl.select("findByRefTableFieldIdAndRowId");
		if (fieldValuesArray.length > 0) {
		    fieldValuesCollRes.add(fieldValuesArray[0]);
		} else {
		    RtFieldValuesCargo emptyFieldValue = new RtFieldValuesCargo();
		    emptyFieldValue.setFieldRowId(fieldRowIdReq);
		    emptyFieldValue.setNew();
		    fieldValuesCollRes.add(emptyFieldValue);

		}
	    }

	    fieldResults.put("Results_coll", fieldValuesCollRes);
	    // The request's "refTableFieldIdCode" value is passed through unchanged for the page.
	    fieldResults.put("RefTableFieldIdCode", request.get("refTableFieldIdCode"));

	}  catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.editTableValue ", 4, ae);
	    throw ae;
 	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.editTableValue ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.editTableValue ", 7, e);
	    return null;
	}

	return fieldResults;

    }

    /**
     * Method to get the code and description available in the database and used to
     * set the duplicate entry message or if a new table value has to be added
     *
     * @param aReferenceTableSessionInfo
     * @return Map
     * @throws Exception
     */
    @Override
    public Map getTableValues(
	    ReferenceTableSessionInfo aReferenceTableSessionInfo) throws Exception {

	referenceTableSessionInfo = aReferenceTableSessionInfo;
	Map<String, RtFieldValuesCollection> codeDesc = new HashMap<String, RtFieldValuesCollection>();
	// Clears any selected row and code, so the page shows no row as open after this call.
	referenceTableSessionInfo.setFieldRowId(0);
	referenceTableSessionInfo.setCode("");

	// Both the table id and the code field id must be set; otherwise an empty map is returned. The
	// description field id is not checked.
	if (referenceTableSessionInfo.getRefTableId() != 0
		&& referenceTableSessionInfo.getCodeFieldId() != 0) {
	    long codeRefTableFieldId = getRefTableFieldId(referenceTableSessionInfo
		    .getCodeFieldId(), referenceTableSessionInfo
		    .getRefTableId());
	    long descRefTableFieldId = getRefTableFieldId(referenceTableSessionInfo
		    .getDescFieldId(), referenceTableSessionInfo
		    .getRefTableId());
	    // A row id of 0 applies no row filter. The same code and description link ids feed both
	    // finders, and only the finder name differs.
	    RtFieldValuesCollection codeFieldValuesColl = getCodeORDescResults(	    
		    0, codeRefTableFieldId, descRefTableFieldId, "findByCode");
	    
	    RtFieldValuesCollection descFieldValuesColl = getCodeORDescResults(	    
	    		    0, codeRefTableFieldId, descRefTableFieldId, "findByDesc");	
	    codeDesc.put("Results_collCode",codeFieldValuesColl);
	    codeDesc.put("Results_collDesc",descFieldValuesColl);
	}

	return codeDesc;
    }

    private RtFieldValuesCollection getCodeORDescResults(long aFieldRowId, long aCodeRefTableFieldId, 
	    long aDescRefTableFieldId, String aFinder) throws ApplicationException,
	    FrameworkException {
	RtFieldValuesCollection fieldValuesColl = new RtFieldValuesCollection();
	RtFieldValuesCargo[] fieldValuesArray = new RtFieldValuesCargo[1];
	RtFieldValuesCargo fieldValuesCargo = new RtFieldValuesCargo();
	try {
	    // Ids of 0 are not put on the cargo, so the finder gets only the criteria actually given.
	    fieldValuesCargo.setRefTableFieldId(aCodeRefTableFieldId);
	    if (aDescRefTableFieldId != 0) {
		fieldValuesCargo.setRefTableFieldIdDesc(aDescRefTableFieldId);
	    }
	    if (aFieldRowId != 0) {
		fieldValuesCargo.setFieldRowId(aFieldRowId);
	    }
	    fieldValuesColl.setCargo(fieldValuesCargo);
	    fieldValuesArray = (RtFieldValuesCargo[]) fieldValuesColl.select(aFinder);
	    // A null result is replaced by a one-element array holding the criteria cargo itself.
	    // After a generic exception, the starting one-element array with a null entry is set as
	    // the results instead.
	    if (fieldValuesArray == null) {

		fieldValuesArray = new RtFieldValuesCargo[1];
		fieldValuesArray[0] = fieldValuesCargo;
	    }
	} catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.getCodeORDescResults ", 4, ae);
	    throw ae;
 	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.getCodeORDescResults ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.getCodeORDescResults ", 7, e);
	}
	fieldValuesColl.setResults(fieldValuesArray);
	return fieldValuesColl;
    }

    /**
     * Method to add the new table value to the database tables
     * rt_field_values
     *
     * @param aReferenceTableSessionInfo
     * @return boolean
     * @throws Exception
     */
    @Override
    public boolean addTableValue(ReferenceTableSessionInfo aReferenceTableSessionInfo)
	    throws ApplicationException, FrameworkException {

	boolean aFlag = false;
	RtFieldValuesCargo maxFieldRowIdCargo = new RtFieldValuesCargo();
	RtFieldValuesCollection fieldValuesColl = new RtFieldValuesCollection();
	ReferenceTableVersion referenceTableVersion = new ReferenceTableVersion();
	try {
	    referenceTableSessionInfo = aReferenceTableSessionInfo;
	    // This 1 is always replaced by the value read from getFieldRowId before it is used.
	    long maxFieldRowId = 1;
	    long codeRefTableFieldId = getRefTableFieldId(referenceTableSessionInfo.getCodeFieldId(), referenceTableSessionInfo.getRefTableId());
	    long descRefTableFieldId = getRefTableFieldId(referenceTableSessionInfo.getDescFieldId(), referenceTableSessionInfo.getRefTableId());
	    maxFieldRowIdCargo.setRefTableFieldId(codeRefTableFieldId);
	    maxFieldRowIdCargo.setFieldValue((String) request.get(CODE));
	    fieldValuesColl.setCargo(maxFieldRowIdCargo);
	    // Duplicate check on the code: any existing value for the code link with the same text
	    // stops the add, and false is returned with nothing inserted.
	    RtFieldValuesCargo[] fieldValuesArray = (RtFieldValuesCargo[]) fieldValuesColl.select(FINDBYFIELDIDANDVALUE);

	    if (fieldValuesArray.length <= 0) {
		String rankExists = (String)request.get("rankExists");
		// When "rankExists" is "Y", the description duplicate check is skipped and the array still
		// holds the empty code result. Otherwise a matching description also stops the add.
		if (!"Y".equals(rankExists)) {

	    maxFieldRowIdCargo.setRefTableFieldId(descRefTableFieldId);
	    maxFieldRowIdCargo.setFieldValue((String) request.get(DESC));
	    fieldValuesColl.setCargo(maxFieldRowIdCargo);
	    fieldValuesArray = (RtFieldValuesCargo[]) fieldValuesColl.select(FINDBYFIELDIDANDVALUE);
		}

		if (fieldValuesArray.length <= 0) {
		    // The row id for the new row is read from the first result of getFieldRowId, run with
		    // whatever criteria the cargo holds at this point. An empty result throws and the
		    // generic catch returns false.
		    fieldValuesArray = (RtFieldValuesCargo[]) fieldValuesColl.select("getFieldRowId");
		    maxFieldRowId = fieldValuesArray[0].getFieldRowId();
		    maxFieldRowIdCargo.setRefTableFieldId(codeRefTableFieldId);
		    maxFieldRowIdCargo.setFieldRowId(maxFieldRowId);
		    maxFieldRowIdCargo.setFieldValue((String) request.get(CODE));
		    maxFieldRowIdCargo.setCreateUserId((String) session.get("USERID"));
		    if (maxFieldRowIdCargo.getCreateDt() == null) {
			maxFieldRowIdCargo.setCreateDt(currentDt);
		    }
		    // With versioning on, versionTable may move the session to a new version. The code and
		    // description link ids are then looked up again, so the values go to the new version's
		    // fields.
		    if (aReferenceTableSessionInfo.getVersioning() == 'Y') {
			boolean versionNeeded = referenceTableVersion
				.versionTable(referenceTableSessionInfo);
				/*
				 * If a new version is created using the versioning table the codeFieldTableId has
				 * to be obtained from the new version and set.
 				 */
			if (versionNeeded) {
			    codeRefTableFieldId = getRefTableFieldId(
				    referenceTableSessionInfo.getCodeFieldId(),
				    referenceTableSessionInfo.getRefTableId());
			    descRefTableFieldId = getRefTableFieldId(
				    referenceTableSessionInfo.getDescFieldId(),
				    referenceTableSessionInfo.getRefTableId());
			    maxFieldRowIdCargo.setRefTableFieldId(codeRefTableFieldId);
			    fieldValuesColl.setCargo(maxFieldRowIdCargo);
			}
		    }

		    // The session's selected row and code are taken from the collection's first result
		    // right after the code insert, whether or not that insert succeeded.
		    boolean succeeded = fieldValuesColl.insert();
		    referenceTableSessionInfo.setFieldRowId(fieldValuesColl.getResults(0)
			    .getFieldRowId());
		    referenceTableSessionInfo.setCode(fieldValuesColl.getResults(0)
			    .getFieldValue());

		    if (succeeded) {
			// The description goes into the same row id with the description link id. It is
			// inserted only when the code insert succeeded.
			maxFieldRowIdCargo.setRefTableFieldId(descRefTableFieldId);
			maxFieldRowIdCargo.setFieldValue((String) request.get(DESC));
			maxFieldRowIdCargo.setCreateUserId((String) session.get("USERID"));
			if (maxFieldRowIdCargo.getCreateDt() == null) {
			    maxFieldRowIdCargo.setCreateDt(currentDt);
			}
			fieldValuesColl.setCargo(maxFieldRowIdCargo);
			fieldValuesArray = (RtFieldValuesCargo[]) fieldValuesColl.select(FINDBYFIELDIDANDVALUE);
			succeeded = fieldValuesColl.insert();
		    }
		    if (succeeded) {
			aFlag = true;
			/*
			 * For inserting additional values, if present
			 */
			String addiFields = (String) request.get("AddiFields");
			String addiFieldId = (String) request.get("AddiFieldId");
			if (addiFields != null && addiFields.length() > 0) {
			    StringTokenizer af = new StringTokenizer(addiFields, "~");
			    StringTokenizer afi = new StringTokenizer(addiFieldId, "~");
			    String fieldName = null;
			    while ((af.hasMoreTokens()) && (afi.hasMoreTokens())) {
				fieldName = af.nextToken();
				// the field id token is consumed for every field name to keep both lists paired
				String fieldIdToken = afi.nextToken();
				// A name with no value in the request is skipped. Each stored value's link id is
				// looked up against the session's table, which may already be a new version.
				if (request.get(fieldName) != null) {
				    long fieldId = Long.parseLong(fieldIdToken);
				    long addiRefTableFieldId = getRefTableFieldId(fieldId,
					    referenceTableSessionInfo.getRefTableId());
				    maxFieldRowIdCargo.setFieldRowId(maxFieldRowId);
				    maxFieldRowIdCargo.setRefTableFieldId(addiRefTableFieldId);
				    maxFieldRowIdCargo.setFieldValue((String) request
					    .get(fieldName));
				    maxFieldRowIdCargo.setCreateUserId((String) session
					    .get("USERID"));
				    if (maxFieldRowIdCargo.getCreateDt() == null) {
					maxFieldRowIdCargo.setCreateDt(currentDt);
				    }
				    fieldValuesColl.setCargo(maxFieldRowIdCargo);
				    succeeded = fieldValuesColl.insert();
				}
			    }

			}
		    }

		}
	    }
	}  catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.addTableValue ", 4, ae);
	    // Any ApplicationException reaches the caller as a GenericValidationException built with
	    // no error code.
	    throw new GenericValidationException();
 	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.addTableValue ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.addTableValue ", 7, e);
	    return aFlag;
	}

	return aFlag;
    }

    /**
     * Method to update the field values including the additional values
     * if any to the database tables
     *
     * @param aReferenceTableSessionInfo
     * @return
     * @throws Exception
     */
    @Override
    public boolean updateTableValue(ReferenceTableSessionInfo aReferenceTableSessionInfo)
	    throws ApplicationException, FrameworkException {
	boolean aFlag = false;
	ReferenceTableVersion referenceTableVersion = new ReferenceTableVersion();
	RtFieldValuesCargo fieldValueCargo = new RtFieldValuesCargo();
	RtFieldValuesCollection fieldValuesColl = new RtFieldValuesCollection();
	try {
	    referenceTableSessionInfo = aReferenceTableSessionInfo;
	    // The request must carry "fieldRowId". The text "null" skips all work and returns false,
	    // and a missing value throws, which the generic catch turns into false.
	    if (!((String) request.get("fieldRowId")).equals("null")) {
		/*
		 * To insert the modified Code and Description to the fields
		 * rt_field_values table based on the field row id
		 */
		long codeRefTableFieldId = 0;
		long descRefTableFieldId = 0;
		// The code's link id comes straight from the request's "refTableFieldId", while the
		// description's link id is looked up from the session.
		codeRefTableFieldId = Long.parseLong((String) request.get("refTableFieldId"));
		descRefTableFieldId = getRefTableFieldId(
			referenceTableSessionInfo.getDescFieldId(),
			referenceTableSessionInfo.getRefTableId());

		int count = 0;
		fieldValueCargo = new RtFieldValuesCargo();
		fieldValueCargo.setFieldRowId(fieldRowIdReq);
		fieldValueCargo.setRefTableFieldId(descRefTableFieldId);
		fieldValueCargo.setFieldValue(null); // necessary for primary key
		fieldValuesColl.setCargo(fieldValueCargo);
		// Loads the stored description of this row by primary key and puts the new text on it. The
		// exact-value lookup then shows whether another row already has that description, and
		// count becomes 1 in that case.
		RtFieldValuesCargo[] fieldValuesArray = (RtFieldValuesCargo[]) fieldValuesColl.select(FINDBYPRIMARYKEY);
		fieldValuesArray[0].setFieldValue((String) request.get(DESC));
		fieldValuesColl.setCargo(fieldValuesArray[0]);
		RtFieldValuesCargo[] fieldValuesExistingArray = (RtFieldValuesCargo[]) fieldValuesColl.select(FINDBYFIELDIDANDVALUE);
		if ((fieldValuesExistingArray.length > 0) && (fieldValuesExistingArray[0].getFieldRowId() != fieldRowIdReq)) {
		    count = 1;
		}

		String rankExists = (String)request.get("rankExists");
		fieldValueCargo = new RtFieldValuesCargo();
		fieldValueCargo.setFieldRowId(fieldRowIdReq);
		fieldValueCargo.setRefTableFieldId(codeRefTableFieldId);
		fieldValueCargo.setFieldValue(null);
		fieldValueCargo.setUpdateUserId((String) session.get("USERID"));
		fieldValuesColl.setCargo(fieldValueCargo);
		fieldValuesArray = (RtFieldValuesCargo[]) fieldValuesColl.select(FINDBYPRIMARYKEY);
		fieldValuesArray[0].setFieldValue((String) request.get(CODE));
		fieldValuesColl.setCargo(fieldValuesArray[0]);

		// The same check for the code: the stored code of this row now carries the new text, and
		// the lookup finds any other row holding it.
		fieldValuesExistingArray = (RtFieldValuesCargo[]) fieldValuesColl.select(FINDBYFIELDIDANDVALUE);

		// The update runs only if no other row holds the new code. A clash on the description
		// blocks it too, unless "rankExists" is "Y". For example, a unique code with a description
		// used by another row and no rank flag gives false with nothing changed.
		if (!((fieldValuesExistingArray.length > 0) && (fieldValuesExistingArray[0].getFieldRowId() != fieldRowIdReq))
			&& !((count == 1) && !("Y".equals(rankExists)))) {
			
		if (aReferenceTableSessionInfo.getVersioning() == 'Y') {
		    boolean versionNeeded = referenceTableVersion.versionTable(referenceTableSessionInfo);
                    /*
                     * If a new version is created using the versioning table the codeFieldTableId has
                     * to be obtained from the new version and set.
                     */
                    if (versionNeeded) {
		    codeRefTableFieldId = getRefTableFieldId(
			    referenceTableSessionInfo.getCodeFieldId(),
			    referenceTableSessionInfo.getRefTableId());
		    descRefTableFieldId = getRefTableFieldId(
			    referenceTableSessionInfo.getDescFieldId(), 
			    referenceTableSessionInfo.getRefTableId());
		    }
		}


		// The cargo on the collection is the loaded code row carrying the new code. Only its link
		// id is replaced, with the value refreshed above if a new version was made.
		fieldValueCargo = fieldValuesColl.getCargo();
		fieldValueCargo.setRefTableFieldId(codeRefTableFieldId);
		fieldValueCargo.setUpdateDt(currentDt);
		fieldValuesColl.setCargo(fieldValueCargo);
		boolean succeeded = fieldValuesColl.update();
		// Like addTableValue, the session's row and code come from the first result right after
		// the update, whatever its outcome.
		referenceTableSessionInfo.setFieldRowId(fieldValuesColl.getResults(0).getFieldRowId());
		referenceTableSessionInfo.setCode(fieldValuesColl.getResults(0)
			.getFieldValue());
		if (succeeded) {
		    // The description row is loaded fresh by row id and link id, then given the new text
		    // and today's date before its update.
		    fieldValueCargo = new RtFieldValuesCargo();
		    fieldValueCargo.setFieldRowId(fieldRowIdReq);
		    fieldValueCargo.setRefTableFieldId(descRefTableFieldId);
		    fieldValueCargo.setFieldValue(null); // necessary for primary
								    // key
		    fieldValueCargo.setUpdateUserId((String) session
			    .get("USERID"));
		    fieldValuesColl.setCargo(fieldValueCargo);
		    fieldValuesArray = (RtFieldValuesCargo[]) fieldValuesColl.select(FINDBYPRIMARYKEY);
		    fieldValuesArray[0].setFieldValue((String) request.get(DESC));
		    fieldValuesArray[0].setUpdateDt(currentDt);
		    fieldValuesColl.setCargo(fieldValuesArray[0]);
		    succeeded = fieldValuesColl.update();
		}
		if (succeeded) {
		    aFlag = true;
		    /*
		     * For editing the addtional and new values
		     */
		    String addiFields = (String) request.get("AddiFields");
		    String addiFieldId = (String) request.get("AddiFieldId");
		    String newFieldId = (String) request.get("NewFieldId");
		    if (addiFields.length() > 0) {
			int set=0;
			StringTokenizer af = new StringTokenizer(addiFields, "~");
			StringTokenizer afi = new StringTokenizer(addiFieldId, "~");
			String fieldName = null;
			while ((af.hasMoreTokens()) && (afi.hasMoreTokens())) {
			    fieldName = af.nextToken();
			    long fieldId = Long.parseLong(afi.nextToken());
			    long addiRefTableFieldId = getRefTableFieldId(fieldId,
				    referenceTableSessionInfo.getRefTableId());
			    fieldValueCargo = new RtFieldValuesCargo();
			    fieldValueCargo.setFieldRowId(fieldRowIdReq);
			    fieldValueCargo.setRefTableFieldId(addiRefTableFieldId);
			    fieldValuesColl.setCargo(fieldValueCargo);
			    fieldValuesArray = (RtFieldValuesCargo[]) fieldValuesColl.select(FINDBYPRIMARYKEY);
			    fieldValueCargo.setFieldValue((String) request.get(fieldName));
			    
			    
			    // NewFieldId lists the extra fields with no stored value yet for this row. A match
			    // inserts a new value, and any other field updates the row loaded by primary key.
			    // For example, AddiFieldId "12~15" with NewFieldId "15" updates field 12 and
			    // inserts field 15.
			    StringTokenizer nfi = new StringTokenizer(newFieldId,"~");
			    while(nfi.hasMoreTokens()){
				if (fieldId == Long.parseLong(nfi.nextToken())){
				    set=1;    
				}
			    }
			    if (set==1){
				fieldValueCargo.setCreateUserId((String) session
						.get("USERID"));
				fieldValueCargo.setCreateDt(currentDt);
				fieldValuesColl.setCargo(fieldValueCargo);
				succeeded = fieldValuesColl.insert();
				// The flag is reset after each insert so the next field starts as an update again.
				set=0;
			    }else{
				fieldValuesArray[0].setFieldValue((String) request
						.get(fieldName));
				fieldValuesColl.setCargo(fieldValuesArray[0]);
				succeeded = fieldValuesColl.update();
		            }
			}

		    }

		}
		}
	    }
	}  catch (ApplicationException ae) {
	    // Any ApplicationException here is reported as code 48012.
	    ArrayList<Object> errorList = new ArrayList<Object> ();
	    ArrayList<Object> places= new ArrayList<Object>();
	    errorList.add("48012");
	    log(" Exception occured in ReferenceTableBO.updateTableValue ", 4, ae);
	    throw new GenericValidationException(errorList, places);
	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.updateTableValue ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.updateTableValue ", 7, e);
	    return aFlag;
	}

	return aFlag;
    }

    /**
     * Method to delete the values of the table row from the rt_field_values
     * table based on the field row id
     *
     * @param aReferenceTableSessionInfo
     * @return boolean
     * @throws Exception
     */
    @Override
    public boolean deleteTableValue(ReferenceTableSessionInfo aReferenceTableSessionInfo)
	    throws ApplicationException, FrameworkException {

	boolean aFlag = false;
	ReferenceTableVersion referenceTableVersion = new ReferenceTableVersion();
	RtFieldDomainCollection tableFields = new RtFieldDomainCollection();
	RtFieldValuesCargo fieldValueCargoDel = new RtFieldValuesCargo();
	RtFieldValuesCollection fieldValuesColl = new RtFieldValuesCollection();
	try {
	    referenceTableSessionInfo = aReferenceTableSessionInfo;
	    // With versioning on, versionTable runs before deleting, and its result is not checked.
	    // The links and ids below are then read through the session's ref table id.
	    if (aReferenceTableSessionInfo.getVersioning() == 'Y') {
		referenceTableVersion.versionTable(referenceTableSessionInfo);
	    }
	    tableFields = getFieldIdsForTableId(referenceTableSessionInfo.getRefTableId());
	    RtFieldDomainCargo[] fieldDomainCargo = tableFields.getResults();
	    // Deletes the value of each linked field at fieldRowIdReq. The result is true if at least
	    // one delete succeeded, and false when the table has no linked fields.
	    for (int i = 0; i < fieldDomainCargo.length; i++) {
		fieldValueCargoDel.setRefTableFieldId(getRefTableFieldId(
			fieldDomainCargo[i].getFieldId(),
			referenceTableSessionInfo.getRefTableId()));
		fieldValueCargoDel
			.setFieldRowId(fieldRowIdReq);
		fieldValuesColl.setCargo(fieldValueCargoDel);
		boolean succeeded = fieldValuesColl.delete();
		if (succeeded) {
		    aFlag = true;
		}
	    }
	    // Clears the session's selected row and code once the row is gone.
	    referenceTableSessionInfo.setFieldRowId(0);
	    referenceTableSessionInfo.setCode("");

	} catch (ApplicationException ae) {
	    log(" Exception occured in ReferenceTableBO.deleteTableValue ", 4, ae);
	    throw new GenericValidationException();
 	} catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.deleteTableValue ", 3, fe);
	    throw fe;
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.deleteTableValue ", 7, e);
	    return aFlag;
	}

	return aFlag;

    }

    /**
     * Deleting the Version from the database
     *
     * @param referenceTableSessionInfo
     * @return
     */
    @Override
    public boolean deleteVersion(ReferenceTableSessionInfo referenceTableSessionInfo,
	    String refTableId) throws ApplicationException, FrameworkException {

	boolean aFlag = false;
	try {
	    /*
	     * Updating the previous version's effective end date with the end
	     * date of the deleted version
	     */
	    RtTableCargo tableCargo = new RtTableCargo();
	    RtTableCollection referenceTableColl = new RtTableCollection();
	    RtTableCargo[] updateCargo = null;
	    // The version to delete is given by the refTableId string. A non-numeric value throws, and
	    // the catch-all below returns false.
	    tableCargo.setRefTableId(Long.parseLong(refTableId));
	    referenceTableColl.setCargo(tableCargo);
	    RtTableCargo[] cargo = (RtTableCargo[]) referenceTableColl.select(FINDBYPRIMARYKEY);
	    // The nearest lower stored version takes over the deleted version's end date, which may be
	    // null. The downward walk stops at version 0 when no lower version is stored.
	    if (cargo[0].getVersion() != 1) {
		// The end date starts as null and takes the deleted row's end date only when one is
		// stored, so a null end date is passed on as null.
		Timestamp endDt = null;
		if (cargo[0].getEffEndDt() != null) {
		    endDt = cargo[0].getEffEndDt();
		}
				/*
				 * Find out the previous version when the selected version is not
				 * the first version
				 */
		RtTableCargo selectCargo = new RtTableCargo();
		RtTableCollection tableColl = new RtTableCollection();
		selectCargo.setName(cargo[0].getName());
		long version = cargo[0].getVersion();
		do {
		    version = version - 1;
		    selectCargo.setVersion(version);
		    tableColl.setCargo(selectCargo);
		    updateCargo = (RtTableCargo[]) tableColl.select(FINDBYVERSION);

		} while (updateCargo.length == 0 && version > 0);

		// When a lower version is found, its end date is updated to the deleted version's end
		// date. Otherwise updateCargo is set to null, which later clears the session.
		if (updateCargo.length > 0) {
		    updateCargo[0].setEffEndDt(endDt);
		    tableColl.setCargo(updateCargo[0]);
		    tableColl.update();
		} else {
		    updateCargo = null;
		}
	    }
	    /*
	     * Deleting the selected version from the tables
	     */
	    RtTableFieldCargo tableFieldCargo = new RtTableFieldCargo();
	    RtTableFieldCollection tableFieldColl = new RtTableFieldCollection();

	    RtFieldValuesCargo fieldValuesCargo = new RtFieldValuesCargo();
	    RtFieldValuesCollection fieldValuesColl = new RtFieldValuesCollection();
	    tableFieldCargo.setRefTableId(Long.parseLong(refTableId));
	    tableFieldColl.setCargo(tableFieldCargo);
	    // Deletion goes from child to parent: each field's values, then that field's link row, and
	    // finally the table row. One values cargo and one link cargo are reused for every delete.
	    RtTableFieldCargo[] fieldArray = (RtTableFieldCargo[]) tableFieldColl.select("findByTableId");
	    RtFieldValuesCargo[] valuesArray = null;
	    for (int i = 0; i < fieldArray.length; i++) {
		long refTableFieldId = fieldArray[i].getRefTableFieldId();
		fieldValuesCargo.setRefTableFieldId(refTableFieldId);
		fieldValuesColl.setCargo(fieldValuesCargo);
		valuesArray = (RtFieldValuesCargo[]) fieldValuesColl.select("findByRefTableFieldId");
		for (int j = 0; j < valuesArray.length; j++) {
		    fieldValuesCargo.setRefTableFieldId(valuesArray[j].getRefTableFieldId());
		    fieldValuesCargo.setFieldRowId(valuesArray[j].getFieldRowId());
		    fieldValuesColl.setCargo(fieldValuesCargo);
		    fieldValuesColl.delete();
		}

		tableFieldCargo.setRefTableFieldId(refTableFieldId);
		tableFieldColl.setCargo(tableFieldCargo);
		tableFieldColl.delete();
	    }
	    // The table row is deleted through the collection whose cargo still holds the id given to
	    // the primary-key read above.
	    aFlag = referenceTableColl.delete();
	    // After a successful delete the session moves to the lower version found above. With no
	    // lower version, or a failed delete, the table id, version and name are cleared.
	    if (aFlag && updateCargo != null) {
		referenceTableSessionInfo.setRefTableId(updateCargo[0]
			.getRefTableId());
		referenceTableSessionInfo.setTableVersion(updateCargo[0]
			.getVersion());
	    } else {
		referenceTableSessionInfo.setRefTableId(0);
		referenceTableSessionInfo.setTableVersion(0);
		referenceTableSessionInfo.setTableName(null);
	    }

	}catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.deleteVersion ", 7, e);
	    return aFlag;
	}

	return aFlag;
    }

    /**
     * Method to generate the XML file for the particular
     * reference table based on the path specified in the property file and
     * based on the names of the tables selected
     *
     * @return int
     * @throws FrameworkException
     */
    @Override
    public int generateXMLFiles() throws FrameworkException {

	int noOfTables = 0;
	boolean aFlag = false;

	String[] fieldNameArray = null;

	try {
	    // "selectTable" may hold one name or an array of names, depending on how many tables the
	    // page selected. Any other type exports nothing and returns -1.
	    Object obj = request.get("selectTable");
	    if (obj instanceof String[]) {

		fieldNameArray = (String[]) obj;
		for (int i = 0; i < fieldNameArray.length; i++) {

		    noOfTables++;
		    refTableName = fieldNameArray[i];
		    aFlag = generate(refTableName, context);
		    // The cached copy of each table is dropped after its export, whether or not the export
		    // succeeded.
		    FwReferenceTableManager.removeCache(refTableName);
		}
	    }

	    else if (obj instanceof String) {
		noOfTables++;
		refTableName = (String) obj;
		aFlag = generate(refTableName, context);
		FwReferenceTableManager.removeCache(refTableName);
	    }
	    // Only the last export's result decides the outcome. For example, two tables where the
	    // first fails and the second succeeds return 2, and a failed last export returns -1.
	    if (aFlag) {
		return noOfTables;
	    } else {
		return -1;
	    }
	}  catch (FrameworkException fe) {
	    log(" Exception occured in ReferenceTableBO.generateXMLFiles ", 4, fe);
	    throw new FrameworkException(fe.toString());
	} catch (Exception e) {
	    log(" Exception occured in ReferenceTableBO.generateXMLFiles ", 7, e);
	    throw new FrameworkException(e.toString());
	}
    }

    private boolean generate(String aName, Map aProperties)
	    throws IOException, SQLException, FrameworkException {

	Connection conn = null;
	PreparedStatement dataSqlStatement = null;
	ResultSet rSetData = null;
	OutputStreamWriter out = null;
	try {
	    String xml_path = (String) aProperties.get("REF_XML_PATH");
	    // Without a configured folder nothing is written and false is returned.
	    if (xml_path == null || xml_path.trim().length() == 0) {
		return false;
	    }
	    // The file name joins the folder, the table name and ".xml" with no separator added. A
	    // name that would resolve outside the folder, or a null name, is rejected before any
	    // database work.
	    if (aName == null || !isInsideFolder(xml_path, xml_path + aName + ".xml")) {
		return false;
	    }

	    // The connection comes from the framework's connection service and is closed in the
	    // finally block through closeResources.
	    IConnection conMgr = FwServiceFactory
		    .getInstance().create(IConnection.class);
	    conn = conMgr.getDefaultConnection();

	    // Selects one row per table version, row id and field, with that field's value. The order
	    // by version, row id and field id is what lets the writer below open and close Version and
	    // Row elements in a single pass.
	    StringBuffer dataSql = new StringBuffer();
	    dataSql
		    .append(" select distinct a.name as tablename,a.version as version,d.field_id as fieldid,a.EFF_BEGIN_DT as effbegdate,");
	    dataSql.append("a. EFF_END_DT as effenddate, b.field_row_id as row_id , d.name as fieldname, b.field_value as value");
	    dataSql
		    .append(" from rt_table a, rt_field_values b, rt_table_field c , rt_field_domain d");
	    dataSql.append(" where a.name = ?\t  and  ");
	    dataSql
		    .append(" a.ref_table_id = c.ref_table_id and ");
	    dataSql
		    .append("  c.ref_table_field_id = b.ref_table_field_id and ");
	    dataSql
		    .append(" a.ref_table_id = c.ref_table_id and ");
	    dataSql
		    .append(" c.ref_table_field_id = b.ref_table_field_id and ");
	    dataSql.append(" c.field_id = d.field_id order by version,field_row_id,fieldid");

	    dataSqlStatement = conn.prepareStatement(dataSql.toString());

	    dataSqlStatement.setString(1, aName);

	    rSetData = dataSqlStatement.executeQuery();

	    StringBuffer construct_row = new StringBuffer();
	    String file_name = xml_path + aName + ".xml";

	    // An existing file with this name is overwritten, and the text is encoded as ISO-8859-1.
	    FileOutputStream fout = new FileOutputStream(file_name);
	    out = new OutputStreamWriter(fout, "ISO-8859-1");
	    out
		    .write("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>\r\n");
	    out.write("<refr_tbl_data>");

	    long loopCounter = 0L;
	    long versionNo = 0L;
	    boolean noRecords = true;
	    boolean beginRow = false;
	    String fieldName = null;
	    String fieldValue = null;
	    long rowID = 0;
	    long version = 0;
	    String effbegdate = null;
	    String effenddate = null;

	    // Builds the document in one pass. versionNo holds the version being written (0 before the
	    // first row), loopCounter holds the last row id, and beginRow marks that a Row was just
	    // opened along with its Version.
	    while (rSetData.next()) {
		beginRow = false;
		noRecords = false;
		rowID = Long.parseLong((rSetData.getString("row_id")));
		fieldName = rSetData.getString("fieldname");
		fieldValue = rSetData.getString("value");
		version = Long.parseLong((rSetData.getString("version")));
		effbegdate = rSetData.getString("effbegdate");
		effenddate = rSetData.getString("effenddate");
		// A change of version first closes the open Row and Version.
		if (versionNo != 0 && versionNo != version) {
		    construct_row.append("\n</Row>");
		    construct_row.append("\n</Version>");
		}
		// Opens a Version with its number and dates, and its first Row with the current row id.
		if (versionNo == 0 || versionNo != version) {
		    versionNo = version;
		    construct_row.append("\n<Version>\r\n");
		    construct_row.append("<VersionNo>"+ version +"</VersionNo>\r\n");
		    construct_row.append("<EffectiveBeginDate>"+effbegdate+"</EffectiveBeginDate>\r\n");
		    construct_row.append("<EffectiveEndDate>"+effenddate+"</EffectiveEndDate>\r\n");
		    construct_row.append("<Row>");
		    construct_row.append("\r\n");
		    construct_row.append("<ID>" + rowID + "</ID>");
		    beginRow = true;
		}

		// Within one version, a new row id closes the previous Row and opens a new one. For
		// example, rows (v1, id 10, CODE=A), (v1, id 10, DESCRIPTION=X), (v1, id 11, CODE=B) give
		// one Version holding Row 10 with CODE and DESCRIPTION, and Row 11 with CODE.
		if (!beginRow && loopCounter != rowID && loopCounter > 0) {

		    construct_row.append("\r\n");
		    construct_row.append("</Row>");
		    construct_row.append("\r\n");
		}

		if (!beginRow && loopCounter != rowID) {

		    construct_row.append("\t<Row>");
		    construct_row.append("\r\n");
		    construct_row.append("<ID>" + rowID + "</ID>");
		    beginRow = false;

		}
		// A null value, or the text "null", writes no element. The field name becomes the element
		// name unchanged, and only the value is escaped.
		if ((fieldValue != null) && (!fieldValue.equals("null"))) {

		    construct_row.append("\r\n");
		    construct_row.append("<" + fieldName + ">"
			    + escapeXml(fieldValue) + "</" + fieldName + ">");

		}
		loopCounter = rowID;
	    }
	    // The last Row and Version are closed only when at least one record was written. An empty
	    // table gives just the root element.
	    if (noRecords == false) {
		construct_row.append("\r\n");
		construct_row.append("</Row>\n</Version>");

	    }
	    construct_row.append("\n</refr_tbl_data>");
	    out.write(construct_row.toString());

	    // These closes cover the success path. closeResources in the finally block closes them
	    // again, and on failure it is the only place they are closed.
	    out.close();
	    rSetData.close();
	    dataSqlStatement.close();

	    conn.close();
	    return true;
	}catch (IOException ioe) {
	    // Every IOException, including one raised by the folder check, is wrapped with a "File Not
	    // Found" prefix.
	    throw new FrameworkException("File Not Found " + ioe.toString(),
		    ioe);
	} catch (SQLException se) {
	    log(" Exception occured in ReferenceTableBO.generate ", 4, se);
	    
	    throw new FrameworkException(se.toString());
	} finally {
	    closeResources(out, rSetData, dataSqlStatement, conn);
	}
    }

    private static String escapeXml(String aText) {
	// "&" is replaced first so the "&" inside the later entities is not escaped again. For
	// example, "a<b&c" becomes "a&lt;b&amp;c". Quote characters are left as they are.
	return aText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private void closeResources(OutputStreamWriter aOut, ResultSet aResult,
	    PreparedStatement aStatement, Connection aConn) {
	// Each resource closes in its own try, so a failure closing one is logged and the rest are
	// still closed.
	try {
	    if (aOut != null) {
		aOut.close();
	    }
	} catch (IOException e) {
	    log(" Exception occured in ReferenceTableBO.closeResources ", 7, e);
	}
	try {
	    if (aResult != null) {
		aResult.close();
	    }
	} catch (SQLException e) {
	    log(" Exception occured in ReferenceTableBO.closeResources ", 7, e);
	}
	try {
	    if (aStatement != null) {
		aStatement.close();
	    }
	} catch (SQLException e) {
	    log(" Exception occured in ReferenceTableBO.closeResources ", 7, e);
	}
	try {
	    if (aConn != null) {
		aConn.close();
	    }
	} catch (SQLException e) {
	    log(" Exception occured in ReferenceTableBO.closeResources ", 7, e);
	}
    }

    private static boolean isInsideFolder(String aFolderPath, String aFilePath)
	    throws IOException {
	// Adding "x" and taking the parent gives the configured folder when the path ends with a
	// separator, and its parent when it does not. For example, "/data/ref/" gives "/data/ref",
	// while "/data/ref" gives "/data".
	File folder = new File(aFolderPath + "x").getAbsoluteFile()
		.getParentFile().getCanonicalFile();
	File target = new File(aFilePath).getCanonicalFile();
	// Both paths are canonical, so ".." parts are resolved before comparing. Path.startsWith
	// compares whole name elements, so "/data/refx" does not count as inside "/data/ref", and a
	// target equal to the folder itself is rejected. For example, the name "../other" against
	// "/data/ref/" resolves to "/data/other.xml" and fails.
	return !target.equals(folder) && target.toPath().startsWith(folder.toPath());
    }

    private FwDate getDate() {
	return FwCalendar.getInstance().getDate();
    }

    /**
     * The framework calendar's current date as a timestamp, used by updatePrevVersion in its
     * end-date check.
     */
    private Timestamp getTimestamp() {
	return getDate().getTimestamp();
    }
    
    protected void log(String message, int level, Throwable exception) {
	// Asks whether the level is enabled before logging under the "business" category, so a
	// disabled level writes nothing.
	if (getLogger().isLoggable(null, level)) {
	    getLogger().log("business", level, message, exception);
	}
    }

    private ILog getLogger() {
	// Created on the first call and then shared through the static field by every instance.
	if (logger == null) {
	    logger = FwServiceFactory.getInstance().create(
		    ILog.class);
	}
	return logger;
    }
    
}
