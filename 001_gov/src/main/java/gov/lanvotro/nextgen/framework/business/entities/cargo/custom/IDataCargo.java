package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

/**
 * A cargo that holds one row of a table; its type names the table stem (the part after the last
 * '.'), which is the key its DAO is registered under. For the audit log it describes itself as a
 * table of column names with old and new values.
 */
public interface IDataCargo extends IEntitiesValueObject
{
	String getTYPE();

	/**
	 * Adds a row per column to the table: the new value for an insert ("I"), the old value for a
	 * delete ("D").
	 */
	void getDataTable(XMLTable table, String operation);

	/**
	 * Adds a row per column whose value differs from the stored cargo's: old and new value.
	 */
	void getDataChangedTable(IDataCargo stored, XMLTable table);
}
