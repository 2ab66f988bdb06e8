package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Finder methods that build SQL where clauses or queries for case programs
 * and return the matching cargo rows.
 */
public class DcCaseProgramDAO extends DcCaseProgramGenDAO {

	public DcCaseProgramCargo[] findByCaseProgCdNewBorn(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseProgCdNewBorn  maxRows= " + maxRows + " cargo=" + theCargo);
		Map<String, Object> aMap = new HashMap<>();
		try {
			String whereClause = new StringBuilder().append("CASE_NUM =").append(theCargo.getCaseNum())
					.append("  AND PROG_CD ='").append(literal(theCargo.getProgCd())).append("' AND PRIOR_MEDICAID_CD = 'P0' ")
					.append("AND PRIOR_MA_SEQ_NUM = 0 AND HIST_NAV_IND IN ('S', 'P') ").append("AND EFF_BEGIN_DT <=")
					.append(DateFormatter.getDateForWhereClause(theCargo.getEffBeginDt())).toString();
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByReactivationCode(int maxRows, long aCaseNum, String aProgCD, Timestamp aBeginDT,
			Timestamp aEndDT, String aReasonCD) throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			String whereClause = "CASE_NUM =" + aCaseNum + " AND PROG_CD ='" + literal(aProgCD)
					+ "' AND PROG_RESCIND_DT BETWEEN " + DateFormatter.getDateForWhereClause(aBeginDT) + " AND "
					+ DateFormatter.getDateForWhereClause(aEndDT) + " AND PROG_RESCIND_CD ='" + literal(aReasonCD) + "'";
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByOverlappingCaseProgram(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			String whereClause = "( PRIOR_MEDICAID_CD IN ('P1','P2','P3') AND CASE_NUM=" + theCargo.getCaseNum()
					+ " AND PROG_CD ='" + literal(theCargo.getProgCd()) + "' AND PROG_STATUS_DT ="
					+ DateFormatter.getDateForWhereClause(theCargo.getProgStatusDt()) + " AND EFF_BEGIN_DT <="
					+ DateFormatter.getDateForWhereClause(theCargo.getEffBeginDt())
					+ "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >="
					+ DateFormatter.getDateForWhereClause(theCargo.getEffEndDt()) + ") ) ";
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumMASDX(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseNumMASDX  maxRows= " + maxRows + " cargo=" + theCargo);
		Map<String, Object> aMap = new HashMap<>();
		try {
			String whereClause = new StringBuilder().append("CASE_NUM =").append(theCargo.getCaseNum())
					.append(" AND PROG_CD = 'MA' ").append("AND ((PRIOR_MEDICAID_CD = 'P0' AND EFF_END_DT IS NULL ) ")
					.append("OR PRIOR_MEDICAID_CD  IN ('P1', 'P2', 'P3') ) ")
					.append("ORDER BY PRIOR_MEDICAID_CD, EFF_BEGIN_DT ASC").toString();
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseProgCdEffectiveNewBornDOB(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseProgCdEffectiveNewBornDOB  maxRows= " + maxRows + " cargo=" + theCargo);
		Map<String, Object> aMap = new HashMap<>();
		try {
			String whereClause = new StringBuilder().append("CASE_NUM =").append(theCargo.getCaseNum())
					.append("  AND PROG_CD ='").append(literal(theCargo.getProgCd())).append("' AND PRIOR_MEDICAID_CD = 'P0' ")
					.append("AND PRIOR_MA_SEQ_NUM = 0 ").append("AND EFF_BEGIN_DT <=")
					.append(DateFormatter.getDateForWhereClause(theCargo.getEffBeginDt()))
					.append(" and (EFF_END_DT IS NULL OR EFF_END_DT >=")
					.append(DateFormatter.getDateForWhereClause(theCargo.getEffBeginDt()))
					.append(") order by eff_begin_dt desc")
					.toString();
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseProgCdCurrRec(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseProgCdCurrRec  maxRows= " + maxRows + " cargo=" + theCargo);
		Map<String, Object> aMap = new HashMap<>();
		try {
			String whereClause = new StringBuilder().append("CASE_NUM =").append(theCargo.getCaseNum())
					.append("  AND PROG_CD ='").append(literal(theCargo.getProgCd())).append("' AND PRIOR_MEDICAID_CD = 'P0' ")
					.append("AND PRIOR_MA_SEQ_NUM = 0  and HIST_NAV_IND in ('S','P') ").toString();
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findbyCaseNumMAPlan(int maxRows, DcCaseProgramCargo argCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			StringBuffer query = new StringBuffer();
			query.append(" CASE_NUM = ? ");
			query.append(" AND PROG_CD = ? ");
			query.append(" AND HIST_NAV_IND IN ('S', 'P') ");
			aMap.put("CASE_NUM", argCargo.getCaseNum());
			aMap.put("PROG_CD", argCargo.getProgCd());
			aMap.put("READY_WHERE_CLAUSE", query.toString());
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByStatusCaseProgramCode(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			String whereClause = "CASE_NUM =" + theCargo.getCaseNum()
					+ " AND PROG_STATUS_CD IN ('PE','AP') AND PROG_CD = '" + literal(theCargo.getProgCd())
					+ "' AND EFF_END_DT IS NULL  ";
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseAppNumber(int maxRows, DcCaseProgramCargo theCargo) throws Exception {
		Map<String, Object> aMap = new HashMap<>();
		try {
			aMap.put("CASE_NUM", theCargo.getCaseNum());
			aMap.put("PROG_CD", "SE");
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findBySERReqDate(int maxRows, Timestamp successLastRun, Timestamp curDate)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			String whereClause = "PROG_STATUS_CD IN ('AP')  AND PROG_CD = 'SE' AND EFF_END_DT IS NULL  AND REQUEST_DT <= "
					+ DateFormatter.getDateForWhereClause(Long.valueOf(curDate.getTime())) + "-30 ORDER BY CASE_NUM";
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseProgramStatusCode(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			String whereClause = "CASE_NUM =" + theCargo.getCaseNum()
					+ " AND PROG_STATUS_CD IN ('PE','AP') AND PROG_CD IN ('TF','FS','MA','CD') AND EFF_END_DT IS NULL  ";
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findbyCaseNumMATypes(int maxRows, DcCaseProgramCargo argCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			StringBuffer query = new StringBuffer();
			query.append(" CASE_NUM =" + argCargo.getCaseNum()).append(" AND PROG_CD = 'MA' ")
					.append(" AND MEDICAID_TYPE_CD IS NOT NULL ").append(" AND EFF_END_DT IS NULL ")
					.append(" AND HIST_NAV_IND IN ('S', 'P') ");
			aMap.put("READY_WHERE_CLAUSE", query.toString());
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumTfFsMaCd(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			String whereClause = "CASE_NUM =" + theCargo.getCaseNum()
					+ " AND PROG_STATUS_CD IN ('PE','AP') AND PROG_CD IN ('TF','FS','MA','CD') AND HIST_NAV_IND IN ('S','P') ";
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Elements 1 and 2 of queryPositions hold the first and last row numbers to read.
	 */
	public DcCaseProgramCargo[] findbyCaseNumForClosedMA(int maxRows, ArrayList queryPositions)
			throws GenericRunTimeException {
		Debug.println("enteren into findbyCaseNumForClosedMA");
		DcCaseProgramCargo[] colrows = null;
		try {
			String clause = "SELECT CASE_NUM FROM ( SELECT rownum rnm, case_Num FROM DC_CASE_PROGRAM WHERE (PROG_CD='MA' AND PROG_STATUS_CD = 'TN')) WHERE rnm BETWEEN "
					+ (String) queryPositions.get(1) + " AND " + (String) queryPositions.get(2);
			ArrayList<DcCaseProgramCargo> v = new ArrayList<>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findbyCaseNumForActiveMA(int maxRows, ArrayList queryPositions)
			throws GenericRunTimeException {
		Debug.println("entering into findbyCaseNumForActiveMA");
		DcCaseProgramCargo[] colrows = null;
		try {
			String clause = "SELECT CASE_NUM, PROG_CD FROM ( SELECT rownum rnm, case_Num, PROG_CD FROM DC_CASE_PROGRAM WHERE (PROG_CD IN ('MA','ME','MC') AND PROG_STATUS_CD IN('AP'))) WHERE rnm BETWEEN "
					+ (String) queryPositions.get(1) + " AND " + (String) queryPositions.get(2);
			ArrayList<DcCaseProgramCargo> v = new ArrayList<>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
					String rs1 = (String) result.get("PROG_CD");
					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					row.setProgCd(rs1);
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findbyCaseNumForClosedMAMEMC(int maxRows, ArrayList queryPositions)
			throws GenericRunTimeException {
		DcCaseProgramCargo[] colrows = null;
		try {
			String clause = "SELECT CASE_NUM, PROG_CD FROM ( SELECT rownum rnm, CASE_NUM, PROG_CD FROM DC_CASE_PROGRAM WHERE (PROG_CD IN ('MA','ME','MC') AND PROG_STATUS_CD IN('TN','DN'))) WHERE rnm BETWEEN "
					+ (String) queryPositions.get(1) + " AND " + (String) queryPositions.get(2);
			ArrayList<DcCaseProgramCargo> v = new ArrayList<>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
					String rs1 = (String) result.get("PROG_CD");
					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					row.setProgCd(rs1);
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByPendingTFRequestDt(int maxRows, Timestamp successLastRun, Timestamp date)
			throws GenericRunTimeException {
		DcCaseProgramCargo[] colrows = null;
		try {
			String clause = "SELECT DISTINCT DCP.CASE_NUM as CASE_NUM FROM DC_CASE_PROGRAM DCP, DC_WORKFORCE_ORIENTATION DWO WHERE DCP.PROG_STATUS_CD ='PE' AND DCP.PROG_CD = 'TF' AND DCP.EFF_END_DT IS NULL AND DWO.EFF_END_DT IS NULL AND DWO.WORKFORCE_ORIENTATION_CD='PN' AND DCP.CASE_NUM = DWO.CASE_NUM AND (DWO.REFERRAL_DT + 30) > "
					+ DateFormatter.getDateForWhereClause(successLastRun) + " AND (DWO.REFERRAL_DT + 30) <= "
					+ DateFormatter.getDateForWhereClause(date) + " ORDER BY DCP.CASE_NUM";
			ArrayList<DcCaseProgramCargo> v = new ArrayList<>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumMedicAidSS(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			aMap.put("CASE_NUM", theCargo.getCaseNum());
			aMap.put("PROG_CD", "MA");
			aMap.put("MEDICAID_TYPE_CD", "SS");
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByPendingProgramAscOrder(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			String clause = new StringBuilder().append("CASE_NUM =").append(theCargo.getCaseNum())
					.append(" AND PROG_STATUS_CD IN ('PE') AND PROG_CD NOT IN ('SE') ")
					.append(" AND PRIOR_MEDICAID_CD  in ('P0') AND EFF_END_DT IS NULL ORDER BY REQUEST_DT ASC ")
					.toString();
			aMap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumDesc(int maxRows, long lCaseNum) throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			String clause = "CASE_NUM =" + lCaseNum + " AND EFF_END_DT IS NULL ORDER BY APPLICATION_DT DESC  ";
			aMap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumProgramCdReqDt(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			String clause = new StringBuilder().append("CASE_NUM =").append(theCargo.getCaseNum())
					.append(" AND REQUEST_DT <=").append(DateFormatter.getDateForWhereClause(theCargo.getRequestDt()))
					.append(" AND PROG_CD = 'TF' ").append(" AND EFF_END_DT is null order by REQUEST_DT desc ")
					.toString();
			aMap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumProgCdOrdByAppDt(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseNumProgramCdOrdByAppDt  maxRows= " + maxRows + " cargo=" + theCargo);
		Map<String, Object> aMap = new HashMap<>();
		try {
			String clause = "PROG_CD = 'TF' AND CASE_NUM =" + theCargo.getCaseNum() + " ORDER BY APPLICATION_DT DESC ";
			aMap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumByProgStatusCd(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseNumByProgStatusCd  maxRows= " + maxRows + " cargo=" + theCargo);
		Map<String, Object> aMap = new HashMap<>();
		try {
			String clause = "CASE_NUM=" + theCargo.getCaseNum()
					+ " AND EFF_END_DT IS NULL AND PROG_STATUS_CD IN ('AP','PE') ";
			aMap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByDhs3043(int maxRows, DcCaseProgramCargo theCargo) throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			String clause = "CASE_NUM =" + theCargo.getCaseNum()
					+ " AND PROG_STATUS_CD IN ('AP') AND PROG_CD IN ('TF','FS','MA','CD') AND HIST_NAV_IND IN ('S','P') ";
			aMap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
