package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

/**
 * The primary key of a table row: its key properties, by the cargo's property names, which a
 * table DAO's findByPrimaryKey reads.
 */
public interface IDataPrimaryKey extends IPrimaryKey
{
}
