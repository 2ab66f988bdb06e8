/*
 * Reads refund detail rows from the V_BI_REFUND_DETAIL view and returns them as
 * VBiRefundDetailCargo arrays. The service-request lookup passes a column map to the inherited
 * getAll. The two reconciliation finders instead write SQL text themselves, run it through a
 * DAOSqlHelper command and copy selected columns into fresh cargos. Both reconciliation queries
 * share one filter: rows with no reconciliation date, vendor type HE or EL, on cases whose
 * conversion date is empty or earlier than the cargo's authorization date. Unless the
 * benefit-convert switch is 'Y', they also exclude cases found through PM_PROVIDER_EDG_ASGNMNTS.
 * The per-case finder yields case numbers, and the detailed finder takes one case number in its
 * cargo; every failure surfaces as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VBiRefundDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiRefundDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VBiRefundDetailDAO extends VBiRefundDetailGenDAO
{
	/**
	 * Runs the inherited getAll with the given column map and copies the resulting collection into
	 * a typed array, so an empty result gives a zero-length array.
	 */
	private VBiRefundDetailCargo[] getReturnCargo( Map map ) throws CheckedApplicationException
	{
		Collection coll = getAll( map );
		VBiRefundDetailCargo[] colrows = new VBiRefundDetailCargo[ coll.size() ];
		coll.toArray( colrows );
		return colrows;
	}
	
	/**
     * findBySrvReqSeqNum method
     *
     * @param maxRows 
     * @param cargo 
     * @return
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public VBiRefundDetailCargo[] findBySrvReqSeqNum( int maxRows, VBiRefundDetailCargo cargo ) throws GenericRunTimeException
    {
        Map map = new HashMap();
        try
        {
	       	// The only criterion is the cargo's service request sequence number, keyed by its
	       	// column name; every other cargo field is ignored.
	       	map.put("SERVICE_REQ_SEQ_NUM", cargo.getServiceReqSeqNum());
	        return getReturnCargo( map );
        }
        catch ( CheckedApplicationException e )
        {
	        // Checked failures from getAll are rethrown unchecked, keeping the original message
	        // and cause.
	        throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	public VBiRefundDetailCargo[] findRefundsForReconcilitaionPerCase(int maxRows, VBiRefundDetailCargo cargo) throws GenericRunTimeException
	{
		String SQL_STRING = null;
		try
		{
			// Only a switch value of 'Y' drops the provider-assignment exclusion; any other value,
			// including a blank, takes the stricter else branch.
			if (cargo.getBenefitConvertSw()=='Y')
			{
				// GROUP BY on the single selected column makes each case number appear once, e.g.
				// three open HE rows and one EL row on case 500 give one result for 500. The
				// authorization date goes through DateFormatter and its output is spliced straight
				// into the text.
				SQL_STRING = " SELECT VRD.T1_CASE_NUM " +
				 " FROM V_BI_REFUND_DETAIL VRD INNER JOIN DC_CASES DC " +
				 " ON VRD.T1_CASE_NUM = DC.CASE_NUM " +
				 " WHERE VRD.RECONCILIATION_DT IS NULL " +
				 " AND VRD.ENERGY_CASH_VENDOR_TYPE_CD IN ('HE', 'EL') " +
				 " AND ( DC.CONVERSION_DT IS NULL OR DC.CONVERSION_DT <"+ DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()) +" ) " +
				 " GROUP BY VRD.T1_CASE_NUM ";
			}
			else
			{
				// Same query, plus a NOT IN against case numbers that PM_PROVIDER_EDG_ASGNMNTS
				// links to a refund's vendor type and provider, where the assignment ends on or
				// after the benefit begin date or has no end date.
				SQL_STRING = " SELECT VRD.T1_CASE_NUM " +
				" FROM V_BI_REFUND_DETAIL VRD INNER JOIN DC_CASES DC " +
				" ON VRD.T1_CASE_NUM = DC.CASE_NUM " +
				" WHERE VRD.RECONCILIATION_DT IS NULL " +
				" AND VRD.ENERGY_CASH_VENDOR_TYPE_CD IN ('HE', 'EL') " +
				" AND ( DC.CONVERSION_DT IS NULL OR DC.CONVERSION_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()) + " ) " +
				" AND VRD.T1_CASE_NUM NOT IN " +
				"( " +
				   "  SELECT DISTINCT PM.CASE_NUM " +
				   "FROM PM_PROVIDER_EDG_ASGNMNTS PM INNER JOIN V_BI_REFUND_DETAIL VRD " +
				   "  ON PM.ENERGY_CASH_VENDOR_TYPE_CD = VRD.ENERGY_CASH_VENDOR_TYPE_CD " +
				   "  AND PM.PROVIDER_ID = VRD.PROVIDER_ID " +
				   "  WHERE (PM.ASSIGN_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitBeginDt()) + " OR PM.ASSIGN_END_DT IS NULL) " +
				") " +
				   " GROUP BY VRD.T1_CASE_NUM ";
			}
 
				
			ArrayList<VBiRefundDetailCargo> v = new ArrayList<VBiRefundDetailCargo>();
			DAOSqlHelper daohelper = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommand(getDataSource(), SQL_STRING);
			// execute returns one map per row, keyed by column name; the cast expects an
			// ArrayList, and any failure here is wrapped by the catch below.
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			VBiRefundDetailCargo row;
			for (Map<String, Object> result: results) {
				 BigDecimal rs = (BigDecimal)result.get("T1_CASE_NUM");
				 row = new VBiRefundDetailCargo();
					// The numeric column arrives as BigDecimal and becomes a long through its
					// string form: a value such as 1234 parses, while a null column or a
					// fractional form like 1234.5 throws and ends in the catch below.
					row.setT1CaseNum(Long.parseLong(rs.toString()));
					v.add(row);
			}
			VBiRefundDetailCargo[] colrows = new VBiRefundDetailCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			// Any failure, including SQL errors and parse errors, is rethrown as
			// GenericRunTimeException with the original message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
	/**
     * findRefundsForReconcilitaion method
     *
     * @param maxRows
     * @param cargo
     * @return
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public VBiRefundDetailCargo[] findRefundsForReconcilitaion( int maxRows, VBiRefundDetailCargo cargo ) throws GenericRunTimeException
    {
    	String SQL_STRING = null;
		try
		{

			// Same branch rule as the per-case finder: only 'Y' skips the provider-assignment
			// exclusion.
			if (cargo.getBenefitConvertSw()=='Y')
			{
				// Restricts the query to the cargo's T1 case number, written into the text as a
				// bare number. REFUND_APPLIED_AMT is summed per case, vendor type, record sequence
				// and EDG number, so two rows of 10.00 and 5.25 sharing those four values come
				// back as one row of 15.25.
				SQL_STRING = " SELECT VRD.T1_CASE_NUM, VRD.T1_EDG_NUM, VRD.ENERGY_CASH_VENDOR_TYPE_CD, SUM(VRD.REFUND_APPLIED_AMT), VRD.T1_RECORD_SEQ " +
				 " FROM V_BI_REFUND_DETAIL VRD INNER JOIN DC_CASES DC " +
				 " ON VRD.T1_CASE_NUM = DC.CASE_NUM " +
				 " WHERE T1_CASE_NUM =" + cargo.getT1CaseNum() +" AND VRD.RECONCILIATION_DT IS NULL "+
				 " AND VRD.ENERGY_CASH_VENDOR_TYPE_CD IN ('HE', 'EL') " +
				 " AND ( DC.CONVERSION_DT IS NULL OR DC.CONVERSION_DT < "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()) +" ) " +
				 " GROUP BY VRD.T1_CASE_NUM, VRD.ENERGY_CASH_VENDOR_TYPE_CD, VRD.T1_RECORD_SEQ, VRD.T1_EDG_NUM ";
			}
			else
			{

				SQL_STRING = " SELECT VRD.T1_CASE_NUM, VRD.T1_EDG_NUM, VRD.ENERGY_CASH_VENDOR_TYPE_CD, SUM(VRD.REFUND_APPLIED_AMT), VRD.T1_RECORD_SEQ " +
				" FROM V_BI_REFUND_DETAIL VRD INNER JOIN DC_CASES DC " +
				" ON VRD.T1_CASE_NUM = DC.CASE_NUM " +
				" WHERE T1_CASE_NUM =" + cargo.getT1CaseNum() +" AND VRD.RECONCILIATION_DT IS NULL " +
				" AND VRD.ENERGY_CASH_VENDOR_TYPE_CD IN ('HE', 'EL') " +
				" AND ( DC.CONVERSION_DT IS NULL OR DC.CONVERSION_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()) + ") " +
				" AND VRD.T1_CASE_NUM NOT IN " +
				" ( SELECT DISTINCT PM.CASE_NUM " +
				  "FROM PM_PROVIDER_EDG_ASGNMNTS PM INNER JOIN V_BI_REFUND_DETAIL VRD " +
				  "   ON PM.ENERGY_CASH_VENDOR_TYPE_CD  = VRD.ENERGY_CASH_VENDOR_TYPE_CD " +
				  "   AND PM.PROVIDER_ID = VRD.PROVIDER_ID " +
				  "   WHERE (PM.ASSIGN_END_DT >=" +
				  DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitBeginDt()) + " OR PM.ASSIGN_END_DT IS NULL) " +
				" ) " +
				" GROUP BY VRD.T1_CASE_NUM, VRD.ENERGY_CASH_VENDOR_TYPE_CD, VRD.T1_RECORD_SEQ, VRD.T1_EDG_NUM ";
			}

			ArrayList<VBiRefundDetailCargo> v = new ArrayList<VBiRefundDetailCargo>();
			DAOSqlHelper daohelper = new DAOSqlHelper();
			 SQLCommand command = daohelper.getSqlCommand(getDataSource(), SQL_STRING);
			 ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			 VBiRefundDetailCargo row;
			 for (Map<String, Object> result: results) {
				 BigDecimal rs1 = (BigDecimal)result.get("T1_CASE_NUM");
				 BigDecimal rs2 = (BigDecimal)result.get("T1_EDG_NUM");
				 String rs3   = (String)result.get("ENERGY_CASH_VENDOR_TYPE_CD");
				 // The sum has no alias, so its row key is the expression text itself. Aliasing or
				 // rewriting it in either SQL string means changing this key too; otherwise rs4 is
				 // null and the parse below fails.
				 BigDecimal rs4 = (BigDecimal)result.get("SUM(VRD.REFUND_APPLIED_AMT)");
				 BigDecimal rs5 = (BigDecimal)result.get("T1_RECORD_SEQ");
				 {
					 	row = new VBiRefundDetailCargo();
						row.setT1CaseNum(Long.parseLong(rs1.toString()));
						row.setT1EdgNum(Long.parseLong(rs2.toString()));
						row.setEnergyCashVendorTypeCd(rs3);
						// The BigDecimal amount reaches the cargo as a double via its string, e.g.
						// 15.25 becomes 15.25. T1_EDG_NUM and T1_RECORD_SEQ must be whole numbers
						// for parseLong to succeed.
						row.setRefundAppliedAmt(Double.parseDouble(rs4.toString()));
						row.setT1RecordSeq(Long.parseLong(rs5.toString()));
						v.add(row);
				 }
			 }
			VBiRefundDetailCargo[] colrows = new VBiRefundDetailCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			// As in the per-case finder, every failure surfaces as GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    
    
}
