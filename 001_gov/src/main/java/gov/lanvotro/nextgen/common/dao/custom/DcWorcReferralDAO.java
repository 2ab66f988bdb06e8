/*
 * Reads referral rows from DC_WORC_REFERRAL and related tables and returns them as cargo arrays,
 * for lookups by individual, case, sequence number, status and referral code, and for batch range
 * queries. Simple lookups put column values, or prebuilt condition text under the
 * READY_WHERE_CLAUSE key, into a map and pass it through getReturnCargo to the inherited getAll.
 * The other methods write full SQL, run it as an SQLCommand, and copy each result row map into a
 * new cargo, either through ObjectPopulator with a CargoPropertyMapper or with hand-written
 * setters. The range methods read fromValue, toValue, startAfterValue and asOfDate from a
 * parameter map and return rows ordered by INDV_ID, so a caller can resume after the last INDV_ID
 * it received. Apart from the logger, the methods share no state, and most of them rethrow checked
 * failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RE388811CustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcWorcReferralGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class DcWorcReferralDAO extends DcWorcReferralGenDAO {

 	/**
 	 * The only instance state; several methods send exception details or row counts to it at debug
 	 * or error level.
 	 */
 	private Logger logger = Logger.getLogger(DcWorcReferralDAO.class);

	/**
	 * Passes the criteria map to the inherited getAll and copies the returned collection into an
	 * array of exactly its size, in the collection's iteration order. No rows gives a zero-length
	 * array, not null. A CheckedApplicationException from getAll propagates, and each caller wraps
	 * it.
	 */
	private DcWorcReferralCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<DcWorcReferralCargo> coll = getAll(map);
		DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Rebuilds a comma-separated id string as a normalized IN list: each piece is trimmed, parsed
	 * as a long and rejoined with commas, so " 12, 007,5" becomes "12,7,5". split drops trailing
	 * empty pieces, so "1,2," still gives "1,2". An empty string, or an inner empty piece as in
	 * "1,,2", makes parseLong throw NumberFormatException, and null input throws
	 * NullPointerException.
	 */
	private static String toIndvIdList(String indvIds) {
		String[] ids = indvIds.split(",");
		StringBuilder list = new StringBuilder();
		for (int i = 0; i < ids.length; i++) {
			if (i > 0) {
				list.append(",");
			}
			list.append(Long.parseLong(ids[i].trim()));
		}
		return list.toString();
	}
	
	
	/**
	 * Returns at most one ranked row per assistance type for the individual's current referrals.
	 * The inner select keeps, for each REFERRED_TO_CD, the individual's highest referral sequence
	 * number that has an assignment and a case-manager employee row both in effect now. It joins
	 * that row to non-deleted TP01 or TP09 eligibility rows of the same case that list the
	 * individual. RANK per TYPE_OF_ASSISTANCE_CD, ordered by EDG_TRACE_ID, then keeps rank 1, the
	 * lowest trace id. Only the seq_num and rank columns reach the populator.
	 */
	public DcWorcReferralCustomCargo[] findByIndvId(int maxRows, DcWorcReferralCustomCargo cargo) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<DcWorcReferralCustomCargo> resultList = new ArrayList<DcWorcReferralCustomCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// COALESCE(end, CURRENT_TIMESTAMP) treats an open-ended assignment or employee row as
			// running through now, so a row with a null end date passes the BETWEEN test. The
			// subquery also yields the case-manager id as CC and first_name, but the outer select
			// drops both.
			sqlQuery.append("select distinct * from "
					+ "(select seq_num , rank() OVER (PARTITION BY TYPE_OF_ASSISTANCE_CD ORDER BY ED.edg_trace_id "
					+ ") as  rank   from (select wa.worc_referral_seq_num seq_num , (select distinct emp_id "
					+ "from mo_employee_cases EC where EC.case_num = wr.case_num ) CC , moe.first_name , "
					+ "WR.case_num casenum from wc_assignment WA , mo_employees moe , dc_worc_referral WR "
					+ "where WR.worc_referral_seq_num in(select max(worc_referral_seq_num) from dc_worc_referral where "
					+ " indv_id = "+cargo.getIndvId()+" group by referred_to_cd )  and CURRENT_TIMESTAMP between WA.assign_beg_dt"
					+ " and  COALESCE(wa.assign_end_dt , CURRENT_TIMESTAMP) and WA.Case_manager_id = moe.emp_id and "
					+ "CURRENT_TIMESTAMP between moe.eff_begin_dt and COALESCE(moe.eff_end_dt,CURRENT_TIMESTAMP) "
					+ "and WR.worc_referral_seq_num = WA.worc_referral_seq_num "
					+ " ) A , ed_eligibility ED, ed_indv_eligibility EDI "
					+ " Where casenum = ED.Case_num "
					+ "and ED.case_num = EDI.case_num"
					+ " and ED.delete_sw = 'N' and ED.type_of_assistance_Cd in ('TP01','TP09')"
					+ " "
					+ " and edi.edg_trace_id = ed.edg_trace_id  " 
					+ "and EDI.indv_id = "+cargo.getIndvId()
					+") B where rank = 1");
			
			SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(), params);
			
			Collection<Map<String, Object>> results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			// One DefaultPropertyPopulator with a CargoPropertyMapper, built before the loop,
			// serves every row. Each row map is copied into a fresh cargo, so the returned cargos
			// share no objects.
			for (Map<String, Object> result : results) {
				DcWorcReferralCustomCargo newCargo = new DcWorcReferralCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result,	newCargo, cargoPopulator);
				populator.execute();
				
				resultList.add(newCargo);
			}
			DcWorcReferralCustomCargo[] colrows = new DcWorcReferralCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// Catches every Exception, runtime ones included, and rethrows it as
			// GenericRunTimeException with the original kept as the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Joins the individual's referrals to WC_ASSIGNMENT on the sequence number and keeps only
	 * assignments whose ASSIGN_END_DT is null. The query selects A.* without DISTINCT, so a
	 * referral with two open assignments comes back twice. The single ? is bound to the cargo's
	 * indv id.
	 */
	public DcWorcReferralCargo[] findByWoRCIndvId(int maxRows, DcWorcReferralCargo cargo) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try{
			
			String localSQL = "Select A.* from  DC_WORC_REFERRAL A, WC_ASSIGNMENT B  Where B.WORC_REFERRAL_SEQ_NUM = A.WORC_REFERRAL_SEQ_NUM and B.ASSIGN_END_DT IS NULL AND  A.indv_id =?";
			parms.add(cargo.getIndvId());

			SQLCommand command = this.getSqlCommandForUpdate(localSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
				ObjectPopulator populator = new ObjectPopulator(result,	newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns every referral row of the individual, with no status or code filter. The SQL has no
	 * ORDER BY, so row order is whatever the database gives.
	 */
	public DcWorcReferralCargo[] findByWorcRefIndvId(int maxRows, DcWorcReferralCargo cargo) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try{
			
			
			String localSQL = "Select * from  DC_WORC_REFERRAL where indv_id =?";
			parms.add(cargo.getIndvId());

			SQLCommand command = this.getSqlCommandForUpdate(localSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
				ObjectPopulator populator = new ObjectPopulator(result,	newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * The criteria map holds only the case number under CASE_NUM, so every other column is left to
	 * getAll's defaults.
	 */
	public DcWorcReferralCargo[] findByCaseNum(int maxRows, DcWorcReferralCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
	
	
	
	/**
	 * For case 123 the condition text reads "CASE_NUM = 123 AND STATUS != 'DSR'". Under SQL rules,
	 * a row whose STATUS is null also fails the != test and is left out.
	 */
	public DcWorcReferralCargo[] findCurrentReferralByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("CASE_NUM = ");
			sb.append(caseNum);
			sb.append(" AND STATUS != 'DSR'");
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * All three keys are put even when the seq num is zero or the date is null.
	 * findByWoRCIndvIdAndStatus below handles this differently and skips empty values.
	 */
	public DcWorcReferralCargo[] findByIndvId(int maxRows, DcWorcReferralCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("INDV_ID", cargo.getIndvId());
			map.put("WORC_REFERRAL_SEQ_NUM", cargo.getWorcReferralSeqNum());
			map.put("REFERRED_DT", cargo.getReferredDt());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	
	
	/**
	 * The long sequence number is autoboxed into the map as the only criterion.
	 */
	public DcWorcReferralCargo[] findBySeqNum(int maxRows, long referralSeqNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("WORC_REFERRAL_SEQ_NUM", referralSeqNum);

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	
	
	/**
	 * INDV_ID and STATUS always go into the criteria. The sequence number is added only when it is
	 * nonzero, and the referred-to code only when it is non-null. A cargo with seq 0 and a null
	 * code therefore yields a two-key map.
	 */
	public DcWorcReferralCargo[] findByWoRCIndvIdAndStatus(int maxRows, DcWorcReferralCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("INDV_ID", cargo.getIndvId());
			map.put("STATUS", cargo.getStatus());
			if(0 != cargo.getWorcReferralSeqNum()){
				map.put("WORC_REFERRAL_SEQ_NUM", cargo.getWorcReferralSeqNum());
			}

			if(null != cargo.getReferredToCd()){
				map.put("REFERRED_TO_CD", cargo.getReferredToCd());
			}
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	/**
	 * For indv 42 the text is "INDV_ID = 42 AND (REFERRED_TO_CD NOT IN ('SNAPET','BEST')) AND
	 * (STATUS = 'RFD' OR ...) ORDER BY WORC_REFERRAL_SEQ_NUM DESC". The ORDER BY is part of the
	 * condition text, so the highest sequence number comes first.
	 */
	public DcWorcReferralCargo[] findFIAWoRCDetailsByIndvId(int maxRows,
			DcWorcReferralCargo cargo) throws GenericRunTimeException {
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("INDV_ID = ");
			sb.append(cargo.getIndvId());
			// NOT IN never holds for a null REFERRED_TO_CD, so rows without a code are excluded
			// together with SNAPET and BEST.
			sb.append(" AND (REFERRED_TO_CD NOT IN ('SNAPET','BEST'))  AND (STATUS = 'RFD' OR STATUS = 'ENR' OR STATUS ='DSR' ) ORDER BY WORC_REFERRAL_SEQ_NUM DESC ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	/**
	 * Returns the individual's referrals that started on or after the cargo's enrollment start
	 * date or that have no end date. The catch takes any Exception, so a failure from the date
	 * formatter is wrapped like a query failure.
	 */
	public DcWorcReferralCargo[] findByIndvIdAndEnrollmentDate(int maxRows,DcWorcReferralCargo cargo)
	throws GenericRunTimeException {
try {
	StringBuilder sb = new StringBuilder();
	sb.append("INDV_ID = ");
	sb.append(cargo.getIndvId());
	// The parentheses keep the OR under the INDV_ID condition. Without them, AND would bind first,
	// and every individual's rows with a null end date would match.
	sb.append(" AND (ENROLLMENT_START_DATE >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEnrollmentStartDate())
			+" or ENRROLL_END_DATE is Null)");
	
	Map<String, Object> map = new HashMap<String, Object>();
	map.put("READY_WHERE_CLAUSE", sb.toString());
	return getReturnCargo(map);
} catch (Exception e) {
	throw new GenericRunTimeException(e.getMessage(), e);
}		
}

	/**
	 * Exact-match filter on the referral code literal and STATUS 'RFD' for one individual, with no
	 * ORDER BY.
	 */
	public DcWorcReferralCargo[] findFIAWoRCDetailsByIndvIdStatus(int maxRows,
			DcWorcReferralCargo cargo) throws GenericRunTimeException {
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("INDV_ID = ");
			sb.append(cargo.getIndvId());

			sb.append(" AND REFERRED_TO_CD = 'WoRC' AND STATUS = 'RFD' ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}


 	/**
 	 * For {5, 9} the clause becomes "INDV_ID IN (5,9)AND (STATUS = 'RFD' OR STATUS = 'ENR') ". The
 	 * closing parenthesis separates the tokens, so the missing space before AND is still valid
 	 * SQL.
 	 */
 	public DcWorcReferralCargo[] findByIndvIdArray(int maxRows, long[] indvIds) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append("INDV_ID IN (");
			for(int i = 0; i < indvIds.length; i++){
			  clause.append(indvIds[i]);
			  // The comma is added after every element except the last, which is checked by
			  // comparing i+1 to the length. This yields no trailing comma.
			  if((i+1) != indvIds.length){
				  clause.append(",");
			  }
			}
			clause.append(")");
			// An empty array leaves "IN ()", which SQL does not accept, and the resulting failure
			// is wrapped by the catch below.
			clause.append("AND (STATUS = 'RFD' OR STATUS = 'ENR') ");

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
 	
 	/**
 	 * Takes ids as one string, for example "3, 4", and builds "INDV_ID IN (3,4)AND STATUS !=
 	 * 'DSR'". A NumberFormatException from toIndvIdList is caught as an Exception and wrapped.
 	 */
 	public DcWorcReferralCargo[] findEnrolledIndvs(int maxRows, String indvIds)
 	throws GenericRunTimeException {
 		Map<String, Object> map = new HashMap<String, Object>();
 		try {
 			StringBuffer clause = new StringBuffer();
 			clause.append("INDV_ID IN (");
 			clause.append(toIndvIdList(indvIds));
 			clause.append(")");
 			clause.append("AND STATUS != '");
 			clause.append("DSR");
 			clause.append("'");
 			
 			map.put("READY_WHERE_CLAUSE", clause);
 			return getReturnCargo(map);
 		} catch (Exception e) {
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	}

 	
 	/**
 	 * For id 77 the text is "INDV_ID ='77'AND STATUS != 'DSR'AND REFERRED_TO_CD IN ('WORC','NEW')
 	 * ORDER BY WORC_REFERRAL_SEQ_NUM DESC", so the newest sequence number comes first. Failures
 	 * are logged at error level before they are wrapped.
 	 */
 	public DcWorcReferralCargo[] findEnrolledIndvs(int maxRows, long indvId)
 	throws GenericRunTimeException {
 		Map<String, Object> map = new HashMap<String, Object>();
 		try {
 			
 			StringBuffer clause = new StringBuffer();
 			clause.append("INDV_ID ='");
 			clause.append(indvId);
 			clause.append("'");
 			clause.append("AND STATUS != '");
 			clause.append("DSR");
 			clause.append("'");
 			clause.append("AND REFERRED_TO_CD IN ('WORC','NEW') ORDER BY WORC_REFERRAL_SEQ_NUM DESC");
 			
 			
 			map.put("READY_WHERE_CLAUSE", clause);
 			return getReturnCargo(map);
 		} catch (Exception e) {
 			logger.error(" DcWorcReferralDAO.findEnrolledIndvs : exception",e);
 			
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	}
 	

	/**
	 * Returns the individual's SNAPET or WORC referrals with status RFD or ENR, unordered.
	 */
	public DcWorcReferralCargo[] findRefEnrolledTANFSNATIndvs(int maxRows,
			long indvId) throws GenericRunTimeException {
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("INDV_ID = ");
			sb.append(indvId);
			sb.append(" AND REFERRED_TO_CD IN ('SNAPET','WORC') AND (STATUS = 'RFD' OR STATUS = 'ENR') ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	/**
	 * The first ? is INDV_ID and the second is CASE_NUM, so the two parameters must be added in
	 * that order. Rows with status DSR are excluded, and so are rows with a null STATUS.
	 */
	public DcWorcReferralCargo[] findByIndvIdAndCaseNum(int maxRows,
			DcWorcReferralCargo cargo) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try{
			
			String localSQL = "SELECT * FROM  DC_WORC_REFERRAL  WHERE  INDV_ID = ? AND CASE_NUM = ? AND STATUS!='DSR'";
			parms.add(cargo.getIndvId());
			parms.add(cargo.getCaseNum());
			SQLCommand command = this.getSqlCommandForUpdate(localSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
				ObjectPopulator populator = new ObjectPopulator(result,	newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same binding order as findByIndvIdAndCaseNum, but with no status filter. Only WORC and NEW
	 * codes are kept, newest sequence number first.
	 */
	public DcWorcReferralCargo[] findByIndvIdCaseNumAndReferredToCd(int maxRows,DcWorcReferralCargo cargo) 
        	throws GenericRunTimeException {
        List<Object> parms = new ArrayList<Object>();
        try{
               String localSQLString = "SELECT * FROM  DC_WORC_REFERRAL  WHERE  INDV_ID = ? AND CASE_NUM = ? AND referred_to_cd IN ('WORC','NEW') ORDER BY WORC_REFERRAL_SEQ_NUM DESC";
               parms.add(cargo.getIndvId());
               parms.add(cargo.getCaseNum());
               SQLCommand command = this.getSqlCommandForUpdate(localSQLString, parms);
               Collection<Map<String, Object>> results = command.execute();
               List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
               DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
               cargoPopulator.setMapper(new CargoPropertyMapper());
               for (Map<String, Object> result : results) {
                     DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
                     ObjectPopulator populator = new ObjectPopulator(result,    newCargo, cargoPopulator);
                     populator.execute();
                     resultList.add(newCargo);
               }
               DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
               resultList.toArray(colrows);
               return colrows;
               
        } catch (CheckedApplicationException e) {
               throw new GenericRunTimeException(e.getMessage(), e);
        }
 }
	
 	
 	/**
 	 * Passes only INDV_ID, so it returns every referral of the individual regardless of code or
 	 * status. Failures are logged at error level before they are wrapped.
 	 */
 	public DcWorcReferralCargo[] findByOnlyIndvId(int maxRows, DcWorcReferralCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("INDV_ID", cargo.getIndvId());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			
			logger.error(" DcWorcReferralDAO.findByOnlyIndvId : exception",e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
 	/**
 	 * Builds a one-element IN list, for example "INDV_ID IN (42 ) AND REFERRED_TO_CD IN
 	 * ('WORC','NEW')", which matches like an equality test. There is no status filter.
 	 */
 	public DcWorcReferralCargo[] findByOnlyIndvIdForJOBS(int maxRows, DcWorcReferralCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			
			StringBuffer clause = new StringBuffer();
 			clause.append("INDV_ID IN (");
 			clause.append(cargo.getIndvId());
 			clause.append(" ) ");
 			clause.append(" AND REFERRED_TO_CD IN ('WORC','NEW')");
			
 			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
 	
 	/**
 	 * Returns rows of the listed individuals that carry the given referral code and whose status
 	 * is not DSR.
 	 */
 	public DcWorcReferralCargo[] findIndvsForDisenrollment(int maxRows, String indvIds, String referredToCd)
 	throws GenericRunTimeException {
 		Map<String, Object> map = new HashMap<String, Object>();
 		try {
 			StringBuffer clause = new StringBuffer();
 			clause.append("INDV_ID IN (");
 			// A malformed id list fails here with NumberFormatException, before any SQL runs.
 			clause.append(toIndvIdList(indvIds));
 			clause.append(" ) ");
 			clause.append(" AND REFERRED_TO_CD = '");
 			// Single quotes in the code are doubled, which SQL reads as one quote inside the
 			// literal, so A'B becomes 'A''B'. String.valueOf turns a null code into the text
 			// "null", so the filter then compares against that word instead of being skipped.
 			clause.append(String.valueOf(referredToCd).replace("'", "''"));
 			clause.append("'");
 			clause.append(" AND STATUS != '");
 			clause.append("DSR");
 			clause.append("'");
 			map.put("READY_WHERE_CLAUSE", clause);
 			
 			return getReturnCargo(map);
 		} catch (Exception e) {
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	}
 
 	/**
 	 * Returns distinct INDV_IDs, ascending, of WORC referrals whose REFERRED_DT day falls inside
 	 * the given window. The individual must be alive and appear on a TF eligibility row of the
 	 * same case and trace: not deleted, CURRENT_ELIG_IND 'A', cg_status 'AP', with a payment begin
 	 * day in the same window. Checked failures are not wrapped here and reach the caller as
 	 * CheckedApplicationException.
 	 */
 	public DcWorcReferralCargo[] getActiveWorcReferralIndvIDs(int maxRows, String firstDayOfMonth, String lastDayOfMonth)
 	throws GenericRunTimeException, CheckedApplicationException {
 		List<Object> parms = new ArrayList<Object>();
 		// TO_DATE parses each bound string with the pattern yyyy/MM/DD, so callers must pass
 		// year/month/day text with slashes. TRUNC drops the time, so a referral made late on the
 		// last day still falls in the window.
 		String localSQL = 
 			"SELECT DISTINCT refer.indv_id AS INDV_ID "
 			+ "FROM dc_worc_referral refer, ED_ELIGIBILITY elig, "
 			+ "ED_INDV_ELIGIBILITY elig_indv ,  DC_indv indv "
 			+ "WHERE elig.case_num = elig_indv.case_num "
 			+ "AND refer.case_num = elig.case_num "
 			+ "AND TRUNC(elig.payment_beg_dt) BETWEEN  TO_DATE(?,'yyyy/MM/DD') AND TO_DATE(?,'yyyy/MM/DD') "
 			+ "AND elig_indv.EDG_TRACE_ID = elig.EDG_TRACE_ID "
 			+ "AND  refer.indv_id = elig_indv.indv_id "
 			+ "AND indv.indv_id = refer.indv_id "
 			+ "AND elig.DELETE_SW = 'N' "
 			+ "AND elig.CURRENT_ELIG_IND  = 'A' "
 			+ "AND  elig.cg_status_cd  = 'AP' "
 			+ "AND elig.program_cd = 'TF' "
 			+ "AND refer.referred_to_cd  = 'WORC' "
 			+ "AND indv.death_dt IS NULL "
 			+ "AND  TRUNC(refer.REFERRED_DT) BETWEEN TO_DATE(?,'yyyy/MM/DD') AND TO_DATE(?,'yyyy/MM/DD') "
 			+ "ORDER BY refer.indv_id   ";
 			
 		// The four ? placeholders appear in the order payment window then referral window, so the
 		// first/last pair is added twice in that sequence.
 		parms.add(firstDayOfMonth);
 		parms.add(lastDayOfMonth);
 		parms.add(firstDayOfMonth);
 		parms.add(lastDayOfMonth);
 		
 		SQLCommand command = this.getSqlCommandForUpdate(localSQL, parms);
 		Collection<Map<String, Object>> results = command.execute();
 		List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
 		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
 		cargoPopulator.setMapper(new CargoPropertyMapper());
 		for (Map<String, Object> result : results) {
 			   DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
 			   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
 			   populator.execute();
 			   resultList.add(newCargo);
 		}
 		DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
 		resultList.toArray(colrows);
 		return colrows;
 	}
 	
 	/**
 	 * Uses the same filters as getActiveWorcReferralIndvIDs but returns detail columns as
 	 * RE388811CustomCargo rows, limited to an id slice. refer.indv_id must be greater than
 	 * startAfterValue and lie between queryFromId and queryToId inclusive. With from 1000, to 1999
 	 * and startAfter 1500, ids 1501 through 1999 qualify. DISTINCT covers all selected columns, so
 	 * one individual can produce several rows when, for example, their case has more than one
 	 * qualifying payment begin date.
 	 */
 	public RE388811CustomCargo[] getActiveWorcReferralIndvDetails(int maxRows, String firstDayOfMonth, String lastDayOfMonth, long startAfterValue, long queryFromId, long queryToId)
 	throws GenericRunTimeException, CheckedApplicationException {
 		List<Object> parms = new ArrayList<Object>();
 		String localSQL = 
 			"SELECT distinct refer.case_num AS CASE_NUM , refer.indv_id  AS INDV_ID, refer.referred_dt AS REFERRED_DT , "
 			+ "  refer.AGENCY_CD AS AGENCY_CD,"
 			+ "   elig.di_action_dt AS DI_ACTION_DT, indv.SSN AS SSN , elig.payment_beg_dt AS BEGIN_DT , refer.create_user_id AS create_user_id "
 			+ "  FROM dc_worc_referral refer, ED_ELIGIBILITY elig, "
 			+ "ED_INDV_ELIGIBILITY elig_indv , DC_indv indv   "
 			+ "WHERE elig.case_num = elig_indv.case_num "
 			+ "AND refer.case_num = elig.case_num   "
 			+ "AND TRUNC(elig.payment_beg_dt) BETWEEN TO_DATE(?,'yyyy/MM/DD') AND TO_DATE(?,'yyyy/MM/DD')   "
 			+ "AND elig_indv.EDG_TRACE_ID = elig.EDG_TRACE_ID "
 			+ "AND refer.indv_id = elig_indv.indv_id   "
 			+ "AND indv.indv_id = refer.indv_id "
 			+ "AND elig.DELETE_SW = 'N' "
 			+ "AND elig.CURRENT_ELIG_IND = 'A' "
 			+ " AND elig.cg_status_cd = 'AP' "
 			+ "AND elig.program_cd  = 'TF' "
 			+ "AND refer.referred_to_cd = 'WORC' "
 			+ "AND indv.death_dt IS NULL   "
 			+ "AND TRUNC(refer.REFERRED_DT) BETWEEN TO_DATE(?,'yyyy/MM/DD') AND TO_DATE(?,'yyyy/MM/DD') " 
 			+ " AND refer.indv_id > ? AND refer.indv_id BETWEEN ? AND ? "
 			+ "ORDER BY refer.indv_id ";
 	 		
 			
 		// Seven parameters follow the ? order exactly: payment window, referral window,
 		// startAfterValue, then the BETWEEN bounds.
 		parms.add(firstDayOfMonth);
 		parms.add(lastDayOfMonth);
 		parms.add(firstDayOfMonth);
 		parms.add(lastDayOfMonth);
 		parms.add(startAfterValue);
 		parms.add(queryFromId);
 		parms.add(queryToId);
 		
 		SQLCommand command = this.getSqlCommandForUpdate(localSQL, parms);
 		Collection<Map<String, Object>> results = command.execute();
 		List<RE388811CustomCargo> resultList = new ArrayList<RE388811CustomCargo>();
 		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
 		cargoPopulator.setMapper(new CargoPropertyMapper());
 		for (Map<String, Object> result : results) {
 			   RE388811CustomCargo newCargo = new RE388811CustomCargo();
 			   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
 			   populator.execute();
 			   resultList.add(newCargo);
 		}
 		RE388811CustomCargo[] colrows = new RE388811CustomCargo[resultList.size()];
 		resultList.toArray(colrows);
 		return colrows;
 	} 	
 	/**
 	 * Returns the individual's SNAPET or BEST referrals with status RFD or ENR, highest sequence
 	 * number first.
 	 */
 	public DcWorcReferralCargo[] findBestReferralDetailsByIndvId(int maxRows,
			DcWorcReferralCargo cargo) throws GenericRunTimeException {
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("INDV_ID = ");
			sb.append(cargo.getIndvId());

			sb.append(" AND (REFERRED_TO_CD IN ('SNAPET','BEST'))  AND (STATUS = 'RFD' OR STATUS = 'ENR' ) ORDER BY WORC_REFERRAL_SEQ_NUM DESC ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.error(" DcWorcReferralDAO.findBestReferralDetailsByIndvId exception",e);
			throw new GenericRunTimeException(e.getMessage(), e);
			
		}		
	}
 	
 	
 	/**
 	 * Runs without bound parameters and returns one cargo per distinct individual holding an RFD
 	 * or ENR referral under SNAPET or WORC, ascending. Only the INDV_ID column is selected, so
 	 * every other cargo property stays at its default.
 	 */
 	public DcWorcReferralCargo[] findAllEnrolledIndvs(int maxRows, DcWorcReferralCargo cargo)
 	throws GenericRunTimeException {
 		logger.debug( " DcWorcReferralDAO.findAllEnrolledIndvs"+" start of method");
  		try {
 			String localSQL = "SELECT DISTINCT(INDV_ID) FROM  DC_WORC_REFERRAL " +
 					          "WHERE  REFERRED_TO_CD IN ('SNAPET','WORC') AND STATUS in ('RFD','ENR')  ORDER BY INDV_ID ";
 			
 	 		SQLCommand command = this.getSqlCommand(localSQL);
 	 		Collection<Map<String, Object>> results = command.execute();
 	 		List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
 	 		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
 	 		cargoPopulator.setMapper(new CargoPropertyMapper());
 	 		for (Map<String, Object> result : results) {
 	 				DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
 	 				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	 				populator.execute();
 	 				resultList.add(newCargo);
 	 		}
 	 		DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
 	 		resultList.toArray(colrows);
 	 		logger.debug(  " DcWorcReferralDAO.findAllEnrolledIndvs :"+" Number of enrolled indvs : " + resultList.size());
 	 	  	return colrows;
 			
 		} catch (CheckedApplicationException e) {
 			logger.debug(" DcWorcReferralDAO.findAllEnrolledIndvs : exception",e);
 			throw new GenericRunTimeException(e.getMessage(), e); 
 		}
 	}
 	
 	/**
 	 * The map must hold fromValue, toValue and startAfterValue as Strings and asOfDate as a
 	 * Timestamp. Another type throws ClassCastException, which the catch below does not cover. The
 	 * result lists every referral row, of any status or code, of individuals that pass the
 	 * subquery, ordered by INDV_ID.
 	 */
 	public DcWorcReferralCargo[] findAllDisenrolledIndvs(int maxRows,
			Map<String, Object> parameterMap) throws GenericRunTimeException, ParseException {
		
		logger.debug(" DcWorcReferralDAO.findAllDisenrolledIndvs : start of method");
		// colrows is assigned only after a successful run, and the catch always rethrows, so this
		// method never returns null.
		DcWorcReferralCargo[] colrows = null;

		try{
			String fromValue =(String) parameterMap.get("fromValue");
			String startAfterValue =(String) parameterMap.get("startAfterValue");
			String toValue = (String) parameterMap.get("toValue");
			Timestamp asOfDate = (java.sql.Timestamp)parameterMap.get("asOfDate");    
		
			
			List<Object> params = new ArrayList<Object>();
			StringBuffer selectQuery = new StringBuffer(" SELECT INDV_ID AS INDV_ID, CASE_NUM AS CASE_NUM,REFERRED_TO_CD AS REFERREDTO," +
					"WORC_REFERRAL_SEQ_NUM as SEQ_NUM FROM DC_WORC_REFERRAL   ");
			// A single indv when no upper bound is given, otherwise the whole range
			if (( "".equals(toValue)) || ( "0".equals(toValue))) {
				selectQuery.append(" WHERE INDV_ID= ?");
				params.add(fromValue);
			}
			else {
				// A null toValue fails both equals checks and lands here with a null upper bound.
				// SQL then matches no row against BETWEEN ? AND null.
				selectQuery.append(" WHERE INDV_ID ");	
				selectQuery.append(" BETWEEN ? AND ?");	
				params.add(fromValue);
				params.add(toValue);
			}
			
			// The individual must have an RFD or ENR WORC referral and meet at least one of the
			// four OR branches that follow.
			selectQuery.append("  AND INDV_ID IN ( SELECT INDV_ID AS INDV_ID FROM DC_WORC_REFERRAL WHERE  ");
			selectQuery.append(" STATUS in ('RFD','ENR') AND REFERRED_TO_CD IN ('WORC') ");
			// First branch: a notice reason containing ED0480 on a TF eligibility trace that is
			// not deleted, whose CURRENT_ELIG_IND is not C, V or W, and whose payment begin date
			// falls in the same month and year as asOfDate.
			selectQuery.append(" AND (INDV_ID IN (SELECT DISTINCT(E.INDV_ID) FROM ED_INDV_NOTICE_REASONS E WHERE E.FAILURE_REASON_CODE like '%ED0480%'  ");
			selectQuery.append(" AND E.EDG_TRACE_ID IN (SELECT V1.T1_EDG_TRACE_ID FROM V_ED_ELIGIBILITY_INDV V1 WHERE V1.INDV_ID = E.INDV_ID ");
			selectQuery.append(" AND V1.PROGRAM_CD = 'TF'  AND V1.CURRENT_ELIG_IND NOT IN ('C','V','W')  AND V1.DELETE_SW = 'N'  AND ");
			selectQuery.append(" EXTRACT(MONTH FROM V1.PAYMENT_BEG_DT) = EXTRACT(MONTH FROM "+DateFormatter.getDateForWhereClauseAnsi(asOfDate)+")  ");
			selectQuery.append(" AND EXTRACT(YEAR FROM V1.PAYMENT_BEG_DT) = EXTRACT(YEAR FROM "+DateFormatter.getDateForWhereClauseAnsi(asOfDate)+") ) ) ");
			// Second and third branches: the individual is a minor parent with no
			// head-of-household row, or has a disability row with SSI_SW 'Y'. These two branches
			// ignore asOfDate.
			selectQuery.append(" OR (INDV_ID in (SELECT INDV_ID FROM DC_MINOR_PARENT WHERE INDV_ID NOT IN (SELECT INDV_ID FROM DC_HEAD_OF_HOUSEHOLD))) ");
			selectQuery.append(" OR (INDV_ID in (SELECT INDV_ID FROM DC_DISABILITY WHERE SSI_SW ='Y')) ");
			// Fourth branch: any notice reason on the individual's highest TF trace id in the
			// as-of month, where CURRENT_ELIG_IND is only required not to be C.
			selectQuery.append(" OR (INDV_ID IN (SELECT E.INDV_ID FROM ED_INDV_NOTICE_REASONS E WHERE E.EDG_TRACE_ID IN ");
			selectQuery.append(" (SELECT MAX(V1.T1_EDG_TRACE_ID) FROM V_ED_ELIGIBILITY_INDV V1 WHERE V1.INDV_ID = E.INDV_ID ");
			selectQuery.append(" AND V1.PROGRAM_CD = 'TF'  AND V1.CURRENT_ELIG_IND !='C'  AND V1.DELETE_SW = 'N'  AND ");
			selectQuery.append(" EXTRACT(MONTH FROM V1.PAYMENT_BEG_DT) = EXTRACT(MONTH FROM "+DateFormatter.getDateForWhereClauseAnsi(asOfDate)+")  ");
			selectQuery.append(" AND EXTRACT(YEAR FROM V1.PAYMENT_BEG_DT) = EXTRACT(YEAR FROM "+DateFormatter.getDateForWhereClauseAnsi(asOfDate)+") ) ) ) ");
			// These two parentheses close the OR group opened at the first branch and the outer IN
			// subquery. Removing or adding one shifts where the INDV_ID > ? filter below applies.
			selectQuery.append(" ) ) ");
			
			
			// The strict greater-than excludes the id given as startAfterValue, so passing the
			// last INDV_ID already processed resumes after it.
			selectQuery.append(" AND INDV_ID  >  ?");
			params.add(startAfterValue);
			selectQuery.append(" ORDER BY INDV_ID ");
			
			DAOSqlHelper dsh = new DAOSqlHelper();
			SQLCommand command = dsh.getSqlCommandForUpdate(this.getDataSource(),  selectQuery.toString(), params);

			    Collection<Map<String, Object>> results = command.execute();
    			List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();  
				
    				// Rows are copied by hand. The casts require the driver to return these
    				// numeric columns as BigDecimal, and a null column leaves the cargo's default
    				// value in place.
    				for (Map<String, Object> rs : results) {
    					  
    					 DcWorcReferralCargo row = new DcWorcReferralCargo();
    					  if(null != rs.get("INDV_ID"))
    					  {
    					  row.setIndvId(	((BigDecimal)rs.get("INDV_ID")).longValue());
    					  }
    					  if(null != rs.get("CASE_NUM"))
    					  {
    					  row.setCaseNum(	((BigDecimal)rs.get("CASE_NUM")).longValue());
    					  }
    					  if(null != rs.get("REFERREDTO"))
    					  {
    					  row.setReferredToCd (	(String)rs.get("REFERREDTO"));
    					  }
    					  if(null != rs.get("SEQ_NUM"))
    					  {
    					  row.setWorcReferralSeqNum (	((BigDecimal)rs.get("SEQ_NUM")).longValue());
    					  }
    					  resultList.add(row);
    				}
    				
					colrows = new DcWorcReferralCargo[resultList.size()];
					resultList.toArray(colrows);
					logger.debug(" DcWorcReferralDAO.findAllDisenrolledIndvs : Number of disenrolled indvs :" + resultList.size());
				      

		} catch (CheckedApplicationException e) {
			logger.debug(" DcWorcReferralDAO.findAllDisenrolledIndvs : exception",e);
			
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}
	
	/**
	 * Returns every referral of the case, highest sequence number first, since the ORDER BY is
	 * part of the condition text.
	 */
	public DcWorcReferralCargo[] findByCaseNumSeqDesc(int maxRows, DcWorcReferralCargo cargo) throws GenericRunTimeException {
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("CASE_NUM = ");
			sb.append(cargo.getCaseNum());
			sb.append(" ORDER BY WORC_REFERRAL_SEQ_NUM DESC ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}




	/**
	 * Parses the ids inline the same way toIndvIdList does. This catch handles only
	 * CheckedApplicationException, so a bad piece such as "1,,2" escapes as an unwrapped
	 * NumberFormatException. Results are ordered by descending sequence number.
	 */
	public DcWorcReferralCargo[] findWorkReferralByIndvId(int maxRows, DcWorcReferralCargo cargo, String indvIds) throws GenericRunTimeException {
		try {
			
			String[] strArray = indvIds.split(",");
			StringBuilder sb = new StringBuilder();
			sb.append("INDV_ID IN ("); 
			for(int i = 0; i < strArray.length; i++){
				sb.append(Long.parseLong(strArray[i].trim()));
				if((i+1) != strArray.length){
					  sb.append(",");
				  }
			}
			sb.append(")");

			sb.append(" ORDER BY WORC_REFERRAL_SEQ_NUM DESC ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
		
	}
	
	/**
	 * Returns the case's SNAPET referrals with status RFD or ENR, in no set order.
	 */
	public DcWorcReferralCargo[] getAllIndvByCaseNumForBEST(int maxRows,DcWorcReferralCargo cargo) throws GenericRunTimeException 
	{
		 try {
		      StringBuilder sb = new StringBuilder();
		      sb.append("CASE_NUM = "); 
		      sb.append(cargo.getCaseNum());
		      sb.append(" AND (REFERRED_TO_CD IN ('SNAPET'))  AND (STATUS = 'RFD' OR STATUS = 'ENR')");
		      Map<String, Object> map = new HashMap<String, Object>();
		      map.put("READY_WHERE_CLAUSE", sb.toString());
		      return getReturnCargo(map);
		     } catch (CheckedApplicationException e) {
		      throw new GenericRunTimeException(e.getMessage(), e);
		     }  

		
	}
	/**
	 * Both numbers are written into the SQL text, so the statement runs with no bound parameters.
	 * Only WORC and NEW referrals with status RFD or ENR for that case and individual are
	 * returned.
	 */
	public DcWorcReferralCargo[] findProgramNumberByIndvIdandCaseNum(int maxRows, long indvId,long caseNum) throws GenericRunTimeException {
		logger.debug(" DcWorcReferralDAO.findProgramNumberByIndvIdandCaseNum"+" start of method");
 		try {
			String localSQL = "SELECT * FROM  DC_WORC_REFERRAL WHERE  CASE_NUM = "+caseNum +" AND INDV_ID = "+indvId+" AND REFERRED_TO_CD IN ('WORC','NEW') AND STATUS IN ('RFD','ENR')  ";
			
	 		SQLCommand command = this.getSqlCommand(localSQL);
	 		Collection<Map<String, Object>> results = command.execute();
	 		List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
	 		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	 		cargoPopulator.setMapper(new CargoPropertyMapper());
	 		for (Map<String, Object> result : results) {
	 				DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
	 				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
	 				resultList.add(newCargo);
	 		}
	 		DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
	 		resultList.toArray(colrows);
	 		logger.debug(" DcWorcReferralDAO.findProgramNumberByIndvIdandCaseNum end of method");
	 		return colrows;
			
		} catch (CheckedApplicationException e) {
			logger.debug(" DcWorcReferralDAO.findProgramNumberByIndvIdandCaseNum : exception",e);
			throw new GenericRunTimeException(e.getMessage(), e); 
		}
	}
	
	/**
	 * Returns one cargo per distinct individual with an RFD or ENR SNAPET referral, ascending.
	 * Only INDV_ID is filled.
	 */
	public DcWorcReferralCargo[] findAllEnrolledIndvsForBEST(int maxRows, DcWorcReferralCargo cargo)
	throws GenericRunTimeException {
		logger.debug(  " DcWorcReferralDAO.findAllEnrolledIndvsForBEST"+" start of method");
 		try {
			String localSQL = "SELECT DISTINCT(INDV_ID) FROM  DC_WORC_REFERRAL " +
			          "WHERE  REFERRED_TO_CD ='SNAPET' AND STATUS in ('RFD','ENR')  ORDER BY INDV_ID ";
			
	 		SQLCommand command = this.getSqlCommand(localSQL);
	 		Collection<Map<String, ?>> results = command.execute();
	 		List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
	 		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	 		cargoPopulator.setMapper(new CargoPropertyMapper());
	 		for (Map<String, ?> result : results) {
	 				DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
	 				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
	 				resultList.add(newCargo);
	 		}
	 		DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
	 		resultList.toArray(colrows);
	 		logger.debug(  " DcWorcReferralDAO.findAllEnrolledIndvsForBEST :"+" Number of enrolled indvsfor BEST : " + resultList.size());
	 	  	return colrows;
			
		} catch (CheckedApplicationException e) {
			logger.error(" DcWorcReferralDAO.findAllEnrolledIndvsForBEST : exception",e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns RFD or ENR SNAPET referrals joined to the individual's open DC_SNAP_ET_SERVICES rows
	 * that have either exemption reason set and began on or before asOfDate. It reads the same
	 * parameter-map keys, with the same type rules, as findAllDisenrolledIndvs. Each open services
	 * row produces its own result row, so one referral can repeat.
	 */
	public DcWorcReferralCargo[] findBESTDisenrolledIndvsbyExemptionReason(int maxRows,Map<String, Object> parameterMap) throws GenericRunTimeException, ParseException 
	{
		
		logger.debug(" DcWorcReferralDAO.findBESTDisenrolledIndvsbyExemptionReason : start of method");
		DcWorcReferralCargo[] colrows = null;

		try{
			String fromValue =(String) parameterMap.get("fromValue");
			String startAfterValue =(String) parameterMap.get("startAfterValue");
			String toValue = (String) parameterMap.get("toValue");
			Timestamp asOfDate = (java.sql.Timestamp)parameterMap.get("asOfDate");
			List params = new ArrayList();
			StringBuffer selectQuery = new StringBuffer(" SELECT DWR.INDV_ID AS INDV_ID, DWR.CASE_NUM AS CASE_NUM,DWR.WORC_REFERRAL_SEQ_NUM as SEQ_NUM, DWR.REFERRED_TO_CD AS REFERREDTO, DSS.EFF_BEGIN_DT AS EXEMPTEDEFFDATE   FROM DC_WORC_REFERRAL DWR, DC_SNAP_ET_SERVICES DSS ");
			// A single indv when no upper bound is given, otherwise the whole range
			if (( "".equals(toValue)) || ( "0".equals(toValue))) {
				selectQuery.append(" WHERE DWR.INDV_ID= ?");
				params.add(fromValue);
			}
			else {
				selectQuery.append(" WHERE DWR.INDV_ID ");	
				selectQuery.append(" BETWEEN ? AND ?");	
				params.add(fromValue);
				params.add(toValue);
			}
			// An open services row is one with a null EFF_END_DT. Its begin date is compared with
			// the as-of date formatted as a SQL literal, and the comparison is inclusive.
			selectQuery.append(" AND DWR.STATUS  IN ('RFD','ENR')  AND DWR.REFERRED_TO_CD = 'SNAPET'  AND DWR.INDV_ID = DSS.INDV_ID " +
					" AND (DSS.BEST_EXEMPTION_RSN_CD IS NOT NULL OR DSS.EXEMPTION_RSN_CD IS NOT NULL)  AND DSS.EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(asOfDate)+" AND DSS.EFF_END_DT IS NULL ");
			selectQuery.append(" AND DWR.INDV_ID  >  ?");
			params.add(startAfterValue);
			selectQuery.append(" ORDER BY DWR.INDV_ID ");
			
			DAOSqlHelper dsh = new DAOSqlHelper();
			SQLCommand command = dsh.getSqlCommandForUpdate(this.getDataSource(),  selectQuery.toString(), params);

		    Collection<Map<String, ?>> results = command.execute();
			List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();  
				
				for (Map<String, ?> rs : results) {
					  
					 DcWorcReferralCargo row = new DcWorcReferralCargo();
					  if(null != rs.get("INDV_ID"))
					  {
					  row.setIndvId(	((BigDecimal)rs.get("INDV_ID")).longValue());
					  }
					  if(null != rs.get("CASE_NUM"))
					  {
					  row.setCaseNum(	((BigDecimal)rs.get("CASE_NUM")).longValue());
					  }
					  if(null != rs.get("REFERREDTO"))
					  {
					  row.setReferredToCd (	(String)rs.get("REFERREDTO"));
					  }
					  // The services begin date, returned as EXEMPTEDEFFDATE, is stored in the
					  // cargo's EnrrollEndDate property. Callers read the exemption start from
					  // that field.
					  if(null != rs.get("EXEMPTEDEFFDATE"))
					  {
					  row.setEnrrollEndDate ((Timestamp)rs.get("EXEMPTEDEFFDATE"));
					  }
					  if(null != rs.get("SEQ_NUM"))
					  {
					  row.setWorcReferralSeqNum (	((BigDecimal)rs.get("SEQ_NUM")).longValue());
					  }
					  resultList.add(row);
				}
				
				colrows = new DcWorcReferralCargo[resultList.size()];
				resultList.toArray(colrows);
				logger.debug(" DcWorcReferralDAO.findBESTDisenrolledIndvsbyExemptionReason : Number of disenrolled indvs :" + resultList.size());
			      
		
	} catch (CheckedApplicationException e) {
		logger.error(" DcWorcReferralDAO.findBESTDisenrolledIndvsbyExemptionReason : exception",e);
		throw new GenericRunTimeException(e.getMessage(), e);
	
	}
	return colrows;
}


	/**
	 * Returns RFD or ENR SNAPET referrals whose case has an open address of type 'PA', begun on or
	 * before asOfDate, in a county that maps to an office outside strBESTOffices. It reads the
	 * same parameter-map keys as the other range methods. Each matching address row yields its own
	 * result row.
	 */
	public DcWorcReferralCargo[] findBESTDisenrolledIndvsbyAddressChange(
			int maxRows, Map<String, Object> parameterMap, String strBESTOffices) throws GenericRunTimeException, ParseException 
	{
		logger.debug(" DcWorcReferralDAO.findBESTDisenrolledIndvsbyAddressChange : start of method");
		DcWorcReferralCargo[] colrows = null;
		try{
			String fromValue =(String) parameterMap.get("fromValue");
			String startAfterValue =(String) parameterMap.get("startAfterValue");
			String toValue = (String) parameterMap.get("toValue");
			Timestamp asOfDate = (java.sql.Timestamp)parameterMap.get("asOfDate");
			List params = new ArrayList();
			StringBuffer selectQuery = new StringBuffer(" SELECT DWR.INDV_ID AS INDV_ID, DWR.CASE_NUM AS CASE_NUM, DWR.WORC_REFERRAL_SEQ_NUM as SEQ_NUM, DWR.REFERRED_TO_CD AS REFERREDTO, DCA.EFF_BEGIN_DT AS ADDRCHNGEFFDATE   FROM DC_WORC_REFERRAL DWR, DC_CASE_ADDRESSES DCA ");
			// A single indv when no upper bound is given, otherwise the whole range
			if (( "".equals(toValue)) || ( "0".equals(toValue))) {
				selectQuery.append(" WHERE DWR.INDV_ID= ?");
				params.add(fromValue);
			}
			else {
				selectQuery.append(" WHERE DWR.INDV_ID ");	
				selectQuery.append(" BETWEEN ? AND ?");	
				params.add(fromValue);
				params.add(toValue);
			}
			selectQuery.append(" AND DWR.STATUS  IN ('RFD','ENR') AND DWR.REFERRED_TO_CD = 'SNAPET'  AND DCA.CASE_NUM = DWR.CASE_NUM AND DCA.ADDR_TYPE_CD  ='PA' AND DCA.ADDR_COUNTY_CD in (SELECT COUNTY_CD  FROM MO_OFFICE_COUNTIES WHERE OFFICE_NUM IN (SELECT OFFICE_NUM  FROM MO_OFFICES WHERE OFFICE_NUM NOT IN ( ");
			// strBESTOffices is inserted verbatim inside NOT IN ( ), so it must already be a
			// comma-separated list of SQL values, such as "101,102". An empty string leaves NOT IN
			// ( ), which fails.
			selectQuery.append(strBESTOffices);
			selectQuery.append(" ) ").append(" AND EFF_END_DT  IS NULL   )) ");
			selectQuery.append(" AND DCA.EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(asOfDate)+" AND DCA.EFF_END_DT IS NULL ");
			selectQuery.append(" AND DWR.INDV_ID  >  ?");
			params.add(startAfterValue);
			selectQuery.append(" ORDER BY DWR.INDV_ID ");
			
			DAOSqlHelper dsh = new DAOSqlHelper();
			SQLCommand command = dsh.getSqlCommandForUpdate(this.getDataSource(),  selectQuery.toString(), params);

		    Collection<Map<String, Object>> results = command.execute();
			List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();  
				
				for (Map<String, Object> rs : results) {
					  
					 DcWorcReferralCargo row = new DcWorcReferralCargo();
					  if(null != rs.get("INDV_ID"))
					  {
					  row.setIndvId(	((BigDecimal)rs.get("INDV_ID")).longValue());
					  }
					  if(null != rs.get("CASE_NUM"))
					  {
					  row.setCaseNum(	((BigDecimal)rs.get("CASE_NUM")).longValue());
					  }
					  if(null != rs.get("REFERREDTO"))
					  {
					  row.setReferredToCd (	(String)rs.get("REFERREDTO"));
					  }
					  if(null != rs.get("ADDRCHNGEFFDATE"))
					  {
					  // The address begin date, returned as ADDRCHNGEFFDATE, is stored in the
					  // cargo's EnrrollEndDate property, the same field the exemption query uses
					  // for its date.
					  row.setEnrrollEndDate ((Timestamp)rs.get("ADDRCHNGEFFDATE"));
					  }
					  if(null != rs.get("SEQ_NUM"))
					  {
					  row.setWorcReferralSeqNum (	((BigDecimal)rs.get("SEQ_NUM")).longValue());
					  }
					  
					  resultList.add(row);
				}
				
				colrows = new DcWorcReferralCargo[resultList.size()];
				resultList.toArray(colrows);
				logger.debug(" DcWorcReferralDAO.findBESTDisenrolledIndvsbyAddressChange : Number of BESTdisenrolled indvs :" + resultList.size());
			      
		
	} catch (CheckedApplicationException e) {
		logger.error(" DcWorcReferralDAO.findBESTDisenrolledIndvsbyAddressChange : exception",e);
		throw new GenericRunTimeException(e.getMessage(), e);
	
	}
	return colrows;
	}
	



	/**
	 * Returns the individual's ENR referrals whose enrollment is in effect today and whose
	 * assignment, current today, belongs to a case manager in a unit that shares an office with
	 * loggedInUnitNum. indvId is parsed with Long.parseLong after trimming. A bad value throws
	 * NumberFormatException, which this catch does not wrap.
	 */
	public DcWorcReferralCargo[] findForIndvIdSupervisor(int maxRows, String indvId, long loggedInUnitNum) throws GenericRunTimeException, ParseException {
		try {
			// Today's date is formatted once and reused in every window test. Each window is
			// "begin on or before today, and end null or after today", so a row that ends today is
			// already excluded.
			String todayStr = DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp());
			
			StringBuilder sb = new StringBuilder();
			sb.append(" WORC_REFERRAL_SEQ_NUM IN "); 
			sb.append("( SELECT WORC_REFERRAL_SEQ_NUM FROM WC_ASSIGNMENT WHERE CASE_MANAGER_ID IN ");
			sb.append("( SELECT EMP_ID FROM MO_EMPLOYEES WHERE UNIT_NUM IN ");
			sb.append("( SELECT UNIT_NUM FROM MO_UNIT_OFFICES WHERE OFFICE_NUM IN ");
			sb.append("( SELECT OFFICE_NUM FROM MO_UNIT_OFFICES WHERE UNIT_NUM='");
			sb.append(loggedInUnitNum);
			// The two closing parentheses end the office lookup. The following UNIT_NUM test and
			// its date window therefore apply to the employee's unit in MO_UNITS, which must have
			// HIST_NAV_IND S or P and be in effect today.
			sb.append("') ) AND UNIT_NUM IN ( SELECT UNIT_NUM FROM MO_UNITS WHERE HIST_NAV_IND IN ('S','P') ");
			sb.append("AND (EFF_END_DT IS NULL OR TRUNC(EFF_END_DT)>");
			sb.append(todayStr);
			sb.append(") AND TRUNC(EFF_BEGIN_DT)<=");
			sb.append(todayStr);
			// The parenthesis closes the MO_UNITS subquery. The HIST_NAV_IND and effective-date
			// tests that follow apply at the employee level.
			sb.append(") AND HIST_NAV_IND IN ('S','P') AND (EFF_END_DT IS NULL OR TRUNC(EFF_END_DT)>");
			sb.append(todayStr);
			sb.append(") AND TRUNC(EFF_BEGIN_DT)<=");
			sb.append(todayStr);
			// From here the window tests apply to WC_ASSIGNMENT rows, so only assignments in
			// effect today link a referral to the supervisor's units.
			sb.append(") AND (ASSIGN_END_DT IS NULL OR TRUNC(ASSIGN_END_DT)>");
			sb.append(todayStr);
			sb.append(") AND TRUNC(ASSIGN_BEG_DT)<=");
			sb.append(todayStr);
			// This parenthesis closes the IN subquery. STATUS and the enrollment dates that follow
			// are columns of the referral row itself.
			sb.append(") AND STATUS = 'ENR' AND (ENRROLL_END_DATE IS NULL OR TRUNC(ENRROLL_END_DATE)>");
			sb.append(todayStr);
			sb.append(") AND TRUNC(ENROLLMENT_START_DATE)<=");
			sb.append(todayStr);
			sb.append(
			" AND INDV_ID = ");
			sb.append(Long.parseLong(indvId.trim()));
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Returns the individual's WORC or NEW referrals on the case with status RFD or ENR. INDV_ID
	 * and CASE_NUM are bound in that order, and failures are logged at error level before they are
	 * wrapped.
	 */
	public DcWorcReferralCargo[] findByIndvIdCaseNumForJOBS(int maxRows,DcWorcReferralCargo cargo) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try{
			
			String localSQL = "SELECT * FROM  DC_WORC_REFERRAL  WHERE  INDV_ID = ? AND CASE_NUM = ? AND referred_to_cd IN ('WORC','NEW') AND  STATUS IN ('RFD','ENR')";
			parms.add(cargo.getIndvId());
			parms.add(cargo.getCaseNum());
			SQLCommand command = this.getSqlCommandForUpdate(localSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
				ObjectPopulator populator = new ObjectPopulator(result,	newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			logger.error(" DcWorcReferralDAO.findByIndvIdCaseNumForJOBS : exception",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Lists referral rows of individuals who hold an RFD or ENR WORC or SNAPET referral and meet
	 * either of two conditions. The first is that their case closed a TF or FS program on
	 * asOfDate. The second is that their latest eligibility in the as-of month no longer carries a
	 * participation status that their referral still shows. Parameter-map handling, the id bounds
	 * and the paging rule match findAllDisenrolledIndvs.
	 */
	public DcWorcReferralCargo[] findDSRIndvsByProgClosureOrIndvParticipationStatus(int maxRows,Map<String, Object> parameterMap) throws GenericRunTimeException, ParseException 
	{
		
		logger.debug(" DcWorcReferralDAO.findDSRIndvsByProgClosureOrIndvParticipationStatus : start of method");
		DcWorcReferralCargo[] colrows = null;

		try{
			String fromValue =(String) parameterMap.get("fromValue");
			String startAfterValue =(String) parameterMap.get("startAfterValue");
			String toValue = (String) parameterMap.get("toValue");
			Timestamp asOfDate = (java.sql.Timestamp)parameterMap.get("asOfDate");
		
			List<Object> params = new ArrayList<Object>();
			
			StringBuffer selectQuery = new StringBuffer(" SELECT INDV_ID AS INDV_ID, CASE_NUM AS CASE_NUM,REFERRED_TO_CD AS REFERREDTO," +
					"WORC_REFERRAL_SEQ_NUM as SEQ_NUM FROM DC_WORC_REFERRAL   ");
			// A single indv when no upper bound is given, otherwise the whole range
			if (( "".equals(toValue)) || ( "0".equals(toValue))) {
				selectQuery.append(" WHERE INDV_ID= ?");
				params.add(fromValue);
			}
			else {
				selectQuery.append(" WHERE INDV_ID ");	
				selectQuery.append(" BETWEEN ? AND ?");	
				params.add(fromValue);
				params.add(toValue);
			}
			selectQuery.append("  AND INDV_ID IN ( SELECT INDV_ID AS INDV_ID FROM DC_WORC_REFERRAL WHERE  ");
			selectQuery.append(" STATUS in ('RFD','ENR') AND REFERRED_TO_CD IN ('WORC','SNAPET') ");
			// First branch: the referral's case has an open DC_CASE_PROGRAM row for TF or FS with
			// status TN or DN whose status change date equals asOfDate exactly.
			selectQuery.append(" AND (CASE_NUM IN ( SELECT CASE_NUM FROM DC_CASE_PROGRAM  ");
			selectQuery.append("  WHERE PROG_CD IN ('TF','FS') AND PROG_STATUS_CD IN ('TN','DN') ");
			selectQuery.append(" AND PROG_STATUS_CHANGE_DT = "+DateFormatter.getDateForWhereClauseAnsi(asOfDate));
			selectQuery.append(" AND EFF_END_DT IS NULL ) ");
			// Second branch: a non-deleted TF or FS eligibility row of the individual in the as-of
			// month, with CURRENT_ELIG_IND not C and PART_STATUS_CD outside EA, EC and ET.
			selectQuery.append(" OR (INDV_ID in (SELECT V.INDV_ID FROM V_ED_ELIGIBILITY_INDV V WHERE  V.PROGRAM_CD IN ('TF','FS') AND V.DELETE_SW = 'N' AND  ");
			selectQuery.append(" EXTRACT(MONTH FROM V.PAYMENT_BEG_DT) = EXTRACT(MONTH FROM "+DateFormatter.getDateForWhereClauseAnsi(asOfDate));
			selectQuery.append(" ) AND EXTRACT(YEAR FROM V.PAYMENT_BEG_DT) = EXTRACT(YEAR FROM "+DateFormatter.getDateForWhereClauseAnsi(asOfDate));
			selectQuery.append(" ) AND PART_STATUS_CD  NOT IN ('EA','EC','ET') ");
			selectQuery.append(" AND V.CURRENT_ELIG_IND !='C' ");
			// The eligibility row must be the highest trace id for the same individual, program
			// and delete switch within the as-of month, so older traces in that month are ignored.
			selectQuery.append(" AND T1_EDG_TRACE_ID  = (SELECT MAX(V1.T1_EDG_TRACE_ID) FROM V_ED_ELIGIBILITY_INDV V1 WHERE V.INDV_ID = V1.INDV_ID ");			
			selectQuery.append(" AND V.PROGRAM_CD = V1.PROGRAM_CD  AND V1.CURRENT_ELIG_IND !='C'  AND V1.DELETE_SW = V.DELETE_SW ");
			selectQuery.append(" AND EXTRACT(MONTH FROM V1.PAYMENT_BEG_DT) = EXTRACT(MONTH FROM "+DateFormatter.getDateForWhereClauseAnsi(asOfDate));
			selectQuery.append("  ) AND EXTRACT(YEAR FROM V1.PAYMENT_BEG_DT) = EXTRACT(YEAR FROM "+DateFormatter.getDateForWhereClauseAnsi(asOfDate)+") )");
			// The individual must also have an RFD or ENR SNAPET or WORC referral whose own
			// PART_STATUS_CD is EA, EC or ET, the opposite of the eligibility test above.
			selectQuery.append(" AND V.INDV_ID IN (SELECT D.INDV_ID FROM DC_WORC_REFERRAL D ");
			selectQuery.append(" WHERE D.REFERRED_TO_CD IN ('SNAPET','WORC') AND D.PART_STATUS_CD in ('EA','EC','ET') AND  D.STATUS IN ('RFD','ENR')) ) )");
			
			
			selectQuery.append(" ) ) ");
			// Appended after both groups close, so the resume filter applies to the outer referral
			// rows of every branch.
			selectQuery.append(" AND INDV_ID  >  ?");
			params.add(startAfterValue);
		
			selectQuery.append(" ORDER BY INDV_ID ");
			
			
			DAOSqlHelper dsh = new DAOSqlHelper();
			SQLCommand command = dsh.getSqlCommandForUpdate(this.getDataSource(),  selectQuery.toString(), params);

			    Collection<Map<String, Object>> results = command.execute();
    			List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();  
				
    				for (Map<String, Object> rs : results) {
    					  
    					 DcWorcReferralCargo row = new DcWorcReferralCargo();
    					  if(null != rs.get("INDV_ID"))
    					  {
    					  row.setIndvId(	((BigDecimal)rs.get("INDV_ID")).longValue());
    					  }
    					  if(null != rs.get("CASE_NUM"))
    					  {
    					  row.setCaseNum(	((BigDecimal)rs.get("CASE_NUM")).longValue());
    					  }
    					  if(null != rs.get("REFERREDTO"))
    					  {
    					  row.setReferredToCd (	(String)rs.get("REFERREDTO"));
    					  }
    					  if(null != rs.get("SEQ_NUM"))
    					  {
    					  row.setWorcReferralSeqNum (	((BigDecimal)rs.get("SEQ_NUM")).longValue());
    					  }
    					  resultList.add(row);
    				}
					colrows = new DcWorcReferralCargo[resultList.size()];
					resultList.toArray(colrows);
					logger.debug(" DcWorcReferralDAO.findDSRIndvsByProgClosureOrIndvParticipationStatus : Number of disenrolled indvs :" + resultList.size());
				      

		} catch (CheckedApplicationException e) {
			logger.error(" DcWorcReferralDAO.findDSRIndvsByProgClosureOrIndvParticipationStatus : exception",e);
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}
	
	/**
	 * Returns one cargo per distinct individual with an RFD or ENR WORC referral, ascending. Only
	 * INDV_ID is filled.
	 */
	public DcWorcReferralCargo[] findAllEnrolledIndvsForJOBS(int maxRows, DcWorcReferralCargo cargo)
	throws GenericRunTimeException {
		logger.debug(  " DcWorcReferralDAO.findAllEnrolledIndvsForJOBS"+" start of method");
 		try {
			String localSQL = "SELECT DISTINCT(INDV_ID) FROM  DC_WORC_REFERRAL " +
			          "WHERE  REFERRED_TO_CD ='WORC' AND STATUS in ('RFD','ENR')  ORDER BY INDV_ID ";
			
	 		SQLCommand command = this.getSqlCommand(localSQL);
	 		Collection<Map<String, ?>> results = command.execute();
	 		List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
	 		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	 		cargoPopulator.setMapper(new CargoPropertyMapper());
	 		for (Map<String, ?> result : results) {
	 				DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
	 				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
	 				resultList.add(newCargo);
	 		}
	 		DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
	 		resultList.toArray(colrows);
	 		logger.debug(  " DcWorcReferralDAO.findAllEnrolledIndvsForJOBS :"+" Number of enrolled indvsfor BEST : " + resultList.size());
	 	  	return colrows;
			
		} catch (CheckedApplicationException e) {
			logger.error(" DcWorcReferralDAO.findAllEnrolledIndvsForJOBS : exception",e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcWorcReferralCargo[] findAgencyCodeByCaseNum(int maxRows, DcWorcReferralCargo cargo) throws GenericRunTimeException {
		new ArrayList<DcWorcReferralCargo>();
		
		try {
			// Returns all columns of the case's RFD referrals, highest sequence number first. The
			// case number is written into the text, so the statement runs without bound
			// parameters.
			String localSQL = "SELECT * FROM  DC_WORC_REFERRAL  WHERE  CASE_NUM =" +cargo.getCaseNum() +" AND STATUS IN ('RFD') ORDER BY WORC_REFERRAL_SEQ_NUM DESC";
			CoDebugger.debugMessage("ND-90180 Query formed : "+ localSQL );
			SQLCommand command = this.getSqlCommand(localSQL);
			Collection<Map<String, ?>> results = command.execute();
			List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, ?> result : results) {
				DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
				ObjectPopulator populator = new ObjectPopulator(result,	newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
			resultList.toArray(colrows);
			CoDebugger.debugMessage("ND-90180 resultList size : "+ resultList.size() );
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns every referral of the individual on the case, with no code or status filter, highest
	 * sequence number first.
	 */
	public DcWorcReferralCargo[] findJOBSReferral(int maxRows, DcWorcReferralCargo cargo) throws GenericRunTimeException {
		new ArrayList<DcWorcReferralCargo>();
		
		try {
			String localSQL = "SELECT * FROM  DC_WORC_REFERRAL  WHERE  CASE_NUM =" +cargo.getCaseNum() +" AND INDV_ID= "+cargo.getIndvId()+" ORDER BY WORC_REFERRAL_SEQ_NUM DESC";
			SQLCommand command = this.getSqlCommand(localSQL);
			Collection<Map<String, ?>> results = command.execute();
			List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, ?> result : results) {
				DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
				ObjectPopulator populator = new ObjectPopulator(result,	newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			logger.debug(" DcWorcReferralDAO.findJOBSReferral : exception",e);
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Selects only INDV_ID and sets it by hand. There is no DISTINCT, so an individual with two
	 * open WORC referrals on the case appears twice.
	 */
	public DcWorcReferralCargo[] findByCaseNumForOpenJOBSProgram(int maxRows,DcWorcReferralCargo cargo) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		
		try {
			String localSQL = "SELECT INDV_ID FROM  DC_WORC_REFERRAL  WHERE CASE_NUM = ? AND referred_to_cd = 'WORC' AND STATUS IN ('RFD','ENR')";
			params.add(cargo.getCaseNum());
			SQLCommand command = this.getSqlCommandForUpdate(localSQL, params);
			Collection<Map<String, Object>> results = command.execute();
			List<DcWorcReferralCargo> resultList = new ArrayList<DcWorcReferralCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
				if(null != result.get("INDV_ID"))
				{
				newCargo.setIndvId(	((BigDecimal)result.get("INDV_ID")).longValue());
				}
				resultList.add(newCargo);
				
			}
			DcWorcReferralCargo[] colrows = new DcWorcReferralCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			logger.debug(" DcWorcReferralDAO.findByCaseNumForOpenJOBSProgram : exception",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	/**
	 * Finds the JOBS referrals of the case that are referred, enrolled or disenrolled.
	 */
	public DcWorcReferralCargo[] getReferedOrEnrolledJOBSForBI(int maxRows, DcWorcReferralCargo cargo) throws GenericRunTimeException {
		try {
			StringBuilder sb = new StringBuilder();
			// For case 88 the text is "CASE_NUM = 88 AND REFERRED_TO_CD ='WORC' AND STATUS in
			// ('RFD','ENR','DSR')". There is no ORDER BY, so the rows come back unordered.
			sb.append("CASE_NUM = ").append(cargo.getCaseNum()).append(" AND REFERRED_TO_CD ='WORC' AND STATUS in ('RFD','ENR','DSR')");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sb.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	/**
	 * Referrals of the individual on the case: INDV_ID = ? AND CASE_NUM = ? (values: indvId, caseNum), latest REFERRED_DT
	 * first (the caller takes the first row as the latest referral).
	 */
	public DcWorcReferralCargo[] findByIndvIdOrderReferredDt(int maxRows, DcWorcReferralCargo cargo) throws GenericRunTimeException {
		try {
			// The second sort key breaks ties when two referrals share a REFERRED_DT, so the
			// higher sequence number is always the first row.
			return findWhere("INDV_ID = ? AND CASE_NUM = ? ORDER BY REFERRED_DT DESC, WORC_REFERRAL_SEQ_NUM DESC",
					cargo.getIndvId(), cargo.getCaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
