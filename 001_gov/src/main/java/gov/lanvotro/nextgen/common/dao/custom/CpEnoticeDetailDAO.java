package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of CP_ENOTICE_DETAIL: the finders its callers select by name are those of SspCmbNotificationDAO (the
 * self-service notice queries on this table's GenDAO); this class adds the select-size form of the SMS
 * preference update.
 */
public class CpEnoticeDetailDAO extends SspCmbNotificationDAO
{
	public CpEnoticeDetailDAO()
	{
		super();
	}

	/**
	 * Turns off the text notices of every row with the cell number: SspCmbNotificationDAO.updateSmsPrefInCpEnoticeTable
	 * (values: cellNo).
	 */
	public void updateSmsPrefInCpEnoticeTable(int maxRows, String cellNo) throws GenericRunTimeException
	{
		updateSmsPrefInCpEnoticeTable(cellNo);
	}
}
