package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over CV_ED_MCI_EDG_INDIVIDUAL. Every finder wraps any failure in
 * GenericRunTimeException and returns an array, empty rather than null when nothing matches.
 */
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {
   public CvEdMciEdgIndividualCargo[] findByOtherCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException 
   {
    	try 
    	{
			// A and B join the given case to every other case that shares an individual, and C
			// holds that other case's rows. A case sharing several individuals returns the same C
			// row once for each of them.
			String sql = "Select C.*, C.rowid from DC_CASE_INDIVIDUAL A, DC_CASE_INDIVIDUAL B, CV_ED_MCI_EDG_INDIVIDUAL C " +
             "Where A.CASE_NUM = ? " +
             "AND A.INDV_ID = B.INDV_ID  " +
             "AND A.CASE_NUM != B.CASE_NUM  " +
             "AND B.CASE_NUM = C.CASE_NUM  " +
             "AND C.TYPE_OF_ASSISTANCE_CD = 'TP08' " +
             "AND C.ELIG_EFF_BEGIN_DT  <=  ? " +
             "AND (C.ELIG_EFF_END_DT >=  ? " +
             "OR  C.ELIG_EFF_END_DT is Null ) " +
             "AND A.HIST_NAV_IND IN ('S','P') " +
             "AND B.HIST_NAV_IND IN ('S','P') ";

			
			List<Object> parms = new ArrayList<Object>();
			// The binding order must match the placeholders: case number, then begin date, then
			// end date.
			parms.add(Long.valueOf(lCaseNum));
			parms.add(tsBegDate);
			parms.add(tsEndDate);
    		
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(Map<String, Object> result : results)
			{
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} 
    	catch (Exception e) 
    	{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByFutureCertDateEdg(int maxRows,long lCaseNum, Timestamp tsAdvActionDt) throws GenericRunTimeException 
	{
		try 
		{
			// Only rows with an open MA recertification due on or after tsAdvActionDt, and a
			// current open eligibility that began no later than the row itself, are returned.
			String sql ="Select a.*, a.rowid AS R from cv_ed_mci_edg_individual a, ed_case_recert_dates b, ed_eligibility c " +
			"where a.case_num = ? and a.edg_num = b.edg_num " +
		    " and a.case_num = b.case_num " +
		    " and b.recert_review_due_dt >= ? " +
		    " and b.eff_end_dt is null" +
		    " and b.program_cd = 'MA'" +
		    " and a.part_status_cd in ('EA', 'EC')" +
		    " and a.case_num = c.case_num" +
		    " and a.edg_num = c.edg_num" +
		    " and c.rec_end_dt is null" +
		    " and c.current_elig_ind = 'A'" +
		    " and a.elig_eff_begin_dt >= c.eligibility_beg_dt ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(lCaseNum));
			parms.add(tsAdvActionDt);
    		
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(Map<String, Object> result : results)
			{
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} 
		catch (Exception e) 
		{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

   public CvEdMciEdgIndividualCargo[] findByActiveIndividualSorted(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
   {
	   Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);
		try 
		{
			// A row qualifies when it has no end or ends on or after the cargo's end date. Results
			// are ordered by individual, then case.
			String whereClause = " INDV_ID = " + cargo.getIndvId() + 
				" AND (ELIG_EFF_END_DT IS NULL"+ 
				" OR  ELIG_EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEligEffEndDt()) +" )"+
				"ORDER BY INDV_ID,CASE_NUM";
			Map<String,Object>map = new HashMap<String,Object>();		
			map.put("READY_WHERE_CLAUSE",whereClause);
			
			return getReturnCargo(map);

		} 
		catch (Exception e) 
		{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

   public CvEdMciEdgIndividualCargo[] findBycaseindvpgmForNonCash(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
	    Debug.println("findBycaseindvpgmForNonCash maxRows= " + maxRows + " cargo=" + cargo);
	    try {
	      // Only open-ended TF or RC rows of this individual on this case are returned.
	      String whereClause =
	          new StringBuilder().append(" INDV_ID = ").append(cargo.getIndvId()).append("  AND CASE_NUM = ").append(cargo.getCaseNum()).append("   AND PROGRAM_CD IN ('TF', 'RC') ").append("   AND ELIG_EFF_END_DT IS NULL ").toString();
	      Map<String, Object> map = new HashMap<String, Object>();
	      map.put("READY_WHERE_CLAUSE", whereClause);

	      return getReturnCargo(map);

	    } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }

	// MA, MC or ME eligibility of the individual overlapping the cargo's dates
	public CvEdMciEdgIndividualCargo[] findByIndvMAMC(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
	{
	   Debug.println("findByIndvMAMC maxRows= " + maxRows +" cargo=" + cargo);
	   try
	   {
			// The dates are concatenated in their toString form. PROGRAM_CD ordering groups MA, MC
			// and ME rows together.
			String whereClause = " INDV_ID = " + cargo.getIndvId() +
			" and PROGRAM_CD IN ('MA','MC','ME')" +
			" AND ELIG_EFF_BEGIN_DT <=" + cargo.getEligEffBeginDt() +
			" AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() +
			" OR ELIG_EFF_END_DT  IS NULL)"+
			" ORDER BY PROGRAM_CD";
			Map<String,Object>map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",whereClause);

			return getReturnCargo(map);
	   }
	   catch (Exception e)
	   {
			 throw new GenericRunTimeException(e.getMessage(),e);
	   }
	}


	// MC, or MA/ME, eligibility of the individual overlapping the cargo's dates
	public CvEdMciEdgIndividualCargo[] findByIndvProgramCd(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
	{
        String whereClause = null;
		try 
		{
			// MC asks for MC rows only, while MA or ME asks for both MA and ME. Case is ignored.
			if (cargo.getProgramCd() != null && cargo.getProgramCd().equalsIgnoreCase("MC"))
			{	
				whereClause = "  INDV_ID = " + cargo.getIndvId() +
				" and PROGRAM_CD = 'MC'" +
				" AND ELIG_EFF_BEGIN_DT <= " + cargo.getEligEffBeginDt() +
				" AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() +
				" OR ELIG_EFF_END_DT  IS NULL)";
				}
            else
			    if (cargo.getProgramCd() != null && (cargo.getProgramCd().equalsIgnoreCase("MA") || cargo.getProgramCd().equalsIgnoreCase("ME")))
                {
				      whereClause =" INDV_ID = " + cargo.getIndvId() +
				      " and PROGRAM_CD IN ('MA','ME')" +
			          " AND ELIG_EFF_BEGIN_DT <= " + cargo.getEligEffBeginDt() +
                      " AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() +
				      " OR ELIG_EFF_END_DT  IS NULL)";
                  }

				Map<String,Object>map = new HashMap<String,Object>();
				map.put("READY_WHERE_CLAUSE",whereClause);
				
				return getReturnCargo(map);
		} 
		catch (Exception e) 
		{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

   public CvEdMciEdgIndividualCargo[] findByIndvProgCd(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
   {
    	try 
    	{
			String sql = "SELECT A.*, A.ROWID FROM CV_ED_MCI_EDG_INDIVIDUAL A " +
									" WHERE A.INDV_ID = ? " +
									" and A.PROGRAM_CD = ? " +
									" AND A.ELIG_EFF_BEGIN_DT <= ? " +
									" AND (A.ELIG_EFF_END_DT >= ? " +
									" OR A.ELIG_EFF_END_DT  IS NULL)";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			// The program code may arrive quoted and is stripped before binding.
			parms.add(unquote(cargo.getProgramCd()));
			parms.add(cargo.getEligEffBeginDt());
			parms.add(cargo.getEligEffEndDt());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(Map<String, Object> result : results)
			{
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} 
		catch (Exception e) 
		{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

// params[1] holds the eligibility end month as YYYYMM
public CvEdMciEdgIndividualCargo[] findByIndvPgmforTerm(int maxRows,Object[] params) throws GenericRunTimeException 
{
	String eligeffendmonthstr = "";
	int eligeffendmonth = 0;
	// This parse runs outside the try. A missing, null or non-numeric params[1] therefore escapes
	// as the raw runtime exception, not as GenericRunTimeException.
	eligeffendmonthstr = params[1].toString();
	eligeffendmonth =  Integer.parseInt(eligeffendmonthstr);
	CvEdMciEdgIndividualCargo[] colrows = null;

	try
	{
		// Gives one row per case, individual and program, carrying the highest EDG_NUM of the rows
		// that qualify. YYYYMM text sorts in date order, so 202403 <= 202406 holds as expected.
		String sql = "SELECT MAX(A.EDG_NUM) EDG_NUM, A.CASE_NUM AS CASE_NUM, A.INDV_ID AS INDV_ID, A.PROGRAM_CD AS PROGRAM_CD " +
				"FROM CV_ED_MCI_EDG_INDIVIDUAL A " +
				" WHERE A.PROGRAM_CD IN ('TF', 'FS', 'MA', 'ME') " +
				"   AND A.ELIG_EFF_END_DT IS NOT NULL " +
				"   AND TO_CHAR(A.ELIG_EFF_END_DT, 'YYYYMM') <= ? " +
				"   AND A.INDV_ID NOT IN " +
				"   (SELECT B.INDV_ID FROM CV_ED_MCI_EDG_INDIVIDUAL B " +
				"     WHERE B.INDV_ID = A.INDV_ID   " + 
				"\t    AND B.PROGRAM_CD IN ('TF', 'FS', 'MA') " +
				"       AND (B.ELIG_EFF_END_DT IS NULL " +
				"        OR  TO_CHAR(A.ELIG_EFF_END_DT, 'YYYYMM') >= ? ) ) " +
				"GROUP BY A.CASE_NUM, A.INDV_ID, A.PROGRAM_CD";

		List<Object> parms = new ArrayList<Object>();
		// The same month is bound to both placeholders, in the outer filter and in the subquery.
		parms.add(Integer.valueOf(eligeffendmonth));
		parms.add(Integer.valueOf(eligeffendmonth));

		ArrayList<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
		ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		
		for(Map<String, Object> result : results)
		{
			// The numeric columns are read as BigDecimal. Only these four fields of each cargo are
			// set; the rest keep their defaults.
			BigDecimal rs1 = (BigDecimal)result.get("EDG_NUM");
			BigDecimal rs2 = (BigDecimal)result.get("CASE_NUM");
			BigDecimal rs3 = (BigDecimal)result.get("INDV_ID");
			String rs4 = (String)result.get("PROGRAM_CD");

			CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();
			row.setEdgNum(Long.parseLong(rs1.toString()));
			row.setCaseNum(Long.parseLong(rs2.toString()));
			row.setIndvId(Long.parseLong(rs3.toString()));
			row.setProgramCd(rs4);
			v.add(row);
		}
		
		colrows = new CvEdMciEdgIndividualCargo[v.size()];
		v.toArray(colrows);
		return  colrows;
		} 
		catch (Exception e) 
		{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
}

public CvEdMciEdgIndividualCargo[] findByIndvIdIncurDate(int maxRows,long indivID,String incurrDate) throws GenericRunTimeException 
{
	try
	{
		// incurrDate is compared as YYYYMMDD text, so it must use that form, for example
		// "20240315". The join to dc_medical_deductions returns the row once for each deduction
		// row of the individual. Individuals with no deduction row are left out.
		String sql = "select bw.*,bw.rowid from cv_ed_mci_edg_individual bw, dc_medical_deductions dc "+
							"where bw.indv_id=dc.indv_id and "+
							"bw.indv_id = ? and TO_CHAR(bw.elig_eff_begin_dt, 'YYYYMMDD')<= ? and "+
							"(TO_CHAR(bw.elig_eff_end_dt, 'YYYYMMDD')>= ? or bw.elig_eff_end_dt is null  ) "+
							"and (bw.program_cd='ME' or bw.program_cd='MA') and bw.type_of_assistance_cd <> 'AMPM'";

		List<Object> parms = new ArrayList<Object>();
		parms.add(Long.valueOf(indivID));
		parms.add(incurrDate);
		parms.add(incurrDate);
		
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
		Collection<Map<String, Object>> results = command.execute();
		List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
		
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for(Map<String, Object> result : results)
		{
			CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	} 
	catch (Exception e) 
	{
		 throw new GenericRunTimeException(e.getMessage(),e);
	}
}

public CvEdMciEdgIndividualCargo[] findByIndvEdgCode(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
{
	try 
	{
		// A null cargo is only logged here. The getIndvId call below then throws, and that is
		// wrapped like any other failure.
		if(cargo != null)
		{
			Debug.println("Input cargo to findByIndvEdgCode in CvEdMciEdgIndividualDAO is >> " + cargo.toString());
		}
		else
		{
			Debug.println("Input cargo to findByIndvEdgCode in CvEdMciEdgIndividualDAO is NULL>> ");
		}
		
		// Matches either an open row that started by the begin date or a closed row whose span
		// contains it. The BETWEEN branch alone would drop open rows.
		String sql = "SELECT A.*,A.ROWID FROM  CV_ED_MCI_EDG_INDIVIDUAL A " +
		"  WHERE A.INDV_ID =?  " +
		"  AND ((A.ELIG_EFF_BEGIN_DT <= ? AND A.ELIG_EFF_END_DT IS NULL) OR (? between A.ELIG_EFF_BEGIN_DT AND A.ELIG_EFF_END_DT)) " +
		"  AND (A.ELIG_EFF_END_DT >= ? OR A.ELIG_EFF_END_DT IS NULL) " +
		"  AND A.PROGRAM_CD IN ('MA','ME')  " +
		"  AND A.PART_STATUS_CD IN ('EA','EC')";

		List<Object> parms = new ArrayList<Object>();
		parms.add(Long.valueOf(cargo.getIndvId()));
		// The begin date is bound twice, once for each branch of the OR, and the end date fills
		// the last placeholder.
		parms.add(cargo.getEligEffBeginDt());
		parms.add(cargo.getEligEffBeginDt());
		parms.add(cargo.getEligEffEndDt());

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
		Collection<Map<String, Object>> results = command.execute();
		List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
		
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for(Map<String, Object> result : results)
		{
			CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;		
	}
	catch (Exception e) 
	{
		 throw new GenericRunTimeException(e.getMessage(),e);
	}
}


public CvEdMciEdgIndividualCargo[] findByIndvProgCdTOA(int maxRows,String indvId,String programCode,String typeOfAssistanceCd,Timestamp date) throws GenericRunTimeException 
{
   	try 
   	{
		List<Object> parms = new ArrayList<Object>();
		StringBuilder placeholders = new StringBuilder();
		// indvId is a comma-separated list such as "'101','102'". Each piece adds one "?" and one
		// Long, giving "?,?" with 101 and 102. A piece that is not a number throws and is wrapped.
		for (String id : indvId.split(","))
		{
			if (placeholders.length() > 0)
			{
				placeholders.append(",");
			}
			placeholders.append("?");
			parms.add(Long.valueOf(unquote(id)));
		}
		// These three go after all the ids because their placeholders follow the IN list in the
		// SQL.
		parms.add(unquote(programCode));
		parms.add(unquote(typeOfAssistanceCd));
		parms.add(date);

		String sql = "SELECT A.*, A.ROWID FROM CV_ED_MCI_EDG_INDIVIDUAL A " +
							" WHERE A.INDV_ID IN (" + placeholders + ")" +
							" AND A.PROGRAM_CD = ? " +
							" AND A.TYPE_OF_ASSISTANCE_CD = ? " +
							" AND A.PART_STATUS_CD IN ('EA','EC')" +
							" AND (A.ELIG_EFF_END_DT > ? " +
							" OR A.ELIG_EFF_END_DT IS NULL)";

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
		Collection<Map<String, Object>> results = command.execute();
		List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for(Map<String, Object> result : results)
		{
			CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	} 
   	catch (Exception e) 
   	{
		 throw new GenericRunTimeException(e.getMessage(),e);
	}
}
	
public CvEdMciEdgIndividualCargo[] findByIndvTFProgElig(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
{
    try 
    {
		// TF rows with status EA or EC that span the cargo's begin-to-end window, or have no end
		// date.
		String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND " +
							" PROGRAM_CD = 'TF' AND " +
							" PART_STATUS_CD IN ('EA','EC') AND " +
							" ELIG_EFF_BEGIN_DT <= " + cargo.getEligEffBeginDt() +" AND "+ 
							" (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() +" OR ELIG_EFF_END_DT IS NULL)";
		
		Map<String,Object>map = new HashMap<String,Object>();
		map.put("READY_WHERE_CLAUSE",whereClause);
		
		return getReturnCargo(map);

	} 
	catch (Exception e) 
	{
		 throw new GenericRunTimeException(e.getMessage(),e);
	}
}

public CvEdMciEdgIndividualCargo[] findCvEdMciLast12Months(int maxRows, Timestamp tsBegDate, long lCaseNum) throws GenericRunTimeException 
{
    	try 
    	{
			ArrayList<Object> params = new ArrayList<Object>();
			// Column aliases drop the underscores from the column names.
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL "); 
			sqlString.append("WHERE CASE_NUM = ? ");
			sqlString.append("AND TYPE_OF_ASSISTANCE_CD IN('TP01','DRPC','TP71','TP09','SERB','SERM','SERS','SERE') AND\t"); 
			// The begin date must fall between tsBegDate and now, both ends included, so rows
			// starting in the future are excluded.
			sqlString.append("ELIG_EFF_BEGIN_DT >= CAST( ? AS DATE) ");
			sqlString.append("AND ELIG_EFF_BEGIN_DT <= SYSDATE");

			params.add(Long.valueOf(lCaseNum));
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));

			CvEdMciEdgIndividualCargo[] cargoArray = (CvEdMciEdgIndividualCargo[]) getCargoArray(sqlString.toString(), params, CvEdMciEdgIndividualCargo.class);
			return cargoArray;
	   	} 
		catch (Exception e) 
		{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
}   

public CvEdMciEdgIndividualCargo[] findByActiveFS(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
{
     try 
     {
		// There is no date or status filter, so FS rows that have already ended are returned as
		// well.
		String whereClause = "INDV_ID = " + cargo.getIndvId() + 
							 " AND PROGRAM_CD = 'FS'";

		Map<String,Object>map = new HashMap<String,Object>();	
		map.put("READY_WHERE_CLAUSE",whereClause);
		
		return getReturnCargo(map);
	 } 
     catch (Exception e) 
     {
		 throw new GenericRunTimeException(e.getMessage(),e);
	 }
}

/**
 * Trims, then strips one pair of surrounding single quotes and turns each doubled quote back into
 * one, so " 'O''Brien' " becomes "O'Brien". A lone "'" and unquoted text come back trimmed but
 * otherwise unchanged, and null stays null.
 */
private static String unquote(String value)
{
	if (value == null)
	{
		return null;
	}
	String v = value.trim();
	if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'"))
	{
		return v.substring(1, v.length() - 1).replace("''", "'");
	}
	return v;
}


}
