/*
 * Reads fetus rows of pregnancy records from DC_PREG_FETUSES by individual id, pregnancy sequence
 * number, fetus sequence number or delivery date window. Most finders fill a map, either with
 * column values or with a finished condition text under READY_WHERE_CLAUSE, and hand it to
 * getReturnCargo, which runs the inherited getAll and returns an array. findByPregSeqNum instead
 * writes a full select with bound placeholders for getCargoArray, and the last finder passes a
 * condition with one placeholder to findWhere. Each finder converts a CheckedApplicationException
 * into GenericRunTimeException, so callers face no checked exception.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPregFetusesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcPregFetusesDAO extends DcPregFetusesGenDAO {
	/**
	 * Runs the inherited getAll with the given criteria map and copies the collection into an
	 * array of exactly its size, so an empty collection yields a zero-length array rather than
	 * null.
	 */
	private DcPregFetusesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

		Collection<DcPregFetusesCargo> coll = getAll(map);

		DcPregFetusesCargo[] colrows = new DcPregFetusesCargo[coll.size()];

		coll.toArray(colrows);

		return colrows;

	}
	
	/***
	 * Retrieve DcPregFetuses records for given individual and preg seq num
	 * 
	 * @param pregFetusCargo
	 * @return DcPregFetusesCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcPregFetusesCargo[] findByPrimaryKey(DcPregFetusesCargo pregFetusCargo) throws GenericRunTimeException {

		Map map = new HashMap();
		try {
			// Both values go in under their column names as equality criteria, so only the fetuses
			// of that one pregnancy of that individual are returned.
			map.put("INDV_ID", pregFetusCargo.getIndvId());
			map.put("PREG_SEQ_NUM", pregFetusCargo.getPregSeqNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/***
	 * Retrieve DC_PREG_FETUSES records with the given individual.
	 * 
	 * @param maxRows
	 * @param pregFetusCargo
	 * @return DcPregFetusesCargo[]
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public DcPregFetusesCargo[] findByCaseIndv(int maxRows, DcPregFetusesCargo pregFetusCargo) throws GenericRunTimeException {

		Map map = new HashMap();
		try {
			// Only the individual id is set, so the result holds every fetus row of that
			// individual across all of their pregnancies.
			map.put("INDV_ID", pregFetusCargo.getIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/***
	 * Retrieves DC_PREG_FETUSES records for the given sequence numbers.
	 * 
	 * @param maxRows
	 * @param pregSeqNum
	 * @return DcPregFetusesCargo[]
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public DcPregFetusesCargo[] findByPregSeqNum(int maxRows, long[] pregSeqNum) throws GenericRunTimeException {
		Debug.println("findByPregSeqNum maxRows= " + maxRows);
		try {
			// Each column is selected under an alias with its underscores removed, plus rowid, and
			// the only filter is the IN list built below.
			StringBuffer clause = new StringBuffer(
					"select  PREG_SEQ_NUM AS PREGSEQNUM, INDV_ID AS INDVID, FETUS_SEQ_NUM AS FETUSSEQNUM, DELIVERY_DT AS DELIVERYDT, TERMINATION_DT AS TERMINATIONDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, rowid from DC_PREG_FETUSES WHERE ");

			List params = new ArrayList();

			clause.append(" PREG_SEQ_NUM IN (");

			// One ? placeholder and one bound value are added per sequence number, with a comma
			// between placeholders but not after the last; for {5, 9} the text becomes
			// PREG_SEQ_NUM IN (?,?) and params holds 5 and 9. An empty array leaves IN () with no
			// placeholders.
			for (int i = 0; i < pregSeqNum.length; i++) {

				params.add(pregSeqNum[i]);

				clause.append("?");

				if ((i + 1) != pregSeqNum.length)
					clause.append(",");

			}

			// Rows come back grouped by pregnancy, in ascending sequence-number order.
			clause.append(") ORDER BY PREG_SEQ_NUM");

			Debug.println(clause.toString());

			DcPregFetusesCargo[] cargo = getCargoArray(clause.toString(), params, DcPregFetusesCargo.class);

			return cargo;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/***
	 * Retrieves DcPregFetuses records
	 * 
	 * @param maxRows
	 * @param pregFetusCargo
	 * @return DcPregFetusesCargo[]
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public DcPregFetusesCargo[] findByIndvIdPregSeqFetusNum(int maxRows, DcPregFetusesCargo pregFetusCargo) throws GenericRunTimeException {

		Map map = new HashMap();

		try {
			// The ids are written into the condition text rather than bound; for indvId 100,
			// pregSeqNum 2 and fetusSeqNum 3 the text reads INDV_ID =100 and PREG_SEQ_NUM =2 and
			// FETUS_SEQ_NUM =3.
			StringBuffer whereClause = new StringBuffer();
			
			whereClause.append("INDV_ID =");
			whereClause.append(pregFetusCargo.getIndvId());
			whereClause.append(" and PREG_SEQ_NUM =");
			whereClause.append(pregFetusCargo.getPregSeqNum());
			
			// A fetus sequence number of zero counts as not given, so the filter is left off and
			// every fetus of that pregnancy is returned.
			if (pregFetusCargo.getFetusSeqNum() != 0) {
				whereClause.append(" and FETUS_SEQ_NUM =");
				whereClause.append(pregFetusCargo.getFetusSeqNum());
			}
			
			// Under READY_WHERE_CLAUSE the map carries a finished condition text instead of
			// per-column values.
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/***
	 * Retrieves the individual's DC_PREG_FETUSES records with a delivery date between 13 months before
	 * the first day of the edm month and the last day of that month.
	 * 
	 * @param maxRows
	 * @param indvId
	 * @param edm
	 * @return DcPregFetusesCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcPregFetusesCargo[] findByIndivIdAndDeliveryDtDropsBetween(int maxRows, long indvId, Timestamp edm) throws GenericRunTimeException {

		Map map = new HashMap();
		try {
			StringBuffer whereClause = new StringBuffer();
			
			whereClause.append("INDV_ID = ");
			whereClause.append(indvId);
			whereClause.append(" and DELIVERY_DT >= ");
						
			// edm is reassigned here, so both the lower bound and the last-day upper bound are
			// computed from the normalized first-of-month value rather than from the caller's
			// timestamp.
			edm = DateComparisons.getFirstDayOfDate(edm);
			whereClause.append(DateFormatter.getDateForWhereClause(DateComparisons.subMonths(edm, 13)));
			
			whereClause.append(" and  DELIVERY_DT <= ");
			whereClause.append(DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(edm)));
			
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
						
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		try {
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/***
	 * Retrieves DC_PREG_FETUSES records with the given individual and preg seq num.
	 * 
	 * @param maxRows
	 * @param pregFetusCargo
	 * @return DcPregFetusesCargo[]
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public DcPregFetusesCargo[] findByIndvIdPregSeqNum(int maxRows, DcPregFetusesCargo pregFetusCargo) throws GenericRunTimeException {

		Map map = new HashMap();
		try {
			// Builds the same two criteria as findByPrimaryKey, so both methods return the same
			// rows for the same cargo.
			map.put("INDV_ID", pregFetusCargo.getIndvId());
			map.put("PREG_SEQ_NUM", pregFetusCargo.getPregSeqNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	/**
	 * Fetus rows of the individual: INDV_ID = ?, ordered by PREG_SEQ_NUM, FETUS_SEQ_NUM (values: indvId).
	 */
	public DcPregFetusesCargo[] findByIndvIdPregSeqFetusForMA(int maxRows, DcPregFetusesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only the individual id is read from the cargo; its pregnancy and fetus numbers play
			// no part in the query.
			return findWhere("INDV_ID = ? ORDER BY PREG_SEQ_NUM, FETUS_SEQ_NUM", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
