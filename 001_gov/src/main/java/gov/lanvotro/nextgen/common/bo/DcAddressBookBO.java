/*
 * Reads and writes address book entries through named queries and calls on
 * DcAddressBookCollection. Each method builds a fresh collection and passes the caller's cargo
 * both as the collection's cargo and, for selects, as the query parameter. Every method catches
 * exceptions and prints them, so callers get an empty map, a blank cargo or false instead of an
 * exception.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAddressBookCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DcAddressBookBO {

	/**
	 * Returns a map holding the collection under "dcAddressBookCollection" only when
	 * findBySearchCriteria finds rows; no rows and errors both give an empty map.
	 */
	public Map searchAddress(DcAddressBookCargo dcAddressBookCargo)
			throws Exception {
		Debug.println("BO dcAddressBookCargo  called");
		DcAddressBookCollection dcAddressBookCollection = new DcAddressBookCollection();
		DcAddressBookCargo[] dcAddressBookCargoArray = null;
		Object[] paramObj;
		Map hMap = new HashMap();
		try {
			paramObj = new Object[1];
			dcAddressBookCollection.setCargo(dcAddressBookCargo);
			paramObj[0] = dcAddressBookCargo;
			dcAddressBookCargoArray = (DcAddressBookCargo[]) dcAddressBookCollection
					.select("findBySearchCriteria", paramObj);
			if (dcAddressBookCargoArray != null
					&& dcAddressBookCargoArray.length > 0) {
				dcAddressBookCollection.setResults(dcAddressBookCargoArray);
				hMap.put("dcAddressBookCollection", dcAddressBookCollection);
			}
		} catch (Exception ee) {
			Debug.println("Exception in DC Address book BO " + ee.getMessage());
		}

		return hMap;

	}

	public DcAddressBookCargo searchForUpdateAddress(
			DcAddressBookCargo dcAddressBookCargo) throws Exception {
		Debug.println("BO searchForUpdateAddress  called");
		DcAddressBookCargo dcAddressBookSearchCargo = new DcAddressBookCargo();
		DcAddressBookCollection dcAddressBookCollection = new DcAddressBookCollection();
		DcAddressBookCargo[] dcAddressBookCargoArray = null;
		Object[] paramObj;
		try {
			paramObj = new Object[1];
			dcAddressBookCollection.setCargo(dcAddressBookCargo);
			paramObj[0] = dcAddressBookCargo;
			dcAddressBookCargoArray = (DcAddressBookCargo[]) dcAddressBookCollection
					.select("findByCompanyID", paramObj);
			// A null result throws NullPointerException and an empty one
			// ArrayIndexOutOfBoundsException; both are caught and the blank cargo created above is
			// returned, otherwise the first matching row.
			Debug.println("BO size" + dcAddressBookCargoArray.length);
			dcAddressBookSearchCargo = dcAddressBookCargoArray[0];
		} catch (Exception ee) {
			Debug.println("Exception in DC Address book BO " + ee.getMessage());
		}

		return dcAddressBookSearchCargo;
	}

	public boolean addAddress(DcAddressBookCargo dcAddressBookCargo)
			throws Exception {
		Debug.println("BO dcAddressBookCargo  called");
		DcAddressBookCollection dcAddressBookCollection = new DcAddressBookCollection();
		// Stamps the begin date with the framework's current time; the round trip through
		// milliseconds drops any precision finer than one millisecond.
		dcAddressBookCargo.setEffBeginDt(new Timestamp(new Date(FwCalendar
				.getInstance().getDate().getTimestamp().getTime())
				.getTime()));
		// Both user ids are set to a fixed value, replacing whatever the caller put in the cargo.
		dcAddressBookCargo.setCreateUserId("TIERS");
		dcAddressBookCargo.setUpdateUserId("TIERS");
		dcAddressBookCollection.setCargo(dcAddressBookCargo);
		boolean flag = true;
		try {
			dcAddressBookCollection.insert(dcAddressBookCollection);
		} catch (Exception ee) {
			// An insert failure is reported as false rather than thrown.
			flag = false;
			Debug.println("Exception in DC Address book BO " + ee.getMessage());
			Debug.println("Exception is " + ee.getMessage());
		}
		Debug.println("BO flag" + flag);
		return flag;
	}

	public boolean updateAddress(DcAddressBookCargo dcAddressBookCargo)
			throws Exception {
		Debug.println("BO dcAddressBookCargo update called");
		DcAddressBookCollection dcAddressBookCollection = new DcAddressBookCollection();
		dcAddressBookCollection.setCargo(dcAddressBookCargo);
		boolean flag = true;
		try {
			// The update takes the caller's cargo as given, with no timestamps or user ids filled
			// in, and a failure gives false.
			dcAddressBookCollection.update(dcAddressBookCollection);
		} catch (Exception ee) {
			flag = false;
			Debug.println("Exception in DC Address book BO " + ee.getMessage());
			Debug.println("Exception is " + ee.getMessage());
		}

		return flag;
	}

	/**
	 * Mode "update" in any letter case runs findByFRCCodeExistForUpdate, any other mode runs
	 * findByFRCCodeTypeCd; true means at least one row matched. A null mode or a query error is
	 * caught and gives false.
	 */
	public boolean checkProviderExists(DcAddressBookCargo dcAddressBookCargo,
			String mode) throws Exception {
		Debug.println("checkProviderExists called");
		DcAddressBookCollection dcAddressBookCollection = new DcAddressBookCollection();
		DcAddressBookCargo[] dcAddressBookCargoArray = null;
		dcAddressBookCollection.setCargo(dcAddressBookCargo);
		boolean flag = false;
		Object[] paramObj;
		try {
			paramObj = new Object[1];
			paramObj[0] = dcAddressBookCargo;
			if (mode.equalsIgnoreCase("update")) {
				dcAddressBookCargoArray = (DcAddressBookCargo[]) dcAddressBookCollection
						.select("findByFRCCodeExistForUpdate", paramObj);
			} else {
				dcAddressBookCargoArray = (DcAddressBookCargo[]) dcAddressBookCollection
						.select("findByFRCCodeTypeCd", paramObj);
			}
			if (dcAddressBookCargoArray != null
					&& dcAddressBookCargoArray.length > 0) {
				flag = true;
			}
		} catch (Exception ee) {
			Debug.println("Exception in DC Address book BO " + ee.getMessage());
			Debug.println("Exception is " + ee.getMessage());
		}
		return flag;

	}
}
