/*
 * Reads rows of the IN_UPA_TRIGGER table and builds two related send record types. Most finders
 * build a WHERE fragment and pass it to the inherited getAll under the READY_WHERE_CLAUSE key,
 * then copy the collection into a typed array. The paged finder instead writes a full SELECT with
 * bound parameters for getCargoArray. The repayment and retainable finders run joined queries
 * through an SQL command and copy each result map onto a new custom cargo. Every public method
 * wraps any checked failure in GenericRunTimeException, keeping the message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.peltelix.mt.incomeaverage.vos.DateUtilities;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaRepaymentSendCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaRetainableSendCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUpaTriggerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO, whose getAll, getCargoArray and getSqlCommandForUpdate the finders
 * here rely on.
 */
public class InUpaTriggerDAO extends InUpaTriggerGenDAO
{
	/**
	 * Turns the getAll result for the given constraint map into an array: toArray fills the
	 * exactly sized array in iteration order, and an empty result gives a zero-length array.
	 */
	private InUpaTriggerCargo[] getReturnCargo(Map map) throws Exception
	{
		Collection coll = getAll(map); 
		InUpaTriggerCargo[] colrows = new InUpaTriggerCargo[coll.size()];
		coll.toArray(colrows);  		 
		return colrows;		
	}
	
	/**
	 * Returns triggers for the cargo's case number and trigger code whose process status is N or
	 * R; maxRows only goes into the debug line.
	 */
	public InUpaTriggerCargo[] findByCaseNumPrcssStsTrggrCd(int maxRows,InUpaTriggerCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByCaseNumPrcssStsTrggrCd maxRows= " + maxRows + " cargo=" +cargo);
		
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			 
            // The case number goes in as plain text, while the trigger code is quoted with every
            // single quote doubled so it cannot end the literal early, e.g. A'B becomes 'A''B'; a
            // null code becomes the text null through String.valueOf.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum()
                               + " AND TRIGGER_CD = '" + String.valueOf(cargo.getTriggerCd()).replace("'", "''") + "'"
                               + " AND PROCESS_STATUS IN ('N', 'R')";
            
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns every trigger row whose process status is N or R, with no case or date filter;
	 * maxRows and asOfDate appear only in the debug line.
	 */
	public InUpaTriggerCargo[] findInUpaTriggerDailyRecords(int maxRows,java.sql.Timestamp asOfDate) throws GenericRunTimeException
	{
		Debug.println("findStgMonthlyRecords maxRows= " + maxRows +" asOfDate = " + asOfDate);
		
		try
		{
			String whereClause = "  (PROCESS_STATUS = 'N' or PROCESS_STATUS = 'R')";
			Map map = new HashMap(); 
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map); 
			InUpaTriggerCargo[] colrows = new InUpaTriggerCargo[coll.size()];
			coll.toArray(colrows);
			
			InUpaTriggerCargo[] inUpaTriggerDailyCargo  = colrows;
			return inUpaTriggerDailyCargo;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
     * Find records in IN_UPA_TRIGGER that have a process status of "N" or "R",
     * filtered by sequence number and read one page at a time.
     * @param maxRows not used
     * @param asOfDate not used
     */
    public InUpaTriggerCargo[] findUnprocessedInUpaTriggerRecords(
        int maxRows, java.sql.Timestamp asOfDate, long caseFromValue, long caseToValue, long sequenceNum, long pageSize, long startAfterValue )
        throws GenericRunTimeException  {

        try {
        
            // Each column is aliased to its name in upper case without underscores, and these
            // aliases are the names getCargoArray receives for InUpaTriggerCargo; ROWID is
            // selected as well.
            String sql = "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, REQUEST_ID AS REQUESTID, CASE_NUM AS CASENUM, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, TRIGGER_CD AS TRIGGERCD, PROCESS_STATUS AS PROCESSSTATUS, PROCESS_DT AS PROCESSDT, BEG_DT AS BEGDT, END_DT AS ENDDT, RETRY_COUNTER_NUM AS RETRYCOUNTERNUM, EDG_NUM AS EDGNUM, RESPONSE_CODE AS RESPONSECODE, RESPONSE_DESC AS RESPONSEDESC, ARCHIVE_DT AS ARCHIVEDT, CLAIM_ID AS CLAIMID, ROWID from IN_UPA_TRIGGER WHERE (PROCESS_STATUS = 'N' or PROCESS_STATUS = 'R')";
            List<Object> parms = new ArrayList<Object>();

            // caseFromValue is always the first bind value, serving either as the range's lower
            // bound or as the exact match.
            parms.add(caseFromValue);
            // Placeholders are appended in the same order as parms. A non-zero caseToValue selects
            // range paging: with 100, 200 and startAfterValue 150 the query returns SEQUENCE_NUM
            // 151 to 200. With caseToValue 0, only SEQUENCE_NUM equal to caseFromValue matches,
            // and startAfterValue is ignored.
            if (caseToValue != 0) {
                sql += " AND SEQUENCE_NUM BETWEEN ? AND ?";
                sql += " AND SEQUENCE_NUM > ?";
                parms.add(caseToValue);
                parms.add(startAfterValue);
            } else 
                sql += " AND SEQUENCE_NUM = ?";

            // Because rows come back in SEQUENCE_NUM order, passing a page's last value as
            // startAfterValue skips the rows already read.
            sql += " ORDER BY SEQUENCE_NUM ";
            // pageSize is narrowed to int with a plain cast before it reaches getCargoArray.
            InUpaTriggerCargo[] colrows = getCargoArray(sql, parms, InUpaTriggerCargo.class,(int) pageSize);

            return colrows;
        }

        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    /**
     * Returns one row per active BV_CLAIM_RECOVERY record for the claim, paired with each
     * head-of-household individual on that record's case. The outstanding balance goes in as
     * transactionAmount and SEQ_NUM as transactionID; maxRows is not applied.
     */
    public InUpaRepaymentSendCustomCargo[] findrepaymentRecords(int maxRows,String claimID)
	throws GenericRunTimeException
    {	
    	Map whereConstraints = new HashMap();
    	try
    	{
    		StringBuffer SQL = new StringBuffer();
	        SQL.append("SELECT bv.SEQ_NUM as transactionID,bv.CASE_NUM as caseNumber,bv.OUTSTANDING_BALANCE_AMT as transactionAmount, " + 
	        "bv.CLAIM_ID as claimNumber,dc_indv.INDV_ID as indvID,");
	        SQL.append("dc_indv.LAST_NAME as lastName, dc_indv.FIRST_NAME as firstName, dc_indv.MID_NAME as middleName ");
	        SQL.append("from BV_CLAIM_RECOVERY bv,DC_INDV dc_indv");
	        // The claim ID is bound as a parameter, and the subquery correlates on the recovery
	        // row's case number, so a case with two head-of-household individuals gives two rows
	        // per recovery record.
	        SQL.append(" where bv.CLAIM_ID= ? and bv.ACTIVE_SW='Y' and dc_indv.indv_ID in (");
	        SQL.append("select dc_case.INDV_ID from DC_CASE_INDIVIDUAL dc_case where dc_case.CASE_NUM=bv.case_num and HEAD_OF_HOUSEHOLD_SW='Y')");
	        List<Object> params = new ArrayList<Object>();
            params.add(claimID);
            List<InUpaRepaymentSendCustomCargo> resultList = new ArrayList<InUpaRepaymentSendCustomCargo>();
            SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);
            // Each result is a map keyed by column alias; the cast requires execute to return an
            // ArrayList of such maps.
            List<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
            // One populator using CargoPropertyMapper is shared by every row, while
            // ObjectPopulator copies each row map onto a fresh cargo so no row overwrites another.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results)
            {
                InUpaRepaymentSendCustomCargo theObject = new InUpaRepaymentSendCustomCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            InUpaRepaymentSendCustomCargo[] colrows =  new InUpaRepaymentSendCustomCargo[resultList.size()];
            resultList.toArray(colrows);
            		 		
			return colrows;
    	}
    	catch(Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}   	
    }
    
    /**
     * Returns eligibility rows for the case with delete_sw N and current_elig_ind A, each paired
     * with the case's head-of-household individuals, carrying net benefit as transactionAmount and
     * payment begin date as benifitMonth.
     */
    public InUpaRetainableSendCustomCargo[] findRetainableRecords(int maxRows, long caseNum)
			throws GenericRunTimeException
	    {
	    	Map whereConstraints = new HashMap();
	    	try
	    	{
	    		StringBuffer SQL = new StringBuffer();
		        SQL.append("select ed.CASE_NUM as caseNumber,ed.net_benefit_amt as transactionAmount,");
		        SQL.append("dc_indv.INDV_ID as indvID,ed.payment_beg_dt as benifitMonth,dc_indv.LAST_NAME as lastName, dc_indv.FIRST_NAME as firstName, dc_indv.MID_NAME as middleName,ed.cg_size as CGSIZE ");
		        SQL.append("from ed_eligibility ed,DC_INDV dc_indv,in_upa_trigger upa ");
		        // The join to in_upa_trigger requires trigger rows for the case and repeats each
		        // result once per such row: two trigger rows and three eligibility rows with one
		        // head of household give six results.
		        SQL.append("where  ed.case_num=upa.case_num and upa.case_num= ?  and   ed.delete_sw = 'N' and ed.current_elig_ind = 'A' and dc_indv.indv_ID in (");
		        SQL.append("select dc_case.INDV_ID from DC_CASE_INDIVIDUAL dc_case where dc_case.CASE_NUM=ed.case_num and HEAD_OF_HOUSEHOLD_SW='Y')");	
		        List<Object> params = new ArrayList<Object>();
	            params.add(caseNum);
	            List<InUpaRetainableSendCustomCargo> resultList = new ArrayList<InUpaRetainableSendCustomCargo>();
	            SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);
	            List<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            // Rows are copied onto new cargos the same way as in findrepaymentRecords.
	            for (Map<String, Object> obj : results)
	            {
	                InUpaRetainableSendCustomCargo theObject = new InUpaRetainableSendCustomCargo();
	                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
	                populator.execute();
	                resultList.add(theObject);
	            }
	            InUpaRetainableSendCustomCargo[] colrows =  new InUpaRetainableSendCustomCargo[resultList.size()];
	            resultList.toArray(colrows);
	            		 		
				return colrows;
	    	}
	    	catch(Exception e)
	    	{
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}   	
	    }

    /**
     * Returns triggers with status N and code RA whose begin and end dates, case number and EDG
     * number match the cargo; an empty array means no such trigger exists.
     */
    public InUpaTriggerCargo[] findUnprocessedTriggerExists(int maxRows, BiIssuanceTriggerCargo cargo)
            throws GenericRunTimeException
    {
        try
        {
            // The begin date is moved to the first day of its month, so a payment starting on the
            // 17th matches a trigger whose BEG_DT is the 1st of that month; the end date is used
            // unchanged.
            Timestamp firstDayOfMonth = new Timestamp(DateUtilities.getFirstDayOfMonth(cargo.getPaymentBeginDt())
                    .getTime());
            // TRUNC drops the time of day from both stored dates, so only calendar dates are
            // compared; date literals come from DateFormatter, while case and EDG numbers are
            // concatenated as they are.
            String whereClause = "  PROCESS_STATUS = 'N'" + " AND TRIGGER_CD = 'RA'" + " AND TRUNC(BEG_DT) = "
                    + DateFormatter.getDateForWhereClause(firstDayOfMonth) + " AND TRUNC(END_DT) = "
                    + DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt()) + " AND CASE_NUM = " + cargo.getCaseNum()
                    + " AND EDG_NUM = " + cargo.getEdgNum();

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll(map);
            InUpaTriggerCargo[] colrows = new InUpaTriggerCargo[coll.size()];
            coll.toArray(colrows);

            InUpaTriggerCargo[] inUpaTriggerDailyCargo = colrows;
            return inUpaTriggerDailyCargo;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    /**
     * Runs the same lookup as the BiIssuanceTriggerCargo overload, reading the same fields from a
     * BiStTanfMonthlyCargo, whose begin date getter is getPaymentBegDt.
     */
    public InUpaTriggerCargo[] findUnprocessedTriggerExists(int maxRows, BiStTanfMonthlyCargo cargo) throws GenericRunTimeException
    {
        try
        {
            // As in the other overload, only the begin date is moved to the first of its month.
            Timestamp firstDayOfMonth = new Timestamp(DateUtilities.getFirstDayOfMonth(cargo.getPaymentBegDt())
                    .getTime());
            String whereClause = "  PROCESS_STATUS = 'N'" + " AND TRIGGER_CD = 'RA'" + " AND TRUNC(BEG_DT) = "
                    + DateFormatter.getDateForWhereClause(firstDayOfMonth) + " AND TRUNC(END_DT) = "
                    + DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt()) + " AND CASE_NUM = " + cargo.getCaseNum()
                    + " AND EDG_NUM = " + cargo.getEdgNum();

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll(map);
            InUpaTriggerCargo[] colrows = new InUpaTriggerCargo[coll.size()];
            coll.toArray(colrows);

            InUpaTriggerCargo[] inUpaTriggerDailyCargo = colrows;
            return inUpaTriggerDailyCargo;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
}
