/*
 * Read-only finders over DC_INDV_LIVING_ARNGMNTS that return matching rows as arrays of
 * DcIndvLivingArngmntsCargo. Most methods build a WHERE clause as text from cargo fields or an
 * argument list and pass it to getAll under the READY_WHERE_CLAUSE key through getReturnCargo. A
 * few bind values as ? parameters through getCargoArray. Three run full SQL through getSqlCommand
 * and copy each row map into a new cargo themselves. Date bounds are formatted by DateFormatter,
 * and several history finders cap them at the current date taken from FwCalendar. Some finders
 * also append rows from the audit DAO that HistoryPersisterHelper returns for the cargo type, and
 * most rewrap CheckedApplicationException as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvLivingArngmntsGenDAO;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds custom finders on top of the generated DAO for the same table. It declares no fields, so
 * every call builds its own clause, map and parameter list and shares no state with other calls.
 */
public class DcIndvLivingArngmntsDAO extends DcIndvLivingArngmntsGenDAO {

    /**
     * Shared tail of the map-based finders: runs getAll with the given criteria map and copies the
     * collection into an array of exactly its size. A CheckedApplicationException is not handled
     * here; it reaches the calling finder, which rewraps it.
     */
    private DcIndvLivingArngmntsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<DcIndvLivingArngmntsCargo> coll = getAll(map);
        DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Normalises a comma-separated id list for an IN clause. For example, "'12', '34'" loses its
     * quotes, splits into "12" and " 34", and comes back as "12,34". Each piece must parse as a
     * long. An empty string or a stray comma gives an empty piece, and parseLong then throws
     * NumberFormatException, which the callers do not catch, so it escapes them unwrapped.
     */
    private static String toIdList(String ids) {
        StringBuilder sb = new StringBuilder();
        // Every single quote is removed, not only the ones around each id. Both "12,34" and
        // "'12','34'" therefore give the same result.
        for (String id : ids.replace("'", "").split(",")) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            // Only the parsed long is written back, so the text that reaches the clause holds
            // nothing but digits, an optional sign and commas.
            sb.append(Long.parseLong(id.trim()));
        }
        return sb.toString();
    }

    /**
     * Turns a value into one quoted SQL string literal whether or not the caller already quoted
     * it. For "'a''b'", the outer quotes are stripped and the doubled quote collapsed to "a'b".
     * Re-doubling then gives "'a''b'" again. An unquoted "x'y" becomes "'x''y'". A null value
     * throws on trim.
     */
    private static String toSqlLiteral(String value) {
        String text = value.trim();
        // The length test keeps a lone "'" from being read as an empty quoted value; it falls
        // through and comes out as "''''", a literal holding one quote.
        if (text.length() >= 2 && text.startsWith("'") && text.endsWith("'")) {
            text = text.substring(1, text.length() - 1).replace("''", "'");
        }
        return "'" + text.replace("'", "''") + "'";
    }

    /**
     * Finds the arrangements of every member of case lCaseNum whose span covers tsBegDate through
     * tsEndDate. A row must begin on or before tsBegDate and end on or after tsEndDate, or be
     * open. For tsBegDate on day 1 and tsEndDate on day 30, a row from day 5 to an open end fails
     * the begin test. Every exception is rewrapped as GenericRunTimeException.
     */
    public DcIndvLivingArngmntsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
            long lCaseNum)
            throws GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
        try {
            // The HIST_NAV_IND filter applies to the DC_CASE_INDIVIDUAL row (B), not to the
            // arrangement row (A), so arrangement rows of any navigation state are returned for
            // current case members.
            String SQL = "Select A.*, A.ROWID from DC_INDV_LIVING_ARNGMNTS A, DC_CASE_INDIVIDUAL B "
                    + "Where B.CASE_NUM = ? "
                    + " AND A.INDV_ID = B.INDV_ID "
                    + " AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE) "
                    + " AND (A.EFF_END_DT >= CAST( ? AS DATE) "
                    + "  OR  A.EFF_END_DT is Null ) "
                    + "AND B.HIST_NAV_IND IN ('S','P') ";
            // The parameters are added in placeholder order: case number first, then the begin
            // date, then the end date. Reordering either side mismatches the bindings.
            params.add(Long.valueOf(lCaseNum));
            params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
            return getCargoArray(SQL, params,
                    DcIndvLivingArngmntsCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns the S or P rows of the listed individuals, highest INDV_ID first. The query names
     * each column instead of using A.*, and every id is bound as its own parameter. Only
     * CheckedApplicationException is rewrapped; runtime failures pass through unchanged.
     */
    public DcIndvLivingArngmntsCargo[] findIndividualsInCase(int maxRows, long[] indvId)
            throws GenericRunTimeException {
        List params = new ArrayList();
        try {
            StringBuffer whereClause = new StringBuffer();
            // Each column is aliased to its name with the underscores removed, for example
            // EFF_BEGIN_DT AS EFFBEGINDT, so the result columns carry the cargo's property names.
            // A column added to the table must be added here with the same pattern to be returned.
            whereClause.append("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, LA_TYPE_CD AS LATYPECD, MINOR_PARENT_TANF_VRF_CD AS MINORPARENTTANFVRFCD, APPLIES_FOR_ALL_SW AS APPLIESFORALLSW, RECEIVE_HALF_MEALS_FRM_INST_SW AS RECEIVEHALFMEALSFRMINSTSW, INST_NON_PROFIT_SW AS INSTNONPROFITSW, INST_CERTIFIED_BY_STATE_SW AS INSTCERTIFIEDBYSTATESW, LESS_THAN_17_RESIDENTS_SW AS LESSTHAN17RESIDENTSSW, INST_ORGANIZATION_NAME AS INSTORGANIZATIONNAME, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, ABSENT_START_DT AS ABSENTSTARTDT, RELOCATE_SW AS RELOCATESW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, PROFIT_SW AS PROFITSW, RETURN_PARENTS_HOME_SW AS RETURNPARENTSHOMESW, PROVIDER_ID AS PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, INST_CERTIFIED_BY_STATE_CD AS INSTCERTIFIEDBYSTATECD, TEEN_PARENT_LIVING_CD AS TEENPARENTLIVINGCD, AUTH_RETAILER_FNS_SW AS AUTHRETAILERFNSSW, DRUG_ALCH_TREAT_CTR_CD AS DRUGALCHTREATCTRCD, FOSTER_CARE_TYPE AS FOSTERCARETYPE,");
            whereClause.append(" FOSTER_CARE_EIGHTEEN_SW AS FOSTERCAREEIGHTEENSW, MEDICAID_EIGHTEEN_SW AS MEDICAIDEIGHTEENSW,LIV_ARRG_30_DAYS_SW AS LIVARRG30DAYSSW, RT_HOME_VRF_CD AS RTHOMEVRFCD, FACILITY_NAME_CD AS FACILITYNAMECD, FACILITY_PROVIDE_MEALS_SW AS FACILITYPROVIDEMEALSSW, LA_TYPE_OT_CD AS LATYPEOTCD, LA_SUB_TYPE_CD AS LASUBTYPECD, RECIPROCITY_AGREE_SW AS RECIPROCITYAGREESW, OUT_OF_STATE_DATE AS OUTOFSTATEDATE, BYPASS_SW AS BYPASSSW, EXP_LIV_ARNG_DAYS_SW AS EXPLIVARNGDAYSSW, RETURN_HOME_SW AS RETURNHOMESW, RETURN_HOME_DATE AS RETURNHOMEDATE, VRF_SRC_CD AS VRFSRCCD, PERSON_HOSPITALIZED_SW AS PERSONHOSPITALIZEDSW,");
            whereClause.append("INDV_ENTERED_HOSPITAL_DATE AS INDVENTEREDHOSPITALDATE, PAROLE_SW AS PAROLESW, INPATIENT_PRISONER_SW AS INPATIENTPRISONERSW, PEN_FACILITY_TYPE AS PENFACILITYTYPE, PEN_FACILITY_COUNTY AS PENFACILITYCOUNTY,  ROWID from DC_INDV_LIVING_ARNGMNTS WHERE INDV_ID in (");
            // Writes one placeholder and one bound Long per id, separated by commas. Three ids
            // give "?,?,?". An empty array leaves the IN list empty, so callers need to pass at
            // least one id.
            for (int i = 0; i < indvId.length; i++) {
                whereClause.append("?");
                params.add(Long.valueOf(indvId[i]));
                if ((i + 1) != indvId.length) {
                    whereClause.append(",");
                }
            }
            // ORDER BY comes after the closing parenthesis of the IN list, so it is appended only
            // once the loop has finished.
            whereClause.append(") AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID  "
                    + "DESC");
            DcIndvLivingArngmntsCargo[] cargo = getCargoArray(
                    whereClause.toString(),
                    params,
                    DcIndvLivingArngmntsCargo.class);
            return cargo;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns the S or P rows of type IH for the listed individuals, ordered by INDV_ID. The ids
     * are written into the clause as numbers. An empty array leaves "INDV_ID IN ()", so at least
     * one id is expected.
     */
    public DcIndvLivingArngmntsCargo[] findIndvInCaseLAHome(int maxRows, long[] indvId)
            throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        try {
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P')  "
                    + "AND LA_TYPE_CD = 'IH' ");
            // The clause is logged before the ORDER BY is added, so the log shows only the filter
            // part.
            Debug.println(clause.toString());
            clause.append(" ORDER BY INDV_ID");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Finds the rows of the cargo's individual that cover the cargo's span. A row must begin on or
     * before getEffBeginDt and end on or after getEffEndDt, or be open. No HIST_NAV_IND filter is
     * applied. Every exception, including a formatting failure on either date, is rewrapped as
     * GenericRunTimeException.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvIdCurrRec(int maxRows,
            DcIndvLivingArngmntsCargo cargo)
            throws GenericRunTimeException {
        try {
            StringBuffer clause = new StringBuffer(" INDV_ID = " + cargo.getIndvId() + "  AND EFF_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + " AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " OR EFF_END_DT IS NULL )  ");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /*
     * Matches records that began by the cargo's begin date and are still open as of the current date.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvIdCurrRecEffEndDate(int maxRows,
            DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        try {
            // The open-end test uses the database's own CURRENT_TIMESTAMP cast to a date. The
            // FwCalendar date used by the history finders below comes from the application side
            // instead.
            StringBuffer clause = new StringBuffer(" INDV_ID = " + cargo.getIndvId() + "  AND EFF_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + " AND (EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE) OR EFF_END_DT IS NULL )  ");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns every row of the cargo's individual that has no ARCHIVE_DT, whatever its dates or
     * navigation state. Only the individual id is read from the cargo.
     */
    public DcIndvLivingArngmntsCargo[] findByArchivalData(int maxRows,
            DcIndvLivingArngmntsCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        try {
            StringBuffer clause = new StringBuffer(" INDV_ID= " + cargo.getIndvId()
                    + " AND ARCHIVE_DT IS NULL");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns history rows for the listed individuals that begin on or before the earlier of today
     * and effBeginToDate. When effBeginFromDate is set, the rows must also end after it or be
     * open. Results are ordered by individual, begin date and update date within each source. When
     * voidSw is true, audit rows matching the same clause are appended and flagged as voided.
     */
    public DcIndvLivingArngmntsCargo[] findByHistory(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);

        // args is positional: index 0 holds the long[] ids, 1 the optional from date, 2 the
        // optional to date, 3 the Boolean void switch. A list shorter than four entries or with
        // other types throws before the try block, so the exception is not rewrapped.
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

        // FwCalendar supplies "today" on the application side. It caps the upper begin bound so
        // that future-dated rows are left out.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            // The upper bound is the earlier of today and effBeginToDate. With today on day 10 and
            // a to-date on day 20, temp stays day 10. With a to-date on day 3, temp becomes day 3.
            // A null to-date leaves today.
            Timestamp temp = currDate;
            if (effBeginToDate != null) {
                temp = ((currDate.compareTo(effBeginToDate) < 0) ? currDate : effBeginToDate);
            }
            // The end test is strict here: a row that ends exactly on effBeginFromDate is
            // excluded. The other finders in this class use >= for the same kind of bound.
            if (effBeginFromDate != null) {
                clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(temp)
                        + " AND ( EFF_END_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " OR  EFF_END_DT IS NULL) ");
            } else {
                clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(temp) + "  ");
            }
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            // voidSw is unboxed by the comparison, so a null entry at index 3 throws
            // NullPointerException. That exception is caught below and rewrapped.
            if (voidSw == false) {
                return getReturnCargo(map);
            }

            // Live rows come first, in the ORDER BY order, and the audit rows from the second
            // query follow. The combined array is not re-sorted across the two sources.
            Collection<DcIndvLivingArngmntsCargo> coll = getAll(map);

            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIndvLivingArngmntsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            // Only this finder marks appended audit rows with void switch 'Y'. The other merging
            // finders append them unchanged.
            for (DomainObject dObj : coll1) {
                ((DcIndvLivingArngmntsCargo) dObj).setVoidSw('Y');
                // it is important to cast the object to the right type
                coll.add((DcIndvLivingArngmntsCargo) dObj);
            }

            // The audit rows are added to the collection getAll returned, so its size already
            // includes both sources when the array is allocated.
            DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);

        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns the individual's rows that begin strictly after effBeginDate and no later than
     * today, ordered by begin then update date. A begin date in the future therefore gives no
     * rows. When the switch at index 2 is true, audit rows for the same clause are appended after
     * the live rows.
     */
    public DcIndvLivingArngmntsCargo[] findByNextRecord(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);

        // args is positional: a Long id at index 0, the Timestamp begin date at 1, a Boolean void
        // switch at 2. These reads sit outside the try block, so a bad cast or a null switch is
        // not rewrapped.
        long indvId = ((Long) args.get(0)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        StringBuffer clause = new StringBuffer();

        try {

            clause = new StringBuffer();
            // The window is open at the lower end and closed at the upper end. With effBeginDate
            // on day 5 and today on day 12, rows beginning on days 6 through 12 match, and a row
            // beginning on day 5 does not.
            clause.append(" (INDV_ID = " + indvId + ")"
                    + " AND " + "(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(currDate) + " AND EFF_BEGIN_DT > "
                    + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")");
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (voidSw == false) {
                return getReturnCargo(map);
            }

            Collection<DcIndvLivingArngmntsCargo> coll = getAll(map);

            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIndvLivingArngmntsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            // Audit rows are appended as returned, with no void switch set, unlike findByHistory.
            for (DomainObject dObj : coll1) {
                // it is important to cast the object to the right type
                coll.add((DcIndvLivingArngmntsCargo) dObj);
            }

            DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);

        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }

    }

    /**
     * Returns the individual's rows that begin strictly before the earlier of today and
     * effBeginDate, ordered by begin then update date. Args are read as in findByNextRecord. A
     * true switch appends audit rows matching the same clause after the live ones.
     */
    public DcIndvLivingArngmntsCargo[] findByPreviousRecord(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);

        long indvId = ((Long) args.get(0)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();

        StringBuffer clause = new StringBuffer();

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        // Capping at today keeps a future effBeginDate from reaching future-dated rows. With today
        // on day 10 and effBeginDate on day 15, rows must begin before day 10. A null effBeginDate
        // throws here, outside the try block.
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;

        try {

            clause = new StringBuffer();
            // The ORDER BY sits inside the same clause string, so the whole text goes to the audit
            // DAO unchanged as well.
            clause.append("  ( (INDV_ID = " + indvId + ")"
                    + " AND" + "(EFF_BEGIN_DT < "
                    + DateFormatter.getDateForWhereClauseAnsi(temp) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (voidSw == false) {
                return getReturnCargo(map);
            }

            Collection<DcIndvLivingArngmntsCargo> coll = getAll(map);

            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIndvLivingArngmntsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                // it is important to cast the object to the right type
                coll.add((DcIndvLivingArngmntsCargo) dObj);
            }

            DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);

        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }

    }

    /**
     * Like findByPreviousRecord, but the upper begin bound is also capped by an optional to-date,
     * and rows must end on or after fromDate or be open. args holds the Long id, the begin date,
     * the Boolean switch and fromDate at indexes 0 to 3, plus an optional to-date at index 4.
     */
    public DcIndvLivingArngmntsCargo[] findByPreviousDate(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);

        long indvId = ((Long) args.get(0)).longValue();
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;
        // The to-date is read only when the list has exactly five entries; a longer list leaves it
        // null and ignores the extra values.
        if (args.size() == 5) {
            toDate = (Timestamp) args.get(4);
        }

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        StringBuffer clause = new StringBuffer();
        // The bound is the least of today, effBeginDate and toDate. With today on day 10,
        // effBeginDate on day 8 and toDate on day 6, lesserTemp is day 6, so rows must begin
        // before day 6.
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;
        Timestamp lesserTemp = temp;
        if (toDate != null) {
            lesserTemp = (temp.compareTo(toDate) < 0) ? temp : toDate;
        }

        try {

            clause = new StringBuffer();
            clause.append("  (INDV_ID = " + indvId + ") ");
            clause.append(" AND"
                    + "(EFF_BEGIN_DT < "
                    + DateFormatter.getDateForWhereClauseAnsi(lesserTemp) + ") ");
            // A null fromDate is passed straight to the formatter; whatever that formatter does
            // with null decides the outcome, and any exception it throws is rewrapped below.
            clause.append(" AND"
                    + "(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            Debug.println("clause == " + clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (voidSw == false) {
                return getReturnCargo(map);
            }

            Collection<DcIndvLivingArngmntsCargo> coll = getAll(map);

            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIndvLivingArngmntsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                // it is important to cast the object to the right type
                coll.add((DcIndvLivingArngmntsCargo) dObj);
            }

            DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);

        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }

    }

    /**
     * Returns rows that begin after effBeginDate and on or before the earlier of today and the
     * optional to-date, and that end on or after fromDate or are open. Args use the same five-slot
     * layout as findByPreviousDate. A true switch appends audit rows after the live ones.
     */
    public DcIndvLivingArngmntsCargo[] findByNextDate(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows);

        long indvId = ((Long) args.get(0)).longValue();
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;
        if (args.size() == 5) {
            toDate = (Timestamp) args.get(4);
        }
        StringBuffer clause = new StringBuffer();

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        // Unlike findByPreviousDate, effBeginDate is the lower bound here, so only today and the
        // to-date compete for the upper one. With today on day 10 and toDate on day 7, the upper
        // bound is day 7.
        Timestamp temp = currDate;
        if (toDate != null) {
            temp = (currDate.compareTo(toDate) < 0) ? currDate : toDate;
        }

        try {

            clause = new StringBuffer();
            // The lower begin bound is strict: a row that begins exactly on effBeginDate is not
            // treated as a next record.
            clause.append(" (INDV_ID = " + indvId + ")"
                    + " AND" + "(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(temp) + " AND EFF_BEGIN_DT > "
                    + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
            clause.append(" AND"
                    + "(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            Debug.println("clause = " + clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (voidSw == false) {
                return getReturnCargo(map);
            }

            Collection<DcIndvLivingArngmntsCargo> coll = getAll(map);

            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIndvLivingArngmntsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                // it is important to cast the object to the right type
                coll.add((DcIndvLivingArngmntsCargo) dObj);
            }

            DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);

        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }

    }

    /**
     * Returns the individual's open rows (EFF_END_DT IS NULL) in any navigation state, with the id
     * bound as a parameter. The query uses the same aliased column list as findIndividualsInCase.
     */
    public DcIndvLivingArngmntsCargo[] findByOnlyIndvId(int maxRows,
            DcIndvLivingArngmntsCargo cargo)
            throws GenericRunTimeException {
        try {

            List params = new ArrayList();
            StringBuffer sqlString = new StringBuffer(
                    "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, LA_TYPE_CD AS LATYPECD, MINOR_PARENT_TANF_VRF_CD AS MINORPARENTTANFVRFCD, APPLIES_FOR_ALL_SW AS APPLIESFORALLSW, RECEIVE_HALF_MEALS_FRM_INST_SW AS RECEIVEHALFMEALSFRMINSTSW, INST_NON_PROFIT_SW AS INSTNONPROFITSW, INST_CERTIFIED_BY_STATE_SW AS INSTCERTIFIEDBYSTATESW, LESS_THAN_17_RESIDENTS_SW AS LESSTHAN17RESIDENTSSW, INST_ORGANIZATION_NAME AS INSTORGANIZATIONNAME, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, ABSENT_START_DT AS ABSENTSTARTDT, RELOCATE_SW AS RELOCATESW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, PROFIT_SW AS PROFITSW, RETURN_PARENTS_HOME_SW AS RETURNPARENTSHOMESW, PROVIDER_ID AS PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, INST_CERTIFIED_BY_STATE_CD AS INSTCERTIFIEDBYSTATECD, TEEN_PARENT_LIVING_CD AS TEENPARENTLIVINGCD, AUTH_RETAILER_FNS_SW AS AUTHRETAILERFNSSW, DRUG_ALCH_TREAT_CTR_CD AS DRUGALCHTREATCTRCD, FOSTER_CARE_TYPE AS FOSTERCARETYPE, FOSTER_CARE_EIGHTEEN_SW AS FOSTERCAREEIGHTEENSW, MEDICAID_EIGHTEEN_SW AS MEDICAIDEIGHTEENSW,LIV_ARRG_30_DAYS_SW AS LIVARRG30DAYSSW, RT_HOME_VRF_CD AS RTHOMEVRFCD, FACILITY_NAME_CD AS FACILITYNAMECD, FACILITY_PROVIDE_MEALS_SW AS FACILITYPROVIDEMEALSSW, LA_TYPE_OT_CD AS LATYPEOTCD, LA_SUB_TYPE_CD AS LASUBTYPECD, RECIPROCITY_AGREE_SW AS RECIPROCITYAGREESW, OUT_OF_STATE_DATE AS OUTOFSTATEDATE, BYPASS_SW AS BYPASSSW, EXP_LIV_ARNG_DAYS_SW AS EXPLIVARNGDAYSSW, RETURN_HOME_SW AS RETURNHOMESW, RETURN_HOME_DATE AS RETURNHOMEDATE, VRF_SRC_CD AS VRFSRCCD, PERSON_HOSPITALIZED_SW AS PERSONHOSPITALIZEDSW,INDV_ENTERED_HOSPITAL_DATE AS INDVENTEREDHOSPITALDATE, PAROLE_SW AS PAROLESW, INPATIENT_PRISONER_SW AS INPATIENTPRISONERSW, PEN_FACILITY_TYPE AS PENFACILITYTYPE, PEN_FACILITY_COUNTY AS PENFACILITYCOUNTY,  ROWID "
                    + "from DC_INDV_LIVING_ARNGMNTS " + "WHERE INDV_ID = ? ");
            params.add(Long.valueOf(cargo.getIndvId()));
            // Appended after the bound id's placeholder, so the parameter list still holds a
            // single value.
            sqlString.append("  AND EFF_END_DT IS NULL");
            DcIndvLivingArngmntsCargo[] resultCargo = getCargoArray(
                    sqlString.toString(), params, DcIndvLivingArngmntsCargo.class);
            return resultCargo;
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);

        }
    }

    /**
     * Returns the arrangements of case members whose begin and end months bracket the month
     * written from tsBegDate, for S or P case-member rows. The SQL is run directly and each result
     * row map is copied into a new cargo. Every exception is rewrapped.
     */
    public DcIndvLivingArngmntsCargo[] findByCaseIndvInMonth(int maxRows,
            Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
            throws GenericRunTimeException {
        try {
            // Each date becomes year, slash and a two-digit month, compared as text. Months below
            // 10 get a leading zero, so month 9 gives "09", which sorts before "10"; without the
            // zero, "9" would sort after "10" and break the range test.
            String SQL = "Select A.*, A.ROWID from DC_INDV_LIVING_ARNGMNTS A, DC_CASE_INDIVIDUAL B "
                    + "Where B.CASE_NUM = "
                    + lCaseNum
                    + " AND A.INDV_ID = B.INDV_ID  "
                    + " AND concat(extract(year from A.EFF_BEGIN_DT)||'/'||case when extract(month from A.EFF_BEGIN_DT) < 10 then '0' else '' end|| cast(extract(month from A.EFF_BEGIN_DT) as varchar(2))) <= "
                    + " "
                    + DateFormatter.getDateForWhereClauseAnsi(tsBegDate)
                    + " AND (A.EFF_END_DT IS NULL "
                    + " OR concat(extract(year from A.EFF_END_DT)||'/'||case when extract(month from A.EFF_END_DT) < 10 then '0' else '' end|| cast(extract(month from A.EFF_END_DT) as varchar(2))) >=  "
                    + DateFormatter.getDateForWhereClauseAnsi(tsBegDate)
                    + " ) AND B.HIST_NAV_IND IN ('S','P') ";
            List<DcIndvLivingArngmntsCargo> resultList = new ArrayList<DcIndvLivingArngmntsCargo>();
            // getSqlCommand runs the statement with no bound parameters, so every value is already
            // embedded in the SQL text.
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // For each result row, a fresh cargo is filled by ObjectPopulator through the shared
            // DefaultPropertyPopulator and its CargoPropertyMapper. The mapper is configured once,
            // outside the loop.
            for (Map<String, Object> obj : results) {
                DcIndvLivingArngmntsCargo theObject = new DcIndvLivingArngmntsCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject,
                        cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * String form of the month-range finder over a comma-separated id list, run through getAll.
     * The begin month must be on or before sBegDate, and the end month on or after sEndDate or
     * open. Both bounds are compared as text, so they must use the same year/zero-padded-month
     * form that the SQL builds.
     */
    public DcIndvLivingArngmntsCargo[] findByCaseIndvInMonth(int maxRows,
            String sBegDate, String sEndDate, String sIndvList)
            throws GenericRunTimeException {
        try {
            // toIdList reduces the id list to comma-separated longs, and toSqlLiteral quotes each
            // bound once whether or not the caller already quoted it. A non-numeric id throws
            // NumberFormatException, which escapes this method unwrapped.
            String sClause = " INDV_ID IN ("
                    + toIdList(sIndvList)
                    + ") "
                    + "AND concat(extract(year from EFF_BEGIN_DT)||'/'||case when extract(month from EFF_BEGIN_DT) < 10 then '0' else '' end|| cast(extract(month from EFF_BEGIN_DT) as varchar(2))) <= "
                    + " " + toSqlLiteral(sBegDate) + "" + "AND (EFF_END_DT is Null "
                    + "OR concat(extract(year from EFF_END_DT)||'/'||case when extract(month from EFF_END_DT) < 10 then '0' else '' end|| cast(extract(month from EFF_END_DT) as varchar(2))) >=  "
                    + toSqlLiteral(sEndDate) + ") ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Same query and binding as findByOnlyIndvId: the open rows of the cargo's individual. Only
     * CheckedApplicationException is rewrapped; other exceptions leave as declared.
     */
    public DcIndvLivingArngmntsCargo[] findBySASIndvCurrRec(int maxRows, DcIndvLivingArngmntsCargo cargo)
            throws Exception {
        try {
            List params = new ArrayList();
            StringBuffer sqlString = new StringBuffer(
                    "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, LA_TYPE_CD AS LATYPECD, MINOR_PARENT_TANF_VRF_CD AS MINORPARENTTANFVRFCD, APPLIES_FOR_ALL_SW AS APPLIESFORALLSW, RECEIVE_HALF_MEALS_FRM_INST_SW AS RECEIVEHALFMEALSFRMINSTSW, INST_NON_PROFIT_SW AS INSTNONPROFITSW, INST_CERTIFIED_BY_STATE_SW AS INSTCERTIFIEDBYSTATESW, LESS_THAN_17_RESIDENTS_SW AS LESSTHAN17RESIDENTSSW, INST_ORGANIZATION_NAME AS INSTORGANIZATIONNAME, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, ABSENT_START_DT AS ABSENTSTARTDT, RELOCATE_SW AS RELOCATESW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, PROFIT_SW AS PROFITSW, RETURN_PARENTS_HOME_SW AS RETURNPARENTSHOMESW, PROVIDER_ID AS PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, INST_CERTIFIED_BY_STATE_CD AS INSTCERTIFIEDBYSTATECD, TEEN_PARENT_LIVING_CD AS TEENPARENTLIVINGCD, AUTH_RETAILER_FNS_SW AS AUTHRETAILERFNSSW, DRUG_ALCH_TREAT_CTR_CD AS DRUGALCHTREATCTRCD, FOSTER_CARE_TYPE AS FOSTERCARETYPE, FOSTER_CARE_EIGHTEEN_SW AS FOSTERCAREEIGHTEENSW, MEDICAID_EIGHTEEN_SW AS MEDICAIDEIGHTEENSW,LIV_ARRG_30_DAYS_SW AS LIVARRG30DAYSSW, RT_HOME_VRF_CD AS RTHOMEVRFCD, FACILITY_NAME_CD AS FACILITYNAMECD, FACILITY_PROVIDE_MEALS_SW AS FACILITYPROVIDEMEALSSW, LA_TYPE_OT_CD AS LATYPEOTCD, LA_SUB_TYPE_CD AS LASUBTYPECD, RECIPROCITY_AGREE_SW AS RECIPROCITYAGREESW, OUT_OF_STATE_DATE AS OUTOFSTATEDATE, BYPASS_SW AS BYPASSSW, EXP_LIV_ARNG_DAYS_SW AS EXPLIVARNGDAYSSW, RETURN_HOME_SW AS RETURNHOMESW, RETURN_HOME_DATE AS RETURNHOMEDATE, VRF_SRC_CD AS VRFSRCCD, PERSON_HOSPITALIZED_SW AS PERSONHOSPITALIZEDSW,INDV_ENTERED_HOSPITAL_DATE AS INDVENTEREDHOSPITALDATE, PAROLE_SW AS PAROLESW, INPATIENT_PRISONER_SW AS INPATIENTPRISONERSW, PEN_FACILITY_TYPE AS PENFACILITYTYPE, PEN_FACILITY_COUNTY AS PENFACILITYCOUNTY,  ROWID from DC_INDV_LIVING_ARNGMNTS WHERE " +
                    "INDV_ID = ? ");
            params.add(Long.valueOf(cargo.getIndvId()));
            sqlString.append("  AND EFF_END_DT IS NULL");
            DcIndvLivingArngmntsCargo[] resultCargo = getCargoArray(
                    sqlString.toString(), params, DcIndvLivingArngmntsCargo.class);
            return resultCargo;
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns the S or P rows of the individual that are in effect on the day of the cargo's begin
     * date, with the time of day ignored on both sides. A null begin date throws
     * NullPointerException from toString, which is not rewrapped.
     */
    public DcIndvLivingArngmntsCargo[] findResidenceTypeByIndvId(int maxRows, DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        try {
            StringBuffer sqlStmt = new StringBuffer();

            // Keeps the first ten characters of the begin date's text form; for a Timestamp that
            // is the yyyy-mm-dd part, so the time of day is dropped before formatting.
            String sqlDate = String.valueOf(cargo.getEffBeginDt().toString().substring(0, 10));

            sqlStmt.append(" INDV_ID = " + cargo.getIndvId() + " AND\n");
            try {
                // The column is cast to ten characters and back to a date so that its own time of
                // day is dropped too. If formatting throws ParseException, the error is logged and
                // this condition is left out, so the query still runs with a wider filter.
                sqlStmt.append("      cast(cast(eff_begin_dt as varchar(10)) as date) <= "
                        + DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " AND\n");

            } catch (java.text.ParseException e) {
                Debug.println("Exception in findResidenceTypeByIndvId ::" + e.getMessage());
            }
            try {
                // Same handling for the end test: a ParseException drops only this condition, and
                // the trailing AND and the HIST_NAV_IND test are still appended.
                sqlStmt.append("       (cast(cast(eff_end_dt as varchar(10)) as date) >= " + DateFormatter.getDateForWhereClauseAnsi(sqlDate)
                        + " OR EFF_END_DT IS NULL) AND\n");

            } catch (java.text.ParseException e) {
                Debug.println("Exception in findResidenceTypeByIndvId ::" + e.getMessage());
            }
            sqlStmt.append("       HIST_NAV_IND IN ('S', 'P') ");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlStmt.toString());

            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns open arrangements whose ABSENT_RETURN_DT falls in the month of absentRtrnDate, for
     * individuals with an open membership row in case aCaseNum. The SQL is run directly and each
     * row map is copied into a new cargo.
     */
    public DcIndvLivingArngmntsCargo[] findByIndividual(int maxRows,
            Timestamp absentRtrnDate, long aCaseNum)
            throws GenericRunTimeException {
        try {
            // TRUNC to 'MM' moves the return date to the first of its month before the comparison,
            // so the formatted absentRtrnDate matches only when it is the first day of that month
            // at midnight.
            String SQL = "SELECT A.*,A.ROWID  FROM DC_INDV_LIVING_ARNGMNTS A,"
                    + "DC_CASE_INDIVIDUAL B WHERE A.INDV_ID =B.INDV_ID AND A.EFF_END_DT IS NULL"
                    + " AND TRUNC(A.ABSENT_RETURN_DT,'MM') = "
                    + DateFormatter
                            .getDateForWhereClauseAnsi(absentRtrnDate)
                    + "  AND B.CASE_NUM = "
                    + aCaseNum
                    + " AND B.EFF_END_DT IS NULL  ";
            List<DcIndvLivingArngmntsCargo> resultList = new ArrayList<DcIndvLivingArngmntsCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
                    .execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                DcIndvLivingArngmntsCargo theObject = new DcIndvLivingArngmntsCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject,
                        cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns every NF row of the individual, oldest begin first, in any navigation state. Only
     * args index 0 is read and it must be a Long; a null id is written into the clause as the text
     * null.
     */
    public DcIndvLivingArngmntsCargo[] findByLivingType(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("DcIndvLivingArngmntsDAO - findByLivingType - maxRows= " + maxRows);
        StringBuffer sb = new StringBuffer();
        String clause = "";
        Long lIndv = (Long) args.get(0);
        try {
            sb.append(" INDV_ID=" + lIndv + " AND LA_TYPE_CD = 'NF' ORDER BY EFF_BEGIN_DT ");
            clause = sb.toString();
            Debug.println("DcIndvLivingArngmntsDAO: findByLivingType : " + clause);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sb.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns all rows of the cargo's individual, oldest begin first. Instead of a prebuilt
     * clause, the map carries the INDV_ID column value and an ORDER_BY_CLAUSE entry for getAll.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvId(int maxRows, DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("INDV_ID", cargo.getIndvId());

            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT");

            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    public DcIndvLivingArngmntsCargo[] findByIndvIdLATypePeriod(int maxRows, DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        try {

            String clause = new StringBuilder("  INDV_ID = ").append(cargo.getIndvId()).append("  AND LA_TYPE_CD IN ('NF', 'AF') AND  ")
                    .append("  ((EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" AND ( EFF_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(" or EFF_END_DT is null )) ") // record spans the whole period
                    .append(" OR (EFF_BEGIN_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" AND ( EFF_END_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(" or EFF_END_DT is null )) ) ") // record starts inside the period
                    .append("   ").toString();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);

        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns the S or P rows of the cargo's individual, with no date or type filter.
     */
    public DcIndvLivingArngmntsCargo[] findBySASBatchSync(int maxRows,
            DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        try {
            String whereClause = " INDV_ID = " + cargo.getIndvId()
                    + " AND HIST_NAV_IND IN ('S' , 'P')";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns AB rows of the cargo's individual that cover the cargo's span: a row must begin on
     * or before getEffBeginDt and end on or after getEffEndDt, or be open.
     */
    public DcIndvLivingArngmntsCargo[] findByForhhMig(int maxRows, DcIndvLivingArngmntsCargo cargo)
            throws GenericRunTimeException {
        try {
            String whereClause = " EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " and (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " or EFF_END_DT is null)" +
                    " and INDV_ID = " + cargo.getIndvId() + " and LA_TYPE_CD ='AB'";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns the open AB row or rows of the cargo's individual, in any navigation state.
     */
    public DcIndvLivingArngmntsCargo[] findByAbsentRecord(int maxRows, DcIndvLivingArngmntsCargo cargo)
            throws GenericRunTimeException {
        try {
            String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND LA_TYPE_CD ='AB' and EFF_END_DT is null";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns every open AB row in the table. The cargo is accepted but none of its fields are
     * read, so there is no individual filter.
     */
    public DcIndvLivingArngmntsCargo[] findByOnlyAbsentRecord(int maxRows, DcIndvLivingArngmntsCargo cargo)
            throws GenericRunTimeException {
        try {
            String whereClause = " LA_TYPE_CD ='AB' and EFF_END_DT is null";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns every open row in the table whose type is not AB. Rows with a null LA_TYPE_CD are
     * also excluded, because a != comparison with null is not true in SQL.
     */
    public DcIndvLivingArngmntsCargo[] findByOnlyHomeRecord(int maxRows, DcIndvLivingArngmntsCargo cargo)
            throws GenericRunTimeException {
        try {
            String whereClause = " LA_TYPE_CD !='AB' and EFF_END_DT is null";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns rows for the cargo's provider and individual that cover the cargo's span, with open
     * rows included. Both ids are read from the cargo, so both must be set.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvProv(int maxRows, DcIndvLivingArngmntsCargo cargo)
            throws GenericRunTimeException {
        try {
            String whereClause = " PROVIDER_ID = " + cargo.getProviderId() + " AND INDV_ID = " + cargo.getIndvId() +
                    " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns every NF row of the cargo's individual, oldest begin first; the same filter as
     * findByLivingType, but taken from a cargo instead of an argument list.
     */
    public DcIndvLivingArngmntsCargo[] findByIndividuals(int maxRows, DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        try {
            String whereClause = " INDV_ID = " + cargo.getIndvId() + " and LA_TYPE_CD  IN ('NF') "
                    + " Order By EFF_BEGIN_DT";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns PS or AI rows of the individual that cover the cargo's span or are open at its end,
     * oldest begin first.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvPrisonOrJail(int maxRows, DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        try {
            String whereClause = " INDV_ID = "
                    + cargo.getIndvId()
                    + " AND LA_TYPE_CD IN ('PS','AI')  AND EFF_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getEffBeginDt())
                    + " "
                    + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getEffEndDt())
                    + ") ORDER BY EFF_BEGIN_DT ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);

        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns the open S or P rows of the individual, latest begin first. Only the individual id
     * is read from the cargo.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvEndDt(int maxRows, DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {

        try {
            String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S' , 'P')"
                    + " Order By EFF_BEGIN_DT DESC";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }

    }

    /**
     * Returns FC, CI or PR rows of the individual that cover the cargo's span, with open rows
     * included.
     */
    public DcIndvLivingArngmntsCargo[] findBySDAIndvIdCurrRec(int maxRows,
            DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        try {
            String whereClause = new StringBuilder(" INDV_ID = ")
                    .append(cargo.getIndvId()).append("  AND EFF_BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" AND (EFF_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(" OR EFF_END_DT IS NULL )  ")
                    .append("  AND LA_TYPE_CD in ('FC', 'CI', 'PR')").toString();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns one cargo per distinct provider that has an arrangement in effect on the cargo's
     * begin date, with the time of day removed by TRUNC. Only providerId is set on each returned
     * cargo, and the table is not filtered by individual.
     */
    public DcIndvLivingArngmntsCargo[] findByActiveCurrDate(int maxRows,
            DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        try {
            String SQL = "SELECT DISTINCT PROVIDER_ID FROM DC_INDV_LIVING_ARNGMNTS  WHERE TRUNC(EFF_BEGIN_DT) <= TRUNC("
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + ") AND " + "( TRUNC(EFF_END_DT) >= TRUNC("
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + ") OR EFF_END_DT IS NULL )";
            List<DcIndvLivingArngmntsCargo> resultList = new ArrayList<DcIndvLivingArngmntsCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
                    .execute();
            for (Map<String, Object> obj : results) {
                DcIndvLivingArngmntsCargo theObject = new DcIndvLivingArngmntsCargo();
                // The column comes back under its own name, PROVIDER_ID, because the SELECT does
                // not alias it; the value is cast to Long before being stored.
                theObject.setProviderId((Long) obj.get("PROVIDER_ID"));
                resultList.add(theObject);
            }
            DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    // Individuals of the given list with LA type NF and no current DC_FACILITY record.
    public DcIndvLivingArngmntsCargo[] findIndvsNotInFacilityInCase(int maxRows, long[] indvId)
            throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append(" AND LA_TYPE_CD ='NF' ");
            clause.append(" AND HIST_NAV_IND IN ('S','P')  ");
            // The subquery refers to alias a, which this clause does not define, so it works only
            // where the query built around it names the outer table a.
            clause.append(" AND NOT EXISTS (select indv_id from dc_facility where indv_id = a.indv_id "
                    + " AND HIST_NAV_IND IN ('S','P') ) ");
            Debug.println(clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns JL, PS or NF rows for every member of the case, grouped by individual with the
     * latest begin first. The case number is bound as a parameter, and neither table is filtered
     * on HIST_NAV_IND.
     */
    public DcIndvLivingArngmntsCargo[] findByCaseIndvLATypeCd(int maxRows, long lCaseNum)
            throws GenericRunTimeException {

        List<Object> params = new ArrayList<Object>();
        try {
            String SQL = "Select A.*, A.ROWID from DC_INDV_LIVING_ARNGMNTS A, "
                    + "DC_CASE_INDIVIDUAL B " + "Where B.CASE_NUM = ? "
                    + " AND A.INDV_ID = B.INDV_ID "
                    + " AND A.LA_TYPE_CD IN ('JL','PS','NF') ";

            SQL += "ORDER BY A.INDV_ID, A.EFF_BEGIN_DT DESC";
            params.add(Long.valueOf(lCaseNum));
            return getCargoArray(SQL, params, DcIndvLivingArngmntsCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns all rows of the individual with the latest end date first, using the same
     * column-value map as findByIndvId. Where nulls fall in a descending sort depends on the
     * database.
     */
    public DcIndvLivingArngmntsCargo[] findAllByIndvId(int maxRows,
            DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCurIndvID: maxRows = " + maxRows + " cargo="
                + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("INDV_ID", cargo.getIndvId());

            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_END_DT DESC");
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Same criteria map and ordering as findByIndvId: all rows of the individual, oldest begin
     * first.
     */
    public DcIndvLivingArngmntsCargo[] findAllByFAJIndvId(int maxRows,
            DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCurIndvID: maxRows = " + maxRows + " cargo="
                + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("INDV_ID", cargo.getIndvId());

            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT");
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns every arrangement row of every case member, grouped by individual with the latest
     * begin first, with no date or navigation filter.
     */
    public DcIndvLivingArngmntsCargo[] findByCaseIndvOrderByEffBeginDt(
            int maxRows, long lCaseNum) throws GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
        try {

            String SQL = "Select A.*, A.ROWID "
                    + " from DC_INDV_LIVING_ARNGMNTS A, DC_CASE_INDIVIDUAL B "
                    + " Where B.CASE_NUM = ? "
                    + " AND A.INDV_ID = B.INDV_ID  "
                    + " ORDER BY A.INDV_ID, A.EFF_BEGIN_DT DESC";

            params.add(Long.valueOf(lCaseNum));
            return getCargoArray(SQL, params,
                    DcIndvLivingArngmntsCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns the S or P rows of the listed individuals, ordered by INDV_ID. The ids are boxed, so
     * a null element is written into the IN list as the text null. An empty array leaves the list
     * empty.
     */
    public DcIndvLivingArngmntsCargo[] findByIndividualsInCase(int maxRows,
            Long[] indivID) throws GenericRunTimeException {
        Debug.println("findByIndividualsInCase maxRows= " + maxRows);
        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indivID.length; i++) {
                clause.append(indivID[i]);
                if ((i + 1) != indivID.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P') ");
            clause.append(" ORDER BY INDV_ID ");
            Debug.println(clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            // The StringBuffer itself is stored under the key, where the other finders store a
            // String.
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Looks up the single row version identified by HISTORY_SEQ and INDV_ID, both read from the
     * cargo. It returns an empty array when that version is not in the live table.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvIdFacilityRecord(int maxRows, DcIndvLivingArngmntsCargo cargo)
            throws GenericRunTimeException {
        try {

            String clause = " (( HISTORY_SEQ = " + cargo.getHistorySeq() + " AND  INDV_ID = " + cargo.getIndvId() + "))";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", clause);
            Collection<DcIndvLivingArngmntsCargo> coll = getAll(map);
            DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns the open rows of the cargo's individual that have the cargo's arrangement type, in
     * any navigation state.
     */
    public DcIndvLivingArngmntsCargo[] findByCurrIndvIdandLAType(int maxRows, DcIndvLivingArngmntsCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // quotes in the LA type are doubled so the value stays a single SQL literal
            String clause = "INDV_ID= " + cargo.getIndvId() + " AND LA_TYPE_CD = '"
                    + String.valueOf(cargo.getLaTypeCd()).replace("'", "''") + "' and eff_end_dt is null";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByCurrIndvIdandLAType: " + e);
            throw new GenericRunTimeException((e.getMessage()), e);

        }
    }

    /*
     * Reads the voided rows for the given key from the audit table.
     */
    public DcIndvLivingArngmntsCargo[] findByPrimaryKeyVoid(int maxRows,
            DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        long indvId = cargo.getIndvId();
        long histSeq = cargo.getHistorySeq();
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer();
            // Both keys are written inside quotes, so the database compares the numeric columns
            // against string literals.
            clause.append(" INDV_ID= '" + cargo.getIndvId() + "' AND HISTORY_SEQ = '" + cargo.getHistorySeq() + "'");

            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIndvLivingArngmntsCargo().getTYPE());
            // The audit DAO runs the same clause against its own table. Its results are copied
            // into a typed array, so any element of another type throws ArrayStoreException, which
            // is rewrapped below.
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            DcIndvLivingArngmntsCargo[] colrows =
                    coll1.toArray(new DcIndvLivingArngmntsCargo[coll1.size()]);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns rows of the listed individuals in effect in the month of edm or on lastDtOfEdm,
     * latest begin first. A row qualifies when its begin month is on or before edm and it is open
     * or ends on or after edm, or when it begins on or before lastDtOfEdm and is open or ends on
     * or after it. Every exception is rewrapped.
     */
    public DcIndvLivingArngmntsCargo[] findDcInLivingArgmntCargoMA(int maxRows, Timestamp lastDtOfEdm,
            String indvList, Timestamp edm) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            List params = new ArrayList();
            StringBuffer sqlString = new StringBuffer(
                    "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, LA_TYPE_CD AS LATYPECD, MINOR_PARENT_TANF_VRF_CD AS MINORPARENTTANFVRFCD, APPLIES_FOR_ALL_SW AS APPLIESFORALLSW, RECEIVE_HALF_MEALS_FRM_INST_SW AS RECEIVEHALFMEALSFRMINSTSW, INST_NON_PROFIT_SW AS INSTNONPROFITSW, INST_CERTIFIED_BY_STATE_SW AS INSTCERTIFIEDBYSTATESW, LESS_THAN_17_RESIDENTS_SW AS LESSTHAN17RESIDENTSSW, INST_ORGANIZATION_NAME AS INSTORGANIZATIONNAME, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, ABSENT_START_DT AS ABSENTSTARTDT, RELOCATE_SW AS RELOCATESW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, PROFIT_SW AS PROFITSW, RETURN_PARENTS_HOME_SW AS RETURNPARENTSHOMESW, PROVIDER_ID AS PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, INST_CERTIFIED_BY_STATE_CD AS INSTCERTIFIEDBYSTATECD, TEEN_PARENT_LIVING_CD AS TEENPARENTLIVINGCD, AUTH_RETAILER_FNS_SW AS AUTHRETAILERFNSSW, DRUG_ALCH_TREAT_CTR_CD AS DRUGALCHTREATCTRCD, FOSTER_CARE_TYPE AS FOSTERCARETYPE, FOSTER_CARE_EIGHTEEN_SW AS FOSTERCAREEIGHTEENSW, MEDICAID_EIGHTEEN_SW AS MEDICAIDEIGHTEENSW,LIV_ARRG_30_DAYS_SW AS LIVARRG30DAYSSW, RT_HOME_VRF_CD AS RTHOMEVRFCD, FACILITY_NAME_CD AS FACILITYNAMECD, FACILITY_PROVIDE_MEALS_SW AS FACILITYPROVIDEMEALSSW, LA_TYPE_OT_CD AS LATYPEOTCD, LA_SUB_TYPE_CD AS LASUBTYPECD, RECIPROCITY_AGREE_SW AS RECIPROCITYAGREESW, OUT_OF_STATE_DATE AS OUTOFSTATEDATE, BYPASS_SW AS BYPASSSW, EXP_LIV_ARNG_DAYS_SW AS EXPLIVARNGDAYSSW, RETURN_HOME_SW AS RETURNHOMESW, RETURN_HOME_DATE AS RETURNHOMEDATE, VRF_SRC_CD AS VRFSRCCD, PERSON_HOSPITALIZED_SW AS PERSONHOSPITALIZEDSW,INDV_ENTERED_HOSPITAL_DATE AS INDVENTEREDHOSPITALDATE, PAROLE_SW AS PAROLESW, INPATIENT_PRISONER_SW AS INPATIENTPRISONERSW, PEN_FACILITY_TYPE AS PENFACILITYTYPE, PEN_FACILITY_COUNTY AS PENFACILITYCOUNTY,  ROWID from DC_INDV_LIVING_ARNGMNTS WHERE ");
            // The date test is grouped in its own parentheses so that the individual filter
            // appended after it applies to both OR branches. AND binds tighter than OR, so each
            // branch pairs its begin test with its own end test.
            sqlString.append(" ((trunc(eff_begin_dt,'month') <= CAST(? AS DATE) ");
            params.add(DateFormatter.getDateForWhereNoCast(edm));
            sqlString.append(" and (eff_end_dt is null or eff_end_dt >= CAST(? AS DATE) ");
            params.add(DateFormatter.getDateForWhereNoCast(edm));
            sqlString.append(")or (eff_begin_dt <= CAST(? AS DATE)");
            params.add(DateFormatter.getDateForWhereNoCast(lastDtOfEdm));
            sqlString.append(" and  ");
            sqlString.append(" (eff_end_dt is null or eff_end_dt >= CAST(? AS DATE)");
            params.add(DateFormatter.getDateForWhereNoCast(lastDtOfEdm));
            sqlString.append("))) and indv_id in (");
            // Quotes are stripped and each piece is bound as its own String parameter, not parsed
            // as a number. Whitespace after a comma stays in the bound value.
            if (indvList.contains("'")) {
                indvList = indvList.replace("'", "");
            }
            String[] strArray = indvList.split(",");
            for (int i = 0; i < strArray.length; i++) {
                sqlString.append("?");
                params.add(strArray[i]);
                if ((i + 1) != strArray.length) {
                    sqlString.append(",");
                }
            }
            sqlString.append("))");
            sqlString.append(" order by eff_begin_dt desc");
            DcIndvLivingArngmntsCargo[] cargo = getCargoArray(
                    sqlString.toString(), params, DcIndvLivingArngmntsCargo.class);
            return cargo;

        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /*
     * This method finds the Individual Living Arrangement Details for the specified EFF_BEGIN_DT and EFF_END_DT.
     * 
     * @throws Exception
     */
    public DcIndvLivingArngmntsCargo[] findByIndvIdAndSpan(
            int maxRows, DcIndvLivingArngmntsCargo cargo) throws Exception {

        // Returns rows of the cargo's individual that cover the cargo's span: a row must begin on
        // or before getEffBeginDt and end on or after getEffEndDt, or be open. This finder has no
        // try block, so a CheckedApplicationException or formatting failure reaches the caller as
        // thrown.
        String whereClause = " EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                " and (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " or EFF_END_DT is null)" +
                " and INDV_ID = " + cargo.getIndvId();

        Map<String, Object> map = new HashMap<String, Object>();

        map.put("READY_WHERE_CLAUSE", whereClause);

        return getReturnCargo(map);
    }

    /**
     * Returns rows of the individual that overlap the cargo's span at any point. For a span from
     * day 1 to day 10, a row from day 5 to day 20 matches, and so does an open row that began
     * before day 1. A null end date on the cargo leaves no upper limit on the begin date.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvIdInSpan(int maxRows, DcIndvLivingArngmntsCargo cargo) throws Exception {
        String whereClause = " (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                " or EFF_END_DT is null) and INDV_ID = " + cargo.getIndvId();
        if (null != cargo.getEffEndDt()) {
            whereClause += " and EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt());
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("READY_WHERE_CLAUSE", whereClause);

        return getReturnCargo(map);
    }

    /**
     * Returns the individual's rows of type LT, SH, JH, HH or HS, plus IH rows with
     * PERSON_HOSPITALIZED_SW set to Y, latest begin first. The OR sits in its own parentheses so
     * that the INDV_ID test covers both alternatives.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvInInstitution(int maxRows, long indvId) throws GenericRunTimeException {
        try {
            String whereClause = new StringBuilder(" INDV_ID = ").append(indvId)
                    .append(" AND (LA_TYPE_CD in ('LT','SH','JH','HH','HS')").append(" OR (PERSON_HOSPITALIZED_SW='Y' AND LA_TYPE_CD='IH'))")
                    .append(" Order By EFF_BEGIN_DT DESC").toString();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println(e, "Exception in findByIndvInInstitution in DcIndvLivingArngmntsDAO");
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Same criteria map as findByIndvId: all rows of the individual, oldest begin first.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvIdForMMIS(int maxRows,
            DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdForMMIS : maxRows = " + maxRows + " cargo = "
                + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("INDV_ID", cargo.getIndvId());
            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ");
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findIndvIdForMMIS in DcIndvLivingArngmntsDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns the rows of the individual that have a non-null arrangement type, oldest begin
     * first. Both a prebuilt clause and an ORDER_BY_CLAUSE entry are placed in the map.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvIdForMMISHCC(int maxRows,
            DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdForMMISHCC : maxRows = " + maxRows + " cargo = "
                + cargo);
        try {
            String whereClause = " INDV_ID IN (" + cargo.getIndvId() + ") AND LA_TYPE_CD IS NOT NULL ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ");
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByIndvIdForMMISHCC in DcIndvLivingArngmntsDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns the open S or P rows of type JC, AI, JH, SH or SI for the comma-separated
     * individuals, latest begin first. A non-numeric id makes toIdList throw
     * NumberFormatException, which is not rewrapped.
     */
    public DcIndvLivingArngmntsCargo[] findIndividualsforIMDAI(int maxRows, String indvIds) throws GenericRunTimeException {
        try {
            String whereClause = new StringBuilder(" INDV_ID  in (").append(toIdList(indvIds)).append(")")
                    .append(" AND LA_TYPE_CD in ('JC','AI','JH', 'SH', 'SI')")
                    .append(" AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S' , 'P') Order By EFF_BEGIN_DT DESC").toString();

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByIndvInInstitution in findIndividualsforIMDAI" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns LT or IM rows of the listed individuals that ended on or before edm, latest begin
     * first. Open rows are excluded, since a null end date fails the comparison. The date is
     * formatted with getDateForWhereClause, unlike the Ansi variant used by most other finders.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvInstitution(int maxRows, String indvIds, Timestamp edm)
            throws GenericRunTimeException, ParseException {
        try {
            String whereClause = new StringBuilder(" INDV_ID in (")
                    .append(toIdList(indvIds))
                    .append(")")
                    .append(" AND LA_TYPE_CD in ('IM','LT')")
                    .append(" AND EFF_END_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(edm))
                    .append(" ORDER BY EFF_BEGIN_DT DESC").toString();

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByIndvInInstitution in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }

    }

    /**
     * Returns every LT, SH or JH row in the table that is open or ends on or after the timestamp
     * from CoDateFactory. The cargo is accepted but none of its fields are read, so the result is
     * not limited to one individual.
     */
    public DcIndvLivingArngmntsCargo[] findIndvInLTC(int maxRows, DcIndvLivingArngmntsCargo cargo) throws Exception {
        try {
            String SAS_SQL = " la_type_cd IN ('LT', 'SH', 'JH') and (eff_end_dt is null or eff_end_dt >= "
                    + DateFormatter.getDateForWhereClauseAnsi(CoDateFactory.getTimestamp()) + ")";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", SAS_SQL);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }

    }

    /**
     * Returns the S or P rows of type LT, SH or JH for the cargo's individual that cover the
     * cargo's span, with open rows included. Every exception is rewrapped.
     */
    public DcIndvLivingArngmntsCargo[] findIndvIdinLTC(int maxRows, DcIndvLivingArngmntsCargo cargo)
            throws GenericRunTimeException {
        try {
            StringBuffer clause = new StringBuffer(
                    " INDV_ID = "
                            + cargo.getIndvId()
                            + "  "
                            + "AND HIST_NAV_IND IN ('S','P')"
                            + "  "
                            + "AND la_type_cd IN ('LT', 'SH', 'JH')"
                            + "  "
                            + "AND EFF_BEGIN_DT <= "
                            + DateFormatter.getDateForWhereClauseAnsi(cargo
                                    .getEffBeginDt())
                            + " "
                            + "AND (EFF_END_DT >= "
                            + DateFormatter.getDateForWhereClauseAnsi(cargo
                                    .getEffEndDt()) + " OR EFF_END_DT IS NULL )  ");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }

        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }

        catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns every arrangement row of every individual listed in DC_CASE_INDIVIDUAL for the case,
     * with no date, type or navigation filter. The subquery takes all membership rows for the
     * case, whatever their own dates.
     */
    public DcIndvLivingArngmntsCargo[] findByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException,
            ParseException {
            try {
                    String whereClause = " INDV_ID in ( SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = " + caseNum
                                    + " )";
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("READY_WHERE_CLAUSE", whereClause);
                    return getReturnCargo(map);
            } catch (CheckedApplicationException e) {
                    Debug.println(e, "Exception in findByCaseNum in DcIndvLivingArngmntsDAO");
                    throw new GenericRunTimeException((e.getMessage()), e);
            }
    }

    /**
     * Returns the open arrangement rows of every individual listed for the case. An individual
     * with no open row contributes nothing.
     */
    public DcIndvLivingArngmntsCargo[] findLatestRecordForAllIndv(int maxRows, long caseNum) throws GenericRunTimeException {
            try {
                    String whereClause = " INDV_ID in ( SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = " + caseNum
                                    + " ) AND EFF_END_DT is NULL";
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("READY_WHERE_CLAUSE", whereClause);
                    return getReturnCargo(map);
            } catch (CheckedApplicationException e) {
                    Debug.println(e, "Exception in findLatestRecordForAllIndv in DcIndvLivingArngmntsDAO");
                    throw new GenericRunTimeException((e.getMessage()), e);
            }
    }

    /**
     * Returns every live row and every audit row of the individual, each source ordered by highest
     * HISTORY_SEQ first. The audit rows follow the live ones, so the array is not sorted across
     * the two.
     */
    public DcIndvLivingArngmntsCargo[] findPrevRecord(int maxRows, DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        boolean lastModeInitiateReview = false;

        try {
                String whereClause = "INDV_ID=" + cargo.getIndvId() + " order by history_seq desc";
                map.put("READY_WHERE_CLAUSE", whereClause);
                Collection<DcIndvLivingArngmntsCargo> coll = getAll(map);
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
                                .getAuditDAOForType(new DcIndvLivingArngmntsCargo()
                                                .getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                        //Types must match
                        coll.add((DcIndvLivingArngmntsCargo) dObj);
                }

                DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;

        } catch (CheckedApplicationException e) {
                throw new GenericRunTimeException((e.getMessage()), e);
        }

}

    /**
     * Returns JC, AI, JH, SH or SI rows of the individual that began on or before paymentBegDt,
     * latest end first. Every exception, including a formatting failure, is logged and rewrapped.
     */
    public DcIndvLivingArngmntsCargo[] findForIMD(int maxRows, long indvId, Timestamp paymentBegDt) throws GenericRunTimeException {
        try {
            String whereClause = new StringBuilder(" INDV_ID  in (").append(indvId).append(")")
                    .append(" AND LA_TYPE_CD in ('JC','AI','JH', 'SH', 'SI') AND EFF_BEGIN_DT <=")
                    .append(DateFormatter.getDateForWhereClauseAnsi(paymentBegDt))
                    .append(" Order By EFF_END_DT DESC").toString();

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("Exception in findForIMD" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }
    
    /**
     * Returns all rows of the individual that began on or before paymentBegDt, of any type, latest
     * begin first.
     */
    public DcIndvLivingArngmntsCargo[] findForIMDStartDt(int maxRows, long indvId, Timestamp paymentBegDt) throws GenericRunTimeException {
        try {
            String whereClause = new StringBuilder(" INDV_ID  in (").append(indvId).append(")").append(" AND EFF_BEGIN_DT <=")
                    .append(DateFormatter.getDateForWhereClauseAnsi(paymentBegDt)).append(" Order By EFF_BEGIN_DT DESC").toString();

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("Exception in findforIMDStartDt" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * All rows of the individual, latest begin first; the same criteria map as findByIndvId with
     * the order reversed.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvIdDesc(int maxRows,
            DcIndvLivingArngmntsCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("INDV_ID", cargo.getIndvId());
            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC");
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Returns the individual's rows that begin on or after effBeginDate, with no cap at today.
     * Unlike findByNextRecord, a row beginning exactly on effBeginDate is included. Args use the
     * same three-slot layout, and a true switch appends audit rows after the live ones.
     */
    public DcIndvLivingArngmntsCargo[] findByNextRecordWithoutCurrDate(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println(" maxRows= " + maxRows);

        long indvId = ((Long) args.get(0)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();


        StringBuffer clause = new StringBuffer();

        try {

            clause = new StringBuffer();
            clause.append(" (INDV_ID = " + indvId + ")"
                    + " AND " + "(EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (voidSw == false) {
                return getReturnCargo(map);
            }

            Collection<DcIndvLivingArngmntsCargo> coll = getAll(map);

            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIndvLivingArngmntsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                // it is important to cast the object to the right type
                coll.add((DcIndvLivingArngmntsCargo) dObj);
            }

            DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            Debug.println(e, "CheckedApplicationException in findByNextRecordWithoutCurrDate in DcIndvLivingArngmntsDAO");
            throw new GenericRunTimeException((e.getMessage()), e);

        } catch (Exception e) {
            Debug.println(e, "Exception in findByNextRecordWithoutCurrDate in DcIndvLivingArngmntsDAO");
            throw new GenericRunTimeException((e.getMessage()), e);
        }

    }

    /**
     * Returns the individual's rows that begin strictly before effBeginDate, with no cap at today,
     * ordered by begin then update date. A true switch at index 2 appends audit rows for the same
     * clause after the live ones.
     */
    public DcIndvLivingArngmntsCargo[] findByPreviousRecordWithoutCurrDate(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findByPreviousRecordWithoutCurrDate maxRows= " + maxRows);

        long indvId = ((Long) args.get(0)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();

        StringBuffer clause = new StringBuffer();

        try {

            clause = new StringBuffer();
            clause.append("  ( (INDV_ID = " + indvId + ")"
                    + " AND" + "(EFF_BEGIN_DT < "
                    + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (voidSw == false) {
                return getReturnCargo(map);
            }

            Collection<DcIndvLivingArngmntsCargo> coll = getAll(map);

            DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIndvLivingArngmntsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                // it is important to cast the object to the right type
                coll.add((DcIndvLivingArngmntsCargo) dObj);
            }

            DcIndvLivingArngmntsCargo[] colrows = new DcIndvLivingArngmntsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            Debug.println(e, "CheckedApplicationException in findByPreviousRecordWithoutCurrDate in DcIndvLivingArngmntsDAO");
            throw new GenericRunTimeException((e.getMessage()), e);

        } catch (Exception e) {
            Debug.println(e, "Exception in findByPreviousRecordWithoutCurrDate in DcIndvLivingArngmntsDAO");
            throw new GenericRunTimeException((e.getMessage()), e);
        }

    }

    /**
     * Returns the S or P rows of type HC, HH, HS, HO or IH for the individual that are in effect
     * on the cargo's begin date. Both bounds use getEffBeginDt, so the query tests a single day
     * and never reads the end date.
     */
    public DcIndvLivingArngmntsCargo[] findByIndvHomeCom(int maxRows, DcIndvLivingArngmntsCargo cargo) throws GenericRunTimeException {
        try {
            String clause = new StringBuilder("  INDV_ID = ").append(cargo.getIndvId())
                    .append("  AND LA_TYPE_CD IN ('HC', 'HH', 'HS', 'HO', 'IH')")
                    .append("  AND HIST_NAV_IND IN ('S', 'P')")
                    .append("  AND EFF_BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
                    .append("  AND ( EFF_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
                    .append("OR EFF_END_DT IS NULL)")
                    .toString();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
            throw new GenericRunTimeException((e.getMessage()), e);
        } catch (Exception e) {
            throw new GenericRunTimeException((e.getMessage()), e);
        }
    }

    /**
     * Open current arrangements of the individual, the latest first (values: indvId); as findByIndvEndDt.
     */
    public DcIndvLivingArngmntsCargo[] getLivingArrgtDetails(int maxRows, long indvId) throws GenericRunTimeException {
        // A throwaway cargo carrying only the id is enough, because findByIndvEndDt reads nothing
        // else from it.
        DcIndvLivingArngmntsCargo cargo = new DcIndvLivingArngmntsCargo();
        cargo.setIndvId(indvId);
        return findByIndvEndDt(maxRows, cargo);
    }

    /**
     * Open current (HIST_NAV_IND 'S' or 'P', EFF_END_DT IS NULL) arrangements of the individuals in the comma-separated
     * list, by individual, the latest last: INDV_ID IN (...) (values: indvIds; the code names no IMD type code, so the
     * arrangement type is not filtered).
     */
    public DcIndvLivingArngmntsCargo[] getLivingArrgtIMDAI(int maxRows, String indvIds) throws GenericRunTimeException {
        try {
            List<Object> params = new ArrayList<Object>();
            // params starts empty. Whatever inList adds to it is passed to findWhere as an array,
            // together with the clause that embeds the text inList returns.
            String indvs = inList(params, indvIds);
            return findWhere("INDV_ID IN (" + indvs + ") AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P')"
                    + " ORDER BY INDV_ID, EFF_BEGIN_DT", params.toArray());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
