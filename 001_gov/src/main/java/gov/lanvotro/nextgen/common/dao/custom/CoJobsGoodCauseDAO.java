package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoJobsGoodCauseGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Title: DAO Description: Data Access Logic for the Object CoJobsGoodCause
 * using SQL.<br>
 */
public class CoJobsGoodCauseDAO extends CoJobsGoodCauseGenDAO {

	/**
	 * 
	 * Logger for writing the logs
	 * 
	 */
	private DcLogger logger = null; 

	/**
	 * Constructor which invokes super class and other initializations
	 * 
	 */
	public CoJobsGoodCauseDAO() {
		super();

		logger = new DcLogger();
	}

	private CoJobsGoodCauseCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<CoJobsGoodCauseCargo> coll = null;

		coll = getAll(map);
		// return the array list
		CoJobsGoodCauseCargo[] colrows = new CoJobsGoodCauseCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * <p>
	 * This method finds all non complaint individuals in a case
	 * <p>
	 * 
	 * @param coreqseqnum
	 * @return CoJobsGoodCauseCargo array
	 */
	public CoJobsGoodCauseCargo[] findNonComplaintIndvsByCase(int maxRows,
			long coreqseqnum) throws GenericRunTimeException {

		StringBuilder sbSql = new StringBuilder();
		sbSql.append("select di.first_name,di.last_name,di.mid_name,jgc.reason,jgc.person_name from dc_indv di ");
		sbSql.append("inner join CO_JOBS_GOOD_CAUSE jgc on di.indv_id= jgc.person_name where ");
		sbSql.append("jgc.co_req_seq IN ( ");
		sbSql.append(coreqseqnum);
		sbSql.append(")");
		try {
			SQLCommand command = getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<CoJobsGoodCauseCargo> resultList = new ArrayList<CoJobsGoodCauseCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				CoJobsGoodCauseCargo newCargo = new CoJobsGoodCauseCargo();
				if (null != result.get("FIRST_NAME")) {
					newCargo.setFirstName((String) result
							.get("FIRST_NAME"));
				} // end if
				if (null != result.get("LAST_NAME")) {
					newCargo.setLastName((String) result
							.get("LAST_NAME"));
				} // end if
				if (null != result.get("MID_NAME")) {
					newCargo.setMidName((String) result
							.get("MID_NAME"));
				} // end if
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// return the array list
			CoJobsGoodCauseCargo[] colrows = new CoJobsGoodCauseCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}

	}

	/**
	 * <p>
	 * This method finds all info about good cause for a case
	 * <p>
	 * 
	 * @param cargo
	 *            the Cargo with the co req seq
	 * @return CoJobsGoodCauseCargo array
	 */
	public CoJobsGoodCauseCargo[] findByDocIdAndSeqNum(int maxRows, CoJobsGoodCauseCargo cargo) throws GenericRunTimeException {

		try {
			ArrayList<Object> params = new ArrayList<Object>();
			StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, CO_REQ_SEQ AS COREQSEQ, CASE_NUM AS CASENUM, "
					+ "PERSON_NAME AS PERSONNAME, REASON AS REASON, ARCHIVE_DT AS ARCHIVEDT, ROWID from CO_JOBS_GOOD_CAUSE WHERE CO_REQ_SEQ = ? ");
			params.add(cargo.getCoReqSeq());
			
			CoJobsGoodCauseCargo[] cargoArray = getCargoArray(sqlString.toString(), params,
					CoJobsGoodCauseCargo.class);
			return cargoArray;
			} catch (CheckedApplicationException ex) {
				throw new GenericRunTimeException(ex.getMessage(), ex);
			} catch (Exception e) {

				throw new GenericRunTimeException(e.getMessage(), e);
			}
	
	}

	/**
	 * The good cause rows of the original request, as findByDocIdAndSeqNum: CO_REQ_SEQ = ? (values: original request
	 * sequence).
	 */
	public CoJobsGoodCauseCargo[] getJobsGoodCauseDynaData(int maxRows, Long origReqSeq) throws GenericRunTimeException {
		CoJobsGoodCauseCargo cargo = new CoJobsGoodCauseCargo();
		cargo.setCoReqSeq(String.valueOf(origReqSeq));
		return findByDocIdAndSeqNum(maxRows, cargo);
	}
}
