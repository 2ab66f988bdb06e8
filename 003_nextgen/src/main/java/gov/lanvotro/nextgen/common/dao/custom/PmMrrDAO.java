/*
 * Reads PM_MRR rows into PmMrrCargo arrays through the inherited getCargoArray. Each method builds
 * a SELECT of the same column list, with each column aliased to the cargo's property name, then
 * appends a WHERE clause and a positional parameter list whose order must follow the placeholders.
 * County lookups keep only rows whose HIST_NAV_IND is S or P, and they read the whole table when
 * the cargo has no county code. The previous and next lookups take a positional argument list and
 * walk one MRR_ID's rows ordered by EFF_BEGIN_DT.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmMrrCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmMrrGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PmMrrDAO extends PmMrrGenDAO {
    /**
     * Used by the previous and next record lookups to log a failure before wrapping it.
     */
    private static Logger logger = Logger.getLogger(PmMrrDAO.class);

    /**
     * Matches on county, child care type and rate level codes; maxRows appears only in the debug
     * line and does not limit the result.
     */
    public PmMrrCargo[] findByCountyCareLevel(int maxRows, PmMrrCargo cargo)
            throws Exception {

            Debug.println("findByCountyCareLevel maxRows= " +
                      maxRows + " cargo=" + cargo);
        List<Object> parms =  new ArrayList<Object>();
        PmMrrCargo[] pmCargoArray;

        try {
            StringBuffer SQL = new StringBuffer("  ");
            // With an empty county code no WHERE is appended and no parameters are bound, so every
            // PM_MRR row comes back and the type and rate codes are ignored.
            if (FWUtils.isNotEmpty(cargo.getCountyCd()))
                {
                SQL.append(" WHERE COUNTY_CD = ? AND CHILD_CARE_TYPE_CD = ? AND RATE_LEVEL_CD = ? AND HIST_NAV_IND IN ('S','P')");
                // The county code is bound as an Integer, so a non-numeric value throws
                // NumberFormatException, which the catch turns into a plain Exception.
                parms.add(Integer.parseInt(cargo.getCountyCd()));
                parms.add(cargo.getChildCareTypeCd());
                parms.add(cargo.getRateLevelCd());
            }
			pmCargoArray =
					getCargoArray("select  MRR_ID AS MRRID, COUNTY_CD AS COUNTYCD, CHILD_CARE_TYPE_CD AS CHILDCARETYPECD, RATE_LEVEL_CD AS RATELEVELCD, CARE_LEVEL_CD AS CARELEVELCD, SCH_TYPE_CD AS SCHTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, rowid from PM_MRR" + SQL.toString(),parms,
							PmMrrCargo.class);
            return pmCargoArray;
        } catch (Exception e) {
            // The new Exception keeps only the message, so the original exception type, cause and
            // stack trace are not passed on.
            throw new Exception(e.getMessage());
        }
    }

    public PmMrrCargo[] findByCountyCode(int maxRows, PmMrrCargo cargo)
            throws Exception {

            Debug.println("findByCountyCode maxRows= " +
                      maxRows + " cargo=" + cargo);
        List<Object> parms =  new ArrayList<Object>();
        ArrayList v =  new ArrayList<Object>();
        PmMrrCargo[] pmCargoArray;

        try {
            StringBuffer SQL = new StringBuffer("  ");
            // The WHERE text and its single parameter sit under two separate tests of the same
            // condition, so any change to one must be made to the other or the placeholder count
            // will not match.
            if (FWUtils.isNotEmpty(cargo.getCountyCd()))
                {
                SQL.append(" WHERE COUNTY_CD = ?  AND HIST_NAV_IND IN ('S','P')");
            }
	        if (FWUtils.isNotEmpty(cargo.getCountyCd())) {
					// This lookup binds the county as a Long, while findByCountyCareLevel binds an
					// Integer and findMrrDataByCountyCode binds the raw string.
					parms.add(Long.parseLong(cargo.getCountyCd()));
		    }
			pmCargoArray =
					getCargoArray("select  MRR_ID AS MRRID, COUNTY_CD AS COUNTYCD, CHILD_CARE_TYPE_CD AS CHILDCARETYPECD, RATE_LEVEL_CD AS RATELEVELCD, CARE_LEVEL_CD AS CARELEVELCD, SCH_TYPE_CD AS SCHTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, rowid from PM_MRR" + SQL.toString(),parms,
							PmMrrCargo.class);
            return pmCargoArray;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * args must hold the cargo at index 0, a Boolean void switch at 1, and the from and to dates
     * at 2 and 3. A wrong type or a short list fails in the casts, before the try, so it is not
     * wrapped; a null switch fails on unboxing inside the try and is wrapped.
     */
    public PmMrrCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
        PmMrrCargo cargo = (PmMrrCargo) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(2);
        Timestamp effBeginToDate = (Timestamp) args.get(3);
        Boolean voidSw = (Boolean) args.get(1);
        List<Object> parms =  new ArrayList<Object>();
        PmMrrCargo[] pmCargoArray;

        try {
            String clause = "";
            // A to date adds both end bounds. A from date alone adds only the begin bound, and
            // with neither date only the fixed MRR_ID and EFF_BEGIN_DT < ? tests remain.
            if (effBeginToDate != null) {
                clause += " AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";
            } else if (effBeginFromDate != null) {
                clause += " AND EFF_BEGIN_DT <= ?";
            }

            if (!voidSw) {
                parms.add(Long.valueOf(cargo.getMrrId()));
                // The from date always fills the fixed EFF_BEGIN_DT < ? placeholder, even when
                // null. For example, from F and to T give MRR_ID = ? AND EFF_BEGIN_DT < ? AND
                // EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?, bound as id, F, F, T.
                parms.add(effBeginFromDate);
                if (effBeginToDate != null) {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                } else if (effBeginFromDate != null) {
                    parms.add(effBeginFromDate);
                }
                // Descending order puts the latest row that starts before the from date first.
                String query = "select  MRR_ID AS MRRID, COUNTY_CD AS COUNTYCD, CHILD_CARE_TYPE_CD AS CHILDCARETYPECD, RATE_LEVEL_CD AS RATELEVELCD, CARE_LEVEL_CD AS CARELEVELCD, SCH_TYPE_CD AS SCHTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, rowid from PM_MRR" + " WHERE MRR_ID = ? AND EFF_BEGIN_DT < ? " + clause + " ORDER BY EFF_BEGIN_DT DESC";
                pmCargoArray = this.getCargoArray(query,
                        parms, PmMrrCargo.class);
                return pmCargoArray;
            } else {
                parms.add(Long.valueOf(cargo.getMrrId()));
                parms.add(effBeginFromDate);
                if (effBeginToDate != null) {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                } else if (effBeginFromDate != null) {
                    parms.add(effBeginFromDate);
                }
                String query = "select  MRR_ID AS MRRID, COUNTY_CD AS COUNTYCD, CHILD_CARE_TYPE_CD AS CHILDCARETYPECD, RATE_LEVEL_CD AS RATELEVELCD, CARE_LEVEL_CD AS CARELEVELCD, SCH_TYPE_CD AS SCHTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, rowid from PM_MRR" + " WHERE MRR_ID = ? AND EFF_BEGIN_DT < ? " + clause + " ORDER BY EFF_BEGIN_DT DESC";
                pmCargoArray = this.getCargoArray(query,
                        parms, PmMrrCargo.class);
                return pmCargoArray;
            }
        } catch (Exception e) {
            logger.info(e);
            logger.info("logger:  start" + e.getMessage());
            // Unlike the county lookups, this rethrow keeps the original exception as the cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    public PmMrrCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
        PmMrrCargo cargo = (PmMrrCargo) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(2);
        Timestamp effBeginToDate = (Timestamp) args.get(3);
        Boolean voidSw = (Boolean) args.get(1);
        List<Object> parms =  new ArrayList<Object>();
        PmMrrCargo[] pmCargoArray;

        try {
            String clause = "";
            // Only a from date narrows this lookup; index 3 is read but takes no part in either
            // query.
            if (effBeginFromDate != null) {
                clause += " AND EFF_BEGIN_DT > ?";
            }

            if (!voidSw) {
                parms.add(Long.valueOf(cargo.getMrrId()));
                if (effBeginFromDate != null) {
                    parms.add(effBeginFromDate);
                }
                // Ascending order puts the earliest later row first; with no from date every row
                // of the MRR_ID is returned.
                String query = "select  MRR_ID AS MRRID, COUNTY_CD AS COUNTYCD, CHILD_CARE_TYPE_CD AS CHILDCARETYPECD, RATE_LEVEL_CD AS RATELEVELCD, CARE_LEVEL_CD AS CARELEVELCD, SCH_TYPE_CD AS SCHTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, rowid from PM_MRR" + " WHERE MRR_ID = ? " + clause + " ORDER BY EFF_BEGIN_DT ASC";
                pmCargoArray = this.getCargoArray(query,
                        parms, PmMrrCargo.class);
                return pmCargoArray;
            } else {
                parms.add(Long.valueOf(cargo.getMrrId()));
                // Here the from date fills a fixed EFF_BEGIN_DT > ? placeholder and fills it again
                // when the clause adds one. For example, from F binds id, F, F, and with a null
                // from date it binds id and null.
                parms.add(effBeginFromDate);
                if (effBeginFromDate != null) {
                    parms.add(effBeginFromDate);
                }

                // This branch sorts descending, so its first row is the latest later row rather
                // than the nearest one returned by the other branch.
                String query = "select  MRR_ID AS MRRID, COUNTY_CD AS COUNTYCD, CHILD_CARE_TYPE_CD AS CHILDCARETYPECD, RATE_LEVEL_CD AS RATELEVELCD, CARE_LEVEL_CD AS CARELEVELCD, SCH_TYPE_CD AS SCHTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, rowid from PM_MRR" + " WHERE MRR_ID = ? AND EFF_BEGIN_DT > ? " + clause + " ORDER BY EFF_BEGIN_DT DESC";
                pmCargoArray = this.getCargoArray(query,
                        parms, PmMrrCargo.class);
                return pmCargoArray;
            }
        } catch (Exception e) {
            logger.info(e);
            logger.info("logger:  start" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Requires all five codes to match and binds the county code as the string held in the cargo,
     * with no numeric parsing.
     */
    public PmMrrCargo[] findMrrDataByCountyCode(int maxRows, PmMrrCargo cargo)
            throws Exception {

            Debug.println("findByCountyCode maxRows= " +
                      maxRows + " cargo=" + cargo);
        List<Object> parms =  new ArrayList<Object>();
        PmMrrCargo[] pmCargoArray;

        try {
            StringBuffer SQL = new StringBuffer("");
            if (FWUtils.isNotEmpty(cargo.getCountyCd()))
                {
                SQL.append(" WHERE COUNTY_CD = ? AND CHILD_CARE_TYPE_CD=? AND RATE_LEVEL_CD=? AND CARE_LEVEL_CD=? AND SCH_TYPE_CD=? AND HIST_NAV_IND IN ('S','P')");
            }
	        if (FWUtils.isNotEmpty(cargo.getCountyCd())) {
				   parms.add(cargo.getCountyCd());
		    parms.add(cargo.getChildCareTypeCd());
		    parms.add(cargo.getRateLevelCd());
		    parms.add(cargo.getCareLevelCd());
		    parms.add(cargo.getSchTypeCd());
		    }
			pmCargoArray = getCargoArray("select  MRR_ID AS MRRID, COUNTY_CD AS COUNTYCD, CHILD_CARE_TYPE_CD AS CHILDCARETYPECD, RATE_LEVEL_CD AS RATELEVELCD, CARE_LEVEL_CD AS CARELEVELCD, SCH_TYPE_CD AS SCHTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, rowid from PM_MRR" +
		            SQL.toString(),parms, PmMrrCargo.class);
            return pmCargoArray;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * whereClause is concatenated directly after "from PM_MRR", so it must begin with a space and
     * its WHERE keyword. An empty string returns the whole table, and no parameter list is passed.
     */
    public PmMrrCargo[] findByWhereClause(int maxRows, String whereClause)
        throws GenericRunTimeException {

        PmMrrCargo[] pmCargoArray;

        try {
            pmCargoArray =
                    getCargoArray("select  MRR_ID AS MRRID, COUNTY_CD AS COUNTYCD, CHILD_CARE_TYPE_CD AS CHILDCARETYPECD, RATE_LEVEL_CD AS RATELEVELCD, CARE_LEVEL_CD AS CARELEVELCD, SCH_TYPE_CD AS SCHTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, rowid from PM_MRR" + whereClause,
                                                PmMrrCargo.class);
            return pmCargoArray;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
