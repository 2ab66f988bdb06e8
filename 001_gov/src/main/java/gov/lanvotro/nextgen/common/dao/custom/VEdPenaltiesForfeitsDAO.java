package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VEdPenaltiesForfeitsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VEdPenaltiesForfeitsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_ED_PENALTIES_FORFEITS: the finders its callers select by name.
 */
public class VEdPenaltiesForfeitsDAO extends VEdPenaltiesForfeitsGenDAO
{
	public VEdPenaltiesForfeitsDAO()
	{
		super();
	}

	/**
	 * Rows where T1_INDV_ID = ? (values: t1IndvId).
	 */
	public VEdPenaltiesForfeitsCargo[] findByIndvForIQ(int maxRows, VEdPenaltiesForfeitsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_INDV_ID = ? ORDER BY T1_PROGRAM_CD, T1_EDG_NUM", cargo.getT1IndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows with no EDG (T1_EDG_NUM = 0) where T1_INDV_ID = ?, T2_CASE_NUM = ?, T1_PEN_DIS_TYPE_CD = ? and
	 * T1_PROGRAM_CD = ? (values: t1IndvId, t2CaseNum, t1PenDisTypeCd, t1ProgramCd).
	 */
	public VEdPenaltiesForfeitsCargo[] findByIndvForIQWithEdgZero(int maxRows, VEdPenaltiesForfeitsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_INDV_ID = ? AND T2_CASE_NUM = ? AND T1_PEN_DIS_TYPE_CD = ? AND T1_PROGRAM_CD = ? AND T1_EDG_NUM = 0",
					cargo.getT1IndvId(), cargo.getT2CaseNum(), cargo.getT1PenDisTypeCd(), cargo.getT1ProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
