package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom extension of the DAO class DcCaseIndividualGenDAO.
 */
public class DcCaseIndividualDAO extends DcCaseIndividualGenDAO {
	
	public DcCaseIndividualCargo[] findByActiveIndv(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException,
	ParseException {
		StringBuffer sbSql = new StringBuffer();
		sbSql.append(" SELECT * ");
		sbSql.append(" FROM DC_CASE_INDIVIDUAL ");
		sbSql.append(" WHERE INDV_ID         = " + cargo.getIndvId() + " ");
		sbSql.append(" AND ACTIVE_IN_CASE_SW = 'Y' ");
		// Only the individual's current, open-ended membership row qualifies.
		sbSql.append(" AND EFF_END_DT       IS NULL ");
		sbSql.append(" AND CASE_NUM         IN ");
		sbSql.append(" (SELECT CASE_NUM ");
		sbSql.append(" FROM CV_ED_MCI_EDG_INDIVIDUAL ");
		sbSql.append(" WHERE PROGRAM_CD      IN ('MA','MC','ME','TF','FS','SE') ");
		// Eligibility is kept when its span contains the cargo's EFF_BEGIN_DT: it starts on or
		// before that date and is open or ends on or after it.
		sbSql.append(" AND ELIG_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
				+ " ");
		sbSql.append(" AND (ELIG_EFF_END_DT  IS NULL ");
		sbSql.append(" OR ( " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " <= ELIG_EFF_END_DT ))) ");

		try {
			SQLCommand command = getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();

			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();

			ObjectPopulator populator = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// An empty result gives an empty array, never null.
			DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/*
	 * Finds the individuals of a case who are active in the case, not deceased
	 * and not end-dated as of the given date.
	 */

@SuppressWarnings("unchecked")
public DcCaseIndividualCargo[] findByActiveIncaseNonDeceased(int maxRows, long CaseNum, String asofDate) throws GenericException 
{

	List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
	try {
	// quotes are doubled so the date cannot break out of the SQL literal
	String safeDate = asofDate == null ? null : asofDate.replace("'", "''");
	StringBuilder query = new StringBuilder();
	query.append("SELECT A.* FROM DC_CASE_INDIVIDUAL A, DC_INDV B  WHERE A.INDV_ID = B.INDV_ID AND A.CASE_NUM = ");
	query.append(CaseNum).append(" AND A.ACTIVE_IN_CASE_SW = 'Y'");
	// Death and end dates must fall strictly after the as-of date, so an individual who died or
	// left on that date is excluded. The date text must be in a form the database CAST accepts.
	query.append(" AND (B.DEATH_DT IS NULL OR B.DEATH_DT > CAST('").append(safeDate).append("' AS DATE))");
	query.append(" AND (A.EFF_END_DT IS NULL OR A.EFF_END_DT > CAST('").append(safeDate).append("' AS DATE))");
	String sSQL = query.toString();
		
	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
	
	List<Map<String, Object>> results = (ArrayList) command.execute();
		
	ObjectPopulator populator = null;
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());

	for (Map<String, Object> obj : results) {
		DcCaseIndividualCargo theObject = new DcCaseIndividualCargo();
		populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();
		resultList.add(theObject);
	}		


	DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
	resultList.toArray(colrows);

	return colrows;
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	public DcCaseIndividualCargo[] findByCaseNumberForHOHDate(final int maxRows, final DcCaseIndividualCargo cargo)
		throws GenericRunTimeException
	{
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			final StringBuilder whereClause = new StringBuilder("CASE_NUM = ?");
			// The ORDER BY travels inside the where-clause text, so it must stay at the end. Rows
			// come back with the earliest EFF_BEGIN_DT first.
			whereClause.append(" AND HIST_NAV_IND IN ('P','S') AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY EFF_BEGIN_DT");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

			
	}

	public DcCaseIndividualCargo[] findIfIndvIsInActiveOrPendingCase(final int rowNum,final long indvId)
		throws GenericRunTimeException	{
		String sSQL;
		try {
			// Only INDV_ID is selected, so each cargo carries just the individual id, one per
			// matching case program row. The program must be in AP or PE status and effective
			// today.
			final StringBuffer clause = new StringBuffer("SELECT DCI.INDV_ID FROM DC_CASE_INDIVIDUAL DCI, DC_CASE_PROGRAM DCP WHERE DCI.CASE_NUM = DCP.CASE_NUM AND DCP.PROG_STATUS_CD IN ('AP', 'PE')");
			clause.append("AND SYSDATE >=DCP.EFF_BEGIN_DT AND (SYSDATE <= DCP.EFF_END_DT OR DCP.EFF_END_DT IS NULL) AND DCI.INDV_ID = ");
			clause.append(indvId);
			sSQL= clause.toString();
			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			ObjectPopulator populator = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				DcCaseIndividualCargo theObject = new DcCaseIndividualCargo();
				populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}		


			DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
	}
		public DcCaseIndividualCargo[] findIndvDetailsProgCd(int maxRows,DcCaseIndividualCargo cargo) throws GenericRunTimeException
		{
			StringBuilder sbSql = new StringBuilder();
			sbSql.append(" SELECT CI.* FROM DC_CASE_INDIVIDUAL CI, DC_INDV IND ");
			sbSql.append(" WHERE IND.INDV_ID = CI.INDV_ID ");
			sbSql.append(" AND CI.ACTIVE_IN_CASE_SW = 'Y' ");
			sbSql.append(" AND CI.EFF_END_DT IS NULL ");
			sbSql.append(" AND CI.HIST_NAV_IND IN ('S','P') ");
			sbSql.append(" AND IND.DEATH_DT IS NULL ");
			sbSql.append(" AND CI.CASE_NUM IN ( ");
			sbSql.append(" \t\tSELECT DISTINCT CASE_NUM FROM DC_CASE_PROGRAM WHERE ");
			sbSql.append(" \t\tPROG_STATUS_CD NOT IN ('TN','DN') AND PROG_CD = 'TF' AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') ");
			// This case filter is the only difference from findIndvDetailsProg, which applies the
			// same rules across every case with a TF program.
			sbSql.append(" \t\tAND CASE_NUM = "+cargo.getCaseNum());
			sbSql.append(" ) ");
			// 190 to 228 months is about 15 years 10 months through 19 years of age, measured
			// against today's date rather than an as-of date.
			sbSql.append(" AND MONTHS_BETWEEN(SYSDATE,DOB_DT) >=190 ");
			sbSql.append(" AND MONTHS_BETWEEN(SYSDATE,DOB_DT) <=228 ");
			sbSql.append(" AND CI.INDV_ID IN ( ");
			sbSql.append(" \t\tSELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
			sbSql.append(" \t\tAND EDUCATION_LEVEL_CD NOT IN ('AD', 'BD', 'GD', 'OC', 'NF', 'UN', 'UN','ST', 'VC') ");
			sbSql.append(" )");
			
			try 
			{
					SQLCommand command = getSqlCommand(sbSql.toString());
					Collection<Map<String, Object>> results = command.execute();
					List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
					ObjectPopulator populator = null;
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
					for (Map<String, Object> result : results) {
						DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
						populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);
					}
					DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		public DcCaseIndividualCargo[] findIndvDetailsProg(int maxRows,DcCaseIndividualCargo cargo) throws GenericRunTimeException
		{
			StringBuffer sbSql = new StringBuffer();
			sbSql.append(" SELECT CI.* FROM DC_CASE_INDIVIDUAL CI, DC_INDV IND ");
			sbSql.append(" WHERE IND.INDV_ID = CI.INDV_ID ");
			sbSql.append(" AND CI.ACTIVE_IN_CASE_SW = 'Y' ");
			sbSql.append(" AND CI.EFF_END_DT IS NULL ");
			sbSql.append(" AND CI.HIST_NAV_IND IN ('S','P') ");
			sbSql.append(" AND IND.DEATH_DT IS NULL ");
			// There is no case filter here: qualifying individuals from any case with a current TF
			// program are returned.
			sbSql.append(" AND CI.CASE_NUM IN ( ");
			sbSql.append(" \t\tSELECT DISTINCT CASE_NUM FROM DC_CASE_PROGRAM WHERE ");
			sbSql.append(" \t\tPROG_STATUS_CD NOT IN ('TN','DN') AND PROG_CD = 'TF' AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') ");
			sbSql.append(" ) ");
			sbSql.append(" AND MONTHS_BETWEEN(SYSDATE,DOB_DT) >=190 ");
			sbSql.append(" AND MONTHS_BETWEEN(SYSDATE,DOB_DT) <=228 ");
			sbSql.append(" AND CI.INDV_ID IN ( ");
			sbSql.append(" \t\tSELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
			sbSql.append(" \t\tAND EDUCATION_LEVEL_CD NOT IN ('AD', 'BD', 'GD', 'OC', 'NF', 'UN', 'UN','ST', 'VC') ");
			sbSql.append(" )");
			
			try 
			{
					SQLCommand command = getSqlCommand(sbSql.toString());
					Collection<Map<String, Object>> results = command.execute();
					List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
					ObjectPopulator populator = null;
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
					for (Map<String, Object> result : results) {
						DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
						populator = new ObjectPopulator(result, newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);
					}
					DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		public DcCaseIndividualCargo[] findByActiveIndvInQuarterRequestedNullEndDate(int maxRows,long indvId)throws Exception {
			Map<String, Object> map = new HashMap<String, Object>();
			INUtility utl = new INUtility();
			Date dt = new Date();
			Timestamp tp = new Timestamp(dt.getTime());
			
			// Open-ended rows are treated as ending on the last day of the current year, so the
			// NVL comparisons below can test them against the quarter.
			String endDate = DateHandler.getDateForWhereClause(utl.getLastDayOfYear(utl.getTimestampCurrentDay()));
			Timestamp quarterStartDate = null;
			Timestamp quarterEndDate = null;
			
			int month =utl.getCurrentMonth(tp);
			// The offsets grow by one as the month moves through its quarter, so all three months
			// of a quarter pick the same three-month span. Read as month offsets, April, May and
			// June all give October through December of the year before. A month outside 1 to 12
			// leaves both dates null.
			switch(month){
				case 1:
				case 4:
				case 7:
				case 10:
					quarterStartDate = utl.getFirstDayOfMonth(tp,-6);
					quarterEndDate = utl.getLastDayOfMonth(tp, -4);
					break;
				case 2:
				case 5:
				case 8:
				case 11:
					quarterStartDate = utl.getFirstDayOfMonth(tp,-7);
					quarterEndDate = utl.getLastDayOfMonth(tp, -5);
					break;
				case 3:
				case 6:
				case 9:
				case 12:
					quarterStartDate = utl.getFirstDayOfMonth(tp,-8);
					quarterEndDate = utl.getLastDayOfMonth(tp, -6);
					break;
			}
			
			try {
				// A row matches when its span overlaps the quarter: it begins on or before the
				// quarter end and ends on or after the quarter start. The case must also have a
				// program row that overlaps the same quarter.
				final StringBuilder whereClause = new StringBuilder(" INDV_ID = ")
					.append(indvId).append(" AND ACTIVE_IN_CASE_SW = 'Y'").append(" AND EFF_BEGIN_DT <= NVL(EFF_END_DT,")
					.append(endDate).append(")").append(" AND NVL(EFF_END_DT,").append(endDate).append(")").append(" >= ")
					.append(DateHandler.getDateForWhereClause(quarterStartDate))
					.append(" AND EFF_BEGIN_DT <= ")
					.append(DateHandler.getDateForWhereClause(quarterEndDate))
					.append(" AND CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_PROGRAM WHERE ")
					.append(" EFF_BEGIN_DT <= NVL(EFF_END_DT,")
					.append(endDate).append(")").append(" AND NVL(EFF_END_DT,").append(endDate).append(")").append(" >= ")
					.append(DateHandler.getDateForWhereClause(quarterStartDate))
					.append(" AND EFF_BEGIN_DT <= ")
					.append(DateHandler.getDateForWhereClause(quarterEndDate))
					.append(" )");
				map.put("READY_WHERE_CLAUSE", whereClause.toString());
				return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		/* Finds the case and individual ids for the individual and medicare claim given in aList (buy-in) */
		public DcCaseIndividualCargo[] findByIndvMedForBuyin(int maxRows,List aList) throws GenericRunTimeException
		{
			try {
				StringBuffer sbSQL = new StringBuffer();
				// Only the case number and individual id are selected, so the other cargo fields
				// stay unset. DISTINCT keeps one row per case and individual pair.
				sbSQL.append(" SELECT ");
				sbSQL.append(" DISTINCT DC.CASE_NUM AS CASENUM, ");
				sbSQL.append(" DC.INDV_ID AS INDVID ");
				sbSQL.append(" FROM DC_CASE_INDIVIDUAL DC ");
				sbSQL.append(" WHERE DC.INDV_ID IN ( ");

				long indvId = 0,medClaimId = 0;

				// The list must hold at least two entries, the individual id first and the
				// Medicare claim id second, each parsed from its string form. A non-numeric entry
				// throws NumberFormatException, which is not wrapped here.
				indvId = Long.parseLong(aList.get(0).toString());
				medClaimId = Long.parseLong(aList.get(1).toString());

				sbSQL.append(" SELECT MC.INDV_ID ");
				sbSQL.append(" FROM DC_MEDICARE_CLAIM MC ");
				sbSQL.append(" WHERE 1=1 ");
				// A negative id drops that filter; with both negative, every individual with a
				// Medicare claim row is matched.
				if(indvId >= 0)
					sbSQL.append(" AND MC.INDV_ID= " + indvId + " ");
				if(medClaimId >= 0)
					sbSQL.append(" AND MC.MEDICARE_CLAIM_ID= " + medClaimId + " ");

				sbSQL.append(" ) ");

				SQLCommand command = getSqlCommand(sbSQL.toString());
				Collection<Map<String, Object>> results = command.execute();
				List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
				ObjectPopulator populator = null;
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
					DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
					populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		/*
		 * Finds the cases of active MA/TF individuals whose disability review date
		 * falls in the month after the month of the given date.
		 */
		public DcCaseIndividualCargo[] findByConditionForNDTFMRN77(int maxRows, Timestamp asOfDateTS) throws GenericRunTimeException
     	{
			try {
				StringBuilder query = new StringBuilder();
        		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        		// Copy of the received date, taken before the caller's timestamp is moved forward
        		// below.
        		Timestamp recievedAsOfDateTS = (Timestamp)asOfDateTS.clone(); 
        		Date asDate = new Date(asOfDateTS.getTime());
        		String asOfDate = sdf.format(asDate);
        		Calendar cal = Calendar.getInstance();
        		cal.setTime(asOfDateTS);
        		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        		// Adding to DAY_OF_WEEK moves the date by whole days, so the last day of the month
        		// plus one is the first day of the next month; an as-of date in mid-March becomes
        		// the first of April.
        		cal.add(Calendar.DAY_OF_WEEK, 1);
        		// This also changes the Timestamp the caller passed in. The clone taken above
        		// keeps the received value for the end-date filters below.
        		asOfDateTS.setTime(cal.getTime().getTime());
        		asOfDateTS = new Timestamp(cal.getTime().getTime());
        		asDate = new Date(asOfDateTS.getTime());
        		String nextDay = sdf.format(asDate);
        		INUtility utl = new INUtility();
        		DateFormatter.getDateForWhereClauseAnsi(utl.getFirstDayOfLastQuarterByGivDt(utl.getFirstDayOfLastQuarterByGivDt(recievedAsOfDateTS)));
         		query.append("Select Distinct(DCI.CASE_NUM) from DC_DISABILITY DD ");
    			query.append(" INNER JOIN DC_CASE_INDIVIDUAL DCI ON DD.INDV_ID = DCI.INDV_ID ");
        		query.append(" INNER JOIN DC_CASE_PROGRAM_INDV DCPI ON DCI.INDV_ID = DCPI.INDV_ID ");
        		query.append(" Where DCPI.PROG_CD IN ('MA','TF') And DD.REVIEW_DT is not null ");
                // With an as-of date in March the window runs from after the last day of March up
                // to the last day of April, so only review dates in the following month match. The
                // text literals are written in dd-MMM-yyyy with the JVM default locale, and the
                // database must accept that form.
                query.append(" AND DD.REVIEW_DT <=  trunc(last_day('" + nextDay + "')) AND DD.REVIEW_DT > trunc(last_day(last_day('" +asOfDate+ "')))  ");
                // Individual and disability rows count when they are open or end-dated before the
                // received as-of date.
                query.append(" AND (DCI.EFF_END_DT IS NULL OR DCI.EFF_END_DT<" + DateFormatter.getDateForWhereClauseAnsi(recievedAsOfDateTS) + ")");
         		query.append(" AND DCI.HIST_NAV_IND IN ('S','P') ");
        		query.append(" AND (DD.EFF_END_DT IS NULL OR DD.EFF_END_DT<" + DateFormatter.getDateForWhereClauseAnsi(recievedAsOfDateTS) + ")");
         		query.append(" AND DD.HIST_NAV_IND IN ('S','P') ");
        		query.append("And DCI.Active_in_case_sw ='Y' ");
        		String sSQL = query.toString();
        		List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
        		SQLCommand command = getSqlCommand(sSQL);

        		List<Map<String, Object>> results = (ArrayList) command.execute();

        		ObjectPopulator populator = null;
        		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        		cargoPopulator.setMapper(new CargoPropertyMapper());

        		for (Map<String, Object> obj : results) {
        			DcCaseIndividualCargo theObject = new DcCaseIndividualCargo();
        			populator = new ObjectPopulator(obj, theObject, cargoPopulator);
        			populator.execute();
        			resultList.add(theObject);
        		}	

        		DcCaseIndividualCargo colrows[] = new DcCaseIndividualCargo[resultList.size()];
        		resultList.toArray(colrows);
        		return colrows;
			} catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
			}


    	}
	
	
	
}
