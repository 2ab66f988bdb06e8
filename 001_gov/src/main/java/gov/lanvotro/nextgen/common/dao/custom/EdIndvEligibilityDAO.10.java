package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// DAO with finder methods that build SQL or where-clause text to look up individual eligibility records.
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO {

    /**
     * Gets the distinct individuals whose eligibility was terminated or denied at least 30 days
     * before the given date, who are not in CV_ED_MCI_EDG_INDIVIDUAL and who have no other
     * non-deleted eligibility with income considered. When indvIdToValue is non-zero the
     * individuals in the range after startAfterValue are returned, otherwise only indvIdFromValue.
     *
     * @param maxRows      maxRows
     * @param asOfDate     asOfDate
     * @param indvIdFromValue      indvIdFromValue
     * @param indvIdToValue      indvIdToValue
     * @param pageSize     pageSize
     * @param startAfterValue      startAfterValue
     * @return EdIndvEligibilityCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findBendexSendRecord(int maxRows, Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long pageSize, long startAfterValue) throws GenericRunTimeException {

        try {


            StringBuffer clause = new StringBuffer();
            clause.append("SELECT DISTINCT INDV_ID AS INDVID FROM ED_ELIGIBILITY ED, ED_INDV_ELIGIBILITY EI WHERE ED.CASE_NUM = EI.CASE_NUM "
                    + "AND ED.EDG_TRACE_ID = EI.EDG_TRACE_ID AND ED.DELETE_SW = 'N' ");
            // A TN row qualifies by its eligibility end date and a DN row by its request date.
            // Either date must be at least 30 days before asOfDate. With an asOfDate of the 31st,
            // a date on the 1st qualifies and a date on the 2nd does not.
            clause.append(" AND ((ED.CG_STATUS_CD = 'TN' AND ED.ELIGIBILITY_END_DT <= CAST(? AS DATE) - INTERVAL '30' DAY ) OR (ED.CG_STATUS_CD = 'DN' AND ED.REQUEST_DT <= CAST(? AS DATE) - INTERVAL '30' DAY )) ");
            clause.append(" AND INDV_ID NOT IN (SELECT INDV_ID FROM CV_ED_MCI_EDG_INDIVIDUAL ) ");
            // This excludes anyone with another non-deleted eligibility that is neither TN nor DN
            // and has income considered. A single such row removes the individual even if their
            // terminated or denied rows qualify.
            clause.append(" AND  INDV_ID NOT IN (SELECT DISTINCT INDV_ID FROM ED_ELIGIBILITY ED, ED_INDV_ELIGIBILITY EI WHERE ED.CASE_NUM = EI.CASE_NUM "
                    + "AND ED.EDG_TRACE_ID = EI.EDG_TRACE_ID AND ED.CG_STATUS_CD NOT IN ( 'TN', 'DN' )"
                    + "AND EI.CONSIDER_INCOME_SW = 'Y' AND ED.DELETE_SW = 'N')  ");


            // Parameters bind by position, so this order must match the placeholders: asOfDate
            // twice for the two date tests, then indvIdFromValue. indvIdFromValue goes in before
            // the branch because it fills the first id placeholder in both forms.
            List<Object> parms = new ArrayList<Object>();
            parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
            parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
            parms.add(Long.valueOf(indvIdFromValue));
            // A non-zero indvIdToValue selects a page within the range. Only ids above
            // startAfterValue are kept, and the rows are ordered by INDV_ID, so passing the last
            // id of the previous page continues from there. For example, from 1000 to 2000 after
            // 1500 gives ids 1501 to 2000. A zero indvIdToValue matches indvIdFromValue exactly,
            // and startAfterValue is not used.
            if (indvIdToValue != 0) {
                clause.append(" AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?");
                parms.add(Long.valueOf(indvIdToValue));
                parms.add(Long.valueOf(startAfterValue));
            } else {
                clause.append(" AND INDV_ID = ? ");
            }
            clause.append(" ORDER BY INDV_ID ");

            return (EdIndvEligibilityCargo[]) getCargoArray(clause.toString(), parms, EdIndvEligibilityCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows     maxRows
     * @param edIndvEligCargo cargo holding the case number and individual id
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCaseNumIndvId(int maxRows, EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumEdgTraceId maxRows= " + maxRows + " cargo=" + edIndvEligCargo);

        try {
        	Map<String, Object> map = new HashMap<String, Object>();
    		map.put("CASE_NUM", edIndvEligCargo.getCaseNum());
    		map.put("INDV_ID", edIndvEligCargo.getIndvId());

    		return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * @param maxRows     maxRows
     * @param edIndvEligCargo cargo holding the case number and individual id
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCaseNumIndvIdForSnap(int maxRows, EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException{

        try {
                    // ED_ELIGIBILITY is joined on CASE_NUM alone, so a row qualifies when the case
                    // has any approved, current, non-deleted FS eligibility. Each such eligibility
                    // on the case returns the row once more.
                    String SQL = "Select A.* from ED_INDV_ELIGIBILITY A, ED_ELIGIBILITY B " +
                                " Where A.INDV_ID = "+edIndvEligCargo.getIndvId()+
                                " AND A.CASE_NUM = "+edIndvEligCargo.getCaseNum()+
                            " AND PART_STATUS_CD in ('EA', 'EC')"      +
                            " AND A.CASE_NUM = B.CASE_NUM "  +
                            " AND B.DELETE_SW = 'N'" +
                            " AND B.PROGRAM_CD = 'FS'" +
                            " AND B.CG_STATUS_CD = 'AP'" +
                            " AND B.CURRENT_ELIG_IND = 'A'";
                List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
                List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map<String, Object> obj : results) {
                    EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                    ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                    populator.execute();
                    resultList.add(theObject);
                }
                // When there are no matches the result is an empty array, never null.
                EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
                resultList.toArray(colrows);
                return colrows;
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }

    }

    /**
     * @param maxRows     maxRows
     * @param edIndvEligCargo EdIndvEligibilityCargo
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByIndividualsPartStatusCd(int maxRows, EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException {
        Debug.println("findByIndividuals  maxRows= " + maxRows + " cargo=" + edIndvEligCargo);

        try {
            // The whole condition is passed under READY_WHERE_CLAUSE as finished text. Only
            // participation status EC matches.
            String WHERE_CLAUSE = "" + " CASE_NUM = " + edIndvEligCargo.getCaseNum()
                    + " AND INDV_ID =" + edIndvEligCargo.getIndvId() + " AND PART_STATUS_CD IN ('EC') ";
        	Map<String, Object> map = new HashMap<String, Object>();
    		map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);

    		return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This finder method will return the records based on case number , individual ID sorting the data based on
     * EDG_TRACE_ID in descending order
     *
     * @param maxRows        maxRows
     * @param edIndvEligCargo EdIndvEligibilityCargo
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByIndvIdCaseNumPotentialGranteeSwitch(int maxRows, EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException {
        Debug.println(" findByIndvIdCaseNum maxRows= " + maxRows + " cargo=" + edIndvEligCargo);

        try {
            // Rows are ordered by descending EDG_TRACE_ID, so element 0 is the highest trace id.
            // Both A and P current eligibility indicators qualify. B.ROWID is selected in addition
            // to B.*.
            String SQL = "SELECT B.*, B.ROWID FROM ED_ELIGIBILITY A INNER JOIN ED_INDV_ELIGIBILITY B ON(A.EDG_TRACE_ID = B.EDG_TRACE_ID AND A.CASE_NUM = B.CASE_NUM ) " +
                    "WHERE A.CASE_NUM = " + edIndvEligCargo.getCaseNum() + " AND B.INDV_ID = " + edIndvEligCargo.getIndvId() + " " +
                    "AND A.CURRENT_ELIG_IND IN ('A','P') " +
                    " AND B.POTENTIAL_GRANTEE_SW  = 'Y' " +
                    "AND A.DELETE_SW = 'N' " +
                    " ORDER BY B.EDG_TRACE_ID desc";

            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            SQLCommand command = getSqlCommand(SQL);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This finder method returns the EdIndvEligibilityCargo by given case number and individual id
     * with the PSP switch set
     *
     * @param maxRows maxRows
     * @param caseNum caseNum
     * @param dcIndvId dcIndvId
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCaseClientBenefitCap(int maxRows, long caseNum, long dcIndvId) throws GenericRunTimeException {
        Debug.println("findIndvIdByCaseNumberTargetSw maxRows= " + maxRows);

        try {
        	Map<String, Object> map = new HashMap<String, Object>();
    		map.put("CASE_NUM", caseNum);
    		map.put("INDV_ID", dcIndvId);
    		// PSP_SW is fixed to Y, so only rows with that switch set come back.
    		map.put("PSP_SW", "Y");

    		return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Find by casenum indvid.
     *
     * @param maxRows the max rows
     * @param edIndvEligCargo cargo holding the case number and individual id
     * @return the ed indv eligibility cargo[]
     * @throws GenericRunTimeException the generic run time exception
     */
    public EdIndvEligibilityCargo[] findByCasenumIndvIdAuth(int maxRows, EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException {
        Debug.println(" findByIndvIdCaseNum maxRows= " + maxRows );
        
        try {
            // Descending EDG_TRACE_ID puts the highest trace id first.
            String SQL = "SELECT * FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM = "+edIndvEligCargo.getCaseNum()+ " AND INDV_ID = "+edIndvEligCargo.getIndvId()+" AND ELIG_RSLT_CD='PS' ORDER BY EDG_TRACE_ID DESC ";
        	
            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            SQLCommand command = getSqlCommand(SQL);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
           
           
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * The leading " AND" lets this text follow the CASE_NUM condition in
     * findByCaseNumEdgTraceIdList, its only user.
     */
    private final String strLiteralEdgTraceIdin = " AND EDG_TRACE_ID IN (";

    @SuppressWarnings("unchecked")
    public EdIndvEligibilityCargo[] findByCaseNumEdgTraceIdList(int maxRows,
                                                                EdIndvEligibilityCargo edIndvEligCargo,
                                                                long[] sEdgTraceIdList)
            throws GenericRunTimeException {
        try {
            StringBuffer clause = new StringBuffer(strLiteralEdgTraceIdin);

            for (int i = 0; i < sEdgTraceIdList.length; ++i) {
                clause.append(sEdgTraceIdList[i]);
                if ((i + 1) != sEdgTraceIdList.length) {
                    clause.append(",");
                }
            }
            clause.append(")");

            String whereClause = " CASE_NUM = " +
                    edIndvEligCargo.getCaseNum();
            // An empty id list would produce " AND EDG_TRACE_ID IN ()", which is not valid SQL. In
            // that case only the case condition is used, and every row for the case is matched.
            // For {101, 205} on case 7 the text is " CASE_NUM = 7 AND EDG_TRACE_ID IN (101,205)".
            // A null array throws before this point and is wrapped below.
            if (sEdgTraceIdList.length > 0) {
                whereClause += clause;
            }

        	Map<String, Object> map = new HashMap<String, Object>();
    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	/**
	 * The two tables are joined on EDG_TRACE_ID alone. The result holds only distinct individual
	 * ids.
	 */
	public EdIndvEligibilityCargo[] findForEligibleCCAPCareTaker(int maxRow, EdEligibilityCargo searchQueryCargo,
			EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		Format formatter = new SimpleDateFormat("dd-MMM-yyyy");
		formatter.format(new Date());

		FwCalendar.getInstance().getDate();
		StringBuilder query = new StringBuilder(
				"select distinct(t1.indv_id) from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID ");

		try {

			// Only a positive case number adds the case filter. Zero or a negative value searches
			// approved CD eligibility across all cases.
			if (searchQueryCargo.getCaseNum() != 0L && searchQueryCargo.getCaseNum() > 0) {
				query.append(" AND t2.CASE_NUM = ? ");
				params.add(searchQueryCargo.getCaseNum());
			}

			query.append(" AND t2.CG_STATUS_CD = 'AP'");
			query.append(" AND t2.PROGRAM_CD = 'CD' ");
			query.append(" AND t2.DELETE_SW = 'N' ");
			query.append(" AND t2.CURRENT_ELIG_IND = 'A' ");

			query.append(" AND t1.PART_STATUS_CD = 'ET'");

			return (EdIndvEligibilityCargo[]) getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This builds the same query as findForEligibleCCAPCareTaker without the individual cargo
	 * argument.
	 */
	public EdIndvEligibilityCargo[] CoFindForEligibleCCAPCareTaker(int maxRow, EdEligibilityCargo searchQueryCargo)
			throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		Format formatter = new SimpleDateFormat("dd-MMM-yyyy");
		formatter.format(new Date());

		FwCalendar.getInstance().getDate();
		StringBuilder query = new StringBuilder(
				"select distinct(t1.indv_id) from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID ");

		try {

			if (searchQueryCargo.getCaseNum() != 0L && searchQueryCargo.getCaseNum() > 0) {
				query.append(" AND t2.CASE_NUM = ? ");
				params.add(searchQueryCargo.getCaseNum());
			}

			query.append(" AND t2.CG_STATUS_CD = 'AP'");
			query.append(" AND t2.PROGRAM_CD = 'CD' ");
			query.append(" AND t2.DELETE_SW = 'N' ");
			query.append(" AND t2.CURRENT_ELIG_IND = 'A' ");

			query.append(" AND t1.PART_STATUS_CD = 'ET'");

			return (EdIndvEligibilityCargo[]) getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// County 56 also matches case addresses that have no county code.
	public EdIndvEligibilityCargo[] findForEligibleCCAPIndv(int maxRow, DcCaseAddressesCargo dcCaseAddressesCargo)
			throws GenericRunTimeException, CheckedApplicationException {
		StringBuilder query = new StringBuilder();
		List<Object> params = new ArrayList<Object>();
		// A null county code throws NullPointerException here. This method has no catch, so the
		// exception reaches the caller as is.
		if (!dcCaseAddressesCargo.getAddrCountyCd().equalsIgnoreCase("56")) {

			params = new ArrayList<Object>();
			params.add(dcCaseAddressesCargo.getAddrCountyCd());
			query = new StringBuilder(
					"select distinct(t1.case_num),t1.indv_id,t1.part_status_cd,t1.level_of_care_cd from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID "
							+ "AND t2.CG_STATUS_CD = 'AP' " + "AND t2.DELETE_SW = 'N' AND t2.CURRENT_ELIG_IND='A' "
							+ "AND t1.PART_STATUS_CD IN ('EC','ET') " + "AND t2.PROGRAM_CD='CD'"
							+ " AND t2.case_num in " + "(SELECT CASE_NUM FROM DC_CASE_ADDRESSES WHERE ADDR_COUNTY_CD= "
							+ "?) "
							+ "AND t1.indv_id NOT IN (SELECT CHILD_INDV_ID FROM PM_PROVIDER_CHILD_ASSOC )");
		} else if (dcCaseAddressesCargo.getAddrCountyCd().equalsIgnoreCase("56")) {

			query = new StringBuilder(
					"select distinct(t1.case_num),t1.indv_id,t1.part_status_cd,t1.level_of_care_cd from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID "
							+ "AND t2.CG_STATUS_CD = 'AP' " + "AND t2.DELETE_SW = 'N' AND t2.CURRENT_ELIG_IND='A' "
							+ "AND t1.PART_STATUS_CD IN ('EC','ET') " + "AND t2.PROGRAM_CD='CD'"
							+ " AND t2.case_num in " + "(SELECT CASE_NUM FROM DC_CASE_ADDRESSES WHERE (ADDR_COUNTY_CD='56' OR ADDR_COUNTY_CD IS NULL)) "
							+ "AND t1.indv_id NOT IN (SELECT CHILD_INDV_ID FROM PM_PROVIDER_CHILD_ASSOC )");
		}

		
		// This block must stay after the county block. With a positive case number it rebuilds
		// both query and params from scratch, so the county-only query above is discarded. With a
		// zero or negative case number the county-only query stands.
		if (dcCaseAddressesCargo.getCaseNum() != 0L && dcCaseAddressesCargo.getCaseNum() > 0
				&& !dcCaseAddressesCargo.getAddrCountyCd().equalsIgnoreCase("56")) {
			params = new ArrayList<Object>();
			params.add(dcCaseAddressesCargo.getAddrCountyCd());
			query = new StringBuilder(
					"select distinct(t1.case_num),t1.indv_id,t1.part_status_cd,t1.level_of_care_cd from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID "
							+ "AND t2.CG_STATUS_CD = 'AP' " + "AND t2.DELETE_SW = 'N' AND t2.CURRENT_ELIG_IND='A' "
							+ "AND t1.PART_STATUS_CD IN ('EC','ET') " + "AND t2.PROGRAM_CD='CD'"
							+ " AND t2.case_num in "
							+ "(SELECT CASE_NUM FROM DC_CASE_ADDRESSES WHERE ADDR_COUNTY_CD= " + "?"
							+ " AND CASE_NUM" + " ='"
							+ dcCaseAddressesCargo.getCaseNum() + "') "
							+ "AND t1.indv_id NOT IN (SELECT CHILD_INDV_ID FROM PM_PROVIDER_CHILD_ASSOC )");
		} else if (dcCaseAddressesCargo.getCaseNum() != 0L && dcCaseAddressesCargo.getCaseNum() > 0
				&& dcCaseAddressesCargo.getAddrCountyCd().equalsIgnoreCase("56")) {
			// The county 56 text has no placeholder, so params is reset to an empty list. Keeping
			// the county value here would bind a parameter with nowhere to go.
			params = new ArrayList<Object>();
			query = new StringBuilder(
					"select distinct(t1.case_num),t1.indv_id,t1.part_status_cd,t1.level_of_care_cd from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID "
							+ "AND t2.CG_STATUS_CD = 'AP' " + "AND t2.DELETE_SW = 'N' AND t2.CURRENT_ELIG_IND='A' "
							+ "AND t1.PART_STATUS_CD IN ('EC','ET') " + "AND t2.PROGRAM_CD='CD'"
							+ " AND t2.case_num in "
							+ "(SELECT CASE_NUM FROM DC_CASE_ADDRESSES WHERE (ADDR_COUNTY_CD='56' OR ADDR_COUNTY_CD IS NULL)" + " AND CASE_NUM"
							+ " ='" + dcCaseAddressesCargo.getCaseNum() + "')"
							+ " AND t1.indv_id NOT IN (SELECT CHILD_INDV_ID FROM PM_PROVIDER_CHILD_ASSOC )");
		}

		return (EdIndvEligibilityCargo[]) getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
	}
	public EdEligibilityCargo[] findPaymentBeginDate(int maxRow, EdIndvEligibilityCargo edIndvEligCargo)
			throws GenericRunTimeException, CheckedApplicationException {
		StringBuilder query = new StringBuilder();
		
		// Rows are ordered newest payment begin date first, so element 0 holds the latest one. The
		// result holds ED_ELIGIBILITY rows, which is why the return type differs from the other
		// finders.
		query=	 new StringBuilder(
				"select t2.* from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID  "
						+ "  AND t2.CG_STATUS_CD = 'AP' "
						+ " AND t2.DELETE_SW = 'N' "
						+ " AND t2.CURRENT_ELIG_IND='A' AND t1.PART_STATUS_CD = 'EC' and t2.program_cd='CD' AND t1.indv_id='"+ edIndvEligCargo.getIndvId()+"' and t1.CASE_NUM='"+edIndvEligCargo.getCaseNum()+"' ORDER BY t2.PAYMENT_BEG_DT DESC");
		
		return (EdEligibilityCargo[]) getCargoArray(query.toString(), EdEligibilityCargo.class);
	}
	
	public EdIndvEligibilityCargo[] findByIndvProgramCodeLCIS(int maxRows, EdIndvEligibilityCargo edIndvEligCargo, String programCode) throws GenericRunTimeException {
        try {
            // The scope is every individual on any case that includes the given individual. Only
            // eligibility on those cases that is current, non-deleted, for the requested program
            // and has no payment end date is included.
            String WHERE_CLAUSE = "" + " INDV_ID in (select indv_id from DC_CASE_INDIVIDUAL where case_num in ( select case_num from DC_CASE_INDIVIDUAL where indv_id="+edIndvEligCargo.getIndvId()+" ) )"
                    + " and edg_trace_id in (select edg_trace_id from ED_ELIGIBILITY where case_num in ( select case_num from DC_CASE_INDIVIDUAL where indv_id="+edIndvEligCargo.getIndvId()+" ) "
                    + "and delete_sw='N' and current_elig_ind = 'A' and program_cd = ? AND PAYMENT_END_DT is null )";
            List<Object> params = new ArrayList<Object>();
            // String.valueOf turns a null programCode into the text "null", and that text is bound
            // instead of SQL NULL.
            params.add(String.valueOf(programCode));

            return (EdIndvEligibilityCargo[]) getCargoArray("SELECT * FROM ED_INDV_ELIGIBILITY WHERE " + WHERE_CLAUSE, params, EdIndvEligibilityCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
