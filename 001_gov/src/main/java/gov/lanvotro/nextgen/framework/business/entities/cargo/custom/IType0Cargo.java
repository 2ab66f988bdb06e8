package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

/**
 * A cargo of a table without history rows (history type 0).
 */
public interface IType0Cargo extends IDataCargo
{
}
