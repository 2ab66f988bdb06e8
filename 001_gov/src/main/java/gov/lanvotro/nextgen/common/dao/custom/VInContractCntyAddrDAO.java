package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyAddrCargo;
import gov.lanvotro.nextgen.common.dao.generated.VInContractCntyAddrGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of V_IN_CONTRACT_CNTY_ADDR: the finders its callers select by name.
 */
public class VInContractCntyAddrDAO extends VInContractCntyAddrGenDAO
{
	public VInContractCntyAddrDAO()
	{
		super();
	}

	/**
	 * Rows whose NEAGN_CONTRACT_NUM is a contract of V_IN_CONTRACT_CNTY_SERVCD with NECNY_COUNTY in the
	 * comma-separated county list and NEAGN_SERVICE_GROUP_CD = ? (values: cntyCdList, srvGrpCd).
	 */
	public VInContractCntyAddrCargo[] getServiceProviderDetails(int maxRows, String cntyCdList, String srvGrpCd)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String counties = inList(params, cntyCdList);
			params.add(srvGrpCd);
			return findWhere("NEAGN_CONTRACT_NUM IN (SELECT NECON_CONTRACT_NUM FROM V_IN_CONTRACT_CNTY_SERVCD"
					+ " WHERE NECNY_COUNTY IN (" + counties + ") AND NEAGN_SERVICE_GROUP_CD = ?)"
					+ " ORDER BY NEAGN_CONTRACT_NUM", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
