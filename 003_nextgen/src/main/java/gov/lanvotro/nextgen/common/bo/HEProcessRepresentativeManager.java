/*
 * Handles a representative-address request for one appeal group. An "action" of Insert or Update
 * prepares the address cargo and writes it only when a first name is present. A successful Insert
 * or Update then stores the capacity code on the appeal group row and loads the notice addresses
 * for the HENOT page. The repExists field is set by setRepExists and read later in the same call,
 * so these steps must run in this order. Any failed write becomes error 137, raised after the page
 * id has been set.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealCargo;
import gov.lanvotro.nextgen.common.collection.custom.HeAppealAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeAppealCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.Map;

public class HEProcessRepresentativeManager extends HEAppealManagerBase {

	/**
	 * Instance state shared between setRepExists and the write step of processRequest1; it is true
	 * only when the last cargo checked had a non-blank first name.
	 */
	boolean repExists = false;

	/**
	 * Delegates to processRequest1; the two framework exception types are rethrown unchanged and
	 * any other exception propagates as declared.
	 */
	public String processRequest(HeAppealAddressCollection col, Map request,
			String user, Long appealId) throws Exception {
		try {
			return processRequest1(col, request, user, appealId);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	public String processRequest1(HeAppealAddressCollection col, Map request,
			String user, Long appealId) throws Exception {

		String errorCode = "";
		String action = (String) request.get("action");

		String faction = (String) request.get("ACTION");
		if (action == null) {
			action = "";
		}
		// An ACTION of "PROCESS" clears the action, so the request takes the final branch that
		// only loads the stored representative for display.
		if (faction != null && faction.equals("PROCESS")) {
			action = "";
		}
		if (action.equals("Insert")) {
			// "RR" is the address type that findRepAddress queries by, so inserted rows are found
			// again there.
			col.getCargo().setAddrTypeCd("RR");
			col.getCargo().setCreateUserId(user);
			col.getCargo().setUpdateUserId(user);
			if (col.getCargo().getMidName() == null) {
				col.getCargo().setMidName(" ");
			}
			col = setRepExists(col);

		}

		else if (action.equals("Update")) {

			// Update starts from the stored row (display false, so createUserId keeps its stored
			// value) and copies the form input onto it; with no stored row this is an empty cargo.
			HeAppealAddressCargo dataCargo = findRepAddress(appealId.longValue(), false);
			updateCargoWithInput(dataCargo, col.getCargo());
			col.setCargo(dataCargo);
			col.getCargo().setUpdateUserId(user);
			col = setRepExists(col);

		}
		// Runs for every action, including an empty one.
		col.getCargo().setAppealGroupId(appealId.longValue());
		updateAddressCargo(col.getCargo());
		try {
			if (action.equals("Insert") && repExists) {
				col.update(col);
			} else if (action.equals("Update") && repExists) {
				col.getCargo().setCreateUserId(null);
				col.getCargo().setCreateDt(null);
				col.update(col);
			}
		} catch (Exception e) {
			errorCode = "137";
		}

		// An Insert or Update counts as success even when repExists was false and nothing was
		// written.
		if (errorCode.equals("") && !action.equals("")) { // Success
			request.put("REQUESTED_PAGE_ID", "HENOT");
			HEProcessAppealManager appealMgr = new HEProcessAppealManager();
			HeAppealCargo cargo = appealMgr.findAppealGroupRow(appealId.longValue());
			HeAppealCollection appealCol = new HeAppealCollection();
			// "capacity" must be present and non-empty, otherwise charAt or the cast fails; only
			// its first character is kept.
			cargo.setRepCapacityCd(((String) request.get("capacity")).charAt(0));
			cargo.setUpdateUserId(user);
			appealCol.setCargo(cargo);
			try {
				col.getCargo().setCreateUserId(null);
				col.getCargo().setCreateDt(null);
				appealCol.update(appealCol);
			} catch (Exception e) {
				errorCode = "137";
			}
			HEProcessNotifyAddressManager rep = new HEProcessNotifyAddressManager();
			HeAppealAddressCollection notifyCol = rep.findNotifyAddress(appealId.longValue());
			request.put("Results_coll", notifyCol);
		}

		else if (!errorCode.equals("")) { // error
			request.put("REQUESTED_PAGE_ID", "HEREP");
		} else {
			// With no action the stored representative is loaded with display true, so its
			// createUserId carries the capacity code for the page.
			request.put("Results_item", findRepAddress(appealId.longValue(), true));
			request.put("REQUESTED_PAGE_ID", "HEREP");
		}
		if (!errorCode.equals("")) {
			throwException(errorCode);
		}

		return errorCode;
	}

	/**
	 * Finds the representative address for the appeal id
	 * @param appealId
	 * @param display
	 * @return the representative address, or an empty cargo if none is found
	 * @throws Exception
	 */
	public HeAppealAddressCargo findRepAddress(long appealId, boolean display) throws Exception {
		HEProcessAppealManager appealMgr = new HEProcessAppealManager();
		HeAppealCargo cargo = null;
		Object[] objParams = new Object[1];
		HeAppealAddressCargo[] cargos = new HeAppealAddressCargo[0];
		HeAppealAddressCollection col = new HeAppealAddressCollection();
		// The cargo acts as query criteria: appeal group id plus type "RR".
		col.getCargo().setAppealGroupId(appealId);
		col.getCargo().setAddrTypeCd("RR");
		objParams[0] = col.getCargo();
		cargos = (HeAppealAddressCargo[]) col.select("findByAppealIdAndType", objParams);

		// Exactly one match is required; zero or several matches both yield a new empty cargo.
		if (cargos.length == 1) {
			// Load capacity
			if (display) {
				cargo = appealMgr.findAppealGroupRow(appealId);
				// createUserId is reused to carry the appeal group's capacity code as a string,
				// e.g. 'A' becomes "A".
				cargos[0].setCreateUserId(cargo.getRepCapacityCd() + "");
			}
			return cargos[0];
		} else {
			return new HeAppealAddressCargo();
		}
	}

	/**
	 * Sets repExists true only for a non-null, non-blank first name; in that case a null or blank
	 * last name is stored as a single space. Returns the same collection it was given.
	 */
	private HeAppealAddressCollection setRepExists(HeAppealAddressCollection acol) {

		if (acol.getCargo().getFirstName() == null) {
			repExists = false;
		} else if (acol.getCargo().getFirstName().trim().equals("")) {
			repExists = false;
		} else {
			HeAppealAddressCargo cargo = acol.getCargo();
			if (cargo.getLastName() == null) {
				cargo.setLastName(" ");
			} else if (cargo.getLastName().trim().equals("")) {
				cargo.setLastName(" ");
			}
			acol.setCargo(cargo);
			repExists = true;
		}
		return acol;
	}

}
