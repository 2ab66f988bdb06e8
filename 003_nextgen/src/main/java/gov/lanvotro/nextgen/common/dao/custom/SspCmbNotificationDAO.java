/*
 * Finds which cases and contacts should get electronic notices or texts for a given print or
 * document-status date, and records what was sent or turned off in the remote e-notice tables
 * reached over the EA_TO_SS link. Selects share one pattern: bind the parameters, run an
 * SQLCommand on a new ApplicationConnectionFactory, copy each result map into a new
 * CpEnoticeDetailCargo, and return an array. Writes build an SQLCommand with an SQLUpdate.
 * Document ids travel between methods in the cargo's emailAddr property, because the document
 * queries alias the id as EMAIL_ADDR. Every failure is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CpEnoticeDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.CpEnoticeDetailGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class SspCmbNotificationDAO extends CpEnoticeDetailGenDAO {

    /**
     * Returns only the row numbers of the case list that GETCASENUMEMAILID_QUERY pages through.
     * Its inner query must stay the same as that one's, or a number from here would point at a
     * different row there. Rows are numbered by case number and then by the sorted, comma-joined
     * list of verified addresses. The one placeholder is the print date.
     */
    private static final String GETROWNUMLIST_QUERY = "SELECT ROW_NUM FROM (" +
            "SELECT ROW_NUMBER() OVER (ORDER BY A.CASE_NUM, LISTAGG(B.EMAIL_ADDR,',') WITHIN GROUP (ORDER BY B.EMAIL_ADDR)) AS ROW_NUM, A.CASE_NUM, " +
            "LISTAGG(B.EMAIL_ADDR,',') WITHIN GROUP (ORDER BY B.EMAIL_ADDR) as EMAIL_ADDR " +
            "FROM CP_ENOTICE_DETAIL@EA_TO_SS A,CP_USER_EMAIL_DETAIL@EA_TO_SS B " +
            "WHERE CASE_NUM IN ( " +
            "SELECT distinct a.case_num " +
            "from V_CO_REQUEST A " +
            "WHERE  A.HISTORY_SW = 'Y'  " +
            "AND A.PRINT_DT IS NOT NULL " +
            "AND A.PENDING_TRIG_SW <> 'C' " +
            "AND (A.EFF_BEGIN_DT <= A.ORIG_PRINT_DT " +
            "AND (A.EFF_END_DT >= A.ORIG_PRINT_DT OR A.EFF_END_DT IS NULL)) " +
            "AND TRUNC(A.PRINT_DT) = ?)  " +
            "AND A.USER_ID = B.USER_ID " +
            "AND B.VERIFIED_SW = 'Y' " +
            "AND A.EMAIL_SW = 'Y' " +
            "group by CASE_NUM) ORDER BY ROW_NUM";

    /**
     * Same inner query as GETROWNUMLIST_QUERY, but it returns the case number and address list
     * too, and keeps only the row-number window. The placeholders are, in order: print date, lower
     * bound, upper bound, and a number the row must be above. A row must pass all three row-number
     * tests. With 1, 100 and 50 it returns rows 51 to 100.
     */
    private static final String GETCASENUMEMAILID_QUERY = "SELECT * FROM (" +
            "SELECT ROW_NUMBER() OVER (ORDER BY A.CASE_NUM, LISTAGG(B.EMAIL_ADDR,',') WITHIN GROUP (ORDER BY B.EMAIL_ADDR)) AS ROW_NUM, A.CASE_NUM, " +
            "LISTAGG(B.EMAIL_ADDR,',') WITHIN GROUP (ORDER BY B.EMAIL_ADDR) as EMAIL_ADDR " +
            "FROM CP_ENOTICE_DETAIL@EA_TO_SS A,CP_USER_EMAIL_DETAIL@EA_TO_SS B " +
            "WHERE CASE_NUM IN ( " +
            "SELECT distinct a.case_num " +
            "from V_CO_REQUEST A " +
            "WHERE  A.HISTORY_SW = 'Y'  " +
            "AND A.PRINT_DT IS NOT NULL " +
            "AND A.PENDING_TRIG_SW <> 'C' " +
            "AND (A.EFF_BEGIN_DT <= A.ORIG_PRINT_DT " +
            "AND (A.EFF_END_DT >= A.ORIG_PRINT_DT OR A.EFF_END_DT IS NULL)) " +
            "AND TRUNC(A.PRINT_DT) = ? ) " +
            "AND A.USER_ID = B.USER_ID " +
            "AND B.VERIFIED_SW = 'Y' " +
            "AND A.EMAIL_SW = 'Y' " +
            "group by CASE_NUM) WHERE ROW_NUM BETWEEN ? AND ? and ROW_NUM > ? ORDER BY ROW_NUM";

    /**
     * Returns one cargo per case with e-mail notices switched on, holding the case number and that
     * case's verified addresses joined by commas in sorted order, for notices printed on asOfDate.
     * A case with two verified users yields one row whose address text has both addresses.
     */
    public CpEnoticeDetailCargo[] getCaseNumEmailId(int maxrows,
            java.lang.String asOfDate) throws GenericRunTimeException {
        String localSelectSQL = "SELECT A.CASE_NUM, LISTAGG(B.EMAIL_ADDR,',') WITHIN GROUP (ORDER BY B.EMAIL_ADDR) as EMAIL_ADDR  ";
        String localFromSQL = " FROM CP_ENOTICE_DETAIL@EA_TO_SS A,CP_USER_EMAIL_DETAIL@EA_TO_SS B ";
        // The inner select keeps history request rows that are printed, have a pending trigger
        // other than 'C', and whose effective range holds the original print date (an open end
        // counts). It then keeps those printed on the given day. TRUNC drops the time of day, so
        // any print time on that day matches.
        String localWhereClause = " WHERE CASE_NUM IN ( "
                + "SELECT distinct a.case_num from V_CO_REQUEST A WHERE  A.HISTORY_SW = 'Y'     "
                + "AND A.PRINT_DT IS NOT NULL   AND A.PENDING_TRIG_SW <> 'C'   "
                + "AND (A.EFF_BEGIN_DT <= A.ORIG_PRINT_DT " + "AND "
                + "(A.EFF_END_DT >= A.ORIG_PRINT_DT OR A.EFF_END_DT IS NULL)) "
                + "AND TRUNC(A.PRINT_DT) = TO_DATE(?, 'mm/dd/yyyy') ) "
                + "AND A.USER_ID = B.USER_ID "
                + "AND B.VERIFIED_SW = 'Y' " + "AND A.EMAIL_SW = 'Y' "
                + "group by CASE_NUM ";

        try {
            ObjectPopulator populator;
            List<Object> parms = new ArrayList<Object>();
            // Goes through TO_DATE with the 'mm/dd/yyyy' mask, so asOfDate must be text as
            // month/day/four-digit year. Text in another form makes the database raise an error,
            // which is rethrown below.
            parms.add(asOfDate);
            SQLCommand command = new SQLCommand(
                    new ApplicationConnectionFactory(), localSelectSQL
                            + localFromSQL + localWhereClause, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<CpEnoticeDetailCargo> resultList = new ArrayList<CpEnoticeDetailCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // For each row a new cargo is filled from the column map. The CargoPropertyMapper
            // decides which cargo property each column key fills.
            for (Map<String, Object> result : results) {
                CpEnoticeDetailCargo newCargo = new CpEnoticeDetailCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            // No rows gives an empty array, not null.
            CpEnoticeDetailCargo[] colrows = new CpEnoticeDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the distinct pairs of cell number and user id for e-notice rows whose phone is
     * verified and whose text notices are on, for cases picked by the same print-date request
     * filter as getCaseNumEmailId. A user with two cases and one number still gives one pair.
     */
    public CpEnoticeDetailCargo[] getCellNosToSendSMS(int maxrows,
            java.lang.String asOfDate) throws GenericRunTimeException {
        StringBuilder sql = new StringBuilder();
        sql.append(
                "SELECT distinct CELL_NO,user_id FROM CP_ENOTICE_DETAIL@EA_TO_SS WHERE CASE_NUM IN ( "
                        + "SELECT distinct a.case_num from V_CO_REQUEST A WHERE  A.HISTORY_SW = 'Y' "
                        + "AND A.PRINT_DT IS NOT NULL AND A.PENDING_TRIG_SW <> 'C'");
        // The case filter uses the same request conditions and date mask as the e-mail query.
        // asOfDate must be month/day/four-digit-year text.
        sql.append(" AND (A.EFF_BEGIN_DT <= A.ORIG_PRINT_DT " + "AND "
                + "(A.EFF_END_DT >= A.ORIG_PRINT_DT OR A.EFF_END_DT IS NULL)) "
                + "AND TRUNC(A.PRINT_DT) = TO_DATE(?, 'mm/dd/yyyy') ) "
                + "AND PHONE_VERIFIED_SW = 'Y' "
                + "AND TEXT_NOTIFICATION_SW = 'Y'");

        try {
            ObjectPopulator populator;
            List<Object> parms = new ArrayList<Object>();
            parms.add(asOfDate);
            SQLCommand command = new SQLCommand(
                    new ApplicationConnectionFactory(), sql.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();
            List<CpEnoticeDetailCargo> resultList = new ArrayList<>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                CpEnoticeDetailCargo newCargo = new CpEnoticeDetailCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            CpEnoticeDetailCargo[] colrows = new CpEnoticeDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            // Any failure is rethrown, so callers can tell it apart from a day with no texts to send.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Moves the user tied to this case and address over to postal mail: US_MAIL_SW is set to 'Y'
     * and EMAIL_SW to 'N' on every e-notice row of that user, not just this case. It must run
     * before updateCpUserEmailTable for the same cargo, because that method clears the address
     * this subquery matches on.
     */
    public void updateCpEnoticeTable(int maxrows,
            CpEnoticeDetailCargo sspCmbCargo) throws GenericRunTimeException {
        String localSelectSQL = "UPDATE CP_ENOTICE_DETAIL@EA_TO_SS SET US_MAIL_SW='Y',EMAIL_SW='N'  ";
        // The subquery is compared with '=', so it must return at most one user id. More than one
        // makes the database raise an error, which is rethrown. None updates no rows.
        String localFromSQL = " WHERE USER_ID = (SELECT B.USER_ID FROM CP_ENOTICE_DETAIL@EA_TO_SS A,CP_USER_EMAIL_DETAIL@EA_TO_SS B WHERE  ";
        String localWhereClause = " A.USER_ID = B.USER_ID AND A.CASE_NUM = ? AND B.EMAIL_ADDR = ? )";

        try {
            List<Object> parms = new ArrayList<Object>();
            // The first placeholder is the case number and the second is the exact address. Both
            // are matched by equality.
            parms.add(sspCmbCargo.getCaseNum());
            parms.add(sspCmbCargo.getEmailAddr());

            SQLCommand command = new SQLCommand(
                    new ApplicationConnectionFactory(), new SQLUpdate(),
                    localSelectSQL + localFromSQL + localWhereClause, parms);
            command.execute();

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Clears the address of the user tied to this case and address, sets it back to unverified,
     * and stamps UPDATE_DT with the database time. After it runs, the same cargo no longer finds
     * the user in this method or in updateCpEnoticeTable.
     */
    public void updateCpUserEmailTable(int maxrows,
            CpEnoticeDetailCargo sspCmbCargo) throws GenericRunTimeException {

        String localSelectSQL = "UPDATE  CP_USER_EMAIL_DETAIL@EA_TO_SS "
                + "SET VERIFIED_SW = 'N', " + "EMAIL_ADDR='',"
                + "TEMP_EMAIL_ADDR='' ," + " UPDATE_DT = SYSTIMESTAMP  ";
        // Same rule as in updateCpEnoticeTable: the subquery must give at most one user id, or the
        // update fails and the error is rethrown.
        String localFromSQL = " WHERE USER_ID = "
                + "(SELECT B.USER_ID FROM CP_ENOTICE_DETAIL@EA_TO_SS A,CP_USER_EMAIL_DETAIL@EA_TO_SS B WHERE";
        String localWhereClause = " A.USER_ID = B.USER_ID AND A.CASE_NUM = ? AND B.EMAIL_ADDR = ? )  ";

        try {
            List<Object> parms = new ArrayList<Object>();
            parms.add(sspCmbCargo.getCaseNum());
            parms.add(sspCmbCargo.getEmailAddr());

            SQLCommand command = new SQLCommand(
                    new ApplicationConnectionFactory(), new SQLUpdate(),
                    localSelectSQL + localFromSQL + localWhereClause, parms);
            command.execute();

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns the case number of every e-notice row that has e-mail on and postal mail off, and
     * whose user and case pair is a head-of-household mapping for a user with at least one
     * verified address. It is not limited by date, and the cargo argument does not change the
     * query.
     */
    public CpEnoticeDetailCargo[] findCasesForEmailNoticeOnly(int maxrows,
            CpEnoticeDetailCargo sspCmbCargo) throws GenericRunTimeException {
        String localSelectSQL = "SELECT case_num ";
        String localFromSQL = " FROM cp_enotice_detail@ea_to_ss  ";
        String localWhereClause = " WHERE (user_id,case_num) IN (select user_id,case_num from cp_user_case_mapping@ea_to_ss where hoh_sw='Y' and user_id in "
                + "(SELECT user_id FROM cp_user_email_detail@ea_to_ss WHERE  verified_sw = 'Y' ) )"
                + " and email_sw ='Y' and us_mail_sw='N'";

        try {

            ObjectPopulator populator;

            // Built with no parameter list, since the SQL has no placeholders.
            SQLCommand command = new SQLCommand(
                    new ApplicationConnectionFactory(), localSelectSQL
                            + localFromSQL + localWhereClause);
            Collection<Map<String, Object>> results = command.execute();
            List<CpEnoticeDetailCargo> resultList = new ArrayList<CpEnoticeDetailCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                CpEnoticeDetailCargo newCargo = new CpEnoticeDetailCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            CpEnoticeDetailCargo[] colrows = new CpEnoticeDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     * ***************************************************************
     * START OF METHODS FOR MA
     * ***************************************************************
     */
    public CpEnoticeDetailCargo[] getMACaseNumEmailId(int maxrows, String asOfDate)
            throws GenericRunTimeException {

        // MA path: finds the cases whose documents reached status 'DSTR' on asOfDate, then returns
        // one cargo per case holding the case number and that case's verified addresses joined by
        // commas in sorted order. Only e-notice rows with e-mail on are counted.
        String localSelectSQL = "select CPEN.CASE_NUM AS case_num,LISTAGG(CPUM.email_addr,',') WITHIN GROUP (ORDER BY CPUM.email_addr) AS EMAIL_ADDR from   ";
        String localFromSQL = " (SELECT distinct d.case_id_seq "
                + "FROM chm_documents d,chm_doc_transaction dt,chm_doc_sts_hist dsh where ";
        // For each document only the newest transaction counts, and within it only the newest
        // status-history entry. That entry's code must be 'DSTR' and its start must fall on the
        // given day. A document whose last status moved past 'DSTR' the same day drops out. The
        // case id is then joined to the e-notice case number.
        String localWhereClause = new StringBuilder().append(" trunc(dsh.doc_sts_begin_dt) = to_date(?,'mm/dd/yyyy') and d.dcmt_id_seq=dt.dcmt_id_seq and d.dcmt_id_seq = dsh.dcmt_id_seq and dsh.dtrn_appl_seq=dt.dtrn_appl_seq\t ")
        .append("   and dsh.dsth_appl_seq in (select max(dsth2.dsth_appl_seq) from Chm_Doc_Sts_Hist dsth2 where dsh.dcmt_id_seq=dsth2.dcmt_id_seq and dsh.dtrn_appl_seq=dsth2.dtrn_appl_seq) ")
        .append("  and dt.dtrn_appl_seq in (select max(dt2.dtrn_appl_seq) from chm_doc_transaction dt2 where dt2.dcmt_id_seq=dt.dcmt_id_seq) and dsh.dcst_cd='DSTR' ) a ,cp_enotice_detail@ea_to_ss CPEN,cp_user_email_detail@ea_to_ss CPUM ")
        .append(" WHERE a.case_id_seq = CPEN.CASE_NUM and CPEN.USER_ID = CPUM.USER_ID and CPUM.VERIFIED_SW='Y' and CPEN.EMAIL_SW = 'Y' GROUP  BY CPEN.CASE_NUM ").toString();



        try {
            ObjectPopulator populator;
            List<Object> parms = new ArrayList<Object>();
            // The only placeholder is the status date, as month/day/four-digit-year text.
            parms.add(asOfDate);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSelectSQL + localFromSQL + localWhereClause, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<CpEnoticeDetailCargo> resultList = new ArrayList();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                CpEnoticeDetailCargo newCargo = new CpEnoticeDetailCargo();
                populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            CpEnoticeDetailCargo[] colrows = new CpEnoticeDetailCargo[resultList.size()];

            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the distinct ids of documents for this case whose newest status entry is 'DSTR' and
     * started on asOfDate. They are returned only if the case has an e-notice row with e-mail on
     * and postal mail off, joined to this verified address. Each id comes back in the cargo's
     * emailAddr property.
     */
    public CpEnoticeDetailCargo[] getMADocIdFromCaseNum(int maxrows, java.lang.String caseNum,
            java.lang.String asOfDate, java.lang.String emailAddr)
            throws GenericRunTimeException {
        // The order must follow the placeholders: status date, document case id, e-notice case
        // number, and then the address. The case number is bound twice, once for each table.
        List<Object> parms = new ArrayList<Object>();
        parms.add(asOfDate);
        parms.add(caseNum);
        parms.add(caseNum);
        parms.add(emailAddr);

        // The document id is aliased as EMAIL_ADDR so it fills the cargo's emailAddr property.
        // Callers read the id from there.
        String localSelectSQL = "select distinct d.dcmt_id_seq as EMAIL_ADDR from    ";
        String localFromSQL = " chm_documents d,chm_doc_transaction dt,chm_doc_sts_hist dsh,cp_enotice_detail@ea_to_ss CPEN,cp_user_email_detail@ea_to_ss CPUM ";
        String localWhereClause = " where d.dcmt_id_seq=dt.dcmt_id_seq and d.dcmt_id_seq = dsh.dcmt_id_seq and dsh.dtrn_appl_seq=dt.dtrn_appl_seq"
                + " and dsh.dsth_appl_seq in    (select max(dsth2.dsth_appl_seq) from Chm_Doc_Sts_Hist dsth2  where dsh.dcmt_id_seq=dsth2.dcmt_id_seq and dsh.dtrn_appl_seq=dsth2.dtrn_appl_seq) "
                + "and dt.dtrn_appl_seq in (select max(dt2.dtrn_appl_seq) from chm_doc_transaction dt2 where dt2.dcmt_id_seq=dt.dcmt_id_seq) " + "  "
                + "and dsh.dcst_cd='DSTR' and trunc(dsh.doc_sts_begin_dt) = to_date(?,'mm/dd/yyyy') "
                + "and d.case_id_seq = ? and cpen.case_num = ?  "
                + "and CPUM.VERIFIED_SW='Y' and CPEN.EMAIL_SW = 'Y' and CPEN.US_MAIL_SW = 'N' " + "AND CPUM.EMAIL_ADDR = ? AND CPEN.USER_ID = CPUM.USER_ID ";

        try {
            ObjectPopulator populator;

            SQLCommand command = new SQLCommand(
                    new ApplicationConnectionFactory(), localSelectSQL
                            + localFromSQL + localWhereClause, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<CpEnoticeDetailCargo> resultList = new ArrayList();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                CpEnoticeDetailCargo newCargo = new CpEnoticeDetailCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            CpEnoticeDetailCargo[] colrows = new CpEnoticeDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     * ***************************************************************
     * END OF METHODS FOR MA
     * ***************************************************************
     */

    /*
     * ***************************************************************
     * START OF METHODS FOR EA
     * ***************************************************************
     */
    public CpEnoticeDetailCargo[] getEADocIdFromCaseNum(int maxrows,
            java.lang.String caseNum, java.lang.String asOfDate,
            java.lang.String emailAddr) throws GenericRunTimeException {

        // EA path: returns the distinct request sequence numbers of this case's requests printed
        // on asOfDate, aliased as email_addr so they fill the cargo's emailAddr property. They are
        // returned only when the case's e-notice row has e-mail on and postal mail off, and its
        // user has this verified address.
        String localSelectSQL = " SELECT DISTINCT C.T2_CO_REQ_SEQ as email_addr   ";
        String localFromSQL = " FROM   cp_enotice_detail@ea_to_ss A, ";
        String localWhereClause = " cp_user_email_detail@ea_to_ss B, "
                + "v_co_request C "
                + "   WHERE  A.case_num = ? "
                + " AND C.CASE_NUM = A.CASE_NUM "
                + "AND Trunc(C.print_dt) = TO_DATE(?, 'mm/dd/yyyy') "
                + "   AND B.VERIFIED_SW = 'Y' " + "AND A.EMAIL_SW = 'Y' "
                + "AND A.US_MAIL_SW = 'N' " + "AND B.EMAIL_ADDR = ? "
                + "AND A.USER_ID = B.USER_ID";

        try {

            // The order follows the placeholders: case number, print date as
            // month/day/four-digit-year text, and then the address.
            List<Object> parms = new ArrayList<Object>();
            parms.add(caseNum);
            parms.add(asOfDate);
            parms.add(emailAddr);
            ObjectPopulator populator;

            SQLCommand command = new SQLCommand(
                    new ApplicationConnectionFactory(), localSelectSQL
                            + localFromSQL + localWhereClause, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<CpEnoticeDetailCargo> resultList = new ArrayList<CpEnoticeDetailCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                CpEnoticeDetailCargo newCargo = new CpEnoticeDetailCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            CpEnoticeDetailCargo[] colrows = new CpEnoticeDetailCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Adds one ad hoc e-notice request row for the case and document id. PROCESS_SW is set to 'Y',
     * REQ_DT to the database time, and the request number is taken from the remote sequence, so
     * calling it twice adds two rows.
     */
    public void insertIntoCpAdhocTableForMA(int maxrows,
            java.lang.String caseNum, java.lang.String docId)
            throws GenericRunTimeException {
        String localSelectSQL = "INSERT INTO CP_ENOTICE_ADHOC_REQ@EA_TO_SS (CASE_NUM,CO_REQ_SEQ_NUM,PROCESS_SW,REQ_DT,REQUEST_SEQ_NUM)   ";
        String localFromSQL = " VALUES ";
        // The two placeholders are the case number and then the document id. The last column is
        // filled by the remote sequence's nextval, so each insert takes a new number.
        String localWhereClause = " (?,?,'Y',SYSTIMESTAMP,CP_ENOTICE_ADHOC_REQ_1SQ.nextval@ea_to_ss) ";

        try {
            List<Object> parms = new ArrayList<Object>();
            parms.add(caseNum);
            parms.add(docId);

            SQLCommand command = new SQLCommand(
                    new ApplicationConnectionFactory(), new SQLUpdate(),
                    localSelectSQL + localFromSQL + localWhereClause, parms);
            command.execute();

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Same insert as the MA variant. The case number and document or request id go into CASE_NUM
     * and CO_REQ_SEQ_NUM, and each call adds a new row with the next sequence number.
     */
    public void insertIntoCpAdhocTableForEA(int maxrows,
            java.lang.String caseNum, java.lang.String docId)
            throws GenericRunTimeException {
        String localSelectSQL = "INSERT INTO CP_ENOTICE_ADHOC_REQ@EA_TO_SS (CASE_NUM,CO_REQ_SEQ_NUM,PROCESS_SW,REQ_DT,REQUEST_SEQ_NUM)   ";
        String localFromSQL = " VALUES ";
        String localWhereClause = " (?,?,'Y',SYSTIMESTAMP,CP_ENOTICE_ADHOC_REQ_1SQ.nextval@ea_to_ss) ";

        try {

            List<Object> parms = new ArrayList<Object>();
            parms.add(caseNum);
            parms.add(docId);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), localSelectSQL
                    + localFromSQL + localWhereClause, parms);
            command.execute();

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Inserts one ad hoc request per cargo, in list order. A failure stops the loop, and this
     * method does not undo the rows already inserted.
     */
    public void insertIntoCpAdhocTableForEA(final int maxrows, final List<CpEnoticeDetailCargo> cpENoticeDetailVOList) throws GenericRunTimeException {
        try {
            for (CpEnoticeDetailCargo cargo : cpENoticeDetailVOList) {
                // Each cargo's emailAddr holds the request id here, as filled by
                // getEADocIdFromCaseNum's alias, not an address.
                insertIntoCpAdhocTableForEA(maxrows, cargo.getCaseNum(), cargo.getEmailAddr());
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Runs the single-cargo update for each entry in order. The first failure, already wrapped by
     * that method, ends the loop, and the earlier updates are not undone here.
     */
    public void updateCpEnoticeTable(int maxrows,
            List<CpEnoticeDetailCargo> cpENoticeDetailIndividualList)
            throws GenericRunTimeException {
        for (CpEnoticeDetailCargo sspCmbCargo : cpENoticeDetailIndividualList) {
            updateCpEnoticeTable(maxrows, sspCmbCargo);
        }
    }

    /**
     * Same loop for the address reset. For each cargo, the e-notice update must already have run,
     * since this clears the address that update matches on.
     */
    public void updateCpUserEmailTable(int maxrows,
            List<CpEnoticeDetailCargo> cpENoticeDetailIndividualList)
            throws GenericRunTimeException {
        for (CpEnoticeDetailCargo sspCmbCargo : cpENoticeDetailIndividualList) {
            updateCpUserEmailTable(maxrows, sspCmbCargo);
        }
    }


    /**
     * Gives the row numbers of the whole paged case list for a print day, in order, so callers can
     * work out the bounds for each page before calling the paged getCaseNumEmailId.
     */
    public CpEnoticeDetailCargo[] getRowNumList(int maxrows, Timestamp asOfDate)
            throws GenericRunTimeException {
        try {
            List<CpEnoticeDetailCargo> tempList = new ArrayList<CpEnoticeDetailCargo>();
            List<Object> parms = new ArrayList<Object>();
            // Bound as a Timestamp against TRUNC(PRINT_DT), which has no time of day. So the value
            // must be that day's midnight, or no row matches.
            parms.add(asOfDate);
            // The command comes from the inherited getSqlCommandForUpdate. The result is cast to
            // ArrayList, so it must be one, or a ClassCastException is thrown, caught and
            // rethrown.
            SQLCommand command = getSqlCommandForUpdate(GETROWNUMLIST_QUERY,
                    parms);
            List<Map<String, Object>> results = (ArrayList) command.execute();
            for (Map<String, Object> result : results) {
                CpEnoticeDetailCargo row = new CpEnoticeDetailCargo();
                // The row number (a number of the database's type) is kept as text in rowid.
                row.setRowid(((Number) result.get("ROW_NUM")).toString());
                tempList.add(row);
            }
            CpEnoticeDetailCargo[] cpEnoticeDetailCargoArray = new CpEnoticeDetailCargo[tempList
                    .size()];
            tempList.toArray(cpEnoticeDetailCargoArray);
            return cpEnoticeDetailCargoArray;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns one page of the case list: row number (as text in rowid), case number and the
     * comma-joined verified addresses, for rows inside the from/to window and above
     * startAfterValue.
     */
    public CpEnoticeDetailCargo[] getCaseNumEmailId(int maxrows,
            Timestamp asOfDate, int pageSize, long startAfterValue,
            long fromValue, long toValue) throws GenericRunTimeException {
        try {
            List<CpEnoticeDetailCargo> tempList = new ArrayList<CpEnoticeDetailCargo>();
            List<Object> parms = new ArrayList<Object>();
            // Added in placeholder order: date, lower bound, upper bound, then the start-after
            // value. Swapping two of them changes the window without any error.
            parms.add(asOfDate);
            parms.add(fromValue);
            parms.add(toValue);
            parms.add(startAfterValue);
            // pageSize goes only to the inherited command builder, and the SQL does not use it.
            SQLCommand command = getSqlCommandForUpdate(
                    GETCASENUMEMAILID_QUERY, parms, pageSize);
            List<Map<String, Object>> results = (ArrayList) command.execute();
            for (Map<String, Object> result : results) {
                CpEnoticeDetailCargo row = new CpEnoticeDetailCargo();
                row.setRowid(((Number) result.get("ROW_NUM")).toString());
                // The columns are read by name and cast directly. A non-text case number would
                // raise a ClassCastException, which is rethrown.
                row.setCaseNum((String) result.get("CASE_NUM"));
                row.setEmailAddr((String) result.get("EMAIL_ADDR"));
                tempList.add(row);
            }
            CpEnoticeDetailCargo[] cpEnoticeDetailCargoArray = new CpEnoticeDetailCargo[tempList
                    .size()];
            tempList.toArray(cpEnoticeDetailCargoArray);
            return cpEnoticeDetailCargoArray;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Turns off texts and phone verification on every row with this cell number, across all users
     * and cases. Failures are rethrown as GenericRunTimeException.
     */
    public void updateSmsPrefInCpEnoticeTable (String cellNo) throws GenericRunTimeException {
        // Matches CELL_NO by exact equality, so the number must be written just as it is stored. A
        // different format updates no rows and gives no error.
        String sql = "UPDATE CP_ENOTICE_DETAIL@EA_TO_SS SET TEXT_NOTIFICATION_SW='N',PHONE_VERIFIED_SW='N' WHERE CELL_NO = ?";
        try {
            List<Object> parms = new ArrayList<>();
            parms.add(cellNo);
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), sql, parms);
            command.execute();
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
