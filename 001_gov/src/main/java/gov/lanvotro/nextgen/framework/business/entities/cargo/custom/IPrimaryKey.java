package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.io.Serializable;

/**
 * The primary key of a row.
 */
public interface IPrimaryKey extends Serializable
{
}
