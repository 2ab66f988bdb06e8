/*
 * Marks service records as failed with reason EL1211 when services of two EDG groups overlap in
 * time, and when respite services overlap certain other service groups. overlapCheck copies its
 * inputs into fields and groups records of data type SC by EDG number into edIndvServiceHm. It
 * then compares the merged date span of each ME group with each CC group of the same individual
 * and marks both groups on overlap. A separate respite pass then runs over all SC records. Results
 * are written only by changing the cargo records through updateService.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.IEdEligCodes;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServiceOverlapEntity implements IServiceOverlapEntity {

	/**
	 * Keyed by Long EDG number; each value holds that group's SC records, built by
	 * createServiceHashMap and read by detOverlapEdgs.
	 */
	private Map edIndvServiceHm = null;
	/**
	 * The low and high dates act as sentinels: detMinMaxDts starts from the inverted pair, and
	 * detOverlapPeriod treats an unchanged pair as a span with no usable dates.
	 */
	private String tsLowDt = "01/01/1900";
	private String tsHighDt = "12/31/9999";
	private EdIndvServiceDtlsCargo[] arrEdIndvServiceDtls = null;
	private Long[] arrMeEdgs = null;
	private Long[] arrCcEdgs = null;
	/**
	 * Only records whose data type code matches this value, ignoring case, take part in grouping,
	 * the respite pass or updateService.
	 */
	private String sDataType = "SC";
	
	//Hospice service group code
	String sHospice = "8";

	private ServiceOverlapEntity() {
	}

	/**
	 * Each call returns a fresh instance, so the fields set by overlapCheck belong to that
	 * instance alone.
	 */
	public static IServiceOverlapEntity getInstance() {
		return new ServiceOverlapEntity();
	}

	@Override
	public void overlapCheck(EdIndvServiceDtlsCargo[] arrEdIndvServiceDtls,
			Long[] arrMeEdgs, Long[] arrCcEdgs)
			throws EDBCException {
		
		this.arrEdIndvServiceDtls = FWUtils.arrayCopy(arrEdIndvServiceDtls);
		this.arrMeEdgs = FWUtils.arrayCopy(arrMeEdgs);
		this.arrCcEdgs = FWUtils.arrayCopy(arrCcEdgs);

		// The null test uses the parameter, not the copy; when service details are present, both
		// EDG arrays must be non-null because detOverlapEdgs reads their lengths directly.
		if (arrEdIndvServiceDtls == null)
			return;

		// Order matters: detOverlapEdgs looks groups up in the map built here, while
		// chckRespiteOverlap works on the full copied array instead.
		createServiceHashMap();

		detOverlapEdgs();

		chckRespiteOverlap();
	}

	private void createServiceHashMap() {
		edIndvServiceHm = new HashMap();

		EdIndvServiceDtlsCargo cargo = null;
		int iLength = 0;
		long keyEdgNum = 0;
		ArrayList alTemp = null;

		if (arrEdIndvServiceDtls != null)
			iLength = arrEdIndvServiceDtls.length;

		for (int i = 0; i < iLength; i++) {
			cargo = arrEdIndvServiceDtls[i];
			keyEdgNum = cargo.getEdgNum();

			alTemp = new ArrayList();

			// Only the first record of each EDG number builds its group; later records with the
			// same number are skipped, so each key is filled once.
			if (edIndvServiceHm.containsKey(new Long(keyEdgNum)))
				continue;

			for (int j = 0; j < iLength; j++) {
				boolean bFoundP = false;

				if (keyEdgNum == arrEdIndvServiceDtls[j].getEdgNum()) {
					if (arrEdIndvServiceDtls[j].getDataTypeCd().equalsIgnoreCase(
							sDataType)) {
						// Prefer the matching pending ('P') record over the active one
						if (arrEdIndvServiceDtls[j].getCurrentEligInd() == 'A') {
							// For an active record, scan the whole array for a pending SC record
							// with the same individual, EDG, service code and sequence number; the
							// first match takes the active record's place. A pending record is
							// also added on its own when the j loop reaches it.
							for (int k = 0; k < iLength; k++) {
								if (arrEdIndvServiceDtls[j].getIndvId() == arrEdIndvServiceDtls[k]
										.getIndvId()
										&& arrEdIndvServiceDtls[j].getEdgNum() == arrEdIndvServiceDtls[k]
												.getEdgNum()
										&& arrEdIndvServiceDtls[j]
												.getServiceCd().equals(
														arrEdIndvServiceDtls[k]
																.getServiceCd())
										&& arrEdIndvServiceDtls[j]
												.getSrvSequenceNum() == arrEdIndvServiceDtls[k]
												.getSrvSequenceNum()
										&& arrEdIndvServiceDtls[k]
												.getCurrentEligInd() == 'P'
										&& arrEdIndvServiceDtls[k]
												.getDataTypeCd()
												.equalsIgnoreCase(sDataType)) {
									alTemp.add(arrEdIndvServiceDtls[k]);
									bFoundP = true;
									break;
								}
							}
						}
						if (!bFoundP)
							alTemp.add(arrEdIndvServiceDtls[j]);
					}
				}
			}
			// A group is empty when no record of that EDG has the SC data type; detOverlapEdgs
			// skips empty groups.
			edIndvServiceHm.put(new Long(keyEdgNum), (EdIndvServiceDtlsCargo[])alTemp
					.toArray(new EdIndvServiceDtlsCargo[alTemp.size()]));
		}
	}

	private void detOverlapEdgs() throws EDBCException {
		Timestamp tsEffBegDt1 = null;
		Timestamp tsEffEndDt1 = null;
		Timestamp tsEffBegDt2 = null;
		Timestamp tsEffEndDt2 = null;
		Timestamp[] arrMeDates = null;
		Timestamp[] arrCcDates = null;
		Long meEdg = new Long(0);
		Long ccEdg = new Long(0);
		EdIndvServiceDtlsCargo[] arrMeServiceCargo = null;
		EdIndvServiceDtlsCargo[] arrCcServiceCargo = null;
		boolean bCcOverlap = false;

		for (int i = 0; i < arrMeEdgs.length; i++) {
			boolean bMeOverlap = false;
			meEdg = arrMeEdgs[i];
			arrMeServiceCargo = (EdIndvServiceDtlsCargo[]) edIndvServiceHm
					.get(meEdg);

			if (arrMeServiceCargo == null || arrMeServiceCargo.length == 0)
				continue;

			// A null result means the group carries one of the excluded assistance codes and is
			// left out of the check.
			arrMeDates = detMinMaxDts(arrMeServiceCargo);

			if (arrMeDates == null)
				continue;

			tsEffBegDt1 = arrMeDates[0];
			tsEffEndDt1 = arrMeDates[1];

			for (int j = 0; j < arrCcEdgs.length; j++) {
				ccEdg = arrCcEdgs[j];
				arrCcServiceCargo = (EdIndvServiceDtlsCargo[]) edIndvServiceHm
						.get(ccEdg);

				if (arrCcServiceCargo == null || arrCcServiceCargo.length == 0)
					continue;

				// Groups are compared only when their first records belong to the same individual.
				if (arrMeServiceCargo[0].getIndvId() != arrCcServiceCargo[0]
						.getIndvId())
					continue;

				arrCcDates = detMinMaxDts(arrCcServiceCargo);

				if (arrCcDates == null)
					continue;

				tsEffBegDt2 = arrCcDates[0];
				tsEffEndDt2 = arrCcDates[1];

				bCcOverlap = detOverlapPeriod(tsEffBegDt1, tsEffEndDt1,
						tsEffBegDt2, tsEffEndDt2);

				// Each overlapping CC group is failed at once; the ME group is failed a single
				// time after all CC groups are checked, however many overlapped.
				if (bCcOverlap) {
					bMeOverlap = true;
					updateService(arrCcServiceCargo);
					bCcOverlap = false;
				}
			}

			if (bMeOverlap)
				updateService(arrMeServiceCargo);
		}
	}

	private Timestamp[] detMinMaxDts(
			EdIndvServiceDtlsCargo[] arrServiceCargo) throws EDBCException {
		// Begin starts at the high date and end at the low date, so the first counted record
		// replaces both; if every record is skipped, the inverted pair comes back unchanged.
		Timestamp tmpBegDt = DateComparisons.getTimestamp(tsHighDt);
		Timestamp tmpEndDt = DateComparisons.getTimestamp(tsLowDt);
		Timestamp[] arrDates = null;

		for (int i = 0; i < arrServiceCargo.length; i++) {
			// This test comes before the skip test, so any record with one of these assistance
			// codes, even a 40A or hospice record, makes the whole group return null.
			if (arrServiceCargo[i].getTypeOfAssistanceCd().equals("TP49") || 
				arrServiceCargo[i].getTypeOfAssistanceCd().equals("TP28") ||
				arrServiceCargo[i].getTypeOfAssistanceCd().equals("TA23"))
			{
				return null;
			}

			if (arrServiceCargo[i].getServiceCd().equalsIgnoreCase("40A") ||
			 	arrServiceCargo[i].getServiceGroupCd().equalsIgnoreCase(sHospice))
				continue;

			if (DateComparisons.dateLTDateInTimestamp(arrServiceCargo[i]
					.getBeginDt(), tmpBegDt))
				tmpBegDt = arrServiceCargo[i].getBeginDt();

			// A record without an end date makes the span open-ended; for example, ends of 03/31
			// and null give 12/31/9999, and no later dated end replaces it.
			if (arrServiceCargo[i].getEndDt() != null && tmpEndDt != null) {
				if (DateComparisons.dateGTEQDateInTimestamp(arrServiceCargo[i]
						.getEndDt(), tmpEndDt))
					tmpEndDt = arrServiceCargo[i].getEndDt();
			}
			else
				tmpEndDt = DateComparisons.getTimestamp(tsHighDt);
		}
		ArrayList alDates = new ArrayList();
		alDates.add(tmpBegDt);
		alDates.add(tmpEndDt);
		arrDates = (Timestamp[])alDates.toArray(new Timestamp[alDates.size()]);

		return arrDates;
	}

	private boolean detOverlapPeriod(Timestamp tsEffBegDt1, Timestamp tsEffEndDt1,
			Timestamp tsEffBegDt2, Timestamp tsEffEndDt2)
			throws EDBCException {
		int iType = 0;
		long lNoOfDays = 0;
		boolean bRetVal = false;

		// A period still at the inverted sentinel pair had no counted records and never overlaps.
		if (DateComparisons.dateEqualsDateInTimestamp(DateComparisons
				.getTimestamp(tsHighDt), tsEffBegDt1)
				&& DateComparisons.dateEqualsDateInTimestamp(DateComparisons
						.getTimestamp(tsLowDt), tsEffEndDt1))
			return false;
		if (DateComparisons.dateEqualsDateInTimestamp(DateComparisons
				.getTimestamp(tsHighDt), tsEffBegDt2)
				&& DateComparisons.dateEqualsDateInTimestamp(DateComparisons
						.getTimestamp(tsLowDt), tsEffEndDt2))
			return false;

		if (tsEffEndDt1 == null)
			tsEffEndDt1 = DateComparisons.getTimestamp(tsHighDt);
		if (tsEffEndDt2 == null)
			tsEffEndDt2 = DateComparisons.getTimestamp(tsHighDt);

		// Order the two periods so that period 1 begins first
		if (DateComparisons.dateGTDateInTimestamp(tsEffBegDt1, tsEffBegDt2)) {
			Timestamp tsTmpBegDt = tsEffBegDt1;
			tsEffBegDt1 = tsEffBegDt2;
			tsEffBegDt2 = tsTmpBegDt;

			Timestamp tsTmpEndDt = tsEffEndDt1;
			tsEffEndDt1 = tsEffEndDt2;
			tsEffEndDt2 = tsTmpEndDt;
		}

		// iType 1 means period 1 ends before period 2 begins; iType 2 means period 2 lies inside
		// period 1; otherwise they share the days from the start of period 2 to the end of period
		// 1.
		if (DateComparisons.dateLTDateInTimestamp(tsEffEndDt1, tsEffBegDt2))
			iType = 1;
		if (DateComparisons.dateGTDateInTimestamp(tsEffEndDt1, tsEffEndDt2))
			iType = 2;

		switch (iType) {
		case 1:
			lNoOfDays = 0;
			break;
		case 2:
			lNoOfDays = DateComparisons.getDaysBetween(tsEffEndDt2,
					tsEffBegDt2) + 1;
			break;
		default:
			lNoOfDays = DateComparisons.getDaysBetween(tsEffEndDt1,
					tsEffBegDt2) + 1;
			break;
		}

		// Overlap needs lNoOfDays above one, so a single shared day is not flagged: with
		// 01/01–01/10 and 01/10–01/20 the default case counts from 01/10 to 01/10 plus one, which
		// is 1 when getDaysBetween gives zero for equal dates.
		if (lNoOfDays > 1) {
			bRetVal = true;
		}

		return bRetVal;
	}

	private void updateService(EdIndvServiceDtlsCargo[] arrEdIndvServiceCargo)
			throws EDBCException {
		// Failed records get result FL and reason EL1211, appended to any existing reason text
		// unless it already contains it; a reason of EL1000 becomes EL1000EL1211.
		String sOverlapFailRsn = "EL1211";
		String sPrevFailRsn = null;
		int iChckIndex = 0;

		for (int i = 0; i < arrEdIndvServiceCargo.length; i++) {
			if (arrEdIndvServiceCargo[i].getDataTypeCd().equalsIgnoreCase(
					sDataType)) {
				// Hospice records and service codes 53 and 53A are never failed by this method,
				// even when their group overlaps.
				if (arrEdIndvServiceCargo[i].getServiceGroupCd().equalsIgnoreCase(sHospice) ||
					arrEdIndvServiceCargo[i].getServiceCd().equalsIgnoreCase("53") ||
					arrEdIndvServiceCargo[i].getServiceCd().equalsIgnoreCase("53A"))
					continue;
				
				arrEdIndvServiceCargo[i]
						.setEligRsltCd("FL");
				sPrevFailRsn = arrEdIndvServiceCargo[i]
						.getFailureReasonCd();
				if (sPrevFailRsn != null && sPrevFailRsn.length() != 0) {
					iChckIndex = sPrevFailRsn
							.indexOf(sOverlapFailRsn);
					if (iChckIndex == -1)
						arrEdIndvServiceCargo[i]
								.setFailureReasonCd(sPrevFailRsn
										.concat(sOverlapFailRsn
												.toUpperCase()));
				} 
				else
					arrEdIndvServiceCargo[i]
							.setFailureReasonCd(sOverlapFailRsn
									.toUpperCase());
			}
		}
	}

	/**
	 * Splits the SC records of the whole copied array into respite records of group 7L and records
	 * whose group is in NON_OVRLP_CC_SRV_GRPS; unlike the EDG check, no individual match is
	 * required and active records replaced in the map are included.
	 */
	private void chckRespiteOverlap() throws EDBCException {
		ArrayList alRespite = new ArrayList();
		ArrayList alNonRespite = new ArrayList();
		EdIndvServiceDtlsCargo cargo = null;
		int iLength = 0;

		if (arrEdIndvServiceDtls != null)
			iLength = arrEdIndvServiceDtls.length;

		for (int i = 0; i < iLength; i++) {
			cargo = arrEdIndvServiceDtls[i];

			if (cargo.getDataTypeCd().equalsIgnoreCase(sDataType)) {
				if (cargo.getServiceGroupCd().equalsIgnoreCase("7L"))
					alRespite.add(cargo);

				if (isValidCd(cargo.getServiceGroupCd(),
						IEdEligCodes.NON_OVRLP_CC_SRV_GRPS))
					alNonRespite.add(cargo);
			}
		}
		EdIndvServiceDtlsCargo[] arrRespite = (EdIndvServiceDtlsCargo[]) alRespite
				.toArray(new EdIndvServiceDtlsCargo[alRespite.size()]);

		EdIndvServiceDtlsCargo[] arrNonRespite = (EdIndvServiceDtlsCargo[]) alNonRespite
				.toArray(new EdIndvServiceDtlsCargo[alNonRespite.size()]);

		if ((arrRespite == null) || (arrNonRespite == null))
			return;

		detRespiteOverlap(arrRespite, arrNonRespite);
	}

	private void detRespiteOverlap(EdIndvServiceDtlsCargo[] arrRespite,
			EdIndvServiceDtlsCargo[] arrNonRespite) throws EDBCException {
		Timestamp tsEffBegDt1 = null;
		Timestamp tsEffEndDt1 = null;
		Timestamp tsEffBegDt2 = null;
		Timestamp tsEffEndDt2 = null;
		EdIndvServiceDtlsCargo[] arrOverlapSrvs = null;
		// The list is created once, outside the loop, so each pass hands updateService everything
		// gathered so far; the indexOf check there keeps EL1211 from being appended twice to one
		// record.
		ArrayList alOverlapEdgs = new ArrayList();
		boolean bRespiteOverlap = false;
		boolean bNonRespiteOverlap = false;

		for (int i = 0; i < arrRespite.length; i++) {
			bRespiteOverlap = false;

			tsEffBegDt1 = arrRespite[i].getBeginDt();
			tsEffEndDt1 = arrRespite[i].getEndDt();

			for (int j = 0; j < arrNonRespite.length; j++) {
				tsEffBegDt2 = arrNonRespite[j].getBeginDt();
				tsEffEndDt2 = arrNonRespite[j].getEndDt();

				// Raw record dates are passed, so a null end date is taken as open-ended inside
				// detOverlapPeriod.
				bNonRespiteOverlap = detOverlapPeriod(tsEffBegDt1,
						tsEffEndDt1, tsEffBegDt2, tsEffEndDt2);

				if (bNonRespiteOverlap) {
					bRespiteOverlap = true;
					alOverlapEdgs.add(arrNonRespite[j]);
					bNonRespiteOverlap = false;
				}
			}

			if (bRespiteOverlap) {
				alOverlapEdgs.add(arrRespite[i]);
			}

			arrOverlapSrvs = (EdIndvServiceDtlsCargo[]) alOverlapEdgs
					.toArray(new EdIndvServiceDtlsCargo[alOverlapEdgs.size()]);

			updateService(arrOverlapSrvs);
		}
	}

	/**
	 * Case-insensitive linear search that stops at the first match; an empty code list gives
	 * false.
	 */
	public static boolean isValidCd(String sCode, String[] sValidCodes) {
		boolean bValid = false;
		int iCodeslength = sValidCodes.length;

		for (int j = 0; j < iCodeslength; j++) {
			if (sCode.equalsIgnoreCase(sValidCodes[j])) {
				bValid = true;
				break;
			}
		}
		return bValid;
	}
}
