/*
 * Reads PM_WITHHOLDING_DETAIL through the inherited getCargoArray in four ways: per-payment totals
 * joined to PM_WITHHOLDING, rows for one payment id through a bound parameter, rows for a
 * caller-supplied filter, and a single summed amount for one withholding id. Checked exceptions
 * are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmWithholdingDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WithholdingSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmWithholdingDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PmWithholdingDetailDAO extends PmWithholdingDetailGenDAO {

	/**
	 * This method sums the withholding amounts per payment, provider and withholding type for the given payment ids.
	 * @param maxRows
	 * @param pymtIds
	 * @return WithholdingSummaryCargo[]
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public WithholdingSummaryCargo[] getWithholdingDetailSummary(int maxRows, long[] pymtIds) throws GenericRunTimeException, CheckedApplicationException
	{
		WithholdingSummaryCargo[] cargoArray = null;

		// With an empty id array the query is skipped and null is returned; this guard also keeps
		// getCommaSeparatedString from being called with no ids. A null array throws
		// NullPointerException here.
		if(pymtIds.length > 0){
			StringBuffer query = new StringBuffer();
			query.append("Select b.payment_id as PAYMENT_ID, a.provider_id as PROVIDER_ID, a.withholding_type_cd as WITHHOLDING_TYPE_CD,");
			query.append(" sum(b.withholding_amt) as WITHHOLDING_AMT from PM_WITHHOLDING a, PM_WITHHOLDING_DETAIL b");
			// Only detail rows whose parent PM_WITHHOLDING row has hist_nav_ind S or P are summed.
			query.append(" where a.hist_nav_ind in ('S','P') and a.withholding_id = b.withholding_id and b.payment_id in (");
			query.append(this.getCommaSeparatedString(pymtIds));
			// Each result row is one payment, provider and withholding type combination with the
			// total of its detail amounts.
			query.append(") group by b.payment_id, a.provider_id, a.withholding_type_cd");

			cargoArray = super.getCargoArray(query.toString(), WithholdingSummaryCargo.class);

		}

		return cargoArray;

	}

	/**
	 * Copies the four column aliases assigned by the summary query into a WithholdingSummaryCargo
	 * row.
	 */
	private void getPaymentSummaryCargoFromResultSet(WithholdingSummaryCargo row, ResultSet rs) throws SQLException{
		row.setPaymentId(rs.getLong("PAYMENT_ID"));
		row.setProviderId(rs.getLong("PROVIDER_ID"));
		row.setPmWithholdingTypeCd(rs.getString("WITHHOLDING_TYPE_CD"));
		row.setPmWithholdingAmt(rs.getDouble("WITHHOLDING_AMT"));
	}

	/**
	 * Appends each id followed by a comma and then drops the final character; for example {5, 7}
	 * builds "5,7," and returns "5,7". It needs at least one id, because an empty array would give
	 * substring(0, -1).
	 */
	private String getCommaSeparatedString(long[] ids){

		StringBuffer buff = new StringBuffer();
		for(int i=0; i<ids.length;i++){
			buff.append(ids[i]);
			buff.append(",");
		}

		return buff.substring(0,buff.length()-1);
	}

    public PmWithholdingDetailCargo[] findByPaymentId(int maxRows, PmWithholdingDetailCargo cargo)throws GenericRunTimeException{
    	Debug.println("findByPaymentId maxRows= " + maxRows + " cargo=" + cargo);
		List<Object> parms = new ArrayList<Object>();

		   try {
               StringBuffer clause = new StringBuffer("select  WITHHOLDING_DETAIL_ID AS WITHHOLDINGDETAILID, WITHHOLDING_ID AS WITHHOLDINGID, EFF_BEGIN_DT AS EFFBEGINDT, WITHHOLDING_DT AS WITHHOLDINGDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, ARCHIVE_DT AS ARCHIVEDT, PAYMENT_ID AS PAYMENTID, WITHHOLDING_AMT AS WITHHOLDINGAMT, UNIQUE_TRANS_ID AS UNIQUETRANSID, PROVIDER_ID AS PROVIDERID, FC_TAXABLE_EARNINGS_AMT AS FCTAXABLEEARNINGSAMT, rowid from PM_WITHHOLDING_DETAIL");
               // The payment id is bound to the ? placeholder from the parms list instead of being
               // written into the SQL text.
               clause.append(" WHERE  PAYMENT_ID = ? ");
		       parms.add(Long.valueOf(cargo.getPaymentId()));
		       String query = clause.toString();
		       return  getCargoArray(query,parms,PmWithholdingDetailCargo.class);

		}catch (Exception e) {
		     throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

//	Method: findByWhereClause
	public PmWithholdingDetailCargo[] findByWhereClause(int maxrows, String whereClause) throws GenericRunTimeException  {
		//Invoking the Base method
		try {
			// As in the other findByWhereClause methods, whereClause is joined to the table name
			// without a space, so it must start with one.
			String sqlString = "select  WITHHOLDING_DETAIL_ID AS WITHHOLDINGDETAILID, WITHHOLDING_ID AS WITHHOLDINGID, EFF_BEGIN_DT AS EFFBEGINDT, WITHHOLDING_DT AS WITHHOLDINGDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, ARCHIVE_DT AS ARCHIVEDT, PAYMENT_ID AS PAYMENTID, WITHHOLDING_AMT AS WITHHOLDINGAMT, UNIQUE_TRANS_ID AS UNIQUETRANSID, PROVIDER_ID AS PROVIDERID, FC_TAXABLE_EARNINGS_AMT AS FCTAXABLEEARNINGSAMT, rowid from PM_WITHHOLDING_DETAIL"+whereClause;
			return getCargoArray(sqlString,PmWithholdingDetailCargo.class);
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}

	}

	/**
	 * This method sums the withholding amounts collected for the given withholding id.
	 * @param maxrows
	 * @param aWithholdingId
	 * @return PmWithholdingDetailCargo[]
	 * @throws GenericRunTimeException
	 */
	public PmWithholdingDetailCargo[] getWithholdingTotalCollected(int maxrows, long aWithholdingId)throws GenericRunTimeException {
		String joinQuery = null;
		try {

			// SUM always returns exactly one row; when no detail rows match, WITHHOLDING_AMT is
			// null in that row.
			joinQuery = "SELECT SUM(WITHHOLDING_AMT) WITHHOLDING_AMT FROM (PM_WITHHOLDING_DETAIL)";
		    //Building the where clause
			StringBuffer clause = new StringBuffer(joinQuery);

		    // Restricts the total to rows with hist_nav_ind S or P, the same filter the
		    // per-payment summary uses.
		    clause.append(" WHERE HIST_NAV_IND in ('S','P')");
		    clause.append(" AND WITHHOLDING_ID = ");
            // The withholding id is a long, so it is written into the SQL as a plain number.
            clause.append(aWithholdingId);
		    Debug.println(clause.toString());
		    //Finding details for the query
		    PmWithholdingDetailCargo[] getPmCargo = getCargoArray(clause.toString(),PmWithholdingDetailCargo.class);
		    return getPmCargo;
	     } catch (Exception ex) {
	       throw new GenericRunTimeException(ex);
       }
	}
}
