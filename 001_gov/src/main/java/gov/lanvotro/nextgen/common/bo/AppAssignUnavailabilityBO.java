/*
 * Wraps lookups and deletes on employee unavailability schedules, their recurrences and office
 * records. Each method works the same way: it fills a cargo with the search fields, sets it on a
 * collection and runs a named finder through select. The delete methods first reload the matching
 * rows by a finder and then pass those rows to delete, rather than the partial search cargo. Every
 * method logs the failure message at level 7 and rethrows the same exception.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShRecurrenceCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeUnavaScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShRecurrenceCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
  * Summary of  BOs
  * 
  *   getEmployeeUnavaScheduleConflicts -- Looks up unavailability schedule records that conflict with the given params.
  *   Return value is false param key="result" if none found, or true if one or more found.  If true, param key="conflictBeginDateTime" is set to the first hit found. 
  */

public class AppAssignUnavailabilityBO extends AbstractBO
{
	
	/**
	 * The whole params map is the finder's only argument, so any keys the finder needs must
	 * already be in params. The result map always holds "result" as the string "true" or "false".
	 * It holds "conflictBeginDateTime" only when the result is true, taken from the first row in
	 * the order the finder returns them.
	 */
	public Map getEmployeeUnavaScheduleConflicts (Map params) throws Exception {
		
		ShEmployeeUnavaScheduleCollection uSchColl = new ShEmployeeUnavaScheduleCollection();
		ShEmployeeUnavaScheduleCargo[] cargoArr;
		ArrayList datesList;
		HashMap resultMap = new HashMap();
		try {
			datesList = (ArrayList)params.get("datesList");
			
			Object args[] = new Object[1];
			args[0] = params;
			
			cargoArr = (ShEmployeeUnavaScheduleCargo[])uSchColl.select("findByUnavailableScheduleConflict", args);
			
			// A null array and an empty array both count as no conflict.
			if ((cargoArr != null) && cargoArr.length > 0) {
			    resultMap.put("result", "true");
			    resultMap.put("conflictBeginDateTime", cargoArr[0].getEventBeginDatetime());
			}
			else {
				resultMap.put("result", "false");
			}
		return resultMap;	
		}
		catch(Exception e) {
				log(7, "Exception in AppAssignUnavailabilityBO.getEmployeeUnavaScheduleConflicts()" + " " + e.getMessage()); 
				throw e;
		}
		
	}
	
	/**
	 * Saves the recurrence through update, passing the collection as its own argument. It then
	 * reads the sequence number back from the collection's cargo, so it returns whatever number
	 * that cargo holds after the save.
	 */
	public long insertRecurrenceRecord(ShRecurrenceCollection shRecurranceColl) throws Exception {
		ShRecurrenceCargo returnCargo = new ShRecurrenceCargo();
		long recurrenceSeqNum = 0L;
		try {
			shRecurranceColl.update(shRecurranceColl);
			returnCargo = shRecurranceColl.getCargo();
			recurrenceSeqNum = returnCargo.getRecurSeqNum();
			return recurrenceSeqNum;
		}
		catch(Exception e) {
			log(7, "Exception in insertRecurrenceRecord()" + " " + e.getMessage());
			throw e;
		}
	}
	
	/**
	 * The search cargo carries only the sequence number and begin datetime, and only the first row
	 * returned by findByRecAndDate is deleted. If no row matches, indexing element 0 throws; that
	 * exception is logged and rethrown, and nothing is deleted.
	 */
	public void deleteSingleOccurence(long recurrenceSeq, Timestamp requestedDate) throws Exception {
		ShEmployeeUnavaScheduleCargo unavaCargo = new ShEmployeeUnavaScheduleCargo();
		ShEmployeeUnavaScheduleCollection unavaColl = new ShEmployeeUnavaScheduleCollection();
		try {
			unavaCargo.setRecurSeqNum(recurrenceSeq);
			unavaCargo.setEventBeginDatetime(requestedDate);
			unavaColl.setCargo(unavaCargo);
			ShEmployeeUnavaScheduleCargo[] delCargoArray = (ShEmployeeUnavaScheduleCargo[])unavaColl.select("findByRecAndDate");
			unavaColl.clear();
			unavaColl.setCargo(delCargoArray[0]);
			unavaColl.delete(unavaColl);
		}
		catch(Exception e) {
			log(7, "Exception in deleteSingleOccurence()" + " " + e.getMessage());
			throw e;
		}
	}
	
	/**
	 * The recurrence row is loaded first, so if findByRecSeqNum finds none, element 0 throws
	 * before any schedule row is touched.
	 */
	public void deleteRecurrence(long recurrenceSeq) throws Exception {
		ShRecurrenceCargo cargo = new ShRecurrenceCargo();
		ShRecurrenceCollection coll = new ShRecurrenceCollection();
		ShEmployeeUnavaScheduleCargo unavaCargo = new ShEmployeeUnavaScheduleCargo();
		ShEmployeeUnavaScheduleCollection unavaColl = new ShEmployeeUnavaScheduleCollection();
		try {
			cargo.setRecurSeqNum(recurrenceSeq);
			coll.setCargo(cargo);
			ShRecurrenceCargo[] recSchArray = (ShRecurrenceCargo[])coll.select("findByRecSeqNum");
			coll.clear();
			coll.setCargo(recSchArray[0]);
			
			//  remove every schedule record of the recurrence, then the recurrence itself
			unavaCargo.setRecurSeqNum(recurrenceSeq);
			unavaColl.setCargo(unavaCargo);
			ShEmployeeUnavaScheduleCargo[] delCargoArray = (ShEmployeeUnavaScheduleCargo[])unavaColl.select("findByRecSeqNum");
			// setResults hands the whole selected array to delete, unlike the single-cargo delete
			// in deleteSingleOccurence.
			unavaColl.setResults(delCargoArray);
			unavaColl.delete(unavaColl);
			coll.delete(coll);
		}
		catch(Exception e) {
			log(7, "Exception in deleteRecurrence()" + " " + e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Returns the office number of the first row from findByOfficeName, or 0 when no row matches,
	 * so 0 means not found.
	 */
	public long getofficeNumber(String officeName) throws Exception {
		long officeNumber = 0L;
		try {
			MoOfficesCargo officeCargo = new MoOfficesCargo();
			officeCargo.setOfficeName(officeName);
			MoOfficesCollection offColl = new MoOfficesCollection();
			offColl.setCargo(officeCargo);
			MoOfficesCargo[] cargoArray = (MoOfficesCargo[])offColl.select("findByOfficeName");
			if (cargoArray.length > 0) {
				officeNumber = cargoArray[0].getOfficeNum();
			}
			return officeNumber;
		}
		catch(Exception e) {
			log(7, "Exception in getofficeNumber()" + " " + e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Same as getofficeNumber except that it uses the findByOffName finder; 0 still means no
	 * match.
	 */
	public long getofficeNumberWithEffDate(String officeName) throws Exception {
		long officeNumber = 0L;
		try {
			MoOfficesCargo officeCargo = new MoOfficesCargo();
			officeCargo.setOfficeName(officeName);
			MoOfficesCollection offColl = new MoOfficesCollection();
			offColl.setCargo(officeCargo);
			MoOfficesCargo[] cargoArray = (MoOfficesCargo[])offColl.select("findByOffName");
			if (cargoArray.length > 0) {
				officeNumber = cargoArray[0].getOfficeNum();
			}
			return officeNumber;
		}
		catch(Exception e) {
			log(7, "Exception in getofficeNumberWithEffDate()" + " " + e.getMessage());
			throw e;
		}
	}
}
