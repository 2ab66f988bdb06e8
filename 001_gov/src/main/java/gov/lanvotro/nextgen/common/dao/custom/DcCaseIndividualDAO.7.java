package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FacsesWeeklyExtractCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Custom finders on DC_CASE_INDIVIDUAL. Each CheckedApplicationException is rethrown as
 * GenericRunTimeException.
 */
public class DcCaseIndividualDAO extends DcCaseIndividualGenDAO {
	/**
	 * Returns the distinct individual ids on the case that have a row in effect today, with
	 * HIST_NAV_IND S or P, in both dc_case_individual and dc_indv_hh_status. Returns null, not an
	 * empty array, when nothing matches.
	 */
	public DcCaseIndividualCargo[] findByFirstIndvRecordInfo(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericException {
		Map map = new HashMap();
		StringBuffer sb=new StringBuffer();
		DcCaseIndividualCargo[] colrows = null;
		try{
		
			sb.append(" select distinct indv_id from dc_indv where indv_id in ( ");
			sb.append(" select a.indv_id from dc_case_individual a,dc_indv_hh_status b where a.case_num = " +cargo.getCaseNum());
			sb.append(" and a.case_num=b.case_num and a.HIST_NAV_IND IN('S','P') and ");
			sb.append(" a.EFF_BEGIN_DT <= SYSDATE AND (a.EFF_END_DT >= SYSDATE OR a.EFF_END_DT is NULL) ");
			sb.append(" and a.indv_id=b.indv_id and b.HIST_NAV_IND IN('S','P') and ");
			sb.append(" b.EFF_BEGIN_DT <= SYSDATE AND (b.EFF_END_DT >= SYSDATE OR b.EFF_END_DT is NULL) ");
			sb.append(" ) ");
			
			ArrayList<DcCaseIndividualCargo> v = new ArrayList();
			SQLCommand command = this.getSqlCommand(sb.toString());
			ArrayList results = (ArrayList) command.execute();
	
			
			if (!results.isEmpty()) {
				
				Iterator result = results.iterator();
				BigDecimal rs;
				
				while(result.hasNext()) {
					
			        Map res = (Map)result.next();
			        rs = (BigDecimal)res.get("INDV_ID");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					// INDV_ID arrives as BigDecimal. Only the id is set on each cargo.
					row.setIndvId(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;

			
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcCaseIndividualCargo[] findByActiveInQuarterRequested(
		    int maxRows, long indvId) throws Exception{
		
		Map map = new HashMap();
		INUtility utl = new INUtility();
		java.util.Date dt = new java.util.Date();
		java.sql.Timestamp tp = new java.sql.Timestamp(dt.getTime());
		try {
			String whereClause = 
				" INDV_ID = " + indvId 
				+ " AND ACTIVE_IN_CASE_SW = 'Y'"
				+ " AND (EFF_END_DT is null" 
				+ " or (EFF_BEGIN_DT <= EFF_END_DT" 
				+ " AND EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(utl.getFirstDayOfLastQuarterByGivDt(utl.getFirstDayOfLastQuarterByGivDt(tp))) + ")" 
				+ ")"
				+ " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(utl.getLastDayOfMonth(utl.getFirstDayOfLastQuarterByGivDt(utl.getFirstDayOfLastQuarterByGivDt(tp)), 2));
			
			// The whole condition is passed to getReturnCargo under this key as a ready-made where
			// clause.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
		/**
		 * indvIDs must not be empty, because the ids are written straight into the IN list. The
		 * two dates fill the ? placeholders in order, start then end. The program must begin
		 * inside that window, and cases in DN or TN status are excluded. Returns an empty array
		 * when nothing matches.
		 */
		public DcCaseIndividualCargo[] findIndvIDsByActiveInQuarterRequested(int maxRows,
				List<Long> indvIDs, String quarterStartDate, String quarterEndDate) throws Exception {
			
			StringBuffer sbSql = new StringBuffer(); 
			sbSql.append("SELECT DISTINCT dci.INDV_ID FROM DC_CASE_INDIVIDUAL dci , dc_cases dc, dc_case_program dcp");
			sbSql.append(" WHERE dc.case_num = dci.case_num and dci.case_num = dcp.case_num and dc.case_status_cd not in ('DN','TN') and dci.INDV_ID IN ( ");
			int i = 0;
			for(Iterator<Long> itr= indvIDs.iterator(); itr.hasNext();) {
				sbSql.append(itr.next());
				// A comma goes only between items, so [5, 7, 9] becomes "5,7,9".
				if ( i < (indvIDs.size() -1))
					sbSql.append(",");
		
				i++;
			}
			sbSql.append(" ) "); 
			sbSql.append(" AND dci.ACTIVE_IN_CASE_SW = 'Y' ");
			sbSql.append(" AND dcp.EFF_BEGIN_DT >= ? ");
			sbSql.append(" AND dcp.EFF_BEGIN_DT <= ? ");
			sbSql.append(" AND (dcp.EFF_END_DT >= dcp.EFF_BEGIN_DT or dcp.EFF_END_DT is null)");
			// Sorted so each individual's id appears once, in ascending order.
			sbSql.append(" order by dci.INDV_ID ");
			List<Object> parms = new ArrayList<Object>();
			parms.add(quarterStartDate);
			parms.add(quarterEndDate);
			try {
				SQLCommand command = this.getSqlCommandForUpdate(sbSql.toString(), parms);

				Collection results = command.execute();

				Map result = null;
				List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();

				
				for (Iterator iter = results.iterator(); iter.hasNext();) {

					result = (Map) iter.next();
					DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();

					newCargo.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
					resultList.add(newCargo);
				}

				DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList
						.size()];
				resultList.toArray(colrows);
				return colrows;

			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}

	/**
	 * Builds the weekly extract rows, one per absent parent, child and custodial parent, sorted by
	 * case number. Returns an empty array when nothing matches.
	 */
	public FacsesWeeklyExtractCustomCargo[] findFacsesEligibleCases(int maxRows, Timestamp asOfDate) throws GenericException{
		
		StringBuilder sb=new StringBuilder();
		FacsesWeeklyExtractCustomCargo[] colrows = null;
	
		try{
			sb.append("SELECT DISTINCT a.case_num,  a.ABSENT_PARENT_SEQ_NUM ap_seq_num,  a.first_name ap_first_name,  a.last_name ap_last_name, ");
			sb.append("  d.addr_line1 ap_addr_line1,  d.addr_line2 ap_addr_line2,  d.ADDR_CITY ap_addr_city, ");
			sb.append("  d.ADDR_STATE_CD ap_addr_state_cd,  d.ADDR_ZIP5 ap_addr_zip5,  d.ADDR_ZIP4 ap_addr_zip4, ");
			sb.append("  a.SSN ap_ssn,  a.DOB_DT ap_dob_dt,  a.GENDER_CD ap_gender_cd, ");
			sb.append("  ci.INDV_ID AS c_indv_id,  ci.FIRST_NAME c_first_name,  ci.LAST_NAME c_last_name,  r.RELATIONSHIP_TYPE_CD c_cp_relationship_type_cd, ");
			sb.append("  l.BORN_OUT_OF_WEDLOCK c_ap_relationship_type_cd,  l.PATERNITY_ESTABLISHED_CD, ");
			sb.append("  cp.INDV_ID AS cp_indv_id,  cp.FIRST_NAME cp_first_name,  cp.LAST_NAME cp_last_name, ");
			sb.append("  cpap.ADDR_LINE1 cp_addr_line1,  cpap.ADDR_LINE2 cp_addr_line2,  cpap.ADDR_CITY cp_addr_city, ");
			sb.append("  cpap.ADDR_STATE_CD cp_addr_state_cd,  cpap.ADDR_ZIP5 cp_addr_zip5, cpap.ADDR_ZIP4 cp_addr_zip4, ");
			sb.append("  cpam.ADDR_LINE1 cp_m_addr_line1,  cpam.ADDR_LINE2 cp_m_addr_line2,  cpam.ADDR_CITY cp_m_addr_city, ");
			sb.append("  cpam.ADDR_STATE_CD cp_m_addr_state_cd,  cpam.ADDR_ZIP5 cp_m_addr_zip5, cpam.ADDR_ZIP4 cp_m_addr_zip4, ");
			sb.append("  s.COURT_ORDERED_SW,  s.COURT_ORDER_DT,  s.NORTH_DAKOTA_ORDER,  s.ORDER_LOCATION ");
			sb.append("FROM DC_ABSENT_PARENTS a ");
			sb.append("JOIN DC_ABSENT_PARENT_ADDRESSES d ON d.ABSENT_PARENT_SEQ_NUM = a.ABSENT_PARENT_SEQ_NUM ");
			sb.append("JOIN DC_CHILDREN_LINK l ON l.ABSENT_PARENT_SEQ_NUM = a.ABSENT_PARENT_SEQ_NUM ");
			sb.append("JOIN DC_INDV ci ON ci.indv_id = l.child_indv_id ");
			sb.append("JOIN DC_INDV cp ON cp.indv_id = l.custodial_parent_indv_id ");
			sb.append("JOIN DC_RELATIONSHIPS r ON r.INDV_ID = l.CHILD_INDV_ID  and r.ref_indv_id = cp.indv_id ");
			// These are left joins, so a case with no PA or MA address, or with no support record,
			// still yields rows with those fields null.
			sb.append("LEFT OUTER JOIN DC_CASE_ADDRESSES cpap ON cpap.case_num = a.case_num AND cpap.addr_type_cd = 'PA' ");
			sb.append("LEFT OUTER JOIN DC_CASE_ADDRESSES cpam ON cpam.case_num = a.case_num AND cpam.addr_type_cd = 'MA' ");
			sb.append("LEFT OUTER JOIN DC_ABSENT_PARENT_SUPPORT s ON s.absent_parent_seq_num = a.absent_parent_seq_num ");
			sb.append("WHERE ");
			// Skips any combination of case, absent parent, child and custodial parent already
			// recorded in in_facses_send, so each is extracted only once.
			sb.append("NOT exists (select 1 from in_facses_send fs where fs.case_num=a.case_num and fs.ap_seq_num=a.absent_parent_seq_num ");
			sb.append("and fs.child_indv_id=ci.indv_id and fs.cp_indv_id=cp.indv_id) ");
			sb.append("and a.case_num   IN ");
			sb.append("  (SELECT DISTINCT ce.case_num  FROM ed_eligibility pe ");
			sb.append("    JOIN (SELECT DISTINCT i.case_num, l.child_indv_id, l.custodial_parent_indv_id ");
			sb.append("      FROM dc_case_program p JOIN dc_case_individual i ON p.case_num = i.case_num ");
			sb.append("      JOIN dc_children_link l  ON i.indv_id = l.child_indv_id ");
			sb.append("      JOIN ed_eligibility ce ON l.child_indv_id = ce.target_person_id AND ce.case_num = i.case_num ");
			sb.append("      WHERE p.prog_cd ='MA' AND p.eff_end_dt IS NULL AND p.prog_status_cd NOT IN('PE', 'DN') ");
			sb.append("      AND i.eff_end_dt IS NULL AND i.active_in_case_sw ='Y' ");
			// TRUNC(?) - 25 is day arithmetic. The child's eligibility action must fall more than
			// 25 days before the as-of day; for example, as-of day 30 admits only actions before
			// day 5.
			sb.append("      AND (TRUNC(?) -25) > TO_DATE(ce.di_action_dt) ");
			sb.append("      AND ce.cg_status_cd = 'AP' AND ce.program_cd = 'MA' AND ce.current_elig_ind = 'A' AND ce.delete_sw = 'N' ");
			sb.append("      AND NOT (ce.type_of_assistance_cd = 'MA83' AND ce.coe = 'M078') ");
			sb.append("      and l.child_indv_id not in (select indv_id from dc_demographics where indian_health_service_sw='Y')) ");
			sb.append("      ce ON pe.target_person_id = ce.custodial_parent_indv_id ");
			sb.append("    JOIN dc_indv pi ON pi.indv_id = pe.target_person_id ");
			// The custodial parent must be at least 19 on the as-of day. 228 months gives 19.0 and
			// passes; 227 months gives about 18.92 and fails.
			sb.append("  WHERE months_between(TRUNC(?) ,TO_DATE(pi.dob_dt))/12>=19 ");
			sb.append("  AND pe.case_num = ce.case_num AND pe.cg_status_cd = 'AP' AND pe.program_cd = 'MA' AND pe.current_elig_ind = 'A' AND pe.delete_sw = 'N' ");
			sb.append("  AND NOT ((pe.type_of_assistance_cd = 'MA20'  AND pe.coe = 'M066') ");
			sb.append("  OR (pe.type_of_assistance_cd       = 'MA79'  AND pe.coe = 'M086') ");
			sb.append("  OR (pe.type_of_assistance_cd       = 'MA80'  AND pe.coe = 'M088'))) ");
			// Leaves out absent parents with a good-cause record in AP or PE status, or with a
			// cooperation status of NC.
			sb.append("AND a.ABSENT_PARENT_SEQ_NUM not in (select absent_parent_seq_num from dc_child_supp_non_coop where good_cause_status_cd in ('AP', 'PE') ");
			sb.append("or coop_status_cd = 'NC') ");
			sb.append("ORDER BY a.case_num");
			List<FacsesWeeklyExtractCustomCargo> v = new ArrayList();
			List<Object> parms = new ArrayList<Object>();
			// Bound twice because the query has two placeholders: the 25-day cutoff first, then
			// the age check. Keep this order if either condition moves.
			parms.add(asOfDate);
			parms.add(asOfDate);
			SQLCommand command = this.getSqlCommandForUpdate(sb.toString(), parms);
			List results = (ArrayList) command.execute();
			if (!results.isEmpty()) {
				Iterator result = results.iterator();
				
				while(result.hasNext()) {
					Map res = (Map)result.next();
					
			        BigDecimal rs = (BigDecimal)res.get("CASE_NUM");
			        FacsesWeeklyExtractCustomCargo cargo = new FacsesWeeklyExtractCustomCargo();
			        cargo.setCaseNum(rs.longValue());
			        cargo.setApSeqNum(((BigDecimal)res.get("AP_SEQ_NUM")).longValue());
			        cargo.setApFirstName((String)res.get("AP_FIRST_NAME"));
			        cargo.setApLastName((String)res.get("AP_LAST_NAME"));
			        cargo.setApAddrLine1((String)res.get("AP_ADDR_LINE1"));
			        cargo.setApAddrLine2((String)res.get("AP_ADDR_LINE2"));
			        cargo.setApAddrCity((String)res.get("AP_ADDR_CITY"));
			        cargo.setApAddrStateCd((String)res.get("AP_ADDR_STATE_CD"));
			        cargo.setApAddrZip5((String)res.get("AP_ADDR_ZIP5"));
			        cargo.setApAddrZip4((String)res.get("AP_ADDR_ZIP4"));
			        cargo.setApSsn(((BigDecimal)res.get("AP_SSN")).intValue());
			        cargo.setApDob((Date)res.get("AP_DOB_DT"));
			        cargo.setApGenderCd((String)res.get("AP_GENDER_CD"));
			        cargo.setcIndvId(((BigDecimal)res.get("C_INDV_ID")).longValue());
			        cargo.setcFirstName((String)res.get("C_FIRST_NAME"));
			        cargo.setcLastName((String)res.get("C_LAST_NAME"));
			        cargo.setcCpRelationshipTypeCd((String)res.get("C_CP_RELATIONSHIP_TYPE_CD"));
			        cargo.setcApRelationshipTypeCd((String)res.get("C_AP_RELATIONSHIP_TYPE_CD"));
			        cargo.setcPaternityEstablishedCd((String)res.get("PATERNITY_ESTABLISHED_CD"));
			        cargo.setCpIndvId(((BigDecimal)res.get("CP_INDV_ID")).longValue());
			        cargo.setCpFirstName((String)res.get("CP_FIRST_NAME"));
			        cargo.setCpLastName((String)res.get("CP_LAST_NAME"));
			        cargo.setCpAddrLine1((String)res.get("CP_ADDR_LINE1"));
			        cargo.setCpAddrLine2((String)res.get("CP_ADDR_LINE2"));
			        cargo.setCpAddrCity((String)res.get("CP_ADDR_CITY"));
			        cargo.setCpAddrStateCd((String)res.get("CP_ADDR_STATE_CD"));
			        cargo.setCpAddrZip5((String)res.get("CP_ADDR_ZIP5"));
			        cargo.setCpAddrZip4((String)res.get("CP_ADDR_ZIP4"));
			        cargo.setCpMAddrLine1((String)res.get("CP_M_ADDR_LINE1"));
			        cargo.setCpMAddrLine2((String)res.get("CP_M_ADDR_LINE2"));
			        cargo.setCpMAddrCity((String)res.get("CP_M_ADDR_CITY"));
			        cargo.setCpMAddrStateCd((String)res.get("CP_M_ADDR_STATE_CD"));
			        cargo.setCpMAddrZip5((String)res.get("CP_M_ADDR_ZIP5"));
			        cargo.setCpMAddrZip4((String)res.get("CP_M_ADDR_ZIP4"));
			        cargo.setCourtOrderedSw((String)res.get("COURT_ORDERED_SW"));
			        cargo.setCourtOrderDt((Date)res.get("COURT_ORDER_DT"));
			        cargo.setNorthDakotaOrder((String)res.get("NORTH_DAKOTA_ORDER"));
			        cargo.setOrderLocation((String)res.get("ORDER_LOCATION"));
			        v.add(cargo);
				}
			}
			colrows = new FacsesWeeklyExtractCustomCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcCaseIndividualCargo[] findByActiveInQuarterRequestedNullEndDate(
		    int maxRows, long indvId) throws Exception{
		
		Map map = new HashMap();
		INUtility utl = new INUtility();
		java.util.Date dt = new java.util.Date();
		java.sql.Timestamp tp = new java.sql.Timestamp(dt.getTime());		
		// Rows and programs with a null EFF_END_DT count as ending on the last day of the current
		// year, so they overlap any window up to then.
		String endDate = DateHandler.getDateForWhereClause(utl.getLastDayOfYear(utl.getTimestampCurrentDay()));
		
		Timestamp quarterStartDate = null;
		Timestamp quarterEndDate = null;
		
		// quarter bounds depend on the position of the current month within its quarter
		switch(utl.getCurrentMonth(tp)){
		// Worked example: in April, May or June the offsets all give October 1 through December 31
		// of the prior year. The window is always the whole calendar quarter before the last
		// completed one.
		case 1:
		case 4:
		case 7:
		case 10:
			quarterStartDate = utl.getFirstDayOfMonth(tp, -6);
			quarterEndDate = utl.getLastDayOfMonth(tp, -4);
			break;
		case 2:
		case 5:
		case 8:
		case 11:
			quarterStartDate = utl.getFirstDayOfMonth(tp, -7);
			quarterEndDate = utl.getLastDayOfMonth(tp, -5);
			break;
		case 3:
		case 6:
		case 9:
		case 12: 
			quarterStartDate = utl.getFirstDayOfMonth(tp, -8);
			quarterEndDate = utl.getLastDayOfMonth(tp, -6);
			break;
		// Not reached for months 1 to 12. For any other value both quarter bounds stay null.
		default:
			break;
		}
		
		try {
			// A row qualifies when its effective range overlaps the quarter. Its case must also
			// have an AP program whose range overlaps the same quarter.
			String whereClause = 
				" INDV_ID = " + indvId 
				+ " AND ACTIVE_IN_CASE_SW = 'Y'"
				+ " AND EFF_BEGIN_DT <= NVL(EFF_END_DT," + endDate + ")" 
				+ " AND NVL(EFF_END_DT," + endDate + ")"
				+ " >= " + DateHandler.getDateForWhereClause(quarterStartDate)
				+ " AND EFF_BEGIN_DT <= " + DateHandler.getDateForWhereClause(quarterEndDate)	
				+ " AND CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_PROGRAM WHERE PROG_STATUS_CD = 'AP' "
				+ " AND EFF_BEGIN_DT <= NVL(EFF_END_DT," + endDate + ")" 
				+ " AND NVL(EFF_END_DT," + endDate + ")"
				+ " >= " + DateHandler.getDateForWhereClause(quarterStartDate)
				+ " AND EFF_BEGIN_DT <= " + DateHandler.getDateForWhereClause(quarterEndDate)	
				+ " )";
					
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
		/**
		 * Finds the open, active case-individual rows for the person with this SSN who also has an
		 * open MA program record.
		 */
		public DcCaseIndividualCargo[] findIndvWithActiveCaseSWAndMAProgCd(int rowNum, long ssn) 
				throws GenericRunTimeException{
			StringBuffer sbSql = new StringBuffer();
	        //For DC_CASE_INDIVIDUAL
				sbSql.append("SELECT A.* FROM DC_CASE_INDIVIDUAL A");
				// B is joined on INDV_ID alone, so each open MA program row for the person yields
				// its own copy of the case-individual row.
				sbSql.append(" INNER JOIN DC_CASE_PROGRAM_INDV B ON A.INDV_ID = B.INDV_ID");
				sbSql.append(" INNER JOIN DC_INDV C ON A.INDV_ID=C.INDV_ID");

				sbSql.append(" WHERE C.SSN="+ssn+" AND A.ACTIVE_IN_CASE_SW = 'Y' AND A.EFF_END_DT IS NULL AND B.PROG_CD = 'MA' AND B.EFF_END_DT IS NULL");
				
			
			try {
				SQLCommand command = this.getSqlCommand(sbSql.toString());

				Collection results = command.execute();

				Map result = null;
				List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();

				// One populator and mapper are shared across all rows. Each row gets its own
				// ObjectPopulator, which copies the columns onto a new cargo.
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Iterator iter = results.iterator(); iter.hasNext();) {

					result = (Map) iter.next();
					DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();

					ObjectPopulator populator = new ObjectPopulator(result,
							newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}

				DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList
						.size()];
				resultList.toArray(colrows);
				return colrows;

			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
		}
