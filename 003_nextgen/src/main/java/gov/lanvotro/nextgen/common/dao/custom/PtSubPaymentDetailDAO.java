/*
 * Reads PT_SUB_PAYMENT_DETAIL rows by enrollment and care date, by sub payment, or by a where
 * clause the caller supplies, mapping each row onto PtSubPaymentDetailCargo through the inherited
 * getCargoArray. The three find methods list every column with an alias that drops the
 * underscores, plus ROWID. isDatePaid and getMaxCareDate instead select raw column names; both
 * forms go to the same mapper. The three find methods wrap any error in GenericRunTimeException,
 * while the other two let exceptions propagate.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PtSubPaymentDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.PtSubPaymentDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

public class PtSubPaymentDetailDAO extends PtSubPaymentDetailGenDAO
{
    

    /**
     * Method to check whether the date passed as input to it has already
     * been paid or not
     * 
     * @param maxrows
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public PtSubPaymentDetailCargo[] isDatePaid
                                         (int maxrows, PtSubPaymentDetailCargo ptSubPaymentDetailCargo) 
                                          throws GenericRunTimeException, Exception
    {
        // The capacity of 115 is only a starting size; the buffer grows if the text is longer.
        StringBuffer sbQuery = new StringBuffer(115);
        // CARE_DT >= ? matches every detail row of the enrollment on or after the given date, so a
        // non-empty array means that date or a later one already has a row: for example, passing
        // March 3 also returns a row dated March 10.
        sbQuery.append("SELECT * FROM PT_SUB_PAYMENT_DETAIL WHERE ENRLMNT_ID = ? AND CARE_DT >= ? ");
        
        List parms = new ArrayList();
        // The cargo supplies both binds in the order of the ? markers: enrollment id first, then
        // care date.
        parms.add(Long.valueOf(ptSubPaymentDetailCargo.getEnrlmntId()));
        parms.add(ptSubPaymentDetailCargo.getCareDt());
        return getCargoArray(sbQuery.toString(),parms,PtSubPaymentDetailCargo.class);
    }
    
    /**
     * Method to get Max (latest) Care Date from a Sub Payment
     * @param maxrows
     * @param aSubPaymentId
     * @return 
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public PtSubPaymentDetailCargo getMaxCareDate ( int maxrows, long aSubPaymentId )
               throws GenericRunTimeException, Exception
    {
        Debug.println("Begin PtSubPaymentDetailDAO.isDatePaid()");
		
		StringBuffer sbQuery = new StringBuffer();

		// MAX has no GROUP BY, so one row comes back even for a sub payment with no detail rows;
		// its CARE_DT is then null.
		sbQuery.append("SELECT MAX(CARE_DT) CARE_DT FROM PT_SUB_PAYMENT_DETAIL ")
           .append(" WHERE SUB_PAYMENT_ID = ?");
             
        List parms = new ArrayList();
        parms.add(Long.valueOf(aSubPaymentId));
        PtSubPaymentDetailCargo[] ptSubPaymentDetailCargoArray = 
            getCargoArray(sbQuery.toString(),parms,PtSubPaymentDetailCargo.class);
        Debug.println("getMaxCareDate() Query: " + sbQuery.toString());
            // The first element is the single aggregate row; null is returned only when nothing
            // was mapped at all.
            if (ptSubPaymentDetailCargoArray.length > 0)
              return ptSubPaymentDetailCargoArray[0];                
        
        return null;

    }
    
    
    /**
     * Returns the records matching a sub payment identifier.
     */
    public PtSubPaymentDetailCargo[] findBySubPaymentId ( int maxRows, PtSubPaymentDetailCargo cargo )
        throws GenericRunTimeException
    {
        PtSubPaymentDetailCargo[] ptSubPaymentDetailCargoArray = null;
        
        try
        {
        
        // Each alias drops the underscores from the column name, so PD_CARE_AMT becomes PDCAREAMT;
        // the same column list is repeated in findByEnrlmntIdCareDt and findByWhereClause, so a
        // column change must be made in all three.
        StringBuffer clause = new StringBuffer("select  SUB_PAYMENT_DETAIL_ID AS SUBPAYMENTDETAILID, SUB_PAYMENT_ID AS SUBPAYMENTID, ENRLMNT_ID AS ENRLMNTID, PD_UNITS AS PDUNITS, PD_RATE AS PDRATE, PD_CARE_AMT AS PDCAREAMT, FD_UNITS AS FDUNITS, FD_RATE AS FDRATE, FD_CARE_AMT AS FDCAREAMT, CARE_HOUR_CNT AS CAREHOURCNT, CARE_DT AS CAREDT, TOTAL_CARE_AMT AS TOTALCAREAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ATTENDANCE_TYPE_CD AS ATTENDANCETYPECD, ROWID from PT_SUB_PAYMENT_DETAIL");
        clause.append(" WHERE (SUB_PAYMENT_ID = ?)");
        List parms = new ArrayList();
        parms.add(Long.valueOf(cargo.getSubPaymentId()));
        ptSubPaymentDetailCargoArray =
                getCargoArray(
                        clause.toString(),
                        parms,
                        PtSubPaymentDetailCargo.class);
        
        }
        catch ( Exception e )
        {
            // Any exception, checked or not, is wrapped here, so callers only ever see
            // GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
        return ptSubPaymentDetailCargoArray;
    }

    /**
     * Returns the records matching and enrollment identifier and a care date.
     */
    public PtSubPaymentDetailCargo[] findByEnrlmntIdCareDt ( int maxRows, PtSubPaymentDetailCargo cargo )
        throws GenericRunTimeException, Exception 
    {
        Debug.println("findByEnrlmntIdCareDt maxRows= " + maxRows + " cargo=" + cargo);
        
        StringBuffer selBuff = new StringBuffer();

        List parms = new ArrayList();

        PtSubPaymentDetailCargo[] ptSubPaymentDetailCargoArray = null;
        
        try
        {
            StringBuffer clause = new StringBuffer("select  SUB_PAYMENT_DETAIL_ID AS SUBPAYMENTDETAILID, SUB_PAYMENT_ID AS SUBPAYMENTID, ENRLMNT_ID AS ENRLMNTID, PD_UNITS AS PDUNITS, PD_RATE AS PDRATE, PD_CARE_AMT AS PDCAREAMT, FD_UNITS AS FDUNITS, FD_RATE AS FDRATE, FD_CARE_AMT AS FDCAREAMT, CARE_HOUR_CNT AS CAREHOURCNT, CARE_DT AS CAREDT, TOTAL_CARE_AMT AS TOTALCAREAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ATTENDANCE_TYPE_CD AS ATTENDANCETYPECD, ROWID from PT_SUB_PAYMENT_DETAIL");
            // Same filter as isDatePaid (enrollment, with care dates on or after the one given)
            // but with the aliased column list.
            clause.append(" WHERE (ENRLMNT_ID = ?) AND (CARE_DT >= ? )");
            
            Debug.println(clause.toString());
            selBuff.append(clause.toString());

            parms.add(Long.valueOf(cargo.getEnrlmntId()));
            // Bind order follows the clause: enrollment id, then care date.
            parms.add(cargo.getCareDt());

            ptSubPaymentDetailCargoArray =
                getCargoArray(
                    selBuff.toString(),
                    parms,
                    PtSubPaymentDetailCargo.class);


        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    
    return ptSubPaymentDetailCargoArray;        
    }

/**
     * Returns a list of PtSubPaymentDetailCargo object based on criteria defined by the "whereClause" input 
     * parameter.
     */
    public PtSubPaymentDetailCargo[] findByWhereClause(int maxRows, String whereClause)
            throws GenericRunTimeException {
        try {
            // whereClause is appended right after the table name with no separator, so the
            // caller's text must begin with a space and WHERE, for example " WHERE SUB_PAYMENT_ID
            // = 5".
            String sqlString = "select  SUB_PAYMENT_DETAIL_ID AS SUBPAYMENTDETAILID, SUB_PAYMENT_ID AS SUBPAYMENTID, ENRLMNT_ID AS ENRLMNTID, PD_UNITS AS PDUNITS, PD_RATE AS PDRATE, PD_CARE_AMT AS PDCAREAMT, FD_UNITS AS FDUNITS, FD_RATE AS FDRATE, FD_CARE_AMT AS FDCAREAMT, CARE_HOUR_CNT AS CAREHOURCNT, CARE_DT AS CAREDT, TOTAL_CARE_AMT AS TOTALCAREAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ATTENDANCE_TYPE_CD AS ATTENDANCETYPECD, ROWID from PT_SUB_PAYMENT_DETAIL"
                    + whereClause;
            
            PtSubPaymentDetailCargo[] ptSubPaymentDetailCargoArray =
                getCargoArray(sqlString.toString(), PtSubPaymentDetailCargo.class);

            return  ptSubPaymentDetailCargoArray;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
}
