/*
 * Finds rows of the CO_TEXT table by combinations of document id, text, language, type code and
 * text order number, and returns each match as a CoTextCargo. Most finders build a WHERE clause
 * with bound values and pass it to selectWhere, which runs it through getSqlCommandForUpdate and
 * fills one cargo per row with ObjectPopulator. A few finders run their own column list in the
 * same way, one uses the inherited getAll and one uses the inherited findWhere. The incoming cargo
 * acts as the query template, and in most finders its effective begin date selects the rows in
 * effect on that day. Lists of document ids are expanded into one placeholder per value by
 * addInList, sometimes after splitSqlList has parsed a quoted list.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoTextGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Adds hand-written finders to the generated CoTextGenDAO, which supplies getSqlCommandForUpdate,
 * getAll and findWhere.
 */
public class CoTextDAO extends CoTextGenDAO {

    /**
     * Searches for a substring of TEXT, optionally narrowed by type code, among rows in effect on
     * the cargo's effective begin date, and orders the results by DOC_ID.
     */
    public CoTextCargo[] findByText(int maxRows, CoTextCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;
        CoTextCargo colrows[] = null;

        // A null type code becomes the LIKE pattern "%", which matches any non-null TEXT_TYPE_CD,
        // so a caller can leave the type unset to search every type.
        String txtTypCd = cargo.getTextTypeCd() != null ? cargo.getTextTypeCd() : "%";

        try {
            List<Object> params = new ArrayList<Object>();
            // Only the text and type code are bound. The date is spliced into the SQL as text
            // built by DateFormatter.getDateForWhereClauseAnsi. The same date bounds both ends of
            // the window, so a row qualifies when it begins on or before that date and ends on or
            // after it, or has no end. Each column is cast to VARCHAR(12) and then to DATE before
            // the comparison.
            whereClause = " TEXT LIKE ? AND " +
                    "TEXT_TYPE_CD LIKE ? AND " +
                    "CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " or eff_end_dt is null) ORDER BY DOC_ID ASC";
            // Surrounding the text with % turns the search into a contains match: "fee" becomes
            // "%fee%" and matches any TEXT holding "fee". The values are added in the same order
            // as the placeholders.
            params.add("%" + cargo.getText() + "%");
            params.add(txtTypCd);

            // The clause carries its own ORDER BY, which works because selectWhere places the
            // clause at the very end of its SELECT.
            colrows = selectWhere(whereClause, params);

            return colrows;
        } catch (Exception e) {
            // Any failure, including one from selectWhere, is rethrown as GenericRunTimeException
            // with the original message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Matches LANGUAGE_CD exactly and applies the same optional type filter and date window as
     * findByText.
     */
    public CoTextCargo[] findByLanguage(int maxRows, CoTextCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;

        CoTextCargo colrows[] = null;
        String txtTypCd = cargo.getTextTypeCd() != null ? cargo.getTextTypeCd() : "%";
        try {
            List<Object> params = new ArrayList<Object>();
            whereClause = " LANGUAGE_CD = ? AND " +
                    "TEXT_TYPE_CD LIKE ? AND " +
                    "CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " or eff_end_dt is null) ORDER BY DOC_ID ASC";
            params.add(cargo.getLanguageCd());
            params.add(txtTypCd);


            colrows = selectWhere(whereClause, params);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /**
     * Finds the texts of one document that contain a substring. Unlike most finders here, it
     * orders by TEXT_ORDER_NUM, so the document's texts come back in sequence.
     */
    public CoTextCargo[] findByDocIdAndText(int maxRows, CoTextCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;
        CoTextCargo colrows[] = null;

        try {
            List<Object> params = new ArrayList<Object>();
            whereClause = " DOC_ID = ? AND " +
                    "TEXT LIKE ? AND " +
                    "CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " or eff_end_dt is null) ORDER BY TEXT_ORDER_NUM ASC";
            params.add(cargo.getDocId());
            params.add("%" + cargo.getText() + "%");

            colrows = selectWhere(whereClause, params);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Matches document and language exactly within the date window. There is no type filter, so
     * texts of every type for that document are returned.
     */
    public CoTextCargo[] findByDocIdAndLanguage(int maxRows, CoTextCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;
        CoTextCargo colrows[] = null;

        try {
            List<Object> params = new ArrayList<Object>();
            whereClause = " DOC_ID = ? AND " +
                    "LANGUAGE_CD = ? AND " +
                    "CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " or eff_end_dt is null) ORDER BY DOC_ID ASC";
            params.add(cargo.getDocId());
            params.add(cargo.getLanguageCd());

            colrows = selectWhere(whereClause, params);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Combines all three filters. Values are added in the order DOC_ID, TEXT, LANGUAGE_CD because
     * the placeholders bind by position.
     */
    public CoTextCargo[] findByDocIdAndTextAndLanguage(int maxRows, CoTextCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;
        CoTextCargo colrows[] = null;

        try {
            List<Object> params = new ArrayList<Object>();
            whereClause = " DOC_ID = ? AND " +
                    "TEXT LIKE ? AND " +
                    "LANGUAGE_CD = ? AND " +
                    "CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " or eff_end_dt is null) ORDER BY DOC_ID ASC";
            params.add(cargo.getDocId());
            params.add("%" + cargo.getText() + "%");
            params.add(cargo.getLanguageCd());

            colrows = selectWhere(whereClause, params);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public CoTextCargo[] findByTextAndLanguage(int maxRows, CoTextCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;
        CoTextCargo colrows[] = null;
        // As in findByText, a null type code widens the filter to every non-null type.
        String txtTypCd = cargo.getTextTypeCd() != null ? cargo.getTextTypeCd() : "%";
        try {
            List<Object> params = new ArrayList<Object>();
            whereClause = " TEXT LIKE ? AND " +
                    "LANGUAGE_CD = ? AND " +
                    "TEXT_TYPE_CD LIKE ? AND " +
                    "CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " or eff_end_dt is null) ORDER BY DOC_ID ASC";
            params.add("%" + cargo.getText() + "%");
            params.add(cargo.getLanguageCd());
            params.add(txtTypCd);

            colrows = selectWhere(whereClause, params);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns all texts of one document in effect on the cargo's date, in any language and of any
     * type. Every row shares the same DOC_ID, so ORDER BY DOC_ID leaves their relative order to
     * the database.
     */
    public CoTextCargo[] findByDocId(int maxRows, CoTextCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;
        CoTextCargo colrows[] = null;

        try {
            List<Object> params = new ArrayList<Object>();
            whereClause = " DOC_ID = ? AND " +
                    "CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " or eff_end_dt is null) ORDER BY DOC_ID ASC";
            params.add(cargo.getDocId());

            colrows = selectWhere(whereClause, params);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /**
     * Lists every row in effect on the date, filtered only by type code. With a null type code the
     * pattern "%" returns every row that has a type code.
     */
    public CoTextCargo[] findByAllRows(int maxRows, CoTextCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;
        CoTextCargo colrows[] = null;
        String txtTypCd = cargo.getTextTypeCd() != null ? cargo.getTextTypeCd() : "%";
        try {
            List<Object> params = new ArrayList<Object>();
            whereClause = " TEXT_TYPE_CD LIKE ? AND " +
                    "CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                    " or eff_end_dt is null) ORDER BY DOC_ID ASC";
            params.add(txtTypCd);

            colrows = selectWhere(whereClause, params);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns one cargo per distinct DOC_ID and TEXT_TYPE_CD pair of the given type. Only those
     * two properties come from the database; the rest stay as a new CoTextCargo leaves them. The
     * type is bound with = rather than LIKE, so no wildcard default applies here.
     */
    public CoTextCargo[] findByDocReasonInd(int maxRows, CoTextCargo cargo)
            throws GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
        List<CoTextCargo> resultList = new ArrayList<CoTextCargo>();
        CoTextCargo colrows[] = null;
        {
            try {
                String clause = "SELECT DISTINCT DOC_ID, TEXT_TYPE_CD FROM CO_TEXT WHERE TEXT_TYPE_CD = ? AND  CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                        " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                        " or eff_end_dt is null) ORDER BY DOC_ID ";

                params.add(cargo.getTextTypeCd());
                // The command is built from the full SELECT instead of going through selectWhere,
                // because selectWhere always selects every column and cannot apply DISTINCT.
                SQLCommand command = getSqlCommandForUpdate(clause, params);
                Collection<Map<String, Object>> results = command.execute();
                // ObjectPopulator uses this populator, configured with CargoPropertyMapper, to
                // copy each row map's values onto the new cargo.
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());
                for (Map<String, Object> result : results) {
                    CoTextCargo newCargo = new CoTextCargo();
                    ObjectPopulator populator =
                            new ObjectPopulator(result, newCargo,
                                                cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);
                }
                // The sized array is filled by toArray and returned. With no rows the result is an
                // empty array, not null.
                colrows = new CoTextCargo[resultList.size()];
                colrows = resultList.toArray(colrows);
                return colrows;
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
    }

    /**
     * Filters on document, order number and language within the date window. There is no ORDER BY,
     * so the order of any matches is left to the database.
     */
    public CoTextCargo[] findByDocIdAndTextOrderNumberAndLanguage(int maxRows, CoTextCargo cargo)
                     throws GenericRunTimeException {
                String whereClause = null;
                CoTextCargo colrows[] = null;

                try {
                    List<Object> params = new ArrayList<Object>();
                    whereClause = " DOC_ID = ? AND " +
                               "TEXT_ORDER_NUM = ? AND " +
                               "LANGUAGE_CD = ? AND " +
                               "CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                                    " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " or eff_end_dt is null) ";
                    params.add(cargo.getDocId());
                    params.add(cargo.getTextOrderNum());
                    params.add(cargo.getLanguageCd());



                    colrows = selectWhere(whereClause, params);

                    return colrows;
                }
                catch (Exception e) {
                    throw new GenericRunTimeException(e.getMessage(), e);
                }

            }


    /**
     * Fetches the texts of one document in one language in TEXT_ORDER_NUM order. Only DOC_ID, TEXT
     * and TEXT_ORDER_NUM are filled on each cargo.
     */
    public CoTextCargo[] findByLanguageCode(int maxRows, CoTextCargo cargo)
                   throws GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
        List<CoTextCargo> resultList = new ArrayList<CoTextCargo>();
        CoTextCargo colrows[] = null;


        {
            try {

                // Unlike the other dated finders, the date is bound as a parameter and compared
                // with the raw EFF_BEGIN_DT and EFF_END_DT columns, without the VARCHAR and DATE
                // casts.
                String clause = "SELECT DOC_ID, TEXT, TEXT_ORDER_NUM FROM CO_TEXT WHERE DOC_ID = ? and language_cd = ?   AND EFF_BEGIN_DT <= ? AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)  order by TEXT_ORDER_NUM ASC";


                params.add(cargo.getDocId());
                params.add(cargo.getLanguageCd());
                // The effective begin date is bound twice, once for each end of the window,
                // matching the third and fourth placeholders.
                params.add(cargo.getEffBeginDt());
                params.add(cargo.getEffBeginDt());

                SQLCommand command = getSqlCommandForUpdate(clause, params);
                Collection<Map<String, Object>> results = command.execute();
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map<String, Object> result : results) {
                    CoTextCargo newCargo = new CoTextCargo();
                    ObjectPopulator populator =
                        new ObjectPopulator(result, newCargo,
                                            cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);
                }

                colrows = new CoTextCargo[resultList.size()];
                colrows = resultList.toArray(colrows);

                return colrows;
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
    }

    /**
     * Looks up rows by DOC_ID and TEXT_TYPE_CD through the inherited getAll, which takes a map
     * keyed by column name. No effective-date filter or ordering is applied here.
     */
    public CoTextCargo[] findByReasonCode(int maxRows, CoTextCargo cargo)
            throws GenericRunTimeException {
        CoTextCargo colrows[] = null;

        try {

            Map map = new HashMap();
            map.put("DOC_ID", cargo.getDocId());
            map.put("TEXT_TYPE_CD", cargo.getTextTypeCd());

            Collection<CoTextCargo> coll = getAll(map);
            colrows = new CoTextCargo[coll.size()];
            colrows = coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    /**
     * Uses the same filters as findByDocIdAndTextOrderNumberAndLanguage but adds ORDER BY DOC_ID.
     * Values are bound in DOC_ID, LANGUAGE_CD, TEXT_ORDER_NUM order to match this clause.
     */
    public CoTextCargo[] findByDocIdAndLangAndTextOrderNum(int maxRows, CoTextCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;
        CoTextCargo colrows[] = null;
        try
        {
            List<Object> params = new ArrayList<Object>();
            whereClause = "DOC_ID = ? AND " +
                          "LANGUAGE_CD = ? AND " +
                          "TEXT_ORDER_NUM = ? AND " +
                          "CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                          " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                          " or eff_end_dt is null) ORDER BY DOC_ID ASC";
            params.add(cargo.getDocId());
            params.add(cargo.getLanguageCd());
            params.add(cargo.getTextOrderNum());

            colrows = selectWhere(whereClause, params);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    /**
     * Fetches texts of one type and language for the document ids packed into reasonCodeList, with
     * no date filter.
     */
    public CoTextCargo[] findByNoticeReasonCode(int maxRows, CoTextCargo cargo, String reasonCodeList)
            throws GenericRunTimeException {
        String whereClause = null;
        CoTextCargo colrows[] = null;
        try
        {
           List<Object> params = new ArrayList<Object>();
           // These two values must be in params before addInList runs. Their placeholders come
           // before the IN list, and addInList appends the list values after whatever params
           // already holds.
           params.add(cargo.getTextTypeCd());
           params.add(cargo.getLanguageCd());
           // The list is split on the three-character separator quote, comma, quote with limit -1.
           // For example, "A','B','C" yields A, B and C, which become the placeholders "?, ?, ?".
           // Empty trailing items are kept as empty strings.
           whereClause = " TEXT_TYPE_CD = ? AND " +
                         "language_cd = ? AND " +
                         "DOC_ID IN (" + addInList(params, String.valueOf(reasonCodeList).split("','", -1)) + ")  ORDER BY DOC_ID ASC ";
            colrows = selectWhere(whereClause, params);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Here the cargo's DOC_ID holds a whole list of ids, split the same way as in
     * findByNoticeReasonCode. Only type 'R' rows in the date window are returned, ordered by
     * TEXT_ORDER_NUM.
     */
    public CoTextCargo[] findByReasonCdAndLanguage(int maxRows, CoTextCargo cargo) throws GenericRunTimeException {
        String whereClause = null;
        CoTextCargo colrows[] = null;
        try {

            String reasonCodeList=cargo.getDocId();
            List<Object> params = new ArrayList<Object>();
            // addInList runs while the clause is being built, so the list values enter params
            // first. The language code is added afterwards to match the LANGUAGE_CD placeholder
            // that follows the IN list. Swapping these steps would bind the language to the first
            // IN slot.
            whereClause = " DOC_ID IN  (" + addInList(params, String.valueOf(reasonCodeList).split("','", -1)) + ") AND " +
                          "LANGUAGE_CD = ? AND " +
                          "TEXT_TYPE_CD='R' AND " +
                          "CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                          " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                          " or eff_end_dt is null) ORDER BY TEXT_ORDER_NUM ASC";
            params.add(cargo.getLanguageCd());

            colrows = selectWhere(whereClause, params);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns DOC_ID and TEXT for every type 'R' row in the cargo's language that is in effect on
     * the cargo's effective begin date.
     */
    public CoTextCargo[] findByAllReasonCodes(int maxRows, CoTextCargo cargo) throws GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
        List<CoTextCargo> resultList = new ArrayList<CoTextCargo>();
        CoTextCargo colrows[] = null;

        // The first ten characters of the date's string form must read yyyy-mm-dd, because
        // java.sql.Date.valueOf throws IllegalArgumentException for any other shape. Both strings
        // come from the effective begin date, so the window is that one day. These lines sit
        // outside the try, so a null date or a string shorter than ten characters fails without
        // the GenericRunTimeException wrapper.
        String effBeginDt=cargo.getEffBeginDt().toString().substring(0,10);
        String effEndDt=cargo.getEffBeginDt().toString().substring(0,10);


        // Both sides are compared as DATE values, with the dates bound as parameters. There is no
        // ORDER BY, so row order is left to the database.
        final String THIS_SELECT_SQL="SELECT DOC_ID, TEXT FROM CO_TEXT  WHERE TEXT_TYPE_CD = 'R' AND LANGUAGE_CD = ? AND  CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= ? and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= ? or eff_end_dt is null) ";

        try
        {

            // Values are bound in placeholder order: the language, then the begin and end bounds
            // of the window as java.sql.Date values.
            params.add(cargo.getLanguageCd());
            params.add(java.sql.Date.valueOf(effBeginDt));
            params.add(java.sql.Date.valueOf(effEndDt));

            SQLCommand command = getSqlCommandForUpdate(THIS_SELECT_SQL, params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                CoTextCargo newCargo = new CoTextCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(result, newCargo,
                                        cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new CoTextCargo[resultList.size()];
            colrows = resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Works like findByAllReasonCodes but is limited to the document ids in the cargo's DOC_ID,
     * which splitSqlList parses as a comma-separated, optionally quoted list. Results are ordered
     * by DOC_ID.
     */
    public CoTextCargo[] findByReasonCodeList(int maxRows, CoTextCargo cargo) throws GenericRunTimeException, Exception {
        List<Object> params = new ArrayList<Object>();
        List<CoTextCargo> resultList = new ArrayList<CoTextCargo>();
        CoTextCargo colrows[] = null;

        String effBeginDt=cargo.getEffBeginDt().toString().substring(0,10);
        String effEndDt=cargo.getEffBeginDt().toString().substring(0,10);


        // The SQL is built before the try, so addInList has already placed the document ids in
        // params when the language code is added below. Any failure while building it escapes
        // unwrapped. The date strings are spliced into the SQL by DateFormatter rather than bound.
        final String THIS_SELECT_SQL =
          "SELECT DOC_ID, TEXT FROM CO_TEXT WHERE DOC_ID IN (" + addInList(params, splitSqlList(cargo.getDocId())) + ") AND TEXT_TYPE_CD = 'R' AND LANGUAGE_CD = ? " +
          " AND CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginDt) +
          " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(effEndDt) +
          " or eff_end_dt is null) ORDER BY DOC_ID ASC";

        try
        {

            params.add(cargo.getLanguageCd());

            SQLCommand command = getSqlCommandForUpdate(THIS_SELECT_SQL, params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                CoTextCargo newCargo = new CoTextCargo();

                ObjectPopulator populator =
                    new ObjectPopulator(result, newCargo,
                                        cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new CoTextCargo[resultList.size()];
            colrows = resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Fetches all columns of type 'D' rows for a list of documents in one language within the date
     * window, parsing the list with splitSqlList.
     */
    public CoTextCargo[] findByDocumentListAndLanguage(int maxRows, CoTextCargo cargo) throws GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
        List<CoTextCargo> resultList = new ArrayList<CoTextCargo>();
        CoTextCargo colrows[] = null;

        String effBeginDt=cargo.getEffBeginDt().toString().substring(0,10);
        String effEndDt=cargo.getEffBeginDt().toString().substring(0,10);

        {
            try {
                  String documentList=cargo.getDocId();
                  // As in findByReasonCodeList, the IN-list values enter params while the clause
                  // is built, so the language code must be added after them.
                  String clause = "SELECT * FROM CO_TEXT WHERE DOC_ID IN  ("+addInList(params, splitSqlList(documentList))+") " +
                          "AND LANGUAGE_CD = ? AND TEXT_TYPE_CD = 'D' " +
                          " AND CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginDt) +
                          " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(effEndDt) +
                          " or eff_end_dt is null) ORDER BY DOC_ID ASC";

                  params.add(cargo.getLanguageCd());

                  SQLCommand command = getSqlCommandForUpdate(clause, params);
                  Collection<Map<String, Object>> results = command.execute();
                  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                  cargoPopulator.setMapper(new CargoPropertyMapper());

                  for (Map<String, Object> result : results) {
                      CoTextCargo newCargo = new CoTextCargo();
                      ObjectPopulator populator =
                          new ObjectPopulator(result, newCargo,
                                              cargoPopulator);

                      populator.execute();
                      resultList.add(newCargo);
                  }

                  colrows = new CoTextCargo[resultList.size()];
                  colrows = resultList.toArray(colrows);

                  return colrows;
              } catch (Exception e) {
                  throw new GenericRunTimeException(e.getMessage(), e);
              }
          }

    }

    /**
     * Filters on document and text order number within the date window, across all languages and
     * types.
     */
    public CoTextCargo[] findByDocIdAndTextOrderNumber(int maxRows, CoTextCargo cargo)
                    throws GenericRunTimeException {
               String whereClause = null;
               CoTextCargo colrows[] = null;

               try {
                   List<Object> params = new ArrayList<Object>();
                   whereClause = " DOC_ID = ? AND " +
                                 "TEXT_ORDER_NUM = ? AND " +
                                 "CAST(CAST(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                                       " and (CAST(CAST(eff_end_dt AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " or eff_end_dt is null) " +
                                 "ORDER BY DOC_ID ASC";
                   params.add(cargo.getDocId());
                   params.add(cargo.getTextOrderNum());

                   colrows = selectWhere(whereClause, params);

                   return colrows;
               } catch (Exception e) {
                   throw new GenericRunTimeException(e.getMessage(), e);
               }

           }

    /**
     * The shared query path prefixes the caller's clause with SELECT * FROM CO_TEXT WHERE. The
     * clause may therefore end with ORDER BY, and params must follow its placeholders in order.
     * Each row map becomes a new CoTextCargo, and no rows gives an empty array.
     */
    private CoTextCargo[] selectWhere(String whereClause, List<Object> params) throws Exception {
        SQLCommand command = getSqlCommandForUpdate("SELECT * FROM CO_TEXT WHERE " + whereClause, params);
        Collection<Map<String, Object>> results = command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        List<CoTextCargo> resultList = new ArrayList<CoTextCargo>();
        for (Map<String, Object> result : results) {
            CoTextCargo newCargo = new CoTextCargo();
            new ObjectPopulator(result, newCargo, cargoPopulator).execute();
            resultList.add(newCargo);
        }
        return resultList.toArray(new CoTextCargo[resultList.size()]);
    }

    /**
     * Appends each value to params and returns one placeholder per value joined by ", "; for
     * example, three values give "?, ?, ?". Values go on the end of params, so callers must invoke
     * it exactly where the IN list falls among the other bound values.
     */
    private static String addInList(List<Object> params, String[] values) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            marks.append(i == 0 ? "?" : ", ?");
            params.add(values[i]);
        }
        return marks.toString();
    }

    /**
     * Parses a comma-separated list whose items may be wrapped in single quotes, with embedded
     * quotes doubled: "'A', 'B''C', D" gives A, B'C and D. Each item is trimmed before its quotes
     * are removed. A comma inside a quoted item still splits it, so items must not contain commas.
     */
    private static String[] splitSqlList(String list) {
        String[] items = String.valueOf(list).split(",");
        for (int i = 0; i < items.length; i++) {
            String item = items[i].trim();
            // The length check stops a lone "'" from counting as both the opening and the closing
            // quote, which would make the substring call fail.
            if (item.length() >= 2 && item.startsWith("'") && item.endsWith("'")) {
                item = item.substring(1, item.length() - 1).replace("''", "'");
            }
            items[i] = item;
        }
        return items;
    }

    /**
     * Texts of the document in the language in effect today, by text order: DOC_ID = ? AND LANGUAGE_CD = ? AND
     * EFF_BEGIN_DT <= today AND (EFF_END_DT >= today OR EFF_END_DT IS NULL) (values: docId, languageCd).
     */
    public CoTextCargo[] getCoTextData(int maxRows, String docId, String languageCd) throws GenericRunTimeException {
        try {
            // The inherited findWhere takes its bound values after the clause. TRUNC and SYSDATE
            // tie the window to the database's current date rather than to any date from the
            // caller.
            return findWhere("DOC_ID = ? AND LANGUAGE_CD = ? AND TRUNC(EFF_BEGIN_DT) <= TRUNC(SYSDATE)"
                    + " AND (TRUNC(EFF_END_DT) >= TRUNC(SYSDATE) OR EFF_END_DT IS NULL) ORDER BY TEXT_ORDER_NUM ASC", docId, languageCd);
        } catch (CheckedApplicationException e) {
            // Wrapping the checked exception lets callers handle the same GenericRunTimeException
            // type that the other finders throw.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
