package gov.lanvotro.nextgen.st.business.broker;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Broker between the worker's screens and the self-service requests (T1001_APP_RQST) with the
 * conflicts found between what the client reported and the case (SS_BRG_CONFLICT_STATUS).
 */
public class SelfServiceRequestBroker
{
	/** Status of a conflict the worker has resolved. */
	private static final String CONFLICT_RESOLVED = "CC";

	/**
	 * @param appNum the self-service (RMC or RMB) application
	 * @return null when every conflict of the application is resolved; else the message naming
	 *         the pages that still hold unresolved conflicts
	 */
	public String checkIfAllConflictsResolvedForRMCRMB(String appNum) throws FrameworkException
	{
		List<Object> parms = new ArrayList<Object>();
		parms.add(appNum);
		parms.add(CONFLICT_RESOLVED);
		String sql = "SELECT DISTINCT PAGE_ID FROM SS_BRG_CONFLICT_STATUS WHERE APP_NUM = ?"
				+ " AND (STATUS_IND IS NULL OR STATUS_IND <> ?) ORDER BY PAGE_ID";
		StringBuilder pages = new StringBuilder();
		try
		{
			Collection<Map<String, Object>> rows = new SQLCommand(new ApplicationConnectionFactory(), sql, parms).execute();
			for (Map<String, Object> row : rows)
			{
				pages.append(pages.length() == 0 ? "" : ", ").append(row.get("PAGE_ID"));
			}
		}
		catch (Exception e)
		{
			throw new FrameworkException(e.getMessage(), e);
		}
		return pages.length() == 0 ? null : "Conflicts are not resolved on page(s) " + pages;
	}

	/**
	 * Sets the status of the self-service request (APP_STATUS_IND and APP_STAT_CD).
	 * 
	 * @return true once the request is updated
	 */
	public boolean setStatusOfT1001AppInRequest(String appNum, String status) throws FrameworkException
	{
		List<Object> parms = new ArrayList<Object>();
		parms.add(status);
		parms.add(status);
		parms.add(appNum);
		try
		{
			new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),
					"UPDATE T1001_APP_RQST SET APP_STATUS_IND = ?, APP_STAT_CD = ? WHERE APP_NUM = ?", parms).execute();
		}
		catch (Exception e)
		{
			throw new FrameworkException(e.getMessage(), e);
		}
		Debug.println("SelfServiceRequestBroker: request " + appNum + " set to status " + status);
		return true;
	}
}
