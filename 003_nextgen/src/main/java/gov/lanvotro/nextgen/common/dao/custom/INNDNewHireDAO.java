/*
 * Builds and runs a date-bounded query that selects individuals with TF/TP01 eligibility, then
 * turns each result row into an InNDNewHireCargo. findAllIndvForNDNH parses the as-of date and
 * uses INUtility to derive a begin and end date that depend on the job schedule. It formats both
 * dates as dd-MMM-yy text and passes them to the quarterly or the monthly SQL builder. The SQL
 * string runs through SQLCommand, and the framework populator copies each column map into a fresh
 * cargo. No state is kept between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNDNewHireCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This class extends the dao for {@link gov.lanvotro.nextgen.common.cargo.custom.InNDNewHireCargo} 
 * and provides functionality beyond the default provided.
 */
public class INNDNewHireDAO {

	/**
     * Simple date format
     */
    private static final String MM_DD_YYYY = "MM/dd/yyyy";


	/**
	 * asOfDate must be in MM/dd/yyyy form, or parse throws ParseException before any query is
	 * built. Only "Q" and "M", in either case, assign query; for any other schedule value it is
	 * still null when handed to SQLCommand.
	 */
	public InNDNewHireCargo[] findAllIndvForNDNH(String asOfDate, String jobschedule ) throws Exception {

		InNDNewHireCargo[] colrows = null;

		SimpleDateFormat dateFormat = new SimpleDateFormat(MM_DD_YYYY);
		Date asOfDate_ddMMMyy = dateFormat.parse(asOfDate);
		// The same formatter is reused: it parses with the input pattern first, then switches so
		// that every date written into the SQL text is dd-MMM-yy.
		dateFormat.applyPattern("dd-MMM-yy");

		String query = null;
		INUtility inUtil = new INUtility();
		String asOfDate_begin = null;
		String asOfDate_end = null;
		// Quarterly run: the window opens on the date INUtility.getFirstDayOfLastQuarterByGivDt
		// returns and closes on the date getLastDayOfLastMonthByGivDt returns, both computed from
		// the as-of date.
		if (jobschedule.equalsIgnoreCase("Q")) {
			System.out.println("*******As Of Date*****" + asOfDate);

			// now get the first day of last Quarter
			Timestamp startDate = inUtil
					.getFirstDayOfLastQuarterByGivDt(new Timestamp(
							asOfDate_ddMMMyy.getTime()));
			asOfDate_begin = dateFormat.format(startDate);

			// now get the last day of last month

			Timestamp endDate = inUtil.getLastDayOfLastMonthByGivDt(new Timestamp(
					asOfDate_ddMMMyy.getTime()));
			asOfDate_end = dateFormat.format(endDate);

			query = getQuarterlyNDNHQuery(asOfDate_begin, asOfDate_end);
		}

		// Monthly run: the window starts on the first day of the previous month, and its end is
		// computed from that start date rather than from the as-of date.
		if (jobschedule.equalsIgnoreCase("M")) {
			System.out.println("*******asOfDate_ddMMMyy*****"	+ asOfDate_ddMMMyy);
			Timestamp startDate = INUtility.getFirstDayOfPreviousMonth(new Timestamp(
					asOfDate_ddMMMyy.getTime()));
			asOfDate_begin = dateFormat.format(startDate);

			// now get last day of previous month
			Timestamp endDate = inUtil.getLastDayOfMonth(startDate);

			asOfDate_end = dateFormat.format(endDate);
			System.out.println("*****asOfDate_end******" + asOfDate_end);

			// The end date goes first, matching the parameter order of getMonthlyNDNHQuery.
			query = getMonthlyNDNHQuery(asOfDate_end, asOfDate_begin );
		}
		
		
		try {
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query);

			// Each result row arrives as a map keyed by the column aliases chosen in the query
			// builders.
			Collection<Map<String, Object>> results = command.execute();

			List<InNDNewHireCargo> resultList = new ArrayList<InNDNewHireCargo>();
			
			// use framework to convert maps to cargos.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                InNDNewHireCargo newCargo = new InNDNewHireCargo();
                // The CargoPropertyMapper set on the shared cargoPopulator decides how each alias
                // is matched to a cargo property; one populator instance serves all rows.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

			// An empty result gives a zero-length array, not null.
			colrows = new InNDNewHireCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here; runtime failures from the command
			// or populator pass through unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

        return colrows;
    }
	
	
	/**
	 * Selects individuals linked to a case who have a TF program, TP01 assistance eligibility span
	 * overlapping the window. A span overlaps when it starts on or before the end date and either
	 * ends on or after the begin date or has no end. DISTINCT collapses repeated case links to one
	 * row per person. The constant columns fill the record layout. Dates are spliced into the SQL
	 * as quoted text, so they must already be in a form the database accepts for these columns.
	 */
	private String getMonthlyNDNHQuery(String asOfDate_end,  String asOfDate_begin){
		StringBuffer sql= new StringBuffer();
		sql.append(" SELECT DISTINCT DC_INDV.SSN AS SSN,DC_INDV.LAST_NAME AS PersonLastName,  " +
				" DC_INDV.MID_NAME AS PersonMiddleName,DC_INDV.FIRST_NAME AS PersonFirstName,  " +
				" DC_INDV.INDV_ID AS PassbackData, ");
		sql.append("'TAN' AS SubmitterIdentifier, 'MCH' AS RecordIdentifier,");
		sql.append("'' AS W4SameStateDataIndicator, '' AS QWSameStateDataIndicator, '' AS UISameStateDataIndicator, ");
		sql.append("'' AS Filler1, '' AS Filler2, '' AS Filler3,'' AS Filler4 ");
		
		
		// The left join to tanfView adds no selected columns; the IN subquery in the WHERE clause
		// is what limits rows to eligible individuals.
		sql.append("FROM dc_case_individual LEFT OUTER JOIN ");
		sql.append("(SELECT DISTINCT indv_id FROM cv_ed_mci_edg_individual WHERE (PROGRAM_CD='TF'AND TYPE_OF_ASSISTANCE_CD='TP01') ");
		sql.append("AND (ELIG_EFF_BEGIN_DT <= '"+asOfDate_end+"' ) AND (ELIG_EFF_END_DT >= '"+asOfDate_begin+"'OR ELIG_EFF_END_DT IS NULL)) tanfView ");
		sql.append("ON tanfView.indv_id= dc_case_individual.indv_id INNER JOIN DC_INDV ON DC_INDV.INDV_ID = DC_CASE_INDIVIDUAL.INDV_ID");
		sql.append(" WHERE DC_CASE_INDIVIDUAL.INDV_ID IN (SELECT DISTINCT indv_id FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE ((CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD='TF'");
		sql.append("AND CV_ED_MCI_EDG_INDIVIDUAL.TYPE_OF_ASSISTANCE_CD='TP01') AND (CV_ED_MCI_EDG_INDIVIDUAL.ELIG_EFF_BEGIN_DT<= '"+asOfDate_end+"' ) AND (cv_ed_mci_edg_individual.ELIG_EFF_END_DT >='"+asOfDate_begin+"'OR cv_ed_mci_edg_individual.ELIG_EFF_END_DT IS NULL) ) )");
		
		return sql.toString();
	}
	
	
	
	/**
	 * Returns at most one row per individual (PassbackData holds INDV_ID) with overlapping TF/TP01
	 * eligibility, together with that row's eligibility dates. A span gets w4SetforQRun 'Y' when
	 * it is still open on the end date, either ending on or after it or having no end; otherwise
	 * it gets 'N'. row_number orders that flag descending and rn = 1 is kept, so an open span
	 * wins. A person with one closed and one open span yields the open one; with only closed
	 * spans, the ordering does not fix which 'N' row survives.
	 */
	private String getQuarterlyNDNHQuery(String asOfDate_begin, String asOfDate_end){
		
		StringBuffer sql= new StringBuffer();
		
		sql.append("select  w4SetforQRun,SSN,ELIG_EFF_BEGIN_DT,ELIG_EFF_END_DT,PersonLastName,PersonMiddleName,PersonFirstName,PassbackData,SubmitterIdentifier,RecordIdentifier,");
		sql.append(" W4SameStateDataIndicator,QWSameStateDataIndicator,UISameStateDataIndicator,Filler1,Filler2,Filler3,Filler4");
		sql.append(" from ( select    row_number () over ( partition by PassbackData order by w4SetforQRun desc )  rn,y.* from (");
		
		sql.append(" SELECT CASE WHEN   (ELIG_EFF_BEGIN_DT  <= '"+asOfDate_end+"' AND ELIG_EFF_END_DT    >= '"+asOfDate_end+"' ) THEN  'Y' ");
		sql.append(" WHEN (ELIG_EFF_BEGIN_DT  <= '"+asOfDate_end+"' AND ELIG_EFF_END_DT   IS NULL ) THEN  'Y' ELSE  'N' END w4SetforQRun, X.* FROM ( ");
		sql.append(" SELECT DISTINCT DC_INDV.SSN AS SSN, ELIG_EFF_BEGIN_DT, ELIG_EFF_END_DT,DC_INDV.LAST_NAME AS PersonLastName,  ");
		sql.append(" DC_INDV.MID_NAME AS PersonMiddleName,DC_INDV.FIRST_NAME AS PersonFirstName,  ");
		sql.append(" DC_INDV.INDV_ID AS PassbackData, ");
		sql.append("'TAN' AS SubmitterIdentifier, 'MCH' AS RecordIdentifier,");
		sql.append("'' AS W4SameStateDataIndicator, '' AS QWSameStateDataIndicator, '' AS UISameStateDataIndicator, ");
		sql.append("'' AS Filler1, '' AS Filler2, '' AS Filler3,'' AS Filler4 ");
		
		
		// Unlike the monthly query, the individual table is joined straight to the eligibility
		// spans, so every overlapping span becomes a candidate row before ranking.
		sql.append("FROM DC_INDV INNER JOIN ");
		sql.append("(SELECT indv_id, ELIG_EFF_BEGIN_DT, ELIG_EFF_END_DT FROM cv_ed_mci_edg_individual WHERE (PROGRAM_CD='TF'AND TYPE_OF_ASSISTANCE_CD='TP01') ");
		sql.append("AND (ELIG_EFF_BEGIN_DT <= '"+asOfDate_end+"' ) AND (ELIG_EFF_END_DT >= '"+asOfDate_begin+"'OR ELIG_EFF_END_DT IS NULL)) tanfView ");
		sql.append("ON tanfView.indv_id= DC_INDV.INDV_ID   ) X ) y )where rn = 1");
		
		return sql.toString();
	}

}
