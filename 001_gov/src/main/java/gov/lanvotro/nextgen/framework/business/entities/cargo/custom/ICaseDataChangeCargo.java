package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

/**
 * A cargo that can tell whether its case data differs from a stored copy.
 */
public interface ICaseDataChangeCargo
{
	boolean isCaseDataChanged(ICaseDataChangeCargo stored);
}
