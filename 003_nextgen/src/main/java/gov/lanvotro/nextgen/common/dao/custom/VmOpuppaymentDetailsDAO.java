/*
 * Reads rows from the vm_opuppayment_details view in several ways. Some pass a filter map to the
 * inherited getAll through getReturnCargo. Others run SQL with bound parameters, either filling
 * cargos with a property populator or through getCargoArray. One method reads the latest completed
 * run time of a batch job into a payment cargo. Every method rethrows failures as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VmOpuppaymentDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VmOpuppaymentDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sql.TIMESTAMP;

public class VmOpuppaymentDetailsDAO extends VmOpuppaymentDetailsGenDAO {

	/**
	 * Ends with "where ", so callers must add a condition straight after it. It joins each trigger
	 * row whose invoice_num equals the row's unique_opup_id.
	 */
	private final String findByCaseServiceMonthProcessFlag = "select * from vm_opuppayment_details opup inner join bi_issuance_trigger bit on " +
			"bit.invoice_num=opup.unique_opup_id where ";
	/**
	 * Also ends with "where ". The caller adds the filters, and the query returns one summed
	 * underpayment_amt.
	 */
	private final String findByServiceMonthProviderIdChildId = "select sum(underpayment_amt) as underpayment_amt from vm_opuppayment_details where ";

	DAOSqlHelper daoSqlHelper = new DAOSqlHelper();

	/**
	 * Whether the map holds a column key or READY_WHERE_CLAUSE, the rows come back from getAll as
	 * an array. No rows gives a zero-length array.
	 */
	private VmOpuppaymentDetailsCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
		Collection<VmOpuppaymentDetailsCargo> coll = getAll(map);
		VmOpuppaymentDetailsCargo[] colrows = new VmOpuppaymentDetailsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Returns one case's rows for the given months, leaving out payment status 'AP' and trigger
	 * rows whose process_sw is 'P'.
	 */
	public VmOpuppaymentDetailsCargo[] findByCaseServiceMonthProcessFlag(int maxRows, long caseNumber, String serviceMonth)
			throws ParseException, GenericRunTimeException {
		// using only single case
		try {
			StringBuilder query = new StringBuilder();
			query.append(findByCaseServiceMonthProcessFlag);
			// serviceMonth is placed inside in(...) as it stands, so the caller must pass SQL
			// literals that are already quoted and separated by commas. Only the case number is
			// bound as a parameter.
			query.append(" opup.service_month in (" + serviceMonth + ") ");
			query.append(" AND opup.PAYMENT_STATUS_INFO not in ('AP')");
			query.append(" AND opup.case_num = ?");
			query.append(" AND bit.process_sw not in ('P')");
			List<Object> parms = new ArrayList<Object>();
			parms.add(caseNumber);

			SQLCommand command = getSqlCommandForUpdate(query.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();

			List<VmOpuppaymentDetailsCargo> resultList = new ArrayList<VmOpuppaymentDetailsCargo>();
			// CargoPropertyMapper maps result column names to cargo properties. The select * over
			// the join can return columns from both tables.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			VmOpuppaymentDetailsCargo newCargo = null;
			for (Map<String, Object> result : results) {
				newCargo = new VmOpuppaymentDetailsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			VmOpuppaymentDetailsCargo[] colrows = new VmOpuppaymentDetailsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the latest END_TIME of completed runs of the BI-ICCAP-DLY job and stores it in the
	 * cargo's serviceMonth. Returns a one-element array wrapping that same cargo, which holds null
	 * if the cargo passed in was null.
	 */
	public PmCcapPaymentCargo[] findLastBiBatchRunDate(int maxRows, PmCcapPaymentCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		Timestamp lastRunDate = null;

		try {
			StringBuffer sqlString = new StringBuffer();

			sqlString.append(" SELECT MAX(j.END_TIME) AS LAST_RUN ");
			sqlString.append(" FROM BATCH_JOB_EXECUTION j ");
			sqlString.append(" JOIN BATCH_STEP_EXECUTION s ");
			sqlString.append(" ON j.JOB_EXECUTION_ID=s.JOB_EXECUTION_ID ");
			sqlString.append(" JOIN BATCH_JOB_INSTANCE i ");
			sqlString.append(" ON j.JOB_INSTANCE_ID=i.JOB_INSTANCE_ID ");
			sqlString.append(" WHERE i.JOB_NAME ='BI-ICCAP-DLY' ");
			sqlString.append(" AND j.END_TIME IS NOT NULL ");
			sqlString.append(" AND j.STATUS = 'COMPLETED' ");

			// The connection comes from ApplicationConnectionFactory rather than the DAO's data
			// source.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString.toString());

			Collection<Map<String, Object>> results = command.execute();

			for (Map<String, Object> mapResult : results) {
				// MAX returns a single row, and it is null when no run has completed, so
				// serviceMonth is then set to null. The Oracle TIMESTAMP is converted to
				// java.sql.Timestamp through dateValue().
				lastRunDate = mapResult.get("LAST_RUN") != null ? new Timestamp(((TIMESTAMP) mapResult.get("LAST_RUN")).dateValue()
						.getTime()) : null;
			}

			if (cargo != null) {
				cargo.setServiceMonth(lastRunDate);
			}
			PmCcapPaymentCargo[] cargoArray = new PmCcapPaymentCargo[1];
			cargoArray[0] = cargo;
			return cargoArray;
		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (SQLException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VmOpuppaymentDetailsCargo[] findByUniqueOpupId(int maxRows, VmOpuppaymentDetailsCargo cargo)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The id goes under the UNIQUE_OPUP_ID key instead of a ready-made where clause.
			map.put("UNIQUE_OPUP_ID", cargo.getUniqueOpupId());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VmOpuppaymentDetailsCargo[] findByPaymentId(int maxRows, int paymentId) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Example: payment id 7 gives PAYMENT_ID=7 AND OPUP_FLAG='UP' AND VALID_PAYMENT_SW IN
			// ('Y').
			String whereClause = "PAYMENT_ID=" + paymentId + " AND OPUP_FLAG='UP' AND VALID_PAYMENT_SW IN ('Y') ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Sums underpayment_amt over rows with payment status 'AP' or 'US' and flag 'UP'.
	 * getCargoArray maps the single aggregate row into a cargo.
	 */
	public VmOpuppaymentDetailsCargo[] findByProviderIdServiceMonthChildId(int maxRows, String providerId, String serviceMonth,
			String childId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer query = new StringBuffer();
			query.append(findByServiceMonthProviderIdChildId);
			query.append(" payment_status_info in ('AP','US') ");
			query.append(" AND OPUP_FLAG ='UP' ");
			query.append(" AND child_indv_id= ?");
			query.append(" AND provider_id= ?");
			query.append(" and service_month= ?");

			List<Object> parms = new ArrayList<Object>();
			// These parameters bind to the ? marks in order (child, provider, month), so both
			// lists must change together.
			parms.add(childId);
			parms.add(providerId);
			parms.add(serviceMonth);
			VmOpuppaymentDetailsCargo[] colrows = getCargoArray(query.toString(), parms,
					VmOpuppaymentDetailsCargo.class);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same shape as findByPaymentId, but it keeps 'OP' rows for one child and service month
	 * instead of 'UP' rows.
	 */
	public VmOpuppaymentDetailsCargo[] findByOPResults(int maxRows, long childIndvId, Timestamp serviceMonth)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CHILD_INDV_ID=" + childIndvId + " AND SERVICE_MONTH ="
					+ DateFormatter.getDateForWhereClauseAnsi(serviceMonth) + " AND OPUP_FLAG='OP' AND VALID_PAYMENT_SW IN ('Y') ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
