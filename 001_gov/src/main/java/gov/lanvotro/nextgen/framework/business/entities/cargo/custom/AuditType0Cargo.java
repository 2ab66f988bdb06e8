package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import gov.lanvotro.nextgen.framework.util.AbstractCargoImpl;

/**
 * Base of the cargos of tables without history rows (history type 0).
 */
public abstract class AuditType0Cargo extends AbstractCargoImpl implements IType0Cargo
{
	private static final long serialVersionUID = 1L;
}
