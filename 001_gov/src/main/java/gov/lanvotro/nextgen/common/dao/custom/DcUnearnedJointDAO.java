/*
 * Reads DcUnearnedJointCargo rows for one individual and sequence number. The private helper turns
 * a where-clause map into a typed array through the inherited getAll. The finder instead passes
 * hand-written SQL text and positional parameters to the inherited getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedJointCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcUnearnedJointGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcUnearnedJointDAO extends DcUnearnedJointGenDAO {

	private DcUnearnedJointCargo[] getReturnCargo(Map map) throws CheckedApplicationException 
	{
		Collection<DcUnearnedJointCargo> coll = getAll(map);
		DcUnearnedJointCargo[] colrows = new DcUnearnedJointCargo[coll.size()];
		coll.toArray(colrows);

		return (colrows);
	}

	@SuppressWarnings({ "unchecked", "deprecation" })
	public DcUnearnedJointCargo[] findByIndvIdSeqNum(int maxRows, DcUnearnedJointCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);

		Map map = new HashMap();

		try{
			ArrayList<Object> params = new ArrayList<Object>();
			// Each column is aliased to its own name without underscores. Only rows whose
			// HIST_NAV_IND is 'S' or 'P' are returned.
			StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, JOINT_OWNER_SEQ_NUM AS JOINTOWNERSEQNUM, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, IN_HOUSEHOLD_JOINT_OWNER_NAME AS INHOUSEHOLDJOINTOWNERNAME, OUT_HOUSEHLD_JOINT_OWNER_NAME AS OUTHOUSEHLDJOINTOWNERNAME, JOINT_OWNERSHIP_START_DATE AS JOINTOWNERSHIPSTARTDATE, JOINT_OWNERSHIP_END_DATE AS JOINTOWNERSHIPENDDATE, JOINT_OWNR_PERCENT_SHARE_INCM AS JOINTOWNRPERCENTSHAREINCM, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_UNEARNED_JOINT WHERE INDV_ID = ? AND SEQUENCE_NUM = ? AND (HIST_NAV_IND='S' OR HIST_NAV_IND='P')");
			// Parameters bind by position, so this order must stay INDV_ID then SEQUENCE_NUM to
			// match the two placeholders.
			params.add(Long.valueOf(cargo.getIndvId()));
			params.add(Long.valueOf(cargo.getSequenceNum()));

			DcUnearnedJointCargo[] cargoArray = getCargoArray(sqlString.toString(), params, DcUnearnedJointCargo.class);
			return cargoArray;
		}catch(CheckedApplicationException e){
			// Only CheckedApplicationException is caught here, and it becomes a
			// GenericRunTimeException that keeps the message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
}
