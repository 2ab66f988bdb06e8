/*
 * Reads and inserts PM_CCAP_PAYMENT rows as PmCcapPaymentCargo objects, building on the generated
 * DAO it extends. Simple lookups put column values, or a ready-made where clause under
 * READY_WHERE_CLAUSE, into a map and pass it through getReturnCargo to the inherited getAll. The
 * larger queries build full SQL text, run it through SQLCommand, and copy each result row into a
 * new cargo using ObjectPopulator and CargoPropertyMapper. Values spliced into SQL text go through
 * escapeSqlLiteral or numericSqlLiteral, while findPaymentsByCriteria and
 * findProvidersforChildACF801 bind positional parameters. Most methods rethrow failures as
 * GenericRunTimeException; submitPaymentRequest logs them and returns false.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmCcapPaymentGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sql.TIMESTAMP;

public class PmCcapPaymentDAO extends PmCcapPaymentGenDAO {
	

	/**
	 * Shared tail of the map-based finders: it runs the inherited getAll with the filter map and
	 * turns the resulting collection into an array.
	 */
	private PmCcapPaymentCargo[] getReturnCargo(Map map)throws CheckedApplicationException {
		Collection<PmCcapPaymentCargo> coll = this.getAll(map);
		// The array is sized to the collection, so toArray fills it in place and returns that same
		// array. No matches give a zero-length array, not null.
		PmCcapPaymentCargo[] colrows = new PmCcapPaymentCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
		
	}

	/**
	 * Doubles single quotes so a value can be placed inside a quoted SQL literal.
	 */
	private static String escapeSqlLiteral(String value) {
		// Each single quote becomes two, so a'b is returned as a''b and stays one literal inside
		// '...'. A null input comes back as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Renders a value as a plain numeric SQL literal.
	 */
	private static String numericSqlLiteral(Object value) {
		// A null value is written as the unquoted SQL word null, so the comparison it lands in
		// will match no row.
		if (value == null) {
			return "null";
		}
		// The value is trimmed and parsed as a BigDecimal, then printed without exponent: " 12 "
		// gives 12 and 1E3 gives 1000. Non-numeric text throws NumberFormatException, which is
		// unchecked and passes through the callers' CheckedApplicationException catches unwrapped.
		return new java.math.BigDecimal(value.toString().trim()).toPlainString();
	}
	
	public PmCcapPaymentCargo[] findByPaymentTransactionID(int maxRows,
			int paymentTransactionId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The id is an int, so it is concatenated as a bare number and needs no quoting or
			// escaping.
			String whereClause =  "PAYMENT_TRANSACTION_ID="+paymentTransactionId;
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	* Insert the Payment Generation details to PM_CCAP_PAYMENT
	* @return true if the insert succeeded
	*/	
	public boolean submitPaymentRequest(IDataCargo cargo) {
		boolean status = false;
		// Any other IDataCargo type skips the insert entirely and the method returns false.
		if ( cargo instanceof PmCcapPaymentCargo ) {
			PmCcapPaymentCargo cObj = (PmCcapPaymentCargo)cargo;
			try {
				super.add(cObj);
				// Status flips to true only after add returns without throwing.
				status = true;
			} catch (CheckedApplicationException e) {
				// The exception stops here; the caller learns of the failure only through the
				// false return.
				Debug.println("Exception occured in submitpaymentrequest method",e);
			}
		}
		return status;
		
	}
	
	/**
	 * Returns PmCcapPaymentCargo
	 * @param maxRows
	 * @param providerId
	 * @return PmCcapPaymentCargo[] 
	 * @throws GenericRunTimeException
	 */
	public PmCcapPaymentCargo[] findByProviderId(int maxRows, long providerId)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The map key is the column name and the long id is autoboxed as its value.
			map.put("PROVIDER_ID",providerId);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public PmCcapPaymentCargo[] findByCaseNumChildId(int maxRows,
			PmCcapPaymentCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Case number and child id go into the same filter map handed to getAll.
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("CHILD_INDV_ID",cargo.getChildIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public PmCcapPaymentCargo[] findByProvId(int maxRows, PmCcapPaymentCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("PROVIDER_ID",cargo.getProviderId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public PmCcapPaymentCargo[] findByProvIdSerMonth(int maxRows, PmCcapPaymentCargo cargo, String serviceMonth) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Provider id goes through numericSqlLiteral. Rows with CASE_NUM of zero or below are
			// left out. serviceMonth is sent as quoted text and turned into a date by CAST, so it
			// must be in a form the database can cast.
			String whereClause = " PROVIDER_ID="+numericSqlLiteral(cargo.getProviderId())+" AND CASE_NUM > 0 AND SERVICE_MONTH = CAST('"+escapeSqlLiteral(serviceMonth)+"' AS DATE)";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public PmCcapPaymentCargo[] findByCaseNumService(int maxRows, long caseNum, String serviceMonth) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = " CASE_NUM="+caseNum+" AND SERVICE_MONTH = CAST('"+escapeSqlLiteral(serviceMonth)+"' AS DATE)";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public PmCcapPaymentCargo[] findByCaseNumRequestStatus(int maxRows, long caseNum, String serviceMonth) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only rows with status AP and APPROVE_PAYMENT Y in the given case and month qualify.
			String whereClause = " CASE_NUM="+caseNum+" AND REQUEST_STATUS='AP' AND APPROVE_PAYMENT='Y' AND SERVICE_MONTH = CAST('"+escapeSqlLiteral(serviceMonth)+"' AS DATE)";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public PmCcapPaymentCargo[] findByCaseNumApproveSw(int maxRows, long caseNum, String serviceMonth) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// NOT IN ('DN') keeps every other status. Under SQL rules a row whose REQUEST_STATUS
			// is null fails this test and is left out too.
			String whereClause = " CASE_NUM="+caseNum+" AND APPROVE_PAYMENT='Y' AND REQUEST_STATUS NOT IN ('DN') AND SERVICE_MONTH = CAST('"+escapeSqlLiteral(serviceMonth)+"' AS DATE)";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	
	public PmCcapPaymentCargo[] findByProvIdSerMnthIndvId (int maxRows, long provId, long childIndvId, String serviceMonth) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Both ids are longs concatenated as numbers; only the month text needs escaping.
			String whereClause = " PROVIDER_ID= "+provId+" AND CHILD_INDV_ID= "+childIndvId+" AND SERVICE_MONTH = CAST('"+escapeSqlLiteral(serviceMonth)+"' AS DATE)";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	public PmCcapPaymentCargo[] findByPaymentId(int maxRows, PmCcapPaymentCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("PAYMENT_ID", cargo.getPaymentId());
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public PmCcapPaymentCargo[] findByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("CASE_NUM", caseNum);				
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	public PmCcapPaymentCargo[] findByPaymentTransId(int maxRows, PmCcapPaymentCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("PAYMENT_TRANSACTION_ID", cargo.getPaymentTransactionId());				
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmCcapPaymentCargo[] findExistingPayments(int maxRows, long caseNum, String serviceMonth) throws GenericRunTimeException {
		List<PmCcapPaymentCargo> v = new ArrayList<PmCcapPaymentCargo>();
		PmCcapPaymentCargo[] colrows = null;
		try {
			
			// Sums are taken per child and provider pair. For example, two approved rows for one
			// pair with amounts 100 and 50 come back as one row with APPROVED_AMOUNT 150. Rows
			// with status DN or CN, or without APPROVE_PAYMENT Y, are not counted.
			String clause = "select CHILD_INDV_ID,PROVIDER_ID, sum(APPROVED_AMOUNT) as APPROVED_AMOUNT, sum(CO_PAY) as CO_PAY from PM_CCAP_PAYMENT where "
					+" APPROVE_PAYMENT='Y' and REQUEST_STATUS not in ('DN','CN') and"
					+" SERVICE_MONTH = CAST('"+escapeSqlLiteral(serviceMonth)+"' AS DATE) "
					+" and  case_num =" +caseNum+" group by CHILD_INDV_ID,PROVIDER_ID";
			List<Object> param = new ArrayList<Object>();
			// The parameter list stays empty because every value is already written into the SQL
			// text.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
			Collection<Map<String, Object>> results = command.execute();
		
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			PmCcapPaymentCargo newCargo;
	
			for (Map<String, Object> result : results) {
				newCargo = new PmCcapPaymentCargo();
				// Each row map is copied onto a new cargo. Only the four selected columns exist,
				// so every other cargo field is left at its default.
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();				
				v.add(newCargo);
			}
			
			colrows = new PmCcapPaymentCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public PmCcapPaymentCargo[] findExistingBiApprovedPayments(int maxRows, long caseNum, String serviceMonth) throws GenericRunTimeException {
		List<PmCcapPaymentCargo> v = new ArrayList<PmCcapPaymentCargo>();
		PmCcapPaymentCargo[] colrows = null;
		try {
			// Same per-pair sums as findExistingPayments, but only status AP is counted and
			// APPROVE_PAYMENT is not checked.
			String clause = "select CHILD_INDV_ID,PROVIDER_ID, sum(APPROVED_AMOUNT) as APPROVED_AMOUNT, sum(CO_PAY) as CO_PAY from PM_CCAP_PAYMENT where REQUEST_STATUS='AP' and " +
					"SERVICE_MONTH = CAST('"+escapeSqlLiteral(serviceMonth)+"' AS DATE)  " +
					" and case_num =" +caseNum+" group by CHILD_INDV_ID,PROVIDER_ID";
						
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
			Collection<Map<String, Object>> results = command.execute();
		
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			PmCcapPaymentCargo newCargo;
	
			for (Map<String, Object> result : results) {
				newCargo = new PmCcapPaymentCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			
			colrows = new PmCcapPaymentCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/***
	 * Method used to get the payment records whose provider id matches
	 * @param maxRows
	 * @param providerId
	 */
	public PmCcapPaymentCargo[] CofindByProviderId(int maxRows, long providerId) throws GenericRunTimeException {
		List<PmCcapPaymentCargo> v = new ArrayList<PmCcapPaymentCargo>();
		PmCcapPaymentCargo[] colrows = null;
		try {
			// Returns whole rows for one provider with no other filter, the provider id being a
			// long concatenated as a number.
			String clause = "select * from Pm_Ccap_Payment where PROVIDER_ID = "+ providerId; 
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			PmCcapPaymentCargo newCargo;
			for (Map<String, Object> result : results) {
				newCargo = new PmCcapPaymentCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new PmCcapPaymentCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException("NDCCAP65Assembler------" + e.getMessage());
		}
	}
	

	/**
	 * Find the vendor service details based on Provider
	 * ID and ReportingBeginDate (String)
	 * 
	 * @param maxRow
	 * @param paymentCargo
	 * @param providerCargo
	 * @return List of vendor service provided as a PMCcapPaymentCargo.
	 * @throws GenericRunTimeException
	 */
	public PmCcapPaymentCargo[] findPaymentsByCriteria(int maxRow, PmCcapPaymentCargo paymentCargo,
			PmCcapProvidersCargo providerCargo) throws GenericRunTimeException {
		try {
			
			// The pattern gives a two-digit day, the month abbreviation in the default locale, and
			// a two-digit year. to_date below is given no format mask, so the database reads this
			// text using its session default date format.
			Format formatter = new SimpleDateFormat( "dd-MMM-yy" ); 
			FwCalendar currentDate = FwCalendar.getInstance();
    		Timestamp current = currentDate.getDate().getTimestamp();
			
			List<Object> params = new ArrayList<Object>();
			// The join keeps only payments whose provider exists in PM_CCAP_PROVIDERS. case_num >
			// 0 is always applied; the optional filters below are added with AND.
			StringBuilder query = new StringBuilder(
					"select t1.* from PM_CCAP_PAYMENT t1,PM_CCAP_PROVIDERS t2 where t1.provider_id=t2.provider_id and t1.case_num > 0 ");

			if (paymentCargo != null) {
				// A provider filter is added only for a non-null, non-empty id. Each ? is appended
				// together with its value in params, so placeholders and values stay in the same
				// order.
				if (paymentCargo.getProviderId() != null && !paymentCargo.getProviderId().equals("")) {
					query.append(" AND t1.PROVIDER_ID = ? ");
					params.add(paymentCargo.getProviderId());
				}
				// The trimmed status decides whether the filter applies, but the untrimmed value
				// is what gets bound.
				if (paymentCargo.getRequestStatus() != null && !paymentCargo.getRequestStatus().trim().equals("")) {
					query.append(" AND t1.REQUEST_STATUS = ? ");
					params.add(paymentCargo.getRequestStatus());
				}

			}
			if (providerCargo != null) {

				// Only the begin date decides whether the service month range is added. Without an
				// end date the range has no upper bound.
				if (providerCargo.getEffBeginDt() != null) {
				String s=formatter.format(providerCargo.getEffBeginDt());
				if (providerCargo.getEffEndDt() == null) {
				query.append(" AND t1.SERVICE_MONTH >= ( to_date('"+s+"'))");
				} else {
				String s1=formatter.format(providerCargo.getEffEndDt()); 
				// BETWEEN includes both ends, so rows on the begin date and on the end date both
				// match.
				query.append(" AND t1.SERVICE_MONTH  BETWEEN ( to_date('"+s+"')) AND ( to_date('"+s1+"'))");
				}
				
			}
			}
			
			// The inherited getCargoArray runs the query with params bound in placeholder order
			// and maps each row to PmCcapPaymentCargo.
			return getCargoArray(query.toString(), params, PmCcapPaymentCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public PmCcapPaymentCargo[] findProvidersforChild(int maxRows, long caseNum, long childId, Timestamp aBeginDT, Timestamp aEndDT) throws GenericRunTimeException {
		PmCcapPaymentCargo[] colrows = null;

		try {
			// Both dates are rendered by DateFormatter and spliced into the text. BETWEEN is
			// inclusive at both ends.
			String sql = "SELECT * FROM PM_CCAP_PAYMENT "+
			" WHERE CASE_NUM = "+caseNum
			+" AND CHILD_INDV_ID = "+childId
			+" AND SERVICE_MONTH BETWEEN " +DateFormatter.getDateForWhereClauseAnsi(aBeginDT)+" AND " +DateFormatter.getDateForWhereClauseAnsi(aEndDT);
			ArrayList<PmCcapPaymentCargo> v = new ArrayList<PmCcapPaymentCargo>();
			// Inherited helper; the command carries no bound parameters because all values are in
			// the text.
			SQLCommand command = this.getSqlCommand(sql);
						
			// The cast requires execute to return an ArrayList. Any other collection type raises
			// ClassCastException, which the catch below wraps.
			ArrayList<Map<String, Object>>  results = (ArrayList<Map<String, Object>>) command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			PmCcapPaymentCargo newCargo;

			for (Map<String, Object> result : results) {
				newCargo = new PmCcapPaymentCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();				
				v.add(newCargo);
			}
			
			colrows = new PmCcapPaymentCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/*
	 * Returns the payments of a child in a case whose service month
	 * lies between the given dates.
	 * @param caseNum The identifier of the case in which 
	 *        the provider is associated.
	 * @param childId  Identifier of the child record in CS_CHILD 
	 *        table.
	 * @param aBeginDT reported Month Start Date
	 * @param aEndDT reported Month End Date 
	 * @return array of PmCcapPaymentCargo. 
	 * @throws GenericRunTimeException 
	 */
	public PmCcapPaymentCargo[] findProvidersforChildACF801(int maxRows, long caseNum, long childId, Timestamp aBeginDT, Timestamp aEndDT) throws GenericRunTimeException {
		
		String clause = null;
		List<Object> params = new ArrayList<Object>();
		List<PmCcapPaymentCargo> resultList = new ArrayList<PmCcapPaymentCargo>();
		
		try {
			// Same query as findProvidersforChild, but with placeholders. The four params are
			// added in the order caseNum, childId, begin, end to match the ? positions.
			clause = "SELECT * FROM PM_CCAP_PAYMENT "+
			" WHERE CASE_NUM = ?"
			+" AND CHILD_INDV_ID = ?"
			+" AND SERVICE_MONTH BETWEEN ? AND ? "; 
			params.add(caseNum);
			params.add(childId);
			params.add(aBeginDT);
			params.add(aEndDT);
			
			// The inherited command that accepts parameters is used here, even though this
			// statement only reads.
			SQLCommand command = this.getSqlCommandForUpdate(clause,params);
			Collection<Map<String, Object>>  results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());		
			
			
			for ( Map<String, Object> result : results ){
				PmCcapPaymentCargo newCargo = new PmCcapPaymentCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			PmCcapPaymentCargo[] colrows = new PmCcapPaymentCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns PmCcapPaymentCargo using caseNum
	 * @param maxRows
	 * @param caseNum
	 * @return PmCcapPaymentCargo[] 
	 * @throws GenericRunTimeException
	 */
	public PmCcapPaymentCargo[] findPaymentForOpUp(int maxRows, long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The clause ends with its own ORDER BY SERVICE_MONTH, so it must stay the final part
			// of this text. Only approved rows with status AP or US are returned.
			String whereClause = " CASE_NUM= "+caseNum+" AND APPROVE_PAYMENT='Y' AND REQUEST_STATUS IN ('AP','US') ORDER BY SERVICE_MONTH";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Method used to get the last completed run time of the BI-LIHEP-WLY job
	 * from BATCH_JOB_EXECUTION and set it as the service month of the cargo
	 * @param maxRows
	 * @param cargo
	 */
	public PmCcapPaymentCargo[] findLastBiBatchRunDate(int maxRows, PmCcapPaymentCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		Collection<Map<String,Object>> results= null; 
		Timestamp lastRunDate = null;
		try{
			StringBuffer sqlString = new StringBuffer();
			// MAX gives the latest end time among completed runs of the named job that have an end
			// time. The inner join to BATCH_STEP_EXECUTION counts only executions that recorded at
			// least one step.
			sqlString.append(" SELECT MAX(j.END_TIME) AS LAST_RUN ");
			sqlString.append(" FROM BATCH_JOB_EXECUTION j ");
			sqlString.append(" JOIN BATCH_STEP_EXECUTION s ");
			sqlString.append(" ON j.JOB_EXECUTION_ID=s.JOB_EXECUTION_ID ");
			sqlString.append(" JOIN BATCH_JOB_INSTANCE i ");
			sqlString.append(" ON j.JOB_INSTANCE_ID=i.JOB_INSTANCE_ID ");
			sqlString.append(" WHERE i.JOB_NAME ='BI-LIHEP-WLY' ");
			sqlString.append(" AND j.END_TIME IS NOT NULL ");
			sqlString.append(" AND j.STATUS = 'COMPLETED' ");
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlString.toString());
			results = command.execute();

			for(Map<String, Object> mapResult: results){
				// An aggregate query yields a single row, so the loop sets the value once. With no
				// matching run, MAX is null and lastRunDate stays null. The value is read as
				// oracle.sql.TIMESTAMP, and its dateValue call can throw the SQLException caught
				// below.
				lastRunDate = mapResult.get("LAST_RUN")!=null?new Timestamp(((TIMESTAMP)mapResult.get("LAST_RUN")).dateValue().getTime()):null;
			}
			// The caller's cargo is changed in place; a null cargo gets nothing set.
			if(cargo!=null){
				cargo.setServiceMonth(lastRunDate);
			}
			// The result is always a one-element array holding the caller's own cargo, which is
			// null when null was passed in.
			PmCcapPaymentCargo[] cargoArray = new PmCcapPaymentCargo[1];
			cargoArray[0] = cargo;
			return cargoArray;
		} catch (CheckedApplicationException e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
		} catch (SQLException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Find the vendor service details based on 
	 * ReportingBeginDate-ReportingEndDate(String type) 
	 * Serive Status(String type)
	 * 
	 *  @catacteristics:
	 *               maxRows
	 *               ProviderId
	 *               FromDate
	 *               ToDate
	 *               (condition) RequestStatus = "AP" or "US"
	 *               
	 * @param whereCondition
	 * @return List of vendor service provided as a PMCcapPaymentCargo.
	 * @throws GenericRunTimeException
	 */
	public PmCcapPaymentCargo[] findServiceVendor(int maxRows, Map whereCondition)  throws GenericRunTimeException {
	
		Map<String, Object> map = new HashMap<String, Object>();
	try {
		// PROVIDER_ID must be numeric text or a number and becomes a bare literal. FROM_DATE is
		// always used as the inclusive lower bound on SERVICE_MONTH. Only status AP or US is
		// included.
		String whereClause =  " PROVIDER_ID="+ numericSqlLiteral(whereCondition.get("PROVIDER_ID"))
							  + " AND SERVICE_MONTH >= " + DateFormatter.getDateForWhereClauseAnsi(whereCondition.get("FROM_DATE"))
							  +	"  AND REQUEST_STATUS IN( 'AP' , 'US' ) ";
		// TO_DATE is optional. Without it the service month range has no upper bound.
		if(whereCondition.get("TO_DATE")!=null){
		whereClause= whereClause + " AND SERVICE_MONTH <= " + DateFormatter.getDateForWhereClauseAnsi(whereCondition.get("TO_DATE")) +" ";		
		}
		
		map.put("READY_WHERE_CLAUSE",whereClause);
		return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (ParseException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
}
