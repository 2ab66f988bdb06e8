/*
 * Business logic for specialized-services records of the individuals in a case: summary and
 * history reads, previous/next navigation, reading a record for editing, insert, update, delete,
 * and a required-field check. Each operation builds a DcToaSpecializedservicesCollection, gives it
 * a key cargo or an argument array, and calls select, update or delete with a finder name. Insert
 * and edit reads take the specialized-service switch from the individual's physician record and
 * copy it onto the services cargo. The validation methods share the places buffer: checkIfFilled
 * appends the names of missing fields to it, and chkForNulls reads it afterward to decide whether
 * to throw.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPhysicianCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaSpecializedservicesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrPhysicianCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaSpecializedservicesCollection;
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

public class DcSpecializedServicesBO implements Serializable {
    /**
     * Holds the labels of missing fields, each preceded by a comma, for example ",Report
     * Date,Discovery Date" when both dates are null; it is an instance field, so it keeps its
     * contents across calls on the same object.
     */
    StringBuffer places = new StringBuffer();

    /**
     * Returns the individual list unchanged.
     * @param caseIndvColl
     * @param caseNum
     * @return
     * @throws Exception
     */
    public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum)
            throws Exception {
        // Passes the given collection straight back, so the caller gets the same object it passed
        // in.
        return caseIndvColl;
    }

    /**
     * Method to get the Specialized Services records of the individuals in the case.
     * @param caseIndvCollection
     * @return
     * @throws Exception
     */
    public DcToaSpecializedservicesCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)
            throws Exception {
        try {
            DcToaSpecializedservicesCollection spServiceColl = new DcToaSpecializedservicesCollection();
            // Collects each individual's T1 id into a parallel long array; three individuals in
            // the case give a three-element array for the finder.
            int size = caseIndvCollection.size();
            long[] caseIndvArray = new long[size];
            for (int i = 0; i < size; i++) {
                caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }
            Object[] methodArgs = new Object[1];
            // The id array is wrapped as the single element of the argument array, so
            // findByIndividualsInCase receives the whole array as one argument.
            methodArgs[0] = caseIndvArray;
            DcToaSpecializedservicesCargo[] cbaArray = (DcToaSpecializedservicesCargo[]) spServiceColl.select("findByIndividualsInCase", methodArgs);
            size = 0;
            caseIndvArray = null;
            methodArgs = null;
            return cbaArray;
        } catch (Exception e) {
            throw e;
        }
    }

    public DcToaSpecializedservicesCollection retrieveRecordToEdit(Map request) throws Exception {
        DcToaSpecializedservicesCargo spServiceCargo = new DcToaSpecializedservicesCargo();
        DcPasarrPhysicianCargo pasarrCargo = new DcPasarrPhysicianCargo();
        DcPasarrPhysicianCollection pasarrColl = new DcPasarrPhysicianCollection();
        DcPasarrPhysicianCargo[] pasarrCargoArray = null;
        try {
            // The three key parts come from the request as strings; a missing key fails on trim
            // and non-numeric text throws NumberFormatException, both rethrown to the caller.
            long indvID = Long.parseLong(((String) request.get("cin")).trim());
            long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
            long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
            DcToaSpecializedservicesCollection spServiceColl = new DcToaSpecializedservicesCollection();
            spServiceCargo.setIndvId(indvID);
            spServiceCargo.setHistorySeq(historySeq);
            spServiceCargo.setSpecializedserviceSeqNum(seqNum);
            spServiceColl.setCargo(spServiceCargo);
            // Reads the records matching the full key of individual, history sequence and service
            // sequence number.
            DcToaSpecializedservicesCargo[] ssArray = (DcToaSpecializedservicesCargo[]) spServiceColl.select("findByPrimaryKey");
            pasarrCargo.setIndvId(indvID);
            pasarrColl.setCargo(pasarrCargo);
            // The physician lookup is by individual only; when it finds nothing, the freshly
            // created physician cargo stays in place and its switch is the one read below.
            pasarrCargoArray = (DcPasarrPhysicianCargo[]) pasarrColl.select("findByIndvId");
            if (pasarrCargoArray.length > 0) {
                // When several physician rows exist, only the first one returned is used.
                pasarrCargo = pasarrCargoArray[0];
            }
            char spServSw = pasarrCargo.getSpecializedServiceSw();
            // Only a set physician switch is copied onto the records. An unset switch leaves each
            // record's stored value as it was read.
            if (spServSw != '\0') {
                for (int z = 0; z < ssArray.length; z++) {
                    ssArray[z].setPasarrApprovedMrrcSw(spServSw);
                }
            }
            // Empties the collection of anything it holds so the returned collection carries only
            // the records read above, with the physician switch applied.
            spServiceColl.removeAll(spServiceColl);
            spServiceColl.setResults(ssArray);
            ssArray = null;
            return spServiceColl;
        } catch (Exception e) {
            throw e;
        }  finally {
        	 spServiceCargo = null;
        }
    }

    /**
     * Method to insert Specialized Services record.
     * @param spServiceCargo
     * @param request
     * @param userInfo
     * @return
     * @throws Exception
     */
    
    public boolean insertRecords(DcToaSpecializedservicesCargo spServiceCargo, Map request, User userInfo) throws Exception {
        DcPasarrPhysicianCargo pasarrCargo = new DcPasarrPhysicianCargo();
        DcPasarrPhysicianCollection pasarrColl = new DcPasarrPhysicianCollection();
        DcPasarrPhysicianCargo[] pasarrCargoArray = null;
        String user = null;
        user = userInfo.getUserId();
        long indvId = 0;
        Timestamp timeStamp;
        DcToaSpecializedservicesCollection spServiceColl;
        try {
            String parentPageId = (String) request.get("PARENT_PAGE_ID");
            String comments = (String) request.get("comments");
            String indivId = (String) request.get("cin");
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            timeStamp = date.getTimestamp();
            spServiceColl = new DcToaSpecializedservicesCollection();
            		
            // The individual id on the cargo comes from the "cin" request value, and the update
            // stamp is the current framework calendar time plus the caller's user id.
            spServiceCargo.setIndvId(Long.parseLong(indivId));
            spServiceCargo.setUpdateDt(timeStamp);
            spServiceCargo.setUpdateUserId(user);
            // The timely switch is derived by DcCommonBO from the cargo's report and discovery
            // dates, so both must already be set on the incoming cargo.
            spServiceCargo.setTimelySw(DcCommonBO.getTimelySwitch(spServiceCargo.getReportDt(),spServiceCargo.getDiscoveryDt()));
            if (indivId != null) {
                indvId = (new Long(indivId)).longValue();
            }
            pasarrCargo.setIndvId(indvId);
            pasarrColl.setCargo(pasarrCargo);
            pasarrCargoArray = (DcPasarrPhysicianCargo[]) pasarrColl.select("findByIndvId");
            if (pasarrCargoArray.length > 0) {
                pasarrCargo = pasarrCargoArray[0];
            }
            char pasarrSplSerSw = pasarrCargo.getSpecializedServiceSw();
            // Same rule as the edit read: a set physician switch overrides the cargo's approval
            // switch, while an unset one leaves the value the caller supplied.
            if (pasarrSplSerSw != '\0') {
                spServiceCargo.setPasarrApprovedMrrcSw(pasarrSplSerSw);
            }
            spServiceColl.setCargo(spServiceCargo);
            // The cargo is placed in the request under this key before updateCaseDataChange runs;
            // if that call throws, the record is never written.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", spServiceCargo);
            DcCommonBO.updateCaseDataChange(request, spServiceCargo.getEffBeginDt(), spServiceCargo.getEffEndDt(), spServiceCargo.getReportDt(), user);
            // The new record is written through the collection's update call, with the prepared
            // cargo as its only content.
            spServiceColl.update(spServiceColl);
            
            // The "comments" request value must be present; an empty string skips the comment
            // insert, while any other text is stored against the individual with 0 as the last
            // argument.
            if (!comments.equals("")) {
                  DcIndvCommentsBO.insertComments(comments,user,parentPageId,spServiceCargo.getIndvId(),0L);
               }
        } catch (Exception e) {
            throw e;
        } 
        timeStamp = null;
        spServiceColl = null;
        spServiceCargo = null;
        return true;
    }

    /**
     * Method to check whether there is any update in the data.
     * @param newCargo
     * @return
     * @throws Exception
     */
    
    public boolean dataUpdated(DcToaSpecializedservicesCargo newCargo) throws Exception {
        DcToaSpecializedservicesCollection collection = new DcToaSpecializedservicesCollection();
        try {
            // The stored row is looked up by the primary key carried on a clone of the incoming
            // cargo, and the comparison is made from that clone.
            DcToaSpecializedservicesCargo cargo = (DcToaSpecializedservicesCargo) newCargo.clone();
            collection.setCargo(cargo);
            DcToaSpecializedservicesCargo[] cargoArray = (DcToaSpecializedservicesCargo[]) collection.select("findByPrimaryKey");
            // Expects the key to match a stored row; an empty result makes cargoArray[0] throw
            // ArrayIndexOutOfBoundsException.
            boolean updated = cargo.dataChanged(cargoArray[0]);
            DcCommonBO commonBO = new DcCommonBO();
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
            // Reports a change if the cargo's own comparison finds one or if either effective date
            // differs by DcCommonBO's date rules.
            if (updated || beginDateChanged || endDateChanged ) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            throw e;
        } 
    }

    /**
     * Method to update the Specialized Services.
     * @param spServiceCargo
     * @param request
     * @param userInfo
     * @return
     * @throws Exception
     */
    
    public boolean updateRecords(DcToaSpecializedservicesCargo spServiceCargo, Map request, User userInfo) throws Exception {
        try {
        String user = null;
        String parentPageId = (String) request.get("PARENT_PAGE_ID");
        String comments = (String) request.get("comments");
        user = userInfo.getUserId();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp timeStamp = date.getTimestamp();
        DcToaSpecializedservicesCollection spServiceCollTemp = new DcToaSpecializedservicesCollection();
        spServiceCargo.setUpdateDt(timeStamp);
        spServiceCargo.setUpdateUserId(user);
        DcCommonBO commonBo = new DcCommonBO();
        DcToaSpecializedservicesCargo oldSpServiceCargo = new DcToaSpecializedservicesCargo();
        DcToaSpecializedservicesCollection coll = new DcToaSpecializedservicesCollection();
        // compareRecords is given a blank old cargo, an empty collection and true, and its result
        // alone decides whether the case data change is recorded.
        boolean updated = commonBo.compareRecords(spServiceCargo, oldSpServiceCargo, coll, true);
            if (updated) {
                // Case data change is recorded only when compareRecords reports a difference, but
                // the record itself is written below in either case.
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", spServiceCargo);  
                DcCommonBO.updateCaseDataChange(request, spServiceCargo.getEffBeginDt(), spServiceCargo.getEffEndDt(), spServiceCargo.getReportDt(), user);
            }
            spServiceCollTemp.setCargo(spServiceCargo);
            spServiceCollTemp.update(spServiceCollTemp);
            // As on insert, comments must be present in the request, and an empty string means no
            // comment is stored.
            if (!comments.equals("")) {
                  DcIndvCommentsBO.insertComments(comments,user,parentPageId,spServiceCargo.getIndvId(),0L);
               }
            return true;
        } catch (Exception e) {
            throw e;
        }  finally {
            spServiceCargo = null;
        }
    }

    /**
     * Method to delete Specialized Services record.
     * @param request
     * @param caseIndvColl
     * @param userInfo
     * @return boolean
     * @throws Exception
     */
    
    public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) throws Exception {
        String user = null;
        try {
            // The key parts are parsed exactly as in retrieveRecordToEdit, with the same failures
            // on missing or non-numeric values.
            long indvID = Long.parseLong(((String) request.get("cin")).trim());
            long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
            long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
            user = userInfo.getUserId();
            DcToaSpecializedservicesCargo spServiceCargo = new DcToaSpecializedservicesCargo();
            DcToaSpecializedservicesCollection spServiceColl = new DcToaSpecializedservicesCollection();
            spServiceCargo.setIndvId(indvID);
            spServiceCargo.setHistorySeq(historySeq);
            spServiceCargo.setSpecializedserviceSeqNum(seqNum);
            spServiceColl.setCargo(spServiceCargo);
            DcToaSpecializedservicesCargo[] cbaArray = (DcToaSpecializedservicesCargo[]) spServiceColl.select("findByPrimaryKey");
            // The delete is issued with the stored row as read rather than the key-only cargo; a
            // key that matches nothing throws here before any delete.
            spServiceColl.setCargo(cbaArray[0]);
            spServiceColl.delete(spServiceColl);
            spServiceColl = null;
            spServiceCargo = null;
            cbaArray = null;
           

            return true;
        } catch (Exception e) {
            throw e;
        } 
    }

//------------------------------------Business Rules----------------------//

  
    public void chkForNulls(DcToaSpecializedservicesCargo spServiceCargo) throws Exception {
        try {
            // No single-character fields are checked, so this array is empty and the matching
            // checkIfFilled loop never runs; only the three dates below are checked.
            char[] charFields = new char[0];
            String[] charStrings = new String[1];
            Object[] objectFields = new Object[3];
            String[] objectStrings = new String[3];
            objectFields[0] = spServiceCargo.getEffBeginDt();
            objectStrings[0] = "Effective Begin Date";
            objectFields[1] = spServiceCargo.getReportDt();
            objectStrings[1] = "Report Date";
            objectFields[2] = spServiceCargo.getDiscoveryDt();
            objectStrings[2] = "Discovery Date";
            // Both overloads append to places; the effective begin, report and discovery dates are
            // the ones that can add names.
            checkIfFilled(charFields, charStrings);
            checkIfFilled(objectFields, objectStrings);
            // Any appended name raises error 20500 with the whole buffer as its single
            // placeholder; a missing discovery date alone gives ",Discovery Date", leading comma
            // included.
            if (places.length() > 0) {
                ArrayList errorList = new ArrayList();
                ArrayList placeHolders = new ArrayList();
                placeHolders.add(places.toString());
                errorList.add("20500");
                throw new GenericValidationException(errorList, placeHolders);
            }
        } catch (Exception e) {
            throw e;
        } 
    }

    /**
     * Checking whether all the required fields are filled.
     * @param charFields
     * @param charStrings
     * @throws Exception
     */
    
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
        try {
            // The names array runs parallel to the values array and must be at least as long; a
            // char of '\0' counts as not filled.
            for (int i = 0; i < charFields.length; i++) {
                if (charFields[i] == '\0') {
                    places.append("," + charStrings[i]);
                }
            }
        } catch (Exception e) {
            throw e;
        } 
    }

    /**
     * Checking whether all the required fields are filled.
     * @param longFields
     * @param longStrings
     * @throws Exception
     */
    
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
        try {
            for (int i = 0; i < longFields.length; i++) {
                // A value of zero counts as not filled, so a field whose real value is 0 is
                // reported as missing.
                if (longFields[i] == 0L) {
                    places.append("," + longStrings[i]);
                }
            }
        } catch (Exception e) {
            throw e;
        } 
    }

    /**
     * Checking whether all the required fields are filled.
     * @param objectFields
     * @param objectStrings
     * @throws Exception
     */
    
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
        try {
            for (int i = 0; i < objectFields.length; i++) {
                // Only null counts as not filled; any non-null object passes, whatever its
                // content.
                if (objectFields[i] == null) {
                    places.append("," + objectStrings[i]);
                }
            }
        } catch (Exception e) {
            throw e;
        } 
    }

    /**
     * This method is used to get the cargos required for dispaying all the versions
     *  Specialized Service Summary Page.
     * @param collect
     * @param request
     * @return
     * @throws Exception
     */
    
    public DcToaSpecializedservicesCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request) throws Exception {
        // The range dates and the view-all switch are cast straight from the request, so a value
        // of another type throws ClassCastException; absent values pass on as null.
        Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
        Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
        try {
        	int size = collect.size();
			long[] indivArray = new long[size];
			for (int i=0; i<size; i++) {
			indivArray[i] = collect.getResults(i).getT1IndvId();
			}
            
			 ArrayList temp = new ArrayList();
			 // The single list argument carries, in this order, the id array, the from date, the
			 // to date and the void switch, which is the order findByHistory receives them in.
			 temp.add(indivArray);
			 temp.add(fromDate);
			 temp.add(toDate);
			 temp.add(voidSw);
        
	        
	        Object[] methodArgs = {temp};
	        
            DcToaSpecializedservicesCollection collection = new DcToaSpecializedservicesCollection();
          
            DcToaSpecializedservicesCargo[] cargoArray = (DcToaSpecializedservicesCargo[]) collection.select("findByHistory",methodArgs);
            
            size = 0;
			indivArray = null;
			temp = null;
			methodArgs = null;
            collection = null;
            
            return cargoArray;
        } catch (Exception e) {
            throw e;
        } 
    }

    /**
	 * This method is to get the count of loop occurrence of records associated to individuals in case
	 * @param caseIndvColl
	 * @return
	 * @throws Exception
	 */
	public DcToaSpecializedservicesCargo[] getLoopCountWithIndvList(
			VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
		DcToaSpecializedservicesCargo[] cargoArr = null;
		DcToaSpecializedservicesCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try {
			// A null or empty individual list skips the query, and the method then returns null
			// rather than an empty array.
			if(caseIndvColl != null && caseIndvColl.getResultsSize()>0){
				 indvIdList = new long[caseIndvColl.getResultsSize()];
				for(int v= 0; v < indvIdList.length; v++){
					indvIdList[v] = (caseIndvColl.getResults(v)).getT1IndvId();
				}
				
				if(indvIdList != null && indvIdList.length>0){
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcToaSpecializedservicesCollection();
					cargoArr = (DcToaSpecializedservicesCargo[]) coll.select("findByIndividualsInCase",methodArgs);
					// The collection is cleared after the select; the returned array is held in
					// its own variable.
					coll.clear();
				}
			}
			// Logs the number of records found, printing 0 when the result is null or empty.
			Debug.println("@@ Inside BO, records in database:::::" + ((cargoArr != null && cargoArr.length>0) ?cargoArr.length:0));		
			
		} catch (Exception ex) {
			throw ex;
		}
		finally {
			coll = null;
			indvIdList = null;
		}

		return cargoArr;
	}

	/**
	 * This method will fetch the next and previous version records of Specialized Services record
	 * @param vcrOption
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public DcToaSpecializedservicesCargo[] getPreviousNextRecord(String vcrOption, Map request) throws Exception{
		DcToaSpecializedservicesCargo[] spServiceCargos = null;
		DcToaSpecializedservicesCollection spServiceColl = new DcToaSpecializedservicesCollection();

		try {
			String indivID = (String) request.get("SELECTED_INDV_ID");
			// The request date is given a midnight time part so Timestamp.valueOf can parse it;
			// text in yyyy-mm-dd form becomes midnight of that day, and any other form throws
			// IllegalArgumentException.
			String effBegDt = (String) request.get("effectiveBeginDate")
					+ " 00:00:00.0";
			Timestamp effBeg = Timestamp.valueOf(effBegDt);

			Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

			ArrayList effdates = new ArrayList();
			// The list starts with the individual id, the effective begin timestamp and the void
			// switch; new Long throws NumberFormatException on non-numeric text.
			effdates.add(new Long(indivID));
			effdates.add(effBeg);
			effdates.add(voidSw);
            Object[] methodArgs = new Object[1];
            // Without a date range and with the view-all switch absent or false, the plain record
            // finders get the three-element list; otherwise the date finders get the extra bounds.
            if (fromDate == null && toDate == null
					&& (voidSw == null || !voidSw.booleanValue())) {
                methodArgs[0] = effdates;
				// A vcrOption other than "Vcr_Next" or "Vcr_Previous" matches neither branch and
				// leaves the result null.
				if (vcrOption.equals("Vcr_Next")) {
					spServiceCargos = (DcToaSpecializedservicesCargo[]) spServiceColl
							.select("findByNextRecord",methodArgs);
				} else if (vcrOption.equals("Vcr_Previous")) {
					spServiceCargos = (DcToaSpecializedservicesCargo[]) spServiceColl
							.select("findByPreviousRecord",methodArgs);
				}
			} else {
				if (vcrOption.equals("Vcr_Next")) {
					effdates.add(fromDate);
					// The next-date finder receives both range bounds, giving a five-element list:
					// id, begin, switch, from date, to date.
					effdates.add(toDate);
                    methodArgs[0] = effdates;
					spServiceCargos = (DcToaSpecializedservicesCargo[]) spServiceColl
							.select("findByNextDate",methodArgs);
				} else if (vcrOption.equals("Vcr_Previous")) {
					// The previous-date finder receives only the from date, giving a four-element
					// list.
					effdates.add(fromDate);
                    methodArgs[0] = effdates;
					spServiceCargos = (DcToaSpecializedservicesCargo[]) spServiceColl
							.select("findByPreviousDate",methodArgs);
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return spServiceCargos;
	}

}
