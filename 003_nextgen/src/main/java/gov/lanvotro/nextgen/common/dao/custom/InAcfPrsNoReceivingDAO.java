package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InAcfPrsNoReceivingCargo;
import gov.lanvotro.nextgen.common.dao.generated.InAcfPrsNoReceivingGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * CARGO: InAcfPrsNoReceivingCargo
 */
public class InAcfPrsNoReceivingDAO extends InAcfPrsNoReceivingGenDAO {

	private InAcfPrsNoReceivingCargo[] getReturnCargo(final Map map)
			throws Exception {
		Collection<InAcfPrsNoReceivingCargo> coll = getAll(map);
		InAcfPrsNoReceivingCargo[] colrows = new InAcfPrsNoReceivingCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method return the set of record for the specific EDG_NUM, SSN and REPORTING_MONTH
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InAcfPrsNoReceivingCargo[]
	 * @throws GenericRunTimeException
	 */
	public InAcfPrsNoReceivingCargo[] findByCaseRepMonth(
			int maxRows, final InAcfPrsNoReceivingCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseRepMonth maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();

			map.put("EDG_NUM", cargo.getEdgNum());

			map.put("SSN", cargo.getSsn());

			map.put("REPORTING_MONTH", cargo.getReportingMonth());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method return the set of record for the specific STRATUM
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InAcfPrsNoReceivingCargo[]
	 * @throws GenericRunTimeException
	 */
	public InAcfPrsNoReceivingCargo[] findByStratNum(
			int maxRows, final InAcfPrsNoReceivingCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseRepMonth maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();

			map.put("STRATUM", cargo.getStratum());

			map.put("REPORTING_MONTH", cargo.getReportingMonth());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method return the set of record for the specific EDG_NUM and REPORTING_MONTH
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InAcfPrsNoReceivingCargo[]
	 * @throws GenericRunTimeException
	 */
	public InAcfPrsNoReceivingCargo[] findByPrsEdgRptMonth(
			int maxRows, final InAcfPrsNoReceivingCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByPrsEdgRptMonth maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();

			map.put("REPORTING_MONTH", cargo.getReportingMonth());

			map.put("EDG_NUM", cargo.getEdgNum());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method return the set of record for the specific REPORTING_MONTH
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InAcfPrsNoReceivingCargo[]
	 * @throws GenericRunTimeException
	 */
	public InAcfPrsNoReceivingCargo[] findByPrsRptMonth(
			int maxRows, final InAcfPrsNoReceivingCargo cargo)
			throws GenericRunTimeException {
		try {
			Map map = new HashMap();

			map.put("REPORTING_MONTH", cargo.getReportingMonth());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method return the set of record older than the given date that is not archived yet.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InAcfPrsNoReceivingCargo[]
	 * @throws GenericRunTimeException
	 */
	public InAcfPrsNoReceivingCargo[] findByArchiveData(
			int maxRows, final InAcfPrsNoReceivingCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByArchiveData maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();
			String whereClause = " ((UPDATE_DT IS NOT NULL AND UPDATE_DT < "
					+ DateFormatter
							.getDateForWhereClause(cargo.getUpdateDt()) + " ) "
					+ "OR (UPDATE_DT IS NULL  AND CREATE_DT < "
					+ DateFormatter.getDateForWhereClause(cargo.getUpdateDt())
					+ ")) AND ARCHIVE_DT IS NULL";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method return the set of record archived on or before the given ARCHIVE_DT
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InAcfPrsNoReceivingCargo[]
	 * @throws GenericRunTimeException
	 */
	public InAcfPrsNoReceivingCargo[] findByPurgeData(
			int maxRows, final InAcfPrsNoReceivingCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByPurgeData  maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();
			String whereClause = " ARCHIVE_DT <= "
					+ DateFormatter.getDateForWhereClause(cargo.getArchiveDt());

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
