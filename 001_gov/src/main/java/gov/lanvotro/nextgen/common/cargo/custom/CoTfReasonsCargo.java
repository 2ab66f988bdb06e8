/*
 * Holds reason data for one language as a bean with its own reasons list and reasons-text map. It
 * also keeps three static lists of classified reason codes that every instance in the JVM shares.
 * Instance setters affect only their own object, while the static setters swap a list for all
 * readers at once.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One row of CO_TF_REASONS: a property per column, named as the column in camel case.
 */
public class CoTfReasonsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfReasons";

	/** Reason codes already classified by level (both, group, individual), shared by every loader. */
	private static List bothGroupIndividualTypeReasonsList = new ArrayList();
	private static List groupTypeReasonsList = new ArrayList();
	private static List individualTypeReasonsList = new ArrayList();

	private String languageCd;
	private List reasonsList;
	private Map reasonsTextCargoMap;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getLanguageCd()
	{
		return languageCd;
	}

	public void setLanguageCd(String languageCd)
	{
		this.languageCd = languageCd;
	}

	public List getReasonsList()
	{
		return reasonsList;
	}

	public void setReasonsList(List reasonsList)
	{
		this.reasonsList = reasonsList;
	}

	public Map getReasonsTextCargoMap()
	{
		return reasonsTextCargoMap;
	}

	public void setReasonsTextCargoMap(Map reasonsTextCargoMap)
	{
		this.reasonsTextCargoMap = reasonsTextCargoMap;
	}

	public static List getBothGroupIndividualTypeReasonsList()
	{
		return bothGroupIndividualTypeReasonsList;
	}

	/**
	 * Replaces the shared list for every instance at once. As a static field it is not written by
	 * Java serialization, so a deserialized instance sees the receiving JVM's current lists.
	 * Passing null makes later getters return null instead of the initial empty list.
	 */
	public static void setBothGroupIndividualTypeReasonsList(List list)
	{
		bothGroupIndividualTypeReasonsList = list;
	}

	public static List getGroupTypeReasonsList()
	{
		return groupTypeReasonsList;
	}

	public static void setGroupTypeReasonsList(List list)
	{
		groupTypeReasonsList = list;
	}

	public static List getIndividualTypeReasonsList()
	{
		return individualTypeReasonsList;
	}

	public static void setIndividualTypeReasonsList(List list)
	{
		individualTypeReasonsList = list;
	}
}
