/*
 * Takes a rules-engine case entity apart on construction, reading its edg_groups and individuals
 * lists and checking the members of the first group, and supplies a static helper that renders the
 * current date as month/day/year text.
 */
package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ExpSpraWriter {

	private IRList edgGroups = null;
	private IRList individuals = null;
	private IEntity edggroup = null;
	private IEntity praCase = null;

	/**
	 * Needs a non-empty edg_groups list and an individuals list; a missing attribute, an empty
	 * list or a failure in check_GroupInd throws inside the try and is wrapped as a MAJOR
	 * EDBCException.
	 */
	public ExpSpraWriter(IEntity pra_Case, IEntityFactory ef) throws EDBCException {
		int indvsSize = 0;

		try {
			praCase = pra_Case;
			edgGroups = (IRList) praCase.getIRObject("edg_groups");
			individuals = (IRList) praCase.getIRObject("individuals");

			edggroup = (IEntity) edgGroups.get(0);
			check_GroupInd(edggroup);
			indvsSize = individuals.size();

			for (int i = 0; i < indvsSize; i++) {

			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "SpraWriter", "contructor", e);
		}

	}

	/**
	 * Calendar.MONTH counts from zero, hence the added one; parts are not padded, so month index 2
	 * and day 5 give 3/5/ followed by the four-digit year.
	 */
	public static String getDate() throws EDBCException {

		String ts = null;
		try {

			GregorianCalendar gc = new GregorianCalendar();
			int month = gc.get(Calendar.MONTH);
			String year = "" + gc.get(Calendar.YEAR);

			int day = gc.get(Calendar.DAY_OF_MONTH);

			ts = (month + 1) + "/" + day + "/" + year;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "Spra Writer", "Error in formatting the TimeStamp", e);
		}
		if (ts == null) {
			throw new EDBCException(EDBCException.MINOR, "Spra Writer", "getDate", "Time Stamp is NULL");
		}

		return ts;
	}

	/**
	 * Returns the indvId of the last member whose groupInd is C or E and whose inclRsnCd equals
	 * SPO or CSP ignoring case; later matches overwrite earlier ones, and 0 comes back when none
	 * match.
	 */
	private long check_GroupInd(IEntity edggroup) throws EDBCException, RulesException {

		long indvId = 0;
		int edgIndvsSize = 0;

		IRList edg_indvs = (IRList) edggroup.getIRObject("edg_indvs");		
			
		edgIndvsSize = edg_indvs.size();
		IEntity edg_indv = null;
		for (int i = 0; i < edgIndvsSize; i++) {	
			edg_indv = (IEntity) edg_indvs.get(i);
						
				if (((edg_indv.getIRObject("groupInd").charValue()) == 'C' || (edg_indv
						.getIRObject("groupInd").charValue()) == 'E')
						&& ((edg_indv.getIRObject("inclRsnCd").stringValue()
								.equalsIgnoreCase("SPO")) ||
								(edg_indv.getIRObject("inclRsnCd").stringValue()
										.equalsIgnoreCase("CSP")))) {
						indvId = (edg_indv.getIRObject("indvId").longValue());
					
				}
				
			}

		return indvId;
	}

}
