/*
 * Builds filters for queries over the payment table that the inherited DAO maps, runs them through
 * the inherited getAll, and returns the matching rows as an array. Each finder either puts one
 * value into the filter map under a column-named key, or builds a full SQL condition string from
 * cargo fields and puts it under READY_WHERE_CLAUSE. Quoted text goes through escapeLiteral, and
 * comma-separated lists go through toNumericList. Several finders share a seven-day create-date
 * window and a status rule that keeps accepted rows without errors and rejected rows with errors.
 * One method instead queries the batch job tables for the last completed run time.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmLiheapPaymentGenDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import oracle.sql.TIMESTAMP;

/**
 *  Custom interface class for PmLiheappaymentGenDAO
 *  <br>
 */
public class PmLiheapPaymentDAO extends PmLiheapPaymentGenDAO {

    /**
     * These fragments are joined in this order: the id constant, then a parsed number, then the
     * delete filter, and for issuance the error filter last. Each fragment begins with a space, so
     * the pieces never run together.
     */
    private static final String STR_TRANSACTION_ID = " PAYMENT_TRANSACTION_ID=";
    private static final String STR_ERROR_FLAG = " AND ERROR_FLAG = 'F' ";
    private static final String STR_DELETE_FLAG = " AND (DELETE_SW = 'N' OR DELETE_SW IS NULL) ";

    /**
     * Most finders share this helper. It runs the inherited getAll with the filter map and copies
     * the result into an array sized exactly to the collection, so no match gives a zero-length
     * array rather than null.
     */
    private PmLiheapPaymentCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<PmLiheapPaymentCargo> coll = getAll(map);
        PmLiheapPaymentCargo[] colrows = new PmLiheapPaymentCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles each single quote so the caller's text stays inside the surrounding quoted SQL
     * literal; for example, a'b becomes a''b. A null value comes back as null. Numeric cargo
     * values are appended without this step.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Rebuilds a comma-separated list as trimmed longs joined by commas, so " 12, 34" gives
     * "12,34". split drops a trailing comma, so "1,2," gives "1,2". An empty item, as in "1,,2",
     * or an empty input makes Long.parseLong throw NumberFormatException, and a null input throws
     * NullPointerException.
     */
    private static String toNumericList(String values) {
        StringBuilder list = new StringBuilder();
        for (String value : values.split(",")) {
            if (list.length() > 0) {
                list.append(',');
            }
            list.append(Long.parseLong(value.trim()));
        }
        return list.toString();
    }

    /**
     * To get a vendor's accepted and rejected payments created in the six days up to the given date
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */

    public PmLiheapPaymentCargo[] coFindByVendorId(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // The pattern reads month abbreviations in the JVM default locale. A two-digit year is
            // placed within SimpleDateFormat's window of 80 years back to 20 years ahead.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
            // The date text arrives in the cargo's id field. Unparseable text throws
            // ParseException, which the catch below does not handle, so it leaves the method
            // unwrapped.
            Date createDate = sdf.parse(cargo.getId());
            // Six calendar days back. Both bounds below are inclusive, so
            // day D yields rows from D-6 through D, seven calendar days.
            Date fromDate = ALSOPUtil.addDays(new Timestamp(createDate.getTime()), -6);
            // The lower bound is reformatted from the parsed date. The upper bound below reuses
            // the caller's own text unchanged except for quote doubling.
            String fromprevCycleEndDate = sdf.format(fromDate);
            // A row is kept if it belongs to this vendor and was created within the window. Its
            // status must also be AP or PA with an error flag that is null or F, or RJ with an
            // error flag of T. The vendor id is appended as a bare value with no quotes.
            String whereClause = new StringBuilder()
                    .append(" Vendor_Id = ").append(cargo.getVendorId())
                    .append(" and TRUNC(create_dt) >= ").append(" CAST('")
                    .append(fromprevCycleEndDate).append("' AS DATE)")
                    .append(" and TRUNC(create_dt) <=")
                    .append(" CAST('").append(escapeLiteral(cargo.getId())).append("' AS DATE)")
                    .append(" and ((Payment_Request_Status In ('AP','PA') And (Error_Flag Is Null Or Error_Flag='F')) Or")
                    .append(" (payment_request_status='RJ' AND Error_Flag='T'))")
                    .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get the payments of a vendor
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */
    public PmLiheapPaymentCargo[] findByProviderId(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Filters by vendor through the column-keyed VENDOR_ID entry, so no condition text is
            // built.
            map.put("VENDOR_ID", cargo.getVendorId());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get rejected or Accepted payments
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */

    public PmLiheapPaymentCargo[] coReqForPayment(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
            // Uses the same window and status rule as coFindByVendorId, but across all vendors.
            // Here the date text comes from the paymentRequestStatus field.
            Date createDate = sdf.parse(cargo.getPaymentRequestStatus());
            Date fromDate = ALSOPUtil.addDays(new Timestamp(createDate.getTime()), -6);
            String fromprevCycleEndDate = sdf.format(fromDate);
            String whereClause = new StringBuilder()
                    .append(" TRUNC(create_dt) >= ")
                    .append(" CAST('").append(fromprevCycleEndDate).append("' AS DATE)")
                    .append(" and TRUNC(create_dt) <=")
                    .append(" CAST('").append(escapeLiteral(cargo.getPaymentRequestStatus())).append("' AS DATE)")
                    .append(" and ((Payment_Request_Status In ('AP','PA') And (Error_Flag Is Null Or Error_Flag='F')) Or ")
                    .append(" (payment_request_status='RJ' AND Error_Flag='T'))")
                    .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get liheap payment details
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */
    public PmLiheapPaymentCargo[] findByVendorId(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // A vendor-only condition passed as text, unlike the VENDOR_ID key that
            // findByProviderId uses.
            String whereClause = " Vendor_Id = " + cargo.getVendorId();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get the Liheap payment details.
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */

    public PmLiheapPaymentCargo[] findByCaseNumber(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get liHeap payment
     *
     * @param maxRows
     * @param caseNum
     * @param year
     * @return
     * @throws java.lang.Exception
     */
    public PmLiheapPaymentCargo[] findByCaseNoDeliveryDt(int maxRows, long caseNum, long year) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // The delivery window runs from 1 October of the previous year to 31 May of the given
            // year, both ends inclusive, and only statuses PA and AP are kept. For example, year
            // 24 gives '01-OCT-23' through '31-MAY-24'. The literals have no CAST, so the database
            // session's date format decides how they convert.
            String whereClause = new StringBuilder()
                    .append(" case_num = ").append(caseNum)
                    .append(" and trunc(delivery_dt) >= '01-OCT-").append(year - 1)
                    .append("' and trunc(delivery_dt) <= '31-MAY-").append(year)
                    .append("'")
                    .append(" AND PAYMENT_REQUEST_STATUS IN ('PA','AP') ")
                    .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get the payments created on the date held in the payment request status
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */
    public PmLiheapPaymentCargo[] findByCaseNumberAndVendorId(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Neither case nor vendor enters this condition; only the create day does. It is
            // matched against the paymentRequestStatus text as a quoted literal with no CAST.
            String whereClause = "TRUNC(create_dt) = '" + escapeLiteral(cargo.getPaymentRequestStatus()) + "'";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get a vendor's payments without error
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */

    public PmLiheapPaymentCargo[] findByVendorIdErrorFlag(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            String sh = "";
            // Keeps only rows whose error flag is exactly F. Rows with a null flag are excluded,
            // whereas the window finders accept null too.
            String whereClause = " Vendor_Id = " + cargo.getVendorId() + " and error_flag='F'";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get get the liHeap payments details.
     *
     * @param maxRows
     * @param transactionId
     * @return
     */

    public PmLiheapPaymentCargo[] findPaymentByTransactionId(int maxRows, String transactionId) throws GenericRunTimeException
    {
        // The id is trimmed and parsed before the try block. A non-numeric id therefore throws
        // NumberFormatException and a null id throws NullPointerException, and neither is wrapped.
        // For id 42 the condition reads PAYMENT_TRANSACTION_ID=42 AND (DELETE_SW = 'N' OR
        // DELETE_SW IS NULL).
        StringBuffer whereClause = new StringBuffer(STR_TRANSACTION_ID)
                .append(Long.parseLong(transactionId.trim())).append(STR_DELETE_FLAG);


        try
        {
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            Collection<PmLiheapPaymentCargo> coll = getAll(map);
            PmLiheapPaymentCargo[] colrows = new PmLiheapPaymentCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            // Wraps every Exception raised inside the try, unlike the finders that catch only
            // CheckedApplicationException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get the payments without error of a transaction
     *
     * @param maxRows
     * @param transactionId
     * @return
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */

    public PmLiheapPaymentCargo[] findPaymentByTransactionIdIssuance(int maxRows, String transactionId) throws GenericRunTimeException
    {
        // Same condition as findPaymentByTransactionId, plus ERROR_FLAG = 'F', so rows with a null
        // error flag are also excluded.
        StringBuffer whereClause = new StringBuffer(STR_TRANSACTION_ID)
                .append(Long.parseLong(transactionId.trim()))
                .append(STR_DELETE_FLAG)
                .append(STR_ERROR_FLAG);
        try
        {
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection<PmLiheapPaymentCargo> coll = getAll(map);
            PmLiheapPaymentCargo[] colrows = new PmLiheapPaymentCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get Vendor Id and Mass Mailing
     *
     * @param maxRows
     * @param vendorId
     * @return
     */

    public PmLiheapPaymentCargo[] coFindByVendorIdMassMailing(int maxRows, long vendorId, String beginDt, String endDt) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // BETWEEN includes both ends, and create_dt is not truncated here. Rows are therefore
            // compared by full timestamp against the two bound texts, which reach the database as
            // quoted literals.
            String whereClause = " Vendor_Id = " + vendorId + " and create_dt between '" + escapeLiteral(beginDt) + "' and '" + escapeLiteral(endDt) + "'";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get cargo by Casenumber
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */
    public PmLiheapPaymentCargo[] findByCaseNumCreateDt(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        // This finder has no try block, so any exception from getAll reaches the caller unwrapped.
        // The ORDER BY is carried inside the condition text, and toArray keeps the order in which
        // the collection returns the rows.
        String whereClause = "CASE_NUM = " + cargo.getCaseNum()
                + " ORDER BY create_dt desc";

        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", whereClause);
        Collection<PmLiheapPaymentCargo> coll = getAll(map);
        PmLiheapPaymentCargo[] colrows = new PmLiheapPaymentCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * To get Vendor Id with Payment Request
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */

    public PmLiheapPaymentCargo[] getLiHeapRemittancePayments(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
            Date createDate = sdf.parse(cargo.getId());
            Date fromDate = ALSOPUtil.addDays(new Timestamp(createDate.getTime()), -6);
            String fromprevCycleEndDate = sdf.format(fromDate);
            // Same vendor and window as coFindByVendorId, but PA is the only accepted status kept;
            // rejected rows follow the same RJ with flag T rule.
            String whereClause = new StringBuilder()
                    .append(" Vendor_Id = ").append(cargo.getVendorId())
                    .append(" and TRUNC(create_dt) >= ").append(" CAST('")
                    .append(fromprevCycleEndDate).append("' AS DATE)")
                    .append(" and TRUNC(create_dt) <=")
                    .append(" CAST('").append(escapeLiteral(cargo.getId())).append("' AS DATE)")
                    .append(" and ((Payment_Request_Status In ('PA') And (Error_Flag Is Null Or Error_Flag='F')) Or")
                    .append(" (payment_request_status='RJ' AND Error_Flag='T'))")
                    .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get remmitided recipients from PMLIHEAPPAYMENT by passing parameters
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */

    public PmLiheapPaymentCargo[] getRemittanceRecipients(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
            Date createDate = sdf.parse(cargo.getPaymentRequestStatus());
            Date fromDate = ALSOPUtil.addDays(new Timestamp(createDate.getTime()), -6);
            String fromprevCycleEndDate = sdf.format(fromDate);
            // Applies the PA-only status rule of getLiHeapRemittancePayments across all vendors,
            // with the date taken from paymentRequestStatus as in coReqForPayment.
            String whereClause = new StringBuilder()
                    .append(" TRUNC(create_dt) >= ")
                    .append(" CAST('").append(fromprevCycleEndDate).append("' AS DATE)")
                    .append(" and TRUNC(create_dt) <=")
                    .append(" CAST('").append(escapeLiteral(cargo.getPaymentRequestStatus())).append("' AS DATE)")
                    .append(" and ((Payment_Request_Status In ('PA') And (Error_Flag Is Null Or Error_Flag='F')) Or ")
                    .append(" (payment_request_status='RJ' AND Error_Flag='T'))")
                    .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To get the payments of a case and vendor, newest first
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */

    public PmLiheapPaymentCargo[] findByCaseNumVendorId(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        // Limits HIST_NAV_IND to S or P, a filter that findByCaseNumAndVendorId does not apply.
        // Results come newest create date first.
        String whereClause = new StringBuilder()
                .append("CASE_NUM = ").append(cargo.getCaseNum())
                .append(" AND HIST_NAV_IND IN ('S','P')")
                .append(" AND Vendor_Id = ").append(cargo.getVendorId())
                .append(" ORDER BY create_dt desc")
                .toString();

        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", whereClause);
        Collection<PmLiheapPaymentCargo> coll = getAll(map);
        PmLiheapPaymentCargo[] colrows = new PmLiheapPaymentCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Filters through the column-keyed PAYMENT_ID entry taken from the cargo.
     */
    public PmLiheapPaymentCargo[] findByPaymentId(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            map.put("PAYMENT_ID", cargo.getPaymentId());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the rejected rows, status RJ with error flag T, of one case created on the cargo's
     * create day.
     */
    public PmLiheapPaymentCargo[] findRejectedPayments(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");            
            // The create time is formatted in the JVM default time zone, so the day matched is the
            // day in that zone. A null create date throws NullPointerException, which is not
            // wrapped.
            Date fromDate = new Date(cargo.getCreateDt().getTime());
            String date = sdf.format(fromDate);
            String whereClause = new StringBuilder()
                    .append(" Case_Num = ").append(cargo.getCaseNum())
                    .append(" and TRUNC(create_dt) = ").append(" CAST('").append(date).append("' AS DATE)")
                    .append(" and payment_request_status='RJ' AND Error_Flag='T'")
                    .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
     /**
     * To get last BI Batch Run Date from BATCH_JOB_EXECUTION table.
     * @param maxRows
     * @param cargo
     * @return the cargo with the last run date set as its service month
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    
    public PmLiheapPaymentCargo[] findLastBiBatchRunDate(int maxRows, PmLiheapPaymentCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();
        // Stays null when no completed run exists, because MAX over no rows returns a single NULL.
        java.sql.Timestamp lastRunDate = null;
        try {

            StringBuffer sqlString = new StringBuffer();

            // Takes the latest end time among completed executions of the named job. The join to
            // step executions can repeat a job row once per step, which does not change MAX.
            sqlString.append(" SELECT MAX(j.END_TIME) AS LAST_RUN ");
            sqlString.append(" FROM BATCH_JOB_EXECUTION j ");
            sqlString.append(" JOIN BATCH_STEP_EXECUTION s ");
            sqlString.append(" ON j.JOB_EXECUTION_ID=s.JOB_EXECUTION_ID ");
            sqlString.append(" JOIN BATCH_JOB_INSTANCE i ");
            sqlString.append(" ON j.JOB_INSTANCE_ID=i.JOB_INSTANCE_ID ");
            sqlString.append(" WHERE i.JOB_NAME ='BI-LIHEP-WLY' ");
            sqlString.append(" AND j.END_TIME IS NOT NULL ");
            sqlString.append(" AND j.STATUS = 'COMPLETED' ");

            // Runs the statement directly through SQLCommand rather than getAll, because this
            // query reads batch job tables, not payment rows.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString.toString());

            Collection<Map<String, Object>> results;
            results = (Collection<Map<String, Object>>) command.execute();

            // The aggregate produces one row, so lastRunDate is set once; if several rows came
            // back, the last one would win.
            for (Map<String, Object> mapResult : results) {

                // The value is cast to the Oracle driver's TIMESTAMP type. Any other type raises
                // ClassCastException, which the final catch wraps.
                lastRunDate = mapResult.get("LAST_RUN") != null ? new Timestamp((((oracle.sql.TIMESTAMP) mapResult.get("LAST_RUN")).dateValue()).getTime()) : null;
            }
            // A null cargo is left untouched, and the returned array then holds a single null.
            if (cargo != null) {
                cargo.setServiceMonth(lastRunDate);
            }

            // The array always has length one and holds the caller's own cargo object, now
            // carrying the run time in its service month.
            PmLiheapPaymentCargo[] cargoArray = new PmLiheapPaymentCargo[1];
            cargoArray[0] = cargo;

            return cargoArray;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (SQLException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Returns the payments of a case with error flag F and summer fill switch Y, delivered in the
     * same calendar year as the cargo's delivery date.
     */
    public PmLiheapPaymentCargo[] findPaymentByCase(int maxRows, PmLiheapPaymentCargo cargo) throws GenericRunTimeException
    {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try {
    		Calendar cal = Calendar.getInstance();
    		// The year is read in the JVM default time zone. A null delivery date throws
    		// NullPointerException, which the catch-all below wraps.
    		cal.setTimeInMillis(cargo.getDeliveryDt().getTime());
    		StringBuffer whereClause = new StringBuffer();
    		whereClause.append("  CASE_NUM = ");
    		whereClause.append(cargo.getCaseNum());
    		whereClause.append("  AND ERROR_FLAG = 'F' ");
    		whereClause.append("  AND SUMMER_FILL_SW = 'Y' ");
    		// Accepts any delete flag except Y, including null, which is broader than the
    		// N-or-null rule in STR_DELETE_FLAG.
    		whereClause.append("  AND (DELETE_SW IS NULL OR  DELETE_SW != 'Y') ");
    		// The int year from Calendar is compared as text with the four-digit year of
    		// Delivery_DT.
    		whereClause.append(" and to_char(Delivery_DT,'YYYY')='"+cal.get(Calendar.YEAR)+"' ");
    		map.put("READY_WHERE_CLAUSE", whereClause.toString());
    		return getReturnCargo(map);
    	}
    	catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	
    	
    }
    
    /**
     * To get Liheap payment details
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */
    public PmLiheapPaymentCargo[] reqForPaymentLIHEAP(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {

            // The lower bound comes from ssDisplayMessage and the upper bound from
            // paymentRequestStatus, both used as given apart from quote doubling. Nothing is
            // parsed in Java, so malformed text fails in the database rather than with
            // ParseException.
            String fromprevCycleEndDate = cargo.getSsDisplayMessage();
            // Uses the same window shape and status rule as coReqForPayment, limited further to
            // vendors whose pm_address row has RECV_PAY_US_MAIL = 'Y'.
            String whereClause = new StringBuilder()
                    .append(" TRUNC(create_dt) >= ")
                    .append(" CAST('").append(escapeLiteral(fromprevCycleEndDate)).append("' AS DATE) ")
                    .append(" and TRUNC(create_dt) <=")
                    .append(" CAST('").append(escapeLiteral(cargo.getPaymentRequestStatus())).append("' AS DATE) ")
                    .append(" and ((Payment_Request_Status In ('AP','PA') And (Error_Flag Is Null Or Error_Flag='F')) Or ")
                    .append(" (payment_request_status='RJ' AND Error_Flag='T')) ")
                    .append(" and vendor_id in (select vendor_provider_id from pm_address where RECV_PAY_US_MAIL = 'Y')")
                    .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Works like findRejectedPayments but without the case filter, so rejected rows of every case
     * created on that day are returned.
     */
    public PmLiheapPaymentCargo[] findAllRejectedPayments(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");            
            Date fromDate = new Date(cargo.getCreateDt().getTime());
            String date = sdf.format(fromDate);
            String whereClause = new StringBuilder()
                    .append("TRUNC(create_dt) = ").append(" CAST('").append(date).append("' AS DATE)")                    
                    .append(" and payment_request_status='RJ' AND Error_Flag='T'")
                    .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * To get the liHeap payment details based on Case Number and Vendor Id.
     * @param maxRows
     * @param cargo
     * @return
     * @throws java.lang.Exception
     */
    public PmLiheapPaymentCargo[] findByCaseNumAndVendorId(int maxRows, PmLiheapPaymentCargo cargo) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Filters by case and vendor, newest first, without the HIST_NAV_IND filter that
            // findByCaseNumVendorId applies.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND Vendor_Id = " + cargo.getVendorId() + " ORDER BY create_dt desc";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    public PmLiheapPaymentCargo[] findByCaseNumbersVendorId(int maxRows, String caseNumbers, String vendorId) throws Exception
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // caseNumbers is normalized by toNumericList and vendorId is parsed as a long. Bad
            // input throws NumberFormatException, which is not caught here. For example, "5, 7"
            // and " 9" give CASE_NUM IN (5,7) AND  Vendor_Id = 9.
            String whereClause ="CASE_NUM IN ("+toNumericList(caseNumbers)+") AND "+ " Vendor_Id = " + Long.parseLong(vendorId.trim()) + " ORDER BY create_dt desc";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Payments of the case that carry a billing number, the latest first: CASE_NUM = ? AND BILLING_NUMBER IS NOT NULL
     * (values: caseNum; the caller hands in no vendor).
     */
    public PmLiheapPaymentCargo[] findByCaseNumberAndVendorIdBill(int maxRows, int caseNum) throws GenericRunTimeException
    {
        try
        {
            // The case number is passed as a separate value for the ? placeholder rather than
            // concatenated into the text, widened from int to Long.
            return findWhere("CASE_NUM = ? AND BILLING_NUMBER IS NOT NULL ORDER BY CREATE_DT DESC", Long.valueOf(caseNum));
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rejected payments (PAYMENT_REQUEST_STATUS 'RJ', ERROR_FLAG 'T') of the case created on the day (values: caseNum,
     * asOfDate); as findRejectedPayments.
     */
    public PmLiheapPaymentCargo[] getRejectedPayments(int maxRows, long caseNum, Timestamp asOfDate) throws GenericRunTimeException
    {
        PmLiheapPaymentCargo cargo = new PmLiheapPaymentCargo();
        cargo.setCaseNum(caseNum);
        cargo.setCreateDt(asOfDate);
        try
        {
            return findRejectedPayments(maxRows, cargo);
        } catch (GenericRunTimeException e) {
            // A GenericRunTimeException from findRejectedPayments is rethrown as it is, so it is
            // not wrapped twice; any other exception is wrapped once.
            throw e;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
