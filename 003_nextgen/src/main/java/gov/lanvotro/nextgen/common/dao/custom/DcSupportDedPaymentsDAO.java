/*
 * Reads support deduction payment rows in three ways: by handing a prepared where clause under the
 * READY_WHERE_CLAUSE key to the inherited getAll, by handing the same kind of clause to the audit
 * DAO for voided rows, or by running joined SQL through SQLCommand and filling new cargos with
 * ObjectPopulator. bindList turns comma-separated values into bind placeholders and appends their
 * values to the shared parameter list, so its calls must happen in the same order as the
 * placeholders appear. Each finder converts failures into GenericRunTimeException and returns a
 * typed array, which is empty when nothing matches.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSupportDedPaymentsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class DcSupportDedPaymentsDAO extends DcSupportDedPaymentsGenDAO {

	/**
	 * Adds one "?" per comma-separated token and appends the trimmed token, as a String, to parms;
	 * for example "101, 102" returns "?,?" and adds "101" and "102". An empty list returns an
	 * empty string and adds nothing.
	 */
	private static String bindList(String list, List<Object> parms) {
		StringBuilder placeholders = new StringBuilder();
		StringTokenizer token = new StringTokenizer(list, ",");
		while (token.hasMoreTokens()) {
			if (placeholders.length() > 0) {
				placeholders.append(",");
			}
			placeholders.append("?");
			parms.add(token.nextToken().trim());
		}
		return placeholders.toString();
	}

	/**
	 * Runs getAll with the map and copies the result into an array presized to the collection, so
	 * toArray fills it in place.
	 */
	private DcSupportDedPaymentsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcSupportDedPaymentsCargo> coll = getAll(map);
		DcSupportDedPaymentsCargo[] colrows = new DcSupportDedPaymentsCargo[coll.size()];
		return coll.toArray(colrows);
	}
		
	public DcSupportDedPaymentsCargo[] findByIndvIdIncSeqNum(int maxRows, DcSupportDedPaymentsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdIncSeqNum maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			// Columns carry the DC_SUPPORT_DED_PAYMENTS prefix, the name this DAO's own getAll
			// queries.
			String whereClause = "DC_SUPPORT_DED_PAYMENTS.INDV_ID = " + cargo.getIndvId() + " AND DC_SUPPORT_DED_PAYMENTS.SEQUENCE_NUM = " + cargo.getSequenceNum();
			// The lower bound on payment date is added only when the cargo holds one; the leading
			// tab keeps it separate from the previous condition.
			if (cargo.getPaymentDt() != null)
				whereClause += "\tAND PAYMENT_DT >=" + DateFormatter.getDateForWhereClause(cargo.getPaymentDt());

			// ORDER BY is part of the clause text, so it must be appended after every condition.
			whereClause = whereClause + " ORDER BY PAYMENT_DT ASC";

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcSupportDedPaymentsCargo> coll = getAll(map);
			DcSupportDedPaymentsCargo[] colrows = new DcSupportDedPaymentsCargo[coll.size()];
			return coll.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcSupportDedPaymentsCargo[] findByIndvIdIncSeqNumVoid(int maxRows, DcSupportDedPaymentsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdIncSeqNumVoid maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			// The prefix here is DC_SUPPORT_DED_PAYMENTS_A because the clause goes to the audit
			// DAO rather than to this DAO's getAll.
			String whereClause = "DC_SUPPORT_DED_PAYMENTS_A.INDV_ID = " + cargo.getIndvId() + " AND DC_SUPPORT_DED_PAYMENTS_A.SEQUENCE_NUM = "
					+ cargo.getSequenceNum();
			if (cargo.getPaymentDt() != null)
				whereClause += "\tAND PAYMENT_DT >=" + DateFormatter.getDateForWhereClause(cargo.getPaymentDt());

			whereClause = whereClause + " ORDER BY PAYMENT_DT ASC";

			map.put("READY_WHERE_CLAUSE", whereClause);
			// voided rows are read from the audit table
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSupportDedPaymentsCargo().getTYPE());
			Collection<DomainObject> coll = auditDAO.getAll(map);
			DcSupportDedPaymentsCargo[] colrows = new DcSupportDedPaymentsCargo[coll.size()];
			// The audit rows arrive as DomainObject, and each one is stored into a
			// DcSupportDedPaymentsCargo array; a row of another type would throw
			// ArrayStoreException, which the catch below wraps.
			return coll.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcSupportDedPaymentsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
	throws GenericRunTimeException {      
		try {      		
			// A payment qualifies when its individual is on the case with HIST_NAV_IND S or P, and
			// a deduction with the same sequence number starts on or before the begin date and
			// ends on or after the end date or has no end. For example, for Jan 1 to Jan 31, a
			// deduction from Dec 15 with no end qualifies, while one starting Jan 10 does not.
			String sqlString = "Select A.*, A.rowid from DC_SUPPORT_DED_PAYMENTS A, " +
			"DC_CASE_INDIVIDUAL B, DC_SUPPORT_DEDUCTIONS C " +
			"Where B.CASE_NUM = ? " +
			"AND C.INDV_ID = B.INDV_ID " +
			"AND C.EFF_BEGIN_DT  <=  ? " +
			"AND (C.EFF_END_DT >=  ? OR C.EFF_END_DT is Null ) " +
			"AND A.INDV_ID = B.INDV_ID  " +	
			"AND A.SEQUENCE_NUM = C.SEQUENCE_NUM " +
			"AND B.HIST_NAV_IND IN ('S','P') " 
			;   		      		
			// The parameters must follow placeholder order: case number, then begin date for
			// EFF_BEGIN_DT, then end date for EFF_END_DT.
			List<Object> parms = new ArrayList<Object>();
			parms.add(lCaseNum);
			parms.add(tsBegDate);
			parms.add(tsEndDate);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);      	
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			List<DcSupportDedPaymentsCargo> resultList = new ArrayList<DcSupportDedPaymentsCargo>();
			// One populator with CargoPropertyMapper is shared across all rows to copy each column
			// map onto a new cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcSupportDedPaymentsCargo newCargo = new DcSupportDedPaymentsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcSupportDedPaymentsCargo[] colrows = new DcSupportDedPaymentsCargo[resultList.size()];
			return resultList.toArray(colrows);
		}
		catch (CheckedApplicationException e)
		{
			// Only CheckedApplicationException is wrapped here; runtime exceptions, such as a
			// failed cast of the command result, pass through unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	/**
	 * Both dates are required and both bounds are inclusive; rows are ordered by individual and
	 * then by payment date.
	 */
	public DcSupportDedPaymentsCargo[] findByIndvIdIncSeqNum(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long indvId, long seqNum) throws GenericRunTimeException {
		Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "DC_SUPPORT_DED_PAYMENTS.INDV_ID = " + indvId + " AND DC_SUPPORT_DED_PAYMENTS.SEQUENCE_NUM = " + seqNum;
			whereClause += "\tAND PAYMENT_DT >="	+ DateFormatter.getDateForWhereClause(tsBegDate);
			whereClause += "\tAND PAYMENT_DT <="	+ DateFormatter.getDateForWhereClause(tsEndDate);

			whereClause = whereClause + " ORDER BY INDV_ID,PAYMENT_DT ASC";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception ex){
			// Other exceptions are rethrown with only their message and no cause attached.
			throw new GenericRunTimeException(ex.getMessage());
		}
	}
	/**
	 * This applies the same inclusive date window as the overload above, but reads from the audit
	 * table, so its columns use the _A prefix.
	 */
	public DcSupportDedPaymentsCargo[] findByIndvIdIncSeqNumVoid(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long indvId, long seqNum) throws GenericRunTimeException {
		Debug.println("findByIndvIdSeqNumVoid maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "DC_SUPPORT_DED_PAYMENTS_A.INDV_ID = " + indvId + " AND DC_SUPPORT_DED_PAYMENTS_A.SEQUENCE_NUM = " + seqNum;
			whereClause += "\tAND PAYMENT_DT >="	+ DateFormatter.getDateForWhereClause(tsBegDate);
			whereClause += "\tAND PAYMENT_DT <="	+ DateFormatter.getDateForWhereClause(tsEndDate);	

			whereClause = whereClause + " ORDER BY INDV_ID,PAYMENT_DT ASC";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSupportDedPaymentsCargo()
					.getTYPE());
			Collection<DomainObject> coll = auditDAO.getAll(map);
			DcSupportDedPaymentsCargo[] colrows = new DcSupportDedPaymentsCargo[coll.size()];
			return coll.toArray(colrows);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception ex){
			throw new GenericRunTimeException(ex.getMessage());
		}
	}
	
	/**
	 * Gets the support payments of the individual and sequence number in the
	 * given cargo, latest payment date first.
	 */
	public DcSupportDedPaymentsCargo[] findByIndvIdIncSeqNumOrder(int maxRows,
			DcSupportDedPaymentsCargo cargo) throws GenericRunTimeException 
	{
		Debug.println("findByIndvIdIncSeqNum maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();

			// The column names carry no table prefix, unlike the other clauses in this class.
			String clause = " INDV_ID = " + cargo.getIndvId()
					+ " AND SEQUENCE_NUM = " + cargo.getSequenceNum()
					+ "  ORDER BY PAYMENT_DT DESC";
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public DcSupportDedPaymentsCargo[] findByCaseIndvMA(int maxRows, Timestamp tsBegDate,
			Timestamp tsEndDate, long lCaseNum, String allIndvList, String seqNums)
	throws GenericRunTimeException
	{
		try{      		
			// The parameters are built in placeholder order: individual ids, begin date, end date,
			// then sequence numbers. For "5,7" and "1" the query gets "in ( ?,? )" and "in (?)"
			// with parameters "5", "7", begin, end, "1".
			List<Object> parms = new ArrayList<Object>();
			String indvPlaceholders = bindList(allIndvList, parms);
			parms.add(tsBegDate);
			parms.add(tsEndDate);
			String seqPlaceholders = bindList(seqNums, parms);
			// DISTINCT collapses a payment that joins to several matching deduction rows into one
			// row.
			String sqlString = 
				"Select DISTINCT A.*, A.rowid from DC_SUPPORT_DED_PAYMENTS A, " +
					" DC_SUPPORT_DEDUCTIONS C " +
					"Where C.INDV_ID = A.INDV_ID " +
					"AND C.INDV_ID in ( " + indvPlaceholders + " ) "   +
					" AND C.EFF_BEGIN_DT  <=  ? " +
					"AND (C.EFF_END_DT >=  ? OR C.EFF_END_DT is Null ) "+
					"AND A.SEQUENCE_NUM = C.SEQUENCE_NUM "+
					" AND A.SEQUENCE_NUM in (" + seqPlaceholders +") "
				;  			      		
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);      	
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			List<DcSupportDedPaymentsCargo> resultList = new ArrayList<DcSupportDedPaymentsCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcSupportDedPaymentsCargo newCargo = new DcSupportDedPaymentsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcSupportDedPaymentsCargo[] colrows = new DcSupportDedPaymentsCargo[resultList.size()];
			return resultList.toArray(colrows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}//end of DcSupportDedPaymentsDAO.java
