/*
 * Looks up application program rows by application number and other columns, and deletes them in
 * one case, returning each result as a cargo array. Most finders fill a map with column-to-value
 * pairs or with a prebuilt condition under READY_WHERE_CLAUSE, and hand it to getReturnCargo,
 * which runs the inherited getAll and copies the collection into an array. A few methods run their
 * own SQL through getSqlCommandForUpdate with bound parameters and copy single columns into new
 * cargos. Checked failures are rethrown as GenericRunTimeException with the same message and
 * cause, so callers only deal with unchecked errors.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArAppProgramAGenDAO;
import gov.lanvotro.nextgen.common.dao.generated.ArAppProgramGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on the generated parent for getAll, getDataSource, getSqlCommandForUpdate and
 * getCargoArray; this class adds only query shapes on top of them.
 */
public class ArAppProgramDAO extends ArAppProgramGenDAO {
    /**
     * Matches on APP_NUM alone. The cargo overload below builds the same one-key map from the
     * cargo's application number.
     */
    public ArAppProgramCargo[] findByAppNum(int maxRows, String appNum)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public ArAppProgramCargo[] findByAppNum(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * PRIOR_MEDICAID_CD is fixed to PO, whatever the cargo holds, so only the cargo's application
     * number changes the result.
     */
    public ArAppProgramCargo[] findByAppNumSH(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("PRIOR_MEDICAID_CD", "PO");
            map.put("APP_NUM", cargo.getAppNum());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Both APP_NUM and ARCHIVE_DT go into the map as plain values, so a row matches only when its
     * archive date equals the cargo's timestamp, not when it falls before it.
     */
    public ArAppProgramCargo[] findByArchivalData(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("ARCHIVE_DT", cargo.getArchiveDt());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches on three columns together (application number, prior Medicaid code and program
     * code), all taken from the cargo; the result has at most as many rows as share that
     * combination.
     */
    public ArAppProgramCargo[] findByPrimaryKeys(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            map.put("PROGRAM_CD", cargo.getProgramCd());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Narrows the application's rows to those whose PROG_STATUS_CD equals the cargo's status code.
     */
    public ArAppProgramCargo[] findByAppStatus(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("PROG_STATUS_CD", cargo.getProgStatusCd());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Collects rows archived on or before the cargo's archive date from two sources and returns
     * them as one array, with this DAO's rows first and the other DAO's rows after them.
     */
    public ArAppProgramCargo[] findByPurgeData(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        Collection<ArAppProgramCargo> coll = null;
        Collection<ArAppProgramCargo> coll1 = null;

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The date becomes a literal through DateFormatter, so the condition reads ARCHIVE_DT
            // <= followed by that formatted date; no application number limits it.
            String clause = "ARCHIVE_DT <= " +
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
            map.put("READY_WHERE_CLAUSE", clause);
            coll = getAll(map);
            // The second DAO is given this DAO's data source before use, so both queries run
            // against the same database; it receives the same map and so the same clause.
            ArAppProgramAGenDAO adao = new ArAppProgramAGenDAO();
            adao.setDataSource(getDataSource());
            coll1 = adao.getAll(map);
            // addAll appends to the collection returned by the first getAll, and the array is
            // sized from the combined count.
            coll.addAll(coll1);
            ArAppProgramCargo[] colrows = new ArAppProgramCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Both the program code (MA) and the switch (Y) are fixed, so only the cargo's application
     * number varies the match.
     */
    public ArAppProgramCargo[] findByChipReferralSwitch(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("PROGRAM_CD", "MA");
            map.put("CHIP_REFERRAL_SW", "Y");
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception occured in findByChipReferralSwitch method of ArAppProgramDAO............");
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Takes no value from progCargo: every row with program FS, expedited switch Y and status PE
     * matches, across all applications.
     */
    public ArAppProgramCargo[] findByProgramCode(int maxRows, ArAppProgramCargo progCargo)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("PROGRAM_CD", "FS");
            map.put("EXPEDITED_SW", "Y");
            map.put("PROG_STATUS_CD", "PE");

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception occured in findByProgramCode method of ArAppProgramDAO............");
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches by the cargo's program code and application number together; the map keys do not
     * depend on insertion order.
     */
    public ArAppProgramCargo[] findByAppNumAndProgramCode(int maxRows,
                                                          ArAppProgramCargo cargo) throws GenericRunTimeException {
        Debug.println("findByAppNumAndProgramCode  cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("PROGRAM_CD", cargo.getProgramCd());
            map.put("APP_NUM", cargo.getAppNum());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Uses the same three columns as findByPrimaryKeys, again all taken from the cargo.
     */
    public ArAppProgramCargo[] findByAppNumMedicAidPM(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("PROGRAM_CD", cargo.getProgramCd());
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Builds the same one-key APP_NUM map as findByAppNum, so the two return the same rows.
     */
    public ArAppProgramCargo[] findByAppPriorityInfo(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Same FS, Y and PE filter as the cargo overload, further limited by REQUEST_DT to a half-open
	 * range, so the begin moment is included and the end moment is not.
	 */
	public ArAppProgramCargo[] findByProgramCode(int maxRows, Timestamp aBeginDate, Timestamp aEndDate)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			clause.append(" PROGRAM_CD = 'FS'");
			clause.append(" AND EXPEDITED_SW = 'Y'");
			clause.append(" AND PROG_STATUS_CD = 'PE'");
			// With begin at midnight of one day and end at midnight of the next, exactly one day's
			// requests match, and back-to-back ranges never count a row twice.
			clause.append(" AND REQUEST_DT >= " + DateFormatter.getDateForWhereClauseAnsi(aBeginDate));
			clause.append(" AND REQUEST_DT < " + DateFormatter.getDateForWhereClauseAnsi(aEndDate));
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Program code is fixed to MA; the prior Medicaid code and application number come from the
     * cargo.
     */
    public ArAppProgramCargo[] findByPriorMedicaid(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("PROGRAM_CD", "MA");
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns only the application's MA program rows.
     */
    public ArAppProgramCargo[] findByAppNumMedicAid(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("PROGRAM_CD", "MA");
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Accepts four program codes in one condition, which a single-value map entry could not
     * express, so the whole condition goes in as READY_WHERE_CLAUSE.
     */
    public ArAppProgramCargo[] findByAppNumMATF(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // quoteLiteral doubles any single quote in the application number, so the value stays
            // one string literal inside the clause.
            clause.append(" APP_NUM = " + quoteLiteral(cargo.getAppNum()));
            clause.append(" AND PROGRAM_CD  in ( 'MA','TF','MC','CC')");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * IS NOT NULL cannot be written as a column-to-value map entry, which is why this finder
     * builds the condition text itself.
     */
    public ArAppProgramCargo[] findbyAppNumMATypes(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        try {
            StringBuffer query = new StringBuffer();
            query.append(" APP_NUM = " + quoteLiteral(cargo.getAppNum()));
            query.append(" AND PROGRAM_CD = 'MA' ");
            query.append(" AND MEDICAID_TYPE_CD IS NOT NULL");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", query.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Three fixed or cargo-supplied equalities: the cargo's application number, program MA and
     * Medicaid type SS.
     */
    public ArAppProgramCargo[] findByAppNumMedicAidSS(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("PROGRAM_CD", "MA");
            map.put("MEDICAID_TYPE_CD", "SS");
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same FS, Y and PE filter as findByProgramCode, but limited to the cargo's application
     * number.
     */
    public ArAppProgramCargo[] findByAppProgramCode(int maxRows, ArAppProgramCargo cargo)
        throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("PROGRAM_CD", "FS");
            map.put("EXPEDITED_SW", "Y");
            map.put("PROG_STATUS_CD", "PE");
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            Debug.println("Exception occured in findByProgramCode method of ArAppProgramDAO............");
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Returns the program codes on an application marked with program_add_ind P that have no open
     * row (eff_end_dt null) for the same program in the given case. Each cargo has only programCd
     * set.
     */
    public ArAppProgramCargo[] findByProgsNotExistingInCase(int maxRows, String appNumber,
                                                            long caseNum) throws GenericRunTimeException {
        ArAppProgramCargo[] cargos = null;
        ArAppProgramCargo cb = null;
        ArrayList v = new ArrayList();

        try {


            // The two placeholders are bound in order: the application number first, then the case
            // number as a Long.
            String query = "select program_cd from ar_app_program B, ar_application_for_aid C " +
                           "where b.app_num = c.app_num  and c.app_num = ? and c.program_add_ind = 'P' " +
                           "and  not exists (select 1 from dc_case_program A where " +
                           "A.case_num = C.case_num and A.case_num =? and A.prog_cd = " +
                           "B.program_cd and A.eff_end_dt is null)";


            ArrayList<Object> params = new ArrayList<Object>();
            params.add(appNumber);
            params.add(Long.valueOf(caseNum));

            SQLCommand command = getSqlCommandForUpdate(query, params);
            ArrayList<Map<String, Object>> results1 = (ArrayList<Map<String, Object>>) command.execute();
            int listSize = results1.size();
            int cnt = 0;
            // cnt++ < maxRows caps the output. For example, with maxRows 2 and five result rows,
            // i=0 and i=1 pass, and at i=2 cnt is 2, so the loop stops. A maxRows of 0 or less
            // yields an empty array.
            for (int i = 0; i < listSize && cnt++ < maxRows; i++) {
                cb = new ArAppProgramCargo();
                cb.setProgramCd((String)results1.get(i).get("PROGRAM_CD"));

                v.add(cb);

            }
            // The array is sized from the collected list, so an empty query result gives a
            // zero-length array, not null.
            cargos = new ArAppProgramCargo[v.size()];
            v.toArray(cargos);
            return cargos;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * The complement of findByProgsNotExistingInCase: returns program codes that already have an
     * open case program row whose status is TN or DN.
     */
    public ArAppProgramCargo[] findByProgsRerequestingInApp(int maxRows, String appNumber,
                                                            long caseNum) throws GenericRunTimeException {
        ArAppProgramCargo[] cargos = null;
        ArrayList v = new ArrayList();
        ArAppProgramCargo cb = null;
        int i;


        try {


            // Placeholders are bound as the application number, then the case number; the status
            // list is fixed in the text.
            String query = "select program_cd from ar_app_program B, ar_application_for_aid C " +
                           "where b.app_num = c.app_num  and c.app_num = ? " +
                           "and c.program_add_ind = 'P' and   exists (select 1 from dc_case_program A " +
                           "where A.case_num = C.case_num and A.case_num =? and " +
                           "A.prog_cd = B.program_cd and A.eff_end_dt is null and " +
                           "A.prog_status_cd in ('TN','DN'))";
            ArrayList<Object> params = new ArrayList<Object>();
            params.add(appNumber);
            params.add(Long.valueOf(caseNum));
            SQLCommand command = getSqlCommandForUpdate(query, params);
            ArrayList<Map<String, Object>> results1 = (ArrayList<Map<String, Object>>) command.execute();
            int listSize = results1.size();
            int cnt = 0;
            // Same maxRows cap as above: the loop ends once cnt reaches maxRows, even when more
            // rows remain.
            for (i = 0; i < listSize && cnt++ < maxRows; i++) {
                cb = new ArAppProgramCargo();
                cb.setProgramCd((String)results1.get(i).get("PROGRAM_CD"));

                v.add(cb);

            }
            cargos = new ArAppProgramCargo[v.size()];
            v.toArray(cargos);
            return cargos;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /**
     * Returns at most one cargo whose updateDt holds the latest change date for the application.
     * Both queries group by application number, so each yields one row or none.
     */
    public ArAppProgramCargo[] findMaxUpdateDate(int maxRows, String appNum) throws
        GenericRunTimeException {

        try {

            // nvl2(x, x, y) gives x when x is not null and y otherwise. So an address set whose
            // rows were never updated reports its newest CREATE_DT instead of null.
            String sqlString_upd = " select nvl2(max(addr.UPDATE_DT),max(addr.UPDATE_DT),max(addr.CREATE_DT))  " +
                                   "as MAXDATE from AR_APP_ADDR addr where addr.APP_NUM = ? " +
                                   " group by  addr.APP_NUM ";

            StringBuilder sqlString = new StringBuilder();

            // Takes the later of the address date and the program date, each computed with the
            // same nvl2 fallback. The join requires program and address rows for the same
            // application, otherwise the query returns nothing.
            sqlString.append("select greatest(nvl2(max(addr.UPDATE_DT),max(addr.UPDATE_DT),max(addr.CREATE_DT)),").
                append("nvl2(max(prog.UPDATE_DT),max(prog.UPDATE_DT),max(prog.CREATE_DT))) as MAXDATE ").
                append("from AR_APP_ADDR addr, AR_APP_PROGRAM prog where prog.APP_NUM = addr.APP_NUM AND prog.APP_NUM = ? ").
                append("group by prog.APP_NUM, addr.APP_NUM ");

            ArrayList<Object> params = new ArrayList<Object>();
            params.add(appNum);
            ArrayList<Object> params_upd = new ArrayList<Object>();
            params_upd.add(appNum);

            // Both queries always run, and each gets its own parameter list holding the same
            // application number.
            SQLCommand command = getSqlCommandForUpdate(sqlString.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            SQLCommand command_upd = getSqlCommandForUpdate(sqlString_upd.toString(), params_upd);
            Collection<Map<String, Object>> results_upd = command_upd.execute();

            // Fall back to the address dates when no program rows exist
            results = results != null && !results.isEmpty() ? results : results_upd;


            List<ArAppProgramCargo> resultList = new ArrayList<ArAppProgramCargo>();
            // For example, with an address updated on day 5 and a program created on day 9 and
            // never updated, greatest picks day 9 and the cargo carries that timestamp.
            for (Map<String, Object> result : results) {
                ArAppProgramCargo newCargo = new ArAppProgramCargo();
                newCargo.setUpdateDt((Timestamp)result.get("MAXDATE"));
                resultList.add(newCargo);
            }
            ArAppProgramCargo[] colrows = new ArAppProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Finds FS program rows whose application has status AP or AC, no case number, and a received
     * date whose day equals the given timestamp's day.
     */
    public ArAppProgramCargo[] findAppNumWhichNotAsginedToCase(int maxRows,
                                                               Timestamp currentDateMinus28) throws
        GenericRunTimeException {

        ArAppProgramCargo[] cargos = null;
        try {
            StringBuffer query = new StringBuffer();
            query.append(" PROGRAM_CD = 'FS' ");

            query.append(" AND APP_NUM IN ");
            query.append(" (SELECT AAA.APP_NUM");
            query.append(" FROM AR_APPLICATION_FOR_AID AAA ");
            // The subquery refers to an outer alias AAP, so the clause only works inside a query
            // that names the program table that way.
            query.append(" WHERE AAA.APP_NUM = AAP.APP_NUM ");
            query.append(" AND AAA.APPLICATION_STATUS_CD IN ('AP', 'AC') ");
            query.append(" AND AAA.CASE_NUM IS NULL ");
            // TRUNC drops the time of day from APP_RECVD_DT, so any receipt time on that calendar
            // day matches the formatted date.
            query.append(
                " AND TRUNC(APP_RECVD_DT) = " +
                DateFormatter.getDateForWhereClauseAnsi(currentDateMinus28));
            query.append(")");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", query.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Shared tail of the map-based finders: getAll interprets the map, and the collection is
     * copied into an array of exactly its size; no rows gives an empty array.
     */
    private ArAppProgramCargo[] getReturnCargo(Map<String, Object> map) throws
        CheckedApplicationException {
        Collection<ArAppProgramCargo> coll = null;
        coll = getAll(map);
        ArAppProgramCargo[] colrows = new ArAppProgramCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Wraps a value in single quotes and doubles inner quotes, so O'Neil becomes 'O''Neil'. A null
     * goes through String.valueOf and becomes the text 'null'.
     */
    private static String quoteLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Turns a comma-separated list into quoted literals: the input 'MA', TF is split and trimmed,
     * outer quotes are stripped, and each code is requoted, giving 'MA','TF'.
     */
    private static String quoteLiteralList(String list) {
        StringBuilder sb = new StringBuilder();
        for (String item : String.valueOf(list).split(",")) {
            String code = item.trim();
            // The length check keeps a lone quote character from being treated as a quoted pair;
            // it is requoted as a literal quote instead.
            if (code.length() >= 2 && code.startsWith("'") && code.endsWith("'")) {
                code = code.substring(1, code.length() - 1);
            }
            // Adds a comma only between items. An empty input still splits into one empty item,
            // which becomes the literal '' (two quotes).
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(quoteLiteral(code));
        }
        return sb.toString();
    }

    /**
     * Selects the application's rows with status DN and withdrawal reason CR, building the
     * condition as text with the quoted application number.
     */
    public ArAppProgramCargo[] findWithdrawnByClient(int maxRows, ArAppProgramCargo cargo) throws
        GenericRunTimeException {
        try {
            StringBuffer query = new StringBuffer();
            query.append(" APP_NUM = ");
            query.append(quoteLiteral(cargo.getAppNum()));
            query.append(" AND PROG_STATUS_CD = 'DN' ");
            query.append(" AND WITHDRAWAL_REASON = 'CR' ");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", query.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Deletes every program row for the cargo's application number. It returns true once the
     * statement runs without a checked exception, whatever the number of rows removed.
     */
    public boolean deleteByAppNum(int maxRows, ArAppProgramCargo cargo) throws
        GenericRunTimeException {

        String sqlString = "delete from ar_app_program where 1=1  and app_num = ?";
        List<Object> params = new ArrayList<Object>();
        params.add(cargo.getAppNum());
        try {
            // The delete goes through getCargoArray with the application number bound to the
            // single placeholder; the returned array is not used.
            getCargoArray(sqlString.toString(), params, ArAppProgramCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return true;
    }

    /**
     * Finds AR_APP_PROGRAM rows with the given APP_NUM and a PROGRAM_CD in the given list.
     * @param maxRows
     * @param appNum
     * @param progList
     * @return array of ArAppProgramCargo
     * @throws GenericRunTimeException
     */
    public ArAppProgramCargo[] findByAppNumProgList(int maxRows, String appNum, String progList)
        throws GenericRunTimeException {

        // Logs the raw inputs before the clause is built, so the log shows progList as the caller
        // passed it.
        Debug.println(" findByAppNumProgList  maxRows= " + maxRows + " appNum=" + appNum + " progList= " + progList);
        try {
            // Both values are quoted here: for example, appNum A1 with list MA,FS produces
            // APP_NUM='A1' AND PROGRAM_CD IN ( 'MA','FS' ).
            String clause = " APP_NUM=" + quoteLiteral(appNum) + " AND " + "PROGRAM_CD IN ( " + quoteLiteralList(progList) + " ) ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the application's rows only when its number also appears in T1019_APP_IN_MED_E;
     * otherwise the array is empty.
     */
    public ArAppProgramCargo[] findByTTable(int maxRows, String appNum)
			throws GenericRunTimeException {

		Debug.println(" findByTTable  maxRows= " + maxRows + " appNum="
				+ appNum);
		try {
			// The quoted application number is used twice in effect: as a direct match and through
			// the IN subquery on the other table.
			String clause = " APP_NUM="
					+ quoteLiteral(appNum)
					+ " AND \tAPP_NUM IN (select APP_NUM from T1019_APP_IN_MED_E )";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * The application's program rows, as findByAppNum (values: application number).
     */
    public ArAppProgramCargo[] getApplicationPrograms(int maxRows, String appNum) throws GenericRunTimeException {
        // Passes both arguments straight to the string overload of findByAppNum, so the result is
        // identical.
        return findByAppNum(maxRows, appNum);
    }

    /**
     * The application's program rows (the caller lists their program codes), as findByAppNum (values: application number).
     */
    public ArAppProgramCargo[] getProgCdFromAppNum(int maxRows, String appNum) throws GenericRunTimeException {
        // Also delegates unchanged to findByAppNum, so each returned cargo carries full rows, not
        // only program codes.
        return findByAppNum(maxRows, appNum);
    }
}
