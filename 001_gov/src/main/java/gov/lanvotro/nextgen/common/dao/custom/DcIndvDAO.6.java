package gov.lanvotro.nextgen.common.dao.custom;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finder methods for individuals (DC_INDV): SSA verification, program code checks,
 * heads of household and active foster care children.
 */
public class DcIndvDAO extends DcIndvGenDAO {

		/**
		 *  Reads the individuals that need SSN or citizenship verification for one parallel run.
		 *  @return An array of DcIndvCargo objects.
		 */
		public DcIndvCargo[] findBySsaVerif(int maxRows, int intTotParalInstance, int intParallelRunId, boolean bUseDate, Timestamp DateParam) throws GenericRunTimeException {
			StringBuffer whereClause = new StringBuffer();
			try{

			whereClause.append(" SELECT indv_id, last_name, first_name, dob_dt, gender_cd, mid_name, ssn, ssn_sw, ctz_sw");
			whereClause.append(" FROM (");
			whereClause.append(" SELECT indv_id, last_name, first_name, dob_dt, gender_cd, mid_name, ssn,  ");
			whereClause.append(" decode( (  ");
			whereClause.append(" SELECT indv_id  FROM dc_indv a  ");
			whereClause.append(" WHERE (ssn IS NOT NULL AND ssn > 0)    ");
			whereClause.append(" AND dob_dt IS NOT NULL    ");
			whereClause.append(" AND (ssn_vrf_cd != 'SV'  )    ");
			whereClause.append(" AND delete_sw = 'N'    ");
			whereClause.append(" AND inactive_ind = 'N'  AND a.indv_id = dci.indv_id)  ");
			// The decode gives 'Y' when the subquery finds the individual and NULL when it finds
			// no row. The outer WHERE then keeps only individuals with at least one flag set.
			whereClause.append(" ,null,null,'Y') ssn_sw ,   ");
			whereClause.append(" decode( (SELECT indv_id  FROM dc_demographics dc  ");
			// ROWNUM < 2 keeps this scalar subquery to one row, because a subject with several
			// open demographics rows would otherwise make it return more than one value.
			whereClause.append(" WHERE rownum <2   ");
			whereClause.append(" and dc.indv_id = dci.indv_id    ");
			whereClause.append(" AND dc.eff_end_dt IS NULL    ");
			whereClause.append(" AND EXISTS (  SELECT 1    ");
			// Both flags require a positive SSN and a birth date for the same individual. Every
			// returned row therefore has a non-null INDV_ID and SSN to parse below.
			whereClause.append(" FROM dc_indv dci2  WHERE (dci2.ssn IS NOT NULL AND dci2.ssn > 0)    ");
			whereClause.append(" AND dci2.indv_id = dc.indv_id    ");
			whereClause.append(" AND dci2.dob_dt IS NOT NULL    ");
			whereClause.append(" AND dci2.delete_sw = 'N'  ");
			if(bUseDate){
				whereClause.append(" AND dci2.create_dt >= TO_DATE(?,'YYYY/MM/DD')    ");
			}
			whereClause.append(" AND dci2.inactive_ind = 'N'))  ");

			whereClause.append(" ,  null,null,'Y') ctz_sw   ");

			// ORA_HASH(indv_id, n) returns a bucket from 0 to n inclusive, so intTotParalInstance
			// is the highest bucket rather than a count. With 3, ids fall into buckets 0 to 3, and
			// runs with ids 0, 1, 2 and 3 together cover every individual once.
			whereClause.append(" FROM dc_indv dci  WHERE ORA_HASH (dci.indv_id, ?) = ?   ");
			whereClause.append(" ) x WHERE ssn_sw IS NOT NULL OR ctz_sw IS NOT NULL    ");

			List<Object> parms = new ArrayList<Object>();
			// Values must follow placeholder order. The optional create_dt bound sits inside the
			// select list, ahead of the two ORA_HASH placeholders, so it is added first.
			if (bUseDate) {
				parms.add(new Date(DateParam.getTime()));
				parms.add(Integer.valueOf(intTotParalInstance));
				parms.add(Integer.valueOf(intParallelRunId));
			} else {
				parms.add(Integer.valueOf(intTotParalInstance));
				parms.add(Integer.valueOf(intParallelRunId));
			}

			SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			for (Map<String, Object> result : results) {
				DcIndvCargo row = new DcIndvCargo();
				// The numeric columns come back as BigDecimal and are converted through their
				// string form to long ids.
				BigDecimal indv_id= (BigDecimal) result.get("INDV_ID");
				row.setIndvId(Long.parseLong(indv_id.toString()));
				row.setFirstName((String) result.get("FIRST_NAME"));
				row.setLastName((String) result.get("MID_NAME"));
				row.setLastName((String) result.get("LAST_NAME"));
				BigDecimal ssn= (BigDecimal) result.get("SSN");
				row.setSsn(Long.parseLong(ssn.toString()));
				row.setDobDt((Timestamp)  result.get("DOB_DT"));
				row.setGenderCd(((String) result.get("GENDER_CD")).charAt(0));
				row.setSsaValidationSw(((String) result.get("SSN_SW")).charAt(0));
				resultList.add(row);
			}
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		}
	/**
	 * Checks whether the individual has current eligibility in one of the given programs.
	 * @param maxRows
	 * @param cargo
	 * @param ProgCds
	 * @return one empty cargo if a match exists, else an empty array
	 */
	public DcIndvCargo[] findByProgramCdActive(int maxRows, DcIndvCargo cargo, List ProgCds) throws GenericRunTimeException {
		int iArraySize=0;
		ArrayList v = new ArrayList();
		StringBuffer whereClause = new StringBuffer();
		try {
			iArraySize = ProgCds.size();
			// SELECT NULL from dual behind EXISTS returns at most one row, so the result only
			// tells whether a match exists.
			whereClause.append(new StringBuilder().append(" SELECT NULL ").append(DAOSqlHelper.getANSIDual()).append(" WHERE EXISTS ( ").toString());
			whereClause.append(" SELECT 1 FROM dc_case_individual_b dcib ");
			whereClause.append(" WHERE dcib.indv_id = ? ");
			whereClause.append(" AND (dcib.eff_end_dt IS NULL OR dcib.eff_end_dt >= CURRENT_TIMESTAMP) ");
			whereClause.append(new StringBuilder().append(" AND EXISTS ( ").toString());
			whereClause.append(" SELECT 1 FROM v_ed_eligibility_indv veei ");
			whereClause.append(" WHERE veei.indv_id = dcib.indv_id ");
			whereClause.append(" AND veei.t1_case_num = dcib.case_num ");
			whereClause.append(" AND veei.program_cd IN (");
			// The closing parenthesis of the IN list is added only with the last code. ProgCds
			// needs at least one element, and every element must be a String for the cast when
			// binding.
			for (int i = 0; i < iArraySize; i++) {
				whereClause.append(" ?");
				if (i == (iArraySize - 1))
					whereClause.append(new StringBuilder().append(") ").toString());
				else
					whereClause.append(", ");
			}
			// Only these participation statuses, paired with an approved-and-passed or
			// pending-and-pending eligibility result, count as current eligibility.
			whereClause.append(" AND veei.part_status_cd IN ");
			whereClause.append(" ( 'EA', 'EC', 'DC', 'DA', 'DP', 'TA', 'TC') ");
			whereClause.append(" AND ((veei.cg_status_cd = 'AP' AND veei.elig_rslt_cd = 'PS' )");
			whereClause.append(" OR (veei.cg_status_cd = 'PN' AND veei.elig_rslt_cd = 'PE')) ");
			whereClause.append("  AND veei.current_elig_ind = 'A' ");
			whereClause.append("  AND veei.delete_sw = 'N' ");
			whereClause.append("  AND (veei.payment_end_dt IS NULL ");
			// The closing parentheses end the payment date group, the inner EXISTS and the outer
			// EXISTS.
			whereClause.append(" OR veei.payment_end_dt >= CURRENT_TIMESTAMP  ))) "); // For anyone whose Eligibility is current
			// The individual id is bound first and the program codes follow in list order,
			// matching the placeholder order in the statement.
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			for (int i = 0; i < iArraySize; i++) {
				parms.add((String) ProgCds.get(i));
			}
			SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			// A match is reported as a single empty cargo. Callers test the array length, not its
			// contents.
			if(!(results.isEmpty()))
			{
				DcIndvCargo row = new DcIndvCargo();
				v.add(row);
			}

			DcIndvCargo[] colrows = new DcIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;
	}catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
	
	
	/**
	 * Checks whether the individual is on a pending application for one of the given programs.
	 * @param maxRows
	 * @param cargo
	 * @param ProgCds
	 * @return one empty cargo if a match exists, else an empty array
	 */
	public DcIndvCargo[] findByProgramCdApplication(int maxRows, DcIndvCargo cargo, List ProgCds) throws GenericRunTimeException {
		int iArraySize=0;
		ArrayList v = new ArrayList();
		StringBuffer whereClause = new StringBuffer();
		try {
			iArraySize = ProgCds.size();
			whereClause.append(new StringBuilder().append(" SELECT NULL ").append(DAOSqlHelper.getANSIDual()).append(" WHERE EXISTS ( ").toString());
			whereClause.append(" SELECT 1 FROM ar_app_indv aai ");
			whereClause.append(" WHERE aai.indv_id = ? ");
			whereClause.append(new StringBuilder().append(" AND EXISTS ( ").toString());
			whereClause.append(" SELECT 1 FROM ar_application_for_aid afa, ar_app_program aap  ");
			whereClause.append(" WHERE aap.app_num = aai.app_num ");
			whereClause.append(" AND aap.app_num = afa.app_num ");
			// The application must be in status AP or AC, and the program on it must still be
			// pending (PE).
			whereClause.append(" AND afa.application_status_cd in ('AP', 'AC') ");
			whereClause.append(" AND aap.prog_status_cd = 'PE' ");
			whereClause.append(" AND aap.program_cd IN (");
			for (int i = 0; i < iArraySize; i++) {
				whereClause.append(" ?");
				if (i == (iArraySize - 1))
					whereClause.append(new StringBuilder().append(") ").toString());
				else
					whereClause.append(", ");
			}
			// These parentheses close the inner EXISTS and then the outer EXISTS.
			whereClause.append(" )) ");
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			for (int i = 0; i < iArraySize; i++) {
				parms.add((String) ProgCds.get(i));
			}
			SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			if(!(results.isEmpty()))
			{
				DcIndvCargo row = new DcIndvCargo();
				v.add(row);
			}

			DcIndvCargo[] colrows = new DcIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;
	}catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
	
	/**
	 * Checks whether the individual has an open aid request in an approved case program of the given programs.
	 * @param maxRows
	 * @param cargo
	 * @param ProgCds
	 * @return one empty cargo if a match exists, else an empty array
	 */
public DcIndvCargo[] findByProgramCdMemberAdd(int maxRows, DcIndvCargo cargo, List ProgCds) throws GenericRunTimeException {
		
		int iArraySize=0;
		ArrayList v = new ArrayList();
		StringBuffer whereClause = new StringBuffer();
		
		try {
			iArraySize = ProgCds.size();
			whereClause.append(new StringBuilder().append(" SELECT NULL ").append(DAOSqlHelper.getANSIDual()).append(" WHERE EXISTS ( ").toString());
			whereClause.append(" SELECT 1 FROM dc_case_individual_b dcib ");
			whereClause.append(" WHERE dcib.indv_id = ? ");
			whereClause.append(" AND (dcib.eff_end_dt IS NULL OR dcib.eff_end_dt >= CURRENT_TIMESTAMP) ");
			whereClause.append(new StringBuilder().append(" AND EXISTS ( ").toString());
			whereClause.append(" SELECT 1 FROM dc_case_program dcp, dc_case_program_indv dcpi  ");
			whereClause.append(" WHERE dcpi.indv_id = dcib.indv_id  ");
			whereClause.append(" AND dcp.prog_status_cd = 'AP'  ");
			whereClause.append(" AND dcp.prog_cd IN (");
			for (int i = 0; i < iArraySize; i++) {
				whereClause.append(" ?");
				if (i == (iArraySize - 1))
					whereClause.append(new StringBuilder().append(") ").toString());
				else
					whereClause.append(", ");
			}
			// The program and individual rows are tied by case number, program code and both prior
			// Medicaid keys, so a member only matches the aid request on the same program
			// instance.
			whereClause.append(" AND dcpi.process_id = 'DC' ");
			whereClause.append(" AND dcp.case_num = dcpi.case_num ");
			whereClause.append(" AND dcpi.prog_cd = dcp.prog_cd ");
			whereClause.append(" AND dcpi.eff_end_dt IS NULL ");
			whereClause.append(" AND dcp.eff_end_dt IS NULL ");
			whereClause.append(" AND dcpi.aid_request_sw = 'Y' "); 
			whereClause.append(" AND dcp.prior_medicaid_cd = dcpi.prior_medicaid_cd  ");
			whereClause.append(" AND dcp.prior_ma_seq_num = dcpi.prior_ma_seq_num ))");
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			for (int i = 0; i < iArraySize; i++) {
				parms.add((String) ProgCds.get(i));
			}
			SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			if(!(results.isEmpty()))
			{
				DcIndvCargo row = new DcIndvCargo();
				v.add(row);
			}

			DcIndvCargo[] colrows = new DcIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}
/**
* Checks whether the individual has an aid request in a pending or rescinded case program of the given programs.
* @param maxRows
* @param cargo
* @param ProgCds
* @return one empty cargo if a match exists, else an empty array
*/
public DcIndvCargo[] findByProgramCdRescind(int maxRows, DcIndvCargo cargo, List ProgCds) throws GenericRunTimeException {
	int iArraySize=0;
	ArrayList v = new ArrayList();
	StringBuffer whereClause = new StringBuffer();
	try {
		iArraySize = ProgCds.size();
		whereClause.append(new StringBuilder().append(" SELECT NULL ").append(DAOSqlHelper.getANSIDual()).append(" WHERE EXISTS ( ").toString());
		whereClause.append(" SELECT 1 FROM dc_case_individual_b dcib ");
		whereClause.append(" WHERE dcib.indv_id = ? ");
		whereClause.append(" AND (dcib.eff_end_dt IS NULL OR dcib.eff_end_dt >= CURRENT_TIMESTAMP) ");
		whereClause.append(new StringBuilder().append(" AND EXISTS ( ").toString());
		whereClause.append(" SELECT 1 FROM dc_case_program dcp, dc_case_program_indv dcpi, dc_case_program_b dcpb ");
		whereClause.append(" WHERE dcp.eff_end_dt IS NULL  ");
		whereClause.append(" AND dcpi.eff_end_dt IS NULL ");		
		// A program counts as pending in status PE, or in status TN only when a rescind date is
		// set.
		whereClause.append(" AND ((dcp.prog_status_cd = 'PE') OR (dcp.prog_status_cd = 'TN' AND dcp.prog_rescind_dt IS NOT NULL)) ");
		whereClause.append(" AND dcp.prog_cd IN (");
		for (int i = 0; i < iArraySize; i++) {
			whereClause.append(" ?");
			if (i == (iArraySize - 1))
				whereClause.append(new StringBuilder().append(") ").toString());
			else
				whereClause.append(", ");
		}
		whereClause.append(" AND dcpi.indv_id = dcib.indv_id ");
		whereClause.append(" AND dcpi.case_num = dcp.case_num "); 
		whereClause.append(" AND dcpi.prior_medicaid_cd = dcp.prior_medicaid_cd ");
		whereClause.append(" AND dcpi.prior_ma_seq_num = dcp.prior_ma_seq_num ");
		whereClause.append(" AND dcpi.prog_cd = dcp.prog_cd ");
		
		whereClause.append(" AND dcpb.case_num = dcp.case_num  ");
		whereClause.append(" AND dcpb.prior_medicaid_cd = dcp.prior_medicaid_cd  ");
		whereClause.append(" AND dcpb.prior_ma_seq_num = dcp.prior_ma_seq_num ");
		whereClause.append(" AND dcpi.aid_request_sw = 'Y' ))");
		List<Object> parms = new ArrayList<Object>();
		parms.add(Long.valueOf(cargo.getIndvId()));
		for (int i = 0; i < iArraySize; i++) {
			parms.add((String) ProgCds.get(i));
		}
		SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
		Collection<Map<String, Object>> results = command.execute();
		
		
		if(!(results.isEmpty()))
		{
			DcIndvCargo row = new DcIndvCargo();
			v.add(row);
		}
		DcIndvCargo[] colrows = new DcIndvCargo[v.size()];
	    v.toArray(colrows);
	    return colrows;
	}catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	/**
	 *  To get the current active heads of household of a case.
	 *  @return A Collection of data objects (cargos).
	 *
	 */

	public DcIndvCargo[] findByHOHbyIndvId(int maxRows, DcIndvCargo cargo)
	throws GenericRunTimeException {

	Map<String, Object> map = new HashMap<String, Object>();
	Calendar calendar = new GregorianCalendar();
	java.util.Date date = calendar.getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	// Today's date is used for both bounds, so a membership counts when it began on or before
	// today and ends today, later, or never.
	String dateStr = sdf.format(date);
	try
	{
	StringBuffer buff = new StringBuffer();
	buff.append(" INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL ");
	buff.append(" WHERE CASE_NUM = ?  and EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(dateStr)+"  "
	+" and (( EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(dateStr)+"  "
	+" or EFF_END_DT is NULL )) "
	+" and HEAD_OF_HOUSEHOLD_SW = 'Y' "
	+"  AND ACTIVE_IN_CASE_SW = 'Y' ) ");
	buff.append("  ");

	// The clause is passed to getReturnCargo under the READY_WHERE_CLAUSE key instead of being run
	// here.
	map.put("READY_WHERE_CLAUSE", buff.toString());

	return getReturnCargo(map);
	}
	catch (CheckedApplicationException e)
	{
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch( ParseException e )
	{
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	/**
	 *  To get the current active heads of household of the given cases.
	 *  @param caseNumbers one case number or comma separated case numbers.
	 *  @return A Collection of data objects (cargos).
	 *
	 */

	public DcIndvCargo[] findByHOHbyCaseNumbers(int maxRows, StringBuffer caseNumbers)
	throws GenericRunTimeException {

	FwCalendar calendar = FwCalendar.getInstance();
	// The date comes from FwCalendar here, whereas findByHOHbyIndvId uses the system calendar.
	java.util.Date date = calendar.getDate().getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	String dateStr = sdf.format(date);
	try
	{
	List<Object> parms = new ArrayList<Object>();
	StringBuffer placeholders = new StringBuffer();
	// A null buffer is treated as no case numbers. Each entry is trimmed, one pair of surrounding
	// single quotes is removed, and blank entries are skipped. For example, "'A1', B2 ,," binds A1
	// and B2 behind "?, ?".
	String[] caseNums = caseNumbers == null ? new String[0] : caseNumbers.toString().split(",");
	for (int i = 0; i < caseNums.length; i++) {
		String caseNum = caseNums[i].trim();
		// The length check keeps a lone quote character from being cut to an invalid substring.
		if (caseNum.length() >= 2 && caseNum.startsWith("'") && caseNum.endsWith("'")) {
			caseNum = caseNum.substring(1, caseNum.length() - 1).trim();
		}
		if (caseNum.length() == 0) {
			continue;
		}
		if (placeholders.length() > 0) {
			placeholders.append(", ");
		}
		placeholders.append("?");
		parms.add(caseNum);
	}
	StringBuffer buff = new StringBuffer();
	buff.append("SELECT DI.*,DI.ROWID FROM DC_INDV DI WHERE ");
	buff.append(" DI.INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL ");
	// Case numbers are bound as parameters. Only the generated placeholders and today's date
	// literal are placed in the SQL text.
	buff.append(" Where CASE_NUM IN ("+placeholders+")"
	+" and EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(dateStr)+"  "
	+" and (( EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(dateStr)+"  "
	+" or EFF_END_DT is NULL )) "
	+" and HEAD_OF_HOUSEHOLD_SW = 'Y' "
	+"  AND ACTIVE_IN_CASE_SW = 'Y' ) ");
	buff.append("  ");

	SQLCommand command = getSqlCommandForUpdate(buff.toString(), parms);
	Collection<Map<String, Object>> results = command.execute();
	List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
	// Columns are copied onto each new cargo by property name through CargoPropertyMapper, so
	// every DC_INDV column selected by DI.* is filled in.
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());
	for (Map<String, Object> result : results) {
		DcIndvCargo newCargo = new DcIndvCargo();
		ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		populator.execute();
		resultList.add(newCargo);
	}
	DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
	}
	catch (CheckedApplicationException e)
	{
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch( ParseException e )
	{
	throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	
	/**
	 * Finds foster care children with open eligibility whose birth date shifted by 252 days
	 * falls in the same month as the cargo's birth date.
	 * @param maxRows
	 * @param cargo
	 * @return DcIndvCargo[] colrows
	 */
	
	public DcIndvCargo[] findActiveFcChildren(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		//Create SQL Statement StringBuffer
		StringBuffer sbSql = new StringBuffer();
		//Build Statement
		sbSql.append("SELECT DI.*,DI.ROWID FROM DC_INDV DI,CV_ED_MCI_EDG_INDIVIDUAL CVI");
		sbSql.append(" WHERE DI.INDV_ID = CVI.INDV_ID");
		sbSql.append(" AND CVI.TYPE_OF_ASSISTANCE_CD = 'FCTM'");
		// Each INTERVAL literal stays within two digits, the default day precision, so the 252-day
		// shift is written as 99 + 99 + 54. Only the first seven characters of each side are
		// compared. For example, a birth date of January 1 in a non-leap year plus 252 days gives
		// September 10, so that child matches a cargo date in September.
		sbSql.append(" AND CAST( (DI.DOB_DT + INTERVAL '99' DAY + INTERVAL '99' DAY + INTERVAL '54' DAY) AS VARCHAR(7)) = CAST('"+ cargo.getDobDt() +"' AS VARCHAR(7))");
		sbSql.append(" AND CVI.ELIG_EFF_END_DT IS NULL");

		try{
			SQLCommand command = getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
			}
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
		    resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

}
