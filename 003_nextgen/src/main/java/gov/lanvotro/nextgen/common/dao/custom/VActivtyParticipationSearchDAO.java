/*
 * Runs a participation search over V_ACTIVTY_PARTICIPATION_SEARCH using whichever criteria the
 * caller filled in on the custom cargo. findBySearchCriteria appends one condition per filled
 * criterion to a base query. It runs the finished SQL through a command from DAOSqlHelper on the
 * DAO's data source. Each result row is then copied into a new VActivtyParticipationSearchCargo
 * through ObjectPopulator with a CargoPropertyMapper. Any exception is printed and rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VActivtyParticipationSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VActivtyParticipationSearchCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.VActivtyParticipationSearchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VActivtyParticipationSearchDAO extends VActivtyParticipationSearchGenDAO {
	
	/**
	 * Nulls, empty strings and zeros in the criteria cargo mean no filter, so a cargo with nothing
	 * set returns every row of the view. Values are written into the SQL text rather than bound as
	 * parameters.
	 */
	public VActivtyParticipationSearchCargo[] findBySearchCriteria (int maxRows,
			VActivtyParticipationSearchCustomCargo vActivtyParticipationSearchCargo)throws GenericRunTimeException  
	{
		try {		 				
		StringBuffer selectQuery = null;

			selectQuery = new StringBuffer();
			// where 1=1 lets each optional filter below begin with AND, whichever filters are
			// present. A county code is matched indirectly: a row qualifies when its OFFICE_NUM is
			// among the offices that mo_office_counties lists for that county.
			selectQuery
					.append("select "
							+ " FIRST_NAME AS FIRSTNAME, "
							+ "LAST_NAME AS LASTNAME, "
							+ "MID_NAME AS MIDNAME, "
							+ "SUFX_NAME AS SUFXNAME, "
							+ "GENDER_CD AS GENDERCD, "
							+ "DOB_DT AS DOBDT, "
							+ "INDV_ID AS INDVID, "
							+ "ADDR_COUNTY_CD AS ADDRCOUNTYCD, "
							+ "GOOD_CAUSE_PARTIAL_HRS_CD AS GOODCAUSEPARTIALHRSCD, "
							+ "ACTIVITY_CD AS ACTIVITYCD, "
							+ "PROG_NUMBER AS PROGNUMBER, "
							+ "COMPLETED_HOURS AS COMPLETEDHOURS, "
							+ "EXCUSED_HOURS AS EXCUSEDHOURS, "
							+ "SCHEDULED_ACTIVITY_HOURS AS SCHEDULEDACTIVITYHOURS, "
							+ "FED_HOLIDAY_HOURS AS FEDHOLIDAYHOURS, "
							+ "MONTHLY_NEGOTIATED_HRS AS MONTHLYNEGOTIATEDHRS, "
							+ "ACTIVITY_BEGIN_DT AS ACTIVITYBEGINDT, "
							+ "ACTIVITY_END_DT AS ACTIVITYENDDT, "
							+ "ENROLLMENT_MONTH AS ENROLLMENTMONTH, "
							+ "ACCOMMODATIONS_SW AS ACCOMMODATIONSSW, "
							+ "FULL_INCAPACITY_SW AS FULLINCAPACITYSW, "
							+ "ACCOMMODATION_APPROVED_SW AS ACCOMMODATIONAPPROVEDSW, "
							+ "INCAPACITY_APPROVED_SW AS INCAPACITYAPPROVEDSW, "
							+ "EFF_BEGIN_DT AS EFFBEGINDT, "
							+ "EFF_END_DT AS EFFENDDT, "
							+ "OFFICE_NUM AS OFFICENUM, "
							+ "REFERRED_TO_CD AS REFERREDTOCD from V_ACTIVTY_PARTICIPATION_SEARCH where 1=1 ");
			// single quotes in text criteria are doubled so values stay inside their SQL literals
			if (vActivtyParticipationSearchCargo.getAddrCountyCd() != null
					&& !"".equalsIgnoreCase(vActivtyParticipationSearchCargo
							.getAddrCountyCd()))
				selectQuery
						.append(" and OFFICE_NUM in (SELECT distinct office_num from mo_office_counties " +
							    " where county_cd = '"
								+ vActivtyParticipationSearchCargo
										.getAddrCountyCd().replace("'", "''") + "')");

			// An id of 0 means no individual filter; the number is appended unquoted, e.g. AND
			// INDV_ID = 1234.
			if (vActivtyParticipationSearchCargo.getIndvId() != 0)
				selectQuery.append(" AND INDV_ID = "
						+ vActivtyParticipationSearchCargo.getIndvId());
			if (vActivtyParticipationSearchCargo.getGoodCausePartialHrsCd() != null
					&& !"".equalsIgnoreCase(vActivtyParticipationSearchCargo
							.getGoodCausePartialHrsCd()))
				selectQuery
						.append(" AND GOOD_CAUSE_PARTIAL_HRS_CD = '"
								+ vActivtyParticipationSearchCargo
										.getGoodCausePartialHrsCd().replace("'", "''")
										+ "'");
			if (vActivtyParticipationSearchCargo.getActivityCd() != null
					&& !"".equalsIgnoreCase(vActivtyParticipationSearchCargo
							.getActivityCd()))
				selectQuery.append(" AND ACTIVITY_CD = '"
						+ vActivtyParticipationSearchCargo.getActivityCd().replace("'", "''")
						+ "'");
			
			// A switch of 0 means the criterion was not set. Any other value is written inside
			// quotes, so the column is compared as text.
			if (vActivtyParticipationSearchCargo.getAccommodationApprovedSw() != 0)
				selectQuery.append(" AND ACCOMMODATION_APPROVED_SW = '"
						+ vActivtyParticipationSearchCargo.getAccommodationApprovedSw() + "'");			
			if (vActivtyParticipationSearchCargo.getIncapacityApprovedSw() != 0)
				selectQuery.append(" AND INCAPACITY_APPROVED_SW = '"
						+ vActivtyParticipationSearchCargo.getIncapacityApprovedSw() + "'");
			
			if (vActivtyParticipationSearchCargo.getReferredToCd() != null
					&& !"".equalsIgnoreCase(vActivtyParticipationSearchCargo
							.getReferredToCd()))
				selectQuery
						.append(" AND REFERRED_TO_CD = '"
								+ vActivtyParticipationSearchCargo
										.getReferredToCd().replace("'", "''") + "'");

			// The begin date only picks a month, and WcUtil derives the start and end bounds from
			// it. Rows must begin on or after the start bound, and either end by the end bound or
			// have no end date. An activity ending after the end bound is left out even if it
			// began inside the month.
			if (vActivtyParticipationSearchCargo.getActivityBeginDt() != null) {
				Timestamp startDate = WcUtil
						.getFirstDayOfMonth(vActivtyParticipationSearchCargo
								.getActivityBeginDt());
				Timestamp endDate = WcUtil
						.getLastDayOfMonth(vActivtyParticipationSearchCargo
								.getActivityBeginDt());
				selectQuery
						.append(" AND (ACTIVITY_END_DT <="
								+ DateFormatter.getDateForWhereClauseAnsi(endDate)
								+ ""
								+ " OR ACTIVITY_END_DT IS NULL ) "
								+ "AND ACTIVITY_BEGIN_DT>= "
								+ DateFormatter.getDateForWhereClauseAnsi(startDate)
								+ "");
			}
			
			// reconciled: some hours or a good cause recorded; not reconciled: none at all
			if (vActivtyParticipationSearchCargo.getReconciledSw() != null
					&& (!"".equalsIgnoreCase(vActivtyParticipationSearchCargo
							.getReconciledSw())) && 
							("Y".equalsIgnoreCase(vActivtyParticipationSearchCargo.getReconciledSw()))) {
							selectQuery.append( " AND (COMPLETED_HOURS > 0 " +
									"OR EXCUSED_HOURS > 0 OR FED_HOLIDAY_HOURS > 0 OR GOOD_CAUSE_PARTIAL_HRS_CD IS NOT NULL)");
			}
			else if(vActivtyParticipationSearchCargo.getReconciledSw() != null
					&& (!"".equalsIgnoreCase(vActivtyParticipationSearchCargo.getReconciledSw())) && 
					("N".equalsIgnoreCase(vActivtyParticipationSearchCargo.getReconciledSw()))) {
							selectQuery.append( " AND COMPLETED_HOURS = 0 AND EXCUSED_HOURS = 0 " +
									"AND FED_HOLIDAY_HOURS = 0 AND GOOD_CAUSE_PARTIAL_HRS_CD IS NULL");
			
			}
			SQLCommand command = null;

			// The complete SQL text runs as built, with no bind parameters.
			command = new DAOSqlHelper().getSqlCommand(this.getDataSource(),
					selectQuery.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<VActivtyParticipationSearchCargo> resultList = new ArrayList<VActivtyParticipationSearchCargo>();

			// One populator with its CargoPropertyMapper is built once and reused for every row,
			// rather than one per row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each result map becomes a new cargo, filled by ObjectPopulator and added in the
			// order the command returned the rows.
			for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator
					.hasNext();) {
				Map<String, Object> result = iterator.next();
				VActivtyParticipationSearchCargo newCargo = new VActivtyParticipationSearchCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// The array is sized to the list, so toArray fills and returns this same array; no
			// rows give an empty array.
			VActivtyParticipationSearchCargo[] colrows = new VActivtyParticipationSearchCargo[resultList
					.size()];
			return resultList.toArray(colrows);
		} catch (Exception e) {
			// The stack trace is printed before wrapping, so every failure, including one from a
			// malformed criterion, shows on standard error as well as reaching the caller.
			e.printStackTrace();			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
