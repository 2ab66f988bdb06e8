package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Queries that find individual eligibility records for school verification, PARIS sends,
// and benefit checks.
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO {
    /*** 
    * Finds the individuals of a case for the school verification form.
    * @param rowNum
    * @param date date in MM/dd/yyyy form
    * @param caseNum
    * @return EdIndvEligibilityCargo[]
    * @throws GenericRunTimeException
    * @throws ParseException
    */
public EdIndvEligibilityCargo[] findIndvDetailsForSchoolVerificationForm(int rowNum, String date,long caseNum)throws GenericRunTimeException, ParseException{
        EdIndvEligibilityCargo[] colrows = null;
        StringBuffer sbSql = new StringBuffer();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
        //Getting First Date of the given date 
        Date date1 = new SimpleDateFormat("MM/dd/yyyy").parse(date);
        String date2 = sdf.format(date1);
        // Truncates the date to the first of its month by swapping the day for "01". For example,
        // 03/15/2024 gives date2 "15-Mar-24" and date3 "01-Mar-24". Ages are measured from date3,
        // while the payment range is checked against date2.
        String date3 = "01" + date2.substring(2);
        // The month is read from the raw input, so the input must have a two-digit month.
        // SimpleDateFormat parses leniently, so "3/15/2024" parses, but this reads "3/", which
        // takes the first branch.
        String month =  date.substring(0,2);
        // The two branches differ only in the age window. Most months match only those whose age
        // from the first of the month is over 191 and at most 192 months, that is, turning 16.
        // January and August widen the window to over 189 and at most 227 months.
        if(!"01".equalsIgnoreCase(month) && !"08".equalsIgnoreCase(month)) {
        sbSql.append(" SELECT I.* FROM ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I, DC_INDV IND ");
        sbSql.append(" WHERE E.EDG_TRACE_ID = I.EDG_TRACE_ID ");
        sbSql.append(" AND IND.INDV_ID = I.INDV_ID ");
        sbSql.append(" AND E.DELETE_SW = 'N' ");
        sbSql.append(" AND E.CURRENT_ELIG_IND ='P'");
        sbSql.append(" AND E.CG_STATUS_CD NOT IN ('DN','TN')");
        sbSql.append(" AND E.PROGRAM_CD ='TF'"
        + "AND IND.DEATH_DT IS NULL ");
        // Both dates are embedded as quoted text, so the database must read the dd-MMM-yy literal
        // as a date.
        sbSql.append(" AND TRUNC(E.PAYMENT_BEG_DT) <= '" + date2 + "'");
        sbSql.append(" AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= '" + date2 + "') ");
        // MONTHS_BETWEEN returns fractions. For example, a birth date of 15-Mar-2008 against
        // 01-Mar-24 gives about 191.5, which falls inside this window.
        sbSql.append(" AND MONTHS_BETWEEN('" + date3 + "',IND.DOB_DT) <= 192 ");
        sbSql.append(" AND MONTHS_BETWEEN('" + date3 + "',IND.DOB_DT) > 191 ");
        sbSql.append(" AND I.INDV_ID IN (  ");
        sbSql.append("      SELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
        sbSql.append(" \t\tAND EDUCATION_LEVEL_CD NOT IN ('AD', 'BD', 'GD', 'OC', 'NF', 'UN', 'UN','ST', 'VC')");
        sbSql.append(" )");
        sbSql.append("AND (I.PART_STATUS_CD IN ('EA','EC') OR I.PSP_SW = 'Y')  AND E.CASE_NUM="+caseNum);
        }else{
            sbSql.append(" SELECT I.* FROM ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I, DC_INDV IND ");
            sbSql.append(" WHERE E.EDG_TRACE_ID = I.EDG_TRACE_ID ");
            sbSql.append(" AND IND.INDV_ID = I.INDV_ID ");
            sbSql.append(" AND E.DELETE_SW = 'N' ");
            sbSql.append(" AND E.CURRENT_ELIG_IND ='P'");
            sbSql.append(" AND E.CG_STATUS_CD NOT IN ('DN','TN')");
            sbSql.append(" AND E.PROGRAM_CD ='TF'"
            + "AND IND.DEATH_DT IS NULL ");
            sbSql.append(" AND TRUNC(E.PAYMENT_BEG_DT) <= '" + date2 + "'");
            sbSql.append(" AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= '" + date2 + "') ");
            sbSql.append(" AND MONTHS_BETWEEN('" + date3 + "',IND.DOB_DT) >189 ");
            sbSql.append(" AND MONTHS_BETWEEN('" + date3 + "',IND.DOB_DT) <=227 ");
            sbSql.append(" AND I.INDV_ID IN (  ");
            sbSql.append("      SELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
            sbSql.append(" \t\tAND EDUCATION_LEVEL_CD NOT IN ('AD', 'BD', 'GD', 'OC', 'NF', 'UN', 'UN','ST', 'VC')");
            sbSql.append(" )");
            sbSql.append("AND (I.PART_STATUS_CD IN ('EA','EC') OR I.PSP_SW = 'Y') AND E.CASE_NUM="+caseNum);
        }
        try {
            SQLCommand command = getSqlCommand(sbSql.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            EdIndvEligibilityCargo newCargo = null;
            ObjectPopulator populator = null;

            for(Map <String, Object> result : results){
                newCargo= new EdIndvEligibilityCargo();
                populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }
            // When no rows match, this returns an empty array rather than null.
            colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (CheckedApplicationException e) {
            // Database failures surface as an unchecked GenericRunTimeException, so callers are
            // not forced to catch them.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    /**
     * Finds List of Individuals applicable for a specific case and Benefit Month
     *
     * @param  maxRow
     * @param  cargo contains the case number
     * @param  benMonth benefit month in YYYYMM form
     * @return Array of EdIndvEligibilityCargo
     * @exception  GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findApplicableClients(int maxRow,EdIndvEligibilityCargo cargo, String benMonth) throws GenericRunTimeException, CheckedApplicationException
    {
        List<Object> parms = new ArrayList<Object>();
        StringBuilder query = new StringBuilder();
        // benMonth is compared with to_char(PAYMENT_BEG_DT,'YYYYMM'), so it must be six digits
        // such as "202403". Only INDV_ID is selected, so the returned cargos carry nothing else.
        query = new StringBuilder("SELECT DISTINCT INDV_ID FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN (SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM='"+cargo.getCaseNum()+"' AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N' AND PROGRAM_CD='TF' AND CURRENT_ELIG_IND='A' AND to_char(PAYMENT_BEG_DT,'YYYYMM') = ?) AND GROUP_IND = 'C'") ;
        parms.add(benMonth);
        return (EdIndvEligibilityCargo[])getCargoArray(query.toString(), parms, EdIndvEligibilityCargo.class);
    }

    /**
     * Finds the current eligibility records of an individual for a program that were created by conversion.
     *
     * @param maxRows
     * @param programCD
     * @param indvId
     * @return EdIndvEligibilityCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findByProgCDIndvId(int maxRows, String programCD, long indvId)
        throws GenericRunTimeException {
        Debug.println("findByCaseNumTargetIdProgCDIndvId maxRows= "+ maxRows);
        // Both tables are joined on CASE_NUM and EDG_TRACE_ID together. Only open-ended records
        // whose CREATE_USER_ID is exactly 'conversion' are returned.
        String clause=new StringBuilder().append("SELECT i.* ")
        		.append("FROM ED_ELIGIBILITY E JOIN ED_INDV_ELIGIBILITY I ON I.CASE_NUM=E.CASE_NUM AND I.EDG_TRACE_ID=E.EDG_TRACE_ID ")
        		.append("WHERE E.CURRENT_ELIG_IND='A' AND E.DELETE_SW='N' AND E.PROGRAM_CD=?")
        		.append(" AND E.PAYMENT_END_DT IS NULL AND E.CREATE_USER_ID='conversion' and I.indv_id=").append(indvId).toString();
        List<Object> parms = new ArrayList<Object>();
        parms.add(programCD);
        try{
            return (EdIndvEligibilityCargo[])getCargoArray(clause, parms, EdIndvEligibilityCargo.class);
        } catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds the distinct individuals with active, approved eligibility in the given month for the PARIS send.
     * @param maxRows
     * @param firstDayOfMonth
     * @param lastDayOfMonth
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findDistinctIndividualsForPARISSend(int maxRows, Timestamp firstDayOfMonth, Timestamp lastDayOfMonth)
    throws GenericRunTimeException {
    	try {
    		StringBuilder queryBuilder = new StringBuilder();
    		// The qualifying rules here must stay in step with findDataForIndividualsPARISSend, or
    		// the ids and the data for the same send will disagree.
    		queryBuilder = new StringBuilder(" SELECT DISTINCT(EIE.INDV_ID) FROM ED_INDV_ELIGIBILITY EIE ");
    		queryBuilder.append(" JOIN ED_ELIGIBILITY EE ON (EIE.EDG_TRACE_ID = EE.EDG_TRACE_ID ");
    		queryBuilder.append(" AND EIE.CASE_NUM = EE.CASE_NUM) ");
    		queryBuilder.append(" JOIN DC_CASE_PROGRAM DCP ON EE.CASE_NUM = DCP.CASE_NUM ");
    		queryBuilder.append(" AND EE.DELETE_SW = 'N' ");
    	    queryBuilder.append(" AND EE.PROGRAM_CD = DCP.PROG_CD ");
    		queryBuilder.append(" AND EE.CURRENT_ELIG_IND = 'A' ");
    		queryBuilder.append(" AND EE.CG_STATUS_CD = 'AP' ");
    		queryBuilder.append(" AND DCP.PROG_STATUS_CD = 'AP' ");
    		queryBuilder.append(" AND DCP.HIST_NAV_IND IN ('S','P') ");
    		queryBuilder.append(" AND DCP.PRIOR_MEDICAID_CD = 'P0' ");
    		queryBuilder.append(" AND DCP.PROG_CD IN ('MA', 'MC', 'TF', 'FS', 'CD') ");
    	    // A record qualifies in one of two ways. Either it began on or before the first day
    	    // and has no end date, or it spans exactly the first through the last day of the
    	    // month. Records that start or end mid-month are excluded.
    	    queryBuilder.append(" AND ((EE.PAYMENT_BEG_DT<= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(firstDayOfMonth) );
    	    queryBuilder.append(" ,'DD-Mon-YYYY') ");
    		queryBuilder.append(" AND EE.PAYMENT_END_DT IS NULL) ");
    		queryBuilder.append("  OR (EE.PAYMENT_BEG_DT = TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(firstDayOfMonth) );
    		queryBuilder.append(" ,'DD-Mon-YYYY') ");
    		queryBuilder.append(" AND EE.PAYMENT_END_DT = TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(lastDayOfMonth) );
    		queryBuilder.append(" ,'DD-Mon-YYYY'))) ");
    		queryBuilder.append(" AND (EIE.PART_STATUS_CD IN ('EA','EC','ET','DA','DC') ");
    		queryBuilder.append(" OR EIE.CONSIDER_INCOME_SW = 'Y') ");
    		queryBuilder.append(" JOIN DC_INDV DI on EIE.INDV_ID = DI.INDV_ID ");
    		// Individuals whose SSN is 0 are left out. The result is ordered by INDV_ID, and only
    		// INDV_ID is populated.
    		queryBuilder.append(" AND DI.SSN != 0 ORDER BY EIE.INDV_ID ");
    		return (EdIndvEligibilityCargo[])getCargoArray(queryBuilder.toString(), EdIndvEligibilityCargo.class);
    	}catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Finds the eligibility records of individuals with active, approved eligibility in the given month for the PARIS send.
     * @param maxRows
     * @param firstDayOfMonth
     * @param lastDayOfMonth
     * @param indvIdFromValue - lower bound of the individual id range
     * @param indvIdToValue - upper bound of the individual id range; 0 means no range
     * @param startAfterValue - only individual ids above this value are returned
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findDataForIndividualsPARISSend(int maxRows, Timestamp firstDayOfMonth, Timestamp lastDayOfMonth, 
    		long indvIdFromValue, long indvIdToValue, long startAfterValue)
    throws GenericRunTimeException {
    	try {
    		StringBuilder queryBuilder = new StringBuilder();
    		List<Object> parms = new ArrayList<Object>();
    		queryBuilder = new StringBuilder(" SELECT EIE.* FROM ED_INDV_ELIGIBILITY EIE ");
    		queryBuilder.append(" JOIN ED_ELIGIBILITY EE ON (EIE.EDG_TRACE_ID = EE.EDG_TRACE_ID ");
    		queryBuilder.append(" AND EE.CASE_NUM = EIE.CASE_NUM) ");
    		queryBuilder.append(" JOIN DC_CASE_PROGRAM DCP ON EE.CASE_NUM = DCP.CASE_NUM ");
    		queryBuilder.append(" AND EE.DELETE_SW = 'N' ");
    	    queryBuilder.append(" AND EE.PROGRAM_CD = DCP.PROG_CD ");
    		queryBuilder.append(" AND EE.CURRENT_ELIG_IND = 'A' ");
    		queryBuilder.append(" AND EE.CG_STATUS_CD = 'AP' ");
    		queryBuilder.append(" AND DCP.PROG_STATUS_CD = 'AP' ");
    		queryBuilder.append(" AND DCP.HIST_NAV_IND IN ('S','P') ");
    		queryBuilder.append(" AND DCP.PRIOR_MEDICAID_CD = 'P0' ");
    		queryBuilder.append(" AND DCP.PROG_CD IN ('MA', 'MC', 'TF', 'FS', 'CD') ");
    	    queryBuilder.append(" AND ((EE.PAYMENT_BEG_DT<= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(firstDayOfMonth) );
    	    queryBuilder.append(" ,'DD-Mon-YYYY') ");
    		queryBuilder.append(" AND EE.PAYMENT_END_DT IS NULL) ");
    		queryBuilder.append("  OR (EE.PAYMENT_BEG_DT = TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(firstDayOfMonth) );
    		queryBuilder.append(" ,'DD-Mon-YYYY') ");
    		queryBuilder.append(" AND EE.PAYMENT_END_DT = TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(lastDayOfMonth) );
    		queryBuilder.append(" ,'DD-Mon-YYYY'))) ");
    		queryBuilder.append(" AND (EIE.PART_STATUS_CD IN ('EA','EC','ET','DA','DC') ");
    		queryBuilder.append(" OR EIE.CONSIDER_INCOME_SW = 'Y') ");
    		queryBuilder.append(" JOIN DC_INDV DI on EIE.INDV_ID = DI.INDV_ID ");
    		queryBuilder.append(" AND DI.SSN != 0 ");
    		// A zero upper bound means no id filter, and every qualifying row is returned.
    		// Otherwise both bounds are inclusive and startAfterValue is exclusive. For example,
    		// from 100, to 200 and after 150 returns ids 151 to 200.
    		if(indvIdToValue != 0){
    		queryBuilder.append(" AND EIE.INDV_ID BETWEEN ? AND ? AND EIE.INDV_ID > ?");
    		parms.add(indvIdFromValue);
    		parms.add(indvIdToValue);
    		parms.add(startAfterValue);
    		}
    		return (EdIndvEligibilityCargo[])getCargoArray(queryBuilder.toString(), parms, EdIndvEligibilityCargo.class);
    	}catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * Finds the individual eligibility records of the case's CD program eligibility that
     * overlaps the month of the cargo's eligibility begin date.
     *
     * @param maxRows
     *            - parm1 maximum number of rows.
     * @param cargo - parm2 - contains CASE_NUM and the eligibility begin date
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCaseNumServiceMonthBI(int maxRows, EdIndvEligibilityCargo cargo)
    throws GenericRunTimeException
    {
    	Debug.println(" findByCaseNumKinshipCareBI  maxRows= "+ maxRows);
        try {
            // Widens the begin date to its whole month. For example, 15-Mar gives 01-Mar through
            // 31-Mar.
            Timestamp paymentBeginDt = BiUtils.getFirstDayOfMonth(cargo.getEligibilityBegDt());
            Timestamp paymentEndDt = BiUtils.getLastDayOfMonth(cargo.getEligibilityBegDt());        	
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer sb = new StringBuffer();
            sb.append(" CASE_NUM = " + cargo.getCaseNum());
            sb.append(" AND EDG_TRACE_ID IN (");
            sb.append(" SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM =" + cargo.getCaseNum() );
            // This is an overlap test: a record counts if it begins by the month's last day and
            // ends on or after its first day. For example, a record from 01-Feb to 10-Mar matches
            // a March begin date. An open end date is treated as reaching 01-DEC-2999.
            sb.append(" AND PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(paymentEndDt));
            sb.append(" AND (COALESCE(PAYMENT_END_DT, cast('01-DEC-2999' as date)) >= ").append(DateFormatter.getDateForWhereClauseAnsi(paymentBeginDt));
            sb.append("OR PAYMENT_END_DT IS NULL )");
            // Any indicator other than 'C' is accepted, so both 'A' and 'P' records can match.
            sb.append(" AND PROGRAM_CD = 'CD' AND DELETE_SW = 'N' AND CURRENT_ELIG_IND  NOT IN ('C') ");
            sb.append(" )");
            // The clause is handed to getReturnCargo whole under this key, so it must be a
            // complete WHERE condition without the WHERE keyword.
            map.put("READY_WHERE_CLAUSE", sb.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds the individual's eligibility records where the individual receives benefits or has income considered
     * in an active, approved MA, FS, CD or TF program with no payment end date.
     * @param maxRows
     * @param indvEligibilityCargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findIfIndvReceivingBenefitsOrIncomeConsidered(int maxRows, EdIndvEligibilityCargo indvEligibilityCargo)
            throws GenericRunTimeException {
        try {
    		StringBuilder queryBuilder = new StringBuilder();
    		List<Object> parms = new ArrayList<Object>();
    		queryBuilder = new StringBuilder(" SELECT EIE.* FROM ED_INDV_ELIGIBILITY EIE ");
    		// The status filters sit in the join condition. Since this is an inner join, they
    		// filter the same way a WHERE clause would.
    		queryBuilder.append(" JOIN ED_ELIGIBILITY EE ON (EIE.EDG_TRACE_ID = EE.EDG_TRACE_ID ");
    		queryBuilder.append(" AND EE.CASE_NUM = EIE.CASE_NUM ");
    		queryBuilder.append(" AND EE.DELETE_SW = 'N' ");
    		queryBuilder.append(" AND EE.CURRENT_ELIG_IND = 'A' ");
    		queryBuilder.append(" AND EE.CG_STATUS_CD = 'AP' ) ");
    		queryBuilder.append(" JOIN DC_CASE_PROGRAM DCP ON EE.CASE_NUM = DCP.CASE_NUM ");
    	    queryBuilder.append(" AND EE.PROGRAM_CD = DCP.PROG_CD ");
    		queryBuilder.append(" AND DCP.PROG_STATUS_CD = 'AP' ");
    		queryBuilder.append(" AND DCP.HIST_NAV_IND IN ('S','P') ");
    		queryBuilder.append(" AND DCP.PRIOR_MEDICAID_CD = 'P0' ");
    		// Unlike the PARIS queries, MC is not in this program list.
    		queryBuilder.append(" AND DCP.PROG_CD IN ('MA', 'TF', 'FS', 'CD') ");
    		// Only records with no payment end date count as current benefits.
    		queryBuilder.append(" AND EE.PAYMENT_END_DT IS NULL ");
    		queryBuilder.append(" AND (EIE.PART_STATUS_CD IN ('EA','EC','ET','DA','DC') ");
    		queryBuilder.append(" OR EIE.CONSIDER_INCOME_SW = 'Y') ");
    		queryBuilder.append(" AND EIE.INDV_ID = ?");
    		parms.add(indvEligibilityCargo.getIndvId());    		
    		return (EdIndvEligibilityCargo[])getCargoArray(queryBuilder.toString(), parms, EdIndvEligibilityCargo.class);
    	}catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
}
