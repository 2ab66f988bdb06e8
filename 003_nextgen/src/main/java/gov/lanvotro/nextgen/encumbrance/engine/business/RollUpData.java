package gov.lanvotro.nextgen.encumbrance.engine.business;

import gov.lanvotro.nextgen.encumbrance.dao.EcEncmbrDAO;
import gov.lanvotro.nextgen.encumbrance.exceptions.EncumbranceException;
import gov.lanvotro.nextgen.encumbrance.util.EcDateUtils;
import gov.lanvotro.nextgen.encumbrance.vo.EcEncmbrVO;

import java.sql.Timestamp;

/**This class provides the business methods to roll up the encumbrance amounts.
 *  
 * Approach:
 * This abstract class is sub-classed by the specific roll up processes.
 *
 */

public abstract class RollUpData extends EncumbranceEngine {


	public RollUpData () {
		super();
	}
	
	// doubles single quotes so a value can be placed inside a quoted sql literal
	private static String escapeSql(String value) {
		// For O'Brien the result is O''Brien. Null stays null, and string concatenation then
		// writes it as the text null.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Get the total amount of all the encmbr recs associated with the encmbrId.
	 * @param encmbrId
	 * @return
	 */
	public static double getTotalEncAmt(long encmbrId) throws EncumbranceException  {
		// Each overload returns 0.0 when the select gives null or no recs. Otherwise it sums the
		// totals as doubles.
		double totalAmount = 0.0;
		
		// where clause
		String whereClause = "WHERE ENCMBR_ID = " + encmbrId;
		
		// select the encmbr recs with the where clause
		EcEncmbrDAO ecEncmbrDAO = new EcEncmbrDAO(getEncmbrDBConn());
		// Runs on the shared connection set through startUpProcess or setEncmbrDBConn.
		EcEncmbrVO [] ecEncmbrVOs = ecEncmbrDAO.select(whereClause);
		if(ecEncmbrVOs != null && ecEncmbrVOs.length > 0){
			for(EcEncmbrVO i: ecEncmbrVOs){
				totalAmount += i.getTotalEncmbrAmt();
			}
		}
		
		return totalAmount;
	}
	
	/**
	 * Get the total amount of all the encmbr recs associated with the encmbrId and status code.
	 * @param encmbrId
	 * @param statusCd
	 * @return
	 */
	public static double getTotalEncAmt(long encmbrId, String statusCd) throws EncumbranceException  {
		double totalAmount = 0.0;
		
		// where clause
		String whereClause = "WHERE ENCMBR_ID = " + encmbrId + " AND STATUS_CD = '" + escapeSql(statusCd) +  "'";
		
		// select the encmbr recs with the where clause
		EcEncmbrDAO ecEncmbrDAO = new EcEncmbrDAO(getEncmbrDBConn());
		// The status code goes between quotes only after its quotes are doubled.
		EcEncmbrVO [] ecEncmbrVOs = ecEncmbrDAO.select(whereClause);
		if(ecEncmbrVOs != null && ecEncmbrVOs.length > 0){
			for(EcEncmbrVO i: ecEncmbrVOs){
				totalAmount += i.getTotalEncmbrAmt();
			}
		}
		
		return totalAmount;
	}
	
	/**
	 * Get the total amount of all the encmbr recs associated with the encmbrId and active switch.
	 * @param encmbrId
	 * @param activeSw
	 * @return
	 */
	public static double getTotalEncAmt(long encmbrId, char activeSw) throws EncumbranceException  {
		// The switch char goes between quotes as-is.
		double totalAmount = 0.0;
		
		// where clause
		String whereClause = "WHERE ENCMBR_ID = " + encmbrId + " AND ACTIVE_SW = '" + activeSw + "'";
		
		// select the encmbr recs with the where clause
		EcEncmbrDAO ecEncmbrDAO = new EcEncmbrDAO(getEncmbrDBConn());
		EcEncmbrVO [] ecEncmbrVOs = ecEncmbrDAO.select(whereClause);
		if(ecEncmbrVOs != null && ecEncmbrVOs.length > 0){
			for(EcEncmbrVO i: ecEncmbrVOs){
				totalAmount += i.getTotalEncmbrAmt();
			}
		}
		
		return totalAmount;
	}
	
	/**
	 * Get the total amount of all the encmbr recs associated with the encmbrId and date range.
	 * @param encmbrId
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	public static double getTotalEncAmt(long encmbrId, Timestamp beginDate, Timestamp endDate) throws EncumbranceException  {
		// Selects every rec for the id and filters by date in Java through dateInRange. The date
		// bounds are not part of the where clause.
		double totalAmount = 0.0;
		
		// where clause
		String whereClause = "WHERE ENCMBR_ID = " + encmbrId;
		
		// select the encmbr recs with the where clause
		EcEncmbrDAO ecEncmbrDAO = new EcEncmbrDAO(getEncmbrDBConn());
		EcEncmbrVO [] ecEncmbrVOs = ecEncmbrDAO.select(whereClause);
		if(ecEncmbrVOs != null && ecEncmbrVOs.length > 0){
			for(EcEncmbrVO i: ecEncmbrVOs){
				EcDateUtils dateUtils = new EcDateUtils();
				if(dateUtils.dateInRange(beginDate, i.getSrvcDt(), endDate)){
					totalAmount += i.getTotalEncmbrAmt();
				}
			}
		}
		
		return totalAmount;
	}
	
	/**
	 * Get the total amount of all the encmbr recs associated with the encmbrId and date range and status code.
	 * @param encmbrId
	 * @param statusCd
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	public static double getTotalEncAmt(long encmbrId, String statusCd, Timestamp beginDate, Timestamp endDate) throws EncumbranceException  {
		// Status is filtered in the where clause, while the date range is applied afterward in
		// Java.
		double totalAmount = 0.0;
		
		// where clause
		String whereClause = "WHERE ENCMBR_ID = " + encmbrId + " AND STATUS_CD = '" + escapeSql(statusCd) +  "'";
		
		// select the encmbr recs with the where clause
		EcEncmbrDAO ecEncmbrDAO = new EcEncmbrDAO(getEncmbrDBConn());
		EcEncmbrVO [] ecEncmbrVOs = ecEncmbrDAO.select(whereClause);
		if(ecEncmbrVOs != null && ecEncmbrVOs.length > 0){
			for(EcEncmbrVO i: ecEncmbrVOs){
				EcDateUtils dateUtils = new EcDateUtils();
				if(dateUtils.dateInRange(beginDate, i.getSrvcDt(), endDate)){
					totalAmount += i.getTotalEncmbrAmt();
				}
			}
		}
		
		return totalAmount;		
	}
	

	/**
	 * This methods provides the specific business method for the tax roll up
	 */
	
	// RollUpData  main process
	public abstract void performTaxRollUp();
	/**This methods provides the specific business method for the additional roll up */
	
	public abstract void performaddlRollUp();

}
