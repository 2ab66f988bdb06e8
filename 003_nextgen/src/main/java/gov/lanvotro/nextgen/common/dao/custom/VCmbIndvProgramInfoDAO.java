/*
 * Reads case, eligibility and benefit-issuance data for one case with hand-written SQL and returns
 * the rows as arrays of VCmbIndvProgramInfoCargo. Each finder builds its SQL from string
 * fragments, binds its arguments by position through SQLCommand on a new
 * ApplicationConnectionFactory, and turns each result-row map into a new cargo through
 * ObjectPopulator with a CargoPropertyMapper, so the SELECT aliases decide which cargo properties
 * receive values. findProgramDetails dispatches on a program code to the current-month finders and
 * then attaches the earliest open redetermination due date. findByCaseNumDates dispatches on a
 * second set of codes, either to UNION queries over detail and warrant tables or to the MA history
 * finder. The class holds no state of its own, and failures are rethrown as
 * GenericRunTimeException with the cause kept, except in the MA history path, where they are
 * swallowed.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbIndvProgramInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCmbIndvProgramInfoGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The VCmbIndvProgramInfo dao custom class which is used to convert
 * VCmbIndvProgramInfo cargo into database columns. This is the place where custom
 * methods should be added.
 */
public class VCmbIndvProgramInfoDAO extends VCmbIndvProgramInfoGenDAO {

    /**
     * Private method which returns all the VCmbIndvProgramInfo cargo matching
     * the given criteria map.
     *
     * @param map the search criteria
     *
     * @return VCmbIndvProgramInfoCargo[] an array of cargo.
     *
     * @exception GenericRunTimeException any persistance error.
     */
    private VCmbIndvProgramInfoCargo[] getReturnCargo(Map<String, Object> map)
            throws GenericRunTimeException {
        /*
        * get the Cargoes for VCmbIndvProgramInfo in the Collection and then convert
        * then into Cargo[] array.
         */

        try {
            // The criteria map goes unchanged to the getAll method inherited from the generated
            // parent class, and the collection it returns is copied into an array below.
            Collection<VCmbIndvProgramInfoCargo> coll = this.getAll(map);

            // Because the array is sized to the collection, toArray fills it in place instead of
            // allocating another one; an empty result gives a zero-length array, not null.
            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[coll.
                    size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) /* has to catch runtime exception */ {
            // The catch takes any Exception, checked or runtime, and rethrows it as
            // GenericRunTimeException with the original message and the original exception as
            // cause, so callers of every finder here see one failure type.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method returns the VCmbIndvProgramInfoCargo collection of approved
     * programs for the given case.
     *
     * @param maxrows row limit, not applied to the query
     * @param caseNum case number
     * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
     * @throws GenericRunTimeException GenericRunTimeException
     */
    public VCmbIndvProgramInfoCargo[] findByCaseNum(int maxrows, String caseNum)
            throws GenericRunTimeException {
        // DISTINCT collapses rows that would otherwise repeat when a case joins several
        // eligibility and case-program rows that carry the same selected values.
        final String LOCAL_SELECT_SQL = "SELECT DISTINCT DC_CASES.CASE_NUM,DC_CASE_PROGRAM.PROG_CD,DC_CASE_PROGRAM.EFF_BEGIN_DT,"
                                        + "ED_ELIGIBILITY.PAYMENT_AMT,ED_ELIGIBILITY.RECOUPMENT_AMT,ED_ELIGIBILITY.BENEFIT_AMT,ED_ELIGIBILITY.PAYMENT_BEG_DT ";
        // The three tables are listed with commas, so the WHERE text carries every join condition;
        // leaving out one of those equalities would turn that pairing into a cross product.
        final String LOCAL_FROM_SQL = " FROM DC_CASES,DC_CASE_PROGRAM ,ED_ELIGIBILITY ";
        // Eligibility rows are tied to the case by CASE_NUM and to the case program by matching
        // program code, and an eligibility row qualifies only if it is flagged current ('A') with
        // status 'AP'.
        final String LOCAL_WHERE_CLAUSE = " WHERE ED_ELIGIBILITY.PROGRAM_CD = DC_CASE_PROGRAM.PROG_CD " + "AND "
                                          + "ED_ELIGIBILITY.CASE_NUM = DC_CASES.CASE_NUM " + "AND "
                                          + "DC_CASE_PROGRAM.CASE_NUM =  DC_CASES.CASE_NUM "
                                          + "AND "
                                          + " ED_ELIGIBILITY.CURRENT_ELIG_IND = 'A' AND ED_ELIGIBILITY.CG_STATUS_CD='AP'";
        // This second fragment adds the not-deleted and approved-program filters and holds the
        // single placeholder, so exactly one bind value, the case number, is needed.
        final String LOCAL_WHERE_CLAUSE_2 = " AND ED_ELIGIBILITY.DELETE_SW = 'N' AND dc_case_program.prog_status_cd='AP' AND DC_CASES.CASE_NUM = ?";
        StringBuffer sqlConditions = new StringBuffer();

        try {
            List<Object> parms = new ArrayList<Object>();
            // The one parameter fills the only '?' in the assembled SQL. A null caseNum is added
            // to the list unchanged.
            parms.add(caseNum);

            // The spaces put between fragments keep one fragment's last token from running into
            // the next one's first. A new ApplicationConnectionFactory is built on every call, so
            // the DAO holds no connection between calls.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                LOCAL_SELECT_SQL + " " + LOCAL_FROM_SQL + " "
                                                + LOCAL_WHERE_CLAUSE + " " + LOCAL_WHERE_CLAUSE_2, parms);
            // execute yields one map per result row. An empty collection just leads to a
            // zero-length array below.
            Collection<Map<String, Object>> results = command.execute();

            List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
            /*
             * Utilize a Transfer Object Populator
             * to populate the results into the above object.
             */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            /*
             * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
             * Property (subTableName.PROPERTY_NAME).
             */
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row gets its own new cargo, and ObjectPopulator copies the row's values into it
            // through the shared populator and mapper. Rows are appended in the order the query
            // returned them.
            for (Map<String, Object> result : results) {
                VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // Filling an array sized to the list returns the rows in the same order. No matches
            // gives an empty array, which the length checks in findProgramDetails also handle.
            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) /* has to catch runtime exception */ {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method returns the VCmbIndvProgramInfoCargo collection which matches
    * the specified search criteria.
    *
    * @param maxrows row limit, not applied to the query
    * @param caseNum case number
    * @param progCd program code
    * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findProgramDetails(int maxrows, String caseNum,
                                                         String progCd)
            throws GenericRunTimeException {
        try {
            // Gets the current date
            Calendar c =
                Calendar.getInstance();
            // Calendar.getInstance starts at the current moment in the default time zone. Setting
            // DAY_OF_MONTH to 1 moves to the first of this month but keeps the current time of
            // day, and both window dates carry that time.
            c.set(Calendar.DAY_OF_MONTH, 1);

            // represents current month 1st date
            Date startDate = c.getTime();

            // 1st day of next month
            c.add(Calendar.MONTH, 1);
            // Adding one month to the first of the month gives the first of next month, and in
            // December the year rolls over. If today is the 17th, the window runs from this
            // month's 1st to next month's 1st.
            Date endDate = c.getTime();

            // sf writes month first and reaches only the MA finder, which binds just the case
            // number. sf1 writes day first, matching the 'dd/mm/rrrr' masks that the SNAP and
            // LIHEAP queries apply to bound dates.
            SimpleDateFormat sf =
                new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat sf1 =
                new SimpleDateFormat("dd/MM/yyyy");
            // colrows stays null only if the chosen finder returns null. Otherwise each branch
            // replaces it with that finder's array, which is what the method returns.
            VCmbIndvProgramInfoCargo[] colrows = null;

            // The codes are compared ignoring case, so 'fs' and 'FS' both choose SNAP. A null
            // progCd throws here and is wrapped by the catch below. Any code other than FS, TF, CD
            // and LI falls to the MA branch.
            if (progCd.equalsIgnoreCase("FS")) {
                // The SNAP query keeps payments that begin on or after the start and end before
                // the end. With the window computed above, only payments lying inside the current
                // calendar month come back.
                colrows = findSnapDetails(maxrows, caseNum, sf1.format(startDate), sf1.format(endDate));

                if ((colrows != null) && (colrows.length > 0)) {
                    for (int i = 0; i < colrows.length; i++) {
                        // The program code is set on each row in Java. SNAP takes its due date
                        // from findRedeterDate, which runs the same MIN query as
                        // findRedeterminationDate.
                        colrows[i].setProgramCd("FS");

                        // The lookup sits inside the loop, so it runs once per SNAP row with the
                        // same case and program and gives every row the same date.
                        VCmbIndvProgramInfoCargo daterows[] = findRedeterDate(maxrows, caseNum, "FS");

                        // MIN without GROUP BY returns one row even when nothing matches, with a
                        // null value in that case. So daterows normally has one element, and the
                        // row's reDetDueDt can be set to null.
                        if ((daterows != null) && (daterows.length > 0)) {
                            colrows[i].setReDetDueDt(daterows[0].getReDetDueDt());
                        }
                    }
                }
            } else if (progCd.equalsIgnoreCase("TF")) {
                // The month window is passed in, but the TANF query binds only the case. Every
                // bi_tanf_detail row of the case whose status has a current BENEFITSTATUSCODE
                // entry comes back.
                colrows = findTanfDetails(maxrows, caseNum, sf1.format(startDate), sf1.format(endDate));

                if ((colrows != null) && (colrows.length > 0)) {
                    for (int i = 0; i < colrows.length; i++) {
                        // TF rows take their due date from the three-argument
                        // findRedeterminationDate with 'TF'. As in the SNAP branch, the query
                        // repeats for each row and gives every row the same value.
                        colrows[i].setProgramCd("TF");

                        VCmbIndvProgramInfoCargo daterows[] = findRedeterminationDate(maxrows, caseNum, "TF");

                        if ((daterows != null) && (daterows.length > 0)) {
                            colrows[i].setReDetDueDt(daterows[0].getReDetDueDt());
                        }
                    }
                }
            } else if (progCd.equalsIgnoreCase("CD")) {
                // CCAP and LIHEAP rows are returned as queried. Unlike the other branches, no
                // program code or redetermination date is added afterwards.
                colrows = findCcapDetails(maxrows, caseNum, sf1.format(startDate), sf1.format(endDate));
            } else if (progCd.equalsIgnoreCase("LI")) {
                // findLiheapDetails uses only the start of the window, so it returns the LIHEAP
                // eligibility whose payment period contains the first of this month.
                colrows = findLiheapDetails(maxrows, caseNum, sf1.format(startDate), sf1.format(endDate));
            } else {
                // The MA finder gets a month-first date string, but its SQL binds only the case
                // number, so the result covers all current MA eligibility of the case.
                colrows = findMADetails(maxrows, caseNum, sf.format(startDate));

                // find MA re-det date
                if ((colrows != null) && (colrows.length > 0)) {
                    for (int i = 0; i < colrows.length; i++) {
                        // Every row from the fallback branch is labelled 'MA', whatever code the
                        // caller passed, because every unrecognised code ends up in this branch.
                        colrows[i].setProgramCd("MA");

                        // The two-argument overload puts 'MA' in its own bind list, so no program
                        // code is passed from here.
                        VCmbIndvProgramInfoCargo daterows[] = findRedeterminationDate(maxrows, caseNum);

                        if ((daterows != null) && (daterows.length > 0)) {
                            colrows[i].setReDetDueDt(daterows[0].getReDetDueDt());
                        }
                    }
                }
            }

            return colrows;
        } catch (Exception e) /* has to catch runtime exception */ {
            // Failures in date handling or dispatch, such as a null progCd, surface to the caller
            // as GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method returns the VCmbIndvProgramInfoCargo collection which matches
    * the specified search criteria.
    *
    * @param maxrows row limit, not applied to the query
    * @param caseNum case number
    * @param startDate start date (dd/MM/yyyy)
    * @param endDate end date (dd/MM/yyyy)
    * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findSnapDetails(int maxrows, String caseNum,
                                                      String startDate, String endDate)
            throws GenericRunTimeException {
        // Aliases such as paymentBeginDt and issuanceAmt name the result keys that the mapper
        // matches to cargo properties. The type-of-assistance and issuance-method subqueries find
        // the current rt_all_mv rows whose CODE equals the code, then take the DESCRIPTION value
        // stored under the same row_id.
        final String LOCAL_SELECT_SQL =
            "SELECT a.edg_num, a.case_num              AS caseNum, a.indv_id               AS indvid, "
            + "a.payment_begin_dt      AS paymentBeginDt," + " a.payment_end_dt        AS paymentEndDt,"
            + " a.issuance_amt          AS issuanceAmt,"
            + " a.program_cd            AS programCd,"
            + " a.type_of_assistance_cd AS typeOfAssistanceCd,"
            +
            " (SELECT columnvalue FROM rt_all_mv WHERE row_id IN (SELECT row_id FROM rt_all_mv WHERE tablename ='EDTOA' AND columnname='CODE' AND columnvalue = a.type_of_assistance_cd AND EFFENDDATE is null) AND tablename ='EDTOA' AND columnname='DESCRIPTION' AND EFFENDDATE is null ) AS typeOfAssistanceDesc ,"
            + " a.issuance_method_cd    AS issuanceMethodCd,"
            +
            " (SELECT columnvalue FROM rt_all_mv WHERE row_id  = c.row_id AND tablename ='BENEFITSTATUSCODE' AND columnname='DESCRIPTION' AND EFFENDDATE is null )       "
            + " AS status ,"
            +
            " (SELECT columnvalue FROM rt_all_mv WHERE row_id IN (SELECT row_id FROM rt_all_mv WHERE tablename ='ISSUANCEMETHODCODE' AND columnname='CODE' AND columnvalue = a.issuance_method_cd AND EFFENDDATE is null) AND tablename ='ISSUANCEMETHODCODE' AND columnname='DESCRIPTION' AND EFFENDDATE is null )            "
            + " AS paymentTypeCd,"
            + " a.recoupment_amt        AS recoupmentAmt," + " a.issue_dt              AS issuedDt";
        // The inner join to RT_ALL_MV drops any detail row whose status code has no current
        // BENEFITSTATUSCODE entry. The status description subquery reuses the row_id of this
        // joined row.
        final String LOCAL_FROM_SQL =
            " FROM bi_fs_detail a JOIN RT_ALL_MV c ON c.columnvalue = a.status_cd AND c.tablename  ='BENEFITSTATUSCODE' AND c.EFFENDDATE is null";
        // Bind order is case, start, end. The start test is inclusive and the end test strict.
        // With the first of this month and the first of next month, a payment ending on the
        // month's last day is kept, and one ending on next month's 1st is not. Rows are ordered by
        // payment begin date.
        final String LOCAL_WHERE_CLAUSE =
            " WHERE a.CASE_NUM           = ?" +
            " AND TO_DATE(?,'dd/mm/rrrr') <= TO_DATE(a.payment_begin_dt,'dd/mm/rrrr') " + " AND TO_DATE(a.payment_end_dt,'dd/mm/rrrr') < TO_DATE(?,'dd/mm/rrrr')" + "order by a.payment_begin_dt";

        try {
            List<Object> parms = new ArrayList<Object>();
            // These three values must stay in this order to line up with the placeholders: case
            // number first, then the lower and upper date bounds, both as day-first text.
            parms.add(caseNum);
            parms.add(startDate);
            parms.add(endDate);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                LOCAL_SELECT_SQL + " " + LOCAL_FROM_SQL + " " + LOCAL_WHERE_CLAUSE + " ",
                                                parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
            /*
             * Utilize a Transfer Object Populator
             * to populate the results into the above object.
             */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            /*
             * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
             * Property (subTableName.PROPERTY_NAME).
             */
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Cargoes are built in the SQL's payment-begin order, and the array below keeps that
            // order for the caller.
            for (Map<String, Object> result : results) {
                VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) /* has to catch runtime exception */ {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method returns the VCmbIndvProgramInfoCargo collection which matches
    * the specified search criteria.
    *
    * @param maxrows row limit, not applied to the query
    * @param caseNum case number
    * @param benefitDt benefit date, not applied to the query
    * @return VCmbIndvProgramInfoCargo VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findMADetails(int maxrows, String caseNum,
                                                    String benefitDt)
            throws GenericRunTimeException {
        // The literals 'Eligible' AS status and 0 AS incurment give every row fixed values.
        // e.payment_beg_dt is selected twice, as benefitdt and paymentBeginDt, so both properties
        // receive the same date.
        final String LOCAL_SELECT_SQL =
            "SELECT e.case_num,ei.indv_id AS indvid, a.type_of_assistance_cd AS typeofassistancecd, "
            +
            "(Select columnvalue from rt_all_mv where row_id = m.row_id and effenddate is null and tablename='EDTOA' and columnname='DESCRIPTION' ) AS typeofassistancedesc,'Eligible' AS status, "
            +
            "e.CURRENT_ELIG_IND AS bsct_type_cd, e.eligibility_beg_dt AS ISSUED_DT, e.payment_beg_dt AS benefitdt, "
            +
            "bi.type_of_assistance_cd AS cvlv_type_cd, 0 AS incurment,e.coverage_group AS coveragelevel,e.payment_beg_dt AS paymentBeginDt, e.payment_end_dt AS paymentEndDt "
        ;
        // m is limited to current EDTOA entries.
        final String LOCAL_FROM_SQL =
            " FROM ed_eligibility e join ed_indv_eligibility ei ON ei.case_num = e.case_num AND ei.edg_trace_id = e.edg_trace_id "
            +
            "join ed_edg_num_allotment a ON a.edg_num = e.edg_num  AND a.case_num = e.case_num AND a.program_cd = e.program_cd "
            +
            "join RT_ALL_MV m ON m.columnvalue = a.type_of_assistance_cd AND m.tablename='EDTOA' AND m.EFFENDDATE is null "
            +
            "left outer join cv_ed_mci_edg_individual bi  ON bi.case_num = e.case_num AND bi.program_cd = e.program_cd AND bi.type_of_assistance_cd = e.type_of_assistance_cd "
            + "AND bi.elig_eff_begin_dt = e.payment_beg_dt ";
        // bi is outer-joined, but its elig_eff_begin_dt is tested here, so a row without a bi
        // match passes only when e.payment_end_dt is null. ei.indv_id = a.target_indv_id pairs
        // each individual only with allotments aimed at that individual, and 'MA' is fixed in the
        // SQL.
        final String LOCAL_WHERE_CLAUSE =
            " WHERE e.current_elig_ind = 'A' AND (bi.elig_eff_begin_dt < e.payment_end_dt OR e.payment_end_dt IS NULL) AND e.delete_sw = 'N' AND ei.indv_id = a.target_indv_id  "
            + "AND e.type_of_assistance_cd = a.type_of_assistance_cd AND e.case_num = ? AND e.program_cd = 'MA'";

        try {
            List<Object> parms = new ArrayList<Object>();
            // Only the case number is bound, filling the single '?' in the e.case_num test.
            parms.add(caseNum);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                LOCAL_SELECT_SQL + " " + LOCAL_FROM_SQL + " " + LOCAL_WHERE_CLAUSE,
                                                parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
            /*
             * Utilize a Transfer Object Populator
             * to populate the results into the above object.
             */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            /*
             * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
             * Property (subTableName.PROPERTY_NAME).
             */
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each eligible individual and allotment combination that survives the filters becomes
            // its own cargo, so one case can yield many rows.
            for (Map<String, Object> result : results) {
                VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) /* has to catch runtime exception */ {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method returns the VCmbIndvProgramInfoCargo collection which matches
    * the specified search criteria.
    *
    * @param maxrows row limit, not applied to the query
    * @param caseNum case number
    * @param startDate start date, not applied to the query
    * @param endDate end date, not applied to the query
    * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findTanfDetails(int maxrows, String caseNum,
                                                      String startDate, String endDate)
            throws GenericRunTimeException {
        // The SELECT list matches the SNAP query column for column, so TANF and SNAP rows fill the
        // same cargo properties, including the looked-up descriptions.
        final String LOCAL_SELECT_SQL =
            "SELECT a.edg_num, a.case_num              AS caseNum, a.indv_id               AS indvid, "
            + "a.payment_begin_dt      AS paymentBeginDt," + " a.payment_end_dt        AS paymentEndDt,"
            + " a.issuance_amt          AS issuanceAmt,"
            + " a.program_cd            AS programCd,"
            + " a.type_of_assistance_cd AS typeOfAssistanceCd,"
            +
            " (SELECT columnvalue FROM rt_all_mv WHERE row_id IN (SELECT row_id FROM rt_all_mv WHERE tablename ='EDTOA' AND columnname='CODE' AND columnvalue = a.type_of_assistance_cd AND EFFENDDATE is null) AND tablename ='EDTOA' AND columnname='DESCRIPTION' AND EFFENDDATE is null ) AS typeOfAssistanceDesc ,"
            + " a.issuance_method_cd    AS issuanceMethodCd,"
            +
            " (SELECT columnvalue FROM rt_all_mv WHERE row_id  = c.row_id AND tablename ='BENEFITSTATUSCODE' AND columnname='DESCRIPTION' AND EFFENDDATE is null )       "
            + " AS status ,"
            +
            " (SELECT columnvalue FROM rt_all_mv WHERE row_id IN (SELECT row_id FROM rt_all_mv WHERE tablename ='ISSUANCEMETHODCODE' AND columnname='CODE' AND columnvalue = a.issuance_method_cd AND EFFENDDATE is null) AND tablename ='ISSUANCEMETHODCODE' AND columnname='DESCRIPTION' AND EFFENDDATE is null )            "
            + " AS paymentTypeCd," + " a.recoupment_amt        AS recoupmentAmt,"
            + " a.issue_dt              AS issuedDt ";
        // Only the source table differs from the SNAP query. The status join still drops rows with
        // no current BENEFITSTATUSCODE entry.
        final String LOCAL_FROM_SQL =
            " FROM bi_tanf_detail a  JOIN RT_ALL_MV c ON c.columnvalue = a.status_cd AND c.tablename  ='BENEFITSTATUSCODE' AND c.EFFENDDATE is null";
        // The case number is the only filter and there is no ORDER BY, so rows come back in
        // whatever order the database produces.
        final String LOCAL_WHERE_CLAUSE = " WHERE a.CASE_NUM = ?";

        try {
            List<Object> parms = new ArrayList<Object>();
            // The list holds one value to match the one placeholder. Adding the date arguments
            // without adding placeholders would misalign the binds.
            parms.add(caseNum);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                LOCAL_SELECT_SQL + " " + LOCAL_FROM_SQL + " " + LOCAL_WHERE_CLAUSE +
                                                " ", parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
            /*
             * Utilize a Transfer Object Populator
             * to populate the results into the above object.
             */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            /*
             * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
             * Property (subTableName.PROPERTY_NAME).
             */
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each TANF detail row becomes a cargo. findProgramDetails later sets programCd and
            // reDetDueDt on these cargoes.
            for (Map<String, Object> result : results) {
                VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) /* has to catch runtime exception */ {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method returns the earliest open MA redetermination due date
    * for the given case.
    *
    * @param maxrows row limit, not applied to the query
    * @param caseNum case number
    * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findRedeterminationDate(int maxrows,
                                                              String caseNum)
            throws GenericRunTimeException {
        // MIN over the rows with no completion date picks the earliest outstanding due date. The
        // alias reDetDueDt is the key whose value findProgramDetails copies onto each MA row.
        final String LOCAL_SELECT_SQL = "select MIN(RECERT_REVIEW_DUE_DT) AS reDetDueDt from ed_case_recert_dates " +
            "where case_num = ? " +
            "AND recert_review_comp_dt IS NULL AND program_cd = ?";

        try {
            List<Object> parms = new ArrayList<Object>();
            parms.add(caseNum);
            // The program is fixed to 'MA' here. That is the only difference from the
            // three-argument overload and from findRedeterDate.
            parms.add("MA");

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                LOCAL_SELECT_SQL,
                                                parms);
            // An aggregate without GROUP BY gives exactly one row, so the array normally has
            // length one, and its value is null when the case has no open MA review.
            Collection<Map<String, Object>> results = command.execute();

            List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
            /*
             * Utilize a Transfer Object Populator
             * to populate the results into the above object.
             */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            /*
             * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
             * Property (subTableName.PROPERTY_NAME).
             */
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) /* has to catch runtime exception */ {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method returns the earliest open redetermination due date
    * for the given case and program.
    *
    * @param maxrows row limit, not applied to the query
    * @param caseNum case number
    * @param programCd program code
    * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findRedeterminationDate(int maxrows,
                                                              String caseNum, String programCd)
            throws GenericRunTimeException {
        // This is the same query as the two-argument overload, but the caller chooses the program
        // code. findProgramDetails passes 'TF'.
        final String LOCAL_SELECT_SQL = "select MIN(RECERT_REVIEW_DUE_DT) AS reDetDueDt from ed_case_recert_dates " +
            "where case_num = ? " +
            "AND recert_review_comp_dt IS NULL AND program_cd = ?";

        try {
            List<Object> parms = new ArrayList<Object>();
            parms.add(caseNum);
            // The program code is the second bind, after the case number, in the order of the
            // placeholders.
            parms.add(programCd);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                LOCAL_SELECT_SQL,
                                                parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
            /*
             * Utilize a Transfer Object Populator
             * to populate the results into the above object.
             */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            /*
             * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
             * Property (subTableName.PROPERTY_NAME).
             */
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // The single aggregate row becomes one cargo whose only meaningful value is the due
            // date.
            for (Map<String, Object> result : results) {
                VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) /* has to catch runtime exception */ {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method returns the issuance history of the given program for the
    * case within the given payment period. Program codes other than SN, TA,
    * CD and LH are looked up as MA history; errors there yield null.
    *
    * @param maxrows row limit, not applied to the query
    * @param caseNum case number
    * @param progCd program code
    * @param paymentBeginDt payment begin date
    * @param paymentEndDt payment end date
    * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findByCaseNumDates(int maxrows,
                                                         String caseNum,
                                                         String progCd,
                                                         Timestamp paymentBeginDt,
                                                         Timestamp paymentEndDt)
            throws GenericRunTimeException {
        // Only SN, TA, CD and LH take the UNION path. A null progCd throws NullPointerException
        // here, before any try block, so it is not wrapped. Every other code goes to the MA
        // history finder in the else branch.
        if (progCd.equalsIgnoreCase("SN") || progCd.equalsIgnoreCase("TA") ||
            progCd.equalsIgnoreCase("CD") || progCd.equalsIgnoreCase("LH")) {
            // SNAP, TANF, CCDAP and LIHEAP
            String LOCAL_SELECT_SQL = "";
            // These three names serve as generic parts: LOCAL_SELECT_SQL holds the first SELECT,
            // LOCAL_FROM_SQL the UNION keyword and LOCAL_WHERE_CLAUSE the second SELECT.
            String LOCAL_FROM_SQL = "";
            String LOCAL_WHERE_CLAUSE = "";
            try {
                // Both Timestamps are turned into day-first text by getFormattedDate. A null
                // Timestamp becomes the text 'null', whose substring call throws, and that is
                // wrapped by the catch below.
                String startDt = getFormattedDate(String.valueOf(paymentBeginDt));
                String endDt = getFormattedDate(String.valueOf(paymentEndDt));
                List<Object> parms = new ArrayList<Object>();

                // SNAP history unions the SNAP detail table with a warrant-payment query limited
                // to program 'FS'. UNION also drops rows that are identical in both halves.
                if (progCd.equalsIgnoreCase("SN")) {
                    // First half: SNAP detail rows for the case whose payment period lies within
                    // the bounds, both ends inclusive. Closure data, the failure reason and the
                    // due date come through outer joins, so a detail row without them still
                    // appears with nulls.
                    LOCAL_SELECT_SQL =

                        "SELECT bi.case_num         AS caseNum, "
                        + "  bi.PAYMENT_BEGIN_DT      AS paymentBeginDt, "
                        + "  bi.RECOUPMENT_AMT        AS recoupmentAmt,  "
                        + "  bi.ISSUANCE_AMT          AS issuanceAmt,  "
                        + "  bi.STATUS_CD             AS statusCd,  "
                        + "  bi.TYPE_OF_ASSISTANCE_CD AS typeOfAssistanceCd,  "
                        + "  dc.PROG_STATUS_DT        AS closedDt,  "
                        + "  dc.PROG_STATUS_CD        AS dcProgStatusCd,  "
                        + "  ed.FAILURE_REASON_CODE   AS failureCd,  "
                        +
                        "  re.RECERT_REVIEW_DUE_DT  AS reDetDueDt,  bi.indv_id  AS indvId, "
                        +
                        "  (SELECT columnvalue  FROM rt_all_mv WHERE row_id    = m.row_id  AND tablename   ='BENEFITSTATUSCODE'  AND columnname  ='DESCRIPTION' "
                        +

                        "  AND EFFENDDATE IS NULL  ) AS status , "
                        +
                        "  (SELECT columnvalue  FROM rt_all_mv WHERE row_id    = m1.row_id  AND tablename   ='EDREASONCD'  AND columnname  ='DESCRIPTION' "
                        +

                        "  AND EFFENDDATE IS NULL  ) AS exclusionReasonDesc  " +
                        "FROM bi_fs_detail bi " +
                        "JOIN RT_ALL_MV m " +
                        "ON m.columnvalue  = bi.STATUS_CD   AND m.tablename   ='BENEFITSTATUSCODE'   AND m.EFFENDDATE IS NULL LEFT OUTER JOIN dc_case_program dc    ON bi.case_num         =dc.case_num  AND bi.PROGRAM_CD      =dc.PROG_CD  AND dc.HIST_NAV_IND   IN('P','S') "
                        +

                        "LEFT OUTER JOIN ed_elig_notice_reasons ed  ON bi.case_num         =ed.case_num  AND bi.EDG_TRACE_ID    =ed.EDG_TRACE_ID  LEFT OUTER JOIN RT_ALL_MV m1  ON m1.columnvalue  = ed.FAILURE_REASON_CODE   AND m1.tablename   ='EDREASONCD'   AND m1.EFFENDDATE IS NULL  LEFT OUTER JOIN ed_case_recert_dates re  "
                        +

                        "   ON bi.case_num                                 =re.case_num  AND bi.edg_num                                 =re.edg_num AND bi.PROGRAM_CD                              =re.PROGRAM_CD AND bi.BEN_BEGIN_DT                            =re.EFF_BEGIN_DT WHERE bi.case_num                              =? AND  TO_DATE(bi.payment_begin_dt,'dd/mm/rrrr') >= to_date(?,'dd/mm/rrrr') "
                        +

                        "  AND TO_DATE(bi.payment_end_dt,'dd/mm/rrrr')   <= to_date(?,'dd/mm/rrrr') "
                        ;

                    // UNION sits between the two SELECTs. Both must list the same number of
                    // columns in matching order, and the result keys follow the first SELECT's
                    // aliases.
                    LOCAL_FROM_SQL =
                            " UNION ";
                    // Second half: warrant payments, with status from bi_warrant_detail through
                    // WARRANT_LINK_NUM and recoupment from CLIENT_RECOUPMENT_AMT. Its due-date
                    // join matches on BENEFIT_BEGIN_DT where the detail half uses BEN_BEGIN_DT.
                    LOCAL_WHERE_CLAUSE
                        =
                                "SELECT bi.case_num         AS caseNum,   bi.PAYMENT_BEGIN_DT      AS paymentBeginDt,   bi.CLIENT_RECOUPMENT_AMT AS recoupmentAmt,   bi.ISSUANCE_AMT          AS issuanceAmt,   wa.STATUS_CD             AS statusCd,   bi.TYPE_OF_ASSISTANCE_CD AS typeOfAssistanceCd,   dc.PROG_STATUS_DT        AS closedDt,   dc.PROG_STATUS_CD        AS dcProgStatusCd,   ed.FAILURE_REASON_CODE   AS failureCd,   re.RECERT_REVIEW_DUE_DT  AS reDetDueDt,   bi.indv_id  AS indvId,   (SELECT columnvalue   FROM rt_all_mv   WHERE row_id    = m.row_id   AND tablename   ='BENEFITSTATUSCODE'   AND columnname  ='DESCRIPTION'   AND EFFENDDATE IS NULL   ) AS status ,   (SELECT columnvalue   FROM rt_all_mv   WHERE row_id    = m1.row_id   AND tablename   ='EDREASONCD'   AND columnname  ='DESCRIPTION'   AND EFFENDDATE IS NULL   ) AS exclusionReasonDesc  FROM bi_warrant_payment_detail bi JOIN bi_warrant_detail wa ON bi.WARRANT_LINK_NUM=wa.WARRANT_LINK_NUM JOIN RT_ALL_MV m ON m.columnvalue  = wa.STATUS_CD AND m.tablename   ='BENEFITSTATUSCODE' AND m.EFFENDDATE IS NULL LEFT OUTER JOIN dc_case_program dc ON bi.case_num         =dc.case_num AND bi.PROGRAM_CD      =dc.PROG_CD AND dc.HIST_NAV_IND   IN('P','S') LEFT OUTER JOIN ed_elig_notice_reasons ed ON bi.case_num         =ed.case_num AND bi.EDG_TRACE_ID    =ed.EDG_TRACE_ID LEFT OUTER JOIN RT_ALL_MV m1 ON m1.columnvalue  = ed.FAILURE_REASON_CODE AND m1.tablename   ='EDREASONCD' AND m1.EFFENDDATE IS NULL LEFT OUTER JOIN ed_case_recert_dates re ON bi.case_num                                 =re.case_num AND bi.edg_num                                 =re.edg_num AND bi.PROGRAM_CD                              =re.PROGRAM_CD AND bi.BENEFIT_BEGIN_DT                        =re.EFF_BEGIN_DT WHERE bi.program_cd                            ='FS' AND bi.case_num                                =? AND TO_DATE(bi.payment_begin_dt,'dd/mm/rrrr') >= to_date(?,'dd/mm/rrrr') AND TO_DATE(bi.payment_end_dt,'dd/mm/rrrr')   <= to_date(?,'dd/mm/rrrr')";
                    // Six binds, three for each half, in the order the placeholders appear: case,
                    // start and end for the detail query, then the same three for the warrant
                    // query.
                    parms.add(caseNum);
                    parms.add(startDt);
                    parms.add(endDt);
                    parms.add(caseNum);
                    parms.add(startDt);
                    parms.add(endDt);
                } else if (progCd.equalsIgnoreCase("TA")) {
                    // TANF detail rows select NULL AS altPayee so the column count equals the
                    // warrant half, which supplies a payee first name. The inner join to m2 drops
                    // rows with no current EDTOA entry, and only closures with status TN or DN are
                    // joined from dc_case_program.
                    LOCAL_SELECT_SQL =
                            "SELECT bi.case_num         AS casenum,  "
                            + " bi.PAYMENT_BEGIN_DT      AS paymentBeginDt,  "
                            + " bi.RECOUPMENT_AMT        AS recoupmentAmt,  "
                            + " bi.ISSUANCE_AMT          AS issuanceAmt,  "
                            + " bi.STATUS_CD             AS statusCd,  "
                            + " bi.TYPE_OF_ASSISTANCE_CD AS typeOfAssistanceCd,  "
                            + " dc.PROG_STATUS_DT        AS closedDt,  "
                            + " dc.PROG_STATUS_CD        AS dcProgStatusCd,  "
                            + " ed.FAILURE_REASON_CODE   AS failureCd,  "
                            + " re.RECERT_REVIEW_DUE_DT  AS reDetDueDt, "
                            + " NULL                     AS altPayee,  "
                            + " bi.indv_id               AS indvId,  "
                            + "  (SELECT columnvalue   FROM rt_all_mv  WHERE row_id    = m.row_id"
                            + "  AND tablename   ='BENEFITSTATUSCODE'"
                            +
                            "  AND columnname  ='DESCRIPTION'  AND EFFENDDATE IS NULL  ) AS status, "
                            +
                            "  (SELECT columnvalue   FROM rt_all_mv  WHERE row_id    = m1.row_id  AND tablename   ='EDREASONCD'"
                            +

                            "  AND columnname  ='DESCRIPTION'  AND EFFENDDATE IS NULL  ) AS exclusionReasonDesc,   "
                            +
                            "  (SELECT columnvalue FROM rt_all_mv   WHERE row_id    = m2.row_id  AND tablename   ='EDTOA'"
                            +

                            "  AND columnname  ='DESCRIPTION'   AND EFFENDDATE IS NULL  ) AS typeOfAssistanceDesc" +
                            " FROM bi_tanf_detail bi  "
                            + "JOIN RT_ALL_MV m  "
                            + "ON m.columnvalue  = bi.STATUS_CD  "
                            + "AND m.tablename   ='BENEFITSTATUSCODE'  "
                            + "AND m.EFFENDDATE IS NULL  "
                            + "JOIN RT_ALL_MV m2"
                            + " ON m2.columnvalue  =bi.TYPE_OF_ASSISTANCE_CD  "
                            + "AND m2.tablename   ='EDTOA'   "
                            + "AND m2.EFFENDDATE IS NULL  "
                            + "LEFT OUTER JOIN dc_case_program dc  "
                            + "ON bi.case_num       =dc.case_num  "
                            + "AND bi.PROGRAM_CD    =dc.PROG_CD  "
                            + "AND dc.HIST_NAV_IND IN('P','S') AND dc.prog_status_cd IN('TN','DN')"
                            + " LEFT OUTER JOIN ed_elig_notice_reasons ed"
                            + " ON bi.case_num     =ed.case_num  "
                            + "AND bi.EDG_TRACE_ID=ed.EDG_TRACE_ID "
                            + "LEFT OUTER JOIN RT_ALL_MV m1  ON m1.columnvalue = ed.FAILURE_REASON_CODE  "
                            + "AND m1.tablename   ='EDREASONCD'  "
                            +
                            "AND m1.EFFENDDATE IS NULL  LEFT OUTER JOIN ed_case_recert_dates re  ON bi.case_num=re.case_num  "
                            +

                            "AND bi.edg_num                                 =re.edg_num  "
                            +
                            "AND bi.PROGRAM_CD                              =re.PROGRAM_CD  AND bi.BEN_BEGIN_DT                            =re.EFF_BEGIN_DT "
                            +

                            "WHERE bi.case_num                              = ? AND TO_DATE(bi.payment_begin_dt,'dd/mm/rrrr') >= to_date(?,'dd/mm/rrrr') AND TO_DATE(bi.payment_end_dt,'dd/mm/rrrr')   <= to_date(?,'dd/mm/rrrr') "
                            ;

                    LOCAL_FROM_SQL =
                            " UNION ";
                    // The warrant half inner-joins bi_warrant_payee_detail, so warrant payments
                    // without a payee row are left out. Its dc join matches on the benefit begin
                    // date instead of HIST_NAV_IND, and it requires program 'TF'.
                    LOCAL_WHERE_CLAUSE
                        =
                                "SELECT bi.case_num         AS casenum,   bi.PAYMENT_BEGIN_DT      AS paymentBeginDt,   bi.CLIENT_RECOUPMENT_AMT AS recoupmentAmt,   bi.ISSUANCE_AMT          AS issuanceAmt,   wa.STATUS_CD             AS statusCd,   bi.TYPE_OF_ASSISTANCE_CD AS typeOfAssistanceCd,   dc.PROG_STATUS_DT        AS closedDt,   dc.PROG_STATUS_CD        AS dcProgStatusCd,   ed.FAILURE_REASON_CODE   AS failureCd,   re.RECERT_REVIEW_DUE_DT  AS reDetDueDt,   pa.PAYEE_FIRST_NAME      AS altPayee,   bi.indv_id               AS indvId,   (SELECT columnvalue   FROM rt_all_mv   WHERE row_id    = m.row_id   AND tablename   ='BENEFITSTATUSCODE'   AND columnname  ='DESCRIPTION'   AND EFFENDDATE IS NULL   ) AS status ,   (SELECT columnvalue   FROM rt_all_mv   WHERE row_id    = m1.row_id   AND tablename   ='EDREASONCD'   AND columnname  ='DESCRIPTION'   AND EFFENDDATE IS NULL   ) AS exclusionReasonDesc,   (SELECT columnvalue   FROM rt_all_mv   WHERE row_id    = m2.row_id   AND tablename   ='EDTOA'   AND columnname  ='DESCRIPTION'   AND EFFENDDATE IS NULL   ) AS typeOfAssistanceDesc FROM bi_warrant_payment_detail bi JOIN bi_warrant_detail wa ON bi.WARRANT_LINK_NUM=wa.WARRANT_LINK_NUM JOIN bi_warrant_payee_detail pa ON bi.WARRANT_LINK_NUM=pa.WARRANT_LINK_NUM JOIN RT_ALL_MV m ON m.columnvalue  = wa.STATUS_CD AND m.tablename   ='BENEFITSTATUSCODE' AND m.EFFENDDATE IS NULL JOIN RT_ALL_MV m2 ON m2.columnvalue  =bi.TYPE_OF_ASSISTANCE_CD AND m2.tablename   ='EDTOA' AND m2.EFFENDDATE IS NULL LEFT OUTER JOIN dc_case_program dc ON bi.case_num         =dc.case_num AND bi.PROGRAM_CD      =dc.PROG_CD AND dc.prog_status_cd IN('TN','DN') AND bi.BENEFIT_BEGIN_DT=dc.EFF_BEGIN_DT LEFT OUTER JOIN ed_elig_notice_reasons ed ON bi.case_num     =ed.case_num AND bi.EDG_TRACE_ID=ed.EDG_TRACE_ID LEFT OUTER JOIN RT_ALL_MV m1 ON m1.columnvalue  = ed.FAILURE_REASON_CODE AND m1.tablename   ='EDREASONCD' AND m1.EFFENDDATE IS NULL LEFT OUTER JOIN ed_case_recert_dates re ON bi.case_num                                 =re.case_num AND bi.edg_num                                 =re.edg_num AND bi.PROGRAM_CD                              =re.PROGRAM_CD AND bi.BENEFIT_BEGIN_DT                        =re.EFF_BEGIN_DT WHERE bi.program_cd                            ='TF' AND bi.case_num                                = ? AND TO_DATE(bi.payment_begin_dt,'dd/mm/rrrr') >= to_date(?,'dd/mm/rrrr') AND TO_DATE(bi.payment_end_dt,'dd/mm/rrrr')   <= to_date(?,'dd/mm/rrrr')";
                    // The bind order mirrors the SNAP branch: case, start and end, twice.
                    parms.add(caseNum);
                    parms.add(startDt);
                    parms.add(endDt);
                    parms.add(caseNum);
                    parms.add(startDt);
                    parms.add(endDt);
                } else if (progCd.equalsIgnoreCase("CD")) {
                    // CCAP detail rows are bounded by the eligibility record's payment dates, not
                    // the detail row's own. The payee name is built with NVL and '||', which
                    // leaves just the space when both parts are missing. copay_applied_amt arrives
                    // as mwd, and the level-of-care description as coverageLevel.
                    LOCAL_SELECT_SQL = "select bi.case_num as casenum, bi.indv_id as indvId, "
                                       +
                                       "NVL(bip.payee_first_name,'')||' '||NVL(bip.payee_last_name, '') as individualName, "
                                       + "ed.payment_beg_dt as paymentBeginDt, "
                                       + "bi.RECOUPMENT_AMT as recoupmentAmt, "
                                       + "bi.copay_applied_amt as mwd, "
                                       + "bi.ISSUANCE_AMT as issuanceAmt, "
                                       + "bi.program_cd as programCd, "
                                       + "dc.PROG_STATUS_DT as closedDt,"
                                       + " dc.PROG_STATUS_CD as dcProgStatusCd, "
                                       + "edr.FAILURE_REASON_CODE as failureCd, "
                                       + "re.RECERT_REVIEW_DUE_DT as reDetDueDt, "
                                       + "bi.BEN_BEGIN_DT as issuedDt,"
                                       + " NVL(pm.first_name,'')||' '||NVL(pm.last_name, '') as altPayee,"
                                       +
                                       " (SELECT columnvalue FROM rt_all_mv WHERE row_id  = m.row_id AND tablename ='CCLEVELOFCARE' AND columnname='DESCRIPTION' AND EFFENDDATE is null )   AS coverageLevel,"
                                       +
                                       " (SELECT columnvalue FROM rt_all_mv WHERE row_id  = n.row_id AND tablename ='EDREASONCD' AND columnname='DESCRIPTION' AND EFFENDDATE is null )   AS exclusionReasonDesc"
                                       + " from BI_CCDMI_DETAIL bi "
                                       + "JOIN ed_indv_eligibility edi ON bi.case_num=edi.case_num AND bi.indv_id=edi.indv_id "
                                       + "JOIN ed_eligibility ed ON bi.case_num=ed.case_num AND bi.program_cd=ed.program_cd AND ed.edg_trace_id=edi.edg_trace_id "
                                       + "LEFT OUTER JOIN BI_PAYEE_DETAIL bip ON bi.case_num=bip.case_num AND bi.benefit_num=bip.benefit_num "
                                       + "LEFT OUTER JOIN ed_elig_notice_reasons edr ON bi.case_num=edr.case_num AND edi.EDG_TRACE_ID=edr.EDG_TRACE_ID "
                                       + "LEFT OUTER JOIN pm_ccap_providers pm ON bi.provider_id=pm.provider_id "
                                       + "LEFT OUTER JOIN dc_case_program dc ON bi.case_num=dc.case_num AND bi.PROGRAM_CD=dc.PROG_CD AND bi.BEN_BEGIN_DT=dc.EFF_BEGIN_DT AND dc.HIST_NAV_IND IN('P','S') "
                                       + "LEFT OUTER JOIN RT_ALL_MV m ON m.columnvalue  = edi.level_of_care_cd AND m.tablename   in 'CCLEVELOFCARE' AND m.EFFENDDATE IS NULL "
                                       + "LEFT OUTER JOIN RT_ALL_MV n ON n.columnvalue  = edr.FAILURE_REASON_CODE AND n.tablename   in 'EDREASONCD' AND n.EFFENDDATE IS NULL"
                                       + " LEFT OUTER JOIN ed_case_recert_dates re ON bi.case_num=re.case_num AND bi.edg_num=re.edg_num AND bi.PROGRAM_CD=re.PROGRAM_CD AND bi.BEN_BEGIN_DT=re.EFF_BEGIN_DT where bi.case_num = ?  "
                                       + "AND bi.program_cd='CD' AND TO_DATE(ed.payment_beg_dt,'dd/mm/rrrr') >= to_date(?,'dd/mm/rrrr') AND  TO_DATE(ed.payment_end_dt,'dd/mm/rrrr') <= to_date(?,'dd/mm/rrrr') ";

                    LOCAL_FROM_SQL = " UNION  ";

                    // The warrant half uses outer joins throughout, so a warrant payment appears
                    // even without eligibility rows. It takes its dates from the warrant payment
                    // and its recoupment and copay from eligibility, the reverse of the first
                    // half. An IN with one literal acts as equality.
                    LOCAL_WHERE_CLAUSE
                        =
                                "select bi.case_num as casenum, bi.indv_id as indvId, "
                                +
                                "NVL(bip.payee_first_name,'')||' '||NVL(bip.payee_last_name, '') as individualName, "
                                + "bi.payment_begin_dt as paymentBeginDt, "
                                + "ed.RECOUPMENT_AMT as recoupmentAmt, "
                                + "ed.copay_amt as mwd, "
                                + "bi.ISSUANCE_AMT as issuanceAmt, "
                                + "bi.program_cd as programCd, "
                                + "dc.PROG_STATUS_DT as closedDt,"
                                + " dc.PROG_STATUS_CD as dcProgStatusCd, "
                                + "edr.FAILURE_REASON_CODE as failureCd, "
                                + "re.RECERT_REVIEW_DUE_DT as reDetDueDt, "
                                + "bi.BENEFIT_BEGIN_DT as issuedDt,"
                                + " NVL(pm.first_name,'')||' '||NVL(pm.last_name, '') as altPayee,"
                                +
                                " (SELECT columnvalue FROM rt_all_mv WHERE row_id  = m.row_id AND tablename ='CCLEVELOFCARE' AND columnname='DESCRIPTION' AND EFFENDDATE is null )   AS coverageLevel,"
                                +
                                " (SELECT columnvalue FROM rt_all_mv WHERE row_id  = n.row_id AND tablename ='EDREASONCD' AND columnname='DESCRIPTION' AND EFFENDDATE is null )   AS exclusionReasonDesc"
                                + " from BI_WARRANT_PAYMENT_DETAIL bi "
                                +
                                "LEFT OUTER JOIN BI_WARRANT_PAYEE_DETAIL bip ON bi.WARRANT_LINK_NUM=bip.WARRANT_LINK_NUM "
                                +
                                "LEFT OUTER JOIN ed_indv_eligibility edi ON bi.case_num=edi.case_num AND bi.indv_id=edi.indv_id "
                                +
                                "LEFT OUTER JOIN ed_eligibility ed ON bi.case_num=ed.case_num AND bi.program_cd=ed.program_cd AND ed.edg_trace_id=edi.edg_trace_id "
                                +
                                "LEFT OUTER JOIN pm_ccap_providers pm ON bi.provider_id=pm.provider_id "
                                +
                                "LEFT OUTER JOIN ed_elig_notice_reasons edr ON bi.case_num=edr.case_num AND edi.EDG_TRACE_ID=edr.EDG_TRACE_ID "
                                +
                                "LEFT OUTER JOIN dc_case_program dc ON bi.case_num=dc.case_num AND bi.PROGRAM_CD=dc.PROG_CD AND dc.HIST_NAV_IND IN('P','S') "
                                +
                                "LEFT OUTER JOIN RT_ALL_MV m ON m.columnvalue  = edi.level_of_care_cd AND m.tablename   in 'CCLEVELOFCARE' AND m.EFFENDDATE IS NULL "
                                +
                                "LEFT OUTER JOIN RT_ALL_MV n ON n.columnvalue  = edr.FAILURE_REASON_CODE AND n.tablename   in 'EDREASONCD' AND n.EFFENDDATE IS NULL"
                                + " LEFT OUTER JOIN ed_case_recert_dates re ON bi.case_num=re.case_num AND bi.edg_num=re.edg_num AND bi.PROGRAM_CD=re.PROGRAM_CD where bi.case_num = ?  AND bi.program_cd='CD' AND TO_DATE(bi.payment_begin_dt,'dd/mm/rrrr') >= to_date(?,'dd/mm/rrrr')  AND  TO_DATE(bi.payment_end_dt,'dd/mm/rrrr') <= to_date(?,'dd/mm/rrrr')";
                    // Again six binds, three per half: case, start and end for each half.
                    parms.add(caseNum);
                    parms.add(startDt);
                    parms.add(endDt);
                    parms.add(caseNum);
                    parms.add(startDt);
                    parms.add(endDt);
                } else if (progCd.equalsIgnoreCase("LH")) {
                    // LIHEAP rows reuse aliases for other data: the issue date comes as
                    // reDetDueDt, the vendor name as altPayee, and the individual's name from
                    // dc_indv as statusCd. Every join is outer, so a detail row needs only a
                    // matching case and payment period to appear.
                    LOCAL_SELECT_SQL = " SELECT bi.case_num    AS casenum, "
                                       + "  bi.PAYMENT_BEGIN_DT AS paymentBeginDt, "
                                       + "  bi.indv_id          AS indvId, "
                                       + "  bi.issue_dt         AS reDetDueDt, "
                                       + "   NVL(bip.vendor_first_name,'') "
                                       +
                                       "    ||' ' "
                                       +
                                       "   ||NVL(bip.vendor_last_name, '') AS altPayee, "
                                       + "   bi.ISSUANCE_AMT                 AS issuanceAmt,  "
                                       +
                                       "   NVL(dc.first_name,'') "
                                       +
                                       "   ||' ' "
                                       +
                                       "   ||NVL(dc.last_name, '') AS statusCd, "
                                       + "   (SELECT columnvalue "
                                       +

                                       "    FROM rt_all_mv "
                                       +

                                       "    WHERE row_id    = m2.row_id "
                                       + "   AND tablename   ='EDTOA' "
                                       +
                                       "   AND columnname  ='DESCRIPTION' "
                                       + "   AND EFFENDDATE IS NULL "
                                       + "  )          AS typeOfAssistanceDesc "
                                       + " FROM bi_liheap_detail bi"
                                       +
                                       "   LEFT OUTER JOIN RT_ALL_MV m2 "
                                       + "    ON m2.columnvalue  =bi.TYPE_OF_ASSISTANCE_CD "
                                       + "  AND m2.tablename   ='EDTOA' "
                                       +
                                       "  AND m2.EFFENDDATE IS NULL "
                                       +
                                       "   LEFT OUTER JOIN bi_payee_detail bip "
                                       +

                                       "     ON bip.benefit_num=bi.benefit_num "
                                       +
                                       "     LEFT OUTER JOIN dc_indv dc "
                                       + "      ON bi.indv_id "
                                       + "                                 =dc.indv_id "
                                       +
                                       "      WHERE bi.case_num  = ? AND TO_DATE(bi.payment_begin_dt,'dd/mm/rrrr') >= to_date(?,'dd/mm/rrrr') " +
                                       " AND TO_DATE(bi.payment_end_dt,'dd/mm/rrrr')   <= to_date(?,'dd/mm/rrrr') " +
                                       "";

                    LOCAL_FROM_SQL = " UNION  ";

                    // The warrant half reads program 'LI' rows and takes the vendor name from the
                    // warrant payee table through warrant_link_num. The padding inside these
                    // strings does not change the SQL.
                    LOCAL_WHERE_CLAUSE
                        =
                                " SELECT bi.case_num    AS casenum, "
                                + "    bi.payment_begin_dt AS paymentBeginDt, "
                                + "                                              bi.indv_id          AS indvId, "
                                + "                                                      bi.issue_dt         AS reDetDueDt, "
                                + "                                                  NVL(bip.vendor_first_name,'') "
                                +
                                "                                                       ||' ' "
                                +
                                "                                                      ||NVL(bip.vendor_last_name, '') AS altPayee, "
                                + "                                        bi.ISSUANCE_AMT                 AS issuanceAmt,  "
                                +
                                "                                     NVL(dc.first_name,'') "
                                +
                                "                                                               ||' ' "
                                +
                                "                                                                ||NVL(dc.last_name, '') AS statusCd, "
                                + "                                                (SELECT columnvalue "
                                +

                                "                                                                 FROM rt_all_mv "
                                +

                                "                                                                     WHERE row_id    = m2.row_id "
                                +
                                "                                                                    AND tablename   ='EDTOA' "
                                +
                                "                                                              AND columnname  ='DESCRIPTION' "
                                +
                                "                                                           AND EFFENDDATE IS NULL "
                                +
                                "                                                          ) AS typeOfAssistanceDesc "
                                + "                                                         FROM BI_WARRANT_PAYMENT_DETAIL bi "
                                +

                                "                                                   LEFT OUTER JOIN RT_ALL_MV m2 "
                                +
                                "                                                        ON m2.columnvalue  =bi.TYPE_OF_ASSISTANCE_CD "
                                +
                                "                                                       AND m2.tablename   ='EDTOA' "
                                +

                                "                                                         AND m2.EFFENDDATE IS NULL "
                                +

                                "                                                          LEFT OUTER JOIN BI_WARRANT_PAYEE_DETAIL bip "
                                + "                                         ON bip.warrant_link_num=bi.warrant_link_num "

                                +

                                "                                         LEFT OUTER JOIN dc_indv dc "
                                +

                                "                                                          ON bi.indv_id "
                                +

                                "                                                                =dc.indv_id "
                                + "                          WHERE bi.case_num "
                                + "                                                                              = ? "
                                +

                                "                              AND bi.program_cd "
                                + "                                                             ='LI' "
                                +

                                "                                AND TO_DATE(bi.payment_begin_dt,'dd/mm/rrrr') >= to_date(?,'dd/mm/rrrr') "
                                +

                                " AND TO_DATE(bi.payment_end_dt,'dd/mm/rrrr')   <= to_date(?,'dd/mm/rrrr') "
                                + "";

                    // Case, start and end are bound for each half, matching the placeholder order
                    // of both SELECTs.
                    parms.add(caseNum);
                    parms.add(startDt);
                    parms.add(endDt);
                    parms.add(caseNum);
                    parms.add(startDt);
                    parms.add(endDt);
                }

                // One SQLCommand runs the first SELECT, the UNION and the second SELECT joined
                // with spaces. progCd already passed the outer test, so exactly one branch has
                // filled all three strings and the six binds.
                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                    LOCAL_SELECT_SQL + " " + LOCAL_FROM_SQL + " " +
                                                    LOCAL_WHERE_CLAUSE, parms);
                Collection<Map<String, Object>> results = command.execute();

                List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
                /*
                 * Utilize a Transfer Object Populator
                 * to populate the results into the above object.
                 */
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                /*
                 * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
                 * Property (subTableName.PROPERTY_NAME).
                 */
                cargoPopulator.setMapper(new CargoPropertyMapper());

                // Rows from both halves are mixed in database order; nothing here sorts them by
                // date or marks which table a row came from.
                for (Map<String, Object> result : results) {
                    VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);
                }

                VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
                resultList.toArray(colrows);

                return colrows;

            } catch (Exception e) /* has to catch runtime exception */ {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        } else {
            // In the MA path colrows stays null if the lookup fails, so callers must check for
            // null as well as for an empty array.
            VCmbIndvProgramInfoCargo[] colrows = null;

            try {
                // Any exception from the MA history lookup, including a date-formatting failure on
                // a null Timestamp, is dropped by the empty catch below, and the method then
                // returns null.
                colrows = findMAIssuanceHistoryDetails(maxrows, caseNum, paymentBeginDt, paymentEndDt);
            } catch (Exception e) {
                // errors are ignored and null is returned
            }

            return colrows;
        }
    }

    /**
     * Rewrites Timestamp text into day-first order. The first ten characters of 'YYYY-MM-DD
     * hh:mm:ss.f' are taken, then the year, month and day pieces are reassembled as 'DD-MM-YYYY'.
     * Input shorter than ten characters, such as the string 'null', throws
     * StringIndexOutOfBoundsException.
     */
    private String getFormattedDate(String value) {
        String date = value.substring(0, 10);

        String yyyy = date.substring(0, 4);
        // These positions assume the dash-separated, zero-padded form that Timestamp.toString
        // produces: year at 0 to 3, month at 5 and 6, day at 8 and 9.
        String mm = date.substring(5, 7);
        String dd = date.substring(8, 10);

        String resultDate = dd + "-" + mm + "-" + yyyy;
        return resultDate;
    }

    /**
    * This method returns the MA issuance history of the case within the given
    * payment period.
    *
    * @param maxrows row limit, not applied to the query
    * @param caseNum case number
    * @param begDt payment begin date
    * @param endDt payment end date
    * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findMAIssuanceHistoryDetails(int maxrows,
                                                                   String caseNum,
                                                                   Timestamp begDt,
                                                                   Timestamp endDt)
            throws GenericRunTimeException {
        // Compared with findMADetails, this query adds the benefit start date, the spend-down
        // amount and the client-share liability amount. It takes ISSUED_DT from the
        // cv_ed_mci_edg_individual row instead of the eligibility begin date.
        final String LOCAL_SELECT_SQL =
            "SELECT e.case_num as caseNum, ei.indv_id AS indvId, a.type_of_assistance_cd AS typeOfAssistanceCd, "
            +
            "(Select columnvalue from rt_all_mv where row_id = m.row_id and tablename='EDTOA' and columnname='DESCRIPTION' and EFFENDDATE is null )  AS typeOfAssistanceDesc , "
            +
            "'Eligible' AS status, e.CURRENT_ELIG_IND AS bsct_type_cd, "
            +
            "BI.elig_eff_begin_dt AS ISSUED_DT,e.payment_beg_dt AS paymentbegindt, "
            +
            "bi.type_of_assistance_cd AS cvlv_type_cd, 0 AS incurment, "
            + "e.coverage_group AS coveragelevel,e.BENEFIT_START_DT as "
            + "benefitStartDt, e.SPEND_DOWN_AMT as spendDownAmt,"
            + "sh.LIABILITY_AMOUNT as liabilityAmount " +
            "";

        // The client-share join matches case, individual, a share start equal to the payment
        // begin, and the type of assistance. Because it is an outer join, eligibility rows without
        // a share row still appear with a null liabilityAmount.
        final String LOCAL_FROM_SQL =
            " FROM ed_eligibility e join ed_indv_eligibility ei ON ei.case_num = e.case_num AND ei.edg_trace_id = e.edg_trace_id "
            +
            "join ed_edg_num_allotment a ON a.edg_num = e.edg_num  AND a.case_num = e.case_num AND a.program_cd = e.program_cd "
            +
            "join RT_ALL_MV m ON m.columnvalue = a.type_of_assistance_cd AND m.tablename='EDTOA' AND m.EFFENDDATE is null "
            +
            "left outer join cv_ed_mci_edg_individual bi  ON bi.case_num = e.case_num AND bi.program_cd = e.program_cd AND bi.type_of_assistance_cd = e.type_of_assistance_cd "
            + "AND bi.elig_eff_begin_dt = e.payment_beg_dt "
                              +
                              "left outer Join ED_MA_CLIENT_SHARE sh on sh.case_num=e.case_num and sh.indv_id=ei.indv_id and sh.cs_start_dt=e.payment_beg_dt and sh.type_of_assistance=e.type_of_assistance_cd " + "";
        // There is no test on bi's dates and no e.program_cd condition in this SQL, so the rows
        // are limited only by current, not-deleted eligibility, the allotment pairing and the date
        // window.
        final String LOCAL_WHERE_CLAUSE =
            " WHERE e.current_elig_ind = 'A' " + "AND e.delete_sw = 'N' " + "AND ei.indv_id = a.target_indv_id "
            + "AND e.type_of_assistance_cd = a.type_of_assistance_cd " +
            "";
        // Both bounds are inclusive: payment begin on or after the start, and payment end on or
        // before the end. A record with a null payment end fails the second test and is left out.
        final String LOCAL_WHERE_CLAUSE_2 =
            " AND e.case_num = ? AND TO_DATE(e.payment_beg_dt,'dd/mm/rrrr') >= to_date(?,'dd/mm/rrrr') and  TO_DATE(e.payment_end_dt,'dd/mm/rrrr') <= to_date(?,'dd/mm/rrrr')  ";

        try {
            // A null Timestamp throws inside getFormattedDate. That is wrapped below, and when the
            // call comes through findByCaseNumDates it is swallowed there instead.
            String strtDt = getFormattedDate(String.valueOf(begDt));
            String endDate = getFormattedDate(String.valueOf(endDt));

            List<Object> parms = new ArrayList<Object>();

            // The bind order is case number, then the start and end texts, matching the three
            // placeholders in the second WHERE fragment.
            parms.add(caseNum);
            parms.add(strtDt);
            parms.add(endDate);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                LOCAL_SELECT_SQL + " " + LOCAL_FROM_SQL + " " + LOCAL_WHERE_CLAUSE +
                                                " " + LOCAL_WHERE_CLAUSE_2, parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
            /*
             * Utilize a Transfer Object Populator
             * to populate the results into the above object.
             */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            /*
             * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
             * Property (subTableName.PROPERTY_NAME).
             */
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each current eligibility row for an individual becomes one cargo; one row per
            // client-share match is possible if several share rows qualify.
            for (Map<String, Object> result : results) {
                VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) /* has to catch runtime exception */ {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method returns the open redetermination due date of the given
    * individual in the case.
    *
    * @param maxrows row limit, not applied to the query
    * @param caseNum case number
    * @param indvId individual id
    * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findIssuanceHistoryRedeterminationDate(int maxrows,
                                                                             String caseNum,
                                                                             long indvId)
            throws GenericRunTimeException {
        // REDET_DUE_DT is not aliased to reDetDueDt the way the other due-date queries alias their
        // column.
        final String LOCAL_SELECT_SQL =
            " select REDET_DUE_DT ";
        final String LOCAL_FROM_SQL =
            " from Chm_Redeterminations aTable, chm_Case_Prsn_Xref cpx ";
        // The scalar subquery must find exactly one cross-reference row for the case and person.
        // If it found several, the database would raise an error; if it found none, no rows come
        // back. Voided redeterminations are excluded.
        final String LOCAL_WHERE_CLAUSE =
            " where cpx.cprx_Id_Seq =  ( SELECT cprx_id_seq FROM chm_Case_Prsn_Xref WHERE CASE_ID_SEQ = ?" +
            " AND PRSN_ID_SEQ=?) and cpx.cprx_id_seq=aTable.cprx_id_Seq  and aTable.void_Ind is null  ";

        // Only open redeterminations count, and for each redetermination id only the row with the
        // highest rede_Appl_Seq is kept, so earlier applications of the same redetermination add
        // no rows.
        final String LOCAL_WHERE_CLAUSE_2 =
            " and aTable.Redet_Completion_Dt is null  and aTable.rede_Appl_Seq = (select max(maxTable.rede_Appl_Seq) FROM Chm_Redeterminations maxTable WHERE maxTable.rede_Id_Seq = aTable.rede_Id_Seq) ";

        try {
            List<Object> parms = new ArrayList<Object>();
            parms.add(caseNum);
            // caseNum is bound to CASE_ID_SEQ and the individual id, boxed as a Long, to
            // PRSN_ID_SEQ, in placeholder order.
            parms.add(Long.valueOf(indvId));

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                LOCAL_SELECT_SQL + " " + LOCAL_FROM_SQL + " " + LOCAL_WHERE_CLAUSE +
                                                " " + LOCAL_WHERE_CLAUSE_2, parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
            /*
             * Utilize a Transfer Object Populator
             * to populate the results into the above object.
             */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            /*
             * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
             * Property (subTableName.PROPERTY_NAME).
             */
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each open redetermination for the person gives its own cargo, so the array can hold
            // several due dates.
            for (Map<String, Object> result : results) {
                VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) /* has to catch runtime exception */ {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method returns the VCmbIndvProgramInfoCargo collection which matches
    * the specified search criteria.
    *
    * @param maxrows row limit, not applied to the query
    * @param edgNum edg number
    * @param caseNum case number
    * @param piIndvId individual id to exclude
    * @param paymentBeginDt payment begin date
    * @param paymentEndDt payment end date
    * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findEligibleIndvs(int maxrows,
                                                        String edgNum,
                                                        String caseNum,
                                                        String piIndvId,
                                                        String paymentBeginDt,
                                                        String paymentEndDt)
            throws GenericRunTimeException {
        // DISTINCT leaves one row per individual even when several eligibility records qualify.
        // Only indv_id is selected, so that is the one value each cargo receives from its row.
        final String LOCAL_SELECT_SQL =
            "SELECT distinct b.indv_id FROM ed_eligibility a, ed_indv_eligibility b ";
        // This fragment starts the WHERE clause, and LOCAL_WHERE_CLAUSE continues it with AND. The
        // SQL reads correctly only because the fragments are joined in this order.
        final String LOCAL_FROM_SQL = " WHERE a.EDG_NUM = ? ";
        // Individuals must share the eligibility trace id, have participation status EA or EC, and
        // differ from piIndvId. Payment begin must equal the given date, and payment end must
        // equal the given end or be null, so an open-ended record matches any end date.
        final String LOCAL_WHERE_CLAUSE =
            "AND a.CASE_NUM = ? AND a.CASE_NUM = b.CASE_NUM AND a.Edg_trace_id = b.edg_trace_id AND PART_STATUS_CD in ('EA','EC') AND b.Indv_Id != ? and a.delete_sw='N'  AND TO_DATE(a.PAYMENT_BEG_DT,'dd/mm/rrrr') = TO_DATE(?,'dd/mm/rrrr') AND (TO_DATE(a.PAYMENT_END_DT,'dd/mm/rrrr') = TO_DATE(?,'dd/mm/rrrr') OR a.PAYMENT_END_DT is null) ";

        try {
            List<Object> parms = new ArrayList<Object>();
            // Five binds in placeholder order: EDG number, case, excluded individual, begin date
            // and end date. The dates are passed as text and parsed with the day-first mask.
            parms.add(edgNum);
            parms.add(caseNum);
            parms.add(piIndvId);
            parms.add(paymentBeginDt);
            parms.add(paymentEndDt);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                LOCAL_SELECT_SQL + " " + LOCAL_FROM_SQL + " " + LOCAL_WHERE_CLAUSE,
                                                parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
            /*
             * Utilize a Transfer Object Populator
             * to populate the results into the above object.
             */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            /*
             * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
             * Property (subTableName.PROPERTY_NAME).
             */
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // The result lists the other qualifying members of the same eligibility group; the
            // excluded individual never appears in it.
            for (Map<String, Object> result : results) {
                VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) /* has to catch runtime exception */ {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method returns the earliest open redetermination due date
    * for the given case and program.
    *
    * @param maxrows row limit, not applied to the query
    * @param caseNum case number
    * @param pgmcd program code
    * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findRedeterDate(int maxrows,
                                                      String caseNum,
                                                      String pgmcd)
            throws GenericRunTimeException {
        // This is the same earliest-open-due-date query as findRedeterminationDate with a program
        // argument. findProgramDetails calls this one for SNAP with 'FS'.
        final String LOCAL_SELECT_SQL = "select MIN(RECERT_REVIEW_DUE_DT) AS reDetDueDt from ed_case_recert_dates " +
            "where case_num = ? " + "AND recert_review_comp_dt IS NULL AND program_cd = ?";

        try {
            List<Object> parms = new ArrayList<Object>();
            parms.add(caseNum);
            // The case number goes first and the program code second, as in the SQL text.
            parms.add(pgmcd);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                LOCAL_SELECT_SQL,
                                                parms);
            // One aggregate row comes back even when there are no open reviews, and in that case
            // it carries a null reDetDueDt.
            Collection<Map<String, Object>> results = command.execute();

            List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
            /*
             * Utilize a Transfer Object Populator
             * to populate the results into the above object.
             */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            /*
             * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
             * Property (subTableName.PROPERTY_NAME).
             */
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) /* has to catch runtime exception */ {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method returns the current CCAP eligibility of the case.
    *
    * @param maxrows row limit, not applied to the query
    * @param caseNum case number
    * @param startDate start date, not applied to the query
    * @param endDate end date, not applied to the query
    * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findCcapDetails(int maxrows,
                                                      String caseNum,
                                                      String startDate,
                                                      String endDate)
            throws GenericRunTimeException {
        // These aliases are upper case with underscores, such as CLOSED_DT and COVERAGE_LEVEL. The
        // eligibility end date is reported as the closed date, payment begin as BENEFIT_DT, and
        // the copay as cost_Sharing.
        final String LOCAL_SELECT_SQL =
            "select ie.INDV_id AS INDV_ID, ie.casE_num as CASE_NUM, e.eligibility_end_Dt AS CLOSED_DT, e.payment_beg_dt AS BENEFIT_DT, e.ELIGIBILITY_BEG_DT AS ISSUED_DT, ie.level_of_Care_Cd as COVERAGE_LEVEL, e.copay_amt AS cost_Sharing, cp.prog_cd AS PROGRAM_CD, e.type_of_assistance_cd AS typeofassistancecd, rt.columnvalue AS typeofassistancedesc";
        // All four sources are comma-joined, so every link between them lives in the WHERE
        // fragments that follow; dropping any of those conditions multiplies rows.
        final String LOCAL_FROM_SQL =
            " from ed_indv_eligibility ie, ed_eligibility e, dc_case_program_indv cp, rt_all_mv rt";
        // Individuals come from dc_case_program_indv for program 'CD' with aid_request_sw 'Y',
        // joined to the eligibility rows that share their trace id. The case number is the only
        // bind.
        final String LOCAL_WHERE_CLAUSE =
            " where ie.case_num = e.case_num and ie.edg_trace_id = e.edg_trace_id and cp.prog_cd = 'CD' and cp.indv_id = ie.indv_id and cp.aid_request_sw = 'Y' AND ie.case_num = ?" +
            " ";
        // Only the open, current record counts: participation 'EC', current indicator 'A' and no
        // payment end date. A CCAP eligibility that has ended therefore returns nothing.
        final String LOCAL_WHERE_CLAUSE1 =
            " and ie.part_Status_Cd='EC' and e.current_Elig_ind='A' and e.payment_end_Dt is null";
        // rt supplies the type-of-assistance description. Its row must be the current DESCRIPTION
        // row that shares a row_id with the current CODE row for the code; without such a row the
        // eligibility row is dropped. The 'CD' program test keeps other programs out.
        final String LOCAL_WHERE_CLAUSE2 =
            " and rt.tablename = 'EDTOA' and rt.columnname = 'DESCRIPTION' and rt.row_id in (select row_id from rt_all_mv where tablename = 'EDTOA' and columnname = 'CODE' and columnvalue = e.type_of_assistance_cd and effenddate is null) and rt.effenddate is null and e.program_cd = 'CD'";

        try {
            List<Object> parms = new ArrayList<Object>();
            parms.add(caseNum);

            // The five fragments are joined in this order so that the placeholder in
            // LOCAL_WHERE_CLAUSE is the only one, and caseNum fills it.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                LOCAL_SELECT_SQL + " " + LOCAL_FROM_SQL + " " + LOCAL_WHERE_CLAUSE +
                                                " " + LOCAL_WHERE_CLAUSE1 + " " + LOCAL_WHERE_CLAUSE2 + " ", parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
            /*
             * Utilize a Transfer Object Populator
             * to populate the results into the above object.
             */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            /*
             * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
             * Property (subTableName.PROPERTY_NAME).
             */
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each covered child or individual on the open CCAP record becomes one cargo carrying
            // its level of care and the shared copay.
            for (Map<String, Object> result : results) {
                VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) /* has to catch runtime exception */ {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
    * This method returns the VCmbIndvProgramInfoCargo collection which matches
    * the specified search criteria.
    *
    * @param maxrows row limit, not applied to the query
    * @param caseNum case number
    * @param startDate start date
    * @param endDate end date, not applied to the query
    * @return VCmbIndvProgramInfoCargo[] VCmbIndvProgramInfoCargo array
    * @throws GenericRunTimeException GenericRunTimeException
    */
    public VCmbIndvProgramInfoCargo[] findLiheapDetails(int maxrows,
                                                        String caseNum,
                                                        String startDate,
                                                        String endDate)
            throws GenericRunTimeException {
        // Several values arrive under aliases unlike their columns: CG_STATUS_CD as status,
        // COPAY_AMT as liheapPercentage and NET_BENEFIT_AMT as issuanceAmt. The fragment ends with
        // a comma, so LOCAL_SELECT1_SQL continues the same SELECT list.
        final String LOCAL_SELECT_SQL =
            "SELECT E.EDG_NUM AS EDGNUM,EI.INDV_ID AS indvid,e.edg_trace_id, E.CASE_NUM AS caseNum,E.PROGRAM_CD AS programCd,E.CG_STATUS_CD AS status,E.ELIGIBILITY_END_DT AS closedDt,E.PAYMENT_BEG_DT AS BenefitDt,E.PAYMENT_END_DT AS paymentEndDt,"
            + "E.COPAY_AMT AS liheapPercentage,E.NET_BENEFIT_AMT as issuanceAmt,E.COVERAGE_GROUP AS coverageLevel, v.vendor_type as vendorType,";
        // The vendor-name subquery holds the first placeholder, so caseNum must be the first bind,
        // and rownum<=1 takes a single vendor even if the case has several. The failure reason
        // code itself arrives as exclusionReasonDesc, and vendor_type is selected twice.
        final String LOCAL_SELECT1_SQL =
            "(select b.business_name||' ' || Nvl(b.first_name, '') ||' ' ||Nvl(b.last_name, '')from pm_liheap_vendor b join pm_vendor_Case_assoc v on v.spaces_vendor_id=b.spaces_vendor_id and v.case_num=? and rownum<=1 )AS vendorName,v.vendor_type, ed.FAILURE_REASON_CODE AS exclusionReasonDesc ";
        // The vendor and notice-reason joins are outer, so an eligibility row without a vendor
        // association or a reason still appears. Several vendors or reasons multiply the rows
        // before the rownum limit applies.
        final String LOCAL_FROM_SQL =
            "FROM ED_ELIGIBILITY E  join ed_indv_eligibility ei ON ei.case_num = e.case_num AND ei.edg_trace_id = e.edg_trace_id left outer join pm_vendor_case_assoc v on v.case_num=e.case_num left outer join ED_INDV_NOTICE_REASONS ed on ed.case_num=e.case_num and ed.edg_trace_id=e.edg_trace_id";
        // The same day-first start date is bound twice, so the payment period must contain it:
        // begin on or before it, end on or after it. A null PAYMENT_END_DT fails that test.
        // rownum<=1 then keeps at most one row, and no ORDER BY decides which.
        final String LOCAL_WHERE_CLAUSE =
            "WHERE PROGRAM_CD='LI' AND CURRENT_ELIG_IND='A' and delete_sw='N' AND PAYMENT_BEG_DT<=TO_DATE(?, 'dd/mm/rrrr') and TO_DATE(?, 'dd/mm/rrrr')<=PAYMENT_END_DT and e.case_num=? and rownum<=1";

        try {
            List<Object> parms = new ArrayList<Object>();
            // Bind order follows the SQL text: caseNum for the vendor subquery, startDate twice
            // for the period test, then caseNum for the case filter.
            parms.add(caseNum);
            parms.add(startDate);
            parms.add(startDate);
            parms.add(caseNum);


            // The separating spaces matter here, because LOCAL_FROM_SQL and LOCAL_WHERE_CLAUSE
            // start without one and would otherwise run into the preceding text.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                                LOCAL_SELECT_SQL + " " + LOCAL_SELECT1_SQL + " " + LOCAL_FROM_SQL + " " +
                                                LOCAL_WHERE_CLAUSE + " ", parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VCmbIndvProgramInfoCargo> resultList = new ArrayList<VCmbIndvProgramInfoCargo>();
            /*
             * Utilize a Transfer Object Populator
             * to populate the results into the above object.
             */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            /*
             * Map from a Key (TABLE_NAME.COLUMN_NAME) to the
             * Property (subTableName.PROPERTY_NAME).
             */
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Because of rownum<=1 the loop builds at most one cargo, so the returned array has
            // zero or one element.
            for (Map<String, Object> result : results) {
                VCmbIndvProgramInfoCargo newCargo = new VCmbIndvProgramInfoCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VCmbIndvProgramInfoCargo[] colrows = new VCmbIndvProgramInfoCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) /* has to catch runtime exception */ {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
