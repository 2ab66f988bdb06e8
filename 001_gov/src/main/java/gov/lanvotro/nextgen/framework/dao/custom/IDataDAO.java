package gov.lanvotro.nextgen.framework.dao.custom;

/**
 * A DAO of one table: its table name and history type (0 none, 1 audit table X_A, 2 audit and
 * base tables X_A and X_B), by which it is registered.
 */
public interface IDataDAO
{
	String getTableName();

	int getHistoryType();
}
