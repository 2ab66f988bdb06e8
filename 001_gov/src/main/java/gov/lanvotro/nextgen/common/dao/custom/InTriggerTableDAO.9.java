package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTriggerTableGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;

import java.util.List;
import java.util.Map;

/**
 * Finder methods that build SQL for trigger table records, run them, and map
 * the results to cargo objects.
 */
public class InTriggerTableDAO extends InTriggerTableGenDAO {

    /**
     * Returns unprocessed 'DMI80' rows for the cargo's interface code with BEGIN_DT on or before
     * the cargo's begin date and no END_DT. Results are ordered by individual and sequence, and
     * any failure is rethrown as GenericRunTimeException.
     */
    public InTriggerTableCargo[] findByINTR_NAME_CD_SDTM(int maxRows, InTriggerTableCargo cargo, int pageSize, long startAfterValue, long fromValue, long toValue, long sequenceNum) throws GenericRunTimeException {
        try {
            StringBuilder query = new StringBuilder("SELECT * " + "FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = ? AND TRIGGER_CD = 'DMI80' AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL AND PROCESS_FLAG = 'N' ");
            List<Object> params = new ArrayList<>();
            // Parameters are positional and must be added in the same order as their placeholders
            // appear in the SQL text.
            params.add(cargo.getInterfaceNameCd());
            params.add(cargo.getBeginDt());
            // A toValue of 0 means "no range": only fromValue is matched exactly. Any non-zero
            // toValue turns on the BETWEEN range, so fromValue 100 and toValue 200 read ids 100
            // through 200.
            if (toValue != 0){
                query.append(" AND INDV_ID BETWEEN ? AND ? ");
                params.add(fromValue);
                params.add(toValue);
            }
            else {
                query.append(" AND INDV_ID = ?");
                params.add(fromValue);
            }
            // This filter is added in both branches, so in single-id mode a row comes back only
            // when fromValue is greater than startAfterValue. Callers paging a single id must pass
            // a startAfterValue below it, for example 0.
            query.append(" AND INDV_ID > ?");
            params.add(startAfterValue);
            // A sequenceNum of 0 means no sequence filter. Any other value keeps only rows with a
            // higher SEQUENCE_NUM, and this is combined with the INDV_ID filters above, not ORed
            // with them.
            if (sequenceNum != 0){
                query.append(" AND SEQUENCE_NUM > ?");
                params.add(sequenceNum);
            }

            // The ordering uses the same two columns that startAfterValue and sequenceNum filter
            // on. A caller can then take the next keys from the last row of a page.
            query.append(" ORDER BY INDV_ID, SEQUENCE_NUM");
            SQLCommand command = this.getSqlCommandForUpdate(query.toString(), params, pageSize);
            List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
            // The execute result is cast to ArrayList. Any other collection type raises
            // ClassCastException, which the catch below rethrows as GenericRunTimeException.
            List<Map<String, Object>> results = (ArrayList) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                InTriggerTableCargo theObject = new InTriggerTableCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            // The array is sized to the list, so an empty result gives a zero-length array, never
            // null.
            InTriggerTableCargo[] colrows = new InTriggerTableCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns unprocessed, open 'SPRN'/'DMI81' rows as of asOfDate, either for one id or for a
     * range resuming after startAfterValue, in pages of pageSize.
     */
    public InTriggerTableCargo[] findPrisonerMatchSendRecord(int maxRows, Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long sequenceNum, long pageSize,long startAfterValue) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID from IN_TRIGGER_TABLE WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'SPRN' AND TRIGGER_CD = 'DMI81'  AND BEGIN_DT <= CAST(? AS DATE) AND END_DT IS NULL";
            List<Object> parms = new ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));
            parms.add(indvIdFromValue);
            if (indvIdToValue != 0) {
                // The three placeholders take indvIdFromValue (already added above), indvIdToValue
                // and startAfterValue, in that order. In the single-id branch startAfterValue is
                // never bound, so a single id is read from its first row each time.
                sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?";
                parms.add(indvIdToValue);
                parms.add(startAfterValue);
            } else {
                sql += " AND INDV_ID = ?";
            }
            if (sequenceNum != 0) {
                sql += " AND SEQUENCE_NUM > ?";
                parms.add(sequenceNum);
            }
            // TRIGGER_CD sits between INDV_ID and SEQUENCE_NUM in the ordering, so a SEQUENCE_NUM
            // resume point applies across all trigger codes of one id.
            sql += " ORDER BY INDV_ID, TRIGGER_CD ,SEQUENCE_NUM";
            // pageSize is narrowed to int, so a value above Integer.MAX_VALUE wraps to a negative
            // or smaller number.
            InTriggerTableCargo[] colrows = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class, (int) pageSize);
            return colrows;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTriggerTableCargo[] findPrisonerMatchSendRecord(int maxRows, Timestamp asOfDate) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            // Returns one row per distinct individual, so each cargo carries only its indvId. All
            // other fields are left at their defaults.
            String sql = "SELECT DISTINCT(INDV_ID) AS INDVID FROM IN_TRIGGER_TABLE WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'SPRN' AND TRIGGER_CD = 'DMI81'  AND BEGIN_DT <= CAST(? AS DATE) AND END_DT IS NULL  ORDER BY INDV_ID";
            List<Object> parms = new ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));
            InTriggerTableCargo[] colrows = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class);
            return colrows;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTriggerTableCargo[] findBendexSendRecord(int maxRows, Timestamp asOfDate) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            // Both sides go through TO_DATE with the 'dd-MM-yyyy' mask, so the bound date string
            // has to follow that day-month-year layout. A value in another layout fails or
            // compares wrongly.
            String sql = "SELECT DISTINCT(INDV_ID) AS INDVID FROM IN_TRIGGER_TABLE WHERE PROCESS_FLAG = 'N' " +
                         "AND INTERFACE_NAME_CD = 'SBEN' AND TRIGGER_CD IN ( 'DMI80' , 'ELE30', 'IN053' )" +
                         "AND TO_DATE(BEGIN_DT , 'dd-MM-yyyy') <= TO_DATE(? , 'dd-MM-yyyy') AND END_DT IS NULL  " +
                         "ORDER BY INDV_ID ";
            List<Object> parms = new ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));
            InTriggerTableCargo[] colrows = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class);
            return colrows;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same paging rules as the prisoner-match finder, but for 'SBEN' rows with any of three
     * trigger codes and a day-month-year date comparison.
     */
    public InTriggerTableCargo[] findBendexSendRecord(int maxRows, Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long sequenceNum, long pageSize,long startAfterValue) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID from IN_TRIGGER_TABLE " +
                         "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'SBEN' AND TRIGGER_CD IN (  'DMI80' , 'ELE30', 'IN053' ) " +
                         " AND TO_DATE(BEGIN_DT , 'dd-MM-yyyy') <= TO_DATE(? , 'dd-MM-yyyy') AND END_DT IS NULL";
            List<Object> parms = new ArrayList();
            parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(asOfDate));
            parms.add(indvIdFromValue);
            if (indvIdToValue != 0) {
                sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?";
                parms.add(indvIdToValue);
                parms.add(startAfterValue);
            } else {
                sql += " AND INDV_ID = ?";
            }
            if (sequenceNum != 0) {
                sql += " AND SEQUENCE_NUM > ?";
                parms.add(sequenceNum);
            }
            sql += " ORDER BY INDV_ID, TRIGGER_CD ,SEQUENCE_NUM";
            InTriggerTableCargo[] colrows = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class, (int) pageSize);
            return colrows;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Reads open, unprocessed 'EDRS' rows for all three IPV trigger codes. Unlike the send-record
     * finders, it has no sequence filter.
     */
    public InTriggerTableCargo[] getIntriggerData(int maxRows, Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long pageSize,long startAfterValue) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID from IN_TRIGGER_TABLE " +
                         "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'EDRS' AND TRIGGER_CD IN ( 'IPV10' , 'IPV20','IPV30' ) " +
                         " AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL";
            List<Object> parms = new ArrayList();
            // The Timestamp is bound directly against TRUNC(BEGIN_DT), while the send-record
            // finders bind a formatted date string instead. The two forms are not interchangeable
            // between these methods.
            parms.add(asOfDate);
            if (indvIdToValue != 0) {
                sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?";
                parms.add(indvIdFromValue);
                parms.add(indvIdToValue);
                parms.add(startAfterValue);
            }
            else{
                sql += " AND INDV_ID = ?";
                parms.add(indvIdFromValue);
            }
            sql += " ORDER BY INDV_ID ,TRIGGER_CD";
            InTriggerTableCargo[] colrows = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class, (int) pageSize);
            return colrows;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTriggerTableCargo[] getIntriggerDataForIpv(int maxRows, Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long pageSize,long startAfterValue,String ipvType) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID from IN_TRIGGER_TABLE " +
                         "WHERE PROCESS_FLAG = 'N' AND INTERFACE_NAME_CD = 'EDRS' AND TRIGGER_CD = ? " +
                         " AND TRUNC(BEGIN_DT) <= ? AND END_DT IS NULL";
            List<Object> parms = new ArrayList();
            // TRIGGER_CD = ? comes before the date in the WHERE clause, so ipvType must be added
            // first. Swapping these two adds would bind the date to the trigger code.
            parms.add(ipvType);
            parms.add(asOfDate);
            if (indvIdToValue != 0) {
                sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?";
                parms.add(indvIdFromValue);
                parms.add(indvIdToValue);
                parms.add(startAfterValue);
            }
            else {
                sql += " AND INDV_ID = ?";
                parms.add(indvIdFromValue);
            }
            sql += " ORDER BY INDV_ID ,TRIGGER_CD";
            InTriggerTableCargo[] colrows = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class, (int) pageSize);
            return colrows;
        }
        catch(Exception e){
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Lists each individual that has open, unprocessed 'EDRS' IPV rows begun on or before the
     * cargo's begin date.
     */
    public InTriggerTableCargo[] getAllIndivIds(int maxRows, InTriggerTableCargo edrs) throws GenericRunTimeException, ParseException {

        StringBuffer sbSql = new StringBuffer();
        // The begin date is written into the SQL text by the formatter rather than bound as a
        // parameter, so the formatter's output must form a valid date expression on its own. A
        // ParseException it raises happens before the try and reaches the caller unwrapped.
        sbSql.append("SELECT DISTINCT INDV_ID AS INDVID FROM IN_TRIGGER_TABLE WHERE " +
                "INTERFACE_NAME_CD='EDRS' AND PROCESS_FLAG = 'N' AND TRIGGER_CD IN ('IPV10','IPV20','IPV30') AND trunc(BEGIN_DT) <= " +
                DateFormatter.getDateForWhereClause(edrs.getBeginDt()) +
                " AND END_DT IS NULL ORDER BY INDV_ID");

        try {
            SQLCommand command = this.getSqlCommand(sbSql.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo newCargo = new gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            InTriggerTableCargo[] finalColrows = new InTriggerTableCargo[resultList.size()];
            resultList.toArray(finalColrows);
            return finalColrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InTriggerTableCargo[] findByCaseNumOrderIndvWithBeginDate(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumOrderIndv maxRows= " + maxRows + " cargo=" + cargo);
        try {
            String sql = "select  TRIGGER_CD AS TRIGGERCD, SEQUENCE_NUM AS SEQUENCENUM, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, INDV_ID AS INDVID, MERGE_SEPARATE_IND AS MERGESEPARATEIND, PROCESS_FLAG AS PROCESSFLAG, INTERFACE_NAME_CD AS INTERFACENAMECD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, KEY_SEQ_NUM AS KEYSEQNUM, PAYMENT_BEG_DT AS PAYMENTBEGDT, REF_INDV_ID AS REFINDVID, PROG_FS_SW AS PROGFSSW, PROG_MA_SW AS PROGMASW, PROG_TF_SW AS PROGTFSW, APP_NUM AS APPNUM, ARCHIVE_DT AS ARCHIVEDT, TP_CHANGE_IND AS TPCHANGEIND, CG_STATUS_CD AS CGSTATUSCD, PAYEE_TYPE_CD AS PAYEETYPECD, COUNTY_CD AS COUNTYCD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, REFERRAL_IND AS REFERRALIND, OLD_SEQ_NUM AS OLDSEQNUM, SSI_IND AS SSIIND, PROG_FCA_SW AS PROGFCASW, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, PROG_ME_SW AS PROGMESW, PROG_MC_SW AS PROGMCSW, PROG_CC_SW AS PROGCCSW, PROG_REP_SW AS PROGREPSW, PROG_SER_SW AS PROGSERSW, PROG_CDC_SW AS PROGCDCSW, PROG_DS_SW AS PROGDSSW, PROG_IO_SW AS PROGIOSW, PROG_PS_SW AS PROGPSSW, PROG_MO_SW AS PROGMOSW, PROG_SS_SW AS PROGSSSW, SOURCE_SYSTEM_CD AS SOURCESYSTEMCD, PROGRAM_CD AS PROGRAMCD, PROVIDER_ID AS PROVIDERID, CLAIM_ID AS CLAIMID from IN_TRIGGER_TABLE " +
                         "WHERE (CASE_NUM = ? AND INTERFACE_NAME_CD = ? AND TRIGGER_CD = ? ) ORDER BY INDV_ID ";
            List<Object> parms = new ArrayList<>();
            // All three values are bound with plain equality, so a null case number, interface
            // code or trigger code matches no rows.
            parms.add(cargo.getCaseNum());
            parms.add(cargo.getInterfaceNameCd());
            parms.add(cargo.getTriggerCd());
            InTriggerTableCargo[] colrows = (InTriggerTableCargo[]) getCargoArray(sql, parms, InTriggerTableCargo.class);
            return colrows;
        } catch (Exception e) {
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

}
