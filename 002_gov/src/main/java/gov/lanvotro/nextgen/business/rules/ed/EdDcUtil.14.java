package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each method keeps one kind of detail cargo whose dates pass isValidRecordForOthers for the
 * handler. It collapses adjacent repeats of the same id within an individual and groups what is
 * left by individual id.
 */
public class EdDcUtil   {

	/**
	 * Every method reads its cargo array from this field, so it must be set before any method here
	 * is called.
	 */
	private IndivNonFinInfo indvNonFinInfo = null;;

	/** To return DcToaCmpasDetails information as a map keyed by individual id **/
	public Map detDcToaCmpasDetailsInfoMonthlyHM(
		EgDataHandler edh)
		throws EDBCException {

		int iLength = 0;

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcToaCmpasDetailsCargo[] arrDcToaCmpasDetailsCargo =
			indvNonFinInfo.getDcToaCmpasDetailsCargo();

		long lConsumerMngedServId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		Map hmResult = null;

		hmResult = new HashMap();

		// Create new Arraylist to collect records those are valid
		alTemp = new ArrayList();

		// A null cargo array is treated as empty, so the method returns an empty map instead of
		// failing.
		if (arrDcToaCmpasDetailsCargo != null) {
			iLength = arrDcToaCmpasDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcToaCmpasDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaCmpasDetailsCargo[i].getEffEndDt();

			// A record that fails the date check is dropped entirely and does not change the
			// tracked individual or id.
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				// Resetting the tracked id when the individual changes stops a record of the next
				// individual from matching the previous individual's last id. Here 0 stands for no
				// previous id.
				if (arrDcToaCmpasDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaCmpasDetailsCargo[i].getIndvId();
					lConsumerMngedServId = 0;
				}

				// Only adjacent valid records with the same id for the same individual collapse;
				// the later one overwrites the earlier in place. Example: individual 5 with ids 7,
				// 7, 9, 7 leaves the second 7, then 9, then the last 7. One entry per id therefore
				// needs input ordered by individual and id.
				if (arrDcToaCmpasDetailsCargo[i]
					.getConsumerMngedServId() == lConsumerMngedServId) {
					alTemp.set(
						alTemp.size() - 1,
						arrDcToaCmpasDetailsCargo[i]);
					lConsumerMngedServId =
						arrDcToaCmpasDetailsCargo[i].getConsumerMngedServId();
				} else {
					alTemp.add(arrDcToaCmpasDetailsCargo[i]);
					lConsumerMngedServId =
						arrDcToaCmpasDetailsCargo[i].getConsumerMngedServId();
				}
			}

		}

		// Records keep their input order here and within each individual's group below.
		arrFromCargo =
			(DcToaCmpasDetailsCargo[]) alTemp.toArray(
				new DcToaCmpasDetailsCargo[alTemp.size()]);

		// To Seperate individual records using indvId
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			// Keys are Long values compared by equals, so a new Long with the same id finds the
			// existing entry.
			if (!hmResult.containsKey(
				new Long(((DcToaCmpasDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcToaCmpasDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			} else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcToaCmpasDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcToaCmpasDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			}

		}

		// Iterate through HashMap and replace each ArrayList value
		// with an array of the same records
		Set set = hmResult.keySet();

		// Putting a new value for a key that already exists is not a structural change, so
		// iterating the key set at the same time does not throw ConcurrentModificationException.
		// After this loop every value is a typed cargo array, not an ArrayList.
		Iterator itr = set.iterator();

		Long lTempIndvId = null;

		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcToaCmpasDetailsCargo[]) arrayList.toArray(
					new DcToaCmpasDetailsCargo[arrayList.size()]));
		}

		// Only individuals with at least one valid record appear as keys. Because this is a
		// HashMap, key order is unspecified.
		return hmResult;

	}

	/** To return DcToaRespitecareDetailsInfo Information as a map keyed by individual id **/
	public Map detDcToaRespitecareDetailsInfoMonthlyHM(
		EgDataHandler edh)
		throws EDBCException {

		int iLength = 0;

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// Same steps as the CMPAS method: filter by date, collapse repeats per individual, group
		// by individual id.
		DcToaRespitecareDetailsCargo[] arrDcToaRespitecareDetailsCargo =
			indvNonFinInfo.getDcToaRespitecareDetailsCargo();

		long lRespitecareId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		// Create new Arraylist to collect records those are valid
		alTemp = new ArrayList();

		// A null array yields an empty map.
		if (arrDcToaRespitecareDetailsCargo != null) {
			iLength = arrDcToaRespitecareDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcToaRespitecareDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaRespitecareDetailsCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				// The respite care id resets with each new individual, so ids do not carry across
				// individuals.
				if (arrDcToaRespitecareDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaRespitecareDetailsCargo[i].getIndvId();
					lRespitecareId = 0;
				}

				// A repeat of the previous respite care id replaces the last kept record rather
				// than adding one.
				if (arrDcToaRespitecareDetailsCargo[i]
					.getRespitecareId() == lRespitecareId) {
					alTemp.set(
						alTemp.size() - 1,
						arrDcToaRespitecareDetailsCargo[i]);
					lRespitecareId =
						arrDcToaRespitecareDetailsCargo[i].getRespitecareId();
				} else {
					alTemp.add(arrDcToaRespitecareDetailsCargo[i]);
					lRespitecareId =
						arrDcToaRespitecareDetailsCargo[i].getRespitecareId();
				}
			}

		}

		arrFromCargo =
			(DcToaRespitecareDetailsCargo[]) alTemp.toArray(
				new DcToaRespitecareDetailsCargo[alTemp.size()]);

		// To Seperate individual records using indvId
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(
				new Long(
					((DcToaRespitecareDetailsCargo) arrFromCargo[i])
						.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcToaRespitecareDetailsCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);
			} else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcToaRespitecareDetailsCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(
						((DcToaRespitecareDetailsCargo) arrFromCargo[i])
							.getIndvId()),
					arrayList);
			}

		}

		// Iterate through HashMap and replace each ArrayList value
		// with an array of the same records
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();

		Long lTempIndvId = null;

		// Values become DcToaRespitecareDetailsCargo arrays; callers must cast to that type.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcToaRespitecareDetailsCargo[]) arrayList.toArray(
					new DcToaRespitecareDetailsCargo[arrayList.size()]));
		}

		return hmResult;

	}

	/** To return DcToaDahsDetailsInfo Information as a map keyed by individual id **/
	public Map detDcToaDahsDetailsInfoMonthlyHM(
		EgDataHandler edh)
		throws EDBCException {

		int iLength = 0;

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// Same steps as the CMPAS method, applied to DAHS records.
		DcToaDahsDetailsCargo[] arrDcToaDahsDetailsCargo =
			indvNonFinInfo.getDcToaDahsDetailsCargo();

		long lDahsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		// Create new Arraylist to collect records those are valid
		alTemp = new ArrayList();

		if (arrDcToaDahsDetailsCargo != null) {
			iLength = arrDcToaDahsDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcToaDahsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaDahsDetailsCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				// The DAHS id resets with each new individual.
				if (arrDcToaDahsDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaDahsDetailsCargo[i].getIndvId();
					lDahsId = 0;
				}

				// A repeat of the previous DAHS id overwrites the last kept record, so the later
				// record wins.
				if (arrDcToaDahsDetailsCargo[i].getDahsId() == lDahsId) {
					alTemp.set(alTemp.size() - 1, arrDcToaDahsDetailsCargo[i]);
					lDahsId = arrDcToaDahsDetailsCargo[i].getDahsId();
				} else {
					alTemp.add(arrDcToaDahsDetailsCargo[i]);
					lDahsId = arrDcToaDahsDetailsCargo[i].getDahsId();
				}
			}

		}

		arrFromCargo =
			(DcToaDahsDetailsCargo[]) alTemp.toArray(
				new DcToaDahsDetailsCargo[alTemp.size()]);

		// To Seperate individual records using indvId
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult
				.containsKey(new Long(((DcToaDahsDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaDahsDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			} else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(((DcToaDahsDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaDahsDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			}

		}

		// Iterate through HashMap and replace each ArrayList value
		// with an array of the same records
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();

		Long lTempIndvId = null;

		// Values become DcToaDahsDetailsCargo arrays.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcToaDahsDetailsCargo[]) arrayList.toArray(
					new DcToaDahsDetailsCargo[arrayList.size()]));
		}

		return hmResult;

	}

	/** To return DcToaErsDetails Information as a map keyed by individual id **/
	public Map detDcToaErsDetailsInfoMonthlyHM(
		EgDataHandler edh)
		throws EDBCException {

		int iLength = 0;

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// Same steps as the CMPAS method, applied to ERS records.
		DcToaErsDetailsCargo[] arrDcToaErsDetailsCargo =
			indvNonFinInfo.getDcToaErsDetailsCargo();

		long lErsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		// Create new Arraylist to collect records those are valid
		alTemp = new ArrayList();

		if (arrDcToaErsDetailsCargo != null) {
			iLength = arrDcToaErsDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcToaErsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaErsDetailsCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				// The ERS id resets with each new individual.
				if (arrDcToaErsDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaErsDetailsCargo[i].getIndvId();
					lErsId = 0;
				}

				// A repeat of the previous ERS id overwrites the last kept record.
				if (arrDcToaErsDetailsCargo[i].getErsId() == lErsId) {
					alTemp.set(alTemp.size() - 1, arrDcToaErsDetailsCargo[i]);
					lErsId = arrDcToaErsDetailsCargo[i].getErsId();
				} else {
					alTemp.add(arrDcToaErsDetailsCargo[i]);
					lErsId = arrDcToaErsDetailsCargo[i].getErsId();
				}
			}

		}

		arrFromCargo =
			(DcToaErsDetailsCargo[]) alTemp.toArray(
				new DcToaErsDetailsCargo[alTemp.size()]);

		// To Seperate individual records using indvId
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(
				new Long(((DcToaErsDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaErsDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			} else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcToaErsDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaErsDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			}

		}

		// Iterate through HashMap and replace each ArrayList value
		// with an array of the same records
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();

		Long lTempIndvId = null;

		// Values become DcToaErsDetailsCargo arrays.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcToaErsDetailsCargo[]) arrayList.toArray(
					new DcToaErsDetailsCargo[arrayList.size()]));
		}

		return hmResult;

	}

	/** To return DcToaHcsDetails Information as a map keyed by individual id **/
	public Map detDcToaHcsDetailsInfoMonthlyHM(
		EgDataHandler edh)
		throws EDBCException {

		int iLength = 0;

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// Same steps as the CMPAS method, applied to HCS records.
		DcToaHcsDetailsCargo[] arrDcToaHcsDetailsCargo =
			indvNonFinInfo.getDcToaHcsDetailsCargo();

		long lHcsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		// Create new Arraylist to collect records those are valid
		alTemp = new ArrayList();

		if (arrDcToaHcsDetailsCargo != null) {
			iLength = arrDcToaHcsDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcToaHcsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaHcsDetailsCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				// The HCS id resets with each new individual.
				if (arrDcToaHcsDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaHcsDetailsCargo[i].getIndvId();
					lHcsId = 0;
				}

				// A repeat of the previous HCS id overwrites the last kept record.
				if (arrDcToaHcsDetailsCargo[i].getHcsId() == lHcsId) {
					alTemp.set(alTemp.size() - 1, arrDcToaHcsDetailsCargo[i]);
					lHcsId = arrDcToaHcsDetailsCargo[i].getHcsId();
				} else {
					alTemp.add(arrDcToaHcsDetailsCargo[i]);
					lHcsId = arrDcToaHcsDetailsCargo[i].getHcsId();
				}
			}

		}

		// Convert Arraylist to array

		arrFromCargo =
			(DcToaHcsDetailsCargo[]) alTemp.toArray(
				new DcToaHcsDetailsCargo[alTemp.size()]);

		// To Seperate individual records using indvId
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(
				new Long(((DcToaHcsDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaHcsDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			} else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcToaHcsDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaHcsDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			}

		}

		// Iterate through HashMap and replace each ArrayList value
		// with an array of the same records
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();

		Long lTempIndvId = null;

		// Values become DcToaHcsDetailsCargo arrays.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcToaHcsDetailsCargo[]) arrayList.toArray(
					new DcToaHcsDetailsCargo[arrayList.size()]));
		}

		return hmResult;

	}

	/** To return DcToaMdcpDetails Information as a map keyed by individual id **/
	public Map detDcToaMdcpDetailsInfoMonthlyHM(
		EgDataHandler edh)
		throws EDBCException {

		int iLength = 0;

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// Same steps as the CMPAS method, applied to MDCP records.
		DcToaMdcpDetailsCargo[] arrDcToaMdcpDetailsCargo =
			indvNonFinInfo.getDcToaMdcpDetailsCargo();

		long lMdcpId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		// Create new Arraylist to collect records those are valid
		alTemp = new ArrayList();

		if (arrDcToaMdcpDetailsCargo != null) {
			iLength = arrDcToaMdcpDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcToaMdcpDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaMdcpDetailsCargo[i].getEffEndDt();

			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {

				// The MDCP id resets with each new individual.
				if (arrDcToaMdcpDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaMdcpDetailsCargo[i].getIndvId();
					lMdcpId = 0;
				}

				// A repeat of the previous MDCP id overwrites the last kept record.
				if (arrDcToaMdcpDetailsCargo[i].getMdcpId() == lMdcpId) {
					alTemp.set(alTemp.size() - 1, arrDcToaMdcpDetailsCargo[i]);
					lMdcpId = arrDcToaMdcpDetailsCargo[i].getMdcpId();
				} else {
					alTemp.add(arrDcToaMdcpDetailsCargo[i]);
					lMdcpId = arrDcToaMdcpDetailsCargo[i].getMdcpId();
				}
			}

		}

		arrFromCargo =
			(DcToaMdcpDetailsCargo[]) alTemp.toArray(
				new DcToaMdcpDetailsCargo[alTemp.size()]);

		// To Seperate individual records using indvId
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(
				new Long(((DcToaMdcpDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaMdcpDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			} else {
				arrayList = null;
				arrayList =
					(ArrayList) hmResult.get(
						new Long(
							((DcToaMdcpDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
					new Long(((DcToaMdcpDetailsCargo) arrFromCargo[i]).getIndvId()),
					arrayList);
			}

		}

		// Iterate through HashMap and replace each ArrayList value
		// with an array of the same records
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();

		Long lTempIndvId = null;

		// Values become DcToaMdcpDetailsCargo arrays.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(
				lTempIndvId,
				(DcToaMdcpDetailsCargo[]) arrayList.toArray(
					new DcToaMdcpDetailsCargo[arrayList.size()]));
		}

		return hmResult;

	}

}
