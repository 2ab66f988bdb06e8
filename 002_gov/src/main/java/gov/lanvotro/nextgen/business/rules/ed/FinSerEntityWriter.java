/*
 * Stores the EligDetail and the case entity, builds a local list of sixteen type codes, takes
 * element 0 of the case's "EDG_Groups" list into edgGroup, and returns the EligDetail unchanged.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.ArrayList;
import java.util.List;

/**
 * purpose: map data to msa object
 */
public class FinSerEntityWriter extends FinEdEntityWriter  {

	IEntity edgCase = null;
	IEntity edgGroup = null;
	IEntity edgSerService =null;//SER

	
	/**
	 * aEligDetail is inherited from FinEdEntityWriter; write has no try, so any failure below
	 * propagates unwrapped.
	 */
	public EligDetail write(EligDetail aEligDetail, IEntity edgCase, IEntityFactory ef, FinDataHandler fdh) throws RulesException, EDBCException {
		this.aEligDetail = aEligDetail;
		this.edgCase = edgCase;

		List listTypeCd = new ArrayList();
		listTypeCd.add("10");
		listTypeCd.add("10A");
		listTypeCd.add("11");
		listTypeCd.add("13");
		listTypeCd.add("40");
		listTypeCd.add("42");
		listTypeCd.add("43");
		listTypeCd.add("60");
		listTypeCd.add("61");
		listTypeCd.add("12");
		listTypeCd.add("26");
		listTypeCd.add("27");
		listTypeCd.add("63");
		listTypeCd.add("63A");
		listTypeCd.add("64");
		listTypeCd.add("65");
		
		
		// A missing or empty "EDG_Groups" list makes the cast or get(0) throw straight out of
		// write.
		IRList edgGroups = (IRList) edgCase.getIRObject("EDG_Groups");
		edgGroup = (IEntity) edgGroups.get(0);

		// Returns the same EligDetail object that was passed in.
		return this.aEligDetail;
	}
}
