package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.CPPGenDAO;

/**
 * Declares no members; all behaviour is inherited from CPPGenDAO.
 */
public class CPPDAO extends CPPGenDAO
{

	/*
	 * Placeholder Class to hold the additional custom CPP services.
	 */
}
