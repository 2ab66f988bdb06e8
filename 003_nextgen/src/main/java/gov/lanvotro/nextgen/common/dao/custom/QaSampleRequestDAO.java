/*
 * Reads, filters and purges QA sample request rows on top of the inherited generated DAO. Simple
 * lookups put column keys or a finished WHERE fragment into a map and pass it to the inherited
 * getAll through getReturnCargo. The month, latest and paged queries instead build full SQL, run
 * it through an SQLCommand and copy each row map into a new cargo with an ObjectPopulator. Text
 * placed inside quoted SQL literals goes through escapeSql first, and caught exceptions are
 * rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestExcelCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.QaSampleRequestGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.Logger;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QaSampleRequestDAO extends QaSampleRequestGenDAO {

    /**
     * Runs the inherited getAll with the given criteria map and copies the collection into an
     * array of matching size, so no matches yield an empty array rather than null.
     */
    private QaSampleRequestCargo[] getReturnCargo(Map map) throws Exception {
        Collection<QaSampleRequestCargo> coll = getAll(map);
        QaSampleRequestCargo[] colrows = new QaSampleRequestCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. ab'c
     * becomes ab''c; a null input returns null, which string concatenation then writes as the text
     * null.
     */
    private static String escapeSql(Object value) {
        return value == null ? null : String.valueOf(value).replace("'", "''");
    }

    /**
     * Returns requests matching the sample month, the type, or both; a null or blank argument
     * drops that filter, and with both blank every row is returned. After trimming, mmYYYY is
     * compared to the two-digit month followed by the four-digit year, so it must have no
     * separator.
     */
    public QaSampleRequestCargo[] findBySampleTypeAndSampleMonth(int maxRows, String sTyp, String mmYYYY) throws GenericRunTimeException {

        String monthVal = "";
        String sampType = "";
        if (mmYYYY != null)
            monthVal = mmYYYY.trim();
        if (sTyp != null)
            sampType = sTyp.trim();

        try {
            StringBuffer sb = new StringBuffer("");
            sb.append("\tselect SAMPLE_ID AS SAMPLEID, UNIVERSE_ID AS UNIVERSEID, RUN_DT AS RUNDT, PROCESS_SW AS PROCESSSW,");
            sb.append("REQUEST_DT AS REQUESTDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID,");
            sb.append("UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SAMPLE_TYPE_CD AS SAMPLETYPECD,");
            sb.append("SAMPLE_YEAR_MONTH_DT AS SAMPLEYEARMONTHDT, STARTING_NUMBER AS STARTINGNUMBER, SAMPLING_INTERVAL AS SAMPLINGINTERVAL,");
            sb.append("UNIVERSE_SIZE AS UNIVERSESIZE, SAMPLING_SIZE AS SAMPLINGSIZE, rowid from QA_SAMPLE_REQUEST QA1");
            // WHERE is added only when at least one filter is present, otherwise the statement
            // would end in a dangling WHERE.
            if (!"".equalsIgnoreCase(monthVal) || !"".equalsIgnoreCase(sampType))
                sb.append(" WHERE ");

            if (monthVal != null && !"".equalsIgnoreCase(monthVal)) {
                // The case expression pads months below 10 with a leading zero, so March gives
                // '03' and November '11'; that text is then joined to the extracted year and
                // compared with monthVal.
                sb.append(" CONCAT(case when extract(month from SAMPLE_YEAR_MONTH_DT) < 10 then '0' else '' end|| cast(extract(month from SAMPLE_YEAR_MONTH_DT) as varchar(2)),");
                sb.append("EXTRACT(YEAR FROM SAMPLE_YEAR_MONTH_DT )) ='" + escapeSql(monthVal) + "'");
            }
            if (sampType != null && !"".equalsIgnoreCase(sampType)) {
                // AND is needed only when the month condition was already written before this one.
                if (monthVal != null && !"".equalsIgnoreCase(monthVal)) {
                    sb.append(" AND ");
                }
                sb.append(" SAMPLE_TYPE_CD ='" + escapeSql(sampType) + "'");
            }

            List<QaSampleRequestCargo> resultList = new ArrayList<>();
            SQLCommand command = this.getSqlCommand(sb.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            // One populator with the cargo mapper is shared across rows; each row map is keyed by
            // the column aliases selected above and is copied into a fresh cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                QaSampleRequestCargo theObject = new QaSampleRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            QaSampleRequestCargo[] colrows = new QaSampleRequestCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            System.out.println("Exception in in findBySampleTypeAndSampleMonth() from QaSampleRequestDAO");
            Debug.println("***** Exception occurred in findBySampleTypeAndSampleMonth() from QaSampleRequestDAO*****", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches rows on the cargo's universe id and orders them newest CREATE_DT first; the
     * READY_WHERE_CLAUSE entry gives the inherited getAll a finished WHERE fragment instead of
     * column values.
     */
    public QaSampleRequestCargo[] findByUniverseID(int maxRows, QaSampleRequestCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            String whereClause = "UNIVERSE_ID = " + cargo.getUniverseId() + " ORDER BY CREATE_DT DESC ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Keying the map by the column name SAMPLE_ID lets getAll filter on that column with the
     * cargo's sample id.
     */
    public QaSampleRequestCargo[] findBySampleID(int maxRows, QaSampleRequestCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("SAMPLE_ID", cargo.getSampleId());
            return this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same pattern as findBySampleID, filtering on the cargo's process switch value.
     */
    public QaSampleRequestCargo[] findByProcessSW(int maxRows, QaSampleRequestCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("PROCESS_SW", cargo.getProcessSw());
            return this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Deletes the rows tied to the cargo's universe id from four tables and returns the same cargo
     * with the total deleted row count written, as text, into its rowid field.
     */
    public QaSampleRequestCargo findByPurgeSampleRequest(int maxRows, QaSampleRequestCargo cargo) throws GenericRunTimeException {

        int count = 0;
        int noOfRows = 0;
        Command command = null;
        try {
            // Child tables go first: this statement and the QA_SAMPLE_CRITERIA_NEG one find their
            // sample ids through a subquery on QA_SAMPLE_REQUEST, so deleting the request rows
            // earlier would leave them matching nothing.
            String PURGE_SQL = " DELETE FROM QA_SAMPLE_ELIG_SEGMENT WHERE SAMPLE_ID IN "
                    + " ( SELECT SAMPLE_ID FROM QA_SAMPLE_REQUEST WHERE  UNIVERSE_ID = " + cargo.getUniverseId() + " ) ";
            command = this.getSqlCommandForUpdate(PURGE_SQL, new ArrayList());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            // Each update command returns a list whose first map holds the affected row count
            // under RESULTS as a BigDecimal.
            count = ((BigDecimal)results.get(0).get("RESULTS")).intValue();
            noOfRows = count;

            PURGE_SQL = " DELETE FROM QA_SAMPLE_EDG WHERE UNIVERSE_ID =  " + cargo.getUniverseId();
            command = this.getSqlCommandForUpdate(PURGE_SQL, new ArrayList());
            results = (ArrayList<Map<String, Object>>) command.execute();
            count = ((BigDecimal)results.get(0).get("RESULTS")).intValue();
            noOfRows = noOfRows + count;

            PURGE_SQL = " DELETE FROM QA_SAMPLE_CRITERIA_NEG WHERE   SAMPLE_ID IN"
                    + " ( SELECT SAMPLE_ID FROM QA_SAMPLE_REQUEST WHERE  UNIVERSE_ID = " + cargo.getUniverseId() + " ) ";
            command = this.getSqlCommandForUpdate(PURGE_SQL, new ArrayList());
            results = (ArrayList<Map<String, Object>>) command.execute();
            count = ((BigDecimal)results.get(0).get("RESULTS")).intValue();
            noOfRows = noOfRows + count;

            PURGE_SQL = " DELETE FROM QA_SAMPLE_REQUEST WHERE  UNIVERSE_ID =  " + cargo.getUniverseId();
            command = this.getSqlCommandForUpdate(PURGE_SQL, new ArrayList());
            results = (ArrayList<Map<String, Object>>) command.execute();
            count = ((BigDecimal)results.get(0).get("RESULTS")).intValue();
            noOfRows = noOfRows + count;

            // The running sum is stored as text, e.g. 5 + 2 + 3 + 1 deleted rows gives "11",
            // because the method returns a cargo rather than a count.
            cargo.setRowid(noOfRows + "");
            return cargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns at most one request, the one with the latest CREATE_DT across the whole table.
     */
    public QaSampleRequestCargo[] findLatestQaSampleRequestCargo(int maxRows, QaSampleRequestCargo cargo) throws GenericRunTimeException {

        try {
            StringBuffer sqlStmt = new StringBuffer();
            sqlStmt.append("select * from (");
            sqlStmt.append("\tselect SAMPLE_ID AS SAMPLEID, UNIVERSE_ID AS UNIVERSEID, RUN_DT AS RUNDT, PROCESS_SW AS PROCESSSW,");
            sqlStmt.append("REQUEST_DT AS REQUESTDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID,");
            sqlStmt.append("UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SAMPLE_TYPE_CD AS SAMPLETYPECD,");
            sqlStmt.append("SAMPLE_YEAR_MONTH_DT AS SAMPLEYEARMONTHDT, STARTING_NUMBER AS STARTINGNUMBER, SAMPLING_INTERVAL AS SAMPLINGINTERVAL,");
            // row_number numbers the rows newest first and the outer filter rn <= 1 keeps only the
            // first; rows tied on create_dt are numbered in no guaranteed order.
            sqlStmt.append(
                    "UNIVERSE_SIZE AS UNIVERSESIZE, SAMPLING_SIZE AS SAMPLINGSIZE,  row_number() over (order by create_dt desc) rn , rowid from QA_SAMPLE_REQUEST QA1 order by qa1.create_dt desc) x where rn <= 1");

            List<QaSampleRequestCargo> resultList = new ArrayList<>();
            SQLCommand command = this.getSqlCommand(sqlStmt.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                QaSampleRequestCargo theObject = new QaSampleRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            QaSampleRequestCargo[] colrows = new QaSampleRequestCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            System.out.println("Exception in in findLatestQaSampleRequestCargo() from DAO");
            Debug.println("***** Exception occurred in findLatestQaSampleRequestCargo()from DAO*****", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Filters on the MMYYYY month text built as in findBySampleTypeAndSampleMonth and on the
     * sample type, newest first; unlike that method both conditions are always written, and a null
     * argument becomes the literal text null.
     */
    public QaSampleRequestCargo[] getLatestSampleReq(int maxRows, String mmYYYY, String sampleType) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            String whereClause = "CONCAT(case when extract(month from SAMPLE_YEAR_MONTH_DT) < 10 then '0' else '' end|| cast(extract(month from SAMPLE_YEAR_MONTH_DT) as varchar(2))," +
                    "EXTRACT(YEAR FROM SAMPLE_YEAR_MONTH_DT ))='" + escapeSql(mmYYYY) + "' AND SAMPLE_TYPE_CD ='" + escapeSql(sampleType) + "' ORDER BY CREATE_DT DESC ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Lists requests of the cargo's sample type, up to its sample month, that are not marked with
     * the cargo's process switch value, ordered by sample id.
     */
    public QaSampleRequestCargo[] getAllSampleReq(int maxRows, QaSampleRequestCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<>();
            StringBuffer clause = new StringBuffer();
            // PROCESS_SW is null is tested separately because != against a null column is not true
            // in SQL, so rows with no switch would otherwise be dropped.
            clause.append(" (PROCESS_SW is null OR PROCESS_SW != ?)" + " and SAMPLE_TYPE_CD = ? and trunc(SAMPLE_YEAR_MONTH_DT) <= ?");
            // The values for the three placeholders are put under their column names alongside the
            // finished clause for getAll to use.
            map.put("PROCESS_SW", cargo.getProcessSw());
            map.put("SAMPLE_TYPE_CD", cargo.getSampleTypeCd());
            // trunc drops the time part of the stored date so the <= comparison works on whole
            // days.
            map.put("SAMPLE_YEAR_MONTH_DT", DateFormatter.getDateForWhereNoCast(cargo.getSampleYearMonthDt()));
            clause.append(" ORDER BY SAMPLE_ID ASC");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return this.getReturnCargo(map);
        } catch (Exception e) {
            Logger.getInstance().Debug("Inside Exception of TmTaskStatusDAO findByTaskSeqNum", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Fetches one page of requests of a sample type, up to a sample month and within a sample id
     * range, using the last id already read as a keyset cursor.
     */
    public QaSampleRequestCargo[] findSampleRecordsBetweenFromValAndToVal(
            int maxRows,
            String fromValue,
            String toValue,
            String startAfterValue,
            int pageSize,
            Timestamp sampleYearMonthDt,
            String sampleTypeCd) throws GenericRunTimeException {

        List<Object> params = new ArrayList<>();
        try {
            StringBuffer query = new StringBuffer("SELECT DISTINCT * FROM QA_SAMPLE_REQUEST " +
                    "WHERE 1=1 AND SAMPLE_TYPE_CD = ? AND trunc(SAMPLE_YEAR_MONTH_DT) <= ?");
            params.add(sampleTypeCd);
            params.add(DateFormatter.getDateForWhereNoCast(sampleYearMonthDt));
            // a zero upper bound means a single sample id is requested
            if (Long.valueOf(toValue) != 0) {
                query.append(" AND SAMPLE_ID BETWEEN ? AND ? ");
                params.add(fromValue);
                params.add(Long.valueOf(toValue));
            } else {
                query.append(" AND SAMPLE_ID = ?");
                params.add(Long.valueOf(fromValue));
            }
            // Rows at or below startAfterValue came in earlier pages; with fromValue 100, toValue
            // 200 and startAfterValue 150, this page covers ids 151 to 200 in order.
            query.append(" AND SAMPLE_ID > ?");
            params.add(Long.valueOf(startAfterValue));
            query.append(" ORDER BY SAMPLE_ID");
            // The parameters are passed in the order they were added, matching the order of the ?
            // marks in the query, together with pageSize.
            SQLCommand command = this.getSqlCommandForUpdate(query.toString(), params, pageSize);
            List<QaSampleRequestCargo> resultList = new ArrayList<>();
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                QaSampleRequestCargo theObject = new QaSampleRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            QaSampleRequestCargo[] colrows = new QaSampleRequestCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            Logger.getInstance().Debug("Inside Exception of TmTaskStatusDAO findByTaskSeqNum", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Looks for stored requests with the same settings as the given cargo; a non-empty result
     * means a matching request already exists.
     */
    public QaSampleRequestCargo[] validateDuplication(int maxRows, QaSampleRequestCargo qaSampleRequestCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            // sample type, sampling interval, starting number, sample year month date and the optional
            // sampling size and dollar amounts
            StringBuffer whereClause = new StringBuffer();
            // Each fragment opens a quoted value with (' and the next fragment closes it with ')
            // before its AND, while the final append closes the last one, so any added condition
            // must keep this pairing.
            whereClause.append(" SAMPLE_TYPE_CD = ('" + escapeSql(qaSampleRequestCargo.getSampleTypeCd()));
            whereClause.append("') AND SAMPLING_INTERVAL = ('" + escapeSql(qaSampleRequestCargo.getSamplingInterval()));
            whereClause.append("') AND STARTING_NUMBER = ('" + escapeSql(qaSampleRequestCargo.getStartingNumber()));
            whereClause.append("') AND trunc(SAMPLE_YEAR_MONTH_DT) = ('" + DateFormatter.getDateForWhereNoCast(qaSampleRequestCargo.getSampleYearMonthDt()));

            // A zero sampling size or dollar amount is treated as not supplied and adds no
            // condition.
            if (0 != qaSampleRequestCargo.getSamplingSize()) {
                whereClause.append("') AND SAMPLING_SIZE = ('" + qaSampleRequestCargo.getSamplingSize());
            }

            if (0 != qaSampleRequestCargo.getDollarAmtFrom()) {
                whereClause.append("') AND DOLLAR_AMT_FROM = ('" + qaSampleRequestCargo.getDollarAmtFrom());
            }

            if (0 != qaSampleRequestCargo.getDollarAmtTo()) {
                whereClause.append("') AND DOLLAR_AMT_TO = ('" + qaSampleRequestCargo.getDollarAmtTo());
            }

            if (0 != qaSampleRequestCargo.getDollarAmtClaimFrom()) {
                whereClause.append("') AND DOLLAR_AMT_CLAIM_FROM = ('" + qaSampleRequestCargo.getDollarAmtClaimFrom());
            }

            if (0 != qaSampleRequestCargo.getDollarAmtClaimTo()) {
                whereClause.append("') AND DOLLAR_AMT_CLAIM_TO = ('" + qaSampleRequestCargo.getDollarAmtClaimTo());
            }
            whereClause.append("') ");
            map.put("READY_WHERE_CLAUSE", whereClause);
            return this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Builds the single header row for a spreadsheet export of one sample: its id, the run date as
	 * MM/DD/YYYY, the sample month as MM/YYYY and a fiscal year.
	 */
	public QaSampleRequestExcelCustomCargo[] getHeaderDetailsforExcel(int maxRows, String sampleId)
			throws GenericRunTimeException {
		QaSampleRequestExcelCustomCargo[] colrows = new QaSampleRequestExcelCustomCargo[1];
		QaSampleRequestExcelCustomCargo temp = new QaSampleRequestExcelCustomCargo();
		List<QaSampleRequestExcelCustomCargo> resultList = new ArrayList<>();
		try {
			// The case expression moves months 10, 11 and 12 into the next fiscal year: a November
			// sample month in year Y reports Y+1, while September reports Y.
			String queryString = "select SAMPLE_ID, to_char(run_dt, 'MM/DD/YYYY') as SAMPLE_GEN_DATE, to_char(sample_year_month_dt, 'MM/YYYY') as SAMPLE_MONTH,"
					+ " case "
					+ "   when    EXTRACT(MONTH from sample_year_month_dt )   in (10,11,12)"
					+ " then  to_char(EXTRACT(YEAR from sample_year_month_dt )+1) else to_char(EXTRACT(YEAR from sample_year_month_dt )) end as FISCAL_YEAR  from qa_Sample_request where sample_id = "+Long.valueOf(sampleId.trim());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), queryString);

			final ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			// Only the first row is read, since the query matches one sample id; if no row exists,
			// get(0) throws and the catch rethrows it.
			for (final Map.Entry<String, Object> rs : results.get(0).entrySet()) {
				final String key = rs.getKey();
				final Object value = rs.getValue();
				// The numeric id may arrive as a BigDecimal or as text, and either is converted to
				// a Long; a null id sets the id field to an empty string instead.
				if (null != key && "SAMPLE_ID".equalsIgnoreCase(key)) {
					if (value == null) {
						temp.setId("");
					} else if (value instanceof BigDecimal) {
						temp.setSampleId(Long.valueOf(((BigDecimal) value).toString()));
					} else {
						String stringValue = (String) value;
						temp.setSampleId(Long.valueOf(stringValue));
					}

				} else if (null != key && "SAMPLE_GEN_DATE".equalsIgnoreCase(key)) {
					if (value == null) {
						temp.setCreate_dt("");
					} else {
						// The to_char columns come back as strings, so they are cast directly.
						String stringValue = (String) value;
						temp.setCreate_dt(stringValue);
					}
				} else if (null != key && "SAMPLE_MONTH".equalsIgnoreCase(key)) {
					if (value == null) {
						temp.setSample_month("");
					} else {
						String stringValue = (String) value;
						temp.setSample_month(stringValue);
					}
				} else if (null != key && "FISCAL_YEAR".equalsIgnoreCase(key)) {
					if (value == null) {
						temp.setFiscal_year("");
					} else {
						String stringValue = (String) value;
						temp.setFiscal_year(stringValue);
					}
				}
			}
			// The array always has exactly one slot, filled here only when the query succeeded.
			colrows[0]=temp;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	/**
	 * Loads full request rows for one sample id through the inherited getAll; the id is trimmed
	 * and parsed to a Long, so a null or non-numeric id fails and is rethrown as
	 * GenericRunTimeException.
	 */
	public QaSampleRequestCargo[] getFooterDetailsForExcel(int maxrows, String id)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			String whereClause = "sample_id = " + Long.valueOf(id.trim());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
