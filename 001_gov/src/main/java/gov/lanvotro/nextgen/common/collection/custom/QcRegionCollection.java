/*
 * Keeps QcRegionCargo objects in the inherited list with typed access. setResults loads a fresh
 * list and setGenericResults appends to the current one. The single-cargo accessors work on
 * position 0, and getCargo first adds a default cargo when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QcRegionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QcRegionCargo rows of QC_REGION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QcRegionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QcRegion";
	}

	public QcRegionCollection()
	{
		super();
	}

	public QcRegionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QcRegion:";
	}

	/**
	 * On an empty collection this adds a default cargo, so the size becomes 1.
	 */
	public QcRegionCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QcRegionCargo());
		}
		return (QcRegionCargo) this.get(0);
	}

	/**
	 * Swaps only position 0 and keeps the rest. An empty collection gets the cargo appended.
	 */
	public void setCargo(QcRegionCargo newCargo)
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
		this.setCargo((QcRegionCargo) cargo);
	}

	public void setResults(QcRegionCargo[] cbArray)
	{
		// Runs before the array is read, so a null array empties the collection and then throws
		// NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QcRegionCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to existing contents. Anything but an array of this cargo type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof QcRegionCargo[])
		{
			QcRegionCargo[] cbArray = (QcRegionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QcRegionCargo[] getResults()
	{
		QcRegionCargo[] cbArray = new QcRegionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QcRegionCargo getResults(int idx)
	{
		return (QcRegionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array returns as the same instance, a single cargo becomes a one-element array, and other
	 * input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QcRegionCargo[])
		{
			return (QcRegionCargo[]) obj;
		}
		else if (obj instanceof QcRegionCargo)
		{
			QcRegionCargo[] cargos = { (QcRegionCargo) obj };
			return cargos;
		}
		return null;
	}
}
