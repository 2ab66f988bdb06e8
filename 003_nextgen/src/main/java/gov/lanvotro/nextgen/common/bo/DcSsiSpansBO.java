package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSsiSpansCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiSpansCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * The DcSsiSpansBO class provides functionality to perform DB operations on
 * DcSsiSpansEntity.
 * 
 * 
 */
public class DcSsiSpansBO extends AbstractBO implements Serializable {
	private static final long serialVersionUID = 1L;

	Map request = null;

	Map session = null;

	Map context = null;

	DcSsiSpansCargo dcSsiSpansCargo = null;

	DcSsiSpansCollection dcSsiSpansCollection = null;

	public DcSsiSpansBO() {
		super();
	}

	/**
	 * This Method used to get the record by using the Individual Id and MOC.
	 * 
	 * @param indvId -
	 *            indvId
	 * @param moc -
	 *            moc
	 * @return DcSsiSpansCargo[] -
	 */
	public DcSsiSpansCargo[] getRecordByIndvId(long indvId, Timestamp moc)
			throws FrameworkException, ApplicationException {
		// Each lookup replaces the shared dcSsiSpansCargo field, so the last lookup's key cargo is
		// what remains on this object.
		dcSsiSpansCargo = new DcSsiSpansCargo();
		DcSsiSpansCollection dcSsiSpansColl = new DcSsiSpansCollection();

		DcSsiSpansCargo dcSsiSpansCargoArr[] = null;
		try {
			dcSsiSpansCargo.setIndvId(indvId);
			Object[] param = { dcSsiSpansCargo, moc };
			dcSsiSpansCargoArr = (DcSsiSpansCargo[]) dcSsiSpansColl.select(
					"findByIndvIdMOC", param);

		} catch (Exception e) {
			// Failures are logged and swallowed, so callers get null instead of an exception.
			log(7,
					"***** Exception occurred in getRecordByIndvId() *****" + e);
		}

		return dcSsiSpansCargoArr;
	}

	/**
	 * This method will return a next record from DB, with the passed in Indvid.
	 * 
	 * @param indvId -
	 *            individ
	 * @param effBeginDt -
	 *            ssi effbegindate
	 * @param ssiSeqNum -
	 *            ssi seq number
	 * @return DcSsiSpansCargo[] -
	 */
	public DcSsiSpansCargo[] getNextRecord(long indvId, Timestamp effBeginDt,
			long ssiSeqNum) throws FrameworkException, ApplicationException {

		dcSsiSpansCargo = new DcSsiSpansCargo();
		DcSsiSpansCollection dcSsiSpansColl = new DcSsiSpansCollection();

		DcSsiSpansCargo dcSsiSpansCargoArr[] = null;
		try {
			dcSsiSpansCargo.setIndvId(indvId);
			dcSsiSpansCargo.setEffBeginDt(effBeginDt);
			dcSsiSpansCargo.setSsiSeqNum(ssiSeqNum);
			dcSsiSpansColl.setCargo(dcSsiSpansCargo);

			dcSsiSpansCargoArr = (DcSsiSpansCargo[]) dcSsiSpansColl
					.select("findByNextWaiverRecord");

		} catch (Exception e) {
			// A failure is logged and rethrown.
			log(7,
					"***** Exception occurred in getNextRecord() *****" + e);
			throw e;
		}

		return dcSsiSpansCargoArr;

	}

	/**
	 * This method will return a previous record from DB, with the passed in
	 * Indvid.
	 * 
	 * @param indvId -
	 *            individ
	 * @param effBeginDt -
	 *            ssi effbegindate
	 * @param ssiSeqNum -
	 *            ssi seq number
	 * @return DcSsiSpansCargo[] -
	 */
	public DcSsiSpansCargo[] getPreviousRecord(long indvId, Timestamp effBeginDt,long ssiSeqNum)
			throws FrameworkException, ApplicationException {
		dcSsiSpansCargo = new DcSsiSpansCargo();
		DcSsiSpansCollection dcSsiSpansColl = new DcSsiSpansCollection();

		DcSsiSpansCargo[] dcSsiSpansCargoArr = null;
		try {
			dcSsiSpansCargo.setIndvId(indvId);
			dcSsiSpansCargo.setEffBeginDt(effBeginDt);
			dcSsiSpansCargo.setSsiSeqNum(ssiSeqNum);
			dcSsiSpansColl.setCargo(dcSsiSpansCargo);

			dcSsiSpansCargoArr = (DcSsiSpansCargo[]) dcSsiSpansColl
					.select("findByPreviousWaiverRecord");

		} catch (Exception ex) {
			log(4, "Exception in getPreviousRecord() - "+ex.getMessage());
			// Like getNextRecord, and unlike getRecordByIndvId, this one rethrows after logging.
			throw ex;
		}

		return dcSsiSpansCargoArr;

	}

	/**
	 * This method will check the db, do duplicate records exist with same status
	 * and dates
	 * 
	 * @param collection -
	 *            DcSsiSpansCollection
	 * @param action -
	 *            insert or update(DC5012)
	 */
	public void checkDuplicateRecords(DcSsiSpansCollection collection,
			String action) throws FrameworkException, ApplicationException, GenericValidationException {

		try {

			DcSsiSpansCargo result[] = (DcSsiSpansCargo[]) collection
					.select("findByEffDateRange");

			List errorListTemp = null;
			List placesTemp = null;

			// Only the exact action "Insert" with at least one row from findByEffDateRange raises
			// DC5012; any other action passes even when rows are found.
			if ((result.length >= 1) && "Insert".equals(action)) {

				errorListTemp = new ArrayList();
				placesTemp = new ArrayList();
				errorListTemp.add("DC5012");
				throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(
						errorListTemp, placesTemp);
			}
		} catch (Exception e) {
			log(7,"***** Exception occurred in checkDuplicateRecords() *****" + e);
			// The DC5012 validation exception is also caught here, logged and rethrown unchanged.
			throw e;
		}
	}

	public boolean deleteSSIRecord(String user, Map request,
			DcSsiSpansCargo dcSsiSpansCargo) throws GenericValidationException, GenericRunTimeException {

		DcSsiSpansCollection deleteColl = new DcSsiSpansCollection();
		try {

			// delete from dc_ssi_spans.

			DcSsiSpansCargo deleteCargo = dcSsiSpansCargo;
			// A null cargo skips the delete and still returns true.
			if (deleteCargo != null) {
				// This changes the caller's cargo as well, since deleteCargo is the same object.
				deleteCargo.setVoidSw('Y');
				deleteCargo.setUpdateUserId(user);
				deleteCargo.setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());
				deleteColl.clear();

				deleteColl.setCargo(deleteCargo);
				deleteColl.delete(deleteColl);

				log(7,"delete Successful from dc_ssi_spans");
			}
			return true;
		} catch (Exception ex) {
			log(7,"Exception in deleteSSIRecord() - "+ex.getMessage());
			throw ex;

		}
	}
}
