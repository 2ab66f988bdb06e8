/*
 * Loads, deletes and writes priority screening records for an application and its individuals.
 * Each method builds a fresh collection, puts a search cargo into it with setCargo, and runs a
 * named finder through select. Read methods return either a collection with setResults applied or
 * the first matching cargo, and fall back to an empty object rather than null. updatePriority
 * looks up the existing row for an application and individual to decide whether to carry its
 * history fields forward; when that row has no positive history sequence, it also re-saves every
 * program row of the application. The class has no fields, so calls share no state.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPriorityScreeningCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppProgIndvPriorityCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPriorityScreeningCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppProgIndvPriorityCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

public class ArPriorityScreeningBO {

	/**
	 * Returns the priority view rows for an application: for one individual when a nonzero id is
	 * given, otherwise for every individual found on the application's screening rows. A null
	 * appNum skips all lookups and returns the empty collection.
	 */
	public VArAppProgIndvPriorityCollection loadPrioritySummary(String appNum, String sIndvId)
			throws ApplicationException, FrameworkException {

		VArAppProgIndvPriorityCollection vpriorityColl = null;
		VArAppProgIndvPriorityCargo vpriorityCargo = null;
		VArAppProgIndvPriorityCargo[] priorityCargoArray = null;
		ArPriorityScreeningCargo priorityCargo = null;
		ArPriorityScreeningCollection priorityColl = null;
		ArPriorityScreeningCargo[] priCargoArray = null;

		try {
			vpriorityColl = new VArAppProgIndvPriorityCollection();
			vpriorityCargo = new VArAppProgIndvPriorityCargo();
			priorityCargo = new ArPriorityScreeningCargo();
			priorityColl = new ArPriorityScreeningCollection();

			// lIndvId stays 0 when sIndvId is null or empty, so "", null and "0" all take the
			// all-individuals branch. A non-numeric id makes new Long throw NumberFormatException,
			// which neither catch clause handles.
			long lIndvId = 0;
			if (appNum != null) {
				vpriorityCargo.setT1AppNum(appNum);
				if (sIndvId != null && !sIndvId.equals(""))
					lIndvId = new Long(sIndvId).longValue();
				if (lIndvId != 0) {
					vpriorityCargo.setT3IndvId(lIndvId);
					vpriorityColl.setCargo(vpriorityCargo);
					priorityCargoArray = (VArAppProgIndvPriorityCargo[]) vpriorityColl.select("findByAppNumProgram");
				}

				else {

					// No individual given: collect the individuals screened on the application
					priorityCargo.setAppNum(appNum);
					priorityColl.setCargo(priorityCargo);
					priCargoArray = (ArPriorityScreeningCargo[]) priorityColl.select("findByAppNum");
					// indvArray stays null when the application has no screening rows, and that
					// null is passed on to findPriorityByAppIndvNum as is.
					long[] indvArray = null;
					if (priCargoArray.length != 0) {
						indvArray = new long[priCargoArray.length];
						for (int i = 0; i < priCargoArray.length; i++) {
							indvArray[i] = priCargoArray[i].getIndvId();
						}
					}

					// The finder gets the search cargo, holding only the application number,
					// together with the id list; screening rows for individuals 101 and 102 give
					// the parameters {cargo, [101, 102]}.
					Object[] paramObj = { vpriorityCargo, indvArray };
					vpriorityColl.setCargo(vpriorityCargo);
					priorityCargoArray = (VArAppProgIndvPriorityCargo[]) vpriorityColl
							.select("findPriorityByAppIndvNum", paramObj);

				}
			}
			// setResults runs only on a non-empty result, so a null or empty lookup returns the
			// collection as constructed rather than null.
			if (priorityCargoArray != null && priorityCargoArray.length > 0) {
				vpriorityColl.setResults(priorityCargoArray);
				Debug.println("vpriorityColl in BO is " + vpriorityColl.size());
			}
		}

		catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}

		return vpriorityColl;
	}

	/**
	 * Same view lookup as above, keyed by application number alone, with the same empty-collection
	 * fallback when appNum is null or nothing matches.
	 */
	public VArAppProgIndvPriorityCollection loadPriorityAppInfo(String appNum)
			throws ApplicationException, FrameworkException {

		VArAppProgIndvPriorityCollection vpriorityColl = null;
		VArAppProgIndvPriorityCargo vpriorityCargo = null;
		VArAppProgIndvPriorityCargo[] priorityCargoArray = null;

		try {
			vpriorityColl = new VArAppProgIndvPriorityCollection();
			vpriorityCargo = new VArAppProgIndvPriorityCargo();

			if (appNum != null) {
				vpriorityCargo.setT1AppNum(appNum);
				vpriorityColl.setCargo(vpriorityCargo);
				priorityCargoArray = (VArAppProgIndvPriorityCargo[]) vpriorityColl.select("findByAppNum");

			}

			if (priorityCargoArray != null && priorityCargoArray.length > 0) {
				vpriorityColl.setResults(priorityCargoArray);
			}
		}

		catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}

		return vpriorityColl;
	}

	/**
	 * Returns the first screening row for the application, or a new blank cargo when appNum is
	 * null or nothing matches, so the result is never null.
	 */
	public ArPriorityScreeningCargo loadPriority(String appNum) throws ApplicationException, FrameworkException {

		ArPriorityScreeningCollection priorityColl = null;
		ArPriorityScreeningCargo priorityCargo = null;
		ArPriorityScreeningCargo[] priorityCargoArray = null;

		try {
			ArPriorityScreeningCargo returnCargo = new ArPriorityScreeningCargo();
			priorityColl = new ArPriorityScreeningCollection();
			priorityCargo = new ArPriorityScreeningCargo();

			if (appNum != null) {
				priorityCargo.setAppNum(appNum);
				priorityColl.setCargo(priorityCargo);
				priorityCargoArray = (ArPriorityScreeningCargo[]) priorityColl.select("findByAppNum");

			}

			if (priorityCargoArray != null && priorityCargoArray.length > 0) {
				returnCargo = priorityCargoArray[0];
			}

			return returnCargo;
		}

		catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}

	}

	/**
	 * On no match, or when appNum is null, this returns the search cargo itself rather than null.
	 * On no match it carries only the given appNum and indvId, so callers must check other fields
	 * to tell a real row from an empty result.
	 */
	public ArPriorityScreeningCargo loadPriorityDetails(String appNum, long indvId)
			throws ApplicationException, FrameworkException {

		ArPriorityScreeningCollection priorityColl = null;
		ArPriorityScreeningCargo priorityCargo = null;
		ArPriorityScreeningCargo[] priorityCargoArray = null;

		try {
			priorityColl = new ArPriorityScreeningCollection();
			priorityCargo = new ArPriorityScreeningCargo();

			if (appNum != null) {
				priorityCargo.setAppNum(appNum);
				priorityCargo.setIndvId(indvId);
				priorityColl.setCargo(priorityCargo);
				priorityCargoArray = (ArPriorityScreeningCargo[]) priorityColl.select("findByAppNumIndvId");
			}

			if (priorityCargoArray != null && priorityCargoArray.length > 0) {
				priorityCargo = priorityCargoArray[0];
			}

			return priorityCargo;

		}

		catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}

	}

	/**
	 * Does nothing when indvId is 0. Only ApplicationException is caught and rethrown here;
	 * FrameworkException propagates through the throws clause.
	 */
	public void deletePriority(String appNum, long indvId) throws ApplicationException, FrameworkException {
		ArPriorityScreeningCollection priorityColl = null;
		ArPriorityScreeningCargo priorityCargo = null;
		ArPriorityScreeningCargo[] priorityCargoArray = null;
		try {
			priorityColl = new ArPriorityScreeningCollection();
			priorityCargo = new ArPriorityScreeningCargo();

			if (indvId != 0) {
				priorityCargo.setIndvId(indvId);
				priorityCargo.setAppNum(appNum);
				priorityColl.setCargo(priorityCargo);
				priorityCargoArray = (ArPriorityScreeningCargo[]) priorityColl.select("findByAppNumIndvId");
				// The select result is used without a null check, unlike the load methods.
				if (priorityCargoArray.length > 0) {
					priorityCargo = priorityCargoArray[0];
					priorityColl.delete(priorityColl);
				}
			}
		} catch (ApplicationException ae) {
			throw ae;
		}

	}

	/**
	 * Expects map keys priorCd, appNum, indvId, user and priorityScreeningCargo. indvId must be a
	 * numeric string, and priorityScreeningCargo must be non-null, or setAppNum below throws
	 * NullPointerException.
	 */
	public void updatePriority(Map rMap) throws Exception, ApplicationException, FrameworkException {

		ArPriorityScreeningCollection priorityColl = null;
		ArPriorityScreeningCargo cargo = null;
		ArPriorityScreeningCargo priorityCargo = null;
		ArPriorityScreeningCargo[] cargoArray = null;
		ArAppProgramCollection appProgramColl = null;
		ArAppProgramCargo programCargo = null;
		try {
			priorityColl = new ArPriorityScreeningCollection();
			priorityCargo = new ArPriorityScreeningCargo();
			cargo = new ArPriorityScreeningCargo();
			appProgramColl = new ArAppProgramCollection();
			programCargo = new ArAppProgramCargo();

			String priorityCd = (String) rMap.get("priorCd");
			String appNumber = (String) rMap.get("appNum");
			String indvId = (String) rMap.get("indvId");
			String user = (String) rMap.get("user");
			priorityCargo = (ArPriorityScreeningCargo) rMap.get("priorityScreeningCargo");
			cargo.setAppNum(appNumber);
			cargo.setIndvId(new Long(indvId).longValue());
			priorityColl.setCargo(cargo);
			cargoArray = (ArPriorityScreeningCargo[]) priorityColl.select("findByAppNumIndvId");
			// When a row exists, cargo becomes that stored row; otherwise it stays the search
			// cargo built above.
			if (cargoArray.length > 0) {
				cargo = cargoArray[0];
				Debug.println("Find by cargo values " + cargo);
			}
			priorityCargo.setAppNum(appNumber);
			priorityCargo.setPriorityCd(priorityCd);
			// Priority date and create date each read the clock separately, so they can differ by
			// a few milliseconds.
			priorityCargo.setPriorityDt(new Timestamp(new Date().getTime()));
			priorityCargo.setCreateUserId(user);
			priorityCargo.setCreateDt(new Timestamp(new Date().getTime()));
			// With a positive history sequence, the stored row's sequence, navigation indicator
			// and original creator and create date overwrite the ones just set, and only the
			// update stamps take the current user and time. For example, a stored row with
			// sequence 3 created by user A is written with sequence 3 and creator A, and its
			// update user becomes the caller.
			if (cargo.getHistorySeq() > 0) {
				Debug.println("Inside if history Seq");
				priorityCargo.setUpdateUserId(user);
				priorityCargo.setUpdateDt(new Timestamp(new Date().getTime()));
				priorityCargo.setHistorySeq(cargo.getHistorySeq());
				priorityCargo.setHistNavInd(cargo.getHistNavInd());
				priorityCargo.setCreateUserId(cargo.getCreateUserId());
				priorityCargo.setCreateDt(cargo.getCreateDt());
				Debug.println("Cargo values " + priorityCargo);
				priorityColl.setCargo(priorityCargo);
				priorityColl.update(priorityColl);
			} else {
				Debug.println("Inside else history Seq");
				Debug.println("Cargo values " + priorityCargo);
				priorityColl.setCargo(priorityCargo);
				priorityColl.update(priorityColl);
				programCargo.setAppNum(appNumber);
				appProgramColl.setCargo(programCargo);
				ArAppProgramCargo appProgramCargo[] = (ArAppProgramCargo[]) appProgramColl.select("findByAppNum");
				Debug.println("ArAppProgramCargo length " + appProgramCargo.length);
				appProgramColl.clear();
				for (int i = 0; i < appProgramCargo.length; i++) {
					appProgramColl.add(appProgramCargo[i]);
				}
				appProgramColl.update(appProgramColl);
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Returns all screening rows for the application as a collection. When appNum is null or
	 * nothing matches, the collection is cleared before it is returned.
	 */
	public ArPriorityScreeningCollection loadPriorityLoop(String appNum) throws ApplicationException, FrameworkException {
		ArPriorityScreeningCollection priorityColl = null;
		ArPriorityScreeningCargo priorityCargo = null;
		ArPriorityScreeningCargo[] priorityCargoArray = null;

		try {
			priorityColl = new ArPriorityScreeningCollection();
			priorityCargo = new ArPriorityScreeningCargo();

			if (appNum != null) {
				priorityCargo.setAppNum(appNum);
				priorityColl.setCargo(priorityCargo);
				priorityCargoArray = (ArPriorityScreeningCargo[]) priorityColl.select("findByAppNum");

			}

			if (priorityCargoArray != null && priorityCargoArray.length > 0) {
				priorityColl.setResults(priorityCargoArray);
			} else {
				priorityColl.clear();
			}

			return priorityColl;
		}

		catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}

	}
}
