/*
 * Declares nothing of its own; all behaviour comes from IQIndividualSearchBO.
 */
package gov.lanvotro.nextgen.common.bo;

public class IQAppliedIncomeBO extends IQIndividualSearchBO {
	
}
