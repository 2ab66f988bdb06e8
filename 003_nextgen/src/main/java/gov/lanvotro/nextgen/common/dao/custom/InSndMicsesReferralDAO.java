package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSndMicsesReferralCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSndMicsesReferralGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InSndMicsesReferralDAO extends InSndMicsesReferralGenDAO
{
	
	/**
	 * finds the entries matching the CASE_NUM, CHILD_INDV_ID,
	 * ABSENT_PARENT_SEQ_NUM and CUSTODIAL_PARENT_INDV_ID of the given cargo,
	 * ordered so that the most recent referral date comes first
	 * 
	 * @param maxRows
	 *            -- not applied to the query
	 * @param cargo
	 *            -- cargo object whose case number, child, absent parent sequence number and
	 *               custodial parent values are used as query conditions
	 * @return InSndMicsesReferralCargo[] -- the matching referrals, most recent first
	 */
	public InSndMicsesReferralCargo[] findByMaxRefDtCaseTrio(int maxRows, InSndMicsesReferralCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			//creating READY_WHERE_CLAUSE string for use in getAll
			//each condition is COLUMN = InSndMicsesReferralCargo field value
			String whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND CHILD_INDV_ID = " 
			+ cargo.getChildIndvId() + "  AND ABSENT_PARENT_SEQ_NUM = " + cargo.getAbsentParentSeqNum() 
			+ " AND CUSTODIAL_PARENT_INDV_ID = " + cargo.getCustodialParentIndvId() + " ORDER BY REFERRAL_DT DESC ";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection<InSndMicsesReferralCargo> coll = getAll(map);
			InSndMicsesReferralCargo[] colrows = new InSndMicsesReferralCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
