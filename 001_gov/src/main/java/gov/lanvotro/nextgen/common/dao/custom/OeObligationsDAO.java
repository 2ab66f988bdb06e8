/*
 * Looks up rows of oe_obligations for orders, obligations, members and debt types. Queries take
 * one of three forms. The first is a column-to-value map, sometimes with an ORDER_BY_CLAUSE, run
 * through getReturnCargo and the inherited getAll. The second is a finished condition under
 * READY_WHERE_CLAUSE whose values are inlined by quote or quoteList. The third is a full SQL text
 * with ? placeholders run by getCargoArray, whose parameter list must follow the placeholders in
 * order. One finder also appends rows read through the audit DAO that HistoryPersisterHelper
 * returns for the cargo's type. Failures come back as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.OeObligationsCargo;
import gov.lanvotro.nextgen.common.dao.generated.OeObligationsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OeObligationsDAO extends OeObligationsGenDAO {

	private OeObligationsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

		Collection<OeObligationsCargo> coll = getAll(map);
		OeObligationsCargo[] colrows = new OeObligationsCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}

	private static String quote(Object value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * Turns a comma-separated list into quoted SQL literals. Each item is trimmed and loses one
	 * pair of surrounding single quotes if it has them, then goes through quote. For A1, 'B2' the
	 * result is 'A1','B2'. Commas always split items, even inside quotes.
	 */
	private static String quoteList(String values) {
		StringBuilder list = new StringBuilder();
		for (String item : values.split(",")) {
			String value = item.trim();
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			if (list.length() > 0) {
				list.append(",");
			}
			list.append(quote(value));
		}
		return list.toString();
	}

	public OeObligationsCargo[] findByOrderId(int maxRows, OeObligationsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();
			// The order id goes in as a quoted string literal, whatever its type.
			whereClause.append("ORDER_ID =").append(quote(cargo.getOrderId()));
			// Clause for historical records
			whereClause.append(" AND HIST_NAV_IND IN ('S','P') ");		
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		
	}

	public OeObligationsCargo[] findByOrderIdCurrentFutureRec(int maxRows, OeObligationsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();
			whereClause.append("ORDER_ID =").append(quote(cargo.getOrderId())).append(" ");
			// The sort rides inside the where-clause text instead of ORDER_BY_CLAUSE, so it has to
			// stay at the very end of the string.
			whereClause.append("order by member_id,Debt_Type_Cd,Create_Dt ");	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		
	}

	public OeObligationsCargo[] findByObligationId(int maxRows, OeObligationsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();
			whereClause.append("OBLIGATION_ID").append("=").append(quote(cargo.getObligationId())).append(" ");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public OeObligationsCargo[] findByObligationIdAndSequenceNumber(int maxRows, OeObligationsCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByObligationIdAndSequenceNumber maxRows=" + maxRows + "cargo" + "=" + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("OBLIGATION_ID", cargo.getObligationId());
			// Each map entry is an equality on that column, so this selects the single history row
			// of the obligation when the pair is unique.
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public OeObligationsCargo[] findPreviousRecord(int maxRows, OeObligationsCargo cargo) throws GenericRunTimeException {
		Debug.println("findPreviousRecord maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("OBLIGATION_ID", cargo.getObligationId());
			// Ascending EFF_BEGIN_DT puts the earliest row of the obligation first. findNextRecord
			// uses the same query sorted descending. Any exception, not only checked ones, is
			// wrapped here without a separate message.
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC ");
			return getReturnCargo(map);
		} catch (Exception e) {

			throw new GenericRunTimeException(e);

		}
	}

	public OeObligationsCargo[] findBatchDataByDate(int maxRows, OeObligationsCargo cargo) throws GenericRunTimeException {
		Debug.println("findBatchDataByDate maxRows= " + maxRows + " cargo=" + cargo);
		StringBuffer whereClause = new StringBuffer();
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			if (cargo.getEffectiveDate() != null) {

				// Uses the first ten characters of the effective date's string form as yyyy-mm-dd,
				// so that form must begin with a date in that layout. A shorter string throws
				// StringIndexOutOfBoundsException, which the catch wraps. The to_char and to_date
				// round trip on end_date drops its time of day, so the two sides compare whole
				// days.
				whereClause.append("to_date('" + (cargo.getEffectiveDate() + "").substring(0, 10)
						+ "','yyyy-mm-dd') <=to_date(to_char(end_date,'dd-mm-yyyy'),'dd-mm-yyyy') or end_date is null");
			} else {

				// With no effective date the day after sysdate is used, cut to a whole day the
				// same way.
				whereClause
						.append("to_date(to_char(sysdate+1,'dd-mm-yyyy'),'dd-mm-yyyy') <=to_date(to_char(end_date,'dd-mm-yyyy'),'dd-mm-yyyy') or end_date is null");

			}
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {

			throw new GenericRunTimeException(e);

		}

	}

	public OeObligationsCargo[] findNextRecord(int maxRows, OeObligationsCargo cargo) throws GenericRunTimeException {
		Debug.println("findNextRecord maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("OBLIGATION_ID", cargo.getObligationId());
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC ");
			return getReturnCargo(map);
		} catch (Exception e) {

			throw new GenericRunTimeException(e);

		}

	}

	public OeObligationsCargo[] findByOrderIdGrpByDebt(int maxRows, OeObligationsCargo cargo) throws GenericRunTimeException {

		try {
			StringBuilder query = new StringBuilder();
			List<Object> parms = new ArrayList<Object>();
			query.append(
					"select member_id,debt_type_cd,min(create_dt) create_dt  from oe_obligations where order_id=?");
			parms.add(String.valueOf(cargo.getOrderId()));
			query.append(" group by member_id,debt_type_cd order by create_dt desc ");

			return getCargoArray(query.toString(), parms, OeObligationsCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public OeObligationsCargo[] findByOrderIdDbtTypeMemberId(int maxRows, OeObligationsCargo cargo)
			throws GenericRunTimeException {

		try {
			StringBuilder query = new StringBuilder();
			List<Object> parms = new ArrayList<Object>();
			query.append("select * from oe_obligations where order_id=?");
			// Values are bound as strings through String.valueOf, so a null getter result is bound
			// as the text null.
			parms.add(String.valueOf(cargo.getOrderId()));
			query.append(" and member_id=?");
			parms.add(String.valueOf(cargo.getMemberId()));
			query.append(" and debt_type_cd=?");
			parms.add(String.valueOf(cargo.getDebtTypeCd()));
			query.append(" order by effective_Date");
			return getCargoArray(query.toString(), parms, OeObligationsCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public OeObligationsCargo[] findByOrdrIdDbtTypeMemIdFreqCd(int maxRows, OeObligationsCargo cargo)
			throws GenericRunTimeException {

		try {
			StringBuilder query = new StringBuilder();
			List<Object> parms = new ArrayList<Object>();
			query.append("select * from oe_obligations where order_id=?");
			parms.add(String.valueOf(cargo.getOrderId()));
			query.append(" and member_id=?");
			parms.add(String.valueOf(cargo.getMemberId()));
			query.append(" and debt_type_cd=?");
			parms.add(String.valueOf(cargo.getDebtTypeCd()));
			query.append(" and obligation_frequency_cd=?");
			parms.add(String.valueOf(cargo.getObligationFrequencyCd()));
			// Selects the row whose effective day is the day after the cargo's end date. This
			// placeholder is the fifth, and its value is added only after the null check below.
			query.append(" and to_date(?,'yyyy-mm-dd') =to_date(to_char(EFFECTIVE_DATE,'dd-mm-yyyy'),'dd-mm-yyyy')-1 ");
			// With no end date there is no following day to match, so no rows are returned.
			if (cargo.getEndDate() == null) {
				return new OeObligationsCargo[0];
			}
			// Takes the first ten characters of the end date's string form as yyyy-mm-dd, as
			// findBatchDataByDate does.
			parms.add((cargo.getEndDate() + "").substring(0, 10));
			query.append(" order by effective_Date");
			return getCargoArray(query.toString(), parms, OeObligationsCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	public OeObligationsCargo[] findByOrderIdDbtTypeMemberIdforAudit(int maxRows, OeObligationsCargo cargo)
			throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The same clause, with its ORDER BY, runs against the live table and then against the
			// audit DAO. Each part arrives sorted by create_dt descending, and the audit rows are
			// appended after the live ones, not merged into that order.
			String clause = " order_id =" + quote(cargo.getOrderId()) + " and member_id=" + quote(cargo.getMemberId())
					+ " and debt_type_cd=" + quote(cargo.getDebtTypeCd()) + " order by create_dt desc ";
			map.put("READY_WHERE_CLAUSE", clause);
			Collection<OeObligationsCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new OeObligationsCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				// The cast throws ClassCastException, which is not caught here, if the audit DAO
				// returns another type. Adding also needs the collection from getAll to accept
				// add.
				coll.add((OeObligationsCargo) dObj);
			}

			OeObligationsCargo[] colrows = new OeObligationsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/* Builds the where clause dynamically from the given order ids. */
	public OeObligationsCargo[] searchArrearsUsingAdHocParams(int maxRows, OeObligationsCargo oeCargo, String inOrderId)
			throws GenericRunTimeException, Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// The always-true 1=1 lets the IN filter be appended with AND. An empty inOrderId
			// leaves no filter, so every row of the table is returned. A null inOrderId fails on
			// the next line and is wrapped by the second catch.
			StringBuilder whereClause = new StringBuilder(" 1=1 ");
			if (!inOrderId.equalsIgnoreCase("")) {
				whereClause.append(" AND ORDER_ID IN").append(" (").append(quoteList(inOrderId)).append(")").append(" ");
			}

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		}
		
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public OeObligationsCargo[] findByMiscParams(int maxRows, OeObligationsCargo oeCargo) throws GenericRunTimeException {
		try {
		StringBuilder query = new StringBuilder();
		List<Object> parms = new ArrayList<Object>();
		// Returns the obligation ids of the order, debt type and member whose create_dt equals the
		// latest create_dt among that trio's rows effective on or before now. Several ids come
		// back if they share that timestamp.
		query.append("select obligation_id from oe_obligations where create_dt");
		query.append(" in (select max(create_dt) as create_dt from oe_obligations where order_id=?");
		query.append(" and debt_type_cd=?");
		query.append(" and member_id=?")
				.append(" and effective_date<=sysdate ) and order_id=?");
		query.append(" and debt_type_cd=?");
		query.append(" and member_id=?");
		// The same three values are bound twice, first for the inner query and then for the outer,
		// matching the six placeholders in order.
		parms.add(String.valueOf(oeCargo.getOrderId()));
		parms.add(String.valueOf(oeCargo.getDebtTypeCd()));
		parms.add(String.valueOf(oeCargo.getMemberId()));
		parms.add(String.valueOf(oeCargo.getOrderId()));
		parms.add(String.valueOf(oeCargo.getDebtTypeCd()));
		parms.add(String.valueOf(oeCargo.getMemberId()));
			return getCargoArray(query.toString(), parms, OeObligationsCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public OeObligationsCargo[] findAllObligationsinCaseofCurrentObligation(int maxRows, OeObligationsCargo oeCargo)throws GenericRunTimeException {
		try {
			StringBuilder query = new StringBuilder();
			// Collects the obligations of every order that belongs to the case of the given
			// obligation's order, so sibling orders of the same case are included; duplicate case
			// numbers do not repeat rows.
			query.append("Select * From oe_obligations Where Order_Id In(");			
			query.append("Select Order_Id From Oe_Support_Order Where Case_Num In ");
			// This subquery may yield one case number per history row of the obligation.
			query.append("(Select Os.Case_Num From Oe_Support_Order Os,Oe_Obligations Oe ");
			query.append("Where Os.Order_Id= Oe.Order_Id And Obligation_Id=?");
			query.append(")) ");
			List<Object> parms = new ArrayList<Object>();
			parms.add(String.valueOf(oeCargo.getObligationId()));
			return getCargoArray(query.toString(), parms, OeObligationsCargo.class);
				} catch (CheckedApplicationException e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
	
	 /*
	  *  Finds the order's obligations that are still in effect after the current day.
	  */
	public OeObligationsCargo[] findByOrderIdCurrent(int maxRows, OeObligationsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();
			// The parentheses keep the order filter applying to both the dated and the open-ended
			// rows.
			whereClause.append("(to_date(to_char(sysdate+1,'dd-mm-yyyy'),'dd-mm-yyyy') <=to_date(to_char(end_date,'dd-mm-yyyy'),'dd-mm-yyyy') or end_date is null) and  order_id =").append(quote(cargo.getOrderId()));
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		
	}
	
	public OeObligationsCargo[] chkIfActiveObligExist(int maxRows, OeObligationsCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();
			whereClause.append("ORDER_ID =").append(quote(cargo.getOrderId())).append(" ");
			// An obligation counts as active when either arrears total is above zero, or it ends
			// after the present moment, or it has no end date. Here end_date is compared with
			// sysdate including the time of day, unlike the day-based comparisons above.
			whereClause.append("and (total_arrears > 0 or total_retro_arrears>0 or end_date >sysdate or end_date is null ) ");	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		
	}

}
