/*
 * Reads payment detail rows, mostly from BI_WARRANT_PAYMENT_DETAIL, and returns them as arrays of
 * BiWarrantPaymentDetailCargo. Each finder builds its own SQL and takes one of four paths. The
 * first puts where-clause text under READY_WHERE_CLAUSE, sometimes with column-keyed values for
 * its ? placeholders, and passes it to the inherited getAll. The others run a full statement
 * through getSqlCommand, getSqlCommandForUpdate or a new SQLCommand and copy each row map into a
 * fresh cargo with ObjectPopulator, or call getCargoArray or findWhere with values in placeholder
 * order. No shown method reads or writes instance state, so finders can be called in any order,
 * and most log failures through Debug and rethrow them as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiWarrantPaymentDetailGenDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO, from which getAll, getSqlCommand, getSqlCommandForUpdate,
 * getCargoArray and findWhere are inherited; the finders here only compose SQL text and convert
 * results, leaving statement execution to those helpers or, in the static methods, to an
 * SQLCommand they build themselves.
 */
public class BiWarrantPaymentDetailDAO extends BiWarrantPaymentDetailGenDAO {
    
    private String sELECT_SQL;

    /**
     * Runs the map through the inherited getAll and copies the collection into an array of exactly
     * its size, so an empty result comes back as a zero-length array rather than null. Several
     * public finders below repeat the same three steps inline instead of calling this helper, so a
     * change to the conversion has to be made in each place.
     */
    private BiWarrantPaymentDetailCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException 
    {
        Collection<BiWarrantPaymentDetailCargo> coll = getAll(map);
        BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Looks for existing payments that share the cargo's EDG number and program, start in the same
     * month and end on the same date. Only benefit types IN, MN, IM and RG count, and only rows
     * with no SS_CATEGORY whose manual issuance switch is N or null.
     */
    public BiWarrantPaymentDetailCargo[] findDuplicateBenefit(int maxRows,
            BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException 
    {
        try 
        {
            // The value from getLastDayOfMonth is compared against LAST_DAY(PAYMENT_BEGIN_DT), so
            // rows are matched by month rather than by exact day: a stored begin date on the 1st
            // and one on the 17th of the same month both give that month's last day, and both
            // match as long as this Java value lands on that same day.
            Timestamp beginDt = ALSOPUtil.getLastDayOfMonth(cargo.getPaymentBeginDt());
            // The EDG number and both dates are written into the text, while PROGRAM_CD is left as
            // the clause's single ? and supplied through the map entry added below. The first
            // parentheses only group ANDs; the ones around the MANUAL_ISSUANCE_SW test matter,
            // because without them the OR would split the whole clause in two and let any row with
            // a null switch match regardless of every other test.
            String whereClause = " ( EDG_NUM = " + cargo.getEdgNum() 
                    + " AND PROGRAM_CD = ?" 
                    + " AND LAST_DAY(PAYMENT_BEGIN_DT) = " + DateFormatter.getDateForWhereClauseAnsi(beginDt)                  
                    + " AND PAYMENT_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())                                                            
                    + " AND  BENEFIT_TYPE_CD IN ('IN', 'MN', 'IM', 'RG')) AND SS_CATEGORY IS NULL AND (MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW IS NULL)";
            // The program code is compared with MA ignoring case; for any other program the clause
            // is narrowed to benefits with no end date, while MA rows match whether or not a
            // benefit end date is set. A null program code throws here and surfaces through the
            // catch below as a GenericRunTimeException.
            if(!cargo.getProgramCd().equalsIgnoreCase("MA"))
            {
                whereClause = whereClause.concat(" AND BENEFIT_END_DT IS NULL");
            }
            // READY_WHERE_CLAUSE carries the ready-made text and PROGRAM_CD is the only other
            // entry, the value for the clause's one placeholder.
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("PROGRAM_CD", cargo.getProgramCd());
            Collection<BiWarrantPaymentDetailCargo> coll = getAll(map);
            BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } 
        catch (Exception e) 
        {
            // Any failure, from date formatting through the query, is logged with the exception
            // and rethrown as GenericRunTimeException with the original as its cause; most finders
            // below end with this same pattern.
            Debug.println("Exception in BiWarrantPaymentDetailDAO.findDuplicateBenefit", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
     
     /**
      * Stricter check than findDuplicateBenefit: the service request sequence number must also
      * match, PAYMENT_BEGIN_DT must equal the cargo's begin date exactly rather than fall in the
      * same month, only IN and MN benefit types count, and an open benefit end date is required
      * for every program. SS_CATEGORY and the manual issuance switch are not tested here.
      */
     public BiWarrantPaymentDetailCargo[] findEADuplicateBenefit(int maxRows,
            BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException {
        try {
            String whereClause = " ( EDG_NUM = " + cargo.getEdgNum()
                    + " AND SERVICE_REQ_SEQ_NUM = " + cargo.getServiceReqSeqNum()
                    + " AND PROGRAM_CD = ?"
                    + " AND PAYMENT_BEGIN_DT = "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt())
                    + " AND PAYMENT_END_DT = "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt())
                    + " AND  BENEFIT_TYPE_CD IN ('IN', 'MN')) AND BENEFIT_END_DT IS NULL ";
            // As in findDuplicateBenefit, the program code travels in the map to fill the single ?
            // in the clause; case, EDG and sequence numbers and both dates are already part of the
            // text.
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("PROGRAM_CD", cargo.getProgramCd());
            Collection<BiWarrantPaymentDetailCargo> coll = getAll(map);
            BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[coll
                    .size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println(
                    "Exception in BiWarrantPaymentDetailDAO.findEADuplicateBenefit",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Returns open payments (no benefit end date, benefit type other than RP) on the case and EDG
     * for the cargo's type of assistance whose period overlaps the cargo's. Full rows come back
     * sorted by individual, service request and provider, with the highest benefit number first
     * within each group.
     */
    public BiWarrantPaymentDetailCargo[] findByCaseEdgBenfitMonth(int maxRows,
            BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseEdgBenfitMonth maxRows= " + maxRows
                + " cargo=" + cargo);
        List<Object> params = new ArrayList<Object>();
        List<BiWarrantPaymentDetailCargo> resultList = new ArrayList<BiWarrantPaymentDetailCargo>();
        try {
            // The five placeholders are bound in the order they appear in the text: case, EDG, the
            // cargo's end date, its begin date, then the assistance type.
            StringBuffer clause = new StringBuffer();
            clause
                    .append("SELECT * FROM BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM = ? AND ")
                    .append(" EDG_NUM = ? ")
                    .append(" AND ")
                    .append(" PAYMENT_BEGIN_DT <= ?")
                    .append(" AND PAYMENT_END_DT >= ? ")
                    .append(" AND TYPE_OF_ASSISTANCE_CD = ? ")
                    .append(" AND BENEFIT_END_DT IS NULL AND BENEFIT_TYPE_CD <> 'RP' ")
                    .append(" ORDER BY INDV_ID, SERVICE_REQ_SEQ_NUM, PROVIDER_ID, BENEFIT_NUM DESC");
            // Overlap test: the payment period must cover part of the requested benefit month
            params.add(Long.valueOf(cargo.getCaseNum()));
            params.add(Long.valueOf(cargo.getEdgNum()));
            // The end date binds to PAYMENT_BEGIN_DT <= ? and the begin date to PAYMENT_END_DT >=
            // ?. With a requested period from the 1st to the 31st, a stored row running from the
            // 20th to the 10th of the next month matches, while one that ended on the last day of
            // the previous month does not.
            params.add(cargo.getPaymentEndDt());
            params.add(cargo.getPaymentBeginDt());
            params.add(cargo.getTypeOfAssistanceCd());
            // getSqlCommandForUpdate receives the SQL and the parameter list together; the list
            // order must follow the placeholders, so a new condition needs its value inserted at
            // the matching position.
            SQLCommand command = getSqlCommandForUpdate(clause.toString(),
                    params);
            Collection<Map<String,Object>> results = command.execute();
            // One DefaultPropertyPopulator with a CargoPropertyMapper is shared by all rows, while
            // each result map fills a fresh cargo through its own ObjectPopulator, so later rows
            // never overwrite earlier cargos. The list is then copied into an array of its size,
            // which is empty when no row matched.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug
                    .println(
                            "Exception in BiWarrantPaymentDetailDAO.findByCaseEdgBenfitMonth",
                            e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Finds payments on the case and EDG for the given program and assistance type whose issue
     * date lies more than three months in the past.
     */
    public BiWarrantPaymentDetailCargo[] findByCaseEdgAssistanceIssueDt(
            int maxRows, BiWarrantPaymentDetailCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByCaseEdgAssistanceIssueDt maxRows= " + maxRows
                + " cargo=" + cargo);
        List<Object> params = new ArrayList<Object>();
        List<BiWarrantPaymentDetailCargo> resultList = new ArrayList<BiWarrantPaymentDetailCargo>();

        try {
            StringBuffer clause = new StringBuffer();
            // ADD_MONTHS(ISSUE_DT,3) < SYSDATE keeps a row only once three calendar months after
            // its issue date have passed: a payment issued on the 5th qualifies from just after
            // the 5th three months later. Any row passing that test also passes ISSUE_DT <
            // SYSDATE. Both tests use the database clock, not the application server's.
            clause
                    .append(
                            "SELECT * FROM BI_WARRANT_PAYMENT_DETAIL  WHERE CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD= ?")
                    .append(
                            " AND TYPE_OF_ASSISTANCE_CD = ? AND ADD_MONTHS(ISSUE_DT,3) < SYSDATE AND ISSUE_DT < SYSDATE ");
            // Bound in placeholder order: case, EDG, program, assistance type.
            params.add(Long.valueOf(cargo.getCaseNum()));
            params.add(Long.valueOf(cargo.getEdgNum()));
            params.add(cargo.getProgramCd());
            params.add(cargo.getTypeOfAssistanceCd());
            SQLCommand command = getSqlCommandForUpdate(clause.toString(),
                    params);
            Collection<Map<String,Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug
                    .println(
                            "Exception in BiWarrantPaymentDetailDAO.findByCaseEdgAssistanceIssueDt",
                            e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Lists payments issued on or before the cargo's issue date whose PROCESS_SW is still null;
     * rows whose switch holds any value, N included, are left out because IS NULL does not match
     * them.
     */
    public BiWarrantPaymentDetailCargo[] findByIssueDtProcessSw(int maxRows,
            BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException {
        try {
            // The date is written into the text by DateFormatter; <= keeps rows issued on that
            // exact day as well.
            String whereClause = " ISSUE_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getIssueDt()) + " AND PROCESS_SW is NULL ";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<BiWarrantPaymentDetailCargo> coll = getAll(map);
            BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[coll
                    .size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug
                    .println(
                            "Exception in BiWarrantPaymentDetailDAO.findByIssueDtProcessSw",
                            e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }    
    /**
     * Checks the case for payment detail rows linked, through WARRANT_LINK_NUM, to a
     * BI_WARRANT_DETAIL row with STATUS_CD PA, whose payment period contains both the cargo's
     * begin date and its end date.
     */
    public BiWarrantPaymentDetailCargo[] findByCaseNumPaymentDt(int maxRows,
            BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException {
        try {
            // Only B.CASE_NUM is selected, so each cargo gets just the case number from its row,
            // and the same number repeats once per matching detail row. Each date test reads as
            // (date BETWEEN begin AND end) OR (date >= begin AND end IS NULL), since AND binds
            // tighter than OR; an open-ended row covers every date from its begin onward. A stored
            // period from the 1st to the 30th matches a request from the 5th to the 20th, but not
            // one from the 5th to the 40th day.
            String sqlString = new StringBuilder()
                    .append(
                            "SELECT B.CASE_NUM FROM BI_WARRANT_DETAIL A ")
                    .append(
                            "INNER JOIN BI_WARRANT_PAYMENT_DETAIL B ON A.WARRANT_LINK_NUM = B.WARRANT_LINK_NUM ")
                    .append("WHERE B.CASE_NUM = ")
                    .append(cargo.getCaseNum())
                    .append(" AND A.STATUS_CD = 'PA' ")
                    .append("AND (")
                    .append(DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt()))
                    .append(" BETWEEN B.PAYMENT_BEGIN_DT AND B.PAYMENT_END_DT")
                    .append(
                            " OR ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt()))
                    .append(
                            ">= B.PAYMENT_BEGIN_DT AND B.PAYMENT_END_DT IS NULL) ")
                    .append("AND (")
                    .append(DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt()))
                    .append(" BETWEEN B.PAYMENT_BEGIN_DT AND B.PAYMENT_END_DT")
                    .append(
                            " OR ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt()))
                    .append(
                            ">= B.PAYMENT_BEGIN_DT AND B.PAYMENT_END_DT IS NULL) ")
                    .toString();
            // Nothing is bound: the case number and all four date literals are already in the
            // text, so the plain getSqlCommand is given the SQL alone.
            SQLCommand command = getSqlCommand(sqlString);
            Collection<Map<String,Object>> results = command.execute();
            List<BiWarrantPaymentDetailCargo> resultList = new ArrayList<BiWarrantPaymentDetailCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Same per-row conversion as the other finders; with one selected column the mapper
            // has only the case number to copy.
            for (Map<String, Object> result : results) {
                BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println(
                    "Exception in BiWarrantPaymentDetailDAO.findByCaseNumPaymentDt",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findByOnlyBenefitNumber
     *
     * @param maxRows
     * @param cargo
     * @return BiWarrantPaymentDetailCargo[]
     * @throws GenericRunTimeException
     */
    public BiWarrantPaymentDetailCargo[] findByOnlyBenefitNumber(int maxRows, BiWarrantPaymentDetailCargo cargo)throws GenericRunTimeException
    {
        Debug.println("findByBenefitNumber maxRows= "+maxRows+" cargo="+cargo);
        try
        {       
            // Only a BENEFIT_NUM entry goes in the map, with no READY_WHERE_CLAUSE, so row
            // selection rests on how getAll treats a column-keyed value. Unlike
            // findByBenefitNumber below, the case and EDG numbers play no part.
            Map map = new HashMap();
            map.put("BENEFIT_NUM", cargo.getBenefitNum() );
            Collection<BiWarrantPaymentDetailCargo> coll = getAll(map);
            BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;    
        }
        catch(Exception e)
        {   
            Debug.println("Exception in BiWarrantPaymentDetailDAO.findByOnlyBenefitNumber", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	/**
	 * Returns TF payments whose period overlaps the cargo's begin to end window, limited to
	 * individuals with an in_rcv_child_sup_pmnt row of income type Current dated within that same
	 * window.
	 */
	public BiWarrantPaymentDetailCargo[] findIssuanceForWarrant(int maxRows, BiWarrantPaymentDetailCargo biTanfDetailCargo) throws GenericRunTimeException 
	{
		try{
			List<BiWarrantPaymentDetailCargo> resultList = new ArrayList<BiWarrantPaymentDetailCargo>();
			// The subquery collects distinct INDV_IDs whose income_dt lies between the two dates
			// inclusive; the outer test PAYMENT_BEGIN_DT <= end AND PAYMENT_END_DT >= begin keeps
			// overlapping rows, so for a window from the 1st to the 31st a payment running from
			// the 25th to the 24th of the next month is returned. A date DateFormatter cannot
			// format ends in the catch below.
			String SQL_STRING=" SELECT * FROM BI_WARRANT_PAYMENT_DETAIL WHERE INDV_ID IN("
		               		+"select DISTINCT INDV_ID from in_rcv_child_sup_pmnt "
		            		+"where unearned_income_type_cd = 'Current' "
		            		+"and income_dt "
		            		+"between "+DateFormatter.getDateForWhereClauseAnsi(biTanfDetailCargo.getPaymentBeginDt())+" "
		            		+"and " +DateFormatter.getDateForWhereClauseAnsi(biTanfDetailCargo.getPaymentEndDt())+") "
		            		+"AND "
		            		+"PAYMENT_BEGIN_DT <="+DateFormatter.getDateForWhereClauseAnsi(biTanfDetailCargo.getPaymentEndDt())+" "
		            		+"AND PAYMENT_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(biTanfDetailCargo.getPaymentBeginDt())+" "
		            		+"AND PROGRAM_CD = 'TF'" ;
			SQLCommand command = getSqlCommand(SQL_STRING);
	        Collection<Map<String,Object>> results = command.execute();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	        	BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }
	        BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
		}
		catch(Exception e){
			Debug.println("Exception in BiWarrantPaymentDetailDAO.findIssuanceForWarrant", e);
            throw new GenericRunTimeException(e.getMessage(), e);
		}
	}  
    
    
    
     /**
      * Lists the case's payments whose begin date lies from the first day of the minimum month
      * through the last day of the maximum month, both ends inclusive.
      */
     public BiWarrantPaymentDetailCargo[] findByCaseNumBenMonth(int maxRows, long caseNum,  String sMinMonth, String sMaxMonth )
	throws GenericRunTimeException 
	{
		try 
		{
			// Slashes are removed from both month strings before DateFormatter.getFirstDate turns
			// them into first-of-month text cast to DATE. The upper bound truncates the maximum
			// month to its first day, adds one month and subtracts one day: for a 30-day month the
			// 1st plus a month is the next month's 1st, and minus one is the 30th. A null month
			// string throws at replace and ends in the catch.
			String whereClause = " CASE_NUM = " + caseNum + " AND PAYMENT_BEGIN_DT >= CAST('"+DateFormatter.getFirstDate(sMinMonth.replace("/", ""))+"' AS DATE) AND PAYMENT_BEGIN_DT <= (trunc(cast('"+DateFormatter.getFirstDate(sMaxMonth.replace("/", ""))+"' as date), 'MONTH') + INTERVAL '1' month)-1";
	 		Map map = new HashMap();
	 		map.put("READY_WHERE_CLAUSE", whereClause);
	
	 		Collection<BiWarrantPaymentDetailCargo> coll = getAll(map);
	 		BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[coll.size()];
	 		coll.toArray(colrows);
	 		return colrows;
		} 
		catch (Exception e) 
		{
			Debug.println("Exception in BiWarrantPaymentDetailDAO.findByCaseNumBenMonth", e);
	        throw new GenericRunTimeException(e.getMessage(), e);
	 	}
	}  
    
    /**
     * Uses the same month window as findByCaseNumBenMonth, narrowed to rows with no REFERRED_TO_CD
     * whose issue date falls in or before the minimum month.
     */
    public BiWarrantPaymentDetailCargo[] findByCaseNumBenAndIssueMonth(int maxRows, long caseNum,  String sMinMonth, String sMaxMonth )
	throws GenericRunTimeException 
	{
		try 
		{
			// The third condition compares month ends: the issue date's month end must not be
			// later than the minimum month's month end. So a payment issued anywhere in the
			// minimum month or earlier passes, while one issued in the following month fails. The
			// maximum month plays no part in this test.
			String whereClause = " CASE_NUM = " + caseNum 
							   + " AND PAYMENT_BEGIN_DT >= CAST('"+DateFormatter.getFirstDate(sMinMonth.replace("/", ""))+"' AS DATE) AND PAYMENT_BEGIN_DT <= (trunc(cast('"+DateFormatter.getFirstDate(sMaxMonth.replace("/", ""))+"' as date), 'MONTH') + INTERVAL '1' month)-1"
							   + "   AND (trunc(ISSUE_DT, 'MONTH') + INTERVAL '1' month)-1 <= (trunc(cast('"+DateFormatter.getFirstDate(sMinMonth.replace("/", ""))+"' as date), 'MONTH') + INTERVAL '1' month)-1"
							   + " AND REFERRED_TO_CD IS NULL ";
			Map map = new HashMap();
	 		map.put("READY_WHERE_CLAUSE", whereClause);
	
	 		Collection<BiWarrantPaymentDetailCargo> coll = getAll(map);
	 		BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[coll.size()];
	 		coll.toArray(colrows);
	 		return colrows;
		} 
		catch (Exception e) 
		{
	        Debug.println("Exception in BiWarrantPaymentDetailDAO.findByCaseNumBenAndIssueMonth", e);
	        throw new GenericRunTimeException(e.getMessage(), e);
	 	}
	}
    
    /**
     * Same query, ordering and binding order as findByCaseEdgBenfitMonth, plus one condition:
     * REFERRED_TO_CD must be null, so rows carrying any referral code are left out.
     */
    public BiWarrantPaymentDetailCargo[] findByCaseEdgBenfitMonthAndNonSSPayments(int maxRows,
            BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException 
    {
        Debug.println("findByCaseEdgBenfitMonthAndNonSSPayments maxRows= " + maxRows
                + " cargo=" + cargo);
        List<Object> params = new ArrayList<Object>();
        List<BiWarrantPaymentDetailCargo> resultList = new ArrayList<BiWarrantPaymentDetailCargo>();
        try 
        {
            StringBuffer clause = new StringBuffer();
            // Placeholders in order: case, EDG, the cargo's end date for PAYMENT_BEGIN_DT <= ?,
            // its begin date for PAYMENT_END_DT >= ?, then assistance type.
            clause.append("SELECT * FROM BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM = ? AND ")
                    .append(" EDG_NUM = ? ")
                    .append(" AND ")
                    .append(" PAYMENT_BEGIN_DT <= ?")
                    .append(" AND PAYMENT_END_DT >= ? ")
                    .append(" AND TYPE_OF_ASSISTANCE_CD = ? ")
                    .append(" AND BENEFIT_END_DT IS NULL AND BENEFIT_TYPE_CD <> 'RP' ")
                    .append(" AND REFERRED_TO_CD IS NULL ")
                    .append(" ORDER BY INDV_ID, SERVICE_REQ_SEQ_NUM, PROVIDER_ID, BENEFIT_NUM DESC");
            params.add(Long.valueOf(cargo.getCaseNum()));
            params.add(Long.valueOf(cargo.getEdgNum()));
            params.add(cargo.getPaymentEndDt());
            params.add(cargo.getPaymentBeginDt());
            params.add(cargo.getTypeOfAssistanceCd());
            SQLCommand command = getSqlCommandForUpdate(clause.toString(),
                    params);
            Collection<Map<String,Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) 
            {
                BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } 
        catch (Exception e) 
        {
            Debug.println("Exception in BiWarrantPaymentDetailDAO.findByCaseEdgBenfitMonthAndNonSSPayments",e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Lists the individual's CSS payments whose begin date falls between the two timestamps
     * inclusive. The payment end date is not tested, so a row that starts inside the range counts
     * however long it runs, and one that started earlier does not count even if it is still
     * running.
     */
    public BiWarrantPaymentDetailCargo[] findByIndvBenefitPeriod(
            int maxRows, 
            long indvId,
            Timestamp periodBeginDate,
            Timestamp periodEndDate) 
    throws GenericRunTimeException 
    {
        try 
        {
            // The clause is assembled in a StringBuffer and run through getReturnCargo;
            // DateFormatter's declared ParseException is what makes the second catch below
            // compile.
            StringBuffer WHERE_SQL = new StringBuffer();
            WHERE_SQL.append(" INDV_ID = ");
            WHERE_SQL.append(indvId);
            WHERE_SQL.append(" AND PAYMENT_BEGIN_DT between ");
            WHERE_SQL.append(DateFormatter.getDateForWhereClauseAnsi(periodBeginDate));
            WHERE_SQL.append(" AND ");
            WHERE_SQL.append(DateFormatter.getDateForWhereClauseAnsi(periodEndDate));
            // The LIKE pattern holds no wildcard, so no prefix or partial matches occur.
            WHERE_SQL.append(" AND TYPE_OF_ASSISTANCE_CD LIKE 'CSS' ");
            Map <String, Object> map = new HashMap <String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL.toString());
            return getReturnCargo(map);
        } 
        catch (CheckedApplicationException e) 
        {
            Debug.println("Exception in BiWarrantPaymentDetailDAO.findByIndvBenefitPeriod", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (ParseException p) 
        {
            // A ParseException is rethrown with its message only and no cause, unlike the path
            // above, so its stack trace survives only in the Debug log.
            Debug.println("Exception in BiWarrantPaymentDetailDAO.findByIndvBenefitPeriod", p);
            throw new GenericRunTimeException(p.getMessage());
        }
    }
    
    
	/**
	 * Lists the program's rows whose PROCESS_SW is exactly N; rows with a null switch are not
	 * included.
	 */
	public BiWarrantPaymentDetailCargo[] findByUndisbursedPaymentsPeoplesoft( int maxRows, BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException {
		
		try
        {       
			Map <String, Object> map = new HashMap <String, Object>();
			// The program code is left as the clause's ? and supplied by the PROGRAM_CD map entry,
			// the same arrangement as findDuplicateBenefit.
			String SQL_STRING = " PROGRAM_CD=? AND PROCESS_SW ='N' ";
			map.put("READY_WHERE_CLAUSE", SQL_STRING);
			map.put("PROGRAM_CD", cargo.getProgramCd());
			return getReturnCargo(map);
        }
        catch(Exception e)
        {
    		Debug.println("Exception in BiWarrantPaymentDetailDAO.findByUndisbursedPaymentsPeoplesoft", e);
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	/**
	 * Returns LI rows with PROCESS_SW N whose warrant link number lies in queryFromId to queryToId
	 * inclusive and is strictly greater than startAfterValue, in ascending order. For a range of
	 * 100 to 200 with startAfterValue 150, keys 151 to 200 come back. The last element holds the
	 * largest key returned, the value to pass as startAfterValue to continue past it.
	 */
	public BiWarrantPaymentDetailCargo[] findbyWarrantLinkNumPeoplesoft( int maxRows, int pageSize, long startAfterValue,
		    long queryFromId, long queryToId) throws GenericRunTimeException {
		
		try
        {       
			Map <String, Object> map = new HashMap <String, Object>();
			// All three bounds are written into the text, and the ORDER BY is part of the clause
			// text itself, as in findByEdgNum.
			String SQL_STRING = " WARRANT_LINK_NUM BETWEEN " + queryFromId + " AND " + queryToId + " AND WARRANT_LINK_NUM > " + startAfterValue + " AND PROGRAM_CD='LI' AND PROCESS_SW ='N' ORDER BY WARRANT_LINK_NUM ASC";
			map.put("READY_WHERE_CLAUSE", SQL_STRING);
			return getReturnCargo(map);
			
        }
        catch(Exception e)
        {
    		Debug.println("Exception in BiWarrantPaymentDetailDAO.findbyWarrantLinkNumPeoplesoft", e);
        	throw new GenericRunTimeException(e.getMessage(), e);
        }	
		
	}
	
	/**
	 * Returns the distinct provider and individual pairs that still have rows with PROCESS_SW N
	 * for the program, sorted by provider then individual; only those two columns come from the
	 * row into each cargo.
	 */
	public BiWarrantPaymentDetailCargo[] findByUndisbursedPaymentsProviderPeoplesoft(int maxRows,
            BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException {
		try {
           
            // DISTINCT makes a provider with several unprocessed rows for the same individual
            // appear once; the program code is the single bound value.
            String sql = "SELECT DISTINCT PROVIDER_ID,INDV_ID FROM BI_WARRANT_PAYMENT_DETAIL WHERE PROCESS_SW = 'N' AND PROGRAM_CD = ?  "+
            				" ORDER BY PROVIDER_ID ,INDV_ID ASC";
            List<Object> parms = new ArrayList<Object>();
            parms.add(cargo.getProgramCd());
            BiWarrantPaymentDetailCargo[] colrows = getCargoArray(sql, parms, BiWarrantPaymentDetailCargo.class);
            return colrows;
        } catch (Exception e) {
            Debug.println(
                    "Exception in BiWarrantPaymentDetailDAO.findByUndisbursedPaymentsProviderPeoplesoft",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
	 * Same range-after-key scheme as the warrant-link finder above, keyed on PROVIDER_ID and with
	 * the program code passed in. Because the key test is strictly greater, passing a provider's
	 * id as startAfterValue skips every row of that provider together.
	 */
	public BiWarrantPaymentDetailCargo[] findbyProviderIdPeoplesoft( int maxRows, int pageSize, long startAfterValue,
		    long queryFromId, long queryToId,String progCd) throws GenericRunTimeException {
		

		try {
            // Each listed column carries an alias equal to its name without underscores, for
            // example PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, with rowid appended last. The same list
            // is repeated in the methods below, so a column added to the table reaches these
            // results only once it is added to each copy.
            String SQL_STRING = "select  EDG_NUM AS EDGNUM, RECORD_SEQ AS RECORDSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, BENEFIT_NUM AS BENEFITNUM, EDG_TRACE_ID AS EDGTRACEID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_ADULTS_COUNT AS CGADULTSCOUNT, CG_CHILD_COUNT AS CGCHILDCOUNT, COUNTY_CD AS COUNTYCD, CG_SIZE AS CGSIZE, APPROPRIATION_NUM AS APPROPRIATIONNUM, APPROPRIATION_YEAR AS APPROPRIATIONYEAR, COMMENTS AS COMMENTS, REQUESTOR_EMP_ID AS REQUESTOREMPID, SUPERVISOR_EMP_ID AS SUPERVISOREMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_END_DT AS BENEFITENDDT, INDV_ID AS INDVID, PROVIDER_ID AS PROVIDERID, DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, PCA_CD AS PCACD, INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, SERVICE_TYPE_CD AS SERVICETYPECD, CONSOLIDATED_VENDOR_SW AS CONSOLIDATEDVENDORSW, WARRANT_LINK_NUM AS WARRANTLINKNUM, BATCH_DEPT_NUM AS BATCHDEPTNUM, AUTHORIZATION_DT AS AUTHORIZATIONDT, CDC_UNITS_BILLED AS CDCUNITSBILLED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_CHARGE_AMT AS CDCCHARGEAMT, DOCUMENT_NUM AS DOCUMENTNUM, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, CAP_GRP_CAT_CD AS CAPGRPCATCD, VOUCHER_NUM AS VOUCHERNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, SER_INVOICE_NUM AS SERINVOICENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, LASR_CHECK_NUM AS LASRCHECKNUM, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, NEED_REASON_CD AS NEEDREASONCD, ELIG_CATEGORY_CD AS ELIGCATEGORYCD, PSP_INDV_ID AS PSPINDVID, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, SSN AS SSN, BILL_RECEIVED_SW AS BILLRECEIVEDSW, FORM_RECEIVED_DT AS FORMRECEIVEDDT, ORG_FEIN AS ORGFEIN, FUEL_TYPE_CD AS FUELTYPECD, LASR_CHECK_AMT AS LASRCHECKAMT, PROGRAM_PAY_CD AS PROGRAMPAYCD, ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, SERVICE_CD AS SERVICECD, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, VENDOR_SSN AS VENDORSSN, PROCESS_SW AS PROCESSSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, PEOPLESOFT_PROCESS_DT AS PEOPLESOFTPROCESSDT, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, ACCESSIBILITY_DT AS ACCESSIBILITYDT, EMPLOYED_SW AS EMPLOYEDSW, OFFSET_AMT AS OFFSETAMT,rowid from BI_WARRANT_PAYMENT_DETAIL  WHERE PROVIDER_ID BETWEEN ? AND ?" +
								" AND PROVIDER_ID > ? AND PROGRAM_CD=? AND PROCESS_SW ='N' ORDER BY PROVIDER_ID ASC";
            // Bound in placeholder order: range start, range end, the start-after key, then the
            // program code.
            List <Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(queryFromId));
            parms.add(Long.valueOf(queryToId));
            parms.add(Long.valueOf(startAfterValue));
            parms.add(progCd);
            BiWarrantPaymentDetailCargo[] colrows = getCargoArray(SQL_STRING, parms, BiWarrantPaymentDetailCargo.class);
            return colrows;
        } catch (Exception e) {
            Debug.println(
                    "Exception in BiWarrantPaymentDetailDAO.findbyProviderIdPeoplesoft",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	
	
	/**
	 * Same as the provider finder above but keyed and sorted on INDV_ID; the four values bind in
	 * the same order and the column list is the same copy.
	 */
	public BiWarrantPaymentDetailCargo[] findbyIndvIdPeoplesoft( int maxRows, int pageSize, long startAfterValue,
		    long queryFromId, long queryToId,String progCd) throws GenericRunTimeException {
		

		try {
            String SQL_STRING = "select  EDG_NUM AS EDGNUM, RECORD_SEQ AS RECORDSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, BENEFIT_NUM AS BENEFITNUM, EDG_TRACE_ID AS EDGTRACEID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_ADULTS_COUNT AS CGADULTSCOUNT, CG_CHILD_COUNT AS CGCHILDCOUNT, COUNTY_CD AS COUNTYCD, CG_SIZE AS CGSIZE, APPROPRIATION_NUM AS APPROPRIATIONNUM, APPROPRIATION_YEAR AS APPROPRIATIONYEAR, COMMENTS AS COMMENTS, REQUESTOR_EMP_ID AS REQUESTOREMPID, SUPERVISOR_EMP_ID AS SUPERVISOREMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_END_DT AS BENEFITENDDT, INDV_ID AS INDVID, PROVIDER_ID AS PROVIDERID, DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, PCA_CD AS PCACD, INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, SERVICE_TYPE_CD AS SERVICETYPECD, CONSOLIDATED_VENDOR_SW AS CONSOLIDATEDVENDORSW, WARRANT_LINK_NUM AS WARRANTLINKNUM, BATCH_DEPT_NUM AS BATCHDEPTNUM, AUTHORIZATION_DT AS AUTHORIZATIONDT, CDC_UNITS_BILLED AS CDCUNITSBILLED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_CHARGE_AMT AS CDCCHARGEAMT, DOCUMENT_NUM AS DOCUMENTNUM, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, CAP_GRP_CAT_CD AS CAPGRPCATCD, VOUCHER_NUM AS VOUCHERNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, SER_INVOICE_NUM AS SERINVOICENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, LASR_CHECK_NUM AS LASRCHECKNUM, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, NEED_REASON_CD AS NEEDREASONCD, ELIG_CATEGORY_CD AS ELIGCATEGORYCD, PSP_INDV_ID AS PSPINDVID, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, SSN AS SSN, BILL_RECEIVED_SW AS BILLRECEIVEDSW, FORM_RECEIVED_DT AS FORMRECEIVEDDT, ORG_FEIN AS ORGFEIN, FUEL_TYPE_CD AS FUELTYPECD, LASR_CHECK_AMT AS LASRCHECKAMT, PROGRAM_PAY_CD AS PROGRAMPAYCD, ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, SERVICE_CD AS SERVICECD, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, VENDOR_SSN AS VENDORSSN, PROCESS_SW AS PROCESSSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, PEOPLESOFT_PROCESS_DT AS PEOPLESOFTPROCESSDT, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, ACCESSIBILITY_DT AS ACCESSIBILITYDT, EMPLOYED_SW AS EMPLOYEDSW, OFFSET_AMT AS OFFSETAMT,rowid from BI_WARRANT_PAYMENT_DETAIL  WHERE INDV_ID BETWEEN ? AND ?" +
								" AND INDV_ID > ? AND PROGRAM_CD=? AND PROCESS_SW ='N' ORDER BY INDV_ID ASC";
            List <Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(queryFromId));
            parms.add(Long.valueOf(queryToId));
            parms.add(Long.valueOf(startAfterValue));
            parms.add(progCd);
            BiWarrantPaymentDetailCargo[] colrows = getCargoArray(SQL_STRING, parms, BiWarrantPaymentDetailCargo.class);
            return colrows;
        } catch (Exception e) {
            Debug.println(
                    "Exception in BiWarrantPaymentDetailDAO.findbyIndvIdPeoplesoft",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	
	/**
	 * Returns every row for the individual with the latest process date first, so element zero is
	 * the most recently processed payment. Oracle sorts nulls first in a descending order, so rows
	 * with no process date come ahead of all dated ones.
	 */
	public BiWarrantPaymentDetailCargo[] findbyClientsLastPayment( int maxRows, BiWarrantPaymentDetailCargo car) throws GenericRunTimeException {
		
		try
        {       
			String SQL_STRING = "select  EDG_NUM AS EDGNUM, RECORD_SEQ AS RECORDSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, BENEFIT_NUM AS BENEFITNUM, EDG_TRACE_ID AS EDGTRACEID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_ADULTS_COUNT AS CGADULTSCOUNT, CG_CHILD_COUNT AS CGCHILDCOUNT, COUNTY_CD AS COUNTYCD, CG_SIZE AS CGSIZE, APPROPRIATION_NUM AS APPROPRIATIONNUM, APPROPRIATION_YEAR AS APPROPRIATIONYEAR, COMMENTS AS COMMENTS, REQUESTOR_EMP_ID AS REQUESTOREMPID, SUPERVISOR_EMP_ID AS SUPERVISOREMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_END_DT AS BENEFITENDDT, INDV_ID AS INDVID, PROVIDER_ID AS PROVIDERID, DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, PCA_CD AS PCACD, INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, SERVICE_TYPE_CD AS SERVICETYPECD, CONSOLIDATED_VENDOR_SW AS CONSOLIDATEDVENDORSW, WARRANT_LINK_NUM AS WARRANTLINKNUM, BATCH_DEPT_NUM AS BATCHDEPTNUM, AUTHORIZATION_DT AS AUTHORIZATIONDT, CDC_UNITS_BILLED AS CDCUNITSBILLED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_CHARGE_AMT AS CDCCHARGEAMT, DOCUMENT_NUM AS DOCUMENTNUM, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, CAP_GRP_CAT_CD AS CAPGRPCATCD, VOUCHER_NUM AS VOUCHERNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, SER_INVOICE_NUM AS SERINVOICENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, LASR_CHECK_NUM AS LASRCHECKNUM, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, NEED_REASON_CD AS NEEDREASONCD, ELIG_CATEGORY_CD AS ELIGCATEGORYCD, PSP_INDV_ID AS PSPINDVID, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, SSN AS SSN, BILL_RECEIVED_SW AS BILLRECEIVEDSW, FORM_RECEIVED_DT AS FORMRECEIVEDDT, ORG_FEIN AS ORGFEIN, FUEL_TYPE_CD AS FUELTYPECD, LASR_CHECK_AMT AS LASRCHECKAMT, PROGRAM_PAY_CD AS PROGRAMPAYCD, ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, SERVICE_CD AS SERVICECD, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, VENDOR_SSN AS VENDORSSN, PROCESS_SW AS PROCESSSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, PEOPLESOFT_PROCESS_DT AS PEOPLESOFTPROCESSDT, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, ACCESSIBILITY_DT AS ACCESSIBILITYDT, EMPLOYED_SW AS EMPLOYEDSW, OFFSET_AMT AS OFFSETAMT,rowid from BI_WARRANT_PAYMENT_DETAIL" +
					" WHERE INDV_ID=? ORDER BY PEOPLESOFT_PROCESS_DT DESC";
            List <Object> parms = new ArrayList<Object>();
            // The individual id is the only bound value.
            parms.add(Long.valueOf(car.getIndvId()));
			BiWarrantPaymentDetailCargo[] colrows = getCargoArray(SQL_STRING, parms, BiWarrantPaymentDetailCargo.class);
	        return colrows;
		} catch (Exception e) {
            Debug.println(
                    "Exception in BiWarrantPaymentDetailDAO.findbyClientsLastPayment",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	/**
	 * Same as findbyClientsLastPayment, limited to program MA rows already marked with PROCESS_SW
	 * Y.
	 */
	public BiWarrantPaymentDetailCargo[] findbyClientsLastPaymentNew( int maxRows, BiWarrantPaymentDetailCargo car) throws GenericRunTimeException {
		
		try
        {       
			String SQL_STRING = "select  EDG_NUM AS EDGNUM, RECORD_SEQ AS RECORDSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, BENEFIT_NUM AS BENEFITNUM, EDG_TRACE_ID AS EDGTRACEID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_ADULTS_COUNT AS CGADULTSCOUNT, CG_CHILD_COUNT AS CGCHILDCOUNT, COUNTY_CD AS COUNTYCD, CG_SIZE AS CGSIZE, APPROPRIATION_NUM AS APPROPRIATIONNUM, APPROPRIATION_YEAR AS APPROPRIATIONYEAR, COMMENTS AS COMMENTS, REQUESTOR_EMP_ID AS REQUESTOREMPID, SUPERVISOR_EMP_ID AS SUPERVISOREMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_END_DT AS BENEFITENDDT, INDV_ID AS INDVID, PROVIDER_ID AS PROVIDERID, DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, PCA_CD AS PCACD, INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, SERVICE_TYPE_CD AS SERVICETYPECD, CONSOLIDATED_VENDOR_SW AS CONSOLIDATEDVENDORSW, WARRANT_LINK_NUM AS WARRANTLINKNUM, BATCH_DEPT_NUM AS BATCHDEPTNUM, AUTHORIZATION_DT AS AUTHORIZATIONDT, CDC_UNITS_BILLED AS CDCUNITSBILLED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_CHARGE_AMT AS CDCCHARGEAMT, DOCUMENT_NUM AS DOCUMENTNUM, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, CAP_GRP_CAT_CD AS CAPGRPCATCD, VOUCHER_NUM AS VOUCHERNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, SER_INVOICE_NUM AS SERINVOICENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, LASR_CHECK_NUM AS LASRCHECKNUM, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, NEED_REASON_CD AS NEEDREASONCD, ELIG_CATEGORY_CD AS ELIGCATEGORYCD, PSP_INDV_ID AS PSPINDVID, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, SSN AS SSN, BILL_RECEIVED_SW AS BILLRECEIVEDSW, FORM_RECEIVED_DT AS FORMRECEIVEDDT, ORG_FEIN AS ORGFEIN, FUEL_TYPE_CD AS FUELTYPECD, LASR_CHECK_AMT AS LASRCHECKAMT, PROGRAM_PAY_CD AS PROGRAMPAYCD, ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, SERVICE_CD AS SERVICECD, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, VENDOR_SSN AS VENDORSSN, PROCESS_SW AS PROCESSSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, PEOPLESOFT_PROCESS_DT AS PEOPLESOFTPROCESSDT, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, ACCESSIBILITY_DT AS ACCESSIBILITYDT, EMPLOYED_SW AS EMPLOYEDSW, OFFSET_AMT AS OFFSETAMT,rowid from BI_WARRANT_PAYMENT_DETAIL" +
					" WHERE INDV_ID=? AND PROGRAM_CD='MA' AND PROCESS_SW='Y' ORDER BY PEOPLESOFT_PROCESS_DT DESC";
            List <Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(car.getIndvId()));
			BiWarrantPaymentDetailCargo[] colrows = getCargoArray(SQL_STRING, parms, BiWarrantPaymentDetailCargo.class);
	        return colrows;
		} catch (Exception e) {
            Debug.println(
                    "Exception in BiWarrantPaymentDetailDAO.findbyClientsLastPaymentNew",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	/**
	 * All rows for the provider, with the id written into the clause text and no ordering.
	 */
	public BiWarrantPaymentDetailCargo[] findbyProviderId( int maxRows,
		     long providerId)throws GenericRunTimeException {
		
		try
        {       
			Map <String, Object> map = new HashMap <String, Object>();
			String SQL_STRING = " PROVIDER_ID = " + providerId + " ";
			map.put("READY_WHERE_CLAUSE", SQL_STRING);
			return getReturnCargo(map);
			
        }
        catch(Exception e)
        {
    		Debug.println("Exception in BiWarrantPaymentDetailDAO.findbyProviderId", e);
        	throw new GenericRunTimeException(e.getMessage(), e);
        }	
		
	}
	/**
	 * Being static, it builds its own SQLCommand on a new ApplicationConnectionFactory with an
	 * empty parameter list, since provider, case and EDG trace id are all written into the text;
	 * only LI rows are returned.
	 */
	public static BiWarrantPaymentDetailCargo[] findByVendorIdSysdate(int maxRows, BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException {
		List<BiWarrantPaymentDetailCargo> v = new ArrayList<BiWarrantPaymentDetailCargo>();
		// The null start is replaced before the return and any failure leaves through the catch,
		// so callers never receive null.
		BiWarrantPaymentDetailCargo[] colrows=null;
	try {
		
		StringBuffer sqlQuery = new StringBuffer();
		sqlQuery.append("SELECT * FROM Bi_Warrant_Payment_Detail where PROGRAM_CD='LI' AND PROVIDER_ID =  " + cargo.getProviderId() + " AND CASE_NUM = " + cargo.getCaseNum() + " AND EDG_TRACE_ID = " + cargo.getEdgTraceId());
		List<Object> param = new ArrayList<Object>();
		SQLCommand command = new SQLCommand(
		new ApplicationConnectionFactory(), sqlQuery.toString(), param);
		Collection<Map<String,Object>> results = command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {
        	BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
           ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
           populator.execute();
           v.add(newCargo);
		}
		colrows = new BiWarrantPaymentDetailCargo[v.size()];
		v.toArray(colrows);
		return colrows;
	}
	catch (Exception e) {
		Debug.println("Exception in BiWarrantPaymentDetailDAO.findByVendorIdSysdate", e);
		throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Reads bi_liheap_detail rather than the payment detail table, taking the provider's LI rows
	 * whose PROCESS_SW is N, and maps each row onto BiWarrantPaymentDetailCargo through the same
	 * CargoPropertyMapper as the other finders.
	 */
	public static BiWarrantPaymentDetailCargo[] findByVendorId(int maxRows, BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException {
		List<BiWarrantPaymentDetailCargo> v = new ArrayList<BiWarrantPaymentDetailCargo>();
		BiWarrantPaymentDetailCargo[] colrows=null;
	try {
		
		StringBuffer sqlQuery = new StringBuffer();
		sqlQuery.append("SELECT * FROM bi_liheap_detail where PROCESS_SW='N' AND PROGRAM_CD='LI' AND PROVIDER_ID =  " + cargo.getProviderId());
		List<Object> param = new ArrayList<Object>();
		SQLCommand command = new SQLCommand(
		new ApplicationConnectionFactory(), sqlQuery.toString(), param);
		Collection<Map<String,Object>> results = command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {
        	BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
           ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
           populator.execute();
           v.add(newCargo);
		}
		colrows = new BiWarrantPaymentDetailCargo[v.size()];
		v.toArray(colrows);
		return colrows;
	}
	catch (Exception e) {
		Debug.println("Exception in BiWarrantPaymentDetailDAO.findByVendorId", e);
		throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * LI rows for the case and EDG trace id, built like findByVendorIdSysdate but without its
	 * provider test.
	 */
	public static BiWarrantPaymentDetailCargo[] findPaymentWarrantDetailCase( int maxRows, BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException {
		List<BiWarrantPaymentDetailCargo> v = new ArrayList<BiWarrantPaymentDetailCargo>();
		BiWarrantPaymentDetailCargo[] colrows=null;
	try {
		
		StringBuffer sqlQuery = new StringBuffer();
		sqlQuery.append("SELECT * FROM Bi_Warrant_Payment_Detail where PROGRAM_CD='LI' AND CASE_NUM = " + cargo.getCaseNum() + " AND EDG_TRACE_ID = " + cargo.getEdgTraceId());

		List<Object> param = new ArrayList<Object>();
		SQLCommand command = new SQLCommand(
		new ApplicationConnectionFactory(), sqlQuery.toString(), param);
		Collection<Map<String,Object>> results = command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {
        	BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
           ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
           populator.execute();
           v.add(newCargo);
		}
		colrows = new BiWarrantPaymentDetailCargo[v.size()];
		v.toArray(colrows);
		return colrows;
	}
	catch (Exception e) {
		Debug.println("Exception in BiWarrantPaymentDetailDAO.findPaymentWarrantDetailCase", e);
		throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
     * findByOnlyWarrantLinkNUm
     *
     * @param maxRows
     * @param cargo
     * @return BiWarrantPaymentDetailCargo[]
     * @throws GenericRunTimeException
     */
    public BiWarrantPaymentDetailCargo[] findByOnlyWarrantLinkNUm(int maxRows, BiWarrantPaymentDetailCargo cargo)throws GenericRunTimeException
    {
        Debug.println("findByBenefitNumber maxRows= "+maxRows+" cargo="+cargo);
        try
        {
            // Like findByOnlyBenefitNumber, getAll gets a single column-keyed value, here
            // WARRANT_LINK_NUM, and no ready clause; findByWarrantLinkNumForBIScreens below
            // queries the same key with an explicit ordering.
            Map map = new HashMap();
            map.put("WARRANT_LINK_NUM", cargo.getWarrantLinkNum());
            Collection<BiWarrantPaymentDetailCargo> coll = getAll(map);
            BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;    
        }
        catch(Exception e)
        {   
            Debug.println("Exception in BiWarrantPaymentDetailDAO.findByOnlyWarrantLinkNUm", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Static lookup of a case's LI rows for one fiscal year, built the same way as
     * findByVendorIdSysdate; the year is written into the text as a number and compared with
     * FISCAL_YEAR.
     */
    public static BiWarrantPaymentDetailCargo[] getBiLiheapWarrantDetailsByCase(int maxRows, long caseNum, long year) throws GenericRunTimeException 
    {
		List<BiWarrantPaymentDetailCargo> v = new ArrayList<BiWarrantPaymentDetailCargo>();
		BiWarrantPaymentDetailCargo[] colrows=null;
		try {
			
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("SELECT * FROM Bi_Warrant_Payment_Detail where PROGRAM_CD='LI' AND CASE_NUM = " + caseNum + " AND FISCAL_YEAR = " + year);
	
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(
			new ApplicationConnectionFactory(), sqlQuery.toString(), param);
			Collection<Map<String,Object>> results = command.execute();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	        	BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
	           ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	           populator.execute();
	           v.add(newCargo);
			}
			colrows = new BiWarrantPaymentDetailCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}
		catch (Exception e){
			Debug.println("Exception in BiWarrantPaymentDetailDAO.getBiLiheapWarrantDetailsByCase", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the distinct case numbers, ascending, that have program CD rows with PROCESS_SW Y
	 * and PAY_CARE_TAKER_SW N and a benefit begin date between the two timestamps inclusive; each
	 * cargo carries only the case number.
	 */
	public BiWarrantPaymentDetailCargo[] findDistinctCases3MthsPriorAcf801( int maxRows, Timestamp aBeginDT,Timestamp aEndDT )throws GenericRunTimeException {
		      String clause = null;
		      List<Object> params = new ArrayList<Object>();
		      List<BiWarrantPaymentDetailCargo> resultList = new ArrayList<BiWarrantPaymentDetailCargo>();
		      try {
		        // Uses the same four conditions as findCases3MthsPriorAcf801, so each case listed
		        // here has rows that method returns once its case range and start-after key admit
		        // that number.
		        clause = "SELECT DISTINCT CASE_NUM FROM BI_WARRANT_PAYMENT_DETAIL WHERE PROGRAM_CD='CD' AND PROCESS_SW = 'Y'  AND PAY_CARE_TAKER_SW='N' AND BENEFIT_BEGIN_DT BETWEEN ? AND ?  ORDER BY CASE_NUM ASC";
		        params.add(aBeginDT);
		        params.add(aEndDT);
		        SQLCommand command = getSqlCommandForUpdate(clause, params);
		        Collection<Map<String,Object>> results = command.execute();
		        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		        cargoPopulator.setMapper(new CargoPropertyMapper());
		        for (Map<String, Object> result : results) {
		          BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
		          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		          populator.execute();
		          resultList.add(newCargo);
		        }
		        BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[resultList.size()];
		        resultList.toArray(colrows);
		        return colrows;
		      } catch (Exception e) {
		        Debug.println("Exception in BiWarrantPaymentDetailDAO.findDistinctCases3MthsPriorAcf801", e);
		        throw new GenericRunTimeException(e.getMessage(), e);
		      }
		}
	/**
	 * Returns full CD rows under the same filters, limited to CASE_NUM within queryFromId to
	 * queryToId and above startAfterValue, ascending by case. A range of 1000 to 2000 with
	 * startAfterValue 1500 returns rows of cases 1501 to 2000; the strict test skips all rows of
	 * case 1500 together.
	 */
	public BiWarrantPaymentDetailCargo[] findCases3MthsPriorAcf801( int maxRows, int pageSize, long startAfterValue,
		    long queryFromId, long queryToId,Timestamp aBeginDT,Timestamp aEndDT) throws GenericRunTimeException {
		      String clause = null;
		      List<Object> params = new ArrayList<Object>();
		      List<BiWarrantPaymentDetailCargo> resultList = new ArrayList<BiWarrantPaymentDetailCargo>();
		      try {
		        clause ="select  EDG_NUM AS EDGNUM, RECORD_SEQ AS RECORDSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, BENEFIT_NUM AS BENEFITNUM, EDG_TRACE_ID AS EDGTRACEID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_ADULTS_COUNT AS CGADULTSCOUNT, CG_CHILD_COUNT AS CGCHILDCOUNT, COUNTY_CD AS COUNTYCD, CG_SIZE AS CGSIZE, APPROPRIATION_NUM AS APPROPRIATIONNUM, APPROPRIATION_YEAR AS APPROPRIATIONYEAR, COMMENTS AS COMMENTS, REQUESTOR_EMP_ID AS REQUESTOREMPID, SUPERVISOR_EMP_ID AS SUPERVISOREMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_END_DT AS BENEFITENDDT, INDV_ID AS INDVID, PROVIDER_ID AS PROVIDERID, DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, PCA_CD AS PCACD, INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, SERVICE_TYPE_CD AS SERVICETYPECD, CONSOLIDATED_VENDOR_SW AS CONSOLIDATEDVENDORSW, WARRANT_LINK_NUM AS WARRANTLINKNUM, BATCH_DEPT_NUM AS BATCHDEPTNUM, AUTHORIZATION_DT AS AUTHORIZATIONDT, CDC_UNITS_BILLED AS CDCUNITSBILLED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_CHARGE_AMT AS CDCCHARGEAMT, DOCUMENT_NUM AS DOCUMENTNUM, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, CAP_GRP_CAT_CD AS CAPGRPCATCD, VOUCHER_NUM AS VOUCHERNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, SER_INVOICE_NUM AS SERINVOICENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, LASR_CHECK_NUM AS LASRCHECKNUM, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, NEED_REASON_CD AS NEEDREASONCD, ELIG_CATEGORY_CD AS ELIGCATEGORYCD, PSP_INDV_ID AS PSPINDVID, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, SSN AS SSN, BILL_RECEIVED_SW AS BILLRECEIVEDSW, FORM_RECEIVED_DT AS FORMRECEIVEDDT, ORG_FEIN AS ORGFEIN, FUEL_TYPE_CD AS FUELTYPECD, LASR_CHECK_AMT AS LASRCHECKAMT, PROGRAM_PAY_CD AS PROGRAMPAYCD, ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, SERVICE_CD AS SERVICECD, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, VENDOR_SSN AS VENDORSSN, PROCESS_SW AS PROCESSSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, PEOPLESOFT_PROCESS_DT AS PEOPLESOFTPROCESSDT, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, ACCESSIBILITY_DT AS ACCESSIBILITYDT, EMPLOYED_SW AS EMPLOYEDSW, OFFSET_AMT AS OFFSETAMT,rowid from BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM BETWEEN ? AND ? AND CASE_NUM > ? AND BENEFIT_BEGIN_DT BETWEEN  ? AND ?  AND PROGRAM_CD='CD' AND PROCESS_SW='Y' AND PAY_CARE_TAKER_SW='N' ORDER BY CASE_NUM ASC";
		        // Five values, bound in placeholder order: range start, range end, the start-after
		        // key, then the benefit begin window's start and end.
		        params.add(Long.valueOf(queryFromId));
		        params.add(Long.valueOf(queryToId));
		        params.add(Long.valueOf(startAfterValue));
		        params.add(aBeginDT);
		        params.add(aEndDT);
		        SQLCommand command = getSqlCommandForUpdate(clause, params);
		        Collection<Map<String,Object>> results = command.execute();
		        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		        cargoPopulator.setMapper(new CargoPropertyMapper());
		        for (Map<String, Object> result : results) {
		          BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
		          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		          populator.execute();
		          resultList.add(newCargo);
		        }
		        BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[resultList.size()];
		        resultList.toArray(colrows);
		        return colrows;
		      } catch (Exception e) {
		        Debug.println("Exception in BiWarrantPaymentDetailDAO.findCases3MthsPriorAcf801", e);
		        throw new GenericRunTimeException(e.getMessage(), e);
		      }
	}
	/**
	 * Selects every column of the case's FS rows whose benefit begin date lies within the window.
	 * All rows share the one case number, so ORDER BY CASE_NUM puts them in no particular order
	 * among themselves.
	 */
	public BiWarrantPaymentDetailCargo[] findDistinctCases3MthsPriorAcf801ForSnap( int maxRows, long caseNum,Timestamp aBeginDT,Timestamp aEndDT  )throws GenericRunTimeException {
	      String clause = null;
	      List<Object> params = new ArrayList<Object>();
	      List<BiWarrantPaymentDetailCargo> resultList = new ArrayList<BiWarrantPaymentDetailCargo>();
	      try {
	        clause = "SELECT * FROM BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM = ? AND PROGRAM_CD = 'FS'  AND BENEFIT_BEGIN_DT BETWEEN ? AND ?  ORDER BY CASE_NUM ASC";
	        // Bound in order: case, window start, window end.
	        params.add(Long.valueOf(caseNum));	        
	        params.add(aBeginDT);
	        params.add(aEndDT);
	        SQLCommand command = getSqlCommandForUpdate(clause, params);
	        Collection<Map<String,Object>> results = command.execute();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	          BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
	          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newCargo);
	        }
	        BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
	      } catch (Exception e) {
	        Debug.println("Exception in BiWarrantPaymentDetailDAO.findDistinctCases3MthsPriorAcf801ForSnap", e);
	        throw new GenericRunTimeException(e.getMessage(), e);
	      }
	}
	
	/**
	 * Rows for the child's individual id and the provider whose benefit begin date lies in the
	 * window inclusive. Every value is written into the text, so getCargoArray gets an empty
	 * parameter list; findPaymentForProvForChildACF801 runs the same filter with bound values.
	 */
	public BiWarrantPaymentDetailCargo[] findPaymentForProvForChild( int maxRows,long childIndv,long provId,Timestamp aBeginDT,Timestamp aEndDT )throws GenericRunTimeException {
		
		try
        {
			String sql = "SELECT * FROM BI_WARRANT_PAYMENT_DETAIL WHERE INDV_ID = "+childIndv+" AND PROVIDER_ID="+provId+"  AND BENEFIT_BEGIN_DT BETWEEN "+DateFormatter.getDateForWhereClauseAnsi(aBeginDT)
					+ " AND "+DateFormatter.getDateForWhereClauseAnsi(aEndDT);
			List<Object> parms = new ArrayList<Object>();
			 BiWarrantPaymentDetailCargo[] colrows = getCargoArray(sql, parms, BiWarrantPaymentDetailCargo.class);
			 return colrows;
        }
        catch(Exception e)
        {   
            Debug.println("Exception in BiWarrantPaymentDetailDAO.findPaymentForProvForChild", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }	
		
	}
	/**
	 * Same rows as findPaymentForProvForChild, with individual, provider and both timestamps bound
	 * in that order, and rows converted by the per-row populator loop instead of getCargoArray.
	 */
	public BiWarrantPaymentDetailCargo[] findPaymentForProvForChildACF801( int maxRows,long childIndv,long provId,Timestamp aBeginDT,Timestamp aEndDT )throws GenericRunTimeException {
		String clause = null;
	    List<Object> params = new ArrayList<Object>();
	    List<BiWarrantPaymentDetailCargo> resultList = new ArrayList<BiWarrantPaymentDetailCargo>();
	    try {
	    	clause ="SELECT * FROM BI_WARRANT_PAYMENT_DETAIL WHERE INDV_ID = ? AND PROVIDER_ID = ?  AND BENEFIT_BEGIN_DT BETWEEN ? AND ?";
		    params.add(Long.valueOf(childIndv));
		    params.add(Long.valueOf(provId));
	        params.add(aBeginDT);
	        params.add(aEndDT);
	        SQLCommand command = getSqlCommandForUpdate(clause, params);
	        Collection<Map<String,Object>> results = command.execute();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	          BiWarrantPaymentDetailCargo newCargo = new BiWarrantPaymentDetailCargo();
	          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newCargo);
	        }
	        BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
	      } catch (Exception e) {
	        Debug.println("Exception in BiWarrantPaymentDetailDAO.findPaymentForProvForChildACF801", e);
	        throw new GenericRunTimeException(e.getMessage(), e);
	      }
	}
	
	/**
	 * All rows for the case, with no filter beyond CASE_NUM and no ordering.
	 */
	public BiWarrantPaymentDetailCargo[] findByCaseNumber(int maxRows,
            long caseNum) throws GenericRunTimeException {

        try {
            String whereClause = " CASE_NUM = " + caseNum + " ";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<BiWarrantPaymentDetailCargo> coll = getAll(map);
            BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[coll
                    .size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println(
                    "Exception in BiWarrantPaymentDetailDAO.findByCaseNumber",
                    e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/*
	 * Processed, non-caretaker payments to a provider issued between two
	 * dates given as yyyy/MM/DD strings.
	 */
	public BiWarrantPaymentDetailCargo[] findPaymentForCCAProvider1099( int maxRows,long providerId,String aBeginDT,String aEndDT )throws GenericRunTimeException {
		
		try
        {    
			// The provider id is written into the text, while the two date strings bind to the
			// TO_DATE placeholders in order. Format elements ignore case, so yyyy/MM/DD reads
			// year, month and day of month. BETWEEN is inclusive, but a TO_DATE value without a
			// time is midnight, so if ISSUE_DT carries a time of day, rows after midnight on the
			// end date fall outside.
			String sql = "SELECT * FROM BI_WARRANT_PAYMENT_DETAIL WHERE process_sw = 'Y' and pay_care_taker_sw='N'"
				+" AND PROVIDER_ID="+providerId+"  AND ISSUE_DT BETWEEN "+" TO_DATE(?" + "," + "'" + "yyyy/MM/DD" + "'" + ") "
				+" AND "+" TO_DATE(?" + "," + "'" + "yyyy/MM/DD" + "'" + ")";
			List<Object> parms = new ArrayList<Object>();
			parms.add(aBeginDT);
			parms.add(aEndDT);
			 BiWarrantPaymentDetailCargo[] colrows = getCargoArray(sql, parms, BiWarrantPaymentDetailCargo.class);
			 return colrows;
        }
        catch(Exception e)
        {   
            Debug.println("Exception in BiWarrantPaymentDetailDAO.findPaymentForCCAProvider1099", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }	
	}
	
	/**
	 * Sums the issuance amount of processed, non-caretaker payments for the
	 * given comma-separated provider ids between two dates.
	 * @param maxRows
	 * @param providerIds
	 * @param aBeginDT
	 * @param aEndDT
	 * @throws GenericRunTimeException
	 * @return BiWarrantPaymentDetailCargo[]
	 */
	public BiWarrantPaymentDetailCargo [] getTotalIssuanceAmntFor1099Providers (int maxRows, String providerIds, String aBeginDT,String aEndDT)
	 	throws GenericRunTimeException
	{
		try
		{
		 	List<Object> params = new ArrayList<Object>();
		 	StringBuilder providerPlaceholders = new StringBuilder();
		 	// Each comma-separated provider id gets its own bound placeholder. For "12, ,34" the
		 	// pieces are "12", " " and "34"; the blank piece is skipped, giving "?, ?" bound to 12
		 	// and 34. At least one non-blank id is needed, or the IN list is left empty.
		 	for (String providerId : providerIds.split(","))
		 	{
		 		if (providerId.trim().length() == 0)
		 		{
		 			continue;
		 		}
		 		// The separator goes before every placeholder but the first, so the list never
		 		// starts or ends with a comma.
		 		if (providerPlaceholders.length() > 0)
		 		{
		 			providerPlaceholders.append(", ");
		 		}
		 		providerPlaceholders.append("?");
		 		// Long.valueOf on a non-numeric id throws NumberFormatException, which reaches the
		 		// catch and becomes GenericRunTimeException before any SQL runs.
		 		params.add(Long.valueOf(providerId.trim()));
		 	}
		 	// The dates are added after all provider ids because their placeholders follow the IN
		 	// list in the statement; moving the date test earlier in the SQL would require moving
		 	// these two adds with it.
		 	params.add(aBeginDT);
		 	params.add(aEndDT);
		 	// SUM without GROUP BY returns exactly one row, so the array holds one cargo even when
		 	// nothing matches, in which case the sum is null. The alias gives the total the same
		 	// column name as the table's own issuance amount.
		 	String sqlQueryToFetchIssuanceAmnt = new StringBuilder()
		 														.append(" SELECT SUM(ISSUANCE_AMT) ISSUANCE_AMT" +
		 																" FROM BI_WARRANT_PAYMENT_DETAIL " +
		 																"  WHERE process_sw = 'Y' and pay_care_taker_sw='N' ")
		 														.append(" AND PROVIDER_ID IN ( ").append(providerPlaceholders).append(" ) ")
		 														.append(" AND ISSUE_DT BETWEEN " + " TO_DATE(?" + "," + "'" + "yyyy/MM/DD" + "'" + ") ")
																.append(" AND "+" TO_DATE(?" + "," + "'" + "yyyy/MM/DD" + "'" + ")")
		 														.toString();
		 	List <BiWarrantPaymentDetailCargo> resultList = new ArrayList <BiWarrantPaymentDetailCargo>();
            SQLCommand command =  getSqlCommandForUpdate(sqlQueryToFetchIssuanceAmnt, params);
            // The executed result is cast to a List of row maps, then converted row by row as in
            // the other finders.
            List <Map <String, Object>> results = (ArrayList <Map<String,Object>>)command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results)
			{
				BiWarrantPaymentDetailCargo theObject = new BiWarrantPaymentDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();	
				resultList.add(theObject);
			}
            BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } 
		catch(Exception e)
		{
			Debug.println("Exception in BiWarrantPaymentDetailDAO.getTotalIssuanceAmntFor1099Providers", e);
            throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	/**
     * findByCaseNumBenMonthTyp
     * @param maxRows
     * @param aCaseNum
     * @param benMonth benefit month as YYYYMM
     * @return BiWarrantPaymentDetailCargo[]
     * @throws GenericRunTimeException
     */
    public BiWarrantPaymentDetailCargo[] findByCaseNumBenMonthTyp(int maxRows, long aCaseNum , String benMonth) 
    throws GenericRunTimeException 
    {
     try 
     {
     // benMonth is trimmed and parsed with Long.valueOf before it is written into the text, so
     // only digits reach the SQL; it is compared with the begin date formatted as YYYYMM, leaving
     // the database to reconcile that text with the number. A benMonth of " 123456 " is written as
     // 123456. Only TF rows of benefit type KC, TR or TF are kept.
     String whereClause = " CASE_NUM = " + aCaseNum
     				   + " AND to_char(PAYMENT_BEGIN_DT,'YYYYMM') = " + Long.valueOf(benMonth.trim())
     				   + " AND PROGRAM_CD='TF' AND BI_BENEFIT_TYPE_CD IN ('KC','TR','TF')"; 
     Map <String, Object> map = new HashMap <String, Object>();
     map.put("READY_WHERE_CLAUSE", whereClause);
     Collection<BiWarrantPaymentDetailCargo> coll = getAll(map);
     BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[coll.size()];
     coll.toArray(colrows);
     return colrows;
     } 
     catch (Exception e) 
     {
     Debug.println("Exception in BiWarrantPaymentDetailDAO.findByCaseNumBenMonthTyp", e);
     // This catch passes on the message only, so the original exception, such as a
     // NumberFormatException from a malformed benMonth, is not attached as the cause.
     throw new GenericRunTimeException(e.getMessage());
     }
    }
    
    /**
     * findByGrantIssuance
     *
     * @param maxRows
     * @param cargo
     * @return BiWarrantPaymentDetailCargo[]
     */
    public BiWarrantPaymentDetailCargo[] findByGrantIssuance(int maxRows, BiIssuanceTriggerCargo cargo) 
    throws GenericRunTimeException 
    {
     try 
     {			    		
     	// The trigger's payment begin date is reduced to a month-end value and compared with
     	// TRUNC(last_day(PAYMENT_BEGIN_DT)); LAST_DAY keeps the time of day and TRUNC drops it, so
     	// a stored begin date with a time still equals a midnight literal.
     	Timestamp endDate = ALSOPUtil.getLastDayOfMonth(cargo.getPaymentBeginDt());
     
     	// Case number and date are in the text; BI_BENEFIT_TYPE_CD is the single placeholder, and
     	// only TF rows with no SS_CATEGORY are kept.
     	String whereClause = " CASE_NUM = " + cargo.getCaseNum()
     						+ " AND BI_BENEFIT_TYPE_CD = ?"
     						+ " AND TRUNC(last_day(PAYMENT_BEGIN_DT)) ="+ DateFormatter.getDateForWhereClauseAnsi(endDate)
     						+ " AND PROGRAM_CD='TF' AND SS_CATEGORY IS NULL ";
     
     	Map map = new HashMap();
     	map.put("READY_WHERE_CLAUSE", whereClause);
     	// The map key names the column the ? stands for, and its value is the trigger cargo's
     	// coverage group.
     	map.put("BI_BENEFIT_TYPE_CD", cargo.getCoverageGroup());
     	Collection<BiWarrantPaymentDetailCargo> coll = getAll(map);
     	BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[coll.size()];
     	coll.toArray(colrows);
     	return colrows;
     } 
     catch (Exception e) 
     {  	
     	Debug.println("Exception in BiWarrantPaymentDetailDAO.findByGrantIssuance", e);
     throw new GenericRunTimeException(e.getMessage(), e);
     }
    }
    
    public BiWarrantPaymentDetailCargo[] findByEdgNum(int maxRows,
            BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException
     {
         try {
             // The ORDER BY is part of the clause text, so rows come back with the latest payment
             // begin date first.
             String whereClause = " EDG_NUM = "+cargo.getEdgNum()+" ORDER BY PAYMENT_BEGIN_DT DESC";

             Map map = new HashMap();
             map.put("READY_WHERE_CLAUSE", whereClause);
             Collection <BiWarrantPaymentDetailCargo > coll = getAll(map);
             BiWarrantPaymentDetailCargo[] colrows = new BiWarrantPaymentDetailCargo[coll
                     .size()];
             coll.toArray(colrows);
             return colrows;
         } catch (Exception e) {
             Debug
                     .println(
                             "Exception in BiWarrantPaymentDetailDAO.findByEdgNum",
                             e);
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     }

    /**
     * Rows where CASE_NUM = ? AND EDG_NUM = ? (values: caseNum, edgNum).
     */
    public BiWarrantPaymentDetailCargo[] findByCaseEdgNum(int maxRows, Long caseNum, Long edgNum) throws GenericRunTimeException {
        try {
            // caseNum and edgNum bind to the two placeholders in that order.
            return findWhere("CASE_NUM = ? AND EDG_NUM = ?", caseNum, edgNum);
        } catch (CheckedApplicationException e) {
            // Unlike the finders above, only CheckedApplicationException is caught and nothing is
            // logged, so runtime exceptions from findWhere reach the caller unwrapped; the finders
            // below work the same way.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Payments of the case whose PAYMENT_BEGIN_DT .. PAYMENT_END_DT (null end: open) overlaps the cargo's
	 * paymentBeginDt .. paymentEndDt: CASE_NUM = ? AND PAYMENT_BEGIN_DT <= ? AND (PAYMENT_END_DT IS NULL OR
	 * PAYMENT_END_DT >= ?), by PAYMENT_BEGIN_DT (values: caseNum, paymentEndDt, paymentBeginDt).
	 */
	public BiWarrantPaymentDetailCargo[] findByCasePayPeriod(int maxRows, BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException {
		try {
			// The end date is passed before the begin date because the first date placeholder is
			// the upper bound. A stored row from the 10th to the 20th overlaps a cargo period from
			// the 15th to the 25th, since the 10th is not after the 25th and the 20th is not
			// before the 15th; a row with no end date matches whenever it began by the cargo's end
			// date.
			return findWhere("CASE_NUM = ? AND PAYMENT_BEGIN_DT <= ? AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= ?) ORDER BY PAYMENT_BEGIN_DT",
					cargo.getCaseNum(), cargo.getPaymentEndDt(), cargo.getPaymentBeginDt());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where BENEFIT_NUM = ?, CASE_NUM = ? and EDG_NUM = ? (values: benefitNum, caseNum, edgNum), the latest
	 * PAYMENT_DETAILS_SEQ_NUM first.
	 */
	public BiWarrantPaymentDetailCargo[] findByBenefitNumber(int maxRows, BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Unlike findByOnlyBenefitNumber, case and EDG numbers must match too; with the
			// highest PAYMENT_DETAILS_SEQ_NUM first, element zero is the latest detail row for
			// that benefit.
			return findWhere("BENEFIT_NUM = ? AND CASE_NUM = ? AND EDG_NUM = ? ORDER BY PAYMENT_DETAILS_SEQ_NUM DESC", cargo.getBenefitNum(),
					cargo.getCaseNum(), cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Payments where WARRANT_LINK_NUM = ? (values: warrantLinkNum), by BENEFIT_NUM and PAYMENT_DETAILS_SEQ_NUM.
	 */
	public BiWarrantPaymentDetailCargo[] findByWarrantLinkNumForBIScreens(int maxRows, BiWarrantPaymentDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Same key as findByOnlyWarrantLinkNUm, ordered so that the rows of one benefit sit
			// together in sequence-number order.
			return findWhere("WARRANT_LINK_NUM = ? ORDER BY BENEFIT_NUM, PAYMENT_DETAILS_SEQ_NUM", cargo.getWarrantLinkNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Payments to the provider on the case whose benefit period overlaps the dates, the latest first: PROVIDER_ID = ? AND
     * CASE_NUM = ? AND BENEFIT_BEGIN_DT <= end AND (BENEFIT_END_DT >= start OR BENEFIT_END_DT IS NULL) (values: providerId,
     * caseNum, startDt, endDt).
     */
    public BiWarrantPaymentDetailCargo[] getPrvSeqNumfromWarrants(int maxRows, long providerId, long caseNum, Timestamp startDt,
            Timestamp endDt) throws GenericRunTimeException {
        try {
            // endDt is passed before startDt because the first date placeholder, BENEFIT_BEGIN_DT
            // <= ?, is the upper bound. For a window from the 1st to the 31st, a benefit begun on
            // the 20th with no end date matches, while one that ended on the last day of the
            // previous month does not.
            return findWhere("PROVIDER_ID = ? AND CASE_NUM = ? AND BENEFIT_BEGIN_DT <= ? AND (BENEFIT_END_DT >= ? OR BENEFIT_END_DT IS NULL)"
                    + " ORDER BY BENEFIT_BEGIN_DT DESC, PAYMENT_DETAILS_SEQ_NUM DESC", providerId, caseNum, endDt, startDt);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
