/*
 * Reads and writes interest-list contact rows by handing a cargo to a new
 * ArInterestListContactCollection and calling one of its select finders or update. Each method
 * builds its own collection, so no state is shared between calls. The cargo given to setCargo is
 * what select and update act on, so it has to be set before either call. Lookups return a map, the
 * first matching cargo or an empty cargo. The void path sets a row's void switch to 'Y' and writes
 * it back through update.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListContactCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListContactCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ArInterestListContactsBO extends AbstractSessionBase implements Serializable {

	StringBuffer places = new StringBuffer();
	public ArInterestListContactsBO() {
	}

	public ArInterestListContactsBO(Map request) {

	}

	/**
	 * Stores the cargo through the collection's update call. Any exception is logged and rethrown
	 * unchanged, so callers still see the original failure.
	 */
	public void insertRecords(ArInterestListContactCargo intListCargo) throws Exception{

		try{

			ArInterestListContactCollection intListCollection = new ArInterestListContactCollection();
			intListCollection.setCargo(intListCargo);
			intListCollection.update(intListCollection);

		}catch(Exception e){
			Debug.println("***** Exception occurred in while inserting record from Business Object*****", e);
			throw(e);
		}

	}

	/**
	 * The id is turned into its decimal string (42 becomes "42") and passed as the only finder
	 * argument. When no rows come back the method returns null rather than an empty map, so
	 * callers must check for null before reading "intListContactColl".
	 */
	public Map retrieveSummary(String appNum, long indvId) throws ApplicationException, FrameworkException {
		ArInterestListContactCollection intListContactColl = null;
		ArInterestListContactCargo   intListContactsCargoArray[] = null;
		Map resultMap = null;

		try {
			intListContactColl = new ArInterestListContactCollection();
			String indvList = String.valueOf(indvId);
            
			// Method arguments sent as String Objects
            Debug.println("===========String parameter to DAO finder - indvList===============" + indvList);               
		      Object params[] = { indvList};
			
			intListContactsCargoArray = (ArInterestListContactCargo[])intListContactColl.select("findByIndvList",params);     

			if (intListContactsCargoArray.length != 0) {

				//Set the array returned in to the collection
				intListContactColl.setResults(intListContactsCargoArray);

				//Create map and put the collection into the same
				resultMap = new HashMap();
				resultMap.put("intListContactColl", intListContactColl);

			}
			return resultMap;

		}
		catch(GenericRunTimeException ae) {
			throw ae;
		}

	}

	/**
	 * Uses paramCargo as the key for the primary-key finder and returns the first row found. With
	 * no match it returns the new, unpopulated cargo built below rather than null.
	 */
	public ArInterestListContactCargo loadIndvInfo(ArInterestListContactCargo paramCargo) throws ApplicationException, FrameworkException {
		ArInterestListContactCollection intListContactColl = null;
		ArInterestListContactCargo intListContactsCargo = null;
		ArInterestListContactCargo   intListContactsCargoArray[] = null;

		try {
			Debug.println("-------------------begin loadIndvInfo method in BO---------------------" + paramCargo);

			intListContactColl = new ArInterestListContactCollection();
			intListContactsCargo = new ArInterestListContactCargo();

			intListContactColl.setCargo(paramCargo);
			intListContactsCargoArray = (ArInterestListContactCargo[])intListContactColl.select("findByPrimaryKey");     

			if (intListContactsCargoArray.length != 0) {
				intListContactsCargo  = intListContactsCargoArray[0]; 

			}

			Debug.println("-------------------end loadIndvInfo method in BO---------------------" + intListContactsCargoArray.length);

			return intListContactsCargo;

		}
		catch(GenericRunTimeException ae) {
			throw ae;
		}

	}


	/**
	 * The id-only cargo drives the findByIndvId finder, and only the first returned row is marked
	 * void and written back. At least one row must exist, because element 0 is read without a
	 * length check.
	 */
	public boolean deleteIndvInfo(long indvId) throws ApplicationException, FrameworkException {
		ArInterestListContactCollection intListContactColl = null;
		ArInterestListContactCargo intListContactsCargo = null;
		ArInterestListContactCargo   intListContactsCargoArray[] = null;
		boolean bool = false;

		try {

			intListContactColl = new ArInterestListContactCollection();
			intListContactsCargo = new ArInterestListContactCargo();

			intListContactsCargo.setIndvId(indvId);
			intListContactColl.setCargo(intListContactsCargo);         
			intListContactsCargoArray = (ArInterestListContactCargo[])intListContactColl.select("findByIndvId");     
			intListContactsCargo  = intListContactsCargoArray[0]; 

			intListContactsCargo.setVoidSw('Y');

			intListContactColl.setCargo(intListContactsCargo);

			intListContactColl.update(intListContactColl);

		}
		catch(GenericRunTimeException ae) {
			throw ae;
		}

		return bool;
	}

	/**
	 * Expects "sIndvId" as a numeric string, "user", and the cargo under
	 * "vPreScreenerDetailsCargo". A null or non-numeric id makes new Long throw
	 * NumberFormatException before anything is written. The method returns true only once update
	 * has completed.
	 */
	public boolean updateIndvInfo(HashMap rMap) throws ApplicationException, FrameworkException {
		ArInterestListContactCollection intListContactColl = new ArInterestListContactCollection();
		ArInterestListContactCargo intListContactsCargo = new ArInterestListContactCargo();
		boolean bool = false;
		String indvId=null;
		String user=null;
		try {

			indvId = (String)rMap.get("sIndvId");
			user = (String)rMap.get("user");

			intListContactsCargo =  (ArInterestListContactCargo) rMap.get("vPreScreenerDetailsCargo");
			intListContactsCargo.setIndvId(new Long(indvId));
			intListContactsCargo.setCreateUserId(user);    //loginUser Id
			// The create and update timestamps come from separate Date calls, so they can differ
			// by a few milliseconds.
			intListContactsCargo.setCreateDt(new Timestamp((new Date()).getTime()));
			intListContactsCargo.setUpdateUserId(user);
			intListContactsCargo.setUpdateDt(new Timestamp((new Date()).getTime())); 
			intListContactColl.setCargo(intListContactsCargo);
			intListContactColl.update(intListContactColl);

			bool = true;
		}
		catch(GenericRunTimeException ae) {
			throw ae;
		}

		return bool;
	}
}
