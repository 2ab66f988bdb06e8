/*
 * Reads medical deduction payment rows as DcMedicalDedPaymentsCargo arrays. Two finders hand the
 * inherited getAll a map holding a READY_WHERE_CLAUSE string. The two case-level finders run their
 * own joins through SQLCommand and copy each result row onto a new cargo with an ObjectPopulator
 * and CargoPropertyMapper. Those joins link payments to deductions by INDV_ID and SEQUENCE_NUM,
 * and to the case through DC_CASE_INDIVIDUAL rows whose HIST_NAV_IND is S or P. Checked failures
 * are rethrown as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMedicalDedPaymentsGenDAO;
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

public class DcMedicalDedPaymentsDAO extends DcMedicalDedPaymentsGenDAO {

	  private DcMedicalDedPaymentsCargo[]  getReturnCargo(Map map) throws CheckedApplicationException
	  {
	    // When nothing matches, the array has length zero.
	    Collection<DcMedicalDedPaymentsCargo> coll = getAll(map);
	    DcMedicalDedPaymentsCargo[] colrows = new DcMedicalDedPaymentsCargo[coll.size()];
	    coll.toArray(colrows);
	    return colrows;
	  }
	  
	  /**
	   * Fetches payments for the individual and sequence number, optionally from the payment date on,
	   * ordered by payment date.
	   */
	  public DcMedicalDedPaymentsCargo[]  findByIndvIdIncSeqNum(int maxRows, DcMedicalDedPaymentsCargo cargo) throws GenericRunTimeException {
	     Debug.println("findByIndvIdIncSeqNum maxRows= " + maxRows + " cargo=" + cargo);
	    try {
	        Map<String, Object> map = new HashMap<String, Object>();
	        // Values are concatenated into the text. For individual 10 and sequence 2 with a
	        // payment date, it reads " INDV_ID = 10 AND SEQUENCE_NUM = 2 AND PAYMENT_DT >=<date>
	        // ORDER BY PAYMENT_DT ASC"; without a date the PAYMENT_DT part is left out.
	        String whereClause = " INDV_ID = " + cargo.getIndvId() +
	                            " AND SEQUENCE_NUM = " + cargo.getSequenceNum();
	        if(cargo.getPaymentDt()!=null)
	        	whereClause = whereClause + " AND PAYMENT_DT >=" + 
	        	DateFormatter.getDateForWhereClause(cargo.getPaymentDt());
	        
	        whereClause = whereClause + " ORDER BY PAYMENT_DT ASC";
	        map.put("READY_WHERE_CLAUSE", whereClause);
	        // This repeats getReturnCargo's collection-to-array copy inline.
	        Collection<DcMedicalDedPaymentsCargo> coll = getAll(map);
	        DcMedicalDedPaymentsCargo[] colrows = new DcMedicalDedPaymentsCargo[coll.size()];
	        coll.toArray(colrows);
	        return colrows;	        
	    }
	    catch (CheckedApplicationException | ParseException e) {
	      throw new GenericRunTimeException (e.getMessage(), e);
	    }
	  }
	
	/**
	 * Method which fetches All records from DC_MEDICAL_DED_PAYMENTS table, under property of individual & date range
	 * MedicalDeductions Code polulates list with All MedicalDeductions & Their Payments for Case for specified dates.
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param lCaseNum
	 * @throws GenericRunTimeException
	 */
	public DcMedicalDedPaymentsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,long lCaseNum)  throws GenericRunTimeException {

		StringBuffer SQL = new StringBuffer();
		try
		{
			
			// The date span is tested on the deduction row C, not on the payment. A deduction that
			// starts on or before tsBegDate and ends on or after tsEndDate, or has no end, brings
			// in every payment under its sequence number. So a January–June deduction, queried for
			// March 1 to March 31, returns all its payments whatever their dates.
			SQL.append("Select A.*, A.ROWID from DC_MEDICAL_DED_PAYMENTS A, DC_CASE_INDIVIDUAL B, DC_MEDICAL_DEDUCTIONS C " 
				+ "Where B.CASE_NUM = " + lCaseNum +" AND C.INDV_ID = B.INDV_ID "
				+ "AND C.EFF_BEGIN_DT  <=  " +  DateFormatter.getDateForWhereClause(tsBegDate)+ " AND (C.EFF_END_DT >=  " + DateFormatter.getDateForWhereClause(tsEndDate) +" OR " 
				+ "C.EFF_END_DT is Null ) "
				+ "AND A.INDV_ID = B.INDV_ID  "
				+ "AND A.SEQUENCE_NUM = C.SEQUENCE_NUM "
				+ "AND B.HIST_NAV_IND IN ('S','P') ");
	
		    List<DcMedicalDedPaymentsCargo> resultList = new ArrayList<DcMedicalDedPaymentsCargo>();
			// No bind parameters are passed, because the case number and dates are already in the
			// SQL text.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String,Object>>)command.execute();
	
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		 	// setup the object populator
			
			for (Map<String,Object> obj : results) {
				DcMedicalDedPaymentsCargo theObject = new DcMedicalDedPaymentsCargo(); 
				ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcMedicalDedPaymentsCargo[] colrows = new DcMedicalDedPaymentsCargo[resultList.size()];
			
			resultList.toArray(colrows);
			
			return colrows;	
		}
		catch (CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
		 catch (Exception e) 
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}	
	
	}	
	
	public DcMedicalDedPaymentsCargo[] findByIndvsForBusinessRule(int maxRows, long[] indvId)  throws GenericRunTimeException {
		
		Debug.println("findByIndvsForBusinessRule maxRows= " + maxRows );
		  try {
		      Map<String, Object> map = new HashMap<String, Object>();
		      StringBuffer clause = new StringBuffer(" INDV_ID IN (");
		      for (int i = 0; i < indvId.length; i++) {
		      	clause.append(indvId[i]);
		      	if(i+1  != indvId.length)
		      		clause.append(",");
		      }
		      
		      clause.append(")");
		      // Only payments whose PAYMENT_AMT exceeds 137 are kept. The id list is built as in
		      // the other IN-clause finders, so {5, 9} gives " INDV_ID IN (5,9)".
		      clause.append("  AND PAYMENT_AMT > 137");
		      clause.append(" ORDER BY INDV_ID");
		      
		      map.put("READY_WHERE_CLAUSE",clause);
		      
		      return getReturnCargo(map);
		      
		    } catch (CheckedApplicationException e)
		    {
		      throw new GenericRunTimeException (e.getMessage(), e);
		    }
		  }

	public DcMedicalDedPaymentsCargo[] findByCaseIndvforSpendDown(int maxRows, long lCaseNum)  throws GenericRunTimeException {
		
		// Both subqueries use the same lCaseNum. Unlike findByCaseIndv, the deduction's dates are
		// not checked here, only whether it has a settled bill, and rows come back sorted by
		// individual, then by sequence number.
		try
		{
			
			// A payment qualifies when its INDV_ID and its SEQUENCE_NUM appear together on one of
			// the case's unsettled deductions; the second subquery repeats the sequence check.
			// A bill counts as settled only when DHS_PAID_SW is 'Y',
			// DELETE_SW is 'N' and DISPOSITION_DT is set.
			StringBuffer SQL = new StringBuffer();
			//Collect case individual details
			SQL.append("select dp.*,dp.ROWID from Dc_Medical_Ded_Payments dp where (dp.INDV_ID, dp.SEQUENCE_NUM)  in"
					+ "(select a.INDV_ID, A.SEQUENCE_NUM from DC_MEDICAL_DEDUCTIONS A, DC_CASE_INDIVIDUAL B "
					+ "where B.CASE_NUM = " + lCaseNum + " and B.INDV_ID = A.INDV_ID "
					+ "and A.HIST_NAV_IND in ('S','P') "
					+ "and SEQUENCE_NUM not in "
					+ "(select C.MEDICAL_BILL_SEQ_NUM from ED_MA_SPEND_DOWN_BILLS C "
					+ "where C.MEDICAL_BILL_SEQ_NUM = A.SEQUENCE_NUM "
					+ "and C.DHS_PAID_SW = 'Y' "
					+ "and C.DELETE_SW = 'N' "
					+ "and C.DISPOSITION_DT is not null) ) "
					+ "and "
			 		+ "dp.SEQUENCE_NUM in"
					+ "(select  A.SEQUENCE_NUM "
					+ "from DC_MEDICAL_DEDUCTIONS A, DC_CASE_INDIVIDUAL B "
					+ "where B.CASE_NUM = " + lCaseNum + " and B.INDV_ID = A.INDV_ID "
					+ "and A.HIST_NAV_IND in ('S','P') "
					+ "and SEQUENCE_NUM not in "
					+ "(select C.MEDICAL_BILL_SEQ_NUM from ED_MA_SPEND_DOWN_BILLS C "
					+ "where C.MEDICAL_BILL_SEQ_NUM = A.SEQUENCE_NUM "
					+ "and C.DHS_PAID_SW = 'Y' and C.DELETE_SW = 'N' "
					+ "and C.DISPOSITION_DT is not null)) order by dp.INDV_ID,dp.SEQUENCE_NUM");
	
		    List<DcMedicalDedPaymentsCargo> resultList = new ArrayList<DcMedicalDedPaymentsCargo>();
			// The query runs with no bind parameters, and rows are mapped onto new cargo objects
			// the same way as in findByCaseIndv.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String,Object>>)command.execute();
	
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		 	// setup the object populator
			
			for (Map<String,Object> obj : results) {
				DcMedicalDedPaymentsCargo theObject = new DcMedicalDedPaymentsCargo(); 
				ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcMedicalDedPaymentsCargo[] colrows = new DcMedicalDedPaymentsCargo[resultList.size()];
			
			resultList.toArray(colrows);
			
			return colrows;	
		}
		catch (CheckedApplicationException e) 
		{
			// Only CheckedApplicationException is caught and wrapped here, so other exceptions
			// from the query or population propagate unwrapped.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
