/*
 * Constants giving the custom DAO package name, a static-methods flag set to false, and a list of
 * DAO class names.
 */
package gov.lanvotro.nextgen.common.dao.custom;

public interface CoDAOMapping {
	/**
	 * Package Name
	 */
	public static final String daoPackage = "gov.lanvotro.nextgen.common.dao.custom";
	
	public static final boolean isStaticMethods = false;

	/**
	 * Holds plain class names without the package; ArAppProgCaseNoaDAO appears twice.
	 */
	public static final String[] DOCUMENT_DAOS = new String[]{ 	"ArAppProgCaseNoaDAO",
																"ArAppProgCaseNoaDAO",
																"CoMasterDAO",
																"CoRequestHistoryDAO",
																"MoOfficeDAO",
																"MoEmployeeDAO",
																"ArAppAddrDAO",
																"DcIndividualDAO",
																"CoTextDAO"};
}
