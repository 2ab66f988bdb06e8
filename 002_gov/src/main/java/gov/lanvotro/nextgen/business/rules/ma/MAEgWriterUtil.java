package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.vos.Relationship;

import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.List;

public class MAEgWriterUtil
{
	/**
	 * getIndvRelToApp - Returns relationship to main applicant
	 * @param indvId - long indv ID
	 * @param caseNum - long case Number
	 * @param edm - Timestamp EDM
	 * @param relationshipLst - List<Relationship> relationshipLst
	 * @return String - String relationship to main applicant
	 * @throws GenericValidationException
	 */
	public String getIndvRelToApp(long indvId, long caseNum, Timestamp edm,
								  List<Relationship> relationshipLst) throws GenericValidationException
	{
		long appIndvId = 0;
		String relToMainApp = null;

		//get Individual details of main applicant
		MAEgDataBO maEgDataBO = new MAEgDataBO();
		try
		{
			DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArr = maEgDataBO.loadHeadOfHouseholdDetails(caseNum, edm);
			// Only the first head-of-household row is used. With a null array appIndvId stays 0,
			// so an indvId of 0 returns "SE".
			if(dcHeadOfHouseholdCargoArr != null)
			{
				appIndvId = dcHeadOfHouseholdCargoArr[0].getIndvId();
			}

			if(indvId == appIndvId)
			{
				return "SE";
			}
			else
			{
				//look if relationship exists
				if(relationshipLst != null && relationshipLst.size() > 0)
				{
					for(Relationship relationship : relationshipLst)
					{
						// Only rows from indvId to the applicant match. Rows in the reverse
						// direction are ignored.
						if(relationship.getPersonID() == indvId && relationship.getRelationShipPersonID() == appIndvId)
						{
							return relationship.getRelationshipType().toString();
						}
					}
				}
			}
		}
		catch(GenericValidationException e)
		{
			EDBCLogger.debug("Exception occured in MAEgWriterUtil.getIndvRelToApp method : " + e);
			throw e;
		}
		return relToMainApp;
	}
}
