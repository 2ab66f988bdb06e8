/*
 * Reads and deletes GL_MEMBER_NET_INCOME rows, either by case and GL sequence number or by member,
 * on top of the inherited generated DAO. The finder puts a finished where clause into a map for
 * the inherited getAll and copies the resulting collection into an array. Both deletes bind values
 * to fixed statements and run them through the inherited getCargoArray. A
 * CheckedApplicationException there is logged and turned into a false return instead of being
 * rethrown.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.GlMemberNetIncomeCargo;
import gov.lanvotro.nextgen.common.dao.generated.GlMemberNetIncomeGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlMemberNetIncomeDAO extends GlMemberNetIncomeGenDAO {
	/**
	 * Created in the constructor and used only by the two delete methods to log failures.
	 */
	private DcLogger logger = null;

	/**
	 * Each statement uses ? placeholders filled in list order: case number then GL sequence number
	 * here, and the member id alone in the next one.
	 */
	protected static final String GL_DELETE_SQL = "delete from GL_MEMBER_NET_INCOME where 1=1  and CASE_NUM = ? and GL_SEQ_NUM = ?";
	protected static final String NI_DELETE_SQL = "delete from GL_MEMBER_NET_INCOME where 1=1  and MEMBER_ID = ?";

	/**
	 * Constructor for GlMemberNetIncomeDAO.
	 */
	public GlMemberNetIncomeDAO() {
		super();
		logger = new DcLogger();
	}

	
	/**
	 * Sizing the array to the collection lets toArray fill it in place, so an empty result gives a
	 * zero-length array rather than null.
	 */
	private GlMemberNetIncomeCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<GlMemberNetIncomeCargo> coll = this.getAll(map);		
		GlMemberNetIncomeCargo[] cargos = new GlMemberNetIncomeCargo[coll.size()];
		
		coll.toArray(cargos);
		return cargos;
	}
	

	
	public GlMemberNetIncomeCargo[] findByCaseNumAndSeqNum(int maxRows, GlMemberNetIncomeCargo cargo)
		throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();			
		try {
			StringBuilder whereClause = new StringBuilder();
			
			// For case 123 and sequence 4 this builds CASE_NUM=123  AND GL_SEQ_NUM=4.
			whereClause.append("CASE_NUM").append("=").append(cargo.getCaseNum()).append(" ");
			whereClause.append(" AND ").append("GL_SEQ_NUM").append("=").append(cargo.getGlSeqNum());
			
			// The finished clause travels under the key READY_WHERE_CLAUSE to the inherited
			// getAll.
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// The checked failure is rethrown unchecked with its message and cause, matching the
			// throws clause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public boolean deleteByCaseSeqNum(int maxRows, GlMemberNetIncomeCargo glMemIncCargo) throws GenericRunTimeException {

		String sqlString = GL_DELETE_SQL;
		List<Object> params = new ArrayList<Object>();
		
		params.add(glMemIncCargo.getCaseNum());
		params.add(glMemIncCargo.getGlSeqNum());
		try {			
			// The returned array is ignored, and success means only that no
			// CheckedApplicationException was thrown.
			this.getCargoArray(sqlString.toString(), params, GlMemberNetIncomeCargo.class);
		} catch (CheckedApplicationException e) {			
			logger.log(
				7,
				"CheckedApplicationException in deleteByCaseSeqNum() : ",
				e);
			return false;
		}

		return true;
	}

	public boolean deleteByMemberId(int maxRows, GlMemberNetIncomeCargo cargo) throws GenericRunTimeException {

		String sqlString = NI_DELETE_SQL;
		List<Object> params = new ArrayList<Object>();
		
		// The member id is boxed as a Long before binding.
		params.add(Long.valueOf(cargo.getMemberId()));
		try {			
			this.getCargoArray(sqlString.toString(), params, GlMemberNetIncomeCargo.class);
		} catch (CheckedApplicationException e) {			
			logger.log(
				7,
				"CheckedApplicationException in deleteByMemberId() : ",
				e);
			return false;
		}

		return true;
	}

}
