/*
 * Business logic for the meal detail records of individuals in a case, built on
 * DcToaMealsDetailsCollection, which runs named finders through select and writes rows through
 * update and delete. Read paths turn a case's individual list into an array of individual ids, or
 * parse key fields from the request map, and pass them to a finder. Write paths stamp the cargo
 * with the current time and user id, record a case data change through DcCommonBO, save the row,
 * and add any non-empty comments. Mandatory-field checks gather missing field names in the shared
 * places buffer, which chkForNulls turns into a validation exception.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaMealsDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaMealsDetailsCollection;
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

public class DcMealsBO implements Serializable

{
// Collects the names of missing mandatory fields, each prefixed with a comma
StringBuffer places = new StringBuffer ();
    public DcMealsBO() 
    
    {
    }

    /**
     * Returns the given collection itself; the case number plays no part in the result.
     */
    public gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection filterIndvList(gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection caseIndvColl, java.lang.Long caseNum) throws Exception

    {
        return caseIndvColl;
    }

    /**
     * Finds every meal record for the individuals in the collection by passing their ids to the
     * findByIndividualsInCase finder; for three individuals the finder gets one argument, a long
     * array of three ids.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcToaMealsDetailsCargo[] getSummaryData(gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception

    {
        try 

        {
            DcToaMealsDetailsCollection mdCollection = new DcToaMealsDetailsCollection();
            int size = caseIndvCollection.size();
            long[] caseIndvArray = new long[size];
            int j=0;
            // j and i advance together, so the id array is filled in collection order with no
            // gaps; an empty collection gives a zero-length array.
            for(int i=0;i<size;i++)
            {
                caseIndvArray[j++]=caseIndvCollection.getResults(i).getT1IndvId();
            }
            // The finder takes its arguments as an Object array, so the whole id array travels as
            // the single element rather than being spread out.
            Object [] methodArgs = new Object[1];
            methodArgs[0] = caseIndvArray;
            DcToaMealsDetailsCargo[] mealsArray = (DcToaMealsDetailsCargo[]) mdCollection.select("findByIndividualsInCase", methodArgs);
            Debug.println("@@@@@ Size of mealsArray being returned to summary: " + mealsArray.length);
            size = 0;
            caseIndvArray = null;
            methodArgs = null;
            return mealsArray;
        }

        catch (Exception e) 

        {
            Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" + e);
            throw e;
        }
    }

    /**
     * Loads one meal record by its full key (individual, history sequence, meal id) taken from the
     * request, and returns it wrapped in a collection for the edit page.
     */
    public DcToaMealsDetailsCollection retrieveRecordToEdit(Map request) throws Exception 

    {
        Debug.println("@@@@ Start of retrieveRecordToEdit() inside MEALS BO @@@@");
        DcToaMealsDetailsCargo mdCargo = new DcToaMealsDetailsCargo();

        try 

        {
            // Each key value must be present and numeric: a missing value fails on trim and
            // non-numeric text throws NumberFormatException, both rethrown by the catch below.
            long indvID = Long.parseLong(((String)request.get("cin")).trim());
            long historySeq = Long.parseLong(((String)request.get("historySeq")).trim());
            long seqNum = Long.parseLong(((String)request.get("seqNum")).trim());
            Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
            Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
            Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));
            DcToaMealsDetailsCollection mdCollection = new DcToaMealsDetailsCollection();
            mdCargo.setIndvId(indvID);
            mdCargo.setHistorySeq(historySeq);
            mdCargo.setMealId(seqNum);
            mdCollection.setCargo(mdCargo);
            DcToaMealsDetailsCargo[] mealsArray = (DcToaMealsDetailsCargo[]) mdCollection.select("findByPrimaryKey");
            Debug.println("@@@@ ============================================= @@@@");
            // Reading element zero means an empty finder result throws here, so the key must match
            // a stored row.
            Debug.println("@@@@ findByPrimaryKey: " + mealsArray[0]);
            Debug.println("@@@@ ============================================= @@@@");
            // The collection is emptied before the found rows are set as its results, so the
            // caller gets only the looked-up record.
            mdCollection.removeAll(mdCollection);
            mdCollection.setResults(mealsArray);
            mealsArray = null;
            return mdCollection;
        }

        catch (Exception e) 

        {
            Debug.println("***** Exception occurred in while retrieving data from Business Object*****" + e);
            throw e;
        } 
        
        finally {
            mdCargo = null;
        }
    }

    /**
     * Saves a new or changed meal record built by the caller: it fills in the individual id,
     * update time, user and timely switch, records the case data change, writes the row and stores
     * comments; it returns true or throws.
     */
    public boolean insertRecords(DcToaMealsDetailsCargo mdCargo, Map request, User userInfo) throws Exception 

    {
        String user = null;
        user = userInfo.getUserId();
        Timestamp timeStamp = null;
        DcToaMealsDetailsCollection mdCollection = null;

        try 

        {
            String parentPageId = (String)request.get("PARENT_PAGE_ID");
            String comments = (String)request.get("comments");
            String indivId = (String) request.get("cin");
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            timeStamp = date.getTimestamp();
            mdCollection = new DcToaMealsDetailsCollection();
            // The individual id comes from the request's cin string, not from the cargo, so cin
            // must hold a number.
            mdCargo.setIndvId(Long.parseLong(indivId));
            mdCargo.setUpdateDt(timeStamp);
            mdCargo.setUpdateUserId(user);
            // The timely switch is derived by DcCommonBO from the report date and the discovery
            // date, so both should be set before this call.
            mdCargo.setTimelySw(DcCommonBO.getTimelySwitch(mdCargo.getReportDt(), mdCargo.getDiscoveryDt()));
            mdCollection.setCargo(mdCargo);
            // updateCaseDataChange reads the cargo from the request under this key, so it must be
            // put before that call.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",mdCargo);
            DcCommonBO.updateCaseDataChange(request,mdCargo.getEffBeginDt(), mdCargo.getEffEndDt(), mdCargo.getReportDt(), user );
            mdCollection.update(mdCollection);
            // Comments are only stored when non-empty, and the request must contain a comments
            // value, because equals is called on it directly.
            if( ! comments.equals("") )DcIndvCommentsBO.insertComments(comments, user, parentPageId, mdCargo.getIndvId(), 0 );
        }

        catch (Exception e) 

        {
            Debug.println("***** Exception occurred in while inserting record from Business Object*****" + e);
            throw e;
        } 
        
        finally {
            // Clearing these locals does not change the caller's cargo reference or the saved row.
            timeStamp = null;
            mdCollection = null;
            mdCargo = null;
        }

        return true;
    }

    /**
     * Reports whether the submitted cargo differs from the stored row with the same key: a field
     * change seen by dataChanged, or a changed effective begin or end date, each gives true.
     */
    public boolean dataUpdated(DcToaMealsDetailsCargo newCargo) throws Exception

    {
        DcToaMealsDetailsCollection collection = new DcToaMealsDetailsCollection();
        try 

        {

            // The finder runs on a clone of the new cargo, and the clone is then compared with the
            // first row found; an empty result throws on element zero.
            DcToaMealsDetailsCargo cargo = (DcToaMealsDetailsCargo) newCargo.clone();
            collection.setCargo(cargo);
            DcToaMealsDetailsCargo[] cargoArray = (DcToaMealsDetailsCargo[]) collection.select("findByPrimaryKey");

            boolean updated = cargo.dataChanged(cargoArray[0]);
            DcCommonBO commonBO = new DcCommonBO();
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), ( cargoArray[0]).getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), ( cargoArray[0]).getEffEndDt());

            if (updated || beginDateChanged || endDateChanged) {

                Debug.println(" Updated.after checking eff date............true");

                return true;

            } 

            else

            {
                Debug.println(" Updated.after checking eff date............false");
                return false;

            }
        }

        catch (Exception e)

        {
            Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e);
            throw e;
        }
    }

    /**
     * Saves an edited meal record and returns whether DcCommonBO found a difference from the
     * stored data; the row is written either way, but the case data change is only recorded when a
     * difference was found.
     */
    public boolean updateRecords(DcToaMealsDetailsCargo mdCargo, Map request, User userInfo) throws Exception 

    {
        try 
        {

            String user = null;
            
            String parentPageId = (String)request.get("PARENT_PAGE_ID");
            String comments = (String)request.get("comments");
            user = userInfo.getUserId();

            FwCalendar calendar = FwCalendar.getInstance();

            FwDate date = calendar.getDate();

            Timestamp timeStamp = date.getTimestamp();

            DcToaMealsDetailsCollection mdCollectionTemp = new DcToaMealsDetailsCollection();
            mdCargo.setUpdateDt(timeStamp);
            mdCargo.setUpdateUserId(user);
            DcCommonBO commonBo = new DcCommonBO();
            DcToaMealsDetailsCargo oldMdCargo=new DcToaMealsDetailsCargo();
            DcToaMealsDetailsCollection coll = new DcToaMealsDetailsCollection();
            // compareRecords gets an empty cargo and collection to work with, and its boolean
            // result alone decides whether updateCaseDataChange runs.
            boolean updated = commonBo.compareRecords(mdCargo, oldMdCargo, coll, true);
            if (updated)
            {
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",mdCargo);
                DcCommonBO.updateCaseDataChange(request,mdCargo.getEffBeginDt(), mdCargo.getEffEndDt(), mdCargo.getReportDt(), user );
            }
            mdCollectionTemp.setCargo(mdCargo);
            // The update happens after the optional case data change, so that change is recorded
            // before the row is written.
            mdCollectionTemp.update(mdCollectionTemp);
            if( ! comments.equals("") )DcIndvCommentsBO.insertComments(comments,user, parentPageId, mdCargo.getIndvId(), 0 );
            return updated;
        }

        catch (Exception e) 

        {
            Debug.println("***** Exception occurred in while updating the record *****" + e);
            throw e;
        }

        finally{
            mdCargo=null;
        }
    }

    /**
     * Deletes one meal record by the key in the request, then records a case data change using the
     * dates of the deleted row; it returns true or throws.
     */
    public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) throws Exception

    {
        String user = null;
        user = userInfo.getUserId();

        try 

        {
            // Unlike seqNum, cin and historySeq are not trimmed, so surrounding spaces in them
            // cause a NumberFormatException.
            long indvID= Long.parseLong( (String) request.get("cin"));
            long historySeq = Long.parseLong( (String) request.get("historySeq"));
            long seqNum = Long.parseLong( ((String) request.get ("seqNum")).trim());
            DcToaMealsDetailsCargo mdCargo = new DcToaMealsDetailsCargo();
            DcToaMealsDetailsCollection mdCollection = new DcToaMealsDetailsCollection();
            Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
            Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
            Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));
            mdCargo.setIndvId(indvID);
            mdCargo.setHistorySeq(historySeq);
            mdCargo.setMealId(seqNum);
            mdCollection.setCargo(mdCargo);
            DcToaMealsDetailsCargo[] mealsArray = (DcToaMealsDetailsCargo[]) mdCollection.select("findByPrimaryKey");
            Debug.println("@@@@ Length of delete array: " + mealsArray.length);
            Debug.println("@@@@ ========================================== @@@@");
            Debug.println("@@@@ the delete cargo from finder: " + mealsArray[0]);
            Debug.println("@@@@ ========================================== @@@@");
            mdCollection.removeAll(mdCollection);
            // The stored row found by key, not the key-only cargo, is handed to delete, and its
            // dates feed the case data change below.
            mdCollection.setCargo(mealsArray[0]);
            mdCollection.delete(mdCollection);
            Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",mealsArray[0]);
            DcCommonBO.updateCaseDataChange(request,mealsArray[0].getEffBeginDt(), mealsArray[0].getEffEndDt(), mealsArray[0].getReportDt(), user );
            mdCollection = null;
            mdCargo = null;
            mealsArray = null;
        }

        catch (Exception e)

        {
            Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" + e);
            throw e;
        }

        return true;

    }


    /**
     * Checks that the effective begin, report and discovery dates are set; each null one adds its
     * label to places, and any entry there raises a GenericValidationException with message code
     * 20500 and the joined labels as placeholder.
     */
    public void chkForNulls(DcToaMealsDetailsCargo mdCargo) throws Exception {

        try 

        {
            // No char fields are checked, so the char overload loops zero times; the one-element
            // label array is never read.
            char[] charFields = new char[0];
            String[] charStrings = new String[1];
            Object[] objectFields = new Object[3];
            String[] objectStrings = new String[3];
            objectFields[0] = mdCargo.getEffBeginDt();
            objectStrings[0] = "Effective Begin Date";
            objectFields[1] = mdCargo.getReportDt();
            objectStrings[1] = "Report Date";
            objectFields[2] = mdCargo.getDiscoveryDt();
            objectStrings[2] = "Discovery Date";
            checkIfFilled(charFields, charStrings);
            checkIfFilled(objectFields, objectStrings);
		
            // For example, if report and discovery dates are both null, places holds ",Report
            // Date,Discovery Date", which becomes the single placeholder.
            if(places.length() > 0)
		    {
			    ArrayList errorList = new ArrayList();
			    ArrayList placeHolders = new ArrayList();				
			    placeHolders.add(places.toString());	
			    errorList.add("20500");
			    throw new GenericValidationException(errorList, placeHolders);
            }

        }

        catch (Exception e) 

        {
            Debug.println("***** Exception occurred in while checking the mandatory fields *****" + e);
            throw e;
        }
    }

    /**
     * A char field counts as empty when it is the null character; the labels array must be at
     * least as long as the fields array.
     */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception

    {
        try

        {
            for (int i=0;i<charFields.length;i++)	
		    {				
			    if(charFields[i]=='\0')places.append(","+charStrings[i]);		
		    }

        }

        catch (Exception e) 

        {
            Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****" + e);
            throw e;
        }
    }
    /**
     * A long field counts as empty when it is zero, so a real value of zero is also reported as
     * missing.
     */
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception

    {
        try
    
        {
            for (int i=0;i<longFields.length; i++)	
		    {			
			    if(longFields[i]== 0)places.append(","+longStrings[i]); 
		    }

        }

        catch (Exception e) 

        {
            Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****" + e);
            throw e;
        }
    }

    /**
     * An object field counts as empty only when it is null; any non-null value passes.
     */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception

    {
        try

        {
            for (int i=0;i<objectFields.length;i++)
		    {
			    if(objectFields[i] == null)places.append(","+objectStrings[i]);
		    }

        }

        catch (Exception e)

        {
            Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields" + e);
            throw e;
        }
    }

    /**
     * Finds meal history for the case's individuals, filtered by the effective begin range and the
     * view-all switch read from the request.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcToaMealsDetailsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request) throws Exception

    {
        // These casts sit outside the try, so a value of the wrong type throws ClassCastException
        // without the log line below.
        Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
        Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

        try

        {
            int size = collect.size();
            long[] indivArray = new long[size];

            for(int i=0;i<size;i++)
            {
                indivArray[i]=collect.getResults(i).getT1IndvId();
            }

            // findByHistory receives one list whose order is fixed: id array, from date, to date,
            // then the switch; any of the last three may be null as read.
            ArrayList temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDate);
            temp.add(toDate);
            temp.add(voidSw);
            Object [] methodArgs = new Object[1];
            methodArgs[0] = temp;
            DcToaMealsDetailsCollection collection = new DcToaMealsDetailsCollection();
            DcToaMealsDetailsCargo[] cargoArray = (DcToaMealsDetailsCargo[]) collection.select("findByHistory", methodArgs);

            size = 0;
            indivArray = null;
            temp = null;
            methodArgs = null;
            collection = null;
            return cargoArray;
        }

        catch(Exception e)

        {
            Debug.println("***** Exception occurred in while getting the history data *****" + e);
            throw e;
        }
    }

    /**
     * Returns every meal record for the individuals in the collection, or null when the collection
     * is null or has no results, so callers must handle null.
     */
    public DcToaMealsDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception

    {
        DcToaMealsDetailsCargo[] cargoArr = null;
        DcToaMealsDetailsCollection coll = null;
        long [] indvIdList = null;
        Object [] methodArgs = null;

        try

        {
            if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0)

            {
                indvIdList = new long [caseIndvColl.getResultsSize()];

                for(int v=0; v < indvIdList.length; v++)
                {
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                }

                // indvIdList was just built from a non-empty collection, so this check always
                // passes here.
                if(indvIdList != null && indvIdList.length > 0)

                {
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll = new DcToaMealsDetailsCollection();
                    cargoArr = (DcToaMealsDetailsCargo[]) coll.select("findByIndividualsInCase", methodArgs);
                    coll.clear();
                }
            }
        }

        catch(Exception ex)

        {
            Debug.println("***** Exception occurred while getting the loop count in Monitoring LUW *****" + ex);
            throw ex;
        } 
        
        finally {
            coll = null;
            indvIdList = null;
        }

        return cargoArr;
    }

    /**
     * Fetches the record after or before the selected individual's current effective begin date
     * for Vcr_Next or Vcr_Previous; any other option returns null.
     */
    public DcToaMealsDetailsCargo[] getPreviousNextRecord(String vcrOption,Map request)throws Exception
    {
		DcToaMealsDetailsCargo[] mdCargos=null;
		DcToaMealsDetailsCollection mdCollection = new DcToaMealsDetailsCollection();
		try
		{
			String indivID = (String)request.get("SELECTED_INDV_ID");
			// The page date must be in yyyy-mm-dd form, because Timestamp.valueOf parses the text
			// with midnight appended and throws IllegalArgumentException otherwise.
			String effBegDt = (String)request.get("effectiveBeginDate") + " 00:00:00.0";
			Timestamp effBeg = Timestamp.valueOf(effBegDt); 
			Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
            Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
			ArrayList effdates = new ArrayList();			
			// The selected id must be numeric, or the Long constructor throws
			// NumberFormatException.
			effdates.add(new Long(indivID));
			effdates.add(effBeg);
			effdates.add(voidSw);
			Object [] methodArgs = new Object[1];
	// With no date range and the view-all switch unset or false, the plain record finders get the
	// list of id, begin date and switch; the date finders are used otherwise.
	if(fromDate == null && toDate == null && (voidSw == null || voidSw == false)){
		methodArgs[0]=effdates;
			if(vcrOption.equals("Vcr_Next")){
					mdCargos=(DcToaMealsDetailsCargo[]) mdCollection.select("findByNextRecord",methodArgs);	
			} else if(vcrOption.equals("Vcr_Previous")){
					mdCargos=(DcToaMealsDetailsCargo[]) mdCollection.select("findByPreviousRecord",methodArgs);	
			} 
                } else{
						// In the date branch the list holds id, begin date, switch, from date and
						// to date, and each option then appends one more value before its finder
						// runs.
						effdates.add(fromDate);
						effdates.add(toDate);
						methodArgs[0] = effdates;
							if(vcrOption.equals("Vcr_Next")){
									effdates.add(toDate);
									methodArgs[0]= effdates;
									mdCargos=(DcToaMealsDetailsCargo[]) mdCollection.select("findByNextDate",methodArgs);
								}else if(vcrOption.equals("Vcr_Previous")){
											effdates.add(fromDate);
											methodArgs[0] = effdates;
											mdCargos=(DcToaMealsDetailsCargo[]) mdCollection.select("findByPreviousDate",methodArgs);
									}
                }
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while getting the previous/next record *****" + e);
            throw e;
		}
	return mdCargos;
	}
}
