/*
 * Declares the eligibility manager contract: a run step driven by a raw Map of inputs, copying
 * case eligibility data into an EligDetail, and cloning existing STFS records for a given benefit
 * month.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Map;

public interface IEgManager {
	/**
	 * Also declares plain Exception, so callers must catch or rethrow any checked exception.
	 */
	public void execute(Map m) throws EDBCException, GenericValidationException, Exception;
	
	/**
	 * Takes an existing EligDetail and returns one; whether it is the same instance depends on the
	 * implementation.
	 */
	public EligDetail copyEDGData(EdEligibilityCargo cargo, EligDetail eligDtl) throws EDBCException, GenericValidationException;
	
	//Clones the existing STFS records, passing the benefit month as EDG's month
	public EligDetail createSTFSCloneRecords(EdEligibilityCargo existingCaseCargo[], EdIndvEligibilityCargo existingIndvCargos[], Connection conn, Timestamp EDG_BENEFIT_MONTH) throws GenericValidationException, EDBCException;
}
