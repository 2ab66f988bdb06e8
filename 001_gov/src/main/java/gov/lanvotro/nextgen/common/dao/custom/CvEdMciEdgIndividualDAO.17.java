package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom queries on CV_ED_MCI_EDG_INDIVIDUAL beyond the generated DAO. Every method turns failures
 * into GenericRunTimeException.
 */
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {

	/**
	 * Returns Medicaid recipients with MA or PA addresses whose coverage overlaps the
	 * calendar-year window from lowerLimit through fiscalYear. Coverage must start in or before
	 * fiscalYear and end in or after lowerLimit, or have no end. UNION drops rows repeated across
	 * branches.
	 */
	public CvEdMciEdgIndividualCustomCargo[] findIndvsReceivingMedicaid(
			int maxRows, int fiscalYear, DcCaseAddressesCargo dcCaseAddressesCargo,DcIndvCargo dcIndvCargo,String refDate,String defaultCountyCd)
			throws GenericRunTimeException {
		Debug.println("findIndvsReceivingMedicaid maxRows= " + maxRows
				+ " year=" + fiscalYear);
		StringBuilder customSQL = new StringBuilder();
		CvEdMciEdgIndividualCustomCargo colrows[] = null;
		// quotes are doubled so the county code stays inside its SQL literal
		String safeCountyCd = defaultCountyCd == null ? null : defaultCountyCd.replace("'", "''");
		try {
			// look back three years from the fiscal year, but never before 2015
			int lowerLimit = 2015;
			// With fiscalYear 2020 the lower limit is 2017. With 2018 or earlier it stays 2015,
			// because 2018 - 3 is not greater than 2015.
			if ((fiscalYear - 3) > 2015) {
				lowerLimit = fiscalYear - 3;
			}

			customSQL.append("SELECT  DISTINCT Z1.*, ");
			// The county comes from the assigned worker's office. When the outer joins find no
			// office, the caller's default county is used.
			customSQL.append("        CASE WHEN g.ADDR_COUNTY_CD IS NULL  ");
			customSQL.append("        THEN '" + safeCountyCd + "' ");
			customSQL.append("        ELSE g.ADDR_COUNTY_CD ");
			customSQL.append("        END AS county_cd ");
			customSQL.append("FROM ( ");
			customSQL
					.append("      SELECT a.CASE_NUM case_num,a.INDV_ID indv_id,a.ELIG_EFF_BEGIN_DT covered_from_date,a.ELIG_EFF_END_DT covered_to_date, ");
			customSQL.append("             c.SUFX_NAME suffix,c.FIRST_NAME first_name,c.MID_NAME middle_name,c.LAST_NAME last_name,NVL(c.ssn,0) ssn, ");
			customSQL.append("             c.DOB_DT birth_date,b.ADDR_TYPE_CD as address_type,b.ADDR_LINE1 address_line1,b.ADDR_LINE2 address_line2, ");
			customSQL.append("             b.ADDR_CITY city_name,b.ADDR_STATE_CD state_code,b.ADDR_ZIP5 zip5,b.ADDR_ZIP4 zip4,b.ADDR_COUNTRY_CD country, ");
			customSQL.append("             b.UPDATE_DT updt_addr_date,b.ADDR_LINE addr_line,b.ADDR_CARE_OF_LINE addr_care_of_line, ");
			// '102' marks rows from eligibility and regular issuance. '103' marks presumptive
			// eligibility rows.
			customSQL.append("             b.EFF_END_DT eff_addr_date, '102' SRCTYPE,b.EFF_BEGIN_DT eff_addr_start_date  ");
			customSQL.append("      FROM CV_ED_MCI_EDG_INDIVIDUAL a ");
			customSQL.append("           INNER JOIN DC_CASE_ADDRESSES b ON a.CASE_NUM=b.CASE_NUM ");
			customSQL.append("           INNER JOIN DC_INDV c ON a.INDV_ID = c.INDV_ID ");
			customSQL.append("      WHERE a.PROGRAM_CD = 'MA'\t ");
			customSQL.append("            AND a.TYPE_OF_ASSISTANCE_CD != 'MA88'\t  ");
			customSQL.append("            AND EXTRACT(YEAR FROM a.ELIG_EFF_BEGIN_DT) <= "
					+ fiscalYear + " ");

			customSQL.append("            AND ( ");
			customSQL.append("\t\t\t\t\ta.ELIG_EFF_END_DT IS NULL \t\t  ");
			customSQL
					.append("\t\t\t\t\tOR EXTRACT(YEAR FROM a.ELIG_EFF_END_DT) >= "
							+ lowerLimit + " ");
			customSQL.append("                )\t ");

			customSQL.append("            AND b.ADDR_TYPE_CD in ('MA','PA') ");
			customSQL.append("   ");
			customSQL.append("      UNION ");
			customSQL.append("    ");
			customSQL.append("      SELECT K.CASE_NUM case_num,K.TARGET_PERSON_ID indv_id, K.PAYMENT_BEG_DT covered_from_date, K.PAYMENT_END_DT covered_to_date, L.SUFX_NAME suffix, ");
			customSQL.append("      L.FIRST_NAME first_name,L.MID_NAME middle_name,L.LAST_NAME last_name,NVL(L.ssn,0) ssn,L.DOB_DT birth_date,M.ADDR_TYPE_CD as address_type,  ");
			customSQL.append("      M.ADDR_LINE1 address_line1,M.ADDR_LINE2 address_line2,M.ADDR_CITY city_name,M.ADDR_STATE_CD state_code,M.ADDR_ZIP5 zip5,M.ADDR_ZIP4 zip4, ");
			customSQL.append("      M.ADDR_COUNTRY_CD country,M.UPDATE_DT updt_addr_date,M.ADDR_LINE addr_line,M.ADDR_CARE_OF_LINE addr_care_of_line,M.EFF_END_DT eff_addr_date, ");
			customSQL.append("      '102' SRCTYPE,M.EFF_BEGIN_DT eff_addr_start_date ");
			customSQL.append("      FROM BI_MA_ISSUANCE_DETAILS K, DC_INDV L, DC_CASE_ADDRESSES M ");
			customSQL.append("      WHERE 1=1 ");
			// Only non-HPE issuances are taken here. HPE issuances, which must be MA88, come
			// through the '103' branch below.
			customSQL.append("            AND (K.HPE_INDICATOR IS NULL OR K.HPE_INDICATOR != 'Y') ");
			customSQL.append("            AND K.CURRENT_ELIG_IND = 'A' ");
			customSQL.append("            AND K.CG_STATUS_CD != 'DN' ");
			customSQL.append("            AND K.PROGRAM_CD = 'MA' ");
			customSQL.append("            AND K.TYPE_OF_ASSISTANCE_CD != 'MA88' ");
			customSQL.append("            AND EXTRACT(YEAR FROM K.PAYMENT_BEG_DT) <= "
					+ fiscalYear + " ");
			customSQL.append("            AND ( K.PAYMENT_END_DT IS NULL ");
			customSQL.append("                  OR ");
			customSQL.append("                  EXTRACT(YEAR FROM K.PAYMENT_END_DT) >= "
					+ lowerLimit + " ");
			customSQL.append("                ) ");
			customSQL.append("            AND K.TARGET_PERSON_ID = L.INDV_ID ");
			customSQL.append("            AND K.CASE_NUM = M.CASE_NUM ");
			customSQL.append("            AND M.ADDR_TYPE_CD IN ('MA','PA') ");
			customSQL.append("      ) Z1 LEFT OUTER JOIN MO_EMPLOYEE_CASES d  ");
			customSQL.append("            ON Z1.CASE_NUM = d.CASE_NUM ");
			customSQL.append("          LEFT OUTER JOIN MO_EMPLOYEES e  ");
			customSQL.append("            ON d.EMP_ID = e.EMP_ID ");
			customSQL
					.append("          LEFT OUTER JOIN MO_OFFICE_ADDRESSES g ");
			customSQL.append("            ON e.PRI_OFFICE_NUM = g.OFFICE_NUM ");
			customSQL.append("WHERE 1=1 ");
			// Keeps one county per office by taking only the office's lowest ADDRESS_TYPE_CD row.
			// The NULL test keeps rows whose case matched no office at all.
			customSQL.append("      AND ( g.ADDRESS_TYPE_CD IS NULL OR (g.ADDRESS_TYPE_CD = (SELECT MIN(h.ADDRESS_TYPE_CD) FROM MO_OFFICE_ADDRESSES h WHERE h.OFFICE_NUM = g.OFFICE_NUM))) ");
			// Keeps only the latest worker assignment: the highest SEQUENCE_NUM among assignments
			// that are open or that end on the case's latest end date. MAX skips NULL end dates,
			// so open assignments qualify only through the IS NULL test. A case with no assignment
			// passes through with NULLs.
			customSQL.append("      AND ( d.SEQUENCE_NUM IS NULL  ");
			customSQL.append("            OR  ");
			customSQL
					.append("            d.SEQUENCE_NUM = ( SELECT MAX(f1.SEQUENCE_NUM) ");
			customSQL.append("                               FROM MO_EMPLOYEE_CASES f1  ");
			customSQL.append("                               WHERE f1.CASE_NUM = d.CASE_NUM ");
			customSQL.append("                                     AND ( f1.ASSIGN_END_DT IS NULL  ");
			customSQL.append("                                           OR  ");
			customSQL.append("                                           f1.ASSIGN_END_DT = ( SELECT MAX(f2.ASSIGN_END_DT) ");
			customSQL.append("                                                                FROM MO_EMPLOYEE_CASES f2 ");
			customSQL.append("                                                                WHERE f2.CASE_NUM = f1.CASE_NUM ");
			customSQL.append("                                                              ) ");
			customSQL.append("                                         ) ");
			customSQL.append("                             ) ");
			customSQL.append("                                                               ");
			customSQL.append("          ) ");
			customSQL.append("           ");
			// UNION pairs columns by position, not by name, so each Z2 select must list its
			// columns in the same order as Z1.* followed by county_cd. Reordering one branch
			// silently shifts values into the wrong fields.
			customSQL.append("UNION ");
			customSQL.append(" ");
			customSQL.append("SELECT DISTINCT Z2.* ");
			customSQL.append("FROM ( ");
			// TO_NUMBER makes the generated Medicaid number match the numeric INDV_ID of Z1 and
			// the BigDecimal cast used when rows are read.
			customSQL
					.append("        SELECT I.APPLICATION_NUMBER CASE_NUM,TO_NUMBER(I.GENERATED_MEDICAID_NUMBER) INDV_ID, I.MEDICAID_START_DATE COVERED_FROM_DATE,  ");
			customSQL.append("        I.MEDICAID_END_DATE  COVERED_TO_DATE,I.SUFFIX SUFFIX, I.FIRST_NAME FIRST_NAME, I.MIDDLE_NAME MIDDLE_NAME,I.LAST_NAME LAST_NAME, ");
			customSQL.append("        TO_NUMBER(NVL(I.SSN,0)) SSN,I.DOB BIRTH_DATE,'MA' ADDRESS_TYPE, J.ADDRESS_LINE1 ADDRESS_LINE1,J.ADDRESS_LINE2 ADDRESS_LINE2, ");
			// Presumptive applications have no ZIP+4, care-of or update data, so constant
			// placeholders keep this branch column-aligned with Z1. The address type is always
			// 'MA' and the country always 'US'.
			customSQL.append("        J.CITY CITY_NAME,J.STATE STATE_CODE,J.ZIP_CODE ZIP5,'' ZIP4,'US' COUNTRY,  NULL updt_addr_date, '' addr_line,'' addr_care_of_line, ");
			// These rows skip the office lookup, so their county is always the default.
			customSQL.append("        I.MEDICAID_START_DATE eff_addr_date, '103' SRCTYPE,I.MEDICAID_START_DATE eff_addr_start_date, '" + safeCountyCd  + "' COUNTY_CD ");
			customSQL.append("        FROM HPE_APP_HH_INDV I, HPE_PRESUMPTIVE_ELIG_APP J ");
			customSQL.append("        WHERE I.APPLICATION_NUMBER = J.APPLICATION_NUMBER ");
			customSQL.append("              AND I.PE_STATUS='Y' ");
			customSQL.append("              AND EXTRACT(YEAR FROM I.MEDICAID_START_DATE) <= "	+ fiscalYear + " ");
			customSQL.append("              AND ( ");
			customSQL.append("                    I.MEDICAID_END_DATE IS NULL ");
			customSQL.append("                    OR  ");
			customSQL.append("\t\t\t\t\tEXTRACT(YEAR FROM I.MEDICAID_END_DATE) >= "
							+ lowerLimit + " ");
			customSQL.append("                  ) ");
			customSQL.append("        UNION  ");
			customSQL.append("         ");
			customSQL
					.append("        SELECT P.APPLICATION_NUMBER CASE_NUM,TO_NUMBER(P.GENERATED_MEDICAID_NUMBER) INDV_ID, O.PAYMENT_BEG_DT COVERED_FROM_DATE,  ");
			customSQL.append("               O.PAYMENT_END_DT  COVERED_TO_DATE, P.SUFFIX SUFFIX, P.FIRST_NAME FIRST_NAME, P.MIDDLE_NAME MIDDLE_NAME,P.LAST_NAME LAST_NAME, ");
			customSQL.append("               TO_NUMBER(NVL(P.SSN,0)) SSN,P.DOB BIRTH_DATE,'MA' ADDRESS_TYPE, Q.ADDRESS_LINE1 ADDRESS_LINE1,Q.ADDRESS_LINE2 ADDRESS_LINE2, ");
			customSQL.append("               Q.CITY CITY_NAME,Q.STATE STATE_CODE,Q.ZIP_CODE ZIP5,'' ZIP4,'US' COUNTRY,  NULL updt_addr_date, '' addr_line,'' addr_care_of_line, ");
			customSQL.append("               O.PAYMENT_BEG_DT eff_addr_date, '103' SRCTYPE,O.PAYMENT_BEG_DT eff_addr_start_date, '"
							+ safeCountyCd + "' COUNTY_CD ");
			customSQL.append("        FROM BI_MA_ISSUANCE_DETAILS O, HPE_APP_HH_INDV P, HPE_PRESUMPTIVE_ELIG_APP Q ");
			customSQL.append("        WHERE O.HPE_INDICATOR = 'Y' ");
			customSQL.append("              AND O.CURRENT_ELIG_IND = 'A' ");
			customSQL.append("              AND O.CG_STATUS_CD != 'DN' ");
			customSQL.append("              AND O.PROGRAM_CD = 'MA' ");
			customSQL.append("              AND O.TYPE_OF_ASSISTANCE_CD = 'MA88' ");
			customSQL.append("              AND EXTRACT(YEAR FROM O.PAYMENT_BEG_DT) <= "+ fiscalYear + " ");
			customSQL.append("              AND ( ");
			customSQL.append("\t\t\t\t\tO.PAYMENT_END_DT IS NULL \t\t  ");
			customSQL.append("\t\t\t\t\tOR  ");
			customSQL.append("\t\t\t\t\tEXTRACT(YEAR FROM O.PAYMENT_END_DT) >= "	+ lowerLimit + " ");
			customSQL.append("                  ) ");
			// The application matches the issuance either by case number or by FFM application
			// number.
			customSQL.append("              AND O.TARGET_PERSON_ID = P.INDV_NUMBER ");
			customSQL.append("              AND ( ");
			customSQL.append("                    O.CASE_NUM = P.APPLICATION_NUMBER  ");
			customSQL.append("                    OR  ");
			customSQL.append("                    O.FFM_APP_NUM = P.APPLICATION_NUMBER ");
			customSQL.append("                  ) ");
			customSQL.append("              AND P.APPLICATION_NUMBER = Q.APPLICATION_NUMBER ");
			customSQL.append("     ) Z2 ");

			List<CvEdMciEdgIndividualCustomCargo> v = new ArrayList<>();
			SQLCommand command = getSqlCommand(customSQL.toString());
			@SuppressWarnings("unchecked")
			List<Map<String,Object>> results = (ArrayList) command.execute();

			CvEdMciEdgIndividualCustomCargo cargo;
			if (results.isEmpty() == false) {
				for(Map<String,Object> result : results) {
					// Numeric columns arrive as BigDecimal. Keys are upper case because Oracle
					// folds the unquoted lowercase aliases. A NULL CASE_NUM would fail on
					// longValue.
					BigDecimal rs = (BigDecimal)result.get("CASE_NUM");
					cargo = new CvEdMciEdgIndividualCustomCargo();
					cargo.setCaseNum(rs.longValue());
					// intValue keeps only the low 32 bits of an id beyond int range.
					cargo.setIndvId(((BigDecimal) result.get("INDV_ID")).intValue());
					cargo.setEligEffBeginDt((Timestamp)result.get("COVERED_FROM_DATE"));
					cargo.setEligEffEndDt((Timestamp)result.get("COVERED_TO_DATE"));
					cargo.setSuffix((String) result.get("SUFFIX"));
					cargo.setFirstName((String) result.get("FIRST_NAME"));
					cargo.setMidName((String) result.get("MIDDLE_NAME"));
					cargo.setLastName((String) result.get("LAST_NAME"));
					// A nine-digit SSN fits in an int, since 999999999 is below 2147483647. NVL in
					// the query turns a missing SSN into 0, so this cast never sees null.
					cargo.setSsn(((BigDecimal) result.get("SSN")).intValue());
					cargo.setDobDt((Timestamp)result.get("BIRTH_DATE"));
					cargo.setAddressType((String) result.get("ADDRESS_TYPE"));
					cargo.setAddressLine1((String) result.get("ADDRESS_LINE1"));
					cargo.setAddressLine2((String) result.get("ADDRESS_LINE2"));
					cargo.setCity((String) result.get("CITY_NAME"));
					cargo.setStateCode((String) result.get("STATE_CODE"));
					cargo.setZip5((String) result.get("ZIP5"));
					cargo.setZip4((String) result.get("ZIP4"));
					cargo.setCountryCode((String) result.get("COUNTRY"));
					cargo.setAddrUpdtDate((Timestamp) result.get("UPDT_ADDR_DATE"));
					cargo.setAddressLine((String) result.get("ADDR_LINE"));
					cargo.setAddressCareOfLine((String) result.get("ADDR_CARE_OF_LINE"));
					cargo.setEffAddrDate((Timestamp) result.get("EFF_ADDR_DATE"));
					cargo.setEffAddrStartDate((Timestamp) result.get("EFF_ADDR_START_DATE"));
					cargo.setSrcType((String) result.get("SRCTYPE"));
					cargo.setCountyCd((String) result.get("COUNTY_CD"));
					v.add(cargo);
				}
			}
			// No rows gives a zero-length array, never null.
			colrows = new CvEdMciEdgIndividualCustomCargo[v.size()];
			v.toArray(colrows);
		} catch (CheckedApplicationException e) {
			// Checked failures are rethrown unchecked, with the cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * Returns every row for the individual except MA85 and MA87, oldest begin date first.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndividualForMMIS(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try {
			// The ORDER BY is part of the clause text, so any added condition must go before it.
			String whereClause = "  INDV_ID = " + cargo.getIndvId()
					+ " AND TYPE_OF_ASSISTANCE_CD NOT IN ('MA85','MA87') ORDER BY ELIG_EFF_BEGIN_DT ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Returns rows for the given SSN on case programs with status AP. This covers MA, MC, TF, FS
     * and CD coverage active on asOfDate, plus recent LI coverage.
     */
    public CvEdMciEdgIndividualCustomCargo[] findActiveDataBySSN(int MaxRows, long ssn, String asOfDate) throws GenericRunTimeException
    {
        CvEdMciEdgIndividualCustomCargo[] colrows = null;
        try
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("SELECT ed_indv.indv_id as INDV_ID, ed_indv.PROGRAM_CD as PROGRAM_CD, ed_indv.edg_num as EDG_NUM, ed_indv.case_num as CASE_NUM, ");
            SQL.append("ed_indv.type_of_assistance_cd as TYPE_OF_ASSISTANCE_CD, ed_indv.elig_eff_end_dt as ELIG_EFF_END_DT, ed_indv.elig_eff_begin_dt as ELIG_EFF_BEGIN_DT, ");
            SQL.append("cv.ssa_validation_sw as SSA_VALIDATION_SW, dc.dob_DT as DOB_DT,dc.gender_cd as GENDER_CD, dc.first_name as FIRST_NM, dc.last_name as LAST_NM, dc.ssn as SSN_ID, ");
            SQL.append("(ed_indv.indv_Id  || '-' || ed_indv.PROGRAM_CD|| '-'  || ed_indv.MCI_CREATE_SEQ ) AS KEY_STRING FROM CV_ED_MCI_EDG_INDIVIDUAL ed_indv  ");
            SQL.append(" JOIN DC_CASE_PROGRAM b on (ed_indv.PROGRAM_CD = b.prog_cd)  and (ed_indv.CASE_NUM = b.CASE_NUM) LEFT OUTER JOIN CV_DC_MCI_INDV  cv ON (ed_indv.indv_Id = cv.indv_Id)");
            SQL.append(" LEFT OUTER JOIN DC_INDV  dc ON (ed_indv.indv_Id = dc.indv_Id)\tWHERE (b.PROG_STATUS_CD     = 'AP' and ((ed_indv.PROGRAM_CD    IN ('MA', 'MC', 'TF', 'FS', 'CD') ");
            SQL.append(" AND ed_indv.ELIG_EFF_BEGIN_DT <= ? AND (ed_indv.ELIG_EFF_END_DT  IS NULL OR ed_indv.ELIG_EFF_END_DT    >= ?)) OR (ed_indv.PROGRAM_CD         = 'LI' ");
            // LI uses its own window. It must begin after the last day of the month three months
            // back and end on or before asOfDate, or have no end. For an asOfDate in May that
            // boundary is the end of February, so LI rows must begin in March or later.
            SQL.append(" AND ed_indv.ELIG_EFF_BEGIN_DT  > LAST_DAY(ADD_MONTHS(?,-3)) AND (ed_indv.ELIG_EFF_END_DT  IS NULL OR ed_indv.ELIG_EFF_END_DT    <= ?)))) ");
            SQL.append("AND dc.ssn = ?");
            // The key is text, so rows sort by characters: "10-MA-1" comes before "9-MA-1".
            SQL.append(" ORDER BY (ed_indv.indv_Id  || '-' || ed_indv.PROGRAM_CD|| '-'  || ed_indv.MCI_CREATE_SEQ)");

            // This order must follow the placeholders: four asOfDate binds, then the SSN.
            List<Object> params = new ArrayList<Object>();
            params.add(asOfDate);
            params.add(asOfDate);
            params.add(asOfDate);
            params.add(asOfDate);
            params.add(ssn);
            List<CvEdMciEdgIndividualCustomCargo> resultList = new ArrayList<CvEdMciEdgIndividualCustomCargo>();

			SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);
			List<Map<String,Object>> results = (ArrayList) command.execute();

            // The select's aliases are the names the populator receives for each row.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String,Object> obj : results) {
                CvEdMciEdgIndividualCustomCargo theObject = new CvEdMciEdgIndividualCustomCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            colrows = new CvEdMciEdgIndividualCustomCargo[resultList.size()];
            resultList.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;

    }

	/**
	 * For codes {"MA","FS"} this builds PROGRAM_CD in ('MA','FS') AND INDV_ID = n. An empty array
	 * yields an empty IN list, which the database rejects. A null element becomes the literal
	 * 'null'. Any failure is rethrown as GenericRunTimeException.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndivIdAndProgCode(int maxRows,
			String[] progCd, long indvId) throws GenericRunTimeException {
		try {
			int length = progCd.length;
			StringBuffer clause = new StringBuffer("PROGRAM_CD in (");
			for (int i = 0; i < length; ++i) {
				// quotes are doubled so each code stays inside its SQL literal
				String code = progCd[i] == null ? null : progCd[i].replace("'", "''");
				clause.append("'" + code + "'");
				// A comma goes between codes, none after the last.
				if (i + 1 != length)
					clause.append(",");
			}
			clause.append(") AND INDV_ID = ");
			clause.append(indvId);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
