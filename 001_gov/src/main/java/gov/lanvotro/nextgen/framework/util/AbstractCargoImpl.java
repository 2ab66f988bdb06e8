package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Base of the table cargos: the audit columns every table carries (CREATE_USER_ID, CREATE_DT,
 * UPDATE_USER_ID, UPDATE_DT), the key of the cargo's row as its table's DAO defines it, and the
 * comparison of case data with a stored copy.
 */
public abstract class AbstractCargoImpl extends AbstractCargo implements ICaseDataChangeCargo
{
	private static final long serialVersionUID = 1L;

	/** Columns kept by the framework, not case data. */
	private static final Set<String> NOT_CASE_DATA = new HashSet<String>(Arrays.asList("CREATE_USER_ID", "CREATE_DT",
			"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ROWID", "ARCHIVE_DT", "EFF_BEGIN_DT",
			"EFF_END_DT", "HIST_NAV_IND", "SS_DISPLAY_MESSAGE", "AUDIT_USER_ID", "USER"));

	private String createUserId;
	private Timestamp createDt;
	private String updateUserId;
	private Timestamp updateDt;

	/** The screens' values beside the columns: the row's user and message. */
	private String user;
	private String auditUserId;
	private String ssDisplayMessage;

	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}

	public String getAuditUserId()
	{
		return auditUserId;
	}

	public void setAuditUserId(String auditUserId)
	{
		this.auditUserId = auditUserId;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public String getCreateUserId()
	{
		return createUserId;
	}

	public void setCreateUserId(String createUserId)
	{
		this.createUserId = createUserId;
	}

	public Timestamp getCreateDt()
	{
		return createDt;
	}

	public void setCreateDt(Timestamp createDt)
	{
		this.createDt = createDt;
	}

	public String getUpdateUserId()
	{
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId)
	{
		this.updateUserId = updateUserId;
	}

	public Timestamp getUpdateDt()
	{
		return updateDt;
	}

	public void setUpdateDt(Timestamp updateDt)
	{
		this.updateDt = updateDt;
	}

	/**
	 * @return the key columns of this cargo's table with this cargo's values
	 */
	public IDataPrimaryKey getKey()
	{
		return ((FwTableDAO<?>) HistoryPersisterHelper.getDAOForType(getTYPE())).getKey(this);
	}

	/**
	 * @return true when a column other than the audit, history and effective date columns differs
	 *         from the stored cargo's
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo stored)
	{
		return dataChanged((AbstractCargo) stored);
	}

	/**
	 * @return true when a column other than the audit, history and effective date columns differs
	 *         from the other cargo's
	 */
	public boolean dataChanged(AbstractCargo other)
	{
		Map<String, Object> old = other.columnValues();
		for (Map.Entry<String, Object> e : columnValues().entrySet())
		{
			if (NOT_CASE_DATA.contains(e.getKey()))
			{
				continue;
			}
			Object before = old.get(e.getKey());
			if (before == null ? e.getValue() != null : !before.equals(e.getValue()))
			{
				return true;
			}
		}
		return false;
	}
}
