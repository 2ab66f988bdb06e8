package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Custom data-access class for case program individual records. These finder methods
// build SQL where clauses for those records and return the matching cargo arrays.
public class DcCaseProgramIndvDAO extends DcCaseProgramIndvGenDAO {
	Map<String, Object> map = new HashMap<>();
			
	/**
	 * This method fetch the child and parents requesting for cash assistance, for a case
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @param childIndvId
	 * @param parentIndvId
	 */
	public DcCaseProgramIndvCargo[] findByChildParentSiblingRequestingCash(
			int maxRows, long caseNum, long childIndvId, long parentIndvId)
			throws GenericRunTimeException {
		StringBuilder clause;
		
		try {
			StringBuilder sql1 = new StringBuilder();
			sql1.append("select  CASE_NUM AS CASENUM, INDV_ID AS INDVID, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, AID_REQUEST_SW AS AIDREQUESTSW, SEPARATE_FS_SW AS SEPARATEFSSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, ARCHIVE_DT AS ARCHIVEDT, TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW, CHIP_END_DT AS CHIPENDDT, PROCESS_ID AS PROCESSID, INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW, MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT, MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD, DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW, MA_FORM_CD AS MAFORMCD, rowid from DC_CASE_PROGRAM_INDV WHERE ");
			// The select list from sql1 is copied in, and the conditions are appended after WHERE.
			clause = new StringBuilder(sql1.toString());
			List params = new ArrayList();
			clause.append("CASE_NUM = ? ");
			clause.append(" AND PROG_CD IN ('TF','MA')");
			clause.append(" AND AID_REQUEST_SW = 'Y'");
			// AND binds tighter than OR, so the EFF_END_DT test inside these parentheses pairs
			// only with the sibling subquery. Because the subquery has already closed, that test
			// reads DC_CASE_PROGRAM_INDV's end date, not DC_RELATIONSHIPS'.
			clause.append(" AND (INDV_ID IN(?,? )");
			clause.append(" OR INDV_ID IN(SELECT INDV_ID FROM DC_RELATIONSHIPS");
			clause.append(" WHERE REF_INDV_ID = ? ");
			clause.append(" AND RELATIONSHIP_TYPE_CD IN('SB','SS')) AND EFF_END_DT IS NULL)");
			clause.append(" AND EFF_END_DT IS NULL");

			// Values are bound by position and must follow the placeholders in order: case number,
			// then child and parent for IN(?,?), then the child again as REF_INDV_ID. For case
			// 100, child 7 and parent 3, the list is 100, 7, 3, 7.
			params.add(Long.valueOf(caseNum)); // set case number
			params.add(Long.valueOf(childIndvId)); // set child id
			params.add(Long.valueOf(parentIndvId)); // set parent id
			params.add(Long.valueOf(childIndvId)); // set child id

			DcCaseProgramIndvCargo[] cargo = (DcCaseProgramIndvCargo[]) getCargoArray(
					clause.toString(), params, DcCaseProgramIndvCargo.class);
			return cargo;
		}

		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method fetch the child and sibling requesting for cash assistance, for a case 
	 * @param maxRows
	 * @param caseNum
	 * @param childIndvId
	 */
	public DcCaseProgramIndvCargo[] findByChildSiblingRequestingCash(
			int maxRows, long caseNum, long childIndvId)
			throws GenericRunTimeException {
		StringBuilder clause = new StringBuilder(
				"select  CASE_NUM AS CASENUM, INDV_ID AS INDVID, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, AID_REQUEST_SW AS AIDREQUESTSW, SEPARATE_FS_SW AS SEPARATEFSSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, ARCHIVE_DT AS ARCHIVEDT, TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW, CHIP_END_DT AS CHIPENDDT, PROCESS_ID AS PROCESSID, INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW, MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT, MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD, DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW, MA_FORM_CD AS MAFORMCD, rowid from DC_CASE_PROGRAM_INDV WHERE ");
		List params = new ArrayList();

		try {
			clause.append("CASE_NUM = ? ");
			clause.append(" AND PROG_CD IN ('TF','MA')");
			clause.append(" AND AID_REQUEST_SW = 'Y'");
			clause.append(" AND (INDV_ID = ? ");
			clause.append(" OR INDV_ID IN(SELECT INDV_ID FROM DC_RELATIONSHIPS");
			clause.append(" WHERE REF_INDV_ID = ?");
			clause.append(" AND RELATIONSHIP_TYPE_CD IN('SB','SS')) AND EFF_END_DT IS NULL)");
			clause.append(" AND EFF_END_DT IS NULL");

			// The child id is bound twice, once for INDV_ID = ? and once for REF_INDV_ID = ?, so
			// siblings are found relative to the same person.
			params.add(Long.valueOf(caseNum)); // set case number
			params.add(Long.valueOf(childIndvId)); // set child id
			params.add(Long.valueOf(childIndvId)); // set child id

			// The cargo class tells getCargoArray which type to build. The cast relies on it
			// returning an array of that type.
			DcCaseProgramIndvCargo[] cargo = (DcCaseProgramIndvCargo[]) getCargoArray(
					clause.toString(), params, DcCaseProgramIndvCargo.class);

			return cargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the individual ids with a pending program of the cargo's program code.
	 * @param maxRows
	 * @param cargo
	 * @return the matching rows, or null when none is found
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramIndvCargo[] findByIndvProgCdProgStatus(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByIndvProgCdProgStatus  maxRows= " + maxRows
				+ " cargo=" + cargo);

		// Stays null when the query returns no rows, so callers get null rather than an empty
		// array and must check for it.
		DcCaseProgramIndvCargo[] colrows = null;
		StringBuffer customSql = null;

		try {
			customSql = new StringBuffer();

			customSql.append(" SELECT INDV.INDV_ID as INDV_ID");

			customSql.append("   FROM DC_CASE_PROGRAM DCP, DC_CASE_PROGRAM_INDV INDV ");

			customSql.append("  WHERE DCP.CASE_NUM = INDV.CASE_NUM ");

			customSql.append("    AND DCP.PROG_STATUS_CD = 'PE' ");

			// Append the program code to the query
			customSql.append("    AND DCP.PROG_CD ='" + String.valueOf(cargo.getProgCd()).replace("'", "''") + "'");

			// The two tables are joined on CASE_NUM alone. Filtering both on the same program code
			// keeps each individual row paired with its own program row.
			customSql.append("    AND INDV.PROG_CD ='" + String.valueOf(cargo.getProgCd()).replace("'", "''") + "'");

			customSql.append("    AND INDV.EFF_END_DT IS NULL ");
			customSql.append("    AND DCP.EFF_END_DT IS NULL ");

			customSql.append("    AND INDV.AID_REQUEST_SW = 'Y' ");

			customSql.append("    AND INDV_ID =" + cargo.getIndvId());

			ArrayList<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();

			// getSqlCommand returns an SQLCommand for the custom SQL statement
			SQLCommand command = this.getSqlCommand(customSql.toString());

			ArrayList<Map<String, Object>> results = (ArrayList) command
					.execute();

			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					// The cast expects the command to return INDV_ID as a BigDecimal. Any other
					// type throws ClassCastException, which the catch below does not wrap.
					BigDecimal rs = (BigDecimal) result.get("INDV_ID");

					DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();

					// parseLong accepts only an integral value. A fractional INDV_ID would throw
					// NumberFormatException.
					row.setIndvId(Long.parseLong(rs.toString()));

					
					v.add(row);
				}

				// Prepare the return rownset
				colrows = new DcCaseProgramIndvCargo[v.size()];

				v.toArray(colrows);
			}

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method will be used to fetch record to check if individual is receiving Medical Assistance
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramIndvCargo[] checkIfRecievingMABenifits(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			// Only the individual id and the fixed MA program code are supplied. No case number,
			// date or history filter is added here.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("PROG_CD", "MA");
			
			return getReturnCargo(map);		
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * gets the records from DC_CASE_PROGRAM_INDV based on caseNumber and individualID.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramIndvCargo[] findByCaseNumberIndvId(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<>();
		
		try {
			
			StringBuilder query = new StringBuilder();

			// Keeps rows still open, or ending on or after the cargo's begin date. This means any
			// row that overlaps a period starting at that date.
			query.append("CASE_NUM =").append(cargo.getCaseNum()).append(" AND indv_id =").append(cargo.getIndvId())
					.append(" AND (EFF_END_DT >= ").append(
							DateFormatter.getDateForWhereClause(cargo
									.getEffBeginDt())).append(" OR ").append(
							"     EFF_END_DT is Null )").append(" AND prog_cd = 'MA' AND HIST_NAV_IND in ('S','P')");
			
			// The whole condition is passed under READY_WHERE_CLAUSE instead of as separate column
			// entries.
			map.put("READY_WHERE_CLAUSE", query.toString());
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	/**
	 * Returns the program record by case number, indvid and progcd.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramIndvCargo[] findByCaseNumIndvIdProgCd(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByCaseNumAndProgramCd  maxRows= " + maxRows
				+ " cargo=" + cargo);		
		
		Map<String, Object> map = new HashMap<>();
		
		try {
			
			// Same overlap rule as the case and individual finder: an open-ended row, or one whose
			// end date is not before the cargo's begin date, qualifies.
			String	whereClause = "( CASE_NUM= " + cargo.getCaseNum() + " AND INDV_ID = "
			+ cargo.getIndvId()  + " AND PROG_CD = '" 
			+ String.valueOf(cargo.getProgCd()).replace("'", "''") + "'  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
			+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + ") AND HIST_NAV_IND IN ('S','P') ) ";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This query returns the DC_CASE_PROGRAM_INDV based on individualID and programcode 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramIndvCargo[] findByIndvIdProgCd(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByCaseNumAndProgramCd  maxRows= " + maxRows
				+ " cargo=" + cargo);		
		
		Map<String, Object> map = new HashMap<>();
		
		try {
			
			// The aid request switch is compared as a quoted literal. A null switch becomes the
			// text null and matches no Y or N row.
			String	whereClause = "( INDV_ID = "
			+ cargo.getIndvId()  + " AND PROG_CD = '" 
			+ String.valueOf(cargo.getProgCd()).replace("'", "''")	+ "' AND AID_REQUEST_SW= '" 
			+ String.valueOf(cargo.getAidRequestSw()).replace("'", "''") + "'  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
			+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
			+ ") AND HIST_NAV_IND IN ('S','P') ) ";
							
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
    /**
     * @param maxRows
     * @param cargo
     * @return DcCaseProgramIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByRetroPriorMedicaidCd(int maxRows,
					DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
	
	Debug.println(" findByCaseNumAndProgramCd  maxRows= " + maxRows
			+ " cargo=" + cargo);
	
	Map<String, Object> map = new HashMap<>();
	
	try {
		
		// Matches only prior Medicaid codes P1, P2 and P3 among current S or P history rows with
		// the given aid request switch.
		StringBuilder whereClause = new StringBuilder(
				"( CASE_NUM = ").append(cargo.getCaseNum()).append(" AND PROG_CD = '")
				.append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("'").append(" AND PRIOR_MEDICAID_CD in ('")
				.append("P1").append("','")
				.append("P2").append("','")
				.append("P3").append("')")
				.append(" AND HIST_NAV_IND in ('")
		    	.append('S').append("','")
		    	.append('P').append("')")
		    	.append(" AND AID_REQUEST_SW = '").append(String.valueOf(cargo.getAidRequestSw()).replace("'", "''")).append("' )");    			
			
		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		
		return getReturnCargo(map);
		
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

    
    
    /**
     * @param maxRows
     * @param cargo
     * @return DcCaseProgramIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByCaseNumProgCdAidReqSw(int maxRows,
					DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
	
	Debug.println(" findByCaseNumProgCdAidReqSw  maxRows= " + maxRows
			+ " cargo=" + cargo);
	
	Map<String, Object> map = new HashMap<>();
	
	try {
		
		// Unlike the retro finders, this one matches one exact prior Medicaid code taken from the
		// cargo.
		StringBuilder whereClause = new StringBuilder(
				"( CASE_NUM = ").append(cargo.getCaseNum()).append(" AND PROG_CD = '")
				.append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("'").append(" AND PRIOR_MEDICAID_CD = '")
				.append(String.valueOf(cargo.getPriorMedicaidCd()).replace("'", "''")).append("'")
				.append(" AND HIST_NAV_IND in ('")
		    	.append('S').append("','")
		    	.append('P').append("')")
		    	.append(" AND AID_REQUEST_SW = '").append(String.valueOf(cargo.getAidRequestSw()).replace("'", "''")).append("' )");    	
					
			
		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		
		return getReturnCargo(map);
		
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

				
	    /**
     * @param maxRows
     * @param cargo
     * @return DcCaseProgramIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByCaseIndvCC(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		ArrayList v = new ArrayList();
		ArrayList parms = new ArrayList();
		String statement = null;
		
		// Each IN (?) has one placeholder, so it matches a single value. Parameters bind as the
		// case number first, then the individual id.
		String optmizSQL = "SELECT DCPI.* FROM DC_CASE_PROGRAM DCP, DC_CASE_PROGRAM_INDV DCPI\n" +
		"WHERE DCP.CASE_NUM in (?)\n" +
		"AND DCP.PROG_CD = 'CD'\n" +
		"AND DCP.PROG_STATUS_CD in ('PE','AP')\n" +
		"AND DCPI.INDV_ID in (?)\n" +
		"AND DCP.HIST_NAV_IND IN ('S', 'P')\n" +
		"AND DCPI.HIST_NAV_IND IN ('S', 'P')\n" +
		"AND DCP.CASE_NUM = DCPI.CASE_NUM\n" +
		"AND DCP.PROG_CD = DCPI.PROG_CD\n" +
		"AND DCPI.AID_REQUEST_SW = 'Y'";
		
		try {
			statement = optmizSQL;
			parms.add(Long.valueOf(cargo.getCaseNum()));
			parms.add(Long.valueOf(cargo.getIndvId()));
			
			DcCaseProgramIndvCargo[] rs = (DcCaseProgramIndvCargo[]) getCargoArray(statement,
					parms, DcCaseProgramIndvCargo.class);			

			// limit results to maxRows rows.
			for (int cnt = 0; cnt < maxRows && cnt < rs.length; cnt++) {
						v.add(rs[cnt]);
			}
			
			// Prepare the return rowset
			DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[v
					.size()];

			v.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

    /**
     * @param maxRows
     * @param cargo
     * @return DcCaseProgramIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findRetroMonthFromRequestDate(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		
    	Debug.println(" findByCaseProgramIndvForMerge  maxRows= " + maxRows + " cargo="
				+ cargo);
    	
    	Map<String, Object> map = new HashMap<>();
    	
		try {

			StringBuilder clause = new StringBuilder();
			
			// EFF_BEGIN_DT must equal the cargo's begin date exactly, not merely overlap it, so
			// only rows starting on that date are returned.
			clause.append("CASE_NUM =")
			.append(cargo.getCaseNum()).append(" AND PROG_CD ='").append(String.valueOf(cargo.getProgCd()).replace("'", "''"))
			.append("'").append(" AND HIST_NAV_IND IN ('")
			.append('S').append("','")
			.append('P').append("')").append(" AND INDV_ID =")
			.append(cargo.getIndvId())
			.append(" AND EFF_BEGIN_DT =")
			.append(
					DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
		    .append(" AND PRIOR_MEDICAID_CD IN ('P1','P2','P3')");
		    
		    map.put("READY_WHERE_CLAUSE", clause.toString());
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
    
  
    
    /**
	 * Returns history records of DC_CASE_PROGRAM_INDV based on case number, prog_cd and PriorMedicaidCd.
	 */
	public DcCaseProgramIndvCargo[] findMedicaidP0HistoryRecords(int maxRows, DcCaseProgramIndvCargo cargo)
													throws GenericRunTimeException {
	Debug.println(" findMedicaidP0HistoryRecords  maxRows= " + maxRows + " cargo="+ cargo);
	
	Map<String, Object> map = new HashMap<>();
	
	try {
		
	
		// Uses NOT IN for HIST_NAV_IND, the reverse of the other finders, so only rows outside S
		// and P are returned.
		StringBuilder whereClause = new StringBuilder(
		"( CASE_NUM = ").append(cargo.getCaseNum()).append(" AND PROG_CD = '")
		.append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("'").append(" AND PRIOR_MEDICAID_CD = '")
		.append(String.valueOf(cargo.getPriorMedicaidCd()).replace("'", "''")).append("'").append(" AND HIST_NAV_IND not in ('")
		.append('S').append("','")
		.append('P').append("')")
		.append(" AND AID_REQUEST_SW = '").append(String.valueOf(cargo.getAidRequestSw()).replace("'", "''")).append("' )");    			

		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		
		return getReturnCargo(map);
		
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
		
	
	/**
	 * This method will help to find retro records from DCCASEPROGRAM individual table.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramIndvCargo[] findRetroRecords(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Debug.println(" findRetroRecords  maxRows= " + maxRows
				+ " cargo=" + cargo);
		
		Map<String, Object> map = new HashMap<>();
		
		try {
			
			StringBuilder whereClause = new StringBuilder(
			"( CASE_NUM = ").append(cargo.getCaseNum()).append(" AND PROG_CD = '")
			.append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("'").append(" AND PRIOR_MEDICAID_CD in ('")
			.append("P1").append("','")
			.append("P2").append("','")
			.append("P3").append("')")
			.append(" AND HIST_NAV_IND in ('")
			.append('S').append("','")
			.append('P').append("')")
			.append(" AND AID_REQUEST_SW = '").append(String.valueOf(cargo.getAidRequestSw()).replace("'", "''")).append("' )")
			.append(" ORDER BY EFF_BEGIN_DT ");    	
						
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
}
