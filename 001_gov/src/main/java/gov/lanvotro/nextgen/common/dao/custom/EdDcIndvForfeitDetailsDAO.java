package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvForfeitDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdDcIndvForfeitDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_DC_INDV_FORFEIT_DETAILS: the finders its callers select by name.
 */
public class EdDcIndvForfeitDetailsDAO extends EdDcIndvForfeitDetailsGenDAO
{
	public EdDcIndvForfeitDetailsDAO()
	{
		super();
	}

	/**
	 * The forfeit rows of the penalty: INDV_ID = ?, PEN_DIS_IND = ?, PEN_DIS_TYPE_CD = ?, PROGRAM_CD = ?,
	 * EFF_BEGIN_DT = ? and SEQ_NUM = ? (values: indvId, penDisInd, penDisTypeCd, programCd, effBeginDt, seqNum).
	 */
	public EdDcIndvForfeitDetailsCargo[] findByPreviousForfiet(int maxRows, EdDcIndvForfeitDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND PEN_DIS_IND = ? AND PEN_DIS_TYPE_CD = ? AND PROGRAM_CD = ? AND EFF_BEGIN_DT = ? AND SEQ_NUM = ?",
					cargo.getIndvId(), String.valueOf(cargo.getPenDisInd()), cargo.getPenDisTypeCd(), cargo.getProgramCd(),
					cargo.getEffBeginDt(), cargo.getSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
