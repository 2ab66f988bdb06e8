/*
 * Reads and writes MDCP detail rows for individuals on a case through DcToaMdcpDetailsCollection,
 * which runs named finders ("findByIndividualsInCase", "findByPrimaryKey", "findByHistory" and the
 * previous/next finders) as well as update and delete calls. The summary, history and loop-count
 * reads copy the T1 individual ids out of a VDcCaseIndvDetailsCollection into a long array that
 * becomes the finder argument. The edit and delete reads build a key cargo from the request
 * strings "cin", "historySeq" and "seqNum". Insert and update stamp the current time and user id,
 * record a case data change through DcCommonBO, write the row and store any non-empty comment
 * text. The mandatory-field check shares the places buffer with the checkIfFilled overloads, which
 * append to it before chkForNulls reads its length.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaMdcpDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * Business object for the medical dependent children (MDCP) detail records: summary, history, edit, insert, update,
 * delete and previous/next navigation.
 */
public class DcMedDependentChildrenBO implements Serializable
    {
     /* accumulates the labels of missing mandatory fields */
     StringBuffer places = new StringBuffer();

    /***
     * Returns the given collection unchanged.
     */
    public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum) throws Exception
        {
            // The case number is not consulted, and callers get back the same collection reference
            // they passed in.
            return caseIndvColl;
        }

    /**
     * @param caseIndvCollection passes a collection of individuals to the method
     * @return returns an array of DcToaMdcpDetailsCargo objects.
     * @throws Exception throws an exception that could occur within the method or when calling a method.
     */
    public DcToaMdcpDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
        {
            try
                {
                    DcToaMdcpDetailsCollection hcCollection = new DcToaMdcpDetailsCollection();
                    // A null collection fails here with NullPointerException. An empty one gives a
                    // zero-length id array that is still passed to the finder.
                    int size = caseIndvCollection.size();
                    long caseIndvArray[] = new long[size];
                    int j = 0;
                    for (int i = 0; i < size; i++)
                        {
                            // Only the T1 individual id of each row is kept, in the row's order,
                            // and j always equals i here.
                            caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
                        }
                    Object methodArgs[] = new Object[1];
                    // The whole long array is the single finder argument, so the finder receives
                    // one array rather than one argument per individual.
                    methodArgs[0] = caseIndvArray;
                    DcToaMdcpDetailsCargo hcArray[] = (DcToaMdcpDetailsCargo[]) hcCollection.select("findByIndividualsInCase", methodArgs);
                    Debug.println("@@@@@ Size of hcArray being returned to summary: " + hcArray.length);
                    size = 0;
                    caseIndvArray = null;
                    methodArgs = null;
                    return hcArray;
                }
            catch (Exception e)
                {
                    Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" + e);
                    throw e;
                }
        }

    /**
     * @param request Map params passed from the Jsp
     * @return returns the collection holding the selected record
     * @throws Exception an exception
     */
    public DcToaMdcpDetailsCollection retrieveRecordToEdit(Map request) throws Exception
        {
            Debug.println("@@@@ Start of retrieveRecordToEdit() inside HC Bo @@@@");

            DcToaMdcpDetailsCargo hcCargo = new DcToaMdcpDetailsCargo();
            try
                {
                    // The trimmed request strings become the three parts of the composite key. For
                    // example, " 1007 " parses to 1007, a missing entry throws
                    // NullPointerException, and non-digits throw NumberFormatException; both are
                    // rethrown after logging.
                    long indvID = Long.parseLong(((String) request.get("cin")).trim());
                    long historySeq = Long.parseLong(((String) request.get("historySeq")).trim());
                    long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());

                    Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
                    Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
                    Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));

                    DcToaMdcpDetailsCollection hcCollection = new DcToaMdcpDetailsCollection();

                    hcCargo.setIndvId(indvID);
                    hcCargo.setHistorySeq(historySeq);
                    // The value from "seqNum" is stored as the MDCP id in the key.
                    hcCargo.setMdcpId(seqNum);

                    hcCollection.setCargo(hcCargo);
                    DcToaMdcpDetailsCargo hcArray[] = (DcToaMdcpDetailsCargo[]) hcCollection.select("findByPrimaryKey");
                    Debug.println("@@@@ ============================================= @@@@");
                    // Concatenating hcArray[0] reads the first element, so a key that matches no
                    // row throws ArrayIndexOutOfBoundsException here rather than returning an
                    // empty collection.
                    Debug.println("@@@@ findByPrimaryKey: " + hcArray[0]);
                    Debug.println("@@@@ ============================================= @@@@");
                    hcCollection.removeAll(hcCollection);
                    // The found rows are set as the results that the caller reads from the
                    // returned collection.
                    hcCollection.setResults(hcArray);
                    hcArray = null;

                    return hcCollection;
                }
            catch (Exception e)
                {
                    Debug.println("***** Exception occurred in while retrieving data from Business Object*****" + e);
                    throw e;
                }
            finally
                {
                    hcCargo = null;
                }
        }

    /**
     * @param hcCargo  an object of DcToaMdcpDetailsCargo
     * @param request  a Map
     * @param userInfo user information
     * @return a boolean value
     * @throws Exception an exception
     */
    public boolean insertRecords(DcToaMdcpDetailsCargo hcCargo, Map request, User userInfo) throws Exception
        {
            String user = null;
            // This sits outside the try block, so a null userInfo throws without the error log
            // line. The id read here is stamped on the row and passed to the case data change and
            // comment calls.
            user = userInfo.getUserId();
            Timestamp timeStamp;
            DcToaMdcpDetailsCollection hcCollection;
            try
                {

                    String indivId;
                    String comments;
                    String parentPageId;
                    parentPageId = (String) request.get("PARENT_PAGE_ID");
                    comments = (String) request.get("comments");
                    indivId = (String) request.get("cin");
                    FwCalendar calendar = FwCalendar.getInstance();

                    FwDate date = calendar.getDate();
                    timeStamp = date.getTimestamp();
                    hcCollection = new DcToaMdcpDetailsCollection();
                    // The individual id comes from the "cin" request string, overriding whatever
                    // the incoming cargo held. A missing or non-numeric value throws
                    // NumberFormatException.
                    hcCargo.setIndvId(Long.parseLong(indivId));
                    hcCargo.setUpdateDt(timeStamp);
                    hcCargo.setUpdateUserId(user);
                    // DcCommonBO computes the timely switch from the cargo's report and discovery
                    // dates, so those must already be set on the cargo.
                    hcCargo.setTimelySw(DcCommonBO.getTimelySwitch(hcCargo.getReportDt(), hcCargo.getDiscoveryDt()));
                    hcCollection.setCargo(hcCargo);

                    // The cargo is put into the request map under this key before
                    // DcCommonBO.updateCaseDataChange is called with the same request, so that
                    // call can see the entry. The effective dates and report date go as separate
                    // arguments.
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", hcCargo);
                    DcCommonBO.updateCaseDataChange(request, hcCargo.getEffBeginDt(), hcCargo.getEffEndDt(), hcCargo.getReportDt(), user);
                    // The row is written only after the case data change call returns, so if that
                    // call throws, no write takes place.
                    hcCollection.update(hcCollection);
                    // "comments" must be present in the request, because a missing entry makes
                    // equals throw NullPointerException after the row has already been written. An
                    // empty string skips comment storage, and any other text is stored against the
                    // individual with the parent page id and 0L.
                    if (!comments.equals(""))
                        {
                            DcIndvCommentsBO.insertComments(comments, user, parentPageId, hcCargo.getIndvId(), 0L);
                        }
                }
            catch (Exception e)
                {
                    Debug.println("***** Exception occurred in while inserting record from Business Object*****" + e);
                    throw e;
                }
            timeStamp = null;
            hcCollection = null;
            hcCargo = null;
            // Reaching here means every step finished. Failures leave through the rethrown
            // exception, so the method never returns false.
            return true;
        }

    /**
     * checks if data is updated
     *
     * @param newCargo an object of DcToaMdcpDetailsCargo
     * @return returns boolean value
     * @throws Exception an exception
     */
    public boolean dataUpdated(DcToaMdcpDetailsCargo newCargo) throws Exception
        {
            DcToaMdcpDetailsCollection collection = new DcToaMdcpDetailsCollection();
            try
                {
                    // A clone of the new cargo is set as the finder key, and the stored row is
                    // compared against that copy, which leaves newCargo itself out of the select.
                    DcToaMdcpDetailsCargo cargo = (DcToaMdcpDetailsCargo) newCargo.clone();
                    collection.setCargo(cargo);
                    DcToaMdcpDetailsCargo[] cargoArray = (DcToaMdcpDetailsCargo[]) collection.select("findByPrimaryKey");
                    // A key with no stored row throws ArrayIndexOutOfBoundsException here.
                    boolean updated = cargo.dataChanged(cargoArray[0]);
                    DcCommonBO commonBO = new DcCommonBO();
                    boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
                    boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
                    // Any one of the three checks is enough to return true: dataChanged reporting
                    // a difference, a changed effective begin date, or a changed effective end
                    // date.
                    if (updated || beginDateChanged || endDateChanged)
                        {
                            Debug.println(" Updated.after checking eff date............true");
                            return true;
                        }

                    Debug.println(" Updated.after checking eff date............false");
                    return false;
                }
            catch (Exception e)
                {
                    Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e);
                    throw e;
                }
        }

    /**
     * @param hcCargo  an object of DcToaMdcpDetailsCargo
     * @param request  a Map
     * @param userInfo user information
     * @return a boolean value
     * @throws Exception an exception
     */
    public boolean updateRecords(DcToaMdcpDetailsCargo hcCargo, Map request, User userInfo) throws Exception
        {
            try
                {
                    String user = null;

                    String parentPageId;
                    String comments;
                    parentPageId = (String) request.get("PARENT_PAGE_ID");
                    comments = (String) request.get("comments");
                    user = userInfo.getUserId();
                    FwCalendar calendar = FwCalendar.getInstance();

                    FwDate date = calendar.getDate();
                    Timestamp timeStamp = date.getTimestamp();
                    DcToaMdcpDetailsCollection hcCollectionTemp = new DcToaMdcpDetailsCollection();
                    hcCargo.setUpdateDt(timeStamp);
                    hcCargo.setUpdateUserId(user);
                    DcCommonBO commonBo = new DcCommonBO();
                    DcToaMdcpDetailsCargo oldHcCargo = new DcToaMdcpDetailsCargo();
                    DcToaMdcpDetailsCollection coll = new DcToaMdcpDetailsCollection();
                    // The result of DcCommonBO.compareRecords, given the new cargo plus fresh
                    // empty cargo and collection objects, decides whether a case data change is
                    // recorded. It is also the value the method returns.
                    boolean updated = commonBo.compareRecords(hcCargo, oldHcCargo, coll, true);

                    if (updated)
                        {
                            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", hcCargo);
                            DcCommonBO.updateCaseDataChange(request, hcCargo.getEffBeginDt(), hcCargo.getEffEndDt(), hcCargo.getReportDt(), user);
                        }

                    // The row is written whether or not compareRecords reported a change, since
                    // only the case data change record depends on that flag.
                    hcCollectionTemp.setCargo(hcCargo);
                    hcCollectionTemp.update(hcCollectionTemp);

                    if (!comments.equals(""))
                        {
                            DcIndvCommentsBO.insertComments(comments, user, parentPageId, hcCargo.getIndvId(), 0L);
                        }
                    // The return value is the change flag, not a success flag, so a completed
                    // update with no detected change returns false.
                    return updated;
                }
            catch (Exception e)
                {
                    Debug.println("***** Exception occurred in while updating the record *****" + e);
                    throw e;
                }
            finally
                {
                    hcCargo = null;
                }
        }

    /**
     * @param request       a Map
     * @param caseIndvColl  an object of VDcCaseIndvDetailsCollection
     * @param userInfo      user information
     * @return a boolean value
     * @throws Exception an exception
     */
    public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) throws Exception
        {

            String user = null;

            user = userInfo.getUserId();
            try
                {
                    Debug.println("@@@@ Inside deleteRecords() in MDCP BO @@@@@");

                    // Unlike retrieveRecordToEdit, this method parses "cin" and "historySeq"
                    // without trimming them, so surrounding spaces cause NumberFormatException;
                    // only "seqNum" is trimmed.
                    long indvID = Long.parseLong((String) request.get("cin"));
                    Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
                    long historySeq = Long.parseLong((String) request.get("historySeq"));
                    Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
                    long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
                    Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));

                    DcToaMdcpDetailsCargo hcCargo = new DcToaMdcpDetailsCargo();
                    DcToaMdcpDetailsCollection hcCollection = new DcToaMdcpDetailsCollection();
                    Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));
                    hcCargo.setIndvId(indvID);
                    hcCargo.setHistorySeq(historySeq);
                    hcCargo.setMdcpId(seqNum);
                    hcCollection.setCargo(hcCargo);
                    DcToaMdcpDetailsCargo hcArray[] = (DcToaMdcpDetailsCargo[]) hcCollection.select("findByPrimaryKey");
                    Debug.println("@@@@ Length of delete array: " + hcArray.length);
                    Debug.println("@@@@ ========================================== @@@@");
                    Debug.println("@@@@ the delete cargo from finder: " + hcArray[0]);
                    Debug.println("@@@@ ========================================== @@@@");
                    hcCollection.removeAll(hcCollection);
                    // The row returned by the finder, not the key-only cargo, is passed to delete,
                    // so the delete and the case data change below see the row's full stored
                    // values.
                    hcCollection.setCargo(hcArray[0]);
                    hcCollection.delete(hcCollection);
                    Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");

                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", hcArray[0]);
                    // The case data change is recorded after the delete and uses the deleted row's
                    // own effective dates and report date read from hcArray[0], because the key
                    // cargo carries no dates.
                    DcCommonBO.updateCaseDataChange(request, hcArray[0].getEffBeginDt(), hcArray[0].getEffEndDt(), hcArray[0].getReportDt(), user);
                    hcCollection = null;
                    hcCargo = null;
                    hcArray = null;
                    return true;
                }
            catch (Exception e)
                {
                    Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" + e);
                    throw e;
                }
        }

    /**
     * the null checks and error messages
     *
     * @param hcCargo an object of DcToaMdcpDetailsCargo
     * @throws Exception an exception
     */
    public void chkForNulls(DcToaMdcpDetailsCargo hcCargo) throws Exception
        {
            try{
                 char strChars[] = new char[0];
                 String str[] = new String[1];

                 // The three dates here are the mandatory fields, and labels are paired by index,
                 // so objectStrings[i] names objectFields[i].
                 Object objectFields[] = new Object[3];
                 String objectStrings[] = new String[3];
                 objectFields[0] = hcCargo.getEffBeginDt();
                 objectStrings[0] = "Effective Begin Date";
                 objectFields[1] = hcCargo.getReportDt();
                 objectStrings[1] = "Report Date";
                 objectFields[2] = hcCargo.getDiscoveryDt();
                 objectStrings[2] = "Discovery Date";

                 checkIfFilled(strChars, str);
                 // Each null date appends ",Label" to places. For example, starting from an empty
                 // buffer with only the report and discovery dates null, places becomes ",Report
                 // Date,Discovery Date".
                 checkIfFilled(objectFields, objectStrings);
                 // Any content in places raises one GenericValidationException carrying code
                 // "20500" with the whole label string as its single placeholder, so all missing
                 // fields are reported together.
                 if (places.length() > 0)
                    {
                          ArrayList errorList = new ArrayList();
                          ArrayList placeHolders = new ArrayList();
                          placeHolders.add(places.toString());
                          errorList.add("20500");
                          GenericValidationException genericE = new GenericValidationException(errorList, placeHolders);
                          throw genericE;
                    }

            }catch (Exception e)
                {
                    Debug.println("***** Exception occurred in while checking the mandatory fields *****" + e);
                    throw e;
                }
        }

    /**
     * @param charFields  a character array
     * @param charStrings a string array
     * @throws Exception an exception
     */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception
        {
            try
                {
                    // The label array is indexed in step with the field array, so it must be at
                    // least as long. A missing field at an index beyond the labels throws
                    // ArrayIndexOutOfBoundsException.
                    for (int i = 0; i < charFields.length; i++)
                        {

                            // The NUL character counts as an unfilled char field.
                            if (charFields[i] == '\0')
                                {
                                    places.append("," + charStrings[i]);
                                }

                        }
                }
            catch (Exception e)
                {
                    Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****" + e);
                    throw e;
                }
        }

    /**
     * @param longFields  a long array
     * @param longStrings a string array
     * @throws Exception an exception
     */
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception
        {
            try
                {
                    for (int i = 0; i < longFields.length; i++)
                        {
                            // Zero counts as an unfilled long field, so a real value of 0 is
                            // reported as missing.
                            if (longFields[i] == 0)
                                {
                                    places.append("," + longStrings[i]);
                                }

                        }
                }
            catch (Exception e)
                {
                    Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****" + e);
                    throw e;
                }
        }

    /**
     * @param objectFields  an object array
     * @param objectStrings a string array
     * @throws Exception an exception
     */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception
        {
            try
                {
                    for (int i = 0; i < objectFields.length; i++)
                        {
                            // Only null counts as missing for object fields, so any non-null value
                            // passes.
                            if (objectFields[i] == null)
                                {
                                    places.append("," + objectStrings[i]);
                                }

                        }
                }
            catch (Exception e)
                {
                    Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields" + e);
                    throw e;
                }
        }

    /**
     * @param collect VDcCaseIndvDetailsCollection - the individuals whose history is requested
     * @param request a Map
     * @return returns an array of DcToaMdcpDetailsCargo
     * @throws Exception an exception
     */
    public DcToaMdcpDetailsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request) throws Exception
        {

     // These values must be Timestamp and Boolean or absent. Another type throws
     // ClassCastException before the try block, so nothing is logged. Absent values stay null and
     // are still added to the argument list below.
     Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
     Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
     Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

     try
       {
        int size = collect.size();
        long indivArray[] = new long[size];

        for (int i = 0; i < size; i++)
          indivArray[i] = collect.getResults(i).getT1IndvId();

        // The finder receives one ArrayList whose positions carry meaning: index 0 is the id
        // array, 1 the begin-from date, 2 the begin-to date and 3 the view-all switch, and any of
        // these may be null. Reordering these adds would change what the finder reads.
        ArrayList temp = new ArrayList();
        temp.add(indivArray);
        temp.add(fromDate);
        temp.add(toDate);
        temp.add(voidSw);

        Object methodArgs[] = new Object[1];
        methodArgs[0] = temp;

        DcToaMdcpDetailsCollection collection = new DcToaMdcpDetailsCollection();
        DcToaMdcpDetailsCargo cargoArray[] = (DcToaMdcpDetailsCargo[]) collection.select("findByHistory", methodArgs);
        size = 0;
        indivArray = null;
        temp=null;
        methodArgs=null;
        collection = null;
        return cargoArray;
       }
     catch (Exception e)
       {
        Debug.println("***** Exception occurred in while getting the history data *****" + e);
        throw e;
       }
        }

    /**
     * @param caseIndvColl an object of VDcCaseIndvDetailsCollection
     * @return returns an array of DcToaMdcpDetailsCargo
     * @throws Exception an exception
     */
    public DcToaMdcpDetailsCargo[] getLoopCountWithIndvList( VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
		{
		    DcToaMdcpDetailsCargo[] cargoArr = null;
		    DcToaMdcpDetailsCollection coll = null;
		    long[] indvIdList = null;
		    Object[] methodArgs = null;
		    try
		    {
			// A null or empty collection skips the finder, and the method returns null instead of
			// an array, so callers must handle null.
			if(caseIndvColl!=null && caseIndvColl.getResultsSize()>0)
			{
			    indvIdList = new long[caseIndvColl.getResultsSize()];
			    for(int v=0; v<indvIdList.length; v++)
			    {
				// Ids are copied in result order and passed to the same "findByIndividualsInCase"
				// finder as getSummaryData, so both methods return the same kind of rows for the
				// same individuals.
				indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
			    }
			    if(indvIdList!=null && indvIdList.length>0)
			    {
				methodArgs = new Object[1];
				methodArgs[0] = indvIdList;
				coll = new DcToaMdcpDetailsCollection();
				cargoArr = (DcToaMdcpDetailsCargo[])coll.select("findByIndividualsInCase", methodArgs);
				// The collection is cleared after the select, while the returned array stays in
				// cargoArr.
				coll.clear();
			    }
			}
		    }
		    catch(Exception ex)
		    {
			Debug.println("***** Exception occurred while getting the loop count in Monitoring LUW *****"+ex);
			throw ex;
		    }
                    finally
		    {
			coll = null;
			indvIdList = null;
		    }
		    return cargoArr;
		}

    /**
     * @param vcrOption navigation direction, "Vcr_Next" or "Vcr_Previous"
     * @param request   a Map
     * @return returns an array of DcToaMdcpDetailsCargo
     * @throws Exception an exception
     */
    public DcToaMdcpDetailsCargo[] getPreviousNextRecord(String vcrOption, Map request) throws Exception
        {
            DcToaMdcpDetailsCargo[] hcCargos = null;

            DcToaMdcpDetailsCollection hcCollection = new DcToaMdcpDetailsCollection();

            try
                {

                    // SELECTED_INDV_ID must hold a numeric string, because it is converted to a
                    // Long below; a missing or non-numeric value throws NumberFormatException.
                    String indivID = (String) request.get("SELECTED_INDV_ID");
                    // The page's effective begin date becomes a midnight timestamp by appending a
                    // zero time, so it must be in the yyyy-mm-dd form that Timestamp.valueOf
                    // accepts. A missing value gives "null 00:00:00.0", and valueOf throws
                    // IllegalArgumentException.
                    String effBegDt = (String) request.get("effectiveBeginDate") + " 00:00:00.0";
                    Timestamp effBeg = Timestamp.valueOf(effBegDt);
                    Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
                    Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
                    Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
                    // The argument list always starts with the individual id, the begin timestamp
                    // and the view-all switch, in that order, and the date-range branch appends
                    // further entries after these three.
                    ArrayList effdates = new ArrayList();
                    effdates.add(new Long(indivID));
                    effdates.add(effBeg);
                    effdates.add(voidSw);

                    Object methodArgs[] = new Object[1];

                    // The record finders run only when neither range date is set and the view-all
                    // switch is not true, where null counts as not true. Any range date or a true
                    // switch selects the date finders instead.
                    if ((fromDate == null) && (toDate == null) && !(voidSw != null && voidSw.equals(true)))
                        {
                            methodArgs[0] = effdates;
                            if (vcrOption.equals("Vcr_Next"))
                                {
                                    hcCargos = (DcToaMdcpDetailsCargo[]) hcCollection.select("findByNextRecord", methodArgs);
                                }
                            else if (vcrOption.equals("Vcr_Previous"))
                                {
                                    hcCargos = (DcToaMdcpDetailsCargo[]) hcCollection.select("findByPreviousRecord", methodArgs);
                                }
                        }
                    else
                        {
                            // Next appends both range dates, making five entries, while Previous
                            // appends only the from date, making four, so the two date finders
                            // receive lists of different lengths.
                            if (vcrOption.equals("Vcr_Next"))
                                {
                                    effdates.add(fromDate);
                                    effdates.add(toDate);
                                    methodArgs[0] = effdates;
                                    hcCargos = (DcToaMdcpDetailsCargo[]) hcCollection.select("findByNextDate", methodArgs);
                                }
                            else if (vcrOption.equals("Vcr_Previous"))
                                {
                                    effdates.add(fromDate);
                                    methodArgs[0] = effdates;
                                    hcCargos = (DcToaMdcpDetailsCargo[]) hcCollection.select("findByPreviousDate", methodArgs);
                                }
                        }

                    // A vcrOption other than "Vcr_Next" or "Vcr_Previous" matches no branch, so
                    // null is returned without any query.
                    return hcCargos;

                }
            catch (Exception e)
                {
                    Debug.println("***** Exception occurred in while getting the previous/next record *****" + e);
                    throw e;
                }
        }


    }
