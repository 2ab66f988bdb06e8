package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InMicsesRcvRefrExcpGenDAO;

//custom DAO code for DAO template
public class InMicsesRcvRefrExcpDAO extends InMicsesRcvRefrExcpGenDAO {
	/**
	 * Adds nothing beyond the generated DAO; the constructor only calls super.
	 */
	public InMicsesRcvRefrExcpDAO() {
		super();
	}

}
