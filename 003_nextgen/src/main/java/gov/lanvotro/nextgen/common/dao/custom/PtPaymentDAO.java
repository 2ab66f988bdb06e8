/*
 * Reads payment rows from PT_PAYMENT, and related sums from PT_SUB_PAYMENT, into cargo arrays.
 * Each query method builds SQL text and passes it, with bind parameters where there are any, to
 * the inherited getCargoArray. findByPaymentId turns an id array into an IN list through
 * getCommaSeparatedString and then hands it to findByWhereClause. findByPrimaryKey and
 * findByPaymentId wrap any exception in GenericRunTimeException, while the other queries let
 * exceptions reach the caller. updateWarrantNum runs no query of its own; it only fills the
 * cargo's warrant number from a database sequence.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PaymentSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtPaymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.PaymentSummaryCollection;
import gov.lanvotro.nextgen.common.dao.generated.PtPaymentGenDAO;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class PtPaymentDAO extends PtPaymentGenDAO {
    private static final long serialVersionUID = 1L;

    /**
     * Fetches the rows whose PAYMENT_ID equals the cargo's payment id, bound as a Long parameter;
     * maxRows is not applied. Each column is aliased with its underscores removed, and ROWID is
     * selected as well.
     */
    public PtPaymentCargo[] findByPrimaryKey(int maxRows, PtPaymentCargo cargo) throws GenericRunTimeException {
        PtPaymentCargo[] colrows = null;
        try {
            StringBuffer clause = new StringBuffer("select "
                    + " PAYMENT_ID AS PAYMENTID, "
                    + "PROVIDER_ID AS PROVIDERID, "
                    + "PAYMENT_STATUS_CD AS PAYMENTSTATUSCD, "
                    + "GROSS_PAYMENT_AMT AS GROSSPAYMENTAMT, "
                    + "COPAY_AMT AS COPAYAMT, "
                    + "WITHHOLDING_AMT AS WITHHOLDINGAMT, "
                    + "TAX_AMT AS TAXAMT, "
                    + "TOTAL_PAYMENT_AMT AS TOTALPAYMENTAMT, "
                    + "PAYMENT_REQ_DT AS PAYMENTREQDT, "
                    + "PAID_DT AS PAIDDT, "
                    + "CREATE_DT AS CREATEDT, "
                    + "CREATE_USER_ID AS CREATEUSERID, "
                    + "HISTORY_SEQ AS HISTORYSEQ, "
                    + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
                    + "ARCHIVE_DT AS ARCHIVEDT, "
                    + "ATTENDANCE_AMT AS ATTENDANCEAMT, "
                    + "HOLIDAY_AMT AS HOLIDAYAMT, "
                    + "ABSENCE_AMT AS ABSENCEAMT, "
                    + "ACH_TRANS_NUM AS ACHTRANSNUM, "
                    + "WARRANT_NUM AS WARRANTNUM, "
                    + "EXPECTED_PAY_DT AS EXPECTEDPAYDT, "
                    + "EXPEDITED_PAYMENT_SW AS EXPEDITEDPAYMENTSW, ROWID " + "from PT_PAYMENT");

            clause.append(" WHERE (PAYMENT_ID = ? )");
            List<Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getPaymentId()));
            colrows = getCargoArray(clause.toString(), parms, PtPaymentCargo.class);
            return colrows;
        } catch (Exception e) {
            // Any failure, including a null cargo, is rethrown as GenericRunTimeException with the
            // original exception as its cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Has no WHERE clause, so it reads PD_CARE_AMT and FD_CARE_AMT from every PT_SUB_PAYMENT row,
     * and nothing else, into PtPaymentCargo objects.
     */
    public PtPaymentCargo[] careamount() throws GenericRunTimeException, Exception {
        String sqlString = "select PD_CARE_AMT, FD_CARE_AMT from PT_SUB_PAYMENT";
        PtPaymentCargo[] colrows = getCargoArray(sqlString, PtPaymentCargo.class);
        return colrows;
    }

    /**
     * whereClause is appended verbatim after "from PT_PAYMENT " with no bind parameters, so it
     * must start with WHERE (or ORDER BY), or be empty to read every row; maxRows is not applied.
     */
    public PtPaymentCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException,
            CheckedApplicationException {
        String sqlString = "select "
                + " PAYMENT_ID AS PAYMENTID, "
                + "PROVIDER_ID AS PROVIDERID, "
                + "PAYMENT_STATUS_CD AS PAYMENTSTATUSCD, "
                + "GROSS_PAYMENT_AMT AS GROSSPAYMENTAMT, "
                + "COPAY_AMT AS COPAYAMT, "
                + "WITHHOLDING_AMT AS WITHHOLDINGAMT, "
                + "TAX_AMT AS TAXAMT, "
                + "TOTAL_PAYMENT_AMT AS TOTALPAYMENTAMT, "
                + "PAYMENT_REQ_DT AS PAYMENTREQDT, "
                + "PAID_DT AS PAIDDT, "
                + "CREATE_DT AS CREATEDT, "
                + "CREATE_USER_ID AS CREATEUSERID, "
                + "HISTORY_SEQ AS HISTORYSEQ, "
                + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
                + "ARCHIVE_DT AS ARCHIVEDT, "
                + "ATTENDANCE_AMT AS ATTENDANCEAMT, "
                + "HOLIDAY_AMT AS HOLIDAYAMT, "
                + "ABSENCE_AMT AS ABSENCEAMT, "
                + "ACH_TRANS_NUM AS ACHTRANSNUM, "
                + "WARRANT_NUM AS WARRANTNUM, "
                + "EXPECTED_PAY_DT AS EXPECTEDPAYDT, "
                + "EXPEDITED_PAYMENT_SW AS EXPEDITEDPAYMENTSW, ROWID " + "from PT_PAYMENT " + whereClause;

        PtPaymentCargo[] ptArray = getCargoArray(sqlString, PtPaymentCargo.class);
        return ptArray;
    }

    /**
     * this will return an array of PtPaymentCargo[] having the PAYMENT_IDs
     * which are in the pymtIds array.
     * @param maxRows
     * @param pymtIds
     * @return
     * @throws GenericRunTimeException
     */
    public PtPaymentCargo[] findByPaymentId(int maxRows, Integer[] pymtIds) throws GenericRunTimeException {
        Debug.println("Entering findByPaymentId():PtPaymentDAO");
        String sqlString = null;

        try {
            // Returning early on an empty array is required, because getCommaSeparatedString would
            // otherwise call substring(0, -1) and throw; a null array fails here and is wrapped
            // below.
            if (pymtIds.length == 0) {
                return new PtPaymentCargo[0];
            }
            String strPymtIds = getCommaSeparatedString(pymtIds);
            sqlString = " WHERE PAYMENT_ID in (" + strPymtIds + ")";
            // Passes a fixed 100 instead of maxRows, and findByWhereClause ignores the value in
            // any case.
            PtPaymentCargo[] pymtCargoArray = findByWhereClause(100, sqlString);
            return pymtCargoArray;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Draws the next value of the PT_PAYMENT_3SQ sequence and stores it, narrowed to int, as the
     * cargo's warrant number; this method changes the cargo only in memory and writes nothing to
     * the table.
     */
    public void updateWarrantNum(int maxRows, PtPaymentCargo cargo) throws GenericRunTimeException, CheckedApplicationException {
    	Debug.println("Entering findByPaymentId():updateWarrantNum");
    	Sequence sequence= new Sequence("PT_PAYMENT_3SQ", getDataSource());
    	cargo.setWarrantNum(sequence.getValue().intValue());
    }
    
    /**
     * Returns a comma separated list of ids
     * @param ids
     * @return
     */
    private String getCommaSeparatedString(Integer[] ids) {
        Debug.println("Entering getCommaSeparatedString():PtPaymentDAO");
        StringBuffer buff = new StringBuffer();

        // Each id is followed by a comma, so {3, 7} builds "3,7,", and a null element appends the
        // text "null".
        for (int i = 0; i < ids.length; i++) {
            buff.append(ids[i]);
            buff.append(",");
        }

        Debug.println("End of getCommaSeparatedString():PtPaymentDAO");
        // Cutting the last character drops the trailing comma, turning "3,7," into "3,7"; an empty
        // array leaves length 0 and the call throws.
        return buff.substring(0, buff.length() - 1);
    }

    /**
     * Returns a summary of the sub-payment amounts for each payment in
     * progress (status 'EC').
     */
    public PaymentSummaryCargo[] getSummaryForPaymentsInProgress(int maxRows) throws Exception {
        Debug.println("Entering getSummaryForPaymentsInProgress():PtPaymentDAO");
        PaymentSummaryCollection collection = new PaymentSummaryCollection();
        StringWriter writer = new StringWriter();

        // Produces one row per PT_PAYMENT record with status EC, and maxRows is not applied. Two
        // correlated subqueries add up that payment's PT_SUB_PAYMENT rows: type AT for
        // registration fees and type AJ for care amounts plus manual adjustments.
        writer.append("SELECT A.PAYMENT_ID," + "\n");
        writer.append("A.PROVIDER_ID," + "\n");
        writer.append("A.EXPEDITED_PAYMENT_SW," + "\n");
        writer.append("A.ATTENDANCE_AMT," + "\n");
        writer.append("A.ABSENCE_AMT," + "\n");
        writer.append("A.HOLIDAY_AMT," + "\n");
        writer.append("A.COPAY_AMT," + "\n");
        // SUM over no matching rows returns NULL, so a payment with no AT sub-payments gets a null
        // TOTAL_REG_FEE_AMOUNT rather than zero.
        writer.append("(SELECT (SUM(REG_FEE_AMT))" + "\n");
        writer.append("FROM PT_SUB_PAYMENT B" + "\n");
        writer.append("WHERE A.PAYMENT_ID = B.PAYMENT_ID" + "\n");
        writer.append("AND B.SUB_PAYMENT_TYPE_CD = 'AT') AS TOTAL_REG_FEE_AMOUNT," + "\n");

        // If any of the three amounts on a sub-payment row is NULL, the whole addition for that
        // row is NULL, and SUM leaves that row out of the total.
        writer
                .append("(SELECT (SUM(B.FD_CARE_AMT + B.PD_CARE_AMT + B.MANUAL_ADJMT_AMT))" + "\n");
        writer.append("FROM PT_SUB_PAYMENT B" + "\n");
        writer.append("WHERE A.PAYMENT_ID = B.PAYMENT_ID" + "\n");
        writer.append("AND B.SUB_PAYMENT_TYPE_CD = 'AJ') AS TOTAL_ADJUSTMENT_AMOUNT," + "\n");

        // The subtotal is gross minus copay; for example, a gross of 500 and a copay of 50 give
        // 450.
        writer.append("(A.GROSS_PAYMENT_AMT-A.COPAY_AMT) AS SUB_TOTAL_AMOUNT," + "\n");
        writer.append("A.WITHHOLDING_AMT," + "\n");
        writer.append("A.TAX_AMT," + "\n");
        writer.append("A.TOTAL_PAYMENT_AMT" + "\n");
        writer.append("FROM PT_PAYMENT A" + "\n");
        writer.append("WHERE A.PAYMENT_STATUS_CD = 'EC'" + "\n");
        writer.append("");
        PaymentSummaryCargo[] colrows = getCargoArray(writer.toString(),
                PaymentSummaryCargo.class);

        Debug.println("Entering getSummaryForPaymentsInProgress():PtPaymentDAO");
        return colrows;
    }
    
    /**
     * Selects issued (IS) payments with a positive total that were created on the same calendar
     * day as ptCargo's create date. It skips any payment id that already has an IS row in
     * PT_PAYMENT_A.
     */
    public PtPaymentCargo[] getWarrantRegisterReportDetails(PtPaymentCargo ptCargo) throws Exception {
        Debug.println("Entering getWarrantRegisterReportDetails():PtPaymentDAO");
        
     
        StringWriter writer = new StringWriter();
        writer.append(" SELECT * FROM PT_PAYMENT PT ");
        writer.append("    WHERE PT.PAYMENT_STATUS_CD = 'IS' ");
        writer.append(" AND NOT EXISTS (SELECT * FROM PT_PAYMENT_A PTA ");
        writer.append(" where PTA.PAYMENT_ID = PT.PAYMENT_ID AND PTA.PAYMENT_STATUS_CD = 'IS') ");
        writer.append(" AND PT.TOTAL_PAYMENT_AMT > 0 ");
        // trunc strips the time of day on both sides, so a row created at 10:15 matches a
        // parameter of 23:59 on the same date.
        writer.append(" AND trunc(PT.CREATE_DT) = trunc (?)");
    
        List<Object> params = new  ArrayList<Object>();
        params.add(ptCargo.getCreateDt());
        
        PtPaymentCargo[] colrows = getCargoArray(writer.toString(),params,
                PtPaymentCargo.class);

        Debug.println("Entering getWarrantRegisterReportDetails():PtPaymentDAO");
        return colrows;
    }
}
