package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InMicsesRcvRefrGenDAO;

//custom DAO code for DAO template
public class InMicsesRcvRefrDAO extends InMicsesRcvRefrGenDAO {
	/**
	 * Adds nothing beyond the generated DAO; the constructor only calls super.
	 */
	public InMicsesRcvRefrDAO() {
		super();
	}

}
