/*
 * Reads IN_UI_AMOUNT_FTI rows as InUiAmountFtiCargo arrays and draws new values from two database
 * sequences. Lookups by payer sequence number go through the inherited getAll, using a
 * column-keyed map or a prebuilt IN clause, and the private getReturnCargo turns its collection
 * into an array. The lookups by payee SSN instead run their own SQL with a subquery on
 * IN_UI_PAYER_FTI. One copies whole rows with a populator and the other sets only two amount
 * fields by hand. The sequence methods fetch many NEXTVAL values in one query.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InUiAmountFtiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUiAmountFtiGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InUiAmountFtiDAO extends InUiAmountFtiGenDAO
{
   /**
    * Default Constructor
    */
    public InUiAmountFtiDAO()
    {
    }

    /**
     * The payer sequence number is passed under its column name, so getAll filters on that single
     * value; failures are rethrown unchecked with only the cause.
     */
    public InUiAmountFtiCargo[] findByPayerSequence(int maxRows, InUiAmountFtiCargo cargo) throws GenericRunTimeException {
        Debug.println("findByPayerSequence maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> parmMap = new HashMap<String, Object>();
            parmMap.put("PAYER_SEQUENCE_NUM",cargo.getPayerSequenceNum());
            return  getReturnCargo(parmMap);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex);
        }
    }

    public InUiAmountFtiCargo[] findByPayerSequenceSet(int maxRows, Set<Long> payerSeqNumSet) throws GenericRunTimeException {
        StringBuilder sb = new StringBuilder();
        // Also records whether any value has been appended, which decides both comma placement and
        // the early return below.
        boolean needComma = false;
        for (Long payerSeqNum : payerSeqNumSet) {
            // Null entries are skipped, so {5, null, 9} yields 5,9 in the set's iteration order.
            if (payerSeqNum != null) {
                if (needComma) {
                    sb.append(',');
                } else {
                    needComma = true;
                }
            sb.append(payerSeqNum.toString());
        }
    }
        String payerSeqNumCsv = sb.toString();
        Debug.println("findByPayerSequenceSet maxRows= " + maxRows + " search term = '" + payerSeqNumCsv + "'");
        // An empty set, or one holding only nulls, returns a zero-length array without touching
        // the database.
        if (!needComma) {
            return new InUiAmountFtiCargo[0];
        }
        Map<String, Object> parms = new HashMap<String, Object>();
        // The IN list is passed as a raw where clause
        sb = new StringBuilder();
        // Since each entry is a Long, the list text holds only digits, minus signs and commas,
        // e.g. PAYER_SEQUENCE_NUM IN (5,9).
        sb.append(" PAYER_SEQUENCE_NUM IN (").append(payerSeqNumCsv).append(")");
        parms.put("READY_WHERE_CLAUSE", sb.toString());
        try {
           return  getReturnCargo(parms);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex);
        }
    }
    
    /**
     * Shared by the getAll-based finders; it copies the collection into an array of exactly its
     * size.
     */
    private InUiAmountFtiCargo[] getReturnCargo(Map<String, Object> mapParms) throws Exception{
        Collection<InUiAmountFtiCargo> coll = getAll(mapParms);
        InUiAmountFtiCargo colrows[] = new InUiAmountFtiCargo[coll.size()];
        coll.toArray(colrows);
        return  colrows;
    }

  	public InUiAmountFtiCargo[] findBySsn(int maxrows, InUiPayerFtiCargo ipayer) throws GenericRunTimeException {

		List<Object> parms = new ArrayList<Object>();
		try {
			// The subquery collects the payer sequence numbers of every IN_UI_PAYER_FTI row with
			// the given payee SSN, and all columns of the matching amount rows are returned.
			String localSQL = "select A.* from in_ui_amount_fti A where " + 
							"A.payer_sequence_num in (select B.payer_sequence_num from in_ui_payer_fti B " +  
							"where b.payee_ssn = ?) ";
			
			// The payee SSN is bound as a Long for the single placeholder.
			parms.add(Long.valueOf(ipayer.getPayeeSsn()));
			SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InUiAmountFtiCargo> resultList = new ArrayList<InUiAmountFtiCargo>();
			
			// Built once and reused for every row's ObjectPopulator.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());	      
			
			InUiAmountFtiCargo newCargo = null;
			for(Map<String, Object> result: results) {
				newCargo = new InUiAmountFtiCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InUiAmountFtiCargo colrows[] = new InUiAmountFtiCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
  	}

  	public InUiAmountFtiCargo[] findBySsnBatch(int maxrows, InUiPayerFtiCargo ipayer) throws GenericRunTimeException {

		List<Object> parms = new ArrayList<Object>();
		try {
			// Selects only the two unearned-income columns, so no other cargo field is filled.
			String localSQL = "select A.unearned_income_amt , A.unearned_income_amt_ind from in_ui_amount_fti A where " + 
							"A.payer_sequence_num in (select B.payer_sequence_num from in_ui_payer_fti B " +  
							"where b.payee_ssn = ?) ";
			
			parms.add(Long.valueOf(ipayer.getPayeeSsn()));
			SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InUiAmountFtiCargo> resultList = new ArrayList<InUiAmountFtiCargo>();
			InUiAmountFtiCargo newCargo = null;
			BigDecimal unearnedIncmAmt;
			String unearnedIncmAmtInd;
			
			for(Map<String, Object> result: results) {
				newCargo = new InUiAmountFtiCargo();
				// Row values are read by upper-case column name. Each matched row needs a non-null
				// amount, since doubleValue is called on it directly.
				unearnedIncmAmt = (BigDecimal)result.get("UNEARNED_INCOME_AMT");
				unearnedIncmAmtInd = (String)result.get("UNEARNED_INCOME_AMT_IND");
				newCargo.setUnearnedIncomeAmt(unearnedIncmAmt.doubleValue());
				newCargo.setUnearnedIncomeAmtInd(unearnedIncmAmtInd);
				
				resultList.add(newCargo);
			}
			InUiAmountFtiCargo colrows[] = new InUiAmountFtiCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
  	}

	/**
     * This method is to populate InUiAmountFtiCargo by PayerSeqNumber
     * @param maxRows
     * @param paramCargo
     * @return an array of InUiAmountFtiCargo
     */
    public InUiAmountFtiCargo[] findByPayerSeqNum(int maxRows, InUiAmountFtiCargo paramCargo) throws Exception {
    	Debug.println("findByPayerSeqNum maxRows= " + maxRows + " cargo=" + paramCargo);
		// Uses the same filter as findByPayerSequence, plus an ORDER_BY_CLAUSE entry that sorts
		// the rows by UNIQUE_TRANS_ID.
		Map<String, Object> map = new HashMap<String, Object>();
    	try{
            map.put("PAYER_SEQUENCE_NUM",paramCargo.getPayerSequenceNum());
            map.put("ORDER_BY_CLAUSE","ORDER BY UNIQUE_TRANS_ID");
            return  getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is wrapped; other exceptions leave through the
            // declared throws Exception.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }    
    
    /**
     * Method to get multiple new IN_UI_AMOUNT_FTI_1SQ sequence numbers
     * 
     * @throws Exception 
     * 
     * */
    public List<Long> getMultipleAmountSeqNo(int maxRows, int numToFetch) throws Exception {
        try {
            // On Oracle, CONNECT BY LEVEL <= ? against DUAL produces one row per level, and
            // NEXTVAL is evaluated once per row. A numToFetch of 3 therefore returns three
            // distinct sequence values in one round trip.
            String sql = "SELECT IN_UI_AMOUNT_FTI_1SQ.NEXTVAL FROM DUAL CONNECT BY LEVEL <= ?";
            List<Object> params = new ArrayList<Object>();
            params.add(numToFetch);
            SQLCommand command = getSqlCommandForUpdate(sql, params);
            Collection<Map<String, Object>> results = command.execute();
            List<Long> toReturn = new ArrayList<Long>();
            for (Map<String, Object> result : results) {
                // The sequence value comes back as a BigDecimal and is narrowed with longValue.
                toReturn.add(((BigDecimal)result.get("NEXTVAL")).longValue());
            }
            return toReturn;
        } catch (Exception e) {
            // Failures are rethrown as a plain Exception carrying the same message and cause.
            throw new Exception(e.getMessage(), e);
        }
    }

    /**
     * Method to get multiple new unique trans id's.  
     * 
     * @param numToFetch =  Number to be fetched
     * @throws Exception 
     * 
     * */
    public List<Long> getMultipleUniqueTransId(int maxRows, int numToFetch) throws Exception {
        try {
            // Works like getMultipleAmountSeqNo but draws from IN_UI_AMOUNT_FTI_0SQ.
            String sql = "SELECT IN_UI_AMOUNT_FTI_0SQ.NEXTVAL FROM DUAL CONNECT BY LEVEL <= ?";
            List<Object> params = new ArrayList<Object>();
            params.add(numToFetch);
            SQLCommand command = getSqlCommandForUpdate(sql, params);
            Collection<Map<String, Object>> results = command.execute();
            List<Long> toReturn = new ArrayList<Long>();
            for (Map<String, Object> result : results) {
                toReturn.add(((BigDecimal)result.get("NEXTVAL")).longValue());
            }
            return toReturn;
        } catch (Exception e) {
            throw new Exception(e.getMessage(), e);
        }
    }    

}
