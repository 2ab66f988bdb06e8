/*
 * Reads member wage rows through the inherited getAll, by employer sequence number, by member id,
 * or by arrays of either. Each finder fills a criteria map, mostly with a finished condition
 * string under READY_WHERE_CLAUSE. All finders except findByMemberId let getReturnCargo turn the
 * result into an array. A CheckedApplicationException from the query is rethrown wrapped in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiMemberWagesCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiMemberWagesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CiMemberWagesDAO extends CiMemberWagesGenDAO {
	/**
	 * Copies the getAll result into an array of exactly its size, so an empty result gives a
	 * zero-length array.
	 */
	private CiMemberWagesCargo[] getReturnCargo(final Map<String, Object> map)
			throws CheckedApplicationException {

		final Collection<CiMemberWagesCargo> coll = getAll(map);
		final CiMemberWagesCargo[] colrows = new CiMemberWagesCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;

	}

	public CiMemberWagesCargo[] findWageBySeqNum(final int seqNum,
			final CiMemberWagesCargo newCargo) throws GenericRunTimeException {
		// The leading 1=1 lets the filter be added with AND, and it stands alone when no filter
		// applies; employer sequence number 12 gives " 1=1  AND EMP_SEQ_NUM =12".
		final StringBuilder whereClause = new StringBuilder(" 1=1 ");
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Zero counts as a real value, so only a negative number leaves the condition
			// unfiltered.
			if ((newCargo.getEmpSeqNum() >= 0)
					&& !"".equals(newCargo.getEmpSeqNum())) {
				whereClause.append(" AND ").append("EMP_SEQ_NUM").append(" =")
						.append(newCargo.getEmpSeqNum());
			}
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	public CiMemberWagesCargo[] findWageByMemId(final int seqNum,final CiMemberWagesCargo newCargo) throws GenericRunTimeException{
		final StringBuilder whereClause = new StringBuilder(" 1=1 ");
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Here member id 0 is what means absent, and it leaves the condition as " 1=1 " alone.
			if ((newCargo.getMemberId()!=(long)0) && !"".equals(newCargo.getMemberId())) {
				whereClause.append(" AND ").append("MEMBER_ID").append(" =")
						.append(newCargo.getMemberId());
			}
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Sends MEMBER_ID as a plain criteria key instead of a condition string. It also wraps the
	 * exception without copying its message.
	 */
	public CiMemberWagesCargo[] findByMemberId(final int maxRows, final CiMemberWagesCargo cargo) throws GenericRunTimeException {

		try {
			final Map map = new HashMap();
			map.put("MEMBER_ID", cargo.getMemberId());
			final Collection<CiMemberWagesCargo> coll = getAll(map);
			final CiMemberWagesCargo[] cargos = new CiMemberWagesCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}

	public CiMemberWagesCargo[] findByMembersInCase(final int maxRows,final long[] memberID)throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Builds a comma-separated IN list. Ids {5, 7} give " MEMBER_ID IN(5,7 )", an empty
			// array gives " MEMBER_ID IN( )", and a null array throws NullPointerException here.
			final int length = memberID.length;
			final StringBuffer clause = new StringBuffer(" MEMBER_ID IN(");
			for (int i = 0; i < length; i++) {
				clause.append(memberID[i]);
				if (i + 1 != length) {
					clause.append(",");
				}
			}
			clause.append(" )");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Builds the same list over EMP_SEQ_NUM: {3, 8} gives " EMP_SEQ_NUM IN(3,8 )".
	 */
	public CiMemberWagesCargo[] findBySeqNumInEmp(int maxRows,
			long[] seqNumList) throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			final int length = seqNumList.length;
			final StringBuffer clause = new StringBuffer(" EMP_SEQ_NUM IN(");
			for (int i = 0; i < length; i++) {
				clause.append(seqNumList[i]);
				if (i + 1 != length) {
					clause.append(",");
				}
			}
			clause.append(" )");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
