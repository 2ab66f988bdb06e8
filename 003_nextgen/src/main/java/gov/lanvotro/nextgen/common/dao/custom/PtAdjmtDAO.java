/*
 * Reads adjustment rows from PT_ADJMT, and on some paths its companion table PT_ADJMT_A, and turns
 * each result row into a cargo object through the inherited getCargoArray. Each public method
 * builds its own SQL string and, where the SQL has ? placeholders, an ordered parameter list whose
 * order must match those placeholders one for one; both go to getCargoArray. The two
 * record-navigation methods unpack a positional args list and, when its void switch is true, run a
 * second query against PT_ADJMT_A and append those rows after the PT_ADJMT rows. Several lookups
 * keep only rows whose HIST_NAV_IND is S or P, and several methods wrap any failure in
 * GenericRunTimeException. The class adds no instance fields, so calls do not depend on one
 * another's order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PtAdjmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtAdjmtCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtReceivableAccDetailCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.PtAdjmtGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * @description Specialized DAO for PT_ADJMT records.
 * 
 */

public class PtAdjmtDAO extends PtAdjmtGenDAO {

    private static final long serialVersionUID = -6853108258972900337L;
    
    /**
     * Shared class-wide logger; only the catch blocks of findByPreviousRecord and findByNextRecord
     * write to it, logging the exception and its message before rethrowing.
     */
    private static Logger logger = Logger.getLogger(PtAdjmtDAO.class);
        
    /**
     * Returns versions of one adjustment, matched on ADJMT_ID and SOURCE_PAYMENT_ID, whose
     * effective begin lies at or before a given point. args is positional: index 0 is the cargo
     * holding both ids, 1 the Boolean void switch, 2 the optional from timestamp and 3 the
     * optional to timestamp.
     */
    public PtAdjmtCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
        
        PtAdjmtCargo[] ptAdj = null;
        List<PtAdjmtCargo> ptAdjColl = new ArrayList<PtAdjmtCargo>();
        
        // These four reads run before the try block, so a list shorter than four entries, or a
        // value of the wrong type at any index, throws IndexOutOfBoundsException or
        // ClassCastException directly to the caller instead of being wrapped in
        // GenericRunTimeException.
        PtAdjmtCargo  cargo = (PtAdjmtCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(2);
        Timestamp effBeginToDate = (Timestamp)args.get(3);
        Boolean voidSw = (Boolean)args.get(1);
      
        
        try{    
            String clause = new String();
            // One extra clause is built here and reused by every query below, so each query must
            // bind the same extra values in the same order. With both dates it bounds EFF_BEGIN_DT
            // by the from date and EFF_END_DT by the to date, giving two placeholders. With only
            // the from date it bounds EFF_BEGIN_DT alone, giving one. With neither it stays empty.
            if (effBeginToDate != null) {
                clause = clause + " AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";
            } else {
                if (effBeginFromDate != null) {
                    clause = clause + " AND EFF_BEGIN_DT <= ?";
                }
                System.out.println(clause);
            }
            
            // Unboxing a null void switch throws NullPointerException here; because this is inside
            // the try, it reaches the caller wrapped in GenericRunTimeException.
            if(!voidSw)
            {    
                StringBuffer sql = new StringBuffer();        
                sql.append("select  ");
                sql.append("ADJMT_ID AS ADJMTID, SOURCE_PAYMENT_ID AS SOURCEPAYMENTID, SOURCE_SUB_PAYMENT_ID AS SOURCESUBPAYMENTID, ENRLMNT_ID AS ENRLMNTID, EFF_BEGIN_DT AS EFFBEGINDT, PAYMENT_ID AS PAYMENTID, SERVICE_PRD_DT AS SERVICEPRDDT, TOTAL_ADJMT_AMT AS TOTALADJMTAMT, ADJMT_DT AS ADJMTDT, ADJMT_REASON_CD AS ADJMTREASONCD, ADJMT_STATUS_CD AS ADJMTSTATUSCD, ADJMT_TYPE_CD AS ADJMTTYPECD, ADJMT_SETTLEMENT_CD AS ADJMTSETTLEMENTCD, ADJMT_FD_UNITS AS ADJMTFDUNITS, ADJMT_FD_RATE AS ADJMTFDRATE, ADJMT_FD_CARE_AMT AS ADJMTFDCAREAMT, ADJMT_PD_UNITS AS ADJMTPDUNITS, ADJMT_PD_RATE AS ADJMTPDRATE, ADJMT_PD_CARE_AMT AS ADJMTPDCAREAMT, CALC_COPAY_AMT AS CALCCOPAYAMT, RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADJMT_CMT_TXT AS ADJMTCMTTXT, OBLIGATION_SW AS OBLIGATIONSW, ADJMT_APPRV_DT AS ADJMTAPPRVDT, FNDG_PROG_CD AS FNDGPROGCD, SUB_PAYMENT_ID AS SUBPAYMENTID, MANUAL_ADJMT_REASON_CD AS MANUALADJMTREASONCD, ROWID from PT_ADJMT ");
                // Without the void switch there is no strict lower test, so a row whose
                // EFF_BEGIN_DT equals the from date is included through the <= in the extra
                // clause.
                sql.append(" WHERE ADJMT_ID = ? AND SOURCE_PAYMENT_ID = ?  ");
                sql.append(clause);
                sql.append(" ORDER BY EFF_BEGIN_DT ASC");
                List<Object> parms = new ArrayList<Object>();
                parms.add(Long.valueOf(cargo.getAdjmtId()));
                parms.add(Long.valueOf(cargo.getSourcePaymentId())); 
                
                // Values follow the placeholder order of the extra clause. Example with from T1
                // and to T2: the list becomes adjmtId, sourcePaymentId, T1, T2, binding
                // EFF_BEGIN_DT <= T1 and EFF_END_DT <= T2.
                if (effBeginToDate != null) {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);  
                } else if (effBeginFromDate != null){
                    parms.add(effBeginFromDate); 
                }   
                
                ptAdj = getCargoArray(sql.toString(), parms, PtAdjmtCargo.class);
                // Copies the array into the running list so both branches return through the same
                // toArray step.
                for (PtAdjmtCargo aptAdj : ptAdj) {
                    ptAdjColl.add(aptAdj);
                }
            }
            else 
            {
                StringBuffer sql = new StringBuffer();        
                sql.append("select  ");
                sql.append("ADJMT_ID AS ADJMTID, SOURCE_PAYMENT_ID AS SOURCEPAYMENTID, SOURCE_SUB_PAYMENT_ID AS SOURCESUBPAYMENTID, ENRLMNT_ID AS ENRLMNTID, EFF_BEGIN_DT AS EFFBEGINDT, PAYMENT_ID AS PAYMENTID, SERVICE_PRD_DT AS SERVICEPRDDT, TOTAL_ADJMT_AMT AS TOTALADJMTAMT, ADJMT_DT AS ADJMTDT, ADJMT_REASON_CD AS ADJMTREASONCD, ADJMT_STATUS_CD AS ADJMTSTATUSCD, ADJMT_TYPE_CD AS ADJMTTYPECD, ADJMT_SETTLEMENT_CD AS ADJMTSETTLEMENTCD, ADJMT_FD_UNITS AS ADJMTFDUNITS, ADJMT_FD_RATE AS ADJMTFDRATE, ADJMT_FD_CARE_AMT AS ADJMTFDCAREAMT, ADJMT_PD_UNITS AS ADJMTPDUNITS, ADJMT_PD_RATE AS ADJMTPDRATE, ADJMT_PD_CARE_AMT AS ADJMTPDCAREAMT, CALC_COPAY_AMT AS CALCCOPAYAMT, RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADJMT_CMT_TXT AS ADJMTCMTTXT, OBLIGATION_SW AS OBLIGATIONSW, ADJMT_APPRV_DT AS ADJMTAPPRVDT, FNDG_PROG_CD AS FNDGPROGCD, SUB_PAYMENT_ID AS SUBPAYMENTID, MANUAL_ADJMT_REASON_CD AS MANUALADJMTREASONCD, ROWID from PT_ADJMT ");
                // The void branch adds a strict EFF_BEGIN_DT < ? ahead of the extra clause, so the
                // from date itself is excluded. This third placeholder is bound before the clause
                // values.
                sql.append(" WHERE ADJMT_ID = ?  AND SOURCE_PAYMENT_ID = ? AND EFF_BEGIN_DT < ? ");
                sql.append(clause);
                sql.append(" ORDER BY EFF_BEGIN_DT ASC");
                List<Object> parms = new ArrayList<Object>();
                parms.add(Long.valueOf(cargo.getAdjmtId()));
                parms.add(Long.valueOf(cargo.getSourcePaymentId())); 
                // Example with from T1 and to T2: the list becomes adjmtId, sourcePaymentId, T1,
                // T1, T2. The first T1 fills the strict < test and the second fills the <= test
                // inside the extra clause.
                parms.add(effBeginFromDate);
                
                if (effBeginToDate != null) {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);  
                } else if (effBeginFromDate != null){
                    parms.add(effBeginFromDate); 
                }
                   
                // PT_ADJMT rows are added first, so they always come before the PT_ADJMT_A rows in
                // the returned array.
                ptAdj = getCargoArray(sql.toString(), parms, PtAdjmtCargo.class);
                for (PtAdjmtCargo aptAdj : ptAdj) {
                    ptAdjColl.add(aptAdj);
                }
                
                // Same filter and bind order against PT_ADJMT_A, but the columns are selected
                // under their raw names, including AUDIT_USER_ID and AUDIT_DT, instead of the
                // alias form of the PT_ADJMT query. Each query sorts only its own rows by
                // EFF_BEGIN_DT, so the combined array is ordered within each table block, not
                // across them.
                StringBuffer sql_a = new StringBuffer();        
                sql_a.append("SELECT ");
                sql_a.append("EFF_BEGIN_DT ,ADJMT_DT ,OBLIGATION_SW ,UPDATE_DT ,ADJMT_FD_CARE_AMT ,AUDIT_USER_ID ,ADJMT_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,RECVB_ACCOUNT_ID ,SUB_PAYMENT_ID ,AUDIT_DT ,PAYMENT_ID ,ADJMT_PD_CARE_AMT ,SERVICE_PRD_DT ,UPDATE_USER_ID ,CALC_COPAY_AMT ,UNIQUE_TRANS_ID ,HIST_NAV_IND ,ADJMT_SETTLEMENT_CD ,ADJMT_CMT_TXT ,ENRLMNT_ID ,ADJMT_REASON_CD ,ADJMT_FD_RATE ,MANUAL_ADJMT_REASON_CD ,FNDG_PROG_CD ,CREATE_DT ,HISTORY_SEQ ,rowid ,ADJMT_TYPE_CD ,ADJMT_PD_UNITS ,SOURCE_SUB_PAYMENT_ID ,SOURCE_PAYMENT_ID ,ADJMT_PD_RATE ,ADJMT_APPRV_DT ,TOTAL_ADJMT_AMT ,ADJMT_STATUS_CD ,ADJMT_FD_UNITS  FROM PT_ADJMT_A");
                sql_a.append(" WHERE ADJMT_ID = ?  AND SOURCE_PAYMENT_ID = ? AND EFF_BEGIN_DT < ? ");
                sql_a.append(clause);
                sql_a.append(" ORDER BY EFF_BEGIN_DT ASC");
                List<Object> parms_a = new ArrayList<Object>();
                parms_a.add(Long.valueOf(cargo.getAdjmtId()));
                parms_a.add(Long.valueOf(cargo.getSourcePaymentId())); 
                parms_a.add(effBeginFromDate);
                
                if (effBeginToDate != null) {
                    parms_a.add(effBeginFromDate);
                    parms_a.add(effBeginToDate);  
                } else if (effBeginFromDate != null){
                    parms_a.add(effBeginFromDate); 
                }
                   
                ptAdj = getCargoArray(sql_a.toString(), parms_a, PtAdjmtCargo.class);
                for (PtAdjmtCargo aptAdj : ptAdj) {
                    ptAdjColl.add(aptAdj);
                }
            }
            
            // Sizes the array to the collected rows, so no match in either table yields a
            // zero-length array rather than null.
            return ptAdjColl.toArray(new PtAdjmtCargo[ptAdjColl.size()]);

        }
        catch(Exception e){
            // Any exception from building or running the queries is logged twice, as the exception
            // and then its message, and is rethrown as GenericRunTimeException carrying the same
            // message and the original as cause.
            logger.info(e);
            logger.info("logger:  start" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(),e);
        }
        
    } 
    
    /**
     * Returns versions of one adjustment, matched on ADJMT_ID and SOURCE_PAYMENT_ID, that begin
     * strictly after the from timestamp. It reads the same positional args layout as
     * findByPreviousRecord.
     */
    public PtAdjmtCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
        
        PtAdjmtCargo[] ptAdj = null;
        List<PtAdjmtCargo> ptAdjColl = new ArrayList<PtAdjmtCargo>();
        
        // These casts also run outside the try, so a short or mistyped args list escapes
        // unwrapped.
        PtAdjmtCargo  cargo = (PtAdjmtCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(2);
        Timestamp effBeginToDate = (Timestamp)args.get(3);
        Boolean voidSw = (Boolean)args.get(1);
        List<PtAdjmtCargo> tablePtAdjmtArray = new ArrayList<PtAdjmtCargo>();
       
        try{    
            String clause = new String();
            // The from date is rendered into the SQL text as a literal by
            // DateFormatter.getDateForWhereClauseAnsi instead of being bound, which is why the
            // parameter lists below hold only the two ids. The > test excludes a row that begins
            // exactly at the from date. With no from date, every version of the adjustment is
            // returned.
            if (effBeginFromDate != null) {
                clause = clause + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+"";
                System.out.println(clause);
            }
            
            // A null void switch throws NullPointerException when unboxed here and is wrapped by
            // the catch below.
            if(!voidSw){
                StringBuffer sql = new StringBuffer();        
                sql.append("select  ");
                sql.append("ADJMT_ID AS ADJMTID, SOURCE_PAYMENT_ID AS SOURCEPAYMENTID, SOURCE_SUB_PAYMENT_ID AS SOURCESUBPAYMENTID, ENRLMNT_ID AS ENRLMNTID, EFF_BEGIN_DT AS EFFBEGINDT, PAYMENT_ID AS PAYMENTID, SERVICE_PRD_DT AS SERVICEPRDDT, TOTAL_ADJMT_AMT AS TOTALADJMTAMT, ADJMT_DT AS ADJMTDT, ADJMT_REASON_CD AS ADJMTREASONCD, ADJMT_STATUS_CD AS ADJMTSTATUSCD, ADJMT_TYPE_CD AS ADJMTTYPECD, ADJMT_SETTLEMENT_CD AS ADJMTSETTLEMENTCD, ADJMT_FD_UNITS AS ADJMTFDUNITS, ADJMT_FD_RATE AS ADJMTFDRATE, ADJMT_FD_CARE_AMT AS ADJMTFDCAREAMT, ADJMT_PD_UNITS AS ADJMTPDUNITS, ADJMT_PD_RATE AS ADJMTPDRATE, ADJMT_PD_CARE_AMT AS ADJMTPDCAREAMT, CALC_COPAY_AMT AS CALCCOPAYAMT, RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADJMT_CMT_TXT AS ADJMTCMTTXT, OBLIGATION_SW AS OBLIGATIONSW, ADJMT_APPRV_DT AS ADJMTAPPRVDT, FNDG_PROG_CD AS FNDGPROGCD, SUB_PAYMENT_ID AS SUBPAYMENTID, MANUAL_ADJMT_REASON_CD AS MANUALADJMTREASONCD, ROWID from PT_ADJMT ");
                sql.append(" WHERE ADJMT_ID = ? AND SOURCE_PAYMENT_ID = ? ");
                sql.append(clause);
                sql.append(" ORDER BY EFF_BEGIN_DT ASC");
                List<Object> parms = new ArrayList<Object>();
                // Only the two ids are bound, in placeholder order: ADJMT_ID, then
                // SOURCE_PAYMENT_ID.
                parms.add(Long.valueOf(cargo.getAdjmtId()));
                parms.add(Long.valueOf(cargo.getSourcePaymentId()));    
                ptAdj = getCargoArray(sql.toString(), parms, PtAdjmtCargo.class);
            
                for (PtAdjmtCargo aptAdj : ptAdj) {
                    ptAdjColl.add(aptAdj);
                }
            }else{
                
                // The void branch runs the same PT_ADJMT query as the other branch and then adds
                // the PT_ADJMT_A rows that match the same ids and date literal.
                StringBuffer sql = new StringBuffer();
                sql.append("select  ");
                sql.append("ADJMT_ID AS ADJMTID, SOURCE_PAYMENT_ID AS SOURCEPAYMENTID, SOURCE_SUB_PAYMENT_ID AS SOURCESUBPAYMENTID, ENRLMNT_ID AS ENRLMNTID, EFF_BEGIN_DT AS EFFBEGINDT, PAYMENT_ID AS PAYMENTID, SERVICE_PRD_DT AS SERVICEPRDDT, TOTAL_ADJMT_AMT AS TOTALADJMTAMT, ADJMT_DT AS ADJMTDT, ADJMT_REASON_CD AS ADJMTREASONCD, ADJMT_STATUS_CD AS ADJMTSTATUSCD, ADJMT_TYPE_CD AS ADJMTTYPECD, ADJMT_SETTLEMENT_CD AS ADJMTSETTLEMENTCD, ADJMT_FD_UNITS AS ADJMTFDUNITS, ADJMT_FD_RATE AS ADJMTFDRATE, ADJMT_FD_CARE_AMT AS ADJMTFDCAREAMT, ADJMT_PD_UNITS AS ADJMTPDUNITS, ADJMT_PD_RATE AS ADJMTPDRATE, ADJMT_PD_CARE_AMT AS ADJMTPDCAREAMT, CALC_COPAY_AMT AS CALCCOPAYAMT, RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADJMT_CMT_TXT AS ADJMTCMTTXT, OBLIGATION_SW AS OBLIGATIONSW, ADJMT_APPRV_DT AS ADJMTAPPRVDT, FNDG_PROG_CD AS FNDGPROGCD, SUB_PAYMENT_ID AS SUBPAYMENTID, MANUAL_ADJMT_REASON_CD AS MANUALADJMTREASONCD, ROWID from PT_ADJMT ");
                sql.append(" WHERE ADJMT_ID = ? AND SOURCE_PAYMENT_ID = ? ");
                sql.append(clause);
                sql.append(" ORDER BY EFF_BEGIN_DT ASC");
                List<Object> parms = new ArrayList<Object>();
                parms.add(Long.valueOf(cargo.getAdjmtId()));
                parms.add(Long.valueOf(cargo.getSourcePaymentId()));    
                ptAdj = getCargoArray(sql.toString(), parms, PtAdjmtCargo.class);
                for (PtAdjmtCargo aptAdj : ptAdj) {
                    ptAdjColl.add(aptAdj);
                }
                
                // PT_ADJMT_A is read with raw column names, including AUDIT_USER_ID and AUDIT_DT.
                // Its rows are appended after the PT_ADJMT rows and sorted only among themselves.
                StringBuffer sql_a = new StringBuffer();        
                sql_a.append("SELECT ");
                sql_a.append("EFF_BEGIN_DT ,ADJMT_DT ,OBLIGATION_SW ,UPDATE_DT ,ADJMT_FD_CARE_AMT ,AUDIT_USER_ID ,ADJMT_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,RECVB_ACCOUNT_ID ,SUB_PAYMENT_ID ,AUDIT_DT ,PAYMENT_ID ,ADJMT_PD_CARE_AMT ,SERVICE_PRD_DT ,UPDATE_USER_ID ,CALC_COPAY_AMT ,UNIQUE_TRANS_ID ,HIST_NAV_IND ,ADJMT_SETTLEMENT_CD ,ADJMT_CMT_TXT ,ENRLMNT_ID ,ADJMT_REASON_CD ,ADJMT_FD_RATE ,MANUAL_ADJMT_REASON_CD ,FNDG_PROG_CD ,CREATE_DT ,HISTORY_SEQ ,rowid ,ADJMT_TYPE_CD ,ADJMT_PD_UNITS ,SOURCE_SUB_PAYMENT_ID ,SOURCE_PAYMENT_ID ,ADJMT_PD_RATE ,ADJMT_APPRV_DT ,TOTAL_ADJMT_AMT ,ADJMT_STATUS_CD ,ADJMT_FD_UNITS  FROM PT_ADJMT_A");
                sql_a.append(" WHERE ADJMT_ID = ? AND SOURCE_PAYMENT_ID = ? ");
                sql_a.append(clause);
                sql_a.append(" ORDER BY EFF_BEGIN_DT ASC");
                List<Object> parms_a = new ArrayList<Object>();
                parms_a.add(Long.valueOf(cargo.getAdjmtId()));
                parms_a.add(Long.valueOf(cargo.getSourcePaymentId()));    
                ptAdj = getCargoArray(sql_a.toString(), parms_a, PtAdjmtCargo.class);
                for (PtAdjmtCargo aptAdj : ptAdj) {
                    ptAdjColl.add(aptAdj);
                }
            }

            // An empty result from both tables gives a zero-length array.
            return ptAdjColl.toArray(new PtAdjmtCargo[ptAdjColl.size()]);

        }
        catch(Exception e){
            // Logs and wraps any failure in the same way as findByPreviousRecord.
            logger.info(e);
            logger.info("logger:  start" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(),e);
        }
        
    } 
    
    
    /**
     * Lists adjustments together with the provider of their source payment, across all providers,
     * sorted by provider_id. No caller value reaches the SQL, so every call runs the same fixed
     * query and may return many rows.
     */
    public PtAdjmtCustomCargo[] getProviderAndPayment(int max, PtAdjmtCargo cargo) throws GenericRunTimeException, Exception {

        StringBuffer SQL_QUERY = new StringBuffer();
        SQL_QUERY.append("select ptp.provider_id,  pta.PAYMENT_ID ,pta.OBLIGATION_SW ,pta.FNDG_PROG_CD ,pta.ADJMT_ID ,pta.RECVB_ACCOUNT_ID ," );
        SQL_QUERY.append("pta.UNIQUE_TRANS_ID ,pta.ADJMT_SETTLEMENT_CD ,pta.SOURCE_SUB_PAYMENT_ID ,pta.SERVICE_PRD_DT ,pta.ADJMT_STATUS_CD ,");
        SQL_QUERY.append("pta.CALC_COPAY_AMT ,pta.ADJMT_PD_RATE ,pta.CREATE_USER_ID ,pta.ADJMT_FD_UNITS ,pta.SOURCE_PAYMENT_ID ,pta.EFF_END_DT ,");
        SQL_QUERY.append("pta.ADJMT_APPRV_DT ,pta.ADJMT_TYPE_CD ,pta.HISTORY_SEQ ,pta.ADJMT_FD_CARE_AMT ,pta.ENRLMNT_ID ,pta.ADJMT_FD_RATE ,");
        SQL_QUERY.append("pta.CREATE_DT ,pta.ADJMT_PD_UNITS ,pta.UPDATE_USER_ID ,pta.ARCHIVE_DT ,pta.ADJMT_REASON_CD ,pta.EFF_BEGIN_DT ,");
        SQL_QUERY.append("pta.ADJMT_CMT_TXT ,pta.ADJMT_PD_CARE_AMT ,pta.UPDATE_DT ,pta.TOTAL_ADJMT_AMT ,pta.ADJMT_DT ,pta.HIST_NAV_IND  from pt_payment ptp, pt_adjmt pta ");
        // Inner join: an adjustment whose source_payment_id has no matching pt_payment row is
        // dropped from the result.
        SQL_QUERY.append(" where ptp.payment_id = pta.source_payment_id");
        // Keeps only HIST_NAV_IND S or P rows with status code AP and type code UN; these codes
        // are fixed in the text rather than bound.
        SQL_QUERY.append(" and pta.HIST_NAV_IND in ('S','P') and pta.adjmt_status_cd = 'AP'");
        SQL_QUERY.append(" and pta.adjmt_type_cd = 'UN' order by provider_id");
        
        
        // Uses the getCargoArray form with no parameter list, since the query has no placeholders.
        PtAdjmtCustomCargo[] ptAdjmtCustomArray = getCargoArray(SQL_QUERY.toString(), PtAdjmtCustomCargo.class);
        return ptAdjmtCustomArray;
    }
    
    /**Accessor that returns a list of PtAdjmtCargo objects for the provided payment Ids.
     * @param maxRows the maximum number of rows to be fetched
     * @param pymtIds the payment ids to match against PAYMENT_ID
     * @return PtAdjmtCargo[]  array of cargo types
        */
       public PtAdjmtCargo[] getAuthAdjmtByPaymentId(int maxRows, long[] pymtIds) throws SQLException, GenericRunTimeException {
           try
           {
               // An empty id array returns early. Otherwise the helper would call substring(0, -1)
               // and throw, and the SQL would end in an empty IN () list.
               if (pymtIds.length == 0) {
                   return new PtAdjmtCargo[0];
               }
               // The ids are written into the SQL text rather than bound. Because they are longs,
               // only digits and minus signs can enter the statement.
               String strPymtIds = getCommaSeparatedString(pymtIds);
               StringBuffer sql = new StringBuffer();
               sql.append("select  ");
               sql.append("ADJMT_ID AS ADJMTID, SOURCE_PAYMENT_ID AS SOURCEPAYMENTID, SOURCE_SUB_PAYMENT_ID AS SOURCESUBPAYMENTID, ENRLMNT_ID AS ENRLMNTID, EFF_BEGIN_DT AS EFFBEGINDT, PAYMENT_ID AS PAYMENTID, SERVICE_PRD_DT AS SERVICEPRDDT, TOTAL_ADJMT_AMT AS TOTALADJMTAMT, ADJMT_DT AS ADJMTDT, ADJMT_REASON_CD AS ADJMTREASONCD, ADJMT_STATUS_CD AS ADJMTSTATUSCD, ADJMT_TYPE_CD AS ADJMTTYPECD, ADJMT_SETTLEMENT_CD AS ADJMTSETTLEMENTCD, ADJMT_FD_UNITS AS ADJMTFDUNITS, ADJMT_FD_RATE AS ADJMTFDRATE, ADJMT_FD_CARE_AMT AS ADJMTFDCAREAMT, ADJMT_PD_UNITS AS ADJMTPDUNITS, ADJMT_PD_RATE AS ADJMTPDRATE, ADJMT_PD_CARE_AMT AS ADJMTPDCAREAMT, CALC_COPAY_AMT AS CALCCOPAYAMT, RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADJMT_CMT_TXT AS ADJMTCMTTXT, OBLIGATION_SW AS OBLIGATIONSW, ADJMT_APPRV_DT AS ADJMTAPPRVDT, FNDG_PROG_CD AS FNDGPROGCD, SUB_PAYMENT_ID AS SUBPAYMENTID, MANUAL_ADJMT_REASON_CD AS MANUALADJMTREASONCD, ROWID from PT_ADJMT ");
               // Example: ids {101, 202} produce WHERE PAYMENT_ID in (101,202). There is no
               // HIST_NAV_IND filter, so every version row with a listed PAYMENT_ID is returned.
               sql.append("WHERE PAYMENT_ID in (" + strPymtIds+")");

               PtAdjmtCargo[] ptAdjmtCargoArray = getCargoArray(sql.toString(), PtAdjmtCargo.class);
               return ptAdjmtCargoArray;
           } catch(Exception e){
               // Any failure, including a null id array, is rethrown as GenericRunTimeException
               // with the original as cause.
               throw new GenericRunTimeException(e.getMessage(),e);
           }
       }
       
       /**
        * Joins the ids in array order, each followed by a comma, then drops the final comma.
        * Example: {7, 8, 9} builds 7,8,9, and then trims the trailing comma. The array must not be
        * empty, because then length minus one is -1 and substring throws.
        */
       private String getCommaSeparatedString(long[] ids){
           StringBuffer buff = new StringBuffer();
           for (int i=0; i<ids.length; i++) {
               buff.append(ids[i]);
               buff.append(",");
           }
           return buff.substring(0,buff.length()-1);
       }

       /**
        * Totals the outstanding adjustment amount for one provider and adjustment type, returned
        * as PtAdjmtCargo rows that come from an aggregate query.
        */
       public  PtAdjmtCargo[] getTotalOutAdjmtAmtByVendor(int maxRows, long aProviderId, String aAdjmtTypeCd) throws GenericRunTimeException, CheckedApplicationException {
           double sumOutstandingAmt = 0;
           StringBuffer SQL_QUERY = new StringBuffer();
           // ABS makes every amount count as positive. Example: amounts -50 and 30 sum to 80, not
           // -20. The status codes AP, OP and PE and the HIST_NAV_IND values S and P are fixed.
           // The provider id and type code are bound in that order. Without GROUP BY the SQL
           // returns a single row, and its OUTSTANDING_AMT is NULL when nothing matches.
           SQL_QUERY.append("SELECT SUM(ABS(TOTAL_ADJMT_AMT)) OUTSTANDING_AMT ")
                   .append("FROM PT_ADJMT, PT_PAYMENT ")
                   .append("WHERE PT_ADJMT.SOURCE_PAYMENT_ID = PT_PAYMENT.PAYMENT_ID ")
                   .append("AND PT_ADJMT.HIST_NAV_IND IN ('S', 'P') ")
                   .append("AND PT_ADJMT.ADJMT_STATUS_CD IN ('AP','OP','PE') ")
                   .append("AND PT_PAYMENT.PROVIDER_ID = ? AND PT_ADJMT.ADJMT_TYPE_CD =?");

           String str1 = SQL_QUERY.toString();
           List<Object> parms = new ArrayList<Object>();
           parms.add(Long.valueOf(aProviderId));
           parms.add(aAdjmtTypeCd);

           // There is no try/catch in this method, so whatever getCargoArray throws reaches the
           // caller as is.
           PtAdjmtCargo[] ptArray = getCargoArray(str1, parms, PtAdjmtCargo.class);

           Debug.println("PtAdjmtDAO - Entering getTotalOutAdjmtAmtByVendor()");

           return ptArray;
       }
       
       /**
        * Method for retrieving only active adjustment records filtered by SOURCE_SUB_PAYMENT_ID.
        * @param maxRows the max amount of rows to be returned.
        * @param cargo a cargo object containing the values for criteria used to find records.
        */
       public PtAdjmtCargo[] findBySubPaymentId(int maxRows, PtAdjmtCargo cargo) throws GenericRunTimeException {
           PtAdjmtCargo[] ptAdjmtArray = null;

           try {
               StringBuffer clause = new StringBuffer("select  ");
               clause.append("ADJMT_ID AS ADJMTID, SOURCE_PAYMENT_ID AS SOURCEPAYMENTID, SOURCE_SUB_PAYMENT_ID AS SOURCESUBPAYMENTID, ENRLMNT_ID AS ENRLMNTID, EFF_BEGIN_DT AS EFFBEGINDT, PAYMENT_ID AS PAYMENTID, SERVICE_PRD_DT AS SERVICEPRDDT, TOTAL_ADJMT_AMT AS TOTALADJMTAMT, ADJMT_DT AS ADJMTDT, ADJMT_REASON_CD AS ADJMTREASONCD, ADJMT_STATUS_CD AS ADJMTSTATUSCD, ADJMT_TYPE_CD AS ADJMTTYPECD, ADJMT_SETTLEMENT_CD AS ADJMTSETTLEMENTCD, ADJMT_FD_UNITS AS ADJMTFDUNITS, ADJMT_FD_RATE AS ADJMTFDRATE, ADJMT_FD_CARE_AMT AS ADJMTFDCAREAMT, ADJMT_PD_UNITS AS ADJMTPDUNITS, ADJMT_PD_RATE AS ADJMTPDRATE, ADJMT_PD_CARE_AMT AS ADJMTPDCAREAMT, CALC_COPAY_AMT AS CALCCOPAYAMT, RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADJMT_CMT_TXT AS ADJMTCMTTXT, OBLIGATION_SW AS OBLIGATIONSW, ADJMT_APPRV_DT AS ADJMTAPPRVDT, FNDG_PROG_CD AS FNDGPROGCD, SUB_PAYMENT_ID AS SUBPAYMENTID, MANUAL_ADJMT_REASON_CD AS MANUALADJMTREASONCD, ROWID from PT_ADJMT ");

               // The closing parenthesis separates the tokens, so the missing space before the
               // following AND still gives valid SQL. The single bound value is the cargo's
               // sourceSubPaymentId.
               clause.append(" WHERE (SOURCE_SUB_PAYMENT_ID = ? )");
               clause.append(
                           "AND HIST_NAV_IND IN ('S','P')");

               List<Object> parms = new ArrayList<Object>();
               parms.add(Long.valueOf(cargo.getSourceSubPaymentId()));

               ptAdjmtArray = getCargoArray(clause.toString(), parms, PtAdjmtCargo.class);
               return ptAdjmtArray;

           } catch(Exception e){
               throw new GenericRunTimeException(e.getMessage(),e);
           }
       }
       
       /**
        * Returns the S or P versions of one adjustment, matched by the cargo's adjmtId. The cargo
        * and the final SQL are printed through Debug before the query runs.
        */
       public PtAdjmtCargo[] findByAdjmtId(int maxRows, PtAdjmtCargo cargo) throws GenericRunTimeException {
           Debug.println("findBySubPayment cargo=" + cargo);  
           PtAdjmtCargo[] ptAdjmtArray = null;

           try {
               StringBuffer clause = new StringBuffer("select  ");
               clause.append("ADJMT_ID AS ADJMTID, SOURCE_PAYMENT_ID AS SOURCEPAYMENTID, SOURCE_SUB_PAYMENT_ID AS SOURCESUBPAYMENTID, ENRLMNT_ID AS ENRLMNTID, EFF_BEGIN_DT AS EFFBEGINDT, PAYMENT_ID AS PAYMENTID, SERVICE_PRD_DT AS SERVICEPRDDT, TOTAL_ADJMT_AMT AS TOTALADJMTAMT, ADJMT_DT AS ADJMTDT, ADJMT_REASON_CD AS ADJMTREASONCD, ADJMT_STATUS_CD AS ADJMTSTATUSCD, ADJMT_TYPE_CD AS ADJMTTYPECD, ADJMT_SETTLEMENT_CD AS ADJMTSETTLEMENTCD, ADJMT_FD_UNITS AS ADJMTFDUNITS, ADJMT_FD_RATE AS ADJMTFDRATE, ADJMT_FD_CARE_AMT AS ADJMTFDCAREAMT, ADJMT_PD_UNITS AS ADJMTPDUNITS, ADJMT_PD_RATE AS ADJMTPDRATE, ADJMT_PD_CARE_AMT AS ADJMTPDCAREAMT, CALC_COPAY_AMT AS CALCCOPAYAMT, RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADJMT_CMT_TXT AS ADJMTCMTTXT, OBLIGATION_SW AS OBLIGATIONSW, ADJMT_APPRV_DT AS ADJMTAPPRVDT, FNDG_PROG_CD AS FNDGPROGCD, SUB_PAYMENT_ID AS SUBPAYMENTID, MANUAL_ADJMT_REASON_CD AS MANUALADJMTREASONCD, ROWID from PT_ADJMT ");
               clause.append(" WHERE ADJMT_ID = ?");
               clause.append( " AND HIST_NAV_IND IN ('S','P')");
               
               Debug.println(clause.toString());
               List<Object> parms = new ArrayList<Object>();
               // Only adjmtId is read from the cargo; its other fields play no part in the lookup.
               parms.add(Long.valueOf(cargo.getAdjmtId()));


               ptAdjmtArray = getCargoArray(clause.toString(), parms, PtAdjmtCargo.class);

               return ptAdjmtArray;
           } catch(Exception e){
               // Wraps any failure in GenericRunTimeException with the original as cause.
               throw new GenericRunTimeException(e.getMessage(),e);
           }
       }
       
       /**
        * Appends the caller's text verbatim after from PT_ADJMT with a space before it, so the
        * text must carry its own WHERE, ORDER BY or other keywords and cannot use bind parameters.
        * An empty string selects every row of the table.
        */
       public PtAdjmtCargo[] findByWhereClause(int maxRows, String whereClause)
       throws GenericRunTimeException, CheckedApplicationException
      {
          String sqlString = "select  ADJMT_ID AS ADJMTID, SOURCE_PAYMENT_ID AS SOURCEPAYMENTID, SOURCE_SUB_PAYMENT_ID AS SOURCESUBPAYMENTID, ENRLMNT_ID AS ENRLMNTID, EFF_BEGIN_DT AS EFFBEGINDT, PAYMENT_ID AS PAYMENTID, SERVICE_PRD_DT AS SERVICEPRDDT, TOTAL_ADJMT_AMT AS TOTALADJMTAMT, ADJMT_DT AS ADJMTDT, ADJMT_REASON_CD AS ADJMTREASONCD, ADJMT_STATUS_CD AS ADJMTSTATUSCD, ADJMT_TYPE_CD AS ADJMTTYPECD, ADJMT_SETTLEMENT_CD AS ADJMTSETTLEMENTCD, ADJMT_FD_UNITS AS ADJMTFDUNITS, ADJMT_FD_RATE AS ADJMTFDRATE, ADJMT_FD_CARE_AMT AS ADJMTFDCAREAMT, ADJMT_PD_UNITS AS ADJMTPDUNITS, ADJMT_PD_RATE AS ADJMTPDRATE, ADJMT_PD_CARE_AMT AS ADJMTPDCAREAMT, CALC_COPAY_AMT AS CALCCOPAYAMT, RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADJMT_CMT_TXT AS ADJMTCMTTXT, OBLIGATION_SW AS OBLIGATIONSW, ADJMT_APPRV_DT AS ADJMTAPPRVDT, FNDG_PROG_CD AS FNDGPROGCD, SUB_PAYMENT_ID AS SUBPAYMENTID, MANUAL_ADJMT_REASON_CD AS MANUALADJMTREASONCD, ROWID from PT_ADJMT " + whereClause;
          
          PtAdjmtCargo[] ptAdjmtArray = getCargoArray(sqlString, PtAdjmtCargo.class);
          
           return ptAdjmtArray;
      }

           /**
            * Builds receivable-account detail for one adjustment by joining it to its sub-payment,
            * case, payment, provider, enrollment status and child record. The only bound value is
            * the adjustment id, and failures propagate without wrapping.
            */
           public PtReceivableAccDetailCustomCargo [] getRecvAccDetailCargo123 (int maxRows,long aAdjmtId )
           throws GenericRunTimeException, Exception {


           StringBuffer SQL_QUERY=new StringBuffer();

           PtReceivableAccDetailCustomCargo[] ptRecvbArray= null;

           // ADJ.* brings every PT_ADJMT column. CHILD_NAME joins last and first name with a comma
           // and space, so X and Y give X, Y, while VENDOR_NAME further down joins them with a
           // single space.
           SQL_QUERY.append("SELECT ADJ.*,DCC.CASE_NUM ,IND.LAST_NAME||', '||IND.FIRST_NAME CHILD_NAME, ");
           SQL_QUERY.append(" PMS.CHILD_INDV_ID CLIENT_ID, PAY.PROVIDER_ID PROVIDER_ID,  ");
           SQL_QUERY.append(" PRO.INDV_SSN SSN,PRO.INDV_LAST_NAME||' '||PRO.INDV_FIRST_NAME VENDOR_NAME, PRO.ORG_FEIN FEIN, PRO.ORG_NAME ORG_NAME  ");
           // Old-style comma joins are all inner, so the adjustment is missing from the result if
           // any linked sub-payment, case, payment, provider, enrollment-status or individual row
           // is absent. More than one S or P enrollment-status row for the enrollment yields more
           // than one result row.
           SQL_QUERY.append(" FROM PT_ADJMT ADJ, DC_CASES DCC, PT_SUB_PAYMENT SUB, PM_PROVIDERS PRO, PT_PAYMENT PAY, DC_INDV IND, PM_ENRLMNT_STATUS PMS ");
           SQL_QUERY.append(" WHERE DCC.CASE_NUM = SUB.CASE_NUM AND ADJ.HIST_NAV_IND IN ('S','P') AND PMS.HIST_NAV_IND IN ('S','P') AND ");
           SQL_QUERY.append(" PAY.PROVIDER_ID = PRO.PROVIDER_ID AND PAY.PAYMENT_ID = ADJ.SOURCE_PAYMENT_ID AND ADJ.SOURCE_SUB_PAYMENT_ID = SUB.SUB_PAYMENT_ID AND ") ;
           SQL_QUERY.append(" ADJ.ENRLMNT_ID = PMS.ENRLMNT_ID AND IND.INDV_ID = PMS.CHILD_INDV_ID AND ADJ.ADJMT_ID = ?");


           List<Object> parms = new ArrayList<Object>();
           parms.add(Long.valueOf(aAdjmtId));


           ptRecvbArray=getCargoArray(SQL_QUERY.toString(),parms, PtReceivableAccDetailCustomCargo.class);

           return ptRecvbArray ;

           }
       /**
        * Same join as getRecvAccDetailCargo123, but it also filters on the enrollment id. It
        * additionally selects SERVICE_PRD_DT, TOTAL_ADJMT_AMT and ADJMT_REASON_CD by name, and
        * exposes SOURCE_SUB_PAYMENT_ID under the label SUB_PAYMENT_ID.
        */
       public PtReceivableAccDetailCustomCargo [] getRecvAccDetailCargo (int maxRows,long aEnrlmntId, long aAdjmtId )
           throws GenericRunTimeException, Exception {

           StringBuffer SQL_QUERY=new StringBuffer();

           SQL_QUERY.append("SELECT ADJ.*,DCC.CASE_NUM ,IND.LAST_NAME||', '||IND.FIRST_NAME CHILD_NAME, ");
           SQL_QUERY.append(" PMS.CHILD_INDV_ID CLIENT_ID,ADJ.SERVICE_PRD_DT,ADJ.TOTAL_ADJMT_AMT,ADJ.ADJMT_REASON_CD, PAY.PROVIDER_ID PROVIDER_ID,  ");
           SQL_QUERY.append(" PRO.INDV_SSN SSN,PRO.INDV_LAST_NAME||' '||PRO.INDV_FIRST_NAME VENDOR_NAME, PRO.ORG_FEIN FEIN, PRO.ORG_NAME ORG_NAME,  ");
           SQL_QUERY.append(" ADJ.SOURCE_SUB_PAYMENT_ID SUB_PAYMENT_ID FROM PT_ADJMT ADJ, DC_CASES DCC, PT_SUB_PAYMENT SUB, PM_PROVIDERS PRO, PT_PAYMENT PAY, DC_INDV IND, PM_ENRLMNT_STATUS PMS ");
           SQL_QUERY.append(" WHERE DCC.CASE_NUM = SUB.CASE_NUM AND ADJ.HIST_NAV_IND IN ('S','P') AND PMS.HIST_NAV_IND IN ('S','P') AND ");
           SQL_QUERY.append(" PAY.PROVIDER_ID = PRO.PROVIDER_ID AND PAY.PAYMENT_ID = ADJ.SOURCE_PAYMENT_ID AND ADJ.SOURCE_SUB_PAYMENT_ID = SUB.SUB_PAYMENT_ID AND ") ;
           // Bind order matters: the enrollment id fills the ADJ.ENRLMNT_ID placeholder and the
           // adjustment id fills the ADJMT_ID placeholder that follows it.
           SQL_QUERY.append(" ADJ.ENRLMNT_ID = PMS.ENRLMNT_ID AND IND.INDV_ID = PMS.CHILD_INDV_ID AND ADJ.ENRLMNT_ID = ?");
           SQL_QUERY.append(" AND ADJ.ADJMT_ID = ?");

           List<Object> parms = new ArrayList<Object>();
           parms.add(Long.valueOf(aEnrlmntId));
           parms.add(Long.valueOf(aAdjmtId));

           // No try/catch here either, so exceptions from getCargoArray reach the caller
           // unwrapped.
           PtReceivableAccDetailCustomCargo [] ptRecvbArray=getCargoArray(SQL_QUERY.toString(),parms, PtReceivableAccDetailCustomCargo.class);

           return ptRecvbArray ;
           }
} // end class
