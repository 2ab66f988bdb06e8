/*
 * Takes the next value of a named database sequence through a new SQLQuery on the given
 * DataSource. Each getValue() call runs one select, so each call advances the sequence; nothing is
 * cached between calls.
 */
package gov.lanvotro.nextgen.framework.dao;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLQuery;

import java.util.Collection;
import java.util.Map;

import javax.sql.DataSource;

/**
 * A database sequence: getValue() takes its next value.
 */
public class Sequence
{
	private final String name;
	private final DataSource dataSource;

	public Sequence(String name, DataSource dataSource)
	{
		this.name = name;
		this.dataSource = dataSource;
	}

	public Long getValue() throws CheckedApplicationException
	{
		SQLQuery query = new SQLQuery();
		query.setDataSource(dataSource);
		// The name is spliced into the SQL text because a sequence name cannot be a bind
		// parameter; the alias NEXTVAL is the key read back below.
		Collection<Map<String, Object>> rows = query.getQueryResults("SELECT " + name + ".NEXTVAL AS NEXTVAL FROM DUAL");
		// The first row's value is accepted as any Number and widened to long; an empty result
		// makes iterator().next() throw NoSuchElementException.
		return Long.valueOf(((Number) rows.iterator().next().get("NEXTVAL")).longValue());
	}
}
