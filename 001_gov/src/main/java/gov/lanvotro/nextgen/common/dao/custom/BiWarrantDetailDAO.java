package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailPrimaryKey;
import gov.lanvotro.nextgen.common.dao.generated.BiWarrantDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO for warrant detail rows. Finders return an array that is zero-length when nothing matches,
 * and they wrap failures in GenericRunTimeException with the cause kept.
 */
public class BiWarrantDetailDAO extends BiWarrantDetailGenDAO {

	/**
	 * finds all Warrants by warrant Link number
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BiWarrantDetailCargo[] findByWarrantLinkNum(int maxRows, BiWarrantDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByBenefitNumber maxRows= " + maxRows + " cargo=" + cargo);
		
		Map map = new HashMap();
		try{
			map.put("WARRANT_LINK_NUM",cargo.getWarrantLinkNum());
			Collection<BiWarrantDetailCargo> coll = getAll(map);
			BiWarrantDetailCargo[] colrows = new BiWarrantDetailCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
    	}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * find All Warrant by Warrant Date & status Code
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BiWarrantDetailCargo[] findByWarrantDtStatusCd(int maxRows, BiWarrantDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByWarrantDtStatusCd maxRows= " + maxRows + " cargo=" + cargo);
		try{
			
			Map map = new HashMap();
			
		 	// The warrant date test is strict, so warrants dated on the given day are left out.
		 	// Rows whose ISSUANCE_METHOD_CD is NULL are excluded too, because <> against NULL is
		 	// never true in SQL.
		 	String whereClause =  " STATUS_CD = " + "\'"+String.valueOf(cargo.getStatusCd()).replace("'", "''")+"\'"+ "  AND WARRANT_DT < " +
					DateFormatter.getDateForWhereClauseAnsi(cargo.getWarrantDt()) + " AND ISSUANCE_METHOD_CD <> 'DD'"; 	
		 	
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BiWarrantDetailCargo> coll = getAll(map);
			BiWarrantDetailCargo[] colrows = new BiWarrantDetailCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * find By Warrant Number
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BiWarrantDetailCargo[] findByWarrantNumber(int maxRows, BiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try{
			Map map = new HashMap();
			map.put("WARRANT_NUM", cargo.getWarrantNum());
			Collection<BiWarrantDetailCargo> coll = getAll(map);
			BiWarrantDetailCargo[] colrows = new BiWarrantDetailCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
    	}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Finds all rows for the warrant link number of the key, ordered by create date. Returns an array of BiWarrantDetailCargo objects
	 * @param maxRows
	 * @param key A BiWarrantDetailPrimaryKey object
	 * @return An array of BiWarrantDetailCargo objects
	 */
	public BiWarrantDetailCargo[] findAll(int maxRows, BiWarrantDetailPrimaryKey key) throws GenericRunTimeException {
		BiWarrantDetailCargo[] rows = null; 
		
		Map map = new HashMap();
		try {
			
			map.put("WARRANT_LINK_NUM", key.getWarrantLinkNum());
			// Rows come back oldest create_dt first.
			map.put("ORDER_BY_CLAUSE", " order by create_dt asc");
			@SuppressWarnings("unchecked")
			Collection<BiWarrantDetailCargo> coll = getAll( map );
			rows = new BiWarrantDetailCargo[coll.size()];
			coll.toArray(rows);
			return rows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * This method will be called when we have a referenced or Pointed too warrant
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BiWarrantDetailCargo[] findByOriginalWarrantNum(int maxRows, BiWarrantDetailCargo cargo) throws GenericRunTimeException {
		
		
		
		try{
			
			
			Map map = new HashMap();
			map.put("ORIGINAL_WARRANT_NUM", cargo.getOriginalWarrantNum());
			Collection<BiWarrantDetailCargo> coll = getAll(map);
			BiWarrantDetailCargo[] colrows = new BiWarrantDetailCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Custom getAuditRow, find all records for the warrant link number of the key
	 * @param maxRows
	 * @param key
	 * @return
	 * @throws GenericRunTimeException
	 */ 
	public BiWarrantDetailCargo[] getAuditRowByPrimaryKey(int maxRows, BiWarrantDetailPrimaryKey key) throws GenericRunTimeException{
		
		try {
			
			Map map = new HashMap();
			// Same filter as findAll but with no ORDER_BY_CLAUSE, so row order is whatever the
			// database returns.
			map.put("WARRANT_LINK_NUM", key.getWarrantLinkNum());
			@SuppressWarnings("unchecked")
			Collection<BiWarrantDetailCargo> coll = getAll( map );
			BiWarrantDetailCargo[] colrows = new BiWarrantDetailCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Find By either Warranter Voucher Number Or Provider ID & Voucher Number Or Provider ID & StatusDate & WarrantDate Or 
	 * Warrant Number
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BiWarrantDetailCargo[] findByWarrantVoucherProvider(int maxRows, BiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// Only one filter is built, chosen by the first field that is set: warrant number first,
		// then provider id (with the voucher number if present, otherwise the status-to-warrant
		// date range), then voucher number alone. If none is set, the map carries a null where
		// clause.
		String whereClause = null;
		try {
				if(cargo.getWarrantNum() != null){
										whereClause = "WARRANT_NUM = "+ "\'"+String.valueOf(cargo.getWarrantNum()).replace("'", "''")+ "\'";
				}else if(cargo.getProviderId() != 0){
					if(cargo.getProviderId() != 0 && cargo.getVoucherNum() != null){
										whereClause = "PROVIDER_ID ="+ cargo.getProviderId() + " AND VOUCHER_NUM = "+"\'"+String.valueOf(cargo.getVoucherNum()).replace("'", "''")+"\'"; 
					}else if(cargo.getProviderId() != 0) {
										// BETWEEN includes both ends. statusDt is the lower bound
										// and warrantDt the upper, so a statusDt later than
										// warrantDt matches nothing.
										whereClause = "PROVIDER_ID ="+ cargo.getProviderId() +  " AND (STATUS_DT  BETWEEN " +  
																		 DateFormatter.getDateForWhereClauseAnsi(cargo.getStatusDt()) +" AND "+ 
																		 DateFormatter.getDateForWhereClauseAnsi(cargo.getWarrantDt()) + ") " ;
																		 
					} 
					}else if(cargo.getVoucherNum() != null){
										whereClause ="VOUCHER_NUM = " + "\'"+String.valueOf(cargo.getVoucherNum()).replace("'", "''")+"\'";
					}
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			@SuppressWarnings("unchecked")
			Collection<BiWarrantDetailCargo> coll = getAll( map );
			BiWarrantDetailCargo[] colrows = new BiWarrantDetailCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
		/**
		 * The checked exception from getAll is left for the caller to wrap.
		 */
		private	BiWarrantDetailCargo[]     getReturnCargo(Map map) throws CheckedApplicationException{
			
			Collection<BiWarrantDetailCargo> coll = getAll( map );
			BiWarrantDetailCargo[] colrows = new BiWarrantDetailCargo[coll.size()];
			

			coll.toArray(colrows);

			return colrows;
		}	
		/**
		 * Finds one individual's rows whose benefit begin date falls in the period, both ends
		 * included. A begin date after the end date matches nothing.
		 */
		public BiWarrantDetailCargo[] findByIndvBenefitPeriod(int maxRows, long indvId, Timestamp periodBeginDate, Timestamp periodEndDate) throws GenericRunTimeException {
			try {
				StringBuffer WHERE_SQL = new StringBuffer();
				

				WHERE_SQL.append( " INDV_ID = " );
				WHERE_SQL.append( indvId );
				
				
				WHERE_SQL.append( " AND BEN_BEGIN_DT between " );
				WHERE_SQL.append( DateFormatter.getDateForWhereClauseAnsi(periodBeginDate ) );
				WHERE_SQL.append( " AND " );
				WHERE_SQL.append( DateFormatter.getDateForWhereClauseAnsi(periodEndDate ) );
					
				Map<String, Object> map =  new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", WHERE_SQL.toString());
				return getReturnCargo(map);
			}catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}catch (ParseException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}

		}

	/**
	 * The warrants of the EDG's benefit payments: WARRANT_LINK_NUM IN (SELECT WARRANT_LINK_NUM FROM
	 * BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM = ? AND EDG_NUM = ? AND EDG_TRACE_ID = ?) with WARRANT_DT BETWEEN the
	 * report begin and end (a null bound: open), earliest WARRANT_DT first (values: caseNum, edgNum, edgTraceId,
	 * reportBeginDt, reportEndDt).
	 */
	public BiWarrantDetailCargo[] findByBenefitRecLink(int maxRows, Long caseNum, Long edgNum, Long edgTraceId, Timestamp reportBeginDt,
			Timestamp reportEndDt) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			StringBuilder sql = new StringBuilder(getSelectColumns()).append(" where WARRANT_LINK_NUM IN (SELECT WARRANT_LINK_NUM")
					.append(" FROM BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM = ? AND EDG_NUM = ? AND EDG_TRACE_ID = ?)");
			params.add(caseNum);
			params.add(edgNum);
			params.add(edgTraceId);
			if (reportBeginDt != null) {
				sql.append(" AND WARRANT_DT >= ?");
				params.add(reportBeginDt);
			}
			if (reportEndDt != null) {
				sql.append(" AND WARRANT_DT <= ?");
				params.add(reportEndDt);
			}
			sql.append(" ORDER BY WARRANT_DT");
			return getCargoArray(sql.toString(), params, BiWarrantDetailCargo.class, maxRows);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Cancelled warrants (STATUS_CD = 'CA', BiConstants.WARRANT_STATUS_CANCELLED) where REASON_CD = ? (values:
	 * reasonCd).
	 */
	public BiWarrantDetailCargo[] findByCancelledBenefit(int maxRows, BiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("STATUS_CD = 'CA' AND REASON_CD = ?", cargo.getReasonCd());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
