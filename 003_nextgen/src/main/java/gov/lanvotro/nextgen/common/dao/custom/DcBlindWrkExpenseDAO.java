/*
 * Reads DC_BLIND_WRK_EXPENSE rows for case members, for id lists, and for the neighbouring
 * versions of one record. Some finders pass a READY_WHERE_CLAUSE map to the inherited getAll, one
 * passes a full SELECT to getCargoArray, and the rest run SQLCommand. Those fill a new cargo from
 * each result map with ObjectPopulator and CargoPropertyMapper. Exceptions are rethrown as
 * GenericRunTimeException with the cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcBlindWrkExpenseCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcBlindWrkExpenseGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcBlindWrkExpenseDAO extends DcBlindWrkExpenseGenDAO {

	/**
	 * Shared by all instances; only findByPrsnIdAndBnftMonth writes to it.
	 */
	private static ILog logger = FwLogger4J.getInstance();
	

	/**
	 * Retrieves the Blind Work Related Cargo for the individuals of the
	 * given case number within the given time window, limited to records
	 * that are not finalized before today and cases with the medical
	 * expense switch set.
	 * 
	 * @param tsBegDate Timestamp
	 * @param tsEndDate Timestamp
	 * @param lCaseNum case number
	 * @return Array of DcBlindWrkExpenseCargo Objects
	 * @throws GenericRunTimeException
	 */
	public DcBlindWrkExpenseCargo[] findByCaseIndvMedicalExpenseSwFinalDt(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
			long lCaseNum) throws GenericRunTimeException {

		StringBuilder sql = new StringBuilder();
		// Today's timestamp from FwCalendar is the FINAL_DT cutoff: a record passes only if it has
		// no final date or finalizes today or later.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		java.sql.Timestamp currDate = date.getTimestamp();
		
		try {

			// Values are written into the text rather than bound. A row qualifies when
			// EFF_BEGIN_DT is on or before tsBegDate and EFF_END_DT is on or after tsEndDate or
			// open, so it covers the whole window.
			sql.append("Select A.*, A.ROWID " + "from Dc_Blind_Wrk_Expense A, DC_CASE_INDIVIDUAL B "
					+ "Where B.CASE_NUM =  " );
			sql.append(lCaseNum);
			sql.append(" AND A.INDV_ID = B.INDV_ID " + " AND A.EFF_BEGIN_DT "
					+ " <=   " );
			sql.append(DateFormatter.getDateForWhereClause(tsBegDate));
			sql.append(" AND (A.EFF_END_DT >=  ");
			sql.append(DateFormatter.getDateForWhereClause(tsEndDate));
											sql.append(" OR A.EFF_END_DT is Null ) " +
											"AND ( FINAL_DT IS NULL OR FINAL_DT >= ");

			// HIST_NAV_IND must be 'S' or 'P'. The subquery keeps the case only when its
			// DC_CASE_PROFILE row has MEDICAL_EXPENSE_SW = 'Y'; otherwise the result is empty.
			sql.append(DateFormatter.getDateForWhereClause(currDate) + " )  " +
				"AND B.HIST_NAV_IND IN ('S','P') " +
				"and B.case_num in (select case_num from DC_CASE_PROFILE where CASE_NUM =" +
				 lCaseNum + "and MEDICAL_EXPENSE_SW='Y')" );

			List<DcBlindWrkExpenseCargo> resultList = new ArrayList<DcBlindWrkExpenseCargo>();

			// No parameter list is passed because every value is already in the SQL text.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator =
    			new DefaultPropertyPopulator();
    		cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each result map is copied into a new cargo through the shared populator, keeping the
			// query's row order.
			for (Map<String, Object> obj : results) {
				DcBlindWrkExpenseCargo theObject = new DcBlindWrkExpenseCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			// directly translate the Collection object to an array
			DcBlindWrkExpenseCargo[] colrows = new DcBlindWrkExpenseCargo[resultList.size()];

			// this method fills the array
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Builds a complete SELECT, not a where clause, and runs it through getCargoArray with no bind
	 * values. "1=1" lets every real condition start with "and". For {5, 7} it returns INDV_ID IN
	 * (5,7) rows with HIST_NAV_IND 'S' or 'P', sorted by INDV_ID.
	 */
	public DcBlindWrkExpenseCargo[] findByIndividualsInCase(final int maxRows, final long[] indvId) throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();

		try {
			final StringBuilder clause = new StringBuilder();

			clause.append("SELECT * FROM DC_BLIND_WRK_EXPENSE where 1=1  and INDV_ID IN (");

			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");

			clause.append(" AND HIST_NAV_IND IN ('S','P') ");

			clause.append("ORDER BY INDV_ID");

			return getCargoArray(clause.toString(),DcBlindWrkExpenseCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Runs getAll with the criteria map and copies the result into an exactly sized array; no rows
	 * gives an empty array.
	 */
	private DcBlindWrkExpenseCargo[] getReturnCargo(final Map map) throws CheckedApplicationException {
		final Collection<DcBlindWrkExpenseCargo> coll = getAll(map);
		final DcBlindWrkExpenseCargo[] colrows = new DcBlindWrkExpenseCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Finds earlier versions of the same record: same INDV_ID and BD_WE_SEQ_NUM, with EFF_BEGIN_DT
	 * strictly before the cargo's. The newest comes first, so element 0 is the immediately
	 * previous record.
	 */
	public DcBlindWrkExpenseCargo[] findByPreviousRecord(final int maxRows, final DcBlindWrkExpenseCargo cargo) throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();

		try {
			final StringBuilder clause = new StringBuilder();
			clause.append(" INDV_ID =");
			clause.append(cargo.getIndvId());
			clause.append(" and BD_WE_SEQ_NUM = ");
			clause.append(cargo.getBdWeSeqNum());
			clause.append(" and EFF_BEGIN_DT <");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(" order by EFF_BEGIN_DT desc");
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException("Exception is occured in DcHifaDAO:findByPreviousRecord(): " + e.getMessage(), e);
		}
	}

	/**
	 * Mirrors findByPreviousRecord: EFF_BEGIN_DT strictly later, sorted ascending, so element 0 is
	 * the immediately next record.
	 */
	public DcBlindWrkExpenseCargo[] findByNextRecord(final int maxRows, final DcBlindWrkExpenseCargo cargo) throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();

		try {
			final StringBuilder clause = new StringBuilder();
			clause.append(" INDV_ID =");
			clause.append(cargo.getIndvId());
			clause.append(" and BD_WE_SEQ_NUM = ");
			clause.append(cargo.getBdWeSeqNum());
			clause.append(" and EFF_BEGIN_DT >");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(" order by EFF_BEGIN_DT asc");
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException("Exception is occured in DcHifaDAO:findByNextRecord(): " + e.getMessage(), e);
		}
	}

	/**
	 * endDate comes before startDate in the signature. A row qualifies when its period overlaps
	 * the window: it begins on or before endDate and ends on or after startDate or is open. Unlike
	 * the case finder above, a partial overlap is enough.
	 */
	public DcBlindWrkExpenseCargo[] findByPrsnIdAndBnftMonth(final int maxRows, final Timestamp endDate, final Timestamp startDate,String allIndvId) throws GenericRunTimeException, ParseException {

		String whereClause= null;
		try {
			
			String[] indvIds = allIndvId.split(",");
			List<Object> parms = new ArrayList<Object>();
			StringBuilder inList = new StringBuilder();
			for (int i = 0; i < indvIds.length; i++) {
				inList.append("?");
				// Ids are trimmed and each gets its own placeholder; "11, 12" gives "INDV_ID  IN
				// (?,?)" binding "11" and "12". The dates, in contrast, are written into the text
				// through DateFormatter.
				parms.add(indvIds[i].trim());
				if (i + 1 != indvIds.length) {
					inList.append(",");
				}
			}

			whereClause = " INDV_ID  IN ("+inList+") AND EFF_BEGIN_DT <= "
				+ DateFormatter.getDateForWhereClause(endDate) + " AND ((EFF_END_DT >= "
				+ DateFormatter.getDateForWhereClause(startDate) + ") OR (EFF_END_DT IS NULL ))";
			
			// whereClause starts with a space, so appending it straight after "where" still
			// separates the words.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), "Select A.*, A.ROWID from Dc_Blind_Wrk_Expense A where" + whereClause, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcBlindWrkExpenseCargo> resultList = new ArrayList<DcBlindWrkExpenseCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				DcBlindWrkExpenseCargo theObject = new DcBlindWrkExpenseCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcBlindWrkExpenseCargo[] colrows = new DcBlindWrkExpenseCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch (Exception e) {	
			// Every failure is logged with its string form and then rethrown wrapped with the
			// original cause.
			logger.log("exception", 4, "Exception in DcBlindWrkExpenseDAO  " + e );
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	

}
