/*
 * Applies a worker's override one eligibility group (EDG) at a time. performAllOverrides hands
 * each EDG to performOverrides. performOverrides loads the case's eligibility detail through
 * EdOverridesDataHandler and builds one EligDetail that holds only the rows carrying the
 * overridden EDG's trace id. It then passes that detail back to the same handler to write. The
 * handler object carries the loaded detail from the load call to the write call, so each EDG gets
 * its own load and its own write on the map's connection.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Carries a worker's override of an eligibility result through to the rows that depend on it:
 * the overridden month's individual eligibility, head of household budget, child care service
 * authorizations, penalties and date-specific rows are rewritten as of the run date
 * (EdOverridesDataHandler). The map is the one the override hands in (CONNECTION, USER_ID,
 * ED_INDV_OVERRIDEN_CARGO, hearingCargos).
 */
public class EdOverrides implements IEdOverrides
{
	/**
	 * The class has no instance fields, so this one shared object holds no state between calls.
	 */
	private static final EdOverrides INSTANCE = new EdOverrides();

	public static IEdOverrides getInstance()
	{
		return INSTANCE;
	}

	public void performAllOverrides(EdEligibilityCargo[] edEligCargo, Map hm)
			throws ApplicationException, FrameworkException, SQLException, Exception
	{
		// A null array does nothing; every element is loaded and written separately.
		for (int i = 0; edEligCargo != null && i < edEligCargo.length; i++)
		{
			performOverrides(edEligCargo[i], hm);
		}
	}

	public void performOverrides(EdEligibilityCargo edEligCargo, Map hm)
			throws ApplicationException, FrameworkException, SQLException, Exception
	{
		Connection conn = (Connection) hm.get("CONNECTION");
		EgDataHandler edh = new EgDataHandler();
		EdOverridesDataHandler overridesDataHandler = new EdOverridesDataHandler();
		// getEligDetail only returns what this call loaded, so the load must come first.
		overridesDataHandler.loadEligDetailForOverrides(edEligCargo, conn, edh);
		EligDetail[] loaded = overridesDataHandler.getEligDetail();
		// Only the first loaded detail is used; when nothing was loaded, nothing is written for
		// this EDG.
		if (loaded == null || loaded[0] == null || loaded[0].getEdEligibilityCargo() == null)
		{
			return;
		}
		long edgTraceId = edEligCargo.getEdgTraceId();
		EligDetail overridden = new EligDetail();
		// the EDG as the override stored it (the worker's amount, its net amount, the override switch)
		EdEligibilityCargo edg = edEligCargo;
		// If several stored EDGs match, the last one wins; if none match, the handed-in cargo is
		// kept.
		for (int i = 0; i < loaded[0].getEdEligibilityCargo().length; i++)
		{
			if (loaded[0].getEdEligibilityCargo()[i].getEdgTraceId() == edgTraceId)
				edg = loaded[0].getEdEligibilityCargo()[i];
		}
		overridden.setEdEligibilityCargo(new EdEligibilityCargo[] { edg });

		// the individuals' results as overridden when the screen hands them in, else as stored
		EdIndvEligibilityCargo[] indvSource = (EdIndvEligibilityCargo[]) hm.get("ED_INDV_OVERRIDEN_CARGO");
		List<EdIndvEligibilityCargo> indvElig = new ArrayList<EdIndvEligibilityCargo>();
		// The first pass reads the screen's array; the update step then swaps in the stored array,
		// and the second pass runs only if the first matched nothing. For example, if the screen
		// hands in rows for trace ids 7 and 8 while the override is on 9, the stored rows of 9 are
		// used.
		for (int pass = 0; pass < 2 && indvElig.isEmpty(); pass++, indvSource = loaded[0].getEdIndvEligibilityCargo())
		{
			for (int i = 0; indvSource != null && i < indvSource.length; i++)
			{
				if (indvSource[i].getEdgTraceId() == edgTraceId)
					indvElig.add(indvSource[i]);
			}
		}
		// When nothing matches, an empty array is set here, whereas penalties and service
		// authorizations are left unset when empty.
		overridden.setEdIndvEligibilityCargo(indvElig.toArray(new EdIndvEligibilityCargo[indvElig.size()]));

		List<EdIndvTanfBudgetCargo> tanfBudget = new ArrayList<EdIndvTanfBudgetCargo>();
		for (int i = 0; loaded[0].getEdIndvTanfBudgetCargo() != null && i < loaded[0].getEdIndvTanfBudgetCargo().length; i++)
		{
			if (loaded[0].getEdIndvTanfBudgetCargo()[i].getEdgTraceId() == edgTraceId)
				tanfBudget.add(loaded[0].getEdIndvTanfBudgetCargo()[i]);
		}
		overridden.setEdIndvTanfBudgetCargo(tanfBudget.toArray(new EdIndvTanfBudgetCargo[tanfBudget.size()]));

		List<EdIndvPenaltiesCargo> penalties = new ArrayList<EdIndvPenaltiesCargo>();
		for (int i = 0; loaded[0].getEdIndvPenaltiesCargo() != null && i < loaded[0].getEdIndvPenaltiesCargo().length; i++)
		{
			if (loaded[0].getEdIndvPenaltiesCargo()[i].getEdgTraceId() == edgTraceId)
				penalties.add(loaded[0].getEdIndvPenaltiesCargo()[i]);
		}
		if (!penalties.isEmpty())
		{
			overridden.setEdIndvPenaltiesCargo(penalties.toArray(new EdIndvPenaltiesCargo[penalties.size()]));
		}

		List<EdIndvCdcServiceAuthCargo> serviceAuth = new ArrayList<EdIndvCdcServiceAuthCargo>();
		for (int i = 0; loaded[0].getEdIndvCdcServiceAuth() != null && i < loaded[0].getEdIndvCdcServiceAuth().length; i++)
		{
			if (loaded[0].getEdIndvCdcServiceAuth()[i].getEdgTraceId() == edgTraceId)
				serviceAuth.add(loaded[0].getEdIndvCdcServiceAuth()[i]);
		}
		if (!serviceAuth.isEmpty())
		{
			overridden.setEdIndvCdcServiceAuth(serviceAuth.toArray(new EdIndvCdcServiceAuthCargo[serviceAuth.size()]));
		}

		List<EligDetail> toWrite = new ArrayList<EligDetail>();
		toWrite.add(overridden);
		// The list always holds exactly one detail; USER_ID and hearingCargos are cast from the
		// map, so a value of another type fails here with a ClassCastException.
		overridesDataHandler.writeEligDetailForOverrides(toWrite, (String) hm.get("USER_ID"), conn, edh, false,
				(HeRestoreBenefitsCargo[]) hm.get("hearingCargos"));
	}
}
