/*
 * Reads the verification data for an order search back into InNdVerifyFacsesCustomCargo objects
 * and counts matching orders. Each query method builds its SQL in a StringBuffer, gets an
 * SQLCommand from the inherited DAO and runs it. The two finders copy each result row map into a
 * new cargo and return them as an array. The counter reads a single COUNT value instead. A
 * CheckedApplicationException from the command is rethrown as the unchecked
 * GenericRunTimeException, so callers need no checked handling.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdVerifyFacsesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Adds no fields, so each call builds its own SQL, command and populator and nothing is shared
 * between calls; getSqlCommand and getSqlCommandForUpdate come from the generated superclass.
 */
public class InNdVerifyFacsesDAO extends InNdVerifyFacsesGenDAO {
	
	/**
	 * Finds the order rows with their search and court order details, including
	 * the second court order date and amount as extra rows.
	 * 
	 * @param maxRows
	 * @param paramCargo
	 * @return InNdVerifyFacsesCustomCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifyFacsesCustomCargo[] findBySeSequenceNumber(int maxRows, 
			InNdVerifyFacsesCustomCargo paramCargo) throws GenericRunTimeException {
		
		// The query is two SELECTs with identical column lists joined by UNION, so both branches
		// fill the same cargo properties.
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			sbSQL.append(" SELECT");
			sbSQL.append("  F.SEQUENCE_NUM AS SEQUENCENUM,");
			sbSQL.append("  F.AUDIT_ID AS AUDITID,");
			sbSQL.append("  F.ORDER_NUMBER AS ORDERNUMBER,");
			sbSQL.append("  F.ORDER_DATE AS ORDERDATE,");
			sbSQL.append("  F.CASE_NUMBER AS CASENUMBER,");
			sbSQL.append("  F.CASE_CUSTODIAL_NAME AS CASECUSTODIALNAME,");
			sbSQL.append("  F.CASE_NON_CUSTODIAL_NAME AS CASENONCUSTODIALNAME,");
			sbSQL.append("  F.ORDER_NON_CUSTODIAL_NAME AS ORDERNONCUSTODIALNAME,");
			sbSQL.append("  F.CHILDREN AS CHILDREN,");
			sbSQL.append("  F.PATERNITY AS PATERNITY,");
			sbSQL.append("  F.PARENTS_LIVE_TOGETHER AS PARENTSLIVETOGETHER,");
			sbSQL.append("  F.ORDER_CUSTODIAL_NAME AS ORDERCUSTODIALNAME,");
			sbSQL.append("  F.SE_SEQUENCE_NUM AS SESEQUENCENUM,");
			sbSQL.append("  F.EFFECTIVE_START_DT AS EFFECTIVESTARTDT,");
			sbSQL.append("  F.EFFECTIVE_END_DT AS EFFECTIVEENDDT,");
			sbSQL.append("  F.ROWID,");
			sbSQL.append("  C.CO_SEQUENCE_NUM AS COSEQUENCENUM,");
			sbSQL.append("  C.CO_TYPE_CODE AS COTYPECODE,");
			sbSQL.append("  C.CO_TYPE_DESCRIPTION AS COTYPEDESCRIPTION,");
			sbSQL.append("  C.CO_ORDER_TYPE AS COORDERTYPE,");
			sbSQL.append("  C.CO_ORDER_PER AS COORDERPER,");
			sbSQL.append("  C.CO_ORDER_FREQUENCY AS COORDERFREQUENCY,");
			sbSQL.append("  C.CO_ORDER_DATE1 AS COORDERDATE1,");
			sbSQL.append("  C.CO_ORDER_AMOUNT1 AS COORDERAMOUNT1,");
			sbSQL.append("  C.CO_START_DATE AS COSTARTDATE,");
			sbSQL.append("  C.CO_END_DATE AS COENDDATE,");
			sbSQL.append("  C.CO_TYPE AS COTYPE,");
			sbSQL.append("  S.FIRST_NAME AS FIRSTNAME,");
			sbSQL.append("  S.LAST_NAME AS LASTNAME,");
			sbSQL.append("  S.RELATIONSHIP AS RELATIONSHIP,");
			sbSQL.append("  S.TELEPHONE AS TELEPHONE,");
			sbSQL.append("  S.GENDER AS GENDER ");
			sbSQL.append("  FROM IN_ND_VERIFY_FACSES F, ");
			sbSQL.append("       IN_ND_VERIFY_FACSES_SRCH S, ");
			sbSQL.append("       IN_ND_VERIFY_FACSES_COURT C ");
			// Each order row F is matched to its search row S and to every court order row C for
			// that order. For example, one order with three court orders yields three rows.
			sbSQL.append("  WHERE F.SE_SEQUENCE_NUM = S.SE_SEQUENCE_NUM ");
			sbSQL.append("  AND   F.SEQUENCE_NUM = C.SEQUENCE_NUM ");
						
			// The filter is added only for a search sequence of zero or more. A negative value
			// leaves this branch spanning all searches. The number is written into the SQL text,
			// not bound as a parameter.
			if(paramCargo.getSeSequenceNum() >=0){
				sbSQL.append(" AND F.SE_SEQUENCE_NUM= "+paramCargo.getSeSequenceNum()+" ");
			}
			
			// The second branch returns the court order's second date and amount as an extra row.
			sbSQL.append(" UNION ");
			sbSQL.append(" SELECT");
			sbSQL.append("  F.SEQUENCE_NUM AS SEQUENCENUM,");
			sbSQL.append("  F.AUDIT_ID AS AUDITID,");
			sbSQL.append("  F.ORDER_NUMBER AS ORDERNUMBER,");
			sbSQL.append("  F.ORDER_DATE AS ORDERDATE,");
			sbSQL.append("  F.CASE_NUMBER AS CASENUMBER,");
			sbSQL.append("  F.CASE_CUSTODIAL_NAME AS CASECUSTODIALNAME,");
			sbSQL.append("  F.CASE_NON_CUSTODIAL_NAME AS CASENONCUSTODIALNAME,");
			sbSQL.append("  F.ORDER_NON_CUSTODIAL_NAME AS ORDERNONCUSTODIALNAME,");
			sbSQL.append("  F.CHILDREN AS CHILDREN,");
			sbSQL.append("  F.PATERNITY AS PATERNITY,");
			sbSQL.append("  F.PARENTS_LIVE_TOGETHER AS PARENTSLIVETOGETHER,");
			sbSQL.append("  F.ORDER_CUSTODIAL_NAME AS ORDERCUSTODIALNAME,");
			sbSQL.append("  F.SE_SEQUENCE_NUM AS SESEQUENCENUM,");
			sbSQL.append("  F.EFFECTIVE_START_DT AS EFFECTIVESTARTDT,");
			sbSQL.append("  F.EFFECTIVE_END_DT AS EFFECTIVEENDDT,");
			sbSQL.append("  F.ROWID,");
			sbSQL.append("  C.CO_SEQUENCE_NUM AS COSEQUENCENUM,");
			sbSQL.append("  C.CO_TYPE_CODE AS COTYPECODE,");
			sbSQL.append("  C.CO_TYPE_DESCRIPTION AS COTYPEDESCRIPTION,");
			sbSQL.append("  C.CO_ORDER_TYPE AS COORDERTYPE,");
			sbSQL.append("  C.CO_ORDER_PER AS COORDERPER,");
			sbSQL.append("  C.CO_ORDER_FREQUENCY AS COORDERFREQUENCY,");
			// The second date and amount are aliased to the first pair's names, so one cargo field
			// holds either pair. A court order with both pairs gives two rows that differ only in
			// these two columns.
			sbSQL.append("  C.CO_ORDER_DATE2 AS COORDERDATE1,");
			sbSQL.append("  C.CO_ORDER_AMOUNT2 AS COORDERAMOUNT1,");
			sbSQL.append("  C.CO_START_DATE AS COSTARTDATE,");
			sbSQL.append("  C.CO_END_DATE AS COENDDATE,");
			sbSQL.append("  C.CO_TYPE AS COTYPE,");
			sbSQL.append("  S.FIRST_NAME AS FIRSTNAME,");
			sbSQL.append("  S.LAST_NAME AS LASTNAME,");
			sbSQL.append("  S.RELATIONSHIP AS RELATIONSHIP,");
			sbSQL.append("  S.TELEPHONE AS TELEPHONE,");
			sbSQL.append("  S.GENDER AS GENDER ");
			sbSQL.append("  FROM IN_ND_VERIFY_FACSES F, ");
			sbSQL.append("       IN_ND_VERIFY_FACSES_SRCH S, ");
			sbSQL.append("       IN_ND_VERIFY_FACSES_COURT C ");
			sbSQL.append("  WHERE F.SE_SEQUENCE_NUM = S.SE_SEQUENCE_NUM ");
			sbSQL.append("  AND   F.SEQUENCE_NUM = C.SEQUENCE_NUM ");
			
			// The filter is repeated because each UNION branch has its own WHERE clause; leaving
			// it out here would pull second-pair rows from every search.
			if(paramCargo.getSeSequenceNum() >=0){
				sbSQL.append(" AND F.SE_SEQUENCE_NUM= "+paramCargo.getSeSequenceNum()+" ");
			}
			
			// If either the second date or the second amount is null, no extra row is produced for
			// that court order.
			sbSQL.append("  AND C.CO_ORDER_DATE2 IS NOT NULL ");
			sbSQL.append("  AND C.CO_ORDER_AMOUNT2 IS NOT NULL ");
			
			// ORDER BY applies to the whole union and must use the aliases. Because UNION drops
			// exact duplicates, a court order whose second date and amount equal its first shows
			// only once.
			sbSQL.append(" ORDER BY SESEQUENCENUM ASC, SEQUENCENUM ASC, COSEQUENCENUM ASC ");
			
			// The no-parameter command is enough here because the only value is already in the SQL
			// text.
			SQLCommand command = getSqlCommand(sbSQL.toString());
			Collection<Map<String, Object>> results = command.execute();

			List<InNdVerifyFacsesCustomCargo> resultList = new ArrayList<InNdVerifyFacsesCustomCargo>();
			// One populator and mapper are built once and reused for every row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row is a map keyed by column alias, copied into a fresh cargo.
			for (Map<String, Object> result : results) {
				InNdVerifyFacsesCustomCargo newCargo = new InNdVerifyFacsesCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}
			// The array is sized to the row count, so no matching rows gives a zero-length array
			// rather than null.
			InNdVerifyFacsesCustomCargo[] colrows = new InNdVerifyFacsesCustomCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Finds the highest search sequence number for the individual.
	 * 
	 * @param maxRows
	 * @param paramCargo
	 * @return InNdVerifyFacsesCustomCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifyFacsesCustomCargo[] findMaxByIndvId(int maxRows, InNdVerifyFacsesCustomCargo paramCargo)
			throws GenericRunTimeException {
		

			try {
				StringBuffer sbSQL = new StringBuffer();
				List<Object> parms = new ArrayList<Object>();
				// MAX without GROUP BY returns exactly one row, even when the individual has no
				// search rows; its value is then NULL. The returned array therefore normally has
				// one element.
				sbSQL.append(" SELECT MAX(SE_SEQUENCE_NUM) AS SESEQUENCENUM ");
				sbSQL.append("  FROM IN_ND_VERIFY_FACSES_SRCH ");
				sbSQL.append(" WHERE INDV_ID = ?");
				// The individual id is bound to the ? placeholder through the parms list.
				parms.add(paramCargo.getIndvId());
								
				SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(),parms);
				Collection<Map<String, Object>> results = command.execute();

				List<InNdVerifyFacsesCustomCargo> resultList = new ArrayList<InNdVerifyFacsesCustomCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results) {
					InNdVerifyFacsesCustomCargo newCargo = new InNdVerifyFacsesCustomCargo();
					ObjectPopulator populator = new ObjectPopulator(result,
							newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);

				}
				InNdVerifyFacsesCustomCargo[] colrows = new InNdVerifyFacsesCustomCargo[resultList
						.size()];
				resultList.toArray(colrows);
				return colrows;

			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
			
		}
	
		/**
		 * Counts the orders matching the given order number, case number and order date.
		 * 
		 * @param maxRows
		 * @param paramCargo
		 * @return int
		 * @throws GenericRunTimeException
		 */
		public int findByOrderCaseAndDate(int maxRows, InNdVerifyFacsesCustomCargo paramCargo)
				throws GenericRunTimeException {
			List<InNdVerifyFacsesCustomCargo> resultList = new ArrayList<InNdVerifyFacsesCustomCargo>();
			
			try {
				StringBuffer sbSQL = new StringBuffer();
				List<Object> parms = new ArrayList<Object>();
								
				sbSQL.append(" SELECT");
				sbSQL.append("  COUNT(*) CNT ");
				// WHERE 1=1 lets each optional condition start with AND. When all three criteria
				// are null, the count covers the whole table.
				sbSQL.append("  FROM IN_ND_VERIFY_FACSES F WHERE 1=1 ");
				// Each criterion is added only when non-null; order and case numbers are bound as
				// parameters.
				if(paramCargo.getOrderNumber() !=null){
				sbSQL.append(" AND F.ORDER_NUMBER = ? ");
				parms.add(paramCargo.getOrderNumber());
				}
				if(paramCargo.getCaseNumber() !=null){
					sbSQL.append(" AND F.CASE_NUMBER = ? ");	
					parms.add(paramCargo.getCaseNumber());
				}
				if(paramCargo.getOrderDate() !=null){
					// DateFormatter turns the order date into a literal for the SQL text; it may
					// throw ParseException.
					sbSQL.append(" AND F.ORDER_DATE = "+DateFormatter.getDateForWhereClauseAnsi(paramCargo.getOrderDate())+" ");
				}
				
				SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(), parms);
				List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
				int count = 0;
				// COUNT(*) yields one row, so the loop reads CNT once, as a BigDecimal narrowed to
				// int.
				for (Map<String, Object> obj: results) {
					BigDecimal result = (BigDecimal)obj.get("CNT");
					count = result.intValue();
				}
				return count;

			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			} catch (ParseException e) {
				FwLogger4J.getInstance().log("exception", 4,
						"errors", e);
			}
			return 0;
		}
		
}
