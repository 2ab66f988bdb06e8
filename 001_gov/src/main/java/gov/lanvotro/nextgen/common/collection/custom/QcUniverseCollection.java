/*
 * Stores QcUniverseCargo objects in the inherited list behind typed accessors. setResults replaces
 * the contents and setGenericResults appends to them. getResults copies them out. getCargo,
 * setCargo and the AbstractCargo methods built on them use position 0, which getCargo fills with a
 * default cargo if the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QcUniverseCargo rows of QC_UNIVERSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QcUniverseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QcUniverse";
	}

	public QcUniverseCollection()
	{
		super();
	}

	public QcUniverseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QcUniverse:";
	}

	/**
	 * Reading from an empty collection first appends a default cargo, so size goes from 0 to 1.
	 */
	public QcUniverseCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QcUniverseCargo());
		}
		return (QcUniverseCargo) this.get(0);
	}

	public void setCargo(QcUniverseCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QcUniverseCargo) cargo);
	}

	public void setResults(QcUniverseCargo[] cbArray)
	{
		// The clear precedes the loop, so a null array empties the collection and then throws
		// NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites the given position rather than appending. There is no empty-collection handling
	 * as in setCargo.
	 */
	public void setResults(int idx, QcUniverseCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, nothing is cleared first. Null or non-array input is silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof QcUniverseCargo[])
		{
			QcUniverseCargo[] cbArray = (QcUniverseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QcUniverseCargo[] getResults()
	{
		QcUniverseCargo[] cbArray = new QcUniverseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QcUniverseCargo getResults(int idx)
	{
		return (QcUniverseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only the argument is used. An array comes back as is, a single cargo is wrapped, and
	 * anything else returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QcUniverseCargo[])
		{
			return (QcUniverseCargo[]) obj;
		}
		else if (obj instanceof QcUniverseCargo)
		{
			QcUniverseCargo[] cargos = { (QcUniverseCargo) obj };
			return cargos;
		}
		return null;
	}
}
