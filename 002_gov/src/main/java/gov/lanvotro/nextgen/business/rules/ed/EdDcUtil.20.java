package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Utilities to collect resource cargo records per individual.
 *
 */
public class EdDcUtil {

	/**
	 * This function will filter out appropriate DcMineralRightsCargo
	 * objects from the ResourceDataHandler based on the date from the
	 * egdatahandler and returns the appropriate objects
	 * in the HashMap which is indexed by individual id.
	 * Each hashmap value holds a corresponding array of cargo records.
	 * It is assumed that these records are in increasing order
	 * - first by individual id and then by sequence number.
	 * @param EgDataHandler edh
	 * @param ResourceDataHandler rdh
	 * @return Map
	 * @throws EDBCException
	 */
	public Map detDcMineralRightsInfoMonthlyHMRES(
			EgDataHandler edh,
			ResourceDataHandler rdh)
			throws EDBCException {

		// All five methods in this class run the same three passes and differ only in the cargo
		// type, so a change to one pass belongs in all five.
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		// This lookup and the length read below sit outside the try, so a null here surfaces as a
		// plain runtime exception and not as an EDBCException.
		DcMineralRightsCargo[] arrMineralRights =
			(DcMineralRightsCargo[]) rdh
			.getIndivResInfo()
			.getDcMineralRights();
		long lSeqNum = 0;
		long lIndvId = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();

		int iLength = arrMineralRights.length;
		int i = 0;

		// Any exception inside the try, including a failed cast or a null date, is rethrown as
		// EDBCException with code 2.
		try {
			for (i = 0; i < iLength; i++) {

				tsEffBegDt = arrMineralRights[i].getEffBeginDt();
				tsEffEndDt = arrMineralRights[i].getEffEndDt();

				// Records rejected here are dropped before de-duplication and never update lIndvId
				// or lSeqNum.
				if (this.isValidRecordSpraPreStrikeDtBased(
						tsEffBegDt,
						tsEffEndDt,
						edh,
						rdh)) {

					// A new individual restarts the sequence tracking, so equal sequence numbers
					// only collapse within one individual.
					if (arrMineralRights[i].getIndvId() != lIndvId) {
						lIndvId = arrMineralRights[i].getIndvId();
						lSeqNum = 0;
					}


					// Consecutive accepted records with the same individual and sequence number
					// collapse into the last one seen. Accepted records (5,1), (5,1), (5,2) leave
					// alTemp holding the second (5,1) and then (5,2). This relies on the input
					// being ordered by individual id and then sequence number; duplicates that are
					// not adjacent are all kept.
					if (arrMineralRights[i].getSequenceNum() == lSeqNum) {
						alTemp.set(
								alTemp.size() - 1,
								arrMineralRights[i]);
						lSeqNum = arrMineralRights[i].getSequenceNum();
					} else {
						alTemp.add(arrMineralRights[i]);
						lSeqNum = arrMineralRights[i].getSequenceNum();
					}
				}
			}

			/* if triggered from VCL remove those records
			 which are reported before the authdt */
			Iterator itAlTemp = alTemp.iterator();

			// The flag is read for every element; when it is false every record is kept and the
			// iterator only advances. Removal goes through the iterator so the list can shrink
			// during the walk.
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					// Only report dates strictly before the auth date are removed; a report date
					// equal to it is kept. A null report date throws and ends up as EDBCException.
					if (((DcMineralRightsCargo) itAlTemp.next())
							.getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo =
				(DcMineralRightsCargo[]) alTemp.toArray(
						(new DcMineralRightsCargo[alTemp.size()]));
			Long intIndId = null;
			int j = 0;
			int iTempLength = 0;
			ArrayList arrayList = null;
			DcMineralRightsCargo[] arrTemp = null;
			int iArrFromCargoLen = arrFromCargo.length;

			// Groups the survivors by individual id into arrays that keep alTemp order. Records
			// for ids 5, 5, 7 give {5: [first, second], 7: [third]}. Empty input gives an empty
			// map, never null.
			for (i = 0; i < iArrFromCargoLen; i++) {
				intIndId =
					new Long(
							((DcMineralRightsCargo) arrFromCargo[i])
							.getIndvId());
				if (!hmResult.containsKey(intIndId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					arrTemp =
						(DcMineralRightsCargo[]) arrayList.toArray(
								(new DcMineralRightsCargo[arrayList
								                          .size()]));

					hmResult.put(intIndId, arrTemp);
				} else {
					// Each repeat of an id copies the stored array plus the new record into a
					// fresh array, so an individual with n records causes n array builds.
					arrayList = new ArrayList();
					arrTemp = (DcMineralRightsCargo[]) hmResult.get(intIndId);
					iTempLength = arrTemp.length;
					for (j = 0; j < iTempLength; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(intIndId);
					hmResult.put(
							intIndId,
							(DcMineralRightsCargo[]) arrayList.toArray(
									(new DcMineralRightsCargo[arrayList
									                          .size()])));
				}

			}
		} catch (Exception e) {

			// The method name written into the exception is this string, not the Java method name.
			throw new EDBCException(
					2,
					"EdDcUtil",
					"getMineralRightsCargoForAPeriod",
					e);
		}

		return hmResult;
	}


	/**
	 * This function will filter out appropriate DcMiscPaymentsCargo
	 * objects from the ResourceDataHandler based on the date from the
	 * egdatahandler and returns the appropriate objects
	 * in the HashMap which is indexed by individual id.
	 * Each hashmap value holds a corresponding array of cargo records.
	 * It is assumed that these records are in increasing order
	 * - first by individual id and then by sequence number.
	 * @param EgDataHandler edh
	 * @param ResourceDataHandler rdh
	 * @return Map
	 * @throws EDBCException
	 */
	public Map detDcMiscPaymentsInfoMonthlyHMRES(
			EgDataHandler edh,
			ResourceDataHandler rdh)
			throws EDBCException {

		// Same filter, de-duplication, VCL removal and grouping passes as
		// detDcMineralRightsInfoMonthlyHMRES, for misc payments.
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcMiscPaymentsCargo[] arrMiscPayments =
			(DcMiscPaymentsCargo[]) rdh
			.getIndivResInfo()
			.getDcMiscPayments();
		long lSeqNum = 0;
		long lIndvId = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();

		int iLength = arrMiscPayments.length;
		int i = 0;

		try {
			for (i = 0; i < iLength; i++) {

				tsEffBegDt = arrMiscPayments[i].getEffBeginDt();
				tsEffEndDt = arrMiscPayments[i].getEffEndDt();

				if (this.isValidRecordSpraPreStrikeDtBased(
						tsEffBegDt,
						tsEffEndDt,
						edh,
						rdh)) {

					if (arrMiscPayments[i].getIndvId() != lIndvId) {
						lIndvId = arrMiscPayments[i].getIndvId();
						lSeqNum = 0;
					}


					// Collapses adjacent records with equal individual and sequence number into
					// the last one; relies on sorted input.
					if (arrMiscPayments[i].getSequenceNum() == lSeqNum) {
						alTemp.set(
								alTemp.size() - 1,
								arrMiscPayments[i]);
						lSeqNum = arrMiscPayments[i].getSequenceNum();
					} else {
						alTemp.add(arrMiscPayments[i]);
						lSeqNum = arrMiscPayments[i].getSequenceNum();
					}
				}
			}

			/* if triggered from VCL remove those records
			 which are reported before the authdt */
			Iterator itAlTemp = alTemp.iterator();

			while (itAlTemp.hasNext()) {
				// Under a VCL change record, drops records reported strictly before the auth date.
				if (edh.getVCLChangeRecord()) {
					if (((DcMiscPaymentsCargo) itAlTemp.next())
							.getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo =
				(DcMiscPaymentsCargo[]) alTemp.toArray(
						(new DcMiscPaymentsCargo[alTemp.size()]));

			Long intIndId = null;
			int j = 0;
			int iTempLength = 0;
			ArrayList arrayList = null;
			DcMiscPaymentsCargo[] arrTemp = null;
			int iArrFromCargoLen = arrFromCargo.length;

			// Groups by individual id, keeping the order of the filtered list.
			for (i = 0; i < iArrFromCargoLen; i++) {
				intIndId =
					new Long(
							((DcMiscPaymentsCargo) arrFromCargo[i])
							.getIndvId());
				if (!hmResult.containsKey(intIndId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					arrTemp =
						(DcMiscPaymentsCargo[]) arrayList.toArray(
								(new DcMiscPaymentsCargo[arrayList
								                         .size()]));

					hmResult.put(intIndId, arrTemp);
				} else {
					arrayList = new ArrayList();
					arrTemp = (DcMiscPaymentsCargo[]) hmResult.get(intIndId);
					iTempLength = arrTemp.length;
					for (j = 0; j < iTempLength; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(intIndId);
					hmResult.put(
							intIndId,
							(DcMiscPaymentsCargo[]) arrayList.toArray(
									(new DcMiscPaymentsCargo[arrayList
									                         .size()])));
				}

			}
		} catch (Exception e) {

			// The logged method name is this string, not the Java method name.
			throw new EDBCException(
					2,
					"EdDcUtil",
					"getMiscPaymentsCargoForAPeriod",
					e);
		}

		return hmResult;
	}


	/**
	 * This function will filter out appropriate DcRealPropertyCargo
	 * objects from the ResourceDataHandler based on the date from the
	 * egdatahandler and returns the appropriate objects
	 * in the HashMap which is indexed by individual id.
	 * Each hashmap value holds a corresponding array of cargo records.
	 * It is assumed that these records are in increasing order
	 * - first by individual id and then by sequence number.
	 * @param EgDataHandler edh
	 * @param ResourceDataHandler rdh
	 * @return Map
	 * @throws EDBCException
	 */
	public Map detDcRealPropertyInfoMonthlyHMRES(
			EgDataHandler edh,
			ResourceDataHandler rdh)
			throws EDBCException {

		// Same filter, de-duplication, VCL removal and grouping passes as
		// detDcMineralRightsInfoMonthlyHMRES, for real property.
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcRealPropertyCargo[] arrRealProperty =
			(DcRealPropertyCargo[]) rdh
			.getIndivResInfo()
			.getDcRealProperty();
		long lSeqNum = 0;
		long lIndvId = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();

		int iLength = arrRealProperty.length;
		int i = 0;

		try {
			for (i = 0; i < iLength; i++) {

				tsEffBegDt = arrRealProperty[i].getEffBeginDt();
				tsEffEndDt = arrRealProperty[i].getEffEndDt();

				if (this.isValidRecordSpraPreStrikeDtBased(
						tsEffBegDt,
						tsEffEndDt,
						edh,
						rdh)) {

					if (arrRealProperty[i].getIndvId() != lIndvId) {
						lIndvId = arrRealProperty[i].getIndvId();
						lSeqNum = 0;
					}


					// Collapses adjacent records with equal individual and sequence number into
					// the last one; relies on sorted input.
					if (arrRealProperty[i].getSequenceNum() == lSeqNum) {
						alTemp.set(
								alTemp.size() - 1,
								arrRealProperty[i]);
						lSeqNum = arrRealProperty[i].getSequenceNum();
					} else {
						alTemp.add(arrRealProperty[i]);
						lSeqNum = arrRealProperty[i].getSequenceNum();
					}
				}
			}

			/* if triggered from VCL remove those records
			 which are reported before the authdt */
			Iterator itAlTemp = alTemp.iterator();

			while (itAlTemp.hasNext()) {
				// Under a VCL change record, drops records reported strictly before the auth date.
				if (edh.getVCLChangeRecord()) {
					if (((DcRealPropertyCargo) itAlTemp.next())
							.getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo =
				(DcRealPropertyCargo[]) alTemp.toArray(
						(new DcRealPropertyCargo[alTemp.size()]));

			Long intIndId = null;
			int j = 0;
			int iTempLength = 0;
			ArrayList arrayList = null;
			DcRealPropertyCargo[] arrTemp = null;
			int iArrFromCargoLen = arrFromCargo.length;

			// Groups by individual id, keeping the order of the filtered list.
			for (i = 0; i < iArrFromCargoLen; i++) {
				intIndId =
					new Long(
							((DcRealPropertyCargo) arrFromCargo[i])
							.getIndvId());
				if (!hmResult.containsKey(intIndId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					arrTemp =
						(DcRealPropertyCargo[]) arrayList.toArray(
								(new DcRealPropertyCargo[arrayList
								                         .size()]));

					hmResult.put(intIndId, arrTemp);
				} else {
					arrayList = new ArrayList();
					arrTemp = (DcRealPropertyCargo[]) hmResult.get(intIndId);
					iTempLength = arrTemp.length;
					for (j = 0; j < iTempLength; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(intIndId);
					hmResult.put(
							intIndId,
							(DcRealPropertyCargo[]) arrayList.toArray(
									(new DcRealPropertyCargo[arrayList
									                         .size()])));
				}

			}
		} catch (Exception e) {

			// The logged method name is this string, not the Java method name.
			throw new EDBCException(
					2,
					"EdDcUtil",
					"getRealPropertyCargoForAPeriod",
					e);
		}

		return hmResult;
	}

	/**
	 * This function will filter out appropriate DcTransferedResourcesCargo
	 * objects from the ResourceDataHandler based on the date from the
	 * egdatahandler and returns the appropriate objects
	 * in the HashMap which is indexed by individual id.
	 * Each hashmap value holds a corresponding array of cargo records.
	 * It is assumed that these records are in increasing order
	 * - first by individual id and then by sequence number.
	 * @param EgDataHandler edh
	 * @param ResourceDataHandler rdh
	 * @return Map
	 * @throws EDBCException
	 */
	public Map detDcTransferedResourcesInfoMonthlyHMRES(
			EgDataHandler edh,
			ResourceDataHandler rdh)
			throws EDBCException {

		// Same filter, de-duplication, VCL removal and grouping passes as
		// detDcMineralRightsInfoMonthlyHMRES, for transferred resources.
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcTransferedResourcesCargo[] arrTransfered =
			(DcTransferedResourcesCargo[]) rdh
			.getIndivResInfo()
			.getDcTransferedResources();
		long lSeqNum = 0;
		long lIndvId = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();

		int iLength = arrTransfered.length;
		int i = 0;

		try {
			for (i = 0; i < iLength; i++) {

				tsEffBegDt = arrTransfered[i].getEffBeginDt();
				tsEffEndDt = arrTransfered[i].getEffEndDt();

				if (this.isValidRecordSpraPreStrikeDtBased(
						tsEffBegDt,
						tsEffEndDt,
						edh,
						rdh)) {

					if (arrTransfered[i].getIndvId() != lIndvId) {
						lIndvId = arrTransfered[i].getIndvId();
						lSeqNum = 0;
					}


					// Collapses adjacent records with equal individual and sequence number into
					// the last one; relies on sorted input.
					if (arrTransfered[i].getSequenceNum() == lSeqNum) {
						alTemp.set(
								alTemp.size() - 1,
								arrTransfered[i]);
						lSeqNum = arrTransfered[i].getSequenceNum();
					} else {
						alTemp.add(arrTransfered[i]);
						lSeqNum = arrTransfered[i].getSequenceNum();
					}
				}
			}

			/* if triggered from VCL remove those records
			 which are reported before the authdt */
			Iterator itAlTemp = alTemp.iterator();

			while (itAlTemp.hasNext()) {
				// Under a VCL change record, drops records reported strictly before the auth date.
				if (edh.getVCLChangeRecord()) {
					if (((DcTransferedResourcesCargo) itAlTemp.next())
							.getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo =
				(DcTransferedResourcesCargo[]) alTemp.toArray(
						(new DcTransferedResourcesCargo[alTemp.size()]));
			Long intIndId = null;
			int j = 0;
			int iTempLength = 0;
			ArrayList arrayList = null;
			DcTransferedResourcesCargo[] arrTemp = null;
			int iArrFromCargoLen = arrFromCargo.length;

			// Groups by individual id, keeping the order of the filtered list.
			for (i = 0; i < iArrFromCargoLen; i++) {
				intIndId =
					new Long(
							((DcTransferedResourcesCargo) arrFromCargo[i])
							.getIndvId());
				if (!hmResult.containsKey(intIndId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					arrTemp =
						(DcTransferedResourcesCargo[]) arrayList.toArray(
								(new DcTransferedResourcesCargo[arrayList
								                                .size()]));

					hmResult.put(intIndId, arrTemp);
				} else {
					arrayList = new ArrayList();
					arrTemp = (DcTransferedResourcesCargo[]) hmResult
					.get(intIndId);
					iTempLength = arrTemp.length;
					for (j = 0; j < iTempLength; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(intIndId);
					hmResult.put(
							intIndId,
							(DcTransferedResourcesCargo[]) arrayList
							.toArray(
									(new DcTransferedResourcesCargo[arrayList
									                                .size()])));
				}

			}
		} catch (Exception e) {

			// The logged method name is this string, not the Java method name.
			throw new EDBCException(
					2,
					"EdDcUtil",
					"getTransferedCargoForAPeriod",
					e);
		}

		return hmResult;
	}

	/**
	 * This function will filter out appropriate DcTrustCargo
	 * objects from the ResourceDataHandler based on the date from the
	 * egdatahandler and returns the appropriate objects
	 * in the HashMap which is indexed by individual id.
	 * Each hashmap value holds a corresponding array of cargo records.
	 * It is assumed that these records are in increasing order
	 * - first by individual id and then by sequence number.
	 * @param EgDataHandler edh
	 * @param ResourceDataHandler rdh
	 * @return Map
	 * @throws EDBCException
	 */
	public Map detDcTrustInfoMonthlyHMRES(
			EgDataHandler edh,
			ResourceDataHandler rdh)
			throws EDBCException {

		// Same filter, de-duplication, VCL removal and grouping passes as
		// detDcMineralRightsInfoMonthlyHMRES, for trusts.
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcTrustCargo[] arrTrust =
			(DcTrustCargo[]) rdh.getIndivResInfo().getDcTrust();
		long lSeqNum = 0;
		long lIndvId = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();

		int iLength = arrTrust.length;
		int i = 0;

		try {
			for (i = 0; i < iLength; i++) {

				tsEffBegDt = arrTrust[i].getEffBeginDt();
				tsEffEndDt = arrTrust[i].getEffEndDt();

				if (this.isValidRecordSpraPreStrikeDtBased(
						tsEffBegDt,
						tsEffEndDt,
						edh,
						rdh)) {

					if (arrTrust[i].getIndvId() != lIndvId) {
						lIndvId = arrTrust[i].getIndvId();
						lSeqNum = 0;
					}


					// Collapses adjacent records with equal individual and sequence number into
					// the last one; relies on sorted input.
					if (arrTrust[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					} else {
						alTemp.add(arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					}
				}
			}

			/* if triggered from VCL remove those records
			 which are reported before the authdt */
			Iterator itAlTemp = alTemp.iterator();

			while (itAlTemp.hasNext()) {
				// Under a VCL change record, drops records reported strictly before the auth date.
				if (edh.getVCLChangeRecord()) {
					if (((DcTrustCargo) itAlTemp.next())
							.getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo =
				(DcTrustCargo[]) alTemp.toArray(
						(new DcTrustCargo[alTemp.size()]));

			DcTrustCargo[] arrTemp = null;
			int j = 0;
			ArrayList arrayList = null;
			int iArrTempLen = 0;
			int iArrFromCargoLen = arrFromCargo.length;
			Long intIndId;
			// Groups by individual id, keeping the order of the filtered list.
			for (i = 0; i < iArrFromCargoLen; i++) {
				intIndId =
					new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId());
				if (!hmResult.containsKey(intIndId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					arrTemp =
						(DcTrustCargo[]) arrayList.toArray(
								(new DcTrustCargo[arrayList.size()]));

					hmResult.put(intIndId, arrTemp);
				} else {
					arrayList = new ArrayList();
					arrTemp = (DcTrustCargo[]) hmResult.get(intIndId);
					iArrTempLen = arrTemp.length;
					for (j = 0; j < iArrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(intIndId);
					hmResult.put(
							intIndId,
							(DcTrustCargo[]) arrayList.toArray(
									(new DcTrustCargo[arrayList.size()])));
				}

			}
		} catch (Exception e) {

			// The logged method name is this string, not the Java method name.
			throw new EDBCException(
					2,
					"EdDcUtil",
					"getTrustCargoForAPeriod",
					e);
		}

		return hmResult;
	}
}
